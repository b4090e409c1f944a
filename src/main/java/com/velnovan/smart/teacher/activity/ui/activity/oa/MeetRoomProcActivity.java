/*
 * Shows meeting-room application processes in three list tabs and opens a detail screen when an
 * item is tapped. Each tab is backed by its own fragment, its own adapter and its own slot in the
 * model's page array. Fragment callbacks set the model's flg to the tab index (0 to 2), or to 4
 * for a detail request, adjust that tab's page number and call the presenter's fetch. The result
 * comes back through childHideLoading, which reads the same flg to decide which list to refresh.
 * The shared fields upAndDown, refreshLay and sign carry the request kind and the clicked tab to
 * that handler, so a second request started before the first result arrives overwrites them.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.velnovan.smart.teacher.activity.base.adapter.oa.MeetRoomProcAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetRoomProc;
import com.velnovan.smart.teacher.activity.model.oa.MeetRoomProcImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class MeetRoomProcActivity extends BasicListTabs<MeetRoomProcImpl> {
    private String TAG = "MeetRoomProcActivity";
    /**
     * The same model instance handed to the base class in createModel; every callback below reads
     * and writes its flg, page numbers and lists.
     */
    MeetRoomProcImpl meetRoomProcImpl;
    /**
     * Fragments for tab positions 0, 1 and 2; f1 pairs with vp1, nList1 and page slot 0, f2 with
     * vp2, nList2 and slot 1, f3 with vp3, nList3 and slot 2.
     */
    BaseListTabsFragment<MeetRoomProc> f1, f2, f3;
    MeetRoomProcAdapter vp1, vp2, vp3;

    @Override
    public MeetRoomProcImpl createModel() {
        meetRoomProcImpl = new MeetRoomProcImpl();
        return meetRoomProcImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "会议室申请";
    }

    @Override
    public void buildTabs() {
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
    }

    @Override
    public void buildFragment() {
        // Creation order does not matter; the addFragment calls below fix tab order, which must
        // match the titles added in buildTabs.
        f1 = BaseListTabsFragment.newInstance("1");
        f3 = BaseListTabsFragment.newInstance("3");
        f2 = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);
        // Adapters are attached to each fragment's list only on that tab's first successful load.
        vp1 = new MeetRoomProcAdapter(context);
        vp2 = new MeetRoomProcAdapter(context);
        vp3 = new MeetRoomProcAdapter(context);
    }

    @Override
    protected void initData(MeetRoomProcImpl bm) {
        // buildFragment must have run before this, since the callbacks are set on f1 to f3.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // Shows the blocking dialog only for a first-tab load that is neither a swipe refresh nor
        // a load-more (upAndDown 0), or when tab 1 or 2 still has an empty list. During swipes the
        // refresh layout gives the feedback, and a flg 4 detail request never shows the dialog.
        if ((meetRoomProcImpl.getFlg() == 0 && upAndDown == 0) || (meetRoomProcImpl.getFlg() == 1 && meetRoomProcImpl.getnList2().size() <= 0) || (meetRoomProcImpl.getFlg() == 2 && meetRoomProcImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String s, String s1, List list) {
        DialogUtils.cencelLoadingDialog();
        // Ends whichever swipe gesture triggered the request, after 500 ms; upAndDown 0 ends
        // neither.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(s)) {
            // A failed load-more undoes the increment made by the up callback, so the next swipe
            // asks for the same page again; for example, page 3 fails and the counter returns to
            // 2. The flg < 3 check keeps a detail request (flg 4) from indexing the page array,
            // and page 1 is never lowered.
            if (upAndDown == 2 && meetRoomProcImpl.getFlg() < 3 && meetRoomProcImpl.getPageNum()[meetRoomProcImpl.getFlg()] > 1) {
                meetRoomProcImpl.getPageNum()[meetRoomProcImpl.getFlg()]--;
            }
            toast(s1);
        } else if ("ok".equals(s)) {
            // flg still holds the tab that issued the request, so the result goes to that tab; any
            // flg other than 0 or 1 lands on the third tab.
            if (meetRoomProcImpl.getFlg() == 0) {
                // Attached on first use only, so later loads just swap the data.
                if (f1.getListV() != null && f1.getListV().getAdapter() == null) {
                    f1.getListV().setAdapter(vp1);
                }
                vp1.setData(meetRoomProcImpl.getnList1());
                // Passes the list so the fragment can update its empty-data view.
                f1.noDataUI(meetRoomProcImpl.getnList1());
            } else if (meetRoomProcImpl.getFlg() == 1) {
                if (f2.getListV() != null && f2.getListV().getAdapter() == null) {
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(meetRoomProcImpl.getnList2());
                f2.noDataUI(meetRoomProcImpl.getnList2());
            } else {
                if (f3.getListV() != null && f3.getListV().getAdapter() == null) {
                    f3.getListV().setAdapter(vp3);
                }
                vp3.setData(meetRoomProcImpl.getnList3());
                f3.noDataUI(meetRoomProcImpl.getnList3());
            }
        } else if ("okDeatils".equals(s)) {
            // A detail result: the model holds the fetched record, which is passed with its
            // process id to the generic process-detail screen.
            MeetRoomProc mr = meetRoomProcImpl.getMeetRoomProc();
            Intent intent = new Intent(context, ProcDetailTabs.class);
            intent.putExtra("pageTitle", "申请详情");
            intent.putExtra("procId", mr.getProceessId());
            intent.putExtra("procTypeName", "会议室申请");
            // sign records which tab the item was clicked in. The first tab builds the detail with
            // 1 and the other two with 0; any other value leaves detailModel unset.
            switch (sign) {
                case 1:
                    intent.putExtra("detailModel", meetRoomProcImpl.buildDetailData(mr, 1));
                    break;
                case 2:
                    intent.putExtra("detailModel", meetRoomProcImpl.buildDetailData(mr, 0));
                    break;
                case 3:
                    intent.putExtra("detailModel", meetRoomProcImpl.buildDetailData(mr, 0));
                    break;
            }
            // Started for a result so onActivityResult can reload lists after the detail screen
            // closes.
            startActivityForResult(intent, 1);
        }
    }

    /**
     * Wires the three fragments' callbacks; each drives the same model but with its own tab index,
     * page slot and adapter.
     */
    public void upAdnDownListen() {
        //待办
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                // Pull-down refresh: after 500 ms this tab's page is reset to 1 and fetched. The
                // refresh layout passed in is kept so childHideLoading can end the gesture.
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetRoomProcImpl.getPageNum()[0] = 1;
                            meetRoomProcImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    // Load-more: the page is raised before the fetch, for example from 2 to 3, and
                    // lowered again by childHideLoading if that fetch fails.
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetRoomProcImpl.getPageNum()[0] += 1;
                            meetRoomProcImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    // When the tab becomes visible with nothing loaded yet, the handler triggers
                    // its first fetch; a list that already has data is left as is.
                    if (meetRoomProcImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(action)) {
                    sign = 1;
                    // data carries the clicked row position as a string, used to index the rows
                    // the adapter currently shows.
                    int i = Integer.parseInt((String) data);
                    MeetRoomProc mr = vp1.getLi().get(i);
                    meetRoomProcImpl.setId(mr.getId());
                    // flg 4 marks a detail fetch for the chosen id; its result arrives as
                    // okDeatils.
                    meetRoomProcImpl.setFlg(4);
                    iLibPresenter.fetch();
                }
            }
        });

        //我的发起
        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetRoomProcImpl.getPageNum()[1] = 1;
                            meetRoomProcImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetRoomProcImpl.getPageNum()[1] += 1;
                            meetRoomProcImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (meetRoomProcImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(action)) {
                    int i = Integer.parseInt((String) data);
                    MeetRoomProc mr = vp2.getLi().get(i);
                    // Set before the fetch so the detail for this tab is built with 0.
                    sign = 2;
                    meetRoomProcImpl.setId(mr.getId());
                    meetRoomProcImpl.setFlg(4);
                    iLibPresenter.fetch();
                }
            }
        });
        //我的审批
        f3.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetRoomProcImpl.getPageNum()[2] = 1;
                            meetRoomProcImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetRoomProcImpl.getPageNum()[2] += 1;
                            meetRoomProcImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (meetRoomProcImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(action)) {
                    sign = 3;
                    int i = Integer.parseInt((String) data);
                    MeetRoomProc mr = vp3.getLi().get(i);
                    meetRoomProcImpl.setId(mr.getId());
                    meetRoomProcImpl.setFlg(4);
                    iLibPresenter.fetch();
                }
            }
        });
    }

    /**
     * Turns messages 1, 2 and 3 into a first load of the tab at index 0, 1 or 2; they come from
     * the show callbacks and from onActivityResult.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // holdTab comes from the base class; when it returns true the message counts as
            // handled and no fetch happens here.
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    meetRoomProcImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    meetRoomProcImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    meetRoomProcImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };
    /**
     * 1, 2 or 3 for the tab whose item was last clicked; 0 until the first click.
     */
    private int sign;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to a global flag, not to requestCode or resultCode. When the flag is set it is
        // cleared, and tab index 0 is reloaded from page 1 if IS_REFSH_FLG is 1; otherwise tab
        // index 1 is reloaded from page 1.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                meetRoomProcImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                meetRoomProcImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            // Reset so a later result does not reuse this choice.
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
