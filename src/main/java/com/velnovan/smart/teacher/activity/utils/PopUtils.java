package com.velnovan.smart.teacher.activity.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Builds a dismiss-on-outside-touch popup around a content view.
 */
public class PopUtils {

    /**
     * @param matchWidth true spans the screen width; false wraps the content
     */
    public static PopupWindow getPopupWindow(Context context, View contentView, boolean matchWidth) {
        PopupWindow popupWindow = new PopupWindow(contentView,
                matchWidth ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        return popupWindow;
    }
}
