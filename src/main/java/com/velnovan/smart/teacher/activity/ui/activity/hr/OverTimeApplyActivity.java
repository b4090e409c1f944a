/*
 * Shows overtime applications in three tabs (pending, initiated and approval) that share one
 * OverTimeApplyImpl model. The model's flag decides what the presenter's fetch loads: 0, 1 and 2
 * select a tab's list and page slot, and 7 loads one record's details. Fragments report pull-down,
 * pull-up, first show and row taps through callbacks that set the flag and page and then fetch.
 * childHideLoading reads the same flag to choose which adapter gets the result, and returning
 * screens trigger a reload when GT_Config.IS_REFSH is set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.hr.OverTimeApplyAdapter;
import com.velnovan.smart.teacher.activity.db.bean.hr.OverTimeApply;
import com.velnovan.smart.teacher.activity.model.hr.OverTimeApplyImpl;
import com.velnovan.smart.teacher.activity.ui.activity.oa.OverTimeDetailActivity;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.conf.GT_Config;

public class OverTimeApplyActivity extends BasicListTabs<OverTimeApplyImpl> {

    private String                                TAG = "OverTimeApplyActivity";
    BaseListTabsFragment<OverTimeApply> pendingFragment;//待办
    BaseListTabsFragment<OverTimeApply> initiatedFragment;//发起
    BaseListTabsFragment<OverTimeApply> approvalFragment;//审批
    /**
     * The same instance createModel returns, kept so that callbacks can set the flag, page and id
     * before each fetch.
     */
    OverTimeApplyImpl                   overTimeApplyImpl;
    /**
     * One adapter per tab; each is attached to its fragment's list the first time data for that
     * tab arrives.
     */
    OverTimeApplyAdapter                pendingAdapter;
    OverTimeApplyAdapter                initiatedAdapter;
    OverTimeApplyAdapter                approvalAdapter;

    @Override
    public OverTimeApplyImpl createModel() {
        overTimeApplyImpl = new OverTimeApplyImpl();
        return overTimeApplyImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "加班申请";
    }

    @Override
    public void buildTabs() {
        // Tab order here must match the order in which buildFragment adds the fragments.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        // Turns the top-right text into a 15dp square add icon.
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15),
                                                                   dip2px(context, 15)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, OverTimeAddActivity.class);
                // Request code 1; onActivityResult ignores the code and checks only
                // GT_Config.IS_REFSH.
                startActivityForResult(intent, 1);
            }
        });
    }

    @Override
    public void buildFragment() {
        // The creation order and the strings passed to newInstance differ from the tab order; the
        // addFragment calls below set the tab positions.
        pendingFragment = BaseListTabsFragment.newInstance("1");//待办
        approvalFragment = BaseListTabsFragment.newInstance("3");//审批
        initiatedFragment = BaseListTabsFragment.newInstance("2");//发起
        adapter.addFragment(pendingFragment);
        adapter.addFragment(initiatedFragment);
        adapter.addFragment(approvalFragment);
        pendingAdapter = new OverTimeApplyAdapter(context);
        initiatedAdapter = new OverTimeApplyAdapter(context);
        approvalAdapter = new OverTimeApplyAdapter(context);
    }

    @Override
    protected void initData(OverTimeApplyImpl t) {
        // Only wires the fragment callbacks; each list loads when its fragment reports "show".
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // The dialog appears for the pending tab only on a first load (upAndDown still 0), and for
        // the other two tabs only while their list is empty. A detail fetch with flag 7 matches no
        // branch and shows no dialog.
        if (overTimeApplyImpl.getFlg() == 0 && upAndDown == 0
                || overTimeApplyImpl.getFlg() == 1 && overTimeApplyImpl.getnList2().size() <= 0 ||
                overTimeApplyImpl.getFlg() == 2 && overTimeApplyImpl.getnList3().size() <= 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String type, String msg, List list) {
        DialogUtils.cencelLoadingDialog();
        // Ends the pull-down or pull-up animation on the layout the fragment passed in, 500 ms
        // later.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(type)) {//错误
            // A failed pull-up undoes the page increment, so the next pull-up asks for the same
            // page. For example, when loading page 3 fails, the counter drops back to 2, and the
            // next pull-up raises it to 3 again. Page 1 is never lowered, and flag 7 is excluded
            // by the flg < 3 check before the page array is indexed.
            if (upAndDown == 2 && overTimeApplyImpl.getFlg() < 3 && overTimeApplyImpl.getPageNum()[overTimeApplyImpl.getFlg()] > 1) {
                overTimeApplyImpl.getPageNum()[overTimeApplyImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(type)) {
            if (overTimeApplyImpl.getFlg() == 0) {//待办
                // The adapter is set only once the fragment's list view exists, and is then kept
                // for later loads.
                if (pendingFragment.getListV() != null && pendingFragment.getListV().getAdapter() ==
                        null) {
                    pendingFragment.getListV().setAdapter(pendingAdapter);
                }
                pendingAdapter.setData(overTimeApplyImpl.getnList1());
                pendingFragment.noDataUI(overTimeApplyImpl.getnList1());
            } else if (overTimeApplyImpl.getFlg() == 1) {//发起
                if (initiatedFragment.getListV() != null && initiatedFragment.getListV().getAdapter
                        () == null) {
                    initiatedFragment.getListV().setAdapter(initiatedAdapter);
                }
                initiatedAdapter.setData(overTimeApplyImpl.getnList2());
                initiatedFragment.noDataUI(overTimeApplyImpl.getnList2());
            } else {//审批
                if (approvalFragment.getListV() != null && approvalFragment.getListV().getAdapter
                        () == null) {
                    approvalFragment.getListV().setAdapter(approvalAdapter);
                }
                approvalAdapter.setData(overTimeApplyImpl.getnList3());
                approvalFragment.noDataUI(overTimeApplyImpl.getnList3());
            }
        } else if ("info".equals(type)) {//详情
            // Reply to the flag 7 fetch started by a pending-tab tap: the loaded record opens in
            // OverTimeDetailActivity with buildDetailData mode 1. Rows in the other two tabs open
            // directly with mode 0.
            OverTimeApply bean = overTimeApplyImpl.getInfo();
            if (bean != null) {
                Intent intent = new Intent(context, OverTimeDetailActivity.class);
                intent.putExtra("bean", bean);
                intent.putExtra("pageTitle", "加班详情");
                intent.putExtra("procId", bean.getProceessId());
                intent.putExtra("procTypeName", "加班申请");
                intent.putExtra("detailModel", overTimeApplyImpl.buildDetailData(bean, 1));
                startActivityForResult(intent, 1);
            }
        }
    }

    /**
     * Maps messages 1, 2 and 3 to flags 0, 1 and 2 and fetches that tab's list; a message that
     * holdTab reports as handled stops before the switch. The page number is not reset here, so
     * callers reset it first when a reload should start at page 1.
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
                    overTimeApplyImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    overTimeApplyImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    overTimeApplyImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    /**
     * Gives each fragment a callback with the same four events; they differ only in the page slot,
     * flag, message and adapter used.
     */
    public void upAdnDownListen() {
        pendingFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                if ("down".equals(type)) {//下拉刷新
                    // upAndDown records the gesture for childShowLoading and childHideLoading: 1
                    // means refresh and 2 means load more.
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) o;
                    // After a 500 ms delay the page goes back to 1 and the pending list is fetched
                    // again.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            overTimeApplyImpl.getPageNum()[0] = 1;
                            overTimeApplyImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {//上拉加载
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Next page for the pending tab; childHideLoading lowers it again if
                            // the request fails.
                            overTimeApplyImpl.getPageNum()[0] += 1;
                            overTimeApplyImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {//第一次渲染UI时
                    // Fetches only while the list is empty, so coming back to a tab keeps its
                    // loaded rows.
                    if (overTimeApplyImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(type)) {//item点击事件
                    // The fragment passes the row index as a string, and the row is read from this
                    // tab's adapter.
                    int index = Integer.parseInt(((String) o));
                    OverTimeApply bean = pendingAdapter.getLi().get(index);
                    //获取详情操作 ,设置相关的内容实体
                    overTimeApplyImpl.setFlg(7);
                    overTimeApplyImpl.setId(bean.getId());
                    iLibPresenter.fetch();
                }


            }
        });
        initiatedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                if ("down".equals(type)) {//下拉刷新
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            overTimeApplyImpl.getPageNum()[1] = 1;
                            overTimeApplyImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {//上拉加载
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            overTimeApplyImpl.getPageNum()[1] += 1;
                            overTimeApplyImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {//第一次渲染UI时
                    if (overTimeApplyImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(type)) {//item点击事件
                    // Initiated rows open the detail screen at once from the list data, with no
                    // detail fetch.
                    int index = Integer.parseInt(((String) o));
                    OverTimeApply bean = initiatedAdapter.getLi().get(index);
                    Intent intent = new Intent(context, OverTimeDetailActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("pageTitle", "加班详情");
                    intent.putExtra("procId", bean.getProceessId());
                    intent.putExtra("procTypeName", "加班申请");
                    intent.putExtra("detailModel", overTimeApplyImpl.buildDetailData(bean, 0));
                    startActivityForResult(intent, 1);
                }
            }
        });
        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                if ("down".equals(type)) {//下拉刷新
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            overTimeApplyImpl.getPageNum()[2] = 1;
                            overTimeApplyImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {//上拉加载
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            overTimeApplyImpl.getPageNum()[2] += 1;
                            overTimeApplyImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {//第一次渲染UI时
                    if (overTimeApplyImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(type)) {//item点击事件
                    int index = Integer.parseInt(((String) o));
                    // Works like the initiated tab, but reads the row from the approval adapter.
                    OverTimeApply bean = approvalAdapter.getLi().get(index);
                    Intent intent = new Intent(context, OverTimeDetailActivity.class);
                    intent.putExtra("bean", bean);
                    intent.putExtra("pageTitle", "加班详情");
                    intent.putExtra("procId", bean.getProceessId());
                    intent.putExtra("procTypeName", "加班申请");
                    intent.putExtra("detailModel", overTimeApplyImpl.buildDetailData(bean, 0));
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IS_REFSH and IS_REFSH_FLG are static flags set elsewhere, and both are cleared here
        // after one reload. A flag of 1 reloads the pending tab from page 1, and any other value
        // reloads the initiated tab from page 1.
        if (GT_Config.IS_REFSH) {//刷新数据
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                overTimeApplyImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                overTimeApplyImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
    }


}
