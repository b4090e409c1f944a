package lib.goaltall.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * What a list shows in its place while it has nothing: "暂无数据" in the middle.
 */
public class NoDataView extends LinearLayout {

    public NoDataView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText("暂无数据");
        text.setTextColor(Color.parseColor("#999999"));
        text.setTextSize(14);
        addView(text);
    }
}
