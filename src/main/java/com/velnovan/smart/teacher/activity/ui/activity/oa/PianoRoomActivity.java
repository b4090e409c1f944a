/*
 * Shows piano room records in four tabs (all, pending approval, approved, my bookings), each a
 * BaseListTabsFragment with its own PianoRoomAdapter. One shared PianoRoomImpl holds the state:
 * flg picks which tab a fetch serves, and getPageNum() keeps one page counter per tab. Fragment
 * callbacks set flg, adjust that tab's page, then call iLibPresenter.fetch(). Results come back
 * through childHideLoading, which fills the tab that flg names. buildFragment must run before
 * initData, because upAdnDownListen dereferences f1 to f4.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.PianoRoomAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.PianoRoom;
import com.velnovan.smart.teacher.activity.model.oa.PianoRoomImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

/**
 * The model type parameter is PianoRoomImpl, so the base class works on the same object that
 * createModel stores in pianoRoomImpl.
 */
public class PianoRoomActivity extends BasicListTabs<PianoRoomImpl> {
    private String TAG = "SysNewsActivity";
    /**
     * This is the one model instance that the handler, the four tab callbacks and childHideLoading
     * all read and change. It is null until createModel runs.
     */
    PianoRoomImpl pianoRoomImpl;

    @Override
    public PianoRoomImpl createModel() {
        pianoRoomImpl = new PianoRoomImpl();
        return pianoRoomImpl;
    }

    /**
     * Turns message codes into a tab fetch: what 1 to 4 becomes flg 0 to 3, then fetches. The
     * "show" callbacks send these codes. Any other code is ignored.
     */
    public  Handler handler = new Handler(){
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);

            switch (msg.what){
                case 1:
                    pianoRoomImpl.setFlg(0);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    pianoRoomImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    pianoRoomImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 4:
                    pianoRoomImpl.setFlg(3);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    /**
     * Fragment fN goes with flg N-1, getPageNum()[N-1] and adapter vpN.
     */
    BaseListTabsFragment<PianoRoom> f1,f2,f3,f4;
    @Override
    public void initChildUI() {
        pageTitle = "官网新闻发布";
    }

    @Override
    public void buildTabs() {
        // The labels follow the order in which buildFragment adds f1 to f4, so label i belongs to
        // fragment fi.
        inList.add("全部");
        inList.add("待审批");
        inList.add("已审批");
        inList.add("我的预订");
        topRightText.setText("");
        topRight.setVisibility(View.VISIBLE);
        topRightText.setBackgroundResource(R.drawable.icon_search);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    @Override
    public void buildFragment() {
        // f3 is created before f2, but the tab positions follow the addFragment order below, not
        // this creation order.
        f1=BaseListTabsFragment.newInstance("1");
        f3=BaseListTabsFragment.newInstance("3");
        f2=BaseListTabsFragment.newInstance("2");
        f4=BaseListTabsFragment.newInstance("4");
        adapter.addFragment(f1);
        adapter.addFragment(f2);
        adapter.addFragment(f3);
        adapter.addFragment(f4);
         // These adapters are only created here. Each is attached to its fragment's list view
         // later, on the first "ok" result for that tab.
         vp1 = new PianoRoomAdapter(context);
         vp2 = new PianoRoomAdapter(context);
         vp3 = new PianoRoomAdapter(context);
         vp4 = new PianoRoomAdapter(context);

    }
    @Override
    protected void initData(PianoRoomImpl data) {
        upAdnDownListen();//上下拉加载监听
    }
    PianoRoomAdapter vp1,vp2,vp3,vp4;

    /**
     * 子类dialog
     */
    @Override
    public void childShowLoading() {
        // The dialog is shown only for the first tab (flg 0) when upAndDown is 0. The callbacks
        // set upAndDown to 2 for a pull-down and 1 for a load-more.
        if(pianoRoomImpl.getFlg()==0&&upAndDown==0){
            DialogUtils.showLoadingDialog(context,"加载中...");
        }
    }
    /**
     * model中返回的数据
     */
    @Override
    public void childHideLoading(String flag,String msg,List li) {
        // Runs on every result, whether or not a dialog was shown.
        DialogUtils.cencelLoadingDialog();
        if(refreshLay!=null){
            // upAndDown 1 (set by "up") ends the load-more, and 2 (set by "down") ends the
            // refresh. Each finish call is delayed 500 ms.
            if(upAndDown==1){
                refreshLay.finishLoadMore(500);
            }else if(upAndDown==2){
                refreshLay.finishRefresh(500);
            }
        }
        // "err" shows msg as a toast, and "ok" fills the tab chosen by flg. Any other flag only
        // stops the dialog and indicators.
        if("err".equals(flag)){
            toast(msg);
        }else if("ok".equals(flag)){
            if(pianoRoomImpl.getFlg()==0){
                // The adapter is set only once, when the list view exists and has none yet; later
                // results just replace its data. For example, flg 1 puts vp2 on f2's list and then
                // loads getnList2().
                if(f1.getListV()!=null && f1.getListV().getAdapter()==null){
                    f1.getListV().setAdapter(vp1);
                }
                vp1.setData(pianoRoomImpl.getnList1());
                f1.noDataUI(pianoRoomImpl.getnList1());
            }else if(pianoRoomImpl.getFlg()==1){
                if(f2.getListV()!=null && f2.getListV().getAdapter()==null){
                    f2.getListV().setAdapter(vp2);
                }
                vp2.setData(pianoRoomImpl.getnList2());
                f2.noDataUI(pianoRoomImpl.getnList2());
            }else if(pianoRoomImpl.getFlg()==2){
                if(f3.getListV()!=null && f3.getListV().getAdapter()==null){
                    f3.getListV().setAdapter(vp3);
                }
                vp3.setData(pianoRoomImpl.getnList3());
                f3.noDataUI(pianoRoomImpl.getnList3());
            }else if(pianoRoomImpl.getFlg()==3){
                if(f4.getListV()!=null && f4.getListV().getAdapter()==null){
                    f4.getListV().setAdapter(vp4);
                }
                vp4.setData(pianoRoomImpl.getnList3());
                f4.noDataUI(pianoRoomImpl.getnList3());
            }

        }
    }
    /**
     * Registers one callback per fragment. All four handle "down", "up", "show" and "item_click",
     * differing only in tab index, message code and adapter.
     */
    public void upAdnDownListen(){
        f1.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object msg) {
                if("down".equals(type)){//下拉
                    // msg must be the fragment's RefreshLayout, or the cast throws. It is kept so
                    // childHideLoading can stop the right indicator.
                    upAndDown=2;
                    refreshLay = (RefreshLayout)msg;
                    // The fetch runs 500 ms later on baseActivityHandler. A refresh resets page 0
                    // to 1, so the next load-more asks for page 2.
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pianoRoomImpl.getPageNum()[0]=1;
                            pianoRoomImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("up".equals(type)){
                    upAndDown=1;
                    refreshLay = (RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A load-more moves this tab's page forward, for example from 3 to 4,
                            // and then fetches for flg 0.
                            pianoRoomImpl.getPageNum()[0]=pianoRoomImpl.getPageNum()[0]+1;
                            pianoRoomImpl.setFlg(0);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("show".equals(type)){
                    // Fetches only while the first tab's list is empty, so returning to a tab that
                    // already has rows does not reload it. The fetch goes through the handler with
                    // code 1.
                    if(pianoRoomImpl.getnList1().size()<=0){
                        handler.sendEmptyMessage(1);
                    }
                }else if("item_click".equals(type)){
                    // msg carries the row position as a String. A non-numeric value throws
                    // NumberFormatException, and a position outside vp1's list throws on get.
                    int po = Integer.parseInt((String)msg);
                    PianoRoom result = vp1.getLi().get(po);

                    Intent intent = new Intent(context, ProcDetailTabs.class);//准备 方案 跳转
                    intent.putExtra("pageTitle", "琴房申请详情");
                    intent.putExtra("procTypeName", "琴房申请申请");
                    // The detail screen receives the model's detail data for the tapped record,
                    // built with argument 1, and starts with request code 1.
                    intent.putExtra("detailModel", pianoRoomImpl.buildDetailData(result,1));
                    startActivityForResult(intent,1);
                }
            }
        });
        // The second tab works like the first, using index 1, message code 2 and vp2.
        f2.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object msg) {
                if("down".equals(type)){//下拉
                    upAndDown=2;
                    refreshLay = (RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pianoRoomImpl.getPageNum()[1]=1;
                            pianoRoomImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("up".equals(type)){
                    upAndDown=1;
                    refreshLay = (RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pianoRoomImpl.getPageNum()[1]=pianoRoomImpl.getPageNum()[1]+1;
                            pianoRoomImpl.setFlg(1);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("show".equals(type)){
                    // Only an empty second list triggers a fetch, through handler code 2.
                    if(pianoRoomImpl.getnList2().size()<=0){
                        handler.sendEmptyMessage(2);
                    }
                }else if("item_click".equals(type)){
                    int po = Integer.parseInt((String)msg);
                    PianoRoom result = vp2.getLi().get(po);

                    Intent intent = new Intent(context, ProcDetailTabs.class);//准备 方案 跳转
                    intent.putExtra("pageTitle", "琴房申请详情");
                    intent.putExtra("procTypeName", "琴房申请申请");
                    intent.putExtra("detailModel", pianoRoomImpl.buildDetailData(result,1));
                    startActivityForResult(intent,1);
                }
            }
        });f3.setI(new LibBaseCallback() {
            // The third tab works like the first, using index 2, message code 3 and vp3.
            @Override
            public void callback(String type, Object msg) {
                if("down".equals(type)){//下拉
                    upAndDown=2;
                    refreshLay = (RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // A refresh resets page 2's counter to 1 before fetching with flg 2.
                            pianoRoomImpl.getPageNum()[2]=1;
                            pianoRoomImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("up".equals(type)){
                    upAndDown=1;
                    refreshLay = (RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pianoRoomImpl.getPageNum()[2]=pianoRoomImpl.getPageNum()[2]+1;
                            pianoRoomImpl.setFlg(2);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("show".equals(type)){
                    if(pianoRoomImpl.getnList3().size()<=0){
                        handler.sendEmptyMessage(3);
                    }
                }else if("item_click".equals(type)){
                    int po = Integer.parseInt((String)msg);
                    PianoRoom result = vp3.getLi().get(po);

                    Intent intent = new Intent(context, ProcDetailTabs.class);//准备 方案 跳转
                    intent.putExtra("pageTitle", "琴房申请详情");
                    intent.putExtra("procTypeName", "琴房申请申请");
                    intent.putExtra("detailModel", pianoRoomImpl.buildDetailData(result,1));
                    startActivityForResult(intent,1);
                }
            }
        });f4.setI(new LibBaseCallback() {
            // The fourth tab works like the first, using index 3, message code 4 and vp4.
            @Override
            public void callback(String type, Object msg) {
                if("down".equals(type)){//下拉
                    upAndDown=2;
                    refreshLay = (RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pianoRoomImpl.getPageNum()[3]=1;
                            pianoRoomImpl.setFlg(3);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("up".equals(type)){
                    upAndDown=1;
                    refreshLay = (RefreshLayout)msg;
                    baseActivityHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pianoRoomImpl.getPageNum()[3]=pianoRoomImpl.getPageNum()[3]+1;
                            pianoRoomImpl.setFlg(3);
                            iLibPresenter.fetch();
                        }
                    }, 500);
                }else if("show".equals(type)){
                    // This tab checks its list view instead of its data. It fetches whenever the
                    // list view is missing or vp4 has not yet been attached, which means until the
                    // first "ok" result for flg 3 has been bound.
                    if(f4.getListV()==null || f4.getListV().getAdapter()==null){
                        handler.sendEmptyMessage(4);
                    }
                }else if("item_click".equals(type)){
                    int po = Integer.parseInt((String)msg);
                    // The tapped position indexes vp4's own list, so it matches the rows that tab
                    // is showing.
                    PianoRoom result = vp4.getLi().get(po);

                    Intent intent = new Intent(context, ProcDetailTabs.class);//准备 方案 跳转
                    intent.putExtra("pageTitle", "琴房申请详情");
                    intent.putExtra("procTypeName", "琴房申请申请");
                    intent.putExtra("detailModel", pianoRoomImpl.buildDetailData(result,1));
                    startActivityForResult(intent,1);
                }
            }
        });
    }
}
