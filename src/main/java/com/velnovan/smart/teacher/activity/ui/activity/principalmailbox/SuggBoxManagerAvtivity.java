/*
 * Suggestion-box menu with two entries and no data or state. One entry opens SuggBoxList; the
 * other reuses the principal mailbox management screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.oa.suggestion.SuggBoxList;

public class SuggBoxManagerAvtivity extends GTBaseActivity implements ILibView{

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_suggbox_manager);
    }

    @Override
    protected void init() {
        initHead("意见箱", 1, 0);
    }
    // 意见提交
    public void clientView(View view){
        // Opens the suggestion list with no extras.
        startActivity(new Intent(context, SuggBoxList.class));
    }
    // 意见管理
    public void appRovalView(View view){
        // The management entry leads to the mailbox manager, where role checks decide which rows
        // are shown.
        startActivity(new Intent(context, PrincipalMailboxManagerAvtivity.class));
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty because this screen sends no requests that would show progress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String type, String str, List<?> data) {

    }

}
