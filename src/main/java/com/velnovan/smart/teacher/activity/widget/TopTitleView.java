/*
 * Builds a title bar by inflating layout_top_bar into this RelativeLayout and styling it from the
 * TitleView XML attributes. Both constructors run initView first, which looks up the child views,
 * wires the back area and attaches the inflated tree. They then run initAttr, which reads the
 * attributes and applies text, colors, sizes, drawables, the divider line and back-button
 * visibility to those views. This order matters because initAttr writes into the views that
 * initView finds. After construction, callers adjust the bar through the public setters and
 * right-side listener methods, which use the same child view fields.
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

public class TopTitleView extends RelativeLayout {
    //标题颜色
    private int titleTextColor;
    //标题字体大小
    private float titleSize;
    //标题内容
    private String title;

    //横线颜色
    private int lineColor;
    //是否显示横线控件
    private boolean needLine;
    //横线高度
    private int lineHeight;

    //是否显示返回按键
    private boolean needBack;
    // 返回按键
    private Drawable backDrawable;

    //右边显示的文字
    private String rightText;
    //右边文字字体大小
    private float rightSize;
    //右边文字颜色
    private int rightTextColor;
    //右边图片
    private Drawable rightDrawable;

    //标题控件背景颜色
    private int backgroundColor;

    /**
     * Fallback colors that initAttr uses when the XML leaves the matching attribute unset. The
     * title color is also the default for the right-side text.
     */
    private static final int DEFAULT_TITLE_COLOR = Color.parseColor("#FFFFFF");
    private static final int DEFAULT_LINE_COLOR = Color.parseColor("#f3f3f3");
    private static final int DEFAULT_BACKGROUND_COLOR = Color.parseColor("#29B1FF");
    //标题默认字体大小
    private int DEFAULT_TITLE_SIZE = sp2px(getContext(),18);
    //右边文字默认大小
    private int DEFAULT_RIGHT_SIZE = sp2px(getContext(),14);
    //默认线条高度
    private int DEFAULT_LINE_HIGHT = dp2px(getContext(),1);

    private View view;
    private TextView tvTitle;
    private LinearLayout backLayout;
    private RelativeLayout rl_ljtb_top_layout;
    private LinearLayout rightLayout;
    private TextView tv_ljtb_right_back;
    private ImageView iv_ljtb_right_back;

    private View lineView;

    /**
     * Set before initView in both constructors, so initView, initAttr and the back listener can
     * all use it.
     */
    private Context context;

    public TopTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        initAttr(attrs);
    }

    public TopTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
        initAttr(attrs);
    }

    /**
     * Inflating without a parent means the layout root's own layout attributes are not applied,
     * and addView then places the root with this RelativeLayout's default parameters. With a null
     * context it returns before inflating anything.
     */
    private void initView() {
        if (context == null) {
            return;
        }
        view = LayoutInflater.from(context).inflate(R.layout.layout_top_bar, null);
        tvTitle = view.findViewById(R.id.tv_ljtb_title);
        backLayout = view.findViewById(R.id.rl_ljtb_left_layout);
        rl_ljtb_top_layout = view.findViewById(R.id.rl_ljtb_top_layout);
        rightLayout = view.findViewById(R.id.rl_ljtb_right_layout);
        tv_ljtb_right_back = view.findViewById(R.id.tv_ljtb_right_back);
        iv_ljtb_right_back = view.findViewById(R.id.iv_ljtb_right_back);
        lineView = view.findViewById(R.id.v_topbar_line);

        // Wired before any attribute is read; whether the back area is shown is decided later,
        // when initAttr calls needBack.
        addBackListener(backLayout);
        addView(view);
    }

    /**
     * Runs after initView and relies on the views it found. Each unset attribute falls back to a
     * default above, and needBack and needLine both default to true.
     */
    private void initAttr(AttributeSet attrs) {

        // 属性按 TitleView 样式中的下标读取
        TypedArray typedArray = context.obtainStyledAttributes(attrs, lib.goaltall.core.R.styleable.TitleView);
        title = typedArray.getString(lib.goaltall.core.R.styleable.TitleView_topTitle);
        rightText = typedArray.getString(lib.goaltall.core.R.styleable.TitleView_rightText);
        titleTextColor = typedArray.getColor(lib.goaltall.core.R.styleable.TitleView_topTitleColor, DEFAULT_TITLE_COLOR);
        rightTextColor = typedArray.getColor(lib.goaltall.core.R.styleable.TitleView_rightTextColor, DEFAULT_TITLE_COLOR);
        backgroundColor = typedArray.getColor(lib.goaltall.core.R.styleable.TitleView_topTitleBackground, DEFAULT_BACKGROUND_COLOR);
        lineColor = typedArray.getColor(lib.goaltall.core.R.styleable.TitleView_lineColor, DEFAULT_LINE_COLOR);
        titleSize = typedArray.getDimension(lib.goaltall.core.R.styleable.TitleView_topTitleSize, DEFAULT_TITLE_SIZE);
        rightSize = typedArray.getDimension(lib.goaltall.core.R.styleable.TitleView_rightTextSize, DEFAULT_RIGHT_SIZE);
        lineHeight = typedArray.getDimensionPixelSize(lib.goaltall.core.R.styleable.TitleView_lineSize, DEFAULT_LINE_HIGHT);//dp
        backDrawable = typedArray.getDrawable(lib.goaltall.core.R.styleable.TitleView_backDrawable);
        rightDrawable = typedArray.getDrawable(lib.goaltall.core.R.styleable.TitleView_rightDrawable);
        needBack = typedArray.getBoolean(lib.goaltall.core.R.styleable.TitleView_needBack,true);
        needLine = typedArray.getBoolean(lib.goaltall.core.R.styleable.TitleView_needLine,true);//是否需要横线

        // Every value is copied into a field before this call, because the TypedArray must not be
        // read after it is recycled.
        typedArray.recycle();

        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        tvTitle.setTextColor(titleTextColor);
        // The title size is read in pixels and turned back into sp for setTextSize(int), which
        // takes sp: 54px at scaledDensity 3 gives 18. A rounded result of 0 is skipped by
        // setTitleFontSize, which leaves the layout's own size in place.
        setTitleFontSize(Math.round(px2sp(context, titleSize)));

        // The right text and icon keep whatever visibility the layout gives them unless text or a
        // drawable is supplied here or later through addRightListener.
        if (!TextUtils.isEmpty(rightText)) {
            tv_ljtb_right_back.setText(rightText);
            tv_ljtb_right_back.setVisibility(VISIBLE);
        }
        tv_ljtb_right_back.setTextColor(rightTextColor);
        // Unlike the title, the right size is applied directly in pixels, so there is no sp round
        // trip and no rounding.
        tv_ljtb_right_back.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightSize);
        if (rightDrawable != null) {
            iv_ljtb_right_back.setBackground(rightDrawable);
            iv_ljtb_right_back.setVisibility(VISIBLE);
        }
        if (backDrawable != null) {
            ((ImageView) view.findViewById(R.id.iv_ljtb_back)).setImageDrawable(backDrawable);
        }

        if (rl_ljtb_top_layout != null)
            rl_ljtb_top_layout.setBackgroundColor(backgroundColor);

        lineView.setBackgroundColor(lineColor);
        // The height is written into the existing layout params during construction, before the
        // first layout pass measures the line.
        lineView.getLayoutParams().height = lineHeight;
        lineView.setVisibility(needLine ? VISIBLE : GONE);

        // Called last, so the stored flag and the back area's visibility agree.
        needBack(needBack);
    }

    /**
     * Sizes of zero or below are ignored, and the text keeps its current size.
     */
    private void setTitleFontSize(int size) {
        if (tvTitle == null) {
            return;
        }
        if (size > 0) {
            tvTitle.setTextSize(size);
        }
    }

    /**
     * Only an Activity context gets a handler, which calls that Activity's onBackPressed. With any
     * other context the back area does not respond to clicks.
     */
    private void addBackListener(View view){
        if (context instanceof Activity) {
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {//返回按钮
                    ((Activity) context).onBackPressed();
                }
            });
        }
    }


    /**
     * An empty label returns before anything changes, so no listener is attached either. The
     * listener goes on the whole right layout, so a click anywhere in that area fires it.
     */
    public void addRightListener(String s,OnClickListener onClickListener){
        if (TextUtils.isEmpty(s) || tv_ljtb_right_back == null){
            return;
        }
        tv_ljtb_right_back.setText(s);
        tv_ljtb_right_back.setVisibility(VISIBLE);
        addRightListener(onClickListener);
    }

    /**
     * The resource becomes the icon's background, not its image, the same way initAttr applies
     * rightDrawable.
     */
    public void addRightListener(int res,OnClickListener onClickListener){
        if (iv_ljtb_right_back == null){
            return;
        }
        iv_ljtb_right_back.setBackgroundResource(res);
        iv_ljtb_right_back.setVisibility(VISIBLE);
        addRightListener(onClickListener);
    }

    /**
     * Shows the icon and the label together. An empty text skips all of it, including the
     * listener.
     */
    public void addImgTextRightListener(int res,String text,OnClickListener onClickListener){
        if (iv_ljtb_right_back == null || TextUtils.isEmpty(text)) {
            return;
        }
        iv_ljtb_right_back.setBackgroundResource(res);
        iv_ljtb_right_back.setVisibility(VISIBLE);

        tv_ljtb_right_back.setText(text);
        tv_ljtb_right_back.setVisibility(VISIBLE);

        addRightListener(onClickListener);
    }

    /**
     * Every right-side variant ends here, and each call replaces the listener set by an earlier
     * one.
     */
    public void addRightListener(OnClickListener onClickListener){
        if (rightLayout == null){
            return;
        }
        rightLayout.setOnClickListener(onClickListener);
    }

    /**
     * Null or empty strings are ignored, so this method cannot clear the title.
     */
    public void setTitle(String s){
        if (tvTitle == null || TextUtils.isEmpty(s)){
            return;
        }
        tvTitle.setText(s);
    }

    public View getRightView() {
        return rightLayout;
    }

    /**
     * Hiding uses INVISIBLE rather than GONE, so the back area keeps its space in the layout.
     */
    public void needBack(boolean back) {
        this.needBack = back;
        if (needBack) {
            if (backLayout != null) {
                backLayout.setVisibility(VISIBLE);
            }
        } else {
            if (backLayout != null) {
                backLayout.setVisibility(INVISIBLE);
            }
        }
    }


    /**
     * dp转px
     */
    private int dp2px(Context context, float dpValue) {
        // The (int) cast truncates, so 1.5px becomes 1.
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, context.getResources().getDisplayMetrics());
    }

    /**
     * sp转px
     */
    public int sp2px(Context context, float spValue) {
        return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, context.getResources().getDisplayMetrics());
    }

    /**
     * px转sp
     */
    private float px2sp(Context context, float pxValue) {
        // Divides by scaledDensity, the same factor sp2px multiplies by, so sp2px followed by
        // px2sp returns the input up to truncation.
        return pxValue / context.getResources().getDisplayMetrics().scaledDensity;//获取屏幕密度
    }
}
