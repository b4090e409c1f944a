/*
 * Presents a bottom-anchored, full-width search dialog with title, applicant and process-name
 * fields and returns the entries through a LibBaseCallback. After construction, since initUI runs
 * in the constructor, callers can relabel the fields with setTitleName, setUserName and
 * setProcessName, or hide the process-name field with setVisiberView. Confirming requires text in
 * at least one of the three fields and then sends all three as a JSONObject. Cancelling always
 * dismisses and, if a callback is set, sends ("ok", null).
 */
package com.velnovan.smart.teacher.activity.base.adapter.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.CustomDialog;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.utils.LKToastUtil;

public class DialogWorkSearch extends CustomDialog {

    LibBaseCallback call ;
    public void setT(LibBaseCallback call2){
        call = call2 ;
    }

    public DialogWorkSearch(Context context) {
        super(context ,R.style.quick_option_dialog );
        initUI(context,"",true);
    }

    View view;
    LableEditText vname;
    LableEditText vuser;
    LableEditText vProcessName;
    TextView cen;
    TextView ok;

    public void initUI(Context context ,String title,boolean isCancelable){
        view = View.inflate(context, R.layout.dialog_work_search,null);
        setContentView(view);
        setCanceledOnTouchOutside(isCancelable);
        setCancelable(isCancelable);
        //这里设置宽度为屏幕宽度
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setBackgroundDrawable(null);

        //这里是返回屏幕宽的方法
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth();//宽度设置为屏幕宽度  这里是设置自定义View宽度的
        dialogWindow.setAttributes(p);

        vname = view.findViewById(R.id.s_name);
        vuser = view.findViewById(R.id.s_user);
        vProcessName = view.findViewById(R.id.s_process_name);

        cen = view.findViewById(R.id.btn_cen);
        ok = view.findViewById(R.id.btn_add);
        cen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss() ;
                // Both branches send the same null payload, so cancel notifies a set callback
                // whether or not anything was typed.
                if(TextUtils.isEmpty(vname.getText())&&TextUtils.isEmpty(vuser.getText())){
                    if(call!=null)call.callback("ok",null);
                }else{
                    if(call!=null)call.callback("ok",null);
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

    public void setItemObj(JSONObject itemObj){
        vname.setText(itemObj.getString("title"));
        vuser.setText( itemObj.getString("user"));
        // Reads the processName key, which is also the key btnSub writes, so a returned params
        // object refills all three fields.
        vProcessName.setText( itemObj.getString("processName"));
    }

    /**
     * 设置流程名称的控件不可视
     */
    public  void setVisiberView() {
        // Hiding the field leaves its text in place: btnSub still counts it toward the
        // one-condition rule and still sends it.
        vProcessName.setVisibility(View.GONE);
    }

    /**
     * 设置主题文件输入框名字
     */
    public void setTitleName(String name) {
        vname.setLable_text(name);
        // Only the label follows the argument; the hint is always the fixed text set here, and the
        // two setters below follow the same pattern.
        vname.setHint_text("请输入标题");
    }

    /**
     * 设置流程人的输入框名字
     */
    public void setUserName(String name) {
        vuser.setLable_text(name);
        vuser.setHint_text("请输入申请人");
    }

    /**
     * 设置流程名称的输入框名字
     */
    public void setProcessName(String name) {
        vProcessName.setLable_text(name);
        vProcessName.setHint_text("请输入业务类别");
    }

    public void btnSub() {
        // The nested check amounts to requiring text in at least one of title, user or process
        // name. If only the process name is filled, the inner else sends. If all three are empty,
        // the toast shows and the dialog stays open.
        if (TextUtils.isEmpty(vname.getText()) && TextUtils.isEmpty(vuser.getText())) {
            if (TextUtils.isEmpty(vProcessName.getText())) {
                LKToastUtil.showToastShort("请至少输入一个条件!");
            } else {
                dismiss();
                JSONObject params = new JSONObject();
                params.put("title", vname.getText());
                params.put("user", vuser.getText());
                params.put("processName", vProcessName.getText());
                if (call != null) call.callback("ok", params);
            }
        }else{
            // With title or user filled, the same three-key payload is built and sent after the
            // dialog is dismissed, whatever the process-name field holds.
            dismiss();
                JSONObject params = new JSONObject();
                params.put("title", vname.getText());
                params.put("user", vuser.getText());
                params.put("processName", vProcessName.getText());
                if (call != null) call.callback("ok", params);
        }
    }

}
