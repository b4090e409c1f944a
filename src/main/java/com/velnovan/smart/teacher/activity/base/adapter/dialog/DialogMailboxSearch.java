/*
 * Builds a bottom-anchored, full-width dialog that collects mailbox search criteria: a title text,
 * a type and a state picked from fixed wheel-picker lists, and a start and end date. The confirm
 * button needs at least one non-empty field, then dismisses and passes a JSONObject with keys
 * title, type, state, vstime and vetime to the callback set by setT. setItemObj reads an object of
 * that same shape back into the fields, so a previous search can be shown again. The constructor
 * runs initUI, so the views exist before setItemObj or btnSub are used.
 */
package com.velnovan.smart.teacher.activity.base.adapter.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class DialogMailboxSearch extends CustomDialog {

	LableEditText 			vname;
	LableWheelPicker 		ir_edit_yw_type,ir_edit_yw_spstate;
	LableDatePicker 		vstime,vetime;
	Button cen,ok;
	
	/**
	 * Receiver of search results, set through setT; it may stay null, and every use checks for
	 * that.
	 */
	LibBaseCallback call;
	
	View view;
	/**
	 * Choices for the type picker; the first entry in this list and in the state list is the "all"
	 * option.
	 */
	List<String> tyeps = new ArrayList<String>();
	List<String> states = new ArrayList<String>();
	public void setT(LibBaseCallback call) {
		this.call=call;
	}
	public DialogMailboxSearch(Context context) {
		super(context, R.style.quick_option_dialog);
		// The empty message is not used by initUI, and true lets the back key and a touch outside
		// close the dialog.
		initUI(context,"",true);
	}
	@SuppressWarnings("deprecation")
	public void initUI(Context context, String msg, boolean showDialog) {
		view=View.inflate(context, R.layout.dialog_mailbox_search, null);
		setContentView(view);
		setCanceledOnTouchOutside(showDialog);
        setCancelable(showDialog);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setBackgroundDrawable(null);
        // The window width is set to the display's pixel width so the bottom sheet spans the
        // screen; getWidth is deprecated, hence the suppression on initUI.
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = d.getWidth();
        getWindow().setAttributes(p);
        
        vname=(LableEditText)view.findViewById(R.id.s_name);
		ir_edit_yw_type=(LableWheelPicker)view.findViewById(R.id.ir_edit_yw_type);
		ir_edit_yw_spstate=(LableWheelPicker)view.findViewById(R.id.ir_edit_yw_spstate);
		vstime=(LableDatePicker)view.findViewById(R.id.s_stime);
		vetime=(LableDatePicker)view.findViewById(R.id.s_etime);
        
        cen=(Button)view.findViewById(R.id.btn_cen);
		ok=(Button)view.findViewById(R.id.btn_add);
		
		 
		tyeps.add("全部");
		tyeps.add("投诉建议");
		tyeps.add("常规信件");
		states.add("全部");
		states.add("处理终止");
		states.add("已完成");
		states.add("处理中");
		
		ir_edit_yw_type.dialog.setData(tyeps, "");
		// The picked item is written into the picker's label, which is what btnSub later reads
		// back with getText; a null result becomes the text "null".
		ir_edit_yw_type.dialog.setT(new LibBaseCallback() {
			
			@Override
			public void callback(String code, Object result) {
				ir_edit_yw_type.setText(""+result);
			}
		});
		ir_edit_yw_spstate.dialog.setData(states, "");
		ir_edit_yw_spstate.dialog.setT(new LibBaseCallback() {
			
			@Override
			public void callback(String code, Object result) {
				ir_edit_yw_spstate.setText(""+result);
			}
		});
		
		cen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
				// Cancel still fires the callback with "ok" and a null result when any field holds
				// text, so the receiver must handle a null object.
				if(!TextUtils.isEmpty(vname.getText())||!TextUtils.isEmpty(ir_edit_yw_type.getText())||!TextUtils.isEmpty(ir_edit_yw_spstate.getText())
						||!TextUtils.isEmpty(vstime.getText())||!TextUtils.isEmpty(vetime.getText())){
					if(call!=null)
						call.callback("ok", null);
				}
			}
		});
		ok.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				btnSub();
			}
		});
	}
	
	/**
	 * Keys must match those written by btnSub; a missing key makes getString return null for that
	 * field.
	 */
	public void setItemObj(JSONObject obj) {
		vname.setText(obj.getString("title"));
		ir_edit_yw_type.setText(obj.getString("type"));
		ir_edit_yw_spstate.setText(obj.getString("state"));
		vstime.setText(obj.getString("vstime"));
		vetime.setText(obj.getString("vetime"));
	}
	
	public void btnSub() {
		// When all five fields are empty a toast asks for at least one condition, and the dialog
		// stays open.
		if(TextUtils.isEmpty(vname.getText())&&TextUtils.isEmpty(ir_edit_yw_type.getText())&&TextUtils.isEmpty(ir_edit_yw_spstate.getText())
				&&TextUtils.isEmpty(vstime.getText())&&TextUtils.isEmpty(vetime.getText())) {
			Toast.makeText(getContext(), "请至少输入一个条件!", Toast.LENGTH_SHORT).show();
			return;
		}
		dismiss();
		JSONObject obj=new JSONObject();
		obj.put("title", vname.getText());
		obj.put("type", ir_edit_yw_type.getText());
		obj.put("state", ir_edit_yw_spstate.getText());
		obj.put("vstime", vstime.getText());
		obj.put("vetime", vetime.getText());
		if(call!=null)
			call.callback("ok", obj);
	}
}
