/*
 * Base for a screen with a title bar, a tab strip and a paging view, where subclasses supply the
 * tab titles and the fragment for each page. initView first calls the subclass's buildAdapter
 * hook, hides the back button and colours the tabs. It then builds the pager adapter from
 * buildTitles and buildFragment and links the tabs to the pager.
 */
package com.velnovan.smart.teacher.activity.base;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.TopTitleView;

import java.util.List;

public abstract class NotifyTabFragment extends BaseFragment {

    /**
     * Filled by the generated NotifyTabFragment_ViewBinding and set back to null when it unbinds.
     */
    @BindView(R.id.top_title)
    TopTitleView top_title;
    @BindView(R.id.tb_base)
    TabLayout tbBase;
    @BindView(R.id.vp_base)
    ViewPager vpBase;

    private BaseTabsAdapter tabsAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_tab;
    }

    @Override
    protected void initView() {

        buildAdapter();
        top_title.needBack(false);
        setTabIndicatorColor(getValuesColor(R.color.color_29B1FF));
        setTabTextColors(getValuesColor(R.color.color_333333), getValuesColor(R.color.color_29B1FF));

        // getChildFragmentManager makes the page fragments belong to this fragment. Each page is
        // created through buildFragment with its position.
        tabsAdapter = new BaseTabsAdapter(getChildFragmentManager(), buildTitles()) {
            @Override
            protected Fragment getFragmentInPosition(int position) {
                return buildFragment(position);
            }
        };
        vpBase.setAdapter(tabsAdapter);
        // Runs after setAdapter so the tabs are built from the adapter's pages.
        tbBase.setupWithViewPager(vpBase);

    }

    /**
     * The null checks let these setters be called before binding or after unbind without throwing.
     */
    public void setTitle(@NonNull String s) {
        if (top_title != null) {
            top_title.setTitle(s);
        }
    }

    public void setTabTextColors(int normalColor, int selectedColor) {
        if (tbBase != null) {
            tbBase.setTabTextColors(normalColor, selectedColor);
        }
    }

    public void setTabIndicatorColor(int color) {
        if (tbBase != null) {
            tbBase.setSelectedTabIndicatorColor(color);
        }
    }

    /**
     * Left empty: this base adds no listeners or data loading of its own and ignores request
     * callbacks.
     */
    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {

    }


    @Override
    public void onSuccess(Object data, String methodId) {

    }

    @Override
    public void onError(String retCode, String retMsg) {

    }

    protected abstract List<String> buildTitles();

    protected abstract void buildAdapter();

    protected abstract Fragment buildFragment(int position);
}
