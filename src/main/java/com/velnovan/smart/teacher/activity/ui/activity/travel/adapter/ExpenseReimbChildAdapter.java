/*
 * Lists expense breakdown rows held as fastjson JSON objects, showing each row's costAmount and
 * deptBudgetName and hiding the linear_arp_other and linear_arp_lzx sections. Tapping a row's
 * delete image first reports the position and parsed amount to the DeleteDataInterface, then
 * removes the row and redraws the list. Tapping the details title stores the row in the static
 * GT_Config.jsonObject, then passes the position, row and isEdit to the EditDataInterface.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.DeleteDataInterface;
import com.velnovan.smart.teacher.activity.inter.EditDataInterface;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.math.BigDecimal;
import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;

public class ExpenseReimbChildAdapter extends CommonAdapter<JSONObject> {


    private DeleteDataInterface refreshDataInterface;
    private EditDataInterface editDataInterface;
    /**
     * Passed unchanged to editdata. The adapter itself never reads it.
     */
    int isEdit;
    Context context;
    /**
     * Defaults to true, so delete images show unless a caller turns them off. It is read on each
     * bind, so a change takes effect after the list is redrawn.
     */
    private boolean isvisibleDelete = true;

    public boolean isIsvisibleDelete() {
        return isvisibleDelete;
    }

    public void setIsvisibleDelete(boolean isvisibleDelete) {
        this.isvisibleDelete = isvisibleDelete;
    }

    private int mGridViewId;

    public int getmGridViewId() {
        return mGridViewId;
    }

    public void setmGridViewId(int mGridViewId) {
        this.mGridViewId = mGridViewId;
    }

    public ExpenseReimbChildAdapter(Context context, int layoutId, List<JSONObject> datas, DeleteDataInterface refreshDataInterface, int isEdit, EditDataInterface editDataInterface) {
        super(context, layoutId, datas);
        this.refreshDataInterface = refreshDataInterface;
        this.editDataInterface = editDataInterface;
        this.isEdit = isEdit;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final JSONObject reimbursementParticularEntity, final int position) throws ParseException {


        TextView tv_arp_money = (TextView) holder.getView(R.id.tv_arp_money);
        TextView tv_arp_amountOfSubsidy = (TextView) holder.getView(R.id.tv_arp_amountOfSubsidy);
        TextView tv_arp_other = (TextView) holder.getView(R.id.tv_arp_other);
        TextView text_tar_bzje = (TextView) holder.getView(R.id.text_tar_bzje);

        TextView tv_title_details = (TextView) holder.getView(R.id.tv_title_details);

        LinearLayout linear_arp_other = (LinearLayout) holder.getView(R.id.linear_arp_other);
        linear_arp_other.setVisibility(View.GONE);
        LinearLayout linear_arp_lzx = (LinearLayout) holder.getView(R.id.linear_arp_lzx);
        linear_arp_lzx.setVisibility(View.GONE);
        text_tar_bzje.setText("列支项目");

        // getString returns null for a missing key, and setText then leaves the view empty.
        tv_arp_money.setText(reimbursementParticularEntity.getString("costAmount"));
        tv_arp_amountOfSubsidy.setText(reimbursementParticularEntity.getString("deptBudgetName"));


        ImageView btn_aii_delete = (ImageView) holder.getView(R.id.btn_aii_delete);
        if(isvisibleDelete){
            btn_aii_delete.setVisibility(View.VISIBLE);
        }else{
            btn_aii_delete.setVisibility(View.GONE);
        }

        btn_aii_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (refreshDataInterface != null) {


                    // The amount is parsed from the costAmount text, for example "120.50" becomes
                    // BigDecimal 120.50. A missing or non-numeric value throws here, before the
                    // row is removed.
                    refreshDataInterface.delete(position, new BigDecimal(reimbursementParticularEntity.getString("costAmount")));


                }


                // The row is removed even when no DeleteDataInterface is set. position is the
                // value captured at bind time, and notifyDataSetChanged rebinds every row with
                // fresh positions.
                mDatas.remove(position);
                notifyDataSetChanged();


            }
        });

        tv_title_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The static field is written before the callback, so a receiver can read the same
                // row from GT_Config.
                GT_Config.jsonObject=mDatas.get(position);
                editDataInterface.editdata(position,mDatas.get(position),isEdit);
            }
        });

    }


}
