/*
 * Adds a third button to the confirm dialog. init inflates a layout that holds a second confirm
 * button, wires that button to onConfirmTwo, and then lets initView wire the remaining buttons. A
 * caller that wants the second choice passes this class's OnBack subclass.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

/**
 * The confirm dialog with a second choice: button one calls onConfirm, button two onConfirmTwo,
 * cancel onCancle; each closes the dialog.
 */
public class ExitSelectDialog extends ExitDialog {
    private TextView two;

    /**
     * onConfirmTwo does nothing by default, so callers override only the choices they use.
     */
    public static abstract class OnBack extends ExitDialog.OnBack {
        public void onConfirmTwo() {
        }
    }

    public ExitSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void init() {
        View view = LayoutInflater.from(getContext()).inflate(com.velnovan.smart.teacher.activity.R.layout.dialog_exit_select, null);
        two = view.findViewById(com.velnovan.smart.teacher.activity.R.id.tv_confirm_two);
        two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain parent OnBack, which has no onConfirmTwo, is accepted too; the second
                // button then only dismisses.
                if (onBack instanceof OnBack) {
                    ((OnBack) onBack).onConfirmTwo();
                }
                dismiss();
            }
        });
        initView(view);
    }

    public void setBtnOkOneText(String text) {
        tvConfirm(text);
    }

    /**
     * two is assigned only in init, so this needs init to have run first.
     */
    public void setbtnOkTwoText(String text) {
        two.setText(text);
    }
}
