package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Round-cornered text button whose fill the screens set with setPsBtnBackgroundColor: the
 * library's PSTextView under the app's name.
 */
public class PSTextView extends lib.goaltall.core.widget.PSTextView {

    public PSTextView(Context context) {
        super(context);
    }

    public PSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
