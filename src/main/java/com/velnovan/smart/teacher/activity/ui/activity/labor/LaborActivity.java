/*
 * Runs a three-tab paged screen of labor applications. Each tab is a BaseListFragment with its own
 * LaborAdapter and page counter, filled through LaborDataManager. Each fragment's callback sends a
 * request tagged applyList, waitList or finishList, with this activity as receiver. onSuccess and
 * onError use that tag to find which tab's adapter and counter to update. Page 1 replaces a tab's
 * rows and later pages append to them. Tapping a row opens ProcDetailTabs for that item, and an OK
 * result from the add screen reloads the first tab.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListFragment;
import com.velnovan.smart.teacher.activity.base.BasePageActivity;
import com.velnovan.smart.teacher.activity.base.adapter.LaborAdapter;
import com.velnovan.smart.teacher.activity.db.bean.LaborBean;
import com.velnovan.smart.teacher.activity.model.data.LaborDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;

public class LaborActivity extends BasePageActivity {

    /**
     * The fragments are created with the activity and reused. buildFragment hands back these same
     * instances by tab position.
     */
    private BaseListFragment fmApply = new BaseListFragment();

    private BaseListFragment fmWait = new BaseListFragment();

    private BaseListFragment fmFinish = new BaseListFragment();

    private LaborAdapter applyAdapter;
    private LaborAdapter waitAdapter;
    private LaborAdapter finishAdapter;


    @Override
    protected Fragment buildFragment(int position) {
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
        setTitle("工会管理");
        vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));

        title.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // onActivityResult checks request code 100 to reload the first tab after a
                // successful add.
                startActivityForResult(new Intent(context, AddLaborActivity.class), 100);
            }
        });


        // Adapters start with no data, since BaseQuickAdapter treats a null list as empty. Each
        // tab stays empty until its first response arrives.
        applyAdapter = new LaborAdapter(null);
        fmApply.setAdapter(applyAdapter);

        waitAdapter = new LaborAdapter(null);
        fmWait.setAdapter(waitAdapter);

        finishAdapter = new LaborAdapter(null);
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
                pageApply++;
                LaborDataManager.getInstance().getApplyList(LaborActivity.this, "applyList", pageApply);
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                pageApply = 1;
                LaborDataManager.getInstance().getApplyList(LaborActivity.this, "applyList", pageApply);
            }
        });
        fmWait.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                pageWait++;
                LaborDataManager.getInstance().getWaitList(LaborActivity.this, "waitList", pageWait);
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                pageWait = 1;
                LaborDataManager.getInstance().getWaitList(LaborActivity.this, "waitList", pageWait);
            }
        });
        fmFinish.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                pageFinish++;
                LaborDataManager.getInstance().getHistoryList(LaborActivity.this, "finishList", pageFinish);
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                pageFinish = 1;
                LaborDataManager.getInstance().getHistoryList(LaborActivity.this, "finishList", pageFinish);
            }
        });

        applyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // getItem returns null for a position outside the adapter's data, and toDetail
                // ignores a null item.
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

    private void toDetail(LaborBean bean) {
        // Skips navigation when no item exists at the tapped position.
        if(bean == null)return;
        Intent intent = new Intent(context, ProcDetailTabs.class);
        intent.putExtra("pageTitle", "申请详情");
        intent.putExtra("procId", bean.getProceessId());
        intent.putExtra("procTypeName", "工会申请");
        // The detail screen receives the item's process id as procId and the model that
        // LaborDataManager builds from the bean.
        intent.putExtra("detailModel", LaborDataManager.buildDetailData(bean,1));
        startActivity(intent);
    }

    @Override
    protected List<String> buildTitles() {
        List<String> list = new ArrayList<>();
        list.add("我的申请");
        list.add("待我审批");
        list.add("我已审批");
        return list;
    }


    /**
     * One page counter per tab, each starting at 1. Both the request calls and onSuccess use it,
     * and onSuccess relies on it to choose between replacing and appending.
     */
    private int pageApply = 1;
    private int pageWait = 1;
    private int pageFinish = 1;


    @Override
    public void onError(String msg, String tag) {
        // Any failure stops the refresh and load-more indicators on all three tabs. A failed
        // load-more steps its tab's counter back so that page is asked for again.
        showToast(msg);
        // Only the tab named by the tag is adjusted, and only when it is past page 1. For example,
        // a failed load of wait page 3 puts pageWait back at 2.
        if ("applyList".equals(tag) && pageApply > 1) {
            pageApply--;
        } else if ("waitList".equals(tag) && pageWait > 1) {
            pageWait--;
        } else if ("finishList".equals(tag) && pageFinish > 1) {
            pageFinish--;
        }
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
    public void onSuccess(Object obj, String tag) {
        // For every tag handled here, obj is expected to be a list of LaborBean. This cast does
        // not check the element type.
        List<LaborBean> list = (List<LaborBean>) obj;
        if ("applyList".equals(tag)) {
            // The counter still holds the page that was requested. Page 1, as after a refresh,
            // replaces the tab's rows and any later page appends: 10 rows and then a page 2 of 10
            // give 20.
            if (pageApply == 1) {
                applyAdapter.setNewData(list);
            } else {
                applyAdapter.addData(list);
            }
            // Unlike onError, a success only stops the indicators of the tab that made the
            // request. A response with any other tag changes nothing.
            fmApply.finishRefreshAndLoadmore();
        } else if ("waitList".equals(tag)) {
            if (pageWait == 1) {
                waitAdapter.setNewData(list);
            } else {
                waitAdapter.addData(list);
            }
            fmWait.finishRefreshAndLoadmore();
        } else if ("finishList".equals(tag)) {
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
        // Only a RESULT_OK for the add screen's request code reloads the first tab, starting again
        // from page 1. The other two tabs are left as they are.
        if(requestCode==100 && resultCode==RESULT_OK && fmApply!=null){
            pageApply=1;
            LaborDataManager.getInstance().getApplyList(this,"applyList",pageApply);
        }
    }
}
