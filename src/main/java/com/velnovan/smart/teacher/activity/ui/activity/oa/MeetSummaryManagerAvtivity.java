/*
 * Menu screen with two tappable areas: lay_view opens MeetSummaryViewActivity and lay_approval
 * opens MeetSummaryApprovalActivity. It implements ILibView with empty loading callbacks and a
 * presenter over CommonImpl, and fetches no data itself.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class MeetSummaryManagerAvtivity extends GTBaseActivity implements ILibView {


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_meetsummary);
    }

    @Override
    protected void init() {
        // Binding must happen before the clicks can work, because it attaches the @OnClick methods
        // to lay_view and lay_approval.
        ButterKnife.bind(this);
        initHead("会议纪要", 1, 0);
    }


    @OnClick({R.id.lay_view})
    public void clientView() {
        Intent intent = new Intent(context, MeetSummaryViewActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.lay_approval})
    public void appRovalView() {
        Intent intent = new Intent(context, MeetSummaryApprovalActivity.class);
        startActivity(intent);
    }


    /**
     * Left empty because nothing on this screen is fetched, so there is no loading state to show
     * or hide.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }


    @Override
    public Context getContext() {
        return this;
    }
}
