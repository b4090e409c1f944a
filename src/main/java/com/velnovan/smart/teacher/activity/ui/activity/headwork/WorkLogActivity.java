/*
 * Shows the counsellor work-log home screen: a vertical list of nine fixed menu entries, each
 * opening its own list screen, while two requests run at start. init() binds the views and shows a
 * loading dialog. It then fires a presenter fetch through zHomePagelimp with page 1 and flag 1,
 * and a week query through TremCourseManager tagged "week". The week result arrives in onSuccess,
 * which stores the school year and semester in shared preferences. Menu taps are routed by the
 * name of the entry at the tapped position in setMenu(), so the names there and the switch labels
 * must match.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.QueryWeekEntity;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.TremCourseManager;
import com.velnovan.smart.teacher.activity.lmpl.ZHomePagelimp;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.WorkLogAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.SysMenu;

/**
 * 辅导员工作日志主页
 */
public class WorkLogActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    /**
     * RecyclerView that shows the menu entries; it is filled once ButterKnife.bind has run in
     * init().
     */
    @BindView(R.id.rv_wl_news)
    RecyclerView rvMenu;

    /**
     * Built in init() from setMenu(); addListener() dereferences it, so addListener() is called
     * only after the adapter exists.
     */
    private WorkLogAdapter workLogAdapter;
    private ZHomePagelimp zHomePagelimp;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // zHomePagelimp is created here and used again in init(), so createPresenter() must run
        // before init().
        zHomePagelimp = new ZHomePagelimp(this, this);
        return new ILibPresenter<>(zHomePagelimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_log_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Closed in onError when a request reports a failure.
        DialogUtils.showLoadingDialog(this, "加载中...");
        initHead("辅导员工作日志", 1, 0);
        // Page and flag are set on zHomePagelimp before iLibPresenter.fetch(), the presenter that
        // createPresenter() built around it.
        zHomePagelimp.setPageNum(1);
        zHomePagelimp.setFlg(1);
        iLibPresenter.fetch();
        // This activity is the callback: the result comes back to onSuccess with tag "week", or to
        // onError.
        TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
        // setMenu() builds a new list on each call; the adapter keeps this instance for display.
        workLogAdapter = new WorkLogAdapter(this, R.layout.work_log_item_main, setMenu());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        rvMenu.setLayoutManager(linearLayoutManager);
        rvMenu.setAdapter(workLogAdapter);
        addListener();
    }



    public void initData() {

    }

    /**
     * Returns a new list of nine entries in display order. The click handler looks entries up by
     * this same position, and each name must equal a case label in addListener() so that the
     * Intent gets a target class.
     */
    public List<SysMenu> setMenu() {
        List<SysMenu> list = new ArrayList<>();
        list.add(new SysMenu("工作计划", "", R.mipmap.icon_log_mean_work1, "work_log"));
        list.add(new SysMenu("谈心谈话", "", R.mipmap.icon_log_mean_work2, "work_log"));
        list.add(new SysMenu("学风督察", "", R.mipmap.icon_log_mean_work6, "work_log"));
        list.add(new SysMenu("寝室检查", "", R.mipmap.icon_log_mean_work7, "work_log"));
        list.add(new SysMenu("家校联系", "", R.mipmap.icon_log_mean_work5, "work_log"));
        list.add(new SysMenu("心理疏导", "", R.mipmap.icon_log_mean_work3, "work_log"));
        list.add(new SysMenu("主题教育", "", R.mipmap.icon_log_mean_work8, "work_log"));
        list.add(new SysMenu("每月总结", "", R.mipmap.icon_log_mean_work9, "work_log"));
        list.add(new SysMenu("其他事项", "", R.mipmap.icon_log_mean_work4, "work_log"));
        return list;
    }

    private void addListener() {
        workLogAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // A fresh setMenu() list is built on every tap; because it is rebuilt in the same
                // order, position still maps to the entry the adapter shows.
                switch (setMenu().get(position).getName()) {
                    case "谈心谈话":
                        intent.setClass(WorkLogActivity.this, HeartToHeartTalkListActivity.class);
                        break;
                    case "心理疏导":
                        intent.setClass(WorkLogActivity.this, MentalDredgeListActivity.class);
                        break;
                    // Two entries open WorkLogListActivity, and only the "signTag" extra tells
                    // them apart: "workLog" here, "monthSummary" for the monthly summary.
                    case "其他事项":
                        intent.setClass(WorkLogActivity.this, WorkLogListActivity.class);
                        intent.putExtra("signTag", "workLog");
                        break;
                    case "家校联系":
                        intent.setClass(WorkLogActivity.this, HSContectListActivity.class);
                        break;
                    case "寝室检查":
                        intent.setClass(WorkLogActivity.this, BedroomInsListActivity.class);
                        break;
                    case "学风督察":
                        intent.setClass(WorkLogActivity.this, StudyInListActivity.class);
                        break;
                    case "工作计划":
                        intent.setClass(WorkLogActivity.this, WorkPlanListActivity.class);
                        break;
                    case "主题教育":
                        intent.setClass(WorkLogActivity.this, TEducationListActivity.class);
                        break;
                    case "每月总结":
                        intent.setClass(WorkLogActivity.this, WorkLogListActivity.class);
                        intent.putExtra("signTag", "monthSummary");
                        break;
                    default:
                        break;
                }
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void hideLoading(String key, String msg, List<?> list) {

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity res, int what) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onSuccess(Object res, String tag) {
        // Only results tagged "week" are handled; other tags are ignored.
        if (TextUtils.equals("week", tag)) {
            QueryWeekEntity queryWeekEntity = null;
            // A failed cast leaves queryWeekEntity null, so a result of another type is skipped
            // instead of crashing.
            try {
                queryWeekEntity = (QueryWeekEntity) res;
            } catch (Exception e) {

            }
            if (queryWeekEntity != null) {
                // Persisted under the keys "SchYear" and "SchSemester"; nothing is written when
                // the entity is null.
                SharePreferenceTools.editStringValue("SchYear",context, queryWeekEntity.getSchYear());
                SharePreferenceTools.editStringValue("SchSemester", context,queryWeekEntity.getSchSemester());

            }
        }
    }

    @Override
    public void onError(String tag, String msg) {
        // Closes the loading dialog opened in init() when a request reports an error.
        DialogUtils.cencelLoadingDialog();
    }
}
