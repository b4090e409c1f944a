/*
 * Shows a ranked list of BusinessListBean rows, each with its process name and total count, where
 * a row's position is its rank. The overrides give LibBaseAdapter the holder, the view lookup, the
 * per-row binding and the row layout, and buildAdapter reads each item from li by position.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.BusinessListBean;
import com.support.core.base.common.LibBaseAdapter;

public class StatisticsAdapter extends  LibBaseAdapter<BusinessListBean, StatisticsAdapter.ViewHolder> {

	public StatisticsAdapter(Context context) {
		this.context = context;
	}

	@Override
	public ViewHolder createHolder() {
		return new ViewHolder();
	}

	@Override
	public void findView(ViewHolder holder, View v) {
		holder.ivOrderIcon = (ImageView) v.findViewById(R.id.iv_order_icon);
		holder.tvOrder = (TextView) v.findViewById(R.id.tv_order);
		holder.tvOrderName = (TextView) v.findViewById(R.id.tv_order_name);
		holder.tvOrderCount = (TextView) v.findViewById(R.id.tv_order_count);
	}

	@Override
	public void buildAdapter(int position, ViewHolder holder) {
		BusinessListBean bf = li.get(position);
		// The first three positions show a rank icon and hide the number. From position 3 on, the
		// number is shown instead as position + 1, so position 3 reads "4". Each branch sets the
		// visibility of both views, so a reused row never shows both.
		if (position == 0) {
			holder.ivOrderIcon.setBackgroundResource(R.mipmap.icon_order_1);
			holder.ivOrderIcon.setVisibility(View.VISIBLE);
			holder.tvOrder.setVisibility(View.GONE);
		} else if (position == 1) {
			holder.ivOrderIcon.setBackgroundResource(R.mipmap.icon_order_2);
			holder.ivOrderIcon.setVisibility(View.VISIBLE);
			holder.tvOrder.setVisibility(View.GONE);
		} else if (position == 2) {
			holder.ivOrderIcon.setBackgroundResource(R.mipmap.icon_order_3);
			holder.ivOrderIcon.setVisibility(View.VISIBLE);
			holder.tvOrder.setVisibility(View.GONE);
		} else {
			holder.tvOrder.setVisibility(View.VISIBLE);
			holder.tvOrder.setText(String.valueOf(position + 1));
			holder.ivOrderIcon.setVisibility(View.GONE);
		}
		holder.tvOrderName.setText(bf.getProcessName());
		// getTotal passes through String.valueOf, so the count shows as its plain text.
		holder.tvOrderCount.setText(String.valueOf(bf.getTotal()));
	}

	@Override
	public int getLayout() {
		return R.layout.item_oa_statistics;
	}

	/**
	 * Static, so it holds no reference to the adapter. Its private fields are still reachable from
	 * the enclosing adapter.
	 */
	public static class ViewHolder {
		private ImageView ivOrderIcon;
		private TextView tvOrder;
		private TextView tvOrderName;
		private TextView tvOrderCount;
	}
}
