/*
 * Shows three paged lists of GymApply records in tabs, all filled through one shared GymApplyImpl.
 * Before each presenter fetch, the model's flg is set to the tab index (0 to 2), and that tab's
 * getPageNum entry is reset or advanced. childHideLoading then puts the model's matching list into
 * that tab's adapter. upAndDown records whether the last request was a pull-down refresh (1) or a
 * load-more (2). That value decides which animation ends and whether a failure rolls the page
 * back. A tab's data is first requested when the tab reports "show" with an empty list.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.os.Handler;
import android.os.Message;

import com.velnovan.smart.teacher.activity.base.adapter.real.GymApplyAdapter;
import com.velnovan.smart.teacher.activity.db.bean.rear.GymApply;
import com.velnovan.smart.teacher.activity.model.real.GymApplyImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;

public class GymApplyActivity extends BasicListTabs<GymApplyImpl> {
    private String TAG = "GymApplyActivity";
    /**
     * Tab order comes from the addFragment calls, f1 to f3, not from the order of creation.
     */
    BaseListTabsFragment<GymApply> f1;
    BaseListTabsFragment<GymApply> f2;
    BaseListTabsFragment<GymApply> f3;
    GymApplyImpl gymApplyImpl;
    GymApplyAdapter vp1;//待办
    GymApplyAdapter vp2;
    GymApplyAdapter vp3;

    @Override
    public GymApplyImpl createModel() {
        // The field lets the callbacks switch flg and read lists directly.
        gymApplyImpl = new GymApplyImpl();
        return gymApplyImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "体育馆申请";
    }

    @Override
    public void buildTabs() {
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
    }

    @Override
    public void buildFragment() {
        f1 = BaseListTabsFragment.newInstance("1");
        f3 = BaseListTabsFragment.newInstance("3");
        f2 = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);
        // The adapters are attached in childHideLoading, once each list view exists.
        vp1 = new GymApplyAdapter(context);
        vp2 = new GymApplyAdapter(context);
        vp3 = new GymApplyAdapter(context);
    }

    @Override
    protected void initData(GymApplyImpl model) {
        // Only wires the callbacks; the first request comes from each tab's "show" event.
        upAdnDownListen();
    }


    @Override
    public void childShowLoading() {
        // The dialog appears only for a non-pull load of tab 2 (flg 1); loads of the other tabs
        // and all pull actions show none.
        if (gymApplyImpl.getFlg() == 1 && upAndDown == 0) DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void childHideLoading(String status, String msg, List o) {
        // The dialog is dismissed for every status.
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // The 500 ms argument delays the end of the matching animation.
            if (upAndDown == 1) refreshLay.finishRefresh(500);
            else if (upAndDown == 2) refreshLay.finishLoadMore(500);
        }
        if ("err".equals(status)) {
            // A failed load-more undoes its page increment; e.g. a failure on page 4 returns the
            // counter to 3. Page 1 is left as it is.
            if (upAndDown == 2 && gymApplyImpl.getPageNum()[gymApplyImpl.getFlg()] > 1) {
                gymApplyImpl.getPageNum()[gymApplyImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(status)) {
            if (gymApplyImpl.getFlg() == 0) {
                // The adapter is set on the list only once. vp1 still gets the data when the view
                // is missing, so a later attach shows it.
                if (f1.getListV() != null)
                    if (f1.getListV().getAdapter() == null)
                        f1.getListV().setAdapter(vp1);
                vp1.setData(gymApplyImpl.getnList1());
                f1.noDataUI(gymApplyImpl.getnList1());
            } else if (gymApplyImpl.getFlg() == 1) {
                if (f2.getListV() != null)
                    if (f2.getListV().getAdapter() == null)
                        f2.getListV().setAdapter(vp2);
                vp2.setData(gymApplyImpl.getnList2());
                f2.noDataUI(gymApplyImpl.getnList2());
            } else {
                // Any flg other than 0 or 1 fills tab 3.
                if (f3.getListV() != null)
                    if (f3.getListV().getAdapter() == null)
                        f3.getListV().setAdapter(vp3);
                vp3.setData(gymApplyImpl.getnList3());
                f3.noDataUI(gymApplyImpl.getnList3());
            }
        }
    }

    /**
     * Registers one callback per tab, keyed by event type. "down" resets that tab's page to 1,
     * "up" advances it, and "show" requests a load when the tab's list is empty. Other event types
     * are ignored.
     */
    public void upAdnDownListen() {
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object params) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    // The refresh layout passed in is kept so childHideLoading can end its
                    // animation.
                    refreshLay = (RefreshLayout) params;
                    // The fetch waits 500 ms on the activity handler. flg is set inside the
                    // runnable, so the request targets this tab even if another tab changed flg
                    // during the delay.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gymApplyImpl.getPageNum()[0] = 1;
                            gymApplyImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) params;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // For example, a counter at 1 becomes 2 to request the next page.
                            gymApplyImpl.getPageNum()[0] += 1;
                            gymApplyImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    // Message 1 makes the handler load tab 1 with flg 0; the other tabs send 2 and
                    // 3 in the same way.
                    if (gymApplyImpl.getnList1().size() <= 0) handler.sendEmptyMessage(1);
                }
            }
        });
        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object params) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) params;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            gymApplyImpl.getPageNum()[1] = 1;
                            gymApplyImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) params;
                    baseActivityHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {

                            // Tab 2 uses page counter index 1, matching its flg.
                            gymApplyImpl.getPageNum()[1] += 1;
                            gymApplyImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (gymApplyImpl.getnList2().size() <= 0) handler.sendEmptyMessage(2);
                }
            }
        });
        f3.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object params) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) params;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            gymApplyImpl.getPageNum()[2] = 1;
                            gymApplyImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) params;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Tab 3 uses page counter index 2, matching its flg.
                            gymApplyImpl.getPageNum()[2] += 1;
                            gymApplyImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (gymApplyImpl.getnList3().size() <= 0) handler.sendEmptyMessage(3);
                }
            }
        });
    }

    /**
     * Maps messages 1, 2 and 3 to fetches with flg 0, 1 and 2. A message for which holdTab returns
     * true stops here without a fetch.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // Normal dispatch still runs before this class's own handling.
            super.dispatchMessage(msg);
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    gymApplyImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    gymApplyImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    gymApplyImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                // Other message codes are ignored.
                default:
                    break;
            }
        }
    };

}
