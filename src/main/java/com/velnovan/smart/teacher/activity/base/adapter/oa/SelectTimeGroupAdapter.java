/*
 * Shows one expandable row per MeetTimeFrame: its phase, its type text and a nested list of time
 * slots fed by a fresh SelectTimeChildItemAdapter on each bind. The frame's check flag decides the
 * arrow image and whether the nested block is visible. Clicking the row header sets check from the
 * block's current visibility and reports "sel" with the frame. Child "select" and "cancle" events
 * pass unchanged to the same callback, so the one LibBaseCallback set through setT receives all
 * three event kinds.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.meetroom.MeetTimeFrame;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

public class SelectTimeGroupAdapter extends BaseAdapter {

	Context context;
	LibBaseCallback call;
	/**
	 * Needed before any click in a row or in its nested list, since both paths call it directly.
	 */
	public void setT(LibBaseCallback call) {
		this.call = call;
	}


	public SelectTimeGroupAdapter(Context context) {
		this.context = context;
	}
	
	List<MeetTimeFrame> datas = new ArrayList<MeetTimeFrame>();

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
		
		LayoutInflater mInflater = LayoutInflater.from(context);
		final ViewHolder finalVh;
		if (convertView == null) {
			finalVh = new ViewHolder();
			convertView = mInflater.inflate(R.layout.select_time_child_item, null);
			finalVh.name = (TextView) convertView
					.findViewById(R.id.title);
			finalVh.status = (TextView) convertView
					.findViewById(R.id.sub_status);
			finalVh.item_check = (ImageView) convertView.findViewById(R.id.item_check);
			finalVh.list = (ListView) convertView.findViewById(R.id.common_list);
			finalVh.gridLay =(LinearLayout) convertView.findViewById(R.id.grid_lay);
			finalVh.root = (RelativeLayout) convertView.findViewById(R.id.root);
			convertView.setTag(finalVh);
		} else {
			finalVh = (ViewHolder) convertView.getTag();
		}

		final MeetTimeFrame s = datas.get(position);
		finalVh.name.setText(s.getPhase());
		finalVh.status.setText(s.getType());
		// A new child adapter is made on every bind and given the frame's own children list, so
		// selection changes made in the child write straight into this MeetTimeFrame's beans.
		SelectTimeChildItemAdapter adapter= new SelectTimeChildItemAdapter(context);
		adapter.setDatas(s.getChildren());
		finalVh.list.setAdapter(adapter);

		// check is the only input to the expanded look, so a reused row always takes the arrow and
		// visibility of its current frame.
		if (s.isCheck()) {
			finalVh.item_check.setImageResource(R.drawable.arrow_up);
			finalVh.gridLay.setVisibility(View.VISIBLE);
		}else{
			finalVh.item_check.setImageResource(R.drawable.arrow_down);
			finalVh.gridLay.setVisibility(View.GONE);
		}

		// Forwards child events unchanged; the receiver tells them from group events by the string
		// ("select"/"cancle" against "sel") and by the object type.
		adapter.setT(new LibBaseCallback() {
			@Override
			public void callback(String str, Object t) {
				call.callback(str, t);
			}
		});

		
		
		finalVh.root.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				final MeetTimeFrame item = s;
				// Visibility stands for the current state: GONE means collapsed, so the click asks
				// for expansion by setting check true, and otherwise it collapses. Both paths
				// report "sel". The arrow and block change only on the next getView.
				if(finalVh.gridLay.getVisibility()==View.GONE){
					s.setCheck(true);
					call.callback("sel", item);
				}else{
					s.setCheck(false);
					call.callback("sel", item);
				}
			}
		});

		return convertView;
	}
	
	/**
	 * Keeps the caller's list by reference rather than copying it, then redraws.
	 */
	public void setDatas(List<MeetTimeFrame> datas){
		this.datas = datas;
		notifyDataSetChanged();
	}

	public class ViewHolder {
		public TextView name;
		public TextView status;
		public ImageView item_check;
		public ListView list;
		public LinearLayout gridLay;
		public RelativeLayout root;

	}

}
