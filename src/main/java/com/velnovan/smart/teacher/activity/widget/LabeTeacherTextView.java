/*
 * Builds a labeled row from one inflated layout: a left label, a right-aligned text, a divider
 * line and a right arrow image. The constructors inflate first and then, when XML attributes are
 * given, style the row from the LableTexStudent styleable. initView must run before initAttr
 * because initAttr writes to the views initView looks up. Callers then set or read the two texts,
 * show the arrow, or attach a click handler to the right text.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;

public class LabeTeacherTextView extends LinearLayout {

    private Context mContext;


    private TextView tv_llt_lable;

    private TextView tv_llt_text;

    private View v_llt_line;

    private ImageView iv_ldcv_right;


    private String title;


    /**
     * Used when the view is created in code: only the layout is inflated, so the title, colors,
     * bold style and line visibility stay as the layout sets them.
     */
    public LabeTeacherTextView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public LabeTeacherTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public LabeTeacherTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }


    private void initView() {
        if (mContext == null) {
            return;
        }


        // A null root drops the layout root's own layout params; addView then gives it
        // LinearLayout's default params instead.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_labe_teacher_text, null);
        tv_llt_lable = view.findViewById(R.id.tv_llt_lable);
        tv_llt_text = view.findViewById(R.id.tv_llt_text);
        v_llt_line = view.findViewById(R.id.v_llt_line);

        iv_ldcv_right = view.findViewById(R.id.iv_ldcv_right);
        addView(view);

    }

    private void initAttr(AttributeSet attrs, int defStyle) {
        // Attributes absent from the XML fall back to the defaults passed to each getter below; no
        // default style resource is used.
        @SuppressLint("Recycle") final TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyle, 0);
        title = array.getString(R.styleable.LableTexStudent_lableTitle);
        int titleColor = array.getColor(R.styleable.LableTexStudent_lableTitleColor, ContextCompat.getColor(mContext, R.color.color_303133));
        int rightTextColor = array.getColor(R.styleable.LableTexStudent_rightTextColor, ContextCompat.getColor(mContext, R.color.color_303133));
        String titleStyle = array.getString(R.styleable.LableTexStudent_titleStyle);
        String rightTextStyle = array.getString(R.styleable.LableTexStudent_rightStyle);
        array.getBoolean(R.styleable.LableTexStudent_hideArrow, false);
        // The line visibility is set in both branches, so the XML flag overrides the layout; when
        // the flag is absent the line is shown.
        boolean lineIsHide = array.getBoolean(R.styleable.LableTexStudent_hideLine, false);
        if (v_llt_line != null) {
            if (lineIsHide) {
                v_llt_line.setVisibility(GONE);
            } else {
                v_llt_line.setVisibility(VISIBLE);
            }
        }

        // A missing or empty title leaves the layout's own label text in place.
        if (tv_llt_lable != null && !TextUtils.isEmpty(title)) {
            tv_llt_lable.setText(title);
        }
        if (tv_llt_lable != null) {
            tv_llt_lable.setTextColor(titleColor);
            // Only the exact string "bold" switches the typeface; any other value, or none, keeps
            // the current one.
            if (TextUtils.equals("bold", titleStyle)) {
                tv_llt_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if (tv_llt_text != null) {
            if (TextUtils.equals("bold", rightTextStyle)) {
                tv_llt_text.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // RIGHT (0x05) OR CENTER (0x11) gives 0x15: the horizontal bits equal RIGHT and the
            // vertical bits stay centered, so the text is right-aligned and vertically centered.
            tv_llt_text.setGravity(Gravity.RIGHT | Gravity.CENTER);
        }

        if (tv_llt_text != null) {
            tv_llt_text.setTextColor(rightTextColor);
        }

        array.recycle();
    }

    /**
     * 显示右侧箭头
     */
    public void setRightGoVisible() {
        if (iv_ldcv_right != null) {
            iv_ldcv_right.setVisibility(VISIBLE);
        }
    }

    public void setRightText(String text) {
        // Null or empty text is ignored, so this cannot clear a value that was set earlier.
        if (tv_llt_text != null && !TextUtils.isEmpty(text)) {
            this.tv_llt_text.setText(text);
        }
    }

    /**
     * 设置右侧文字点击
     *
     * @param listener
     */
    public void setRightTextOnClick(OnClickListener listener) {
        // The given listener is wrapped and called with the tapped right text view.
        this.tv_llt_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public String getRightText() {
        if (tv_llt_text != null) {
            // Returns the shown text trimmed of surrounding whitespace, or an empty string when
            // the view was not found.
            return tv_llt_text.getText().toString().trim();
        } else {
            return "";
        }
    }

    public void setLeftText(String text) {
        // Follows the same rule as setRightText: null or empty text leaves the current label
        // unchanged.
        if (tv_llt_lable != null && !TextUtils.isEmpty(text)) {
            tv_llt_lable.setText(text);
        }
    }
}
