package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The wheel-picker row under the second name some screens use; the same row.
 */
public class LableWheelPicker2 extends LableWheelPicker {

    public LableWheelPicker2(Context context) {
        super(context);
    }

    public LableWheelPicker2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
