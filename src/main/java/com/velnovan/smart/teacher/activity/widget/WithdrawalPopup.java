/*
 * Shows a bottom sheet with two choices, a cancel button and a close area, and reports which
 * choice was tapped to a SelectItemListener before dismissing. The constructor inflates a detached
 * copy of the same layout so the setters have TextViews to write into before the popup is built.
 * onCreate then copies the two values' text onto the shown views and rebinds every field to them.
 * The setters and setListener return this so calls can be chained.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.lxj.xpopup.core.BottomPopupView;

public class WithdrawalPopup extends BottomPopupView implements View.OnClickListener {

    TextView tvTitle;
    TextView tvValue1,tvValue2;
    TextView tvCancel;
    private View viewClose;

    public WithdrawalPopup(@NonNull Context context) {
        super(context);
        // This inflation is never added to the popup. Text set on it before onCreate is copied to
        // the shown views in onCreate.
        View view = LayoutInflater.from(context).inflate(R.layout.popup_withdrawal, null);

        tvTitle = view.findViewById(R.id.tv_title);
        tvValue1 = view.findViewById(R.id.tv_vlaue_1);
        tvValue2 = view.findViewById(R.id.tv_vlaue_2);

        tvCancel = view.findViewById(R.id.tv_cancel);

        viewClose = view.findViewById(R.id.view_close);
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The text is read before the fields are rebound, because after reassignment the detached
        // copies and any text set on them can no longer be reached. Only the two values are
        // carried over; the title is not.
        CharSequence value1 = tvValue1.getText();
        CharSequence value2 = tvValue2.getText();
        tvTitle = findViewById(R.id.tv_title);
        tvValue1 = findViewById(R.id.tv_vlaue_1);
        tvValue2 = findViewById(R.id.tv_vlaue_2);
        tvValue1.setText(value1);
        tvValue2.setText(value2);

        tvCancel = findViewById(R.id.tv_cancel);

        viewClose = findViewById(R.id.view_close);

        tvValue1.setOnClickListener(this);
        tvValue2.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        viewClose.setOnClickListener(this);
    }


    /**
     * Before onCreate this writes into the detached copy; after onCreate it changes the shown view
     * directly.
     */
    public WithdrawalPopup setTvValue1(String tvValue1s) {
        if (tvValue1 != null) {
            tvValue1.setText(tvValue1s);
        }
        return this;
    }

    public WithdrawalPopup setTvValue2(String tvValue2s) {
        if (tvValue2 != null) {
            tvValue2.setText(tvValue2s);
        }
        return this;
    }

    @Override
    public void onClick(View v) {

        // Cancel and the close area only dismiss. Each value row reports its 1-based number and
        // current text to the listener, if one is set, and then dismisses.
        switch (v.getId()){
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.view_close:
                dismiss();
                break;
            case R.id.tv_vlaue_1:
                if (listener != null) {
                    listener.onSelectPosition(1, tvValue1.getText().toString());
                }
                dismiss();
                break;
            case R.id.tv_vlaue_2:
                if (listener != null) {
                    listener.onSelectPosition(2, tvValue2.getText().toString());
                }
                dismiss();
                break;
        }
    }

    private SelectItemListener listener;

    public WithdrawalPopup setListener(SelectItemListener listener) {
        this.listener = listener;
        return this;
    }

    public interface SelectItemListener{
        public void onSelectPosition(int post, String value);
    }

    /**
     * The popup builds its shown content from this layout, and onCreate then looks up the views in
     * it with findViewById.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_withdrawal;
    }
}
