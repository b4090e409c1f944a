/*
 * Shows a horizontal bar chart of StudentCountGenderEntity values with a seven-label value axis,
 * plus a header text that opens a wheel picker of string options. setData finds the largest value,
 * pads it into a rounded scale, writes the axis labels and refreshes the adapter. setDataValue
 * stores the options, shows the first one, and wires the picker so that a String pick updates the
 * header and is forwarded to the registered LibBaseCallback. The header click opens the picker
 * only after setDataValue has supplied a non-empty list.
 */
package com.velnovan.smart.teacher.activity.widget.bigdata;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.StudentCountGenderEntity;
import com.velnovan.smart.teacher.activity.widget.bigdata.adapter.StatisicsAdapter;
import com.support.core.base.common.LibBaseCallback;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

public class PeopleStatisicsView extends LinearLayout {
    private Context mContext;
    private View view;
    private List<StudentCountGenderEntity> mData = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView tv_ltp_yx, tv_lps_first, tv_lps_second, tv_lps_third, tv_lps_four;
    private TextView tv_lps_five, tv_lps_six, tv_lps_seven;
    private StatisicsAdapter mAdapter;
    /**
     * maxValue is the largest parsed value from the last setData call. maxSValue is the
     * tier-padded scale built from it, and the axis step is computed from maxSValue.
     */
    private int maxValue = 0, maxSValue = 0;

    public PeopleStatisicsView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public PeopleStatisicsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public PeopleStatisicsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    /**
     * Every constructor calls this. With a null context it returns before anything is built,
     * leaving all view fields null.
     */
    public void initView() {
        if (null == mContext) {
            return;
        }
        // The layout is inflated without being attached, so the addView call further down is what
        // places it inside this LinearLayout.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_people_statistics, this, false);
        tv_ltp_yx = (TextView) view.findViewById(R.id.tv_lps_people);
        tv_lps_first = (TextView) view.findViewById(R.id.tv_lps_first);
        tv_lps_second = (TextView) view.findViewById(R.id.tv_lps_second);
        tv_lps_third = (TextView) view.findViewById(R.id.tv_lps_third);
        tv_lps_four = (TextView) view.findViewById(R.id.tv_lps_four);
        tv_lps_five = (TextView) view.findViewById(R.id.tv_lps_five);
        tv_lps_six = (TextView) view.findViewById(R.id.tv_lps_six);
        tv_lps_seven = (TextView) view.findViewById(R.id.tv_lps_seven);
        // The adapter is built over mData, and setData clears and refills that same list in place;
        // the field is never reassigned.
        mAdapter = new StatisicsAdapter(mContext, R.layout.adapter_people_statisics, mData);
        recyclerView = (RecyclerView) view.findViewById(R.id.rv_lps_tj);
        LinearLayoutManager barManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        barManager.setSmoothScrollbarEnabled(true);
        barManager.setAutoMeasureEnabled(true);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(barManager);
        recyclerView.setAdapter(mAdapter);
        addView(view);
        // setDataValue creates the picker in the same branch that stores chargeYear, so a
        // non-empty chargeYear means dialogWheelPicker is non-null here.
        tv_ltp_yx.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != chargeYear && chargeYear.size() > 0) {
                    dialogWheelPicker.show();
                }
            }
        });
    }

    /**
     * Entries with empty value text are skipped when finding the maximum, but they are still added
     * to the list. A non-numeric value makes Integer.valueOf throw NumberFormatException, and an
     * empty list leaves maxValue at 0.
     */
    public void setData(List<StudentCountGenderEntity> data) {
        mData.clear();
        maxValue = 0;
        for (int i = 0; i < data.size(); i++) {
            StudentCountGenderEntity genderEntity = data.get(i);
            if (!TextUtils.isEmpty(genderEntity.getVal())) {
                int val = Integer.valueOf(genderEntity.getVal());
                if (maxValue < val) {
                    maxValue = val;
                }
            }
        }
        // Pads the maximum by tier: below 10 the scale is fixed at 10, 10 to 999 adds 10, 1000 to
        // 9999 adds 100, and 10000 or more adds 1000. For example, 57 gives 67 and 1500 gives
        // 1600. An empty list gives 10, so the step is 2 and the top label is 12.
        if (maxValue < 10) {
            mAdapter.setMaxSeek(10);
            maxSValue = 10;
        } else if (maxValue >= 10 && maxValue < 100) {
            mAdapter.setMaxSeek(maxValue + 10);
            maxSValue = maxValue + 10;
        } else if (maxValue >= 100 && maxValue < 1000) {
            mAdapter.setMaxSeek(maxValue + 10);
            maxSValue = maxValue + 10;
        } else if (maxValue >= 1000 && maxValue < 10000) {
            mAdapter.setMaxSeek(maxValue + 100);
            maxSValue = maxValue + 100;
        } else if (maxValue >= 10000) {
            mAdapter.setMaxSeek(maxValue + 1000);
            maxSValue = maxValue + 1000;
        }
        // axis labels: six equal steps covering the scale maximum
        int step = (maxSValue / 6) + 1;
        // Labels run top to bottom. With scale 67, the step is 67/6+1 = 12, so the labels read
        // 72, 60, 48, 36, 24, 12, 0. The +1 keeps the top label above the scale, and the bars are
        // scaled to that top label.
        mAdapter.setMaxSeek(step * 6);
        tv_lps_first.setText(step * 6 + "");
        tv_lps_second.setText(step * 5 + "");
        tv_lps_third.setText(step * 4 + "");
        tv_lps_four.setText(step * 3 + "");
        tv_lps_five.setText(step * 2 + "");
        tv_lps_six.setText(step + "");
        tv_lps_seven.setText("0");
        // Rows are added only after the scale and labels are set, so the refresh below draws the
        // bars against the new maximum.
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
    }

    private List<String> chargeYear;
    private DialogWheelPicker dialogWheelPicker;
    private LibBaseCallback libBaseCallback;

    /**
     * A null list is ignored and keeps the previous options. On each call the picker instance is
     * reused once created, but its listener is replaced.
     */
    public void setDataValue(List<String> chargeYear) {
        if (null != chargeYear) {
            this.chargeYear = chargeYear;
            if (chargeYear.size() > 0) {
                tv_ltp_yx.setText(chargeYear.get(0));
            }
            if (null == dialogWheelPicker) {
                dialogWheelPicker = new DialogWheelPicker(mContext);
            }
            dialogWheelPicker.setT(new LibBaseCallback() {
                @Override
                public void callback(String key, Object value) {
                    // Only String picks update the header and reach the outer callback; any other
                    // value is dropped.
                    if (null != value && value instanceof String) {
                        String text = (String) value;
                        tv_ltp_yx.setText(text);
                        if (null != libBaseCallback) {
                            libBaseCallback.callback("4", text);
                        }
                    }
                }
            });
            dialogWheelPicker.setData(chargeYear, "");
        }
    }

    public LibBaseCallback getLibBaseCallback() {
        return libBaseCallback;
    }

    /**
     * The listener receives key "4" with the picked text.
     */
    public void setLibBaseCallback(LibBaseCallback libBaseCallback) {
        this.libBaseCallback = libBaseCallback;
    }
}
