/*
 * Shows InvoiceInfoEntity objects with the same row layout and behaviour as
 * InvoiceInfoDetails1Adapter. Each row has the number, type, a sign-prefixed amount, and an
 * attachment grid that appears only for a non-null attachment value. It also has a hidden delete
 * image whose listener removes its row.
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

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

public class InvoiceInfoDetailsAdapter extends CommonAdapter<InvoiceInfoEntity> {


    public InvoiceInfoDetailsAdapter(Context context, int layoutId, List<InvoiceInfoEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final InvoiceInfoEntity invoiceInfoEntity, final int position) throws ParseException {


        TextView tv_aii_number = (TextView) holder.getView(R.id.tv_aii_number);
        TextView tv_aii_type = (TextView) holder.getView(R.id.tv_aii_type);
        TextView tv_aii_money = (TextView) holder.getView(R.id.tv_aii_money);

        ImageGridSelPicker lay_imgpack = (ImageGridSelPicker) holder.getView(R.id.lay_imgpack);


        tv_aii_number.setText(invoiceInfoEntity.getInvoiceNo());
        tv_aii_type.setText(invoiceInfoEntity.getInvoiceType());
        // The amount is concatenated as it is, so it appears after the sign in its plain string
        // form.
        tv_aii_money.setText("￥"+invoiceInfoEntity.getInvoiceAmount());


        if(invoiceInfoEntity.getAccessory()!=null){
            // Here the ids are set before the grid is made visible. A non-null but empty value
            // still shows the grid.
            lay_imgpack.setIds(invoiceInfoEntity.getAccessory());
            lay_imgpack.setVisibility(View.VISIBLE);
        }else{
            lay_imgpack.setVisibility(View.GONE);
        }

        ImageView btn_aii_delete = (ImageView) holder.getView(R.id.btn_aii_delete);
        // Reset on every bind, because reused row views may carry an earlier visibility.
        btn_aii_delete.setVisibility(View.GONE);

        btn_aii_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the position captured at bind time. notifyDataSetChanged then rebinds all
                // rows, so the later rows shift up by one.
                mDatas.remove(position);
                notifyDataSetChanged();
            }
        });


    }


}
