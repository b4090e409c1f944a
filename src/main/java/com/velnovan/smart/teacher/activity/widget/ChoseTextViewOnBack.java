/*
 * Provides the same labelled string-picker row as the plain variant, but a tap on the value first
 * checks a mode set through the three-argument setRightText. With type "1", a tap is blocked while
 * contentStr still holds the "请选择" placeholder. Otherwise it calls
 * PayNewAddActivity.getKuanXiangDeptData instead of opening the picker. With type "2", a tap only
 * shows a toast while the placeholder is present. Only an empty type opens the wheel directly, and
 * showDialogWheelPicker lets outside code open it at any time after setDataValue has run.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.PayNewAddActivity;
import com.support.core.base.common.LibBaseCallback;

import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.utils.LKToastUtil;

public class ChoseTextViewOnBack extends LinearLayout {
    private TextView tv_llt_lable;  //左边标签
    private TextView tv_llt_text;   //右边的内容
    private View v_llt_line; //底部线条
    private ImageView iv_ldcv_right;
    private Context mContext;
    private String title;          //标签名称
    private DialogWheelPicker dialogWheelPicker;

    /**
     * Set only together with the picker in setDataValue, so a non-empty list means the picker has
     * been built.
     */
    private List<String> mTextData;
    private String tag;
    private LibBaseCallback libBaseCallback;

    /**
     * 1 选择款项 时 用于判断有没有选择 款项信息
     * 2 用于判断有没有选择 款项所属部门
     * 为空时直接弹出选择框
     */
    private String type;
    /**
     * Compared with the placeholder text "请选择" to decide whether the step that comes first has
     * been completed.
     */
    private String contentStr;

    /**
     * Reads no XML attributes, so the layout's own label, colors and line state stay in place.
     */
    public ChoseTextViewOnBack(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ChoseTextViewOnBack(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public ChoseTextViewOnBack(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        if (mContext == null) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_labe_teacher_text, null);
        tv_llt_lable = view.findViewById(R.id.tv_llt_lable);
        tv_llt_text = view.findViewById(R.id.tv_llt_text);
        v_llt_line = view.findViewById(R.id.v_llt_line);
        iv_ldcv_right = view.findViewById(R.id.iv_ldcv_right);
        addView(view);
        // The checks run in order. Only the two placeholder branches return early, and the final
        // branch fires only when type is null or empty.
        tv_llt_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("TAG", "contentStr>>>>>==" + contentStr);
                // Example: type "1" with contentStr "请选择" shows the toast and stops here.
                if (TextUtils.equals("1", type) && TextUtils.equals("请选择", contentStr)) {
                    LKToastUtil.showToastShort("请选择预算名称");
                    return;
                }
                if (TextUtils.equals("1", type) && !TextUtils.equals("请选择", contentStr)) {
                    // For type "1" with any other contentStr, this static call runs. Type "1" is
                    // not empty, so the last branch below does not open the picker.
                    PayNewAddActivity.getKuanXiangDeptData();
                }

                // Type "2" with a non-placeholder contentStr falls through every branch, and the
                // tap then does nothing.
                if (TextUtils.equals("2", type) && TextUtils.equals("请选择", contentStr)) {
                    LKToastUtil.showToastShort("请选择款项所属部门");
                    return;
                }

                if (TextUtils.isEmpty(type)) {
                    showDialogWheelPicker();
                }
            }
        });
    }

    /**
     * Checks the list rather than the picker, which is safe because the two are set together in
     * setDataValue.
     */
    public void showDialogWheelPicker() {
        if (null != mTextData && mTextData.size() > 0) {
            dialogWheelPicker.show();
        }
    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // Reads the LableTexStudent attribute set with no default style resource.
        TypedArray attributesArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        title = attributesArray.getString(R.styleable.LableTexStudent_lableTitle);
        int leftTextColor = attributesArray.getColor(R.styleable.LableTexStudent_lableTitleColor, ContextCompat.getColor(mContext, R.color.color_666666));
        int rightTextColor = attributesArray.getColor(R.styleable.LableTexStudent_rightTextColor, ContextCompat.getColor(mContext, R.color.color_333333));
        String leftTextStyle = attributesArray.getString(R.styleable.LableTexStudent_titleStyle);
        attributesArray.getBoolean(R.styleable.LableTexStudent_hideArrow, false);
        // Only the line visibility is applied from the two boolean attributes.
        boolean isLineHide = attributesArray.getBoolean(R.styleable.LableTexStudent_hideLine, false);
        if (null != v_llt_line) {
            if (isLineHide) {
                v_llt_line.setVisibility(View.GONE);
            } else {
                v_llt_line.setVisibility(View.VISIBLE);
            }
        }
        if (null != tv_llt_lable && !TextUtils.isEmpty(title)) {
            tv_llt_lable.setText(title);
        }
        if (null != tv_llt_lable) {
            tv_llt_lable.setTextColor(leftTextColor);
            if (TextUtils.equals("bold", leftTextStyle)) {
                tv_llt_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if (tv_llt_text != null) {
            tv_llt_text.setTextColor(rightTextColor);
        }
        // When attributes are read, the arrow is forced visible whatever the layout says.
        iv_ldcv_right.setVisibility(View.VISIBLE);
        // Recycled only after every attribute has been read.
        attributesArray.recycle();
    }

    public void setRightText(String content) {
        if (null != tv_llt_text && !TextUtils.isEmpty(content)) {
            tv_llt_text.setText(content);
        }
    }

    /**
     * contentStr and type are stored even when content is empty, so this call can change how taps
     * behave without changing the shown text.
     */
    public void setRightText(String content,String contentStr,String type1) {
        if (null != tv_llt_text && !TextUtils.isEmpty(content)) {
            tv_llt_text.setText(content);
        }
        this.contentStr=contentStr;
        // Passing a null or empty type1 brings back direct picker opening on tap.
        this.type=type1;
    }

    public String getRightText() {
        if (null != tv_llt_text) {
            // Whitespace-only text is reported as "".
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
        // A null list leaves the earlier data and picker untouched. An empty list is kept but
        // never shown.
        if (null != textData) {
            this.mTextData = textData;
            if (dialogWheelPicker == null) {
                dialogWheelPicker = new DialogWheelPicker(mContext);
            }
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object o) {
                    if (null != o && o instanceof String) {
                        String str = (String) o;
                        tv_llt_text.setText(str);
                        if (null != libBaseCallback) {
                            // Tag and callback are read at selection time, so the order of setup
                            // calls does not matter.
                            libBaseCallback.callback(ChoseTextViewOnBack.this.tag, str);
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
     * The tag is echoed back as the first argument of each selection event.
     */
    public void setLibBaseCallback(LibBaseCallback libBaseCallback, String tag) {
        this.tag = tag;
        this.libBaseCallback = libBaseCallback;
    }
}
