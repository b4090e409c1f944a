/*
 * Lists business-trip applications held as Exection records. Each row shows the title, the trip
 * period, the reason, the destination, the application time and the applicant, plus two status
 * images picked from the apply-status text. LibBaseAdapter runs createHolder, then findView to
 * cache the views, then buildAdapter for each position of li.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.Exection;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class ExectionAdapter extends LibBaseAdapter<Exection, ExectionAdapter.ViewHolder> {

    /**
     * Non-static inner class, so each holder keeps a reference to its adapter and can only be
     * built from an adapter instance, as createHolder does.
     */
    public class ViewHolder {
        public TextView name;
        public TextView datetime;
        public TextView desp;
        public TextView mudi;
        public TextView time;
        public TextView itemApplyUser;
        public ImageView status;
        public ImageView iv_lift_stutas;
    }

    public ExectionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.datetime = (TextView) view.findViewById(R.id.item_datetime);
        holder.desp = (TextView) view.findViewById(R.id.item_desp);
        holder.mudi = (TextView) view.findViewById(R.id.item_mudi);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
        holder.itemApplyUser = (TextView) view.findViewById(R.id.item_apply_user);
        holder.iv_lift_stutas = (ImageView) view.findViewById(R.id.iv_lift_stutas);

    }

    @Override
    public void buildAdapter(int pos, ViewHolder holder) {
        Exection t = li.get(pos);
        // A null or empty title is normalised to an empty string before it is set.
        holder.name.setText(TextUtils.isEmpty(t.getTitle())?"":t.getTitle());
        // String.format renders a null argument as the literal text null, so a missing start or
        // end time appears that way. The same holds for the lines below.
        holder.datetime.setText(String.format("出差时间：%s ~ %s",t.getStartTime(),t.getEndTime()));
        holder.desp.setText(String.format("出差事由：%s",t.getBusinessTripReasons()));
        holder.mudi.setText(String.format("目的地：　%s",t.getDestination()));
        holder.time.setText(String.format("申请时间：%s",t.getCreateTime()));
        holder.itemApplyUser.setText(String.format("申请人：　%s", t.getCreateUser() ));
        // Statuses match only by exact string equality. Calling equals on the constant keeps a
        // null status from throwing. Each branch sets both images together, so they always agree.
        // Any unrecognised status, including null, falls through to the waiting-for-approval pair.
        if ("审批完成".equals(t.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_ycn);
        } else if ("不通过".equals(t.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_yjj);
        } else if ("审批中".equals(t.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_shz);
        } else {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_dsp);
        }

    }

    /**
     * Starts SalaryActivity only when the menu code is exactly xinzi; any other code, and a null
     * code, does nothing.
     */
    private void clickSub(SysMenu t) {
        if ("xinzi".equals(t.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_exection_list;
    }

}
