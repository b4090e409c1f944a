/*
 * Collects a new cost application and submits it. init fills the applicant number and department
 * from GT_Config.sysUser. btnSub checks that title, item category, amount and reason are filled,
 * and buildQuery copies form and user fields into bean, wraps it under "bean" and gives it to
 * CostApplyAddImpl, which subApply fetches with flg 3. hideLoading handles the results: "upOk"
 * stores the returned value as accessory in bean, and "subok" sets GT_Config.IS_REFSH so the list
 * screen reloads, then closes. Images picked under request code 1 are uploaded with flg 2.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.FinanceDeptSchoolBudgetInfoDetailsEntity;
import com.velnovan.smart.teacher.activity.db.bean.finance.CostName;
import com.velnovan.smart.teacher.activity.model.finance.CostApplyAddImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dept;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class CostApplyAddActivity extends GTBaseActivity implements ILibView {

    @BindView(R.id.l_text)
    TextView lText;
    @BindView(R.id.l_line)
    View lLine;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fpAetAddFile;
    @BindView(R.id.btn_sub)
    Button btnSub;


    CostApplyAddImpl costApplyAddImpl;
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    private String TAG = "CostApplyAddActivity";
    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;

    @BindView(R.id.s_money)
    LableEditText sMoney;
    @BindView(R.id.s_content)
    EditText sContent;

    /**
     * Read once in init; when null, the applicant fields stay blank and uid is sent as null.
     */
    SysUser user;
    CostName currCostName;
    Dept currDept;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        costApplyAddImpl = new CostApplyAddImpl();
        return new ILibPresenter<>(costApplyAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_cost_apply_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("费用申请", 1, 0);

        user = GT_Config.sysUser;
        if (user != null) {
            sApplyUser.setText(user.getUserNumber());
            if (user.getDept() != null) {
                sApplyDept.setText(user.getDept().getDeptName());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void showLoading() {
        // Only the submit fetch (flg 3) shows a dialog; the image upload (flg 2) runs without one.
        if (costApplyAddImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }

    }

    @Override
    public void hideLoading(String result, String corrCode, List<?> li) {

        if ("err".equals(result)) {
            DialogUtils.cencelLoadingDialog();
            toast(corrCode);
        } else if ("upOk".equals(result)) {
            // Keeps corrCode under accessory in the shared bean, so a later submit sends it with
            // the form.
            bean.put("accessory", corrCode);
        } else if ("upErr".equals(result)) {
            DialogUtils.cencelLoadingDialog();
            toast(corrCode);
        } else if ("subok".equals(result)) {
            DialogUtils.cencelLoadingDialog();
            // Read by CostApplyActivity.onActivityResult. IS_REFSH_FLG is not set here, so that
            // screen reloads the launched tab unless the flag already equals 1.
            GT_Config.IS_REFSH = true;
            toast(corrCode);
            finish();
        }
    }


    private FinanceDeptSchoolBudgetInfoDetailsEntity budget;

    /**
     * Lives as long as the activity; each buildQuery overwrites its keys, and accessory stays from
     * the last upload.
     */
    JSONObject bean = new JSONObject();

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // Fields are checked in order; the first empty one shows a toast and stops the submit.
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(sFeeDept.getText())) {
            toast("请输入项目类别");
            return;
        }
        if (TextUtils.isEmpty(sMoney.getText())) {
            toast("请输入费用金额");
            return;
        }
        if (TextUtils.isEmpty(sContent.getText().toString())) {
            toast("请输入申请原因");
            return;
        }

        buildQuery();
    }


    private void buildQuery() {
        // The same title text is stored under two keys.
        bean.put("bussTitle", sName.getText());
        bean.put("title", sName.getText()); //标题

        // uid is always put, as null without a user; the user-name and department keys are only
        // added when those objects exist.
        bean.put("uid", user != null ? user.getId() : null);
        if (user != null) {
            bean.put("applyUser", user.getUserNumber());
            bean.put("applyUserName", user.getRealName());
            if (user.getDept() != null) {
                bean.put("deptName", user.getDept().getDeptName());
                bean.put("deptNo", user.getDept().getDeptNumber());
                bean.put("deptType", user.getDept().getDeptType());

            }
        }


        // The amount is stored as the entered text, without parsing.
        bean.put("expensesAmount", sMoney.getText());
        // The reason text is sent under two keys.
        bean.put("approvalRemark", sContent.getText().toString());
        bean.put("expensesApplyReason", sContent.getText().toString());

        bean.put("itemCategory", sFeeDept.getText());

        // Looked up in the global map by "costAskFor"; a missing entry puts null.
        bean.put("resourceId", GT_Config.procResourceIdMap.get("costAskFor"));

        // Final payload shape is {"bean": {...}}.
        JSONObject params = new JSONObject();
        params.put("bean", bean);

        costApplyAddImpl.setBean(params);
        subApply();
    }


    public void subApply() {
        costApplyAddImpl.setFlg(3);
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request 1 returns picked images, which are shown in the grid and then uploaded with flg
        // 2. Any other request that ends with RESULT_OK is read as a file pick under
        // RESULT_PICK_FILE.
        if (requestCode == 1 && resultCode == RESULT_OK) {

            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            imgPick.setData(images);
            imgPick.setDel(true);


            costApplyAddImpl.setImgList(imgPick.getListdata());
            costApplyAddImpl.setFlg(2);
            iLibPresenter.fetch();
        } else if (resultCode == RESULT_OK) {
            ArrayList files = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (files != null) {
                fpAetAddFile.setData(files);
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    private String imgId;
    private String accessory;
    @BindView(R.id.s_fee_dept)
    EditText sFeeDept;
    private String pid;

}
