/*
 * Shows a read-only sign-in detail screen from a LookSignInBean passed in the intent under data.
 * initView binds the views, fills the course, week and weekday header from the first student
 * entry, and lists the entries in a vertical RecyclerView through LookSignIntoAdapter. The request
 * callbacks are empty, so the screen shows only what the intent carried.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.LookSignIntoAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.LookSignInBean;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import java.util.List;

public class LookDetailActivity extends BaseActivity {

    @BindView(R.id.cev_adtr_look_detail_teacher)
    LabeTextView cev_adtr_look_detail_teacher;
    @BindView(R.id.cev_adtr_look_detail_week)
    LabeTextView cev_adtr_look_detail_week;
    @BindView(R.id.cev_adtr_look_detail_xq)
    LabeTextView cev_adtr_look_detail_xq;
    @BindView(R.id.rv_alq_looks_detail_query)
    RecyclerView rv_alq_looks_detail_query;

    @Override
    protected int getLayoutId() {
        return R.layout.look_detail_main;
    }

    @Override
    protected void initView() {
        // Binding must happen before any view field is used below.
        ButterKnife.bind(this);

                LookSignInBean lookSignInBean = (LookSignInBean) getIntent().getSerializableExtra("data");
                // A tap before the record has come back passes no record: there is nothing to show.
                if (lookSignInBean == null) {
                    finish();
                    return;
                }
                // The header is taken from the first entry; an empty list leaves it blank.
                List<LookSignInBean.StudentSignedListBean> studentSignedList = lookSignInBean.getStudentSignedList();
                if (studentSignedList.size() != 0) {
                    cev_adtr_look_detail_teacher.setRightText(studentSignedList.get(0).getKcmc());
                    // Week and weekday are wrapped in fixed text, so week 3 shows as 第3周.
                    cev_adtr_look_detail_week.setRightText("第"+studentSignedList.get(0).getWeekNum()+"周");
                    cev_adtr_look_detail_xq.setRightText("周"+studentSignedList.get(0).getZc());
                }
                // The whole list, header entry included, is shown as rows.
                LookSignIntoAdapter adapterOfLookSignInto = new LookSignIntoAdapter(this, R.layout.look_signin_item_main, studentSignedList,false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
                rv_alq_looks_detail_query.setLayoutManager(layoutManager);
                rv_alq_looks_detail_query.setAdapter(adapterOfLookSignInto);


    }

    @Override
    protected void addListener() {
    }

    /**
     * Left empty; nothing in this screen issues a request.
     */
    @Override
    public void onSuccess(Object response, String requestId) {

    }

    @Override
    public void onError(String errorMsg, String requestId) {

    }



}
