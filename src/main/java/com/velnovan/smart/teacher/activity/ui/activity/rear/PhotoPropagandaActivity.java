/*
 * Shows photography-publicity requests as three paged list tabs (to-do, initiated, approved), all
 * fed by one PhotoPropagandaImpl model whose flag (0 to 2) names the tab being loaded and whose
 * page-number array holds one page per tab. Each tab fragment reports pull-down, pull-up, show and
 * item-click events through a callback, which sets the flag and page and then asks the presenter
 * to fetch. When the fetch reports back, childHideLoading ends the refresh animation and hands the
 * current flag's list to that tab's adapter. The shared upAndDown and refreshLay fields record
 * which gesture started a fetch, so they are set before the fetch runs.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.real.PhotoPropagandaAdapter;
import com.velnovan.smart.teacher.activity.db.bean.rear.PhotoPropaganda;
import com.velnovan.smart.teacher.activity.model.real.PhotoPropagandaImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.conf.GT_Config;

public class PhotoPropagandaActivity  extends BasicListTabs<PhotoPropagandaImpl> {

    private String TAG="PhotoPropagandaActivity";
    /**
     * Set in createModel and read by every callback and loading hook, so it must exist before any
     * of them runs.
     */
    PhotoPropagandaImpl photoPropagandaImpl;
    BaseListTabsFragment<PhotoPropaganda> f1;
    BaseListTabsFragment<PhotoPropaganda> f2;
    BaseListTabsFragment<PhotoPropaganda> f3;

    /**
     * One adapter per tab (vp1 for f1, and so on); item clicks look rows up in the same adapter,
     * so a clicked position maps to the row shown.
     */
    PhotoPropagandaAdapter vp1,vp2,vp3;


    @Override
    public PhotoPropagandaImpl createModel() {
        photoPropagandaImpl = new PhotoPropagandaImpl();
        return photoPropagandaImpl;
    }

    @Override
    public void initChildUI() {
        pageTitle="宣传摄影";

    }

    @Override
    public void buildTabs() {
        // Tab titles in display order; they line up with the order in which buildFragment adds f1,
        // f2 and f3.
        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
            // Clearing the text and setting a drawable background turns the top-right view into a
            // 15dp add icon.
            topRightText.setText("");
            topRight.setVisibility(View.VISIBLE);
            topRightText.setBackgroundResource(R.drawable.icon_right_add);
            topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context,15),dip2px(context,15)));
            topRight.setOnClickListener(new View.OnClickListener(){
                @Override
                public void onClick(View v) {
                    Intent i = new Intent(context, PhotoPropagandaAddActivity.class);
                    // Uses request code 1, but onActivityResult never checks the code, so any
                    // reload after returning depends only on the GT_Config flags.
                    startActivityForResult(i,1);
                }
            });
    }

    @Override
    public void buildFragment() {
        f1= BaseListTabsFragment.newInstance("1");
        f3= BaseListTabsFragment.newInstance("3");
        f2= BaseListTabsFragment.newInstance("2");
        // The add order, not the creation order above, fixes each fragment's tab position: f1, f2,
        // f3.
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);
        vp1=new PhotoPropagandaAdapter(context);
        vp2=new PhotoPropagandaAdapter(context);
        vp3=new PhotoPropagandaAdapter(context);



    }

    @Override
    protected void initData(PhotoPropagandaImpl m) {
        // Needs buildFragment to have run first, because upAdnDownListen calls setI on f1, f2 and
        // f3.
        upAdnDownListen();
    }

    @Override
    public void childShowLoading() {
        // The dialog appears for tab 0 only on a plain load (upAndDown 0), and for tabs 1 and 2
        // only while their list is empty. For example, flag 1 with five rows already in list 2
        // shows no dialog.
        if(photoPropagandaImpl.getFlg()==0&&upAndDown==0||
            photoPropagandaImpl.getFlg()==1&&photoPropagandaImpl.getnList2().size()<=0||
            photoPropagandaImpl.getFlg()==2&&photoPropagandaImpl.getnList3().size()<=0
                ){
            DialogUtils.showLoadingDialog(context,"加载中...");

        }

    }

    @Override
    public void childHideLoading(String flg,String msg,List li) {
        DialogUtils.cencelLoadingDialog();
        if(null!=refreshLay) {
            // Stops the animation matching the gesture; when upAndDown is 0 there is no pull
            // animation to finish.
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if("err".equals(flg)) {
            // A failed load-more rolls the page back so the next pull-up asks for the same page
            // again. For example, page 3 fails, the page drops to 2, and the next pull-up raises
            // it to 3 again. The page never drops below 1.
            if (upAndDown == 2 && photoPropagandaImpl.getPageNum()[photoPropagandaImpl.getFlg()] > 1) {
                photoPropagandaImpl.getPageNum()[photoPropagandaImpl.getFlg()]--;
            }
            toast(msg);
        }else if("ok".equals(flg)){
            // Results go to the tab whose flag is current in the model. A tab message waits until
            // this fetch reports, so the flag is still the one it was sent for.
            if(photoPropagandaImpl.getFlg()==0){
               // The adapter is attached only once, when the list view exists and has none; later
               // results only replace its data.
               if(f1.getListV()!=null&&f1.getListV().getAdapter()==null){
                   f1.getListV().setAdapter(vp1);
               }
               vp1.setData(photoPropagandaImpl.getnList1());
               // Gets the whole list, so the fragment can switch between its empty view and its
               // rows.
               f1.noDataUI(photoPropagandaImpl.getnList1());

            }else if(photoPropagandaImpl.getFlg()==1){
                if(f2.getListV()!=null&&f2.getListV().getAdapter()==null){
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(photoPropagandaImpl.getnList2());
                f2.noDataUI(photoPropagandaImpl.getnList2());

            }else{
                if(f3.getListV()!=null&&f3.getListV().getAdapter()==null){
                    f3.getListV().setAdapter(vp3);
                }
                vp3.setData(photoPropagandaImpl.getnList3());
                f3.noDataUI(photoPropagandaImpl.getnList3());

            }
        }
    }

    public void upAdnDownListen(){
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                if("down".equals(action)){
                    upAndDown=1;
                    refreshLay= (RefreshLayout)data;
                    // The fetch runs 500 ms after the gesture, on the base activity's handler.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Resetting to page 1 makes the fetch start again from the first page.
                            photoPropagandaImpl.getPageNum()[0]=1;
                            photoPropagandaImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("up".equals(action)){
                    upAndDown=2;
                    refreshLay= (RefreshLayout)data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Raises the page by one before fetching, for example from 2 to 3;
                            // childHideLoading lowers it again if the fetch fails.
                            photoPropagandaImpl.getPageNum()[0]=photoPropagandaImpl.getPageNum()[0]+1;
                            photoPropagandaImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("show".equals(action)){
                    // Fetches only when the tab has no rows, so returning to a filled tab keeps
                    // its data; the reload goes through message 1 of handler.
                    if(photoPropagandaImpl.getnList1().size()<=0){
                        handler.sendEmptyMessage(1);
                    }
                }else if("item_click".equals(action)){
                    // The position arrives as a String; a non-numeric value makes parseInt throw
                    // NumberFormatException.
                    int i = Integer.parseInt((String)data);
                    PhotoPropaganda p = vp1.getLi().get(i);
                    Intent it = new Intent(context,ProcDetailTabs.class);
                    it.putExtra("pageTitle","宣传摄影详情");
                    it.putExtra("procId",p.getProceessId());
                    it.putExtra("procTypeName","宣传摄影申请");
                    // The first tab passes 1 as buildDetailData's second argument; the other two
                    // tabs pass 0.
                    it.putExtra("detailModel",photoPropagandaImpl.buildDetailData(p,1));
                    startActivityForResult(it,1);
                }
            }
        });
        // Same event handling as the first tab, using page slot 1, flag 1, list 2, adapter vp2 and
        // message 2.
        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                if("down".equals(action)){
                    upAndDown=1;
                    refreshLay= (RefreshLayout)data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            photoPropagandaImpl.getPageNum()[1]=1;
                            photoPropagandaImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("up".equals(action)){
                    upAndDown=2;
                    refreshLay= (RefreshLayout)data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            photoPropagandaImpl.getPageNum()[1]=photoPropagandaImpl.getPageNum()[1]+1;
                            photoPropagandaImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("show".equals(action)){
                    if(photoPropagandaImpl.getnList2().size()<=0){
                        handler.sendEmptyMessage(2);
                    }
                }else if("item_click".equals(action)){
                    int i = Integer.parseInt((String)data);
                    PhotoPropaganda p = vp2.getLi().get(i);
                    Intent it = new Intent(context,ProcDetailTabs.class);
                    it.putExtra("pageTitle","宣传摄影详情");
                    it.putExtra("procId",p.getProceessId());
                    it.putExtra("procTypeName","宣传摄影申请");
                    it.putExtra("detailModel",photoPropagandaImpl.buildDetailData(p,0));
                    startActivityForResult(it,1);
                }
            }
        });
        // Same event handling again for the third tab, using page slot 2, flag 2, list 3, adapter
        // vp3 and message 3.
        f3.setI(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                if("down".equals(action)){
                    upAndDown=1;
                    refreshLay= (RefreshLayout)data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            photoPropagandaImpl.getPageNum()[2]=1;
                            photoPropagandaImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("up".equals(action)){
                    upAndDown=2;
                    refreshLay= (RefreshLayout)data;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            photoPropagandaImpl.getPageNum()[2]=photoPropagandaImpl.getPageNum()[2]+1;
                            photoPropagandaImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    },500);
                }else if("show".equals(action)){
                    if(photoPropagandaImpl.getnList3().size()<=0){
                        handler.sendEmptyMessage(3);
                    }
                }else if("item_click".equals(action)){
                    int i = Integer.parseInt((String)data);
                    PhotoPropaganda p = vp3.getLi().get(i);
                    Intent it = new Intent(context,ProcDetailTabs.class);
                    it.putExtra("pageTitle","宣传摄影详情");
                    it.putExtra("procId",p.getProceessId());
                    it.putExtra("procTypeName","宣传摄影申请");
                    it.putExtra("detailModel",photoPropagandaImpl.buildDetailData(p,0));
                    startActivityForResult(it,1);
                }
            }
        });
    }

    // Messages 1..3 reload the first, second and third tab
    public Handler handler=new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // When holdTab returns true the message is consumed here and no fetch starts.
            if (holdTab(this, msg)) {
                return;
            }
            // Any other what value is ignored. The tab is fetched again from its first page.
            switch (msg.what){
                case 1:
                    photoPropagandaImpl.getPageNum()[0]=1;
                    photoPropagandaImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    photoPropagandaImpl.getPageNum()[1]=1;
                    photoPropagandaImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    photoPropagandaImpl.getPageNum()[2]=1;
                    photoPropagandaImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // IS_REFSH and IS_REFSH_FLG are static, so they are shared outside this activity. Clearing
        // IS_REFSH first means a later result does not reload again until the flag is set anew.
        if(GT_Config.IS_REFSH){
            GT_Config.IS_REFSH=false;
            // A value of 1 reloads the first tab, and any other value reloads the second; the
            // third tab is never reloaded from here.
            if(GT_Config.IS_REFSH_FLG==1){
                handler.sendEmptyMessage(1);
            }else{
                handler.sendEmptyMessage(2);
            }
            // Reset to 0 so a stale value cannot steer the next reload.
            GT_Config.IS_REFSH_FLG=0;
        }


    }
}
