/*
 * Fills one selectable row per JSONObject record, with the text chosen by the model code. Code "1"
 * shows a cost request, "2" shows a loan with its arrears, and "5" shows a charges fund entry with
 * its estimated cost. The checkbox in the row is shown or hidden according to isSel. Both model
 * and isSel are plain fields read on every bind, so the caller sets them before rows are built and
 * must rebind rows to see a change.
 */
package com.velnovan.smart.teacher.activity.base.adapter.finance;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseAdapter;

public class BorrowMoneyChildListAdapter extends LibBaseAdapter<JSONObject, BorrowMoneyChildListAdapter.ViewHolder> {

    /**
     * Defaults to true, so the checkbox is shown until setSel(false) is called.
     */
    boolean isSel = true;
    boolean isRadio = false;
    /**
     * The empty default matches none of the codes, so rows bound before setModel get no text from
     * buildAdapter.
     */
    String model = "";

    public BorrowMoneyChildListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.sel = (CheckBox) view.findViewById(R.id.item_sel);
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.dept = (TextView) view.findViewById(R.id.item_dept);
        holder.shenqing_dept = (TextView) view.findViewById(R.id.item_shenqing_dept);
        holder.time = (TextView) view.findViewById(R.id.item_time);
    }

    @Override
    public void buildAdapter(int i, final ViewHolder holder) {
        // Values are read by key with getString. A key missing from the record gives null, which
        // prints as the word null after its label.
        JSONObject p = li.get(i);
        // Only the codes 1, 2 and 5 write text. For any other model, including null, the five text
        // views are left as the layout or an earlier bind left them. Example: model "2" with
        // relevancyBusiness X and borrowAmount 500 shows X(500) as the name.
        if("1".equals(model)){
            holder.name.setText(p.getString("finName") + "(" + p.getString("expensesAmount") + ")");
            holder.user.setText("申请人：" + p.getString("applyUser"));
            holder.dept.setText("申请部门："+p.getString("deptName"));
            holder.shenqing_dept.setText("费用申请部门："+p.getString("expenseDeptName"));
            holder.time.setText("申请时间："+p.getString("createTime"));
        }else if("2".equals(model)){
            holder.name.setText(p.getString("relevancyBusiness") + "(" + p.getString("borrowAmount") + ")");
            holder.user.setText("借款人：" + p.getString("realName"));
            holder.dept.setText("借款人部门："+p.getString("deptName"));
            // In this mode the shenqing_dept view carries the arrears amount rather than a
            // department.
            holder.shenqing_dept.setText("欠款金额："+p.getString("amountMoneyArrears"));
            holder.time.setText("借款时间："+p.getString("borrowTime"));
        }else if("5".equals(model)){
            holder.name.setText(p.getString("chargesFundName"));
            holder.user.setText("申请人："+p.getString("applyUserName"));
            holder.dept.setText("费用部门："+p.getString("expenseDeptName"));
            holder.shenqing_dept.setText("预计费用："+p.getString("expensesAmount"));
            holder.time.setText("时间："+p.getString("createTime"));
        }

        // Visibility is set on both branches, so every bind takes the checkbox state from isSel
        // alone.
        if (isSel) {
            holder.sel.setVisibility(View.VISIBLE);
        } else {
            holder.sel.setVisibility(View.GONE);
        }
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        // Changing the flag does not refresh the list; rows already shown keep their checkbox
        // visibility until they are bound again.
        isSel = sel;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        // Takes effect only for rows bound afterwards, since nothing here refreshes the list.
        this.model = model;
    }

    @Override
    public int getLayout() {
        return R.layout.fiance_borrow_child_list_item;
    }

    public class ViewHolder {
        public CheckBox sel;       // 选中标识
        public TextView name;       // 名称
        public TextView user;       // 申请人/借款人
        public TextView dept;       // 部门
        /**
         * Holds the expense department in mode 1, the arrears in mode 2 and the estimated cost in
         * mode 5.
         */
        public TextView shenqing_dept;
        public TextView time;       // 时间
    }
}
