/*
 * Fills rows of activity_caogou_list_item from Caigou purchase records. It shows the purchase
 * name, property type, estimated amount total, applicant, apply time and an approval-status icon.
 * getLayout names the layout, and findView caches six views in a ViewHolder. buildAdapter fills
 * them for the item at position i of li, so findView must have run on that holder first.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.common_moudle.entrty.oa.Caigou;

public class CaigouListAdapter extends LibBaseAdapter<Caigou, CaigouListAdapter.ViewHolder> {

    public CaigouListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.item_type = (TextView) view.findViewById(R.id.item_type);
        holder.item_heji = (TextView) view.findViewById(R.id.item_heji);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        Caigou item = li.get(i);

        holder.name.setText(item.getPurchaseName());
        holder.item_type.setText("资产类型："+(item.getPropertyType() ));
        // Appending an empty string turns the amount into text whatever its type, and a null
        // amount object shows as null.
        holder.item_heji.setText("预估金额合计："+(item.getUseAmount()+""));
        holder.user.setText("申请人："+(item.getApplyPerson() ));
        // The apply time is shown exactly as the bean returns it, with no formatting.
        holder.time.setText("申请时间："+(item.getApplyTime() ));

        // A null applyStatus fails all three equals tests and so gets the wait-approval icon.
        if ("审批完成".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else if ("不通过".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        } else if ("审批中".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }


    @Override
    public int getLayout() {
        return R.layout.activity_caogou_list_item;
    }


    /**
     * item_type receives the property type line and item_heji the amount total line.
     */
    public class ViewHolder {
        public TextView name;
        public TextView item_type;
        public TextView item_heji;
        public TextView user;
        public TextView time;
        public ImageView status;
    }
}
