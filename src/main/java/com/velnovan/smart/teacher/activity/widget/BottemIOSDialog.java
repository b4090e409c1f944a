/*
 * Bottom-anchored dialog with two option labels and a cancel label that reports the tapped choice
 * through an OnBack listener. The constructor inflates and wires the views, so setValue1,
 * setValue2 and tvCancle can set text before showDialog stores the listener and shows the dialog.
 * Any tap on the three labels calls the listener first and then dismisses the dialog.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;

/**
 * 底部选择对话框
 */
public class BottemIOSDialog extends Dialog implements View.OnClickListener {

    private TextView tv_vlaue_1;
    private TextView tvCancle;
    private TextView tv_vlaue_2;

    protected Context activity;
    protected OnBack onBack;

    public BottemIOSDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    public void setValue1(String value) {
        if (tv_vlaue_1 != null) {
            tv_vlaue_1.setText(value);
        }
    }

    public void setValue2(String value) {
        if (tv_vlaue_2 != null) {
            tv_vlaue_2.setText(value);
        }
    }


    public void tvCancle(String value) {
        if (tvCancle != null) {
            tvCancle.setText(value);
        }
    }


    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.popup_withdrawal, null);
        initView(view);
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setWindowAnimations(R.style.homeBottemDialogstyle);
    }

    public void showDialog(OnBack onBack) {
        this.onBack = onBack;
        this.show();
    }

    public void showDialog(Activity activity, OnBack onBack) {
        this.onBack = onBack;
        this.activity = activity;
        this.show();
    }

    @Override
    public void show() {
        super.show();
    }

    protected void initView(View view) {
        tv_vlaue_1 = (TextView) view.findViewById(R.id.tv_vlaue_1);
        tvCancle = (TextView) view.findViewById(R.id.tv_cancel);
        tv_vlaue_2 = (TextView) view.findViewById(R.id.tv_vlaue_2);
        tv_vlaue_1.setOnClickListener(this);
        tv_vlaue_2.setOnClickListener(this);
        tvCancle.setOnClickListener(this);
        setContentView(view);
        // Back presses and outside taps cannot close the dialog, so it ends only through one of
        // the three labels.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    @Override
    public void onClick(View v) {
        // The listener is optional because show() can be called directly without showDialog; the
        // dialog dismisses either way.
        if (v.getId() == R.id.tv_cancel) {
            if (onBack != null) {
                onBack.onCancle();
            }
        } else if (v.getId() == R.id.tv_vlaue_1 || v.getId() == R.id.tv_vlaue_2) {
            if (onBack != null) {
                // The confirmed value is the label's current text, so whatever setValue1 or
                // setValue2 placed there is what the listener receives.
                onBack.onConfirm(((TextView) v).getText().toString());
            }
        }
        dismiss();
    }

    /**
     * Both callbacks have empty bodies, so a subclass overrides only the events it needs.
     */
    public abstract static class OnBack {
        public void onCancle() {
        }

        public void onConfirm(String msg) {
        }
    }
}
