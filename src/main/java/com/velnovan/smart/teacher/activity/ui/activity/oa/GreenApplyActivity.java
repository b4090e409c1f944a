/*
 * Shows a seal-usage list in two tabs, pending items and items already handled, each paged through
 * the shared model greenApplyImpl. Each fragment's callback reacts to a gesture by setting
 * upAndDown, that tab's page slot and the model's flg, and then calling iLibPresenter.fetch().
 * childShowLoading and childHideLoading run around each fetch and draw the list for the tab that
 * flg names into that tab's adapter. A tab loads on "show" only while its list is empty, and
 * tapping a row opens GreenDetailTabs, whose return can force tab 0 to reload.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.velnovan.smart.teacher.activity.base.adapter.oa.GreenApplyAdapter;
import com.velnovan.smart.teacher.activity.model.oa.GreenApplyImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.oa.green.GreenDetailTabs;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.conf.GT_Config;

/**
 * 绿色通道审批界面
 */
public class GreenApplyActivity extends BasicListTabs<GreenApplyImpl> {

    private String TAG = "GreenApplyActivity";

    /**
     * Tab fragments, added in this order, so f1 is position and flg 0 and f2 is position and flg
     * 1, matching the slots of getPageNum().
     */
    BaseListTabsFragment<GreenApply> f1;
    BaseListTabsFragment<GreenApply> f2;

    /**
     * One row adapter per tab. Each is attached to its fragment's list view on the first
     * successful load, after getListV() is checked for null, not when it is created.
     */
    GreenApplyAdapter vp1;
    GreenApplyAdapter vp2;

    /**
     * Kept as a field so the listeners, the handler and onActivityResult can reach the page
     * numbers, lists and flg after createModel returns.
     */
    GreenApplyImpl greenApplyImpl;

    @Override
    public GreenApplyImpl createModel() {
        greenApplyImpl = new GreenApplyImpl();
        return greenApplyImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "绿色通道审批";
    }

    @Override
    public void buildTabs() {
        // The order of the titles fixes the index every later step uses: 0 for pending and 1 for
        // approved.
        inList.add("我的待办");
        inList.add("我的审批");
    }

    @Override
    public void buildFragment() {
        f1 = BaseListTabsFragment.newInstance("1");
        f2 = BaseListTabsFragment.newInstance("2");

        adapter.addFragment(f1);
        adapter.addFragment(f2);

        vp1 = new GreenApplyAdapter(context);
        vp2 = new GreenApplyAdapter(context);
    }

    @Override
    protected void initData(GreenApplyImpl impl) {
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // The dialog appears for tab 0 only when the fetch did not come from a pull gesture
        // (upAndDown is 0), and for tab 1 only while its list is still empty. Other fetches rely
        // on the refresh layout's own indicator.
        if ((greenApplyImpl.getFlg() == 0 && upAndDown == 0) || (greenApplyImpl.getFlg() == 1 && greenApplyImpl.getnList2().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String result, String msg, List data) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay stays null until the first pull gesture. After that it keeps the last
        // gesture's layout, and upAndDown decides whether a refresh or a load-more animation is
        // ended.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(result)) {
            // A failed load-more rolls the page back, so the next pull-up asks for the same page:
            // page 3 becomes 4 on pull-up, and an error returns it to 3. The check for > 1 keeps
            // the page from dropping below 1.
            if (upAndDown == 2 && greenApplyImpl.getPageNum()[greenApplyImpl.getFlg()] > 1) {
                greenApplyImpl.getPageNum()[greenApplyImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(result)) {
            // getFlg() holds the tab index of the fetch that answers (the model sets it back on each
            // answer), so the result is drawn into the tab that asked for it.
            if (greenApplyImpl.getFlg() == 0) {
                // The adapter is attached only once. Later loads just replace its data, so the
                // list view keeps the same adapter.
                if (f1.getListV() != null && f1.getListV().getAdapter() == null) {
                    f1.getListV().setAdapter(vp1);
                }
                vp1.setData(greenApplyImpl.getnList1());

                f1.noDataUI(greenApplyImpl.getnList1());
            } else if (greenApplyImpl.getFlg() == 1) {
                if (f2.getListV() != null && f2.getListV().getAdapter() == null) {
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(greenApplyImpl.getnList2());

                f2.noDataUI(greenApplyImpl.getnList2());
            }
        }
    }

    /**
     * 为各标签页注册下拉刷新、上拉加载、显示和条目点击的监听；
     * getPageNum() 数组按标签页下标保存页码
     */
    public void upAdnDownListen() {
        //监听 我的待办 的上拉与下拉
        f1.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String tag, Object object) {
                        // "down" resets this tab's page to 1 and "up" moves it on by one. Both
                        // store the layout so childHideLoading can end its animation, and both
                        // delay the fetch by 500 ms on baseActivityHandler.
                        if ("down".equals(tag)) {
                            upAndDown = 1;
                            refreshLay = (RefreshLayout) object;
                            baseActivityHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    greenApplyImpl.getPageNum()[0] = 1;
                                    // flg is set just before the fetch, so childShowLoading and
                                    // childHideLoading, which read getFlg(), treat this load as
                                    // tab 0's.
                                    greenApplyImpl.setFlg(0);
                                    iLibPresenter.fetch();
                                }
                            }, 500);
                        } else if ("up".equals(tag)) {
                            upAndDown = 2;
                            refreshLay = (RefreshLayout) object;
                            baseActivityHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    greenApplyImpl.getPageNum()[0] = greenApplyImpl.getPageNum()[0] + 1;
                                    greenApplyImpl.setFlg(0);
                                    iLibPresenter.fetch();
                                }
                            }, 500);
                        } else if ("show".equals(tag)) {
                            // Loads only while the tab has no rows, so switching back to a filled
                            // tab keeps its rows and its page.
                            if (greenApplyImpl.getnList1().size() <= 0) {
                                handler.sendEmptyMessage(1);
                            }
                        } else if ("item_click".equals(tag)) {
                            // object carries the tapped row position as a String. It indexes the
                            // adapter's current list, which is the list last passed to setData.
                            int position = Integer.parseInt((String) object);
                            GreenApply item = vp1.getLi().get(position);
                            Intent intent = new Intent(context, GreenDetailTabs.class);
                            intent.putExtra("item", item);
                            // "1" marks an item opened from the pending tab; the approved tab
                            // passes "0". onActivityResult does not check request code 10.
                            intent.putExtra("isApproval", "1");
                            startActivityForResult(intent, 10);
                        }
                    }
                }
        );

        f2.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String tag, Object object) {
                        if ("down".equals(tag)) {
                            upAndDown = 1;
                            refreshLay = (RefreshLayout) object;
                            baseActivityHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    greenApplyImpl.getPageNum()[1] = 1;
                                    greenApplyImpl.setFlg(1);
                                    iLibPresenter.fetch();
                                }
                            }, 500);
                        } else if ("up".equals(tag)) {
                            upAndDown = 2;
                            refreshLay = (RefreshLayout) object;
                            baseActivityHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    greenApplyImpl.getPageNum()[1] = greenApplyImpl.getPageNum()[1] + 1;
                                    greenApplyImpl.setFlg(1);
                                    iLibPresenter.fetch();
                                }
                            }, 500);
                        } else if ("show".equals(tag)) {
                            if (greenApplyImpl.getnList2().size() <= 0) {
                                handler.sendEmptyMessage(2);
                            }
                        } else if ("item_click".equals(tag)) {
                            int position = Integer.parseInt((String) object);
                            GreenApply item = vp2.getLi().get(position);
                            Intent intent = new Intent(context, GreenDetailTabs.class);
                            intent.putExtra("item", item);
                            intent.putExtra("isApproval", "0");
                            startActivityForResult(intent, 10);
                        }
                    }
                }
        );
    }

    /**
     * Turns message codes into tab loads: what 1 loads tab 0 and what 2 loads tab 1, one above the
     * flg value. holdTab is asked first, and when it returns true the message is not handled here.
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
                    greenApplyImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    greenApplyImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // GT_Config.IS_REFSH is a static flag, read on every return whatever the request or result
        // code. Clearing it first makes one set flag cause exactly one reload, which always
        // targets tab 0 from page 1.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            greenApplyImpl.getPageNum()[0] = 1;
            handler.sendEmptyMessage(1);
        }
    }
}
