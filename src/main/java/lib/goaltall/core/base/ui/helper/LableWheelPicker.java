package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

/**
 * Form row whose value is picked on a wheel: a tap opens `dialog`, which the screen fills with
 * dialog.setData and answers with dialog.setT (the screen writes the choice back with setText).
 * A tap does nothing while the row is disabled (lableEnable false, setClick(false)) and shows the
 * message instead while setToastMsg holds one.
 */
public class LableWheelPicker extends LableTextView {
    public DialogWheelPicker dialog;
    private boolean click = true;
    private String toastMsg = "";

    public LableWheelPicker(Context context) {
        super(context);
        init();
    }

    public LableWheelPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        dialog = new DialogWheelPicker(getContext());
        if (!TextUtils.isEmpty(lable_text)) {
            dialog.setTitleText(lable_text);
        }
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEnable || !click) {
                    return;
                }
                if (!TextUtils.isEmpty(toastMsg)) {
                    Toast.makeText(getContext(), toastMsg, Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.show();
            }
        });
    }

    @Override
    protected boolean isPicker() {
        return true;
    }

    /** false keeps the dialog shut and hides the arrow, for a read-only row. */
    public void setClick(boolean click) {
        this.click = click;
        rightImage.setVisibility(click && isEnable ? VISIBLE : GONE);
    }

    /** A non-empty message is shown on tap instead of the dialog; "" opens the dialog again. */
    public void setToastMsg(String toastMsg) {
        this.toastMsg = toastMsg == null ? "" : toastMsg;
    }
}
