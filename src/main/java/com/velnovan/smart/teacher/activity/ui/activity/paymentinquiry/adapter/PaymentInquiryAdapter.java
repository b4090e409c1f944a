/*
 * Adapter that PaymentInquiryActivity creates over its PaymentInquiryEntity list with the
 * adapter_contract_item layout. It passes these to CommonAdapter, and its convert writes nothing
 * into each row.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.model.paymentinquiry.PaymentInquiryEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class PaymentInquiryAdapter extends CommonAdapter<PaymentInquiryEntity> {

    public PaymentInquiryAdapter(Context context, int layoutId, List<PaymentInquiryEntity> datas) {
        super(context, layoutId, datas);
    }


    /**
     * The throws clause follows the overridden CommonAdapter method. The body does nothing with
     * holder, data or position.
     */
    @Override
    protected void convert(ViewHolder holder, PaymentInquiryEntity data, int position) throws ParseException {
    }

}
