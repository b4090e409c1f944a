/*
 * Shows LED publicity requests in three tabs (to-do, initiated, approval). Each tab has its own
 * list fragment, its own LedPropagandaAdapter and its own slot in the model's page-number array.
 * Fragment callbacks and handler messages set the model's flag to the tab index 0, 1 or 2, adjust
 * that tab's page, then call the presenter's fetch. childShowLoading and childHideLoading read the
 * same flag back to decide whether to show a dialog and which adapter receives which model list.
 * The add button and item clicks open other screens for a result, and onActivityResult reloads a
 * tab when the global refresh flag is set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.real.LedPropagandaAdapter;
import com.velnovan.smart.teacher.activity.db.bean.rear.LedPropaganda;
import com.velnovan.smart.teacher.activity.model.real.LedPropagandaImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

/**
 * The type argument ties the base list-tab screen to the LED model returned by createModel.
 */
public class LedPropagandaActivity extends BasicListTabs<LedPropagandaImpl> {

    private String TAG = LedPropagandaActivity.class.getSimpleName();

    /**
     * Every callback reads the flag, the page numbers and the three lists from this model.
     * getPageNum() is indexed by tab: 0 to-do, 1 initiated, 2 approval.
     */
    LedPropagandaImpl ledPropagandaImpl;

    // 我的待办
    BaseListTabsFragment<LedPropaganda> todoFragment;

    // 我的发起
    BaseListTabsFragment<LedPropaganda> initiatedFragment;

    // 我的审批
    BaseListTabsFragment<LedPropaganda> approvalFragment;


    /**
     * One adapter per tab. childHideLoading attaches each to its fragment's list view on first
     * success, and only if that view exists and has no adapter yet.
     */
    LedPropagandaAdapter todoAdapter;
    LedPropagandaAdapter initiatedAdapter;
    LedPropagandaAdapter approvalAdapter;

    @Override
    public LedPropagandaImpl createModel() {
        ledPropagandaImpl = new LedPropagandaImpl();
        return ledPropagandaImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "LED宣传";
    }

    /**
     * The titles go into inList in the same order as the addFragment calls in buildFragment, so
     * position 0 is to-do, 1 initiated and 2 approval.
     */
    @Override
    public void buildTabs() {
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        // The top-right text is emptied and given the add icon as its background, sized 15 dp
        // square through dip2px, so it acts as an icon button.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15));
        topRightText.setLayoutParams(param);

        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, LedPropagandaAddActivity.class);
                // A reload after this screen closes depends only on GT_Config.IS_REFSH, which
                // onActivityResult checks; the request code is not checked there.
                startActivityForResult(i, 1);
            }
        });
    }

    @Override
    public void buildFragment() {

        // 添加切换内容
        todoFragment = BaseListTabsFragment.newInstance("1");
        // Tab order follows the addFragment calls below rather than the order of creation here.
        approvalFragment = BaseListTabsFragment.newInstance("3");
        initiatedFragment = BaseListTabsFragment.newInstance("2");

        // 添加切换内容
        adapter.addFragment(todoFragment);
        adapter.addFragment(initiatedFragment);
        adapter.addFragment(approvalFragment);

        // 设置适配器
        todoAdapter = new LedPropagandaAdapter(context);
        initiatedAdapter = new LedPropagandaAdapter(context);
        approvalAdapter = new LedPropagandaAdapter(context);
    }

    /**
     * The parameter shadows the field of the same name. Only the callbacks are wired here; a tab's
     * first load starts when its fragment reports "show" while its list is empty.
     */
    @Override
    protected void initData(LedPropagandaImpl ledPropagandaImpl) {
        // 设置回调
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // By operator precedence this reads (flag 0 and upAndDown 0) or (flag 1 and list 2 empty)
        // or (flag 2 and list 3 empty). For example, flag 1 with 10 items already in list 2 shows
        // no dialog, whichever gesture caused the fetch.
        if (ledPropagandaImpl.getFlg() == 0 && upAndDown == 0 || (ledPropagandaImpl.getFlg() == 1 && ledPropagandaImpl.getnList2().size() <= 0) || (ledPropagandaImpl.getFlg() == 2 && ledPropagandaImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String result, String message, List items) {
        // upAndDown 1 marks a pull-down and 2 a pull-up. The layout stored by that gesture is
        // finished with a 500 ms delay; any other value finishes nothing.
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }

        if ("err".equals(result)) {
            // A failed load-more gives back the page it added. For example, page 3 fails, the page
            // returns to 2, and the next pull-up asks for 3 again. Page 1 is never lowered.
            if (upAndDown == 2 && ledPropagandaImpl.getPageNum()[ledPropagandaImpl.getFlg()] > 1) {
                ledPropagandaImpl.getPageNum()[ledPropagandaImpl.getFlg()]--;
            }
            toast(message);
        } else if ("ok".equals(result)) {
            // Flag 0 selects to-do, 1 selects initiated, and any other value falls to approval.
            // The adapter gets the model's whole list for that tab, and noDataUI is passed the
            // same list.
            if (ledPropagandaImpl.getFlg() == 0) {
                if (todoFragment.getListV() != null && todoFragment.getListV().getAdapter() == null) {
                    todoFragment.getListV().setAdapter(todoAdapter);
                }
                todoAdapter.setData(ledPropagandaImpl.getnList1());
                todoFragment.noDataUI(ledPropagandaImpl.getnList1());
            } else if (ledPropagandaImpl.getFlg() == 1) {
                if (initiatedFragment.getListV() != null && initiatedFragment.getListV().getAdapter() == null) {
                    initiatedFragment.getListV().setAdapter(initiatedAdapter);
                }
                initiatedAdapter.setData(ledPropagandaImpl.getnList2());
                initiatedFragment.noDataUI(ledPropagandaImpl.getnList2());
            } else {
                if (approvalFragment.getListV() != null && approvalFragment.getListV().getAdapter() == null) {
                    approvalFragment.getListV().setAdapter(approvalAdapter);
                }
                approvalAdapter.setData(ledPropagandaImpl.getnList3());
                approvalFragment.noDataUI(ledPropagandaImpl.getnList3());
            }
        }
    }

    /**
     * Installs one callback per fragment. The three differ only in tab index, list, adapter, and
     * the mode given to buildDetailData (1 for to-do, 0 for the other two).
     */
    public void upAdnDownListen() {
        todoFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object i) {
                // "down" resets the page to 1 and "up" increments it. Both store the gesture's
                // RefreshLayout for childHideLoading and post the fetch 500 ms later on
                // baseActivityHandler. The flag is set inside the runnable, just before fetch, so
                // it names this tab even if another tab set it in between.
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) i;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ledPropagandaImpl.getPageNum()[0] = 1;
                            ledPropagandaImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) i;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ledPropagandaImpl.getPageNum()[0]++;
                            ledPropagandaImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    // A load starts only while this tab's list is empty, so returning to a filled
                    // tab keeps its data. Message 1 resets the page to 1 before fetching.
                    if (ledPropagandaImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(action)) {
                    // The position arrives as a String and indexes the adapter's current list,
                    // which is the list last set in childHideLoading.
                    int s = Integer.parseInt((String) i);
                    LedPropaganda bean = todoAdapter.getLi().get(s);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "LED详情");
                    intent.putExtra("procId", bean.getProceessId());
                    intent.putExtra("procTypeName", "LED申请");
                    intent.putExtra("detailModel", ledPropagandaImpl.buildDetailData(bean, 1));
                    // Opening the detail screen with request code 1 lets onActivityResult reload a
                    // tab if that screen set the refresh flag.
                    startActivityForResult(intent, 1);
                }
            }
        });

        // Same pattern as the to-do callback, for index 1, nList2 and initiatedAdapter.
        initiatedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object i) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) i;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ledPropagandaImpl.getPageNum()[1] = 1;
                            ledPropagandaImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) i;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ledPropagandaImpl.getPageNum()[1]++;
                            ledPropagandaImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (ledPropagandaImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(action)) {
                    int s = Integer.parseInt((String) i);
                    LedPropaganda bean = initiatedAdapter.getLi().get(s);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "LED详情");
                    intent.putExtra("procId", bean.getProceessId());
                    intent.putExtra("procTypeName", "LED申请");
                    intent.putExtra("detailModel", ledPropagandaImpl.buildDetailData(bean, 0));
                    startActivityForResult(intent, 1);
                }
            }
        });

        // Same pattern again, for index 2, nList3 and approvalAdapter.
        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object i) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) i;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ledPropagandaImpl.getPageNum()[2] = 1;
                            ledPropagandaImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) i;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ledPropagandaImpl.getPageNum()[2]++;
                            ledPropagandaImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (ledPropagandaImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(action)) {
                    int s = Integer.parseInt((String) i);
                    LedPropaganda bean = approvalAdapter.getLi().get(s);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "LED详情");
                    intent.putExtra("procId", bean.getProceessId());
                    intent.putExtra("procTypeName", "LED申请");
                    intent.putExtra("detailModel", ledPropagandaImpl.buildDetailData(bean, 0));
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * Messages 1, 2 and 3 reload tabs 0, 1 and 2 from page 1. Any other value reaches no case and
     * does nothing here.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // super.dispatchMessage runs first. If the base class's holdTab returns true, the
            // message is consumed and the switch is skipped.
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    ledPropagandaImpl.getPageNum()[0] = 1;
                    ledPropagandaImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    ledPropagandaImpl.getPageNum()[1] = 1;
                    ledPropagandaImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    ledPropagandaImpl.getPageNum()[2] = 1;
                    ledPropagandaImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // LedPropagandaAddActivity sets IS_REFSH after a successful submit. Clearing it here makes
        // one submit cause one reload.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            // IS_REFSH_FLG 1 reloads the to-do tab. Any other value, including the 0 restored
            // below, reloads the initiated tab.
            if (GT_Config.IS_REFSH_FLG == 1) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
