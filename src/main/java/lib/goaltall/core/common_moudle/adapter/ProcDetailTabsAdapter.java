package lib.goaltall.core.common_moudle.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter of the tab screens: page i shows the i-th fragment added and the i-th title, so
 * titles and fragments are given in the same order. getCurrIndex is the page on screen.
 */
public class ProcDetailTabsAdapter extends FragmentPagerAdapter {

    private List<String> titles;
    private List<Fragment> fragments = new ArrayList<>();
    private int currIndex = 0;

    public ProcDetailTabsAdapter(FragmentManager fm, List<String> titles) {
        super(fm);
        this.titles = titles;
    }

    public void addFragment(Fragment fragment) {
        fragments.add(fragment);
        notifyDataSetChanged();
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
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        currIndex = position;
        super.setPrimaryItem(container, position, object);
    }

    public int getCurrIndex() {
        return currIndex;
    }
}
