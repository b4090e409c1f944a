/*
 * Lists print requests, one row per WenYin, with the print number, type, department, applicant and
 * creation time, each behind a fixed label. The apply status string picks a matching pair of
 * images: a status badge and a side tag. Binding goes through the LibBaseAdapter overrides, which
 * read each row's item from li by position.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.WenYin;
import com.support.core.base.common.LibBaseAdapter;

public class WenYinAdapter extends LibBaseAdapter<WenYin, WenYinAdapter.ViewHolder> {

	public WenYinAdapter(Context context) {
		this.context = context;
	}

	@Override
	public ViewHolder createHolder() {
		return new ViewHolder();
	}

	@Override
	public void findView(ViewHolder holder, View v) {
		holder.name = v.findViewById(R.id.item_name);
		holder.item_type =v.findViewById(R.id.item_type);
		holder.item_dept = v.findViewById(R.id.item_dept);
		holder.user = v.findViewById(R.id.item_user);
		holder.time = v.findViewById(R.id.item_time);
		holder.status = v.findViewById(R.id.item_status);
		holder.iv_lift_stutas = v.findViewById(R.id.iv_lift_stutas);
	}

	@Override
	public void buildAdapter(int position, ViewHolder holder) {
		final WenYin item = li.get(position);
		// Concatenation shows a null field as the text "null" after its label rather than failing.
		holder.name.setText("文印编号：" + item.getPrintNo());
		holder.item_type.setText("文印类型：" + item.getPrintType());
		holder.item_dept.setText("部门名称：" + item.getDeptName());
		holder.user.setText("申请人：" + item.getApplyName());
		holder.time.setText("申请时间：" + item.getCreateTime());

		// Each branch sets both the badge and the side tag, so a reused row's two images always
		// agree. Any value other than the three named statuses, null included, gets the waiting
		// pair, because equals is called on the constant.
		if ("审批完成".equals(item.getApplyStatus())) {
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
			holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_ycn);
		} else if ("不通过".equals(item.getApplyStatus())) {
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
			holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_yjj);
		} else if ("审批中".equals(item.getApplyStatus())) {
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
			holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_shz);
		} else {
			holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
			holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_dsp);
		}
	}

	@Override
	public int getLayout() {
		return R.layout.oa_wenyin_list_item;
	}

	public class ViewHolder {
		public TextView name;
		public TextView item_type;
		public TextView item_dept;
		public TextView user;
		public TextView time;
		public ImageView status;
		public ImageView iv_lift_stutas;
	}
}
