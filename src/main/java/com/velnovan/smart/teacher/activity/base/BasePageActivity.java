/*
 * Base activity with a title bar, a tab strip and a ViewPager whose pages subclasses supply.
 * initView builds a tabs adapter from buildTitles and asks buildFragment for each page, then links
 * the tab strip to the pager. It also keeps up to five pages alive on each side of the current one
 * and sets default tab colours.
 */
package com.velnovan.smart.teacher.activity.base;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;

import java.util.List;

import lib.goaltall.core.widget.TitleView;

public abstract class BasePageActivity extends BaseActivity {
    @BindView(R.id.title)
    protected TitleView title;
    @BindView(R.id.tb_base)
    TabLayout tbBase;
    @BindView(R.id.vp_base)
    public ViewPager vpBase;
    private BaseTabsAdapter tabsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.base_ac_base_page;
    }

    @Override
    protected void initView() {
        // Uses the activity's fragment manager; buildTitles is called once, here.
        tabsAdapter = new BaseTabsAdapter(getSupportFragmentManager(), buildTitles()) {
            @Override
            protected Fragment getFragmentInPosition(int position) {
                return buildFragment(position);
            }
        };
        vpBase.setAdapter(tabsAdapter);
        tbBase.setupWithViewPager(vpBase);
        // Keeps five pages on each side of the current one alive, so swiping among them does not
        // recreate their fragments.
        vpBase.setOffscreenPageLimit(5);
        setTabIndicatorColor(getValuesColor(R.color.color_2ab1ff));
        setTabTextColors(getValuesColor(R.color.color_404040), getValuesColor(R.color.color_2ab1ff));
    }

    @Override
    protected void addListener() {

    }

    protected abstract List<String> buildTitles();

    protected abstract Fragment buildFragment(int position);

    public void setTitle(@NonNull String title) {
        if (this.title != null) {
            this.title.setTitle(title);
        }
    }

    public void setTabTextColors(int nomalColor, int slelectColor) {
        tbBase.setTabTextColors(nomalColor, slelectColor);
    }

    public void setTabIndicatorColor(int color) {
        tbBase.setSelectedTabIndicatorColor(color);
    }

    /**
     * Delegates to the tabs adapter, so initView must have run first.
     */
    public Fragment getFragment(int position) {
        return tabsAdapter.getFragment(position);
    }
}
