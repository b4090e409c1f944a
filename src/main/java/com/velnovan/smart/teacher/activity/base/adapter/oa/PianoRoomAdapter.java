/*
 * Binds PianoRoom rows to the layout activity_piano_room_list_item, using a ViewHolder of four
 * text views and a status image that createHolder creates for each row.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.PianoRoom;
import com.support.core.base.common.LibBaseAdapter;

/**
 * @Description: 钢琴室查询适配器
 */
public class PianoRoomAdapter extends LibBaseAdapter<PianoRoom, PianoRoomAdapter.ViewHolder> {

    public PianoRoomAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View v) {
    }

    @Override
    public void buildAdapter(final int pos, final ViewHolder holder) {
    }

    public class ViewHolder {
        public TextView name, user, time, type;
        public ImageView status;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_piano_room_list_item;
    }
}
