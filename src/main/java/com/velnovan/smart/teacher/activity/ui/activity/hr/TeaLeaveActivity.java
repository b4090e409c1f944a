/*
 * Shows teacher leave records in three tabs (my to-do, my initiated, my approvals), each a list
 * fragment with its own adapter, all fed by one shared model. The model's flg selects the tab a
 * fetch is for (0, 1 or 2) and its pageNum array keeps one page counter per tab. Every fetch sets
 * flg right before iLibPresenter.fetch(), and childHideLoading reads flg again to decide which
 * adapter receives the result. Fragment callbacks drive pull-down refresh, load-more, first load
 * and item clicks, while the handler and onActivityResult start reloads through message codes 1 to
 * 3.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.hr.TeaLeaveAdapter;
import com.velnovan.smart.teacher.activity.db.bean.hr.TeaLeave;
import com.velnovan.smart.teacher.activity.model.hr.TealeaveImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

/**
 * @Description:教工请假Act
 */
public class TeaLeaveActivity extends BasicListTabs<TealeaveImpl> {

    private String TAG = "TeaLeaveActivity";
    /**
     * Tab fragments. Pending is index 0, initiated 1 and approval 2, the same indices used for flg
     * and pageNum.
     */
    BaseListTabsFragment<TeaLeave> pendingFragment;
    BaseListTabsFragment<TeaLeave> initiatedFragment;
    BaseListTabsFragment<TeaLeave> approvalFragment;
    /**
     * Kept from createModel so the callbacks here change flg and page counters on the same
     * instance the base class received.
     */
    TealeaveImpl tealeaveImpl;
    /**
     * One adapter per tab, created in buildFragment but only attached to a list view on the first
     * successful load.
     */
    TeaLeaveAdapter pendingAdapter;
    TeaLeaveAdapter initiatedAdapter;
    TeaLeaveAdapter approvalAdapter;

    @Override
    public TealeaveImpl createModel() {
        tealeaveImpl = new TealeaveImpl();
        return tealeaveImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "教工请假";
    }

    @Override
    public void buildTabs() {
        // Label order must match the addFragment order in buildFragment, so each title sits over
        // its fragment.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        // Text is cleared so only the 15dp add icon set as background shows. Tapping it opens the
        // add screen with request code 1, which leads back to onActivityResult.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = new Intent(context, TeaLeaveAddActivity.class);
                startActivityForResult(in, 1);
            }
        });
    }

    @Override
    public void buildFragment() {
        // Fragments are created in a different order than they are added. Only the addFragment
        // order below decides tab position, giving pending, initiated, approval.
        pendingFragment = BaseListTabsFragment.newInstance("1");
        approvalFragment = BaseListTabsFragment.newInstance("3");
        initiatedFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(pendingFragment);
        adapter.addFragment(initiatedFragment);
        adapter.addFragment(approvalFragment);
        pendingAdapter = new TeaLeaveAdapter(context);
        initiatedAdapter = new TeaLeaveAdapter(context);
        approvalAdapter = new TeaLeaveAdapter(context);
    }

    @Override
    protected void initData(TealeaveImpl model) {
        // Needs buildFragment to have run first, because it calls setI on the fragments created
        // there.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // For tab 0 the dialog appears only outside a pull gesture (upAndDown == 0). Tabs 1 and 2
        // show it only while their list is still empty, so paging a filled list shows no dialog.
        if ((tealeaveImpl.getFlg() == 0 && upAndDown == 0) || (tealeaveImpl.getFlg() == 1 && tealeaveImpl.getnList2().size() <= 0) || (tealeaveImpl.getFlg() == 2 && tealeaveImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String state, String msg, List data) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // Ends the gesture that started this fetch: 1 for pull-down, 2 for load-more, each
            // after 500 ms.
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(state)) {
            // A failed load-more rolls back the counter the "up" callback raised. For example,
            // page 3 fails, the counter drops to 2, and the next pull asks for 3 again. The guard
            // keeps the counter at least 1.
            if (upAndDown == 2 && tealeaveImpl.getPageNum()[tealeaveImpl.getFlg()] > 1) {
                tealeaveImpl.getPageNum()[tealeaveImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(state)) {
            if (tealeaveImpl.getFlg() == 0) {
                if (pendingFragment.getListV() != null) {
                    // Binds the adapter lazily the first time results arrive and the fragment's
                    // list view exists. If the view is still null, the adapter gets data but stays
                    // unattached until a later successful load.
                    if (pendingFragment.getListV().getAdapter() == null) {
                        pendingFragment.getListV().setAdapter(pendingAdapter);
                    }
                }
                pendingAdapter.setData(tealeaveImpl.getnList1());
                pendingFragment.noDataUI(tealeaveImpl.getnList1());
            } else if (tealeaveImpl.getFlg() == 1) {
                if (initiatedFragment.getListV() != null) {
                    if (initiatedFragment.getListV().getAdapter() == null) {
                        initiatedFragment.getListV().setAdapter(initiatedAdapter);
                    }
                }
                initiatedAdapter.setData(tealeaveImpl.getnList2());
                initiatedFragment.noDataUI(tealeaveImpl.getnList2());
            } else {
                if (approvalFragment.getListV() != null) {
                    if (approvalFragment.getListV().getAdapter() == null) {
                        approvalFragment.getListV().setAdapter(approvalAdapter);
                    }
                }
                approvalAdapter.setData(tealeaveImpl.getnList3());
                approvalFragment.noDataUI(tealeaveImpl.getnList3());
            }
        }
    }

    //监听
    public void upAdnDownListen() {
        //我的待办
        pendingFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(final String action, Object data) {
                // Pull-down resets this tab's page to 1. The reset and flg are applied inside the
                // delayed runnable, just before fetch, so the fetch is tagged with this tab even
                // if another tab changed flg in the meantime.
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tealeaveImpl.getPageNum()[0] = 1;
                            tealeaveImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tealeaveImpl.getPageNum()[0]++;
                            tealeaveImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (tealeaveImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(action)) {
                    int posit = Integer.parseInt((String) data);
                    TeaLeave tld = pendingAdapter.getLi().get(posit);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "请假详情");//详情标题
                    intent.putExtra("procId", tld.getProceessId());
                    intent.putExtra("procTypeName", "请假申请");
                    // Pending rows pass 1 to buildDetailData, while the initiated and approval
                    // tabs pass 0.
                    intent.putExtra("detailModel", tealeaveImpl.buildDetailData(tld, 1));
                    startActivityForResult(intent, 1);
                }
            }
        });
        // Same flow as the pending tab, with counter index 1, flg 1 and handler code 2.
        initiatedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(final String action, Object data) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tealeaveImpl.getPageNum()[1] = 1;
                            tealeaveImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tealeaveImpl.getPageNum()[1]++;
                            tealeaveImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (tealeaveImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(action)) {
                    int posit = Integer.parseInt((String) data);
                    TeaLeave tld = initiatedAdapter.getLi().get(posit);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "请假详情");//详情标题
                    intent.putExtra("procId", tld.getProceessId());
                    intent.putExtra("procTypeName", "请假申请");
                    intent.putExtra("detailModel", tealeaveImpl.buildDetailData(tld, 0));
                    startActivityForResult(intent, 1);
                }
            }
        });
        // Same flow again, with counter index 2, flg 2 and handler code 3.
        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(final String action, Object data) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tealeaveImpl.getPageNum()[2] = 1;
                            tealeaveImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            tealeaveImpl.getPageNum()[2]++;
                            tealeaveImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (tealeaveImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(action)) {
                    int posit = Integer.parseInt((String) data);
                    TeaLeave tld = approvalAdapter.getLi().get(posit);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "请假详情");//详情标题
                    intent.putExtra("procId", tld.getProceessId());
                    intent.putExtra("procTypeName", "请假申请");
                    intent.putExtra("detailModel", tealeaveImpl.buildDetailData(tld, 0));
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request and result codes are ignored. Only the global IS_REFSH flag decides whether to
        // reload, and it is cleared first so the reload happens once.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            // IS_REFSH_FLG == 1 reloads the pending tab from page 1. Any other value reloads the
            // initiated tab, and the approval tab is never reloaded here. The flag is then reset
            // to 0.
            if (GT_Config.IS_REFSH_FLG == 1) {
                tealeaveImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                tealeaveImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first. If holdTab reports the message as handled, the tab
            // switch below is skipped.
            super.dispatchMessage(msg);
            if (holdTab(this, msg)) {
                return;
            }
            // Codes 1, 2 and 3 select tabs 0, 1 and 2 and fetch with each tab's current page
            // counter. Other codes do nothing. upAndDown is not changed here, so it keeps the
            // value from the last gesture.
            switch (msg.what) {
                case 1:
                    tealeaveImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    tealeaveImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    tealeaveImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };
}
