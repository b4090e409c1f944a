/*
 * Shows a full-width bottom search dialog with three filters (title, user, time) and returns them
 * through a LibBaseCallback. The constructor runs initUI, so the fields exist right after
 * construction. Confirming checks that at least one field has text, dismisses, and sends a
 * JSONObject. Cancelling dismisses and may send a null payload. The callback is read at click
 * time, so setT may come after construction.
 */
package com.velnovan.smart.teacher.activity.base.adapter.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.CustomDialog;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;

public class DialogMeetSummSearch extends CustomDialog {

    LibBaseCallback call ;
    public void setT(LibBaseCallback call2){
        call = call2 ;
    }

    public DialogMeetSummSearch(Context context) {
        super(context ,R.style.quick_option_dialog );
        initUI(context,"",true);
    }

    View view;
    LableEditText vname;
    LableEditText vuser;
    LableDatePicker vtime;
    Button cen;
    Button ok;

    public void initUI(Context context ,String title,boolean isCancelable){
        // Inflates dialog_meetsumm_search and looks up only s_name, s_user and s_time from it.
        view = View.inflate(context, R.layout.dialog_meetsumm_search,null);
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
        // The width is the display's pixel width when the dialog is built; with bottom gravity the
        // dialog fills the screen's lower edge.
        p.width = d.getWidth();//宽度设置为屏幕宽度  这里是设置自定义View宽度的
        dialogWindow.setAttributes(p);

        vname = view.findViewById(R.id.s_name);
        vuser = view.findViewById(R.id.s_user);
        vtime = view.findViewById(R.id.s_time);

        cen = view.findViewById(R.id.btn_cen);
        ok = view.findViewById(R.id.btn_add);
        cen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss() ;
                // The null payload on cancel is sent only when at least one field holds text, so
                // cancelling an empty form gives the caller no callback at all.
                if(!TextUtils.isEmpty(vname.getText())||!TextUtils.isEmpty(vuser.getText())||!TextUtils.isEmpty(vtime.getText())){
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

    /**
     * The keys title, user and time mirror those btnSub sends, so a returned params object can
     * refill the form.
     */
    public void setItemObj(JSONObject itemObj){
        vname.setText(itemObj.getString("title"));
        vuser.setText( itemObj.getString("user"));
        vtime.setText( itemObj.getString("time"));
    }

    public void btnSub() {
        // If all three fields are empty, a toast is shown and the dialog stays open; any single
        // filled field, for example only time, passes, and all three values are sent.
        if(TextUtils.isEmpty(vname.getText())&&TextUtils.isEmpty(vuser.getText())&&TextUtils.isEmpty(vtime.getText())){
            Toast.makeText(getContext(),"请至少输入一个条件!",Toast.LENGTH_SHORT).show();;
            return;
        }
        dismiss() ;
        JSONObject params = new JSONObject();
        params.put("title",vname.getText());
        params.put("user",vuser.getText());
        params.put("time",vtime.getText());
        if(call!=null)call.callback("ok",params);
    }

}
