/*
 * Adapter for ContractPayRecordEntity rows that hands the context, row layout id and data list to
 * CommonAdapter. Its convert sets nothing on the row.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.model.paymentinquiry.ContractPayRecordEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class ContractPayRecordAdapter extends CommonAdapter<ContractPayRecordEntity> {

    public ContractPayRecordAdapter(Context context, int layoutId, List<ContractPayRecordEntity> datas) {
        super(context, layoutId, datas);
    }


    /**
     * The throws clause mirrors the overridden CommonAdapter method. The body neither reads data
     * nor touches holder.
     */
    @Override
    protected void convert(ViewHolder holder, ContractPayRecordEntity data, int position) throws ParseException {
    }

}
