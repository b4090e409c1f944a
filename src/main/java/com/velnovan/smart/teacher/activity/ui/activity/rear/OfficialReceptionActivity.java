/*
 * Shows official reception requests in three tabs, each a list fragment with its own adapter, and
 * opens an add screen from the top-right button. The model's flg selects the tab a fetch serves
 * (0, 1 or 2), and its pageNum array keeps one page counter per tab. Fragment callbacks and the
 * handler set both before calling iLibPresenter.fetch(). childShowLoading and childHideLoading
 * frame each request, and on success childHideLoading gives the list for flg to the matching
 * adapter. upAndDown records whether the last fetch came from a pull-down (1) or a pull-up (2).
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.real.OfficialReceptionAdapter;
import com.velnovan.smart.teacher.activity.db.bean.rear.OfficialReception;
import com.velnovan.smart.teacher.activity.model.real.OfficialReceptionImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class OfficialReceptionActivity extends BasicListTabs<OfficialReceptionImpl> {

    private String TAG = "OfficialReceptionActivity";

    /**
     * Same instance that createModel returns, kept with its concrete type so this class can reach
     * the per-tab lists, page counters and flg.
     */
    OfficialReceptionImpl officialReceptionImpl;
    /**
     * One fragment per tab: f1, f2 and f3 match flg and pageNum indexes 0, 1 and 2.
     */
    BaseListTabsFragment<OfficialReception> f1, f2, f3;
    /**
     * vp1 to vp3 feed f1 to f3. Their lists are also read on item clicks to find the tapped
     * record.
     */
    OfficialReceptionAdapter vp1, vp2, vp3;


    @Override
    public OfficialReceptionImpl createModel() {
        officialReceptionImpl = new OfficialReceptionImpl();
        return officialReceptionImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "公务接待";
    }

    /**
     * Converts dp to pixels, rounding to nearest for positive values. For example, 15dp at density
     * 1.5 gives 22.5 + 0.5 = 23, and at density 3.0 gives 45.5, which truncates to 45.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    @Override
    public void buildTabs() {
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        // The text is cleared so that only the add icon, set as the background, shows, sized as a
        // 15dp square.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);

        LinearLayout.LayoutParams l1 = new LinearLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15));
        topRightText.setLayoutParams(l1);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(context, OfficialReceptionAddActivity.class);
                // Request code 1 is shared with the detail screens. onActivityResult ignores the
                // code and checks GT_Config.IS_REFSH instead.
                startActivityForResult(i, 1);
            }
        });
    }

    @Override
    public void buildFragment() {
        // Creation order differs from adding order. The fragments are added as f1, f2, f3, the
        // same order as the tab titles in buildTabs.
        f1 = BaseListTabsFragment.newInstance("1");
        f3 = BaseListTabsFragment.newInstance("3");
        f2 = BaseListTabsFragment.newInstance("2");

        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);

        // Adapters are created here but attached to their list views later, in childHideLoading.
        vp1 = new OfficialReceptionAdapter(context);
        vp2 = new OfficialReceptionAdapter(context);
        vp3 = new OfficialReceptionAdapter(context);
    }

    @Override
    protected void initData(OfficialReceptionImpl mode) {
        // Registers callbacks on f1 to f3, so buildFragment must already have created them.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // For tab 0 the dialog shows only when upAndDown is 0, meaning no pull gesture. Tabs 1 and
        // 2 show it only while their list is empty. So once tab 1 holds rows, refreshing it shows
        // no dialog.
        if ((officialReceptionImpl.getFlg() == 0 && upAndDown == 0) || (officialReceptionImpl.getFlg() == 1 && officialReceptionImpl.getnList2().size() <= 0) || (officialReceptionImpl.getFlg() == 2 && officialReceptionImpl.getnList3().size() <= 0)) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void childHideLoading(String status, String text, List li) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(status)) {
            // A failed load-more (upAndDown 2) undoes the page increment made before the fetch.
            // For example, if page 3 fails, the counter goes back to 2, so the next pull-up asks
            // for page 3 again. A page of 1 is left alone.
            if (upAndDown == 2 && officialReceptionImpl.getPageNum()[officialReceptionImpl.getFlg()] > 1) {
                officialReceptionImpl.getPageNum()[officialReceptionImpl.getFlg()]--;
            }
            toast(text);
        } else if ("ok".equals(status)) {
            if (officialReceptionImpl.getFlg() == 0) {
                // The adapter is attached the first time results arrive while the list view
                // exists. If the view is still null, the data goes only into the adapter until a
                // later successful fetch attaches it.
                if ((f1.getListV() != null) && (f1.getListV().getAdapter() == null)) {
                    f1.getListV().setAdapter(vp1);
                }
                // The model's whole list for this tab is handed to the adapter, and the same list
                // goes to noDataUI.
                vp1.setData(officialReceptionImpl.getnList1());
                f1.noDataUI(officialReceptionImpl.getnList1());
            } else if (officialReceptionImpl.getFlg() == 1) {
                if ((f2.getListV() != null) && (f2.getListV().getAdapter() == null)) {
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(officialReceptionImpl.getnList2());
                f2.noDataUI(officialReceptionImpl.getnList2());
            } else {
                if ((f3.getListV() != null) && (f3.getListV().getAdapter() == null)) {
                    f3.getListV().setAdapter(vp3);
                }
                vp3.setData(officialReceptionImpl.getnList3());
                f3.noDataUI(officialReceptionImpl.getnList3());
            }
        }

    }

    /**
     * Messages 1, 2 and 3 set flg to 0, 1 and 2 and then fetch. holdTab gets the message first,
     * and when it returns true the switch is skipped. Other values do nothing.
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
                    officialReceptionImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    officialReceptionImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    officialReceptionImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    public void upAdnDownListen() {
        // The three callbacks differ only in tab index and adapter, and on item click in the
        // second argument to buildDetailData: 1 for tab 0, 0 for the other tabs.
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object ob) {
                // On a pull-down, ob is the RefreshLayout, kept in refreshLay. The delayed task
                // resets this tab to page 1 before fetching.
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) ob;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            officialReceptionImpl.getPageNum()[0] = 1;
                            officialReceptionImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);// 延时500毫秒执行加载页面的操作
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) ob;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The page is raised before the fetch. childHideLoading lowers it
                            // again if the request fails.
                            officialReceptionImpl.getPageNum()[0] += 1;
                            officialReceptionImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);// 延时500毫秒执行加载页面的操作
                } else if ("show".equals(type)) {
                    // "show" fetches only while the tab has no rows, so returning to a loaded tab
                    // does not reload it.
                    if (officialReceptionImpl.getnList1().size() <= 0) {
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(type)) {
                    // ob carries the row position as a String. It indexes vp1's current list, so
                    // it must parse as an int and fall within that list.
                    int pos = Integer.parseInt((String) ob);
                    OfficialReception info = vp1.getLi().get(pos);
                    Intent i = new Intent(context, ProcDetailTabs.class);
                    i.putExtra("pageTitle", "接待详情");
                    i.putExtra("procId", info.getProceessId());
                    i.putExtra("procTypeName", "公务接待申请");
                    i.putExtra("detailModel", officialReceptionImpl.buildDetailData(info, 1));
                    // The detail screen is opened with request code 1, and on return
                    // onActivityResult may reload a tab.
                    startActivityForResult(i, 1);
                }

            }
        });
        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object ob) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) ob;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            officialReceptionImpl.getPageNum()[1] = 1;
                            officialReceptionImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);// 延时500毫秒执行加载页面的操作
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) ob;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            officialReceptionImpl.getPageNum()[1] += 1;
                            officialReceptionImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);// 延时500毫秒执行加载页面的操作
                } else if ("show".equals(type)) {
                    if (officialReceptionImpl.getnList2().size() <= 0) {
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(type)) {
                    int pos = Integer.parseInt((String) ob);
                    OfficialReception info = vp2.getLi().get(pos);
                    Intent i = new Intent(context, ProcDetailTabs.class);
                    i.putExtra("pageTitle", "接待详情");
                    i.putExtra("procId", info.getProceessId());
                    i.putExtra("procTypeName", "公务接待申请");
                    i.putExtra("detailModel", officialReceptionImpl.buildDetailData(info, 0));
                    startActivityForResult(i, 1);
                }
            }
        });
        f3.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object ob) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) ob;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            officialReceptionImpl.getPageNum()[2] = 1;
                            officialReceptionImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);// 延时500毫秒执行加载页面的操作
                } else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) ob;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            officialReceptionImpl.getPageNum()[2] += 1;
                            officialReceptionImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);// 延时500毫秒执行加载页面的操作
                } else if ("show".equals(type)) {
                    if (officialReceptionImpl.getnList3().size() <= 0) {
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(type)) {
                    int pos = Integer.parseInt((String) ob);
                    OfficialReception info = vp3.getLi().get(pos);
                    Intent i = new Intent(context, ProcDetailTabs.class);
                    i.putExtra("pageTitle", "接待详情");
                    i.putExtra("procId", info.getProceessId());
                    i.putExtra("procTypeName", "公务接待申请");
                    i.putExtra("detailModel", officialReceptionImpl.buildDetailData(info, 0));
                    startActivityForResult(i, 1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The static flag is cleared on first read, so one set flag causes one reload. An
        // IS_REFSH_FLG of 1 reloads tab 0 from page 1, and any other value reloads tab 1. Tab 2 is
        // never reloaded here.
        if (GT_Config.IS_REFSH) {
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1) {
                officialReceptionImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            } else {
                officialReceptionImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            // Reset so a stale value cannot steer the next reload.
            GT_Config.IS_REFSH_FLG = 0;
        }
    }

}
