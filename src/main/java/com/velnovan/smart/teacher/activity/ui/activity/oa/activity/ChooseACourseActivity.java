/*
 * Lets a teacher pick a course from a paged, filterable list and return the chosen entry to the
 * calling screen as an activity result. On start, init fills the year, term, week and weekday
 * wheel pickers and asks TremCourseManager for the current school week. When that week arrives,
 * onSuccess copies it into the pickers and calls initData, which stores the selected filters in
 * the shared SignInTolimp and fetches page 1. Pull-to-refresh and load-more reuse those stored
 * filters and change only the page number. responseSuccess clears the list on page 1 and appends
 * on later pages, and hideLoading stops whichever animation upAndDown names.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.QueryWeekEntity;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.SignInTolimp;
import com.velnovan.smart.teacher.activity.lmpl.TremCourseManager;
import com.velnovan.smart.teacher.activity.model.SignInClassBean;
import com.velnovan.smart.teacher.activity.response.SignInClassResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.ChooseAcourseAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * Serves as the view for the SignInTolimp-backed presenter, as the receiver of paged results
 * through responseSuccess, and as the receiver of the current-week lookup through onSuccess.
 */
public class ChooseACourseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.rv_alq_choose_acourse_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.sl_alq_choose_acourse_refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_choose_acourse_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    /**
     * Tracks whether the filter panel ll_alq_find_sj is shown; the top_right toggle flips it and
     * initData leaves it false after a search.
     */
    private boolean isVisible = false;
    @BindView(R.id.ll_alq_choose_acourse_find_sj)
    LinearLayout ll_alq_find_sj;
    @BindView(R.id.cev_adtr_choose_acourse_year)
    LableWheelPicker cev_adtr_choose_acourse_year;
    @BindView(R.id.cev_adtr_choose_acourse_term)
    LableWheelPicker cev_adtr_choose_acourse_term;
    @BindView(R.id.cev_adtr_choose_acourse_week)
    LableWheelPicker cev_adtr_choose_acourse_week;
    @BindView(R.id.cev_adtr_choose_acourse_xq)
    LableWheelPicker cev_adtr_choose_acourse_xq;
    /**
     * The adapter is given this same list object, so it is only ever cleared or appended in place;
     * item clicks index into it by adapter position.
     */
    private List<SignInClassBean> mDataList;
    /**
     * Holds the filters and the page number between requests; every iLibPresenter.fetch() here
     * reads whatever this object holds at that moment.
     */
    private SignInTolimp signInTolimp;
    private ChooseAcourseAdapter chooseAcourseAdapter;
    /**
     * Year options, appended from the "chargeYear" dictionary each time getArea's callback reports
     * "ok".
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> smsSelTerm = new ArrayList<>();
    private List<String> smsSelWeek = new ArrayList<>();
    private List<String> smsSelXq = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so later methods can change its filters and page number before fetching.
        signInTolimp = new SignInTolimp(this, this);
        return new ILibPresenter<ILibView>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.choose_acourse_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setRightImage(R.mipmap.icon_graly_search);
        initHead("选择课程", 1, 0);
        // responseSuccess writes to mDataList and chooseAcourseAdapter, which are created further down,
        // so results from the requests started here must arrive only after init has finished.
        filterCondition();
        // Shows or hides the filter panel on each tap of the top-right search icon.
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isVisible) {
                    ll_alq_find_sj.setVisibility(View.GONE);
                    isVisible = false;
                } else {
                    ll_alq_find_sj.setVisibility(View.VISIBLE);
                    isVisible = true;
                }
            }
        });
        mDataList = new ArrayList<>();
        chooseAcourseAdapter = new ChooseAcourseAdapter(this, R.layout.choose_acourse_item_main, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(chooseAcourseAdapter);
        chooseAcourseAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returns result code 1 with the tapped bean under "data" and the week picker's
                // current text under "zc".
                Intent intent = new Intent();
                intent.putExtra("data", (Serializable) mDataList.get(position));
                intent.putExtra("zc", cev_adtr_choose_acourse_week.getText());
                setResult(1, intent); //设置返回数据 
                finish();
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Stores the layout so hideLoading can stop its animation; page 1 makes
                // responseSuccess clear the list before adding the fresh rows.
                ChooseACourseActivity.this.refreshLay = refreshLayout;
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(41);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                ChooseACourseActivity.this.refreshLay = refreshLayout;
                // Records the state so hideLoading ends the load-more animation, then fetches the
                // next page with the filters from the last search.
                upAndDown = 2;
                // After a search loads page 1, the first load-more requests page 2, and
                // responseSuccess appends instead of clearing because the page is above 1.
                signInTolimp.setPageNum(signInTolimp.getPageNum() + 1);
                signInTolimp.setFlg(41);
                iLibPresenter.fetch();
            }
        });
        // The list is empty at this point, so the no-data placeholder shows until the first
        // results arrive.
        noDataUI(mDataList);
    }

    // 初始化筛选条件
    private void filterCondition() {
        // Tagged "week"; onSuccess acts only on results carrying that method name.
        TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
        // Runs before any filters are stored, so it uses whatever defaults SignInTolimp starts
        // with.
        iLibPresenter.fetch();
        this.getArea();
        smsSelTerm.add("第一学期");
        smsSelTerm.add("第二学期");
        initSelectionCriteria(cev_adtr_choose_acourse_term, smsSelTerm);
        // Week choices are the strings "1" to "20".
        for (int i = 0; i < 20; i++) {
            smsSelWeek.add((i + 1) + "");
        }
        initSelectionCriteria(cev_adtr_choose_acourse_week, smsSelWeek);
        smsSelXq.add("周一");
        smsSelXq.add("周二");
        smsSelXq.add("周三");
        smsSelXq.add("周四");
        smsSelXq.add("周五");
        smsSelXq.add("周六");
        smsSelXq.add("周日");
        initSelectionCriteria(cev_adtr_choose_acourse_xq, smsSelXq);
    }

    //    滚轮数据
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> list) {
        // Gives the picker's dialog its options and a callback that writes the chosen value back
        // as that picker's text.
        lableWheelPicker.dialog.setData(list, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                // Dispatches on the picker's id so one callback shape serves all four pickers; an
                // id not listed leaves every text unchanged.
                switch (lableWheelPicker.getId()) {
                    case R.id.cev_adtr_choose_acourse_year:
                        cev_adtr_choose_acourse_year.setText((String) obj);
                        break;
                    case R.id.cev_adtr_choose_acourse_term:
                        cev_adtr_choose_acourse_term.setText((String) obj);
                        break;
                    case R.id.cev_adtr_choose_acourse_week:
                        cev_adtr_choose_acourse_week.setText((String) obj);
                        break;
                    case R.id.cev_adtr_choose_acourse_xq:
                        cev_adtr_choose_acourse_xq.setText((String) obj);
                        break;
                }
            }
        });
    }

    /**
     * The search button runs initData with the pickers' current texts.
     */
    @OnClick(R.id.btn__choose_acourse_alq)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn__choose_acourse_alq:
                initData();
                break;
        }
    }

    // 异步请求返回时调用
    @Override
    public void hideLoading(String status, String inter, List<?> list) {
        // upAndDown 1 stops a pull-to-refresh and 2 stops a load-more, each after 500 ms; any
        // other value stops neither.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        // On "err" the message in inter is shown as a toast; successful data is handled in
        // responseSuccess, not here.
        if (status.equals("err")) {
            toast(inter);
            return;
        }
    }

    @Override
    public void showLoading() {

    }

    // 没有数据时的展示
    public void noDataUI(List<?> data) {
        if (null != data && data.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object result, String methodName) {
        // A result that is not a QueryWeekEntity leaves item null, so the pickers keep their
        // values, but initData still runs a search.
        if (TextUtils.equals("week", methodName)) {
            QueryWeekEntity item = null;
            try {
                item = (QueryWeekEntity) result;
            } catch (Exception e) {
            }
            if (item != null) {
                cev_adtr_choose_acourse_year.setText(item.getSchYear());
                cev_adtr_choose_acourse_term.setText(item.getSchSemester());
                cev_adtr_choose_acourse_week.setText(item.getSchWeek());
                // Converts the server weekday to the picker's labels, e.g. "星期三" becomes "周三"; an
                // unmatched or null day keeps the default "周一".
                String weekText = "周一";
                if (TextUtils.equals("星期一", item.getSchDayOfWeek())) {
                    weekText = "周一";
                } else if (TextUtils.equals("星期二", item.getSchDayOfWeek())) {
                    weekText = "周二";
                } else if (TextUtils.equals("星期三", item.getSchDayOfWeek())) {
                    weekText = "周三";
                } else if (TextUtils.equals("星期四", item.getSchDayOfWeek())) {
                    weekText = "周四";
                } else if (TextUtils.equals("星期五", item.getSchDayOfWeek())) {
                    weekText = "周五";
                } else if (TextUtils.equals("星期六", item.getSchDayOfWeek())) {
                    weekText = "周六";
                } else if (TextUtils.equals("星期日", item.getSchDayOfWeek())) {
                    weekText = "周日";
                }
                cev_adtr_choose_acourse_xq.setText(weekText);
            }
            initData();
        }
    }

    //学年信息
    private void getArea() {
        // Loads the "chargeYear" dictionary; on "ok" each entry's dataValue becomes one year
        // option and the year picker is rebuilt with the full list.
        ServiceUtils area = new ServiceUtils();
        area.getDicTionList(context, "chargeYear");
        area.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(obj));
                if ("ok".equals(type)) {
                    ledLocalList = (List<Dictionary>) obj;
                    for (int i = 0; i < ledLocalList.size(); i++) {
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(cev_adtr_choose_acourse_year, smsSel);
                }
            }
        });
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int pageManage) {
        if (data != null) {
            SignInClassResponse res = (SignInClassResponse) data;
            if (res == null) {
                return;
            }
            List<SignInClassBean> datas = res.getDatas();
            // Page 1 means a new search or a refresh, so earlier rows are dropped before the new
            // ones are added.
            if (signInTolimp.getPageNum() == 1) {
                mDataList.clear();
            }
            // A null datas list still refreshes the view, so a page-1 response without data shows
            // the placeholder.
            if (datas == null) {
                noDataUI(mDataList);
                chooseAcourseAdapter.notifyDataSetChanged();
                return;
            }
            mDataList.addAll(datas);
            noDataUI(mDataList);
            chooseAcourseAdapter.notifyDataSetChanged();
        }
    }

    public void initData() {
        String year = cev_adtr_choose_acourse_year.getText();
        String week = cev_adtr_choose_acourse_week.getText();
        String xq = "";
        // Any term text other than "第一学期", including an empty one, is sent as "2".
        String term = cev_adtr_choose_acourse_term.getText().equals("第一学期") ? "1" : "2";
        // Maps the weekday label to one character, e.g. "周日" to "七"; unmatched text leaves xq
        // empty.
        switch (cev_adtr_choose_acourse_xq.getText()) {
            case "周一":
                xq = "一";
                break;
            case "周二":
                xq = "二";
                break;
            case "周三":
                xq = "三";
                break;
            case "周四":
                xq = "四";
                break;
            case "周五":
                xq = "五";
                break;
            case "周六":
                xq = "六";
                break;
            case "周日":
                xq = "七";
                break;
        }
        isVisible = true;
        // The four filters go into SignInTolimp through these setters; refresh and load-more later
        // reuse them unchanged.
        signInTolimp.setTitle(year);
        signInTolimp.setReleaseDate(term);
        signInTolimp.setDepartment(week);
        signInTolimp.setWeek(xq);
        // The faculty number is set only when a teacher is logged in; otherwise any value stored
        // earlier remains.
        if (GT_Config.sysTeacher != null)
            signInTolimp.setFacultyNo(GT_Config.sysTeacher.getFacultyNo());
        DialogUtils.showLoadingDialog(this, "加载中...");
        // Resets to page 1 so responseSuccess replaces the list instead of appending to it.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(41);
        iLibPresenter.fetch();

        // Closes the filter panel and shows the search icon once the query has been sent.
        ll_alq_find_sj.setVisibility(View.GONE);
        top_right.setVisibility(View.VISIBLE);
        isVisible = false;
    }

    @Override
    public void onError(String error, String msg) {

    }


    /**
     * Hands back the activity itself as the context for the presenter's requests.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
