/*
 * A menu screen whose three tappable layouts each open a document screen: viewing, receipt
 * registration and sending. The click methods are connected to views through ButterKnife, and the
 * presenter is built on a CommonImpl model.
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

public class DocManagerAvtivity extends GTBaseActivity implements ILibView {

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_doc_manager);
    }

    @Override
    protected void init() {
        // bind must follow setLayout's setContentView, because the bound views are looked up in
        // the inflated layout.
        ButterKnife.bind(this);
        initHead("公文管理", 1, 0);
    }

    @OnClick(R.id.lay_view)
    public void clientView() {
        startActivity(new Intent(context, DocViewActivity.class));
    }

    @OnClick(R.id.lay_shouwen)
    public void appRovalView() {
        startActivity(new Intent(context, ReceiptRegActivity.class));
    }

    @OnClick(R.id.lay_send)
    public void clientSend() {
        startActivity(new Intent(context, DocSendActivity.class));
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter is created with a CommonImpl model, and this activity itself serves as the
        // ILibView.
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(java.lang.String type, java.lang.String msg, List<?> data) {

    }

    @Override
    public Context getContext() {
        // Returns the activity itself as the context for the view interface.
        return this;
    }
}
