/*
 * Lists outgoing documents in three tabs (my pending, my initiated, my approved), each a
 * BaseListTabsFragment with its own DocSendAdapter, all backed by one DocSendSendImpl model. Every
 * load takes the same path: a tab callback or handler message sets the model's page number and flg
 * (0, 1 or 2, one per tab), then iLibPresenter.fetch() runs, and childHideLoading fills the tab
 * chosen by flg. The shared upAndDown and refreshLay fields record whether the last request was a
 * pull-down (1) or a load-more (2), so the matching refresh animation can be finished.
 * upAdnDownListen needs buildFragment to have run first, because it dereferences the fragments
 * that method creates.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.DocSendAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.DocSend;
import com.velnovan.smart.teacher.activity.model.oa.DocSendSendImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

/**
 * 公文 -- 发文
 */
public class DocSendActivity extends BasicListTabs<DocSendSendImpl> {

    /**
     * Set in createModel; every tab callback and the handler read and write its flg, per-tab page
     * numbers and per-tab lists.
     */
    DocSendSendImpl docSendSendImpl;
    private String TAG = "InChapterActivity";
    /**
     * Tab index 0, 1 and 2 (pending, sent, approved) is also the flg value and the getPageNum()
     * index used for that tab.
     */
    BaseListTabsFragment<DocSend> pendingFragment, sentFragment, approvedFragment;
    DocSendAdapter pendingAdapter, sentAdapter, approvedAdapter;

    @Override
    public DocSendSendImpl createModel() {
        docSendSendImpl=new DocSendSendImpl();
        return docSendSendImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "发文处理";
    }

    @Override
    public void buildTabs() {
        // Titles must stay in the same order as the fragments added in buildFragment, or a title
        // would sit over another tab's list.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        initRightIcon();
    }

    /**
     * Replaces the top-right text with a 15dp add icon. Its activity is started with request code
     * 1, and onActivityResult then refreshes the sent tab.
     */
    private void initRightIcon() {
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddDocActivity.class);
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void buildFragment() {
        // The fragments are created out of order but added as pending "1", sent "2", approved "3",
        // so each argument is the pager position plus one.
        pendingFragment = BaseListTabsFragment.newInstance("1");
        approvedFragment = BaseListTabsFragment.newInstance("3");
        sentFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(pendingFragment);
        adapter.addFragment(sentFragment);
        adapter.addFragment(approvedFragment);
        // One adapter per tab. Each is attached to its list view only later, in childHideLoading,
        // once that view exists.
        pendingAdapter = new DocSendAdapter(context);
        sentAdapter = new DocSendAdapter(context);
        approvedAdapter = new DocSendAdapter(context);
    }

    @Override
    protected void initData(DocSendSendImpl docSendSendImpl) {
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // For the pending tab the dialog shows only while upAndDown is 0, so a pull gesture's own
        // spinner is not doubled. The other tabs show it only while their list is still empty. For
        // example, flg 1 with 10 items already loaded shows nothing.
        if ( docSendSendImpl.getFlg() == 0
                && upAndDown == 0
                || docSendSendImpl.getFlg() == 1
                && docSendSendImpl.getnList2().size() <= 0
                || docSendSendImpl.getFlg() == 2
                && docSendSendImpl.getnList3().size() <= 0
        ) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    /**
     * Maps message 1, 2 and 3 to flg 0, 1 and 2 and fetches that tab. The "show" callbacks post
     * these messages for a first load.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // When holdTab returns true the message is treated as handled and no fetch starts.
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    docSendSendImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    docSendSendImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    docSendSendImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    public void childHideLoading(String msg, String msgContext, List list) {
        // Cancelled on every result, even when childShowLoading chose not to show the dialog.
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // Stops the animation matching the last gesture. upAndDown is not reset here, so it
            // keeps its value until the next pull.
            if (upAndDown == 1) refreshLay.finishRefresh(500);
            else if (upAndDown == 2) refreshLay.finishLoadMore(500);
        }
        if ("err".equals(msg)) {
            // A failed load-more rolls the page back, so the next "up" asks for the same page
            // again. For example, page 3 fails, the page goes back to 2, and the next pull makes
            // it 3 again. Page 1 is never lowered.
            if (upAndDown == 2 && docSendSendImpl.getPageNum()[docSendSendImpl.getFlg()] > 1) {
                docSendSendImpl.getPageNum()[docSendSendImpl.getFlg()]--;
            }
            toast(msgContext);
        } else if ("ok".equals(msg)) {
            // The result is routed by flg, which the model sets back to the answering fetch's tab.
            // Any flg other than 0 or 1 lands on the approved tab.
            if (docSendSendImpl.getFlg() == 0) {
                // The list view may not exist yet, and an adapter is attached only once. setData
                // still runs, so the data is kept either way.
                if (pendingFragment.getListV() != null && pendingFragment.getListV().getAdapter() == null)
                    pendingFragment.getListV().setAdapter(pendingAdapter);
                pendingAdapter.setData(docSendSendImpl.getnList1());
                // Passes the tab's list so the fragment can show its empty-state view when the
                // list has no items.
                pendingFragment.noDataUI(docSendSendImpl.getnList1());
            } else if (docSendSendImpl.getFlg() == 1) {
                if (sentFragment.getListV() != null && sentFragment.getListV().getAdapter() == null)
                    sentFragment.getListV().setAdapter(sentAdapter);
                sentAdapter.setData(docSendSendImpl.getnList2());
                sentFragment.noDataUI(docSendSendImpl.getnList2());
            } else {
                if (approvedFragment.getListV() != null && approvedFragment.getListV().getAdapter() == null)
                    approvedFragment.getListV().setAdapter(approvedAdapter);
                approvedAdapter.setData(docSendSendImpl.getnList3());
                approvedFragment.noDataUI(docSendSendImpl.getnList3());
            }
        }
    }

    public void upAdnDownListen() {
        // The fragment reports four actions: "down" (refresh), "up" (load more), "show" (tab
        // became visible) and "item_click" (with a position).
        pendingFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    // The 500 ms delay runs on baseActivityHandler. The page and flg are set
                    // inside the runnable, just before the fetch, so another tab's request set in
                    // the meantime cannot leave its flg in place.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pull-down always restarts at page 1, and the model's list for this
                            // tab is then refilled from the first page.
                            docSendSendImpl.getPageNum()[0] = 1;
                            docSendSendImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Load-more asks for the next page, e.g. 1 becomes 2. childHideLoading
                            // undoes this step if the request fails.
                            docSendSendImpl.getPageNum()[0] = docSendSendImpl.getPageNum()[0] + 1;
                            docSendSendImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    // Only an empty list triggers a fetch, so switching back to a tab that already
                    // has data does not reload it.
                    if (docSendSendImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(action)) {
                    // The position arrives as a decimal string, and it indexes the adapter's
                    // current list directly.
                    int position = Integer.parseInt((String) obj);
                    DocSend docSend = pendingAdapter.getLi().get(position);
                    // Only the pending tab passes status 1. The sent and approved tabs pass 0, and
                    // the value goes to buildDetailData.
                    clickDetail(docSend, 1);
                }
            }
        });

        sentFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            docSendSendImpl.getPageNum()[1] = 1;
                            docSendSendImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            docSendSendImpl.getPageNum()[1] = docSendSendImpl.getPageNum()[1] + 1;
                            docSendSendImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (docSendSendImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(action)) {
                    int position = Integer.parseInt((String) obj);
                    DocSend docSend = sentAdapter.getLi().get(position);
                    clickDetail(docSend, 0);
                }
            }
        });

        approvedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            docSendSendImpl.getPageNum()[2] = 1;
                            docSendSendImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            docSendSendImpl.getPageNum()[2] = docSendSendImpl.getPageNum()[2] + 1;
                            docSendSendImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (docSendSendImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(action)) {
                    int position = Integer.parseInt((String) obj);
                    DocSend docSend = approvedAdapter.getLi().get(position);
                    clickDetail(docSend, 0);
                }
            }
        });
    }

    /**
     * Opens the process detail screen with the document's process id and the detail model built by
     * DocSendSendImpl. Request code 10 also leads to a sent-tab refresh in onActivityResult.
     */
    public void clickDetail(DocSend data, int status) {
        Intent intent = new Intent(context, ProcDetailTabs.class);
        intent.putExtra("pageTitle", "发文详情");
        intent.putExtra("procId", data.getProceessId());
        intent.putExtra("procTypeName", "发文申请");
        intent.putExtra("detailModel", docSendSendImpl.buildDetailData(data, status));
        startActivityForResult(intent, 10);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request code and result, including a cancelled add or detail screen. Only
        // the sent tab is refreshed.
        if (sentFragment != null) {
            sentFragment.refresh();
        }
    }
}
