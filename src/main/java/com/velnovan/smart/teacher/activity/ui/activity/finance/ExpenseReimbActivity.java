/*
 * Runs a three-tab list screen of ExpenseReimb records, each tab backed by its own fragment and
 * adapter, over one shared model whose flg (0, 1 or 2) picks the tab that page numbers and results
 * refer to. Tab events from the fragments, handler messages and returns from other screens all set
 * flg (and usually a page number) before calling iLibPresenter.fetch(). Results come back through
 * childHideLoading, which reads flg again to fill the matching adapter. Because of this shared
 * state, flg must not change between a fetch and its result, or data lands in the wrong tab.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.finance.ExpenseReimbAdapter;
import com.velnovan.smart.teacher.activity.db.bean.finance.ExpenseReimb;
import com.velnovan.smart.teacher.activity.model.finance.ExpenseReimbImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.conf.GT_Config;

public class ExpenseReimbActivity extends BasicListTabs<ExpenseReimbImpl> {

    private String TAG = "ExpenseReimbActivity";

    /**
     * f1, f2 and f3 are the tab fragments for flg 0, 1 and 2; vp1, vp2 and vp3 are their adapters
     * in the same order.
     */
    BaseListTabsFragment<ExpenseReimb> f1;

    BaseListTabsFragment<ExpenseReimb> f2;

    BaseListTabsFragment<ExpenseReimb> f3;

    ExpenseReimbAdapter vp1;

    ExpenseReimbAdapter vp2;

    ExpenseReimbAdapter vp3;

    ExpenseReimbImpl expenseReimbImpl;

    @Override
    public ExpenseReimbImpl createModel() {
        // The model is also kept in expenseReimbImpl because the callbacks read its flg, page
        // numbers and lists.
        expenseReimbImpl = new ExpenseReimbImpl();
        return expenseReimbImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "费用报销";
    }

    /**
     * Rounds dp to pixels by adding 0.5 before truncating. For example, at density 1.5, 15dp gives
     * 22.5 + 0.5 = 23 px; at density 2.0 it gives 30.5, which truncates to 30.
     */
    public static int dip2px(Context context, float dpValue) {
        return (int) (0.5F + dpValue * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void buildTabs()
    {
        // Tab titles are added in the same order as the fragments in buildFragment, so tab index,
        // fragment and flg value line up.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");

        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        // Turns the text slot into a 15dp square icon by clearing the text and using the add
        // drawable as its background.
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15.0f), dip2px(context, 15.0f)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ExpenseReimbAddActivity.class);
                // Request code 1 brings control back to onActivityResult, which reloads a tab only
                // if the global refresh flag was set.
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    public void buildFragment()
    {
        f1 = BaseListTabsFragment.newInstance("1");
        f3 = BaseListTabsFragment.newInstance("3");
        f2 = BaseListTabsFragment.newInstance("2");
        // Fragments are created out of order, but the order of adding them (f1, f2, f3) is what
        // fixes the tab positions.
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);

        vp1 = new ExpenseReimbAdapter(context);
        vp2 = new ExpenseReimbAdapter(context);
        vp3 = new ExpenseReimbAdapter(context);
    }

    @Override
    protected void initData(ExpenseReimbImpl impl) {
        // Dereferences f1..f3, so buildFragment must have run first; otherwise setI would throw a
        // NullPointerException.
        upAdnDownListen();
    }

    /**
     * The loading dialog is skipped for pull-refresh and load-more on the first tab (upAndDown is
     * not 0) and for the other tabs whenever they already hold items.
     */
    @Override
    public void childShowLoading() {
        //根据本地缓存判断是否要直接刷新
        if ((expenseReimbImpl.getFlg() == 0 && upAndDown == 0)
                || (expenseReimbImpl.getFlg() == 1 && expenseReimbImpl.getnList2().size() <= 0)
                || (expenseReimbImpl.getFlg() == 2 && expenseReimbImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String code, String text, List li_o) {
        DialogUtils.cencelLoadingDialog();
        //根据类型和当前页设置index和是否刷新

        if (refreshLay != null) {
            if (upAndDown == 1) {
                // The refresh header or footer is closed with a 500 ms delay, matching the kind of
                // request recorded in upAndDown.
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        {
            if ("err".equals(code)) {
                // A failed load-more rolls the page back so the next pull retries the same page.
                // For example, a failure on page 3 returns it to 2, and the next pull asks for 3
                // again. Page 1 is never decremented.
                if (upAndDown == 2 && expenseReimbImpl.getPageNum()[expenseReimbImpl.getFlg()] > 1) {
                    expenseReimbImpl.getPageNum()[expenseReimbImpl.getFlg()]--;
                }
                toast(text);
            } else if ("ok".equals(code)) {
                if (expenseReimbImpl.getFlg() == 0) {
                    // The adapter is attached lazily, only once the fragment's list view exists
                    // and has no adapter yet. setData then runs on every success, even before
                    // attachment.
                    if (f1.getListV() != null && f1.getListV().getAdapter() == null) {
                        f1.getListV().setAdapter(vp1);
                    }
                    vp1.setData(expenseReimbImpl.getnList1());
                    // noDataUI receives the same list so the fragment can show its empty state
                    // when nothing came back.
                    f1.noDataUI(expenseReimbImpl.getnList1());
                } else if (expenseReimbImpl.getFlg() == 1) {
                    if (f2.getListV() != null && f2.getListV().getAdapter() == null) {
                        f2.getListV().setAdapter(vp2);
                    }
                    vp2.setData(expenseReimbImpl.getnList2());
                    f2.noDataUI(expenseReimbImpl.getnList2());
                } else {
                    if (f3.getListV() != null && f3.getListV().getAdapter() == null) {
                        f3.getListV().setAdapter(vp3);
                    }
                    vp3.setData(expenseReimbImpl.getnList3());
                    f3.noDataUI(expenseReimbImpl.getnList3());
                }
            }
        }

    }

    /**
     * Maps message codes 1, 2 and 3 to flg 0, 1 and 2 and then fetches. Messages that holdTab
     * reports as handled stop here and start no fetch.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {

//                我的待办
                case 1:
                    expenseReimbImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
//                我的发起
                case 2:
                    expenseReimbImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
//                我的审批
                case 3:
                    expenseReimbImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    /**
     * Registers one callback per fragment. Each callback reacts to down (reset to page 1), up
     * (next page), show (first load) and item_click (open details). Fetches run after 500 ms on
     * baseActivityHandler, with upAndDown and refreshLay recorded first for childHideLoading to
     * use.
     */
    public  void upAdnDownListen()
    {
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object opj) {

                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) opj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // flg is set inside the delayed task, just before fetch, so it matches
                            // this tab even if another tab changed it during the delay.
                            expenseReimbImpl.getPageNum()[0] = 1;
                            expenseReimbImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) opj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            expenseReimbImpl.getPageNum()[0] = expenseReimbImpl.getPageNum()[0] + 1;
                            expenseReimbImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    // A first load happens only when the tab's cached list is empty, so switching
                    // back to a filled tab does not refetch.
                    if (expenseReimbImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(type)) {
                    // The fragment passes the clicked position as a String, which indexes the
                    // adapter's current list.
                    int pos = Integer.parseInt((String) opj);
                    ExpenseReimb item = vp1.getLi().get(pos);
                    Intent intent = new Intent(context, ExpenseReimbDetailTabs.class);
                    intent.putExtra("item", item);
                    // Only the first tab sends "1" for isRoval; the other two tabs send "0".
                    intent.putExtra("isRoval","1");
                    startActivityForResult(intent,1);
                }

            }
        });

        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object opj) {

                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) opj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            expenseReimbImpl.getPageNum()[1] = 1;
                            expenseReimbImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) opj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            expenseReimbImpl.getPageNum()[1] = expenseReimbImpl.getPageNum()[1] + 1;
                            expenseReimbImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    // Same empty-list check as the first tab, but against nList2, posting message
                    // 2 so flg becomes 1.
                    if (expenseReimbImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(type)) {
                    int pos = Integer.parseInt((String) opj);
                    ExpenseReimb item = vp2.getLi().get(pos);
                    Intent intent = new Intent(context, ExpenseReimbDetailTabs.class);
                    intent.putExtra("item", item);
                    intent.putExtra("isRoval","0");
                    startActivityForResult(intent,1);
                }

            }
        });

        f3.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object opj) {

                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) opj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            expenseReimbImpl.getPageNum()[2] = 1;
                            expenseReimbImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) opj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Load-more for the third tab advances only pageNum[2], leaving the
                            // other tabs' paging untouched.
                            expenseReimbImpl.getPageNum()[2] = expenseReimbImpl.getPageNum()[2] + 1;
                            expenseReimbImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (expenseReimbImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(type)) {
                    int pos = Integer.parseInt((String) opj);
                    ExpenseReimb item = vp3.getLi().get(pos);
                    Intent intent = new Intent(context, ExpenseReimbDetailTabs.class);
                    intent.putExtra("item", item);
                    intent.putExtra("isRoval","0");
                    startActivityForResult(intent,1);
                }

            }
        });
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The refresh request travels through static fields in GT_Config. Clearing IS_REFSH first
        // makes each request reload only once.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            // IS_REFSH_FLG 1 reloads the first tab; any other value reloads the second. Either way
            // the page is reset to 1 before the message triggers the fetch.
            if (GT_Config.IS_REFSH_FLG == 1) {
                expenseReimbImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                expenseReimbImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            // IS_REFSH_FLG is reset to 0 so a later request without an explicit value goes to the
            // second-tab branch.
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
