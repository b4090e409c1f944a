/*
 * Shows three tabbed lists of cost applications (pending, launched, approval) that share one
 * CostApplyImpl model, whose flg picks the list a fetch loads and whose page-number array keeps
 * one page counter per tab. Each tab's fragment reports pull-down, pull-up, first show and item
 * clicks through a callback. That callback points the model at its tab, sets the page and
 * upAndDown, and calls iLibPresenter.fetch. childHideLoading receives the fetch result, ends the
 * refresh animation, steps a failed page back, and hands the model's list for the current flg to
 * that tab's adapter. A top-right button opens CostApplyAddActivity, and onActivityResult reloads
 * a tab when GT_Config.IS_REFSH is set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.finance.CostApplyAdapter;
import com.velnovan.smart.teacher.activity.db.bean.finance.CostApply;
import com.velnovan.smart.teacher.activity.model.finance.CostApplyImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class CostApplyActivity extends BasicListTabs<CostApplyImpl> {

    /**
     * Tab positions follow the order these are added in buildFragment: pending, launched,
     * approval. That order matches flg values 0, 1, 2 and the page-array indexes 0, 1, 2 used
     * throughout.
     */
    BaseListTabsFragment<CostApply> pendingFragment; //1
    BaseListTabsFragment<CostApply> launchedFragment;  //2
    BaseListTabsFragment<CostApply> approvalFragment;   //3

    /**
     * One adapter per tab, attached to its fragment's list view on the first successful load, and
     * only while that view exists and has no adapter yet.
     */
    CostApplyAdapter pendingAdapter;
    CostApplyAdapter launchedAdapter;
    CostApplyAdapter approvalAdapter;
    /**
     * Same instance that createModel returns; every callback and handler reads and writes flg and
     * page numbers on it.
     */
    CostApplyImpl costApplyImpl;

    private String TAG = "CostApplyActivity";

    @Override
    public CostApplyImpl createModel() {
        costApplyImpl = new CostApplyImpl();
        return costApplyImpl;
    }

    /**
     * Rounds to the nearest pixel: at density 2.0, 15dp gives 15*2+0.5 = 30.5, and the cast
     * truncates to 30; without the 0.5 the cast would always round down.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void initChildUI() {
        pageTitle = "费用申请";
    }

    @Override
    public void buildTabs() {
        // Label order must match the fragment order in buildFragment, or titles land on the wrong
        // lists.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        // Text is cleared so the top-right view shows only the add icon, sized to a 15dp square.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        LinearLayout.LayoutParams ps = new LinearLayout.LayoutParams(dip2px(this.context, 15.0f), dip2px(this.context, 15.0f));
        topRightText.setLayoutParams(ps);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1 is also used for detail screens; onActivityResult does not check
                // it and decides on GT_Config.IS_REFSH instead.
                Intent it = new Intent(CostApplyActivity.this.context, CostApplyAddActivity.class);
                startActivityForResult(it, 1);

            }
        });
    }

    @Override
    public void buildFragment() {
        // Creation order differs from add order; only the addFragment calls below decide tab
        // positions.
        pendingFragment = BaseListTabsFragment.newInstance("1");
        approvalFragment = BaseListTabsFragment.newInstance("3");
        launchedFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(pendingFragment);
        adapter.addFragment(launchedFragment);
        adapter.addFragment(approvalFragment);

        pendingAdapter = new CostApplyAdapter(this.context);
        launchedAdapter = new CostApplyAdapter(this.context);
        approvalAdapter = new CostApplyAdapter(this.context);
    }

    @Override
    protected void initData(CostApplyImpl model) {

        // Needs the three fragments created in buildFragment, since it calls setI on each.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // Tab 0 shows the dialog only when no pull gesture is active (upAndDown 0); tabs 1 and 2
        // show it only while their list is still empty. For example, with flg 1 and ten rows
        // already loaded, a pull-down shows no dialog and relies on the refresh layout's own
        // indicator.
        if ((costApplyImpl.getFlg() == 0 && upAndDown == 0) || (costApplyImpl.getFlg() == 1 && costApplyImpl.getnList2().size() <= 0) || (costApplyImpl.getFlg() == 2 && costApplyImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(this.context, "加载中...");
        }

    }

    @Override
    public void childHideLoading(String result, String corrCode, List li) {
        DialogUtils.cencelLoadingDialog();

        // refreshLay is set only by a pull gesture. upAndDown 1 ends the pull-down animation and 2
        // ends load-more, each after 500 ms.
        if (null != refreshLay) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(result)) {
            // Undoes the increment made by the pull-up handler, so the next pull-up asks for the
            // same page again; for example, a failed load of page 3 resets the counter to 2. Page
            // 1 is never lowered.
            if (upAndDown == 2 && costApplyImpl.getPageNum()[costApplyImpl.getFlg()] > 1) {
                costApplyImpl.getPageNum()[costApplyImpl.getFlg()]--;
            }
            toast(corrCode);
        } else if ("ok".equals(result)) {
            // flg picks the tab that gets the result: 0 pending, 1 launched, and any other value
            // approval.
            if (costApplyImpl.getFlg() == 0) {
                if (pendingFragment.getListV() != null && pendingFragment.getListV().getAdapter() == null) {
                    pendingFragment.getListV().setAdapter(pendingAdapter);
                }
                pendingAdapter.setData(costApplyImpl.getnList1());
                pendingFragment.noDataUI(costApplyImpl.getnList1());
            } else if (costApplyImpl.getFlg() == 1) {
                if (launchedFragment.getListV() != null && launchedFragment.getListV().getAdapter() == null) {
                    launchedFragment.getListV().setAdapter(launchedAdapter);
                }
                launchedAdapter.setData(costApplyImpl.getnList2());
                launchedFragment.noDataUI(costApplyImpl.getnList2());
            } else {
                if (approvalFragment.getListV() != null && approvalFragment.getListV().getAdapter() == null) {
                    approvalFragment.getListV().setAdapter(approvalAdapter);
                }
                approvalAdapter.setData(costApplyImpl.getnList3());
                approvalFragment.noDataUI(costApplyImpl.getnList3());
            }

        }
    }


    boolean isUpAndDown = false;

    /**
     * Registers one callback per tab. The three differ only in page index, flg value, list,
     * adapter and the second argument to buildDetailData.
     */
    public void upAdnDownListen() {
        pendingFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                //下拉
                if ("down".equals(action)) {
                    // upAndDown 1 tells childHideLoading to finish a pull-down; refreshLay keeps
                    // the layout the fragment passed in.
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    // The page reset and flg are set inside the delayed runnable, right before
                    // fetch, so the shared model points at this tab when the fetch starts.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            costApplyImpl.getPageNum()[0] = 1;
                            costApplyImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }
                //上拉
                else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Moves to the next page, for example from 2 to 3; childHideLoading
                            // steps it back if the load fails.
                            costApplyImpl.getPageNum()[0] = costApplyImpl.getPageNum()[0] + 1;
                            costApplyImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }
                //首次进入
                else if ("show".equals(action)) {
                    // Fetches on first show only when the tab has no rows yet; message 1 makes the
                    // handler set flg 0 and fetch.
                    if (costApplyImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                }
                //列表回调
                else if ("item_click".equals(action)) {
                    // obj carries the row position as a string, which indexes the adapter's
                    // current list.
                    int pos = Integer.parseInt((String) obj);
                    CostApply item = pendingAdapter.getLi().get(pos);
                    Intent it = new Intent(context, ProcDetailTabs.class);
                    it.putExtra("pageTitle", "费用申请详情");
                    it.putExtra("procId", item.getProceessId());
                    it.putExtra("procTypeName", "费用申请");
                    // The pending tab passes 1 to buildDetailData; the other two tabs pass 0.
                    it.putExtra("detailModel", costApplyImpl.buildDetailData(item, 1));
                    startActivityForResult(it, 1);
                }
            }
        });


        // Same flow as the pending tab, using page index 1, flg 1, list 2 and launchedAdapter.
        launchedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                //下拉
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            costApplyImpl.getPageNum()[1] = 1;
                            costApplyImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }
                //上拉
                else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            costApplyImpl.getPageNum()[1] = costApplyImpl.getPageNum()[1] + 1;
                            costApplyImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }
                //首次进入
                else if ("show".equals(action)) {
                    if (costApplyImpl.getnList2().size() <= 0) {
                        // Message 2 maps to flg 1 in the handler.
                        handler.sendEmptyMessage(2);
                    }
                }
                //列表回调
                else if ("item_click".equals(action)) {
                    int pos = Integer.parseInt((String) obj);
                    CostApply item = launchedAdapter.getLi().get(pos);
                    Intent it = new Intent(context, ProcDetailTabs.class);
                    it.putExtra("pageTitle", "费用申请详情");
                    it.putExtra("procId", item.getProceessId());
                    it.putExtra("procTypeName", "费用申请");
                    it.putExtra("detailModel", costApplyImpl.buildDetailData(item, 0));
                    startActivityForResult(it, 1);
                }
            }
        });


        // Same flow again, using page index 2, flg 2, list 3 and approvalAdapter.
        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                //下拉
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            costApplyImpl.getPageNum()[2] = 1;
                            costApplyImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }
                //上拉
                else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            costApplyImpl.getPageNum()[2] = costApplyImpl.getPageNum()[2] + 1;
                            costApplyImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }
                //首次进入
                else if ("show".equals(action)) {
                    if (costApplyImpl.getnList3().size() <= 0) {
                        // Message 3 maps to flg 2 in the handler.
                        handler.sendEmptyMessage(3);
                    }
                }
                //列表回调
                else if ("item_click".equals(action)) {
                    int pos = Integer.parseInt((String) obj);
                    CostApply item = approvalAdapter.getLi().get(pos);
                    Intent it = new Intent(context, ProcDetailTabs.class);
                    it.putExtra("pageTitle", "费用申请详情");
                    it.putExtra("procId", item.getProceessId());
                    it.putExtra("procTypeName", "费用申请");
                    it.putExtra("detailModel", costApplyImpl.buildDetailData(item, 0));
                    startActivityForResult(it, 1);
                }
            }
        });
    }


    /**
     * Maps message codes 1, 2 and 3 to flg 0, 1 and 2, then fetches; any other code only reaches
     * holdTab.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // holdTab gets the message first; when it returns true, the method stops and no fetch
            // runs.
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    costApplyImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    costApplyImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    costApplyImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;

            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The flag is set by the add screen after a successful submit and cleared here, so a later
        // return to this screen does not reload again.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            // IS_REFSH_FLG 1 reloads the pending tab from page 1; any other value reloads the
            // launched tab. The flag is then reset to 0.
            if (GT_Config.IS_REFSH_FLG == 1) {
                costApplyImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                costApplyImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }

    }
}
