/*
 * Adapter for InvoiceInfoEntity rows, a type from the travel model package. It passes the context,
 * row layout id and list to CommonAdapter, and its convert sets nothing on the row.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.model.travel.InvoiceInfoEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class PayApplyInvoiceAdapter extends CommonAdapter<InvoiceInfoEntity> {

    public PayApplyInvoiceAdapter(Context context, int layoutId, List<InvoiceInfoEntity> datas) {
        super(context, layoutId, datas);
    }


    /**
     * The throws clause follows the overridden CommonAdapter method. The body neither reads data
     * nor touches holder.
     */
    @Override
    protected void convert(ViewHolder holder, InvoiceInfoEntity data, int position) throws ParseException {
    }

}
