/*
 * Shows the curator mailbox screen: a title bar with an add button above two swipeable tabs,
 * outbox and inbox, each backed by its own fragment. initView sets the title and makes the
 * right-hand add icon open AddMailActviity, then calls initContent to build the tabs. The
 * indicator and the pager adapter share one title list, and the fragments are added in the same
 * order. The listener and network callback hooks are left empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.fragment.ReceiveMailFragment;
import com.velnovan.smart.teacher.activity.ui.activity.library.fragment.SendMailFragment;
import com.support.core.ui.custom.indicatorview.IndicatorView;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.widget.TitleView;

/**
 * 馆长信箱
 */
public class CuratorMailboxActivity extends BaseActivity {

    @BindView(R.id.title_top)
    TitleView title_top;
    @BindView(R.id.aoc_ind_v)
    IndicatorView aoc_ind_v;
    @BindView(R.id.vp_aoc_viewpager)
    ViewPager vp_aoc_viewpager;

    @Override
    protected int getLayoutId() {
        // Reuses the activity_lonline_circulation layout, which must contain the title_top,
        // aoc_ind_v and vp_aoc_viewpager ids that the bound fields require.
        return R.layout.activity_lonline_circulation;
    }

    @Override
    protected void initView() {
        title_top.setTitle("馆长信箱");
        title_top.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CuratorMailboxActivity.this,AddMailActviity.class));
            }
        });
        initContent();
    }

    private void initContent() {
        List<String> titles = new ArrayList<>();
        titles.add("发件箱");
        titles.add("收件箱");
        aoc_ind_v.setIndicatorTextArray(titles);

        //注意FragapmentAdapter这个类是滑动顶部tab的去适配fragment的  （注意）
        ProcDetailTabsAdapter procDetailsTabAdapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titles);
        // Fragment order must follow titles: index 0 is the outbox fragment and index 1 the inbox
        // fragment.
        procDetailsTabAdapter.addFragment(new SendMailFragment());
        procDetailsTabAdapter.addFragment(new ReceiveMailFragment());
        vp_aoc_viewpager.setAdapter(procDetailsTabAdapter);
        aoc_ind_v.setViewPager(vp_aoc_viewpager);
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
