/*
 * Shows a ring chart of named counts beside a legend with one row per entry. setData first
 * rebuilds the legend rows inside ll_led_xl, then parses each value into a float array for
 * AnnularChartView and asks it to redraw. The chart and the legend swatches are given the same
 * six-color array, which initView resolves from resources.
 */
package com.velnovan.smart.teacher.activity.widget.bigdata;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.StudentCountGenderEntity;
import com.velnovan.smart.teacher.activity.db.bean.finance.DataValueEntity;
import com.velnovan.smart.teacher.activity.widget.AnnularChartView;

import java.util.List;

public class EduacationPeopleView extends LinearLayout {
    private Context mContext;
    private View view;
    private TextView tv_ltp_s_people, tv_ltp_b_people, tv_ltp_r_people, tv_ltp_dzs_people, tv_ltp_dzw_people;
    private AnnularChartView annularChartView;
    private List<DataValueEntity> chargeYear;
    /**
     * Six colors resolved once in initView; the chart receives the array and legend rows pick from
     * it by index.
     */
    private int[] DEFAULT_COLOR;
    private LinearLayout ll_led_xl;


    public EduacationPeopleView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public EduacationPeopleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public EduacationPeopleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        if (mContext == null) {
            return;
        }
        DEFAULT_COLOR = new int[]{ContextCompat.getColor(mContext, R.color.color_FA8A1C),
                ContextCompat.getColor(mContext, R.color.color_1AD49F),
                ContextCompat.getColor(mContext, R.color.color_376FFF),
                ContextCompat.getColor(mContext, R.color.color_29B1FF),
                ContextCompat.getColor(mContext, R.color.color_6547FF),
                ContextCompat.getColor(mContext, R.color.color_4141EA)};
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_education_data, this, false);
        annularChartView = (AnnularChartView) view.findViewById(R.id.acv_tj);
        annularChartView.setColors(DEFAULT_COLOR);
        ll_led_xl = (LinearLayout) view.findViewById(R.id.ll_led_xl);
        tv_ltp_s_people = (TextView) view.findViewById(R.id.tv_ltp_s_people);
        tv_ltp_b_people = (TextView) view.findViewById(R.id.tv_ltp_b_people);
        tv_ltp_r_people = (TextView) view.findViewById(R.id.tv_ltp_r_people);
        tv_ltp_dzs_people = (TextView) view.findViewById(R.id.tv_ltp_dzs_people);
        tv_ltp_dzw_people = (TextView) view.findViewById(R.id.tv_ltp_dzw_people);
        addView(view);

    }

    /**
     * All previous rows are removed first, so repeated setData calls replace the legend instead of
     * appending to it. Each row is inflated with attachToRoot false and added to ll_led_xl, not to
     * this view.
     */
    private void initview(List<StudentCountGenderEntity> list) {
        ll_led_xl.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            StudentCountGenderEntity item = list.get(i);
            View viewadd = LayoutInflater.from(mContext).inflate(R.layout.layout_education_people, this, false);
            View vtv = viewadd.findViewById(R.id.v_lep_v);
            // Index modulo six: a seventh entry reuses the first color and an eighth the second.
            vtv.setBackgroundColor(this.DEFAULT_COLOR[i % this.DEFAULT_COLOR.length]);
            TextView tvEducationName = (TextView) viewadd.findViewById(R.id.tv_education_name);
            // This local hides the field of the same name, so the text goes to the row's own view.
            // The text is the raw value string followed by 人; a null value is concatenated as
            // "null".
            TextView tv_ltp_s_people = (TextView) viewadd.findViewById(R.id.tv_ltp_s_people);
            tvEducationName.setText(item.getName());
            tv_ltp_s_people.setText(item.getVal() + "人");
            ll_led_xl.addView(viewadd);
        }
    }

    /**
     * The list must be non-null. An empty or null value leaves its slot at 0, which keeps array
     * slots aligned with legend rows. A non-numeric value throws NumberFormatException after the
     * legend has already been rebuilt.
     */
    public void setData(List<StudentCountGenderEntity> list) {
        initview(list);
        float[] floats = new float[list.size()];
        for (int i = 0; i < list.size(); i++) {
            StudentCountGenderEntity item = list.get(i);
            String val = item.getVal();
            if (!TextUtils.isEmpty(val)) {
                floats[i] = Float.valueOf(val);
            }
        }
        annularChartView.setData(floats);
        annularChartView.invalidate();
    }

}
