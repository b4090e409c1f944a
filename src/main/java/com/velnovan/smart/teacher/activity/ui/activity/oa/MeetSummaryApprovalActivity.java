/*
 * Shows meeting-summary approvals in three tabs. Each tab is a BaseListTabsFragment with its own
 * MeetSummaryApprovalAdapter, and each has its own list and page number inside the shared
 * MeetSummaryApprovalImpl model. Each fragment reports pull-down, pull-up, becoming visible and
 * item clicks through a callback. That callback sets the model's flg to the tab index (0, 1 or 2)
 * and calls iLibPresenter.fetch(). Results come back through childHideLoading, which reads flg to
 * pick the tab to fill and reads upAndDown to pick the refresh animation to end.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.MeetSummaryApprovalAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetSummaryApproval;
import com.velnovan.smart.teacher.activity.model.oa.MeetSummaryApprovalImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

public class MeetSummaryApprovalActivity extends BasicListTabs<MeetSummaryApprovalImpl> {


    /**
     * Holds the instance handed back from createModel, so the callbacks and childHideLoading can
     * read flg, the three result lists and the page-number array without casting.
     */
    MeetSummaryApprovalImpl meetSummaryApprovalImpl;

    /**
     * One fragment per tab: flg 0 is fragmentTodo, 1 is fragmentInitiated and 2 is
     * fragmentApproved, matching the index into getPageNum() and the lists getnList1, getnList2
     * and getnList3.
     */
    BaseListTabsFragment<MeetSummaryApproval> fragmentTodo;
    BaseListTabsFragment<MeetSummaryApproval> fragmentInitiated;
    BaseListTabsFragment<MeetSummaryApproval> fragmentApproved;

    /**
     * Created once in buildFragment and attached to their fragment's list view on the first
     * successful load for that tab.
     */
    MeetSummaryApprovalAdapter adapterTodo;
    MeetSummaryApprovalAdapter adapterInitiated;
    MeetSummaryApprovalAdapter adapterApproved;
    private String TAG = "MeetSummaryApprovalActivity";


    @Override
    public MeetSummaryApprovalImpl createModel() {
        meetSummaryApprovalImpl = new MeetSummaryApprovalImpl();
        return meetSummaryApprovalImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "会议纪要审批";
    }

    @Override
    public void buildTabs() {
        // Tab titles, in the same order as the fragments added in buildFragment; the two orders
        // must stay aligned.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
    }

    @Override
    public void buildFragment() {

        fragmentTodo = BaseListTabsFragment.newInstance("1");
        fragmentApproved = BaseListTabsFragment.newInstance("3");
        fragmentInitiated = BaseListTabsFragment.newInstance("2");

        adapter.addFragment(fragmentTodo);
        adapter.addFragment(fragmentInitiated);
        adapter.addFragment(fragmentApproved);

        adapterTodo = new MeetSummaryApprovalAdapter(context);
        adapterInitiated = new MeetSummaryApprovalAdapter(context);
        adapterApproved = new MeetSummaryApprovalAdapter(context);
        initRightIcon();
    }


    private void initRightIcon() {
        // Shows the add icon as a 15 dp square background instead of text; dip2px keeps the size
        // the same across screen densities.
        topRightText.setText("");
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddMeetActivity.class);
                // Request code 10 is also used by clickDetail, and onActivityResult does not tell
                // the two apart.
                startActivityForResult(intent, 10);
            }
        });
    }


    @Override
    protected void initData(MeetSummaryApprovalImpl model) {
        // The callbacks are set on the fragments created in buildFragment, so those fragments must
        // already exist when this runs.
        upAdnDownListen();
    }


    @Override
    public void childShowLoading() {
        // For tab 0 the dialog appears only when upAndDown is 0. For tabs 1 and 2 it appears only
        // while their list is still empty, so later pages on those tabs load without the blocking
        // dialog.
        if ((meetSummaryApprovalImpl.getFlg() == 0 && upAndDown == 0) ||
                (meetSummaryApprovalImpl.getFlg() == 1 && meetSummaryApprovalImpl.getnList2().size() <= 0) ||
                (meetSummaryApprovalImpl.getFlg() == 2 && meetSummaryApprovalImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String status, String msg, List list) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            // upAndDown records which gesture started the fetch: 1 ends the pull-down animation
            // and 2 ends the pull-up one, each after 500 ms. Any other value leaves refreshLay as
            // it is.
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // Only the statuses err and ok are handled; any other value just closes the dialog and the
        // refresh animation.
        if ("err".equals(status)) {
            // A failed pull-up undoes the page increment made in the callback. For example, page 3
            // was raised to 4 and the fetch fails, so the page goes back to 3 and the next pull-up
            // asks for 4 again. Page 1 is never lowered.
            if (upAndDown == 2 && meetSummaryApprovalImpl.getPageNum()[meetSummaryApprovalImpl.getFlg()] > 1) {
                meetSummaryApprovalImpl.getPageNum()[meetSummaryApprovalImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(status)) {

            if (meetSummaryApprovalImpl.getFlg() == 0) {
                // The adapter is attached only once, on the first successful load after the
                // fragment's list view exists; later loads only pass the model's current list to
                // setData.
                if (fragmentTodo.getListV() != null && fragmentTodo.getListV().getAdapter() == null) {
                    fragmentTodo.getListV().setAdapter(adapterTodo);
                }
                adapterTodo.setData(meetSummaryApprovalImpl.getnList1());
                fragmentTodo.noDataUI(meetSummaryApprovalImpl.getnList1());

            } else if (meetSummaryApprovalImpl.getFlg() == 1) {
                if (fragmentInitiated.getListV() != null && fragmentInitiated.getListV().getAdapter() == null) {
                    fragmentInitiated.getListV().setAdapter(adapterInitiated);
                }
                adapterInitiated.setData(meetSummaryApprovalImpl.getnList2());
                fragmentInitiated.noDataUI(meetSummaryApprovalImpl.getnList2());
            } else {
                if (fragmentApproved.getListV() != null && fragmentApproved.getListV().getAdapter() == null) {
                    fragmentApproved.getListV().setAdapter(adapterApproved);
                }
                adapterApproved.setData(meetSummaryApprovalImpl.getnList3());
                fragmentApproved.noDataUI(meetSummaryApprovalImpl.getnList3());
            }
        }
    }


    /**
     * Turns the what codes 1, 2 and 3, sent by the show callbacks, into a fetch for tab 0, 1 or 2.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // When holdTab returns true, the message is not turned into a fetch.
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    meetSummaryApprovalImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    meetSummaryApprovalImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    meetSummaryApprovalImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };


    public void upAdnDownListen() {

        // Each tab callback handles four actions: down, up, show and item_click. Down and up also
        // store the RefreshLayout so childHideLoading can end its animation.
        fragmentTodo.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    // The fetch is posted 500 ms later, and flg is set inside the runnable, right
                    // before fetch, so a tab switch in between cannot send the result to the wrong
                    // tab.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A pull-down restarts paging at page 1.
                            meetSummaryApprovalImpl.getPageNum()[0] = 1;
                            meetSummaryApprovalImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A pull-up asks for the next page, so 2 becomes 3; childHideLoading
                            // lowers it again if that fetch fails.
                            meetSummaryApprovalImpl.getPageNum()[0] = meetSummaryApprovalImpl.getPageNum()[0] + 1;
                            meetSummaryApprovalImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    // Only an empty tab loads when it becomes visible, so returning to a filled
                    // tab keeps its data without a new request.
                    if (meetSummaryApprovalImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(action)) {
                    // data carries the clicked position as a String; it indexes the list the
                    // adapter currently holds.
                    int pos = Integer.parseInt((String) data);
                    MeetSummaryApproval approval = adapterTodo.getLi().get(pos);
                    clickDetail(approval, 1);
                }
            }
        });
        fragmentInitiated.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetSummaryApprovalImpl.getPageNum()[1] = 1;
                            meetSummaryApprovalImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetSummaryApprovalImpl.getPageNum()[1] = meetSummaryApprovalImpl.getPageNum()[1] + 1;
                            meetSummaryApprovalImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (meetSummaryApprovalImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(action)) {
                    int pos = Integer.parseInt((String) data);
                    MeetSummaryApproval approval = adapterInitiated.getLi().get(pos);
                    clickDetail(approval, 0);
                }
            }
        });
        fragmentApproved.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetSummaryApprovalImpl.getPageNum()[2] = 1;
                            meetSummaryApprovalImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetSummaryApprovalImpl.getPageNum()[2] = meetSummaryApprovalImpl.getPageNum()[2] + 1;
                            meetSummaryApprovalImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (meetSummaryApprovalImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(action)) {
                    int pos = Integer.parseInt((String) data);
                    MeetSummaryApproval approval = adapterApproved.getLi().get(pos);
                    clickDetail(approval, 0);
                }
            }
        });
    }

    public void clickDetail(MeetSummaryApproval approval, int ftype) {
        // Opens the process detail screen with the item's process id and with a detail model that
        // the model builds from the item and ftype.
        Intent intent = new Intent(context, ProcDetailTabs.class);
        intent.putExtra("pageTitle", "会议纪要审批详情");
        intent.putExtra("procId", approval.getProceessId());
        intent.putExtra("procTypeName", "会议纪要申请");
        intent.putExtra("detailModel", meetSummaryApprovalImpl.buildDetailData(approval, ftype));
        startActivityForResult(intent, 10);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After any return from the add or detail screens, whatever the request or result code,
        // only the Initiated tab has refresh called.
        if (fragmentInitiated != null) {
            fragmentInitiated.refresh();
        }
    }
}
