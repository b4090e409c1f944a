/*
 * Presents staff probation-to-permanent (转正) applications in three paged tabs: the user's own
 * applications, those awaiting the user's approval, and those the user has already approved. Each
 * tab owns a BaseListFragment, a PositiveAdapter and a page counter. Each fragment's callback
 * calls PositiveDataManager with its own url key ("applyList", "waitList" or "finishList").
 * onSuccess and onError use that key to send each response or failure to the right adapter and
 * counter. The add button opens AddPositiveActivity with request code 100, and a RESULT_OK return
 * reloads the first tab from page 1. Tapping any row opens ProcDetailTabs for that application's
 * process.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListFragment;
import com.velnovan.smart.teacher.activity.base.BasePageActivity;
import com.velnovan.smart.teacher.activity.base.adapter.PositiveAdapter;
import com.velnovan.smart.teacher.activity.db.bean.PositiveBean;
import com.velnovan.smart.teacher.activity.model.data.PositiveDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

public class TeacherPositiveActivity extends BasePageActivity {

    /**
     * Created along with the activity, so the instances returned by buildFragment are the same
     * ones that receive adapters and callbacks below.
     */
    private BaseListFragment fmApply = new BaseListFragment();
    private BaseListFragment fmWait = new BaseListFragment();
    private BaseListFragment fmFinish = new BaseListFragment();

    /**
     * Per-tab page counters holding the last page requested; while a counter is 1, the next result
     * for that tab replaces its rows.
     */
    private int pageApply = 1;
    private int pageWait = 1;
    private int pageFinish = 1;

    private PositiveAdapter applyAdapter;
    private PositiveAdapter waitAdapter;
    private PositiveAdapter finishAdapter;

    @Override
    protected Fragment buildFragment(int position) {
        // Position 0 is own applications, 1 is awaiting approval, and any other position falls to
        // fmFinish, matching the order of buildTitles.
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
        setTitle("教工转正");
        vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
        title.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 100 is the value onActivityResult matches before refreshing the
                // first tab.
                startActivityForResult(new Intent(context, AddPositiveActivity.class), 100);
            }
        });

        // Adapters start with no data and are created here because addListener attaches listeners
        // to them, so initView must run first.
        applyAdapter = new PositiveAdapter(null);
        fmApply.setAdapter(applyAdapter);
        waitAdapter = new PositiveAdapter(null);
        fmWait.setAdapter(waitAdapter);
        finishAdapter = new PositiveAdapter(null);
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
                // Raised before the request so onSuccess treats the result as a later page and
                // appends it; onError lowers it again on failure.
                pageApply = pageApply + 1;
                PositiveDataManager.getInstance().getApplyList(TeacherPositiveActivity.this, "applyList", pageApply);
            }

            @Override
            public void refresh(RefreshLayout refreshlayout) {
                // Reset to 1 so the response replaces this tab's rows.
                pageApply = 1;
                PositiveDataManager.getInstance().getApplyList(TeacherPositiveActivity.this, "applyList", pageApply);
            }
        });

        fmWait.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshlayout) {
                pageWait = pageWait + 1;
                PositiveDataManager.getInstance().getWaitList(TeacherPositiveActivity.this, "waitList", pageWait);
            }

            @Override
            public void refresh(RefreshLayout refreshlayout) {
                pageWait = 1;
                PositiveDataManager.getInstance().getWaitList(TeacherPositiveActivity.this, "waitList", pageWait);
            }
        });

        fmFinish.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshlayout) {
                pageFinish = pageFinish + 1;
                PositiveDataManager.getInstance().getHistoryList(TeacherPositiveActivity.this, "finishList", pageFinish);
            }

            @Override
            public void refresh(RefreshLayout refreshlayout) {
                pageFinish = 1;
                PositiveDataManager.getInstance().getHistoryList(TeacherPositiveActivity.this, "finishList", pageFinish);
            }
        });

        // Each listener looks up the row in its own adapter, so the position refers to the list of
        // the tab that was tapped.
        applyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PositiveBean item = applyAdapter.getItem(position);
                toDetail(item);
            }
        });

        waitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PositiveBean item = waitAdapter.getItem(position);
                toDetail(item);
            }
        });

        finishAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                PositiveBean item = finishAdapter.getItem(position);
                toDetail(item);
            }
        });
    }

    private void toDetail(PositiveBean bean) {
        // If no row comes back for the tapped position, nothing is opened.
        if (bean == null) {
            return;
        }
        Intent intent = new Intent(context, ProcDetailTabs.class);
        intent.putExtra("pageTitle", "申请详情");
        intent.putExtra("procId", bean.getProceessId());
        intent.putExtra("procTypeName", "转正申请");
        // The detail screen gets the process id, a fixed title and type label, and a model built
        // by PositiveDataManager from the bean with the argument 1.
        intent.putExtra("detailModel", PositiveDataManager.buildDetailData(bean, 1));
        startActivity(intent);
    }

    @Override
    protected List<String> buildTitles() {
        // These titles must stay in the same order as the fragments returned by buildFragment.
        List<String> list = new ArrayList<>();
        list.add("我的申请");
        list.add("待我审批");
        list.add("我已审批");
        return list;
    }

    @Override
    public void onError(String result, String url) {
        showToast(result);
        // Only the failing tab's counter is decremented, and only above 1, so the next loadMore
        // asks for the same page again; for example, a failed pageApply of 2 returns to 1.
        if ("applyList".equals(url) && pageApply > 1) {
            pageApply = pageApply - 1;
        } else if ("waitList".equals(url) && pageWait > 1) {
            pageWait = pageWait - 1;
        } else if ("finishList".equals(url) && pageFinish > 1) {
            pageFinish = pageFinish - 1;
        }
        // Every fragment's indicators are stopped on any error, while onSuccess stops only the
        // fragment whose key matched.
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
        // All three keys share this result type; the url key alone selects the adapter and page
        // counter that receive the list.
        List<PositiveBean> list = (List<PositiveBean>) t;
        if ("applyList".equals(url)) {
            // A counter of 1 means a first load or refresh, so the rows are replaced; a higher
            // counter appends the new page.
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
        // Only a RESULT_OK for request 100 reloads, and only the first tab is fetched again from
        // page 1, where the new submission appears.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            //申请提交成功
            if (fmApply != null) {
                pageApply = 1;
                PositiveDataManager.getInstance().getApplyList(this, "applyList", pageApply);
            }
        }
    }
}
