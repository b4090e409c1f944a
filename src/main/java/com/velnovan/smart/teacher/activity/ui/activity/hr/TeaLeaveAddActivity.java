/*
 * Collects a leave request on one form, checks it, and submits it through the TealeaveImpl model.
 * Before each iLibPresenter.fetch() a flag is set on that model. init fills in the applicant from
 * GT_Config.sysUser and fetches with flag 5. Tag strings then arrive in hideLoading, which fills
 * the leave-type picker or the position field, or carries on the submit chain. Picking a date or a
 * half-day slot recomputes the day count. On submit, buildQuery stores the JSON body on the model;
 * attachments upload directly, or images upload first with flag 4 and the 'upOk' tag starts the
 * attachment upload, and both paths end in subApply, which fetches with flag 3.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.hr.TealeaveImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.Tools;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class TeaLeaveAddActivity extends GTBaseActivity implements ILibView {
    /**
     * Shared with the presenter: init, btnSub, subApply and hideLoading set a flag on it before
     * each fetch, and showLoading reads the same flag to choose its dialog text.
     */
    TealeaveImpl tealeaveImpl;

    private String TAG = "TeaLeaveAddActivity";

    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_zhiwu)
    LableEditText s_zhiwu;
    @BindView(R.id.s_leixing)
    LableWheelPicker s_leixing;
    @BindView(R.id.s_start_date)
    TextView s_start_date;
    @BindView(R.id.s_start_time)
    TextView s_start_time;
    @BindView(R.id.s_end_date)
    TextView s_end_date;
    @BindView(R.id.s_end_time)
    TextView s_end_time;
    @BindView(R.id.s_tianshu)
    LableEditText s_tianshu;
    @BindView(R.id.s_tiaoxiu)
    LableEditText s_tiaoxiu;
    @BindView(R.id.s_content)
    EditText sContent;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;

    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    /**
     * Copied from GT_Config.sysUser in initUsre and left null if that is null, which is why
     * buildQuery checks it before reading id, number and department.
     */
    SysUser user;
    private List<String> smsSel = new ArrayList<>();
    /**
     * Half-day options for both time pickers, read only when a picker is tapped, after init has
     * filled it; daycount compares the chosen text against these same two labels.
     */
    private List<String> timeSel = new ArrayList<>();


    /**
     * endTime holds the earlier value and startTime the later one; DatePicker passes them to
     * CustomDatePicker as (endTime, startTime), so the earlier value goes first.
     */
    String startTime = "2031-01-01 00:00";
    String endTime = "2011-01-01 00:00";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Also kept in a field so the activity sets flags and reads results on the same instance
        // the presenter drives.
        tealeaveImpl = new TealeaveImpl();
        return new ILibPresenter<>(
                tealeaveImpl
        );
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.hr_tealeave_add);
    }

    @Override
    protected void init() {
        // Must run before initUsre and the setLabelStyle calls, since all of them touch bound
        // views.
        ButterKnife.bind(this);
        initHead("请假申请", 1,0);
        initUsre();
        // The flag must be set before fetch; if hideLoading later gets 'dicok_err', it sets flag 6
        // and fetches again instead of showing an error.
        tealeaveImpl.setFlg(5);
        iLibPresenter.fetch();
        smsSel.add("否");
        smsSel.add("是");
        timeSel.add("上午");
        timeSel.add("下午");
        sName.setLabelStyle();
        sApplyUser.setLabelStyle();
        sApplyDept.setLabelStyle();
        s_zhiwu.setLabelStyle();
        s_tianshu.setLabelStyle();
        s_tiaoxiu.setLabelStyle();
        s_leixing.setLabelStyle(20);
        isSms.setLabelStyle();
    }

    @Override
    public void showLoading() {
        // Only submit (flag 3) and image upload (flag 4) show a dialog, so the fetches with flags
        // 5 and 6 show none; the branches of hideLoading that end the flow cancel it.
        if (tealeaveImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (tealeaveImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }


    @Override
    public void hideLoading(String Tag, String result, List<?> data) {
        // 'err' and 'upErr' end the flow with a toast, 'upOk' chains into the attachment upload,
        // and 'subok' closes the screen.
        if ("err".equals(Tag)) {
            DialogUtils.cencelLoadingDialog();
            toast(result);
        } else if ("upOk".equals(Tag)) {
            // Images are up; FilePicker now uploads the attachments and its result string is
            // stored as the file post before subApply fetches with flag 3. The dialog stays open
            // until 'subok' or an error.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String code, String message) {
                    DialogUtils.cencelLoadingDialog();
                    toast(code);
                }

                @Override
                public void onSuccess(Object object, String message) {
                    tealeaveImpl.setFilePost((String) object);
                    subApply();
                }
            });
        } else if ("upErr".equals(Tag)) {
            DialogUtils.cencelLoadingDialog();
            toast(result);
        } else if ("subok".equals(Tag)) {
            DialogUtils.cencelLoadingDialog();
            // Sets the shared GT_Config.IS_REFSH flag before finishing; this class only writes it.
            GT_Config.IS_REFSH = true;
            toast(result);
            finish();
        } else if ("dicok".equals(Tag)) {
            // Fills the leave-type picker from the model's list and shows each entry's dataValue;
            // a callback flag of "1" marks a selection and copies that Dictionary's dataValue into
            // the field.
            s_leixing.dialog.setData(tealeaveImpl.getLedLocalList(), "dataValue");
            s_leixing.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object value) {
                    if ("1".equals(flag)) {
                        s_leixing.setText(((Dictionary) value).getDataValue());
                    }
                }
            });
        } else if ("dicok_err".equals(Tag)) {
            tealeaveImpl.setFlg(6);
            iLibPresenter.fetch();
        }else if ("zhiwu".equals(Tag)){
            // If no position came back, the field stays empty, and buildQuery leaves out
            // positionLevel under the same check.
            if(tealeaveImpl.getZhiwu()!=null){
                s_zhiwu.setText(tealeaveImpl.getZhiwu().getString("positionClass"));
            }
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // The checks run in form order and return at the first gap, so each tap shows at most one
        // toast.
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(s_leixing.getText())) {
            toast("请选择请假类型");
            return;
        }
        if (TextUtils.isEmpty(s_start_date.getText().toString())) {
            toast("请选择开始日期");
            return;
        }
        if (TextUtils.isEmpty(s_start_time.getText().toString())) {
            toast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(s_end_date.getText().toString())) {
            toast("请选择结束日期");
            return;
        }
        if (TextUtils.isEmpty(s_end_time.getText().toString())) {
            toast("请选择结束时间");
            return;
        }
        // Dates are compared as text, so a request counts as one day only when both fields hold
        // the same picker string; such a request must start 上午, while either end half is allowed.
        if (s_start_date.getText().toString().equals(s_end_date.getText().toString())) {//同一天
            if (s_start_time.getText().toString().equals("下午")) {
                toast("同一天请假必须从上午开始!");
                return;
            }
            if (Tools.isEmpty(s_end_time.getText().toString())) {
                toast("请选择结束时间");
                return;
            }
        } else {
            // For different dates the start is read at 00:00:00 and the end at 23:59:59, so sl >=
            // el only when the end date comes before the start date.
            String sd = s_start_date.getText().toString() + " 00:00:00";
            String ed = s_end_date.getText().toString() + " 23:59:59";
            long sl = DateTimeUtils.converStringToLong(sd, DateTimeUtils.yyyyMMDDHHmmss);
            long el = DateTimeUtils.converStringToLong(ed, DateTimeUtils.yyyyMMDDHHmmss);
            if (sl >= el) {
                toast("结束日期必须大于或等于开始日期");
                return;
            }
        }
        if (TextUtils.isEmpty(sContent.getText().toString())) {
            toast("请输入请假事由");
            return;
        }
        // The body must be on the model before any upload starts, because both upload paths end in
        // subApply, which submits whatever bean is set.
        buildQuery();

        // A list that is null or has at most one entry counts as having no images; attachments
        // then upload directly, with no loading dialog, and an error toasts only the code.
        if (fileList.getListdata() == null || fileList.getListdata().size() <=1) {
            //不上传图文件。直接传附件
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String code, String message) {
                    toast(code);
                }

                @Override
                public void onSuccess(Object object, String message) {
                    tealeaveImpl.setFilePost((String) object);
                    subApply();
                }
            });
        } else {
            //上传图片
            tealeaveImpl.setImgList(fileList.getListdata());
            // Flag 4 shows the upload dialog; hideLoading's 'upOk' branch then uploads the
            // attachments and submits, and 'upErr' ends with a toast.
            tealeaveImpl.setFlg(4);
            iLibPresenter.fetch();
        }
    }

    private void buildQuery() {
        // Nothing is sent here: the fields go into bean, which is wrapped together with sendPhone
        // in post and stored on the model with setBean.
        JSONObject bean = new JSONObject();
        bean.put("title", sName.getText());
        if (user != null) {
            bean.put("uid", user.getId());
            bean.put("applyUser", user.getUserNumber());
            bean.put("realName", sApplyUser.getText());
            if (user.getDept() != null) {
                bean.put("deptName", user.getDept().getDeptName());
                bean.put("deptNumber", user.getDept().getDeptNumber());
                bean.put("deptClass", user.getDept().getDeptClass());
            }

        }
        if(tealeaveImpl.getZhiwu()!=null){
            bean.put("positionLevel", tealeaveImpl.getZhiwu().getString("positionClass"));
        }
        bean.put("leaveType", s_leixing.getText());
        // The date text is joined to the half-day label with no separator, so the value is the
        // date string followed at once by 上午 or 下午.
        bean.put("leaveStartTime", s_start_date.getText().toString() + s_start_time.getText().toString());
        bean.put("leaveEndTime", s_end_date.getText().toString() + s_end_time.getText().toString());
        // The day count is sent without its unit, so "1.5天" becomes "1.5"; an empty count leaves
        // out leaveTime.
        if (!Tools.isEmpty(s_tianshu.getText()))
            bean.put("leaveTime", s_tianshu.getText().replace("天", ""));
        bean.put("leaveReason", sContent.getText().toString());
        bean.put("adjustableTime", s_tiaoxiu.getText());
        JSONObject post = new JSONObject();
        post.put("bean", bean);
        // Any SMS choice ending in 是 sends the string "true", otherwise "false"; initUsre sets the
        // default to 否.
        post.put("sendPhone", isSms.getText().endsWith("是") ? "true" : "false");
        tealeaveImpl.setBean(post);
    }

    public void subApply() {
        // The image list is set again just before flag 3, so the submit sees the grid's current
        // contents on both the direct path and the upload path.
        tealeaveImpl.setImgList(fileList.getListdata());
        tealeaveImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    public Context getContext() {
        return this;
    }

    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 carries image picks; any other successful result is read as a file pick.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // The picked image paths replace the grid's data, and delete is turned on for the
            // grid.
            ArrayList<String> dataList = data.getStringArrayListExtra("selectItems");
            fileList.setData(dataList);
            fileList.setDel(true);
        } else if (resultCode == RESULT_OK) {
            // The list is read under the RESULT_PICK_FILE key; if that extra is missing, the file
            // picker is left as it was.
            ArrayList list = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (list != null) {
                fp_aet_add_file.setData(list);
            }
        }
    }

    public void initUsre() {
        // Applicant name and department come from GT_Config.sysUser when it is set; otherwise
        // those fields and user stay empty.
        if (GT_Config.sysUser != null) {
            this.user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if (user.getDept() != null) {
                sApplyDept.setText(user.getDept().getDeptName());
            }
        }
        // SMS starts as 否; the dialog callback replaces the text only when its flag is "1".
        isSms.setText("否");
        isSms.dialog.setData(smsSel, "");
        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flag, Object value) {
                if ("1".equals(flag)) {
                    isSms.setText((String) value);
                }
            }
        });

        // Both half-day pickers build a new dialog on each tap and recompute the day count after a
        // choice.
        s_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWheelPicker<String> dialog = new DialogWheelPicker<String>(getContext());
                dialog.setTitleText("请选择");
                dialog.setData(timeSel, "");
                dialog.show();
                dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String flag, Object value) {
                        if ("1".equals(flag)) {
                            s_start_time.setText((String) value);
                            daycount();
                        }
                    }
                });
            }
        });
        s_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWheelPicker<String> dialog = new DialogWheelPicker<String>(getContext());
                dialog.setTitleText("请选择");
                dialog.setData(timeSel, "");
                dialog.show();
                dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String flag, Object value) {
                        if ("1".equals(flag)) {
                            s_end_time.setText((String) value);
                            daycount();
                        }
                    }
                });
            }
        });
        // Both date fields share DatePicker: type 1 fills the start field and any other value
        // fills the end field.
        s_start_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker(1);
            }
        });
        s_end_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker(2);
            }
        });
    }

    private void DatePicker(final int type) {
        // Used only to format the current time that show() gets as the initial selection.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        CustomDatePicker customDatePicker1 = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                Log.d("yyyyy", time);
                if (type == 1) {
                    // Only the date part before the space is kept, since hours and minutes are
                    // hidden.
                    s_start_date.setText("" + time.split( " ")[0]);
                    daycount();
                } else {
                    s_end_date.setText("" + time.split(" ")[0]);
                    // The day count is refreshed whenever a start or end field changes.
                    daycount();
                }
            }
        }, endTime, startTime);
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
        customDatePicker1.show(sdf.format(new Date()));

    }

    /**
     * Days between the two dates, rounded up, minus half a day for a 下午 start and half a day for a
     * 上午 end. Hours use integer division, so one
     * date gives 86,399,000 ms, which is 23 h; 23/24 rounds up to 1.0, and a 下午 start makes it
     * 0.5. Two consecutive dates give 47 h and 2.0, shown as "2.0天".
     */
    public void daycount() {
        // Runs only once a start date is set; each date or half-day change calls it.
        if (!Tools.isEmpty(s_start_date.getText().toString())) {
            String sd = s_start_date.getText().toString() + " 00:00:00";
            String ed = s_end_date.getText().toString() + " 23:59:59";
            long sl = DateTimeUtils.converStringToLong(sd, DateTimeUtils.yyyyMMDDHHmmss);
            long el = DateTimeUtils.converStringToLong(ed, DateTimeUtils.yyyyMMDDHHmmss);
            // An end date before the start date leaves the previous count in s_tianshu. Worked
            // case: two consecutive dates with a 下午 start and a 上午 end give 2.0 - 0.5 - 0.5 =
            // 1.0天.
            if (sl < el) {
                double dis = Double.parseDouble((el - sl) / 1000 / 60 / 60 + "");
                BigDecimal big3 = new BigDecimal("" + (dis / 24d));
                BigDecimal big4 = big3.setScale(0, BigDecimal.ROUND_UP);
                Double value = big4.doubleValue();
                // Half a day is taken off for an afternoon start and half a day for a morning end.
                if ("下午".equals(s_start_time.getText().toString())) {
                    value -= 0.5d;
                }
                if ("上午".equals(s_end_time.getText().toString())) {
                    value -= 0.5d;
                }
                s_tianshu.setText(value + "天");
            }
        }
    }
}
