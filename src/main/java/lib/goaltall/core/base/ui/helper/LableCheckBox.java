/*
 * Reads the row's label from the shared LableDatePicker styleable and lays it out in one
 * horizontal line before a check box. isChecked returns the box's current state.
 */
package lib.goaltall.core.base.ui.helper;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.goaltall.core.R;

/**
 * Form row with a label (lableName, index 7 of the LableDatePicker styleable) and a check box; a
 * tap anywhere on the row ticks or clears it.
 */
public class LableCheckBox extends LinearLayout {
    private final CheckBox check;

    public LableCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LableDatePicker);
        String name = a.getString(R.styleable.LableDatePicker_lableName);
        // The TypedArray is recycled as soon as the label is read, before any view is built.
        a.recycle();
        setGravity(Gravity.CENTER_VERTICAL);
        // 48 dp and 15 dp become pixels through the screen density: at density 2 that is 96 px of
        // height and 30 px of padding on each side.
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        setPadding(pad, 0, pad, 0);
        TextView label = new TextView(context);
        label.setText(name);
        label.setTextColor(Color.parseColor("#333333"));
        label.setTextSize(14);
        // Width 0 with weight 1 gives the label all the free width, which pushes the check box to
        // the right edge.
        addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        check = new CheckBox(context);
        addView(check);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the box itself is handled by the box.
                check.toggle();
            }
        });
    }

    public boolean isChecked() {
        return check.isChecked();
    }
}
