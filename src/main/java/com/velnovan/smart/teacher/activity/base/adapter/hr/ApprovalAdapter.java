/*
 * Binds each MatterBean to a row of item_oa_approval, showing its name, its count text and a
 * progress bar scaled against a shared maximum. LibBaseAdapter calls createHolder and then
 * findView to cache a row's views, and buildAdapter fills them from li at the given position.
 * setMax should be called before rows are bound, because every bar is computed from it.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean;
import com.support.core.base.common.LibBaseAdapter;

public class ApprovalAdapter extends LibBaseAdapter<MatterBean, ApprovalAdapter.ViewHolder> {

    public static class ViewHolder {
        private TextView tvTitle;
        private ProgressBar pbProgress;
        private TextView tvCount;
        private ImageView ivIcon;
    }

    /**
     * Denominator for every row's bar. It starts at 0, which leaves all bars empty until setMax
     * supplies a positive value.
     */
    private int max;

    public void setMax(int max) {
        this.max = max;
    }

    public ApprovalAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.tvTitle = (TextView) view.findViewById(R.id.tv_title);
        holder.pbProgress = (ProgressBar) view.findViewById(R.id.pb_progress);
        holder.tvCount = (TextView) view.findViewById(R.id.tv_count);
        holder.ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
    }

    @Override
    public void buildAdapter(int pos, ViewHolder holder) {
        MatterBean bean = li.get(pos);
        holder.tvTitle.setText(bean.getName());
        holder.tvCount.setText(bean.getCountText());
        // A max of zero or less would divide by zero, so in that case the bar is set to 0.
        if (max > 0) {
            // Multiplying before dividing keeps precision in integer math. For example, count 3
            // and max 8 give 300 / 8 = 37, whereas 3 / 8 * 100 would give 0. The result stays
            // within 0–100 only while the count does not exceed max.
            holder.pbProgress.setProgress(bean.getCount() * 100 / max);
        } else {
            holder.pbProgress.setProgress(0);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.item_oa_approval;
    }

}
