/*
 * Shows a paged list of records fetched with the "dwsp" query and lets the user pass or reject
 * each one, view its photo, or dial its phone number. Pull-to-refresh, load-more, onResume and
 * refreshData all call StudentLeaveDataManager.studentGatherList with currentPage and this
 * fragment as the callback, and onSuccess and onError tell the responses apart by their tag
 * string. A "dwsp" response replaces the adapter data when currentPage is 1 and is appended
 * otherwise. Pass and reject send the row id to stuInfoCollection with status 1 or 2, and a
 * successful submit reloads page 1 so the list is fetched again from the start.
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

public class GatherHaveInHandFragment extends BaseFragment implements RefreshDataInterface {

    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.mrl_base)
    MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    private List<JSONObject> mList = new ArrayList<>();

    /**
     * Page most recently requested, starting at 1. onSuccess reads it to choose between replacing
     * and appending, so it must be set before every studentGatherList call.
     */
    private int currentPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_base_list;
    }

    @Override
    protected void initView() {
        // Registers this fragment as the RefreshDataInterface held by the RefreshDataUtil
        // singleton, so a refreshData call through it reloads page 1 of this list.
        RefreshDataUtil.getInstance().setRefreshData(this);
        // Each row binds fields of one JSONObject and wires four clickable views; every handler
        // captures that row's item, so each action uses the id and phone of the record shown in
        // that row.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.item_student_greater) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                helper.setText(R.id.tv_te_item_type, item.getString("className"));
                helper.setText(R.id.tv_te_item_stime, item.getString("deptName"));
                helper.setText(R.id.tv_electrcity_yy, item.getString("createTime"));
                // A null part becomes an empty string rather than "null", so buildingName "A" with
                // a null dormName shows "A-", and both null shows just "-".
                helper.setText(R.id.tv_te_item_ss, (item.getString("buildingName") == null ? "" : item.getString("buildingName")) + "-" + (item.getString("dormName") == null ? "" : item.getString("dormName")));
                helper.setText(R.id.tv_student_tel, item.getString("userName"));
                helper.setText(R.id.tv_te_item_student_tel, item.getString("mobilePhone"));
                ((LinearLayout) helper.getView(R.id.ll_student_sp)).setVisibility(View.VISIBLE);
                // Pass button: after the confirm dialog, sends a one-element id list with status
                // 1. The loading dialog opened here is closed by onSuccess or onError for the
                // "stuInfoCollection" tag.
                helper.setOnClickListener(R.id.tv_order_yes, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExitDialog zDialog = new ExitDialog(context);
                        zDialog.setContent("是否通过？");
                        zDialog.showDialog(new ExitDialog.OnBack() {
                            @Override
                            public void onConfirm() {
                                List<String> ids = new ArrayList<>();
                                ids.add(item.getString("id"));
                                DialogUtils.showLoadingDialog(context, "加载中...");
                                StudentLeaveDataManager.getInstance().stuInfoCollection(context, ids, 1, "stuInfoCollection", GatherHaveInHandFragment.this);
                            }
                        });
                    }
                });

                // Reject button: the same flow as pass, but sends status 2.
                helper.setOnClickListener(R.id.tv_order_no, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ExitDialog zDialog = new ExitDialog(context);
                        zDialog.setContent("是否拒绝？");
                        zDialog.showDialog(new ExitDialog.OnBack() {
                            @Override
                            public void onConfirm() {
                                List<String> ids = new ArrayList<>();
                                ids.add(item.getString("id"));
                                DialogUtils.showLoadingDialog(context, "加载中...");
                                StudentLeaveDataManager.getInstance().stuInfoCollection(context, ids, 2, "stuInfoCollection", GatherHaveInHandFragment.this);
                            }
                        });

                    }
                });

                helper.setOnClickListener(R.id.img_phone, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // With an empty or null phone the click does nothing here; callPhone
                        // repeats the check and shows a toast instead.
                        if (!TextUtils.isEmpty(item.getString("mobilePhone"))) {
                            ExitDialog zDialog = new ExitDialog(context);
                            zDialog.setContent("是否确认拨打电话" + item.getString("mobilePhone") + "？");
                            zDialog.showDialog(new ExitDialog.OnBack() {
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
                        // The photo URL joins the "file_ser" service base from GtHttpUrlUtils with
                        // "download/" and the row's img value.
                        String strurl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + item.getString("img"));
                        GatherImgDialog gatherImgDialog = new GatherImgDialog(context);
                        gatherImgDialog.setTvTitle("头像");
                        gatherImgDialog.setImg(strurl);
                        // Within the photo dialog the cancel action rejects (status 2) and the
                        // confirm action passes (status 1), each behind its own confirm dialog.
                        gatherImgDialog.setCancleClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ExitDialog zDialog = new ExitDialog(context);
                                zDialog.setContent("是否拒绝？");
                                zDialog.showDialog(new ExitDialog.OnBack() {
                                    @Override
                                    public void onConfirm() {
                                        List<String> ids = new ArrayList<>();
                                        ids.add(item.getString("id"));
                                        DialogUtils.showLoadingDialog(context, "加载中...");
                                        StudentLeaveDataManager.getInstance().stuInfoCollection(context, ids, 2, "stuInfoCollection", GatherHaveInHandFragment.this);
                                        // The photo dialog closes as soon as the request is sent,
                                        // not when its response arrives.
                                        gatherImgDialog.dismiss();
                                    }
                                });
                            }
                        });

                        gatherImgDialog.setConfirmClick(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ExitDialog zDialog = new ExitDialog(context);
                                zDialog.setContent("是否通过？");
                                zDialog.showDialog(new ExitDialog.OnBack() {
                                    @Override
                                    public void onConfirm() {
                                        List<String> ids = new ArrayList<>();
                                        ids.add(item.getString("id"));
                                        DialogUtils.showLoadingDialog(context, "加载中...");
                                        StudentLeaveDataManager.getInstance().stuInfoCollection(context, ids, 1, "stuInfoCollection", GatherHaveInHandFragment.this);
                                        gatherImgDialog.dismiss();
                                    }
                                });
                            }
                        });
                        gatherImgDialog.show();

                    }
                });
            }
        };
        rvBase.setLayoutManager(new LinearLayoutManager(context));
        rvBase.setAdapter(adapter);
        adapter.bindToRecyclerView(rvBase);
        // The adapter shows this empty layout whenever its data list is empty, such as after page
        // 1 returns no rows.
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
    }

    /**
     * Returns the adapter's current list, which holds every page loaded since the last page-1
     * response.
     */
    public List<JSONObject> getData() {
        return adapter.getData();
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void addListener() {
        refreshLayout.setOnRefreshListener(mRefLayout -> {
            // A pull-to-refresh always restarts from page 1, so its response replaces the whole
            // list.
            currentPage = 1;
            StudentLeaveDataManager.getInstance().studentGatherList(context, "dwsp", currentPage, this);
        });
        refreshLayout.setOnLoadMoreListener(mRefLayout -> {
            // The page number advances before the request; if it fails, onError steps it back so
            // the next load-more asks for the same page again.
            currentPage++;
            StudentLeaveDataManager.getInstance().studentGatherList(context, "dwsp", currentPage, this);
        });
        adapter.setOnItemChildClickListener((adapter, view, pos) -> {
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list reloads from page 1 on every resume. onSuccess or onError
        // closes this loading dialog.
        currentPage = 1;
        DialogUtils.showLoadingDialog(context, "正在加載...");
        StudentLeaveDataManager.getInstance().studentGatherList(context, "dwsp", currentPage, GatherHaveInHandFragment.this);
    }

    @Override
    public void onError(String errorMsg, String tag) {
        // Both indicators are stopped because the failed request may have come from either a
        // refresh or a load-more.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // Only list requests roll the page back, and never below 1: a failed load of page 3 sets
        // currentPage to 2, so the next load-more requests 3 again. A failed submit leaves the
        // page unchanged.
        if (TextUtils.equals("dwsp", tag) && currentPage > 1) {
            currentPage--;
        }
        LKToastUtil.showToastShort(errorMsg);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Stops both indicators and the loading dialog for every tag before the tag-specific
        // handling.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("dwsp", tag)) {
            try {
                mList = (List<JSONObject>) obj;
            } catch (Exception e) {
            }
            // Page 1 replaces the data and later pages append: refresh then two load-mores yields
            // pages 1, 2 and 3 in order.
            if (currentPage == 1) {
                adapter.setNewData(mList);
            } else {
                adapter.addData(mList);
            }
        } else if ("stuInfoCollection".equals(tag)) {
            JSONObject jsonObject = new JSONObject();
            showToast("提交成功!");
            // Reloads the list from page 1 after a pass or reject has been submitted.
            currentPage = 1;
            StudentLeaveDataManager.getInstance().studentGatherList(context, "dwsp", currentPage, GatherHaveInHandFragment.this);
        }
    }

    /**
     * 判断是否显示 空页面
     */
    public void noDataUI(List<?> list) {
        // A non-empty list shows the RecyclerView and hides lv_alq_nodata; a null or empty list
        // does the opposite.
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
        // Reloads page 1 with no loading dialog; only the refresh and load-more indicators and
        // onSuccess or onError follow.
        currentPage = 1;
        StudentLeaveDataManager.getInstance().studentGatherList(context, "dwsp", currentPage, this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Opens the dialer with the number filled in rather than placing the call; an empty number
     * only shows a toast.
     */
    protected void callPhone(String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            Toast.makeText(context, "手机号码为空", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + phoneNum));
        // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

}
