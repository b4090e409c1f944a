/*
 * Screen listing teacher mutual-evaluation records in two tabs, filtered by a school year and a
 * term picked from wheel dialogs. Resume, a tab switch, a picker selection, pull-to-refresh and
 * load-more all set page and call getYearData. getYearData sends the year and term texts, the tab
 * index and the page to AchievementManager, and the answer comes back to onSuccess or onError on
 * this activity. Those two keep mData, the adapter's list, in step with page: page 1 replaces the
 * rows and later pages append. Tapping a row opens the add screen with that row as a JSON string.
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

/**
 * 教师互评
 */
public class TeacherMutualEvaluationActivity extends BaseActivity {
    @BindView(R.id.tt_title)
    TitleView ttTitle;

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Pull-to-refresh and load-more container; onSuccess and onError both stop its indicators.
     */
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;
    /**
     * The texts of this view and of tv_aa_year below are what getYearData sends as term and year,
     * so the shown values are the request filter.
     */
    @BindView(R.id.tv_aa_trem)
    TextView tv_aa_trem;
    @BindView(R.id.tv_aa_year)
    TextView tv_aa_year;
    @BindView(R.id.tb_base)
    TabLayout tbBase;

    /**
     * Filled from the dictionary in getArea; each successful callback appends to it.
     */
    List<String> year = new ArrayList<>();//学年
    /**
     * Holds two fixed entries added in initView.
     */
    List<String> trem = new ArrayList<>();//学期

    /**
     * The adapter is built over this same list, so rows change by editing this list and then
     * calling notifyDataSetChanged.
     */
    private List<JSONObject> mData;
    private TeacherEvaluationListAdapter teacherEvaluationListAdapter;
    /**
     * Null until the year dictionary answers, so taps on the year row do nothing before then.
     */
    private DialogWheelPicker dialogWheelPickerXN;
    private DialogWheelPicker dialogWheelPickerTrem;

    /**
     * Index of the selected tab, sent with every request; it is not the row index that onItemClick
     * receives under the same name.
     */
    private int position = 0;
    /**
     * 1-based page of the next request; page 1 makes the result replace the list.
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_on_teaching_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        tbBase.setVisibility(View.VISIBLE);
        tbBase.addTab(tbBase.newTab().setText("待我评价"));
        tbBase.addTab(tbBase.newTab().setText("我已评价"));
        ttTitle.setTitle("教师互评");
        mData = new ArrayList<>();
        // The adapter keeps mData itself, so the list has to exist before this line.
        teacherEvaluationListAdapter = new TeacherEvaluationListAdapter(TeacherMutualEvaluationActivity.this, R.layout.check_out_list_item_main, mData, 3);
        LinearLayoutManager manager = new LinearLayoutManager(TeacherMutualEvaluationActivity.this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(manager);

        rv_list.setAdapter(teacherEvaluationListAdapter);
        // Starts the asynchronous year lookup; the year picker is created only when it answers.
        getArea();
        trem.add("第一学期");
        trem.add("第二学期");
        // The term picker is ready at once because its two entries are fixed.
        setTremDataValue(trem);
        // Year and term start from the preference keys xnNumT and xqNumT; requests use those
        // values until a picker changes them.
        tv_aa_year.setText(SharePreferenceTools.getStringValue("xnNumT", context));
        tv_aa_trem.setText(SharePreferenceTools.getStringValue("xqNumT", context));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, for example after returning from the add screen. The request
        // starts again from page 1.
        page = 1;
        getYearData();
    }

    private void getYearData() {
        // The dialog opened here is closed in both onSuccess and onError.
        DialogUtils.showLoadingDialog(this,"加载中...");
        // The tag teacherSelfEvaluationSetting is the one onSuccess checks. Example: on the second
        // tab with page 2, this sends the year and term texts, position 1 and page 2.
        AchievementManager.getInstance().teacherMutualEvaluationRecord(context, page, "teacherSelfEvaluationSetting",
                tv_aa_year.getText().toString(), tv_aa_trem.getText().toString(),position, this);


    }

    /**
     * 设置学年数据
     */
    public void setYearDataValue(List<String> list) {
        // A null list leaves the picker as it was.
        if (list != null) {
            if (dialogWheelPickerXN == null) {
                dialogWheelPickerXN = new DialogWheelPicker(this);
            }
            // setT replaces any earlier callback, so each selection reloads exactly once. The
            // reload keeps the current tab and starts from page 1.
            dialogWheelPickerXN.setT(new LibBaseCallback() {
                @Override
                public void callback(String method, Object obj) {
                    if (obj != null && obj instanceof String) {
                        String map = (String) obj;
                        TeacherMutualEvaluationActivity.this.tv_aa_year.setText(map);
                        page = 1;
                        getYearData();
                    }
                }
            });
            dialogWheelPickerXN.setData(list, "");

        }
    }

    /**
     * 设置学期数据
     */
    public void setTremDataValue(List<String> list) {
        if (list != null) {
            if (dialogWheelPickerTrem == null) {
                dialogWheelPickerTrem = new DialogWheelPicker(this);
            }
            // Same reload as the year picker: the chosen term goes into tv_aa_trem and the list
            // restarts at page 1 on the current tab.
            dialogWheelPickerTrem.setT(new LibBaseCallback() {
                @Override
                public void callback(String method, Object obj) {
                    if (obj != null && obj instanceof String) {
                        String map = (String) obj;
                        TeacherMutualEvaluationActivity.this.tv_aa_trem.setText(map);
                        page = 1;
                        getYearData();
                    }
                }
            });
            dialogWheelPickerTrem.setData(list, "");
        }
    }


    @OnClick({R.id.ll_aa_year, R.id.ll_aa_trem})
    public void onViewClicked(View view) {
        // Each row opens its picker only if that picker exists; the year picker is still null
        // until the dictionary answers.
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

    @Override
    protected void addListener() {
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request and is stepped back in onError if the
                // request fails.
                page++;
                getYearData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh starts over at page 1, so onSuccess replaces mData rather than appending
                // to it.
                page = 1;
                getYearData();
            }
        });

        teacherEvaluationListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Here position is the adapter row, and it indexes mData directly because the
                // adapter shows that same list.
                JSONObject jsonObject = mData.get(position);
                Intent intent = new Intent(TeacherMutualEvaluationActivity.this.context, TeacherMutualEvaluationAddActivity.class);
                // The whole row goes to the add screen as a JSON string under the key data;
                // returning from it runs onResume, which reloads page 1.
                intent.putExtra("data", JSONObject.toJSONString(jsonObject));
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
                // The tab index is stored before the reload so that the request is for the new
                // tab.
                position = tab.getPosition();
                // Rows of the previous tab are removed at once, so they are not shown while the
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

    /**
     * Placeholder shown when the list has no rows.
     */
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;

    @Override
    public void onError(String file, String errorvalue) {
        // Closes the loading dialog and stops the refresh and load-more indicators. The empty
        // placeholder is shown only if no rows are listed.
        DialogUtils.cencelLoadingDialog();
        // Undoes the load-more advance: if page 2 fails, page goes back to 1 and the next
        // load-more asks for page 2 again. A failure on page 1 leaves page at 1.
        if (page > 1) page--;
        nodataLay.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        mrlStore.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object obj, String file) {
        DialogUtils.cencelLoadingDialog();
        mrlStore.finishRefreshAndLoadMore();
        // Only responses with the tag used in getYearData are handled; the cast takes that
        // response as a list of JSON objects.
        if ("teacherSelfEvaluationSetting".equals(file)) {
            List<JSONObject> list = (List<JSONObject>) obj;
            if (list != null && list.size() > 0) {
                nodataLay.setVisibility(View.GONE);
                // Page 1 replaces the rows and later pages append; for example, 10 rows on page 1
                // and then 5 on page 2 leave 15.
                if (page == 1) {
                    mData.clear();
                    mData.addAll(list);
                } else {
                    mData.addAll(list);
                }
            } else {
                // An empty page 1 clears the list and shows the placeholder; an empty later page
                // keeps the rows already shown and hides it.
                if (page == 1) {
                    mData.clear();
                    nodataLay.setVisibility(View.VISIBLE);
                } else nodataLay.setVisibility(View.GONE);
            }
            // Runs for every handled response, including the empty ones.
            teacherEvaluationListAdapter.notifyDataSetChanged();
        }
    }

    private void getArea() {
        ServiceUtils service = new ServiceUtils();
        // Requests the year choices from the dictionary service under the key chargeYear; the
        // answer arrives through the callback set below.
        service.getDicTionList(context, "chargeYear");
        service.setI(new LibBaseCallback() {
            @Override
            public void callback(String method, Object obj) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(obj));
                // Only an ok result is used; any other result leaves the year picker uncreated, so
                // taps on the year row do nothing.
                if ("ok".equals(method)) {
                    List<Dictionary> list = (List<Dictionary>) obj;
                    for (int i = 0; i < list.size(); i++) {
                        // Each dictionary entry's data value becomes one picker choice, in the
                        // order the entries are returned.
                        year.add(list.get(i).getDataValue());
                    }
                    setYearDataValue(year);
                }
            }
        });
    }
}
