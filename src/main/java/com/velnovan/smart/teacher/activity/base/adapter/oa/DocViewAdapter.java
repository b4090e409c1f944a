/*
 * Binds DocView records to rows of activity_doc_view_list_item. findView caches five text views in
 * a ViewHolder, and buildAdapter fills them from the record at a position of the inherited list
 * li. The row shows the title, drafter, dispatching department and date part of the creation time,
 * plus a colored urgency label. It has no image, since the status view here is text.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.DocView;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class DocViewAdapter extends LibBaseAdapter<DocView, DocViewAdapter.ViewHolder> {

    public DocViewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.type = (TextView) view.findViewById(R.id.item_type);
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (TextView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // position must be a valid index into li, and the holder must already hold its views from
        // findView.
        DocView recDocInfo = li.get(position);
        holder.type.setText(recDocInfo.getTitle());
        // TextUtils.isEmpty treats null and "" alike, so both show the 暂无 placeholder rather than
        // the text null.
        if(TextUtils.isEmpty(recDocInfo.getSender())){
            holder.name.setText("拟稿人：暂无");
        }else{
            holder.name.setText("拟稿人："+recDocInfo.getSender());
        }
        holder.user.setText("发文部门："+recDocInfo.getDispatchDeptName());
        // Keeps the text before the first space: "A B" shows "A", and a value with no space shows
        // whole.
        holder.time.setText(recDocInfo.getCreateTime().split(" ")[0]);
        // A value matching none of the six labels clears the text, so a recycled row shows no
        // urgency.
        if("平件".equals(recDocInfo.getUrgentSlow())){
            holder.status.setText("• 平件");
            // parseColor throws IllegalArgumentException on ill-formed text, so each literal must
            // stay a valid #RRGGBB string.
            holder.status.setTextColor(Color.parseColor("#7ED5DD"));
        }else if("平急".equals(recDocInfo.getUrgentSlow())){
            holder.status.setText("• 平急");
            holder.status.setTextColor(Color.parseColor("#2AB1FF"));
        }else if("急件".equals(recDocInfo.getUrgentSlow())){
            holder.status.setText("• 急件");
            holder.status.setTextColor(Color.parseColor("#FFDA0E"));
        }else if("加急".equals(recDocInfo.getUrgentSlow())){
            holder.status.setText("• 加急");
            holder.status.setTextColor(Color.parseColor("#FE7E16"));
        }else if("特急".equals(recDocInfo.getUrgentSlow())){
            holder.status.setText("• 特急");
            holder.status.setTextColor(Color.parseColor("#FF2121"));
        }else if("特提".equals(recDocInfo.getUrgentSlow())){
            holder.status.setText("• 特提");
            holder.status.setTextColor(Color.parseColor("#8A2DFE"));
        }else{
            holder.status.setText("");
        }
    }

    private void clickSub(SysMenu item) {
        if ("xinzi".equals(item.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_doc_view_list_item;
    }

    /**
     * status is a TextView carrying the urgency label, not an image as in the other adapters.
     */
    public class ViewHolder {
        public TextView status, type, name, user, time;
    }
}
