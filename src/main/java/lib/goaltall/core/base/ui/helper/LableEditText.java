package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The library's labelled input row: the app's own LableEditText (same layout, the LableEditText
 * attributes), under the name the library's screens import.
 */
public class LableEditText extends com.velnovan.smart.teacher.activity.widget.LableEditText {

    public LableEditText(Context context) {
        super(context);
    }

    public LableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
