/*
 * Shows a paged list of teacher self-evaluation records, filtered by school year, term and a
 * two-tab status selector, and opens a detail screen for a tapped record. Every load goes through
 * getYearData. It sends the current page, the year and term text shown in the two TextViews, and
 * the selected tab index with the tag "teacherSelfEvaluationSetting". Results come back through
 * onSuccess or onError, which merge rows into mData, the list behind the adapter. Changing year,
 * term or tab, pulling to refresh and resuming all reset page to 1 before loading, while load-more
 * increments it.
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

public class SelfAssessmentEvaluationActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    @BindView(R.id.tb_base)
    TabLayout tbBase;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;
    @BindView(R.id.tt_title)
    TitleView ttTitle;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;
    @BindView(R.id.tv_aa_year)
    TextView tv_aa_year;
    @BindView(R.id.tv_aa_trem)
    TextView tv_aa_trem;
    /**
     * Year choices are filled asynchronously from the "chargeYear" dictionary in getArea; term
     * choices are the two fixed entries added in initView.
     */
    List<String> year = new ArrayList<String>();
    List<String> trem = new ArrayList<String>();

    private TeacherEvaluationListAdapter teacherEvaluationListAdapter;
    /**
     * Shared with the adapter, so it is only changed in place and followed by
     * notifyDataSetChanged; onSuccess replaces it on page 1 and appends on later pages.
     */
    private List<JSONObject> mData;
    private DialogWheelPicker dialogWheelPickerXN;
    private DialogWheelPicker dialogWheelPickerTrem;
    /**
     * Index of the selected tab, 0 or 1 since two tabs are added, sent with every load request.
     */
    private int position=0;
    /**
     * 1-based page requested next; onError steps it back after a failed load-more.
     */
    private int page = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_on_teaching_list;
    }

    @Override
    protected void initView() {
        tbBase.setVisibility(View.VISIBLE);
        tbBase.addTab(tbBase.newTab().setText("待我评价"));
        tbBase.addTab(tbBase.newTab().setText("我已评价"));
        ttTitle.setTitle("教师自评");

        mData = new ArrayList<>();
        teacherEvaluationListAdapter = new TeacherEvaluationListAdapter(this, R.layout.check_out_list_item_main, mData, 3);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(teacherEvaluationListAdapter);
        // Starts the asynchronous year lookup; the year picker is only built when that answers, so
        // until then tapping the year row does nothing because onViewClicked checks for null.
        getArea();
        trem.add("第一学期");
        trem.add("第二学期");
        setTremDataValue(trem);

        // The stored year and term strings become the filter text, and getYearData reads these
        // TextViews, so they are the values sent with the first query.
        tv_aa_year.setText(SharePreferenceTools.getStringValue("xnNumT", context));
        tv_aa_trem.setText(SharePreferenceTools.getStringValue("xqNumT", context));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after creation and again when returning from the detail screen, so the list is
        // reloaded from page 1 each time, picking up a record submitted there.
        page = 1;
        getYearData();
    }

    private void getYearData() {
        // The loading dialog is closed in both onSuccess and onError.
        DialogUtils.showLoadingDialog(this, "加载中...");
        AchievementManager.getInstance().teacherSelfEvaluationSetting(context, page, "teacherSelfEvaluationSetting",
                tv_aa_year.getText().toString(), tv_aa_trem.getText().toString(),
                position, this);
    }
    /**
     * Creates the picker once and sets its callback and data. A chosen year is written into
     * tv_aa_year, which is the only place the filter value is kept, then loading restarts at page
     * 1.
     */
    public void setYearDataValue(List<String> year) {
        if (year != null) {
            if (dialogWheelPickerXN == null) {
                dialogWheelPickerXN = new DialogWheelPicker(this);
            }
            dialogWheelPickerXN.setT(new LibBaseCallback() {


                @Override
                public void callback(String code, Object arg) {
                    // Only String selections are used; anything else leaves the filter unchanged.
                    if (arg != null && arg instanceof String) {
                        String schoolYear = (String) arg;
                        tv_aa_year.setText(schoolYear);
                        page = 1;
                        getYearData();
                    }
                }
            });
            dialogWheelPickerXN.setData(year, "");

        }
    }
    /**
     * Same pattern as the year picker; a chosen term goes into tv_aa_trem and the list reloads
     * from page 1.
     */
    public void setTremDataValue(List<String> trem) {
        if (trem != null) {
            if (dialogWheelPickerTrem == null) {
                dialogWheelPickerTrem = new DialogWheelPicker(this);
            }
            dialogWheelPickerTrem.setT(new LibBaseCallback() {


                @Override
                public void callback(String code, Object arg) {
                    if (arg != null && arg instanceof String) {
                        String xq = (String) arg;
                        tv_aa_trem.setText(xq);
                        page = 1;
                        getYearData();
                    }
                }
            });
            dialogWheelPickerTrem.setData(trem, "");

        }
    }

    @Override
    protected void addListener() {
        //下拉刷新 上拉加载更多
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; if it fails, onError undoes the step so
                // the next load-more asks for the same page again.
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
                // Here position is the adapter row, not the tab field. The row goes to the detail
                // screen as a JSON string under "data", where it is parsed back.
                JSONObject table = mData.get(position);
                Intent intent = new Intent(context, SelfAssessmentEvaluationAddActivity.class);
                intent.putExtra("data", JSONObject.toJSONString(table));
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
                // Old rows are cleared at once so records of the previous tab are not shown while
                // the new tab loads.
                position=tab.getPosition();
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
    public void onError(String error, String type) {
        DialogUtils.cencelLoadingDialog();
        // Example: a load-more for page 3 fails, page goes back to 2, and the next load-more
        // requests 3 again. The empty placeholder appears only if no rows are held.
        if (page > 1) page--;
        nodataLay.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        mrlStore.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object data, String type) {
        DialogUtils.cencelLoadingDialog();
        // Stops the refresh and load-more spinners for any response, before the tag is checked.
        mrlStore.finishRefreshAndLoadMore();
        if ("teacherSelfEvaluationSetting".equals(type)) {
            List<JSONObject> dataList = (List) data;
            if (dataList != null && dataList.size() > 0) {
                nodataLay.setVisibility(View.GONE);
                // Page 1 replaces the rows and later pages append; for example, 10 rows on page 1
                // then 5 on page 2 leave 15 in mData.
                if (page == 1) {
                    mData.clear();
                    mData.addAll(dataList);
                } else {
                    mData.addAll(dataList);
                }
            } else {
                // An empty first page means no matches, so the list is cleared and the placeholder
                // shown; an empty later page keeps the rows already shown.
                if (page == 1) {
                    mData.clear();
                    nodataLay.setVisibility(View.VISIBLE);
                } else {
                    nodataLay.setVisibility(View.GONE);
                }
            }
            teacherEvaluationListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Asks the dictionary service for "chargeYear" entries. On code "ok", each entry's data value
     * is appended to year, and the list is handed to the year picker.
     */
    private void getArea() {
        ServiceUtils mServiceUtils = new ServiceUtils();
        mServiceUtils.getDicTionList(context, "chargeYear");
        mServiceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object arg) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(arg));
                if ("ok".equals(code)) {
                    List<Dictionary> list = (List<Dictionary>) arg;
                    for (int i = 0; i < list.size(); i++) {
                        year.add(list.get(i).getDataValue());
                    }
                    setYearDataValue(year);
                }
            }
        });
    }

    /**
     * Each row opens its picker only once it exists: the term picker from initView onward, the
     * year picker after the dictionary answers.
     */
    @OnClick({R.id.ll_aa_year, R.id.ll_aa_trem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_aa_year:
                if (dialogWheelPickerXN != null) {
                    dialogWheelPickerXN.show();
                }
                break
                        ;
            case R.id.ll_aa_trem:
                if (dialogWheelPickerTrem != null) {
                    dialogWheelPickerTrem.show();
                }
                break
                        ;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches onViewClicked to the year and term rows.
        ButterKnife.bind(this);
    }
}
