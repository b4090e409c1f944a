/*
 * Shows a ring chart of a float array together with male and female head counts, under a header
 * that opens a wheel picker. setData writes both counts with a unit suffix and hands the array to
 * the chart for redrawing. setDataValue stores the options, shows the first one, and wires the
 * picker so that a String pick updates the header and reaches the registered LibBaseCallback with
 * key "1".
 */
package com.velnovan.smart.teacher.activity.widget.bigdata;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.AnnularChartView;
import com.support.core.base.common.LibBaseCallback;

import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;

public class TotalPeopleView extends LinearLayout {
    private Context mContext;
    private View view;
    private AnnularChartView annularChartView;
    private TextView tv_ltp_yx, tv_ltp_man_people, tv_ltp_femman_people;
    private int[] DEFAULT_COLOR;


    public TotalPeopleView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public TotalPeopleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public TotalPeopleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    /**
     * Every constructor calls this. With a null context nothing is inflated and every view field
     * stays null.
     */
    public void initView() {
        if (mContext == null) {
            return;
        }
        // Two colour resources are given to the chart in this order.
        DEFAULT_COLOR = new int[]{ContextCompat.getColor(mContext, R.color.color_29B1FF),
                ContextCompat.getColor(mContext, R.color.color_FF6161)
        };

        view = LayoutInflater.from(mContext).inflate(R.layout.layout_total_people, this, false);
        annularChartView = (AnnularChartView) view.findViewById(R.id.acv_tj);
        annularChartView.setColors(DEFAULT_COLOR);

        tv_ltp_yx = (TextView) view.findViewById(R.id.tv_ltp_yx);
        tv_ltp_man_people = (TextView) view.findViewById(R.id.tv_ltp_man_people);
        tv_ltp_femman_people = (TextView) view.findViewById(R.id.tv_ltp_femman_people);
        addView(view);
        // setDataValue sets chargeYear and dialogWheelPicker together, so a non-empty list means
        // the picker exists when this runs.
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
     * Sets the header text directly, without touching the stored options or the picker.
     */
    public void setyxData(String yxName) {
        tv_ltp_yx.setText(yxName);
    }

    /**
     * Counts are shown as given, with a unit suffix appended. invalidate makes the chart redraw
     * with the new array.
     */
    public void setData(float[] data, String menCount, String womenCount) {
        tv_ltp_man_people.setText(menCount + "人");
        tv_ltp_femman_people.setText(womenCount + "人");
        annularChartView.setData(data);
        annularChartView.invalidate();
    }

    private List<String> chargeYear;
    private DialogWheelPicker dialogWheelPicker;
    private LibBaseCallback libBaseCallback;

    /**
     * A null list is ignored. An empty list still replaces the stored options and wires the
     * picker, but the header keeps its text and clicks on it do nothing.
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
                    if (null != value && value instanceof String) {
                        String text = (String) value;
                        tv_ltp_yx.setText(text);
                        if (null != libBaseCallback) {
                            libBaseCallback.callback("1", text);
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

    public void setLibBaseCallback(LibBaseCallback libBaseCallback) {
        this.libBaseCallback = libBaseCallback;
    }
}
