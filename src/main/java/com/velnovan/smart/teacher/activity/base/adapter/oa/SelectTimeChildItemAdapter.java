/*
 * Renders one meeting-room time slot per row and lets the user toggle a slot between selected and
 * bookable. getView maps each ChildrenBean's type string to a status icon and a title colour. A
 * row click flips the type between "已选择" and "可预定" on the bean itself, then reports "select" or
 * "cancle" with that bean through the callback given to setT. SelectTimeGroupAdapter builds one of
 * these for each group row and forwards its callback outward, so the bean's type is the state
 * shared by this list and whoever receives the callback.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.meetroom.MeetTimeFrame;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeChildItemAdapter extends BaseAdapter {

	public Context context;
	LibBaseCallback call;
	/**
	 * Must be set before any row is clicked, because the click listener calls it directly.
	 */
	public void setT(LibBaseCallback call) {
		this.call = call;
	}


	public SelectTimeChildItemAdapter(Context context) {
		this.context = context;
	}
	
	/**
	 * Starts empty, so getCount is 0 until setDatas supplies a list.
	 */
	List<MeetTimeFrame.ChildrenBean> datas = new ArrayList<>();

	@Override
	public int getCount() {
		return datas.size();
	}

	@Override
	public Object getItem(int arg0) {
		return datas.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		final MeetTimeFrame.ChildrenBean item = datas.get(position);
		LayoutInflater mInflater = LayoutInflater.from(context);
		final ViewHolder finalVh;
		// Inflates only when no recycled row is offered; otherwise it reuses the holder kept in
		// the view's tag, so the lookups run once per row view.
		if (convertView == null) {
			finalVh = new ViewHolder();
			convertView = mInflater.inflate(R.layout.time_item, null);
			finalVh.title = (TextView) convertView
					.findViewById(R.id.name);
			finalVh.iv_status = (ImageView) convertView.findViewById(R.id.iv_status);
			finalVh.root = (RelativeLayout) convertView.findViewById(R.id.root);
			convertView.setTag(finalVh);
		} else {
			finalVh = (ViewHolder) convertView.getTag();
		}

		finalVh.title.setText(item.getTimeFrame());

		// Four type values are recognised. "已预定" and "已选择" share the blue colour and the select
		// icon.
		String type = item.getType();
		if ("不可预定".equals(type)) {
			finalVh.iv_status.setImageResource(R.drawable.ic_mr_no);
			finalVh.title.setTextColor(context.getResources().getColor(R.color.color_9496a1));
		}else if ("已预定".equals(type)) {

			finalVh.title.setTextColor(context.getResources().getColor(R.color.new_blue));

			finalVh.iv_status.setImageResource(R.drawable.ic_mr_select);
		}else if ("可预定".equals(type)) {
			finalVh.iv_status.setImageResource(R.drawable.ic_mr_normal);
			finalVh.title.setTextColor(context.getResources().getColor(R.color.color_333333));
		}else if ("已选择".equals(type)) {

			finalVh.title.setTextColor(context.getResources().getColor(R.color.new_blue));

			finalVh.iv_status.setImageResource(R.drawable.ic_mr_select);
		}

		// A new listener is attached on every bind and replaces the one left by the row's previous
		// item; it captures item, so a click acts on the bean shown now.
		finalVh.root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {

				final MeetTimeFrame.ChildrenBean clickItem = item;
				// Only "已选择" and "可预定" respond, so clicks on the other two types do nothing. Only
				// the title colour changes here; the icon follows the new type on the next
				// getView.
				if ("已选择".equals(clickItem.getType())) {

					clickItem.setType("可预定") ;

					finalVh.title.setTextColor(context.getResources().getColor(R.color.color_333333));

					call.callback("cancle", clickItem);
				}else if ("可预定".equals(clickItem.getType())) {
					clickItem.setType("已选择") ;
					finalVh.title.setTextColor(context.getResources().getColor(R.color.new_blue));
					call.callback("select", clickItem);
				}

			}
		});

		return convertView;
	}

	/**
	 * Adopts the caller's list by reference and asks the list view to redraw.
	 */
	public void setDatas(List<MeetTimeFrame.ChildrenBean> datas) {
		this.datas.clear();
		this.datas = datas;
		notifyDataSetChanged();
	}

	public class ViewHolder {
		public TextView title;
		public ImageView iv_status;
		public RelativeLayout root;
	}

}
