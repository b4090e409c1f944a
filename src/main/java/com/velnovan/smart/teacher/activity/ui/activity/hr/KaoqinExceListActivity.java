/*
 * Hosts three tabs of Exection records and drives all of them from one KaoQinExceImpl model. Each
 * tab fragment reports pull-down, pull-up, first show and row taps through a string-tagged
 * callback. The activity answers by setting the model's flag (1, 6 or 7 by tab) and page number,
 * then asking the presenter to fetch. The reply reaches childHideLoading, whose type string picks
 * which adapter and fragment get the model's list. Tapping a row opens KaoqinExceDetail with that
 * record.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.velnovan.smart.teacher.activity.base.adapter.hr.KaoqinExceAdapter;
import com.velnovan.smart.teacher.activity.db.bean.hr.Exection;
import com.velnovan.smart.teacher.activity.model.hr.KaoQinExceImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;

/**
 * 异常申请列表
 */
public class KaoqinExceListActivity extends BasicListTabs<KaoQinExceImpl> {

    BaseListTabsFragment<Exection> applyFragment;
    BaseListTabsFragment<Exection> pendingFragment;
    BaseListTabsFragment<Exection> approvedFragment;
    /**
     * The only model instance, shared by all three tabs. Whatever flag and page the last tab set
     * stays in place, so every fetch path sets both first.
     */
    KaoQinExceImpl kaoQinExceImpl;

    /**
     * Each tab has its own adapter so its rows survive while the other tabs load. The adapters are
     * attached to the list views only in childHideLoading.
     */
    KaoqinExceAdapter applyAdapter;
    KaoqinExceAdapter pendingAdapter;
    KaoqinExceAdapter approvedAdapter;
    @Override
    public KaoQinExceImpl createModel() {
        kaoQinExceImpl = new KaoQinExceImpl();
        return kaoQinExceImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "异常记录申请";
    }

    @Override
    public void buildTabs() {

        // Titles are added in the same order the fragments are added in buildFragment: apply,
        // pending, approved.
        inList.add("我的申请");
        inList.add("待我审批");
        inList.add("我已审批");

    }

    @Override
    public void buildFragment() {
        // Creation order differs from add order. The tabs follow the addFragment calls, so the
        // fragment built with "2" sits second and the one built with "3" sits third.
        applyFragment = BaseListTabsFragment.newInstance("1");
        approvedFragment = BaseListTabsFragment.newInstance("3");
        pendingFragment = BaseListTabsFragment.newInstance("2");

        adapter.addFragment(applyFragment);
        adapter.addFragment(pendingFragment);
        adapter.addFragment(approvedFragment);

        applyAdapter  = new KaoqinExceAdapter(context);
        pendingAdapter  = new KaoqinExceAdapter(context);
        approvedAdapter  = new KaoqinExceAdapter(context);

    }

    @Override
    protected void initData(KaoQinExceImpl work) {
        // The listeners are set on the fragment fields, so buildFragment must already have filled
        // them or this throws NullPointerException.
        upAdnDownListen();

    }

    private void upAdnDownListen() {
        applyFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                // The direction and refresh layout are stored so childHideLoading can stop the
                // right animation. Page 1 is fetched after a 500 ms delay on the base handler.
                if ("down".equals(tag)) {
                    upAndDown = DOWN;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            kaoQinExceImpl.setPageNum(1);
                            kaoQinExceImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);

                } else if ("up".equals(tag)) {
                    // The next page is taken from the model's current number, for example page 2
                    // after page 1 has loaded, and is fetched with this tab's flag.
                    upAndDown = UP;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            kaoQinExceImpl.setPageNum(kaoQinExceImpl.getPageNum() + 1);
                            kaoQinExceImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);

                } else if ("show".equals(tag)) {
                    // The first show goes through the handler with what 1, which resets to page 1
                    // with flag 1.
                    handler.sendEmptyMessage(1);
                }else if ("item_click".equals(tag)) {
                      // obj carries the row index as a String. It indexes the adapter's current
                      // list, so it must come from the list the row was drawn from.
                      int position =   Integer.parseInt((String)obj);
                      Exection item  = applyAdapter.getLi().get(position);
                      Intent intent  =new Intent(context, KaoqinExceDetail.class);
                      intent.putExtra("item", item);
                      startActivity( intent);
                }
            }
        });

        // Same pattern as the first tab, with flag 6 and handler message 2.
        pendingFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                if ("down".equals(tag)) {
                    upAndDown = DOWN;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            kaoQinExceImpl.setPageNum(1);
                            kaoQinExceImpl.setFlg(6);
                            iLibPresenter.fetch();
                        }
                    }, 500);

                } else if ("up".equals(tag)) {
                    upAndDown = UP;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            kaoQinExceImpl.setPageNum(kaoQinExceImpl.getPageNum() + 1);
                            kaoQinExceImpl.setFlg(6);
                            iLibPresenter.fetch();
                        }
                    }, 500);

                } else if ("show".equals(tag)) {
                    handler.sendEmptyMessage(2);
                }else if ("item_click".equals(tag)) {
                    int position =   Integer.parseInt((String)obj);
                    Exection item  = pendingAdapter.getLi().get(position);
                    Intent intent  =new Intent(context, KaoqinExceDetail.class);
                    intent.putExtra("item", item);
                    startActivity( intent);
                }
            }
        });

        // Same pattern again, with flag 7 and handler message 3.
        approvedFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                if ("down".equals(tag)) {
                    upAndDown = DOWN;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            kaoQinExceImpl.setPageNum(1);
                            kaoQinExceImpl.setFlg(7);
                            iLibPresenter.fetch();
                        }
                    }, 500);

                } else if ("up".equals(tag)) {
                    upAndDown = UP;
                    refreshLay = (RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            kaoQinExceImpl.setPageNum(kaoQinExceImpl.getPageNum() + 1);
                            kaoQinExceImpl.setFlg(7);
                            iLibPresenter.fetch();
                        }
                    }, 500);

                } else if ("show".equals(tag)) {
                    handler.sendEmptyMessage(3);
                }else if ("item_click".equals(tag)) {
                    int position =   Integer.parseInt((String)obj);
                    Exection item  = approvedAdapter.getLi().get(position);
                    Intent intent  =new Intent(context, KaoqinExceDetail.class);
                    intent.putExtra("item", item);
                    startActivity( intent);
                }
            }
        });

    }

    /**
     * Maps a message code to a tab's flag and a page-1 fetch; codes other than 1 to 3 do nothing.
     * The no-argument Handler runs on the Looper of the thread that builds the activity.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch still runs first, and the switch below runs for every message.
            super.dispatchMessage(msg);
            int what = msg.what;
            switch (what) {

                case 1://用户自己提交的申请

                    kaoQinExceImpl.setFlg(1);
                    kaoQinExceImpl.setPageNum(1);
                    iLibPresenter.fetch();
                    break;

                case 2://待我审批

                    kaoQinExceImpl.setFlg(6);
                    kaoQinExceImpl.setPageNum(1);
                    iLibPresenter.fetch();
                    break;

                case 3://我已审批

                    kaoQinExceImpl.setFlg(7);
                    kaoQinExceImpl.setPageNum(1);
                    iLibPresenter.fetch();
                    break;
            }

        }
    };


    @Override
    public void childShowLoading() {

        // The blocking dialog appears only when upAndDown is 0 or the flag is 5. Pull gestures
        // rely on the refresh layout's own indicator instead.
        if (upAndDown == 0 || kaoQinExceImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }

    }

    @Override
    public void childHideLoading(String type, String msg, List<?> li) {

        // The dialog is dismissed for every reply type, including errors.
        DialogUtils.cencelLoadingDialog();

        // refreshLay stays null until the first pull. When upAndDown is 1 the refresh animation
        // ends, when it is 2 the load-more animation ends, each after 500 ms.
        if(refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }

        // An error only shows the message; all three lists keep their rows.
        if ("err".equals(type)) {
            toast(msg);
        } else if ("ok".equals(type)) {
            // The first "ok" reply makes the list visible and attaches the adapter; later replies
            // only swap data. The null check covers a fragment whose view does not exist yet.
            if(applyFragment.getListV() != null && applyFragment.getListV().getAdapter() == null){
                applyFragment.getListV().setVisibility(View.VISIBLE);
                applyFragment.getListV().setAdapter(applyAdapter);
            }
            // The adapter receives the model's whole current list, and noDataUI gets the same
            // list.
            applyAdapter.setData(kaoQinExceImpl.getwList());
            applyFragment.noDataUI(kaoQinExceImpl.getwList());
        }
        else if ("notDoTask".equals(type)) {
            if(pendingFragment.getListV() != null && pendingFragment.getListV().getAdapter() == null){
                pendingFragment.getListV().setVisibility(View.VISIBLE);
                pendingFragment.getListV().setAdapter(pendingAdapter);
            }
            pendingAdapter.setData(kaoQinExceImpl.getwList());
            pendingFragment.noDataUI(kaoQinExceImpl.getwList());
        }
        else if ("haveDoTask".equals(type)) {
            if(approvedFragment.getListV() != null && approvedFragment.getListV().getAdapter() == null){
                approvedFragment.getListV().setVisibility(View.VISIBLE);
                approvedFragment.getListV().setAdapter(approvedAdapter);
            }
            approvedAdapter.setData(kaoQinExceImpl.getwList());
            approvedFragment.noDataUI(kaoQinExceImpl.getwList());
        }
    }


}
