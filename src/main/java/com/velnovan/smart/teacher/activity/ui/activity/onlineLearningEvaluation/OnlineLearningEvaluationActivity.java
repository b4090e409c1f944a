/*
 * Shows a teacher's list of course evaluations, filtered by school year, term and a two-tab state
 * whose labels read "awaiting my evaluation" and "already evaluated". initView sets up the tabs
 * and the adapter over mData, fills the term picker and starts loading years from a dictionary.
 * Every reload goes through getYearData, which sends the current year text, term text and tab
 * index to AchievementManager with this activity as callback. The answer arrives in onSuccess or
 * onError. onResume, both pickers, pull-to-refresh and tab selection all trigger that same reload,
 * and tapping a row opens OnlineLearningEvaluationRealseActivity for that item.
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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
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

public class OnlineLearningEvaluationActivity extends BaseActivity {
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    private OnlineLearningEvaluationListAdapter onlineLearningEvaluationListAdapter;
    /**
     * Backing list shared with the adapter; onSuccess replaces its contents in place, so the
     * adapter keeps the same reference.
     */
    private List<JSONObject> mData;
    @BindView(R.id.tv_aa_year)
    TextView tv_aa_year;
    @BindView(R.id.tv_aa_trem)
    TextView tv_aa_trem;
    @BindView(R.id.tb_base)
    TabLayout tbBase;
    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.ach_my_refresh)
    MyRefreshLayout achMyRefresh;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;
    private DialogWheelPicker dialogWheelPickerTrem;
    private DialogWheelPicker dialogWheelPickerXN;
    List<String> year = new ArrayList<>();
    List<String> trem = new ArrayList<>();
    /**
     * Index of the selected tab, 0 or 1, sent as a query argument; it stays 0 until the user
     * switches tabs.
     */
    private int position = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_achievement;
    }

    @Override
    protected void initView() {
        tbBase.setVisibility(View.VISIBLE);
        tbBase.addTab(tbBase.newTab().setText("待我评价"));
        tbBase.addTab(tbBase.newTab().setText("我已评价"));
        ttTitle.setTitle("教师评学");
        mData = new ArrayList<>();
        onlineLearningEvaluationListAdapter = new OnlineLearningEvaluationListAdapter(OnlineLearningEvaluationActivity.this, R.layout.check_out_list_item_main, mData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(OnlineLearningEvaluationActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(layoutManager);
        rv_list.setAdapter(onlineLearningEvaluationListAdapter);
        getArea();
        trem.add("第一学期");
        trem.add("第二学期");
        setTremDataValue(trem);
        // Year and term labels start from the stored "xnNumT" and "xqNumT" values, and because
        // getYearData reads the label text, the first query uses these stored values.
        tv_aa_year.setText(SharePreferenceTools.getStringValue("xnNumT", context));
        tv_aa_trem.setText(SharePreferenceTools.getStringValue("xqNumT", context));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so coming back from the detail screen refreshes the list.
        getYearData();
    }

    private void getYearData() {
        DialogUtils.showLoadingDialog(OnlineLearningEvaluationActivity.this, "加载中...");
        // The "achievementList" tag comes back as onSuccess's type, and only results with that tag
        // update the list.
        AchievementManager.getInstance().evaluationStudentCourseInfo(context, "achievementList", tv_aa_year.getText().toString(), tv_aa_trem.getText().toString(), position,
                OnlineLearningEvaluationActivity.this);
    }

    /**
     * Creates the year picker once and reuses it later; picking a string writes it into tv_aa_year
     * and queries again. With a null list no picker is made, so tapping the year row does nothing.
     */
    public void setYearDataValue(List<String> data) {
        if (data != null) {
            if (dialogWheelPickerXN == null) {
                dialogWheelPickerXN = new DialogWheelPicker(OnlineLearningEvaluationActivity.this);
            }
            dialogWheelPickerXN.setT(new LibBaseCallback() {
                @Override
                public void callback(String code, Object msg) {
                    if (msg != null && msg instanceof String) {
                        String s = (String) msg;
                        tv_aa_year.setText(s);
                        getYearData();
                    }
                }
            });
            dialogWheelPickerXN.setData(data, "");
        }
    }

    /**
     * Same as the year picker but for the term, fed with the two fixed terms from initView.
     */
    public void setTremDataValue(List<String> data) {
        if (data != null) {
            if (dialogWheelPickerTrem == null) {
                dialogWheelPickerTrem = new DialogWheelPicker(OnlineLearningEvaluationActivity.this);
            }
            dialogWheelPickerTrem.setT(new LibBaseCallback() {
                @Override
                public void callback(String code, Object msg) {
                    if (msg != null && msg instanceof String) {
                        String s = (String) msg;
                        tv_aa_trem.setText(s);
                        getYearData();
                    }
                }
            });
            dialogWheelPickerTrem.setData(data, "");
        }
    }

    @Override
    protected void addListener() {
        achMyRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                getYearData();
            }
        });

        // Load-more is off because each query returns the whole list, which onSuccess swaps in.
        achMyRefresh.setEnableLoadMore(false);
        onlineLearningEvaluationListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // This position parameter is the adapter row index into mData, not the tab-index
                // field of the same name.
                JSONObject object = mData.get(position);
                Intent intent = new Intent(context, OnlineLearningEvaluationRealseActivity.class);
                // The detail screen gets the whole row as a JSON string under the "data" extra.
                intent.putExtra("data", object.toJSONString());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        tbBase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Stores 0 for the first tab or 1 for the second, then reloads with it;
                // reselecting the current tab does not reload.
                position = tab.getPosition();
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
    public void onError(String t, String msg) {
        // Errors only close the dialog and stop the refresh spinner, so the list already shown
        // stays as it was.
        DialogUtils.cencelLoadingDialog();
        achMyRefresh.finishRefresh();
    }

    @Override
    public void onSuccess(Object t, String type) {
        DialogUtils.cencelLoadingDialog();
        achMyRefresh.finishRefresh();
        if ("achievementList".equals(type)) {
            // The result for this tag is cast unchecked to List<JSONObject>.
            List<JSONObject> list = (List<JSONObject>) t;
            // Clearing before adding replaces the rows instead of appending them. For example,
            // with 3 old rows and 0 new ones, the list ends up empty and nodataLay shows.
            if (mData.size() > 0) {
                mData.clear();
            }
            if (list != null && list.size() > 0) {
                nodataLay.setVisibility(View.GONE);
                mData.addAll(list);
            } else {
                nodataLay.setVisibility(View.VISIBLE);
            }
            // Notifies in both branches, so an empty result also removes the old rows from the
            // screen.
            onlineLearningEvaluationListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Requests the "chargeYear" dictionary. On code "ok", it appends each entry's dataValue to
     * year and hands the list to the year picker. It runs only from initView, so year is filled
     * once, and the listener is registered after the request call.
     */
    private void getArea() {
        ServiceUtils util = new ServiceUtils();
        util.getDicTionList(context, "chargeYear");
        util.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object msg) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(msg));
                if ("ok".equals(code)) {
                    List<Dictionary> response = (List<Dictionary>) msg;
                    for (int i = 0; i < response.size(); i++) {
                        year.add(response.get(i).getDataValue());
                    }
                    setYearDataValue(year);
                }
            }
        });
    }

    @OnClick({R.id.ll_aa_year, R.id.ll_aa_trem})
    public void onViewClicked(View view) {
        // A picker can still be null here, for example before the year dictionary arrives, and
        // then the tap is ignored.
        switch (view.getId()) {
            case R.id.ll_aa_year:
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
