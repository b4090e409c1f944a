/*
 * Shows salary records as labelled counts, using the same adapter as the personnel statistics.
 * createPresenter creates the HrImpl model shared with the presenter. init binds the list and sets
 * the adapter, and lazyLoad sets flag 2 and fetches. hideLoading reads the record list from the
 * model, maps each record to a MatterBean, and sets the adapter's max and data.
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
import com.velnovan.smart.teacher.activity.db.bean.hr.SalaryRecordBean;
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
 * @类名描述：工资记录
 */
public class SalaryRecordFragment extends GTBaseFragment implements ILibView {
    @BindView(R.id.lv_personnel)
    NoScrollListView lvPersonnel;

    private HrImpl hrImpl;
    private PersonnelAdapter personnelAdapter;
    /**
     * Binding created in init and released in onDestroyView.
     */
    Unbinder unbinder;

    public static SalaryRecordFragment newInstance() {
        SalaryRecordFragment fragment = new SalaryRecordFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        hrImpl = new HrImpl();
        return new ILibPresenter<>(hrImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_hr_salary_record);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        personnelAdapter = new PersonnelAdapter(context);
        lvPersonnel.setAdapter(personnelAdapter);
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    protected void lazyLoad() {
        getSalaryRecord();
    }

    private void getSalaryRecord() {
        // Flag 2 is set on the shared model before fetching; hideLoading handles the result under
        // the tag "salaryRecord".
        hrImpl.setFlag(2);
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String what, String requestResult, List<?> t) {
        // The loading dialog closes whatever the tag; "err" shows requestResult as a toast, and
        // other unknown tags are ignored.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(what)) {
            toast(requestResult);
        } else if ("salaryRecord".equals(what)) {
            List<SalaryRecordBean> beanList = hrImpl.getRecordBeans();
            // A null or empty list leaves the adapter showing whatever it had before.
            if (beanList != null && beanList.size() > 0) {
                List<MatterBean> list = new ArrayList<>();
                for (SalaryRecordBean bean : beanList) {
                    // Each record becomes one row from its salary title, its count followed by "人"
                    // and the raw count, e.g. num 4 gives the text "4人" and the count 4.
                    list.add(new MatterBean(bean.getSalaryTitle(),bean.getNum() + "人",bean.getNum()));
                }
                // The largest count goes to the adapter: counts 4 and 9 give 9, and all-zero
                // counts leave it at 0.
                int max = 0;
                for (MatterBean listBean : list) {
                    if (listBean.getCount() > max) {
                        max = listBean.getCount();
                    }
                }
                personnelAdapter.setMax(max);
                personnelAdapter.setData(list);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Here super.onDestroyView runs before unbind; unbind then nulls lvPersonnel and would
        // throw if the binding were already cleared.
        super.onDestroyView();
        unbinder.unbind();
    }
}
