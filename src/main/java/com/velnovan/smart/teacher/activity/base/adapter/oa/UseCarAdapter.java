/*
 * Lists vehicle-use requests, one row per UserCar, with the title, vehicle type, use date,
 * applicant and creation date. A badge is chosen from the apply status string. Both date fields
 * are cut at the first space, so only the part before it is shown. Binding goes through the
 * LibBaseAdapter overrides, which read each row's item from li by position.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.UserCar;
import com.support.core.base.common.LibBaseAdapter;

public class UseCarAdapter extends LibBaseAdapter<UserCar, UseCarAdapter.ViewHolder> {

	public UseCarAdapter(Context context) {
		this.context = context;
	}

	@Override
	public ViewHolder createHolder() {
		return new ViewHolder();
	}

	@Override
	public void findView(ViewHolder holder, View v) {
		holder.name = v.findViewById(R.id.item_name);
		holder.user = v.findViewById(R.id.item_user);
		holder.time = v.findViewById(R.id.item_time);
		holder.type=v.findViewById(R.id.item_type);
		holder.status = v.findViewById(R.id.item_status);
		holder.useTime=v.findViewById(R.id.use_time);
	}

	@Override
	public void buildAdapter(int position, ViewHolder holder) {
		final UserCar item = li.get(position);
		holder.name.setText(item.getTitle());
		holder.type.setText("用车类型："+item.getVehicleType());
		// split(" ") keeps the text before the first space in dt[0], so "x y" shows "x" and a
		// value with no space shows whole. getDateFrom must not return null here.
		String[]dt=item.getDateFrom().split(" ");
		holder.useTime.setText("用车时间："+dt[0]);
		holder.user.setText("申请人："+item.getProposer());
		//创建时间
		String[]dt2=item.getCreateTime().split(" ");
		// Creation time is cut the same way, so getCreateTime must be non-null.
		holder.time.setText("申请时间："+dt2[0]);
		//设置审批状态

		if ("审批完成".equals(item.getApplyStatus())) {
			// "审批完成", "不通过" and "审批中" have their own badges. Anything else, null included, gets
			// the waiting badge.
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
		} else if ("不通过".equals(item.getApplyStatus())) {
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
		} else if ("审批中".equals(item.getApplyStatus())) {
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
		}else {
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
		}
	}

	@Override
	public int getLayout() {
		return R.layout.activity_usecar_list_item;
	}

	public class ViewHolder {
		public TextView name;
		public TextView user;
		public TextView time;
		public TextView type;
		public TextView useTime;
		public ImageView status;
	}
}
