/*
 * Shows the result of one evaluation. init reads an evaluation number from the launching intent,
 * puts it and flag 7 on the EvaluateImpl model, and asks the presenter to fetch. When hideLoading
 * reports "result", it fills the text views from the model's result bean, builds a four-line
 * legend and plots the four scores on the radar chart. When it reports "err", it only shows a
 * toast. If the number is missing or empty, no fetch is made and the screen stays blank.
 */
package com.velnovan.smart.teacher.activity.ui.activity.evaluate;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.CustRadarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.EvaluateImpl;
import lib.goaltall.core.db.bean.EvaluateResultBean;

/**
 * 查看测评结果
 */
public class EvaluateResultActivity extends GTBaseActivity implements ILibView {
    /**
     * 雷达分析图
     */
    @BindView(R.id.radarChart)
    CustRadarChart radarChart;
    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * 性别
     */
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * 部门
     */
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * 排名
     */
    @BindView(R.id.tv_rank)
    TextView tvRank;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * 图例
     */
    @BindView(R.id.tv_legend)
    TextView tvLegend;
    /**
     * Created only in createPresenter and shared with the presenter. init writes the request
     * settings to it and hideLoading reads the result bean from it, so both depend on
     * createPresenter having run first.
     */
    private EvaluateImpl evaluateImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        evaluateImpl = new EvaluateImpl();
        return new ILibPresenter<>(evaluateImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_evaluate_result);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("测评结果", 1, 0);
        // HistoryFragment supplies this extra under the same key when an item in its list is
        // tapped.
        String evaluateNumber = getIntent().getStringExtra("evaluateNumber");
        if (!TextUtils.isEmpty(evaluateNumber)) {
            evaluateImpl.setEvaluateNumber(evaluateNumber);
            // The number and the flag must be on the model before fetch is called, because the
            // presenter works from this same model instance.
            evaluateImpl.setFlg(7);
            iLibPresenter.fetch();
        }
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // Only "err" and "result" are handled. Any other type, including the "ok" used by the list
        // fragments, leaves the screen unchanged.
        if ("err".equals(type)) {
            toast(msg);
        } else if ("result".equals(type)) {
            EvaluateResultBean resultBean = evaluateImpl.getResultBean();
            if (resultBean != null) {
                tvName.setText(resultBean.getEvaluateName());
                tvSex.setText(resultBean.getGender());
                tvDept.setText(resultBean.getFaculty());
                tvTime.setText(resultBean.getExpairationDate());
                // %s turns a null order into the text "null" instead of throwing.
                tvRank.setText(String.format("本专业排名：%s", resultBean.getOrder()));
                // The order Ji, Qin, Neng, De matters: the chart loop below picks the score for
                // each index in this same order.
                List<String> legends = new ArrayList<>();
                legends.add("绩  " + resultBean.getJi());
                legends.add("勤  " + resultBean.getQin());
                legends.add("能  " + resultBean.getNeng());
                legends.add("德  " + resultBean.getDe());
                // Each line is followed by "\n\n". The substring then drops the last two
                // characters, so four lines come out separated by blank lines with no trailing
                // break, for example "绩  90\n\n勤  80\n\n能  70\n\n德  60".
                StringBuffer sb = new StringBuffer();
                for (String s : legends) {
                    sb.append(s).append("\n\n");
                }
                tvLegend.setText(sb.substring(0, sb.length() - 2));

                // The same four legend strings are given to the chart's formatter for the x axis.
                CustRadarChart.MyValueFormatter xAxisFormatter = new CustRadarChart.MyValueFormatter(legends);
                XAxis xAxis = radarChart.getXAxis();
                xAxis.setValueFormatter(xAxisFormatter);
                ArrayList<RadarEntry> yValues = new ArrayList<>();
                // Float.parseFloat throws NumberFormatException on text that is not a number and
                // NullPointerException on null, so every score must be numeric.
                for (int i = 0; i < legends.size(); i++) {
                    if (i == 0) {
                        yValues.add(new RadarEntry(Float.parseFloat(resultBean.getJi())));
                    } else if (i == 1) {
                        yValues.add(new RadarEntry(Float.parseFloat(resultBean.getQin())));
                    } else if (i == 2) {
                        yValues.add(new RadarEntry(Float.parseFloat(resultBean.getNeng())));
                    } else if (i == 3) {
                        yValues.add(new RadarEntry(Float.parseFloat(resultBean.getDe())));
                    }
                    // This block sits inside the loop. The chart data is rebuilt and replaced
                    // after each entry is added, and the fourth pass leaves all four entries on
                    // the chart.
                    RadarDataSet set = new RadarDataSet(yValues, "");
                    set.setColor(Color.parseColor("#0263FF"));
                    set.setFillColor(Color.parseColor("#0263FF"));
                    set.setDrawFilled(true);
                    // Alpha runs from 0 to 255, so 180 gives a mostly opaque fill.
                    set.setFillAlpha(180);
                    set.setLineWidth(2f);
                    set.setDrawHighlightCircleEnabled(true);
                    set.setDrawHighlightIndicators(false);

                    ArrayList<IRadarDataSet> sets = new ArrayList<>();
                    sets.add(set);
                    RadarData data = new RadarData(sets);
                    data.setValueTextSize(8f);
                    // Values are not drawn, so the text size and color above only take effect if
                    // drawing values is turned back on.
                    data.setDrawValues(false);
                    data.setValueTextColor(Color.WHITE);

                    radarChart.setData(data);
                    // Forces a redraw so the newly set data appears.
                    radarChart.invalidate();
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
