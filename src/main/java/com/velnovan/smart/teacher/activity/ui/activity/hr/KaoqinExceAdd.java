/*
 * Form for filing an attendance exception. init fills the applicant, department and date from
 * GT_Config.jsonObject. On submit, btnSub checks that a start date and a reason were entered and
 * copies the form and user data into the model's bean. It then either uploads the picked images
 * first with flag 5 or submits at once with flag 3. hideLoading continues the chain: "upOk"
 * triggers the submission, and "subok" sets GT_Config.IS_REFSH and closes the form.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.hr.KaoQinExceImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class KaoqinExceAdd extends GTBaseActivity implements ILibView {
    private String TAG = "KaoqinExceAdd";

    @BindView(R.id.s_date)
    LableEditText execTime;
    @BindView(R.id.s_approval)
    LableEditText approval;
    @BindView(R.id.s_start)
    LableDatePicker startDate;
    @BindView(R.id.s_content)
    EditText content;
    @BindView(R.id.s_apply_user)
    LableEditText applyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText applyDept;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;

    /**
     * Shared by buildQuery, which fills its bean, and by the flag-3 and flag-5 fetches.
     */
    KaoQinExceImpl kaoQinExceImpl;//数据操作实现

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        kaoQinExceImpl = new KaoQinExceImpl();
        return new ILibPresenter<ILibView>(kaoQinExceImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_kaoqin_exce_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("异常申请", 1, 0);
        // If GT_Config.jsonObject is null here, the getString calls throw NullPointerException.
        JSONObject userData = GT_Config.jsonObject;
        applyUser.setText(userData.getString("teacherName"));
        applyDept.setText(userData.getString("deptName"));
        execTime.setText(userData.getString("date"));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Flag 3 shows the submitting dialog and flag 5 the uploading dialog; other flags show
        // none.
        if (kaoQinExceImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (kaoQinExceImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String result, String msg, List<?> list) {
        // The dialog is closed for every outcome except "upOk", where it stays open while subApply
        // starts the submission.
        if ("err".equals(result)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(result)) {
            //提交申请
            subApply();
        } else if ("upErr".equals(result)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(result)) {
            DialogUtils.cencelLoadingDialog();
            // The shared IS_REFSH flag is set to true before the form closes.
            GT_Config.IS_REFSH = true;
            toast(msg);
            finish();
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // The checks run in order and stop at the first empty field, so each tap shows at most one
        // message.
        if (TextUtils.isEmpty(startDate.getText())) {
            toast("请选择异常时间");
            return;
        }
        if (TextUtils.isEmpty(content.getText().toString())) {
            toast("请输入异常原因");
            return;
        }
        //组织查询条件
        buildQuery();

        // The upload runs only when getListdata holds more than one entry. With null, an empty
        // list or a single entry, the application goes straight to subApply. After a successful
        // upload, the "upOk" branch of hideLoading calls subApply.
        if (fileList.getListdata() != null && fileList.getListdata().size() > 1) {
            //上传附件
            kaoQinExceImpl.setImgList(fileList.getListdata());
            kaoQinExceImpl.setFlg(5);
            iLibPresenter.fetch();
        } else {
            //提交申请
            subApply();
        }

    }

    private void buildQuery() {
        // The bean is taken from the model, filled in place and set back. On a repeat tap the same
        // keys are overwritten with the current values.
        JSONObject bean = kaoQinExceImpl.getBean();//参数bean
        JSONObject userData = GT_Config.jsonObject;
        String reason = content.getText().toString();//原因
        bean.put("applyPerson", userData.getString("teacherName"));//申请人姓名
        bean.put("deptName", userData.getString("deptName"));//部门名称
        bean.put("deptNo", userData.getString("deptNumber"));//部门编号
        bean.put("dailyReportId", userData.getString("id"));//明细id
        bean.put("processTemplateConfigId", GT_Config.procResourceIdMap.get("ledShow"));//流程模板配置id
        bean.put("reason", reason);
        // The reason text is stored under both reason and remark.
        bean.put("remark", reason);
        bean.put("userNumber", userData.getString("date"));//时间
        kaoQinExceImpl.setBean(bean);
    }

    /**
     * 提交申请
     */
    public void subApply() {
        // The flag is set before fetch, so showLoading shows the submitting dialog.
        kaoQinExceImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Handles only a successful result for request code 1. The "selectItems" paths replace the
        // image grid's data, and then setDel(true) is called on it.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> images = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < images.size(); i++) {
                sb.append(images.get(i) + "\n\n");
            }
            fileList.setData(images);
            fileList.setDel(true);
        }
    }
}
