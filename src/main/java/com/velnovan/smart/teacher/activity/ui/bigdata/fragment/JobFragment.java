/*
 * Lists the people with the most handled items for one business process in one month. The date and
 * business pickers store the chosen filter and call getPersonWorkRank. That method writes the
 * filters onto the shared oaImpl and has the presenter fetch. hideLoading then takes at most five
 * workload entries from oaImpl. It turns each one into a row bean whose label comes from a JSON
 * field, and hands the rows to the list adapter.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.StatisticsAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.BusinessListBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.PersonnelWorkLoadBean;
import com.velnovan.smart.teacher.activity.model.oa.OAImpl;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

public class JobFragment extends GTBaseFragment implements ILibView {

    @BindView(R.id.lv_business)
    NoScrollListView lvBusiness;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.tv_business)
    TextView tvBusiness;
    Unbinder unbinder;
    /**
     * Shared with the presenter: filters are written here before a fetch and results are read back
     * from here in hideLoading.
     */
    private OAImpl oaImpl;

    private String currentBusiness = "请示申请";

    private String currentTime;

    /**
     * Created in init, so hideLoading assumes init has already run before any result arrives.
     */
    private StatisticsAdapter statisticsAdapter;

    public static JobFragment newInstance() {
        JobFragment jobFragment = new JobFragment();
        Bundle bundle = new Bundle();
        jobFragment.setArguments(bundle);
        return jobFragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        oaImpl = new OAImpl();
        return new ILibPresenter<>(oaImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_oa_job);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        currentTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        tvYear.setText(currentTime);
        statisticsAdapter = new StatisticsAdapter(context);
        lvBusiness.setAdapter(statisticsAdapter);
    }

    @Override
    protected void lazyLoad() {
        getPersonWorkRank();
    }

    private void getPersonWorkRank() {
        // An empty business name skips the request and leaves the list as it was.
        if (TextUtils.isEmpty(currentBusiness)) {
            return;
        }
        // Flag 2, the month and the process name are read from oaImpl when fetch runs, so all
        // three must be set first.
        oaImpl.setFlag(2);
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
        if ("err".equals(messageType)) {
            toast(message);
        } else if ("workRank".equals(messageType)) {
            List<PersonnelWorkLoadBean> workLoadBeans = oaImpl.getWorkLoadBeans();
            if (workLoadBeans != null && workLoadBeans.size() > 0) {
                List<PersonnelWorkLoadBean> temp = workLoadBeans;
                // Only the first five entries, in the order returned, are shown, and subList gives
                // a view of the same list rather than a copy. Example: 8 entries give 5 rows, and
                // 3 entries give 3.
                if (workLoadBeans.size() > 5) {
                    temp = workLoadBeans.subList(0, 5);
                }
                List<BusinessListBean> businessListBeans = new ArrayList<>();
                for (PersonnelWorkLoadBean bean : temp) {
                    BusinessListBean businessListBean = new BusinessListBean();
                    businessListBean.setTotal(bean.getTotal());
                    // apply_user holds JSON text. Its applyUser value becomes the row label,
                    // stored in the row bean's processName field.
                    JSONObject jsonObject = JSONObject.parseObject(bean.getApply_user());
                    businessListBean.setProcessName(jsonObject.getString("applyUser"));
                    businessListBeans.add(businessListBean);
                }
                statisticsAdapter.setData(businessListBeans);
            } else {
                // With no results the adapter receives null, which replaces rows left from an
                // earlier month or business.
                statisticsAdapter.setData(null);
            }

        }
    }

    @Override
    public void onDestroyView() {
        // Bindings are released before the base teardown. The binder throws if it is unbound
        // twice.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick({R.id.tv_business, R.id.tv_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_year:
                OADialogUtils.showDateDialog(context, tvYear, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String time) {
                        currentTime = time;
                        getPersonWorkRank();
                    }
                });
                break;
            case R.id.tv_business:
                OADialogUtils.showBusinessDialog(context, tvBusiness, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String businessName) {
                        currentBusiness = businessName;
                        getPersonWorkRank();
                    }
                });
                break;
        }
    }
}
