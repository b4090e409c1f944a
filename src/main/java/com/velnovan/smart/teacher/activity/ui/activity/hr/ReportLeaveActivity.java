/*
 * Shows leave-cancellation records in three tabs (my applications, pending my approval, already
 * approved), each backed by its own list fragment, adapter and page counter. Refresh and load-more
 * callbacks ask LeaveDataManager for a page and tag the request with "applyList", "waitList" or
 * "finishList". The result comes back through onSuccess or onError, which use that tag to find the
 * right adapter and counter. A page counter of 1 replaces the list and a higher one appends to it.
 * Returning from the add screen with RESULT_OK reloads the first tab from page 1.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListFragment;
import com.velnovan.smart.teacher.activity.base.BasePageActivity;
import com.velnovan.smart.teacher.activity.base.adapter.ReportLeaveAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.ReportLeaveBean;
import com.velnovan.smart.teacher.activity.model.data.LeaveDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

public class ReportLeaveActivity extends BasePageActivity {

    /**
     * Created once as fields, so buildFragment always hands out the same instances and initView
     * can attach adapters to them before the pager shows them.
     */
    private BaseListFragment fmApply=new BaseListFragment();
    private BaseListFragment fmWait=new BaseListFragment();
    private BaseListFragment fmFinish=new BaseListFragment();

    private ReportLeaveAdapter applyAdapter;
    private ReportLeaveAdapter waitAdapter;
    private ReportLeaveAdapter finishAdapter;

    /**
     * Each counter holds the page most recently requested for its tab, and 1 means the first page.
     * onSuccess compares it with 1 to choose between replacing and appending, and onError steps it
     * back.
     */
    private int pageApply=1;
    private int pageWait=1;
    private int pageFinish=1;

    @Override
    protected Fragment buildFragment(int position) {
        // Position 0 gives the apply tab and 1 gives the wait tab. Any other index, including 2,
        // falls through to the finish tab.
        if(position==0){
            return fmApply;
        }else if(position==1){
            return fmWait;
        }else{
            return fmFinish;
        }
    }

    @Override
    protected List<String> buildTitles() {
        // The titles must stay in the same order as the positions in buildFragment, or tabs will
        // show the wrong list.
        List<String> titles=new ArrayList<>();
        titles.add("我的申请");
        titles.add("待我审批");
        titles.add("我已审批");
        return titles;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("销假管理");
        vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
        title.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the value onActivityResult checks before reloading the apply
                // tab.
                startActivityForResult(new Intent(context,AddReportLeaveActivity.class),100);
            }
        });

        // The adapters start with no data, and onSuccess fills them once the first request
        // returns.
        applyAdapter=new ReportLeaveAdapter(null);
        fmApply.setAdapter(applyAdapter);
        waitAdapter=new ReportLeaveAdapter(null);
        fmWait.setAdapter(waitAdapter);
        finishAdapter=new ReportLeaveAdapter(null);
        fmFinish.setAdapter(finishAdapter);

        fmApply.setEmptyView(R.layout.empty_list);
        fmWait.setEmptyView(R.layout.empty_list);
        fmFinish.setEmptyView(R.layout.empty_list);
    }

    @Override
    protected void addListener() {
        super.addListener();

        fmApply.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                // The counter is raised before the request, so a failed load of page 2 is undone
                // by onError, which brings it back to 1.
                pageApply++;
                // These flag strings must match the ones tested in onSuccess and onError, or
                // results for this tab are silently dropped.
                LeaveDataManager.getInstance().getApplyList(ReportLeaveActivity.this, "applyList",pageApply);
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the whole list instead of appending a
                // duplicate first page.
                pageApply=1;
                LeaveDataManager.getInstance().getApplyList(ReportLeaveActivity.this, "applyList",pageApply);
            }
        });

        fmWait.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                pageWait++;
                LeaveDataManager.getInstance().getWaitList(ReportLeaveActivity.this, "waitList",pageWait);
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                pageWait=1;
                LeaveDataManager.getInstance().getWaitList(ReportLeaveActivity.this, "waitList",pageWait);
            }
        });

        fmFinish.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                pageFinish++;
                LeaveDataManager.getInstance().getHistoryList(ReportLeaveActivity.this, "finishList",pageFinish);
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                pageFinish=1;
                LeaveDataManager.getInstance().getHistoryList(ReportLeaveActivity.this, "finishList",pageFinish);
            }
        });

        applyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toDetail(applyAdapter.getItem(position));
            }
        });

        waitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toDetail(waitAdapter.getItem(position));
            }
        });

        finishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                toDetail(finishAdapter.getItem(position));
            }
        });

    }

    private void toDetail(ReportLeaveBean leaveBean){
        // A null item opens nothing.
        if(leaveBean == null){
            return;
        }
        Intent intent=new Intent(context, ProcDetailTabs.class);
        intent.putExtra("pageTitle","申请详情");
        intent.putExtra("procId",leaveBean.getProceessId());
        intent.putExtra("procTypeName","销假申请");
        // The second argument passed to buildDetailData is 1 here, while SalaryActivity passes 0
        // for its own beans.
        intent.putExtra("detailModel", LeaveDataManager.buildDetailData(leaveBean,1));
        startActivity(intent);
    }

    /**
     * The flag only picks which page counter to step back; all three refresh and load-more
     * indicators are stopped whichever request failed.
     */
    @Override
    public void onError(String msg, String flag) {
        showToast(msg);
        // The decrement applies only above 1, so a counter never drops below 1. Because this is an
        // else-if chain, at most one counter changes per error.
        if("applyList".equals(flag) && pageApply > 1){
            pageApply--;
        }else if("waitList".equals(flag) && pageWait > 1){
            pageWait--;
        }else if("finishList".equals(flag) && pageFinish > 1){
            pageFinish--;
        }
        // Every fragment is told to stop its indicators, because the flag only settles which
        // counter changes.
        if(fmApply != null){
            fmApply.finishRefreshAndLoadmore();
        }
        if(fmWait != null){
            fmWait.finishRefreshAndLoadmore();
        }
        if(fmFinish != null){
            fmFinish.finishRefreshAndLoadmore();
        }
    }

    @Override
    public void onSuccess(Object dataInfo, String flag) {
        // The same list type is assumed for all three flags. A flag not matched below changes
        // nothing.
        List<ReportLeaveBean> list= (List<ReportLeaveBean>) dataInfo;
        if("applyList".equals(flag)){
            // For example, after refresh pageApply is 1 and the list is replaced. After one
            // load-more it is 2 and the new rows are appended.
            if(pageApply == 1){
                applyAdapter.setNewData(list);
            }else{
                applyAdapter.addData(list);
            }
            fmApply.finishRefreshAndLoadmore();
        }else if("waitList".equals(flag)){
            if(pageWait == 1){
                waitAdapter.setNewData(list);
            }else{
                waitAdapter.addData(list);
            }
            fmWait.finishRefreshAndLoadmore();
        }else if("finishList".equals(flag)){
            if(pageFinish == 1){
                finishAdapter.setNewData(list);
            }else{
                finishAdapter.addData(list);
            }
            fmFinish.finishRefreshAndLoadmore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The apply list reloads only when the add screen returns RESULT_OK. Cancelling leaves the
        // current list and page as they are.
        if(requestCode == 100){
            if(resultCode == RESULT_OK){
                if(fmApply != null){
                    pageApply=1;
                    LeaveDataManager.getInstance().getApplyList(ReportLeaveActivity.this, "applyList",pageApply);
                }
            }
        }
    }
}
