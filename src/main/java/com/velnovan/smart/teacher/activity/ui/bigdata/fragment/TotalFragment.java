/*
 * Shows an overview for a chosen month: a total count in a text view and up to five business rows
 * in a list. createPresenter creates the OAImpl model shared with the presenter. init binds the
 * views and shows the current month, formatted with DateTimeUtils.yyyyMM. lazyLoad issues two
 * fetches on the model, one with flag 0 and one with flag 1, both using currentTime as the month.
 * hideLoading handles results tagged "total" and "totalList", and picking a new month in the date
 * dialog refetches only the list.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.StatisticsAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.BusinessListBean;
import com.velnovan.smart.teacher.activity.model.oa.OAImpl;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

/**
 * @类名描述：总览
 */
public class TotalFragment extends GTBaseFragment implements ILibView {
    @BindView(R.id.tv_total_count)
    TextView tvTotalCount;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.lv_business)
    NoScrollListView lvBusiness;
    Unbinder unbinder;

    private OAImpl oaImpl;
    /**
     * Month string sent with every fetch; init sets it from the current date and the date dialog's
     * callback replaces it.
     */
    private String currentTime;

    private StatisticsAdapter statisticsAdapter;

    public static TotalFragment newInstance() {
        TotalFragment fragment = new TotalFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        oaImpl = new OAImpl();
        return new ILibPresenter<>(oaImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_oa_total);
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
        // Both fetches go through the same model and presenter, and each sets the flag and month
        // right before its own fetch call.
        getTotalBusiness();
        getTotalBusinessList();
    }

    private void getTotalBusiness() {
        oaImpl.setFlag(0);
        oaImpl.setCurrenMonth(currentTime);
        iLibPresenter.fetch();
    }

    private void getTotalBusinessList() {
        oaImpl.setFlag(1);
        oaImpl.setCurrenMonth(currentTime);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String what, String requestResult, List<?> t) {
        // The dialog closes for every tag; "err" shows requestResult as a toast.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(what)) {
            toast(requestResult);
        } else if ("total".equals(what)) {
            // The total arrives as the requestResult string and is shown as is.
            tvTotalCount.setText(requestResult);
        } else if ("totalList".equals(what)) {
            List<BusinessListBean> dataList = oaImpl.getListBeans();
            List<BusinessListBean> myList = dataList;
            // Only the first five rows are shown: a list of 8 becomes subList(0, 5), a view of
            // items 0 to 4 backed by dataList; a list of 5 or fewer, or null, is passed on
            // unchanged.
            if (dataList != null && dataList.size() > 5) {
                myList = dataList.subList(0, 5);
            }
            statisticsAdapter.setData(myList);
        }
    }

    @Override
    public void onDestroyView() {
        // unbind nulls the three bound views and detaches the year view's click listener before
        // super runs.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick(R.id.tv_year)
    public void onViewClicked() {
        // The dialog gets tvYear and a callback; when a month is picked it becomes currentTime and
        // only the business list is fetched again, while the total count is not refetched.
        OADialogUtils.showDateDialog(context,tvYear, new OADialogUtils.OnCallBack() {
            @Override
            public void onBack(String text) {
                currentTime = text;
                getTotalBusinessList();
            }
        });
    }

}
