/*
 * Fills one list row for each reward detail record, writing its award date, honour title and
 * issuing unit into the row's text views. The adapter keeps the context and a detail flag from its
 * constructor, and convert does all the per-row work from the ViewHolder and the record it is
 * given.
 */
package com.velnovan.smart.teacher.activity.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.raward.RewardDetailEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;

public class GetAwardInfoAdapter extends CommonAdapter<RewardDetailEntity> {

    private Context mContext;
    private boolean isDetial;
    private CustomDatePicker customDatePicker;


    public GetAwardInfoAdapter(Context context, int layoutId, List<RewardDetailEntity> datas,boolean isDetial) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.isDetial = isDetial;
    }

    @Override
    protected void convert(ViewHolder holder, RewardDetailEntity getAwardInfo, int position) {
        // Views are looked up through the holder by id, so the row layout passed as layoutId must
        // contain every one of these ids.
        TextView txt_time = holder.getView(R.id.tv_lsi_time);//获奖时间
        RelativeLayout rl_aai_award_date = holder.getView(R.id.rl_aai_award_date);

        TextView tvRewardName = holder.getView(R.id.tv_lai_by_reward_name);//荣誉称号
        TextView tvRewardComany = holder.getView(R.id.tv_lai_by_reward_company);//颁发单位
        // Both texts are made visible on every bind, whatever visibility the layout gives them.
        tvRewardName.setVisibility(View.VISIBLE);
        tvRewardComany.setVisibility(View.VISIBLE);
        txt_time.setText(getAwardInfo.getRewardDate());
        tvRewardName.setText(getAwardInfo.getRewardName());
        tvRewardComany.setText(getAwardInfo.getIssuingUnit());

    }

}
