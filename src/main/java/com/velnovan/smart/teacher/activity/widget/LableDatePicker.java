/*
 * Shows a labeled row whose text is a date from a date picker capped at the end of the current
 * year. All three constructors inflate the layout and build the picker, then run initAttr, with
 * null attributes in the one-argument form. initAttr styles the label and uses hideArrow to decide
 * whether the row is editable: only when the arrow is shown does a tap on the text open the
 * picker. The yyyy-MM-dd part of the chosen value becomes the text.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;

/**
 * 带lable的 时间选择
 */
public class LableDatePicker extends LinearLayout {

    private Context mContext;

    private TextView tv_ldcv_lable;

    private TextView tv_ldcv_time_text;

    private ImageView iv_ldcv_right;

    private View v_ldc_view;

    private String title;

    // 时间选择
    private CustomDatePicker customDatePicker;

    public LableDatePicker(Context context) {
        super(context);
        mContext = context;
        initView();
        // With null attrs the lookups take values only from the theme or the defaults in initAttr,
        // so unless the theme sets hideArrow the arrow shows and the text is tappable.
        initAttr(null, 0);
    }


    public LableDatePicker(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public LableDatePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }


    private void initView() {
        if (mContext == null) {
            return;
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_lable_date_picker, null);
        tv_ldcv_lable = view.findViewById(R.id.tv_ldcv_lable);
        tv_ldcv_time_text = view.findViewById(R.id.tv_lldp_time);
        iv_ldcv_right = view.findViewById(R.id.iv_ldcv_right);
        v_ldc_view = view.findViewById(R.id.v_ldcv_line);
        addView(view);
        // The picker is built after the views are found because its result handler writes to the
        // time text view.
        DatePicker();
    }

    private void initAttr(AttributeSet attrs, int defStyle) {
        @SuppressLint("Recycle") final TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyle, 0);
        title = array.getString(R.styleable.LableTexStudent_lableTitle);
        int titleColor = array.getColor(R.styleable.LableTexStudent_lableTitleColor, ContextCompat.getColor(mContext, R.color.color_666666));
        array.getColor(R.styleable.LableTexStudent_rightTextColor, ContextCompat.getColor(mContext, R.color.color_333333));
        String titleStyle = array.getString(R.styleable.LableTexStudent_titleStyle);
        boolean arrowIsHide = array.getBoolean(R.styleable.LableTexStudent_hideArrow, false);

        if (tv_ldcv_lable != null) {
            tv_ldcv_lable.setTextColor(titleColor);
            if (TextUtils.equals("bold", titleStyle)) {
                tv_ldcv_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }

        if (tv_ldcv_lable != null && !TextUtils.isEmpty(title)) {
            tv_ldcv_lable.setText(title);
        }

        // hideArrow defaults to false here, so rows without the attribute show the arrow and get
        // the tap listener; a hidden arrow leaves the text read-only.
        if (arrowIsHide) {
            iv_ldcv_right.setVisibility(View.GONE);
        } else {
            iv_ldcv_right.setVisibility(View.VISIBLE);
            tv_ldcv_time_text.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (customDatePicker != null) {
                        // endTime is read when the tap happens, so the picker opens on the
                        // year-end value held at that moment.
                        customDatePicker.show(endTime);
                    }
                }
            });
        }


        array.recycle();
    }


    public void setRightText(String text) {
        // Null or empty text is ignored and the current date stays.
        if (tv_ldcv_time_text != null && !TextUtils.isEmpty(text)) {
            tv_ldcv_time_text.setText(text);
        }
    }


    public String getRightText() {
        // Returns the trimmed text, or an empty string when the view is missing.
        if (tv_ldcv_time_text != null) {
            return tv_ldcv_time_text.getText().toString().trim();
        } else {
            return "";
        }
    }

    String endTime = "";

    /**
     * 设置结束时间为当年年底
     */
    public void setStartEndTime() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // For the current year Y the bound becomes "Y-12-31 00:00", which matches the yyyy-MM-dd
        // HH:mm pattern the picker uses.
        endTime = year + "-12-31 00:00";
    }

    private void DatePicker() {
        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // 时间选择
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }
        // The upper bound string is fixed at construction; later changes to endTime move the
        // opening value in the tap handler but not this bound.
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // Keeps only the text before the first space, which is the yyyy-MM-dd part of the
                // picked value.
                tv_ldcv_time_text.setText("" + time.split(" ")[0]);
            }
        }, "1900-01-01 00:00", endTime); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.setIsLoop(false);
        customDatePicker.showSpecificTime(false);
    }
}
