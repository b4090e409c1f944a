/*
 * Implements LibBaseAdapter's hooks for democratic evaluation entries. createHolder makes an empty
 * holder, findView binds it to the four text views of the shared notice item layout, and
 * buildAdapter fills those views from the bean at the given position.
 */
package lib.goaltall.core.common_moudle.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.R;
import lib.goaltall.core.db.bean.DemocraticListBean;

/**
 * 民主测评列表项：被测评的辅导员、院系、测评名称和填报情况。
 */
public class DemocraticAdapter extends LibBaseAdapter<DemocraticListBean, DemocraticAdapter.ViewHolder> {

    public DemocraticAdapter(Context context) {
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
        // The notice layout's slots are used as follows: title shows the teacher name, type the
        // instructor, user the faculty to be evaluated, and time the evaluation name.
        DemocraticListBean item = li.get(i);
        holder.title.setText(item.getTeacherName());
        holder.type.setText(item.getInstructor());
        holder.user.setText(item.getNeedTeacherFaculty());
        holder.time.setText(item.getEvaluateName());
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
