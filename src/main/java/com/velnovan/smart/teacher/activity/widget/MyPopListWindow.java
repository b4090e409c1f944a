/*
 * A dropdown list shown in a PopupWindow below an anchor view. The constructor builds the window
 * and its list adapter at once, so setData works right after construction. When an item is tapped
 * and a callback has been set, the window closes and the callback receives "1" with the tapped
 * position.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.entrty.PopObj;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.custom.adapter.PopListAdapter;

import java.util.List;

public class  MyPopListWindow {
    private PopupWindow mPopupWindow;
    /**
     * Receives item clicks; while it is null, taps leave the window open and report nothing.
     */
    public LibBaseCallback call;
    Activity context;
    NoScrollListView listV;
    PopListAdapter vp2;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    public MyPopListWindow(Activity context) {
        this.context = context;
        mPopupWindow = new PopupWindow(context);
        buildPop();
    }

    public void setData(List<PopObj> data) {
        // Passes the list straight to the adapter created in buildPop.
        vp2.setData(data);
    }

    public void setWidth(int width) {
        // Both show methods set the width again, so a value given here is replaced when the window
        // is shown.
        if (mPopupWindow != null)
            mPopupWindow.setWidth(width);
    }

    private void buildPop() {
        View popView = LayoutInflater.from(context).inflate(R.layout.pop_list_win, null, false);

        listV = (NoScrollListView) popView.findViewById(R.id.lay_menu_list);
        vp2 = new PopListAdapter(context);

        listV.setAdapter(vp2);
        mPopupWindow.setContentView(popView);


        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (call != null) {
                    // Dismisses before calling back, so the callback sees the window already
                    // closed.
                    mPopupWindow.dismiss();
                    call.callback("1", position);
                }

            }
        });
    }

    public void show(View v) {
        // Sizes the window to its content, gives it a transparent background and makes it
        // focusable with outside-touch dismissal, then anchors it directly below v.
        mPopupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setAnimationStyle(R.style.pop_win);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(v, 0, 0);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    public void show(View v, int pV) {
        // Uses a fixed width pV instead of wrapping the content, and does not set focusable or
        // touchable here.
        mPopupWindow.setWidth(pV);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mPopupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setAnimationStyle(R.style.pop_win);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.showAsDropDown(v, 0, 0);

    }

    public void cencel() {
        // Closes the window.
        mPopupWindow.dismiss();
    }

}
