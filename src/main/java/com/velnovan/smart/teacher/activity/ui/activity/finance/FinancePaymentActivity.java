/*
 * Hosts three tabbed lists of finance payment records that share one FinancePaymentImpl model.
 * Each tab page (f1, f2, f3) has its own FinancePaymentAdapter. A page's callback reports "show",
 * "down" or "up". The activity then sets the model's flg to that tab's index (0, 1 or 2), adjusts
 * that tab's slot in the model's page-number array, and calls the presenter's fetch. When the
 * result arrives, childHideLoading stops the refresh animation and gives the list chosen by flg to
 * the matching adapter. flg, the page numbers, upAndDown and refreshLay are shared by all tabs,
 * and every fetch call here is preceded by setFlg so the result lands on the right tab.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.os.Handler;
import android.os.Message;

import com.velnovan.smart.teacher.activity.base.adapter.finance.FinancePaymentAdapter;
import com.velnovan.smart.teacher.activity.db.bean.finance.FinancePayment;
import com.velnovan.smart.teacher.activity.model.finance.FinancePaymentImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;

//财务—付款管理主页面
public class FinancePaymentActivity extends BasicListTabs<FinancePaymentImpl> {

    private String TAG = "FinancePaymentActivity";

    /**
     * Tab pages in tab order. Each reports its gestures through the callback set in
     * upAdnDownListen.
     */
    BaseListTabsFragment<FinancePayment> f1;
    BaseListTabsFragment<FinancePayment> f2;
    BaseListTabsFragment<FinancePayment> f3;

    /**
     * Adapters paired with f1, f2 and f3. They are built in buildFragment but attached to a list
     * view only when that tab's first "ok" result arrives.
     */
    FinancePaymentAdapter vp1;
    FinancePaymentAdapter vp2;
    FinancePaymentAdapter vp3;

    /**
     * Kept so the callbacks can read and change flg, the page numbers and the three result lists
     * of the same model the base class drives.
     */
    FinancePaymentImpl financePaymentImpl;

    /**
     * Returns the model to the base class and keeps the same instance in financePaymentImpl, which
     * every callback below dereferences.
     */
    @Override
    public FinancePaymentImpl createModel() {
        financePaymentImpl = new FinancePaymentImpl();
        return financePaymentImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "付款管理";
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
        // Added in f1, f2, f3 order so each fragment's position matches the order of the tab
        // titles from buildTabs, even though f3 is created before f2.
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);

        vp1 = new FinancePaymentAdapter(context);
        vp2 = new FinancePaymentAdapter(context);
        vp3 = new FinancePaymentAdapter(context);
    }

    /**
     * Only wires the page callbacks. In this class no fetch starts until a page reports "show",
     * "down" or "up".
     */
    @Override
    protected void initData(FinancePaymentImpl financePaymentImpl) {
        upAdnDownListen();
    }

    /**
     * Shows the dialog only when the fetch is for the second tab (flg 1) while upAndDown is 0,
     * meaning the fetch was not started by a pull gesture.
     */
    @Override
    public void childShowLoading() {
        if (financePaymentImpl.getFlg() == 1 && upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String type, String msg, List dataList) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // upAndDown 1, set by "up", ends load-more. upAndDown 2, set by "down", ends the
            // refresh animation. Both finish after 500 ms; 0 leaves the layout alone.
            if (upAndDown == 1) {
                refreshLay.finishLoadMore(500);
            } else if (upAndDown == 2) {
                refreshLay.finishRefresh(500);
            }
        }
        // An "err" result only shows msg, and all three lists keep their previous data. A type
        // other than "ok" or "err" only closes the dialog and the refresh state.
        if ("err".equals(type)) {
            toast(msg);
        } else if ("ok".equals(type)) {
            // flg picks the tab that gets this result. The model sets it back to the tab of the
            // fetch that answers, so a fetch started for another tab in between does not matter.
            if (financePaymentImpl.getFlg() == 0) {
                // The adapter is attached lazily and only once, because the getAdapter null check
                // stops a later result from replacing it. If the list view is null, attaching is
                // skipped, but setData still updates vp1.
                if (f1.getListV() != null && f1.getListV().getAdapter() == null) {
                    f1.getListV().setAdapter(vp1);
                }
                vp1.setData(financePaymentImpl.getnList1());
                f1.noDataUI(financePaymentImpl.getnList1());
            } else if (financePaymentImpl.getFlg() == 1) {
                if (f2.getListV() != null && f2.getListV().getAdapter() == null) {
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(financePaymentImpl.getnList2());
                f2.noDataUI(financePaymentImpl.getnList2());
            } else {
                if (f3.getListV() != null && f3.getListV().getAdapter() == null) {
                    f3.getListV().setAdapter(vp3);
                }
                vp3.setData(financePaymentImpl.getnList3());
                f3.noDataUI(financePaymentImpl.getnList3());
            }

        }
    }

    // Loads the first page of the tab given by msg.what (1..3)
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

             // what is one more than the flg index: sendEmptyMessage(2) from f2 sets flg 1 and
             // fetches the second tab. Other values start nothing, and the page number is left as
             // it is.
             switch (msg.what) {
                case 1:
                    financePaymentImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    financePaymentImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    financePaymentImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                default:
                    break;
            }
        }
    };

    public void upAdnDownListen() {
        // The three callbacks differ only in the tab index. For f1 that is page slot [0], flg 0,
        // getnList1 and message 1; for f2 and f3 each of these is one higher.
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("down".equals(type)) {
                    // upAndDown 2 and the given RefreshLayout are stored before the delayed fetch,
                    // so that childHideLoading calls finishRefresh on this layout. A gesture on
                    // another tab within the 500 ms overwrites both.
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pull-down resets this tab's page to 1 before fetching, so the
                            // request starts again from the first page.
                            financePaymentImpl.getPageNum()[0] = 1;
                            financePaymentImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pull-up advances this tab's page by one; a tab on page 3 asks for
                            // page 4.
                            financePaymentImpl.getPageNum()[0] += 1;
                            financePaymentImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    // "show" fetches only while this tab's list is empty, so going back to a tab
                    // that already has rows does not reload it. The load goes through handler,
                    // which sets flg before fetching.
                    if (financePaymentImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        });
        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("down".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            financePaymentImpl.getPageNum()[1] = 1;
                            financePaymentImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            financePaymentImpl.getPageNum()[1] += 1;
                            financePaymentImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (financePaymentImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                }
            }
        });
        f3.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("down".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            financePaymentImpl.getPageNum()[2] = 1;
                            financePaymentImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            financePaymentImpl.getPageNum()[2] += 1;
                            financePaymentImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (financePaymentImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                }
            }
        });
    }

}
