/*
 * Feeds a ViewPager from two parallel lists: the fragment list sets the page count, and each title
 * is looked up by the same index.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pager adapter of the library's news tabs: page i shows the i-th fragment under the i-th title.
 */
public class BaseFragmentStateAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, so changing the list later needs notifyDataSetChanged on the adapter.
     */
    private final List<Fragment> fragments;
    private final List<String> titles;

    public BaseFragmentStateAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least as many entries as fragments, or this throws
        // IndexOutOfBoundsException.
        return titles.get(position);
    }
}
