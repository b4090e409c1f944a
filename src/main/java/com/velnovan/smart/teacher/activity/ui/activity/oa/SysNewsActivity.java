/*
 * Shows three list tabs of news-publishing process records, each backed by its own fragment,
 * adapter and list in the shared SysNewsImpl model. The model's flg (0, 1 or 2) tells a fetch and
 * its result which tab they belong to, so every path sets flg right before calling
 * iLibPresenter.fetch(). Fragment events (pull down, pull up, tab shown, item click) arrive
 * through the callbacks installed in upAdnDownListen. Each fetch result comes back through
 * childHideLoading, which routes the data by the current flg. Tapping a row opens ProcDetailTabs,
 * and returning from it can trigger a reload of the first tab.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.velnovan.smart.teacher.activity.base.adapter.oa.SysNewsAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.SysNews;
import com.velnovan.smart.teacher.activity.model.oa.SysNewsImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class SysNewsActivity extends BasicListTabs<SysNewsImpl> {

    private String TAG = "SysNewsActivity";
    /**
     * The same instance that createModel returns, kept so the handlers and callbacks can change
     * its flg and page numbers directly.
     */
    SysNewsImpl sysNewsImpl;
    /**
     * One adapter per tab: vp1, vp2 and vp3 pair with f1, f2 and f3 and with flg 0, 1 and 2, and
     * are attached to the fragment lists lazily in childHideLoading.
     */
    SysNewsAdapter vp1;
    SysNewsAdapter vp2;
    SysNewsAdapter vp3;

    BaseListTabsFragment<SysNews> f1;
    BaseListTabsFragment<SysNews> f2;
    BaseListTabsFragment<SysNews> f3;


    /**
     * Maps message what 1, 2 and 3 to flg 0, 1 and 2 and fetches that tab; any other what value
     * does nothing here.
     */
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // The base dispatch runs first; if holdTab reports the message as handled, the flg
            // switch below is skipped.
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    sysNewsImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    sysNewsImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    sysNewsImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };
    @Override
    public SysNewsImpl createModel() {
        sysNewsImpl = new SysNewsImpl();
        return sysNewsImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "官网新闻发布";
    }

    @Override
    public void buildTabs() {
        // Titles are added in the same order as the fragments in buildFragment, so a title's
        // index, its fragment's index and its flg all match.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
    }

    @Override
    public void buildFragment() {
        // The fragments are created in the order f1, f3, f2, but tab order follows the addFragment
        // calls below, which add f1, f2, f3.
        f1 = BaseListTabsFragment.newInstance("1");
        f3 = BaseListTabsFragment.newInstance("3");
        f2 = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);
        vp1 = new SysNewsAdapter(context);
        vp2 = new SysNewsAdapter(context);
        vp3 = new SysNewsAdapter(context);
    }

    @Override
    protected void initData(SysNewsImpl model) {
        // This dereferences f1, f2 and f3, so buildFragment must already have created them before
        // initData runs.
        upAdnDownListen();


    }

    @Override
    public void childShowLoading() {
        // The dialog appears for tab 0 only on a plain load (upAndDown 0, no pull gesture in
        // progress), and for tabs 1 and 2 only while their list is still empty, so pulling a tab
        // that already has rows does not block the screen.
        if ((sysNewsImpl.getFlg() == 0 && upAndDown == 0)||
                (sysNewsImpl.getFlg() == 1 && sysNewsImpl.getnList2().size() <= 0)||
                (sysNewsImpl.getFlg() == 2 && sysNewsImpl.getnList3().size() <= 0) ) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String status, String msg, List list) {
        DialogUtils.cencelLoadingDialog();
        // upAndDown holds the last gesture: 1 ends the pull-to-refresh and 2 ends the load-more,
        // each after 500 ms; 0 touches neither.
        if (refreshLay != null) {
            if (upAndDown == 1){
                refreshLay.finishRefresh(500);
            }else if (upAndDown == 2){
                refreshLay.finishLoadMore(500);
            }
        }
        if("err".equals(status)){
            // A failed load-more rolls back the page increment made in the "up" callback, e.g.
            // page 3 fails and drops back to 2; page 1 is never lowered.
            if (upAndDown == 2 && sysNewsImpl.getPageNum()[sysNewsImpl.getFlg()] > 1) {
                sysNewsImpl.getPageNum()[sysNewsImpl.getFlg()]--;
            }
            toast(msg);
        }else if ("ok".equals(status)) {
            if (sysNewsImpl.getFlg() == 0){
                // The adapter is set only once, the first time the fragment's list view exists
                // without one; later results only replace the adapter's data.
                if (f1.getListV() != null && f1.getListV().getAdapter() == null){
                    f1.getListV().setAdapter(vp1);
                }
                vp1.setData(sysNewsImpl.getnList1());
                f1.noDataUI(sysNewsImpl.getnList1());
            }else if (sysNewsImpl.getFlg() == 1){
                if (f2.getListV() != null && f2.getListV().getAdapter() == null){
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(sysNewsImpl.getnList2());
                f2.noDataUI(sysNewsImpl.getnList2());

            }else{
                // Any flg other than 0 and 1 lands here and fills the third tab.
                if (f3.getListV() != null && f3.getListV().getAdapter() == null){
                    f3.getListV().setAdapter(vp3);
                }
                vp3.setData(sysNewsImpl.getnList3());
                f3.noDataUI(sysNewsImpl.getnList3());
            }

        }
    }

    public void upAdnDownListen(){
        // All three callbacks share one shape and differ only in list, page slot, handler message
        // and adapter: "down" resets that tab's page to 1, "up" advances it by one, "show" fetches
        // only when the tab's list is empty, and "item_click" opens the tapped row.
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object m) {
                if ("down".equals(type)) {
                    // upAndDown and refreshLay are shared by all tabs and read later by
                    // childShowLoading and childHideLoading, so both are set before the delayed
                    // fetch is posted.
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) m;
                    // The fetch runs 500 ms later on the base handler; flg is set inside the
                    // runnable, immediately before fetch, so it names this tab at the moment the
                    // request starts.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sysNewsImpl.getPageNum()[0] = 1;
                            sysNewsImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) m;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sysNewsImpl.getPageNum()[0] += 1;
                            sysNewsImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("show".equals(type)) {
                    if (sysNewsImpl.getnList1().size() <= 0){
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(type)){
                    // m carries the row position as a String, e.g. "4" reads the fifth item of
                    // vp1; this tab passes 1 as isRoval, the other two pass 0.
                    int ip = Integer.parseInt((String) m);
                    SysNews slItem = vp1.getLi().get(ip);
                    clickDetail(slItem,1);
                }
            }
        });
        // Second tab: page slot 1, message 2, list 2 and vp2; clicks pass 0 as isRoval.
        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object m) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) m;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sysNewsImpl.getPageNum()[1] = 1;
                            sysNewsImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) m;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sysNewsImpl.getPageNum()[1] += 1;
                            sysNewsImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("show".equals(type)) {
                    if (sysNewsImpl.getnList2().size() <= 0){
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(type)){
                    int ip = Integer.parseInt((String) m);
                    SysNews slItem = vp2.getLi().get(ip);
                    clickDetail(slItem,0);
                }
            }
        });
        // Third tab: page slot 2, message 3, list 3 and vp3; clicks pass 0 as isRoval.
        f3.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object m) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) m;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sysNewsImpl.getPageNum()[2] = 1;
                            sysNewsImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) m;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sysNewsImpl.getPageNum()[2] += 1;
                            sysNewsImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("show".equals(type)) {
                    if (sysNewsImpl.getnList3().size() <= 0){
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(type)){
                    int ip = Integer.parseInt((String) m);
                    SysNews slItem = vp3.getLi().get(ip);
                    clickDetail(slItem,0);
                }
            }
        });

    }

    /**
     * Opens the process detail screen for one record, passing its process id and a detail model
     * that sysNewsImpl builds from the record and isRoval; request code 10 is not checked in
     * onActivityResult.
     */
    public void clickDetail(SysNews po,int isRoval){
        Intent intent = new Intent(context, ProcDetailTabs.class);
        intent.putExtra("pageTitle", "官网新闻详情");
        intent.putExtra("procId", po.getProceessId());
        intent.putExtra("procTypeName", "官网新闻申请");
        intent.putExtra("detailModel", sysNewsImpl.buildDetailData(po,isRoval));
        startActivityForResult(intent, 10);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload depends only on the global IS_REFSH flag, not on request or result code;
        // clearing it first means one set flag causes one reload, which restarts the first tab at
        // page 1 through message 1.
        if (GT_Config.IS_REFSH){//刷新数据
            GT_Config.IS_REFSH = false;
            sysNewsImpl.getPageNum()[0] = 1;
            handler.sendEmptyMessage(1);
        }
    }
}
