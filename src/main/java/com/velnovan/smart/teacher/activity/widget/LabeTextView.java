/*
 * Renders a label-and-value row by inflating one layout that holds a left label, a right text, a
 * divider and an arrow image into this LinearLayout. After inflation, the XML attributes from the
 * LableTexStudent styleable set the title, colors, bold styles and divider visibility. This
 * depends on initView having found the views before initAttr runs. Afterwards the setters and
 * getRightText read and change the two texts, and further methods reveal the arrow or make the
 * right text clickable.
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

public class LabeTextView extends LinearLayout {

    private Context mContext;


    private TextView tv_llt_lable;

    private TextView tv_llt_text;

    private View v_llt_line;

    private ImageView iv_ldcv_right;


    private String title;


    /**
     * This code-only constructor skips initAttr, so every style choice comes from the layout file
     * alone.
     */
    public LabeTextView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public LabeTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public LabeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }


    private void initView() {
        if (mContext == null) {
            return;
        }


        // Because the root is null, the layout root's own params are discarded and addView applies
        // LinearLayout's defaults.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_labe_teacher_text, null);
        tv_llt_lable = view.findViewById(R.id.tv_llt_lable);
        tv_llt_text = view.findViewById(R.id.tv_llt_text);
        v_llt_line = view.findViewById(R.id.v_llt_line);

        iv_ldcv_right = view.findViewById(R.id.iv_ldcv_right);
        addView(view);

    }

    private void initAttr(AttributeSet attrs, int defStyle) {
        // When an attribute is missing from the XML, the default passed to its getter below is
        // used.
        @SuppressLint("Recycle") final TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyle, 0);
        title = array.getString(R.styleable.LableTexStudent_lableTitle);
        int titleColor = array.getColor(R.styleable.LableTexStudent_lableTitleColor, ContextCompat.getColor(mContext, R.color.color_303133));
        int rightTextColor = array.getColor(R.styleable.LableTexStudent_rightTextColor, ContextCompat.getColor(mContext, R.color.color_303133));
        String titleStyle = array.getString(R.styleable.LableTexStudent_titleStyle);
        String rightTextStyle = array.getString(R.styleable.LableTexStudent_rightStyle);
        array.getBoolean(R.styleable.LableTexStudent_hideArrow, false);
        // Visibility is written in both branches, so the flag always overrides the layout; a
        // missing flag keeps the line visible.
        boolean lineIsHide = array.getBoolean(R.styleable.LableTexStudent_hideLine, false);
        if (v_llt_line != null) {
            if (lineIsHide) {
                v_llt_line.setVisibility(GONE);
            } else {
                v_llt_line.setVisibility(VISIBLE);
            }
        }

        // When the title is null or empty, the label keeps the text defined in the layout.
        if (tv_llt_lable != null && !TextUtils.isEmpty(title)) {
            tv_llt_lable.setText(title);
        }
        if (tv_llt_lable != null) {
            tv_llt_lable.setTextColor(titleColor);
            // The comparison is exact: only "bold" changes the typeface, and other or missing
            // values keep it.
            if (TextUtils.equals("bold", titleStyle)) {
                tv_llt_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if (tv_llt_text != null) {
            if (TextUtils.equals("bold", rightTextStyle)) {
                tv_llt_text.setTypeface(Typeface.DEFAULT_BOLD);
            }
            // RIGHT (0x05) | CENTER (0x11) = 0x15; the horizontal part equals RIGHT and the
            // vertical part is centered.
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
        // Empty or null input is skipped, so an earlier value cannot be cleared through this
        // method.
        if (tv_llt_text != null && !TextUtils.isEmpty(text)) {
            tv_llt_text.setText(text);
        }
    }

    /**
     * 设置右侧文字点击
     *
     * @param listener
     */
    public void setRightTextOnClick(OnClickListener listener) {
        // Wraps the listener, which then receives the right text view as the clicked view.
        this.tv_llt_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
            }
        });
    }

    public String getRightText() {
        if (tv_llt_text != null) {
            // Gives the displayed text trimmed, or an empty string if the view was not found.
            return tv_llt_text.getText().toString().trim();
        } else {
            return "";
        }
    }

    public void setLeftText(String text) {
        // Null or empty text is skipped and the current label stays.
        if (tv_llt_lable != null && !TextUtils.isEmpty(text)) {
            tv_llt_lable.setText(text);
        }

    }

}
