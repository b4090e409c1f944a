/*
 * Implements LibBaseAdapter's hooks for counselor evaluation entries. createHolder makes an empty
 * holder, findView binds it to the shared notice item layout's four text views, and buildAdapter
 * writes the evaluation name, year, counselor and deadline into them.
 */
package lib.goaltall.core.common_moudle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.R;
import lib.goaltall.core.db.bean.FudaoyuanTea;

/**
 * 辅导员测评列表项：测评名称、学年和截止日期。
 */
public class EvaluateAdapter extends LibBaseAdapter<FudaoyuanTea, EvaluateAdapter.ViewHolder> {

    public EvaluateAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.title = (TextView) view.findViewById(R.id.item_title);
        holder.type = (TextView) view.findViewById(R.id.item_type);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        FudaoyuanTea item = li.get(i);
        holder.title.setText(item.getEvaluateName());
        holder.type.setText(item.getEvaluateYear());
        // Counselor and deadline get fixed prefixes; through string concatenation a null value
        // shows as the text "null" after its prefix.
        holder.user.setText("辅导员：" + item.getInstructorName());
        holder.time.setText("截止：" + item.getExpairationDate());
    }

    @Override
    public int getLayout() {
        return R.layout.common_notice_item;
    }

    public class ViewHolder {
        TextView title;
        TextView type;
        TextView user;
        TextView time;
    }
}
