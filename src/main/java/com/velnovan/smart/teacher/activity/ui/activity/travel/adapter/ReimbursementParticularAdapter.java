/*
 * Shows reimbursement detail rows, each with total, subsidy, other amount and budget name, plus an
 * optional delete icon. A DeleteDataInterface given at construction is told the deleted index
 * before the adapter removes the row from mDatas and redraws. isvisibleDelete decides, at each
 * bind, whether the delete icon is shown.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.DeleteDataInterface;
import com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class ReimbursementParticularAdapter extends CommonAdapter<ReimbursementDetailsEntity> {

    /**
     * Optional callback for deletions; may be null, in which case only the adapter's list changes.
     */
    private DeleteDataInterface refreshDataInterface;
    /**
     * Defaults to true, so the delete icon shows unless a caller turns it off.
     */
    private boolean isvisibleDelete = true;
    public boolean isIsvisibleDelete() {
        return isvisibleDelete;
    }

    /**
     * convert reads the flag, so rows already on screen keep their old icon state until they are
     * bound again.
     */
    public void setIsvisibleDelete(boolean isvisibleDelete) {
        this.isvisibleDelete = isvisibleDelete;
    }

    public ReimbursementParticularAdapter(Context context, int layoutId, List<ReimbursementDetailsEntity> datas,DeleteDataInterface refreshDataInterface) {
        super(context, layoutId, datas);
        this.refreshDataInterface = refreshDataInterface;
    }

    @Override
    protected void convert(ViewHolder holder, final ReimbursementDetailsEntity entity, final int position) throws ParseException {
        TextView tv_arp_money= (TextView) holder.getView(R.id.tv_arp_money);
        TextView tv_arp_amountOfSubsidy= (TextView) holder.getView(R.id.tv_arp_amountOfSubsidy);
        TextView tv_arp_other= (TextView) holder.getView(R.id.tv_arp_other);
        TextView tv_arp_lzx= (TextView) holder.getView(R.id.tv_arp_lzx);
        tv_arp_money.setText(entity.getTotalAmount());
        tv_arp_amountOfSubsidy.setText(entity.getAmountOfSubsidy());
        tv_arp_other.setText(entity.getOtherAmount());
        tv_arp_lzx.setText(entity.getDeptBudgetName());
        ImageView btn_aii_delete= (ImageView) holder.getView(R.id.btn_aii_delete);
        // Both branches set visibility explicitly, because a reused row view would otherwise keep
        // whatever state its previous item left.
        if (isvisibleDelete){
            btn_aii_delete.setVisibility(View.VISIBLE);
        }else{
            btn_aii_delete.setVisibility(View.GONE);
        }
        btn_aii_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs first, so it receives the index while the item is still in
                // mDatas.
                if (refreshDataInterface != null){
                    refreshDataInterface.delete(position);
                }
                // position is the index captured at bind time; the full refresh that follows
                // rebinds every row with its current index.
                mDatas.remove(position);
                ReimbursementParticularAdapter.this.notifyDataSetChanged();
            }
        });
    }

}
