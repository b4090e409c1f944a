/*
 * Binds plain strings to rows of activity_meet_room_time_frame_item. findView caches a text view
 * and an image in a ViewHolder. buildAdapter shows the string at a position of the inherited list
 * li, and shows the image only when that string has text.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseAdapter;

public class MeetRoomTimeFrameAdapter extends LibBaseAdapter<String, MeetRoomTimeFrameAdapter.ViewHolder> {

    public MeetRoomTimeFrameAdapter(Context context) {
        this.context = context;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.val = (TextView) view.findViewById(R.id.item_text);
        holder.itemImg = (ImageView) view.findViewById(R.id.item_img);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // position must be a valid index into li; the item may be null or empty.
        String val=li.get(position);
        // TextUtils.isEmpty covers both null and "". Both views are set in each branch, so a bind
        // never leaves the previous text or visibility in place.
        if(!TextUtils.isEmpty(val)){
            holder.val.setText(val);
            holder.itemImg.setVisibility(View.VISIBLE);
        }else{
            holder.val.setText("");
            // INVISIBLE hides the image but keeps its space in the layout, unlike GONE, so empty
            // and filled rows keep the same size.
            holder.itemImg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_meet_room_time_frame_item;
    }

    public class ViewHolder{
        public TextView val;
        /**
         * Private, but as a member of an inner class it is still reachable from the enclosing
         * adapter.
         */
        private ImageView itemImg;
    }
}
