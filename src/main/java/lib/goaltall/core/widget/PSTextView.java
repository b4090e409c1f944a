/*
 * Builds the background in code. setPsBtnBackgroundColor makes two rounded shapes, one in the
 * given colour and one darker, and a StateListDrawable shows the darker one while the view is
 * pressed. Until that call the view keeps whatever background it already had.
 */
package lib.goaltall.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Text button on a rounded background of one colour, a shade darker while pressed.
 */
public class PSTextView extends AppCompatTextView {

    public PSTextView(Context context) {
        super(context);
    }

    public PSTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPsBtnBackgroundColor(int color) {
        float[] hsv = new float[3];
        Color.colorToHSV(color, hsv);
        // Darkens by scaling the HSV value to 85%, e.g. 1.0 becomes 0.85; hue and saturation stay,
        // and the original alpha is put back below.
        hsv[2] *= 0.85f;
        StateListDrawable states = new StateListDrawable();
        states.addState(new int[]{android.R.attr.state_pressed}, rounded(Color.HSVToColor(Color.alpha(color), hsv)));
        // The empty state set matches every state, so it must come after the pressed entry or it
        // would always win.
        states.addState(new int[]{}, rounded(color));
        setBackground(states);
    }

    private GradientDrawable rounded(int color) {
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(color);
        // 4 dp converted to pixels, e.g. 12 px on a density-3 screen.
        shape.setCornerRadius(4 * getResources().getDisplayMetrics().density);
        return shape;
    }
}
