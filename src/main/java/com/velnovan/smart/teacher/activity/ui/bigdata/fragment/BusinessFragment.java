/*
 * Shows a pie chart of completion times (average, shortest and longest) for one business process
 * in one month. The month comes from a date picker and the process from a business picker. Each
 * pick stores the value and calls getBusinessStatistic. That method writes the filters onto the
 * shared oaImpl and asks the presenter to fetch. The presenter's reply arrives in hideLoading,
 * which reads the statistic beans back from oaImpl and turns them into chart slices with one fixed
 * color per kind.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.BusinessStatisticBean;
import com.velnovan.smart.teacher.activity.model.oa.OAImpl;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.velnovan.smart.teacher.activity.utils.WeekUtils;
import com.velnovan.smart.teacher.activity.widget.CustPieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

public class BusinessFragment extends GTBaseFragment implements ILibView {

    @BindView(R.id.chart_matter)
    CustPieChart chartMatter;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    Unbinder unbinder;

    /**
     * Query object shared with the presenter. It is created in createPresenter and is null until
     * that runs. getBusinessStatistic writes its filter fields before each fetch, and hideLoading
     * reads the results back from it.
     */
    private OAImpl oaImpl;

    /**
     * Process name sent as the filter. It starts with a fixed default so the first load has a
     * value, and the business picker replaces it.
     */
    private String currentBusiness = "请示申请";

    /**
     * Month filter. init first sets it from the current date using the yyyyMM pattern, and the
     * date picker replaces it later.
     */
    private String currentTime;

    /**
     * The arguments bundle is empty; nothing in this class reads it back.
     */
    public static BusinessFragment newInstance() {
        BusinessFragment businessFragment = new BusinessFragment();
        Bundle bundle = new Bundle();
        businessFragment.setArguments(bundle);
        return businessFragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        oaImpl = new OAImpl();
        return new ILibPresenter<>(oaImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_oa_business);
    }

    @Override
    protected void init() {
        // Views must be bound before tvYear is used on the next lines. The binder is kept so
        // onDestroyView can release it.
        unbinder = ButterKnife.bind(this, view);
        currentTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        tvYear.setText(currentTime);
    }

    @Override
    protected void lazyLoad() {
        getBusinessStatistic();
    }

    private void getBusinessStatistic() {
        // With no business selected, no request is sent and the chart keeps what it showed before.
        if (TextUtils.isEmpty(currentBusiness)) {
            return;
        }
        // Flag 4, the month and the process name are all stored on oaImpl, so they must be set
        // before fetch runs.
        oaImpl.setFlag(4);
        oaImpl.setCurrenMonth(currentTime);
        oaImpl.setProcessName(currentBusiness);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String messageType, String message, List<?> result) {
        DialogUtils.cencelLoadingDialog();
        // Only the "err" and "business" message types are handled, and results are taken from
        // oaImpl rather than from the result argument.
        if ("err".equals(messageType)) {
            toast(message);
        } else if ("business".equals(messageType)) {
            List<BusinessStatisticBean> beans = oaImpl.getStatisticBeans();
            // An empty or missing list leaves the previous chart untouched.
            if (beans != null && beans.size() > 0) {
                List<PieEntry> entries = new ArrayList<>();
                List<Integer> entryColors = new ArrayList<>();
                // The total covers every bean, including names other than avg, min and max that
                // get no slice, so the drawn shares can add up to less than 1. Example: avg 2, min
                // 1 and max 5 give a sum of 8 and shares of 0.25, 0.125 and 0.625.
                double sum = 0;
                for (BusinessStatisticBean bean : beans) {
                    sum += bean.getTimes();
                }
                for (BusinessStatisticBean bean : beans) {
                    if ("avg".equals(bean.getNname())) {
                        // A zero total would make the division yield NaN, so the slice falls back
                        // to 0 while its label still shows the formatted time.
                        if (sum == 0) {
                            entries.add(new PieEntry(0, "平均完成时间：" + WeekUtils.getHour(bean.getTimes())));
                        } else {
                            entries.add(new PieEntry((float) (bean.getTimes() / sum), "平均完成时间：" + WeekUtils.getHour(bean.getTimes())));
                        }

                        // A color is added only alongside an entry, which keeps both lists the
                        // same length and matched by index when the data set applies them.
                        entryColors.add(Color.parseColor("#5890FF"));
                    } else if ("min".equals(bean.getNname())) {
                        if (sum == 0) {
                            entries.add(new PieEntry(0, "最短完成时间：" + WeekUtils.getHour(bean.getTimes())));
                        } else {
                            entries.add(new PieEntry((float) (bean.getTimes() / sum), "最短完成时间：" + WeekUtils.getHour(bean.getTimes())));
                        }
                        entryColors.add(Color.parseColor("#FF6161"));
                    } else if ("max".equals(bean.getNname())) {
                        if (sum == 0) {
                            entries.add(new PieEntry(0, "最长完成时间：" + WeekUtils.getHour(bean.getTimes())));
                        } else {
                            entries.add(new PieEntry((float) (bean.getTimes() / sum), "最长完成时间：" + WeekUtils.getHour(bean.getTimes())));
                        }
                        entryColors.add(Color.parseColor("#FF9436"));
                    }
                }
                PieDataSet pDataSet = new PieDataSet(entries, "");
                pDataSet.setColors(entryColors);
                PieData data = new PieData(pDataSet);
                chartMatter.setData(data);
                // invalidate makes the chart redraw with the new data.
                chartMatter.invalidate();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Bindings are released before the base class tears the view down. A second unbind throws.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.tv_business, R.id.tv_year})
    public void onViewClicked(View view) {
        // Both pickers store the chosen value and fetch again straight away, so the other filter
        // keeps its current value.
        switch (view.getId()) {
            case R.id.tv_year:
                OADialogUtils.showDateDialog(context, tvYear, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String time) {
                        currentTime = time;
                        getBusinessStatistic();
                    }
                });
                break;
            case R.id.tv_business:
                OADialogUtils.showBusinessDialog(context, tvBusiness, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String businessName) {
                        currentBusiness = businessName;
                        getBusinessStatistic();
                    }
                });
                break;
        }
    }
}
