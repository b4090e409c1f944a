/*
 * Shows loan records in three tabs: pending, initiated and approval. Each tab has its own page
 * counter and list in the shared BorrowMoneyImpl model. Every load first sets the model's flag,
 * either 0, 1 or 2 for a tab or 6 for a clicked record's detail, and then calls the presenter's
 * fetch. childHideLoading later reads that same flag to decide which tab's adapter gets the
 * results. A detail load that answers with the "guanlian" status opens the process detail screen
 * for the stored item. Pull gestures record upAndDown, so the matching refresh or load-more
 * indicator is closed when the response arrives.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.finance.BorrowMoneyAdapter;
import com.velnovan.smart.teacher.activity.db.bean.finance.BorrowMoney;
import com.velnovan.smart.teacher.activity.model.finance.BorrowMoneyImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class BorrowMoneyActivity extends BasicListTabs<BorrowMoneyImpl> {


    /**
     * The same instance returned by createModel, kept so that the callbacks and handlers can read
     * and change its flag, page numbers and lists directly.
     */
    BorrowMoneyImpl borrowMoneyImpl;
    /**
     * The approval code passed with the last clicked item, where the pending tab uses 1 and the
     * other tabs use 0, later handed to buildDetailData in jump.
     */
    int currAppRoval;
    /**
     * The record whose detail load is in flight; jump reads it, so it must be set by clickItem
     * before a "guanlian" response arrives.
     */
    BorrowMoney currItem;
    BaseListTabsFragment<BorrowMoney> pendingFragment, initiatedFragment, approvalFragment;
    BorrowMoneyAdapter pendingAdapter, initiatedAdapter, approvalAdapter;

    @Override
    public BorrowMoneyImpl createModel() {
        borrowMoneyImpl = new BorrowMoneyImpl();
        return borrowMoneyImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "因公借款";
    }

    /**
     * Converts density-independent pixels to pixels, rounding to nearest by adding 0.5 before
     * truncation: 15dp at density 2.75 gives 41.25 + 0.5 = 41.75, which becomes 41.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void buildTabs() {
        // The label order must match the fragment order added in buildFragment, so tab index 0, 1
        // and 2 line up with pending, initiated and approval.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        // Sizes the top-right add icon to a 15dp square.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dip2px(BorrowMoneyActivity.this.context, 15f), dip2px(BorrowMoneyActivity.this.context, 15f));
        topRightText.setLayoutParams(layoutParams);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BorrowMoneyActivity.this.context, BorrowMoneyAddActivity.class);
                // Request code 1 returns to onActivityResult, which reloads a list only when the
                // add screen set the global refresh flag.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void buildFragment() {
        // The arguments passed to newInstance do not follow the add order below: approval is
        // created with "3" and initiated with "2", while the tabs are added as pending, initiated,
        // approval.
        pendingFragment = BaseListTabsFragment.newInstance("1");
        approvalFragment = BaseListTabsFragment.newInstance("3");
        initiatedFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(pendingFragment);
        adapter.addFragment(initiatedFragment);
        adapter.addFragment(approvalFragment);

        // One adapter per tab; each is attached to its list view lazily in childHideLoading, once
        // the fragment's view exists.
        pendingAdapter = new BorrowMoneyAdapter(context);
        initiatedAdapter = new BorrowMoneyAdapter(context);
        approvalAdapter = new BorrowMoneyAdapter(context);
    }

    @Override
    protected void initData(BorrowMoneyImpl borrowModel) {
        // Registers the fragment callbacks, and relies on buildFragment having already created the
        // three fragments.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // Shows the dialog for a first non-gesture pending load, for initiated or approval loads
        // while their list is still empty, and always for a detail load with flag 6; pull gestures
        // on the pending tab rely on the refresh indicator instead.
        if ((borrowMoneyImpl.getFlg() == 0 && upAndDown == 0) ||
                (borrowMoneyImpl.getFlg() == 1 && borrowMoneyImpl.getnList2().size() <= 0) ||
                (borrowMoneyImpl.getFlg() == 2 && borrowMoneyImpl.getnList3().size() <= 0) || borrowMoneyImpl.getFlg() == 6) {
            com.support.core.ui.dialog.DialogUtils.showLoadingDialog(context, "加载中...");
        }

    }

    @Override
    public void childHideLoading(String status, String msg, List list) {
        com.support.core.ui.dialog.DialogUtils.cencelLoadingDialog();
        if (null != refreshLay) {
            if (upAndDown == 1) {
                // upAndDown tells which gesture started the request: 1 closes the pull-to-refresh
                // header and 2 closes the load-more footer, each after 500 ms.
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(status)) {//请求失败
            // Rolls back a failed load-more so the next pull asks for the same page again: a
            // failure on page 3 sets the counter back to 2, and the next "up" moves it to 3 again;
            // page 1 is never decremented.
            if (upAndDown == 2 && borrowMoneyImpl.getFlg() < 3 && borrowMoneyImpl.getPageNum()[borrowMoneyImpl.getFlg()] > 1) {
                borrowMoneyImpl.getPageNum()[borrowMoneyImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(status)) {
            // Any flag other than 0 or 1 falls through to the approval tab.
            if (borrowMoneyImpl.getFlg() == 0) {
                // The adapter is attached only once, when the list view exists and has none yet;
                // later responses just replace the data.
                if (pendingFragment.getListV() != null && pendingFragment.getListV().getAdapter() == null) {
                    pendingFragment.getListV().setAdapter(pendingAdapter);
                }
                pendingAdapter.setData(borrowMoneyImpl.getnList1());
                pendingFragment.noDataUI(borrowMoneyImpl.getnList1());
            } else if (borrowMoneyImpl.getFlg() == 1) {
                if (initiatedFragment.getListV() != null && initiatedFragment.getListV().getAdapter() == null) {
                    initiatedFragment.getListV().setAdapter(initiatedAdapter);
                }
                initiatedAdapter.setData(borrowMoneyImpl.getnList2());
                initiatedFragment.noDataUI(borrowMoneyImpl.getnList2());
            } else {
                if (approvalFragment.getListV() != null && approvalFragment.getListV().getAdapter() == null) {
                    approvalFragment.getListV().setAdapter(approvalAdapter);
                }
                approvalAdapter.setData(borrowMoneyImpl.getnList3());
                approvalFragment.noDataUI(borrowMoneyImpl.getnList3());
            }
        } else if ("guanlian".equals(status)) {
            jump();
        }
    }

    private String TAG = "BorrowMoneyActivity";

    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // holdTab gets the first look at every message; if it returns true, the message is
            // consumed and no fetch starts.
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                // Message codes 1, 2 and 3 select the tab flags 0, 1 and 2 before fetching.
                case 1:
                    borrowMoneyImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    borrowMoneyImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    borrowMoneyImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    /**
     * Each fragment reports four events by key: "down" resets its page to 1, "up" advances its
     * page, "show" loads only if that tab's list is still empty, and "item_click" opens the detail
     * for the tapped row.
     */
    public void upAdnDownListen() {
        pendingFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object item) {
                if ("down".equals(key)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) item;
                    // The fetch is posted 500 ms later, and the flag is set inside the runnable,
                    // just before fetch, so a load on another tab in between cannot leave the
                    // wrong flag active.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            borrowMoneyImpl.getPageNum()[0] = 1;
                            borrowMoneyImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) item;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            borrowMoneyImpl.getPageNum()[0] = borrowMoneyImpl.getPageNum()[0] + 1;
                            borrowMoneyImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(key)) {
                    //首次显示
                    if (borrowMoneyImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(key)) {
                    // The fragment reports the row position as a String, and it indexes the
                    // adapter's current list.
                    int position = Integer.parseInt((String) item);
                    BorrowMoney travelMoney = pendingAdapter.getLi().get(position);
                    // The pending tab passes approval code 1, while the initiated and approval
                    // tabs pass 0.
                    clickItem(travelMoney, 1);
                }
            }
        });
        initiatedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object item) {
                if ("down".equals(key)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) item;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            borrowMoneyImpl.getPageNum()[1] = 1;
                            borrowMoneyImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) item;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            borrowMoneyImpl.getPageNum()[1] = borrowMoneyImpl.getPageNum()[1] + 1;
                            borrowMoneyImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(key)) {
                    //首次显示
                    if (borrowMoneyImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(key)) {
                    int position = Integer.parseInt((String) item);
                    BorrowMoney travelMoney = initiatedAdapter.getLi().get(position);
                    clickItem(travelMoney, 0);
                }
            }
        });
        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object item) {
                if ("down".equals(key)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) item;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            borrowMoneyImpl.getPageNum()[2] = 1;
                            borrowMoneyImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) item;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            borrowMoneyImpl.getPageNum()[2] = borrowMoneyImpl.getPageNum()[2] + 1;
                            borrowMoneyImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(key)) {
                    //首次显示
                    if (borrowMoneyImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(key)) {
                    int position = Integer.parseInt((String) item);
                    BorrowMoney travelMoney = approvalAdapter.getLi().get(position);
                    clickItem(travelMoney, 0);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IS_REFSH is a global flag set elsewhere and cleared here so it acts only once; the
        // request code is not checked, so results from both the add screen and the detail screen
        // pass through here.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            // IS_REFSH_FLG 1 reloads the pending tab from page 1, and any other value reloads the
            // initiated tab; the flag is then reset to 0.
            if (GT_Config.IS_REFSH_FLG == 1) {
                borrowMoneyImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                borrowMoneyImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;

        }
    }

    /**
     * Starts a flag-6 load for the item's detail; the item and code are stored first, because jump
     * reads them when the "guanlian" response comes back.
     */
    public void clickItem(BorrowMoney item, int code) {
        currItem = item;
        currAppRoval = code;
        borrowMoneyImpl.setFlg(6);
        borrowMoneyImpl.setCurrItem(currItem);
        iLibPresenter.fetch();
    }

    public void jump() {
        Intent intent = new Intent(context, ProcDetailTabs.class);
        intent.putExtra("pageTitle", "借款详情");
        intent.putExtra("procId", currItem.getProceessId());
        intent.putExtra("procTypeName", "借款申请");
        // The detail model is built from the stored item and approval code, so the detail screen
        // knows whether it was opened from the pending tab.
        intent.putExtra("detailModel", borrowMoneyImpl.buildDetailData(currItem, currAppRoval));
        startActivityForResult(intent, 1);
    }
}
