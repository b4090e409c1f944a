/*
 * Shows meeting-summary read-receipt items in two tabs, pending (flag 0) and read (flag 1), both
 * served by one MeetSummaryViewImpl model. Each load sets the model's flag, and for paging that
 * tab's page counter, then calls iLibPresenter.fetch(). childHideLoading reads the same flag to
 * choose which list and adapter to update, so the flag must be set before every fetch. Pull
 * gestures, tab display and item taps arrive through fragment callbacks. A search dialog switches
 * the header into a filtered mode, and that mode's back button clears the filter and reloads.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.dialog.DialogMeetSummSearch;
import com.velnovan.smart.teacher.activity.base.adapter.oa.MeetSummaryViewAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeetSummaryView;
import com.velnovan.smart.teacher.activity.model.oa.MeetSummaryViewImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;

/**
 * 会议纪要阅收
 */
public class MeetSummaryViewActivity extends BasicListTabs<MeetSummaryViewImpl> {
    /**
     * One fragment and one adapter per tab: flag 0 pairs with unreadFragment, unreadAdapter and
     * nList1, and flag 1 pairs with readFragment, readAdapter and nList2.
     */
    BaseListTabsFragment<MeetSummaryView> unreadFragment, readFragment;
    MeetSummaryViewAdapter unreadAdapter, readAdapter;

    MeetSummaryViewImpl meetSummaryImpl;
    /**
     * Header state: 1 shows the search icon and a back button that closes the screen. 2 is set
     * after a search and shows a text back button that clears the filter.
     */
    int mode = 1;

    /**
     * Message 1 loads the pending tab and message 2 the read tab, each with the current search
     * filter. They are sent on tab display, search, leaving search mode and returning from a
     * detail screen.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Messages that the base class's holdTab takes are not processed further here.
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    //未读
                    meetSummaryImpl.setSearchObj(searchObj);
                    meetSummaryImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    //已读
                    meetSummaryImpl.setSearchObj(searchObj);
                    meetSummaryImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    /**
     * The model is kept in a field as well as returned, because the handler, callbacks and loading
     * hooks all use it directly.
     */
    @Override
    public MeetSummaryViewImpl createModel() {
        meetSummaryImpl = new MeetSummaryViewImpl();
        return meetSummaryImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "会议纪要阅收";
    }

    /**
     * The tab order here must match the fragment order in buildFragment, since the current pager
     * index picks message 1 or 2.
     */
    @Override
    public void buildTabs() {
        inList.add("待阅收");
        inList.add("已阅收");
        initRightIcon();
    }
    /**
     * Rebuilds the header for the current mode. It is called again after each mode change, so the
     * click listeners are replaced along with the look.
     */
    private void initRightIcon(){
        if(mode == 1){
            topRightText.setText("");
            topRight.setVisibility(View.VISIBLE);
            topRightText.setBackgroundResource(R.drawable.icon_search);
            topRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    serachDialog();
                }
            });
            topLeftText.setText("");
            topLeftText.setBackgroundDrawable(getResources().getDrawable(R.drawable.icon_back));
            topLeftText.setTextColor(getResources().getColor(R.color.font_blue));
            topLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }else if(mode == 2){
            // In search mode the search icon is hidden, so a new search can only start after
            // leaving this mode.
            topRightText.setText("");
            topRight.setVisibility(View.GONE);
            topLeft.setVisibility(View.VISIBLE);
            topLeftText.setText("返回");
            topLeftText.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            topLeftText.setTextColor(getResources().getColor(R.color.font_blue));
            topLeft.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View view) {
                    // Leaving search mode drops the filter here and in the model, then reloads
                    // whichever tab is showing so it lists unfiltered items.
                    mode = 1;
                    searchObj = null;
                    meetSummaryImpl.setSearchObj(searchObj);
                    if(viewpager.getCurrentItem() == 0){
                        handler.sendEmptyMessage(1);
                    }else{
                        handler.sendEmptyMessage(2);
                    }
                    initRightIcon();
                }
            });
        }
    }
    @Override
    public void buildFragment() {
        // Fragments are added to the pager adapter in tab order: position 0 is pending and
        // position 1 is read.
        unreadFragment = new BaseListTabsFragment<>();
        readFragment = new BaseListTabsFragment<>();
        adapter.addFragment(unreadFragment);//第一项
        adapter.addFragment(readFragment);//第二项

        // The adapters are attached to each fragment's list only after that tab's first successful
        // load, in childHideLoading.
        unreadAdapter = new MeetSummaryViewAdapter(context);
        readAdapter = new MeetSummaryViewAdapter(context);
    }

    @Override
    protected void initData(MeetSummaryViewImpl model) {
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // The pending tab shows the dialog only on a plain load (upAndDown 0), not during pull
        // gestures that have their own indicator. The read tab shows it whenever its list is still
        // empty.
        if((meetSummaryImpl.getFlg() == 0 && upAndDown == 0) || (meetSummaryImpl.getFlg() == 1 && meetSummaryImpl.getnList2().size() <= 0)){
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String status, String msg, List dataList) {
        // The dialog is dismissed and the pull indicator finished for both outcomes, so neither
        // keeps spinning after a failure.
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(status)) {
            // A failed load-more rolls back the active tab's page counter so the next pull asks
            // for the same page. For example, page 3 fails, the counter returns to 2, and the next
            // pull-up raises it to 3 again. Page 1 is never lowered.
            if (upAndDown == 2 && meetSummaryImpl.getPageNum()[meetSummaryImpl.getFlg()] > 1) {
                meetSummaryImpl.getPageNum()[meetSummaryImpl.getFlg()]--;
            }
            toast(msg);
        } else if ("ok".equals(status)) {
            if(meetSummaryImpl.getFlg() == 0){
                // The adapter is set once the fragment's list view exists and has none. The
                // model's list is then passed to it, and noDataUI toggles the empty view.
                if(unreadFragment.getListV() != null && unreadFragment.getListV().getAdapter() == null){
                    unreadFragment.getListV().setAdapter(unreadAdapter);
                }
                unreadAdapter.setData(meetSummaryImpl.getnList1());
                unreadFragment.noDataUI(meetSummaryImpl.getnList1());
            }else if(meetSummaryImpl.getFlg() == 1){
                if(readFragment.getListV() != null && readFragment.getListV().getAdapter() == null){
                    readFragment.getListV().setAdapter(readAdapter);
                }
                readAdapter.setData(meetSummaryImpl.getnList2());
                readFragment.noDataUI(meetSummaryImpl.getnList2());
            }
        }
    }

    /**
     * Both tabs use the same keys: "down" resets that tab's page to 1, "up" moves to the next
     * page, "show" loads only if the tab's list is empty, and "item_click" opens the detail screen
     * for the tapped row.
     */
    public void upAdnDownListen() {
        unreadFragment.setI(new LibBaseCallback() {
            public void callback(String key, Object value) {
                if ("down".equals(key)) {
                    //刷新
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) value;
                    // The fetch runs 500 ms later. Because the flag is set inside the runnable,
                    // right before fetch, it matches the tab that asked at the moment the request
                    // starts.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetSummaryImpl.getPageNum()[0] = 1;
                            meetSummaryImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // For example, with page 2 loaded, a pull-up sets page 3 before
                            // fetching.
                            meetSummaryImpl.getPageNum()[0] = meetSummaryImpl.getPageNum()[0] + 1;
                            meetSummaryImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("show".equals(key)){
                    // Showing the tab triggers a load only when nothing is held yet, so switching
                    // back and forth does not refetch.
                    if(meetSummaryImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                }else if("item_click".equals(key)){
                    //item
                    int position = Integer.parseInt((String)value);
                    // The position arrives as a string and indexes the adapter's list.
                    // onActivityResult reacts to GT_Config.IS_REFSH whatever the request code.
                    MeetSummaryView item = unreadAdapter.getLi().get(position);
                    Intent inten = new Intent(context, BaseActivityInfoDetail.class);
                    inten.putExtra("pageTitle", "会议纪要阅收详情");
                    inten.putExtra("detailModel", meetSummaryImpl.buildDetailData(item, 0));
                    startActivityForResult(inten, 10);
                }
            }
        });
        readFragment.setI(new LibBaseCallback() {
            public void callback(String key, Object value) {
                if ("down".equals(key)) {
                    //刷新
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetSummaryImpl.getPageNum()[1] = 1;
                            meetSummaryImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            meetSummaryImpl.getPageNum()[1] = meetSummaryImpl.getPageNum()[1] + 1;
                            meetSummaryImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("show".equals(key)){
                    if(meetSummaryImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                }else if("item_click".equals(key)){
                    //item
                    int position = Integer.parseInt((String)value);
                    // Opens the same detail screen as the pending tab, with the row from the read
                    // adapter.
                    MeetSummaryView item = readAdapter.getLi().get(position);
                    Intent inten = new Intent(context, BaseActivityInfoDetail.class);
                    inten.putExtra("pageTitle", "会议纪要阅收详情");
                    inten.putExtra("detailModel", meetSummaryImpl.buildDetailData(item, 0));
                    startActivityForResult(inten, 10);
                }
            }
        });
    }
    /**
     * Current search filter, where null means unfiltered. It prefills the dialog and reaches the
     * model through the handler.
     */
    JSONObject searchObj = null;
    private void serachDialog() {
        DialogMeetSummSearch dialog = new DialogMeetSummSearch(context);
        // A previous filter is handed back to the dialog so the user edits it rather than starting
        // over.
        if(searchObj != null){
            dialog.setItemObj(searchObj);
        }
        dialog.show();
        dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                if ("ok".equals(flg)){
                    if(obj == null){
                        searchObj = null;
                    }
                    // Whatever the dialog returns, null included, becomes the filter. The active
                    // tab is reloaded with it and the header switches to search mode.
                    searchObj = (JSONObject) obj;
                    if(adapter.getCurrIndex() == 0){
                        handler.sendEmptyMessage(1);
                    }else if(adapter.getCurrIndex() == 1){
                        handler.sendEmptyMessage(2);
                    }
                    mode = 2;
                    initRightIcon();
                }
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A detail screen signals a change through the global IS_REFSH flag. Clearing it at once
        // makes it trigger a single reload, which resets only the pending tab to page 1 and
        // refetches it.
        if(GT_Config.IS_REFSH){
            GT_Config.IS_REFSH = false;
            meetSummaryImpl.getPageNum()[0] = 1;
            handler.sendEmptyMessage(1);
        }
    }
}
