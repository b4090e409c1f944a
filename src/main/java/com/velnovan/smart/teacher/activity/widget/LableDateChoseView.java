/*
 * Shows a labeled row whose right text holds a date chosen in a date picker, plus a secondary text
 * filled from a wheel picker of RewardLevelEntity items. initView inflates the layout, hides the
 * secondary text and its divider, builds the date picker and makes a tap on the row open it;
 * initAttr then colors the texts, sets the title and sets the arrow from XML. A picked date is
 * written back as its date part only, while a wheel selection comes back through callback() into
 * the secondary text. setIsDetial and setClicked switch the row between display and editable
 * states.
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
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.RewardLevelEntity;
import com.support.core.base.common.LibBaseCallback;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

/**
 * 带lable的 时间选择
 */
public class LableDateChoseView extends LinearLayout implements LibBaseCallback<RewardLevelEntity> {

    private Context mContext;

    private TextView tv_ldcv_lable;

    private TextView tv_ldcv_date_text;

    private TextView tv_ldcv_time_text;

    private ImageView iv_ldcv_right;

    private View v_ldc_view;

    private String title;

    // 时间选择
    private CustomDatePicker customDatePicker;


    /**
     * Rows created in code skip initAttr, so the arrow visibility and the label come from the
     * layout alone.
     */
    public LableDateChoseView(Context context) {
        super(context);
        mContext = context;
        initView();
    }


    public LableDateChoseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
        initAttr(attrs, 0);
    }

    public LableDateChoseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }


    private void initView() {
        if (mContext == null) {
            return;
        }


        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_date_chose_view, null);
        tv_ldcv_lable = view.findViewById(R.id.tv_ldcv_lable);
        tv_ldcv_date_text = view.findViewById(R.id.tv_ldcv_date_text);
        tv_ldcv_time_text = view.findViewById(R.id.tv_ldcv_time_text);
        // The secondary text and its divider start hidden, and setIsDetial keeps them hidden in
        // both of its modes.
        tv_ldcv_time_text.setVisibility(View.GONE);
        v_ldc_view = view.findViewById(R.id.v_ldc_view);
        v_ldc_view.setVisibility(View.GONE);
        iv_ldcv_right = view.findViewById(R.id.iv_ldcv_right);

        RelativeLayout rl_ldcv_chose = view.findViewById(R.id.rl_ldcv_chose);
        addView(view);
        // The picker is built after the views are found because its result handler writes to the
        // date text view.
        DatePicker();

        rl_ldcv_chose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (customDatePicker != null) {
                    // The picker opens on the current moment, formatted with the same yyyy-MM-dd
                    // HH:mm pattern as its range bounds.
                    customDatePicker.show(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
                }
            }
        });


    }

    private void initAttr(AttributeSet attrs, int defStyle) {
        @SuppressLint("Recycle") final TypedArray array = mContext.obtainStyledAttributes(attrs, R.styleable.LableTexStudent, defStyle, 0);
        title = array.getString(R.styleable.LableTexStudent_lableTitle);
        int titleColor = array.getColor(R.styleable.LableTexStudent_lableTitleColor, ContextCompat.getColor(mContext, R.color.color_666666));
        int textColor = array.getColor(R.styleable.LableTexStudent_rightTextColor, ContextCompat.getColor(mContext, R.color.color_333333));
        String titleStyle = array.getString(R.styleable.LableTexStudent_titleStyle);
        // Unlike the other attributes, the arrow defaults to hidden when hideArrow is absent from
        // the XML.
        boolean arrowIsHide = array.getBoolean(R.styleable.LableTexStudent_hideArrow, true);

        if (tv_ldcv_lable != null) {
            tv_ldcv_lable.setTextColor(titleColor);
            if (TextUtils.equals("bold", titleStyle)) {
                tv_ldcv_lable.setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
        if (tv_ldcv_date_text != null) {
            tv_ldcv_date_text.setTextColor(textColor);
        }

        if (tv_ldcv_lable != null && !TextUtils.isEmpty(title)) {
            tv_ldcv_lable.setText(title);
        }

        if (arrowIsHide) {
            iv_ldcv_right.setVisibility(View.GONE);
        } else {
            iv_ldcv_right.setVisibility(View.VISIBLE);
        }


        array.recycle();
    }

    /**
     * 设置是否是详情页面
     *
     * @param isDetal
     */
    public void setIsDetial(boolean isDetal) {
        // Does nothing unless all four views were found. Both modes keep the secondary text and
        // the divider gone; only the arrow differs, hidden for detail and shown otherwise.
        if (iv_ldcv_right != null && tv_ldcv_date_text != null && tv_ldcv_time_text != null && v_ldc_view != null) {
            if (isDetal) {
                iv_ldcv_right.setVisibility(View.GONE);
                tv_ldcv_time_text.setVisibility(View.GONE);
                v_ldc_view.setVisibility(View.GONE);
            } else {
                iv_ldcv_right.setVisibility(View.VISIBLE);
                tv_ldcv_time_text.setVisibility(View.GONE);
                v_ldc_view.setVisibility(View.GONE);
            }

        }
    }

    /**
     * 是否可点击选择日期
     */
    public void setClicked(boolean clicked) {
        // A disabled row no longer runs its click listener, so taps stop opening the date picker;
        // the arrow is shown or hidden by the same flag.
        findViewById(R.id.rl_ldcv_chose).setEnabled(clicked);
        if (iv_ldcv_right != null) {
            iv_ldcv_right.setVisibility(clicked ? View.VISIBLE : View.GONE);
        }
    }

    public void setRightText(String text) {
        // There is no empty check here, so null or empty text clears the date.
        if (tv_ldcv_date_text != null) {
            tv_ldcv_date_text.setText(text);
        }
    }

    private DialogWheelPicker dialogWheelPicker;
    private List<RewardLevelEntity> sxData;

    // 设置滚轮选择的数据，选中项通过 callback 显示
    public void setSXw(List<RewardLevelEntity> sxis) {
        if (sxis != null) {
            sxData = sxis;
            if (dialogWheelPicker == null) {
                dialogWheelPicker = new DialogWheelPicker<RewardLevelEntity>(mContext);
            }
            dialogWheelPicker.setT(LableDateChoseView.this);
            dialogWheelPicker.setData(sxis, "dataValue");
        }

    }

    public String getRightText() {
        if (tv_ldcv_date_text != null) {
            return tv_ldcv_date_text.getText().toString().trim();
        } else {
            return "";
        }
    }

    /**
     * Upper bound of the date picker's range, written by setStartEndTime and handed to the picker
     * when DatePicker() builds it.
     */
    String endTime = "";

    /**
     * 设置结束时间为当年年底
     *
     */
    public void setStartEndTime() {
        // For the current year Y this yields "Y-12-31 00:00". Calling it after DatePicker() has
        // run changes only this field, not the range already given to the picker.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        endTime = year + "-12-31 00:00";
    }

    private void DatePicker() {
        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // 时间选择
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The picked string has the form yyyy-MM-dd HH:mm; splitting on the space and
                // keeping index 0 leaves only the yyyy-MM-dd part.
                tv_ldcv_date_text.setText("" + time.split(" ")[0]);
            }
        }, "1900-01-01 00:00", endTime); // 日期格式：yyyy-MM-dd HH:mm
        customDatePicker.setIsLoop(false);
        customDatePicker.showSpecificTime(false);
    }

    @Override
    public void callback(String method, RewardLevelEntity entity) {
        if (entity != null) {
            if (tv_ldcv_time_text != null) {
                tv_ldcv_time_text.setText(entity.getDataValue());
            }
        }
    }
}
