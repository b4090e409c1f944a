/*
 * Lists SignInClassBean rows filtered by school year, term, week number and weekday, each chosen
 * on a LableWheelPicker control. init and every onResume run filterCondition. It fills the picker
 * options, asks TremCourseManager for the current week and loads the year options through
 * ServiceUtils. The "week" reply in onSuccess presets the pickers and calls initData. initData
 * turns the picker texts into query values on signInTolimp, the object wrapped by the presenter
 * from createPresenter, and calls iLibPresenter.fetch(). Results reach responseSuccess, which
 * replaces rows on page 1 and appends them otherwise, while hideLoading ends pull animations and
 * shows errors.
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
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.ktSignIntoAdapter;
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

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

public class SignInToClass extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.top_right)
    LinearLayout top_right;

    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Tracks whether the filter panel ll_alq_find_sj is shown; the top_right tap toggles it, and
     * initData leaves it false after hiding the panel.
     */
    private boolean isVisible = false;

    /** 无数据展示界面 */
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.ll_alq_sign_into_find_sj)
    LinearLayout ll_alq_find_sj;
    // 年
    @BindView(R.id.cev_adtr_school_year)
    LableWheelPicker cev_adtr_school_year;

    // 学期
    @BindView(R.id.cev_adtr_school_term)
    LableWheelPicker cev_adtr_school_term;

    // 当前第几周
    @BindView(R.id.cev_adtr_week)
    LableWheelPicker cev_adtr_week;
    @BindView(R.id.cev_adtr_school_xq)
    LableWheelPicker cev_adtr_school_xq;

    /**
     * Option lists for the year, term, week and weekday pickers; each is cleared before it is
     * refilled, so repeated filterCondition calls do not duplicate entries.
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> smsSelTerm = new ArrayList<>();
    private List<String> smsSelWeek = new ArrayList<>();
    private List<String> smsSelXq = new ArrayList<>();
    /**
     * Replaced by the dictionary list from the year request in getArea.
     */
    List<Dictionary> ledLocalList = new ArrayList<>();

    private List<SignInClassBean> mDataList;
    private ktSignIntoAdapter signIntoAdapter;
    private SignInTolimp signInTolimp;
    /**
     * Screen mode from the "sign" extra, default 1. It picks the title and is passed to the
     * adapter and to setFlg. Only the value 31 makes rows open LookSignInActivity.
     */
    private int sign;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field because the query setters and paging calls below act on this same object
        // that the presenter wraps.
        signInTolimp = new SignInTolimp(this, this);
        return new ILibPresenter<>(signInTolimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.sign_into_class_main);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the filters and reloads the current week each time the screen returns to the
        // foreground, which also reruns the query through onSuccess.
        filterCondition();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        setRightImage(R.mipmap.icon_graly_search);
        sign = getIntent().getIntExtra("sign", 1);
        if (sign == 1) {
            initHead("课次查询", 1, 0);
        } else {
            initHead("签到信息", 1, 0);
        }
        filterCondition();
        // Toggles the filter panel; isVisible mirrors its visibility.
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
        // mDataList is created once here and afterwards only cleared or appended to, never
        // reassigned.
        signIntoAdapter = new ktSignIntoAdapter(this, R.layout.sign_into_class_item_main, mDataList, sign);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(signIntoAdapter);
        if (sign == 31) {
            signIntoAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                @Override
                public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                    return false;
                }

                @Override
                public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                    // position indexes mDataList, the list the adapter was built with.
                    Intent intent = new Intent(context, LookSignInActivity.class);
                    intent.putExtra("id", mDataList.get(position).getId());
                    startActivity(intent);
                }
            });
        }
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Stores the layout and mode 1 so hideLoading can end the refresh animation; the
                // query reloads page 1 with the filter values already on signInTolimp.
                refreshLay = refreshlayout;
                upAndDown = 1;
                signInTolimp.setPageNum(1);
                signInTolimp.setFlg(sign);
                iLibPresenter.fetch();
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Records the layout and mode 2, which makes hideLoading call finishLoadMore.
                refreshLay = refreshlayout;
                upAndDown = 2;
            }
        });
        // Starts with the empty-state view because mDataList is still empty.
        noDataUI(mDataList);
    }
    /**
     * @Description:课程筛选条件
     */
    private void filterCondition() {
        // 查询当前周信息
        TremCourseManager.getInstance().listHomeweekNum(context, "week", this);
        // This fetch uses whatever filters signInTolimp already holds; the week reply later runs
        // initData with the preset filters.
        iLibPresenter.fetch();
        getArea();

        // The year options stay empty until getArea's callback refills them.
        smsSel.clear();
        initSelectionCriteria(cev_adtr_school_year, smsSel);
        smsSelTerm.clear();
        smsSelTerm.add("第一学期");
        smsSelTerm.add("第二学期");
        initSelectionCriteria(cev_adtr_school_term, smsSelTerm);

        smsSelWeek.clear();
        // Week options are the strings "1" to "20".
        for (int i = 0; i < 20; i++) {
            smsSelWeek.add("" + (i + 1));
        }
        initSelectionCriteria(cev_adtr_week, smsSelWeek);
        smsSelXq.clear();
        smsSelXq.add("周一");
        smsSelXq.add("周二");
        smsSelXq.add("周三");
        smsSelXq.add("周四");
        smsSelXq.add("周五");
        smsSelXq.add("周六");
        smsSelXq.add("周日");
        initSelectionCriteria(cev_adtr_school_xq, smsSelXq);

    }

    /**
     * Sets the picker's option list and a selection callback. The callback switches on the
     * picker's id so the chosen text goes back to that same picker, and any unlisted id is
     * ignored.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> list) {
        lableWheelPicker.dialog.setData(list, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object obj) {
                switch (lableWheelPicker.getId()) {
                    case R.id.cev_adtr_school_year:
                        cev_adtr_school_year.setText((String) obj);
                        break;
                    case R.id.cev_adtr_school_xq:
                        cev_adtr_school_xq.setText((String) obj);
                        break;
                    case R.id.cev_adtr_school_term:
                        cev_adtr_school_term.setText((String) obj);
                        break;
                    case R.id.cev_adtr_week:
                        cev_adtr_week.setText((String) obj);
                        break;
                }
            }
        });
    }
    @OnClick({R.id.btn_sign_into_alq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_into_alq:
                initData();
                break;
        }
    }
    @Override
    public void showLoading() {

    }
    @Override
    public void hideLoading(String s, String t, List<?> list) {
        // In this class, upAndDown is set only by the two pull listeners: 1 ends the refresh and 2
        // ends the load-more, each after 500 ms.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        // Only the "err" status shows t as a toast; s must not be null.
        if (s.equals("err")) {
            toast(t);
        }
    }

    public void noDataUI(List<?> list) {
        // A null or empty list shows nodataLay in place of the list.
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccess(Object o, String typeFlag) {
        // Only the "week" reply requested in filterCondition is handled here.
        if (TextUtils.equals("week", typeFlag)) {
            QueryWeekEntity weekEntity = null;
            try {
                // A failed cast leaves weekEntity null, so the pickers keep their texts but
                // initData still runs.
                weekEntity = (QueryWeekEntity) o;
            } catch (Exception e) {}
            if (weekEntity != null) {
                cev_adtr_school_year.setText(weekEntity.getSchYear());
                cev_adtr_school_term.setText(weekEntity.getSchSemester());
                cev_adtr_week.setText(weekEntity.getSchWeek());
                // Maps the "星期" weekday name to the matching "周" option; an unmatched or null
                // value falls back to "周一". For example, "星期日" becomes "周日".
                String dayOfWeek = "周一";
                if (TextUtils.equals("星期一", weekEntity.getSchDayOfWeek())) {
                    dayOfWeek = "周一";
                } else if (TextUtils.equals("星期二", weekEntity.getSchDayOfWeek())) {
                    dayOfWeek = "周二";
                } else if (TextUtils.equals("星期三", weekEntity.getSchDayOfWeek())) {
                    dayOfWeek = "周三";
                } else if (TextUtils.equals("星期四", weekEntity.getSchDayOfWeek())) {
                    dayOfWeek = "周四";
                } else if (TextUtils.equals("星期五", weekEntity.getSchDayOfWeek())) {
                    dayOfWeek = "周五";
                } else if (TextUtils.equals("星期六", weekEntity.getSchDayOfWeek())) {
                    dayOfWeek = "周六";
                } else if (TextUtils.equals("星期日", weekEntity.getSchDayOfWeek())) {
                    dayOfWeek = "周日";
                }

                cev_adtr_school_xq.setText(dayOfWeek);
            }
            // Runs the query with the preset filters, so opening or resuming the screen loads rows
            // without a button tap.
            initData();
        }
    }

    private void getArea() {
        // 学年
        ServiceUtils utils = new ServiceUtils();
        // The dictionary request under "chargeYear" supplies the year options; its callback is set
        // after the call is made.
        utils.getDicTionList(context, "chargeYear");
        utils.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(o));
                // Only the "ok" status fills the options. smsSel is cleared first, so each response
                // replaces the years.
                if ("ok".equals(s)) {
                    ledLocalList = (List<Dictionary>) o;
                    smsSel.clear();
                    for (int i = 0; i < ledLocalList.size(); i++) {
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(cev_adtr_school_year, smsSel);
                }
            }
        });
    }
    @Override
    public Context getContext() {
        return this;
    }
    @Override
    public void onError(String s, String s1) {

    }
    /**
     * 框架回调数据成功结果
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int apiFlg) {
        // apiFlg is not checked, so every response is treated as a SignInClassResponse.
        if (entity == null) return;
        SignInClassResponse asl = (SignInClassResponse) entity;
        if (asl == null) return;
        List<SignInClassBean> datas = asl.getDatas();
        // Page 1 replaces the rows and later pages append. A response with no data still refreshes
        // the adapter and the empty view.
        if (signInTolimp.getPageNum() == 1) {
            mDataList.clear();
        }
        if (datas != null) {
            mDataList.addAll(datas);
        }
        noDataUI(mDataList);
        signIntoAdapter.notifyDataSetChanged();
    }

    /**
     * @Description: 开启页面调用这个方法：
     */
    public void initData() {
        String year = cev_adtr_school_year.getText();
        String week = cev_adtr_week.getText();
        // Any term text other than "第一学期" becomes "2".
        String term = cev_adtr_school_term.getText().equals("第一学期") ? "1" : "2";
        String xq = "";
        // Maps the weekday option to its query code: "周一" gives "一" and "周日" gives "七"; any other
        // text leaves xq empty.
        switch (cev_adtr_school_xq.getText()) {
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
        // The values go into setters whose names differ from their content: year to setTitle, term
        // code to setReleaseDate, week number to setDepartment and weekday code to setWeek. With
        // 第二学期, week 5 and 周三, the query gets "2", "5" and "三".
        signInTolimp.setTitle(year);
        signInTolimp.setReleaseDate(term);
        signInTolimp.setDepartment(week);
        signInTolimp.setWeek(xq);
        // facultyNo is set only when GT_Config.sysTeacher is non-null.
        if (GT_Config.sysTeacher != null) {
            signInTolimp.setFacultyNo(GT_Config.sysTeacher.getFacultyNo());
        }
        DialogUtils.showLoadingDialog(SignInToClass.this, "加载中...");
        // A search always restarts at page 1, so responseSuccess replaces the rows.
        signInTolimp.setPageNum(1);
        signInTolimp.setFlg(sign);
        iLibPresenter.fetch();
        // Hides the filter panel. isVisible ends false to match it, so the next top_right tap
        // opens the panel again.
        ll_alq_find_sj.setVisibility(View.GONE);
        top_right.setVisibility(View.VISIBLE);
        isVisible = false;
    }
}
