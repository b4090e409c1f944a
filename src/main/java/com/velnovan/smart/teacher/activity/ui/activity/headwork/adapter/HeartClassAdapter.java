/*
 * Shows a plain list of class names, writing each String item straight into the single text view
 * of its row with no formatting.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class HeartClassAdapter extends CommonAdapter<String> {

    Context context;

    public HeartClassAdapter(Context context, int layoutId, List<String> datas ) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, String className, int position) {
        // The item itself is the display text; position is not used.
        holder.setText(R.id.tv_hclass_name,className);
    }
}
