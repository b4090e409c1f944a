/*
 * A configurable top bar for Android screens. Each constructor first inflates a fixed layout and
 * caches its child views, then reads XML attributes and applies the title text, colors and sizes,
 * the right-side text and icon, the bottom line and the back area's visibility. Tapping the back
 * area calls onBackPressed on the hosting Activity, and only when the context is an Activity.
 * Public methods later change the title, subtitle, right-side content and listener, and back
 * visibility. initView must run before initAttr because initAttr writes into the cached views.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.utils.log.LogOperate;

public class TitleView extends RelativeLayout {

    /**
     * These defaults are instance fields because they need getContext(), which works once super()
     * has run. They are pixel values that depend on the display, e.g. 18sp at a scaled density of
     * 2 gives 36px.
     */
    private int DEFAULT_TITLE_SIZE = sp2px(getContext(), 18);
    private int DEFAULT_RIGHT_SIZE = sp2px(getContext(), 14);
    private int DEFAULT_HIGHT = dp2px(getContext(), 60);
    private int DEFAULT_LINE_HIGHT = dp2px(getContext(), 1);

    /**
     * Opaque white in ARGB, the default bar background.
     */
    private static final int DEFAULT_BACKGROUND_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_TITLE_COLOR = Color.parseColor("#585858");
    private static final int DEFAULT_RIGHT_COLOR = Color.parseColor("#2AB1FF");
    private static final int DEFAULT_LINE_COLOR = Color.parseColor("#f3f3f3");

    /**
     * Kept for initAttr, the back click handler and the unit conversions; initView does nothing
     * when it is null.
     */
    private Context context;

    /**
     * 自定义TopBar
     */
    private TextView tvTitle;//标题TextView
    private TextView tvSecondTitle;//副标题TextView
    private LinearLayout backLayout;
    private LinearLayout rightLayout;
    private View lineView;
    private TextView tv_ljtb_right_back;
    private ImageView iv_ljtb_right_back;

    /**
     * 属性
     */
    private boolean needBack;//是否需要返回
    private boolean needLine;//是否需要底部线
    private String title;//标题
    private String rightText;//右边显示文字
    private int titleTextColor;//标题文字颜色
    private int rightTextColor;//右边文字颜色
    private Drawable backDrawable;//back背景drawable
    private Drawable rightDrawable;//right背景drawable
    private int lineColor;//Self line color
    private float titleSize;//title font size.
    private float rightSize;//right font size.
    private int backgroundColor;// Background color
    private int lineHeight;//Bottom line height

    /**
     * Views are looked up before attributes are applied, since initAttr writes straight into
     * tvTitle, lineView and the other cached children.
     */
    public TitleView(Context context, AttributeSet attrs) {

        super(context, attrs);
        this.context = context;
        initView();
        initAttr(attrs);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
        initAttr(attrs);
    }

    private void initView() {
        if (context == null) {
            return;
        }
        // Inflated with a null root, so the layout root's own layout_ attributes are ignored and
        // addView gives it default RelativeLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_top_bar, null);
        tvTitle = (TextView) view.findViewById(R.id.tv_ljtb_title);
        tvSecondTitle = (TextView) view.findViewById(R.id.tv_ljtb_second_title);
        backLayout = (LinearLayout) view.findViewById(R.id.rl_ljtb_left_layout);
        rightLayout = (LinearLayout) view.findViewById(R.id.rl_ljtb_right_layout);
        tv_ljtb_right_back = (TextView) view.findViewById(R.id.tv_ljtb_right_back);
        iv_ljtb_right_back = (ImageView) view.findViewById(R.id.iv_ljtb_right_back);
        lineView = view.findViewById(R.id.v_topbar_line);

        // The click target is the whole left layout, not just the back icon inside it.
        addBackListener(backLayout);
        addView(view);
    }

    private void initAttr(AttributeSet attrs) {
        // Reads the TitleView styleable from the core library. Every value is copied into fields
        // before recycle(), and the array is not used after that.
        TypedArray array = context.obtainStyledAttributes(attrs,
                lib.goaltall.core.R.styleable.TitleView);
        // 属性按 styleable 下标读取
        title = array.getString(lib.goaltall.core.R.styleable.TitleView_topTitle);
        rightText = array.getString(lib.goaltall.core.R.styleable.TitleView_rightText);
        titleTextColor = array.getColor(lib.goaltall.core.R.styleable.TitleView_topTitleColor, DEFAULT_TITLE_COLOR);
        rightTextColor = array.getColor(lib.goaltall.core.R.styleable.TitleView_rightTextColor, DEFAULT_RIGHT_COLOR);
        backgroundColor = array.getColor(lib.goaltall.core.R.styleable.TitleView_topTitleBackground, DEFAULT_BACKGROUND_COLOR);
        lineColor = array.getColor(lib.goaltall.core.R.styleable.TitleView_lineColor, DEFAULT_LINE_COLOR);
        // getDimension returns pixels, so a missing attribute falls back to the pixel default
        // computed above.
        titleSize = array.getDimension(lib.goaltall.core.R.styleable.TitleView_topTitleSize, DEFAULT_TITLE_SIZE);
        rightSize = array.getDimension(lib.goaltall.core.R.styleable.TitleView_rightTextSize, DEFAULT_RIGHT_SIZE);
        lineHeight = array.getDimensionPixelSize(lib.goaltall.core.R.styleable.TitleView_lineSize, DEFAULT_LINE_HIGHT);
        backDrawable = array.getDrawable(lib.goaltall.core.R.styleable.TitleView_backDrawable);
        rightDrawable = array.getDrawable(lib.goaltall.core.R.styleable.TitleView_rightDrawable);
        needBack = array.getBoolean(lib.goaltall.core.R.styleable.TitleView_needBack, true);
        needLine = array.getBoolean(lib.goaltall.core.R.styleable.TitleView_needLine, true);
        array.recycle();
        // If the title attribute is empty, the layout's own text stays as it is.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvTitle.setTextColor(titleTextColor);
        // setTextSize(float) treats its value as sp, so the pixel size is converted back first.
        // For example, 36px with a scaled density of 2 gives 18, and 18 is passed on.
        setTitleFontSize(Math.round(px2sp(context, titleSize)));

        // With no rightText attribute, the text view keeps whatever visibility the layout gives
        // it.
        if (!TextUtils.isEmpty(rightText)) {
            tv_ljtb_right_back.setText(rightText);
            tv_ljtb_right_back.setVisibility(View.VISIBLE);
        }
        tv_ljtb_right_back.setTextColor(rightTextColor);
        // The right text size is applied in pixels directly, so unlike the title it is not
        // rounded.
        tv_ljtb_right_back.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        if (rightDrawable != null) {
            iv_ljtb_right_back.setBackground(rightDrawable);
            iv_ljtb_right_back.setVisibility(View.VISIBLE);
        }
        if (backDrawable != null) {
            ((ImageView) findViewById(R.id.iv_ljtb_back)).setImageDrawable(backDrawable);
        }

        findViewById(R.id.rl_ljtb_top_layout).setBackgroundColor(backgroundColor);

        lineView.setBackgroundColor(lineColor);
        // The line height in pixels is written into the line's existing layout params, and the
        // bottom line is hidden entirely when needLine is false.
        lineView.getLayoutParams().height = lineHeight;
        lineView.setVisibility(needLine ? View.VISIBLE : View.GONE);

        // Routed through the public setter so the stored flag and the visibility agree; when the
        // attribute is absent, the default is to show it.
        needBack(needBack);
    }

    private void setTitleFontSize(int integer) {
        if (tvTitle == null) {
            return;
        }
        // Zero or negative sizes are ignored. A titleSize smaller than half the scaled density
        // rounds to 0 and leaves the layout's size in place.
        if (integer > 0) {
            tvTitle.setTextSize(integer);
        }
    }

    private void addBackListener(View view) {
        // For a non-Activity context no listener is set, so tapping the back area does nothing.
        if(context instanceof Activity){
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).onBackPressed();
                }
            });
        }
    }

    /**
     * 设置右侧文字
     *
     * @param text
     * @param listener
     */
    public void addRightListener(String text, OnClickListener listener) {
        // Empty or null text returns before the listener is attached, so the listener is dropped
        // too.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (tv_ljtb_right_back != null) {
            tv_ljtb_right_back.setText(text);
            tv_ljtb_right_back.setVisibility(View.VISIBLE);
            // The listener goes on the whole right layout, so a tap on either the text or the icon
            // triggers it.
            addRightListener(listener);
        }
    }

    public void addRightListener(int resId, OnClickListener listener) {
        if (iv_ljtb_right_back != null) {
            // The resource is set as the icon's background, not as its image.
            iv_ljtb_right_back.setBackgroundResource(resId);
            iv_ljtb_right_back.setVisibility(View.VISIBLE);
            addRightListener(listener);
        }
    }

    /**
     * 图片文字形式
     * @param resId
     * @param text
     * @param listener
     */
    public void addImgTextRightListener(int resId ,String text ,OnClickListener listener){
        // Both the icon and the text are shown only when text is non-empty; otherwise nothing
        // changes and no listener is set.
        if(iv_ljtb_right_back == null || TextUtils.isEmpty(text)){
            return;
        }
        iv_ljtb_right_back.setBackgroundResource(resId);
        iv_ljtb_right_back.setVisibility(View.VISIBLE);
        tv_ljtb_right_back.setText(text);
        tv_ljtb_right_back.setVisibility(View.VISIBLE);
        addRightListener(listener);
    }

    /**
     * setOnClickListener replaces any listener set by an earlier call.
     */
    public void addRightListener(OnClickListener listener) {
        if (rightLayout == null) {
            return;
        }
        rightLayout.setOnClickListener(listener);
    }

    public void setTitle(String text) {
        // Logs the TextView reference itself, even when it is null.
        LogOperate.e("标题===" + tvTitle);
        if (tvTitle == null) {
            return;
        }
        // Empty text is ignored, so this method cannot clear the title.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        tvTitle.setText(text);
    }
    /**
     * The subtitle becomes visible with the first non-empty text, and nothing here hides it again.
     */
    public void setSecondTitle(String text) {
        if (tvSecondTitle == null) {
            return;
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }
        tvSecondTitle.setVisibility(View.VISIBLE);
        tvSecondTitle.setText(text);
    }

    /**
     * Gives callers the right layout, e.g. to anchor a popup. It is null if initView returned
     * early.
     */
    public View getRightView() {

        return rightLayout;

    }

    public void needBack(boolean needBack) {
        this.needBack = needBack;
        if (needBack) {
            if (backLayout == null) {
                return;
            }
            backLayout.setVisibility(View.VISIBLE);
        } else {
            if (backLayout == null) {
                return;
            }
            // INVISIBLE rather than GONE, so the back area still takes up its space in the layout.
            backLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The cast truncates, e.g. 1dp at density 1.5 gives 1px.
     */
    private int dp2px(Context context, float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * Uses scaledDensity, so the user's font scale is included in the conversion.
     */
    private float px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (pxValue / fontScale);
    }

    /**
     * The cast truncates toward zero, like dp2px.
     */
    public int sp2px(Context context, float spValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

}
