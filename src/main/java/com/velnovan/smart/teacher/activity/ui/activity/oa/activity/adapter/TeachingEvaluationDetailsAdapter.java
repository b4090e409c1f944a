/*
 * Shows the stored score for each question as a numbered, read-only star bar. The text input in
 * each row is hidden. The teaching value given to the constructor is stored, but the bar is made
 * non-clickable in every case.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.EvaluatonDetailsBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.RatingBarView;

/**
 * 类描述	：在线教学评价
 */
public class TeachingEvaluationDetailsAdapter extends CommonAdapter<EvaluatonDetailsBean.TeacherTeachingInfoDesBean> {

    int teaching;

    public TeachingEvaluationDetailsAdapter(Context context, int layoutId, List<EvaluatonDetailsBean.TeacherTeachingInfoDesBean> datas, int teaching) {
        super(context, layoutId, datas);
        this.teaching = teaching;
    }

    @Override
    protected void convert(ViewHolder holder, final EvaluatonDetailsBean.TeacherTeachingInfoDesBean bean, final int position) throws ParseException {

        // Rows are numbered from 1. For example, position 2 with question Q shows "3、Q".
        holder.setText(R.id.tv_aqqt_title, position + 1 + "、" + bean.getQuectionName());

        final RatingBarView ratingBar = holder.getView(R.id.rb_ate_star);
        final ContainsEmojiEditText contentView = holder.getView(R.id.et_ate_content);

        ratingBar.setVisibility(View.VISIBLE);
        contentView.setVisibility(View.GONE);

        // The bar is always non-clickable here, so the user cannot change a score that is only
        // being displayed.
        ratingBar.setClickable(false);
        // If the score carries a fraction, intValue drops it. For example, 4.7 shows as 4 stars.
        ratingBar.setStar(bean.getScore().intValue());
    }
}
