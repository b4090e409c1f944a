/*
 * Shows a fixed attendance menu as a vertical list and opens the screen that matches the tapped
 * entry. init binds the views, fills WorkLogAdapter from setMenu() and then registers the click
 * listener. The listener rebuilds the same list with setMenu() and reads the name at the tapped
 * position to choose the target activity. The presenter wraps a ZHomePagelimp built with this
 * activity as both arguments. Most callbacks are empty, and onError only closes the loading
 * dialog.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.ZHomePagelimp;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.WorkLogAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance.AccessControlAttendanceLogActivity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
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
 * 考勤记录统计
 */
public class SmartLogActivity extends GTBaseActivity  implements ILibView,ResponseDataInterface, OnSubscriber {
    /**
     * Created in createPresenter and kept so this activity holds the same instance it handed to
     * the presenter.
     */
    private ZHomePagelimp homePagelimp;

    @BindView(R.id.rv_wl_news)
    RecyclerView rvMenu;
    private WorkLogAdapter workLogAdapter;

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void onError(String errCode, String message) {
        // Only dismisses the shared loading dialog; the error code and message are not shown to
        // the user.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestCode) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String errCode, String message, List<?> object) {

    }

    @Override
    public void onSuccess(Object response, String type) {

    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        homePagelimp=new ZHomePagelimp(this,this);
        return new ILibPresenter<ILibView>(homePagelimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_log_main);
    }

    @Override
    protected void init() {
        // Must run before rvMenu is used, since the binding fills that field; without it the
        // RecyclerView calls below would hit a null field.
        ButterKnife.bind(this);
        initHead("学生考勤", 1, 0);
        // The adapter gets its own list from setMenu(), and the click handler builds a second one,
        // so both lists must keep the same order for a position to mean the same entry.
        workLogAdapter=new WorkLogAdapter(this,R.layout.work_log_item_main,setMenu());
        LinearLayoutManager layoutManager=new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        rvMenu.setLayoutManager(layoutManager);
        rvMenu.setAdapter(workLogAdapter);
        // Registered only after the adapter exists, because addListener dereferences
        // workLogAdapter.
        addListener();
    }

    public void initData(){

    }
    private void addListener(){
        workLogAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent=new Intent();
                // The position indexes a fresh setMenu() list, so with its two entries position 0
                // leads to SmartListActivity and position 1 to SmartAbnormalListActivity.
                String name=setMenu().get(position).getName();
                switch (name){
                    case "学生考勤发布":
                        intent.setClass(SmartLogActivity.this, SmartListActivity.class);
                        break;
                    case "考勤异常申请":
                        intent.setClass(SmartLogActivity.this, SmartAbnormalListActivity.class);
                        break;
                    case"门禁考勤记录":
                        intent.setClass(SmartLogActivity.this, AccessControlAttendanceLogActivity.class);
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

    /**
     * Returns a new list on each call, with two entries in fixed order; each has an empty second
     * argument, an icon and a code string.
     */
    public List<SysMenu> setMenu(){
        List<SysMenu> list=new ArrayList<>();
        list.add(new SysMenu("学生考勤发布","", R.mipmap.icon_log_mean_smart, "student_attendance"));
        list.add(new SysMenu("考勤异常申请","", R.mipmap.icon_log_mean_exesmart, "abnormal_attendance"));
        return list;
    }
}
