/*
 * Renders each EvaluationBean as a numbered row with a star rating bar and a hidden text input.
 * The bar accepts taps only when the teaching mode is 0. Each rating change goes to the registered
 * OnAddClickListener with the row position and the star count. setOnAddClickListener must be
 * called before the user rates, because onItemAddClick is invoked without a null check.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.EvaluationBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.RatingBarView;

/**
 * 类描述	：在线教学评价
 */
public class TeachingEvaluationAdapter extends CommonAdapter<EvaluationBean> {

    /**
     * Mode set by the constructor. A value of 0 makes the rating bar clickable, and any other
     * value makes it read-only.
     */
    int teaching;
    OnAddClickListener onItemAddClick;
    List<EvaluationBean> datas;

    public TeachingEvaluationAdapter(Context context, int layoutId, List<EvaluationBean> datas, int teaching) {
        super(context, layoutId, datas);
        this.teaching = teaching;
        this.datas = datas;
    }

    @Override
    protected void convert(ViewHolder holder, final EvaluationBean bean, final int position) throws ParseException {

        // Java evaluates the addition left to right, so position + 1 is summed before the string
        // is joined. Position 0 with the name X shows "1、X".
        holder.setText(R.id.tv_aqqt_title, position + 1 + "、" + bean.getTeacherName());

        final RatingBarView ratingBar = holder.getView(R.id.rb_ate_star);
        final ContainsEmojiEditText contentView = holder.getView(R.id.et_ate_content);

        ratingBar.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        // 仅在 teaching 为 0 时允许评分
        if (teaching == 0) {
            ratingBar.setClickable(true);
        } else {
            ratingBar.setClickable(false);
        }

        int[] adapterView = new int[datas.size()];

        ratingBar.setOnRatingChangeListener(new RatingBarView.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                // The cast to int truncates, so a rating of 3.5 is reported as 3.
                onItemAddClick.onItemClick(position, (int) RatingCount);
            }
        });
    }

    public void setOnAddClickListener(OnAddClickListener l) {
        this.onItemAddClick = l;
    }

    /**
     * Callback that receives the row index and the integer star count each time a row's rating
     * changes.
     */
    public interface OnAddClickListener {
        void onItemClick(int position, int RatingCount);
    }
}
