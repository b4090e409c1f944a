/*
 * Presents staff resignation applications in three paged tabs: the user's own applications, those
 * waiting for the user's approval, and those the user has already approved. Each tab has its own
 * BaseListFragment, DimissionAdapter and page counter. Each fragment's callback asks
 * DimissionDataManager for its list with a distinct url key ("applyList", "waitList" or
 * "finishList"). onSuccess and onError route every response back to the matching adapter and
 * counter by that key. The add button opens AddDimissionActivity with request code 100; a
 * RESULT_OK return reloads the first tab from page 1, and tapping any row opens ProcDetailTabs for
 * that application's process.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListFragment;
import com.velnovan.smart.teacher.activity.base.BasePageActivity;
import com.velnovan.smart.teacher.activity.base.adapter.DimissionAdapter;
import com.velnovan.smart.teacher.activity.db.bean.DimissionBean;
import com.velnovan.smart.teacher.activity.model.data.DimissionDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

public class TeacherDimissionActivity extends BasePageActivity {

    /**
     * Fragments are created along with the activity, so buildFragment hands the pager the same
     * instances that initView and addListener configure.
     */
    private BaseListFragment fmApply = new BaseListFragment();
    private BaseListFragment fmWait = new BaseListFragment();
    private BaseListFragment fmFinish = new BaseListFragment();

    /**
     * Per-tab page counters, each holding the last page requested for that tab; a value of 1 makes
     * the next result replace that tab's rows.
     */
    private int pageApply = 1;
    private int pageWait = 1;
    private int pageFinish = 1;

    private DimissionAdapter applyAdapter;
    private DimissionAdapter waitAdapter;
    private DimissionAdapter finishAdapter;

    @Override
    protected Fragment buildFragment(int position) {
        // Positions 0 and 1 map to the first two tabs, and every other position returns fmFinish;
        // this order must match buildTitles.
        if (position == 0) {
            return fmApply;
        } else if (position == 1) {
            return fmWait;
        } else {
            return fmFinish;
        }
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("教工离职");
        vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
        title.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the value onActivityResult checks before reloading the first
                // tab.
                startActivityForResult(new Intent(context, AddDimissionActivity.class), 100);
            }
        });

        // Adapters start empty and are created here because addListener dereferences them, so
        // initView must run before addListener.
        applyAdapter = new DimissionAdapter(null);
        fmApply.setAdapter(applyAdapter);
        waitAdapter = new DimissionAdapter(null);
        fmWait.setAdapter(waitAdapter);
        finishAdapter = new DimissionAdapter(null);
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
            public void loadMore(RefreshLayout refreshlayout) {
                // Advanced before the request so onSuccess sees a value above 1 and appends;
                // onError undoes the step if the request fails.
                pageApply = pageApply + 1;
                DimissionDataManager.getInstance().getApplyList(TeacherDimissionActivity.this, "applyList", pageApply);
            }

            @Override
            public void refresh(RefreshLayout refreshlayout) {
                // Back to 1 so the response replaces this tab's rows instead of adding to them.
                pageApply = 1;
                DimissionDataManager.getInstance().getApplyList(TeacherDimissionActivity.this, "applyList", pageApply);
            }
        });

        fmWait.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshlayout) {
                pageWait = pageWait + 1;
                DimissionDataManager.getInstance().getWaitList(TeacherDimissionActivity.this, "waitList", pageWait);
            }

            @Override
            public void refresh(RefreshLayout refreshlayout) {
                pageWait = 1;
                DimissionDataManager.getInstance().getWaitList(TeacherDimissionActivity.this, "waitList", pageWait);
            }
        });

        fmFinish.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshlayout) {
                pageFinish = pageFinish + 1;
                DimissionDataManager.getInstance().getHistoryList(TeacherDimissionActivity.this, "finishList", pageFinish);
            }

            @Override
            public void refresh(RefreshLayout refreshlayout) {
                pageFinish = 1;
                DimissionDataManager.getInstance().getHistoryList(TeacherDimissionActivity.this, "finishList", pageFinish);
            }
        });

        // Each listener reads from its own adapter, so the position indexes the list of the tab
        // that was tapped.
        applyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DimissionBean item = applyAdapter.getItem(position);
                toDetail(item);
            }
        });

        waitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DimissionBean item = waitAdapter.getItem(position);
                toDetail(item);
            }
        });

        finishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DimissionBean item = finishAdapter.getItem(position);
                toDetail(item);
            }
        });
    }

    private void toDetail(DimissionBean bean) {
        // If no row comes back for the tapped position, the detail screen is not opened.
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(context, ProcDetailTabs.class);
        intent.putExtra("pageTitle", "申请详情");
        intent.putExtra("procId", bean.getProceessId());
        intent.putExtra("procTypeName", "离职申请");
        // The detail screen receives the process id, a fixed title and type label, and a model
        // that DimissionDataManager builds from the bean with the argument 1.
        intent.putExtra("detailModel", DimissionDataManager.buildDetailData(bean, 1));
        startActivity(intent);
    }

    @Override
    protected List<String> buildTitles() {
        // The title order must line up with buildFragment: index 0 is own applications, 1 is
        // waiting for approval, 2 is already approved.
        List<String> list = new ArrayList<>();
        list.add("我的申请");
        list.add("待我审批");
        list.add("我已审批");
        return list;
    }

    @Override
    public void onError(String result, String url) {
        showToast(result);
        // Only the counter of the tab whose request failed is stepped back, and only above 1, so
        // the next loadMore retries the same page; for example, a failed pageWait of 3 becomes 2.
        if ("applyList".equals(url) && pageApply > 1) {
            pageApply = pageApply - 1;
        } else if ("waitList".equals(url) && pageWait > 1) {
            pageWait = pageWait - 1;
        } else if ("finishList".equals(url) && pageFinish > 1) {
            pageFinish = pageFinish - 1;
        }
        // All three fragments stop their indicators on any error, whereas onSuccess stops only the
        // fragment matching the url key.
        if (fmApply != null) {
            fmApply.finishRefreshAndLoadmore();
        }
        if (fmWait != null) {
            fmWait.finishRefreshAndLoadmore();
        }
        if (fmFinish != null) {
            fmFinish.finishRefreshAndLoadmore();
        }
    }

    @Override
    public void onSuccess(Object t, String url) {
        // One result type serves all three keys; the url key alone decides which adapter and page
        // counter the list goes to.
        List<DimissionBean> list = (List<DimissionBean>) t;
        if ("applyList".equals(url)) {
            // A counter of 1 replaces the tab's rows after a refresh or the first load; any higher
            // counter appends the page beneath the existing rows.
            if (pageApply == 1) {
                applyAdapter.setNewData(list);
            } else {
                applyAdapter.addData(list);
            }
            fmApply.finishRefreshAndLoadmore();
        } else if ("waitList".equals(url)) {
            if (pageWait == 1) {
                waitAdapter.setNewData(list);
            } else {
                waitAdapter.addData(list);
            }
            fmWait.finishRefreshAndLoadmore();
        } else if ("finishList".equals(url)) {
            if (pageFinish == 1) {
                finishAdapter.setNewData(list);
            } else {
                finishAdapter.addData(list);
            }
            fmFinish.finishRefreshAndLoadmore();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK from request 100 triggers a reload, and only the first tab is reloaded
        // from page 1, where the newly submitted application is listed.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //申请提交成功
            if (fmApply != null) {
                pageApply = 1;
                DimissionDataManager.getInstance().getApplyList(this, "applyList", pageApply);
            }
        }
    }
}
