/*
 * Fills rows of an approval list from WorkManager items. LibBaseAdapter calls createHolder and
 * findView to cache the row views of getLayout's layout, then buildAdapter for each position,
 * which reads the item from the base class list li. Each row shows a title, an optional waiting
 * notice, the business type, the approval step, the applicant and a shortened approval time.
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

public class WorkManagerOkListAdapter extends LibBaseAdapter<WorkManager, WorkManagerOkListAdapter.ViewHolder> {

	public WorkManagerOkListAdapter(Context context) {
		this.context = context;

	}

	@Override
	public ViewHolder createHolder() {
		return new ViewHolder();
	}

	@Override
	public void findView(ViewHolder holder, View convertView) {
		holder.name = (TextView) convertView.findViewById(R.id.item_name);
		holder.next = (TextView) convertView.findViewById(R.id.item_next);
		holder.con = (TextView) convertView.findViewById(R.id.item_con);
		holder.user = (TextView) convertView.findViewById(R.id.item_user);
		holder.time = (TextView) convertView.findViewById(R.id.item_time);
		holder.item_dept = (TextView) convertView.findViewById(R.id.item_dept);
	}

	@Override
	public void buildAdapter(int position, final ViewHolder holder) {
		// li is the item list held by LibBaseAdapter; position indexes into it.
		final WorkManager item = li.get(position);

		// The title prefers the applicant's bussTitle when applyUser exists and that title is
		// non-empty; otherwise it stays the process name.
		String str=item.getProcessName();
		if(item.getApplyUser()!=null&&!Tools.isEmpty(item.getApplyUser().getBussTitle())) {
			str=item.getApplyUser().getBussTitle();
		}
		// The notice line appears only when exigency contains the "waiting for others' approval"
		// text; otherwise it is hidden, which also resets a recycled row that showed it before.
		if(!Tools.isEmpty(item.getExigency())&&item.getExigency().contains("等待他人审批")){
			holder.next.setText(item.getExigency());
			holder.next.setVisibility(View.VISIBLE);
		}else{
			holder.next.setVisibility(View.GONE);
		}
		if(TextUtils.isEmpty(str))
			holder.name.setText(item.getProcessName());
		else
			holder.name.setText(str);
		holder.item_dept.setText(String.format("业务类别：%s", item.getProcessName()));
		holder.con.setText(String.format("审批步骤：%s", item.getActName()));
		// A null applyUser leaves the applicant label with an empty name.
		holder.user.setText(String.format("申请人：　%s", item.getApplyUser()!=null ? item.getApplyUser().getApplyUser() : ""));
		String sTime=item.getEndTime();
		if(!TextUtils.isEmpty(sTime)) {
			// This keeps the first 16 characters, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd
			// HH:mm". A shorter non-empty value is shown whole.
			holder.time.setText(String.format("审批时间：%s", sTime.substring(0, Math.min(16, sTime.length()))));
		}else{
			// Clearing the time keeps a recycled row from showing a previous item's time.
			holder.time.setText("");
		}
	}

	/**
	 * Opens SalaryActivity only for a menu item whose code is "xinzi"; other codes do nothing.
	 */
	private void clickSub(SysMenu item) {
		if ("xinzi".equals(item.getCode())) {
			Intent intent = new Intent(context, SalaryActivity.class);
			context.startActivity(intent);
		}

	}

	@Override
	public int getLayout() {
		return R.layout.activity_workmanager_list_item;
	}

	/**
	 * Holds one row's views so buildAdapter does not search the layout again for each item.
	 */
	public static class ViewHolder {
		public TextView name;
		public TextView next;
		public TextView con;
		public TextView user;
		public TextView time;
		public TextView item_dept;

	}
}
