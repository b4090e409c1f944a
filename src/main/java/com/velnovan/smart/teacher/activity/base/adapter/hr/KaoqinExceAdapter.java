/*
 * Lists applications held as Exection records. Each row shows the reason as its title, the remark
 * as the application reason, the applicant, the application time, and one status icon picked from
 * the apply-status text. LibBaseAdapter drives createHolder, then findView, then buildAdapter over
 * li for each position.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.Exection;
import com.support.core.base.common.LibBaseAdapter;

public class KaoqinExceAdapter extends LibBaseAdapter<Exection, KaoqinExceAdapter.ViewHolder> {

    /**
     * Static nested holder, so createHolder builds it without an enclosing adapter instance.
     */
    public static class ViewHolder {
        public TextView name;
        public TextView datetime;
        public TextView desp;
        public TextView mudi;
        public TextView time;
        public ImageView status;
        public RelativeLayout item;
    }

    public KaoqinExceAdapter(Context context) {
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
        holder.mudi = (TextView) view.findViewById(R.id.item_mudi);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
        holder.item = (RelativeLayout) view.findViewById(R.id.item_lay);
    }

    @Override
    public void buildAdapter(int pos, ViewHolder holder) {
        Exection t = li.get(pos);
        // The title comes from the reason field, while the line labelled 申请原因 is filled from the
        // remark field.
        holder.name.setText(t.getReason());
        // String.format shows a null remark, applicant or time as the literal text null.
        holder.datetime.setText(String.format("申请原因：%s", t.getRemark()));
        holder.mudi.setText(String.format("申请人：%s",  t.getCreateUser()));
        holder.time.setText(String.format("申请时间：%s", t.getCreateTime()));
        // Exact string matching on the status; calling equals on the constant keeps a null status
        // from throwing. Any unrecognised or null status gets the waiting-for-approval icon.
        if ("审批完成".equals(t.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        }else if ("不通过".equals(t.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        }else if ("审批中".equals(t.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_exection_list_item;
    }

}
