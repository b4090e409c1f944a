/*
 * Binds each row of the union join-request list from one CreatLaborENtity. The row gets a fixed
 * heading, the applicant and creation time with label prefixes, and a status icon picked by
 * comparing the record's apply status with literal strings.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.CreatLaborENtity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class JoinLaborListAdapter extends CommonAdapter<CreatLaborENtity> {
    public JoinLaborListAdapter(Context context, int layoutId, List<CreatLaborENtity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, CreatLaborENtity s, final int position) {
        TextView title = holder.getView(R.id.tv_atl_title);
        TextView user = holder.getView(R.id.tv_atl_user);
        TextView time = holder.getView(R.id.tv_atl_time);
        ImageView iv = holder.getView(R.id.iv_alq_status);
        title.setText("申请加入工会");
        user.setText("申请人：" + s.getApplyUser());
        time.setText("申请时间：" + s.getCreateTime());
        // Each status is compared by calling equals on the literal, so a null status falls through
        // to the last branch instead of throwing. Every branch sets the icon visible again, so a
        // reused row never keeps a hidden icon.
        if ("审批完成".equals(s.getApplyStatus())) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.icon_tongguo);
        } else if ("不通过".equals(s.getApplyStatus())) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.icon_jujue);
        } else if ("审批中".equals(s.getApplyStatus())) {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.icon_shenpizhong);
        } else {
            iv.setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.icon_shenpizhong);
        }
    }

}
