/*
 * A three-tab list of request items whose tabs are labelled pending my reply, my requests and my
 * replies. Each tab is a BaseListTabsFragment with its own AskForAdapter. The fragment reports
 * pull-down, pull-up, show and item_click events through a callback, which sets the model's flg
 * (0, 1 or 2) and that tab's page number and then calls iLibPresenter.fetch(). Results come back
 * through childHideLoading, which reads flg to choose the adapter and fragment to fill. The tabs
 * share askForImpl's flg and pageNum, upAndDown and refreshLay, and buildFragment must run before
 * initData because upAdnDownListen uses the fragments it creates.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.AskForAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.AskFor;
import com.velnovan.smart.teacher.activity.model.oa.AskForImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

public class AskForActivity extends BasicListTabs<AskForImpl> {
    private String TAG = "AskForActivity";
    /**
     * Kept here as well as returned from createModel, so that the listeners and the loading
     * callbacks can read flg, pageNum and the three result lists.
     */
    AskForImpl askForImpl;
    BaseListTabsFragment<AskFor> pendingFragment;
    BaseListTabsFragment<AskFor> myRequestFragment;
    BaseListTabsFragment<AskFor> myApprovalFragment;

    AskForAdapter pendingAdapter;
    AskForAdapter requestAdapter;
    AskForAdapter approvalAdapter;

    @Override
    public AskForImpl createModel() {
        askForImpl = new AskForImpl();
        return askForImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "请示管理";
    }

    @Override
    public void buildTabs() {
        // The order of these labels must match the order in which buildFragment adds fragments to
        // the adapter, or titles and lists would be paired wrongly.
        inList.add("待我批复");
        inList.add("我的请示");
        inList.add("我的批复");
        initRightIcon();
    }

    /**
     * Turns the top-right text into a blank 15x15 dp add icon; tapping it opens AddAskActivity
     * with request code 1, and onActivityResult then refreshes the my-requests tab.
     */
    private void initRightIcon() {
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddAskActivity.class);
                startActivityForResult(intent, 1);
            }
        });

    }

    @Override
    public void buildFragment() {
        pendingFragment = BaseListTabsFragment.newInstance("1");
        myApprovalFragment = BaseListTabsFragment.newInstance("3");
        myRequestFragment = BaseListTabsFragment.newInstance("2");
        // Add order sets tab positions 0, 1 and 2: pending, my requests, my approvals. These
        // positions match flg values 0, 1 and 2 and pageNum indexes 0, 1 and 2.
        adapter.addFragment(pendingFragment);
        adapter.addFragment(myRequestFragment);
        adapter.addFragment(myApprovalFragment);
        pendingAdapter = new AskForAdapter(context);
        requestAdapter = new AskForAdapter(context);
        approvalAdapter = new AskForAdapter(context);
    }

    @Override
    protected void initData(AskForImpl askForImpl) {
        // Registers the fragment callbacks here, after buildFragment, because those callbacks are
        // attached to fragments that must already exist.
        upAdnDownListen();
    }


    @Override
    public void childShowLoading() {
        // For tab 0 the dialog shows only when no pull gesture is active (upAndDown 0). Tabs 1 and
        // 2 show it only while their list is still empty. For example, with flg 1 and 20 cached
        // items, a reload shows no dialog.
        if ((askForImpl.getFlg() == 0 && upAndDown == 0) ||
                (askForImpl.getFlg() == 1 && askForImpl.getnList2().size() <= 0) ||
                (askForImpl.getFlg() == 2 && askForImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String type, String msg, List data) {
        DialogUtils.cencelLoadingDialog();
        // refreshLay and upAndDown are set by the last pull gesture. They decide whether the
        // refresh or the load-more animation is closed, each after 500 ms.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(type)) {
            // A failed load-more has already advanced the page, so the page is stepped back and
            // the next pull-up asks for the same page again. For example, page 2 goes to 3, the
            // call fails, and it returns to 2. The greater-than-1 check keeps the page at least 1.
            if (upAndDown == 2 && askForImpl.getPageNum()[askForImpl.getFlg()] > 1) {
                askForImpl.getPageNum()[askForImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(type)) {
            // The adapter is attached only once the fragment's list view exists and has no adapter
            // yet. After that, each success replaces the adapter's data with the whole list for
            // that tab and lets the fragment toggle its empty view.
            if (askForImpl.getFlg() == 0) {
                if (pendingFragment.getListV() != null && pendingFragment.getListV().getAdapter() == null) {
                    pendingFragment.getListV().setAdapter(pendingAdapter);
                }
                pendingAdapter.setData(askForImpl.getnList1());
                pendingFragment.noDataUI(askForImpl.getnList1());
            } else if (askForImpl.getFlg() == 1) {
                if (myRequestFragment.getListV() != null && myRequestFragment.getListV().getAdapter() == null) {
                    myRequestFragment.getListV().setAdapter(requestAdapter);
                }
                askForImpl.getnList2();
                requestAdapter.setData(askForImpl.getnList2());
                myRequestFragment.noDataUI(askForImpl.getnList2());
            } else {
                if (myApprovalFragment.getListV() != null && myApprovalFragment.getListV().getAdapter() == null) {
                    myApprovalFragment.getListV().setAdapter(approvalAdapter);
                }
                approvalAdapter.setData(askForImpl.getnList3());
                myApprovalFragment.noDataUI(askForImpl.getnList3());
            }
        }
    }

    /**
     * Messages 1, 2 and 3 select flg 0, 1 and 2 and fetch that tab. They are sent by the show
     * events only while the tab's list is empty, so a tab loads the first time it is shown. When
     * holdTab reports the message as handled, nothing else runs.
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
                    askForImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    askForImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    askForImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    /**
     * Wires the same four events for each tab, varying only the flg value, the pageNum index, the
     * adapter and the second argument to buildDetailData.
     */
    public void upAdnDownListen() {
        pendingFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                // Pull-down resets this tab's page to 1. Pull-up advances it by one. Both record
                // the gesture type and the refresh layout for childHideLoading, then fetch after a
                // 500 ms delay on baseActivityHandler.
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            askForImpl.getPageNum()[0] = 1;
                            askForImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            askForImpl.getPageNum()[0] += 1;
                            askForImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (askForImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(type)) {
                    // The position arrives as a String and indexes the adapter's current list, so
                    // it must refer to a row that is still loaded. The detail screen gets the
                    // process id and the model built from the tapped item.
                    int position = Integer.parseInt((String) obj);
                    AskFor item = pendingAdapter.getLi().get(position);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "请示详情");
                    intent.putExtra("procId", item.getProceessId());
                    intent.putExtra("procTypeName", "请示申请");
                    // The pending tab passes 1 to buildDetailData, while the other two tabs pass
                    // 0.
                    intent.putExtra("detailModel", askForImpl.buildDetailData(item, 1));
                    startActivityForResult(intent, 1);
                }
            }
        });
        myRequestFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            askForImpl.getPageNum()[1] = 1;
                            askForImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            askForImpl.getPageNum()[1] += 1;
                            askForImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (askForImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(type)) {
                    int position = Integer.parseInt((String) obj);
                    AskFor item = requestAdapter.getLi().get(position);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "请示详情");
                    intent.putExtra("procId", item.getProceessId());
                    intent.putExtra("procTypeName", "请示申请");
                    intent.putExtra("detailModel", askForImpl.buildDetailData(item, 0));
                    startActivityForResult(intent, 1);
                }
            }
        });
        myApprovalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            askForImpl.getPageNum()[2] = 1;
                            askForImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            askForImpl.getPageNum()[2] += 1;
                            askForImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(type)) {
                    if (askForImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(type)) {
                    int position = Integer.parseInt((String) obj);
                    AskFor item = approvalAdapter.getLi().get(position);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "请示详情");
                    intent.putExtra("procId", item.getProceessId());
                    intent.putExtra("procTypeName", "请示申请");
                    intent.putExtra("detailModel", askForImpl.buildDetailData(item, 0));
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    /**
     * Runs for every returning screen, whatever the request or result code, and refreshes only the
     * my-requests tab, so a newly added request appears there.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (myRequestFragment != null) {
            myRequestFragment.refresh();
        }
    }
}
