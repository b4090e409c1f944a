/*
 * Shows three paged lists of Caigou records in tabs and opens a detail screen for a tapped record.
 * All tabs share one CaigouImpl. Its flg selects what a presenter fetch is for: 0, 1 and 2 for the
 * tabs, 6 for a detail request. Its getPageNum holds one page counter per tab. Fragment callbacks
 * set flg and the page, then call iLibPresenter.fetch. childHideLoading takes the resulting status
 * and routes it by the current flg to the matching adapter, or to setDetail for the "detail"
 * status. upAndDown records whether the last request was a plain load (0), a pull-down refresh (1)
 * or a load-more (2).
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.velnovan.smart.teacher.activity.base.adapter.real.CaigouListAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.entrty.oa.Caigou;
import lib.goaltall.core.common_moudle.model.oa.CaigouImpl;

public class CaigouListActivity extends BasicListTabs<CaigouImpl> {
    /**
     * The three tab fragments; their pager positions follow the addFragment order below.
     */
    BaseListTabsFragment<Caigou> f1;
    BaseListTabsFragment<Caigou> f2;
    BaseListTabsFragment<Caigou> f3;
    CaigouImpl caigouImpl;
    /**
     * One adapter per tab; item_click positions index into the matching adapter's list.
     */
    CaigouListAdapter vp1;
    CaigouListAdapter vp2;
    CaigouListAdapter vp3;
    /**
     * The last tapped record, handed to the model by setClick.
     */
    Caigou listItem;

    @Override
    public CaigouImpl createModel() {
        // Kept in a field so callbacks and handlers can switch flg and read lists directly.
        caigouImpl = new CaigouImpl();
        return caigouImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "采购申请";
    }

    @Override
    public void buildTabs() {
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
    }

    @Override
    public void buildFragment() {
        // Created out of order, but only the addFragment calls set the tab order: f1, f2, f3.
        f1 = BaseListTabsFragment.newInstance("1");
        f3 = BaseListTabsFragment.newInstance("3");
        f2 = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);
        // The adapters are built here but attached in childHideLoading, once each fragment's list
        // view exists.
        vp1 = new CaigouListAdapter(context);
        vp2 = new CaigouListAdapter(context);
        vp3 = new CaigouListAdapter(context);
    }

    @Override
    protected void initData(CaigouImpl model) {
        // Only registers the tab callbacks; the first request comes from each tab's "show" event.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // The dialog appears for a non-pull load of tab 1, or for tab 2 or 3 while its list is
        // empty. For example, a pull refresh on tab 1 (upAndDown 1) shows no dialog, and neither
        // does a detail fetch with flg 6.
        if ((caigouImpl.getFlg() == 0 && upAndDown == 0) || (caigouImpl.getFlg() == 1 && caigouImpl.getnList2().size() <= 0) || (caigouImpl.getFlg() == 2 && caigouImpl.getnList3().size() <= 0))
            DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void childHideLoading(String status, String msg, List o) {
        // The dialog is dismissed for every status, including "detail".
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // The 500 ms argument delays the end of the refresh or load-more animation.
            if (upAndDown == 1) refreshLay.finishRefresh(500);
            else if (upAndDown == 2) refreshLay.finishLoadMore(500);
        }
        if ("err".equals(status)) {
            // A failed load-more undoes its page increment, so the next pull asks for the same
            // page; e.g. a failure on page 3 sets the counter back to 2. The flg < 3 check keeps
            // the detail flag 6 from being used as an index, and page 1 is never decremented.
            if (upAndDown == 2 && caigouImpl.getFlg() < 3 && caigouImpl.getPageNum()[caigouImpl.getFlg()] > 1) {
                caigouImpl.getPageNum()[caigouImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(status)) {
            if (caigouImpl.getFlg() == 0) {
                // The adapter is set on the list only once. vp1 still gets the data when the view
                // is missing, so a later attach shows it.
                if (f1.getListV() != null)
                    if (f1.getListV().getAdapter() == null)
                        f1.getListV().setAdapter(vp1);
                vp1.setData(caigouImpl.getnList1());
                f1.noDataUI(caigouImpl.getnList1());
            } else if (caigouImpl.getFlg() == 1) {
                if (f2.getListV() != null)
                    if (f2.getListV().getAdapter() == null)
                        f2.getListV().setAdapter(vp2);
                vp2.setData(caigouImpl.getnList2());
                f2.noDataUI(caigouImpl.getnList2());
            } else {
                // Any flg other than 0 or 1 lands here and fills tab 3.
                if (f3.getListV() != null)
                    if (f3.getListV().getAdapter() == null)
                        f3.getListV().setAdapter(vp3);
                vp3.setData(caigouImpl.getnList3());
                f3.noDataUI(caigouImpl.getnList3());
            }
        } else if ("detail".equals(status)) {
            // Opens the detail screen for the item that setClick stored on the model.
            setDetail();
        }
    }

    /**
     * Gives each tab fragment a callback keyed by event type. "down" resets that tab's page to 1,
     * "up" advances it, "show" loads the tab when its list is empty, and "item_click" opens a
     * record. Each branch sets flg to the tab's index right before fetch, because the shared model
     * serves whichever tab asked last.
     */
    public void upAdnDownListen() {
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object params) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    // params is the fragment's refresh layout; keeping it lets childHideLoading
                    // end that tab's animation.
                    refreshLay = (RefreshLayout) params;
                    // The fetch runs 500 ms later on the activity handler. flg is set inside the
                    // runnable, so the request targets this tab even if another tab changed flg
                    // during the delay.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            caigouImpl.getPageNum()[0] = 1;
                            caigouImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) params;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // For example, a counter at 2 becomes 3, and childHideLoading returns
                            // it to 2 if that page fails.
                            caigouImpl.getPageNum()[0] += 1;
                            caigouImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    // Message 1 makes the handler load tab 1 with flg 0.
                    if (caigouImpl.getnList1().size() <= 0) handler.sendEmptyMessage(1);
                } else if ("item_click".equals(type)) {
                    // The fragment reports the tapped row as a position string, parsed here into
                    // an index.
                    int p = Integer.parseInt((String) params);
                    Caigou item = vp1.getLi().get(p);
                    listItem = item;
                    // Tab 1 passes 1 as isApplv while the other tabs pass 0; setDetail forwards
                    // the value to buildDetailData.
                    setClick(1);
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
                            caigouImpl.getPageNum()[1] = 1;
                            caigouImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) params;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            caigouImpl.getPageNum()[1] += 1;
                            caigouImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (caigouImpl.getnList2().size() <= 0) handler.sendEmptyMessage(2);
                } else if ("item_click".equals(type)) {
                    int p = Integer.parseInt((String) params);
                    Caigou item = vp2.getLi().get(p);
                    listItem = item;
                    setClick(0);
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
                            caigouImpl.getPageNum()[2] = 1;
                            caigouImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) params;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            caigouImpl.getPageNum()[2] += 1;
                            caigouImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (caigouImpl.getnList3().size() <= 0) handler.sendEmptyMessage(3);
                } else if ("item_click".equals(type)) {
                    int p = Integer.parseInt((String) params);
                    Caigou item = vp3.getLi().get(p);
                    listItem = item;
                    setClick(0);
                }
            }
        });
    }

    /**
     * Turns messages 1, 2 and 3 into fetches with flg 0, 1 and 2. When holdTab returns true, the
     * message is consumed and no fetch happens.
     */
    @SuppressLint("HandlerLeak")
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
                    caigouImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    caigouImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    caigouImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Set by setClick and read by setDetail when building the detail data.
     */
    int isApplv = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the detail screen, whatever the result code, reloads only the second
        // tab.
        if (f2 != null)
            f2.refresh();
    }

    /**
     * Flag 6 marks a detail request, and the tapped item is stored on the model before fetch.
     */
    public void setClick(int isApplv) {
        this.isApplv = isApplv;
        caigouImpl.setFlg(6);
        caigouImpl.setItem(listItem);
        iLibPresenter.fetch();
    }

    public void setDetail() {
        // The item is read back from the model, not taken from listItem.
        Caigou item = caigouImpl.getItem();
        Intent intent = new Intent(context, ProcDetailTabs.class);
        intent.putExtra("pageTitle", "采购详情");
        intent.putExtra("procId", item.getProceessId());
        intent.putExtra("procTypeName", "采购申请");
        intent.putExtra("detailModel", caigouImpl.buildDetailData(item, isApplv));
        // Request code 1; when this screen returns, onActivityResult refreshes f2.
        startActivityForResult(intent, 1);
    }

}
