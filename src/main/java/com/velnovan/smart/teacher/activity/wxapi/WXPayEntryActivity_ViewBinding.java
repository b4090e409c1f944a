/*
 * ButterKnife binding for WXPayEntryActivity. The constructor finds loading_text and
 * loading_text_goon in the given source view, or in the window's decor view, and assigns them to
 * the activity's fields. unbind clears them again. findRequiredViewAsType throws when a view is
 * missing or has the wrong type.
 */
package com.velnovan.smart.teacher.activity.wxapi;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
    private WXPayEntryActivity target;

    @UiThread
    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
        // Uses the decor view as the source, so the content view must already be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
        this.target = target;

        target.loadingText = Utils.findRequiredViewAsType(source, R.id.loading_text, "field 'loadingText'", TextView.class);
        target.loading_text_goon = Utils.findRequiredViewAsType(source, R.id.loading_text_goon, "field 'loading_text_goon'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WXPayEntryActivity target = this.target;
        // unbind may run only once: it nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadingText = null;
        target.loading_text_goon = null;
    }
}
