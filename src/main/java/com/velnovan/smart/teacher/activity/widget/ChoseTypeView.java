/*
 * Shows a labelled row whose value is chosen from a list of RewardLevelEntity items in a wheel
 * dialog. setType builds the picker, and a tap anywhere in the inner row opens it once a non-empty
 * list is set. A picked item's getDataValue text fills the value field, and the whole entity goes
 * to the registered callback with the fixed tag "1". The XML flag lableEnable, or setIsDetial,
 * switches the row to a read-only display by hiding the arrow and setting the hint "暂无".
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.RewardLevelEntity;
import com.support.core.base.common.LibBaseCallback;

import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

/**
 * 类型 选择
 */
public class ChoseTypeView extends LinearLayout {

    private TextView tv_ldcv_lable;  //左边标签
    private TextView tv_ldcv_text;   //右边的内容
    private ImageView iv_ldcv_right;
    private Context mContext;
    private String title;          //标签名称
    /**
     * Built on the first setType call and reused by later calls.
     */
    private DialogWheelPicker dialogWheelPicker;

    /**
     * Non-null only after setType, which creates the picker in the same call.
     */
    private List<RewardLevelEntity> typeList;
    private LibBaseCallback libBaseCallback;

    /**
     * No attributes are read, so detail mode and the label come only from the layout until
     * setIsDetial or setRightText is called.
     */
    public ChoseTypeView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ChoseTypeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public ChoseTypeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        if (mContext == null) {
            return;
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_chose_type, null);
        tv_ldcv_lable = view.findViewById(R.id.tv_ldcv_lable);
        // The value field is looked up by the id tv_ldcv_time_text in the inflated layout.
        tv_ldcv_text = view.findViewById(R.id.tv_ldcv_time_text);
        iv_ldcv_right = view.findViewById(R.id.iv_ldcv_right);
        RelativeLayout rl_ldcv_chose = view.findViewById(R.id.rl_ldcv_chose);
        addView(view);
        // Listens on the surrounding RelativeLayout, so taps on the label and arrow also open the
        // picker.
        rl_ldcv_chose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // In detail mode taps still open the picker whenever a list has been set; only the
                // arrow and hint change.
                if (null != typeList && typeList.size() > 0) {
                    dialogWheelPicker.show();
                }
            }
        });
    }

    public void setTypefaceBOLD() {
        if (null != tv_ldcv_lable) {
            tv_ldcv_lable.setTypeface(Typeface.DEFAULT_BOLD);
        }
    }


    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // Uses the LableEditTextToRight attribute set, not the one used by the string rows.
        TypedArray attributesArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableEditTextToRight, defStyleAttr, 0);
        title = attributesArray.getString(R.styleable.LableEditTextToRight_lableTitle);
        // Defaults to false, so without the attribute the row stays editable with its arrow shown.
        boolean isDetail = attributesArray.getBoolean(R.styleable.LableEditTextToRight_lableEnable, false);
        if (null != tv_ldcv_lable && !TextUtils.isEmpty(title)) {
            tv_ldcv_lable.setText(title);
        }
        if (isDetail) {
            iv_ldcv_right.setVisibility(View.GONE);
            tv_ldcv_text.setHint("暂无");
        } else {
            iv_ldcv_right.setVisibility(View.VISIBLE);
        }

        attributesArray.recycle();
    }


    /**
     * Calling it with false re-shows the arrow but keeps any "暂无" hint set earlier.
     */
    public void setIsDetial(boolean isDetail) {
        if (null != iv_ldcv_right && null != tv_ldcv_text) {
            if (isDetail) {
                iv_ldcv_right.setVisibility(View.GONE);
                tv_ldcv_text.setHint("暂无");
            } else {
                iv_ldcv_right.setVisibility(View.VISIBLE);
            }
        }
    }


    public void setRightText(String content) {
        // Null or empty content is ignored, so the shown value cannot be cleared this way.
        if (null != tv_ldcv_text && !TextUtils.isEmpty(content)) {
            tv_ldcv_text.setText(content);
        }
    }

    public String getRightText() {
        if (null != tv_ldcv_text) {
            // Returns the trimmed text as is, which may be "" when nothing has been chosen.
            return tv_ldcv_text.getText().toString().trim();
        }
        return "";
    }

    public void setType(List<RewardLevelEntity> list) {
        // A null list is ignored. An empty list is stored, but taps then do nothing.
        if (null != list) {
            this.typeList = list;
            if (dialogWheelPicker == null) {
                dialogWheelPicker = new DialogWheelPicker(mContext);
            }
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String tag, Object o) {
                    if (null != o && o instanceof RewardLevelEntity) {
                        RewardLevelEntity type = (RewardLevelEntity) o;
                        tv_ldcv_text.setText(type.getDataValue());
                        if (null != libBaseCallback) {
                            // The tag is always "1" here, and the callback receives the entity
                            // itself instead of its text.
                            libBaseCallback.callback("1", type);
                        }
                    }
                }
            });
            // Together with the callback above, this makes the entity's dataValue text the value
            // shown for each item.
            dialogWheelPicker.setData(list, "dataValue");
        }
    }


    public LibBaseCallback getLibBaseCallback() {
        return libBaseCallback;
    }

    public void setLibBaseCallback(LibBaseCallback libBaseCallback) {
        this.libBaseCallback = libBaseCallback;
    }
}
