/*
 * Binds MeetRoomProc records to rows of the activity_led_propaganda_list_item layout. findView
 * caches the row's text views and a status image in a ViewHolder. buildAdapter fills them from the
 * record at a position of the inherited list li: the meeting name, convene time, user with
 * department, and the date part of the creation time. It also chooses a status icon from the apply
 * status.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetRoomProc;
import com.support.core.base.common.LibBaseAdapter;

public class MeetRoomProcAdapter extends LibBaseAdapter<MeetRoomProc,MeetRoomProcAdapter.ViewHolder> {

    public MeetRoomProcAdapter(Context context) {
        this.context = context;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.desp = (TextView) view.findViewById(R.id.item_desp);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status=(ImageView) view.findViewById(R.id.item_status);
        holder.userTime=(TextView) view.findViewById(R.id.use_time);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // position must be a valid index into li, and the holder must already hold its views from
        // findView.
        MeetRoomProc meetRoomProc=li.get(position);
        holder.name.setText(meetRoomProc.getMeetingName());
        holder.userTime.setText("使用时间："+meetRoomProc.getMeetingConveneTime());
        // The description view is set to GONE on every bind, so it takes no space and this list
        // never shows it.
        holder.desp.setVisibility(View.GONE);
        // Name and department are joined by a slash, for example "A/B".
        holder.user.setText(meetRoomProc.getUserName()+"/"+meetRoomProc.getDeptName());
        // split(" ")[0] keeps the text before the first space, so "A B" shows as "A" after the
        // fixed prefix.
        holder.time.setText("申请时间："+meetRoomProc.getCreateTime().split(" ")[0]);
        // Four cases: 审批完成, 不通过 and 审批中 each get their own icon, and anything else, null included,
        // gets the waiting icon.
        if("审批完成".equals(meetRoomProc.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        }else if("不通过".equals(meetRoomProc.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        }else if("审批中".equals(meetRoomProc.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        }else{
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_led_propaganda_list_item;
    }
    public class ViewHolder{
        public TextView name,desp,user,time,userTime;
        public ImageView status;
    }
}
