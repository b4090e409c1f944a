/*
 * Lists documents to read in two tabs, unread and read, each a BaseListTabsFragment with its own
 * DocViewAdapter, sharing one DocViewImpl model. A tab callback or handler message sets the
 * model's flg (0 or 1) and page, then iLibPresenter.fetch() runs, and childHideLoading fills the
 * tab chosen by flg. Opening an unread item also sends a flg 2 request with the item's id. A
 * "detail" result starts a chained reload: first the unread list, then, through the goLoad flag,
 * the read list. A search dialog sets searchObj and switches the title bar into filter mode;
 * leaving that mode clears the search and reloads the current tab.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.dialog.DialogDocViewSearch;
import com.velnovan.smart.teacher.activity.base.adapter.oa.DocViewAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.DocView;
import com.velnovan.smart.teacher.activity.model.oa.DocViewImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;

/**
 * 公文阅收 ——> 阅收文
 */
public class DocViewActivity extends BasicListTabs<DocViewImpl> {

    /**
     * Set in createModel. Every callback, the handler and the search dialog share its flg, pages,
     * lists, search object and goLoad flag.
     */
    DocViewImpl docViewImpl;
    private String TAG = "DocViewActivity";
    BaseListTabsFragment<DocView> unreadFragment, readFragment;
    DocViewAdapter unreadAdapter, readAdapter;
    int mode = 1; // 1 待阅收列表模式 2 筛选模式

    @Override
    public DocViewImpl createModel() {
        docViewImpl = new DocViewImpl();
        return docViewImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "公文阅收";
    }

    @Override
    public void buildTabs() {
        inList.add("待阅收");
        inList.add("已阅收");
        initRightIcon();
    }

    private void initRightIcon() {
        // List mode: the top-right button opens the search dialog, and the left button is a back
        // icon that closes the activity.
        if (mode == 1) {
            topRightText.setText("");
            topRight.setVisibility(View.VISIBLE);
            topRightText.setBackgroundResource(R.drawable.icon_search);
            topRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
        } else if (mode == 2) {
            // Filter mode hides the search button, and the left button becomes the text "返回",
            // which leaves filter mode instead of closing.
            topRightText.setText("");
            topRight.setVisibility(View.GONE);
            topLeft.setVisibility(View.VISIBLE);
            topLeftText.setText("返回");
            topLeftText.setBackgroundColor(getResources().getColor(R.color.color_ffffff));
            topLeftText.setTextColor(getResources().getColor(R.color.font_blue));
            topLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears the search in both the field and the model before the reload, so the
                    // message-driven fetch runs unfiltered.
                    mode = 1;
                    searchObj = null;
                    docViewImpl.setSearchObj(searchObj);
                    // Only the visible tab is reloaded. The other tab keeps its list until it is
                    // loaded again.
                    if(viewpager.getCurrentItem()==0){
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
        // Added in order, so pager index 0 is unread and index 1 is read, matching flg and the
        // getPageNum() index.
        unreadFragment = BaseListTabsFragment.newInstance("1");
        readFragment = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(unreadFragment);
        adapter.addFragment(readFragment);
        unreadAdapter = new DocViewAdapter(context);
        readAdapter = new DocViewAdapter(context);
    }

    @Override
    protected void initData(DocViewImpl eduTrainingModel) {
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // The unread tab shows the dialog only when no pull gesture is active (upAndDown 0), and
        // the read tab only while its list is empty. A flg 2 request never shows it.
        if (docViewImpl.getFlg() == 0
                && upAndDown == 0
                || docViewImpl.getFlg() == 1
                && docViewImpl.getnList2().size() <= 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // When holdTab returns true the message is treated as handled and no fetch starts.
            super.dispatchMessage(msg);
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    // Each message copies the current searchObj into the model first. Pull-down
                    // and load-more do not, so they reuse whatever search the model already holds.
                    docViewImpl.setSearchObj(searchObj);
                    docViewImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    docViewImpl.setSearchObj(searchObj);
                    docViewImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    public void childHideLoading(String msg, String msgContext, List list) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) refreshLay.finishRefresh(500);
            else if (upAndDown == 2) refreshLay.finishLoadMore(500);
        }
        if ("err".equals(msg)) {
            // A failed load-more rolls the page back so the next "up" retries it. For example,
            // page 2 fails, the page goes back to 1, and the next pull asks for 2 again.
            if (upAndDown == 2 && docViewImpl.getPageNum()[docViewImpl.getFlg()] > 1) {
                docViewImpl.getPageNum()[docViewImpl.getFlg()]--;
            }
            toast(msgContext);
        } else if ("ok".equals(msg)) {
            if (docViewImpl.getFlg() == 0) {
                // The list view may not exist yet, and the adapter is attached only once.
                if (unreadFragment.getListV() != null
                        && unreadFragment.getListV().getAdapter() == null)
                    unreadFragment.getListV().setAdapter(unreadAdapter);
                unreadAdapter.setData(docViewImpl.getnList1());
                unreadFragment.noDataUI(docViewImpl.getnList1());
                // goLoad is set only by the "detail" branch below. After the unread list reloads,
                // it is cleared and one read-tab reload follows, so the two fetches run one after
                // the other.
                if (docViewImpl.isGoLoad()) {
                    docViewImpl.setGoLoad(false);
                    handler.sendEmptyMessage(2);
                }
            } else if (docViewImpl.getFlg() == 1) {
                if (readFragment.getListV() != null
                        && readFragment.getListV().getAdapter() == null)
                    readFragment.getListV().setAdapter(readAdapter);
                readAdapter.setData(docViewImpl.getnList2());
                readFragment.noDataUI(docViewImpl.getnList2());
            }
        } else if ("detail".equals(msg)) {
            // Reloads the unread tab first. The read tab follows once that load returns "ok".
            docViewImpl.setGoLoad(true);
            handler.sendEmptyMessage(1);
        }
    }


    public void upAdnDownListen() {
        unreadFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pull-down restarts the unread tab at page 1.
                            docViewImpl.getPageNum()[0] = 1;
                            docViewImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Load-more moves to the next page, e.g. 1 becomes 2.
                            docViewImpl.getPageNum()[0] = docViewImpl.getPageNum()[0] + 1;
                            docViewImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    // Fetches only when the list is empty, so revisiting a filled tab does not
                    // reload it.
                    if (docViewImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(action)) {
                    // The position arrives as a decimal string and indexes the adapter's current
                    // list.
                    int position = Integer.parseInt((String) obj);
                    DocView item = unreadAdapter.getLi().get(position);
                    clickDetail(item);
                }
            }
        });

        readFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                if ("down".equals(action)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            docViewImpl.getPageNum()[1] = 1;
                            docViewImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(action)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            docViewImpl.getPageNum()[1] = docViewImpl.getPageNum()[1] + 1;
                            docViewImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(action)) {
                    if (docViewImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(action)) {
                    int position = Integer.parseInt((String) obj);
                    DocView item = readAdapter.getLi().get(position);
                    clickDetail(item);
                }
            }
        });
    }

    /**
     * Items that have a process id open the process detail screen. Others open the plain info
     * detail screen. Both use the same detail model and request code 10.
     */
    public void clickDetail(DocView item) {
        if (!Tools.isEmpty(item.getProceessId())) {
            Intent intent = new Intent(context, ProcDetailTabs.class);
            intent.putExtra("pageTitle", "公文查看");
            intent.putExtra("procId", item.getProceessId());
            intent.putExtra("procTypeName", "公文查看");
            intent.putExtra("detailModel", docViewImpl.buildDetailData(item, 0));
            startActivityForResult(intent, 10);
        } else {
            Intent intent = new Intent(context, BaseActivityInfoDetail.class);
            intent.putExtra("pageTitle", "公文查看");
            intent.putExtra("detailModel", docViewImpl.buildDetailData(item, 0));
            startActivityForResult(intent, 10);
        }
        // 如果没读，点击阅读
        if(!item.getReadState().equals("已阅")){
            // Marking an item read is a separate flg 2 request for this id. It is sent right after
            // the detail screen starts, and a flg 2 "ok" fills neither tab.
            docViewImpl.setDocId(item.getId());
            docViewImpl.setFlg(2);
            iLibPresenter.fetch();
        }
    }
    /**
     * Kept between dialog openings, so the next search starts from the previous criteria. It is
     * null outside filter mode.
     */
    JSONObject searchObj=null;
    private void serachDialog() {
        DialogDocViewSearch dialogSearchDoc = new DialogDocViewSearch(context);
        // Pre-fills the dialog with the active search when there is one.
        if(searchObj!=null){
            dialogSearchDoc.setItemObj(searchObj);
        }
        dialogSearchDoc.show();
        dialogSearchDoc.setT(new LibBaseCallback() {
            @Override
            public void callback(String state, Object obj) {
                if ("ok".equals(state)) {
                    if(obj==null)searchObj=null;
                    searchObj = (JSONObject) obj;
                    // Reloads only the tab shown now. Each handler message copies the new
                    // searchObj into the model.
                    if (adapter.getCurrIndex() == 0) {
                        handler.sendEmptyMessage(1);
                    } else if(adapter.getCurrIndex() == 1){
                        handler.sendEmptyMessage(2);
                    }
                    // Enters filter mode after the reload is queued, and redraws the title bar for
                    // it.
                    mode = 2;
                    initRightIcon();
                }
            }
        });
    }
}
