/*
 * Provides a labelled form row whose right side is either an emoji-filtering edit field or a
 * read-only detail text, with one of the two visible at a time. The attribute constructors inflate
 * the row and then apply XML attributes from the LableTexStudent styleable. setIsDetial switches
 * between the two modes later, the same way the hideArrow attribute does at inflation. Most
 * setters null-check the child views because initView leaves them unset when the context is null.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;

import lib.goaltall.core.widget.ContainsEmojiEditText;

public class EditTextView extends LinearLayout {
    private String title;
    private Context mContext;
    private TextView tv_let_lable, tv_let_detial;
    private ContainsEmojiEditText et_let_edit;

    /**
     * Without attributes, initAttr is skipped and the row keeps the layout's default colours,
     * texts and visibility.
     */
    public EditTextView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public EditTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public EditTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        if (mContext == null)
            return;
        // Inflated without a parent, then added as this layout's only child.
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_edit_text, null);
        tv_let_lable = (TextView) v.findViewById(R.id.tv_let_lable);
        tv_let_detial = (TextView) v.findViewById(R.id.tv_let_detial);
        et_let_edit = (ContainsEmojiEditText) v.findViewById(R.id.et_let_edit);
        addView(v);
    }

    /**
     * Reads the label text, hint, colours, bold style and hideArrow flag; hideArrow true shows the
     * detail text instead of the edit field. Colours fall back to color_666666 for the label and
     * color_333333 for the input.
     */
    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // 获取自定义属性和默认值
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        //文字内容
        title = mTypedArray.getString(R.styleable.LableTexStudent_lableTitle);
        String edtHint = mTypedArray.getString(R.styleable.LableTexStudent_editHint);
        //字体颜色,字体样式
        int lableColor = mTypedArray.getColor(R.styleable.LableTexStudent_lableTitleColor, ContextCompat.getColor(mContext, R.color.color_666666));
        int textColor = mTypedArray.getColor(R.styleable.LableTexStudent_rightTextColor, ContextCompat.getColor(mContext, R.color.color_333333));
        String fontStyle = mTypedArray.getString(R.styleable.LableTexStudent_titleStyle);
        boolean isClick = mTypedArray.getBoolean(R.styleable.LableTexStudent_hideArrow, false);
        if (tv_let_lable != null) {
            tv_let_lable.setTextColor(lableColor);
            // Only the exact string bold changes the typeface; any other titleStyle keeps the
            // default.
            if (TextUtils.equals("bold", fontStyle))
                tv_let_lable.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (et_let_edit != null) {
            et_let_edit.setTextColor(textColor);
        }
        if (tv_let_lable != null && !TextUtils.isEmpty(title))
            tv_let_lable.setText(title);
        if (et_let_edit != null && !TextUtils.isEmpty(edtHint))
            et_let_edit.setHint(edtHint);
        if (et_let_edit != null && !TextUtils.isEmpty(edtHint))
            et_let_edit.setHint(edtHint);
        if (isClick) {
            et_let_edit.setVisibility(GONE);
            tv_let_detial.setVisibility(VISIBLE);
        } else {
            et_let_edit.setVisibility(VISIBLE);
            tv_let_detial.setVisibility(GONE);
        }
        // The TypedArray must be recycled after the last read and must not be read from
        // afterwards.
        mTypedArray.recycle();
    }

    /**
     * 是否可输入
     *
     * @param b
     */
    public void setIsDetial(boolean b) {
        // true hides the edit field and shows the detail text, and false does the reverse; nothing
        // changes if either view is missing.
        if (et_let_edit != null && tv_let_detial != null) {
            if (b) {
                et_let_edit.setVisibility(GONE);
                tv_let_detial.setVisibility(VISIBLE);
            } else {
                et_let_edit.setVisibility(VISIBLE);
                tv_let_detial.setVisibility(GONE);
            }
        }
    }

    /**
     * 是否可编辑
     */
    public void setEnable(boolean enable) {
        // Disabling keeps the field visible but blocks input, unlike setIsDetial, which swaps it
        // out.
        if (et_let_edit != null) {
            et_let_edit.setEnabled(enable);
        }
    }

    /**
     * 设置输入键盘类型
     *
     * @param b
     */
    public void setInputType(int b) {
        if (et_let_edit != null) {
            et_let_edit.setInputType(b);
        }
    }

    /**
     * 设置左边的文字
     *
     * @param text
     */
    public void setLeftText(String text) {
        // Empty text is ignored, so the label cannot be cleared through this setter.
        if (tv_let_lable != null && !TextUtils.isEmpty(text)) {
            tv_let_lable.setText(text);
        }
    }

    /**
     * 设置右边的文字
     *
     * @param text
     */
    public void setRightText(String text) {
        // Unlike the label setter, this also passes empty or null text through to the detail view.
        if (tv_let_detial != null) {
            tv_let_detial.setText(text);
        }
    }
    /**
     * 设置右边的文字
     *
     * @param text
     */
    public void setRightEdtText(String text) {
        if (et_let_edit != null) {
            et_let_edit.setText(text);
        }
    }

    /**
     * 获取右边的文字
     * @return
     */
    public String getRightText(){
        // Returns the trimmed content of the edit field, never null, or an empty string when the
        // detail view was not found.
        if(tv_let_detial!=null){
            return et_let_edit.getText().toString().trim();
        }
        return "";
    }
}
