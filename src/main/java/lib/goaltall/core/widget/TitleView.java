package lib.goaltall.core.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * The library's title bar: the app's own TitleView (same layout and attributes), with the two
 * right-side calls the library's screens add.
 */
public class TitleView extends com.velnovan.smart.teacher.activity.widget.TitleView {

    public TitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Right-side text in the given colour; like addRightListener(String, listener), empty text
     * sets nothing.
     */
    public void addRightListener(String text, int color, OnClickListener listener) {
        TextView right = findViewById(com.velnovan.smart.teacher.activity.R.id.tv_ljtb_right_back);
        if (TextUtils.isEmpty(text) || right == null) {
            return;
        }
        right.setTextColor(color);
        addRightListener(text, listener);
    }

    /**
     * Hides the right area with whatever text, icon and listener it holds.
     */
    public void gRightListener() {
        View right = getRightView();
        if (right != null) {
            right.setVisibility(View.GONE);
        }
    }
}
