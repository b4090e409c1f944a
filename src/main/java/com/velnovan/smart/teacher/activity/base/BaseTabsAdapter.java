/*
 * Feeds a ViewPager with one fragment page per title. getCount and getPageTitle read the titles
 * list, and getItem passes page creation to the subclass's getFragmentInPosition. instantiateItem
 * records each fragment by position so that getFragment can hand it back later.
 */
package com.velnovan.smart.teacher.activity.base;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pager adapter of the tab screens: one page per title, each page's fragment made by
 * getFragmentInPosition and kept so the screen can reach it again.
 */
public abstract class BaseTabsAdapter extends FragmentPagerAdapter {

    private final List<String> titles;
    private final SparseArray<Fragment> fragments = new SparseArray<>();

    public BaseTabsAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    protected abstract Fragment getFragmentInPosition(int position);

    @Override
    public Fragment getItem(int position) {
        return getFragmentInPosition(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super.instantiateItem may reuse a fragment the FragmentManager already holds instead of
        // calling getItem. Recording the result here rather than in getItem keeps the map pointing
        // at the fragment actually shown.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    public Fragment getFragment(int position) {
        // Returns null for a position whose page has not been instantiated yet.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
