/*
 * Runs a three-tab list of news report records (to-do, launched, approval) on top of
 * BasicListTabs, with BaodaoImpl as the shared model. Each tab's fragment reports pull-down,
 * pull-up, show and item-click events through a callback. The callback writes the tab index into
 * the model's flg, adjusts that tab's slot in getPageNum(), and calls iLibPresenter.fetch(). When
 * loading ends, childHideLoading reads flg again to choose which list, adapter and fragment to
 * refresh. The upAndDown field records whether the last gesture was a refresh (1) or a load-more
 * (2). upAdnDownListen dereferences the fragments, so buildFragment must already have run.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.real.BaodaoAdapter;
import com.velnovan.smart.teacher.activity.db.bean.rear.Baodao;
import com.velnovan.smart.teacher.activity.model.real.BaodaoImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

/**
 * 新闻报道
 */
public class BaodaoActivity extends BasicListTabs<BaodaoImpl> {
    /**
     * 逻辑类
     */
    BaodaoImpl baodaoImpl;

    /**
     * fragment数据
     **/
    BaseListTabsFragment<Baodao> todoFragment;            //我的待办
    /**
     * Fragment per tab; the tab index (0, 1, 2) doubles as the flg value and the getPageNum() slot
     * for that tab.
     */
    BaseListTabsFragment<Baodao> launchFragment;          //我的发起
    BaseListTabsFragment<Baodao> approvalFragment;        //我的审批

    /**
     * adapter数据
     **/
    BaodaoAdapter todoAdapter;
    /**
     * None of the adapters is attached here; childHideLoading attaches each one the first time its
     * tab's data arrives.
     */
    BaodaoAdapter launchAdapter;
    BaodaoAdapter approvalAdapter;

    @Override
    public BaodaoImpl createModel() {
        // Kept in a field so the callbacks and handler can set flg and page numbers directly
        // before asking the presenter to fetch.
        baodaoImpl = new BaodaoImpl();
        return baodaoImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "新闻报道";
    }

    private String TAG = "BaodaoActivity";

    @Override
    public void buildTabs() {
        // Titles are added in the same order as the addFragment calls in buildFragment, so title
        // position matches fragment position.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");

        // The top-right button shows only an add icon, sized 15dp square, instead of text.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15f), dip2px(context, 15f)));

        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent(context, BaodaoAddActivity.class);
                // Request code 1; onActivityResult ignores the code and instead reacts to
                // GT_Config.IS_REFSH, which the add screen sets after a successful submit.
                startActivityForResult(it, 1);
            }
        });
    }

    @Override
    public void buildFragment() {
        todoFragment = BaseListTabsFragment.newInstance("1");
        approvalFragment = BaseListTabsFragment.newInstance("3");
        launchFragment = BaseListTabsFragment.newInstance("2");

        adapter.addFragment(todoFragment);
        adapter.addFragment(launchFragment);
        adapter.addFragment(approvalFragment);

        todoAdapter = new BaodaoAdapter(context);
        launchAdapter = new BaodaoAdapter(context);
        approvalAdapter = new BaodaoAdapter(context);
    }

    @Override
    protected void initData(BaodaoImpl basellistImpl) {
        // Only listeners are registered here; a tab's first load starts from its fragment's "show"
        // event when its list is still empty.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {

        // Tab 0 shows the dialog only when upAndDown is 0, a value the gestures here never assign.
        // Tabs 1 and 2 show it only while their list is empty. For example, with flg 1 and five
        // items already in nList2, no dialog appears and the pull indicator is the only feedback.
        if ((baodaoImpl.getFlg() == 0 && upAndDown == 0) ||
                (baodaoImpl.getFlg() == 1 && baodaoImpl.getnList2().size() <= 0) ||
                (baodaoImpl.getFlg() == 2 && baodaoImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String type, String msg, List list) {
        // The dialog is cancelled on every outcome, and the pull indicator that started the
        // request is closed after 500 ms.
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }

        if ("err".equals(type)) {
            // A failed load-more undoes the increment made by the "up" handler, so the next pull
            // asks for the same page again. For example, a failure on page 3 resets it to 2, and
            // the next pull requests 3. The > 1 guard keeps the page at 1 or above.
            if (upAndDown == 2 && baodaoImpl.getPageNum()[baodaoImpl.getFlg()] > 1) {
                baodaoImpl.getPageNum()[baodaoImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(type)) {
            // flg says which tab the result belongs to. The adapter is attached only once, and
            // only if the list view exists. After that, each result replaces the adapter's data
            // with the whole list, and noDataUI updates that tab's empty state.
            if (baodaoImpl.getFlg() == 0) {
                if (todoFragment.getListV() != null && todoFragment.getListV().getAdapter() == null) {
                    todoFragment.getListV().setAdapter(todoAdapter);
                }
                todoAdapter.setData(baodaoImpl.getnList1());
                todoFragment.noDataUI(baodaoImpl.getnList1());
            } else if (baodaoImpl.getFlg() == 1) {
                if (launchFragment.getListV() != null && launchFragment.getListV().getAdapter() == null) {
                    launchFragment.getListV().setAdapter(launchAdapter);
                }
                launchAdapter.setData(baodaoImpl.getnList2());
                launchFragment.noDataUI(baodaoImpl.getnList2());
            } else {
                // Any flg other than 0 or 1 lands here, so it is treated as the approval tab.
                if (approvalFragment.getListV() != null && approvalFragment.getListV().getAdapter() == null) {
                    approvalFragment.getListV().setAdapter(approvalAdapter);
                }
                approvalAdapter.setData(baodaoImpl.getnList3());
                approvalFragment.noDataUI(baodaoImpl.getnList3());
            }
        }
    }

    /**
     * Registers one callback per fragment with the same four events. "down" resets that tab to
     * page 1, and "up" moves it to the next page. Both store the gesture in upAndDown and keep the
     * RefreshLayout so childHideLoading can close it. "show" triggers a first load when the tab's
     * list is empty. "item_click" opens the detail screen for the clicked row.
     */
    public void upAdnDownListen() {
        todoFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) object;
                    // The fetch runs 500 ms later. flg is set inside the runnable, just before
                    // fetch, so the request and childHideLoading both refer to this tab even if
                    // another tab changed flg in the meantime.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            baodaoImpl.getPageNum()[0] = 1;
                            baodaoImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);

                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Load-more for tab 0: page 1 becomes 2, page 2 becomes 3, and so on.
                            baodaoImpl.getPageNum()[0] = baodaoImpl.getPageNum()[0] + 1;
                            baodaoImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (baodaoImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(type)) {
                    // The row index arrives as a string and is looked up in the adapter's current
                    // list, so it must match what the adapter is showing.
                    int selected = Integer.parseInt((String) object);
                    Baodao model = todoAdapter.getLi().get(selected);

                    Intent it = new Intent(context, ProcDetailTabs.class);
                    it.putExtra("pageTitle", "新闻报道");
                    it.putExtra("procId", model.getProceessId());
                    it.putExtra("procTypeName", "新闻报道");
                    // The to-do tab passes 1 as buildDetailData's second argument; the launch and
                    // approval tabs pass 0.
                    it.putExtra("detailModel", baodaoImpl.buildDetailData(model, 1));
                    startActivityForResult(it, 1);
                }
            }
        });
        // Same pattern as the to-do tab, using index 1, nList2, launchAdapter and handler message
        // 2.
        launchFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            baodaoImpl.getPageNum()[1] = 1;
                            baodaoImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);

                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            baodaoImpl.getPageNum()[1] = baodaoImpl.getPageNum()[1] + 1;
                            baodaoImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (baodaoImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(type)) {
                    int selected = Integer.parseInt((String) object);
                    Baodao model = launchAdapter.getLi().get(selected);
                    Intent it = new Intent(context, ProcDetailTabs.class);
                    it.putExtra("pageTitle", "新闻报道");
                    it.putExtra("procId", model.getProceessId());
                    it.putExtra("procTypeName", "新闻报道");
                    it.putExtra("detailModel", baodaoImpl.buildDetailData(model, 0));
                    startActivityForResult(it, 1);
                }
            }
        });

        // Same pattern using index 2, nList3, approvalAdapter and message 3. Its detail screen
        // gets a different pageTitle from the other two tabs.
        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            baodaoImpl.getPageNum()[2] = 1;
                            baodaoImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);

                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) object;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            baodaoImpl.getPageNum()[2] = baodaoImpl.getPageNum()[2] + 1;
                            baodaoImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (baodaoImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(type)) {
                    int selected = Integer.parseInt((String) object);
                    Baodao model = approvalAdapter.getLi().get(selected);
                    Intent it = new Intent(context, ProcDetailTabs.class);
                    it.putExtra("pageTitle", "报道详情");
                    it.putExtra("procId", model.getProceessId());
                    it.putExtra("procTypeName", "新闻报道");
                    it.putExtra("detailModel", baodaoImpl.buildDetailData(model, 0));
                    startActivityForResult(it, 1);
                }
            }
        });
    }


    /**
     * Message what 1, 2 and 3 map to tabs 0, 1 and 2: that tab goes back to page 1 and is fetched.
     * super.dispatchMessage runs first. If holdTab returns true, the message is consumed and
     * nothing is fetched.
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
                    baodaoImpl.getPageNum()[0] = 1;
                    baodaoImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;

                case 2:
                    baodaoImpl.getPageNum()[1] = 1;
                    baodaoImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;

                case 3:
                    baodaoImpl.getPageNum()[2] = 1;
                    baodaoImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs after any returning screen. When IS_REFSH is set, it is cleared so the reload
        // happens once. If IS_REFSH_FLG is 1, tab 0 reloads; any other value, such as the 0 it is
        // reset to here, sends message 2 and reloads the launch tab.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            if(GT_Config.IS_REFSH_FLG==1)
                handler.sendEmptyMessage(1);
            else
                handler.sendEmptyMessage(2);

            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
