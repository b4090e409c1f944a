/*
 * Shows the leave requests fetched under the "wysp" tag as a paged, pull-to-refresh list. Each row
 * gives a fixed title, the applicant name and the creation time. Requests go through
 * StudentLeaveDataManager with this fragment as the callback, and the answer comes back through
 * onSuccess or onError, which close the loading dialog and both refresh indicators. The
 * currentPage field ties the flow together: refresh and refreshData reset it to 1, load-more
 * raises it, a page-1 result replaces the adapter's data and any later page is appended. Tapping a
 * row opens StudentLeaveDetailsActivity for that request.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentleave;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.db.bean.LevelDetialEntity;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.model.StudentLeaveDataManager;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/***
 *@desc :  学生请假---已完成
 */
public class CompleteFragment extends BaseFragment implements RefreshDataInterface {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    private List<JSONObject> mList;
    /**
     * Page number sent with each list request. A failed load-more lowers it again, so the next
     * scroll asks for the same page.
     */
    private int currentPage = 1;
    private BaseQuickAdapter<LevelDetialEntity, BaseViewHolder> adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        // Hands this fragment to the RefreshDataUtil singleton as a RefreshDataInterface, the type
        // whose refreshData method this class implements below.
        RefreshDataUtil.getInstance().setRefreshData(this);
        // Rows use a fixed title plus the applicant name and creation time taken from each
        // LevelDetialEntity.
        adapter = new BaseQuickAdapter<LevelDetialEntity, BaseViewHolder>(R.layout.adapter_join_labor_list) {

            @Override
            protected void convert(BaseViewHolder helper, LevelDetialEntity item) {

                TextView tv_hpl_name = helper.getView(R.id.tv_atl_title);
                TextView tv_performing = helper.getView(R.id.tv_atl_user);
                TextView tv_hpl_qualification = helper.getView(R.id.tv_atl_time);
                ImageView iv_alq_status = helper.getView(R.id.iv_alq_status);
                tv_hpl_name.setText("学生请假");
                tv_performing.setText("申请人  ："+item.getStudentName());
                tv_hpl_qualification.setText("申请时间：" + item.getCreateTime());

            }
        };
        rvBase.setLayoutManager(new LinearLayoutManager(context));
        rvBase.setAdapter(adapter);
        adapter.bindToRecyclerView(rvBase);
        // While the adapter holds no entries, it shows the empty_list layout instead of rows.
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
    }

    @Override
    protected void addListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh starts over at page 1, so onSuccess replaces the list instead of
            // appending to it.
            currentPage = 1;
            StudentLeaveDataManager.getInstance().studentLeaveList(context, "wysp", currentPage, this);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example: with pages 1 and 2 shown, load-more asks for page 3. If that request fails,
            // onError puts currentPage back to 2.
            currentPage++;
            StudentLeaveDataManager.getInstance().studentLeaveList(context, "wysp", currentPage, this);
        });
        adapter.setOnItemChildClickListener((recyclerView, view, position) -> {

        });
        adapter.setOnItemClickListener((recyclerView1, view1, position1) -> {
            // position1 indexes the adapter's data, which is the list on screen. The id goes out
            // under the "studentLeaveId" extra, which StudentLeaveDetailsActivity reads to load
            // the record.
            LevelDetialEntity item = adapter.getData().get(position1);
            startActivity(new Intent(getActivity(), StudentLeaveDetailsActivity.class).putExtra("studentLeaveId",item.getId()));
        });
    }

    @Override
    protected void loadData() {
        // The dialog opened here is closed in onSuccess or onError.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        StudentLeaveDataManager.getInstance().studentLeaveList(context, "wysp", currentPage, this);
    }


    @Override
    public void onError(String error, String from) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // Only a failed "wysp" request past page 1 steps the page back. A failed page-1 load
        // leaves the page at 1, never 0.
        if (TextUtils.equals("wysp", from) && currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(error);
    }

    List<LevelDetialEntity> object1 = null;
    @Override
    public void onSuccess(Object data, String from) {
        DialogUtils.cencelLoadingDialog();
        // Both indicators are stopped because the response may answer either a refresh or a
        // load-more gesture.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("wysp", from)) {
            try {
                object1 = (List<LevelDetialEntity>) data;
            } catch (Exception e) {
            }
            // A page-1 result replaces whatever rows were shown, for example after a refresh.
            // Later pages are added after the existing rows.
            if (currentPage == 1) {
                adapter.setNewData(object1);
            } else {
                adapter.addData(object1);
            }
        }
    }



    /***
     * @desc 是否显示无数据UI
     */
    public void noDataUI(List<?> list) {
        // The list is shown only for a non-null, non-empty list. Null or an empty list shows the
        // no-data layout instead.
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
        // Works like a pull-to-refresh without the gesture: page 1 is requested and its result
        // replaces the list.
        currentPage = 1;
        StudentLeaveDataManager.getInstance().studentLeaveList(context, "wysp", currentPage, this);
    }
}
