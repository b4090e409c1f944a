/*
 * The library home screen. It only sets its header and opens one of three library screens from the
 * tapped tile, sending no requests of its own.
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

/**
 * 普通老师图书馆书籍查询界面 主页
 */

public class LibrayActivity extends GTBaseActivity implements ILibView {


    /**
     * The presenter uses a CommonImpl, since this screen fetches no data.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {

        return new ILibPresenter<>(new CommonImpl());
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_libray);
    }

    @Override
    @SuppressLint("WrongViewCast")
    protected void init() {
        ButterKnife.bind(this);
        initHead("图书馆", 1, 0);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {
    }

    @Override
    public void showLoading() {
    }

    /**
     * Each tile starts its own activity without extras. Ids not listed here never reach this
     * handler, because only these three are bound.
     */
    @OnClick({R.id.rl_al_my_libray, R.id.rl_al_sever_zn, R.id.rl_al_more_zy})
    public void btn1(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rl_al_my_libray:    //普通老师图书馆查询界面
                intent = new Intent(LibrayActivity.this, BookQueryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_al_sever_zn:    //资源结构
                intent = new Intent(LibrayActivity.this, StructureLibraryActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_al_more_zy:    //在线流通
                intent = new Intent(LibrayActivity.this, OnlineCirculationActivity.class);
                startActivity(intent);
                break;

        }

    }

}
