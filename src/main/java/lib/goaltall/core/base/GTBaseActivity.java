package lib.goaltall.core.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.R;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.StatusBarColorUtil;

/**
 * Base of the library's screens. onCreate makes the screen's presenter (createPresenter) and
 * attaches the screen to it when the screen is an ILibView, then sets the layout (setLayout) and
 * lets the screen set itself up (init); the presenter is ready before the layout is set, so init
 * and later callbacks can fetch. A layout that includes layout/common_head gets its title bar
 * through initHead. P is the presenter's type; screens name it raw.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class GTBaseActivity<P extends ILibPresenter> extends AppCompatActivity {

    public Context context;
    protected Activity activity;
    protected P iLibPresenter;

    /** The title bar of layout/common_head; null where the layout has none. */
    protected RelativeLayout commonHeadLay;
    protected LinearLayout topLeft;
    protected TextView topLeftText;
    protected TextView topTitle;
    protected LinearLayout topRight;
    protected TextView topRightText;
    /** Whether initHead pads the title bar by the status bar's height (the bar is see-through). */
    protected boolean isPadding = true;
    /** A list screen's refresh layout and which way its last load went: 1 pull to refresh, 2 load more. */
    protected RefreshLayout refreshLay;
    protected int upAndDown;
    protected static final int DOWN = 1;
    protected static final int UP = 2;
    /** Runs a list screen's delayed loads (after a pull) on the main thread. */
    protected Handler baseActivityHandler = new Handler();

    protected abstract P createPresenter();

    protected abstract void setLayout();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
        StatusBarColorUtil.fullScreen(this);
        iLibPresenter = createPresenter();
        if (iLibPresenter != null && this instanceof ILibView) {
            iLibPresenter.attachView((ILibView) this);
        }
        setLayout();
        init();
    }

    /**
     * Shows the title bar: the title; the back button where left is 1 (it closes the screen),
     * hidden where 0; the right button where right is 1, hidden where 0.
     */
    public void initHead(String title, int left, int right) {
        commonHeadLay = (RelativeLayout) findViewById(R.id.common_head);
        topLeft = (LinearLayout) findViewById(R.id.top_left);
        topLeftText = (TextView) findViewById(R.id.top_left_text);
        topTitle = (TextView) findViewById(R.id.top_title);
        topRight = (LinearLayout) findViewById(R.id.top_right);
        topRightText = (TextView) findViewById(R.id.top_right_text);
        if (commonHeadLay != null && isPadding) {
            commonHeadLay.setPadding(0, getStatusBarHeight(), 0, 0);
        }
        if (topTitle != null) {
            topTitle.setText(title);
        }
        if (topLeft != null) {
            topLeft.setVisibility(left == 1 ? View.VISIBLE : View.INVISIBLE);
            topLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        if (topRight != null) {
            topRight.setVisibility(right == 1 ? View.VISIBLE : View.GONE);
        }
    }

    /** Shows the right button as the given image alone. */
    public void setRightImage(int resId) {
        if (topRight == null || topRightText == null) {
            return;
        }
        topRight.setVisibility(View.VISIBLE);
        topRightText.setText("");
        int size = dip2px(context, 20);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        topRightText.setBackgroundResource(resId);
    }

    /** Shows the right button as the text, after the image where resId is not 0. */
    public void setRightTextImage(int resId, String text) {
        if (topRight == null || topRightText == null) {
            return;
        }
        topRight.setVisibility(View.VISIBLE);
        topRightText.setText(text);
        topRightText.setCompoundDrawablePadding(dip2px(context, 4));
        topRightText.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
    }

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private int getStatusBarHeight() {
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? getResources().getDimensionPixelSize(id) : 0;
    }

    public void toast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            LKToastUtil.showToastShort(msg);
        }
    }

    @Override
    protected void onDestroy() {
        DialogUtils.cencelLoadingDialog();
        if (iLibPresenter != null) {
            iLibPresenter.detachView();
        }
        super.onDestroy();
    }
}
