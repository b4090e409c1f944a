// Stand-in for XPopup (com.lxj.xpopup): a popup panel that shows the layout the subclass names;
// once it is on screen it inflates that layout and calls onCreate, and dismiss takes it away.
package com.lxj.xpopup.core;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BottomPopupView extends FrameLayout {

    private boolean created;

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    /** The layout of the popup's content. */
    protected abstract int getImplLayoutId();

    /** The content is inflated; look up its views here. */
    protected void onCreate() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!created) {
            created = true;
            LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            if (getChildCount() > 0) {
                ((LayoutParams) getChildAt(0).getLayoutParams()).gravity = Gravity.BOTTOM;
            }
            onCreate();
        }
    }

    public void dismiss() {
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
