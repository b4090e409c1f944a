/*
 * Shows a pie chart of completion-time figures for one process in one month. init writes the
 * current month into the year label, lazyLoad triggers the first fetch, and choosing a new month
 * or process in a dialog triggers another. Each fetch writes the month, the process name and a
 * flag onto the OAImpl that the presenter also wraps. When the presenter reports back with type
 * "business", hideLoading reads the results from that same model and rebuilds the chart.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.fragment;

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
     * Starts non-empty so that the first fetch from lazyLoad passes the empty check in
     * getBusinessStatistic.
     */
    private String currentBusiness = "请示申请";
    /**
     * Set in init from the current date and replaced by the date dialog's callback. It is sent
     * unchanged as the month parameter.
     */
    private String currentTime;
    private OAImpl oaImpl;

    public static BusinessFragment newInstance() {
        BusinessFragment businessFragment = new BusinessFragment();
        Bundle bundle = new Bundle();
        businessFragment.setArguments(bundle);
        return businessFragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same instance is kept in oaImpl so that parameters set on it reach the presenter's
        // fetch and the results can be read back from it.
        oaImpl = new OAImpl();
        return new ILibPresenter<>(oaImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_oa_business);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        // The label and the request month come from one string, so at start the label shows
        // exactly the month being queried.
        currentTime= DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        tvYear.setText(currentTime);
    }

    private void getBusinessStatistic(){
        // An empty process name skips the fetch, and the chart keeps its previous data.
        if(TextUtils.isEmpty(currentBusiness)){
            return;
        }
        // All three parameters are set before fetch, because the fetch works from this shared
        // model.
        oaImpl.setFlag(4);
        oaImpl.setCurrenMonth(currentTime);
        oaImpl.setProcessName(currentBusiness);
        iLibPresenter.fetch();
    }

    @Override
    protected void lazyLoad() {
        getBusinessStatistic();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> objs) {
        DialogUtils.cencelLoadingDialog();
        // Any type other than "err" or "business" only closes the loading dialog.
        if ("err".equals(type)) {
            toast(msg);
        } else if ("business".equals(type)) {
            List<BusinessStatisticBean> businessStatisticBeans = oaImpl.getStatisticBeans();
            // A null or empty result list leaves the chart as it was.
            if (businessStatisticBeans != null && businessStatisticBeans.size()>0) {
                ArrayList<PieEntry> entries = new ArrayList<>();
                ArrayList<Integer> colors = new ArrayList<>();
                // Sums times over every bean, including beans whose name matches none of the three
                // cases. Those beans add to the total but get no slice.
                double times=0;
                for (BusinessStatisticBean businessStatisticBean : businessStatisticBeans) {
                    times = times + businessStatisticBean.getTimes();
                }
                // Each slice is its bean's share of the total: times of 2 (avg), 1 (min) and 5
                // (max) sum to 8, giving 0.25, 0.125 and 0.625. A total of zero gives zero-sized
                // slices instead of a division by zero.
                for (BusinessStatisticBean businessStatisticBean : businessStatisticBeans) {
                    if ("avg".equals(businessStatisticBean.getNname())) {
                        if (times == 0) {
                            entries.add(new PieEntry(0,"平均完成时间："+ WeekUtils.getHour(businessStatisticBean.getTimes())));
                        } else {
                            entries.add(new PieEntry((float) (businessStatisticBean.getTimes() / times), "平均完成时间："+ WeekUtils.getHour(businessStatisticBean.getTimes())));
                        }
                        // Each branch adds exactly one color alongside its entry, which keeps the
                        // two lists index-aligned so every slice gets its own color.
                        colors.add(Color.parseColor("#5890FF"));
                    } else if ("min".equals(businessStatisticBean.getNname())) {
                        if (times == 0) {
                            entries.add(new PieEntry(0, "最短完成时间："+ WeekUtils.getHour(businessStatisticBean.getTimes())));
                        } else {
                            entries.add(new PieEntry((float) (businessStatisticBean.getTimes() / times), "最短完成时间："+ WeekUtils.getHour(businessStatisticBean.getTimes())));
                        }
                        colors.add(Color.parseColor("#FF6161"));
                    } else if ("max".equals(businessStatisticBean.getNname())) {
                        if (times == 0) {
                            entries.add(new PieEntry(0, "最长完成时间："+ WeekUtils.getHour(businessStatisticBean.getTimes())));
                        } else {
                            entries.add(new PieEntry((float) (businessStatisticBean.getTimes() / times), "最长完成时间："+ WeekUtils.getHour(businessStatisticBean.getTimes())));
                        }
                        colors.add(Color.parseColor("#FF9436"));
                    }

                }
                PieDataSet pieDataSet = new PieDataSet(entries, "");
                pieDataSet.setColors(colors);

                PieData pieData=new PieData(pieDataSet);
                // invalidate forces a redraw with the new data.
                chartMatter.setData(pieData);
                chartMatter.invalidate();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Clears the bound view fields and click listeners when the view is destroyed, since the
        // fragment object can outlive its views.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.tv_year, R.id.tv_business})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                // The dialog is given tvYear to update, and the callback then refetches with the
                // chosen month.
                OADialogUtils.showDateDialog(context, tvYear, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String str) {
                        currentTime=str;
                        getBusinessStatistic();
                    }
                });
                break;
            case R.id.tv_business:
                // Same flow for the process: the callback stores the chosen name and refetches for
                // the current month.
                OADialogUtils.showBusinessDialog(context, tvBusiness, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String str) {
                        currentBusiness=str;
                        getBusinessStatistic();
                    }
                });
                break;
        }
    }
}
