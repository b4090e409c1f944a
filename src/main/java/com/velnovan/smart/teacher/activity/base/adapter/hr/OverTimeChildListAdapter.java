/*
 * Shows overtime detail entries held as JSONObjects. Each row holds the request type, the overtime
 * length followed by 小时, and a delete control. Deletion is delegated: tapping the control reports
 * "del" and the row position to the callback set through setI, and nothing here removes the entry
 * from li.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.base.common.LibBaseCallback;

public class OverTimeChildListAdapter extends LibBaseAdapter<JSONObject, OverTimeChildListAdapter.ViewHolder> {
    public LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public OverTimeChildListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.item_name = (TextView) view.findViewById(R.id.item_name);
        holder.item_num = (TextView) view.findViewById(R.id.item_num);
        holder.item_del = (LinearLayout) view.findViewById(R.id.item_del);
    }

    @Override
    public void buildAdapter(final int pos, ViewHolder holder) {
        JSONObject t = li.get(pos);
        holder.item_name.setText(t.getString("requestType"));
        // The value is concatenated, so 2.5 shows as 2.5小时 and a missing overtimeLong shows as
        // null小时.
        holder.item_num.setText(t.getString("overtimeLong") + "小时");
        // The listener is reattached on every bind and captures this bind's final pos, so a
        // recycled row reports its current position.
        holder.item_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a registered callback the tap has no effect.
                if (call != null) {
                    call.callback("del", pos);
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.oa_overtime_child_list_item;
    }

    public class ViewHolder {
        public TextView item_name;
        public TextView item_num;
        public LinearLayout item_del;
    }
}
