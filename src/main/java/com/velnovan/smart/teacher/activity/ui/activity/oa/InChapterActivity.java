/*
 * Shows seal-usage records in three tabs, pending, started by me and approved, paged through the
 * shared model inChapterSend, with a top-right button for adding a new record. Each fragment's
 * callback turns pull-down, pull-up, "show" and row taps into changes to that tab's page slot and
 * the model's flg, followed by iLibPresenter.fetch(), usually after a 500 ms delay.
 * childShowLoading and childHideLoading run around every fetch, and on success the list for the
 * tab that flg names goes into that tab's adapter. Row taps open ProcDetailTabs with detail data
 * built by the model. Returning from a started activity can reload the first or second tab,
 * depending on static flags in GT_Config.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.InChapterAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.InChapter;
import com.velnovan.smart.teacher.activity.model.oa.InChapterSendImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

/**
 * 用章管理
 */
public class InChapterActivity extends BasicListTabs<InChapterSendImpl> {

    private String TAG = "InChapterActivity";

    /**
     * Fragments for the three tabs. Their pager positions 0, 1 and 2 match the flg values and the
     * getPageNum() slots.
     */
    BaseListTabsFragment<InChapter> f1;
    BaseListTabsFragment<InChapter> f2;
    BaseListTabsFragment<InChapter> f3;

    /**
     * One row adapter per tab, attached to its fragment's list view on the first successful load.
     */
    InChapterAdapter vp1;
    InChapterAdapter vp2;
    InChapterAdapter vp3;

    /**
     * Kept as a field so the callbacks and the handler can read and set page numbers, lists and
     * flg.
     */
    InChapterSendImpl inChapterSend;

    @Override
    public InChapterSendImpl createModel() {
        inChapterSend = new InChapterSendImpl();
        return inChapterSend;
    }

    @Override
    public void initChildUI() {
        pageTitle = "用章管理";
    }

    @Override
    public void buildTabs() {
        // The order of the titles fixes the tab index used everywhere else: 0 pending, 1 started
        // by me, 2 approved.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");

        // The button's text is emptied and a 15 dp square icon is used as its background, so it
        // shows as an icon only.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View widget) {
                Intent intent = new Intent(context, InChapterAddActivity.class);
                // Request code 1 is shared with row taps, and onActivityResult does not check it.
                startActivityForResult(intent, 1);
            }
        });
    }

    public static int dip2px(Context context, float dpValue) {
        // Converts density-independent pixels to pixels and rounds by adding 0.5 before
        // truncating: 15 dp at density 2.0 gives 30.5, which becomes 30. At density 1.5, 15 dp
        // gives 23.0, which also becomes 23.
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void buildFragment() {
        f1 = BaseListTabsFragment.newInstance("1");
        // The fragments are created out of order, but they are added below in order f1, f2, f3, so
        // pager positions follow the tab titles.
        f3 = BaseListTabsFragment.newInstance("3");
        f2 = BaseListTabsFragment.newInstance("2");


        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);

        vp1 = new InChapterAdapter(context);
        vp2 = new InChapterAdapter(context);
        vp3 = new InChapterAdapter(context);
    }

    @Override
    protected void initData(InChapterSendImpl impl) {
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // The loading dialog shows for tab 0 only when the fetch did not come from a pull gesture,
        // and for tabs 1 and 2 only while their list is still empty.
        if ((inChapterSend.getFlg() == 0 && upAndDown == 0)
                || (inChapterSend.getFlg() == 1 && inChapterSend.getnList2().size() <= 0)
                || (inChapterSend.getFlg() == 2 && inChapterSend.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String result, String msg, List data) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay holds the layout from the latest pull gesture of any tab, and upAndDown
        // chooses which of its animations to end.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(result)) {
            // A failed load-more undoes the page increment, so the next pull-up retries the same
            // page: page 2 goes to 3, and an error sets it back to 2. Pages never drop below 1.
            if (upAndDown == 2 && inChapterSend.getPageNum()[inChapterSend.getFlg()] > 1) {
                inChapterSend.getPageNum()[inChapterSend.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(result)) {
            // getFlg() holds the tab index of the fetch that answers (the model sets it back on each
            // answer), so the result is routed to that tab.
            if (inChapterSend.getFlg() == 0) {
                // The adapter is attached only once, when the list view exists and has none; later
                // loads replace only the data.
                if (f1.getListV() != null && f1.getListV().getAdapter() == null) {
                    f1.getListV().setAdapter(vp1);
                }
                vp1.setData(inChapterSend.getnList1());
                f1.noDataUI(inChapterSend.getnList1());
            } else if (inChapterSend.getFlg() == 1) {
                if (f2.getListV() != null && f2.getListV().getAdapter() == null) {
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(inChapterSend.getnList2());

                f2.noDataUI(inChapterSend.getnList2());
            } else {
                if (f3.getListV() != null && f3.getListV().getAdapter() == null) {
                    f3.getListV().setAdapter(vp3);
                }
                vp3.setData(inChapterSend.getnList3());

                f3.noDataUI(inChapterSend.getnList3());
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
                        // "down" resets this tab's page to 1 and "up" advances it by one. Both
                        // keep the layout for childHideLoading and post the fetch 500 ms later.
                        if ("down".equals(tag)) {
                            upAndDown = 1;
                            refreshLay = (RefreshLayout) object;
                            baseActivityHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    inChapterSend.getPageNum()[0] = 1;
                                    // flg is set before the fetch so the loading checks and the
                                    // result routing, which read getFlg(), apply to tab 0.
                                    inChapterSend.setFlg(0);
                                    iLibPresenter.fetch();
                                }
                            }, 500);
                        } else if ("up".equals(tag)) {
                            upAndDown = 2;
                            refreshLay = (RefreshLayout) object;
                            baseActivityHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    inChapterSend.getPageNum()[0] = inChapterSend.getPageNum()[0] + 1;
                                    inChapterSend.setFlg(0);
                                    iLibPresenter.fetch();
                                }
                            }, 500);
                        } else if ("show".equals(tag)) {
                            // A tab loads on becoming visible only while it has no rows, so its
                            // rows and page survive switching tabs.
                            if (inChapterSend.getnList1().size() <= 0) {
                                handler.sendEmptyMessage(1);
                            }
                        } else if ("item_click".equals(tag)) {
                            // The tapped position arrives as a String and indexes the adapter's
                            // current list.
                            int position = Integer.parseInt((String) object);
                            InChapter item = vp1.getLi().get(position);

                            Intent intent = new Intent(context, ProcDetailTabs.class);
                            intent.putExtra("pageTitle", "用章详情");
                            intent.putExtra("procId", item.getProceessId());
                            intent.putExtra("procTypeName", "用章申请");
                            // Passes 1 as the second argument for the pending tab; the other two
                            // tabs pass 0.
                            intent.putExtra("detailModel", inChapterSend.buildDetailData(item, 1));
                            startActivityForResult(intent, 1);
                        }
                    }
                }
        );

        f2.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String tag, Object object) {
                        if ("down".equals(tag)) {
                            // Same gesture handling as tab 0, but on page slot 1 with flg 1.
                            upAndDown = 1;
                            refreshLay = (RefreshLayout) object;
                            baseActivityHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    inChapterSend.getPageNum()[1] = 1;
                                    inChapterSend.setFlg(1);
                                    iLibPresenter.fetch();
                                }
                            }, 500);
                        } else if ("up".equals(tag)) {
                            upAndDown = 2;
                            refreshLay = (RefreshLayout) object;
                            baseActivityHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    inChapterSend.getPageNum()[1] = inChapterSend.getPageNum()[1] + 1;
                                    inChapterSend.setFlg(1);
                                    iLibPresenter.fetch();
                                }
                            }, 500);
                        } else if ("show".equals(tag)) {
                            // Message 2 stands for tab 1; codes run one above the flg value.
                            if (inChapterSend.getnList2().size() <= 0) {
                                handler.sendEmptyMessage(2);
                            }
                        } else if ("item_click".equals(tag)) {
                            int position = Integer.parseInt((String) object);
                            InChapter item = vp2.getLi().get(position);

                            Intent intent = new Intent(context, ProcDetailTabs.class);
                            intent.putExtra("pageTitle", "用章详情");
                            intent.putExtra("procId", item.getProceessId());
                            intent.putExtra("procTypeName", "用章申请");
                            // Rows from "started by me" pass 0, the same as the approved tab.
                            intent.putExtra("detailModel", inChapterSend.buildDetailData(item, 0));
                            startActivityForResult(intent, 1);
                        }
                    }
                }
        );
        f3.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String tag, Object object) {
                        if ("down".equals(tag)) {
                            // Same gesture handling again, on page slot 2 with flg 2.
                            upAndDown = 1;
                            refreshLay = (RefreshLayout) object;
                            baseActivityHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    inChapterSend.getPageNum()[2] = 1;
                                    inChapterSend.setFlg(2);
                                    iLibPresenter.fetch();
                                }
                            }, 500);
                        } else if ("up".equals(tag)) {
                            upAndDown = 2;
                            refreshLay = (RefreshLayout) object;
                            baseActivityHandler.postDelayed(new Runnable() {
                                @Override
                                public void run() {

                                    inChapterSend.getPageNum()[2] = inChapterSend.getPageNum()[2] + 1;
                                    inChapterSend.setFlg(2);
                                    iLibPresenter.fetch();
                                }
                            }, 500);
                        } else if ("show".equals(tag)) {
                            if (inChapterSend.getnList3().size() <= 0) {
                                // Message 3 stands for the approved tab, flg 2.
                                handler.sendEmptyMessage(3);
                            }
                        } else if ("item_click".equals(tag)) {
                            int position = Integer.parseInt((String) object);
                            InChapter item = vp3.getLi().get(position);

                            Intent intent = new Intent(context, ProcDetailTabs.class);
                            intent.putExtra("pageTitle", "用章详情");
                            intent.putExtra("procId", item.getProceessId());
                            intent.putExtra("procTypeName", "用章申请");
                            // Built the same way as a row from "started by me".
                            intent.putExtra("detailModel", inChapterSend.buildDetailData(item, 0));
                            startActivityForResult(intent, 1);
                        }
                    }
                }
        );
    }

    /**
     * Maps message codes to tab loads: 1, 2 and 3 set flg to 0, 1 and 2 before fetching. holdTab
     * is asked first, and a true result means the message is not handled here.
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
                    inChapterSend.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    inChapterSend.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    inChapterSend.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to any return, whatever its request or result code, when GT_Config.IS_REFSH is
        // set. The flag is cleared first so a single set causes a single reload.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            // IS_REFSH_FLG 1 reloads the pending tab from page 1. Any other value, 0 included,
            // reloads "started by me" from page 1.
            if (GT_Config.IS_REFSH_FLG == 1) {
                inChapterSend.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                inChapterSend.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            // Resetting the tab selector means a later refresh with no new value falls to the else
            // branch and reloads tab 1.
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
