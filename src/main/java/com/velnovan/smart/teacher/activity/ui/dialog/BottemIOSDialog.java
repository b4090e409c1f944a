/*
 * Bottom-anchored dialog with two option labels and a cancel label, inflated from popup_withdrawal
 * while the constructor runs. showDialog stores an OnBack callback and shows the dialog. A click
 * on any of the three labels calls onCancle or onConfirm with the clicked label's text, then
 * dismisses. The dialog cannot be closed by Back or an outside touch, so it closes through those
 * clicks or a direct dismiss call.
 */
package com.velnovan.smart.teacher.activity.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;

public class BottemIOSDialog extends Dialog implements View.OnClickListener {

    protected Context activity;
    /**
     * Replaced by every showDialog call. If it is null, clicks only dismiss.
     */
    protected OnBack onBack;
    private TextView tvCancle, tv_vlaue_1, tv_vlaue_2;

    public BottemIOSDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    /**
     * The label text set here is what onConfirm receives when this option is tapped.
     */
    public void setValue1(String value) {
        if (tv_vlaue_1 != null)
            tv_vlaue_1.setText(value);
    }

    public void setValue2(String value) {
        if (tv_vlaue_2 != null)
            tv_vlaue_2.setText(value);
    }

    public void tvCancle(String value) {
        if (tvCancle != null)
            tvCancle.setText(value);
    }

    /**
     * Runs from the constructor. A subclass overriding initView is called before its own field
     * initializers have run.
     */
    protected void init() {
        initView(LayoutInflater.from(getContext()).inflate(R.layout.popup_withdrawal, null));
        getWindow().setGravity(Gravity.BOTTOM);
        // Window gravity and animation are set after inflation, on the dialog's own window.
        getWindow().setWindowAnimations(R.style.homeBottemDialogstyle);

    }

    public void showDialog(BottemIOSDialog.OnBack onBack) {
        this.onBack = onBack;
        show();
    }

    public void showDialog(Activity activity, BottemIOSDialog.OnBack onBack) {
        this.onBack = onBack;
        this.activity = activity;
        show();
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
        setCanceledOnTouchOutside(false);
        // Turning off outside-touch and Back cancelling means a label click is the user's only way
        // to close the dialog.
        setCancelable(false);

    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * Declared abstract but has no abstract methods, so callers override only the callbacks they
     * need.
     */
    public abstract static class OnBack {

        public void onCancle() {

        }

        public void onConfirm(String value) {
        }

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            if (onBack != null) {
                onBack.onCancle();
            }
        } else if (v.getId() == R.id.tv_vlaue_1 || v.getId() == R.id.tv_vlaue_2) {
            if (onBack != null) {
                TextView textView = (TextView) v;
                // The callback gets the displayed text, not an index, so callers tell the options
                // apart by label.
                onBack.onConfirm(textView.getText().toString());
            }
        }
        // Runs after every click, including one whose id matches none of the labels.
        dismiss();
    }

}
