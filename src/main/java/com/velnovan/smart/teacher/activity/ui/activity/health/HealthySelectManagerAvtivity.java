/*
 * Acts as a menu under the 健康登记 header: lay_1 opens a web view at a fixed URL and lay_2 opens
 * HealthyManagerActivity. It reuses the activity_notice_manager layout and relabels its two text
 * views. Both handlers have the public void (View) signature that layout onClick attributes
 * require. The ILibView loading callbacks do nothing, and the presenter wraps a CommonImpl.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oto.WebViewBecomeARiderActivity;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class HealthySelectManagerAvtivity extends GTBaseActivity implements ILibView {
    TextView tv_select_jkdj, tv_select_hs;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_notice_manager);
    }

    @Override
    protected void init() {
        initHead("健康登记", 1, 0);
        tv_select_jkdj = findViewById(R.id.tv_select_jkdj);
        tv_select_hs = findViewById(R.id.tv_select_hs);
        // The shared layout's labels are overwritten here, so that screen's two entries read as
        // the health-registration and report options.
        tv_select_jkdj.setText("健康登记");
        tv_select_hs.setText("核酸检测报告");
    }

    //核酸检测报告
    public void lay_1(View view) {
        Intent intent = new Intent(context, WebViewBecomeARiderActivity.class);
        intent.putExtra("url", "http://school.example/nucleate/#/");
        intent.putExtra("visTitle", "12");
        startActivity(intent);
    }

    //健康登记
    public void lay_2(View view) {
        Intent intent = new Intent(context, HealthyManagerActivity.class);
        startActivity(intent);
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
}
