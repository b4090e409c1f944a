/*
 * Lays out six equal boxes in a row, each a white bordered frame with a centred dark dot, and
 * keeps the digits in a parallel string array. Nothing here handles input. The caller fills
 * numbers and toggles points through the getters, which return the live arrays, and reads the
 * result with getPassword.
 */
package lib.goaltall.core.base.ui.pay.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Six boxes of a payment password. The typing screen writes each digit into getNumbers() and shows
 * the box's dot from getPoints(); getPassword joins the digits and clear empties the boxes.
 */
public class PasswordView extends LinearLayout {
    private static final int LENGTH = 6;
    private final String[] numbers = new String[LENGTH];
    private final ImageView[] points = new ImageView[LENGTH];
    private final FrameLayout[] frameLayouts = new FrameLayout[LENGTH];

    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < LENGTH; i++) {
            FrameLayout box = new FrameLayout(context);
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, Color.parseColor("#CCCCCC"));
            box.setBackground(border);
            ImageView dot = new ImageView(context);
            GradientDrawable round = new GradientDrawable();
            round.setShape(GradientDrawable.OVAL);
            round.setColor(Color.parseColor("#333333"));
            dot.setImageDrawable(round);
            int size = (int) (10 * density);
            box.addView(dot, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
            // Width 0 with weight 1 splits the row evenly among the boxes; each is 46 dp tall.
            addView(box, new LayoutParams(0, (int) (46 * density), 1));
            frameLayouts[i] = box;
            points[i] = dot;
        }
        // Sets every digit to "" and hides every dot, so the arrays never hold null and
        // getPassword never joins "null" text.
        clear();
    }

    public String[] getNumbers() {
        return numbers;
    }

    public ImageView[] getPoints() {
        return points;
    }

    public FrameLayout[] getFrameLayouts() {
        return frameLayouts;
    }

    public String getPassword() {
        StringBuilder password = new StringBuilder();
        // Empty boxes add nothing, so after the three digits 1, 2, 3 the result is "123", not six
        // characters.
        for (String number : numbers) {
            password.append(number);
        }
        return password.toString();
    }

    public void clear() {
        for (int i = 0; i < LENGTH; i++) {
            numbers[i] = "";
            points[i].setVisibility(GONE);
        }
    }
}
