/*
 * Shows monthly and overall usage counts for several office items as a list. The only filter is
 * the month. init and the date picker both call getImportantMatter, which sets flag 3 and the
 * month on the shared oaImpl and asks the presenter to fetch. hideLoading reads one summary bean
 * back from oaImpl, spreads its counts into eight labelled rows and finds the largest count. It
 * passes that maximum to the adapter before the rows.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.hr.PersonnelAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.ImportantMatterBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean;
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

public class MatterFragment extends GTBaseFragment implements ILibView {
    @BindView(R.id.lv_matter)
    NoScrollListView lvMatter;
    @BindView(R.id.ll_person)
    LinearLayout llPerson;
    @BindView(R.id.tv_year)
    TextView tvYear;
    Unbinder unbinder;
    /**
     * Shared with the presenter; it holds the month filter and, after a fetch, the summary bean
     * read in hideLoading.
     */
    private OAImpl oaImpl;

    /**
     * Receives both the row list and the largest count; created in init before the first fetch.
     */
    private PersonnelAdapter personnelAdapter;

    private String currentTime;

    public static MatterFragment newInstance() {
        MatterFragment matterFragment = new MatterFragment();
        Bundle bundle = new Bundle();
        matterFragment.setArguments(bundle);
        return matterFragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        oaImpl = new OAImpl();
        return new ILibPresenter<>(oaImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_oa_matter);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        currentTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        tvYear.setText(currentTime);
        personnelAdapter = new PersonnelAdapter(context);
        lvMatter.setAdapter(personnelAdapter);
        // Requests data as soon as the views are ready; lazyLoad sends the same request again.
        getImportantMatter();
    }

    @Override
    protected void lazyLoad() {
        getImportantMatter();
    }

    /**
     * Unlike the business and job screens, this one sends only flag 3 and the month, with no
     * process name.
     */
    private void getImportantMatter() {
        oaImpl.setFlag(3);
        oaImpl.setCurrenMonth(currentTime);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String messageType, String message, List<?> result) {
        DialogUtils.cencelLoadingDialog();
        if ("matter".equals(messageType)) {
            ImportantMatterBean matterBean = oaImpl.getMatterBean();
            List<MatterBean> matterBeans = new ArrayList<>();
            // max starts at 0. If no bean arrives, setMax is not called and the adapter keeps any
            // earlier maximum.
            int max = 0;
            if (matterBean != null) {
                // Eight rows follow in a fixed order, each carrying its count both as display text
                // and as the number compared for max.
                matterBeans.add(new MatterBean("月公章使用次数", "" + matterBean.getOfficialMonthNum(), matterBean.getOfficialMonthNum()));
                matterBeans.add(new MatterBean("公章使用总次数", "" + matterBean.getOfficialYearNum(), matterBean.getOfficialYearNum()));
                matterBeans.add(new MatterBean("月公文发送次数", "" + matterBean.getDocumentMonthNum(), matterBean.getDocumentMonthNum()));
                matterBeans.add(new MatterBean("公文发送总次数", "" + matterBean.getDocumentYearNum(), matterBean.getDocumentYearNum()));
                matterBeans.add(new MatterBean("月通知发送次数", "" + matterBean.getInforMonthCount(), matterBean.getInforMonthCount()));
                matterBeans.add(new MatterBean("通知发送总次数", "" + matterBean.getInforYearCount(), matterBean.getInforYearCount()));
                matterBeans.add(new MatterBean("月会议室使用次数", "" + matterBean.getMeetingMonthCount(), matterBean.getMeetingMonthCount()));
                matterBeans.add(new MatterBean("月会议室纪要发送次数", "" + matterBean.getMinutesMonthCount(), matterBean.getMinutesMonthCount()));
                // Example: counts 3, 40, 12, 90, 5, 60, 2 and 1 give a max of 90, which reaches
                // the adapter before the rows do.
                for (MatterBean bean : matterBeans) {
                    if (bean.getCount() > max) {
                        max = bean.getCount();
                    }
                }
                personnelAdapter.setMax(max);
            }
            // Runs even when no bean came back, replacing earlier rows with an empty list.
            personnelAdapter.setData(matterBeans);
        }
        // Errors are checked with a separate if, after the loading dialog is already closed.
        if ("err".equals(messageType)) {
            toast(message);
        }
    }

    @Override
    public void onDestroyView() {
        // Here the base class teardown runs before the bindings are released.
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The year label is the only clickable view on this screen, so the handler takes no view
     * argument.
     */
    @OnClick(R.id.tv_year)
    public void onViewClicked() {
        OADialogUtils.showDateDialog(context, tvYear, new OADialogUtils.OnCallBack() {
            @Override
            public void onBack(String time) {
                currentTime = time;
                getImportantMatter();
            }
        });
    }
}
