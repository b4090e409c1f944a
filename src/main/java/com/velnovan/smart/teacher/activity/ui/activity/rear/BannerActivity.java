/*
 * Drives a three-tab list of banner requests in which every tab shares one BannerImpl model. The
 * model's flg selects which list fetch() loads (0, 1 or 2), and its getPageNum() array keeps one
 * page number per tab at the same index. Each tab fragment reports "down", "up", "show" and
 * "item_click" through its callback, which sets flg and the page before calling
 * iLibPresenter.fetch(). The base class then calls childShowLoading and childHideLoading, which
 * bind the model list for the current flg to that tab's adapter. onActivityResult reloads a tab
 * when the shared GT_Config.IS_REFSH flag is set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.real.BannerAdapter;
import com.velnovan.smart.teacher.activity.db.bean.rear.Banner;
import com.velnovan.smart.teacher.activity.model.real.BannerImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class BannerActivity extends BasicListTabs<BannerImpl> {

    private String TAG = "BannerActivity";
    /**
     * Assigned in createModel and used by the handler and the fragment callbacks to set flg and
     * page numbers before each fetch.
     */
    BannerImpl bannerImpl;

    /**
     * Message what 1, 2 or 3 reloads the first page of the tab with flg 0, 1 or 2. For example,
     * what 2 sets getPageNum()[1] to 1 and flg to 1.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // When the base class holdTab returns true, the message is consumed there and no fetch
            // happens here.
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    //首次再次下拉查询待办
                    bannerImpl.getPageNum()[0] = 1;
                    bannerImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    //再次下拉已发第一页
                    bannerImpl.getPageNum()[1] = 1;
                    bannerImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;

                case 3:
                    //再次下拉已发审批
                    bannerImpl.getPageNum()[2] = 1;
                    bannerImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    public BannerImpl createModel() {
        // The returned instance is kept so that this activity and the presenter work on the same
        // model state.
        bannerImpl = new BannerImpl();
        return bannerImpl;

    }

    /**
     * 初始化子类
     */
    @Override
    public void initChildUI() {
        pageTitle = "横幅宣传";
    }

    /**
     * 配置tab标题和右上角新增按钮
     */
    @Override
    public void buildTabs() {
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");

        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        // Sizes the add icon to a 15dp by 15dp square.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dip2px(context, 15f),
                dip2px(context, 15f));
        topRightText.setLayoutParams(params);

        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {

                Intent i = new Intent(context, BannerAddActivity.class);
                // onActivityResult ignores the request and result codes and acts only on
                // GT_Config.IS_REFSH.
                startActivityForResult(i, 1);
            }
        });
    }

    //view 只初始化fragment
    @Override
    public void buildFragment() {
        todoFragment = BaseListTabsFragment.newInstance("1");//代办
        approvalFragment = BaseListTabsFragment.newInstance("3");//已办
        sentFragment = BaseListTabsFragment.newInstance("2");//已发
        adapter.addFragment(todoFragment);
        adapter.addFragment(sentFragment);
        adapter.addFragment(approvalFragment);
        // There is one adapter per tab. childHideLoading attaches it to the fragment's list view
        // only on the first successful load.
        todoAdapter = new BannerAdapter(context);//代办
        sentAdapter = new BannerAdapter(context);//已发
        approvalAdapter = new BannerAdapter(context);//已办
    }

    /**
     * The fragments must already exist from buildFragment, because upAdnDownListen registers
     * callbacks on all three.
     */
    @Override
    protected void initData(BannerImpl rearImpl) {
        // 上拉和下拉监听
        upAdnDownListen();
    }

    /**
     * 显示加载
     */
    @Override
    public void childShowLoading() {
        // The dialog shows for tab 0 only when no pull gesture is active (upAndDown 0). For tabs 1
        // and 2 it shows only while their list is still empty, so a refresh of a filled sent tab
        // shows no dialog.
        if ((bannerImpl.getFlg() == 0 && upAndDown == 0)
                || (bannerImpl.getFlg() == 1 && bannerImpl.getnList2().size() <= 0) ||
                (bannerImpl.getFlg() == 2 && bannerImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }


    /**
     * 在具体处理上 0待办 1已发 2已办
     */
    @Override
    public void childHideLoading(String status, String message, List list) {
        // The dialog and the refresh or load-more indicator are closed whatever the status. The
        // indicator closes 500ms later, chosen by upAndDown.
        DialogUtils.cencelLoadingDialog();
        if (null != refreshLay) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);//刷新成功（延迟500毫秒）
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);//加载完成（延迟500毫秒）
            }
        }

        if ("err".equals(status)) {
            // A failed pull-up rolls the page back so the next pull-up asks for the same page
            // again. Page 3 becomes 2, and the next "up" goes back to 3. Page 1 is never lowered.
            if (upAndDown == 2 && bannerImpl.getPageNum()[bannerImpl.getFlg()] > 1) {
                bannerImpl.getPageNum()[bannerImpl.getFlg()]--;
            }
            toast(message);

        } else if ("ok".equals(status)) {

            if (bannerImpl.getFlg() == 0) {
                //初始化待办
                if (todoFragment.getListV() != null && todoFragment.getListV().getAdapter() == null) {
                    todoFragment.getListV().setAdapter(todoAdapter);
                }
                // The adapter gets the model's whole list for this tab. noDataUI uses the same
                // list to switch the empty-state view.
                todoAdapter.setData(bannerImpl.getnList1());
                todoFragment.noDataUI(bannerImpl.getnList1());
            } else if (bannerImpl.getFlg() == 1) {
                //初始化已发
                if (sentFragment.getListV() != null && sentFragment.getListV().getAdapter() == null) {
                    sentFragment.getListV().setAdapter(sentAdapter);
                }
                sentAdapter.setData(bannerImpl.getnList2());
                sentFragment.noDataUI(bannerImpl.getnList2());

            } else {
                //初始化已办
                if (approvalFragment.getListV() != null && approvalFragment.getListV().getAdapter() == null) {
                    approvalFragment.getListV().setAdapter(approvalAdapter);
                }
                approvalAdapter.setData(bannerImpl.getnList3());
                approvalFragment.noDataUI(bannerImpl.getnList3());
            }

        }
    }


    BaseListTabsFragment<Banner> todoFragment;
    BaseListTabsFragment<Banner> sentFragment;
    BaseListTabsFragment<Banner> approvalFragment;

    BannerAdapter todoAdapter;
    BannerAdapter sentAdapter;
    BannerAdapter approvalAdapter;


    /**
     * 添加上拉与下拉监听
     */
    public void upAdnDownListen() {
        // 父亲发来的监听
        todoFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if ("down".equals(key)) { //刷新待办 并分页第一页
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) value;
                    // The fetch is posted with a 500ms delay. flg and the page are set inside the
                    // Runnable, so they are current when fetch runs even if another tab changed
                    // flg in the meantime.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bannerImpl.getPageNum()[0] = 1;
                            bannerImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {//刷新待办 并分页下一页
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pull-up asks for the next page, for example 2 becomes 3.
                            // childHideLoading undoes this if the request fails.
                            bannerImpl.getPageNum()[0] = bannerImpl.getPageNum()[0] + 1;
                            bannerImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(key)) {//刷新待办 并查看列表
                    // Fetches only while the list is empty, so going back to a tab that is already
                    // loaded does not reload it.
                    if (bannerImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(key)) {
                    // value holds the clicked position as a string, used as an index into the
                    // adapter's current list.
                    int i = Integer.parseInt((String) value);
                    Banner de = todoAdapter.getLi().get(i);
                    Intent in = new Intent(context, ProcDetailTabs.class);
                    in.putExtra("pageTitle", "提交详情");
                    in.putExtra("procId", de.getProceessId());
                    in.putExtra("procTypeName", "横幅申请");
                    in.putExtra("detailModel", bannerImpl.buildDetailData(de, 1));
                    startActivityForResult(in, 1);
                }
            }
        });
        sentFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if ("down".equals(key)) { //刷新已发 并分页第一页
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bannerImpl.getPageNum()[1] = 1;
                            bannerImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {//刷新已发 并分页下一页
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bannerImpl.getPageNum()[1] = bannerImpl.getPageNum()[1] + 1;
                            bannerImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(key)) {//刷新已发 并查看列表
                    if (bannerImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(key)) {
                    int i = Integer.parseInt((String) value);
                    Banner de = sentAdapter.getLi().get(i);
                    Intent in = new Intent(context, ProcDetailTabs.class);
                    in.putExtra("pageTitle", "提交详情");
                    in.putExtra("procId", de.getProceessId());
                    in.putExtra("procTypeName", "横幅申请");
                    in.putExtra("detailModel", bannerImpl.buildDetailData(de, 0));
                    startActivityForResult(in, 1);

                }
            }
        });
        // Same gesture handling, applied to index 2 of the page array and flg 2.
        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if ("down".equals(key)) { //刷新已办 并分页第一页
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bannerImpl.getPageNum()[2] = 1;
                            bannerImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("up".equals(key)) {//刷新已办 并分页下一页
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) value;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            bannerImpl.getPageNum()[2] = bannerImpl.getPageNum()[2] + 1;
                            bannerImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                } else if ("show".equals(key)) {//刷新已办 并查看列表
                    if (bannerImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(key)) {
                    int i = Integer.parseInt((String) value);
                    Banner de = approvalAdapter.getLi().get(i);
                    Intent in = new Intent(context, ProcDetailTabs.class);
                    in.putExtra("pageTitle", "提交详情");
                    in.putExtra("procId", de.getProceessId());
                    in.putExtra("procTypeName", "横幅申请");
                    in.putExtra("detailModel", bannerImpl.buildDetailData(de, 0));
                    startActivityForResult(in, 1);

                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                handler.sendEmptyMessage(1);
            } else {
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
    }
}
