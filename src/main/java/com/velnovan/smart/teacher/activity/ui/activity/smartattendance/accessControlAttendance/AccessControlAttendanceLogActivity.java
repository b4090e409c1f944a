/*
 * Shows a fixed five-entry menu for access-control attendance and opens the matching screen when
 * an entry is tapped, while loading the teacher's class configuration in the background. init
 * binds the views, builds the adapter from setMenu, wires the click listener, then asks
 * AccessControlManager.teacherConfigList for data with the tag "teacherConfigList" and this
 * activity as subscriber. onSuccess copies classIds and classNames from the first returned record
 * into the static fields of AccessControlConfig, where AccessControlConfig.getClassList can later
 * split them into a class list. Three menu labels open the same FocusOnListActivity and are told
 * apart by a "sign" extra of 1, 2 or 3.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.ZHomePagelimp;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.WorkLogAdapter;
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
 * @description 门禁考勤
 */
public class AccessControlAttendanceLogActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    /**
     * Menu list view; ButterKnife.bind in init assigns it through
     * AccessControlAttendanceLogActivity_ViewBinding.
     */
    @BindView(R.id.rv_wl_news)
    RecyclerView rvMenu;

    /**
     * Created in createPresenter and handed to the ILibPresenter that method returns.
     */
    private ZHomePagelimp homePagelimp;
    private WorkLogAdapter workLogAdapter;

    /**
     * @description 初始化UI
     */
    @Override
    protected void init() {
        // Binding must come first so rvMenu is non-null before the layout manager and adapter are
        // attached below.
        ButterKnife.bind(this);
        initHead("门禁考勤", 1, 0);
        // The adapter gets its own menu list, while the click handler builds a fresh one with
        // setMenu and indexes it by position; this lines up because setMenu returns the same five
        // entries in the same order on every call.
        workLogAdapter = new WorkLogAdapter(this, R.layout.access_control_attendance_log_item_main, setMenu());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMenu.setLayoutManager(layoutManager);
        rvMenu.setAdapter(workLogAdapter);
        addListener();
        // The answer arrives in onSuccess or onError under the tag "teacherConfigList"; with no
        // logged-in user the manager shows a toast and returns, so neither callback runs.
        AccessControlManager.getInstance().teacherConfigList(context, "teacherConfigList", this);
    }

    public void initData() {

    }

    @Override
    public void hideLoading(String hintText, String requestTag, List<?> data) {

    }

    /**
     * @description 设置监听事件，列表跳转
     */
    private void addListener() {
        workLogAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent();
                // Dispatch is by menu label text, so a label changed in setMenu must be changed in
                // these cases too; a label with no case falls to default and leaves the intent
                // without a target class.
                switch (setMenu().get(position).getName()) {
                    case "出入记录":
                        intent.setClass(AccessControlAttendanceLogActivity.this, EntryAndExitRecordsActivity.class);
                        break;
                    case "疑似不在寝人员":
                        intent.setClass(AccessControlAttendanceLogActivity.this, NonSleepingPersonnelActivity.class);
                        break;
                    case "重点关注人群":
                        intent.setClass(AccessControlAttendanceLogActivity.this, FocusOnListActivity.class);
                        // The "sign" extra separates the three entries that share
                        // FocusOnListActivity: 1 here, then 2 and 3 for the next two cases.
                        intent.putExtra("sign", 1);
                        break;
                    case "疑似孤僻人群":
                        intent.setClass(AccessControlAttendanceLogActivity.this, FocusOnListActivity.class);
                        intent.putExtra("sign", 2);
                        break;
                    case "疑似长期离校人群":
                        intent.setClass(AccessControlAttendanceLogActivity.this, FocusOnListActivity.class);
                        intent.putExtra("sign", 3);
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
    protected ILibPresenter<ILibView> createPresenter() {
        homePagelimp = new ZHomePagelimp(AccessControlAttendanceLogActivity.this, this);
        return new ILibPresenter<>(homePagelimp);
    }

    @Override
    protected void setLayout() {
        // This layout must contain rv_wl_news, because the view binding requires that view.
        setContentView(R.layout.work_log_main);
    }

    @Override
    public Context getContext() {
        return null;
    }

    /**
     * @description 封装集合设置菜单内容
     */
    public List<SysMenu> setMenu() {
        // Five entries; their order fixes the positions the click handler resolves, e.g. position
        // 2 is the entry that opens FocusOnListActivity with sign 1.
        List<SysMenu> menuList = new ArrayList<>();
        menuList.add(new SysMenu("出入记录", "", R.mipmap.icon_work_gzjh_img, "entryAndExitRecords"));
        menuList.add(new SysMenu("疑似不在寝人员", "", R.mipmap.icon_log_mean_smart, "student_attendance"));
        menuList.add(new SysMenu("重点关注人群", "", R.mipmap.icon_log_mean_exesmart, "abnormal_attendance"));
        menuList.add(new SysMenu("疑似孤僻人群", "", R.mipmap.icon_log_mean_exesmart, "abnormal_attendance"));
        menuList.add(new SysMenu("疑似长期离校人群", "", R.mipmap.icon_log_mean_exesmart, "abnormal_attendance"));
        return menuList;
    }

    /**
     * @description 接口返回
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int bizResCode) {

    }

    @Override
    public void showLoading() {
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Only the class-configuration response is processed; any other tag just closes the
        // loading dialog.
        if (TextUtils.equals("teacherConfigList", tag)) {
            // Unchecked cast that matches teacherConfigList asking HttpUtils for JSONObject items.
            List<JSONObject> jsonList = (List<JSONObject>) obj;
            if (jsonList != null && jsonList.size() > 0) {
                // Only the first record is read; a null or empty list leaves the static class
                // configuration unchanged.
                JSONObject jsonObject = jsonList.get(0);
                if (jsonObject != null) {
                    // Kept in static fields so other screens can build their class filter through
                    // AccessControlConfig.getClassList.
                    AccessControlConfig.classIds = jsonObject.getString("classIds");
                    AccessControlConfig.classNames = jsonObject.getString("classNames");
                }
            }
        }
    }

}
