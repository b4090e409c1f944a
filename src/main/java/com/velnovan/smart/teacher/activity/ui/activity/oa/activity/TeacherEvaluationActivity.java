/*
 * Shows a teacher's evaluation records in a pull-to-refresh list, filtered by school year,
 * semester, week and weekday. Each resume asks for the current week, whose reply is tagged "week",
 * fetches the school-year dictionary and refills the four pickers. When the week reply arrives,
 * onSuccess fills the pickers and calls initData, which copies the filters into the
 * TeacherEvaluatonlimp presenter, resets it to page 1 and fetches. Results come back through
 * responseSuccess, which rebuilds or extends the shared mDataList and toggles the empty view,
 * while hideLoading ends the refresh or load-more animation.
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
import com.velnovan.smart.teacher.activity.lmpl.TremCourseManager;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.TeacherEvaluationsAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.TeacherEvaluationBean;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.imp.TeacherEvaluatonlimp;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.response.TeacherEvaluationResponse;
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
 * 教师评教列表
 */
public class TeacherEvaluationActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {
    //右边搜索按钮
    @BindView(R.id.top_right)
    LinearLayout top_right;
    //刷新布局控件
    @BindView(R.id.sl_alq_te_refreshLayout)
    SmartRefreshLayout refreshLayout;
    //数据RecyclerView
    @BindView(R.id.rv_alq_te_query)
    RecyclerView rv_alq_query;
    //没有数据显示布局
    @BindView(R.id.lv_alq_te_nodata)
    LinearLayout nodataLay;
    //搜索栏布局
    @BindView(R.id.ll_alq_te_find_sj)
    LinearLayout ll_alq_find_sj;
    /**
     * These four pickers hold the filter values. Their text is written by the week lookup or by a
     * picker choice, and initData reads it back.
     */
    @BindView(R.id.cev_adtr_school_year)
    LableWheelPicker cev_adtr_school_year;
    @BindView(R.id.cev_adtr_school_term)
    LableWheelPicker cev_adtr_school_term;
    @BindView(R.id.cev_adtr_week)
    LableWheelPicker cev_adtr_week;
    @BindView(R.id.cev_adtr_school_xq)
    LableWheelPicker cev_adtr_school_xq;
    //Presenter控制类对象
    private TeacherEvaluatonlimp teacherEvaluatonlimp;
    //标识是否显示搜索栏
    private boolean isVisible=false;
    //adapter
    private TeacherEvaluationsAdapter teacherEvaluationsAdapter;
    //评教数据源
    private List<TeacherEvaluationBean> mDataList;
    /**
     * School-year options from the "chargeYear" dictionary. The list is empty until getArea's
     * callback fills it, so the year picker is first bound to an empty list.
     */
    private List<String> smsSel= new ArrayList<>();
    /**
     * Fixed option lists that filterCondition clears and refills on every resume, so repeated
     * resumes do not add duplicate entries.
     */
    private List<String> smsSelTerm= new ArrayList<>();
    private List<String> smsSelWeek = new ArrayList<>();
    private List<String> smsSelXq = new ArrayList<>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter's implementation is kept in a field so that filters, page number and flag
        // can be set on it before each iLibPresenter.fetch().
        teacherEvaluatonlimp = new TeacherEvaluatonlimp(this, this);
        return new ILibPresenter<ILibView>(teacherEvaluatonlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.teacher_evaluation_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Running on every resume means that coming back from the evaluation detail screen reloads
        // the current week and the list.
        filterCondition();
    }

    @Override
    protected void init() {
        // Binding must come first, because every later step in init touches the bound view fields.
        ButterKnife.bind(this);
        initHead("教师评教",1,0);
        setRightImage(R.mipmap.icon_graly_search);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search button toggles the filter bar. isVisible mirrors the bar's visibility
                // and initData also resets it to false.
                if(isVisible){
                    ll_alq_find_sj.setVisibility(View.GONE);
                    isVisible=false;
                }else{
                    ll_alq_find_sj.setVisibility(View.VISIBLE);
                    isVisible=true;
                }
            }
        });
        //初始化数据源
        mDataList= new ArrayList<>();
        //初始化adapter
        teacherEvaluationsAdapter = new TeacherEvaluationsAdapter(this,R.layout.teacher_evaluation_item_main,mDataList);
        //创建线性布局管理器
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        //设置布局管理器
        rv_alq_query.setLayoutManager(manager);
        //设置adapter
        rv_alq_query.setAdapter(teacherEvaluationsAdapter);
        //设置item点击事件
        teacherEvaluationsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Only rows whose teacher-submit value is 1 open the detail screen, and taps on
                // other rows do nothing. The row is passed as the Serializable extra "data", so
                // the cast throws ClassCastException at runtime if the bean is not Serializable.
                if(mDataList.get(position).getTeacherSubmit() == 1) {
                    Intent intent = new Intent(TeacherEvaluationActivity.this, OnlineTeachingEvaluationActivity.class);
                    intent.putExtra("data", (Serializable) mDataList.get(position));
                    TeacherEvaluationActivity.this.startActivity(intent);
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Pull-down records mode 1 so that hideLoading calls finishRefresh. It also resets
                // the presenter to page 1 with flag 1, which makes responseSuccess clear the list
                // before adding the new rows.
                refreshLay = refreshlayout;
                upAndDown = 1;
                teacherEvaluatonlimp.setPageNum(1);
                teacherEvaluatonlimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        //上拉加载
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // Load-more does not touch the page number here. Mode 2 makes hideLoading call
                // finishLoadMore, and responseSuccess appends whenever the presenter's page is not
                // 1.
                refreshLay = refreshlayout;
                upAndDown = 2;
                iLibPresenter.fetch();
            }
        });
        // The list is still empty at this point, so the no-data layout shows until the first
        // response arrives.
        noDataUI(mDataList);
    }

    private void filterCondition(){
        // The week lookup answers through onSuccess with the tag "week", which then sets all four
        // pickers and calls initData.
        TremCourseManager.getInstance().listHomeweekNum(context, "week",this);
        // This fetch uses whatever filters the presenter already holds, before the week reply
        // updates them.
        iLibPresenter.fetch();
        getArea();
        // The year list may still be empty here. getArea's callback rebinds the picker once the
        // dictionary arrives.
        initSelectionCriteria(cev_adtr_school_year, smsSel);
        smsSelTerm.clear();
        smsSelTerm.add("第一学期");smsSelTerm.add("第二学期");
        initSelectionCriteria(cev_adtr_school_term, smsSelTerm);
        smsSelWeek.clear();
        // Week options are the strings "1" through "20".
        for (int i = 0; i < 20; i++) {
            smsSelWeek.add(i + 1 + "");
        }
        initSelectionCriteria(cev_adtr_week, smsSelWeek);
        smsSelXq.clear();
        smsSelXq.add("周一");smsSelXq.add("周二"); smsSelXq.add("周三");smsSelXq.add("周四");
        smsSelXq.add("周五");smsSelXq.add("周六"); smsSelXq.add("周日");
        initSelectionCriteria(cev_adtr_school_xq, smsSelXq);
    }

    @OnClick({R.id.btn_te_alq})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_te_alq://查询
                initData();
                break;
        }
    }
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * 选项初始化
     * @param lableWheelPicker
     * @param stv_1
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> stv_1) {
        // The callback writes the chosen value back into the picker whose id matches. A picker
        // with any other id gets no text.
        lableWheelPicker.dialog.setData(stv_1,"");
        lableWheelPicker.dialog.setT(new LibBaseCallback<Object>() {
            @Override
            public void callback(String s, Object o) {
                switch(lableWheelPicker.getId()){
                    case R.id.cev_adtr_school_year :
                        cev_adtr_school_year.setText((String) o);
                        break;
                    case R.id.cev_adtr_school_term  :
                        cev_adtr_school_term.setText((String)o);
                        break;
                    case R.id.cev_adtr_school_xq  :
                        cev_adtr_school_xq.setText((String)o);
                        break;
                    case R.id.cev_adtr_week :
                        cev_adtr_week.setText((String)o);
                        break;
                }
            }
        });
    }


    @Override
    public void hideLoading(String s, String message, List<?> list) {
        // upAndDown decides which animation to end, each after a 500 ms delay. Any other value
        // ends neither.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
        // Only the "err" status shows the message as a toast.
        if (s.equals("err")) {
            toast(message);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 没有数据显示UI
     */

    public void noDataUI(List<?> list) {
        // A null or empty list hides the RecyclerView and shows the no-data layout.
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onSuccess(Object o, String s) {
        // Only the "week" tag is handled, so replies with other tags are ignored.
        if (TextUtils.equals("week", s)) {
            QueryWeekEntity bean=null;
            try {
                // If the cast fails, bean stays null. The pickers then keep their current text,
                // but initData still runs with it.
                bean=(QueryWeekEntity) o;
            } catch (Exception e) {
            }
            if(bean!=null){
                cev_adtr_school_year.setText(bean.getSchYear());
                cev_adtr_school_term.setText(bean.getSchSemester());
                cev_adtr_week.setText(bean.getSchWeek());
                // Maps full weekday names to the short picker labels. Unmatched or null names fall
                // back to "周一". For example, "星期三" becomes "周三", and initData turns that into "3".
                String schDayOfWeek  = "周一";
                if (TextUtils.equals("星期一", bean.getSchDayOfWeek())) {
                    schDayOfWeek = "周一";
                }else if (TextUtils.equals("星期二", bean.getSchDayOfWeek())) {
                    schDayOfWeek = "周二";
                }else if (TextUtils.equals("星期三", bean.getSchDayOfWeek())) {
                    schDayOfWeek = "周三";
                }else if (TextUtils.equals("星期四", bean.getSchDayOfWeek())) {
                    schDayOfWeek = "周四";
                }else if (TextUtils.equals("星期五", bean.getSchDayOfWeek())) {
                    schDayOfWeek = "周五";
                }else if (TextUtils.equals("星期六", bean.getSchDayOfWeek())) {
                    schDayOfWeek = "周六";
                }else if (TextUtils.equals("星期日", bean.getSchDayOfWeek())) {
                    schDayOfWeek = "周日";
                }
                cev_adtr_school_xq.setText(schDayOfWeek);
            }
            initData();
        }
    }

    /**
     * 获取字典
     */
    private void getArea() {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "chargeYear");
        // The listener is attached after the request has started. On status "ok" it takes each
        // Dictionary's dataValue as a year option and rebinds the year picker.
        serviceUtils.setI(new LibBaseCallback<Object>() {
            @Override
            public void callback(String s, Object o) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(o));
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
    public void responseSuccess(GTBaseResponDataEntity gtBaseResponDataEntity, int i) {
        // When the presenter is on page 1, the list is cleared before adding, so a refresh
        // replaces the rows instead of appending. For example, page 1 returning 10 rows gives 10,
        // then page 2 returning 10 rows gives 20.
        if (gtBaseResponDataEntity != null) {//获取数据
            TeacherEvaluationResponse response=(TeacherEvaluationResponse)gtBaseResponDataEntity;
            if (response == null ) { return; }
            List<TeacherEvaluationBean> datas = response.getDatas();
            if(teacherEvaluatonlimp.getPageNum() == 1){
                mDataList.clear();
            }
            // Null data still updates the views, so a page-1 reply without data leaves the no-data
            // layout showing.
            if (datas == null) {       noDataUI(mDataList); teacherEvaluationsAdapter.notifyDataSetChanged(); return;}
            mDataList.addAll(datas);
            noDataUI(mDataList);
            teacherEvaluationsAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void onError(String s, String s1) {

    }
    /**
     * 查询数据
     *
     */
    public void initData() {
        String cev_adtr_school_yearText = cev_adtr_school_year.getText();
        String cev_adtr_weekText = cev_adtr_week.getText();
        String cev_adtr_school_yearNum="1";
        // Any term text other than "第一学期" maps to "2".
        if(cev_adtr_school_term.getText().equals("第一学期")){
            cev_adtr_school_yearNum="1";
        }else{
            cev_adtr_school_yearNum="2";
        }
        String cev_adtr_school_xqText = "1";
        // Weekday labels map to "1" through "7". Unmatched text keeps the default "1".
        switch (cev_adtr_school_xq.getText()) {
            case "周一":
                cev_adtr_school_xqText="1";
                break;
            case "周二":
                cev_adtr_school_xqText="2";
                break;
            case "周三":
                cev_adtr_school_xqText="3";
                break;
            case "周四":
                cev_adtr_school_xqText="4";
                break;
            case "周五":
                cev_adtr_school_xqText="5";
                break;
            case "周六":
                cev_adtr_school_xqText="6";
                break;
            case "周日":
                cev_adtr_school_xqText="7";
                break;
        }
        isVisible = true;
        teacherEvaluatonlimp.setTitle(cev_adtr_school_yearText);
        teacherEvaluatonlimp.setXq(cev_adtr_school_yearNum);
        teacherEvaluatonlimp.setFacultyNo(cev_adtr_school_yearText);

        if (GT_Config.sysTeacher != null) {
            // The faculty number of the logged-in teacher is set only when GT_Config.sysTeacher is
            // present.
            teacherEvaluatonlimp.setJgh(GT_Config.sysTeacher.getFacultyNo());
        }
        DialogUtils.showLoadingDialog(TeacherEvaluationActivity.this, "加载中...");
        // Page 1 with flag 1 makes responseSuccess replace the list with the query result.
        teacherEvaluatonlimp.setPageNum(1);
        teacherEvaluatonlimp.setFlg(1);
        iLibPresenter.fetch();
        // Hides the filter bar and resets isVisible so that the next tap on the search button
        // opens the bar again.
        ll_alq_find_sj.setVisibility(View.GONE);
        top_right.setVisibility(View.VISIBLE);
        isVisible = false;

    }
}
