/*
 * Base fragment with a title, an optional status bar and tabs over a ViewPager, whose pages
 * subclasses supply. initView first calls buildAdapter, then sets tab colours, then builds a tabs
 * adapter on the child fragment manager from buildTitles and buildFragment and links it to the tab
 * strip. Listener setup, data loading and request callbacks do nothing here.
 */
package com.velnovan.smart.teacher.activity.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;

import java.util.List;

import lib.goaltall.core.widget.StatusBar;
import lib.goaltall.core.widget.TitleView;

public abstract class BaseTabFragment extends BaseFragment {
    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.tb_base)
    TabLayout tbBase;
    @BindView(R.id.vp_base)
    ViewPager vpBase;
    @BindView(R.id.statusbar)
    StatusBar statusbar;
    private BaseTabsAdapter tabsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_tab;
    }

    @Override
    protected void initView() {
        // buildAdapter runs before the tabs adapter exists, so a subclass can prepare state that
        // buildTitles or buildFragment read.
        buildAdapter();
        setTabIndicatorColor(getValuesColor(R.color.color_2ab1ff));
        setTabTextColors(getValuesColor(R.color.color_333333), getValuesColor(R.color.color_29B1FF));
        // The child fragment manager ties the page fragments to this fragment rather than to the
        // activity.
        tabsAdapter = new BaseTabsAdapter(getChildFragmentManager(), buildTitles()) {
            @Override
            protected Fragment getFragmentInPosition(int position) {
                return buildFragment(position);
            }
        };
        vpBase.setAdapter(tabsAdapter);
        tbBase.setupWithViewPager(vpBase);
    }

    protected abstract void buildAdapter();

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {

    }

    protected abstract List<String> buildTitles();

    protected abstract Fragment buildFragment(int position);

    public void setTitle(@NonNull String title) {
        if (this.title != null) {
            this.title.setTitle(title);
        }
    }

    public void setTabTextColors(int nomalColor, int slelectColor) {
        // If the views are not bound yet, the call is ignored.
        if (tbBase != null) {
            tbBase.setTabTextColors(nomalColor, slelectColor);
        }
    }

    public void setTabIndicatorColor(int color) {
        if (tbBase != null) {
            tbBase.setSelectedTabIndicatorColor(color);
        }
    }

    @Override
    public void onSuccess(Object vlues, String url) {

    }

    @Override
    public void onError(String str, String url) {

    }

    /**
     * 是否显示状态栏
     */
    public void setStatusbar(boolean b){
        // Ignored when the view is not bound.
        if (statusbar!=null){
            statusbar.setVisibility(b? View.VISIBLE:View.GONE);
        }
    }
}
