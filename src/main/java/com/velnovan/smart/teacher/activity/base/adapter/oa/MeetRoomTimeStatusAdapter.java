/*
 * Adapter for MeetTimeStatus items shown on activity_meet_room_times_status_item rows. findView
 * stores the row's single image view in a ViewHolder. buildAdapter receives that holder together
 * with the item's position in the inherited list li.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.meetroom.MeetTimeStatus;
import com.support.core.base.common.LibBaseAdapter;

public class MeetRoomTimeStatusAdapter extends LibBaseAdapter<MeetTimeStatus,MeetRoomTimeStatusAdapter.ViewHolder> {

    public MeetRoomTimeStatusAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        // Only the item_img view is looked up; no other view of the row is cached.
        holder.itemImg = (ImageView) view.findViewById(R.id.item_img);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        MeetTimeStatus meetTimeStatus=li.get(position);
    }
    @Override
    public int getLayout() {
        return R.layout.activity_meet_room_times_status_item;
    }
    /**
     * itemImg is private, yet the enclosing adapter can still access it because ViewHolder is an
     * inner class.
     */
    public class ViewHolder{
        private ImageView itemImg;
    }
}
