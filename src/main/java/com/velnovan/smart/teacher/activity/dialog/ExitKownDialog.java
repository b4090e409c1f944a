/*
 * Shows a dialog the user cannot cancel. It has a confirm button and a second button that can be
 * relabelled or hidden, and it reports taps through an OnBack callback. The constructor inflates
 * the layout and wires both buttons. showDialog stores the callback and shows the window, and show
 * then sets the width to the screen width minus 60 dp. onClick only notifies the callback, so the
 * dialog stays open until dismiss() is called, for example from inside onConfirm or onCancle.
 */
package com.velnovan.smart.teacher.activity.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.utils.LKScreenUtil;

public class ExitKownDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent, tvXysh, tvConfirm;
    private TextView tv_title;
    protected Context activity;
    protected OnBack onBack;

    public ExitKownDialog(@NonNull Context context) {
        super(context,R.style.Dialog);
        init();
    }

    public void setContent(String content){
        if (tvContent!=null) {
            tvContent.setText(content);
        }
    }

    public void tvConfirm(String string){
        if (tvConfirm!=null) {
            tvConfirm.setText(string);
        }
    }
    public void tvCancle(String string){
        if (tvXysh!=null) {
            tvXysh.setText(string);
        }
    }
    /**
     * GONE removes the second button from the layout and from tapping, leaving confirm as the only
     * control.
     */
    public void tvCancleVisibility(){
        if (tvXysh!=null) {
            tvXysh.setVisibility(View.GONE);
        }
    }
    public void tvTitle(String string){
        if (tv_title!=null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(string);
        }
    }


    protected  void init(){
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_base_kone_exit,null));
    }


    public void showDialog(OnBack o) {
        this.onBack = o;
        show();
    }

    public void showDialog(Activity a, OnBack o) {
        this.onBack = o;
        this.activity = a;
        show();
    }

    public void setConformBg(Drawable drawable){
        if (tvConfirm!=null) {
            tvConfirm.setBackground(drawable);
        }
    }

    @Override
    public void show() {
        super.show();
        requestMatch();
    }

    private void requestMatch() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // For a 1080 px screen where dp2px(60) returns 180, the dialog is 900 px wide.
        lp.width = LKScreenUtil.getScreenWidth()- LKScreenUtil.dp2px(60);
        dialogWindow.setAttributes(lp);
    }

    protected  void initView(View view){
        tvContent = view.findViewById(R.id.tv_content);
        tvXysh = view.findViewById(R.id.tv_xysh);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tv_title = view.findViewById(R.id.tv_title);

        tvXysh.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // Because of these flags, and because onClick never dismisses, the back key, outside
        // touches and button taps all leave the dialog on screen.
        setContentView(view);
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // The tv_xysh button is reported through onCancle, so callers handle it as the second
        // choice.
        if(view.getId() == R.id.tv_xysh){
            if (onBack != null) {
                onBack.onCancle();
            }
        } else if(view.getId() == R.id.tv_confirm){
            if (onBack != null) {
                onBack.onConfirm();
            }
        }
    }


    /**
     * Empty defaults let a caller override only the callback it needs.
     */
    public static abstract class OnBack{
        public void onCancle(){};
        public void onConfirm(){};
    }
}
