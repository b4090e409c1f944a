/*
 * Builds a labelled row that picks one string from a wheel dialog: a left label, right value text,
 * bottom line and right arrow are inflated from one layout, and XML attributes set the label text,
 * colors, bold style and line visibility. A caller first passes the choices to setDataValue, which
 * creates the picker and wires its result back into the view. Tapping the value text opens the
 * picker only after that call has supplied data. A picked string is written into the value text
 * and forwarded, with the tag given to setLibBaseCallback, to the registered callback.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseCallback;

import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

public class ChoseTextView extends LinearLayout {
    private TextView tv_llt_lable;  //左边标签
    private TextView tv_llt_text;   //右边的内容
    private View v_llt_line; //底部线条
    private ImageView iv_ldcv_right;
    /**
     * Kept so that initView, initAttr and the lazily built picker all use the context passed to
     * the constructor.
     */
    private Context mContext;
    private String title;          //标签名称
    /**
     * Created on the first setDataValue call and reused by later calls.
     */
    private DialogWheelPicker dialogWheelPicker;

    /**
     * Non-null only after setDataValue, which creates the picker in the same call, so a non-null
     * list also means the picker exists.
     */
    private List<String> mTextData;
    /**
     * Passed back unchanged as the first callback argument, so one listener can tell several rows
     * apart.
     */
    private String tag;
    private LibBaseCallback libBaseCallback;

    /**
     * This constructor skips initAttr, so label text, colors and line visibility stay as the
     * layout defines them.
     */
    public ChoseTextView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ChoseTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public ChoseTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        // With a null context nothing is inflated and every child view field stays null.
        if (mContext == null) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_labe_teacher_text, null);
        tv_llt_lable = view.findViewById(R.id.tv_llt_lable);
        tv_llt_text = view.findViewById(R.id.tv_llt_text);
        v_llt_line = view.findViewById(R.id.v_llt_line);
        iv_ldcv_right = view.findViewById(R.id.iv_ldcv_right);
        addView(view);
        // Only the value text is clickable, not the label or the arrow.
        tv_llt_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null or empty list leaves the tap without effect, and it also keeps the
                // still-null picker from being touched before setDataValue.
                if (null != mTextData && mTextData.size() > 0) {
                    dialogWheelPicker.show();
                }
            }
        });
    }


    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        TypedArray attributesArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        title = attributesArray.getString(R.styleable.LableTexStudent_lableTitle);
        // Missing color attributes fall back to the app colors color_666666 for the label and
        // color_333333 for the value.
        int leftTextColor = attributesArray.getColor(R.styleable.LableTexStudent_lableTitleColor, ContextCompat.getColor(mContext, R.color.color_666666));
        int rightTextColor = attributesArray.getColor(R.styleable.LableTexStudent_rightTextColor, ContextCompat.getColor(mContext, R.color.color_333333));
        String leftTextStyle = attributesArray.getString(R.styleable.LableTexStudent_titleStyle);
        attributesArray.getBoolean(R.styleable.LableTexStudent_hideArrow, false);
        boolean isLineHide = attributesArray.getBoolean(R.styleable.LableTexStudent_hideLine, false);
        if (null != v_llt_line) {
            if (isLineHide) {
                v_llt_line.setVisibility(View.GONE);
            } else {
                v_llt_line.setVisibility(View.VISIBLE);
            }
        }
        // An absent or empty title keeps whatever label text the layout already holds.
        if (null != tv_llt_lable && !TextUtils.isEmpty(title)) {
            tv_llt_lable.setText(title);
        }
        if (null != tv_llt_lable) {
            tv_llt_lable.setTextColor(leftTextColor);
            // Only the exact value "bold" changes the typeface; any other value leaves the label
            // at its default weight.
            if (TextUtils.equals("bold", leftTextStyle)) {
                tv_llt_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if (tv_llt_text != null) {
            tv_llt_text.setTextColor(rightTextColor);
        }
        iv_ldcv_right.setVisibility(View.VISIBLE);
        // Recycled last because the TypedArray must not be read after recycle.
        attributesArray.recycle();
    }

    public void setRightText(String content) {
        // Null or empty content is ignored, so this method cannot clear text that was shown
        // before.
        if (null != tv_llt_text && !TextUtils.isEmpty(content)) {
            tv_llt_text.setText(content);
        }
    }

    public String getRightText() {
        if (null != tv_llt_text) {
            // Whitespace-only text trims to empty, so the method returns "" instead.
            String rightText = tv_llt_text.getText().toString().trim();
            if (!TextUtils.isEmpty(rightText)) {
                return rightText;
            }
        }
        return "";
    }

    public void setLeftText(String text) {
        if (null != tv_llt_lable && !TextUtils.isEmpty(text)) {
            tv_llt_lable.setText(text);
        }
    }

    public void setDataValue(List<String> textData) {
        // A null list is ignored and the earlier data stays. An empty list is stored, but taps
        // then do nothing.
        if (null != textData) {
            this.mTextData = textData;
            if (dialogWheelPicker == null) {
                dialogWheelPicker = new DialogWheelPicker(mContext);
            }
            // Each call installs a new listener that replaces the one from any earlier call.
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object o) {
                    if (null != o && o instanceof String) {
                        String str = (String) o;
                        tv_llt_text.setText(str);
                        if (null != libBaseCallback) {
                            // The tag and callback fields are read when the pick happens, so
                            // setLibBaseCallback may be called before or after setDataValue.
                            libBaseCallback.callback(ChoseTextView.this.tag, str);
                        }
                    }
                }
            });
            dialogWheelPicker.setData(textData, "");
        }
    }

    public LibBaseCallback getLibBaseCallback() {
        return libBaseCallback;
    }

    /**
     * The tag is stored together with the callback and is returned as the first argument of every
     * selection event.
     */
    public void setLibBaseCallback(LibBaseCallback libBaseCallback, String tag) {
        this.tag = tag;
        this.libBaseCallback = libBaseCallback;
    }
}
