package com.velnovan.smart.teacher.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;

/**
 * Base of the app's own dialogs: a subclass builds its content in init, which runs from the
 * constructor, and hands the view to initView, which sets it and binds its fields.
 */
public class BaseDialog extends Dialog {

    /** Told when the user closes the dialog by its close control. */
    protected OnBack onBack;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.Dialog);
        init();
    }

    protected void init() {
    }

    protected void initView(View view) {
        setContentView(view);
        ButterKnife.bind(this, view);
    }

    public interface OnBack {
        void onCancle();
    }
}
