/*
 * Screen for adding one expense reimbursement line: it validates the typed fields, packs them with
 * the chosen budget codes into a JSON object, optionally uploads attached images, then submits and
 * returns the object to its caller. Budget choices cascade through three pickers: init requests
 * the project list, picking a project requests its departments, and picking a department requests
 * its budget items. Each of these answers arrives in onSuccess under its own tag. Submission runs
 * through the presenter: the model's flag (4 upload, 3 submit) decides what fetch does and what
 * showLoading displays. The model's result strings reach hideLoading, where a finished upload
 * starts the submit.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.lmpl.TravelReimbursementManager;
import com.velnovan.smart.teacher.activity.model.finance.ExpenseReimbMingxiAddImpl;
import com.velnovan.smart.teacher.activity.model.travel.BudgetDepartmentBean;
import com.velnovan.smart.teacher.activity.model.travel.DeptSchoolBudgetInfoEntity;
import com.velnovan.smart.teacher.activity.model.travel.PaymentInformationBean;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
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

public class ExpenseReimbMingxiAddActivity extends GTBaseActivity implements ILibView, OnSubscriber {
    @BindView(R.id.s_type1)
    LableWheelPicker s_type1;//报销款项
    @BindView(R.id.s_type2)
    LableWheelPicker s_type2;//发票类型
    @BindView(R.id.s_bianhao)
    LableEditText s_bianhao;//发票编号
    @BindView(R.id.s_num)
    LableEditText s_num;//单据张数
    @BindView(R.id.s_money)
    LableEditText s_money;//金额
    @BindView(R.id.cev_aarp_mc)
    LableWheelPicker cev_aarp_mc;//项目名称
    @BindView(R.id.cev_aarp_department)
    LableWheelPicker cev_aarp_department;//管理部门
    @BindView(R.id.cev_aarp_budgetitem)
    LableWheelPicker cev_aarp_budgetitem;//经费名称
    @BindView(R.id.s_content)
    EditText sContent;//详细内容
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;



    private String TAG = "LedPropagandaAddActivity";
    /**
     * Options for the expense type and invoice type pickers, filled in init.
     */
    private List<String> type1Sel = new ArrayList<>();
    private List<String> type2Sel = new ArrayList<>();
    /**
     * Option labels for the project, department and budget item pickers, rebuilt from each server
     * reply.
     */
    private List<String> smsSelTerm = new ArrayList<>();
    private List<String> smsSelWeek = new ArrayList<>();
    private List<String> smsSelXq = new ArrayList<>();
    /**
     * Model behind the presenter; the activity sets its flag, image list and bean before each
     * fetch.
     */
    ExpenseReimbMingxiAddImpl expenseReimbMingxiAddImpl;
    SysUser user;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Keeps the model in a field so showLoading and the submit methods can read and set its
        // flag.
        expenseReimbMingxiAddImpl = new ExpenseReimbMingxiAddImpl();
        return new ILibPresenter<>(expenseReimbMingxiAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.fiance_expensereimb_mingxi_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("添加报销明细", 1, 0);
        initUsre();
        type1Sel.add("加班费");
        type1Sel.add("发票工本费");
        type2Sel.add("电子发票");
        type2Sel.add("纸质发票");
        // Starts the cascade: the project list comes back to onSuccess with tag budgetinfo.
        TravelReimbursementManager.getInstance().deptSchoolBudgetInfo(this, "budgetinfo", this);
    }

    @Override
    public void showLoading() {
        // The model's flag chooses the message: 3 while submitting, 4 while uploading; any other
        // value shows no dialog.
        if (expenseReimbMingxiAddImpl.getFlg() == 3)
            DialogUtils.showLoadingDialog(this, "提交数据...");
        if (expenseReimbMingxiAddImpl.getFlg() == 4)
            DialogUtils.showLoadingDialog(this, "上传附件...");
    }

    @Override
    public void hideLoading(String res, String msg, List<?> dataList) {
        // The res values come from the model: err and upErr close the dialog and toast, upOk means
        // the images are uploaded so the submit step starts with the dialog still shown, and subok
        // ends the screen.
        if ("err".equals(res)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(res)) {
            subApply();
        } else if ("upErr".equals(res)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(res)) {
            DialogUtils.cencelLoadingDialog();
            // Hands the submitted bean to the caller through a shared static field, alongside
            // result code 12.
            GT_Config.jsonObject=bean;
            setResult(12, new Intent());
            finish();
        }


    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {

        // Checks run in this order and stop at the first empty field with its toast; the project,
        // department and budget item pickers are not required, so their names and codes may be
        // empty or null in the bean.
        if (TextUtils.isEmpty(s_type1.getText())) {
            toast("请选择报销款项名称");
            return;
        }
        if (TextUtils.isEmpty(s_type2.getText())) {
            toast("请选择发票类型");
            return;
        }
        if (TextUtils.isEmpty(s_bianhao.getText())) {
            toast("请输入发票编号");
            return;
        }
        if (TextUtils.isEmpty(s_num.getText())) {
            toast("请输入单据张数");
            return;
        }
        if (TextUtils.isEmpty(s_money.getText())) {
            toast("请输入金额");
            return;
        }

        if (TextUtils.isEmpty(sContent.getText().toString())) {
            toast("请输入内容");
            return;
        }


        // The bean is built before either branch, so the direct submit and the upload-then-submit
        // path send the same values.
        buildQuery();
        // With no list or at most one grid entry the upload is skipped and submit runs at once;
        // otherwise flag 4 makes fetch upload first, and hideLoading continues with subApply on
        // upOk.
        if (fileList.getListdata() == null || fileList.getListdata().size() <= 1) {
            subApply();
            return;
        }
        expenseReimbMingxiAddImpl.setImgList(fileList.getListdata());
        expenseReimbMingxiAddImpl.setFlg(4);
        iLibPresenter.fetch();

    }

    /**
     * One object for the screen's life; each buildQuery overwrites the same keys, so a retry after
     * a failed submit sends the latest values.
     */
    JSONObject bean = new JSONObject();

    /**
     * Copies every field into the bean, including deptNo and deptBudgetNo as last set by the
     * picker callbacks, then passes it to the model.
     */
    private void buildQuery() {
        bean.put("expenseTypeName", s_type1.getText());//报销款项名称
        bean.put("invoiceType", s_type2.getText());//发票类型
        bean.put("invoiceNumber", s_bianhao.getText());//发票编号
        bean.put("documentNumber", s_num.getText());//单据张数
        bean.put("money", s_money.getText());//金额
        bean.put("remark", sContent.getText().toString());//内容
        bean.put("budgetName", cev_aarp_mc.getText());//项目名称
        bean.put("deptName", cev_aarp_department.getText());//管理部门
        bean.put("deptBudgetName",cev_aarp_budgetitem.getText().toString());//经费名称
        bean.put("deptNo",deptNo);//管理部门编码
        bean.put("deptBudgetNo",deptBudgetNo);//经费名称编码

        expenseReimbMingxiAddImpl.setBean(bean);


    }


    /**
     * Called directly or after an upload; it passes the current image list again and sets flag 3
     * so fetch submits the bean.
     */
    public void subApply() {
        expenseReimbMingxiAddImpl.setImgList(fileList.getListdata());
        expenseReimbMingxiAddImpl.setFlg(3);
        iLibPresenter.fetch();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Handles images chosen under request code 1: the selected paths replace the grid's data,
        // deletion is enabled, and the paths are printed to standard output.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> mSelectPaths = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < mSelectPaths.size(); i++) {
                sb.append(mSelectPaths.get(i) + "\n\n");
            }

            System.out.println(sb.toString());
            fileList.setData(mSelectPaths);
            fileList.setDel(true);
        }
    }

    public void initUsre() {
        // Both type pickers write the chosen option into their own field only when the callback
        // reports res 1.
        s_type1.dialog.setData(type1Sel, "");
        s_type1.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String res, Object msg) {
                if ("1".equals(res)) {
                    s_type1.setText((String) msg);
                }
            }
        });
        s_type2.dialog.setData(type2Sel, "");
        s_type2.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String res, Object msg) {
                if ("1".equals(res)) {
                    s_type2.setText((String) msg);
                }
            }
        });


    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(String Msg, String error) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(Msg);
    }

    /**
     * Last department and budget item lists received; the picker callbacks search them by name to
     * find the codes.
     */
    List<BudgetDepartmentBean>  object1=null;
    List<PaymentInformationBean>  pBean=null;
    @Override
    public void onSuccess(Object o, String tag) {
        // The loading dialog is closed for every tag, including requests started from the picker
        // callbacks.
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("budgetinfo", tag)) {
            List<DeptSchoolBudgetInfoEntity> bean1 =null;
            // If o is not a List the cast fails silently and nothing is updated; an empty list
            // also leaves the picker's previous options in place.
            try{
                bean1= (List<DeptSchoolBudgetInfoEntity>) o;
            }catch (Exception e){
            }
            if (bean1 != null && bean1.size() > 0) {
                smsSelTerm.clear();
                for (int i = 0; i < bean1.size(); i++) {
                    smsSelTerm.add(bean1.get(i).getBudgetName());
                }
                initSelectionCriteria(cev_aarp_mc, smsSelTerm);

            }
        } else if(TextUtils.equals("budgetdepartment", tag)){
            try{
                // Stored in a field rather than a local because the department callback looks up
                // id and deptNo in it.
                object1= (List<BudgetDepartmentBean>) o;
            }catch (Exception e){
            }
            if(object1!=null&&object1.size()>0){
                smsSelWeek.clear();
                for(int i=0;i<object1.size();i++){
                    smsSelWeek.add(object1.get(i).getDeptName());
                }
                initSelectionCriteria(cev_aarp_department,smsSelWeek);

            }

        } else if(TextUtils.equals("payment_information", tag)){
            try{
                pBean= (List<PaymentInformationBean>) o;
            }catch (Exception e){
            }
            if(pBean!=null&&pBean.size()>0){
                smsSelXq.clear();
                for(int i=0;i<pBean.size();i++){
                    smsSelXq.add(pBean.get(i).getDeptBudgetName());
                }
                initSelectionCriteria(cev_aarp_budgetitem,smsSelXq);

            }

        }
    }
    /**
     * Codes of the current selection: a project pick resets all three to null, a department pick
     * sets id and deptNo, and a budget item pick sets deptBudgetNo.
     */
    private String id;
    private String deptNo;
    private String deptBudgetNo;
    /**
     * One callback serves the three budget pickers and branches on the id of the picker it was
     * attached to.
     */
    private void initSelectionCriteria(LableWheelPicker leb, List<String> list) {
        leb.dialog.setData(list, "");
        leb.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String res, Object msg) {
                switch (leb.getId()) {

                    //项目名称
                    case R.id.cev_aarp_mc:
                        // Changing the project clears the dependent department and budget item, so
                        // a bean built now carries no codes from the old project; for example,
                        // picking project A after B leaves deptNo null until a department of A is
                        // chosen.
                        cev_aarp_mc.setText((String) msg);
                        cev_aarp_department.setText("");
                        cev_aarp_budgetitem.setText("");
                        id = null;
                        deptNo = null;
                        deptBudgetNo = null;
                        if (!TextUtils.isEmpty((String) msg)) {
                            DialogUtils.showLoadingDialog(ExpenseReimbMingxiAddActivity.this, "正在加载..");
                                TravelReimbursementManager.getInstance().getdeptBudgets(ExpenseReimbMingxiAddActivity.this,"budgetdepartment",ExpenseReimbMingxiAddActivity.this, (String) msg);



                        }
                        break;
//                       管理部门
                    case R.id.cev_aarp_department:
                        cev_aarp_department.setText((String) msg);
                        if (!TextUtils.isEmpty((String) msg)) {
                            // Matches by display name: when several entries share the name the
                            // last one wins, and with no match id and deptNo keep their prior
                            // values.
                            for(int k=0;k<object1.size();k++){
                                if (((String) msg).equals(object1.get(k).getDeptName())){
                                    id=object1.get(k).getId();
                                    deptNo=object1.get(k).getDeptNo();
                                };
                            };
                            DialogUtils.showLoadingDialog(ExpenseReimbMingxiAddActivity.this, "正在加载..");
                            //                               经费名称
                            TravelReimbursementManager.getInstance().getdeptBudgetDetail(ExpenseReimbMingxiAddActivity.this,"payment_information",ExpenseReimbMingxiAddActivity.this, id);

                        }
                        break;

//                       经费名称
                    case R.id.cev_aarp_budgetitem:
                        cev_aarp_budgetitem.setText((String) msg);
                        // Same name match as above: deptBudgetNo takes the code of the last item
                        // with this name.
                        for(int j=0;j<pBean.size();j++){
                            if (((String) msg).equals(pBean.get(j).getDeptBudgetName())){
                                deptBudgetNo=pBean.get(j).getDeptBudgetNo();
                            }
                        };
                        break;
                }

            }
        });
    }
}
