/*
 * Lists the materials of a purchase request, one MeterialPurDetail per row of
 * activity_meterialpur_add_list_item, and reports delete taps back to its owner. The mode string
 * given to the constructor decides whether rows can be deleted. "detail" hides the delete area;
 * any other value wires the area to clickSub, which forwards "del" and the row position to the
 * callback set through setI.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPurDetail;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

import lib.goaltall.core.widget.SwipeLayout;

/**
 * @Description: 材料申请详情适配器子列表
 */
public class MeterialPurDetailChildAdapter extends LibBaseAdapter<MeterialPurDetail, MeterialPurDetailChildAdapter.ViewHolder> {
    LibBaseCallback call;
    /**
     * Compared against "detail" in buildAdapter; the constructor replaces this empty default.
     */
    String arg = "";

    public void setI(LibBaseCallback i) {
        call = i;
    }

    public MeterialPurDetailChildAdapter(Context context, String arg) {
        this.context = context;
        this.arg = arg;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View v) {
        holder.name = (TextView) v.findViewById(R.id.item_name);
        holder.num = (TextView) v.findViewById(R.id.item_num);
        holder.delLay = (LinearLayout) v.findViewById(R.id.delete_lay);
        holder.sl_item = (SwipeLayout) v.findViewById(R.id.item_lay);
    }

    @Override
    public void buildAdapter(final int pos, final ViewHolder holder) {
        MeterialPurDetail model = li.get(pos);
        holder.name.setText(model.getMaterialName());
        holder.num.setText(model.getApplyNumber());
        // In detail mode only the visibility changes and no listener is attached. Otherwise the
        // area keeps its layout visibility, and each bind sets a new listener, so a tap reports
        // the current pos.
        if ("detail".equals(arg)) {
            holder.delLay.setVisibility(View.GONE);
        } else {
            holder.delLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickSub(pos);
                }
            });
        }
    }

    private void clickSub(int pos) {
        // Taps made before setI has been called are dropped instead of throwing.
        if (null != call) {
            call.callback("del", pos);
        }
    }

    public class ViewHolder {
        public TextView name, num;
        public LinearLayout delLay;
        public SwipeLayout sl_item;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_meterialpur_add_list_item;
    }
}
