/*
 * Builds five star TextViews in the constructor and colours them through setStar. Each star has
 * its own click listener, gated by the flag that setClickable stores instead of passing it to the
 * view, so a rating can also be shown read-only. The closing setStar(0) starts with every star
 * grey.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars. While clickable, a tap on star n makes the rating n and tells the listener.
 */
public class RatingBarView extends LinearLayout {
    private static final int STARS = 5;
    /**
     * Starts false, so the stars ignore taps until setClickable(true) is called.
     */
    private boolean clickable;
    private OnRatingChangeListener listener;

    public interface OnRatingChangeListener {
        void onRatingChange(float RatingCount);
    }

    public RatingBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < STARS; i++) {
            // A final copy is made in each pass of the loop, so each listener keeps its own
            // 1-based star number.
            final int star = i + 1;
            TextView view = new TextView(context);
            view.setText("★");
            view.setTextSize(22);
            view.setPadding(4, 0, 4, 0);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (clickable) {
                        setStar(star);
                        if (listener != null) {
                            // The listener gets a whole number as a float; setStar never calls it,
                            // so only taps are reported.
                            listener.onRatingChange(star);
                        }
                    }
                }
            });
            addView(view);
        }
        setStar(0);
    }

    /**
     * Overriding without calling super leaves the layout's own clickable state unchanged.
     */
    @Override
    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setStar(int count) {
        // Stars whose index is below count turn orange and the rest grey; e.g. count 3 colours
        // stars 1 to 3 and greys 4 and 5, a count of 5 or more fills all, and 0 or less fills
        // none.
        for (int i = 0; i < STARS; i++) {
            ((TextView) getChildAt(i)).setTextColor(Color.parseColor(i < count ? "#FFA239" : "#DDDDDD"));
        }
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.listener = listener;
    }
}
