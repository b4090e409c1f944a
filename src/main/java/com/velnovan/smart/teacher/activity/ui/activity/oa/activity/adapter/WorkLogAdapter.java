/*
 * One adapter for SysMenu rows that picks its binding from the layout id given to the constructor.
 * The attendance log layout shows the name plus a count in full-width parentheses. Any other
 * layout shows the name and an icon.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.db.bean.SysMenu;

public class WorkLogAdapter extends CommonAdapter<SysMenu> {

    Context context;
    /**
     * Kept so convert can tell which layout it is binding.
     */
    private int layoutId;

    public WorkLogAdapter(Context context, int layoutId, List<SysMenu> datas) {
        super(context, layoutId, datas);
        this.context = context;
        this.layoutId = layoutId;
    }

    @Override
    protected void convert(ViewHolder holder, SysMenu item, int position) {
        if (layoutId == R.layout.access_control_attendance_log_item_main) {
            holder.setText(R.id.tv_content, item.getName());
            // Every name except "出入记录" gets a count suffix. For example, num 5 gives "（5）".
            if (!TextUtils.equals(item.getName(),"出入记录")) {
                holder.setText(R.id.tv_content_num, "（" + item.getNum() + "）");
            } else {
                // The count is set to empty rather than left unset, so that entry shows no count.
                holder.setText(R.id.tv_content_num, "");
            }
        } else {


            holder.setText(R.id.tv_content, item.getName());
            holder.setImageResource(R.id.iv_icon, item.getIcon());
        }
    }

}
