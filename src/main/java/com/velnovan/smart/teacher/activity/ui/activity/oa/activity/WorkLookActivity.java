/*
 * Shows a teacher a paged, filterable list of published items (homework, notices, other) for a
 * chosen year, semester, week number and weekday, and opens a detail screen for a tapped row. init
 * fills the five wheel pickers through filterCondition, which also asks for the current week and
 * for the year dictionary. The week reply in onSuccess prefills the pickers and runs initData,
 * which turns picker labels into query values on informationRelaeaseImpl and calls
 * iLibPresenter.fetch. hideLoading then merges informationRelaeaseImpl.getsList() into mDataList,
 * and pull-to-refresh or load-more rerun the same query with only the page number changed.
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
import com.velnovan.smart.teacher.activity.lmpl.InformationRelaeaseImpl;
import com.velnovan.smart.teacher.activity.lmpl.TremCourseManager;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.WorkLookAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.InformationReleaseBean;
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
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 作业查看
 */
public class WorkLookActivity extends GTBaseActivity implements ILibView, OnSubscriber {


    @BindView(R.id.cev_adtr_work_look_term)
    LableWheelPicker cev_adtr_work_look_term;           //学年

    @BindView(R.id.cev_adtr_work_look_week)
    LableWheelPicker cev_adtr_work_look_week;           //学期

    @BindView(R.id.cev_adtr_work_look_zc)
    LableWheelPicker cev_adtr_work_look_zc;           //周次

    @BindView(R.id.cev_adtr_work_look_xq)
    LableWheelPicker cev_adtr_work_look_xq;           //星期

    @BindView(R.id.cev_adtr_work_look_type)
    LableWheelPicker cev_adtr_work_look_type;           //类型


    /**
     * Renders mDataList; both hold the same list object, so rows must be changed in place on
     * mDataList and followed by notifyDataSetChanged.
     */
    private WorkLookAdapter workLookAdapter;
    private List<InformationReleaseBean> mDataList;

    @BindView(R.id.rv_alq_work_look_query)
    RecyclerView rv_alq_query;      //条目列表

    @BindView(R.id.lv_alq_work_look_nodata)
    LinearLayout nodataLay;         //无数据

    @BindView(R.id.ll_alq_sign_into_find_sj)
    LinearLayout ll_alq_find_sj;

    private InformationRelaeaseImpl informationRelaeaseImpl;        //接口管理类
    @BindView(R.id.sl_alq_work_look_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.top_right)
    LinearLayout top_right;

    /**
     * Week number text from the last search; every detail screen opened from a row receives this
     * value as "zc", whichever row is tapped.
     */
    private String week;

    /**
     * Whether the filter panel ll_alq_find_sj counts as shown; the top-right button flips it, and
     * initData leaves it false after hiding the panel.
     */
    private boolean isVisible = true;


    /**
     * Option lists for the pickers: smsSel starts empty and is filled from the year dictionary in
     * getArea, while the others are filled once in filterCondition.
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> smsSelTerm = new ArrayList<>();
    private List<String> smsSelWeek = new ArrayList<>();

    private List<String> smsSelXq = new ArrayList<>();

    private List<String> smsSelType = new ArrayList<>();




    /**
     * Holds the entries from the last successful year lookup; getArea replaces this reference with
     * the returned list.
     */
    List<Dictionary> ledLocalList = new ArrayList<>();

    /**
     * informationRelaeaseImpl is kept in a field so the query setters in initData and the refresh listeners
     * can change it before each fetch.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        informationRelaeaseImpl = new InformationRelaeaseImpl();
        return new ILibPresenter<>(informationRelaeaseImpl);
    }


    @Override
    protected void setLayout() {
        setContentView(R.layout.work_look_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        //绑定依赖注入
        ButterKnife.bind(this);
        initHead("作业查看",1,0);
        setRightImage(R.mipmap.icon_graly_search);
        // Must follow ButterKnife.bind because it configures the bound pickers; its asynchronous
        // replies later trigger the first search.
        filterCondition();

        // The search icon toggles the filter panel; the isVisible flag, not the view's actual
        // visibility, decides the next state.
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if(isVisible){
                    ll_alq_find_sj.setVisibility(LinearLayout.GONE);
                    isVisible = false;
                }else{
                    ll_alq_find_sj.setVisibility(LinearLayout.VISIBLE);
                    isVisible = true;
                }
            }
        });



        //创建数据
        mDataList = new ArrayList<>();
        workLookAdapter = new WorkLookAdapter(this, R.layout.work_look_item_main, mDataList);
        //创建线性布局
        LinearLayoutManager manager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL, false);
        //绑定布局
        rv_alq_query.setLayoutManager(manager);
        //绑定适配器
        rv_alq_query.setAdapter(workLookAdapter);
        workLookAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {


                // position indexes mDataList directly, which lines up with the adapter because
                // both share one list.
                InformationReleaseBean bean = mDataList.get(position);
                Intent intent = new Intent(context, StudentWorkMessageActivity.class);
                intent.putExtra("issueCode",bean.getIssueCode());
                intent.putExtra("kcmc",bean.getCourseName());
                intent.putExtra("zc",week);
                intent.putExtra("xq",bean.getWhatDay());
                intent.putExtra("title",bean.getTitle());

                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refreshLay and upAndDown record which gesture started this fetch so hideLoading
                // ends the matching animation; resetting to page 1 makes hideLoading drop the old
                // rows first.
                refreshLay = refreshLayout;
                upAndDown = 1;
                informationRelaeaseImpl.setPageNum(1);
                informationRelaeaseImpl.setFlg(1);
                iLibPresenter.fetch();//刷新
            }
        });

        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                upAndDown = 2;
                informationRelaeaseImpl.setFlg(1);
                // Moves to the next page with the query fields initData last set; for example
                // after page 1 and one load-more, pageNum is 2, so hideLoading appends rather than
                // clears.
                informationRelaeaseImpl.setPageNum( informationRelaeaseImpl.getPageNum() + 1);
                iLibPresenter.fetch();//加载下一页
            }
        });

        // Starts on the empty-state view, since mDataList stays empty until the first successful
        // reply.
        noDataUI(mDataList);
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * The search button runs the same query path as the automatic first search.
     */
    @OnClick({R.id.btn_work_look_alq})
    public void onViewClicked(View view) {
        if(view.getId() == R.id.btn_work_look_alq){
            initData();
        }
    }


    @Override
    public void showLoading() {

    }

    /**
     * upAndDown picks which animation to end, 500 ms later; any other value ends neither. Only
     * "ok" adds rows, taken from informationRelaeaseImpl.getsList(). "err" toasts errInfo, and any other
     * status changes nothing but the dialog and the animation.
     */
    @Override
    public void hideLoading(String status, String errInfo, List<?> list) {

        DialogUtils.cencelLoadingDialog();
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }

        if ("err".equals(status)) {//加载失败
            toast(errInfo);
        } else {
            if ("ok".equals(status)) { //请求成功
                // Page 1 means a new search or a pull-to-refresh, so old rows go; any later page
                // is appended after them.
                if (informationRelaeaseImpl.getPageNum() == 1) {
                    mDataList.clear();
                }
                mDataList.addAll(informationRelaeaseImpl.getsList());
                workLookAdapter.notifyDataSetChanged();
                noDataUI(mDataList);
            }
        }
    }



    /**
     * A non-empty list shows the RecyclerView; null or empty shows nodataLay instead.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * listHomeweekNum passes this activity as subscriber with extra "week", which onSuccess
     * matches. The term picker is set up here with smsSel still empty and set up again once
     * getArea's dictionary arrives.
     */
    private void filterCondition(){
        TremCourseManager.getInstance().listHomeweekNum(context,"week",this);

        getArea();



        initSelectionCriteria(cev_adtr_work_look_term, smsSel);

        smsSelTerm.add("第一学期");
        smsSelTerm.add("第二学期");
        initSelectionCriteria(cev_adtr_work_look_week, smsSelTerm);

        // Week numbers "1" through "20" as strings.
        for (int i = 0; i < 20; i++){
            smsSelWeek.add(i+1+"");
        }


        initSelectionCriteria(cev_adtr_work_look_zc, smsSelWeek);


        smsSelXq.add("周一");
        smsSelXq.add("周二");
        smsSelXq.add("周三");
        smsSelXq.add("周四");
        smsSelXq.add("周五");
        smsSelXq.add("周六");
        smsSelXq.add("周日");

        initSelectionCriteria(cev_adtr_work_look_xq, smsSelXq);

        smsSelType.add("作业");
        smsSelType.add("通知");
        smsSelType.add("其他");

        initSelectionCriteria(cev_adtr_work_look_type, smsSelType);
    }


    /**
     * Gives the picker its option list and a callback that writes the chosen value, cast to
     * String, into that picker's label. The switch picks the field by view id, so a picker with
     * any other id gets no label update; calling this again replaces both data and callback.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> list) {

        lableWheelPicker.dialog.setData(list, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                switch (lableWheelPicker.getId()) {

                    case R.id.cev_adtr_work_look_term:
                        cev_adtr_work_look_term.setText((String) obj);
                        break;
                    case R.id.cev_adtr_work_look_week:
                        cev_adtr_work_look_week.setText((String) obj);
                        break;

                    case R.id.cev_adtr_work_look_zc:
                        cev_adtr_work_look_zc.setText((String) obj);
                        break;
                    case R.id.cev_adtr_work_look_xq:
                        cev_adtr_work_look_xq.setText((String) obj);
                        break;
                    case R.id.cev_adtr_work_look_type:
                        cev_adtr_work_look_type.setText((String) obj);
                        break;
                }
            }
        });
    }

    /**
     * Asks for the "chargeYear" dictionary; on "ok" each entry's dataValue is appended to smsSel,
     * which is not cleared first, and the term picker is set up again. Any other code leaves the
     * year options unchanged.
     */
    private void getArea(){
        //学年字典查询
        ServiceUtils service = new ServiceUtils();
        service.getDicTionList(context,"chargeYear");
        service.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                LogUtil.i("Cordova.Plugin.Wechat","学年信息>>>"+ JSONObject.toJSONString(obj));
                if("ok".equals(code)){
                    ledLocalList = ( List<Dictionary>) obj;
                    for (int i =0;i < ledLocalList.size();i++){
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(cev_adtr_work_look_term, smsSel);
                }
            }
        });
    }


    /**
     * Acts only on extra "week". A failed cast leaves entity null, which skips the prefill but
     * still runs initData against whatever the pickers already show.
     */
    @Override
    public void onSuccess(Object object, String extra) {

        if(TextUtils.equals("week",extra)){
            QueryWeekEntity entity =null;
            try{
                entity = (QueryWeekEntity)object;
            }catch (Exception e){

            }

            if(entity!= null){
                cev_adtr_work_look_term.setText(entity.getSchYear());
                cev_adtr_work_look_week.setText(entity.getSchSemester());

                cev_adtr_work_look_zc.setText(entity.getSchWeek());

                // Maps labels "星期一" to "星期日" onto the picker's "周一" to "周日"; any other value falls
                // back to "周一".
                String dayOfWeek = "周一";
                if(TextUtils.equals("星期一",entity.getSchDayOfWeek())){
                    dayOfWeek = "周一";
                }else if(TextUtils.equals("星期二",entity.getSchDayOfWeek())){
                    dayOfWeek = "周二";
                }else if(TextUtils.equals("星期三",entity.getSchDayOfWeek())){
                    dayOfWeek = "周三";
                }else if(TextUtils.equals("星期四",entity.getSchDayOfWeek())){
                    dayOfWeek = "周四";
                }else if(TextUtils.equals("星期五",entity.getSchDayOfWeek())){
                    dayOfWeek = "周五";
                }else if(TextUtils.equals("星期六",entity.getSchDayOfWeek())){
                    dayOfWeek = "周六";
                }else if(TextUtils.equals("星期日",entity.getSchDayOfWeek())){
                    dayOfWeek = "周日";
                }

                cev_adtr_work_look_xq.setText(dayOfWeek);
                cev_adtr_work_look_type.setText("作业");

            }

            // First automatic search; it stops with a toast if no week number has been set.
            initData();


        }

    }


    @Override
    public void onError(String errCode, String errInfo) {

    }




    /**
     * Reads the five picker labels and converts them into query values; an empty week label
     * returns with a toast before anything on informationRelaeaseImpl changes.
     */
    public void initData(){

        // The year label is passed on unchanged as the title filter.
        String title = cev_adtr_work_look_term.getText();
        if (TextUtils.isEmpty(cev_adtr_work_look_zc.getText())) {
            toast("请选择周次");
            return;
        }
        week = cev_adtr_work_look_zc.getText();

        // Semester: "第一学期" gives 1, and any other text, including empty, gives 2.
        String xq = "1";
        String xqStr = cev_adtr_work_look_week.getText();//获取学期
        if(xqStr.equals("第一学期")){
            xq = "1";
        }else{
            xq = "2";
        }

        // Weekday: for example "周三" gives "三" and "周日" gives "七"; an unmatched label leaves jc as
        // "".
        String jc = "";

        String xqText = cev_adtr_work_look_xq.getText();
        switch (xqText){
            case "周一":
                jc = "一";
                break;
            case "周二":
                jc = "二";
                break;
            case "周三":
                jc = "三";
                break;
            case "周四":
                jc = "四";
                break;
            case "周五":
                jc = "五";
                break;
            case "周六":
                jc = "六";
                break;
            case "周日":
                jc = "七";
                break;
        }

        // Type: 作业 gives 1, 通知 2, 其他 3; any other label, including empty, gives 1.
        int type = 3;
        String typeStr = cev_adtr_work_look_type.getText();
        switch (typeStr){
            case "作业":
                type = 1;
                break;
            case "通知":
                type = 2;
                break;
            case "其他":
                type = 3;
                break;
            default:
                type = 1;
                break;
        }


        isVisible = true;
        //设定条件查询
        informationRelaeaseImpl.setTitle(title);
        informationRelaeaseImpl.setXq(Integer.parseInt(xq));
        // week has to parse as an integer; the picker offers "1" to "20", but onSuccess may also
        // set it from getSchWeek.
        informationRelaeaseImpl.setZc(Integer.parseInt(week));
        informationRelaeaseImpl.setJc(jc);
        // With no sysTeacher, informationRelaeaseImpl keeps whatever teacher code it already had.
        if (GT_Config.sysTeacher != null) {
            informationRelaeaseImpl.setTeacherCode(GT_Config.sysTeacher.getFacultyNo());
        }
        //查询类型
        informationRelaeaseImpl.setType(type);
        // The dialog is closed in hideLoading; page 1 here makes that reply replace the current
        // rows.
        DialogUtils.showLoadingDialog(this, "加载中...");
        informationRelaeaseImpl.setPageNum(1);
        informationRelaeaseImpl.setFlg(1);
        iLibPresenter.fetch();//刷新

        // Collapses the filter panel after searching and records it as hidden, so the next
        // top-right tap shows it again.
        ll_alq_find_sj.setVisibility(LinearLayout.GONE);
        top_right.setVisibility(LinearLayout.VISIBLE);
        isVisible = false;

    }
}
