/*
 * Drives a three-tab list screen. Each tab fragment reports pull-down, pull-up, becoming visible
 * and item taps through a callback. These callbacks set the model's per-tab page number and its
 * tab flag, then call the presenter's fetch. Results come back in childHideLoading, which ends the
 * refresh animation, undoes a failed page advance and hands the current tab's list to that tab's
 * adapter. A Handler runs the first-page reloads, and onActivityResult uses a global flag to
 * reload a tab after a detail screen returns.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.velnovan.smart.teacher.activity.base.adapter.real.ZheXueSheKeAdapter;
import com.velnovan.smart.teacher.activity.db.bean.rear.ZheXueSheKe;
import com.velnovan.smart.teacher.activity.model.real.ZheXueSheKeImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class ZheXueSheKeActivity extends BasicListTabs<ZheXueSheKeImpl> {
    /**
     * This is the same instance that createModel returns. Its flg (0 to 2) picks which tab a fetch
     * and its result belong to, and its pageNum array holds one page number per tab, indexed the
     * same way.
     */
    ZheXueSheKeImpl zheXueSheKeImpl;
    private String TAG = "ZheXueSheKeActivity";

    BaseListTabsFragment<ZheXueSheKe> f1, f2, f3;

    /**
     * There is one adapter per tab, paired with f1, f2 and f3 in that order.
     */
    ZheXueSheKeAdapter vp1, vp2, vp3;

    @Override
    public ZheXueSheKeImpl createModel() {
        zheXueSheKeImpl = new ZheXueSheKeImpl();
        return zheXueSheKeImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "哲学社科活动";
    }

    @Override
    public void buildTabs() {
        // The order of these labels must match the order in which buildFragment adds the
        // fragments.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
    }

    @Override
    public void buildFragment() {
        // The fragments are created out of order, but they are added as f1, f2, f3, and that add
        // order lines them up with the tab labels.
        f1 = BaseListTabsFragment.newInstance("1");
        f3 = BaseListTabsFragment.newInstance("3");
        f2 = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);

        vp1 = new ZheXueSheKeAdapter(context);
        vp2 = new ZheXueSheKeAdapter(context);
        vp3 = new ZheXueSheKeAdapter(context);
    }

    @Override
    protected void initData(ZheXueSheKeImpl zheXueSheKeImpl) {
        // The listeners dereference f1 to f3, so buildFragment must already have run.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // For the first tab the dialog shows only while upAndDown is 0. For the second and third
        // tabs it shows only while their list is still empty, so paging a tab that already has
        // rows relies on the refresh layout's own indicator.
        if ((zheXueSheKeImpl.getFlg() == 0 && upAndDown == 0) || (zheXueSheKeImpl.getFlg() == 1 && zheXueSheKeImpl.getnList2().size() <= 0) || (zheXueSheKeImpl.getFlg() == 2 && zheXueSheKeImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String code, String msg, List list) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // upAndDown records which gesture started the fetch: 1 means pull-down and 2 means
            // pull-up. The matching finish call ends that animation after 500 ms.
            if (upAndDown == 1) {//下拉退出
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {//上啦退出
                refreshLay.finishLoadMore(500);
            }
        }

        //当前选项卡的刷新
        if ("err".equals(code)) {
            // A failed pull-up undoes the page increment made before the fetch; for example, a
            // failed request for page 3 sets the page back to 2. Page 1 is never lowered.
            if (upAndDown == 2 && zheXueSheKeImpl.getPageNum()[zheXueSheKeImpl.getFlg()] > 1) {
                zheXueSheKeImpl.getPageNum()[zheXueSheKeImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(code)) {
            if (zheXueSheKeImpl.getFlg() == 0) {
                // The adapter is attached the first time a result reaches this tab, and only once
                // the fragment's list view exists. setData runs either way, so the data is ready
                // when the adapter is attached later.
                if (f1.getListV() != null) {
                    if (f1.getListV().getAdapter() == null) {
                        f1.getListV().setAdapter(vp1);
                    }
                }
                vp1.setData(zheXueSheKeImpl.getnList1());
                // noDataUI gets the same list, so the fragment can switch to its empty state when
                // nothing came back.
                f1.noDataUI(zheXueSheKeImpl.getnList1());
            } else if (zheXueSheKeImpl.getFlg() == 1) {
                if (f2.getListV() != null) {
                    if (f2.getListV().getAdapter() == null) {
                        f2.getListV().setAdapter(vp2);
                    }
                }
                vp2.setData(zheXueSheKeImpl.getnList2());
                f2.noDataUI(zheXueSheKeImpl.getnList2());
            } else {
                if (f3.getListV() != null) {
                    if (f3.getListV().getAdapter() == null) {
                        f3.getListV().setAdapter(vp3);
                    }
                }
                vp3.setData(zheXueSheKeImpl.getnList3());
                f3.noDataUI(zheXueSheKeImpl.getnList3());
            }
        }
    }


    /**
     * The three callbacks are the same apart from the tab index, the list, the adapter and the
     * mode passed to buildDetailData. Setting the flag before each fetch is what makes
     * childHideLoading route the result to the right tab.
     */
    public void upAdnDownListen() {
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String method, Object obj) {
                if ("down".equals(method)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    // The fetch is put off by 500 ms on the activity's handler. A refresh always
                    // resets this tab's page to 1.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zheXueSheKeImpl.getPageNum()[0] = 1;
                            zheXueSheKeImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(method)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // On pull-up the page goes from n to n+1 (say 1 to 2) before the
                            // fetch, and childHideLoading rolls it back if the fetch fails.
                            zheXueSheKeImpl.getPageNum()[0] = zheXueSheKeImpl.getPageNum()[0] + 1;
                            zheXueSheKeImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(method)) {
                    // When the tab becomes visible it loads its first page only if it has no rows
                    // yet; message 1 is handled by the handler below.
                    if (zheXueSheKeImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(method)) {
                    // obj carries the tapped row position as a string. The position indexes this
                    // adapter's own list, the same list the row was drawn from.
                    int pos = Integer.parseInt((String) obj);
                    ZheXueSheKe model = vp1.getLi().get(pos);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "哲学社科");
                    intent.putExtra("procId", model.getProceessId());
                    intent.putExtra("procTypeName", "哲学社科申请");
                    // The first tab passes mode 1 to buildDetailData; the other two tabs pass 0.
                    intent.putExtra("detailModel", zheXueSheKeImpl.buildDetailData(model, 1));
                    // The detail screen is opened with request code 1, and its return is handled
                    // in onActivityResult.
                    startActivityForResult(intent, 1);
                }
            }
        });

        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String method, Object obj) {
                if ("down".equals(method)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zheXueSheKeImpl.getPageNum()[1] = 1;
                            zheXueSheKeImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(method)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zheXueSheKeImpl.getPageNum()[1] = zheXueSheKeImpl.getPageNum()[1] + 1;
                            zheXueSheKeImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(method)) {
                    if (zheXueSheKeImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(method)) {
                    int pos = Integer.parseInt((String) obj);
                    ZheXueSheKe model = vp2.getLi().get(pos);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "哲学社科");
                    intent.putExtra("procId", model.getProceessId());
                    intent.putExtra("procTypeName", "哲学社科申请");
                    intent.putExtra("detailModel", zheXueSheKeImpl.buildDetailData(model, 0));
                    startActivityForResult(intent, 1);
                }
            }
        });

        f3.setI(new LibBaseCallback() {
            @Override
            public void callback(String method, Object obj) {
                if ("down".equals(method)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zheXueSheKeImpl.getPageNum()[2] = 1;
                            zheXueSheKeImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(method)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zheXueSheKeImpl.getPageNum()[2] = zheXueSheKeImpl.getPageNum()[2] + 1;
                            zheXueSheKeImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(method)) {
                    if (zheXueSheKeImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(method)) {
                    int pos = Integer.parseInt((String) obj);
                    ZheXueSheKe model = vp3.getLi().get(pos);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "哲学社科");
                    intent.putExtra("procId", model.getProceessId());
                    intent.putExtra("procTypeName", "哲学社科申请");
                    intent.putExtra("detailModel", zheXueSheKeImpl.buildDetailData(model, 0));
                    startActivityForResult(intent, 1);
                }
            }
        });

    }

    /**
     * Messages 1 to 3 reload the first page of the tab with flag 0 to 2. holdTab gets the first
     * chance at each message, and when it returns true no reload happens.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1://自动刷新第一页
                    zheXueSheKeImpl.getPageNum()[0] = 1;
                    zheXueSheKeImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2://自动刷新第二页
                    zheXueSheKeImpl.getPageNum()[1] = 1;
                    zheXueSheKeImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3://自动刷新第三页
                    zheXueSheKeImpl.getPageNum()[2] = 1;
                    zheXueSheKeImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This class only reads and clears the global flag, so each flagged return triggers one
        // reload. An IS_REFSH_FLG of 1 reloads the first tab and any other value reloads the
        // second; the flag is then reset to 0.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
