/*
 * Shows a confirm and cancel dialog that the user can leave only through its buttons. The content,
 * title and button texts can be set after construction. The constructor inflates the layout and
 * wires both buttons. showDialog stores an OnBack callback and shows the window, and show then
 * narrows its width. A tap on either button calls the matching callback method, if one is set, and
 * always closes the dialog.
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

public class ExitDialog extends Dialog implements View.OnClickListener {
    private TextView tvContent, tvCancle, tvConfirm;
    private TextView tv_title;
    protected Context activity;
    /**
     * Set by showDialog and read in onClick; when null, taps still close the dialog but notify no
     * one.
     */
    protected OnBack onBack;

    public ExitDialog(@NonNull Context context) {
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
        if (tvCancle!=null) {
            tvCancle.setText(string);
        }
    }
    /**
     * This also switches the title to VISIBLE, so calling it reveals the title whatever visibility
     * the layout gave it.
     */
    public void tvTitle(String string){
        if (tv_title!=null) {
            tv_title.setVisibility(View.VISIBLE);
            tv_title.setText(string);
        }
    }


    protected  void init(){
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_real_name_base_exit,null));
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

    /**
     * The width is applied after super.show(). For a 1080 px screen where dp2px(60) returns 180,
     * the dialog is 900 px wide.
     */
    @Override
    public void show() {
        super.show();
        requestMatch();
    }

    private void requestMatch() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = LKScreenUtil.getScreenWidth()- LKScreenUtil.dp2px(60);
        dialogWindow.setAttributes(lp);
    }

    protected  void initView(View view){
        tvContent = view.findViewById(R.id.tv_content);
        tvCancle = view.findViewById(R.id.tv_cancle);
        tvConfirm = view.findViewById(R.id.tv_confirm);
        tv_title = view.findViewById(R.id.tv_title);

        tvCancle.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        // With both flags false, neither the back key nor an outside touch closes the dialog.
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
        if(view.getId() == R.id.tv_cancle){
            if (onBack != null) {
                onBack.onCancle();
            }
        } else if(view.getId() == R.id.tv_confirm){
            if (onBack != null) {
                onBack.onConfirm();
            }
        }
        // Runs after the callback for every click routed here, so the dialog closes even when
        // onBack is null.
        dismiss();
    }


    /**
     * Both methods default to doing nothing, so a subclass overrides only the outcome it needs.
     */
    public static abstract class OnBack{
        public void onCancle(){};
        public void onConfirm(){};
    }
}
