/*
 * Binds each ContractEnttiy to a list row by writing three values into three TextViews. Each value
 * follows its own fixed label.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.ContractEnttiy;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class ContractAdapter extends CommonAdapter<ContractEnttiy> {

    public ContractAdapter(Context context, int layoutId, List<ContractEnttiy> datas) {
        super(context, layoutId, datas);
    }


    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(ViewHolder holder, ContractEnttiy data, int position) throws ParseException {
        // The three view ids must exist in the row layout given to the constructor.
        TextView htMc = holder.getView(R.id.item_hetong_name);
        TextView htBh = holder.getView(R.id.item_hetong_num);
        TextView htQsf = holder.getView(R.id.item_hetong_sign);

        // Each value is appended to its label by string concatenation, so a null getter result
        // shows as the text null. The first two labels end in a full-width space, which makes them
        // six characters long like the third, so the values start in the same column.
        htMc.setText("合同名称：　"+data.getPayContract());
        htBh.setText("合同编号：　"+data.getContactInformation());
        htQsf.setText("合同签署方："+data.getContractSignatory());



    }

}
