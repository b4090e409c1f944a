/*
 * Budget overview screen with a header and four swipeable tabs, each backed by its own fragment.
 * initView builds the tab titles, registers one fragment per title with a tab adapter, attaches
 * that adapter to the ViewPager and links the indicator to the pager. Of the bound clickable
 * views, only the back area does anything: it closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.finance.fragment.DebtFragment;
import com.velnovan.smart.teacher.activity.ui.activity.finance.fragment.DeptFragment;
import com.velnovan.smart.teacher.activity.ui.activity.finance.fragment.ExpendFragment;
import com.velnovan.smart.teacher.activity.ui.activity.finance.fragment.UseFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.StatusBar;

public class BudgetActivity extends BaseActivity {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.statusbar)
    StatusBar statusbar;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_used)
    TextView tvUsed;
    @BindView(R.id.tv_un_used)
    TextView tvUnUsed;
    @BindView(R.id.g_tab)
    IndicatorView gTab;
    @BindView(R.id.g_viewpager)
    ViewPager gViewpager;
    @BindView(R.id.pb_budget)
    ProgressBar pbBudget;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_budget;
    }

    @Override
    protected void initView() {
        // Titles are department budget, budget items, business expenses and staff debt.
        List<String> list = new ArrayList<>();
        list.add("部门预算");
        list.add("预算款项");
        list.add("业务支出");
        list.add("人员欠款");
        gTab.setIndicatorTextArray(list);
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), list);
        // Fragments must be added in the same order as the titles above, since tab i shows
        // fragment i.
        adapter.addFragment(new DeptFragment());
        adapter.addFragment(new UseFragment());
        adapter.addFragment(new ExpendFragment());
        adapter.addFragment(new DebtFragment());
        gViewpager.setAdapter(adapter);
        // Linking after setAdapter lets the indicator follow the pager's pages.
        gTab.setViewPager(gViewpager);
    }

    @Override
    protected void setStatusBar() {
        setNoStatusBarByDrak();
    }

    /**
     * Both callbacks are empty, so this screen does nothing with results delivered through them.
     */
    @Override
    public void onError(String code, String error) {

    }

    @Override
    public void onSuccess(Object o, String tag) {

    }


    @OnClick({R.id.ll_back, R.id.tv_price, R.id.tv_used, R.id.tv_un_used, R.id.g_tab, R.id.g_viewpager})
    public void onViewClicked(View view) {
        // Only ll_back is handled; clicks on the other bound views fall into default and are
        // ignored.
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            default:
                break;
        }
    }
}
