/*
 * Follows a touch by raw screen coordinates. A down resets the state. Moves beyond a ten-pixel
 * distance turn the touch into a drag that shifts the button inside its parent's bounds. An up
 * after a drag animates the button to the nearer side instead of clicking it. A touch that never
 * becomes a drag reaches the normal button handling on down and up, so clicks still work.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Floating button the user can drag; let go, it moves to the nearer side edge. A touch that hardly
 * moves is a click.
 */
public class AttachButton extends AppCompatButton {
    /**
     * downX and downY hold the touch start for the drag threshold; lastX and lastY hold the
     * previous event, so each move adds only its own delta.
     */
    private float downX, downY, lastX, lastY;
    private boolean dragging;

    public AttachButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View parent = (View) getParent();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getRawX();
                downY = lastY = event.getRawY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Sums the horizontal and vertical distance from the down point; e.g. 6 px across
                // and 5 down gives 11 and starts a drag. Once set, dragging stays true until the
                // next down.
                if (Math.abs(event.getRawX() - downX) + Math.abs(event.getRawY() - downY) > 10) {
                    dragging = true;
                }
                if (dragging && parent != null) {
                    // Clamped to 0 through parent width minus own width, so the button never
                    // leaves the parent.
                    setX(Math.max(0, Math.min(parent.getWidth() - getWidth(), getX() + event.getRawX() - lastX)));
                    setY(Math.max(0, Math.min(parent.getHeight() - getHeight(), getY() + event.getRawY() - lastY)));
                }
                lastX = event.getRawX();
                lastY = event.getRawY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    if (parent != null) {
                        // Compares the button's centre with the parent's centre; e.g. parent 1080
                        // wide, button 100 wide at x=600: centre 650 is not below 540, so it
                        // slides to x=980.
                        boolean left = getX() + getWidth() / 2f < parent.getWidth() / 2f;
                        animate().x(left ? 0 : parent.getWidth() - getWidth()).setDuration(200).start();
                    }
                    // Returning true without calling super keeps the end of a drag from counting
                    // as a click; setPressed(false) clears the pressed look that super set on the
                    // down.
                    setPressed(false);
                    return true;
                }
                break;
        }
        return super.onTouchEvent(event);
    }
}
