/*
 * Lays its children out in one row starting at x=0, with the first one forced to the row's full
 * width so the rest sit off-screen to the right. onInterceptTouchEvent waits for a horizontal move
 * of more than 20 px and then takes the gesture. onTouchEvent scrolls the row by each move's
 * delta, kept between 0 and the menu width, and on release snaps it open or shut. The scroll
 * position is the only record of whether the row is open.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * List row that slides left to uncover the menu behind it: the first child fills the row, the
 * second (the menu, e.g. a delete button) waits beyond its right edge. A drag past half the
 * menu's width leaves it open; less closes it again.
 */
public class SwipeLayout extends LinearLayout {
    /**
     * downX is where the touch began and serves the threshold; lastX is the previous event and
     * gives each move's delta.
     */
    private float downX, lastX;
    private boolean dragging;

    public SwipeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            // Re-measures the first child at exactly the row's width, keeping its measured height,
            // so the menu falls beyond the right edge; the menu keeps its own measured width.
            content.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(content.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int x = 0;
        // Positions ignore padding; x keeps running past the row's width for the menu.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, 0, x + child.getMeasuredWidth(), child.getMeasuredHeight());
            x += child.getMeasuredWidth();
        }
    }

    private int menuWidth() {
        // With a single child there is no menu, so the row cannot scroll.
        return getChildCount() > 1 ? getChildAt(1).getMeasuredWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            downX = lastX = ev.getX();
            dragging = false;
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > 20) {
            dragging = true;
        }
        // Returns true only once the threshold is passed; from then on the moves go to
        // onTouchEvent and the children receive a cancel.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Moving the finger left raises scrollX; e.g. scrollX 40, lastX 300 and a new x of
                // 280 give 60, which is then clamped to 0 through menuWidth.
                int x = (int) (getScrollX() + lastX - ev.getX());
                scrollTo(Math.max(0, Math.min(menuWidth(), x)), 0);
                lastX = ev.getX();
                // Keeps the parent list from taking the gesture as its own scroll while the row is
                // being swiped.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Snaps at half the menu: with a 200 px menu, scrollX 101 opens to 200 and 100
                // closes to 0.
                scrollTo(getScrollX() > menuWidth() / 2 ? menuWidth() : 0, 0);
                break;
        }
        // Consumes every event it gets, including a down that no child handled, so the rest of
        // that gesture comes here.
        return true;
    }
}
