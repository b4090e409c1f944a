/*
 * Displays expense breakdown rows of an ExpenseReimblmplDedailsBean, filling each row with its
 * cost amount and department budget name. It hides the linear_arp_other and linear_arp_lzx
 * sections of the row layout. The delete image is shown only when isvisibleDelete is true, and no
 * click handling is attached to it here, so the rows stay display-only.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.ExpenseReimblmplDedailsBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class ExpenseReimbDetailsAdapter  extends CommonAdapter<ExpenseReimblmplDedailsBean.ChildrenBean.BreakdownsBean> {


    /**
     * Defaults to false, the reverse of ExpenseReimbChildAdapter, so these rows hide the delete
     * image unless a caller enables it. The flag is read on every bind.
     */
    private boolean isvisibleDelete=false;

    public boolean isIsvisibleDelete() {
        return isvisibleDelete;
    }

    public void setIsvisibleDelete(boolean isvisibleDelete) {
        this.isvisibleDelete = isvisibleDelete;
    }

    public ExpenseReimbDetailsAdapter(Context context, int layoutId, List<ExpenseReimblmplDedailsBean.ChildrenBean.BreakdownsBean> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final ExpenseReimblmplDedailsBean.ChildrenBean.BreakdownsBean reimbursementParticularEntity, final int position) throws ParseException {


        TextView tv_arp_money = (TextView) holder.getView(R.id.tv_arp_money);
        TextView tv_arp_amountOfSubsidy = (TextView) holder.getView(R.id.tv_arp_amountOfSubsidy);
        TextView tv_arp_other = (TextView) holder.getView(R.id.tv_arp_other);
        TextView text_tar_bzje = (TextView) holder.getView(R.id.text_tar_bzje);

        LinearLayout linear_arp_other = (LinearLayout) holder.getView(R.id.linear_arp_other);
        linear_arp_other.setVisibility(View.GONE);
        LinearLayout linear_arp_lzx = (LinearLayout) holder.getView(R.id.linear_arp_lzx);
        linear_arp_lzx.setVisibility(View.GONE);
        // Written on every bind, so a reused row view always carries this caption.
        text_tar_bzje.setText("列支项目");

        // Concatenating with an empty string turns the amount into its plain string form, without
        // any number formatting.
        tv_arp_money.setText(reimbursementParticularEntity.getCostAmount()+"");
        tv_arp_amountOfSubsidy.setText(reimbursementParticularEntity.getDeptBudgetName());



        ImageView btn_aii_delete = (ImageView) holder.getView(R.id.btn_aii_delete);
        // Both branches set the visibility explicitly, because a reused row may still carry the
        // other state.
        if(isvisibleDelete){
            btn_aii_delete.setVisibility(View.VISIBLE);
        }else{
            btn_aii_delete.setVisibility(View.GONE);
        }


    }


}
