/*
 * Lists approval requests, one row per SysNews, showing the title, then the department, applicant
 * and time each behind a fixed label. It picks a status badge from the apply status string. The
 * LibBaseAdapter overrides supply the holder, the view lookup, the per-row binding and the layout,
 * and each row's item comes from li by position.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.SysNews;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class SysNewsAdapter extends LibBaseAdapter<SysNews, SysNewsAdapter.ViewHolder> {

	public SysNewsAdapter(Context context) {
		this.context = context;
	}

	@Override
	public ViewHolder createHolder() {
		return new ViewHolder();
	}

	@Override
	public void findView(ViewHolder holder, View v) {
		// findViewById's generic return type is inferred from each holder field, so no cast is
		// written.
		holder.name = v.findViewById(R.id.item_name);
		holder.user = v.findViewById(R.id.item_user);
		holder.time = v.findViewById(R.id.item_time);
		holder.type=v.findViewById(R.id.item_type);
		holder.status = v.findViewById(R.id.item_status);
	}

	@Override
	public void buildAdapter(int position, ViewHolder holder) {
		final SysNews item = li.get(position);
		holder.name.setText(item.getTitle());
		// String concatenation turns a null field into the text "null" after the label.
		holder.type.setText("申请部门："+item.getApplicantDept());
		holder.user.setText("申请人："+item.getApplicant());
		holder.time.setText("申请时间："+item.getApplicationTime());
		//设置审批状态

		if ("审批完成".equals(item.getApplyStatus())) {
			// Three status values have their own badge. Any other value, null included, falls to
			// the waiting badge, because equals is called on the constant.
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
		} else if ("不通过".equals(item.getApplyStatus())) {
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
		} else if ("审批中".equals(item.getApplyStatus())) {
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
		}else {
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
		}
	}

	/**
	 * Starts SalaryActivity only for a menu whose code is "xinzi"; any other code does nothing.
	 */
	private void clickSub(SysMenu menu) {
		if ("xinzi".equals(menu.getCode())) {
			Intent intent = new Intent(context, SalaryActivity.class);
			context.startActivity(intent);
		}
	}

	@Override
	public int getLayout() {
		return R.layout.activity_sysnews_list_item;
	}

	public class ViewHolder {
		public TextView name;
		public TextView user;
		public TextView time;
		public TextView type;
		public ImageView status;
	}
}
