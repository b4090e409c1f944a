/*
 * Fills CommonAdapter rows with DocView documents: title, drafter, dispatching department,
 * dispatch time and an urgency tag. The constructor passes the layout id and the data list
 * straight to the CommonAdapter base. convert writes through the ViewHolder helper by view id. The
 * stored context is used only to read the color resources for the urgency tag.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.text.TextUtils;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.DocView;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * @Description: 公文查询适配器
 */
public class OfficialQueryAdapter extends CommonAdapter<DocView> {
    Context context;

    public OfficialQueryAdapter(Context context, int layoutId, List<DocView> datas) {
        super(context, layoutId, datas);
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, DocView s, int position) {
        holder.setText(R.id.item_type, s.getTitle());
        // The drafter line has three cases. With no sender it reads 拟稿人：暂无. A sender A with
        // department B shows as 拟稿人：A/B. A sender with no department shows alone.
        // TextUtils.isEmpty treats null and "" the same way, so either one counts as missing.
        if (TextUtils.isEmpty(s.getSender())) {
            holder.setText(R.id.item_name, "拟稿人：暂无");
        } else if (!TextUtils.isEmpty(s.getSenderDept())) {
            holder.setText(R.id.item_name, "拟稿人：" + s.getSender() + "/" + s.getSenderDept());
        } else {
            holder.setText(R.id.item_name, "拟稿人：" + s.getSender());
        }
        // Dispatch department and time are written as given, with no label, so a null value
        // reaches setText unchanged.
        holder.setText(R.id.item_user, s.getDispatchDeptName());
        holder.setText(R.id.item_time, s.getDispatchTime());
        // Each of the six known urgency levels gets its own label and color resource. Any other
        // value, null included, clears the text of item_status.
        if ("平件".equals(s.getUrgentSlow())) {
            holder.setText(R.id.item_status, "• 平件");
            holder.setTextColor(R.id.item_status,context.getResources().getColor(R.color.color_7ED5DD));
        } else if ("平急".equals(s.getUrgentSlow())) {
            holder.setText(R.id.item_status, "• 平急");
            holder.setTextColor(R.id.item_status,context.getResources().getColor(R.color.color_2AB1FF));
        } else if ("急件".equals(s.getUrgentSlow())) {
            holder.setText(R.id.item_status, "• 急件");
            holder.setTextColor(R.id.item_status,context.getResources().getColor(R.color.color_FFDA0E));
        } else if ("加急".equals(s.getUrgentSlow())) {
            holder.setText(R.id.item_status, "• 加急");
            holder.setTextColor(R.id.item_status,context.getResources().getColor(R.color.color_FE7E16));
        } else if ("特急".equals(s.getUrgentSlow())) {
            holder.setText(R.id.item_status, "• 特急");
            holder.setTextColor(R.id.item_status,context.getResources().getColor(R.color.color_FF2121));
        } else if ("特提".equals(s.getUrgentSlow())) {
            holder.setText(R.id.item_status, "• 特提");
            holder.setTextColor(R.id.item_status,context.getResources().getColor(R.color.color_8A2DFE));
        } else {
            holder.setText(R.id.item_status, "");
        }
    }

}
