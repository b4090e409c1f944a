/*
 * Shows a two-tab holiday screen: tab 0 lists holidays and tab 1 lists the user's own
 * registrations, each backed by its own list fragment and JiaQiAdapter. Every load goes through
 * the shared JiaqiImpl model: a tab's callback or the handler sets the model's flg to the tab
 * index, adjusts that tab's entry in getPageNum(), then calls iLibPresenter.fetch(). The result
 * comes back through childHideLoading, which uses the same flg to choose which list and adapter to
 * refresh. Tapping a row opens a detail screen, and its result can trigger a reload or a move to
 * JIaQiAddActivity.
 */
package com.velnovan.smart.teacher.activity.ui.activity.leavemanager;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.velnovan.smart.teacher.activity.db.bean.JiaQi;
import com.velnovan.smart.teacher.activity.db.bean.JiaQidengji;
import com.velnovan.smart.teacher.activity.lmpl.JiaqiImpl;
import com.velnovan.smart.teacher.activity.ui.activity.leavemanager.adapter.JiaQiAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;

/***
 * 假期管理
 */
public class JiaQiActivity extends BasicListTabs<JiaqiImpl> {

    private String TAG = "JiaQiActivity";
    /**
     * Registration data of the last tapped row, kept so onActivityResult can pass it to the add
     * screen.
     */
    private JiaQidengji holidayStudent;
    BaseListTabsFragment<JiaQi> holidayListFragment;
    BaseListTabsFragment<JiaQi> myRegistrationFragment;
    JiaQiAdapter holidayListAdapter;
    JiaQiAdapter registrationListAdapter;
    /**
     * Same instance returned by createModel; holds flg (the active tab), the per-tab page numbers
     * and the loaded lists.
     */
    JiaqiImpl jiaqiImpl;

    @Override
    public JiaqiImpl createModel() {
        jiaqiImpl = new JiaqiImpl();
        return jiaqiImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "假期管理";
    }

    @Override
    public void buildTabs() {
        inList.add("假期管理");
        inList.add("我已登记");
    }

    @Override
    public void buildFragment() {
        holidayListFragment = BaseListTabsFragment.newInstance("1");
        myRegistrationFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(holidayListFragment);
        adapter.addFragment(myRegistrationFragment);

        holidayListAdapter = new JiaQiAdapter(context, false);
        registrationListAdapter = new JiaQiAdapter(context, true);
    }

    @Override
    protected void initData(JiaqiImpl data) {
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {//系统调用 展示加载提示
        // The dialog shows for tab 0 only when upAndDown is 0 (no pull gesture in progress), and
        // for tabs 1 and 2 only while their list is still empty, so refreshes of a filled list
        // rely on the pull animation instead.
        if ((jiaqiImpl.getFlg() == 0 && upAndDown == 0) || (jiaqiImpl.getFlg() == 1 && jiaqiImpl.getnList2().size() <= 0) || (jiaqiImpl.getFlg() == 2 && jiaqiImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String status, String msg, List dataList) {//系统调用 取消加载提示
        //取消加载弹框
        DialogUtils.cencelLoadingDialog();
        //判断刷新和刷新完成动画
        if (refreshLay != null) {
            // upAndDown 1 is a pull-down refresh and 2 a pull-up load-more, so the matching
            // animation is stopped after 500 ms.
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(status)) {// 网络请求错误
            // A failed load-more rolls back the page bump made in the "up" callback, so the next
            // pull-up asks for the same page again: page 3 failing returns the counter to 2. The
            // counter never drops below 1.
            if (upAndDown == 2 && jiaqiImpl.getPageNum()[jiaqiImpl.getFlg()] > 1) {
                jiaqiImpl.getPageNum()[jiaqiImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(status)) {// 网络请求成功
            if (jiaqiImpl.getFlg() == 0) {//假期列表
                // The adapter is attached only once the fragment's list view exists and has no
                // adapter yet, so repeat results just replace the data.
                if (holidayListFragment.getListV() != null && holidayListFragment.getListV().getAdapter() == null) {
                    holidayListFragment.getListV().setAdapter(holidayListAdapter);
                }
                holidayListAdapter.setData(jiaqiImpl.getnList1());
                // noDataUI receives the same list, presumably to switch to an empty-state view
                // when it holds no items.
                holidayListFragment.noDataUI(jiaqiImpl.getnList1());
            } else if (jiaqiImpl.getFlg() == 1) {//我的登记
                if (myRegistrationFragment.getListV() != null && myRegistrationFragment.getListV().getAdapter() == null) {
                    myRegistrationFragment.getListV().setAdapter(registrationListAdapter);
                }
                registrationListAdapter.setData(jiaqiImpl.getnList2());
                myRegistrationFragment.noDataUI(jiaqiImpl.getnList2());
            }
        } else if ("jiaqi".equals(status)) {// 返回假期信息
        }
    }

    //上啦和下啦 监听
    public void upAdnDownListen() {
        // Callbacks from the holiday-list fragment; each fetch here uses index 0 of the page array
        // and flg 0.
        holidayListFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String function, Object value) {
                if ("down".equals(function)) {//下啦
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) value;
                    // The fetch runs 500 ms later on the activity handler; pull-down resets the
                    // page to 1 before fetching.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jiaqiImpl.getPageNum()[0] = 1;
                            jiaqiImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(function)) {//上啦
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Load-more bumps the page first; childHideLoading undoes this if the
                            // request fails.
                            jiaqiImpl.getPageNum()[0] += 1;
                            jiaqiImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(function)) {//Fragment 展示出来
                    // Showing the tab loads it only while its list is empty, so switching back to
                    // a filled tab does not fetch again.
                    if (jiaqiImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(function)) {//item列表数据 点击
                    // The fragment passes the tapped row's position as a String, used to index the
                    // adapter's current list.
                    int index = Integer.parseInt((String) value);
                    JiaQi jiaQi = holidayListAdapter.getLi().get(index);
                    holidayStudent = jiaQi.getHolidayTeacher();
                    Intent inTent = new Intent(context, BaseActivityInfoDetail.class);
                    inTent.putExtra("pageTitle", "假期管理");
                    // The second argument is the tab index: 0 here, 1 in the registration
                    // callback.
                    inTent.putExtra("detailModel", jiaqiImpl.buildDetailData(jiaQi, 0));
                    startActivityForResult(inTent, 1);
                }
            }
        });
        // Mirror of the holiday-list callbacks for the registration tab, using page index 1 and
        // flg 1.
        myRegistrationFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String function, Object value) {
                if ("down".equals(function)) {//下啦
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jiaqiImpl.getPageNum()[1] = 1;
                            jiaqiImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(function)) {//上啦
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jiaqiImpl.getPageNum()[1] += 1;
                            jiaqiImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(function)) {//Fragment 展示出来
                    if (jiaqiImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(function)) {//item列表数据 点击
                    int index = Integer.parseInt((String) value);
                    JiaQi jiaQi = registrationListAdapter.getLi().get(index);
                    holidayStudent = jiaQi.getHolidayTeacher();
                    Intent inTent = new Intent(context, BaseActivityInfoDetail.class);
                    inTent.putExtra("pageTitle", "假期管理");
                    inTent.putExtra("detailModel", jiaqiImpl.buildDetailData(jiaQi, 1));
                    startActivityForResult(inTent, 1);
                }
            }
        });

    }

    /**
     * What 1 and 2 map to tab 0 and tab 1. onActivityResult and the "show" callbacks send them to
     * start a first load or a reload.
     */
    public Handler handler = new Handler() {

        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // When holdTab reports the message as handled, the tab-specific fetch below is
            // skipped.
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    jiaqiImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    jiaqiImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GT_Config.IS_REFSH is a global flag; IS_REFSH_FLG 1 reloads the holiday tab from page 1,
        // and any other value reloads the registration tab. Both flags are cleared so a later
        // return does not reload again.
        if (GT_Config.IS_REFSH) {//需要刷新列表
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                jiaqiImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                jiaqiImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
        if (requestCode == 1) {//下一步
            // Only a detail result carrying opt "add" moves on; this screen then finishes, so the
            // result requested with code 10 is not received here.
            if (data != null && "add".equals(data.getStringExtra("opt"))) {
                Intent in = new Intent(context, JIaQiAddActivity.class);
                if (holidayStudent != null)
                    in.putExtra("TAB_DATA", holidayStudent);
                in.putExtra("hid", jiaqiImpl.getJiaqi().getId());
                startActivityForResult(in, 10);
                finish();
            }
        }
    }
}
