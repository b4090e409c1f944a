/*
 * Shows receipt registrations in three tabs that share one RecepiterRegImpl model. The model's flg
 * picks the tab (0, 1 or 2), and its page-number array keeps a separate page counter for each tab.
 * Each tab fragment reports pull-down, load-more, first-show and item-click actions to a callback
 * set in upAdnDownListen. That callback sets flg and the page, then calls iLibPresenter.fetch.
 * When loading ends, childHideLoading reads flg again to send the result to that tab's adapter, so
 * flg must stay unchanged between a fetch and its result.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.ReceiptRegAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.ReceiptReg;
import com.velnovan.smart.teacher.activity.model.oa.RecepiterRegImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

/*
 * 收文登记
 */
public class ReceiptRegActivity extends BasicListTabs<RecepiterRegImpl> {

    private String TAG = "ReceiptRegActivity";

    BaseListTabsFragment<ReceiptReg> f1;
    BaseListTabsFragment<ReceiptReg> f2;
    BaseListTabsFragment<ReceiptReg> f3;

    /**
     * Kept from createModel so the callbacks and loading hooks can read and set its flg, lists and
     * page numbers directly.
     */
    RecepiterRegImpl recepiterRegImpl;

    /**
     * One list adapter per tab, matching f1, f2 and f3 in order.
     */
    ReceiptRegAdapter vp1;
    ReceiptRegAdapter vp2;
    ReceiptRegAdapter vp3;

    boolean isUpAndDown = false;

    @Override
    public RecepiterRegImpl createModel() {
        recepiterRegImpl = new RecepiterRegImpl();
        return recepiterRegImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "收文登记";
    }

    @Override
    public void buildTabs() {
        // Tab titles are indexed 0, 1, 2 in this order, which is the same order buildFragment adds
        // the fragments and the same values flg takes.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        initRightIcon();
    }

    private void initRightIcon() {
        // The text is cleared so only the add icon shows, and its size is fixed at a 15dp square.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15.0F), dip2px(context, 15.0F)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AddReceiptActivity.class);
                // Request code 1. Whatever comes back is handled in onActivityResult, which
                // refreshes the second tab.
                ReceiptRegActivity.this.startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void buildFragment() {
        f1 = BaseListTabsFragment.newInstance("1");
        // f3 is created before f2, but the adapter receives them as f1, f2, f3, so the tab order
        // still matches the titles.
        f3 = BaseListTabsFragment.newInstance("3");
        f2 = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);

        vp1 = new ReceiptRegAdapter(context);
        vp2 = new ReceiptRegAdapter(context);
        vp3 = new ReceiptRegAdapter(context);
    }

    @Override
    protected void initData(RecepiterRegImpl model) {
        // The fragment callbacks must be in place before any tab reports "show", because that
        // event triggers the first load.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // Shows the blocking dialog only when there is no other indicator. On tab 0 that is when
        // the load is neither a pull-down nor a load-more (upAndDown 0); on tabs 1 and 2 it is
        // while their list is still empty. For example, a pull-down on tab 1 with items already
        // shown sets upAndDown to 1, so no dialog appears and the refresh header acts as the
        // indicator.
        if ((recepiterRegImpl.getFlg() == 0 && upAndDown == 0) || (recepiterRegImpl.getFlg() == 1 && recepiterRegImpl.getnList2().size() <= 0)
                || (recepiterRegImpl.getFlg() == 2 && recepiterRegImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String error, String msg, List list) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // upAndDown records which gesture started the load, so that only the matching
            // refresh-layout animation is ended.
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(error)) {
            // A failed load-more rolls back the page counter it had raised. For example, if page 3
            // fails, the counter returns to 2 and the next swipe asks for 3 again. Page 1 is never
            // lowered.
            if (upAndDown == 2 && recepiterRegImpl.getPageNum()[recepiterRegImpl.getFlg()] > 1) {
                recepiterRegImpl.getPageNum()[recepiterRegImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(error)) {
            if (recepiterRegImpl.getFlg() == 0) {
                if (f1.getListV() != null) {
                    // The adapter is attached only once, when the fragment's list view exists and
                    // has none. Later results just replace the adapter's data.
                    if (f1.getListV().getAdapter() == null) {
                        f1.getListV().setAdapter(vp1);
                    }
                }
                vp1.setData(recepiterRegImpl.getnList1());
                // Lets the fragment show or hide its empty state from the same list.
                f1.noDataUI(recepiterRegImpl.getnList1());
            } else if (recepiterRegImpl.getFlg() == 1) {
                if (f2.getListV() != null) {
                    if (f2.getListV().getAdapter() == null) {
                        f2.getListV().setAdapter(vp2);
                    }
                }
                vp2.setData(recepiterRegImpl.getnList2());
                f2.noDataUI(recepiterRegImpl.getnList2());
            } else {
                if (f3.getListV() != null) {
                    if (f3.getListV().getAdapter() == null) {
                        f3.getListV().setAdapter(vp3);
                    }
                }
                vp3.setData(recepiterRegImpl.getnList3());
                f3.noDataUI(recepiterRegImpl.getnList3());
            }
        }

    }

    public void upAdnDownListen() {
        // 我的待办
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                // The gesture sends its RefreshLayout as obj; it is stored so childHideLoading can
                // stop its animation. The fetch runs 500 ms later on the activity handler.
                if ("down".equals(action)) {// 下拉更新
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A pull-down restarts this tab at page 1. flg is set before fetch so
                            // the result is sent back to this tab.
                            recepiterRegImpl.getPageNum()[0] = 1;
                            recepiterRegImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {// 上滑更新
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Load-more raises only this tab's counter. If the fetch fails,
                            // childHideLoading lowers it again.
                            recepiterRegImpl.getPageNum()[0] = recepiterRegImpl.getPageNum()[0] + 1;
                            recepiterRegImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {

                    // The first load happens only when the tab becomes visible with an empty list.
                    // It goes through handler, where message 1 maps to flg 0.
                    if (recepiterRegImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }

                } else if ("item_click".equals(action)) {
                    // obj carries the clicked row position as a String, which is used as an index
                    // into this adapter's current list.
                    int pss = Integer.parseInt((String) obj);
                    ReceiptReg detail = vp1.getLi().get(pss);
                    // This tab passes 1 to clickDetail, while the other two tabs pass 0.
                    // buildDetailData receives that value.
                    clickDetail(detail, 1);
                }
            }
        });
        // 我的发起
        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                if ("down".equals(action)) {// 下拉更新
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same as the first tab's callback, but with page slot and flg 1.
                            recepiterRegImpl.getPageNum()[1] = 1;
                            recepiterRegImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {// 上滑更新
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recepiterRegImpl.getPageNum()[1] = recepiterRegImpl.getPageNum()[1] + 1;
                            recepiterRegImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {

                    if (recepiterRegImpl.getnList2().size() <= 0) {
                        // Message 2 maps to flg 1 in handler.
                        handler.sendEmptyMessage(2);
                    }

                } else if ("item_click".equals(action)) {
                    int pss = Integer.parseInt((String) obj);
                    ReceiptReg detail = vp2.getLi().get(pss);
                    clickDetail(detail, 0);
                }
            }
        });
        // 我的审批
        f3.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                if ("down".equals(action)) {// 下拉更新
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Same pattern with page slot and flg 2.
                            recepiterRegImpl.getPageNum()[2] = 1;
                            recepiterRegImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {// 上滑更新
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            recepiterRegImpl.getPageNum()[2] = recepiterRegImpl.getPageNum()[2] + 1;
                            recepiterRegImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {

                    if (recepiterRegImpl.getnList3().size() <= 0) {
                        // Message 3 maps to flg 2 in handler.
                        handler.sendEmptyMessage(3);
                    }

                } else if ("item_click".equals(action)) {
                    int pss = Integer.parseInt((String) obj);
                    ReceiptReg detail = vp3.getLi().get(pss);
                    clickDetail(detail, 0);
                }
            }
        });
    }

    /**
     * 加载第几页
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // If holdTab reports the message as taken, no fetch is made for it.
            if (holdTab(this, msg)) {
                return;
            }
            // Message codes 1 to 3 are the tab numbers plus one. Any other code does nothing.
            switch (msg.what) {
                case 1: // 我的待办
                    recepiterRegImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2: // 我的发起
                    recepiterRegImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3: // 我的审批
                    recepiterRegImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    /**
     * item点击事件
     */
    public void clickDetail(ReceiptReg detail, int flg) {
        Intent tent = new Intent(context, ProcDetailTabs.class);
        tent.putExtra("pageTitle", "收文详情");
        tent.putExtra("procId", detail.getProceessId());
        tent.putExtra("procTypeName", "收文申请");
        // The model builds the serialized detail object from the row and the flg value chosen by
        // the calling tab.
        tent.putExtra("detailModel", recepiterRegImpl.buildDetailData(detail, flg));
        // Request code 10. onActivityResult does not check the request or result code.
        startActivityForResult(tent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity refreshes only the second tab, and only if buildFragment has
        // already created it.
        if (f2 != null) {
            f2.refresh();
        }
    }

}
