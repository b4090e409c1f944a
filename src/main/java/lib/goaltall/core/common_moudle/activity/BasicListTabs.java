package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.support.core.mvp.ILibModel;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;

/**
 * Base of the tabbed list screens (我的待办 / 我的发起 / 我的审批 ...). A screen gives its model
 * (createModel), its title (pageTitle, in initChildUI), its tab titles (inList, in buildTabs) and
 * one fragment per tab in the same order (adapter.addFragment, in buildFragment), then wires its
 * tabs in initData. The model's loads are reported to childShowLoading and childHideLoading.
 */
public abstract class BasicListTabs<T extends ILibModel> extends GTBaseActivity implements ILibView {

    protected String pageTitle = "";
    protected List<String> inList = new ArrayList<>();
    protected ProcDetailTabsAdapter adapter;
    protected IndicatorView tabLayout;
    protected ViewPager viewpager;
    /** A button over the list, hidden unless a screen shows it (工作管理's 审批大数据). */
    protected View btnBigData;
    protected T model;
    /** A load is out; a tab message that comes meanwhile waits in pendingWhat until it reports. */
    private boolean fetching;
    private Handler pendingHandler;
    private int pendingWhat;

    public abstract T createModel();

    public abstract void initChildUI();

    public abstract void buildTabs();

    public abstract void buildFragment();

    protected abstract void initData(T model);

    public abstract void childShowLoading();

    public abstract void childHideLoading(String type, String msg, List<?> list);

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        model = createModel();
        return new ILibPresenter<>(model);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_list_tabs);
    }

    @Override
    protected void init() {
        tabLayout = findViewById(R.id.g_tab);
        viewpager = findViewById(R.id.g_viewpager);
        btnBigData = findViewById(R.id.btn_big_data);
        initChildUI();
        initHead(pageTitle, 1, 0);
        buildTabs();
        tabLayout.setIndicatorTextArray(inList);
        adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), inList);
        buildFragment();
        viewpager.setOffscreenPageLimit(inList.size());
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);
        initData(model);
    }

    @Override
    public void showLoading() {
        fetching = true;
        childShowLoading();
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        childHideLoading(type, msg, list);
        fetching = false;
        if (pendingWhat != 0) {
            int what = pendingWhat;
            pendingWhat = 0;
            pendingHandler.sendEmptyMessage(what);
        }
    }

    /**
     * A screen's tab handler asks this first. While a load is out, the tab message is held and
     * sent again once that load reports, so its answer is not shown under the tab opened meanwhile.
     */
    protected boolean holdTab(Handler handler, Message msg) {
        if (fetching) {
            pendingHandler = handler;
            pendingWhat = msg.what;
        }
        return fetching;
    }

    @Override
    public Context getContext() {
        return this;
    }

    /** The banner above the tabs, hidden until a screen shows images in it. */
    public Banner getVp_fhl_banner() {
        return findViewById(R.id.vp_fhl_banner);
    }
}
