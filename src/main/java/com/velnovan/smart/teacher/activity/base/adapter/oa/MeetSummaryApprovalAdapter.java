/*
 * Shows meeting-summary approval records as list rows. createHolder makes an empty ViewHolder,
 * findView fills it with the views of activity_inchapter_list_item, and buildAdapter writes one
 * MeetSummaryApproval into them. buildAdapter reads every holder field, so findView must already
 * have run on the same holder. The approval status picks one of four status icons, and any status
 * it does not know shows as waiting for approval.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetSummaryApproval;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * @Description: 会议纪要审批适配器
 */
public class MeetSummaryApprovalAdapter extends LibBaseAdapter<MeetSummaryApproval, MeetSummaryApprovalAdapter.ViewHolder> {

    public MeetSummaryApprovalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View v) {
        holder.name = (TextView) v.findViewById(R.id.item_name);
        holder.user = (TextView) v.findViewById(R.id.item_user);
        holder.time = (TextView) v.findViewById(R.id.item_time);
        holder.type = (TextView) v.findViewById(R.id.item_type);
        holder.status = (ImageView) v.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(final int pos, final ViewHolder holder) {
        MeetSummaryApproval model = li.get(pos);
        holder.name.setText(model.getTitle());
        holder.type.setText("发文部门：" + model.getSuedDeptName());
        holder.user.setText("申请人：" + model.getApplyNumber());
        // A null or empty issue time clears the view instead of showing the label with nothing
        // after it. The else branch also keeps a time written earlier on the same holder from
        // staying visible.
        if (!TextUtils.isEmpty(model.getSuedTime())) {
            String time = model.getSuedTime();
            holder.time.setText("发文时间：" + time);
        } else {
            holder.time.setText("");
        }

        // Two finished states, 审批完成 and 审批结束, both get the pass icon, and two rejection states get
        // the reject icon. 审批中 gets the in-progress icon. Any other value, null included, falls
        // through to the waiting icon. Because equals is called on the literal, a null status
        // never throws.
        if ("审批完成".equals(model.getApplyStatus()) || "审批结束".equals(model.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else {
            if ("不通过".equals(model.getApplyStatus()) || "驳回申请人".equals(model.getApplyStatus())) {
                holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
            } else {
                if ("审批中".equals(model.getApplyStatus())) {
                    holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
                } else {
                    holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
                }
            }
        }
    }

    private void clickSub(SysMenu sub) {
        if ("xinzi".equals(sub.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    public class ViewHolder {
        public TextView name, user, time, type;
        public ImageView status;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inchapter_list_item;
    }
}
