/*
 * Shows two paged lists, one per tab, each in a BaseListFragment with its own DeferAdapter. The
 * refresh and load-more callbacks set that tab's page counter and remember its RefreshLayout, then
 * ask DeferDataManager for the page under the command type "waitList" or "historyList". The
 * manager answers through onSuccess or onError with the same command type. That command type picks
 * the page counter, the adapter and the layout to stop. Tapping a row in either list opens
 * GreenDetailTabs for that item.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListFragment;
import com.velnovan.smart.teacher.activity.base.BasePageActivity;
import com.velnovan.smart.teacher.activity.base.adapter.DeferAdapter;
import com.velnovan.smart.teacher.activity.model.data.DeferDataManager;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.activity.oa.green.GreenDetailTabs;

public class DeferActivity extends BasePageActivity {
    private BaseListFragment fmWait;
    private BaseListFragment fmHistory;
    private DeferAdapter waitAdapter;
    private DeferAdapter historyAdapter;
    /**
     * Last page requested for the first tab. A value of 1 makes onSuccess replace the list, and
     * anything higher makes it append.
     */
    private int waitPage = 1;
    private int historyPage = 1;

    /**
     * This is the layout of the most recent request from either tab. onError and onSuccess stop
     * it only for an unknown cmdType.
     */
    private RefreshLayout refreshLayout;
    /**
     * The layout of the latest request from each tab, so a response reaches its own tab's layout
     * even when the other tab asked more recently.
     */
    private RefreshLayout waitRefreshLayout;
    private RefreshLayout historyRefreshLayout;

    /**
     * Maps a command type to the layout of the tab that sent it, and any other value falls back to
     * refreshLayout. The result is null until a request has stored a layout, so callers check for
     * null.
     */
    private RefreshLayout layoutFor(String cmdType) {
        if ("waitList".equals(cmdType)) {
            return waitRefreshLayout;
        }
        return "historyList".equals(cmdType) ? historyRefreshLayout : refreshLayout;
    }

    @Override
    protected Fragment buildFragment(int selectedTabIndex) {
        // Index 0 gets the first tab's fragment, and every other index gets the second tab's.
        if (0 == selectedTabIndex) {
            return fmWait;
        }
        return fmHistory;
    }

    @Override
    protected List<String> buildTitles() {
        // Titles are listed in the same order as the indexes that buildFragment maps.
        List<String> titles = new ArrayList();
        titles.add("待我处理");
        titles.add("历史记录");
        return titles;
    }

    @Override
    protected void initView() {
        super.initView();
        fmWait = new BaseListFragment();
        fmHistory = new BaseListFragment();
        // Adapters start with null data. Rows arrive later through setNewData or addData in
        // onSuccess.
        waitAdapter = new DeferAdapter(null);
        fmWait.setAdapter(waitAdapter);
        historyAdapter = new DeferAdapter(null);
        fmHistory.setAdapter(historyAdapter);
        setTitle("缓缴管理");
        vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));

    }

    @Override
    protected void addListener() {
        super.addListener();
        fmWait.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request, so onSuccess sees a value above 1 and
                // appends. onError lowers it again if the request fails.
                DeferActivity.this.refreshLayout = refreshLayout;
                waitRefreshLayout = refreshLayout;
                waitPage++;
                DeferDataManager.getInstance().getWaitList(DeferActivity.this, "waitList", waitPage);
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                DeferActivity.this.refreshLayout = refreshLayout;
                waitRefreshLayout = refreshLayout;
                // Resetting to 1 makes onSuccess replace the rows rather than add to them.
                waitPage = 1;
                DeferDataManager.getInstance().getWaitList(DeferActivity.this, "waitList", waitPage);
            }
        });
        fmHistory.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                DeferActivity.this.refreshLayout = refreshLayout;
                historyRefreshLayout = refreshLayout;
                historyPage++;
                DeferDataManager.getInstance().getHistoryList(DeferActivity.this, "historyList", historyPage);
            }

            @Override
            public void refresh(RefreshLayout refreshLayout) {
                DeferActivity.this.refreshLayout = refreshLayout;
                historyRefreshLayout = refreshLayout;
                historyPage = 1;
                DeferDataManager.getInstance().getHistoryList(DeferActivity.this, "historyList", historyPage);
            }
        });

        // Both lists open the same detail screen, passing the tapped item and "1" under
        // "isApproval".
        waitAdapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(context, GreenDetailTabs.class);
            intent.putExtra("item", waitAdapter.getItem(position));
            intent.putExtra("isApproval", "1");
            startActivity(intent);
        });

        historyAdapter.setOnItemClickListener((adapter, view, position) -> {
                    Intent intent = new Intent(context, GreenDetailTabs.class);
                    intent.putExtra("item", historyAdapter.getItem(position));
                    intent.putExtra("isApproval", "1");
                    startActivity(intent);
                }
        );
    }


    @Override
    public void onError(String message, String cmdType) {
        showToast(message);
        // Undoes the increment of a failed load-more so the next attempt asks for the same page
        // again. For example, waitPage 3 fails and drops to 2, and the next load-more requests 3
        // again. The guard keeps a failed refresh at page 1.
        if ("waitList".equals(cmdType) && waitPage > 1) {
            waitPage--;
        } else if ("historyList".equals(cmdType) && historyPage > 1) {
            historyPage--;
        }
        // Both finish calls are made because the layout may be in either a refresh or a load-more
        // state.
        RefreshLayout layout = layoutFor(cmdType);
        if (layout != null) {
            layout.finishLoadMore();
            layout.finishRefresh();
        }
    }

    @Override
    public void onSuccess(Object entity, String cmdType) {
        RefreshLayout layout = layoutFor(cmdType);
        if (layout != null) {
            layout.finishLoadMore();
            layout.finishRefresh();
        }
        if ("waitList".equals(cmdType)) {
            if (layout != null) {
                layout.finishLoadMore();
                layout.finishRefresh();
            }
            // The response is cast to a raw List. After a refresh waitPage is 1 and the rows are
            // replaced, while after a load-more it is 2 or higher and the rows are added below the
            // existing ones.
            List list = (List) entity;
            if (waitPage == 1) {
                waitAdapter.setNewData(list);
            } else {
                waitAdapter.addData(list);
            }
        } else if ("historyList".equals(cmdType)) {
            // Same replace-or-append rule for the second tab, keyed on historyPage.
            List list = (List) entity;
            if (historyPage == 1) {
                historyAdapter.setNewData(list);
            } else {
                historyAdapter.addData(list);
            }
        }
    }
}
