/*
 * Shows a paged list of labor entries, loaded through LaborManager and displayed in a
 * RecyclerView. It supports pull to refresh, load more, a button to create a new entry, and a tap
 * to open an entry's details. Every request goes out with the tag "list" and this activity as
 * callback, and onSuccess and onError match on that tag. currentPage is the one shared counter:
 * refresh and refreshData set it to 1, and load more raises it. onSuccess clears the list only
 * when the counter is 1 and appends otherwise.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.model.CreatLaborENtity;
import com.velnovan.smart.teacher.activity.model.LaborManager;
import com.velnovan.smart.teacher.activity.ui.activity.labor.adapter.JoinLaborListAdapter;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class JoinLaborListActivity extends BaseActivity implements RefreshDataInterface {

    @BindView(R.id.title_tab)
    TitleView title_tab;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    /**
     * The adapter is built over mList itself. Changing mList and then calling notifyDataSetChanged
     * is how the rows on screen are updated.
     */
    private JoinLaborListAdapter mAapter;

    private List<CreatLaborENtity> mList;
    /**
     * Page number of the most recent request, starting at 1.
     */
    private int currentPage = 1;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_list;
    }

    @Override
    protected void initView() {
        title_tab.setTitle("申请入会");
        // Hands this activity to RefreshDataUtil as its RefreshDataInterface, so refreshData below
        // can be triggered through it.
        RefreshDataUtil.getInstance().setRefreshData(this);
        title_tab.addRightListener(R.mipmap.ic_add, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(JoinLaborListActivity.this, CreatLaborActivity.class));
            }
        });
        mList = new ArrayList<>();
        // The first page is requested right away. onSuccess or onError dismisses this dialog.
        DialogUtils.showLoadingDialog(context,"正在加載...");
        LaborManager.getInstance().listLibor(this, "list", currentPage, this);
        mAapter = new JoinLaborListAdapter(this, R.layout.adapter_join_labor_list, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);

        //用户主动刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //固定分页从一开始
                currentPage = 1;
                LaborManager.getInstance().listLibor(JoinLaborListActivity.this, "list", currentPage, JoinLaborListActivity.this);
            }
        });
        //分页加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                currentPage = currentPage + 1;
                LaborManager.getInstance().listLibor(JoinLaborListActivity.this, "list", currentPage, JoinLaborListActivity.this);
            }
        });
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener<CreatLaborENtity>() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mList directly, because the adapter shows mList in order. The
                // chosen entry goes to the detail screen under the key TAB_DATA.
                CreatLaborENtity ntity = mList.get(position);
                Intent intent = new Intent(JoinLaborListActivity.this, LaborDetialActivity.class);
                intent.putExtra("TAB_DATA", ntity);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    public void onError(String msg, String tag) {
        // Only a failed load more is rolled back. If page 3 fails, currentPage returns to 2 and
        // the next load more asks for 3 again. A failed first page leaves the counter at 1.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage = currentPage - 1;
        }
        //隐藏加载更多
        refreshLayout.finishLoadMore();
        //隐藏刷新
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            // 列表查询
            if (TextUtils.equals("list", tag)) {
                List<CreatLaborENtity> list = null;
                try {
                    // A non-List result makes this cast throw, which is caught and leaves list
                    // null. The list's elements are not checked here.
                    list = (List<CreatLaborENtity>) obj;
                } catch (Exception e) {

                }
                // On page 1 the old rows are removed even if the new result is empty, so an empty
                // first page shows the no-data view. Later pages only append: 10 rows from page 1
                // plus 5 from page 2 give 15.
                if (currentPage == 1) {
                    mList.clear();

                }
                if (list != null && list.size() > 0) {
                    if (list != null && list.size() > 0) {
                        mList.addAll(list);
                    }
                }
                noDataUI(mList);
                mAapter.notifyDataSetChanged();
            }
    }

    /**
     * Shows the RecyclerView when list has at least one element. Otherwise it hides the
     * RecyclerView and shows the empty placeholder, and a null list counts as empty.
     */
    public void noDataUI(List list) {
        if (list != null && list.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void refreshData() {
        // Reloads from page 1, so onSuccess replaces the list instead of appending to it.
        currentPage = 1;
        LaborManager.getInstance().listLibor(JoinLaborListActivity.this, "list", currentPage, JoinLaborListActivity.this);
    }
}
