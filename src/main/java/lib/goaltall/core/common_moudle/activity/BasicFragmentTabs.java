package lib.goaltall.core.common_moudle.activity;

import android.support.v4.view.ViewPager;

import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;

/**
 * Base of the tabbed detail screens that load nothing themselves (基本详情 / 流程详情): a screen
 * sets pageTitle in initChildUI, its tab titles (inList) in buildTabs and one fragment per tab, in
 * the same order, in buildFragment.
 */
public abstract class BasicFragmentTabs extends GTBaseActivity {

    protected String pageTitle = "";
    protected List<String> inList = new ArrayList<>();
    protected ProcDetailTabsAdapter adapter;
    protected IndicatorView tabLayout;
    protected ViewPager viewpager;

    public abstract void initChildUI();

    public abstract void buildTabs();

    public abstract void buildFragment();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return null;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_list_tabs);
    }

    @Override
    protected void init() {
        tabLayout = findViewById(R.id.g_tab);
        viewpager = findViewById(R.id.g_viewpager);
        initChildUI();
        initHead(pageTitle, 1, 0);
        buildTabs();
        tabLayout.setIndicatorTextArray(inList);
        adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), inList);
        buildFragment();
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);
    }
}
