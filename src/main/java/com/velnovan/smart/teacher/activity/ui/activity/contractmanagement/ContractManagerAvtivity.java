/*
 * Shows a menu screen for bid management and opens one of four list screens, depending on which
 * layout was tapped. init binds the views with ButterKnife and sets the header.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * 合同管理
 */
public class ContractManagerAvtivity extends GTBaseActivity implements ILibView {
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // This screen makes no requests of its own here; the presenter only wraps CommonImpl.
        return new ILibPresenter<>(new CommonImpl());
    }
    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_contract_manager);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("招投标管理", 1, 0);

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String message, String method, List<?> data) {

    }

    /**
     * One Intent is built and started after the switch, so each case only has to choose the target
     * activity class by the tapped view's id.
     */
    @OnClick({R.id.lay_approval, R.id.lay_bid_evaluation, R.id.lay_bid_opening, R.id.lay_view})
    public void clientView(View view) {
         Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.lay_view://立项申请
                intent.setClass(context, ProjectBiddingListActivity.class);
                break;
            case R.id.lay_approval://招投标审批
                 intent.setClass(context, BiddingProjectBiddingListActivity.class);
                break;
            case R.id.lay_bid_evaluation://评标

                 intent.setClass(context, BiddingEvaluationListActivity.class);
                break;
            case R.id.lay_bid_opening://开标

                 intent.setClass(context, BiddingOpeningListActivity.class);
                break;
            default:
                break;
        }
        startActivity(intent);

    }
}
