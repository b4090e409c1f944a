/*
 * Offers a "my books" menu that opens either the borrowing list or the collection list. The
 * presenter is built on a CommonImpl and the ILibView callbacks here are empty, so the screen's
 * work is the two click targets that btn1 routes.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.annotation.SuppressLint;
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

public class MyBookActivity extends GTBaseActivity implements ILibView {

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_my_book);

    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的图书", 1, 0);

    }

    @OnClick({R.id.rl_al_myb_jy, R.id.rl_amb_sc})
    public void btn1(View view) {
        // Switches on the clicked view's id: rl_al_myb_jy opens BorrowingActivity and rl_amb_sc
        // opens CollectionActivity, and any other id does nothing.
        switch (view.getId()) {//我的借阅
            case R.id.rl_al_myb_jy:
                startActivity(new Intent(MyBookActivity.this, BorrowingActivity.class));
                break;
            case R.id.rl_amb_sc://收藏

                startActivity(new Intent(MyBookActivity.this, CollectionActivity.class));

                break;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msg, String code, List<?> result) {

    }

}
