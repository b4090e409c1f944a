/*
 * A menu screen whose four tiles each open a different evaluation activity; the screen loads no
 * data. setLayout sets the content view, init binds ButterKnife and sets the header, and the click
 * handlers only start activities. The presenter wraps a CommonImpl, but this screen sends no
 * requests through it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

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
 * description:评教管理
 */
public class EcaluationManagerAvtivity  extends GTBaseActivity implements ILibView {
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // A generic presenter over CommonImpl; nothing on this screen calls it.
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_evaluation_manager);
    }

    @Override
    protected void init() {
        // Binding needs the layout from setLayout to be in place already. Otherwise the @OnClick
        // targets are not found.
        ButterKnife.bind(this);
        initHead("评教管理", 1, 0);
    }

    /**
     * The first tile (lay_view) opens the full teacher evaluation screen.
     */
    @OnClick({R.id.lay_view})
    public void clientView() {
        startActivity(new Intent(context, TeacherEvaluationActivity.class));
    }

    /**
     * Three tiles share one handler and are told apart by view id. Any other id falls through
     * every branch and does nothing.
     */
    @OnClick({R.id.lay_send, R.id.lay_jszp, R.id.lay_jshp})
    public void clientSend(View v) {
        if (v.getId() == R.id.lay_send) {
            startActivity(new Intent(context, SchoolEvaluationActivity.class));
        } else if (v.getId() == R.id.lay_jszp) {
            startActivity(new Intent(context, SelfAssessmentEvaluationActivity.class));
        } else if (v.getId() == R.id.lay_jshp) {
            startActivity(new Intent(context, TeacherMutualEvaluationActivity.class));
        }
    }


    @Override
    public Context getContext() {
        // The activity serves as its own Context for the ILibView contract.
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }
}
