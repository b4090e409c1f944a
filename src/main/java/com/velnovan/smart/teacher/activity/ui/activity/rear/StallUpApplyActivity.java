/*
 * Shows stall applications in three tabs: to-do, initiated and approval, on top of BasicListTabs
 * with a StallUpImpl model. Tab index 0, 1 and 2 line up with the model's flag, its page-number
 * array slots and its lists nList1, nList2 and nList3. Each tab fragment reports pull-down,
 * pull-up and show events. Pull events set upAndDown, keep the refresh layout and, after 500 ms,
 * reset or advance that tab's page before fetching with that tab's flag. childHideLoading reads
 * the same flag to decide which tab's adapter receives the results.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.os.Handler;
import android.os.Message;

import com.velnovan.smart.teacher.activity.base.adapter.real.StallUpApplyAdapter;
import com.velnovan.smart.teacher.activity.db.bean.rear.StallUpApply;
import com.velnovan.smart.teacher.activity.model.real.StallUpImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;

public class StallUpApplyActivity extends BasicListTabs<StallUpImpl> {

    private String TAG = "StallUpApplyActivity";
    /**
     * Keeps the model in stallUpImpl as well as returning it, because the callbacks here read its
     * flag, page numbers and lists directly.
     */
    @Override
    public StallUpImpl createModel() {
        stallUpImpl = new StallUpImpl();
        return stallUpImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle="摆摊申请";
    }

    /**
     * Titles are added in the same order as the fragments in buildFragment, so each title sits
     * over the matching list.
     */
    @Override
    public void buildTabs() {
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
    }

    BaseListTabsFragment<StallUpApply>
            todoFragment,
            initiatedFragment,
            approvalFragment;
    /**
     * The fragments are created in a different order than they are added; the order of addFragment
     * is what matches the tabs: to-do, initiated, approval.
     */
    @Override
    public void buildFragment() {
        todoFragment=BaseListTabsFragment.newInstance("1");
        approvalFragment=BaseListTabsFragment.newInstance("3");
        initiatedFragment=BaseListTabsFragment.newInstance("2");
        adapter.addFragment(todoFragment);
        adapter.addFragment(initiatedFragment);
        adapter.addFragment(approvalFragment);

        todoAdapter=new StallUpApplyAdapter(context);
        initiatedAdapter=new StallUpApplyAdapter(context);
        approvalAdapter=new StallUpApplyAdapter(context);
    }

    /**
     * Created in buildFragment but attached to a fragment's list only in childHideLoading, on the
     * first successful load once that list view exists.
     */
    StallUpApplyAdapter
            todoAdapter,
            initiatedAdapter,
            approvalAdapter;

    StallUpImpl stallUpImpl;
    /**
     * Registers the event listeners on the three fragments, so the fragments must already exist
     * when this runs.
     */
    @Override
    protected void initData(StallUpImpl presenterMoudle) {
        upAdnDownListen();
    }

    /**
     * Shows the blocking dialog only for the initiated tab (flag 1) when no pull gesture is in
     * progress (upAndDown 0).
     */
    @Override
    public void childShowLoading() {
        if(stallUpImpl.getFlg()==1&&upAndDown==0){
            DialogUtils.showLoadingDialog(context,"加载中...");
        }

    }

    /**
     * Always closes the dialog and ends whichever pull animation is running. On "err" it also
     * reverts the page count advanced by a failed load-more, and on "ok" it routes the list to the
     * tab given by the current flag.
     */
    @Override
    public void childHideLoading(String i, String s, List list) {
        DialogUtils.cencelLoadingDialog();
        if(refreshLay!=null) {
            if (upAndDown == 1) {
                // upAndDown 1 ("up") ends load-more and 2 ("down") ends the refresh animation,
                // each after 500 ms.
                refreshLay.finishLoadMore(500);
            } else if (upAndDown == 2) {
                refreshLay.finishRefresh(500);
            }
        }

        if("err".equals(i)){
            // For example, a pull-up moves the page from 2 to 3; if that load fails the page goes
            // back to 2, so the next pull-up asks for page 3 again. It never drops below 1.
            if (upAndDown == 1 && stallUpImpl.getPageNum()[stallUpImpl.getFlg()] > 1) {
                stallUpImpl.getPageNum()[stallUpImpl.getFlg()]--;
            }
            toast(s);
        }else if("ok".equals(i)){
            // Flag 0 fills the to-do tab, 1 the initiated tab and anything else the approval tab;
            // the adapter is attached only once, when the list exists and has none yet.
            if(stallUpImpl.getFlg()==0){

                if(todoFragment.getListV()!=null&&todoFragment.getListV().getAdapter()==null){
                    todoFragment.getListV().setAdapter(todoAdapter);
                }
                todoAdapter.setData(stallUpImpl.getnList1());
                todoFragment.noDataUI(stallUpImpl.getnList1());
            }else
            if(stallUpImpl.getFlg()==1){

                if(initiatedFragment.getListV()!=null&&initiatedFragment.getListV().getAdapter()==null){
                    initiatedFragment.getListV().setAdapter(initiatedAdapter);
                }
                initiatedAdapter.setData(stallUpImpl.getnList2());
                initiatedFragment.noDataUI(stallUpImpl.getnList2());
            }else{

                if(approvalFragment.getListV()!=null&&approvalFragment.getListV().getAdapter()==null){
                    approvalFragment.getListV().setAdapter(approvalAdapter);
                }
                approvalAdapter.setData(stallUpImpl.getnList3());
                approvalFragment.noDataUI(stallUpImpl.getnList3());
            }
        }


    }


    /**
     * All three listeners follow one pattern and differ only in tab index (0, 1, 2), list and
     * message code (1, 2, 3).
     */
    public void upAdnDownListen() {
        todoFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("down".equals(s)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) o;
                    // upAndDown and refreshLay are set at once, but the page reset, flag and fetch
                    // wait 500 ms; the flag is set right before fetch so the model serves this
                    // tab.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stallUpImpl.getPageNum()[0] = 1;
                            stallUpImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(s)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stallUpImpl.getPageNum()[0] += 1;
                            stallUpImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(s)) {
                    // "show" triggers a load only when this tab's list is still empty, so
                    // returning to a tab that already has data does not fetch again.
                    if (stallUpImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                }
            }
        });


        initiatedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("down".equals(s)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stallUpImpl.getPageNum()[1] = 1;
                            stallUpImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(s)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stallUpImpl.getPageNum()[1] += 1;
                            stallUpImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(s)) {
                    if (stallUpImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                }
            }
        });


        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("down".equals(s)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stallUpImpl.getPageNum()[2] = 1;
                            stallUpImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(s)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) o;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            stallUpImpl.getPageNum()[2] += 1;
                            stallUpImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(s)) {
                    if (stallUpImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                }
            }
        });
    }

    /**
     * Turns message codes 1, 2 and 3 into a fetch with flag 0, 1 or 2. It first runs the base
     * dispatch, then lets holdTab consume the message, in which case nothing is fetched.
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
                    stallUpImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    stallUpImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    stallUpImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;

            }
        }
    };


}
