/*
 * Collects a vehicle-use request from a form, validates it, and submits it through the UserCarImpl
 * model via the presenter. Before each iLibPresenter.fetch() the model's flag picks the operation:
 * 6 loads approvers at startup, 4 uploads attachments, and 3 submits the request. Results come
 * back through hideLoading as a status string. A successful upload (upOk) chains into the submit,
 * and a successful submit (subok) sets GT_Config.IS_REFSH and closes the screen. buildQuery must
 * run before either fetch on submit, since it stores the request body in the model.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.oa.UserCarImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableSelect;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;

public class UseCarAddActivity extends GTBaseActivity implements ILibView {
    private String TAG = "UseCarAddActivity";

    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_type)
    LableSelect sType;
    @BindView(R.id.s_local)
    LableEditText sLocal;
    @BindView(R.id.s_mudidi)
    LableEditText sMudidi;
    @BindView(R.id.s_area)
    LableWheelPicker s_area;
    @BindView(R.id.s_use_user)
    LableEditText sUseUser;
    @BindView(R.id.s_use_phone)
    LableEditText sUsePhone;
    @BindView(R.id.s_user)
    LableWheelPicker s_user;
    @BindView(R.id.s_start)
    LableDatePicker sStart;
    @BindView(R.id.s_end)
    LableDatePicker sEnd;
    @BindView(R.id.s_content)
    EditText sContent;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
    @BindView(R.id.s_user_num)
    LableEditText userNum;
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;
    /**
     * Logged-in user copied from GT_Config.sysUser in initUsre; when it is null the applicant
     * fields are left out of the request body.
     */
    SysUser user;
    /**
     * Options for the SMS picker and the area picker, filled in init.
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> areaSel = new ArrayList<>();

    UserCarImpl userCarImpl;
    /**
     * Approver chosen in the s_user picker. Its userId becomes approverUid in buildQuery, so it
     * stays null until a choice is made.
     */
    JSONObject userObj;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        userCarImpl = new UserCarImpl();//初始化model
        return new ILibPresenter<>(userCarImpl);//初始化控制器
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.oa_usecar_add);
    }


    @Override
    protected void init() {
        ButterKnife.bind(this);//初始化
        this.initHead("用车申请", 1, 0);
        initUsre();
        smsSel.add("否");
        smsSel.add("是");
        areaSel.add("市内");
        areaSel.add("市外");
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Only flags 3 and 4 show a progress dialog; the flag 6 approver fetch runs without one.
     */
    @Override
    public void showLoading() {
        if (userCarImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (userCarImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }

    }

    /**
     * Dispatches on the status string from the model. Error statuses close the dialog and toast.
     * On upOk the dialog stays open because subApply starts the submit right away.
     */
    @Override
    public void hideLoading(final String status, String msg, List<?> list) {
        if ("err".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(status)) {
            subApply();
        } else if ("upErr".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast(msg);
            finish();
        } else if ("user".equals(status)) {
            // Fills the approver picker with the fetched list, shown by userName. A callback code
            // of "1" marks a selection and stores the whole record in userObj.
            s_user.dialog.setData(userCarImpl.getUsreList(), "userName");
            s_user.setShowLine(false);
            s_user.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String code, Object value) {
                    if ("1".equals(code)) {
                        JSONObject objects = (JSONObject) value;
                        userObj = objects;
                        s_user.setText(objects.getString("userName"));
                    }
                }
            });
        }
    }


    /**
     * Checks each required field in screen order and stops at the first empty one with a toast. It
     * then checks the time range and builds the body, and either uploads attachments first or
     * submits directly.
     */
    @OnClick(R.id.btn_sub)
    public void btnSub() {
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(sType.getText())) {
            toast("请选择车辆类型");
            return;
        }
        if (TextUtils.isEmpty(sLocal.getText())) {
            toast("请输入登车地点");
            return;
        }
        if (TextUtils.isEmpty(sMudidi.getText())) {
            toast("请输入目的地");
            return;
        }
        if (TextUtils.isEmpty(s_area.getText())) {
            toast("请选择区域");
            return;
        }
        if (TextUtils.isEmpty(sUseUser.getText())) {
            toast("请输入使用人");
            return;
        }
        if (TextUtils.isEmpty(userNum.getText())) {
            toast("请输入乘车人数");
            return;
        }
        if (TextUtils.isEmpty(sUsePhone.getText())) {
            toast("请输入使用人电话");
            return;
        }
        if (TextUtils.isEmpty(s_user.getText())) {
            toast("请选择审批人");
            return;
        }
        if (TextUtils.isEmpty(sStart.getText())) {
            toast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(sEnd.getText())) {
            toast("请选择结束时间");
            return;
        }
        // The picker text gets :00 on the start and :59 on the end to match the seconds pattern. A
        // start and end of 08:30 would become 08:30:00 and 08:30:59 and pass the numeric check
        // below, so this text comparison catches the same-minute case first.
        if (sStart.getText().equals(sEnd.getText().toLowerCase())) {
            toast("结束时间必须大于开始时间");
            return;
        } else {
            String starTimestr = sStart.getText() + ":00";
            String endTimeStr = sEnd.getText() + ":59";
            long startLong = DateTimeUtils.converStringToLong(starTimestr, DateTimeUtils.yyyyMMDDHHmmss);
            long EndLong = DateTimeUtils.converStringToLong(endTimeStr, DateTimeUtils.yyyyMMDDHHmmss);
            if (startLong >= EndLong) {
                toast("结束时间必须大于开始时间");
                return;
            }
        }
        if (TextUtils.isEmpty(sContent.getText().toString())) {
            toast("请输入使用原因");
            return;
        }
        buildQuery();
        // Attachments are uploaded first (flag 4) only when the picker list has more than one
        // entry. The submit then follows from hideLoading on upOk.
        if (fileList.getListdata() != null && fileList.getListdata().size() > 1) {//上传附件
            userCarImpl.setImgList(fileList.getListdata());
            userCarImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            subApply();
        }
    }

    /**
     * Stores the request body in the model as {bean: fields, sendPhone: "true"/"false"}. It reads
     * userObj, so an approver must already be chosen, which btnSub checks through the s_user text.
     */
    private void buildQuery() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("title", sName.getText());
        jsonObject.put("bussTitle", sName.getText());
        jsonObject.put("approverUid", userObj.getString("userId"));
        if (user != null) {
            jsonObject.put("proposer", sApplyUser.getText());//申请人
            jsonObject.put("userNumber", user.getUserNumber());//申请ID
            jsonObject.put("deptNumber", user.getDeptNumber());//申请人部门ID
            jsonObject.put("applyDepartment", sApplyDept.getText().toCharArray());//申请部门
        }
        // Vehicle types come from a multi-select picker as comma-joined text and are sent as an
        // array, so two choices become a two-element vehicleTypeList.
        if (!TextUtils.isDigitsOnly(sType.getText())) {
            jsonObject.put("vehicleTypeList", sType.getText().split(","));
        }
        jsonObject.put("ridingNumber", userNum.getText());
        jsonObject.put("waitLocation", sLocal.getText());//登车地点
        jsonObject.put("destination", sMudidi.getText());//目的地
        jsonObject.put("area", s_area.getText());//区域
        jsonObject.put("useUser", sUseUser.getText());//使用人
        jsonObject.put("useTel", sUsePhone.getText());
        // Uses the same :00 and :59 suffixes as the validation in btnSub, so the times that were
        // checked and the times that are sent agree.
        jsonObject.put("dateFrom", sStart.getText() + ":00");//开始时间
        jsonObject.put("expiryDate", sEnd.getText() + ":59");//结束时间
        jsonObject.put("usageReason", sContent.getText().toString());//使用原因

        JSONObject jsonObject2 = new JSONObject();
        jsonObject2.put("bean", jsonObject);
        // sendPhone is the string "true" only when the SMS picker text ends with 是 (yes); the
        // default 否 gives "false".
        jsonObject2.put("sendPhone", isSms.getText().endsWith("是") ? "true" : "false");
        userCarImpl.setBean(jsonObject2);

    }

    /**
     * Submits with flag 3 and passes the current attachment list along with the body already set
     * by buildQuery. Called directly by btnSub or after a successful upload.
     */
    public void subApply() {
        userCarImpl.setImgList(fileList.getListdata());
        userCarImpl.setFlg(3);
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK carries the selected image paths in the selectItems extra.
        // They replace the grid's data and enable deletion, and are also printed to standard
        // output.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> listFiles = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < listFiles.size(); i++) {
                sb.append(listFiles.get(i) + "\n\n");
            }
            System.out.println(sb.toString());
            fileList.setData(listFiles);
            fileList.setDel(true);
        }
    }

    /**
     * Fills the applicant from the logged-in user and sets the defaults (SMS 否, area 市内). Each
     * picker is wired so a callback code of "1" writes the chosen value into its field, and the
     * approver list is requested last.
     */
    public void initUsre() {
        if (GT_Config.sysUser != null) {
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if (user.getDept() != null)
                sApplyDept.setText(user.getDept().getDeptName());
        }
        isSms.setText("否");
        isSms.setShowLine(false);
        isSms.dialog.setData(smsSel, "");
        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object value) {
                if ("1".equals(code)) {
                    isSms.setText((String) value);
                }
            }
        });
        s_area.setText("市内");
        s_area.dialog.setData(areaSel, "");
        s_area.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object value) {
                if ("1".equals(code)) {
                    s_area.setText((String) value);
                }
            }
        });
        // Vehicle types are a multi-select list (selChkbox), so the picker may return several
        // choices joined in one string.
        List<String> selects = new ArrayList<>();
        selects.add("商务车（6人）");
        selects.add("大型客车（大于20人）");
        selects.add("中型客车（18人）");
        selects.add("小型客车（4人）");
        sType.dialog.setData(selects, "");
        sType.dialog.selChkbox();
        sType.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object value) {
                if ("1".equals(code)) {
                    sType.setText((String) value);
                }
            }
        });
        // Warns as soon as a picked end time is not after the start. It only toasts; btnSub
        // repeats the check to block submission.
        sEnd.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object value) {
                String starTimestr = sStart.getText() + ":00";
                String endTimeStr = sEnd.getText() + ":59";
                long startLong = DateTimeUtils.converStringToLong(starTimestr, DateTimeUtils.yyyyMMDDHHmmss);
                long EndLong = DateTimeUtils.converStringToLong(endTimeStr, DateTimeUtils.yyyyMMDDHHmmss);
                if (startLong >= EndLong) {
                    toast("结束时间必须大于开始时间");
                }
            }
        });
        // Flag 6 fetches approvers, and the result fills the s_user picker in hideLoading under
        // status user.
        userCarImpl.setFlg(6);
        iLibPresenter.fetch();
    }

}
