/*
 * Collects and submits an expense reimbursement form. The applicant and department are prefilled
 * from the logged-in user in GT_Config, and the type and loan pickers show or hide the
 * expense-request and loan sections. Three child screens return picks through GT_Config static
 * fields rather than intent extras. Those picks fill three list adapters, and the total, loan
 * offset and actual amount fields are recomputed from them. Submitting validates the inputs,
 * builds a JSON "bean" into the ExpenseReimbImpl model, sets its flag to 3 and asks the presenter
 * to fetch. showLoading and hideLoading react to the model flag and to the returned flag string.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.finance.ExpenseReimbChildListAdapter1;
import com.velnovan.smart.teacher.activity.base.adapter.finance.ExpenseReimbChildListAdapter2;
import com.velnovan.smart.teacher.activity.base.adapter.finance.ExpenseReimbChildListAdapter3;
import com.velnovan.smart.teacher.activity.model.finance.ExpenseReimbImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;

/**
 * 报销申请
 */
public class ExpenseReimbAddActivity extends GTBaseActivity implements ILibView {

    private String TAG = "ExpenseReimbAddActivity";

    /**
     * Model shared with the presenter; its flag and bean must be set before each fetch.
     */
    ExpenseReimbImpl expenseReimbImpl;

    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_kaihuhang)
    LableEditText s_kaihuhang;
    @BindView(R.id.s_kahao)
    LableEditText s_kahao;
    @BindView(R.id.s_shoukuan)
    LableEditText s_shoukuan;
    @BindView(R.id.s_content)
    LableEditText sContent;

    @BindView(R.id.s_baoxiao_type)
    LableWheelPicker s_baoxiao_type;

    @BindView(R.id.s_isjiekuan)
    LableWheelPicker s_isjiekuan;

    @BindView(R.id.list_shenqingdan)
    NoScrollListView list_shenqingdan;

    @BindView(R.id.list_jiekuandan)
    NoScrollListView list_jiekuandan;

    @BindView(R.id.list_mingxi)
    NoScrollListView list_mingxi;

    @BindView(R.id.s_zongjine)
    LableEditText s_zongjine;

    @BindView(R.id.s_shijibaoxiao)
    LableEditText s_shijibaoxiao;

    @BindView(R.id.s_chongjiekuan)
    LableEditText s_chongjiekuan;

    @BindView(R.id.lay_feiyongshenqingdan)
    LinearLayout lay_feiyongshenqingdan;

    @BindView(R.id.lay_jiekuandan)
    LinearLayout lay_jiekuandan;

    /**
     * Picker options; the type list holds only "普通报销", and the loan list holds "是" and "否".
     */
    private List<String> typeSel = new ArrayList<String>();

    private List<String> jiekuanSel = new ArrayList<String>();

    JSONObject qiankuan;

    SysUser user;

    /**
     * vp1 holds picked expense requests (result 10), vp2 picked loans (result 11) and vp3 expense
     * detail rows (result 12); buildQuery reads all three through getLi.
     */
    ExpenseReimbChildListAdapter1 vp1;

    ExpenseReimbChildListAdapter2 vp2;

    ExpenseReimbChildListAdapter3 vp3;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so the activity can set the flag and bean on the same instance the
        // presenter wraps.
        expenseReimbImpl = new ExpenseReimbImpl();
        return new ILibPresenter<>(expenseReimbImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.fiance_expensereimb_add);
    }

    @Override
    protected void init() {
        // Binding must come before initUsre, which writes to the bound views and pickers; without
        // it those fields are still null.
        ButterKnife.bind(this);
        initHead("报销申请", 1, 0);

        initUsre();

        typeSel.add("普通报销");
        jiekuanSel.add("是");
        jiekuanSel.add("否");

        vp1 = new ExpenseReimbChildListAdapter1(context);
        list_shenqingdan.setAdapter(vp1);

        vp2 = new ExpenseReimbChildListAdapter2(context);
        list_jiekuandan.setAdapter(vp2);

        vp3 = new ExpenseReimbChildListAdapter3(context);
        list_mingxi.setAdapter(vp3);
    }

    /**
     * The dialog text follows the model flag: 3 means submitting and 4 means uploading
     * attachments; any other flag shows no dialog.
     */
    @Override
    public void showLoading() {
        if (expenseReimbImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(ExpenseReimbAddActivity.this, "提交数据...");
        }
        if (expenseReimbImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(ExpenseReimbAddActivity.this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String flag, String msg, List<?> t) {
        if ("err".equals(flag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(flag)) {
            subApply();
        } else if ("upErr".equals(flag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(flag)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast(msg);
            finish();
        } else if ("qiankuan".equals(flag)) {

        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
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
        if (TextUtils.isEmpty(sContent.getText())) {
            toast("请输入报销事由");
            return;
        }
        if (TextUtils.isEmpty(s_baoxiao_type.getText())) {
            toast("请选择报销类型");
            return;
        }
        if ("普通报销".equals(s_baoxiao_type.getText())) {
            if (vp1.getLi() == null || vp1.getLi().size() <= 0) {
                toast("请添加费用申请单");
                return;
            }
        }
        if ("是".equals(s_isjiekuan.getText())) {
            if (vp2.getLi() == null || vp2.getLi().size() <= 0) {
                toast("请添加借款单");
                return;
            }
        }
        if (vp3.getLi() == null || vp3.getLi().size() <= 0) {
            toast("请添加报销明细");
            return;
        }

        // The bean must be stored in the model before subApply triggers the fetch.
        buildQuery();

        subApply();
    }

    private void buildQuery() {
        // Builds the request body as {"bean": bm}; the department number and type are sent only
        // when both the user and the user's department are non-null.
        JSONObject bm = new JSONObject();

        bm.put("expensePeople", sApplyUser.getText());// "报销人",var
        if (user != null) {
            bm.put("expenseNumber", user.getUserNumber());//报销人工号", var
            bm.put("expensePhone", user.getMobile());//"报销人手机号", var
            if (user.getDept() != null) {
                bm.put("expenseDepartment", sApplyDept.getText());// 报销部门",var
                bm.put("expenseDeptType", user.getDept().getDeptType());//报销部门类型 var
                bm.put("expenseDeptNumber", user.getDept().getDeptNumber());//"报销部门number" var
            }
        }
        bm.put("accountName", s_kaihuhang.getText());//"开户行",var
        bm.put("bankUniteNo", s_kahao.getText());//"开户行卡号",var
        bm.put("receiveName", s_shoukuan.getText());//"收款单位/个人",var
        bm.put("reimbursement", sContent.getText());//"报销事由",var(512)

        bm.put("expenseType", s_baoxiao_type.getText());//"费用申请单类型名称", var
        // Only "是" gives "1"; an unpicked loan field gives "0".
        bm.put("isBorrow", "是".equals(s_isjiekuan.getText()) ? "1" : "0");//"是否有借款单（1有0没有）"

        bm.put("expenseAccountName", ""); //"银行账号导入-户主",var
        bm.put("serviceNumber", ""); //"服务单Number",var
        bm.put("serviceMoney", "");// "服务金额",var
        bm.put("borrowerAccountNo", "");//"借款单号",var
        bm.put("borrowerMoney", "");//"借款单金额",var
        bm.put("expenseApplyNumber", "");//"费用申请单ID",var
        bm.put("expenseApplyMoney", "");//"费用申请单金额",var
        bm.put("applyNo", "");// "申请单号",var

        // Joins every request's finNo with commas and then drops the trailing comma, e.g. "A" and
        // "B" give "A,B," and then "A,B"; with no requests the key is left out.
        String expenseFinNo = "";

        JSONArray expenseApplyList = new JSONArray();
        if (vp1.getLi() != null && vp1.getLi().size() > 0) {
            for (JSONObject b : vp1.getLi()) {
                JSONObject t = new JSONObject();
                t.put("applyNo", b.getString("id"));//"申请单号",var
                t.put("applyMoney", b.getString("expensesAmount"));//"申请单金额",var
                expenseApplyList.add(t);

                expenseFinNo += b.getString("finNo") + ",";
            }
        }
        bm.put("expenseApplyList", expenseApplyList);

        if (!"".equals(expenseFinNo)) {
            bm.put("expenseFinNo", expenseFinNo.substring(0, expenseFinNo.length() - 1));//"申请单号",var
        }

        // One entry per picked loan, carrying its id and borrowAmount.
        JSONArray borrowApplyList = new JSONArray();
        if (vp2.getLi() != null && vp2.getLi().size() > 0) {
            for (JSONObject b : vp2.getLi()) {
                JSONObject t = new JSONObject();
                t.put("applyNo", b.getString("id"));
                t.put("applyMoney", b.getString("borrowAmount"));
                borrowApplyList.add(t);
            }
        }

        bm.put("borrowApplyList", borrowApplyList);

        /**
         * 费用明细
         */
        JSONArray expenseBreakdownList = new JSONArray();
        // Needs no null check because btnSub has already required at least one detail row. Each
        // row object is tagged with breakdownId 0, 1, 2… in list order and then added itself to
        // the array.
        int q = 0;
        for (JSONObject b : vp3.getLi()) {
            b.put("breakdownId", q); //"明细账中的唯一ID", int
            b.put("showInvoice", b.getString("invoiceNumber"));//显示发票号
            b.put("srcName", "");

            if (!TextUtils.isEmpty(b.getString("invoiceNumber"))) {
                // Splits on ";", and the index j also advances for empty pieces: "F1;;F2" yields
                // ids 0 and 2 for F1 and F2. Java's split drops trailing empties, so "F1;" gives
                // only F1.
                String[] invo = b.getString("invoiceNumber").split(";");

                JSONArray externalBreakdownInvoiceList = new JSONArray();
                int j = 0;
                for (String aInvo : invo) {
                    JSONObject nv = new JSONObject();
                    nv.put("breakdownId", j);
                    nv.put("invoiceNumber", aInvo);
                    if (TextUtils.isEmpty(aInvo) == false) {
                        externalBreakdownInvoiceList.add(nv);
                    }
                    j++;
                }

                b.put("externalBreakdownInvoiceList", externalBreakdownInvoiceList);
            }
            expenseBreakdownList.add(b);
            q++;
        }
        bm.put("expenseBreakdownList", expenseBreakdownList);

        /**
         * 拆分发票
         */
        JSONArray externalBreakdownInvoiceList = new JSONArray();
        // A second, top-level list with one entry per detail row, holding its breakdownId as a
        // string and the raw unsplit invoiceNumber.
        if (expenseBreakdownList.size() > 0) {
            for (int i = 0; i < expenseBreakdownList.size(); i++) {
                JSONObject v = expenseBreakdownList.getJSONObject(i);
                JSONObject one = new JSONObject();
                one.put("breakdownId", v.getString("breakdownId"));
                one.put("invoiceNumber", v.getString("invoiceNumber"));
                externalBreakdownInvoiceList.add(one);
            }
        }
        bm.put("externalBreakdownInvoiceList", externalBreakdownInvoiceList);

        bm.put("externalServiceChildList", new JSONArray());

        bm.put("serviceApplyList", new JSONArray());

        // Amounts are sent as the text shown in the fields, not as parsed numbers.
        bm.put("totalAmount", s_zongjine.getText());//总金额
        bm.put("actualAmount", s_shijibaoxiao.getText());//实际报销
        bm.put("bluntDeposit", s_chongjiekuan.getText());//冲借款、代扣汇总

        JSONObject obj = new JSONObject();
        obj.put("bean", bm);

        expenseReimbImpl.setBean(obj);
    }

    public void subApply() {
        // Flag 3 selects the submit request and the "提交数据..." dialog.
        expenseReimbImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code, not the request code, decides which list is filled. Result 10 replaces
        // the expense requests from the shared GT_Config list.
        if (resultCode == 10) {
            List<JSONObject> li = GT_Config.jsonObjectList;
            vp1.setSel(false);
            vp1.setData(li);
        } else if (resultCode == 11) {
            List<JSONObject> li = GT_Config.jsonObjectList;
            vp2.setSel(false);
            vp2.setData(li);
            // Loan offset is the sum of borrowAmount, e.g. 300 + 200 gives "500.0". An empty list
            // leaves the field as it was; otherwise the actual amount is recalculated.
            double s = 0;
            if (li != null && li.size() > 0) {
                for (JSONObject b : li) {
                    s += b.getDouble("borrowAmount");
                }

                s_chongjiekuan.setText(s + "");
                setResCount();
            }
        } else if (resultCode == 12) {
            // Appends one returned detail row to vp3's current list, or to a new list when vp3 has
            // none.
            JSONObject jsonObject = GT_Config.jsonObject;
            vp3.setSel(false);
            if (jsonObject != null) {
                List<JSONObject> li = new ArrayList<JSONObject>();
                if (vp3.getLi() != null) {
                    li = vp3.getLi();
                }
                li.add(jsonObject);
                vp3.setData(li);

                // BigDecimal avoids float drift while summing, and rows without "money" are
                // skipped, e.g. 12.5 + 7.25 = 19.75, shown as "19.75".
                BigDecimal sum = BigDecimal.ZERO;
                for (JSONObject b : li) {
                    BigDecimal m = b.getBigDecimal("money");
                    if (m != null) {
                        sum = sum.add(m);
                    }
                }

                s_zongjine.setText(sum.doubleValue() + "");

                //更新实际报销
                setResCount();
            }

        }
    }

    /**
     * 计算实际报销金额
     */
    public void setResCount() {
        // Actual amount is the total minus the loan offset, and an empty offset counts as 0. For
        // example "800.0" − "500.0" shows "300.0". An empty or unparsable total throws, the
        // exception is swallowed, and the field keeps its old value.
        try {
            double s_zongjineVal = Double.parseDouble(s_zongjine.getText());
            double s_shijibaoxiaoVal = TextUtils.isEmpty(s_shijibaoxiao.getText()) ? 0 : Double.parseDouble(s_shijibaoxiao.getText());
            double s_chongjiekuanVal = TextUtils.isEmpty(s_chongjiekuan.getText()) ? 0 : Double.parseDouble(s_chongjiekuan.getText());
            double actualAmount = s_zongjineVal - s_chongjiekuanVal;
            s_shijibaoxiao.setText(actualAmount + "");
        } catch (Exception es) {

        }
    }

    public void initUsre() {
        // Without a logged-in user the user field stays null, and buildQuery then leaves out the
        // applicant's number, phone and department.
        if (GT_Config.sysUser != null) {
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());

            if (user.getDept() != null) {
                sApplyDept.setText(user.getDept().getDeptName());
            }

        }

        s_baoxiao_type.dialog.setData(typeSel, "");
        s_baoxiao_type.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object value) {
                // Picker callbacks with type "1" carry the chosen string; other types are ignored.
                if ("1".equals(type)) {
                    s_baoxiao_type.setText((String) value);

                    // Hiding this section does not clear its adapter, and buildQuery still sends any
                    // rows vp1 holds.
                    if ("普通报销".equals(value)) {
                        lay_feiyongshenqingdan.setVisibility(View.VISIBLE);
                    } else {
                        lay_feiyongshenqingdan.setVisibility(View.GONE);
                    }
                }
            }
        });

        s_isjiekuan.dialog.setData(jiekuanSel, "");
        s_isjiekuan.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object value) {
                if ("1".equals(type)) {
                    s_isjiekuan.setText((String) value);

                    // Showing the section keeps any loans picked earlier.
                    if ("是".equals(value)) {
                        lay_jiekuandan.setVisibility(View.VISIBLE);
                    } else {
                        lay_jiekuandan.setVisibility(View.GONE);
                        // 否 drops the loans picked before and their offset.
                        vp2.setData(new ArrayList<JSONObject>());
                        s_chongjiekuan.setText("0");
                        setResCount();
                    }
                }
            }
        });

    }

    public void addChild1(View view) {
        // The report type must be picked first because it decides the child's "model" extra: "1"
        // for "普通报销", otherwise "2".
        if (TextUtils.isEmpty(s_baoxiao_type.getText())) {
            toast("请选择费用申请类型");
            return;
        }
        Intent intent = new Intent(context, ExpenseReimbChildActivity.class);
        if ("普通报销".equals(s_baoxiao_type.getText())) {
            intent.putExtra("model", "1");
        } else {
            intent.putExtra("model", "2");
        }
        startActivityForResult(intent, 10);
    }

    public void addChild2(View view) {
        // Opens the same picker screen in model "2" with request code 11; onActivityResult reads
        // the loans when result code 11 comes back.
        Intent intent = new Intent(context, ExpenseReimbChildActivity.class);
        intent.putExtra("model", "2");
        startActivityForResult(intent, 11);
    }

    public void addChild3(View view) {
        // Opens the detail entry screen; one row comes back in GT_Config.jsonObject with result
        // code 12.
        Intent intent = new Intent(context, ExpenseReimbMingxiAddActivity.class);
        startActivityForResult(intent, 12);
    }

    @Override
    public Context getContext() {
        return ExpenseReimbAddActivity.this;
    }
}
