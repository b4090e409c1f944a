package com.velnovan.smart.teacher.activity.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.support.core.base.common.LibBaseCallback;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

/**
 * The pickers of the office and statistics screens. Each writes the choice into the given text
 * view (when there is one) and hands it to the callback.
 */
public class OADialogUtils {

    public interface OnCallBack {
        void onBack(String s);
    }

    /** The processes the approval statistics count. */
    private static final List<String> BUSINESS = Arrays.asList("请示申请", "用章申请", "用车申请", "文印申请",
            "物资申购申请", "会议室申请", "发文申请", "收文申请");
    private static final List<String> ATTEND = Arrays.asList("正常考勤", "异常考勤");
    private static final List<String> PERSON_INFO = Arrays.asList("政治面貌", "学历", "学位", "教工年龄", "教工职称");

    /** A day, as yyyy-MM-dd. */
    public static void showYYMMDDDialog(Context context, TextView tv) {
        showYYMMDDDialog(context, tv, null);
    }

    /** A day, as yyyy-MM-dd; tv may be null. */
    public static void showYYMMDDDialog(Context context, final TextView tv, final OnCallBack back) {
        CustomDatePicker picker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                deliver(tv, back, time.substring(0, 10));
            }
        }, "1900-01-01 00:00", "2100-12-31 23:59");
        picker.setIsLoop(false);
        picker.showSpecificTime(false);
        picker.show(start(tv));
    }

    /** A month up to the present one, as yyyy-MM. */
    public static void showDateDialog(Context context, final TextView tv, final OnCallBack back) {
        CustomDatePicker picker = new CustomDatePicker(context, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                deliver(tv, back, time.substring(0, 7));
            }
        }, "1900-01-01 00:00", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
        picker.setIsLoop(false);
        picker.showSpecificTime(false);
        picker.showYearMonth();
        picker.show(start(tv));
    }

    public static void showBusinessDialog(Context context, TextView tv, OnCallBack back) {
        showList(context, "请选择业务", BUSINESS, tv, back);
    }

    public static void showAttendDialog(Context context, TextView tv, OnCallBack back) {
        showList(context, "请选择考勤", ATTEND, tv, back);
    }

    public static void showPersonInfoDialog(Context context, TextView tv, OnCallBack back) {
        showList(context, "请选择类别", PERSON_INFO, tv, back);
    }

    public static void showDeptDialog(Context context, TextView tv, List<String> list, OnCallBack back) {
        showList(context, "请选择", list, tv, back);
    }

    /**
     * A pick from list: strings as they are, other items (JSON objects, beans) shown by their key
     * field; the callback gets the picked item itself.
     */
    @SuppressWarnings("unchecked")
    public static void showPicker(Context context, String title, List list, String key, LibBaseCallback callback) {
        DialogWheelPicker picker = new DialogWheelPicker(context);
        picker.setTitleText(title);
        picker.setData(list, key);
        picker.setT(callback);
        picker.show();
    }

    @SuppressWarnings("unchecked")
    private static void showList(Context context, String title, List<String> list, final TextView tv, final OnCallBack back) {
        DialogWheelPicker<String> picker = new DialogWheelPicker<>(context);
        picker.setTitleText(title);
        picker.setData(list, tv == null ? "" : tv.getText().toString());
        picker.setT(new LibBaseCallback() {
            @Override
            public void callback(String status, Object o) {
                deliver(tv, back, (String) o);
            }
        });
        picker.show();
    }

    private static void deliver(TextView tv, OnCallBack back, String value) {
        if (tv != null) {
            tv.setText(value);
        }
        if (back != null) {
            back.onBack(value);
        }
    }

    /** Where a date picker opens: the text view's date, else now. */
    private static String start(TextView tv) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        if (tv == null || TextUtils.isEmpty(tv.getText())) {
            return now;
        }
        return tv.getText().toString();
    }
}
