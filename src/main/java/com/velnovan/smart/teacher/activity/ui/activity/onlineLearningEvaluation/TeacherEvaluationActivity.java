/*
 * Lists expert evaluation records for one academic year and term, split over two tabs, and loads
 * them a page at a time. The query state is the year and term texts on screen, the selected tab
 * index and the page number. getYearData sends this state to
 * AchievementManager.expertEvaluationRecord, and the result comes back through onSuccess or
 * onError under the type "expertEvaluationRecord". A first page replaces the list and later pages
 * append to it. Tapping a row opens either the release screen or the details screen, with the row
 * passed as a JSON string.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class TeacherEvaluationActivity extends BaseActivity {
    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;

    @BindView(R.id.tv_aa_year)
    TextView tv_aa_year;
    @BindView(R.id.tv_aa_trem)
    TextView tv_aa_trem;

    @BindView(R.id.tb_base)
    TabLayout tbBase;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;
    /**
     * Built over mData, so it shows whatever that list holds when notifyDataSetChanged is called.
     */
    private TeacherEvaluationListAdapter teacherEvaluationListAdapter;
    private DialogWheelPicker dialogWheelPickerXN, dialogWheelPickerTrem;
    private List<JSONObject> mData;
    /**
     * Filled once by getArea's callback and then handed to the year picker.
     */
    List<String> year = new ArrayList<>();
    List<String> trem = new ArrayList<>();
    /**
     * Index of the selected tab, 0 or 1, sent with every query.
     */
    private int position = 0;
    /**
     * 1-based page of the next request. Load-more raises it, and onError lowers it again when a
     * later page fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and wires the year and term rows to onViewClicked.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_on_teaching_list;
    }

    @Override
    protected void initView() {
        tbBase.setVisibility(View.VISIBLE);
        tbBase.addTab(tbBase.newTab().setText("待我评价"));
        tbBase.addTab(tbBase.newTab().setText("我已评价"));
        ttTitle.setTitle("专家评教");
        mData = new ArrayList<>();
        // The adapter keeps this same list object. Later code therefore changes mData in place and
        // calls notifyDataSetChanged instead of assigning a new list.
        teacherEvaluationListAdapter = new TeacherEvaluationListAdapter(this, R.layout.check_out_list_item_main, mData, 1);
        LinearLayoutManager rvStudentDetailMainLayout = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rv_list.setLayoutManager(rvStudentDetailMainLayout);
        rv_list.setAdapter(teacherEvaluationListAdapter);

        // The year options arrive asynchronously. Until the callback runs, the year picker is
        // null, and tapping the year row does nothing.
        getArea();
        trem.add("第一学期");
        trem.add("第二学期");
        // The term options are fixed, so the term picker is ready as soon as the view is set up.
        setTremDataValue(trem);

        // The saved year and term become the initial filter texts, which onResume's first query
        // reads.
        tv_aa_year.setText(SharePreferenceTools.getStringValue("xnNumT", context));
        tv_aa_trem.setText(SharePreferenceTools.getStringValue("xqNumT", context));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1 on every resume with the current year, term and tab. Records evaluated
        // on another screen therefore show their new status on return.
        page = 1;
        getYearData();
    }

    private void getYearData() {
        // The loading dialog is closed in onSuccess or in onError.
        DialogUtils.showLoadingDialog(this, "加载中...");
        // The filter is read from the displayed texts, so whatever the pickers last wrote is what
        // gets queried. The callback name is "expertEvaluationRecord".
        AchievementManager.getInstance().expertEvaluationRecord(context, page, "expertEvaluationRecord", tv_aa_year.getText().toString(), tv_aa_trem.getText().toString(), position, this);
    }

    /**
     * One picker is reused. A repeated call only replaces its callback and options. A pick writes
     * the year text and reloads from page 1 with the current tab.
     */
    public void setYearDataValue(List<String> data) {
        if (data != null) {
            if (dialogWheelPickerXN == null) {
                dialogWheelPickerXN = new DialogWheelPicker<String>(this);
            }
            dialogWheelPickerXN.setT(new LibBaseCallback() {
                @Override
                public void callback(String status, Object datas) {
                    if (datas != null && datas instanceof String) {
                        String strValueVal = (String) datas;
                        tv_aa_year.setText(strValueVal);
                        page = 1;
                        getYearData();
                    }
                }
            });
            dialogWheelPickerXN.setData(data, "");
        }
    }

    /**
     * Works like setYearDataValue, but for the term text.
     */
    public void setTremDataValue(List<String> data) {
        if (data != null) {
            if (dialogWheelPickerTrem == null) {
                dialogWheelPickerTrem = new DialogWheelPicker<String>(this);
            }
            dialogWheelPickerTrem.setT(new LibBaseCallback() {
                @Override
                public void callback(String status, Object datas) {
                    if (datas != null && datas instanceof String) {
                        String strValueVal = (String) datas;
                        tv_aa_trem.setText(strValueVal);
                        page = 1;
                        getYearData();
                    }
                }
            });
            dialogWheelPickerTrem.setData(data, "");
        }
    }

    @Override
    protected void addListener() {
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request. If it fails, onError restores it: a
                // failing page 3 puts page back to 2.
                page++;
                getYearData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getYearData();
            }
        });
        teacherEvaluationListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position parameter shadows the tab-index field. Here it is the tapped row's
                // index in mData.
                JSONObject jos = mData.get(position);
                // fastjson's getIntValue returns 0 when the key is absent, so a row without
                // evaluationStatus also opens the release screen.
                if (jos.getIntValue("evaluationStatus") == 0) {
                    startActivity(new Intent(TeacherEvaluationActivity.this, TeacherEvaluationRealseActivity.class).putExtra("data", JSONObject.toJSONString(jos)));
                } else {
                    Intent intent = new Intent(context, TeacherEvaluationDetailsActivity.class);
                    intent.putExtra("data", JSONObject.toJSONString(jos));
                    startActivity(intent);

                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        tbBase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The new tab index must be stored before getYearData, which sends it.
                position = tab.getPosition();
                // Rows from the previous tab are removed right away, so they do not show while the
                // new tab loads.
                if (mData.size() > 0) {
                    mData.clear();
                    teacherEvaluationListAdapter.notifyDataSetChanged();
                }
                page = 1;
                getYearData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    @Override
    public void onError(String type, String datas) {
        // An error shows the empty-state view only when no rows are listed, and steps back a
        // page that failed to load.
        DialogUtils.cencelLoadingDialog();
        if (page > 1) page--;
        // Example: a refresh that fails with no rows shows the empty view. A failing load-more
        // keeps the rows already listed and hides it.
        nodataLay.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        mrlStore.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object datas, String type) {
        DialogUtils.cencelLoadingDialog();
        // Both the pull-to-refresh and the load-more indicators stop whatever the result is.
        mrlStore.finishRefreshAndLoadMore();
        // Results of any other type are ignored here.
        if ("expertEvaluationRecord".equals(type)) {
            List<JSONObject> list = (List<JSONObject>) datas;
            if (list != null && list.size() > 0) {
                nodataLay.setVisibility(View.GONE);
                // Page 1 is a refresh, so it replaces the rows. Any later page is appended after
                // them.
                if (page == 1) {
                    mData.clear();
                    mData.addAll(list);
                } else {
                    mData.addAll(list);
                }
            } else {
                // An empty first page means nothing matches, so the empty view appears. An empty
                // later page just ends the list and keeps the rows already shown.
                if (page == 1) {
                    mData.clear();
                    nodataLay.setVisibility(View.VISIBLE);
                } else {
                    nodataLay.setVisibility(View.GONE);
                }
            }
            // Runs for every result, including an empty one, so the cleared list is redrawn too.
            teacherEvaluationListAdapter.notifyDataSetChanged();
        }
    }

    private void getArea() {
        ServiceUtils server = new ServiceUtils();
        // The request is made with the key "chargeYear", and the callback is attached on the next
        // line.
        server.getDicTionList(context, "chargeYear");
        server.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object datas) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(datas));
                // Only an "ok" status builds the year picker. Any other status leaves it null, and
                // the year row stays inert.
                if ("ok".equals(status)) {
                    List<Dictionary> list = (List<Dictionary>) datas;
                    for (int i = 0; i < list.size(); i++) {
                        // Each dictionary entry's data value becomes one year option, kept in the
                        // order received.
                        year.add(list.get(i).getDataValue());
                    }
                    setYearDataValue(year);
                }
            }
        });
    }

    @OnClick({R.id.ll_aa_year, R.id.ll_aa_trem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_aa_year:
                // The null checks cover a picker whose options have not arrived yet.
                if (dialogWheelPickerXN != null) {
                    dialogWheelPickerXN.show();
                }
                break;
            case R.id.ll_aa_trem:
                if (dialogWheelPickerTrem != null) {
                    dialogWheelPickerTrem.show();
                }
                break;
        }
    }
}
