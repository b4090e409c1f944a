/*
 * Lists print requests in three tabs, pending, initiated and approved, each a list fragment with
 * its own adapter, all backed by the one WenYinImpl model. The model's flg picks which list a
 * fetch targets (0, 1, 2), and its pageNum array keeps one page counter per tab. Fragment
 * callbacks set up in upAdnDownListen turn pull-down, pull-up, first show and item clicks into flg
 * and page changes followed by iLibPresenter.fetch. childHideLoading then sends the loaded list to
 * the adapter that matches the current flg. On return from the add or detail screens, a tab is
 * reloaded when GT_Config.IS_REFSH was raised.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.WenYinAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.WenYin;
import com.velnovan.smart.teacher.activity.model.oa.WenYinImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

/**
 * 文印申请
 */
public class WenyinActivity extends BasicListTabs<WenYinImpl> {
    private String TAG = "WenyinActivity";
    BaseListTabsFragment<WenYin> pendingFragment; // 待办
    BaseListTabsFragment<WenYin> initiatedFragment; //发起
    BaseListTabsFragment<WenYin> approvedFragment; // 审批

    WenYinAdapter pendingAdapter; // 待办
    WenYinAdapter initiatedAdapter; // 发起
    WenYinAdapter approvedAdapter; //审批

    WenYinImpl wenyinImpl;
    @Override
    public WenYinImpl createModel() {
        // The model is kept in a field so the callbacks and handler can set flg and page numbers
        // on the same object that is handed to the base class.
        wenyinImpl = new WenYinImpl();
        return wenyinImpl;
    }


    @Override
    public void initChildUI() {
        pageTitle = "文印申请";
    }

    /**
     * Multiplies dp by the screen density and adds 0.5 before truncating, which rounds to the
     * nearest pixel: 15dp at density 1.5 gives 22.5 + 0.5 = 23, and at density 2.0 gives 30.5,
     * which truncates to 30.
     */
    public static int dip2px(Context context, float dpValue) {

        float scale = context.getResources().getDisplayMetrics().density;

        return (int) (dpValue * scale + 0.5f);

    }

    @Override
    public void buildTabs() {
        // Tab titles must stay in the same order as the fragments added in buildFragment, so that
        // tab index 0, 1, 2 matches flg 0, 1, 2.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");

        // The text is cleared so only the add icon background shows, sized to a 15dp square.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, WenyinAddActivity.class);
                // Any result from the add screen is handled by onActivityResult, which ignores the
                // request code and reacts only to GT_Config.IS_REFSH.
                startActivityForResult(i, 1);
            }
        });
    }

    @Override
    public void buildFragment() {
        pendingFragment = BaseListTabsFragment.newInstance("1");
        approvedFragment = BaseListTabsFragment.newInstance("3");
        initiatedFragment = BaseListTabsFragment.newInstance("2");
        // Fragments are added as pending, initiated, approved, which is the tab order; the
        // creation order above does not matter.
        adapter.addFragment(pendingFragment);
        adapter.addFragment(initiatedFragment);
        adapter.addFragment(approvedFragment);
        // Adapters are created here but attached to each fragment's list view only later, in
        // childHideLoading, once that view exists.
        pendingAdapter = new WenYinAdapter(context);
        initiatedAdapter = new WenYinAdapter(context);
        approvedAdapter = new WenYinAdapter(context);
    }


    @Override
    protected void initData(WenYinImpl model) {
        upAdnDownListen();
    }


    @Override
    public void childShowLoading() {
        // For tab 0 the dialog shows only while upAndDown is 0, so a pull gesture relies on the
        // refresh indicator instead. For tabs 1 and 2 it shows whenever their list is still empty.
        if ((wenyinImpl.getFlg() == 0 && upAndDown == 0)
                || (wenyinImpl.getFlg() == 1 && wenyinImpl.getnList2().size() <= 0)
                || (wenyinImpl.getFlg() == 2 && wenyinImpl.getnList3().size() <= 0)
        ) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String flg, String s, List list) {
        DialogUtils.cencelLoadingDialog();
        // The refresh or load-more animation is closed after 500 ms, chosen by the last gesture
        // recorded in upAndDown (1 pull-down, 2 pull-up).
        if (refreshLay != null) {
            if (upAndDown == 1)
                refreshLay.finishRefresh(500);
            else if (upAndDown == 2)
                refreshLay.finishLoadMore(500);
        }
        if ("err".equals(flg)) {
            // A failed load-more undoes the page increment made in the up callback, so the next
            // pull asks for the same page again: if page 3 fails, the counter goes back to 2 and
            // the next pull requests 3. Page 1 is never lowered.
            if (upAndDown == 2 && wenyinImpl.getPageNum()[wenyinImpl.getFlg()] > 1) {
                wenyinImpl.getPageNum()[wenyinImpl.getFlg()]--;
            }
            toast(s);
        } else if ("ok".equals(flg)) {
            // The target list is chosen by the model's current flg, which was set by the last
            // fetch issued.
            if (wenyinImpl.getFlg() == 0) {
                if (pendingFragment.getListV() != null) {
                    // The adapter is attached only once, and only after the fragment's list view
                    // exists, so repeated loads just replace its data.
                    if (pendingFragment.getListV().getAdapter() == null) {
                        pendingFragment.getListV().setAdapter(pendingAdapter);
                    }
                }
                pendingAdapter.setData(wenyinImpl.getnList1());
                pendingFragment.noDataUI(wenyinImpl.getnList1());
            } else if (wenyinImpl.getFlg() == 1) {
                if (initiatedFragment.getListV() != null) {
                    if (initiatedFragment.getListV().getAdapter() == null) {
                        initiatedFragment.getListV().setAdapter(initiatedAdapter);
                    }
                }
                initiatedAdapter.setData(wenyinImpl.getnList2());
                initiatedFragment.noDataUI(wenyinImpl.getnList2());
            } else {
                if (approvedFragment.getListV() != null) {
                    if (approvedFragment.getListV().getAdapter() == null) {
                        approvedFragment.getListV().setAdapter(approvedAdapter);
                    }
                }
                approvedAdapter.setData(wenyinImpl.getnList3());
                approvedFragment.noDataUI(wenyinImpl.getnList3());
            }
        }

    }

    /**
     * Registers one callback per fragment. The three callbacks differ only in tab index, list,
     * handler message number and the flag passed to buildDetailData.
     */
    public void upAdnDownListen() {
        pendingFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object t) {
                if ("down".equals(flg)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) t;
                    // The fetch is delayed 500 ms, and flg is set inside the runnable so it holds
                    // the right tab right when the fetch starts.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pull-down restarts this tab from page 1.
                            wenyinImpl.getPageNum()[0] = 1;
                            wenyinImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(flg)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) t;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pull-up asks for the next page; childHideLoading rolls it back if
                            // the load fails.
                            wenyinImpl.getPageNum()[0] = wenyinImpl.getPageNum()[0] + 1;
                            wenyinImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(flg)) {
                    // First display loads data only when the list is empty, through handler
                    // message 1, which sets flg 0; the page counter is left as it is.
                    if (wenyinImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(flg)) {
                    // The fragment passes the clicked row position as a string, which indexes the
                    // adapter's current list.
                    int pos = Integer.parseInt((String) t);
                    WenYin cr = pendingAdapter.getLi().get(pos);
                    Intent d = new Intent(context, ProcDetailTabs.class);
                    d.putExtra("pageTitle", "提交详情");
                    d.putExtra("procId", cr.getProceessId());
                    d.putExtra("procTypeName", "文印申请");
                    // Pending items use detail flag 1, while the initiated and approved tabs pass
                    // 0.
                    d.putExtra("detailModel", wenyinImpl.buildDetailData(cr, 1));
                    startActivityForResult(d, 1);
                }
            }
        });

        initiatedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object t) {
                if ("down".equals(flg)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) t;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            wenyinImpl.getPageNum()[1] = 1;
                            wenyinImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(flg)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) t;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            wenyinImpl.getPageNum()[1] = wenyinImpl.getPageNum()[1] + 1;
                            wenyinImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(flg)) {
                    if (wenyinImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(flg)) {
                    int pos = Integer.parseInt((String) t);
                    WenYin cr = initiatedAdapter.getLi().get(pos);
                    Intent d = new Intent(context, ProcDetailTabs.class);
                    d.putExtra("pageTitle", "提交详情");
                    d.putExtra("procId",cr.getProceessId());
                    d.putExtra("procTypeName", "文印申请");
                    d.putExtra("detailModel", wenyinImpl.buildDetailData(cr, 0));
                    startActivityForResult(d, 1);
                }
            }
        });

        approvedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object t) {
                if ("down".equals(flg)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) t;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            wenyinImpl.getPageNum()[2] = 1;
                            wenyinImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(flg)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) t;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            wenyinImpl.getPageNum()[2] = wenyinImpl.getPageNum()[2] + 1;
                            wenyinImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(flg)) {
                    if (wenyinImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(flg)) {
                    int pos = Integer.parseInt((String) t);
                    WenYin cr = approvedAdapter.getLi().get(pos);
                    Intent d = new Intent(context, ProcDetailTabs.class);
                    d.putExtra("pageTitle", "提交详情");
                    d.putExtra("procId", cr.getProceessId());
                    d.putExtra("procTypeName", "文印申请");
                    d.putExtra("detailModel", wenyinImpl.buildDetailData(cr, 0));
                    startActivityForResult(d, 1);
                }
            }
        });

    }

    /**
     * Turns messages 1, 2 and 3 into fetches for flg 0, 1 and 2, but only after holdTab gets first
     * chance to consume the message.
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
                    wenyinImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    wenyinImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    wenyinImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IS_REFSH is cleared before reloading so it acts once. IS_REFSH_FLG 1 reloads the pending
        // tab from page 1, and any other value reloads the initiated tab; WenyinAddActivity raises
        // only IS_REFSH, so unless IS_REFSH_FLG was set to 1 elsewhere, a new request reloads the
        // initiated tab.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                wenyinImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                wenyinImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            // The selector is reset to 0 so a later reload defaults to the initiated tab.
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
