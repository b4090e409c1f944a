/*
 * Lists ZhanBan applications in three tabs and has a top-right button that opens the add form.
 * Each tab has its own fragment, its own adapter and its own list in one shared ZhanBanImpl model.
 * Every load follows the same path: a fragment callback or a handler message sets the model's flg
 * to the tab index and sets that tab's slot in getPageNum(), then calls iLibPresenter.fetch().
 * childShowLoading and childHideLoading read the same flg to pick the dialog rule and the fragment
 * that receives the result. upAndDown and refreshLay record the last pull gesture, so the result
 * can close it or undo a failed page step.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.real.ZhanBanAdapter;
import com.velnovan.smart.teacher.activity.db.bean.rear.ZhanBan;
import com.velnovan.smart.teacher.activity.model.real.ZhanBanImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class ZhanBanActivity extends BasicListTabs<ZhanBanImpl> {

    private String TAG="ZhanBanActivity";
    /**
     * Same instance that createModel hands to the base class. All callbacks and childHideLoading
     * read flg, page numbers and lists from it, so it must stay that one object.
     */
    ZhanBanImpl zhanBanImpl;

    @Override
    public ZhanBanImpl createModel() {
        zhanBanImpl=new ZhanBanImpl();
        return zhanBanImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle="展板宣传";
    }

    @Override
    public void buildTabs() {
        // The tab order fixes the index used everywhere else: tabs 0, 1 and 2 map to flg 0, 1 and
        // 2, to page slots 0 to 2 and to handler messages 1 to 3.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");

        // The text is cleared and replaced by a 15dp square add icon. Tapping it opens the add
        // form with request code 1, and the return is handled in onActivityResult.
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_right_add);
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context,15),dip2px(context,15)));
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it=new Intent(context,ZhanBanAddActivity.class);
                startActivityForResult(it,1);

            }
        });
    }
    BaseListTabsFragment<ZhanBan> fragment1;
    BaseListTabsFragment<ZhanBan> fragment2;
    BaseListTabsFragment<ZhanBan> fragment3;
    @Override
    public void buildFragment() {
        // fragment3 is created before fragment2, but the addFragment calls below set the tab
        // positions, so fragment2 is still the second tab. Each adapter is attached lazily in
        // childHideLoading once its fragment's list view exists.
        fragment1 = BaseListTabsFragment.newInstance("1");
        fragment3 = BaseListTabsFragment.newInstance("3");
        fragment2 = BaseListTabsFragment.newInstance("2");

        adapter.addFragment(fragment1);
        adapter.addFragment(fragment2);
        adapter.addFragment(fragment3);

        adapter1=new ZhanBanAdapter(context);
        adapter2=new ZhanBanAdapter(context);
        adapter3=new ZhanBanAdapter(context);



    }
    ZhanBanAdapter adapter1;
    ZhanBanAdapter adapter2;
    ZhanBanAdapter adapter3;
    @Override
    protected void initData(ZhanBanImpl model) {
        // upAdnDownListen calls setI on all three fragments, so buildFragment must already have
        // run or this throws a NullPointerException.
        upAdnDownListen();

    }

    @Override
    public void childShowLoading() {
        // On tab 0 the dialog shows only for a load that is not a pull (upAndDown 0). On tabs 1
        // and 2 it shows only while that tab's list is still empty. Example: a pull-down on tab 1
        // holding 10 items shows no dialog, while the same pull on an empty tab 1 does.
        if ((zhanBanImpl.getFlg()==0&&upAndDown==0)
                ||(zhanBanImpl.getFlg()==1&&zhanBanImpl.getnList2().size()<=0)
                ||(zhanBanImpl.getFlg()==2&&zhanBanImpl.getnList3().size()<=0)
                ){
            DialogUtils.showLoadingDialog(context,"加载中...");
        }
    }

    @Override
    public void childHideLoading(String code, String msg, List objs) {

        DialogUtils.cencelLoadingDialog();

        // Ends only the gesture that started this load: 1 closes the pull-down and 2 the
        // load-more, each after 500 ms. refreshLay is the layout last passed in by a fragment
        // callback.
        if(refreshLay!=null){
            if(upAndDown==1) {
                refreshLay.finishRefresh(500);
            }else if(upAndDown==2){
                refreshLay.finishLoadMore(500);
            }
        }
        if("err".equals(code)){
            // A failed load-more rolls the page back, so the next pull-up requests the same page
            // again. Example: the page goes from 2 to 3 on pull-up, the fetch fails, it drops back
            // to 2, and the next pull-up asks for 3 again. Page 1 is never lowered.
            if (upAndDown == 2 && zhanBanImpl.getPageNum()[zhanBanImpl.getFlg()] > 1) {
                zhanBanImpl.getPageNum()[zhanBanImpl.getFlg()]--;
            }
            toast(msg);
        }else if("ok".equals(code)) {
            // flg still holds the tab index set before the fetch, so it routes the result to the
            // matching fragment. Any value other than 0 or 1 goes to the third tab. setData
            // receives the model's whole list for that tab.
            if (zhanBanImpl.getFlg() == 0) {
                // The adapter is attached once, the first time the list view exists without one.
                // Later results only replace its data.
                if(fragment1.getListV()!=null&&fragment1.getListV().getAdapter()==null){
                    fragment1.getListV().setAdapter(adapter1);
                }
                adapter1.setData(zhanBanImpl.getnList1());
                fragment1.noDataUI(zhanBanImpl.getnList1());
            }else if (zhanBanImpl.getFlg() == 1) {
                if(fragment2.getListV()!=null&&fragment2.getListV().getAdapter()==null){
                    fragment2.getListV().setAdapter(adapter2);
                }
                adapter2.setData(zhanBanImpl.getnList2());
                fragment2.noDataUI(zhanBanImpl.getnList2());
            } else  {
                if(fragment3.getListV()!=null&&fragment3.getListV().getAdapter()==null){
                    fragment3.getListV().setAdapter(adapter3);
                }
                adapter3.setData(zhanBanImpl.getnList3());
                fragment3.noDataUI(zhanBanImpl.getnList3());
            }
        }
    }
    /**
     * Registers one callback per fragment. The three callbacks differ only in tab index, list and
     * adapter, and in the value passed to buildDetailData: 1 for the first tab, 0 for the others.
     */
    public void upAdnDownListen(){
        fragment1.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                // Pull-down stores the gesture and layout, then after 500 ms resets this tab to
                // page 1, sets flg to this tab and fetches.
                if("down".equals(code)){
                    upAndDown=1;
                    refreshLay=(RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zhanBanImpl.getPageNum()[0]=1;
                            zhanBanImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("up".equals(code)){
                    upAndDown=2;
                    refreshLay=(RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Pull-up advances only this tab's page. childHideLoading undoes the
                            // step if the fetch reports err.
                            zhanBanImpl.getPageNum()[0] = zhanBanImpl.getPageNum()[0] + 1;
                            zhanBanImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    },500);

                }else if("show".equals(code)){
                    // When a tab is shown, it is loaded only while its list is empty. The load
                    // goes through the handler, so page and flg are reset exactly as for the
                    // matching message.
                    if(zhanBanImpl.getnList1().size()<=0){
                        handler.sendEmptyMessage(1);
                    }
                }else if("item_click".equals(code)){
                    // obj carries the row position as a String. The bean is read from this tab's
                    // adapter, so the position indexes the list that adapter last received. The
                    // detail screen is opened with request code 1.
                    int pos=Integer.parseInt((String) obj);
                    ZhanBan bean = adapter1.getLi().get(pos);
                    Intent toDetail=new Intent(context,ProcDetailTabs.class);
                    toDetail.putExtra("pageTitle","展板申请");
                    toDetail.putExtra("procId",bean.getProceessId());
                    toDetail.putExtra("procTypeName","展板申请");
                    toDetail.putExtra("detailModel",zhanBanImpl.buildDetailData(bean,1));
                    startActivityForResult(toDetail,1);
                }
            }
        });

        fragment2.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                if("down".equals(code)){
                    upAndDown=1;
                    refreshLay=(RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zhanBanImpl.getPageNum()[1]=1;
                            zhanBanImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("up".equals(code)){
                    upAndDown=2;
                    refreshLay=(RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zhanBanImpl.getPageNum()[1] = zhanBanImpl.getPageNum()[1] + 1;
                            zhanBanImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    },500);

                }else if("show".equals(code)){
                    if(zhanBanImpl.getnList2().size()<=0){
                        handler.sendEmptyMessage(2);
                    }
                }else if("item_click".equals(code)){
                    int pos=Integer.parseInt((String) obj);
                    ZhanBan bean = adapter2.getLi().get(pos);
                    Intent toDetail=new Intent(context,ProcDetailTabs.class);
                    toDetail.putExtra("pageTitle","展板申请");
                    toDetail.putExtra("procId",bean.getProceessId());
                    toDetail.putExtra("procTypeName","展板申请");
                    toDetail.putExtra("detailModel",zhanBanImpl.buildDetailData(bean,0));
                    startActivityForResult(toDetail,1);
                }
            }
        });
        fragment3.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                if("down".equals(code)){
                    upAndDown=1;
                    refreshLay=(RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zhanBanImpl.getPageNum()[2]=1;
                            zhanBanImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("up".equals(code)){
                    upAndDown=2;
                    refreshLay=(RefreshLayout) obj;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zhanBanImpl.getPageNum()[2] = zhanBanImpl.getPageNum()[2] + 1;
                            zhanBanImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    },500);

                }else if("show".equals(code)){
                    if(zhanBanImpl.getnList3().size()<=0){
                        handler.sendEmptyMessage(3);
                    }
                }else if("item_click".equals(code)){
                    int pos=Integer.parseInt((String) obj);
                    ZhanBan bean = adapter3.getLi().get(pos);
                    Intent toDetail=new Intent(context,ProcDetailTabs.class);
                    toDetail.putExtra("pageTitle","展板申请");
                    toDetail.putExtra("procId",bean.getProceessId());
                    toDetail.putExtra("procTypeName","展板申请");
                    toDetail.putExtra("detailModel",zhanBanImpl.buildDetailData(bean,0));
                    startActivityForResult(toDetail,1);
                }
            }
        });
    }

    /**
     * Messages 1, 2 and 3 reload tabs 0, 1 and 2 from page 1. holdTab is checked after the normal
     * dispatch, and when it returns true no reload happens.
     */
    public Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (holdTab(this, msg)) {
                return;
            }
            switch (msg.what){
                case 1:
                    zhanBanImpl.getPageNum()[0]=1;
                    zhanBanImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    zhanBanImpl.getPageNum()[1]=1;
                    zhanBanImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    zhanBanImpl.getPageNum()[2]=1;
                    zhanBanImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };
    /**
     * requestCode and resultCode are not checked; only the global GT_Config.IS_REFSH flag, set by
     * the add form on subok, triggers a reload. The flag is cleared first, so one set gives one
     * reload. IS_REFSH_FLG 1 reloads the first tab and any other value the second; the value is
     * then reset to 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(GT_Config.IS_REFSH){
            GT_Config.IS_REFSH=false;
            if(GT_Config.IS_REFSH_FLG==1){
                handler.sendEmptyMessage(1);
            }else{
                handler.sendEmptyMessage(2);
            }
            GT_Config.IS_REFSH_FLG=0;
        }
    }
}
