/*
 * Builds a payment-request form with a linked/unlinked contract toggle, a payment-type chooser,
 * and two budget chains. The first chain is budget, then fund department, then fund name; the
 * second is budget name, then budget department, then budget item. Requests go out through two
 * manager singletons, each with a string tag, and come back to onSuccess or onError on this
 * activity. onSuccess branches on the tag to fill the matching chooser; fund department and fund
 * name replies also open their picker at once. Static fields keep the live instance, the picked
 * budget and the department id so the static getKuanXiang* methods can send requests. Choosing a
 * contract happens in another activity, whose result under request code 103 fills the contract
 * rows.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.PayApplyReimbursementManager;
import com.velnovan.smart.teacher.activity.lmpl.TravelReimbursementManager;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.ContractEnttiy;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.KuanXiangDeptBean;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.KuanXiangNameBean;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.YuSuanNameBean;
import com.velnovan.smart.teacher.activity.model.travel.BudgetDepartmentBean;
import com.velnovan.smart.teacher.activity.model.travel.DeptSchoolBudgetInfoEntity;
import com.velnovan.smart.teacher.activity.model.travel.PaymentInformationBean;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.ChoseTextViewOnBack;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

public class PayNewAddActivity extends BaseActivity  {

    private String resourceId; //资源Id

    /**
     * The order matters: initView shows index 1 as the default choice, and the callback compares
     * the picked text against the first entry.
     */
    private List<String> hetong_isguanlian = new ArrayList<>();
    private List<String> pay_typedata = new ArrayList<>();

    @BindView(R.id.ctv_adtr_title) EditTextView ctv_adtr_title;

    @BindView(R.id.pay_is_borrowmoney) ChoseTextView pay_is_borrowmoney; //是否为关联合同款项列表

    @BindView(R.id.hetong_no) TextView hetong_no;//不关联合同
    @BindView(R.id.hetong_yes) LinearLayout hetong_yes;//关联合同
    @BindView(R.id.hetong_select_tv) LabeTextView hetong_select_tv;//关联合同请选择

    @BindView(R.id.hetong_lay) LinearLayout hetong_lay;//关联合同内容
    @BindView(R.id.hetong_name) LabeTextView hetong_name;//关联合同名称
    @BindView(R.id.hetong_num) LabeTextView hetong_num;//关联合同编号
    @BindView(R.id.hetong_signatory) LabeTextView hetong_signatory;//关联合同签署人
    @BindView(R.id.hetong_detaile) LabeTextView hetong_detaile;//合同详情
    @BindView(R.id.hetong_record) LabeTextView hetong_record;//付款记录

    @BindView(R.id.pay_type) ChoseTextView pay_type;//款项类型
    @BindView(R.id.pay_name) ChoseTextViewOnBack pay_name;//款项名称
    @BindView(R.id.fund_dept)
    ChoseTextViewOnBack fund_dept;//(请选择款项-部门
    @BindView(R.id.fund_name)
    ChoseTextViewOnBack fund_name;//(请选择款项-款项名称)

    @BindView(R.id.cev_aarp_mc) LableWheelPicker cev_aarp_mc;//预算名称
    @BindView(R.id.cev_aarp_department) LableWheelPicker cev_aarp_department;//预算部门
    @BindView(R.id.cev_aarp_budgetitem) LableWheelPicker cev_aarp_budgetitem;//预算项目
    /**
     * Stays null until a contract comes back through onActivityResult; it is passed as TAB_DATA to
     * the contract detail and payment record screens.
     */
    private ContractEnttiy contractEnttiy=null;
    /**
     * Static page number shared by the fund department and fund name requests; this class never
     * changes it from 1.
     */
    private static int currentPage_dept=1;//分页
    private int currentPage=1;//分页
    /**
     * Budget names from each "yuSuan" reply, handed to pay_name's chooser.
     */
    private List<String> scop = new ArrayList<>();
    /**
     * Lets the static request helpers reach the current screen; onDestroy clears it only if it
     * still points at the instance being destroyed.
     */
    private static PayNewAddActivity payNewAddActivity;
//    所属预算
    private static String ownerBudgetName;

    //款项部门
    private List<String> kuanXiangDept = new ArrayList<>();
    /**
     * Beans from the last department reply, kept so a picked department name can be mapped back to
     * its id.
     */
    private List<KuanXiangDeptBean> kuanXiangDeptBeanList=null;
    /**
     * Department id sent with the fund name request; reset to null whenever a new budget is picked
     * and set when a department is picked.
     */
    private static String id;
    //款项名称
    private List<String> kuanXiangName = new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_new_add;
    }

    @Override
    protected void initView() {
        // Must be set before any request so the static helpers have a screen to report back to.
        payNewAddActivity=this;
        // Must run before the next lines, which read hetong_isguanlian.get(1); on an empty list
        // that call would throw IndexOutOfBoundsException.
        intSelectData();
        resourceId = GT_Config.procResourceIdMap.get("reimbursementBusinessTrip");
        // Starts on the "not linked" option, which matches hetong_no being shown.
        pay_is_borrowmoney.setRightText(hetong_isguanlian.get(1));
        hetong_no.setVisibility(View.VISIBLE);
        //关联合同
        pay_is_borrowmoney.setLibBaseCallback(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object data) {
                String data1=(String) data;
                pay_is_borrowmoney.setRightText(data1);
                // Only an exact match on the first option shows the contract section; any other
                // text falls back to the unlinked view.
                if(TextUtils.equals("关联合同付款",data1)){
                    hetong_no.setVisibility(View.GONE);
                    hetong_yes.setVisibility(View.VISIBLE);
                }else {
                    hetong_yes.setVisibility(View.GONE);
                    hetong_no.setVisibility(View.VISIBLE);
                }
            }
        },"1");
        hetong_select_tv.setRightText("请选择");
        hetong_select_tv.setRightGoVisible();
        pay_type.setRightText("请选择");

       this.pay_name.setRightText("请选择");//款项名称
       // The second argument is the parent chooser's current text (here still "请选择"), and the
       // third tells department ("1") from fund name ("2").
       this.fund_dept.setRightText("请选择",pay_name.getRightText(),"1");//(请选择款项-部门
       this.fund_name.setRightText("请选择",fund_dept.getRightText(),"2");//(请选择款项-款项名称)
        //预算名字
        PayApplyReimbursementManager.getInstance().getYuSuanName(this, "yuSuan", currentPage,this);
        //        所属预算名称
        pay_name.setLibBaseCallback(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object data) {
                String data1=(String)data;
                pay_name.setRightText(data1);
                ownerBudgetName=data1;
                // Cleared so a later fund name request cannot reuse a department id from the
                // previous budget.
                id=null;
                // A new budget resets the department chooser and the fund-name chooser below it.
                fund_dept.setRightText("请选择",data1, "1");//(请选择款项-部门
                fund_name.setRightText("请选择",fund_dept.getRightText(),"2");//(请选择款项-款项名称)
            }
        },"1");
       //款项部门
        this.fund_dept.setLibBaseCallback(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object data) {
                String deptname=(String)data;
                Log.i("TAG","deptname==="+deptname);
                fund_dept.setRightText(deptname);
                // Matches by display name. The loop does not break, so if several beans share a
                // name the last one wins; if none matches, id keeps its previous value.
                if(kuanXiangDeptBeanList!=null){
                    for(KuanXiangDeptBean kuanXiangDeptBean:kuanXiangDeptBeanList){
                        if(TextUtils.equals(kuanXiangDeptBean.getDeptName(),deptname)){
                            id=kuanXiangDeptBean.getId();
                        }
                    }
                }
                // A new department resets the fund name chooser and passes the picked department
                // as its parent text.
                fund_name.setRightText("请选择",deptname,"2");//(请选择款项-款项名称)
            }
        },"1");
       //款项名称
       this.fund_name.setLibBaseCallback(new LibBaseCallback() {
           @Override
           public void callback(String tag, Object data) {

           }
       },"1");

        // The dialog is closed in onSuccess or onError, whichever answers; the "budgetinfo" reply
        // fills cev_aarp_mc.
        DialogUtils.showLoadingDialog(this, "正在加载..");
        TravelReimbursementManager.getInstance().deptSchoolBudgetInfo(this,"budgetinfo",this);
    }

    /**
     * 款项部门
     *
     */
    public static void getKuanXiangDeptData() {
        // Reads the static page, activity and ownerBudgetName; the reply tagged "kuanXiang_dept"
        // both fills and opens the department picker.
        PayApplyReimbursementManager.getInstance().getKuanXiangDept(payNewAddActivity, "kuanXiang_dept", currentPage_dept,payNewAddActivity,ownerBudgetName);
    }
    /**
     * 款项名称
     *
     */
    public static void getKuanXiangNameData() {
        // Sends the name request; its reply opens the name picker dialog, and the request uses
        // the id from the last department pick.
        PayApplyReimbursementManager.getInstance().getKuanXiangName(payNewAddActivity, "kuanXiang_name", currentPage_dept,payNewAddActivity,id);
    }


    /**
     * 初始化关联合同、款项类型下拉框数据
     */
    private void intSelectData() {
        // Index 1 here becomes the default shown text in initView.
        hetong_isguanlian.add("关联合同付款");
        hetong_isguanlian.add("不关联合同付款");
        pay_is_borrowmoney.setDataValue(hetong_isguanlian);

        pay_typedata.add("普通类");
        pay_typedata.add("基建类");
        pay_type.setDataValue(pay_typedata);
    }

    @Override
    protected void addListener() {
    }

    @Override
    protected void onDestroy() {
        // Checks identity so that a newer instance which has already replaced the static reference
        // is not wiped out.
        if (payNewAddActivity == this) {
            payNewAddActivity = null;
        }
        super.onDestroy();
    }


    @Override
    public void onError(String error, String tag) {
        // Every failed request, whatever its tag, closes the loading dialog and shows the error
        // text as a short toast.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }
    /**
     * 按请求标识处理返回的列表数据
     */
    @Override
    public void onSuccess(Object object, String tag) {
        // The dialog is closed first for every tag, including tags that match no branch.
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("yuSuan",tag)){
            List<YuSuanNameBean> bList = null;
            // The generic cast only checks that object is a List; anything else throws, is caught,
            // and leaves bList null so nothing changes. Element types are checked only when
            // getBudgetName runs.
            try{
                bList = (List<YuSuanNameBean>)object;
            }catch (Exception e){
            }
            if (bList != null && bList.size()>0){
                for(int i=0;i<bList.size();i++){
                    // Names are appended to scop rather than replacing it.
                    scop.add(bList.get(i).getBudgetName());
                }
                pay_name.setDataValue(scop);
            }
        }else  if (TextUtils.equals("kuanXiang_dept",tag)){
            //(请选择款项-部门
            try{
                kuanXiangDeptBeanList = (List<KuanXiangDeptBean>)object;
            }catch (Exception e){
            }
            if (kuanXiangDeptBeanList != null && kuanXiangDeptBeanList.size()>0){
                //防止叠加
                kuanXiangDept.clear();
                for(int i=0;i<kuanXiangDeptBeanList.size();i++){
                    kuanXiangDept.add(kuanXiangDeptBeanList.get(i).getDeptName());
                }
                fund_dept.setDataValue(kuanXiangDept);
                // The picker opens only after a non-empty reply; an empty or failed reply leaves
                // it closed and keeps the old list.
                fund_dept.showDialogWheelPicker();
            }
        }else  if (TextUtils.equals("kuanXiang_name",tag)){
            //(请选择款项-款项名称)
            List<KuanXiangNameBean> kuanXiangNameBeanlist = null;
            try{
                kuanXiangNameBeanlist = (List<KuanXiangNameBean>)object;
            }catch (Exception e){
            }
            if (kuanXiangNameBeanlist != null && kuanXiangNameBeanlist.size()>0){
                //防止叠加

                kuanXiangName.clear();
                for(int i=0;i<kuanXiangNameBeanlist.size();i++){
                    kuanXiangName.add(kuanXiangNameBeanlist.get(i).getDeptBudgetName());
                }
                fund_name.setDataValue(kuanXiangName);
                fund_name.showDialogWheelPicker();
            }
        }else if (TextUtils.equals("budgetinfo",tag)){
            List<DeptSchoolBudgetInfoEntity> object1 = null;
            try{
                object1 = (List<DeptSchoolBudgetInfoEntity>)object;
            }catch (Exception e){
            }
            // Budget names are added to smsSelTerm and bound to the top-level picker. That
            // picker's selection callback then drives the department request.
            if (object1!=null&&object1.size()>0){
                for (int i=0;i<object1.size();i++){
                    smsSelTerm.add(object1.get(i).getBudgetName());
                }
                initSelectionCriteria(cev_aarp_mc,smsSelTerm);
            }
        }else if (TextUtils.equals("budgetdepartment",tag)){
            try{
                // Assigns the field object1 (not a local) so the department picker can later look
                // up an id and deptNo by name.
                object1 = (List<BudgetDepartmentBean>)object;
            }catch (Exception e){
            }
            if (object1!=null&&object1.size()>0){
                //防止叠加
                smsSelWeek.clear();
                for (int i=0;i<object1.size();i++){
                    smsSelWeek.add(object1.get(i).getDeptName());
                }
                initSelectionCriteria(cev_aarp_department,smsSelWeek);
            }
        }else if (TextUtils.equals("payment_information",tag)){

            try{
                // Kept in the pBean field so the budget item picker can look up deptBudgetNo by
                // name.
                pBean = (List<PaymentInformationBean>)object;
            }catch (Exception e){
            }
            if (pBean!=null&&pBean.size()>0){
                //防止叠加
                smsSelXq.clear();
                for (int i=0;i<pBean.size();i++){
                    smsSelXq.add(pBean.get(i).getDeptBudgetName());
                }
                initSelectionCriteria(cev_aarp_budgetitem,smsSelXq);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 103 matches the request code used in btn1. resultCode is not checked, so any returned
        // Intent is read.
        if (requestCode == 103 &&  data != null){
            try {
                // The extra key must match the one the contract screen puts on its result; a wrong
                // type throws inside the try and is ignored.
                contractEnttiy = (ContractEnttiy) data.getSerializableExtra("REQUEST_FRIST_DATA");
                if(contractEnttiy!=null){
                    hetong_lay.setVisibility(View.VISIBLE);
                    hetong_name.setRightText(contractEnttiy.getPayContract());
                    hetong_num.setRightText(contractEnttiy.getContactInformation());
                    hetong_signatory.setRightText(contractEnttiy.getContractSignatory());
                    // "查看" marks the detail and record rows as tappable; btn1 opens their screens.
                    hetong_detaile.setRightText("查看");
                    hetong_detaile.setRightGoVisible();
                    hetong_record.setRightText("查看");
                    hetong_record.setRightGoVisible();
                }
            }catch (Exception e){

            }
        }
    }
    private List<String> smsSelTerm = new ArrayList<>();//预算名称列表
    private List<String> smsSelWeek = new ArrayList<>();//预算部门列表
    private List<String> smsSelXq = new ArrayList<>();//预算项目列表
    /**
     * Department beans from the last "budgetdepartment" reply. The "budgetinfo" branch declares a
     * local with the same name, so only the department reply writes this field.
     */
    List<BudgetDepartmentBean> object1 = null;
    /**
     * Budget item beans from the last "payment_information" reply.
     */
    List<PaymentInformationBean> pBean = null;
    /**
     * One handler serves all three contract rows and branches on the clicked view's id.
     */
    @OnClick({R.id.hetong_select_tv,R.id.hetong_detaile,R.id.hetong_record})
    public void btn1(View v){
       switch (v.getId()){
           case R.id.hetong_select_tv://关联合同请选择
               Intent intent=new Intent(this,AssociatedContractActivity.class);
               // The picked contract comes back through onActivityResult under the same request
               // code, 103.
               startActivityForResult(intent,103);
               break;
           case R.id.hetong_detaile://合同详情
               Intent intent2=new Intent(this,HeTongDetaileActivity.class);
               // Passes whatever contract was picked last; it is still null if none has been
               // returned.
               intent2.putExtra("TAB_DATA",contractEnttiy);
               startActivity(intent2);
               break;
           case R.id.hetong_record://付款记录
               Intent intent1=new Intent(this,ContractPayRecordActivity.class);
               intent1.putExtra("TAB_DATA",contractEnttiy);
               startActivity(intent1);
               break;
       }
    }

    /**
     * Ids of the current budget-name chain selection; all three are cleared when a new budget name
     * is picked.
     */
    private String deptid;
    private String deptNo;
    private String deptBudgetNo;
    /**
     * Sets the list and selection callback on a picker's dialog. The callback branches on the
     * picker's view id, so one method serves all three levels; each call replaces that picker's
     * previous callback.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> list){
        lableWheelPicker.dialog.setData(list,"");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object data) {
                switch (lableWheelPicker.getId()){
                    case R.id.cev_aarp_mc:
                        String term_name = (String) data;
                        cev_aarp_mc.setText(term_name);
                        // A new budget name clears the lower two levels and their ids so stale
                        // department or item values are not kept.
                        cev_aarp_department.setText("");
                        cev_aarp_budgetitem.setText("");
                        deptid = null;
                        deptNo = null;
                        deptBudgetNo = null;
                        // An empty pick skips the request and leaves the lower pickers unfilled.
                        if(!TextUtils.isEmpty(term_name)){
                            DialogUtils.showLoadingDialog(PayNewAddActivity.this, "正在加载..");
                            TravelReimbursementManager.getInstance().getdeptBudgets(PayNewAddActivity.this,"budgetdepartment",PayNewAddActivity.this,term_name);
                        }
                        break;
                    case R.id.cev_aarp_department:
                        String week_name = (String) data;
                        cev_aarp_department.setText(week_name);
                        if(!TextUtils.isEmpty(week_name)){
                            // The last bean with a matching name wins; if none matches, deptid and
                            // deptNo keep their earlier values.
                            for (int i=0;i<object1.size();i++){
                                if (week_name.equals(object1.get(i).getDeptName())){
                                    deptid = object1.get(i).getId();
                                    deptNo=object1.get(i).getDeptNo();
                                }
                            }
                            DialogUtils.showLoadingDialog(PayNewAddActivity.this, "正在加载..");
                            // Sends the chosen deptid; the reply tagged "payment_information"
                            // fills the budget item picker.
                            TravelReimbursementManager.getInstance().getdeptBudgetDetail(PayNewAddActivity.this,"payment_information",PayNewAddActivity.this,deptid);
                        }
                        break;
                    case R.id.cev_aarp_budgetitem:
                        String budget_name=(String) data;
                        cev_aarp_budgetitem.setText(budget_name);
                        // Same lookup as the department case: the last match by name sets
                        // deptBudgetNo, and no match leaves it unchanged.
                        for (int i=0;i<pBean.size();i++){
                            if (budget_name.equals(pBean.get(i).getDeptBudgetName())){
                                deptBudgetNo=pBean.get(i).getDeptBudgetNo();
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
        });

    }
}
