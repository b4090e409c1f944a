/*
 * Lists vehicle-use process records in three tabs and adds a top-right button that opens
 * UseCarAddActivity. The UserCarImpl model's flg picks the tab (0 to 2) for each fetch, fragment
 * events arrive through upAdnDownListen, and childHideLoading routes each result by flg. A fourth
 * mode, flg 5, is used when a tapped record has the completed apply status: clickItem stores the
 * record in currCar and currisRoval, then fetches with flg 5. The "carlist" result branch opens
 * ProcDetailTabs from those stored values. Returning from a child screen reloads the first or
 * second tab, chosen by the global IS_REFSH_FLG.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.UseCarAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.UserCar;
import com.velnovan.smart.teacher.activity.model.oa.UserCarImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class UseCarActivity extends BasicListTabs<UserCarImpl> {
    private String TAG = "UseCarActivity";
    /**
     * The same instance that createModel returns; the handlers below change its flg, page numbers
     * and current car directly.
     */
    UserCarImpl userCarImpl;

    /**
     * vp1 to vp3 and f1 to f3 pair by index with flg 0 to 2.
     */
    UseCarAdapter vp1;
    UseCarAdapter vp2;
    UseCarAdapter vp3;

    BaseListTabsFragment<UserCar> f1;
    BaseListTabsFragment<UserCar> f2;
    BaseListTabsFragment<UserCar> f3;

    /**
     * Messages 1, 2 and 3 select flg 0, 1 and 2 and fetch; after the base dispatch, holdTab can
     * claim the message first and stop the switch.
     */
    public Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what) {
                case 1:
                    userCarImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    userCarImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    userCarImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };
    @Override
    public UserCarImpl createModel() {
        userCarImpl = new UserCarImpl();
        return userCarImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle = "用车管理";
    }

    @Override
    public void buildTabs() {
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        // The text is blanked so only the add icon set as its background shows, sized 15 by 15 dp
        // through dip2px.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context,15), dip2px(context,15)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context,UseCarAddActivity.class);
                // Request code 1 is also used by the detail screens opened below, and
                // onActivityResult does not tell them apart.
                startActivityForResult(intent,1);
            }
        });
    }

    @Override
    public void buildFragment() {
        // Creation order f1, f3, f2 has no effect on layout; the addFragment order f1, f2, f3
        // fixes the tab order to match the titles.
        f1 = BaseListTabsFragment.newInstance("1");
        f3 = BaseListTabsFragment.newInstance("3");
        f2 = BaseListTabsFragment.newInstance("2");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);
        vp1 = new UseCarAdapter(context);
        vp2 = new UseCarAdapter(context);
        vp3 = new UseCarAdapter(context);
    }

    @Override
    protected void initData(UserCarImpl model) {
        // This dereferences f1, f2 and f3, so buildFragment must have created them before initData
        // runs.
        upAdnDownListen();

    }

    @Override
    public void childShowLoading() {
        // Besides the tab rules (tab 0 only outside a pull gesture, tabs 1 and 2 only while
        // empty), flg 5 always shows the dialog during the lookup started by clickItem.
        if ((userCarImpl.getFlg() == 0 && upAndDown == 0)||
                (userCarImpl.getFlg() == 1 && userCarImpl.getnList2().size() <= 0)||
                (userCarImpl.getFlg() == 2 && userCarImpl.getnList3().size() <= 0) || userCarImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    /**
     * Record and isRoval value saved by clickItem and read later by the "carlist" branch of
     * childHideLoading, so that branch relies on clickItem having run first.
     */
    UserCar currCar;
    int currisRoval;

    @Override
    public void childHideLoading(String status, String msg, List list) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1){
                refreshLay.finishRefresh(500);
            }else if (upAndDown == 2){
                refreshLay.finishLoadMore(500);
            }
        }
        if("err".equals(status)){
            // The flg < 3 check keeps flg 5 from being used as a page index; only a failed
            // load-more whose page is above 1 is rolled back, e.g. 4 back to 3.
            if (upAndDown == 2 && userCarImpl.getFlg() < 3 && userCarImpl.getPageNum()[userCarImpl.getFlg()] > 1) {
                userCarImpl.getPageNum()[userCarImpl.getFlg()]--;
            }
            toast(msg);
        }else if ("ok".equals(status)) {
            if (userCarImpl.getFlg() == 0){
                // The adapter is attached only once, when the list view exists and has none yet;
                // later results only replace its data.
                if (f1.getListV() != null && f1.getListV().getAdapter() == null){
                    f1.getListV().setAdapter(vp1);
                }
                vp1.setData(userCarImpl.getnList1());
                f1.noDataUI(userCarImpl.getnList1());
            }else if (userCarImpl.getFlg() == 1){
                if (f2.getListV() != null && f2.getListV().getAdapter() == null){
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(userCarImpl.getnList2());
                f2.noDataUI(userCarImpl.getnList2());

            }else{
                // Any flg other than 0 and 1 lands here and fills the third tab.
                if (f3.getListV() != null && f3.getListV().getAdapter() == null){
                    f3.getListV().setAdapter(vp3);
                }
                vp3.setData(userCarImpl.getnList3());
                f3.noDataUI(userCarImpl.getnList3());
            }

        }else if("carlist".equals(status)){
            // Opens the detail screen for the stored currCar with the stored currisRoval, using
            // the same extras and request code as the direct path in clickItem.
            Intent intent = new Intent(context, ProcDetailTabs.class);
            intent.putExtra("pageTitle", "用车详情");
            intent.putExtra("procId", currCar.getProceessId());
            intent.putExtra("procTypeName", "用车申请");
            intent.putExtra("detailModel", userCarImpl.buildDetailData(currCar,currisRoval));
            startActivityForResult(intent, 1);
        }
    }

    public void upAdnDownListen(){
        // Each fragment callback handles "down" (reset that tab's page to 1), "up" (advance it by
        // one), "show" (fetch only when the tab's list is empty) and "item_click" (open the tapped
        // row); the three differ only in index, message and adapter.
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object m) {
                if ("down".equals(type)) {
                    // upAndDown and refreshLay are shared by all tabs and read by childShowLoading
                    // and childHideLoading, so they are set before the fetch is posted.
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) m;
                    // The fetch runs 500 ms later; flg is set inside the runnable, right before
                    // fetch, so it names this tab when the request starts.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            userCarImpl.getPageNum()[0] = 1;
                            userCarImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) m;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            userCarImpl.getPageNum()[0] += 1;
                            userCarImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("show".equals(type)) {
                    if (userCarImpl.getnList1().size() <= 0){
                        handler.sendEmptyMessage(1);
                    }
                } else if ("item_click".equals(type)){
                    // m is the row position as a String, e.g. "0" reads the first item of vp1; the
                    // first tab passes 1 as isRoval, the other two pass 0.
                    int ip = Integer.parseInt((String) m);
                    UserCar slItem = vp1.getLi().get(ip);
                    clickItem(slItem,1);
                }
            }
        });
        // Second tab: page slot 1, message 2, list 2 and vp2.
        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object m) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) m;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            userCarImpl.getPageNum()[1] = 1;
                            userCarImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) m;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            userCarImpl.getPageNum()[1] += 1;
                            userCarImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("show".equals(type)) {
                    if (userCarImpl.getnList2().size() <= 0){
                        handler.sendEmptyMessage(2);
                    }
                } else if ("item_click".equals(type)){
                    int ip = Integer.parseInt((String) m);
                    UserCar slItem = vp2.getLi().get(ip);
                    Intent intent = new Intent(context,ProcDetailTabs.class);
                    clickItem(slItem,0);
                }
            }
        });
        // Third tab: page slot 2, message 3, list 3 and vp3.
        f3.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object m) {
                if ("down".equals(type)) {
                    upAndDown = 1;
                    refreshLay = (RefreshLayout) m;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            userCarImpl.getPageNum()[2] = 1;
                            userCarImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("up".equals(type)) {
                    upAndDown = 2;
                    refreshLay = (RefreshLayout) m;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            userCarImpl.getPageNum()[2] += 1;
                            userCarImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if ("show".equals(type)) {
                    if (userCarImpl.getnList3().size() <= 0){
                        handler.sendEmptyMessage(3);
                    }
                } else if ("item_click".equals(type)){
                    int ip = Integer.parseInt((String) m);
                    UserCar slItem = vp3.getLi().get(ip);
                    clickItem(slItem,0);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload is keyed only on global flags, not on request or result code: IS_REFSH_FLG 1
        // restarts tab 0 at page 1, any other value restarts tab 1. Both flags are reset, so the
        // next return does nothing unless something sets them again.
        if (GT_Config.IS_REFSH){//刷新数据
            GT_Config.IS_REFSH = false;
            if (GT_Config.IS_REFSH_FLG == 1){
                userCarImpl.getPageNum()[0] = 1;
                handler.sendEmptyMessage(1);
            }else{
                userCarImpl.getPageNum()[1] = 1;
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG = 0;
        }
    }

    public void clickItem(UserCar rp,int isRoval){
        // The tapped record is saved before branching so the "carlist" branch can open it after
        // the flg 5 fetch.
        currCar = rp;
        currisRoval = isRoval;

        // A record whose apply status equals this exact text goes through setCurrCar and a flg 5
        // fetch; any other status opens ProcDetailTabs at once.
        if ("审批完成".equals(currCar.getApplyStatus())){
            userCarImpl.setCurrCar(currCar);
            userCarImpl.setFlg(5);
            iLibPresenter.fetch();
        }else{
            Intent intent = new Intent(context, ProcDetailTabs.class);
            intent.putExtra("pageTitle", "用车详情");
            intent.putExtra("procId", rp.getProceessId());
            intent.putExtra("procTypeName", "用车申请");
            intent.putExtra("detailModel", userCarImpl.buildDetailData(rp,isRoval));
            startActivityForResult(intent, 1);
        }
    }
}
