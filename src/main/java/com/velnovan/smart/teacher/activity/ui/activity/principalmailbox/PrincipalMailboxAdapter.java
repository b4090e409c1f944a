/*
 * Adapter for a list of PrincipalMailboxBean rows built on LibBaseAdapter. findView caches the
 * row's child views in a ViewHolder, and buildAdapter fills them from the bean at the given
 * position in li, using the layout from getLayout.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseAdapter;

/**
 * 校长信箱适配器
 */
public class PrincipalMailboxAdapter extends LibBaseAdapter<PrincipalMailboxBean, PrincipalMailboxAdapter.ViewHolder> {
    public PrincipalMailboxAdapter(Context context) {
        // Sets the context field inherited from LibBaseAdapter; no data is supplied here.
        this.context = context;
    }

    @Override
    public PrincipalMailboxAdapter.ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View convertView) {
        holder.name = convertView.findViewById(R.id.item_name);
        holder.itemType = convertView.findViewById(R.id.item_type);
        holder.date = convertView.findViewById(R.id.item_time);
        holder.user = convertView.findViewById(R.id.item_user);
        holder.item_type3 = convertView.findViewById(R.id.item_type3);
        holder.status = convertView.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // li is the inherited data list; position must be within its bounds.
        PrincipalMailboxBean item = li.get(position);
        holder.name.setText("标题：" + item.getLetterTitle());
        holder.itemType.setText("信件类型：" + item.getLetterType());
        holder.date.setText(item.getCreateTime());
        holder.item_type3.setText("信箱状态：" + item.getMailState());
        holder.user.setText("发起人：" + item.getStudentName());
        // Three explicit groups of applyStatus values each get their own drawable. Every other
        // value, null included, falls to the last branch, so every row gets an icon.
        if ("审批完成".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else if ("不通过".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        } else if ("审批中".equals(item.getApplyStatus())|| "审批结束".equals(item.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_mailbox_list_item;
    }

    /**
     * Inner, non-static holder of one row's views, filled by findView and read by buildAdapter.
     */
    public class ViewHolder {
        public TextView name;
        public TextView itemType;
        public TextView date;
        public TextView user;
        public ImageView status;
        public TextView item_type3;

    }
}
