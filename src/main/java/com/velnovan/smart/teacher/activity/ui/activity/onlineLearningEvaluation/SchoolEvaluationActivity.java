/*
 * Lists evaluation records for the chosen school year and term, split over two tabs for pending
 * and finished evaluations, with pull-to-refresh and load-more paging. Each reload goes through
 * getYearData, which sends the shared page number, the year and term texts and the tab index, with
 * this activity as the callback. onSuccess and onError then fill mData, toggle the empty view and
 * end the refresh animation. The pickers, tab listener and refresh layout each set page before
 * calling getYearData, and tapping a row opens SchoolEvaluationAddActivity with that row as JSON.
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

public class SchoolEvaluationActivity extends BaseActivity {

    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Backing list shared with the adapter; it is only changed in place with clear and addAll, so
     * the adapter sees every change, and the item click listener indexes into it by position.
     */
    private List<JSONObject> mData;
    private TeacherEvaluationListAdapter teacherEvaluationListAdapter;
    /**
     * 0 for the first tab and 1 for the second, matching the order the tabs are added in initView;
     * it is sent with every request and becomes the statu extra.
     */
    private int tabPosition = 0;
    /**
     * One-based page number: reset to 1 by onResume, the pickers, a tab switch and
     * pull-to-refresh, raised by load-more and stepped back by onError.
     */
    private int page = 1;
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
    @BindView(R.id.tt_title)
    TitleView ttTitle;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_on_teaching_list;
    }

    /**
     * year is filled asynchronously by getArea; trem gets its two fixed entries in initView.
     */
    List<String> year = new ArrayList<>();
    List<String> trem = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Created lazily only once their lists are supplied, so a tap on the year row does nothing
     * until the dictionary call succeeds.
     */
    private DialogWheelPicker dialogWheelPickerXN;//选择学年弹框
    private DialogWheelPicker dialogWheelPickerTrem;//选择学期弹框

    @Override
    protected void initView() {
        tbBase.setVisibility(View.VISIBLE);
        tbBase.addTab(tbBase.newTab().setText("待我评价"));
        tbBase.addTab(tbBase.newTab().setText("我已评价"));
        ttTitle.setTitle("学院评教");
        mData = new ArrayList<>();
        teacherEvaluationListAdapter = new TeacherEvaluationListAdapter(this, R.layout.check_out_list_item_main, mData, 2);
        LinearLayoutManager cursor_manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(cursor_manager);
        rv_list.setAdapter(teacherEvaluationListAdapter);
        //填充学年信息
        getArea();

        trem.add("第一学期");
        trem.add("第二学期");
        setTremDataValue(trem);
        // The stored year and term texts are the filter values read by getYearData, so they decide
        // what the first load asks for.
        tv_aa_year.setText(SharePreferenceTools.getStringValue("xnNumT",context));
        tv_aa_trem.setText(SharePreferenceTools.getStringValue("xqNumT",context));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, such as coming back from
        // SchoolEvaluationAddActivity. It reloads from page 1 and keeps the tab, year and term.
        page = 1;
        getYearData() ;
    }

    private void getYearData() {
        DialogUtils.showLoadingDialog(SchoolEvaluationActivity.this, "加载中...");
        // The key passed here is the same string onSuccess checks, so results under any other key
        // are ignored.
        AchievementManager.getInstance().departmentEvaluationRecord(context, page, "expertEvaluationRecord", tv_aa_year.getText().toString(), tv_aa_trem.getText().toString(), tabPosition, this);
    }

    /**
     * 赋值学年信息
     */
    public void setYearDataValue(List<String> list) {
        if (null != list) {
            if (dialogWheelPickerXN == null) {
                dialogWheelPickerXN = new DialogWheelPicker(SchoolEvaluationActivity.this);
            }
            // The callback is replaced on each call: a chosen value becomes the year text, paging
            // restarts at 1 and the list reloads.
            dialogWheelPickerXN.setT(new LibBaseCallback() {
                @Override
                public void callback(String s, Object o) {
                    // Values that are null or not strings are ignored and trigger no request.
                    if (null != o && o instanceof String) {
                        String string = (String) o;
                        tv_aa_year.setText(string);
                        page = 1;
                        //请求数据
                        getYearData();
                    }
                }
            });
            dialogWheelPickerXN.setData(list, "");
        }
    }

    /**
     * 赋值学期信息
     */
    public void setTremDataValue(List<String> list) {
        if (null != list) {
            if (dialogWheelPickerTrem == null) {
                dialogWheelPickerTrem = new DialogWheelPicker(SchoolEvaluationActivity.this);
            }
            dialogWheelPickerTrem.setT(new LibBaseCallback() {
                @Override
                public void callback(String s, Object o) {
                    if (null != o && o instanceof String) {
                        String string = (String) o;
                        tv_aa_trem.setText(string);
                        page = 1;
                        //请求数据
                        getYearData();
                    }
                }
            });
            dialogWheelPickerTrem.setData(list, "");
        }
    }

    @Override
    protected void addListener() {
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is raised before the request; if it fails, onError steps it back so the
                // next load-more asks for the same page again.
                page++;
                getYearData() ;
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getYearData() ;
            }
        });
        teacherEvaluationListAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                JSONObject js = mData.get(position);
                Intent intent = new Intent(context, SchoolEvaluationAddActivity.class);
                intent.putExtra("data", JSONObject.toJSONString(js));
                // The first tab sends statu 0; any other tab sends 1.
                if (tabPosition == 0) {
                    intent.putExtra("statu", 0);
                } else {
                    intent.putExtra("statu", 1);
                }
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position) {
                return false;
            }
        });
        tbBase.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabPosition = tab.getPosition();
                page = 1;
                // Old rows are cleared at once so the previous tab's records do not show while the
                // new request is pending.
                if (mData != null && mData.size() > 0) {
                    mData.clear();
                    teacherEvaluationListAdapter.notifyDataSetChanged();
                }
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
    public void onError(String error, String url) {
        DialogUtils.cencelLoadingDialog();
        // A failure shows the empty view only when no rows are listed.
        nodataLay.setVisibility(mData.isEmpty() ? View.VISIBLE : View.GONE);
        // Undoes the increment from onLoadMore while never going below 1: a failed request for
        // page 3 leaves page at 2, so the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        mrlStore.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object resultString, String url) {
        DialogUtils.cencelLoadingDialog();
        mrlStore.finishRefreshAndLoadMore();
        if ("expertEvaluationRecord".equals(url)) {
            // For this key the result is treated as a list of JSONObject rows.
            List<JSONObject> list = (List<JSONObject>) resultString;
            if (list != null && list.size() > 0) {
                nodataLay.setVisibility(View.GONE);
                // Page 1 replaces the rows and later pages append: 10 rows from page 1 and 10 from
                // page 2 leave 20 in mData.
                if (page == 1) {
                    mData.clear();
                    mData.addAll(list);
                } else {
                    mData.addAll(list);
                }
            } else {
                // An empty first page clears the list and shows the empty view; an empty later
                // page keeps the rows already shown.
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
     * 填充学年信息
     */
    private void getArea() {
        ServiceUtils sm = new ServiceUtils();
        sm.getDicTionList(context, "chargeYear");
        sm.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(o));
                // Only an "ok" status is used; each entry's data value is appended to year in
                // order, then the list is given to the year picker.
                if ("ok".equals(s)) {
                    List<Dictionary> listDate = (List<Dictionary>) o;
                    for (int i = 0; i < listDate.size(); i++) {
                        year.add(listDate.get(i).getDataValue());
                    }
                    setYearDataValue(year);
                }
            }
        });
    }

    @OnClick({R.id.ll_aa_year, R.id.ll_aa_trem})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_aa_year://学年选择
                // Null checks are needed because each picker exists only after its list has been
                // set.
                if (dialogWheelPickerXN != null) {
                    dialogWheelPickerXN.show();
                }
                break;
            case R.id.ll_aa_trem://学期选择
                if (dialogWheelPickerTrem != null) {
                    dialogWheelPickerTrem.show();
                }
                break;
        }
    }

}
