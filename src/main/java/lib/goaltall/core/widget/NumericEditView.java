package lib.goaltall.core.widget;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import com.velnovan.smart.teacher.activity.widget.EditTextView;

/**
 * The app's labelled EditTextView taking amounts: a decimal number keyboard, and a switch that
 * makes the amount read-only.
 */
public class NumericEditView extends EditTextView {

    public NumericEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
    }

    public void setEnble(boolean enable) {
        View edit = findViewById(com.velnovan.smart.teacher.activity.R.id.et_let_edit);
        if (edit != null) {
            edit.setEnabled(enable);
            edit.setFocusable(enable);
            edit.setFocusableInTouchMode(enable);
        }
    }
}
