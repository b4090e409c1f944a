/*
 * Lists classroom patrol evaluations page by page and filters them by evaluation grade, intake
 * year, department, major and class. Startup requests the year and department lists. Picking a
 * department loads its majors, and picking a major loads its classes, with the lower choices
 * cleared each time. Every reply returns through onSuccess or onError, keyed by a flag string. The
 * list query sends the pickers' current text plus the shared page counter, which refresh,
 * load-more, resume, btnSub and error rollback all adjust. The title's add icon opens
 * IntelligentClassDialog, and tapping a row opens IntelligentClassDetailsActivity with the row's
 * id.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.smartattendance.SmartManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.entrty.oa.SmartClassBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartDeptBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartGradeBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartMajorBean;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public class IntelligentClassActivity extends BaseActivity {

    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.cev_adtr_school_xq)
    LableWheelPicker cevAdtrSchoolXq;//评价等级（优/中/差）
    @BindView(R.id.cev_adtr_school_year)
    LableWheelPicker cevAdtrSchoolYear;
    @BindView(R.id.cev_adtr_school_term)
    LableWheelPicker cevAdtrSchoolTerm;
    @BindView(R.id.cev_adtr_week)
    LableWheelPicker cevAdtrWeek;
    @BindView(R.id.cev_adtr_school_class)
    LableWheelPicker cevAdtrSchoolClass;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.btn_sign_into_alq)
    Button btnSignIntoAlq;
    @BindView(R.id.ll_alq_sign_into_find_sj)
    LinearLayout llAlqSignIntoFindSj;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout mrlStore;

    /**
     * The page is 1-based. Load-more adds one, while refresh, resume and btnSub reset it to 1, and
     * a failed later page subtracts one again.
     */
    private int page = 1;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * Filled from the "gradeList" reply and only ever appended to, so a second reply would add
     * duplicate years.
     */
    List<String> nianjis = new ArrayList<>();
    List<String> yuanxis = new ArrayList<>();
    List<String> zhuanyes = new ArrayList<>();
    List<String> classs = new ArrayList<>();
    /**
     * The fixed options for the evaluation-grade picker, passed as plain strings.
     */
    List<String> yujings = new ArrayList<>();

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page with the current filters every time the screen resumes,
        // including after returning from the add or detail screen.
        page = 1;
        initData();
    }

    @Override
    protected void initView() {
        // One loading dialog covers two requests. Whichever reply arrives first closes it, because
        // both onSuccess and onError cancel it.
        DialogUtils.showLoadingDialog(context, "加载中。。。");
        SmartManager.getInstance().getGradeList(context, "gradeList", this);
        SmartManager.getInstance().newDeptInfo(context, "deptList", this);
        yujings.add("优");
        yujings.add("中");
        yujings.add("差");
        initSelectionCriteria(cevAdtrSchoolXq, yujings);
        titleSs.addRightListener(R.drawable.icon_right_add, view -> {
            startActivity(new Intent(this, IntelligentClassDialog.class));
        });
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.intelligent_class_list_item_main) {
            @Override
            protected void convert(BaseViewHolder holder, JSONObject item) {
                holder.setText(R.id.tv_wll_item_title, item.getString("className"));
                holder.setText(R.id.tv_te_item_stime, item.getString("evaluateTime"));
                holder.setText(R.id.tv_te_item_type, item.getString("courseTeacherName"));
                holder.setText(R.id.tv_electrcity_seat, "授课教师：");
                holder.setText(R.id.tv_electrcity_stime, "巡查时间：");
                if (TextUtils.equals(item.getString("scoreValue"), "差")) {
                    holder.setTextColor(R.id.tv_item_status, Color.RED);
                    holder.setText(R.id.tv_item_status, item.getString("scoreValue") + "/" + item.getString("warningLeave"));
                } else {
                    holder.setTextColor(R.id.tv_item_status, Color.GREEN);
                    holder.setText(R.id.tv_item_status, item.getString("scoreValue") + "/正常");
                }
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        // The empty_list layout is shown in place of rows when the adapter holds no data.
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));


        // Choosing a department blanks the major and class texts, so a stale pair is never sent
        // with the new department. It then asks for that department's majors, and the "majorList"
        // reply fills cevAdtrWeek.
        cevAdtrSchoolTerm.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                SmartDeptBean bean = (SmartDeptBean) obj;
                cevAdtrSchoolTerm.setText(bean.getDeptName());
                cevAdtrWeek.setText("");
                cevAdtrSchoolClass.setText("");
                DialogUtils.showLoadingDialog(context, "加载中。。。");
                SmartManager.getInstance().majorInfo(context, "majorList", bean.getId(), IntelligentClassActivity.this);
            }
        });
        // Same cascade one level down: the class text is cleared, and the "classList" reply fills
        // the class picker for the chosen major.
        cevAdtrWeek.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                SmartMajorBean bean = (SmartMajorBean) o;
                cevAdtrWeek.setText(bean.getMajorFullName());
                cevAdtrSchoolClass.setText("");
                DialogUtils.showLoadingDialog(context, "加载中。。。");
                SmartManager.getInstance().administrativeClass(context, "classList", bean.getId(), IntelligentClassActivity.this);
            }
        });
        // Only the display text changes, and initData reads the filter from that text.
        cevAdtrSchoolClass.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                SmartClassBean bean = (SmartClassBean) o;
                cevAdtrSchoolClass.setText(bean.getClassName());
            }
        });
    }

    /**
     * Loads plain strings with an empty display key. The callback writes the chosen string into
     * whichever of the two string pickers cev is, matched by id. Other pickers passed here would
     * get no text update.
     */
    private void initSelectionCriteria(LableWheelPicker cev, List<String> s) {
        cev.dialog.setData(s, "");
        cev.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {

                switch (cev.getId()) {
                    case R.id.cev_adtr_school_xq:
                        cevAdtrSchoolXq.setText((String) o);
                        break;

                    case R.id.cev_adtr_school_year:
                        cevAdtrSchoolYear.setText((String) o);
                        break;
                }
            }
        });

    }

    @Override
    protected void addListener() {
        // The refresh layout drives the same page counter: pulling down restarts at page 1, and
        // loading more asks for the next page.
        mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                initData();
            }
        });
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The lambda's own adapter parameter shadows the field, so the field is named
            // explicitly to read the tapped row.
            JSONObject item = IntelligentClassActivity.this.adapter.getData().get(position);
            Intent intent = new Intent(context, IntelligentClassDetailsActivity.class);
            intent.putExtra("id", item.getString("id"));
            startActivity(intent);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.intelligent_class_main;
    }

    /**
     * Filters are the pickers' displayed texts, in this order: year, department, major, class,
     * evaluation grade. A picker left unset sends its current text, which may be empty.
     */
    public void initData() {
        IntelligentClassManager.getInstance().patrolCourseInfoList(context, "rollList", cevAdtrSchoolYear.getText(), cevAdtrSchoolTerm.getText(), cevAdtrWeek.getText(), cevAdtrSchoolClass.getText(), cevAdtrSchoolXq.getText(), page, this);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String msg, String flg) {
        // Both refresh and load-more animations are stopped on any failure, whichever one was
        // running.
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        // Rolling the page back lets the next load-more retry the page that failed. For example,
        // page 3 fails, page goes back to 2, and the next pull asks for 3 again.
        if ("rollList".equals(flg) && page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(Object bean, String flg) {
        mrlStore.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("rollList".equals(flg)) {
            List<JSONObject> list = (List<JSONObject>) bean;
            if (list != null) {
                // Page 1 replaces the rows and later pages append them. A null list leaves the
                // adapter as it was.
                if (page == 1) {
                    adapter.setNewData(list);
                } else {
                    adapter.addData(list);
                }
            }
        } else if ("gradeList".equals(flg)) {
            List<SmartGradeBean> gradeList = (List<SmartGradeBean>) bean;
            List<SmartGradeBean> list = new ArrayList<>();
            // 只取最近的四个年级
            if (gradeList.size() > 4) {
                // With six grades, subList(2, 6) keeps indices 2 to 5, the last four in reply
                // order. With four or fewer, the whole list is used.
                list = gradeList.subList(gradeList.size() - 4, gradeList.size());
            } else {
                list = gradeList;
            }
            for (SmartGradeBean grade : list) {
                nianjis.add(grade.getDataValue());
            }
            // The year picker gets its data only after the reply arrives, so it is empty until
            // then.
            initSelectionCriteria(cevAdtrSchoolYear, nianjis);
        } else if ("deptList".equals(flg)) {
            List<SmartDeptBean> deptList = (List<SmartDeptBean>) bean;
            // The second argument names the property the picker displays for each bean. The
            // selected bean itself is passed back to the callback set in initView.
            cevAdtrSchoolTerm.dialog.setData(deptList, "deptName");
        } else if ("majorList".equals(flg)) {
            List<SmartMajorBean> majorList = (List<SmartMajorBean>) bean;
            cevAdtrWeek.dialog.setData(majorList, "majorFullName");
        } else if ("classList".equals(flg)) {
            List<SmartClassBean> classList = (List<SmartClassBean>) bean;
            cevAdtrSchoolClass.dialog.setData(classList, "className");
        }

    }


    /**
     * Reruns the query with the current filters from the first page.
     */
    public void btnSub(View view) {
        page = 1;
        initData();
    }
}
