/*
 * Label-and-value row that lets the user pick a budget item from a wheel picker and reports the
 * pick to a listener. The constructors inflate the row and, when attributes are given, apply label
 * text, colors, bold style and divider visibility. setBudgetDataValue supplies the list and builds
 * the picker, and tapping the value text opens the picker only when that list is non-empty. A
 * chosen DeptSchoolBudgetInfoEntity is forwarded with its tag to the callback registered through
 * setLibBaseCallback. The view never fills in the value text itself; setRightText does that.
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
import com.velnovan.smart.teacher.activity.model.travel.DeptSchoolBudgetInfoEntity;
import com.support.core.base.common.LibBaseCallback;

import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

/**
 * 文本展示
 */
public class BudgetChoseTextView extends LinearLayout {

    private View v_llt_line;
    private TextView tv_llt_lable;
    private TextView tv_llt_text;
    private Context mContext;
    private LibBaseCallback libBaseCallback;
    private String tag;
    private DialogWheelPicker dialogWheelPicker;
    private String title;
    private List<DeptSchoolBudgetInfoEntity> mBudget;
    private ImageView iv_ldcv_right;

    /**
     * Without attributes initAttr is skipped, so colors, title and arrow visibility stay as the
     * inflated layout defines them.
     */
    public BudgetChoseTextView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public BudgetChoseTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public BudgetChoseTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        // With no context nothing is inflated and every child view stays null, which is why the
        // setters check for null.
        if (mContext == null) {
            return;
        }
        // Inflating with a null root drops the layout root's own layout_ parameters; addView then
        // gives it this LinearLayout's default parameters.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_labe_teacher_text, null);
        tv_llt_lable = (TextView) view.findViewById(R.id.tv_llt_lable);
        tv_llt_text = (TextView) view.findViewById(R.id.tv_llt_text);
        v_llt_line = view.findViewById(R.id.v_llt_line);
        iv_ldcv_right = (ImageView) view.findViewById(R.id.iv_ldcv_right);
        addView(view);

        tv_llt_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // mBudget is assigned only alongside creating dialogWheelPicker, so a non-null
                // list means the picker exists; an empty list keeps taps from opening an empty
                // wheel.
                if (mBudget != null && mBudget.size()>0){
                    dialogWheelPicker.show();
                }
            }
        });
    }

    private void initAttr(AttributeSet attributeSet, int defStyleAttr) {
        // Attributes come from the LableTexStudent styleable; the TypedArray is recycled at the
        // end of this method.
        TypedArray mTypedArray = mContext.obtainStyledAttributes(attributeSet, R.styleable.LableTexStudent, defStyleAttr, 0);
        title = mTypedArray.getString(R.styleable.LableTexStudent_lableTitle);

        int labelColor = mTypedArray.getColor(R.styleable.LableTexStudent_lableTitleColor, ContextCompat.getColor(mContext, R.color.color_666666));
        int textColor = mTypedArray.getColor(R.styleable.LableTexStudent_rightTextColor, ContextCompat.getColor(mContext, R.color.color_333333));
        String textstyle = mTypedArray.getString(R.styleable.LableTexStudent_titleStyle);
        boolean islooked = mTypedArray.getBoolean(R.styleable.LableTexStudent_hideArrow, false);
        boolean isHeadLine = mTypedArray.getBoolean(R.styleable.LableTexStudent_hideLine, false);

        if (v_llt_line != null) {
            if (isHeadLine) {
                v_llt_line.setVisibility(GONE);
            } else {
                v_llt_line.setVisibility(VISIBLE);
            }
        }

        if (tv_llt_lable != null) {
            // An empty title leaves the layout's own label text in place.
            if (!TextUtils.isEmpty(title)) {
                tv_llt_lable.setText(title);
            }
        }

        if (tv_llt_lable != null) {
            tv_llt_lable.setTextColor(labelColor);
            // Only the exact value "bold" changes the typeface; any other value keeps the default.
            if (TextUtils.equals("bold", textstyle)) {
                tv_llt_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }

        if (tv_llt_text != null) {
            tv_llt_text.setTextColor(textColor);
        }

        // The arrow is shown whenever attributes are processed, whatever their values.
        iv_ldcv_right.setVisibility(VISIBLE);

        mTypedArray.recycle();
    }

    /**
     * 设置右侧按钮文字
     *
     * @param strText
     */
    public void setRightText(String strText) {
        if (tv_llt_text != null) {
            // Null or empty text is ignored, so this cannot clear the value; the previous text
            // stays.
            if (!TextUtils.isEmpty(strText)) {
                tv_llt_text.setText(strText);
            }
        }
    }

    /**
     * 获取右侧按钮的Text
     */
    public String getRightText() {
        if (tv_llt_text != null) {
            // Whitespace-only text comes back as "", the same result as when the view was never
            // inflated.
            String tvStr = tv_llt_text.getText().toString().trim();
            if (!TextUtils.isEmpty(tvStr)) {
                return tvStr;
            } else {
                return "";
            }
        }
        return "";
    }


    /**
     * 设置左侧标签文字
     *
     * @param labStr
     */
    public void setLeftText(String labStr) {
        if (tv_llt_lable != null) {
            if (!TextUtils.isEmpty(labStr)) {
                tv_llt_lable.setText(labStr);
            }
        }
    }

    /**
     * 传递预算项数据进行拼装
     *
     * @param mbudget
     */
    public void setBudgetDataValue(List<DeptSchoolBudgetInfoEntity> mbudget) {
        // A null list is ignored, and the previous list and picker stay in effect. The picker is
        // created once and reused, and each call replaces its selection callback and data.
        if (mbudget!= null){
            mBudget = mbudget;
            if (dialogWheelPicker == null){
                dialogWheelPicker = new DialogWheelPicker(mContext);
            }
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object obj) {
                    // Only non-null DeptSchoolBudgetInfoEntity selections reach the listener. They
                    // carry this view's tag rather than the tag the picker passed in, which this
                    // parameter shadows.
                    if (obj != null){
                        if (obj instanceof DeptSchoolBudgetInfoEntity){
                            DeptSchoolBudgetInfoEntity deptSchoolBudgetInfoEntity = (DeptSchoolBudgetInfoEntity) obj;
                            if (deptSchoolBudgetInfoEntity != null){
                                if (libBaseCallback != null){
                                    libBaseCallback.callback(BudgetChoseTextView.this.tag,deptSchoolBudgetInfoEntity);
                                }
                            }
                        }
                    }
                }
            });
            // ownerBudgetName is the field name handed to the picker together with the list.
            dialogWheelPicker.setData(mbudget,"ownerBudgetName");

        }
    }


    public LibBaseCallback getLibBaseCallback() {
        return libBaseCallback;
    }

    /**
     * The tag is sent back as the first callback argument, so one listener can tell several of
     * these rows apart.
     */
    public void setLibBaseCallback(LibBaseCallback libBaseCallback, String tag) {
        this.tag = tag;
        this.libBaseCallback = libBaseCallback;
    }


}
