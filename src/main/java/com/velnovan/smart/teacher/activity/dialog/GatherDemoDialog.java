/*
 * A full-width dialog with a title and one button. Tapping the button reports onCancle to the
 * onBack callback inherited from BaseDialog and then closes the dialog.
 * GatherDemoDialog_ViewBinding fills the two view fields and wires the click.
 */
package com.velnovan.smart.teacher.activity.dialog;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;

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
        super.init();
        initView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_gather_demo, null));
        // The width is set to MATCH_PARENT here during init, before the dialog is shown, rather
        // than in show().
        requestMatch();
    }

    private void requestMatch() {
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    @OnClick(R.id.tv_simple)
    public void onViewClicked() {
        // The only button reports onCancle, not onConfirm. dismiss runs whether or not a callback
        // is set.
        if(onBack != null){
            onBack.onCancle();
        }
        dismiss();
    }
}
