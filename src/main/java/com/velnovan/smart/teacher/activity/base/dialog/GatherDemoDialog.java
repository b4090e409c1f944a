/*
 * Shows a full-width dialog from the dialog_gather_demo layout; tapping tv_simple notifies the
 * optional onBack listener with onCancle and then closes the dialog. GatherDemoDialog_ViewBinding
 * fills the bound views and routes that click to onViewClicked.
 */
package com.velnovan.smart.teacher.activity.base.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.dialog.BaseDialog;

public class GatherDemoDialog extends BaseDialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_simple)
    TextView tvSimple;

    public GatherDemoDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void init() {
        // The base init runs first, then this dialog's layout is handed to initView and the window
        // is widened.
        super.init();
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_gather_demo, null));
        requestMatch();
    }

    /**
     * 使屏幕完全显示
     */
    private void requestMatch() {
        // Width is set after the content view exists, so the match-parent value applies to the
        // shown window.
        Window window = this.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(attributes);
    }

    @OnClick(R.id.tv_simple)
    public void onViewClicked() {
        // onBack comes from BaseDialog and may be unset.
        if (onBack != null) {
            onBack.onCancle();
        }
        dismiss();
    }
}
