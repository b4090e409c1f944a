/*
 * Shows a labelled row whose right-hand text opens a single-wheel picker of budget entries and
 * then displays the chosen entry's deptBudgetName. setDataValue supplies the entries and builds
 * the picker once, and tapping the text shows the picker only after that. A pick flows from the
 * picker's callback into the text view and then on to the listener registered with
 * setLibBaseCallback, together with that listener's tag. The label, colours, divider line and
 * arrow are set from the LableTexStudent XML attributes at inflation.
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
import com.velnovan.smart.teacher.activity.model.travel.FinanceDeptSchoolBudgetInfoDetailsEntity;
import com.support.core.base.common.LibBaseCallback;

import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

public class ExpenditureChoseTextView extends LinearLayout {
    private String title, tag;
    private Context mContext;
    private TextView tv_llt_lable, tv_llt_text;
    private ImageView iv_ldcv_right;
    private View v_llt_line;
    /**
     * Outer listener notified after each pick; it is read at pick time, so it may be registered
     * before or after setDataValue.
     */
    private LibBaseCallback libBaseCallback;
    private List<FinanceDeptSchoolBudgetInfoDetailsEntity> mTextData;
    /**
     * Created lazily by setDataValue and reused by later calls, which replace its callback and
     * data.
     */
    private DialogWheelPicker dialogWheelPicker;

    public ExpenditureChoseTextView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public ExpenditureChoseTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public ExpenditureChoseTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }


    private void initView() {
        if (mContext == null)
            return;
        View v = LayoutInflater.from(mContext).inflate(R.layout.layout_labe_teacher_text, null);
        tv_llt_lable = (TextView) v.findViewById(R.id.tv_llt_lable);
        tv_llt_text = (TextView) v.findViewById(R.id.tv_llt_text);
        v_llt_line = v.findViewById(R.id.v_llt_line);
        iv_ldcv_right = v.findViewById(R.id.iv_ldcv_right);
        addView(v);
        tv_llt_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mTextData is only assigned together with creating the picker, so a non-empty
                // list means dialogWheelPicker exists; with empty or unset data the tap does
                // nothing.
                if (mTextData != null && mTextData.size() > 0)
                    dialogWheelPicker.show();
            }
        });
    }

    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // 获取自定义属性和默认值
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyleAttr, 0);
        //文字内容
        title = mTypedArray.getString(R.styleable.LableTexStudent_lableTitle);
        //字体颜色,字体样式
        int lableColor = mTypedArray.getColor(R.styleable.LableTexStudent_lableTitleColor, ContextCompat.getColor(mContext, R.color.color_666666));
        int textColor = mTypedArray.getColor(R.styleable.LableTexStudent_rightTextColor, ContextCompat.getColor(mContext, R.color.color_333333));
        String fontStyle = mTypedArray.getString(R.styleable.LableTexStudent_titleStyle);
        boolean isClick = mTypedArray.getBoolean(R.styleable.LableTexStudent_hideArrow, false);
        // hideLine true hides the divider under the row, and the default false keeps it.
        boolean hideLine = mTypedArray.getBoolean(R.styleable.LableTexStudent_hideLine, false);
        if (v_llt_line != null) {
            if (hideLine)
                v_llt_line.setVisibility(GONE);
            else
                v_llt_line.setVisibility(VISIBLE);
        }
        if (tv_llt_lable != null && !TextUtils.isEmpty(title))
            tv_llt_lable.setText(title);
        if (tv_llt_lable != null) {
            tv_llt_lable.setTextColor(lableColor);
            // Only the exact string bold switches the label to bold.
            if (TextUtils.equals("bold", fontStyle))
                tv_llt_lable.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if (tv_llt_text != null) {
            tv_llt_text.setTextColor(textColor);
        }
        // The right arrow is shown whatever the attributes read above say.
        iv_ldcv_right.setVisibility(VISIBLE);
        mTypedArray.recycle();
    }

    /**
     * 设置右边的文字
     *
     * @param text
     */
    public void setRightText(String text) {
        // Empty text is ignored, so a previous choice stays visible.
        if (tv_llt_text != null && !TextUtils.isEmpty(text)) {
            tv_llt_text.setText(text);
        }
    }

    /**
     * 获取右边的文字
     *
     * @return
     */
    public String getRightText() {
        // Never returns null: blank or whitespace-only text yields an empty string.
        if (tv_llt_text != null) {
            String str = tv_llt_text.getText().toString().trim();
            if (!TextUtils.isEmpty(str))
                return str;
            else
                return "";
        }
        return "";
    }

    /**
     * 设置左边的文字
     *
     * @param text
     */
    public void setLeftText(String text) {
        if (tv_llt_lable != null && !TextUtils.isEmpty(text)) {
            tv_llt_lable.setText(text);
        }
    }

    public void setDataValue(List<FinanceDeptSchoolBudgetInfoDetailsEntity> mTextData) {
        // A null list is ignored, which keeps any earlier data and picker.
        if (mTextData != null) {
            this.mTextData = mTextData;
            if (dialogWheelPicker == null) {
                dialogWheelPicker = new DialogWheelPicker(mContext);
            }
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object obj) {
                    // instanceof rejects null and any other type, so only budget entries update
                    // the text and reach the outer listener.
                    if (obj != null && obj instanceof FinanceDeptSchoolBudgetInfoDetailsEntity) {
                        FinanceDeptSchoolBudgetInfoDetailsEntity e = (FinanceDeptSchoolBudgetInfoDetailsEntity) obj;
                        if (e != null) {
                            tv_llt_text.setText(e.getDeptBudgetName());
                            if (libBaseCallback != null) {
                                // Passes back the tag given to setLibBaseCallback, which lets one
                                // listener tell several rows apart.
                                libBaseCallback.callback(ExpenditureChoseTextView.this.tag, e);
                            }
                        }
                    }
                }
            });
            // Hands the list to the picker together with the attribute name deptBudgetName, the
            // same attribute the callback above writes into the text.
            dialogWheelPicker.setData(mTextData, "deptBudgetName");
        }
    }

    public LibBaseCallback getLibBaseCallback() {
        return libBaseCallback;
    }

    /**
     * Stores the tag returned with every pick; calling again replaces both the listener and the
     * tag.
     */
    public void setLibBaseCallback(LibBaseCallback libBaseCallback, String tag) {
        this.tag = tag;
        this.libBaseCallback = libBaseCallback;
    }
}
