/*
 * Connects MeetRoomTimeListActivity's four view fields to the views with matching ids in its
 * layout and clears them again on unbind. Each lookup fails if the view is missing or has another
 * type.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.ui.custom.NoScrollListView;

public class MeetRoomTimeListActivity_ViewBinding implements Unbinder {
    private MeetRoomTimeListActivity target;

    @UiThread
    public MeetRoomTimeListActivity_ViewBinding(MeetRoomTimeListActivity target) {
        // Without an explicit root, views are looked up from the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MeetRoomTimeListActivity_ViewBinding(MeetRoomTimeListActivity target, View source) {
        this.target = target;
        target.btn_pre = Utils.findRequiredViewAsType(source, R.id.btn_pre, "field 'btn_pre'", ImageView.class);
        target.timeList = Utils.findRequiredViewAsType(source, R.id.time_list, "field 'timeList'", NoScrollListView.class);
        target.titleDate = Utils.findRequiredViewAsType(source, R.id.title_date, "field 'titleDate'", TextView.class);
        target.btnSub = Utils.findRequiredViewAsType(source, R.id.btn_sub, "field 'btnSub'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MeetRoomTimeListActivity target = this.target;
        // A second unbind throws, since the target reference is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields read as null, so any use of them after unbind
        // fails.
        target.btn_pre = null;
        target.timeList = null;
        target.titleDate = null;
        target.btnSub = null;
    }
}
