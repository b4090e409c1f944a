/*
 * Shows material purchase requests in three tabs (to-do, initiated and approval), all fed by one
 * MeterialPurImpl model. The model's flg (0, 1 or 2) picks which tab a fetch serves, indexes its
 * page-number array, and selects which of nList1, nList2 or nList3 childHideLoading pushes into
 * that tab's adapter. Each fragment reports pull-down, pull-up, first show and item clicks through
 * a callback set in upAdnDownListen, and each callback sets flg and the page before calling
 * iLibPresenter.fetch. The inherited upAndDown field (1 for pull-down, 2 for pull-up) decides
 * which refresh animation to end and whether a failed page is rolled back. Coming back from the
 * add or detail screens reloads a tab when the global GT_Config.IS_REFSH flag is set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.MeterialPurAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPur;
import com.velnovan.smart.teacher.activity.model.oa.MeterialPurImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.conf.GT_Config;

public class MeterialPurActivity extends BasicListTabs<MeterialPurImpl> {
    /**
     * There is one fragment per tab. flg 0, 1 and 2 refer to the to-do, initiated and approval
     * fragments in that order throughout this class.
     */
    BaseListTabsFragment<MeterialPur> todoFragment;
    BaseListTabsFragment<MeterialPur> initiatedFragment;
    BaseListTabsFragment<MeterialPur> approvalFragment;
    /**
     * This is the same instance that createModel returns. The callbacks and the handler read and
     * write its flg, page numbers and lists directly.
     */
    MeterialPurImpl meterialPurImpl;
    /**
     * childHideLoading attaches each adapter lazily. It does so only once the fragment's list view
     * exists and has no adapter yet.
     */
    MeterialPurAdapter todoAdapter;
    MeterialPurAdapter initiatedAdapter;
    MeterialPurAdapter approvalAdapter;
    private String TAG = "MeterialPurActivity";

    @Override
    public MeterialPurImpl createModel() {
        meterialPurImpl = new MeterialPurImpl();
        return meterialPurImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "物资申购";
    }


    @Override
    public void buildTabs() {
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MeterialPurAddActivity.class);
                // The request code is 1, but onActivityResult ignores it and reacts only to
                // GT_Config.IS_REFSH.
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    public void buildFragment() {
        todoFragment = BaseListTabsFragment.newInstance("1");
        approvalFragment = BaseListTabsFragment.newInstance("3");
        initiatedFragment = BaseListTabsFragment.newInstance("2");
        // Fragments go into the pager in the order to-do, initiated, approval. This matches the
        // order of the titles added in buildTabs.
        adapter.addFragment(todoFragment);
        adapter.addFragment(initiatedFragment);
        adapter.addFragment(approvalFragment);

        todoAdapter = new MeterialPurAdapter(context);
        initiatedAdapter = new MeterialPurAdapter(context);
        approvalAdapter = new MeterialPurAdapter(context);
    }

    @Override
    protected void initData(MeterialPurImpl meterialPurImpl) {
        //监听
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {

        if (meterialPurImpl.getFlg() == 0
                && 0 == upAndDown) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        } else if (meterialPurImpl.getFlg() == 1
                && meterialPurImpl.getnList2().size() <= 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        } else if (meterialPurImpl.getFlg() == 2
                && meterialPurImpl.getnList3().size() <= 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String flg, String msg, List dats) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay is set by the pull callbacks below. The null check covers loads that were not
        // started by a pull.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(flg)) {
            // A failed load-more undoes the page increment made in the "up" callback, so the next
            // pull-up asks for the same page again. For example, if page 3 fails, the counter
            // returns to 2. A counter at 1 is never decremented.
            if (upAndDown == 2 && meterialPurImpl.getPageNum()[meterialPurImpl.getFlg()] > 1) {
                meterialPurImpl.getPageNum()[meterialPurImpl.getFlg()]--;
            }
            toast(msg);
        } else {
            if ("ok".equals(flg)) {
                if (meterialPurImpl.getFlg() == 0) {
                    // setData replaces the shown rows with the model's list for this tab. noDataUI
                    // is then given the same list to update the empty state.
                    if (todoFragment.getListV() != null
                            && todoFragment.getListV().getAdapter() == null) {
                        todoFragment.getListV().setAdapter(todoAdapter);
                    }
                    todoAdapter.setData(meterialPurImpl.getnList1());
                    todoFragment.noDataUI(meterialPurImpl.getnList1());
                } else if (meterialPurImpl.getFlg() == 1) {
                    if (initiatedFragment.getListV() != null
                            && initiatedFragment.getListV().getAdapter() == null) {
                        initiatedFragment.getListV().setAdapter(initiatedAdapter);
                    }
                    initiatedAdapter.setData(meterialPurImpl.getnList2());
                    initiatedFragment.noDataUI(meterialPurImpl.getnList2());
                } else {
                    if (approvalFragment.getListV() != null
                            && approvalFragment.getListV().getAdapter() == null) {
                        approvalFragment.getListV().setAdapter(approvalAdapter);
                    }
                    approvalAdapter.setData(meterialPurImpl.getnList3());
                    approvalFragment.noDataUI(meterialPurImpl.getnList3());
                }
            }
        }
    }

    /**
     * 上下拉监听
     */
    public void upAdnDownListen() {
        // All three callbacks follow one scheme, each with its own index. "down" resets the page
        // to 1 and "up" advances it, both after a 500 ms delay on the base handler. "show" fetches
        // only when the tab's list is empty. "item_click" opens the detail screen for the clicked
        // row.
        todoFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object object) {
                if ("down".equals(flg)) {//下拉刷新
                    upAndDown = 1;
                    // The layout is kept so that childHideLoading can end its animation when the
                    // fetch returns.
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meterialPurImpl.getPageNum()[0] = 1;
                            meterialPurImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(flg)) {//上拉加载
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meterialPurImpl.getPageNum()[0] = meterialPurImpl.getPageNum()[0] + 1;
                            meterialPurImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(flg)) {
                    if (meterialPurImpl.getnList1().size() <= 0) {
                        // The fetch goes through the handler below, which first offers the message
                        // to holdTab. Message 1 maps to flg 0.
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(flg)) {
                    // The fragment passes the clicked position as a string, and it indexes this
                    // adapter's current rows.
                    int i = Integer.parseInt((String) object);

                    MeterialPur date = todoAdapter.getLi().get(i);

                    Intent intent = new Intent(context, MeterialPurDetailTabs.class);
                    intent.putExtra("pageTitle", "物资申请详情");
                    intent.putExtra("procTypeName", "物资申请");
                    intent.putExtra("MeterialPur", date);
                    // isApproval is "1" only from the to-do tab; the initiated and approval tabs
                    // pass "0".
                    intent.putExtra("isApproval", "1");
                    startActivityForResult(intent, 1);
                }
            }
        });
        //我的发起
        initiatedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object object) {
                if ("down".equals(flg)) {//下拉刷新
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meterialPurImpl.getPageNum()[1] = 1;
                            meterialPurImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(flg)) {//上拉加载
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meterialPurImpl.getPageNum()[1] = meterialPurImpl.getPageNum()[1] + 1;
                            meterialPurImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(flg)) {
                    if (meterialPurImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(flg)) {
                    int i = Integer.parseInt((String) object);

                    MeterialPur date = initiatedAdapter.getLi().get(i);

                    Intent intent = new Intent(context, MeterialPurDetailTabs.class);
                    intent.putExtra("pageTitle", "物资申请详情");
                    intent.putExtra("procTypeName", "物资申请");
                    intent.putExtra("MeterialPur", date);
                    intent.putExtra("isApproval", "0");
                    startActivityForResult(intent, 1);
                }
            }
        });
        //我的审批
        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object object) {
                if ("down".equals(flg)) {//下拉刷新
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meterialPurImpl.getPageNum()[2] = 1;
                            meterialPurImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(flg)) {//上拉加载
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meterialPurImpl.getPageNum()[2] = meterialPurImpl.getPageNum()[2] + 1;
                            meterialPurImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(flg)) {
                    if (meterialPurImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(flg)) {
                    int i = Integer.parseInt((String) object);

                    MeterialPur date = approvalAdapter.getLi().get(i);
                    Intent intent = new Intent(context, MeterialPurDetailTabs.class);
                    intent.putExtra("pageTitle", "物资申请详情");
                    intent.putExtra("procTypeName", "物资申请");
                    intent.putExtra("MeterialPur", date);
                    intent.putExtra("isApproval", "0");
                    startActivityForResult(intent, 1);
                }
            }
        });
    }


    /**
     * Message what values 1, 2 and 3 select flg 0, 1 and 2 and then fetch that tab. holdTab sees
     * the message first, and when it returns true no fetch is made here. Page numbers are not
     * touched, so callers set them beforehand when a reset is needed.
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
                    meterialPurImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    meterialPurImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    meterialPurImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IS_REFSH is a global flag raised by another screen; for example, MeterialPurAddActivity
        // raises it after a successful submit. It is cleared here so the reload happens once.
        // IS_REFSH_FLG 1 reloads the to-do tab from page 1, and any other value reloads the
        // initiated tab. IS_REFSH_FLG is then reset to 0, and the add screen does not set it, so a
        // new request reloads the initiated tab.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                meterialPurImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                meterialPurImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
