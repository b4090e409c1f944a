/*
 * Shows a list of loan records, one row per BorrowMoneyEntity, with each row showing a title plus
 * the loan time and amount under fixed Chinese labels.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.travel.BorrowMoneyEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class BorrowMoneyInfoAdapter extends CommonAdapter<BorrowMoneyEntity>  {

    public BorrowMoneyInfoAdapter(Context context, int layoutId, List<BorrowMoneyEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Looks up the row's three text views by id and writes the entity's values into them; the time
     * and amount are joined to their labels by string concatenation, so a null value shows as the
     * text null.
     */
    @Override
    protected void convert(ViewHolder holder,final BorrowMoneyEntity entity, final int position) throws ParseException {
        TextView tv_abi_title= (TextView) holder.getView(R.id.tv_abi_title);
        TextView tv_abi_date= (TextView) holder.getView(R.id.tv_abi_date);
        TextView tv_abi_money= (TextView) holder.getView(R.id.tv_abi_money);
        tv_abi_title.setText(entity.getTitle());
        tv_abi_date.setText("借款时间："+entity.getBorrowTime());
        tv_abi_money.setText("借款金额："+entity.getBorrowAmount());
    }

}
