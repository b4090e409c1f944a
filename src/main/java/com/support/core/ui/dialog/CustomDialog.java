package com.support.core.ui.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Base of the library's own dialogs: a plain Dialog in the theme its subclass gives.
 */
public class CustomDialog extends Dialog {

    public CustomDialog(Context context) {
        super(context);
    }

    public CustomDialog(Context context, int theme) {
        super(context, theme);
    }
}
