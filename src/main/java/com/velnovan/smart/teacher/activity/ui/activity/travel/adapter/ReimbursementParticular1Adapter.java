/*
 * Binds each ReimbursementDetailsEntity to a list row showing its total amount, subsidy, other
 * amount and budget name, plus a delete icon. One flag hides or shows that icon for every row at
 * once. A tap on the icon first reports the row's position and its total amount, as a BigDecimal,
 * to the DeleteDataInterface callback. It then removes the entity from the adapter's data list and
 * redraws the list.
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

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.List;

public class ReimbursementParticular1Adapter extends CommonAdapter<ReimbursementDetailsEntity> {

    /**
     * Applies to all rows. The setter does not refresh the list, so a change only shows on rows
     * bound after it.
     */
    private boolean isvisibleDelete = true;

    private DeleteDataInterface refreshDataInterface;

    public ReimbursementParticular1Adapter(Context context, int layoutId, List<ReimbursementDetailsEntity> mDatas, DeleteDataInterface refreshDataInterface) {
        super(context, layoutId, mDatas);
        this.refreshDataInterface = refreshDataInterface;
    }

    public boolean isIsvisibleDelete() {
        return isvisibleDelete;
    }

    public void setIsvisibleDelete(boolean isvisibleDelete) {
        this.isvisibleDelete = isvisibleDelete;
    }

    @Override
    protected void convert(ViewHolder holder, final ReimbursementDetailsEntity reimbursementParticularEntity, final int position) throws ParseException {
        TextView tv_money = holder.getView(R.id.tv_arp_money);
        TextView tvAmountOfSubsidy = holder.getView(R.id.tv_arp_amountOfSubsidy);
        TextView tvOther = holder.getView(R.id.tv_arp_other);
        TextView tvLzx = holder.getView(R.id.tv_arp_lzx);
        tv_money.setText(reimbursementParticularEntity.getTotalAmount());
        // Concatenating with "" passes the value's string form to the TextView.
        tvAmountOfSubsidy.setText(reimbursementParticularEntity.getAmountOfSubsidy() + "");
        tvOther.setText(reimbursementParticularEntity.getOtherAmount() + "");
        tvLzx.setText(reimbursementParticularEntity.getDeptBudgetName());
        ImageView btnDelete = holder.getView(R.id.btn_aii_delete);
        if (isvisibleDelete) {
            btnDelete.setVisibility(View.VISIBLE);
        } else {
            btnDelete.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind, so a recycled row's icon always acts on its
        // current entity and position.
        btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (refreshDataInterface != null) {
                    // The callback runs before the removal, so the position it receives still
                    // points at this entity in the list.
                    refreshDataInterface.delete(position, new BigDecimal(reimbursementParticularEntity.getTotalAmount()));
                }
                // The position is fixed when the row is bound. Refreshing the whole list rebinds
                // the rows after it with their new indexes. For example, deleting index 1 of 3
                // makes the old index 2 row bind as index 1.
                mDatas.remove(position);
                notifyDataSetChanged();
            }
        });
    }
}
