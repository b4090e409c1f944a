/*
 * Looks up the refresh layout and list view of a JiafenActivity, stores them in its fields, and
 * nulls them again on unbind. The one-argument constructor searches the window's decor view, and
 * unbind may run only once.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class JiafenActivity_ViewBinding implements Unbinder {
    private JiafenActivity target;

    @UiThread
    public JiafenActivity_ViewBinding(JiafenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public JiafenActivity_ViewBinding(JiafenActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view has another
        // type, so the layout must contain both views.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
        target.listV = Utils.findRequiredViewAsType(source, R.id.common_list, "field 'listV'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        JiafenActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.listV = null;
    }
}
