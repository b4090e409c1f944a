/*
 * Shows two tabbed lists of health registrations (an open list and an already-registered list)
 * under an image carousel, with both fed by the shared HealthyManagerImpl model. Each load first
 * sets the model's flag (0 or 1) and that tab's entry in the page-number array, then calls
 * iLibPresenter.fetch(). Results come back in childHideLoading, which attaches the tab's adapter
 * on first success and pushes the matching model list into it. Pull-down resets the tab's page to
 * 1, pull-up increments it, and a failed load-more rolls the page back. Carousel images arrive
 * separately through onSuccess under the tag "banner". Item clicks open a detail screen whose
 * result can lead on to AddHealthyManagerActivity.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.velnovan.smart.teacher.activity.db.bean.BannerLoader;
import com.velnovan.smart.teacher.activity.db.bean.JiaQi;
import com.velnovan.smart.teacher.activity.db.bean.JiaQidengji;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.HealthyManagerImpl;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.velnovan.smart.teacher.activity.ui.activity.health.adapter.HealthyManagerAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BannerAdpter;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;

/**
 * 健康登记
 */
public class HealthyManagerActivity extends BasicListTabs<HealthyManagerImpl> implements RefreshDataInterface, OnSubscriber {
    private String TAG = "JiaQiActivity";
    // 轮播图地址
    private ArrayList<String> list_path;
    /**
     * First tab, created with argument "1"; it pairs with healthListAdapter, model flag 0 and page
     * slot 0.
     */
    BaseListTabsFragment<JiaQi> healthTabFragment;
    BaseListTabsFragment<JiaQi> myTabFragment;
    /**
     * healthListAdapter (built with false) serves flag 0 and nList1; myListAdapter (built with
     * true) serves flag 1 and nList2.
     */
    HealthyManagerAdapter healthListAdapter, myListAdapter;
    /**
     * Holds the getHolidayTeacher() value of the last clicked item, so onActivityResult can pass
     * it as TAB_DATA to the add screen; it stays null until an item is clicked.
     */
    private JiaQidengji holidayStudent;
    private Banner banner;
    private BannerAdpter bannerAdpter;
    private List<BannerBean> mData = new ArrayList<>();

    HealthyManagerImpl healthyManagerImpl;

    @Override
    public HealthyManagerImpl createModel() {
        // The model is also kept in healthyManagerImpl because its flag, page numbers and lists are read
        // throughout. initCarousel dereferences it, so createModel must run before buildFragment.
        healthyManagerImpl = new HealthyManagerImpl();
        return healthyManagerImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "健康登记";
    }

    @Override
    public void buildTabs() {
        // Titles are added in the same order as the fragments in buildFragment, so tab index 0 and
        // 1 line up with flag 0 and 1.
        inList.add("健康登记");
        inList.add("我已登记");
    }

    @Override
    public void buildFragment() {
        // Registers this activity so that refreshData() can be triggered from outside to reload
        // the second tab.
        RefreshDataUtil.getInstance().setRefreshData(this);
        healthTabFragment = BaseListTabsFragment.newInstance("1");
        myTabFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(healthTabFragment);
        adapter.addFragment(myTabFragment);
        // 适配器
        healthListAdapter = new HealthyManagerAdapter(context, false);
        myListAdapter = new HealthyManagerAdapter(context, true);
        initCarousel();
    }

    @Override
    protected void initData(HealthyManagerImpl child) {
        // 给fragment设置监听器
        upAdnDownListen();
    }

    //轮播图初始化
    public void initCarousel() {
        banner = getVp_fhl_banner();
        // The request is tagged "banner" with this activity as subscriber; onSuccess only handles
        // responses carrying that tag.
        healthyManagerImpl.getBannerImg(context, "banner", this, "healthRegistShufflingFigure/list");

    }


    @Override
    public void childShowLoading() {
        // Flag 0 shows the dialog only for a plain load (upAndDown 0), not during a pull gesture
        // whose own indicator is visible. Flags 1 and 2 show it only while their list is still
        // empty.
        if (healthyManagerImpl.getFlg() == 0 && upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        } else if (healthyManagerImpl.getFlg() == 1 && healthyManagerImpl.getnList2().size() <= 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        } else if (healthyManagerImpl.getFlg() == 2 && healthyManagerImpl.getnList3().size() <= 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String getListType, String ok, List list) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay is set only by the pull callbacks, so it is null until the user first pulls;
        // the 500 ms argument delays closing the indicator.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(getListType)) {
            // Rolls back the page that the pull-up callback advanced. Example: page 3 fails, so it
            // returns to 2 and the next pull-up asks for page 3 again; the > 1 check keeps it from
            // dropping below 1.
            if (upAndDown == 2 && healthyManagerImpl.getPageNum()[healthyManagerImpl.getFlg()] > 1) {
                healthyManagerImpl.getPageNum()[healthyManagerImpl.getFlg()]--;
            }
            toast(ok);
        } else if ("ok".equals(getListType)) {
            // Only the tab named by the flag at response time is updated. The adapter is attached
            // lazily because the fragment's list view can still be null or unbound when the tabs
            // are built.
            if (healthyManagerImpl.getFlg() == 0) {
                if (healthTabFragment.getListV() != null && healthTabFragment.getListV().getAdapter() == null) {
                    healthTabFragment.getListV().setAdapter(healthListAdapter);
                }
                healthListAdapter.setData(healthyManagerImpl.getnList1());
                healthTabFragment.noDataUI(healthyManagerImpl.getnList1()); // 判断列表是否显示无数据界面
            } else if (healthyManagerImpl.getFlg() == 1) {
                if (myTabFragment.getListV() != null && myTabFragment.getListV().getAdapter() == null) {
                    myTabFragment.getListV().setAdapter(myListAdapter);
                }
                myListAdapter.setData(healthyManagerImpl.getnList2());
                myTabFragment.noDataUI(healthyManagerImpl.getnList2()); // 判断列表是否显示无数据界面
            }
        } else if ("jiaqi".equals(getListType)) {
        }
    }

    /**
     * Message 1 selects flag 0 and message 2 selects flag 1 before fetching; if holdTab returns
     * true the message is treated as handled and nothing is fetched.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    healthyManagerImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    healthyManagerImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };


    // 获取网络数据
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including coming back from the detail or add
        // screens, so the first tab always reloads from page 1.
        healthyManagerImpl.getPageNum()[0] = 1;
        handler.sendEmptyMessage(1);
    }

    // 上拉下拉监听
    public void upAdnDownListen() {
        // 健康登记
        healthTabFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object object) {
                if ("down".equals(key)) {
                    // "down" is pull-to-refresh. The RefreshLayout passed in is stored so
                    // childHideLoading can finish its animation, and the fetch runs after a 500 ms
                    // delay.
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            healthyManagerImpl.getPageNum()[0] = 1;
                            healthyManagerImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {
                    // "up" is load-more: page 1 becomes 2, and so on. A failure is undone in
                    // childHideLoading.
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            healthyManagerImpl.getPageNum()[0] += 1;
                            healthyManagerImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(key)) {
                    // "show" fetches only when the tab has no data yet, so switching back to a
                    // filled tab does not reload it.
                    if (healthyManagerImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(key)) {
                    // The position arrives as a String and indexes the adapter's current list.
                    int position = Integer.parseInt((String) object);
                    JiaQi jiaqi = healthListAdapter.getLi().get(position);
                    holidayStudent = jiaqi.getHolidayTeacher();
                    Intent intent = new Intent(context, BaseActivityInfoDetail.class);
                    intent.putExtra("pageTitle", "健康登记详情");
                    intent.putExtra("detailModel", healthyManagerImpl.buildDetailData(jiaqi, 0));
                    // Request code 1 is the code that onActivityResult checks for the "opt" reply.
                    HealthyManagerActivity.this.startActivityForResult(intent, 1);
                }
            }
        });
        // 我已登记
        myTabFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object object) {
                if ("down".equals(key)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            healthyManagerImpl.getPageNum()[1] = 1;
                            healthyManagerImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            healthyManagerImpl.getPageNum()[1] = healthyManagerImpl.getPageNum()[1] + 1;
                            healthyManagerImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(key)) {
                    if (healthyManagerImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(key)) {
                    int position = Integer.parseInt((String) object);
                    JiaQi jiaqi = myListAdapter.getLi().get(position);
                    holidayStudent = jiaqi.getHolidayTeacher();
                    Intent intent = new Intent(context, BaseActivityInfoDetail.class);
                    intent.putExtra("pageTitle", "健康登记详情");
                    intent.putExtra("detailModel", healthyManagerImpl.buildDetailData(jiaqi, 1));
                    HealthyManagerActivity.this.startActivityForResult(intent, 1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IS_REFSH is a global flag that is cleared here once it has been read. An IS_REFSH_FLG of
        // 1 reloads the first tab, and any other value reloads the second; it is then reset to 0.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                healthyManagerImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                healthyManagerImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
        // The detail screen can reply with opt "add", which opens the add screen with request code
        // 10, the model's current getJiaqi() id as "hid" and the last clicked item if there is
        // one.
        if (requestCode == 1 && data != null) {
            String msg = data.getStringExtra("opt");
            if ("add".equals(msg)) {
                Intent intents = new Intent(context, AddHealthyManagerActivity.class);
                if (holidayStudent != null) {
                    intents.putExtra("TAB_DATA", holidayStudent);
                }
                intents.putExtra("hid", healthyManagerImpl.getJiaqi().getId());
                HealthyManagerActivity.this.startActivityForResult(intents, 10);
            }
        }
    }


    @Override
    public void refreshData() {
        // Always targets the second tab: it resets page slot 1 and sends message 2.
        healthyManagerImpl.getPageNum()[1] = 1;
        handler.sendEmptyMessage(2);
    }

    /**
     * 加载失败
     *
     * @param tag     请求标志
     * @param message 内容
     */
    @Override
    public void onError(String tag, String message) {
        // Failures are not reported to the user; only the dialog is closed.
        DialogUtils.cencelLoadingDialog();
    }

    /**
     * 加载成功
     *
     * @param response 返回数据
     * @param tag      请求标志
     */
    @Override
    public void onSuccess(Object response, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("banner", tag)) {
            List<BannerBean> mData1 = null;
            // If response is not a List the cast throws, mData1 stays null and the carousel is
            // left as it was. An empty list is ignored in the same way.
            try {
                mData1 = (List<BannerBean>) response;
            } catch (Exception e) {
            }
            if (mData1 != null && mData1.size() > 0) {
                if (banner != null)
                    banner.setVisibility(View.VISIBLE);
                // Rebuilt on each response from every BannerBean's image URL, in the order
                // received.
                list_path = new ArrayList<>();
                for (int i = 0; i < mData1.size(); i++) {
                    list_path.add(mData1.get(i).getImageUrl());
                }
                banner.setBannerStyle(1);
                banner.setImageLoader(new BannerLoader());
                banner.setImages(list_path);
                // Slides advance every 2000 ms.
                banner.setDelayTime(2000);
                banner.start();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        //开始轮播
        banner.startAutoPlay();
    }

    @Override
    public void onStop() {
        super.onStop();
        // 结束轮播
        banner.stopAutoPlay();
    }
}
