/*
 * Shows repair requests in four tabs (pending, sent, approval, and an all tab), with a title-bar
 * pop menu that opens the new-repair, consumables and ranking screens. Each of the three list tabs
 * reports its events through a callback: "down" (refresh), "up" (load more), "show" (tab shown)
 * and "item_click". The activity turns these into RepairStaticsManager.listReport requests,
 * passing the key "need", "send" or "approve" and that tab's page counter. onSuccess uses the
 * returned key to merge each page into the matching accumulated list and adapter. The page
 * counters and lists are shared between the callbacks and onSuccess.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.lmpl.RepairStaticsManager;
import com.velnovan.smart.teacher.activity.widget.MyPopListWindow;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.entrty.PopObj;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.AllFragment;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.LineRepairsAddActivity;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.adapter.oa.LineRepairAdapter;
import lib.goaltall.core.common_moudle.entrty.oa.LineRepair;
import lib.goaltall.core.utils.LKScreenUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.TitleView;

public class OnlineRepairActivity extends BaseActivity {
    @BindView(R.id.title_top)
    TitleView title_top;
    @BindView(R.id.idv_aor)
    IndicatorView tabLayout;
    @BindView(R.id.vp_aor_viewpager)
    ViewPager viewpager;

    //fragment
    BaseListTabsFragment<LineRepair> pendingFragment, sentFragment, approvalFragment;
    /**
     * The fourth, "all" tab is only added to the pager; it registers no callback here, so none of
     * the paging below applies to it.
     */
    AllFragment fmAll;

    /**
     * Created in showTools, and only when the title bar has a right view.
     */
    MyPopListWindow pop;
    /**
     * One adapter per list tab; each is attached to its fragment's list view the first time data
     * for that tab arrives.
     */
    LineRepairAdapter pendingAdapter,sentAdapter,approvalAdapter;

    /**
     * Tab titles in the same order as the fragments are added to the pager, so index i names page
     * i.
     */
    List<String> inList = new ArrayList<>();
    /**
     * Page counters start at 1. When page 1 arrives with rows (for the pending tab, any non-null
     * page 1), the tab's list is cleared before those rows are appended.
     */
    private int currentPage1=1;
    private int currentPage2=1;
    private int currentPage3=1;
    private int currentPage4=1;
    /**
     * These lists build up across pages. repairs1 is cleared whenever a non-null page 1 arrives;
     * the others only when a non-empty page 1 arrives.
     */
    private List<LineRepair> repairs1=new ArrayList<>(),repairs2=new ArrayList<>(),
            repairs3=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.activity_online_repair;
    }

    @Override
    protected void initView() {
        // Created before initContent, because the item-click callbacks registered there and
        // onSuccess both read these adapters.
        pendingAdapter=new LineRepairAdapter(this);
        sentAdapter=new LineRepairAdapter(this);
        approvalAdapter=new LineRepairAdapter(this);
        initContent();
        // Must run before the right-button listener below can be used, since it is what creates
        // pop.
        showTools();

        title_top.addRightListener(R.mipmap.icon_more_right, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Anchors the menu under the title bar's right view; the 200 dp value is converted
                // to pixels first.
                pop.show(title_top.getRightView(), LKScreenUtil.dp2px(200));
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String msg, String errorCode) {
        // Only closes the dialog: the lists and page counters are left as they are.
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object o, String key) {
        // The key is the same string that was passed to listReport, which lets one callback serve
        // all three tabs.
        DialogUtils.cencelLoadingDialog();

        if(TextUtils.equals("need",key)){
            List<LineRepair> list=null;
            // The cast only fails if o is not a List at all, and then list stays null; the element
            // type is not checked at run time.
            try{
                list=(List<LineRepair>)o;
            }catch (Exception e){

            }
            // The fragment's list view can be null before its view exists, so the adapter is
            // attached lazily, once, on the first result that finds it.
            if(pendingFragment.getListV()!=null&&pendingFragment.getListV().getAdapter()==null)
                pendingFragment.getListV().setAdapter(pendingAdapter);

            // A null page leaves the earlier rows in place; an empty page 1 clears them.
            if(currentPage1==1&&list!=null)
                repairs1.clear();
            // Rows from every page are appended, so after page 1 (10 rows) and page 2 (5 rows)
            // repairs1 holds 15.
            if(list!=null&&list.size()>0){
                //加载完成
                repairs1.addAll(list);
            }

            // The same growing list is handed over on every page rather than just the new rows.
            pendingAdapter.setData(repairs1);
            LogOperate.e("数据==="+repairs1.size());
            //无数据ui
            pendingFragment.noDataUI(repairs1);
        }else if(TextUtils.equals("send",key)){
            List<LineRepair> list=null;
            try{
                list=(List<LineRepair>)o;
            }catch (Exception e){

            }
            if(sentFragment.getListV()!=null&&sentFragment.getListV().getAdapter()==null)
                sentFragment.getListV().setAdapter(sentAdapter);

            // Unlike the pending tab, the sent list is cleared only when page 1 has rows, so a
            // refresh that returns an empty page 1 keeps the old rows on screen.
            if(list!=null&&list.size()>0){
                //加载完成
                if(currentPage2==1)
                    repairs2.clear();

                repairs2.addAll(list);
            }

            sentAdapter.setData(repairs2);
            //无数据ui
            sentFragment.noDataUI(repairs2);
        }else if(TextUtils.equals("approve",key)){
            List<LineRepair> list=null;
            try{
                list=(List<LineRepair>)o;
            }catch (Exception e){

            }
            if(approvalFragment.getListV()!=null&&approvalFragment.getListV().getAdapter()==null)
                approvalFragment.getListV().setAdapter(approvalAdapter);

            // Same rule as the sent tab: clearing happens only on a non-empty page 1.
            if(list!=null&&list.size()>0){
                //加载完成
                if(currentPage3==1)
                    repairs3.clear();

                repairs3.addAll(list);
            }
            approvalAdapter.setData(repairs3);
            //无数据ui
            approvalFragment.noDataUI(approvalAdapter.getLi());
        }
    }

    /**
     * Runs on first show and again on every return, for example after the detail screen. It
     * reloads only the pending tab, starting again from page 1.
     */
    @Override
    protected void onResume() {
        super.onResume();
        currentPage1=1;
        DialogUtils.showLoadingDialog(this,"正在加载...");
        // Always page 1 of the pending list, which makes onSuccess replace rather than append.
        RepairStaticsManager.getInstance().listReport(this,"need",currentPage1,this);
    }

    private void initContent() {

        // The fragments are created in a different order from the one in which they are added to
        // the pager; the pager order below is what decides the tab positions.
        pendingFragment = BaseListTabsFragment.newInstance("1");
        approvalFragment = BaseListTabsFragment.newInstance("3");
        sentFragment = BaseListTabsFragment.newInstance("2");
        fmAll = new AllFragment();

        inList.add("我的待办");
        inList.add("我的发起");
        inList.add("我的审批");
        inList.add("全部");
        tabLayout.setIndicatorTextArray(inList);
        // Tabs follow the addFragment calls: pending, sent, approval, then all.
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), inList);
        adapter.addFragment(pendingFragment);
        adapter.addFragment(sentFragment);
        adapter.addFragment(approvalFragment);
        adapter.addFragment(fmAll);
        viewpager.setAdapter(adapter);
        tabLayout.setViewPager(viewpager);
        // With four pages, a limit of 4 keeps every fragment alive, so their list views and lazily
        // attached adapters are not torn down when the user swipes away.
        viewpager.setOffscreenPageLimit(4);

        pendingFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                if("down".equals(type)){
                    // Resetting to 1 is what makes onSuccess clear repairs1 before adding the
                    // fresh rows.
                    currentPage1=1;
                    RepairStaticsManager.getInstance().listReport(OnlineRepairActivity.this,"need",
                            currentPage1,OnlineRepairActivity.this);
                }else if("up".equals(type)){
                    // The counter is advanced before the request, so the page asked for is the one
                    // after the last page loaded; no loading dialog is shown for refresh or load
                    // more.
                    currentPage1++;
                    RepairStaticsManager.getInstance().listReport(OnlineRepairActivity.this,"need",
                            currentPage1,OnlineRepairActivity.this);
                }else if (TextUtils.equals("show",type)){

                }else if("item_click".equals(type)){
                    //待办，跳转详情去审核
                    int index=Integer.parseInt((String) o);
                    // The position is looked up in the adapter's current list, which is the
                    // accumulated repairs1.
                    LineRepair det = pendingAdapter.getLi().get(index);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "申请详情");
                    intent.putExtra("procId",  det.getProceessId());
                    intent.putExtra("procTypeName", "在线报修申请");
                    intent.putExtra("detailModel", RepairStaticsManager.getInstance().buildDetailData(det,1));
                    // On returning from the detail screen, onResume runs again and reloads the
                    // pending tab from page 1.
                    startActivityForResult(intent, 1);
                }
            }
        });

        sentFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                if("down".equals(type)){
                    currentPage2=1;
                    RepairStaticsManager.getInstance().listReport(OnlineRepairActivity.this,"send",
                            currentPage2,OnlineRepairActivity.this);
                }else if("up".equals(type)){
                    currentPage2++;
                    RepairStaticsManager.getInstance().listReport(OnlineRepairActivity.this,"send",
                            currentPage2,OnlineRepairActivity.this);
                }else if (TextUtils.equals("show",type)){
                    // On first show this requests page 1; after load-more calls it requests
                    // whatever page currentPage2 has reached.
                    DialogUtils.showLoadingDialog(OnlineRepairActivity.this,"正在加载...");
                    RepairStaticsManager.getInstance().listReport(OnlineRepairActivity.this,"send",
                            currentPage2,OnlineRepairActivity.this);
                }else if("item_click".equals(type)){
                    //跳转详情
                    int index=Integer.parseInt((String) o);
                    LineRepair det = sentAdapter.getLi().get(index);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "申请详情");
                    intent.putExtra("procId",  det.getProceessId());
                    intent.putExtra("procTypeName", "在线报修申请");
                    intent.putExtra("detailModel", RepairStaticsManager.getInstance().buildDetailData(det,1));
                    startActivityForResult(intent, 1);
                }
            }
        });

        approvalFragment.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                if("down".equals(type)){
                    currentPage3=1;
                    RepairStaticsManager.getInstance().listReport(OnlineRepairActivity.this,"approve",
                            currentPage3,OnlineRepairActivity.this);
                }else if("up".equals(type)){
                    currentPage3++;
                    RepairStaticsManager.getInstance().listReport(OnlineRepairActivity.this,"approve",
                            currentPage3,OnlineRepairActivity.this);
                }else if (TextUtils.equals("show",type)){
                    // Same as the sent tab: the request uses the tab's current page counter, which
                    // starts at 1.
                    DialogUtils.showLoadingDialog(OnlineRepairActivity.this,"正在加载...");
                    RepairStaticsManager.getInstance().listReport(OnlineRepairActivity.this,"approve",
                            currentPage3,OnlineRepairActivity.this);
                }else if("item_click".equals(type)){
                    //跳转详情
                    int index=Integer.parseInt((String) o);
                    LineRepair det = approvalAdapter.getLi().get(index);
                    Intent intent = new Intent(context, ProcDetailTabs.class);
                    intent.putExtra("pageTitle", "申请详情");
                    intent.putExtra("procId",  det.getProceessId());
                    intent.putExtra("procTypeName", "在线报修申请");
                    intent.putExtra("detailModel", RepairStaticsManager.getInstance().buildDetailData(det,1));
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    private void showTools(){

        // Without a right view no menu is built and pop stays null.
        if(title_top.getRightView() == null){
            return ;
        }

        // The list positions 0, 1 and 2 are the values the callback below receives as o.
        List<PopObj> list = new ArrayList<>();
        list.add(new PopObj("发起报修", ContextCompat.getDrawable(this,R.mipmap.icon_send_repair)));
        list.add(new PopObj("维修耗材", ContextCompat.getDrawable(this,R.mipmap.icon_send_repair)));
        list.add(new PopObj("统计排行", ContextCompat.getDrawable(this,R.mipmap.icon_staticis)));

        pop = new MyPopListWindow(this);
        pop.setData(list);
        pop.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object o) {
                // The menu is closed before any selection is handled, so every pick dismisses it.
                pop.cencel();
                // Type "1" is handled as an item pick, with o holding the picked position as an
                // Integer.
                if ("1".equals(type)) {
                    int i = (int) o;
                    if(i == 0){
                        Intent intent = new Intent(OnlineRepairActivity.this, LineRepairsAddActivity.class);
                        startActivity(intent);
                    }
                    if(i == 1){
                        Intent intent = new Intent(OnlineRepairActivity.this, ConsumablesListActivity.class);
                        startActivity(intent);
                    }
                    if (i == 2){
                       Intent intent = new Intent(OnlineRepairActivity.this,RepairStatisticsRankActivity.class);//排行页面
                       startActivity(intent);
                    }
                }
            }
        });
    }
}
