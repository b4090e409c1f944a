/*
 * Shows invoice rows with number, type and amount, each row carrying a delete button that removes
 * that invoice from the adapter's own data list and redraws the list. Deletion changes only
 * mDatas; no one else is told.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class InvoiceInfoAdapter extends CommonAdapter<InvoiceInfoEntity> {

    public InvoiceInfoAdapter(Context context, int layoutId, List<InvoiceInfoEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Fills the three text views and attaches a fresh click listener to the delete icon on every
     * bind, replacing any listener left from the row's earlier use.
     */
    @Override
    protected void convert(ViewHolder holder, final InvoiceInfoEntity entity, final int position) throws ParseException {
        TextView tv_aii_number= (TextView) holder.getView(R.id.tv_aii_number);
        TextView tv_aii_type= (TextView) holder.getView(R.id.tv_aii_type);
        TextView tv_aii_money= (TextView) holder.getView(R.id.tv_aii_money);
        tv_aii_number.setText(entity.getInvoiceNo());
        tv_aii_type.setText(entity.getInvoiceType());
        // The amount is prefixed with a full-width yuan sign; a null amount shows as null.
        tv_aii_money.setText("￥" +entity.getInvoiceAmount());
        ImageView btn_aii_delete= (ImageView) holder.getView(R.id.btn_aii_delete);
        btn_aii_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row was bound; notifyDataSetChanged makes every
                // row rebind, so the rows after it get their new indexes. With three invoices,
                // deleting index 1 moves the former index 2 to index 1 on the next bind.
                mDatas.remove(position);
                InvoiceInfoAdapter.this.notifyDataSetChanged();
            }
        });
    }

}
