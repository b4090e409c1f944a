/*
 * Binds MeetRoom records to rows of activity_meet_room_list_item. findView caches an image and two
 * text views in a ViewHolder. buildAdapter writes the meeting name of the record at a position of
 * the inherited list li into the name view.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.meetroom.MeetRoom;
import com.support.core.base.common.LibBaseAdapter;

public class MeetRoomAdapter extends LibBaseAdapter<MeetRoom,MeetRoomAdapter.ViewHolder> {
    public MeetRoomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.img = (ImageView) view.findViewById(R.id.item_img);
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.status=(TextView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // position must be a valid index into li, and findView must already have set holder.name.
        MeetRoom meetRoom = li.get(position);
        holder.name.setText(meetRoom.getMeetingName());
    }

    @Override
    public int getLayout() {
        return R.layout.activity_meet_room_list_item;
    }
    /**
     * Views found by id in findView; buildAdapter writes only name.
     */
    public class ViewHolder{
        public TextView name,status;
        public ImageView img;
    }
}
