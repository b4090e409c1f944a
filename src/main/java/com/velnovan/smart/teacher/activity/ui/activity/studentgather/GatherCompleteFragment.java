/*
 * Lists gather records of kind "comp" in a paged, pull-to-refresh list, and lets the user dial a
 * student or view an image. Pages come from StudentLeaveDataManager.studentGatherList, which
 * reports back through onSuccess or onError on this fragment. currentPage is the shared state:
 * resume, refresh and refreshData set it to 1, and load-more advances it. onSuccess replaces the
 * adapter data for page 1 and appends it for later pages, and onError undoes a load-more step.
 */
package com.velnovan.smart.teacher.activity.ui.activity.studentgather;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.base.dialog.GatherImgDialog;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.model.StudentLeaveDataManager;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.MyRefreshLayout;

public class GatherCompleteFragment extends BaseFragment implements RefreshDataInterface {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * Holds the last page received in onSuccess. Each success replaces it rather than adding to
     * it.
     */
    private List<JSONObject> mList = new ArrayList<>();
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    /**
     * Page of the most recent request, starting at 1. onSuccess uses it to decide whether data is
     * replaced or appended.
     */
    private int currentPage = 1;



    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        // Hands this fragment to RefreshDataUtil as its RefreshDataInterface, through which
        // refreshData can reload page 1.
        RefreshDataUtil.getInstance().setRefreshData(this);
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_student_greater) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {

                helper.setText(R.id.tv_te_item_type, item.getString("className"));
                helper.setText(R.id.tv_te_item_stime, item.getString("deptName"));
                helper.setText(R.id.tv_electrcity_yy, item.getString("createTime"));
                // Joins building and dorm with a hyphen, turning a missing part into an empty
                // string. For buildingName "A" and dormName null the cell reads "A-", and with
                // both null it reads just "-".
                helper.setText(R.id.tv_te_item_ss, (item.getString("buildingName") == null ? "" : item.getString("buildingName")) + "-" + (item.getString("dormName") == null ? "" : item.getString("dormName")));
                helper.setText(R.id.tv_student_tel, item.getString("userName"));
                helper.setText(R.id.tv_te_item_student_tel, item.getString("mobilePhone"));
                helper.setText(R.id.tv_te_item_student_status, item.getString("applyStatus"));
                // Only the exact status text 已通过 gets color_1AD49F. Any other value, including
                // null, gets color_FF3860.
                if (TextUtils.equals(item.getString("applyStatus"),"已通过")) {
                    helper.setTextColor(R.id.tv_te_item_student_status, getResources().getColor(R.color.color_1AD49F));
                } else {
                    helper.setTextColor(R.id.tv_te_item_student_status, getResources().getColor(R.color.color_FF3860));
                }

                helper.setOnClickListener(R.id.img_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without a phone number the tap does nothing. Otherwise ExitDialog asks
                        // for confirmation, and only onConfirm opens the dialer.
                        if (!TextUtils.isEmpty( item.getString("mobilePhone"))) {
                            ExitDialog exitDialog = new ExitDialog(context);
                            exitDialog.setContent("是否确认拨打电话" + item.getString("mobilePhone") + "？");
                            exitDialog.showDialog(new ExitDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    callPhone(item.getString("mobilePhone"));
                                }
                            });

                        }
                    }
                });

                helper.setOnClickListener(R.id.tv_order_yltx, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The image URL is the file_ser address from GtHttpUrlUtils, followed by
                        // download/ and the record's img value.
                        String enclosureLink_ss = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + item.getString("img"));
                        GatherImgDialog gatherImgDialog = new GatherImgDialog(context);
                        gatherImgDialog.setTvTitle("头像");
                        gatherImgDialog.setImg(enclosureLink_ss);
                        gatherImgDialog.setBtVisibil(View.GONE);

                        gatherImgDialog.show();
                    }
                });
            }
        };
        rvBase.setLayoutManager(new LinearLayoutManager(context));
        rvBase.setAdapter(adapter);
        adapter.bindToRecyclerView(rvBase);
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
    }

    /**
     * Returns the adapter's list, which holds every page loaded since the last page-1 response.
     */
    public List<JSONObject> getData() {
        return adapter.getData();
    }
    @Override
    protected void loadData() {

    }

    @Override
    protected void addListener() {

        // Pull-to-refresh restarts from page 1, so its response replaces the list.
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            currentPage = 1;
            StudentLeaveDataManager.getInstance().studentGatherList(context, "comp",currentPage,this);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // The page is advanced before the request. onError rolls it back.
            currentPage++;
            StudentLeaveDataManager.getInstance().studentGatherList(context, "comp",currentPage,this);
        });

        adapter.setOnItemChildClickListener((adapter, view, position) -> {

        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads page 1 each time the fragment resumes, replacing the list.
        currentPage = 1;
        // The loading dialog is shown only on this path. onSuccess and onError cancel it on every
        // response, including those from refresh and load-more.
        DialogUtils.showLoadingDialog(context, "正在加載...");
        StudentLeaveDataManager.getInstance().studentGatherList(context, "comp",currentPage,this);
    }

    /**
     * Undoes a load-more advance so the next load-more asks for the same page again; for example,
     * a failed request for page 3 leaves currentPage at 2. Page 1 is never lowered. Both refresh
     * indicators are finished whichever gesture started the request.
     */
    @Override
    public void onError(String err, String httpName) {
        if (currentPage > 1) {
            currentPage--;
        }
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(err);

    }

    @Override
    public void onSuccess(Object tag, String name) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // Only results named "comp", the same string passed as the request kind, are applied.
        // Other names still stop the indicators and the dialog.
        if (TextUtils.equals("comp", name)){
            // If tag is not a List, the exception is ignored and mList keeps its previous value,
            // which is then applied below.
            try {
                mList = (List<JSONObject>) tag;
            }catch (Exception e){

            }
            // Page 1 replaces the adapter data, so a refresh drops earlier pages. Later pages are
            // appended; for example, page 2's rows follow page 1's.
            if (currentPage == 1) {
                adapter.setNewData(mList);
            } else {
                adapter.addData(mList);
            }
        }
    }
    /**
     * Shows the list when the given list has at least one element, and the no-data layout
     * otherwise. Null counts as empty.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        } else {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does the same reload as pull-to-refresh, but without showing the loading dialog.
     */
    @Override
    public void refreshData() {
        currentPage = 1;
        StudentLeaveDataManager.getInstance().studentGatherList(context, "comp",currentPage,this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * An empty number shows a toast and starts nothing. Otherwise ACTION_DIAL only prefills the
     * number in the dialer, and FLAG_ACTIVITY_NEW_TASK allows starting it from a non-Activity
     * context.
     */
    protected void callPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)){
            Toast.makeText(context,"手机号码为空",Toast.LENGTH_SHORT).show();
            return;
        }

        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
