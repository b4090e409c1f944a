/*
 * Lists workflow tasks, one row per WorkManager. The title prefers the apply user's bussTitle over
 * the process name. A next-step line appears only for a "wait for others" exigency. Below that
 * come the business category, the approval step, the applicant and a date. Binding goes through
 * the LibBaseAdapter overrides, which read each row's item from li by position.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.work.WorkManager;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.utils.Tools;

import lib.goaltall.core.db.bean.SysMenu;

public class WorkManagerListAdapter extends LibBaseAdapter<WorkManager, WorkManagerListAdapter.ViewHolder> {

	public WorkManagerListAdapter(Context context) {
		this.context =context;
	}

	@Override
	public ViewHolder createHolder() {
		return new ViewHolder();
	}

	@Override
	public void findView(ViewHolder holder, View v) {
		holder.name = (TextView) v.findViewById(R.id.item_name);
		holder.next = v.findViewById(R.id.item_next);
		holder.con = (TextView) v.findViewById(R.id.item_con);
		holder.user = (TextView) v.findViewById(R.id.item_user);
		holder.time = (TextView) v.findViewById(R.id.item_time);
		holder.item_dept = v.findViewById(R.id.item_dept);
	}

	@Override
	public void buildAdapter(int position, WorkManagerListAdapter.ViewHolder holder) {
		final WorkManager item = li.get(position);
		String title = item.getProcessName();
		// title starts as the process name and is replaced only when an apply user exists and its
		// bussTitle is non-empty.
		if (item.getApplyUser() != null && !Tools.isEmpty(item.getApplyUser().getBussTitle())) {
			title = item.getApplyUser().getBussTitle();
		}
		// The next-step line shows the whole exigency text only when it contains "等待他人审批".
		// Otherwise it is hidden, which also clears a reused row.
		if (!Tools.isEmpty(item.getExigency()) && item.getExigency().contains("等待他人审批")) {
			holder.next.setText(item.getExigency());
			holder.next.setVisibility(View.VISIBLE);
		}else{
			holder.next.setVisibility(View.GONE);
		}
		if (TextUtils.isEmpty(title)) {
			holder.name.setText(item.getProcessName());
		} else {
			holder.name.setText(title);
		}
		holder.item_dept.setText(String.format("业务类别：%s",item.getProcessName()));
		holder.con.setText(String.format("审批步骤：%s",item.getActName()));
		// A missing apply user shows an empty name instead of failing.
		holder.user.setText(String.format("申请人：　%s",
				item.getApplyUser() != null ? item.getApplyUser().getApplyUser() : ""));
		//创建时间
		String createTime=item.getCreateTime();
		// Shows the creation time up to its first space. When the creation time is null or empty,
		// the end time is used the same way, and getEndTime must then be non-null.
		if(!TextUtils.isEmpty(createTime)) {
			String[]dt=createTime.split(" ");
			holder.time.setText(String.format("申请时间：%s",dt[0]));
		}else{
			String[]dt=item.getEndTime().split(" ");
			holder.time.setText(String.format("申请时间：%s",dt[0]));
		}
	}

	/**
	 * Opens SalaryActivity only for the menu code "xinzi"; other codes are ignored.
	 */
	private void clickSub(SysMenu menu) {
		if ("xinzi".equals(menu.getCode())) {
			Intent intent = new Intent(context, SalaryActivity.class);
			context.startActivity(intent);
		}
	}

	@Override
	public int getLayout() {
		return R.layout.activity_workmanager_list_item;
	}

	public static class ViewHolder {
		public TextView name;
		public TextView next;
		public TextView con;
		public TextView user;
		public TextView time;
		public TextView item_dept;
	}
}
