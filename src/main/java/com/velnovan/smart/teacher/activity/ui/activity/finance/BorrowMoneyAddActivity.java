/*
 * Screen for drafting and submitting a loan request for official business. It fills the applicant
 * from the logged-in user, offers a loan type, then a budget, a budget department and a budget
 * item in cascade, and takes attached images and linked business rows. Two async sources call back
 * into it: the presenter, whose request is chosen by the numeric flag on borrowMoneyImpl (5 at
 * start, 4 to upload attachments, 3 to submit) and answered through showLoading and hideLoading,
 * and the shared manager, whose results arrive tagged in onSuccess or onError. Submission runs in
 * order: btnSub validates, buildQuery stores the bean, and the confirm dialog starts the upload,
 * the submit or both.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.finance.BorrowMoneyChildListAdapter;
import com.velnovan.smart.teacher.activity.lmpl.TravelReimbursementManager;
import com.velnovan.smart.teacher.activity.model.finance.BorrowMoneyImpl;
import com.velnovan.smart.teacher.activity.model.travel.BudgetDepartmentBean;
import com.velnovan.smart.teacher.activity.model.travel.DeptSchoolBudgetInfoEntity;
import com.velnovan.smart.teacher.activity.model.travel.PaymentInformationBean;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ConformDialog;

/**
 * Serves both as the presenter's view and as the manager's subscriber, so one activity receives
 * every async result.
 */
public class BorrowMoneyAddActivity extends GTBaseActivity implements ILibView, OnSubscriber {

    /**
     * Model shared with the presenter; its flag decides what the next iLibPresenter.fetch() does,
     * and it carries the bean and image list prepared here.
     */
    BorrowMoneyImpl borrowMoneyImpl;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_apply_depttype)
    LableEditText s_apply_depttype;
    @BindView(R.id.s_money)
    LableEditText s_money;
    @BindView(R.id.s_kaihuhang)
    LableEditText s_kaihuhang;
    @BindView(R.id.s_kahao)
    LableEditText s_kahao;
    @BindView(R.id.s_shoukuan)
    LableEditText s_shoukuan;
    @BindView(R.id.s_jiekuan_tgype)
    LableWheelPicker s_jiekuan_tgype;
    @BindView(R.id.cev_aarp_mc)
    LableWheelPicker cev_aarp_mc;
    @BindView(R.id.cev_aarp_department)
    LableWheelPicker cev_aarp_department;
    @BindView(R.id.cev_aarp_budgetitem)
    LableWheelPicker cev_aarp_budgetitem;
    @BindView(R.id.s_content)
    EditText sContent;

    @BindView(R.id.lay_qiankuan)
    LinearLayout lay_qiankuan;
    @BindView(R.id.s_qiankuan_money)
    LableEditText s_qiankuan_money;
    @BindView(R.id.s_qiankuan_count)
    LableEditText s_qiankuan_count;
    @BindView(R.id.s_qiankuan_content)
    EditText s_qiankuan_content;
    @BindView(R.id.g_listv)
    NoScrollListView g_listv;
    /**
     * Holds the linked business rows; only the first row's id is sent, as relevancyBusinessNum.
     */
    BorrowMoneyChildListAdapter listAdapter;
    private String TAG = "BorrowMoneyAddActivity";
    private List<String> typeSel = new ArrayList<>();
    /**
     * Option lists for the three cascading pickers: budget names here, department names in
     * smsSelWeek, budget item names in smsSelXq.
     */
    private List<String> smsSelTerm = new ArrayList<>();
    private List<String> smsSelWeek = new ArrayList<>();
    private List<String> smsSelXq = new ArrayList<>();
    private ConformDialog conformDialog;
    /**
     * Outstanding-arrears object read from the model; when it is non-null the arrears section is
     * shown and filled from it.
     */
    JSONObject qiankuan;
    /**
     * 预算部门
     */
    List<BudgetDepartmentBean> object1 = null;
    /**
     * Budget items of the chosen department, searched by name to find deptBudgetNo.
     */
    List<PaymentInformationBean> pBean = null;
    /**
     * 所选预算部门的id和编号
     */
    private String id;
    private String deptNo;
    /**
     * Number of the chosen budget item; like deptNo it goes into the bean and is reset to null
     * whenever a new budget name is picked.
     */
    private String deptBudgetNo;
    /**
     * Copy of the global user taken in initUsre; stays null when no user is logged in, and then no
     * applicant keys are put in the bean.
     */
    SysUser user;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field because init and the callbacks later change its flag and data through
        // this same instance.
        borrowMoneyImpl = new BorrowMoneyImpl();
        return new ILibPresenter<ILibView>(borrowMoneyImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.fiance_borrow_add);

    }

    @Override
    protected void init() {
        // Binding has to come first, since initUsre and the dialog setup below use the bound
        // views.
        ButterKnife.bind(this);
        initHead("因公借款", 1, 0);
        initUsre();

        // Flag 5 selects the request issued as soon as the screen opens.
        borrowMoneyImpl.setFlg(5);
        iLibPresenter.fetch();

        typeSel.add("日常借款");
        listAdapter = new BorrowMoneyChildListAdapter(context);
        listAdapter.setModel("5");
        g_listv.setAdapter(listAdapter);
        conformDialog = new ConformDialog(this);
        conformDialog.setContent("是否需要提交借款申请？");
        conformDialog.setConformClickEvent(new ConformDialog.ConformClickEvent() {
            @Override
            public void conform() {
                // Takes the upload path only when the picker holds more than one entry; with a
                // single entry or none it submits at once, for example a list of size 1 goes
                // straight to subApply.
                if (fileList.getListdata() != null && fileList.getListdata().size() > 1) {
                    borrowMoneyImpl.setImgList(fileList.getListdata());
                    // Flag 4 uploads the images; the "upOk" result in hideLoading then calls
                    // subApply, so the submit always follows a successful upload.
                    borrowMoneyImpl.setFlg(4);
                    iLibPresenter.fetch();
                } else {
                    subApply();
                }
            }

            @Override
            public void cancle() {

            }
        });

        /**
         * 加载年度预算列表
         */
        DialogUtils.showLoadingDialog(this, "正在加载..");
        // The result returns to onSuccess with tag "budgetinfo", which closes this dialog and
        // fills the first budget picker.
        TravelReimbursementManager.getInstance().deptSchoolBudgetInfo(this, "budgetinfo", this);

    }

    @Override
    public void showLoading() {
        // Only flags 3 and 4 show a loading dialog; the flag 5 request runs without one.
        if (borrowMoneyImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (borrowMoneyImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    /**
     * Dispatches on the result type: "err" and "upErr" close the dialog and toast; "upOk" leaves
     * the dialog up and starts the submit; "subok" closes it, raises the global refresh flag and
     * finishes; "qiankuan" shows or hides the arrears section.
     */
    @Override
    public void hideLoading(String errType, String message, List<?> list) {
        if ("err".equals(errType)) {
            DialogUtils.cencelLoadingDialog();
            toast(message);
        } else if ("upOk".equals(errType)) {
            subApply();
        } else if ("upErr".equals(errType)) {
            DialogUtils.cencelLoadingDialog();
            toast(message);
        } else if ("subok".equals(errType)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast(message);
            finish();
        } else if ("qiankuan".equals(errType)) {
            qiankuan = borrowMoneyImpl.getQiankuanObj();
            if (qiankuan != null) {
                lay_qiankuan.setVisibility(View.VISIBLE);
                // The money field is filled from the arrears sum key, while the count field is
                // filled from borrowAmount.
                s_qiankuan_money.setText(qiankuan.getString("amountMneyArrearsSum"));
                s_qiankuan_count.setText(qiankuan.getString("borrowAmount"));
            } else {
                lay_qiankuan.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Checks fields in a fixed order and stops at the first empty one with a toast; the budget
     * pickers, applicant, arrears and attachments are not checked. buildQuery runs before the
     * dialog so the bean is ready whichever path the confirm button takes.
     */
    @OnClick(value = {R.id.btn_sub})
    public void btnSub() {
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(s_money.getText())) {
            toast("请输入借款金额");
            return;
        }
        if (TextUtils.isEmpty(s_kaihuhang.getText())) {
            toast("请输入开户行");
            return;
        }
        if (TextUtils.isEmpty(s_kahao.getText())) {
            toast("请输入开户卡号");
            return;
        }
        if (TextUtils.isEmpty(s_shoukuan.getText())) {
            toast("请输入收款单位/个人");
            return;
        }
        if (TextUtils.isEmpty(s_jiekuan_tgype.getText())) {
            toast("请选择借款类型");
            return;
        }
        if (TextUtils.isEmpty(sContent.getText().toString())) {
            toast("请输入借款事由");
            return;
        }
        buildQuery();
        conformDialog.showDialog();
    }

    /**
     * Copies the current view text into a JSON object stored under key "bean" on the model.
     * Applicant keys are added only when user is non-null, department keys only when the user also
     * has a department, and deptNo or deptBudgetNo may be null when the pickers were not used.
     */
    private void buildQuery() {
        JSONObject child1 = new JSONObject();
        child1.put("title", sName.getText());
        if (user != null) {
            child1.put("userNumber", user.getUserNumber());
            child1.put("realName", sApplyUser.getText());
            if (user.getDept() != null) {
                child1.put("deptName", sApplyDept.getText());
                child1.put("deptNumber", user.getDept().getDeptNumber());
                child1.put("deptType", s_apply_depttype.getText());
            }
        }
        child1.put("borrowAmount", s_money.getText());
        child1.put("openingBank", s_kaihuhang.getText());
        child1.put("openingCardNum", s_kahao.getText());
        child1.put("receivingSide", s_shoukuan.getText());
        child1.put("relevancyBusiness", s_jiekuan_tgype.getText());
        child1.put("borrowReason", sContent.getText().toString());
        child1.put("amountMoneyArrears", s_qiankuan_money.getText());
        child1.put("amountMneyArrearsSum", s_qiankuan_money.getText());
        child1.put("outstandingCause", s_qiankuan_content.getText().toString());
        child1.put("budgetName", cev_aarp_mc.getText());
        child1.put("budgetDeptName", cev_aarp_department.getText());
        child1.put("deptBudgetName", cev_aarp_budgetitem.getText().toString());
        child1.put("deptNo", deptNo);
        child1.put("deptBudgetNo", deptBudgetNo);
        // With several linked rows only the first is referenced; with none the key is left out.
        if (listAdapter.getLi() != null && listAdapter.getLi().size() > 0) {
            child1.put("relevancyBusinessNum", listAdapter.getLi().get(0).getString("id"));
        }

        JSONObject param = new JSONObject();
        param.put("bean", child1);
        borrowMoneyImpl.setBean(param);
    }


    /**
     * Sets the image list again so the direct path also sends it, then flag 3 submits; relies on
     * buildQuery having already stored the bean.
     */
    public void subApply() {
        borrowMoneyImpl.setImgList(fileList.getListdata());
        borrowMoneyImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    /**
     * 选择附件图片或关联业务后的回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 returns selected image paths; any result with result code 10 is taken as
        // a linked-business pick, whatever the request code.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> paths = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：");
            sb.append("\n\n");
            for (int i = 0; i < paths.size(); i++) {
                sb.append(paths.get(i) + "\n\n");// 循环取出路径
            }
            System.out.println(sb.toString());
            fileList.setData(paths);
            fileList.setDel(true);
        } else if (resultCode == 10) {
            // The picked rows come back through the shared global list rather than through the
            // intent.
            List<JSONObject> lis = GT_Config.jsonObjectList;
            listAdapter.setSel(false);
            listAdapter.setData(lis);
        }
    }

    /**
     * Fills the applicant fields from the global user and wires the loan-type picker; only back
     * code "1" writes the chosen value into the field.
     */
    public void initUsre() {

        if (GT_Config.sysUser != null) {
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if (user.getDept() != null) {
                sApplyDept.setText(user.getDept().getDeptName());
                s_apply_depttype.setText(user.getDept().getDeptType());
            }
        }
        s_jiekuan_tgype.dialog.setData(typeSel, "");
        s_jiekuan_tgype.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String backCode, Object obj) {
                if ("1".equals(backCode)) {
                    s_jiekuan_tgype.setText((String) obj);
                }
            }
        });

    }

    /**
     * Requires a loan type first; the daily-loan type opens the child screen in model "0", any
     * other type in model "2", and request code 10 ties the result back to onActivityResult.
     */
    public void addChild(View view) {
        if (TextUtils.isEmpty(s_jiekuan_tgype.getText())) {
            toast("请选择借款类型");
            return;
        }

        Intent intent = new Intent(context, BorrowMoneyChildActivity.class);
        if ("日常借款".equals(s_jiekuan_tgype.getText())) {
            intent.putExtra("model", "0");
        } else {
            intent.putExtra("model", "2");
        }

        startActivityForResult(intent, 10);
    }

    /**
     * 错误信息
     */
    @Override
    public void onError(String code, String msg) {
        // Closes any loading dialog and shows the code as a short toast.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(code);
    }

    /**
     * 成功信息
     */
    @Override
    public void onSuccess(Object o, String tag) {
        // The loading dialog is closed first for every tag. The cast only fails when o is not a
        // List at all; a failure leaves the list as it was and the picker untouched.
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("budgetinfo", tag)) {
            List<DeptSchoolBudgetInfoEntity> items = null;
            try {
                items = (List<DeptSchoolBudgetInfoEntity>) o;
            } catch (Exception e) {

            }
            if (items != null && items.size() > 0) {
                for (int i = 0; i < items.size(); i++) {
                    smsSelTerm.add(items.get(i).getBudgetName());
                }
                initSelectionCriteria(cev_aarp_mc, smsSelTerm);
            }

        }
        /**
         * 预算部门
         */
        else if (TextUtils.equals("budgetdepartment", tag)) {
            try {
                object1 = (List<BudgetDepartmentBean>) o;
            } catch (Exception e) {
            }
            //部门名称放入选择框中显示
            if (object1 != null && object1.size() > 0) {
                // Cleared before refilling so a new budget's departments replace the earlier ones.
                smsSelWeek.clear();
                for (int i = 0; i < object1.size(); i++) {
                    smsSelWeek.add(object1.get(i).getDeptName());
                }
                initSelectionCriteria(cev_aarp_department, smsSelWeek);
            }
        }/**
         * 执行项目
         */
        else if (TextUtils.equals("payment_information", tag)) {
            try {
                pBean = (List<PaymentInformationBean>) o;
            } catch (Exception e) {
            }
            if (pBean != null && pBean.size() > 0) {
                // Cleared for the same reason, so a new department's items replace the earlier
                // ones.
                smsSelXq.clear();
                for (int i = 0; i < pBean.size(); i++) {
                    smsSelXq.add(pBean.get(i).getDeptBudgetName());
                }
                initSelectionCriteria(cev_aarp_budgetitem, smsSelXq);
            }
        }

    }

    /**
     * 初始化预算、预算部门和执行项目的选择框
     */
    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> listTerm) {
        // Selections cascade: budget name, then departments for it, then budget items for the
        // chosen department. Picking a budget name clears the department, the budget item and
        // their ids; picking a department does not clear the budget item already set.
        lableWheelPicker.dialog.setData(listTerm, "");
        // The callback is installed again each time a list arrives; the switch on the picker's id
        // picks which cascade step runs.
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String backCode, Object obj) {
                switch (lableWheelPicker.getId()) {
                    case R.id.cev_aarp_mc:
                        cev_aarp_mc.setText((String) obj);
                        // Clearing the lower pickers and all three ids keeps a department or item
                        // number from an earlier budget out of the new bean.
                        cev_aarp_department.setText("");
                        cev_aarp_budgetitem.setText("");
                        id = null;
                        deptNo = null;
                        deptBudgetNo = null;
                        if (!TextUtils.isEmpty((String) obj)) {
                            DialogUtils.showLoadingDialog(BorrowMoneyAddActivity.this, "正在加载..");
                            // Department names for the chosen budget come back to onSuccess with
                            // tag "budgetdepartment".
                            TravelReimbursementManager.getInstance().getdeptBudgets(BorrowMoneyAddActivity.this, "budgetdepartment", BorrowMoneyAddActivity.this, (String) obj);
                        }
                        break;
                    case R.id.cev_aarp_department:
                        cev_aarp_department.setText((String) obj);
                        if (!TextUtils.isEmpty((String) obj)) {
                            // If names repeat, the last match wins; with no match id and deptNo
                            // keep their previous values.
                            for (int i = 0; i < object1.size(); i++) {
                                if ((obj).equals(object1.get(i).getDeptName())) {
                                    id = object1.get(i).getId();
                                    deptNo = object1.get(i).getDeptNo();
                                }
                            }
                            DialogUtils.showLoadingDialog(BorrowMoneyAddActivity.this, "正在加载..");
                            // Budget items for the department id come back to onSuccess with tag
                            // "payment_information".
                            TravelReimbursementManager.getInstance().getdeptBudgetDetail(BorrowMoneyAddActivity.this, "payment_information", BorrowMoneyAddActivity.this, id);
                        }
                        break;
                    case R.id.cev_aarp_budgetitem:
                        cev_aarp_budgetitem.setText((String) obj);
                        // Same name lookup as for departments: the last match sets deptBudgetNo,
                        // and with no match the earlier value stays.
                        for (int i = 0; i < pBean.size(); i++) {
                            if ((obj).equals(pBean.get(i).getDeptBudgetName())) {
                                deptBudgetNo = pBean.get(i).getDeptBudgetNo();
                            }
                        }
                        break;
                }
            }
        });
    }


    @Override
    public Context getContext() {
        // Gives the presenter and the manager this activity as their context.
        return this;
    }
}
