/*
 * Shows the leave requests fetched under the "dwsp" tag as a paged, pull-to-refresh list in which
 * each row carries a checkbox, with a select-all row above it. A row's checked state lives on its
 * LevelDetialEntity, so convert redraws the checkbox from the entity and getData hands out the
 * same flags. Row ticks and the select-all toggle keep the entities and the select-all checkbox in
 * step. The list is reloaded from page 1 on each onResume, and currentPage drives paging: a page-1
 * result replaces the data and later pages are appended. Tapping a row body opens
 * StudentLeaveDetailsActivity.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentleave;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
 *@desc :   学生请假---待完成
 */
public class HaveInHandFragment extends BaseFragment implements RefreshDataInterface {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    @BindView(R.id.list_radioButton)
    CheckBox listRadioButton;
    @BindView(R.id.ll_list_radioButton)
    LinearLayout llListRadioButton;
    @BindView(R.id.ll_zskt_fhl_search)
    LinearLayout llZsktFhlSearch;

    private List<JSONObject> mList;
    /**
     * Page number sent with each "dwsp" request. onError lowers it after any failed request past
     * page 1.
     */
    private int currentPage = 1;
    private BaseQuickAdapter<LevelDetialEntity, BaseViewHolder> adapter;


    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        // Hands this fragment to the RefreshDataUtil singleton as its RefreshDataInterface.
        RefreshDataUtil.getInstance().setRefreshData(this);
        adapter = new BaseQuickAdapter<LevelDetialEntity, BaseViewHolder>(R.layout.adapter_join_labor_list) {

            @Override
            protected void convert(BaseViewHolder helper, LevelDetialEntity item) {

                TextView tv_hpl_name = helper.getView(R.id.tv_atl_title);
                TextView tv_performing = helper.getView(R.id.tv_atl_user);
                TextView tv_hpl_qualification = helper.getView(R.id.tv_atl_time);
                ImageView iv_alq_status = helper.getView(R.id.iv_alq_status);
                CheckBox radioButton = helper.getView(R.id.radioButton);
                radioButton.setVisibility(View.VISIBLE);
                // The checkbox is set from the entity every time a row is bound, since a recycled
                // row view would otherwise keep another entry's state.
                radioButton.setChecked(item.isChecked());

                tv_hpl_name.setText("学生请假");
                tv_performing.setText("申请人  ：" + item.getStudentName());
                tv_hpl_qualification.setText("申请时间：" + item.getCreateTime());

                // Clicks on ll_radioButton go to the item-child click listener in addListener
                // rather than the item click listener, so ticking a row does not open its details.
                helper.addOnClickListener(R.id.ll_radioButton);


            }
        };
        rvBase.setLayoutManager(new LinearLayoutManager(context));
        rvBase.setAdapter(adapter);
        adapter.bindToRecyclerView(rvBase);
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
    }

    /**
     * Returns the adapter's own list, so callers see the checked flags set by this fragment.
     */
    public List<LevelDetialEntity> getData() {
        return adapter.getData();
    }

    @Override
    protected void addListener() {
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            StudentLeaveDataManager.getInstance().studentLeaveList(context, "dwsp", currentPage, this);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            currentPage++;
            StudentLeaveDataManager.getInstance().studentLeaveList(context, "dwsp", currentPage, this);
        });

        // view is the clicked ll_radioButton container, so the checkbox is looked up inside it.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, i) -> {

            LevelDetialEntity item = adapter.getData().get(i);
            CheckBox viewById = view.findViewById(R.id.radioButton);
            // Unticking any row means not every row is ticked, so select-all is cleared without a
            // scan.
            if (viewById.isChecked()) {
                item.setChecked(false);
                viewById.setChecked(false);
                listRadioButton.setChecked(false);
            } else {
                item.setChecked(true);
                viewById.setChecked(true);
                // Ticking a row triggers a check of every entry. Example: with three rows of which
                // two are ticked, ticking the third leaves isOK true and select-all becomes
                // checked. If a row were still unticked, select-all would stay unchecked.
                boolean isOK = true;
                for (LevelDetialEntity itemd : adapter.getData()) {
                    if (!itemd.isChecked()) {
                        listRadioButton.setChecked(false);
                        isOK = false;
                    }
                }
                listRadioButton.setChecked(isOK);
            }

        });



        adapter.setOnItemClickListener((recyclerView1, view1, position1) -> {
            LevelDetialEntity item = adapter.getData().get(position1);
            startActivity(new Intent(getActivity(), StudentLeaveDetailsActivity.class).putExtra("studentLeaveId",item.getId()));
        });



        //全选
        llListRadioButton.setOnClickListener(view -> {
            // The select-all checkbox is flipped and every entity is given the new value.
            // notifyDataSetChanged then rebinds all rows so convert shows that value.
            List<LevelDetialEntity> data = adapter.getData();
            if (listRadioButton.isChecked()) {
                listRadioButton.setChecked(false);
                for (LevelDetialEntity item : data) {
                    item.setChecked(false);
                }
            } else {
                listRadioButton.setChecked(true);
                for (LevelDetialEntity item : data) {
                    item.setChecked(true);
                }
            }
            adapter.notifyDataSetChanged();

        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading here, since loadData does nothing in this class, also refreshes the list each
        // time the fragment resumes, such as after returning from StudentLeaveDetailsActivity.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        // Reloads from page 1 so the list is replaced rather than appended.
        currentPage = 1;
        StudentLeaveDataManager.getInstance().studentLeaveList(context, "dwsp", currentPage, this);
    }

    @Override
    public void onError(String error, String from) {
        // The tag is not checked here, so any failure past page 1 steps the page back. For
        // example, a failed request for page 3 leaves currentPage at 2.
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }

    List<LevelDetialEntity> object1 = null;

    @Override
    public void onSuccess(Object data, String from) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("dwsp", from)) {
            try {
                // The cast is unchecked, so the list's elements are not verified here.
                object1 = (List<LevelDetialEntity>) data;
            } catch (Exception e) {
            }
            if (currentPage == 1) {
                adapter.setNewData(object1);
            } else {
                adapter.addData(object1);
            }
            // Visibility depends on the page just received: the select-all row is shown when that
            // page has entries and hidden when it is null or empty.
            if (object1!=null && object1.size()>0){
                llListRadioButton.setVisibility(View.VISIBLE);
            }else{
                llListRadioButton.setVisibility(View.GONE);
            }
        }
    }


    /***
     * @desc 是否显示无数据UI
     */
    public void noDataUI(List<?> list) {
        // The list is shown only for a non-null, non-empty list. Otherwise the no-data layout
        // takes its place.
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
        // Requests page 1 again, and onSuccess replaces the rows with the result.
        currentPage = 1;
        StudentLeaveDataManager.getInstance().studentLeaveList(context, "dwsp", currentPage, this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
