/*
 * Shows HR headcount statistics as a list of labelled counts. createPresenter builds the HrImpl
 * model that the presenter wraps and keeps it in a field. init binds the views and attaches the
 * adapter, and lazyLoad sets the model's flag to 1 and fetches. The result comes back through
 * hideLoading, which reads the statistic bean from that same model, turns its seven totals into
 * MatterBean rows through makeData, finds the largest count and passes the maximum and the rows to
 * the adapter. onDestroyView releases the ButterKnife binding made in init.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.hr.PersonnelAdapter;
import com.velnovan.smart.teacher.activity.db.bean.hr.PersonnelStatisticBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.MatterBean;
import com.velnovan.smart.teacher.activity.model.hr.HrImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;

/**
 * @类名描述：人事管理
 */
public class PersonnelFragment extends GTBaseFragment implements ILibView {
    @BindView(R.id.lv_personnel)
    NoScrollListView lvPersonnel;
    /**
     * Holds the binding created in init; onDestroyView unbinds it, so init must have run before
     * the view is destroyed.
     */
    Unbinder unbinder;

    /**
     * Same instance the presenter wraps: the fragment sets its flag before fetching and reads the
     * results back from it in hideLoading.
     */
    private HrImpl hrImpl;

    private PersonnelAdapter personnelAdapter;
    /**
     * Scratch reference that makeData reassigns for each row; after a call it points at the last
     * row built.
     */
    private MatterBean bean;

    /**
     * Attaches an empty argument bundle; this class reads no arguments from it.
     */
    public static PersonnelFragment newInstance() {
        PersonnelFragment fragment = new PersonnelFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Stored so getPersonnelStatistics and hideLoading work on the exact object handed to the
        // presenter.
        hrImpl = new HrImpl();
        return new ILibPresenter<>(hrImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_hr_personnel);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        personnelAdapter = new PersonnelAdapter(context);
        lvPersonnel.setAdapter(personnelAdapter);
    }

    @Override
    protected void lazyLoad() {
        getPersonnelStatistics();
    }

    private void getPersonnelStatistics() {
        // Flag 1 is set on the model before fetching; hideLoading handles the answer under the tag
        // "personnel".
        hrImpl.setFlag(1);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String what, String requestResult, List<?> t) {
        DialogUtils.cencelLoadingDialog();
        // The dialog is closed before branching, so it goes away on error and on success alike;
        // tags other than "err" and "personnel", and a null statistic bean, leave the list
        // unchanged.
        if ("err".equals(what)) {
            toast(requestResult);
        } else if ("personnel".equals(what)) {
            PersonnelStatisticBean bean = hrImpl.getStatisticBean();
            if (bean != null) {
                List<MatterBean> beanList = new ArrayList<>();
                makeData(bean, beanList);
                // The largest count goes to the adapter, e.g. counts 3, 12, 0, 5, 5, 1, 2 give max
                // 12; if every count is 0, max stays 0.
                int max = 0;
                for (MatterBean listBean : beanList) {
                    if (listBean.getCount() > max) {
                        max = listBean.getCount();
                    }
                }
                personnelAdapter.setMax(max);
                personnelAdapter.setData(beanList);
            }
        }
    }

    /**
     * Appends seven rows in fixed display order, each with its raw count (used for the max) and
     * the count followed by "人" as its text; mList is only appended to, never cleared.
     */
    private void makeData(PersonnelStatisticBean bean, List<MatterBean> mList) {
        //入职人数
        this.bean = new MatterBean();
        this.bean.setName("入职");
        this.bean.setCount(bean.getEntryTotal());
        this.bean.setCountText(bean.getEntryTotal() + "人");
        mList.add(this.bean);

        //离职人数
        this.bean = new MatterBean();
        this.bean.setName("离职");
        this.bean.setCount(bean.getDimissionTotal());
        this.bean.setCountText(bean.getDimissionTotal() + "人");
        mList.add(this.bean);

        //合同到期
        this.bean = new MatterBean();
        this.bean.setName("合同到期");
        this.bean.setCount(bean.getContractendtimeNum());
        this.bean.setCountText(bean.getContractendtimeNum() + "人");
        mList.add(this.bean);

        //合同已签
        this.bean = new MatterBean();
        this.bean.setName("已签合同");
        this.bean.setCount(bean.getContractSignedCaseYesNum());
        this.bean.setCountText(bean.getContractSignedCaseYesNum() + "人");
        mList.add(this.bean);

        //合同未签
        this.bean = new MatterBean();
        this.bean.setName("未签合同");
        this.bean.setCount(bean.getContractSignedCaseNotNum());
        this.bean.setCountText(bean.getContractSignedCaseNotNum() + "人");
        mList.add(this.bean);

        //试用期到期
        this.bean = new MatterBean();
        this.bean.setName("本月试用期到期");
        this.bean.setCount(bean.getProbationOverTimeNum());
        this.bean.setCountText(bean.getProbationOverTimeNum() + "人");
        mList.add(this.bean);

        //生日
        this.bean = new MatterBean();
        this.bean.setCount(bean.getBirthdayTotal());
        this.bean.setCountText(bean.getBirthdayTotal() + "人");
        mList.add(this.bean);
        // The name is set after the add and still shows, because the list holds the same object
        // that this.bean points to.
        this.bean.setName("本月生日");
    }

    @Override
    public void onDestroyView() {
        // Unbinds before calling super; afterwards lvPersonnel is null, and a second unbind on
        // this binding throws IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }
}
