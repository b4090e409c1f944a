/*
 * Takes over horizontal drags on a row to scroll that row's content: ACTION_DOWN picks the row
 * under the finger and its menu width, a move past the touch slop makes the list intercept, and
 * onTouchEvent then scrolls that row and snaps it on release. openView holds the row left open,
 * which the next gesture starting on another row shuts.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;

/**
 * List whose rows slide left under the finger to uncover a menu: a row is a horizontal layout
 * whose last child is the menu (e.g. a delete button). A row left more than half open snaps
 * open, otherwise shut; touching another row or calling closeMenu shuts it.
 */
public class SlideRecyclerView extends RecyclerView {

    private final int touchSlop;
    private ViewGroup flingView;
    private ViewGroup openView;
    private int menuWidth;
    private float downX;
    private float lastX;
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                sliding = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                flingView = null;
                menuWidth = 0;
                // Shutting happens before the new row is chosen, so an open row closes whenever a
                // gesture starts on any other row.
                if (openView != null && openView != child) {
                    closeMenu();
                }
                // Only a row with two or more children can slide; its last child's width is how
                // far it may scroll.
                if (child instanceof ViewGroup && ((ViewGroup) child).getChildCount() > 1) {
                    flingView = (ViewGroup) child;
                    menuWidth = flingView.getChildAt(flingView.getChildCount() - 1).getWidth();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Only horizontal distance is checked here; once intercepted, the rest of the
                // gesture comes to onTouchEvent.
                if (flingView != null && Math.abs(e.getX() - downX) > touchSlop) {
                    sliding = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || flingView == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX by the same amount, clamped to 0..menuWidth.
                // Example: scrollX 50 and a finger going from 200 to 170 give 80.
                int scroll = (int) (flingView.getScrollX() + lastX - e.getX());
                flingView.scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The snap threshold is half the menu: with menuWidth 200, scrollX 120 opens fully
                // and 80 shuts.
                if (flingView.getScrollX() > menuWidth / 2) {
                    flingView.scrollTo(menuWidth, 0);
                    openView = flingView;
                } else {
                    flingView.scrollTo(0, 0);
                }
                sliding = false;
                break;
        }
        return true;
    }

    public void closeMenu() {
        if (openView != null) {
            openView.scrollTo(0, 0);
            openView = null;
        }
    }
}
