/*
 * Collects a travel request form, checks it, builds a JSON request body and sends it through a
 * presenter whose model is an ExectionImpl. The model's flag picks which request each fetch runs:
 * 5 loads the department's funds, 4 uploads the selected images, and 3 submits the form.
 * showLoading and hideLoading react to those flags and to the result codes. On submit, btnSub
 * validates the fields and buildQuery stores the body on the model; then any images are uploaded,
 * then the file attachments, and only then does subApply submit. A "subok" result raises the
 * global refresh flag and closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.ExectionFin;
import com.velnovan.smart.teacher.activity.model.hr.ExectionImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.Tools;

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
import lib.goaltall.core.base.ui.helper.LableWheelPicker2;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.DateUtils;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class ExectionAddActivity extends GTBaseActivity implements ILibView {
    /**
     * The model is shared with the presenter and created in createPresenter. Its flag, body, image
     * list and attachment value are set here before each fetch.
     */
    ExectionImpl exectionImpl;
    private String TAG = "LedPropagandaAddActivity";
    public static final String RESULT_PICK_FILE = "ResultPickFILE";


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so the form can set the flag and request data on the same model the
        // presenter fetches with.
        exectionImpl = new ExectionImpl();
        return new ILibPresenter(exectionImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.hr_exection_add);
    }

    @BindView(R.id.s_start_date)
    TextView sStartDate;
    @BindView(R.id.s_start_time)
    TextView sStartTime;
    @BindView(R.id.s_end_date)
    TextView sEndDate;
    @BindView(R.id.s_end_time)
    TextView sEndTime;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_renyuan)
    LableEditText s_renyuan;
    @BindView(R.id.s_mudidi)
    LableEditText s_mudidi;
    @BindView(R.id.s_fanwei)
    LableWheelPicker2 s_fanwei;
    @BindView(R.id.s_tujing)
    LableEditText s_tujing;
    @BindView(R.id.s_jiaotong)
    LableWheelPicker2 s_jiaotong;
    @BindView(R.id.s_jingfei)
    LableWheelPicker s_jingfei;
    @BindView(R.id.s_jingfei_name)
    LableWheelPicker s_jingfei_name;
    @BindView(R.id.s_jine)
    LableEditText s_jine;

    @BindView(R.id.s_content)
    EditText sContent;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;

    @BindView(R.id.s_sms)
    LableWheelPicker isSms;

    /**
     * Choice lists for the wheel dialogs. A selection comes back as one of these strings, so
     * checks elsewhere such as "是".equals depend on their exact text.
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> fanweiSel = new ArrayList<>();
    private List<String> jingfeiSel = new ArrayList<>();
    private List<String> timeSel = new ArrayList<>();
    private List<String> jiaotongSel = new ArrayList<>();
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;


    @Override
    protected void init() {
        // Binding must run first, because initUsre and the listeners below use the bound views,
        // which are null until then.
        ButterKnife.bind(this);
        initHead("出差申请", 1, 0);
        // Fills the applicant fields and wires the label pickers, so it needs the views bound
        // above.
        initUsre();
        s_fanwei.setHint_text("请选择出差范围");
        s_jiaotong.setHint_text("请选择交通工具");
        smsSel.add("否");
        smsSel.add("是");
        timeSel.add("上午");
        timeSel.add("下午");
        jingfeiSel.add("否");
        jingfeiSel.add("是");
        fanweiSel.add("市内");
        fanweiSel.add("省内");
        fanweiSel.add("省外");
        fanweiSel.add("国外");


        // The start and end half-day pickers share timeSel. Flag "1" from the dialog means a value
        // was chosen; any other flag leaves the text unchanged.
        sStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWheelPicker picker = new DialogWheelPicker(getContext());
                picker.setTitleText("请选择");
                picker.setData(timeSel, "");
                picker.show();
                picker.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String flg, Object obj) {
                        if ("1".equals(flg)) {
                            sStartTime.setText((String) obj);
                        }
                    }
                });
            }
        });
        sEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogWheelPicker picker = new DialogWheelPicker(getContext());
                picker.setTitleText("请选择");
                picker.setData(timeSel, "");
                picker.show();
                picker.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String flg, Object obj) {
                        if ("1".equals(flg)) {
                            sEndTime.setText((String) obj);
                        }
                    }
                });
            }
        });

        // Both date fields share DatePicker; the argument 1 or 2 selects which TextView receives
        // the chosen date.
        sStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker(1);
            }
        });
        sEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePicker(2);
            }
        });

    }

    /**
     * Both of these strings are passed to every CustomDatePicker built in DatePicker. This one is
     * computed once, when the activity object is constructed.
     */
    String startTime = DateUtils.getFetureDate(3650);
    /**
     * Stays empty until the first DatePicker call sets it to a fixed string; nothing here changes
     * it afterwards.
     */
    String endTime = "";

    /**
     * Builds and shows a new date-only picker on each call. The handler keeps the part of the
     * picked string before its first space, so a "yyyy-MM-dd HH:mm" value shrinks to its
     * yyyy-MM-dd date. Type 1 writes the start date and any other value writes the end date.
     */
    private void DatePicker(int type) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);

        // 通过日期字符串初始化日期，格式请用：yyyy-MM-dd HH:mm
        if (TextUtils.isEmpty(endTime)) {
            // Gives the picker its first date string in the format the comment above names. It is
            // set once and reused by later calls.
            endTime = "2010-01-01 00:00";
        }

        CustomDatePicker customDatePicker1 = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                Log.d("yyyyy", time);
                if (type == 1) {

                    sStartDate.setText("" + time.split(" ")[0]);
                } else {

                    sEndDate.setText("" + time.split(" ")[0]);
                }
            }
        }, endTime, startTime);
        customDatePicker1.showSpecificTime(false); // 不显示时和分
        customDatePicker1.setIsLoop(false); // 不允许循环滚动
        // Opens the picker at the current time, formatted with the same pattern as the two date
        // strings.
        customDatePicker1.show(sdf.format(new Date()));

    }


    @Override
    public void showLoading() {
        // Only flag 3 (submit) and flag 4 (image upload) open a dialog; the fund load with flag 5
        // runs without one.
        if (exectionImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (exectionImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }


    /**
     * Set only when a fund is picked from the list loaded on "finlist". buildQuery sends the fund
     * name and number only when this is non-null, even if funding is "是".
     */
    ExectionFin currFin;

    /**
     * A picture upload that succeeds ("upOk") leads to the attachment upload and then the submit,
     * so the dialog stays open through all of them. Only "err", "upErr", "subok" and a failed
     * attachment upload close it.
     */
    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        if ("err".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(flg)) {
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String errMsg, String code) {
                    DialogUtils.cencelLoadingDialog();
                    toast(errMsg);
                }

                @Override
                public void onSuccess(Object data, String msg) {
                    // The attachment result is cast to String and stored as the model's file value
                    // before the submit runs.
                    exectionImpl.setFilePost((String) data);
                    subApply();
                }
            });
        } else if ("upErr".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(flg)) {
            DialogUtils.cencelLoadingDialog();
            // Raises the shared GT_Config refresh flag before closing this screen.
            GT_Config.IS_REFSH = true;
            toast(msg);
            finish();

        } else if ("finlist".equals(flg)) {
            // The fund picker shows each ExectionFin by its finName; a selection sets both the
            // label and currFin.
            s_jingfei_name.dialog.setData(exectionImpl.getFinList(), "finName");
            s_jingfei_name.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flg, Object obj) {
                    if ("1".equals(flg)) {
                        ExectionFin fin = (ExectionFin) obj;
                        s_jingfei_name.setText(fin.getFinName());
                        currFin = fin;
                    }
                }
            });

        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {

        // Checks run top to bottom and stop at the first failure with a toast, so each tap shows
        // at most one message.
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(s_renyuan.getText())) {
            toast("请输入出差人员");
            return;
        }

        if (TextUtils.isEmpty(sStartDate.getText().toString())) {
            toast("请选择开始日期");
            return;
        }
        if (TextUtils.isEmpty(sStartTime.getText().toString())) {
            toast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(sEndDate.getText().toString())) {
            toast("请选择结束日期");
            return;
        }
        if (TextUtils.isEmpty(sEndTime.getText().toString())) {
            toast("请选择结束时间");
            return;
        }

        // For a same-day request the start must be the first half-day option, so a start at "下午"
        // is rejected.
        if (sStartDate.getText().equals(sEndDate.getText())) {
            if (sStartTime.getText().toString().equals("下午")) {
                toast("同一天请假必须从上午开始!");
                return;
            }
            if (Tools.isEmpty(sEndTime.getText().toString())) {
                toast("请选择结束时间");
                return;
            }
        } else {

            // For different days the start is padded to 00:00:00 and the end to 23:59:59, so only
            // an end date before the start date fails. With a start on day 10 and an end on day 9,
            // day-10 00:00:00 >= day-9 23:59:59 and the request is rejected; a start on day 9 and
            // an end on day 10 passes.
            String start = sStartDate.getText() + " 00:00:00";
            String end = sEndDate.getText() + " 23:59:59";
            if (DateTimeUtils.converStringToLong(start, DateTimeUtils.yyyyMMDDHHmmss) >= DateTimeUtils.converStringToLong(end, DateTimeUtils.yyyyMMDDHHmmss)) {
                toast("结束时间必须大于开始时间");
                return;
            }

        }

        if (TextUtils.isEmpty((s_mudidi.getText()))) {
            toast("请输入目的地");
            return;
        }
        if (TextUtils.isEmpty(s_fanwei.getText())) {
            toast("请输入出差范围");
            return;
        }

        if (TextUtils.isEmpty(s_tujing.getText())) {
            toast("请输入途径地点");
            return;
        }
        if (TextUtils.isEmpty(s_jiaotong.getText())) {
            toast("请输入交通工具");
            return;
        }
        if (TextUtils.isEmpty(sContent.getText().toString())) {
            toast("请输入出差事由");
            return;
        }
        // The body must be built before either upload path, because the submit that follows an
        // upload reads it from the model.
        buildQuery();


        // More than one entry in the image grid sends the images first with flag 4, and their
        // "upOk" result continues in hideLoading. Otherwise the attachments are uploaded straight
        // away.
        if (fileList.getListdata() != null && fileList.getListdata().size() > 1) {
            exectionImpl.setImgList(fileList.getListdata());
            exectionImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            // No loading dialog is opened on this path, so an upload error shows only a toast.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String errMsg, String code) {
                    toast(errMsg);
                }

                @Override
                public void onSuccess(Object data, String msg) {
                    exectionImpl.setFilePost((String) data);
                    subApply();
                }
            });

        }

    }

    /**
     * Copies the form into a "bean" object, wraps it with "sendPhone" in a root object, and stores
     * the root on the model. Applicant and department fields are added only when the user and
     * their department exist. startTimeStr and endTimeStr join the date and half-day text with no
     * separator, so a date text D and "上午" become D上午.
     */
    private void buildQuery() {
        JSONObject obj = new JSONObject();
        obj.put("title", sName.getText());
        if (user != null) {
            obj.put("userNumber", user.getUserNumber());
            obj.put("realName", sApplyUser.getText());
            if (user.getDept() != null) {
                obj.put("deptName", sApplyDept.getText());
                obj.put("deptNumber", user.getDept().getDeptNumber());
            }
        }
        obj.put("travelPartner", s_renyuan.getText());
        obj.put("startTime", sStartDate.getText().toString());
        obj.put("endTime", sEndDate.getText().toString());
        obj.put("startTimeStr", sStartDate.getText().toString() + sStartTime.getText().toString());
        obj.put("endTimeStr", sEndDate.getText().toString() + sEndTime.getText().toString());
        obj.put("destination", s_mudidi.getText());
        obj.put("businessTripScope", s_fanwei.getText());
        obj.put("approachSite", s_tujing.getText());
        obj.put("vehicle", s_jiaotong.getText());
        obj.put("businessTripReasons", sContent.getText().toString());
        obj.put("changeDescription", "无");
        // Funding "是" sends the amount and the fund picked; "否" sends neither.
        if ("是".equals(s_jingfei.getText())) {
            obj.put("isApplicationFee", "1");
            obj.put("predictEmployMoney", s_jine.getText());
            if (currFin != null) {
                obj.put("chargesFundName", s_jingfei_name.getText());
                obj.put("chargesFundNum", currFin.getFinNo());
            }
        } else {
            obj.put("isApplicationFee", "0");
        }
        JSONObject root = new JSONObject();
        root.put("bean", obj);
        // Tests the end of the picker's text, so "是" gives "true" and the default "否" gives
        // "false".
        root.put("sendPhone", isSms.getText().endsWith("是") ? "true" : "false");
        exectionImpl.setBean(root);
    }


    /**
     * Prepares the model for the final submit: the current image list, this context, then flag 3,
     * which showLoading maps to the submit dialog. The outcome comes back to hideLoading as
     * "subok" or "err".
     */
    public void subApply() {
        exectionImpl.setImgList(fileList.getListdata());
        exectionImpl.setcon(this);
        exectionImpl.setFlg(3);
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returns the image selection as a string list and enables deleting in the
        // grid. Any other request code with RESULT_OK is treated as a file pick read under
        // RESULT_PICK_FILE.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> list = data.getStringArrayListExtra("selectItems");
            fileList.setData(list);
            fileList.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList showPathList = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (showPathList != null) {
                fp_aet_add_file.setData(showPathList);
            }
        }
    }

    /**
     * Copied from GT_Config.sysUser in initUsre. It stays null when no user is set, and buildQuery
     * then leaves out the applicant and department fields.
     */
    SysUser user;

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Fills the applicant name and department, sets the SMS and funding pickers to "否", and
     * attaches each picker's options and selection callback.
     */
    public void initUsre() {
        if (GT_Config.sysUser != null) {
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if (user.getDept() != null) {
                sApplyDept.setText(user.getDept().getDeptName());
            }
        }
        isSms.setText("否");
        isSms.dialog.setData(smsSel, "");
        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                if ("1".equals(flg)) {
                    isSms.setText((String) obj);
                }
            }
        });

        s_fanwei.dialog.setData(fanweiSel, "");
        s_fanwei.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                if ("1".equals(flg)) {
                    s_fanwei.setText((String) obj);
                }
            }
        });
        // The transport options are added here, before the list is handed to the picker below.
        jiaotongSel.add("火车");
        jiaotongSel.add("长途汽车");
        jiaotongSel.add("飞机");
        jiaotongSel.add("轮船");
        jiaotongSel.add("其他");

        s_jiaotong.dialog.setData(jiaotongSel, "");
        s_jiaotong.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                if ("1".equals(flg)) {
                    s_jiaotong.setText((String) obj);
                }
            }
        });

        // Defaults funding to "否", so the fund fields stay out of the body unless the user picks
        // "是".
        s_jingfei.setText("否");
        s_jingfei.dialog.setData(jingfeiSel, "");
        s_jingfei.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                if ("1".equals(flg)) {
                    s_jingfei.setText((String) obj);
                    // Only "是" shows the fund name and amount fields, and loads the department's
                    // funds into the fund picker ("finlist"). Any other choice hides them again.
                    if (obj.equals("是")) {
                        s_jingfei_name.setVisibility(View.VISIBLE);
                        s_jine.setVisibility(View.VISIBLE);
                        exectionImpl.setFlg(5);
                        iLibPresenter.fetch();
                    } else {
                        s_jingfei_name.setVisibility(View.GONE);
                        s_jine.setVisibility(View.GONE);
                    }
                }
            }
        });

    }
}
