/*
 * Shows five library news categories as swipeable pages under a styled sliding tab strip. initView
 * fills titles and fragmentLists in matching order and gives each DynamicFragment a NEWS_DATA
 * argument equal to its tab title. It then hands both lists to BaseFragmentStateAdapter, links the
 * tab strip to the ViewPager and styles the strip. A page change listener records the selected
 * page in mPosition, and the other hooks are left empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BaseFragmentStateAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.library.fragment.DynamicFragment;
import com.velnovan.smart.teacher.activity.widget.PagerSlidingTabStrip;

import java.util.ArrayList;

import lib.goaltall.core.utils.LKScreenUtil;

/**
 * 资源动态界面
 */
public class DynamicMoreActivity extends BaseActivity {

    @BindView(R.id.vp_aldm_container)
    ViewPager vp_dt_container;
    @BindView(R.id.vp_aldm_psts)
    PagerSlidingTabStrip tabs;
    /**
     * Tab labels. Index i labels fragmentLists index i, so the two lists must grow together.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Fragments表
     */
    private ArrayList<Fragment> fragmentLists = new ArrayList<>();
    private int mPosition;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_library_dynamic_more;
    }

    @Override
    protected void initView() {
        titles.add("图书馆概况");
        titles.add("通知公告");
        titles.add("对外交流");
        titles.add("最新资讯");
        titles.add("资源动态");

        // Each fragment gets the same string as its tab title under NEWS_DATA; for example, the
        // second page gets 通知公告.
        DynamicFragment gKFragment = new DynamicFragment();
        Bundle gkBundle = new Bundle();
        gkBundle.putString("NEWS_DATA", "图书馆概况");
        gKFragment.setArguments(gkBundle);
        DynamicFragment tZFragment = new DynamicFragment();
        Bundle bundle = new Bundle();
        bundle.putString("NEWS_DATA", "通知公告");
        tZFragment.setArguments(bundle);

        DynamicFragment dWFragment = new DynamicFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("NEWS_DATA", "对外交流");
        dWFragment.setArguments(bundle1);

        DynamicFragment zXFragment = new DynamicFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("NEWS_DATA", "最新资讯");
        zXFragment.setArguments(bundle2);

        DynamicFragment zYFragment = new DynamicFragment();
        Bundle bundle3 = new Bundle();
        bundle3.putString("NEWS_DATA", "资源动态");
        zYFragment.setArguments(bundle3);


        // Same order as titles, so the third tab, 对外交流, shows dWFragment.
        fragmentLists.add(gKFragment);
        fragmentLists.add(tZFragment);
        fragmentLists.add(dWFragment);
        fragmentLists.add(zXFragment);
        fragmentLists.add(zYFragment);

        //注意FragapmentAdapter这个类是滑动顶部tab的去适配fragment的  （注意）
        BaseFragmentStateAdapter fragmentStateAdapter = new BaseFragmentStateAdapter(getSupportFragmentManager(), fragmentLists, titles);

        // The adapter is set before setViewPager, so the strip can read the pager's five pages and
        // titles.
        vp_dt_container.setAdapter(fragmentStateAdapter);
        tabs.setViewPager(vp_dt_container);
        tabs.setDividerColor(ContextCompat.getColor(this, R.color.color_FFFFFF));
        //设置Tab底部线的颜色
        tabs.setUnderlineColor(0);

        tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.color_1BA3F2));
        // Both sizes are converted from dp once: 2 dp for the indicator line and 14 dp for the tab
        // text.
        int tabsHeight = LKScreenUtil.dp2px(2.0F);
        int textSize = LKScreenUtil.dp2px(14.0F);
        tabs.setIndicatorHeight(tabsHeight);

        tabs.setTextColor(ContextCompat.getColor(this, R.color.color_333333));

        // Receives the converted pixel value from above.
        tabs.setTextSize(textSize);
        tabs.setTabPaddingLeftRight(LKScreenUtil.dp2px(30.0F));
        tabs.setSelectedTextColor(ContextCompat.getColor(this, R.color.color_1BA3F2));
        //设置选择的条目背景
        tabs.setTabBackground(R.drawable.background_tab);
        // mPosition starts at 0 for the first page and is only written here.
        vp_dt_container.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object o, String method) {

    }

    @Override
    public void onError(String message, String method) {

    }
}
