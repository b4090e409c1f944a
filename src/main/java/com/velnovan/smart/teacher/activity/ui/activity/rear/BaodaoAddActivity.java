/*
 * Collects and submits a news report request. Applicant fields are prefilled from
 * GT_Config.sysUser. On submit, the form is validated and buildQuery stores a JSON body in
 * BaodaoImpl. When the image picker holds more than one entry, a fetch with flg 4 uploads images
 * first; hideLoading's "upOk" then calls subApply, which fetches again with flg 3 to submit. On
 * "subok" the screen sets GT_Config.IS_REFSH so the list screen reloads, then finishes.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.real.BaodaoImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.Tools;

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

/**
 * 新闻报道
 * 1》申请
 * 2》提交
 * 参数：bean，sendPhone(前台是否发送短信)
 */
public class BaodaoAddActivity extends GTBaseActivity implements ILibView {
    /**
     * 逻辑类
     */
    BaodaoImpl baodaoImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter wraps the same model held in the field, so setBean, setImgList and setFlg
        // calls decide what the next fetch does.
        baodaoImpl = new BaodaoImpl();
        return new ILibPresenter<ILibView>(baodaoImpl);
    }


    @BindView(R.id.s_chuxi)            LableEditText       s_chuxi;
    @BindView(R.id.s_content)          EditText            sContent;
    @BindView(R.id.s_end)              LableDatePicker     sEnd;
    @BindView(R.id.s_start)            LableDatePicker     sStart;
    @BindView(R.id.s_local)            LableEditText       s_local;
    @BindView(R.id.s_name)             LableEditText       sName;
    @BindView(R.id.s_type)             LableSelect         s_type;
    @BindView(R.id.s_apply_user)       LableEditText       sApplyUser;
    @BindView(R.id.s_apply_dept)       LableEditText       sApplyDept;
    @BindView(R.id.s_link)             LableEditText       sLink;
    @BindView(R.id.s_sms)              LableWheelPicker    isSms;  //是否通知短信
    @BindView(R.id.lay_imgpack)        ImageGridSelPicker  fileList;
    private String                                         TAG      = "BaodaoAddActivity";
    /**
     * Option order is "否" then "是"; buildQuery sends "true" only when the selected text ends with
     * "是".
     */
    private List<String>                                   smsSel   = new ArrayList<>();
    SysUser                                                user;

    @Override
    protected void setLayout() {
        setContentView(R.layout.rear_baodao_add);
    }

    @Override
    protected void init() {
        // Binding must happen before initUsre, which writes to the bound views.
        ButterKnife.bind(this);
        initHead("新闻报道", 1, 0);
        initUsre();
        smsSel.add("否");
        smsSel.add("是");
    }

    @Override
    public void showLoading() {
        // The dialog text depends on the step: flg 3 is submit, flg 4 is upload. Any other flg
        // shows no dialog.
        if (baodaoImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (baodaoImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        // "upOk" leaves the dialog open and goes straight on to submit, so upload and submit
        // appear as one loading period. The error types close the dialog and stay on the form.
        if ("err".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(type)) {
            subApply();
        } else if ("upErr".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast(msg);
            finish();
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // Checks run in order, and only the first failing check is reported.
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入标题");
        } else if (TextUtils.isEmpty(s_type.getText())) {
            toast("请选择派遣记者类型");
        } else if (TextUtils.isEmpty(s_local.getText())) {
            toast("请输入活动地点");
        } else if (TextUtils.isEmpty(sStart.getText())) {
            toast("请选择开始时间");
        } else if (TextUtils.isEmpty(sEnd.getText())) {
            toast("请选择结束时间");
        } else if (sStart.getText().equals(sEnd.getText().toLowerCase())) {
            toast("结束时间必须大于开始时间");
        } else if (DateTimeUtils.converStringToLong(sStart.getText() + " 00:00:00", DateTimeUtils.yyyyMMDDHHmmss) >=
                DateTimeUtils.converStringToLong(sEnd.getText() + " 23:59:59", DateTimeUtils.yyyyMMDDHHmmss)) {
            toast("结束时间必须大于开始时间");
        } else if (TextUtils.isEmpty(sContent.getText().toString())) {
            toast("请输入播放内容");
        } else if (TextUtils.isEmpty(s_chuxi.getText())) {
            toast("请输入出席部门及领导");
        } else {
            buildQuery();
            // Upload runs only when the picker list holds more than one entry; otherwise the
            // request is submitted with no upload step.
            if (fileList.getListdata() != null && fileList.getListdata().size() > 1) {
                baodaoImpl.setImgList(fileList.getListdata());
                baodaoImpl.setFlg(4);
                iLibPresenter.fetch();
            } else {
                subApply();
            }
        }
    }

    /**
     * Applicant fields go in only when a user is loaded, and department fields only when that user
     * has a department. The comma-joined type text becomes an array; for example, "A,B" becomes
     * ["A","B"]. Dates are padded to cover whole days. The body is wrapped under "bean", next to a
     * sendPhone string.
     */
    private void buildQuery() {
        JSONObject jo = new JSONObject();
        jo.put("activityTheme", sName.getText());
        if (user != null) {
            jo.put("applyName", user.getUserNumber());
            jo.put("realName", sApplyUser.getText());
            jo.put("contactWay", sLink.getText());
            if (user.getDept() != null) {
                jo.put("deptName", user.getDept().getDeptName());
                jo.put("deptNumber", user.getDept().getDeptNumber());
            }
        }
        jo.put("activityLocation", s_local.getText());
        if (!Tools.isEmpty(s_type.getText())) {
            String tp[] = s_type.getText().split(",");
            jo.put("reportTypeList", tp);
        }
        jo.put("activityStartTime", sStart.getText() + " 00:00:00");
        jo.put("activityEndTime", sEnd.getText() + " 23:59:59");
        jo.put("activityLeader", s_chuxi.getText());
        jo.put("activityContent", sContent.getText().toString());

        JSONObject param = new JSONObject();
        param.put("bean", jo);
        param.put("sendPhone", isSms.getText().endsWith("是") ? "true" : "false");
        baodaoImpl.setBean(param);
    }

    /**
     * Called directly from btnSub or after a successful upload. It sets the picker's current list
     * again and switches flg to 3 for the submit fetch.
     */
    public void subApply() {
        baodaoImpl.setImgList(fileList.getListdata());
        baodaoImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the chosen paths replace the picker's content and turn on
        // deletion.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("selectItems");
            // The joined path listing is only printed to standard output; it does not affect the
            // picker.
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < paths.size(); i++) {
                sb.append(paths.get(i) + "\n\n");
            }
            System.out.println(sb.toString());
            fileList.setData(paths);
            fileList.setDel(true);
        }
    }

    /**
     * Prefills name, department and phone only from whatever GT_Config.sysUser holds; missing
     * values leave the fields untouched.
     */
    public void initUsre() {
        if (GT_Config.sysUser != null) {
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if (user.getDept() != null) {
                sApplyDept.setText(user.getDept().getDeptName());
            }
            if (!TextUtils.isEmpty(user.getMobile())) {
                sLink.setText(user.getMobile());
            }
        }

        List<String> tp = new ArrayList<>();
        tp.add("文字记者");
        tp.add("摄影记者");
        tp.add("录音");
        tp.add("录像");
        // The type selector allows several choices. Its callback delivers the chosen text for
        // event "1", which buildQuery later splits on commas.
        s_type.dialog.setData(tp, "");
        s_type.dialog.selChkbox();
        s_type.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("1".equals(type)) {
                    String a = (String) object;
                    s_type.setText(a);
                }
            }
        });

        // The default "否" matches the first option, so sendPhone is "false" unless the user picks
        // the other one.
        isSms.setText("否");
        isSms.setShowLine(false);
        isSms.dialog.setData(smsSel, "");
        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("1".equals(type)) {
                    isSms.setText((String) object);
                }
            }
        });
    }


    @Override
    public Context getContext() {
        return this;
    }
}
