/*
 * A leave-time picker row that holds a date chosen in a date dialog and a half-day chosen from a
 * wheel offering "上午" and "下午". initView builds both pickers: the date picker allows dates from
 * now to December 31 of the current year, and the wheel reports the choice back through this
 * class's callback. getRightText joins the two texts as "date half-day", and it shows a toast and
 * returns "" while either part is empty.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.content.res.TypedArray;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 请假时间--选择组件
 */
public class LableLeaveDateChoseView extends LinearLayout implements LibBaseCallback<RewardLevelEntity> {
    private TextView tv_ldcv_date_text, tv_ldcv_time_text, tv_ldcv_lable;
    private View v_ldc_view;
    private ImageView iv_ldcv_right;
    private Context mContext;

    private CustomDatePicker customDatePicker;//日期选择器
    private DialogWheelPicker dialogWheelPicker;//时间选中器

    /**
     * Label text from the title attribute; it is applied only when non-empty.
     */
    private String title;
    /**
     * The wheel's options; initApplyType sets them during initView, so the time click listener
     * always finds this list non-null.
     */
    private List<RewardLevelEntity> sxData;

    public LableLeaveDateChoseView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public LableLeaveDateChoseView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
        // initAttr runs after initView because it writes into the views that initView creates.
        initAttr(attrs, 0);
    }

    public LableLeaveDateChoseView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
        initAttr(attrs, defStyleAttr);
    }

    private void initView() {
        // Without a context nothing is inflated, and the view fields stay null, which is why the
        // public methods check them.
        if (mContext == null) {
            return;
        }
        // Inflates without a parent and then adds the result with addView, so the layout's root
        // becomes a child of this LinearLayout.
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_date_time_chose_view, null);
        tv_ldcv_lable = (TextView) inflate.findViewById(R.id.tv_ldcv_lable);
        tv_ldcv_date_text = (TextView) inflate.findViewById(R.id.tv_ldcv_date_text);
        tv_ldcv_time_text = (TextView) inflate.findViewById(R.id.tv_ldcv_time_text);
        v_ldc_view = inflate.findViewById(R.id.v_ldc_view);
        iv_ldcv_right = (ImageView) inflate.findViewById(R.id.iv_ldcv_right);
        RelativeLayout rl_ldcv_chose = (RelativeLayout) inflate.findViewById(R.id.rl_ldcv_chose);
        addView(inflate);

        /***
         * 初始化--日期选择器
         */
        DatePicker();


        tv_ldcv_date_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (customDatePicker != null) {
                    // Opens the date dialog positioned at endTime.
                    customDatePicker.show(endTime);
                }
            }
        });

        tv_ldcv_time_text.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogWheelPicker != null) {
                    // The wheel opens only when there is at least one option.
                    if (sxData.size() > 0) {
                        dialogWheelPicker.show();
                    }
                }
            }
        });

        initApplyType();

    }

    /**
     * 自定义属性
     *
     * @param attrs
     * @param defStyleAttr
     */
    private void initAttr(AttributeSet attrs, int defStyleAttr) {
        // Reads the title and enable flag from the LableEditTextToRight styleable, with
        // defStyleAttr as the default style.
        TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.LableEditTextToRight, defStyleAttr, 0);
        title = typedArray.getString(R.styleable.LableEditTextToRight_lableTitle);
        boolean enable = typedArray.getBoolean(R.styleable.LableEditTextToRight_lableEnable, false);//默认:不可用

        if (tv_ldcv_lable != null) {
            if (!TextUtils.isEmpty(title)) {
                tv_ldcv_lable.setText(title);
            }
        }

        // The right arrow ends up GONE whichever value enable has.
        if (enable) {//可选
            iv_ldcv_right.setVisibility(GONE);
        } else {//不可选
            iv_ldcv_right.setVisibility(GONE);
        }

        typedArray.recycle();

    }

    /**
     * 设置是否是详情模式
     *
     * @param isDetail
     */
    public void setIsDetial(boolean isDetail) {
        if (iv_ldcv_right == null || tv_ldcv_date_text == null || tv_ldcv_time_text == null || v_ldc_view == null) {
            return;
        }
        // Detail mode shows only the date text; edit mode also shows the half-day text and the
        // divider.
        if (isDetail) {//详情模式
            iv_ldcv_right.setVisibility(GONE);
            tv_ldcv_time_text.setVisibility(GONE);
            v_ldc_view.setVisibility(GONE);
        } else {//编辑模式
            iv_ldcv_right.setVisibility(GONE);
            tv_ldcv_time_text.setVisibility(VISIBLE);
            v_ldc_view.setVisibility(VISIBLE);
        }
    }

    /**
     * 给输入的内容赋值
     */
    public void setRightText(String rightText) {
        // A non-empty value replaces the date text; null or empty leaves it unchanged.
        if (tv_ldcv_date_text == null) {
            return;
        }
        if (!TextUtils.isEmpty(rightText)) {
            tv_ldcv_date_text.setText(rightText + "");
        }
    }

    /**
     * 设置下拉框中的 上午下午值
     */
    public void setSXw(List<RewardLevelEntity> sxData) {
        if (sxData == null) {
            return;
        }
        this.sxData = sxData;
        // Creates the wheel only once; later calls reuse it and just replace its data and callback
        // target.
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker<>(mContext);
        }
        dialogWheelPicker.setT(this);
        // The property name "dataValue" is passed together with the data; callback reads the same
        // dataValue from the chosen entry.
        dialogWheelPicker.setData(sxData, "dataValue");
    }

    /**
     * 初始化上午/下午选项
     */
    private void initApplyType() {
        // Builds the two fixed options, dataValue "上午" with dataType "1" and "下午" with "2", and
        // routes them through setSXw so the wheel gets created.
        List<RewardLevelEntity> typeList = new ArrayList<>();
        RewardLevelEntity morningEntity = new RewardLevelEntity();
        morningEntity.setDataValue("上午");
        morningEntity.setDataType("1");
        RewardLevelEntity afternoonEntity = new RewardLevelEntity();
        afternoonEntity.setDataValue("下午");
        afternoonEntity.setDataType("2");
        typeList.add(morningEntity);
        typeList.add(afternoonEntity);
        setSXw(typeList);
    }


    /**
     * 获取输入的内容
     */
    public String getRightText() {
        if (tv_ldcv_date_text == null || tv_ldcv_time_text == null) {
            return "";
        } else {
            // The texts are trimmed before the emptiness checks, so text made only of whitespace
            // counts as not chosen.
            String rightText1 = tv_ldcv_date_text.getText().toString().trim();
            String rightText2 = tv_ldcv_time_text.getText().toString().trim();
            if (TextUtils.isEmpty(rightText1)) {
                LKToastUtil.showToastShort("请选择日期");
                return "";
            }
            if (TextUtils.isEmpty(rightText2)) {
                LKToastUtil.showToastShort("请选择时间");
                return "";
            }

            // For example, date "2020-05-06" and "上午" give "2020-05-06 上午".
            return rightText1 + " " + rightText2;
        }

    }

    String endTime = "";

    //设置结束日期为当年12月31日
    public void setStartEndTime() {
        Calendar c = Calendar.getInstance();
        int year = c.get(Calendar.YEAR);
        // For a current year Y this gives "Y-12-31 00:00", the latest selectable date.
        endTime = year + "-" + "12-31 " + "00:00";

    }

    /**
     * 日期选择器
     */
    private void DatePicker() {
        // 日期格式为yyyy-MM-dd HH:mm
        String startTime = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd HH:mm");

        // endTime has to be set before the picker is built, because the picker receives it as the
        // upper bound.
        setStartEndTime();
        SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)) {
            endTime = mDateFormat.format(new Date());
        }


        // 日期选择器
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picker returns "yyyy-MM-dd HH:mm"; splitting on the space keeps only the
                // date part.
                String[] split = time.split(" ");
                tv_ldcv_date_text.setText("" + split[0]);
            }
        }, startTime, endTime);

        // 不显示时和分
        customDatePicker.showSpecificTime(false);
        // Turns off looping of the picker's wheels.
        customDatePicker.setIsLoop(false);

    }

    /**
     * 上午/下午--选择 回调方法
     *
     * @param cla
     * @param rewardLevelEntity
     */
    @Override
    public void callback(String cla, RewardLevelEntity rewardLevelEntity) {
        // Writes the chosen entry's display value into the half-day text, and ignores a null
        // entry.
        if (rewardLevelEntity != null) {
            if (tv_ldcv_time_text != null) {
                tv_ldcv_time_text.setText(rewardLevelEntity.getDataValue());
            }
        }
    }
}
