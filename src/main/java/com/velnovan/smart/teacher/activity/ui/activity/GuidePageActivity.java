/*
 * Shows three guide images in a ViewPager with a row of dot indicators, and on the last page swaps
 * the dots for a button that opens LoginActivity. initView builds the pages and dots and records
 * that the guide has been shown. It also registers the page listener that keeps the selected dot
 * in step with the current page.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseStatusActivity;
import com.velnovan.smart.teacher.activity.base.adapter.GuideBannerAdpter;
import com.support.core.db.SharePreferenceTools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKScreenUtil;

/**
 * 引导页
 */
public class GuidePageActivity extends BaseStatusActivity {

    @BindView(R.id.vp_agp_page)
    ViewPager vp_agp_page;
    @BindView(R.id.ll_agp_point)
    LinearLayout ll_agp_point;
    @BindView(R.id.iv_agp_btn)
    TextView iv_agp_btn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_guide_page;
    }

    @Override
    protected void initView() {
        //引导页数据
        final List<Integer> mData = new ArrayList<>();
        mData.add(R.mipmap.icon_guide1);
        mData.add(R.mipmap.icon_guide2);
        mData.add(R.mipmap.icon_guide3);
        //记录已经进入过引导页
        SharePreferenceTools.editBooleanValue("GUIDE_DATA", GuidePageActivity.this, true);
        //绑定适配器
        GuideBannerAdpter adpter = new GuideBannerAdpter(this, mData);
        vp_agp_page.setAdapter(adpter);

        //初始化圆点布局
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LKScreenUtil.dp2px(10), LKScreenUtil.dp2px(10));
        for (int i = 0; i < mData.size(); i++) {
            View view = new View(GuidePageActivity.this);
            view.setBackground(ContextCompat.getDrawable(GuidePageActivity.this, R.drawable.selector_point_bg));
            ll_agp_point.addView(view);
            // Only the first dot starts selected, matching page 0, which is shown on launch.
            if (i == 0) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
            }
            params.width = LKScreenUtil.dp2px(10);
            params.height = LKScreenUtil.dp2px(10);
            params.setMargins(LKScreenUtil.dp2px(10), 0, 0, 0);
            view.setLayoutParams(params);

        }

        //页码改变监听事件
        vp_agp_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //改变圆点指示器
                for (int i = 0; i < mData.size(); i++) {
                    ll_agp_point.getChildAt(i).setSelected(false);

                }
                ll_agp_point.getChildAt(position).setSelected(true);
                // Index 2 is the last of the three pages. There the button appears and the dots
                // are hidden, and paging back shows the dots again.
                if (position == 2) {
                    iv_agp_btn.setVisibility(View.VISIBLE);
                    ll_agp_point.setVisibility(View.GONE);
                } else {
                    iv_agp_btn.setVisibility(View.GONE);
                    ll_agp_point.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @OnClick(R.id.iv_agp_btn)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_agp_btn) {
            // Finishing after starting LoginActivity keeps the guide out of the back stack.
            startActivity(new Intent(context, LoginActivity.class));
            GuidePageActivity.this.finish();
        }
    }




    /**
     * This screen makes no requests, so the request callbacks are left empty.
     */
    @Override
    public void onError(String msg, String tag) {

    }

    @Override
    public void onSuccess(Object data, String tag) {

    }

    @Override
    protected void addListener() {

    }
}
