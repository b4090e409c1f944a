/*
 * Runs a three-tab list screen for business-trip processes: pending, initiated and approval. Each
 * tab fragment reports pull-down, pull-up, show and item-click events through a callback. The
 * callback sets that tab's entry in the model's pageNum array, sets the model's flg to the tab
 * index (0, 1 or 2) and calls iLibPresenter.fetch(). When the result comes back in
 * childHideLoading, the same flg decides which list and adapter receive it. The shared state that
 * ties these steps together is flg, upAndDown (0 none, 1 refresh, 2 load more) and refreshLay, so
 * only one tab's request should be in flight at a time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.hr.ExectionAdapter;
import com.velnovan.smart.teacher.activity.db.bean.hr.Exection;
import com.velnovan.smart.teacher.activity.model.hr.ExectionImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class ExectionActivity extends BasicListTabs<ExectionImpl> {
    private String TAG = "ExectionActivity";
    /**
     * Kept from createModel so the activity can read and set the model's flg, page numbers and
     * lists directly.
     */
    ExectionImpl exectionImpl;

    BaseListTabsFragment<Exection> pendingFragment;//待办
    BaseListTabsFragment<Exection> initiatedFragment;//发起
    BaseListTabsFragment<Exection> approvalFragment;//审批

    ExectionAdapter pendingAdapter;
    ExectionAdapter initiatedAdapter;
    ExectionAdapter approvalAdapter;

    //自动刷新
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // When the base class's holdTab reports the message as handled, the tab switch below
            // is skipped.
            if (holdTab(this, msg)) {
                return;
            }
            // Message codes 1, 2 and 3 map to flg 0, 1 and 2. For example, code 2 makes the next
            // fetch load the initiated tab.
            switch (msg.what) {
                case 1:
                    exectionImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    exectionImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    exectionImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    public ExectionImpl createModel() {
        exectionImpl = new ExectionImpl();
        return exectionImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "出差管理";
    }

    @Override
    public void buildTabs() {
        // These labels must stay in the same order as the fragments added in buildFragment,
        // because tab position i shows fragment i.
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
                Intent i = new Intent(context, ExectionAddActivity.class);
                // Request code 1 is not checked on return; onActivityResult relies only on
                // GT_Config.IS_REFSH.
                startActivityForResult(i, 1);
            }
        });
    }

    //构建当前页面 fragment
    @Override
    public void buildFragment() {
        // The string arguments are 1, 3 and 2, yet the fragments are added as pending, initiated,
        // approval. The add order, not the argument, is what lines each fragment up with flg 0, 1
        // and 2.
        pendingFragment = BaseListTabsFragment.newInstance("1");
        approvalFragment = BaseListTabsFragment.newInstance("3");
        initiatedFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(pendingFragment);
        adapter.addFragment(initiatedFragment);
        adapter.addFragment(approvalFragment);
        // Adapters are created here but only attached to each fragment's list once data first
        // arrives in childHideLoading.
        pendingAdapter = new ExectionAdapter(context);
        initiatedAdapter = new ExectionAdapter(context);
        approvalAdapter = new ExectionAdapter(context);
    }

    //初始化完成数据后 调用
    @Override
    protected void initData(ExectionImpl model) {
        // The fragments exist by this point because buildFragment created them, so their callbacks
        // can be wired.
        upAdnDownListen();
    }

    //显示正在加载动画
    @Override
    public void childShowLoading() {
        // On the pending tab the dialog shows only when no pull gesture is active (upAndDown 0).
        // The other tabs show it only while their list is still empty, so a refresh of an already
        // filled list shows no dialog.
        if ((exectionImpl.getFlg() == 0 && upAndDown == 0)
                || (exectionImpl.getFlg() == 1 && exectionImpl.getnList2().size() <= 0)
                || (exectionImpl.getFlg() == 2 && exectionImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }


    }

    //正在加载动画消失
    @Override
    public void childHideLoading(String type, String msg, List list) {
        DialogUtils.cencelLoadingDialog();
        // Ends whichever gesture started the fetch, refresh or load more, with a 500 ms animation.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(type)) {
            // A failed load-more undoes the page increment made before the fetch. For example,
            // page 3 failing resets that tab to page 2 so the next pull-up retries page 3, and
            // page 1 is never decremented.
            if (upAndDown == 2 && exectionImpl.getPageNum()[exectionImpl.getFlg()] > 1) {
                exectionImpl.getPageNum()[exectionImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(type)) {
            if (exectionImpl.getFlg() == 0) {
                // The adapter is attached lazily because the fragment's list view may not exist
                // yet. The null-adapter check keeps the adapter from being set again on later
                // loads.
                if (pendingFragment.getListV() != null && pendingFragment.getListV().getAdapter() == null) {
                    pendingFragment.getListV().setAdapter(pendingAdapter);
                }
                pendingAdapter.setData(exectionImpl.getnList1());
                pendingFragment.noDataUI(exectionImpl.getnList1());
            } else if (exectionImpl.getFlg() == 1) {
                if (initiatedFragment.getListV() != null && initiatedFragment.getListV().getAdapter() == null) {
                    initiatedFragment.getListV().setAdapter(initiatedAdapter);
                }
                initiatedAdapter.setData(exectionImpl.getnList2());
                initiatedFragment.noDataUI(exectionImpl.getnList2());
            } else {
                if (approvalFragment.getListV() != null && approvalFragment.getListV().getAdapter() == null) {
                    approvalFragment.getListV().setAdapter(approvalAdapter);
                }
                approvalAdapter.setData(exectionImpl.getnList3());
                approvalFragment.noDataUI(exectionImpl.getnList3());
            }
        }
    }

    //刷新、加载更多、显示和单击事件的监听
    public void upAdnDownListen() {
        pendingFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) o;
                    // The 500 ms delay lets the refresh animation start before fetching. The
                    // pull-down resets this tab to page 1, while pull-up below adds one page.
                    baseActivityHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            exectionImpl.getPageNum()[0] = 1;
                            exectionImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            exectionImpl.getPageNum()[0] += 1;
                            exectionImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    // Showing the tab fetches only when it has no data yet, so switching back to a
                    // filled tab keeps its current list.
                    if (exectionImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(type)) {
                    // The fragment passes the row position as a String, which indexes the
                    // adapter's current list.
                    int po = Integer.parseInt((String) o);
                    Exection dataGt = pendingAdapter.getLi().get(po);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "出差详情");
                    intent.putExtra("procId", dataGt.getProceessId());
                    intent.putExtra("procTypeName", "出差申请");
                    // The pending tab passes 1 to buildDetailData, while the initiated and
                    // approval tabs pass 0.
                    intent.putExtra("detailModel", exectionImpl.buildDetailData(dataGt,1));
                    startActivityForResult(intent, 1);
                }
            }
        });

        initiatedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            exectionImpl.getPageNum()[1] = 1;
                            exectionImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            exectionImpl.getPageNum()[1] += 1;
                            exectionImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (exectionImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(type)) {
                    int po = Integer.parseInt((String) o);
                    Exection dataGt = initiatedAdapter.getLi().get(po);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "出差详情");
                    intent.putExtra("procId", dataGt.getProceessId());
                    intent.putExtra("procTypeName", "出差申请");
                    intent.putExtra("detailModel", exectionImpl.buildDetailData(dataGt,0));
                    startActivityForResult(intent, 1);
                }
            }
        });

        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            exectionImpl.getPageNum()[2] = 1;
                            exectionImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            exectionImpl.getPageNum()[2] += 1;
                            exectionImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (exectionImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(type)) {
                    int po = Integer.parseInt((String) o);
                    Exection dataGt = approvalAdapter.getLi().get(po);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "出差详情");
                    intent.putExtra("procId", dataGt.getProceessId());
                    intent.putExtra("procTypeName", "出差申请");
                    intent.putExtra("detailModel", exectionImpl.buildDetailData(dataGt,0));
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    //页面跳转回调
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The flag is consumed and reset so a later return doesn't reload again. IS_REFSH_FLG 1
        // reloads the pending tab from page 1, any other value reloads the initiated tab, and the
        // approval tab is not reloaded here.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                exectionImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                exectionImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
