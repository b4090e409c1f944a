/*
 * Lists MatterBean entries in item_hr_personnel, each with its name, its count text and a progress
 * bar scaled against one shared maximum. The maximum comes from setMax. It should be set before
 * rows are bound, because rows already bound keep their old progress until they are bound again.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean;
import com.support.core.base.common.LibBaseAdapter;

public class PersonnelAdapter extends LibBaseAdapter<MatterBean, PersonnelAdapter.ViewHolder> {
    /**
     * Shared denominator for every row's bar. It starts at 0, which leaves all bars empty.
     */
    private int max;

    public void setMax(int max) {
        this.max = max;
    }

    public PersonnelAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View parentView) {
        holder.tvTitle = (TextView) parentView.findViewById(R.id.tv_title);
        holder.pbProgress = (ProgressBar) parentView.findViewById(R.id.pb_progress);
        holder.tvCount = (TextView) parentView.findViewById(R.id.tv_count);
    }

    @Override
    public void buildAdapter(int pos, ViewHolder holder) {
        MatterBean bean = this.li.get(pos);
        holder.tvTitle.setText(bean.getName());
        holder.tvCount.setText(bean.getCountText());
        if (this.max > 0) {
            // Multiplies before dividing so small shares are not cut to 0. For example, a count of
            // 3 with max 8 gives 300 / 8 = 37.
            holder.pbProgress.setProgress(bean.getCount() * 100 / this.max);
        } else {
            // Avoids dividing by zero, and also covers a negative max.
            holder.pbProgress.setProgress(0);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_hr_personnel;
    }

    public static class ViewHolder {
        private TextView tvTitle;
        private ProgressBar pbProgress;
        private TextView tvCount;
    }
}
