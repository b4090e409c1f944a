/*
 * Lets the user search teachers by name, then either opens the chosen teacher's week timetable or
 * hands the teacher back to the caller. The keyboard search action stores the trimmed text and
 * mode 9 on the shared list model and triggers a fetch through the presenter. The result returns
 * through `hideLoading`, which builds the list and wires up click handling. The "sign" extra read
 * in `init` chooses which click outcome applies.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.TeacherPersonBean;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.course.adapter.HeartTeacherAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HeartClassAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.HeartToHeartTalkListlimp;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 教师搜索界面
 */
public class ChoiceTeacherActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {


    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rv_alq_choice_query;
    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lv_alq_sign_into_nodata;
    @BindView(R.id.et_student_name)
    EditText et_student_name;

    private HeartClassAdapter heartClassAdapter;
    HeartToHeartTalkListlimp heartToHeartTalkListlimp;
    private List<HeartTalkClassBean> heartClassBeans = new ArrayList<>();
    private List<TeacherPersonBean> teacherBeans = new ArrayList<>();
    private HeartTeacherAdapter heartsAdapter;

    /**
     * Read from the "sign" extra, defaulting to 0. Values other than 0 and 1 make item clicks do
     * nothing.
     */
    private int sign;   //0  跳转到当前教师周课表
    // 1  返回选择框赋值

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model instance is kept in a field so the search listener can set the name and mode
        // on it before each fetch.
        heartToHeartTalkListlimp = new HeartToHeartTalkListlimp(this, this);
        return new ILibPresenter<>(heartToHeartTalkListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.choice_student_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        sign = this.getIntent().getIntExtra("sign", 0);
        initHead("搜索教师", 1, 0);
        et_student_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action starts a query, and returning true consumes it. Other
                // actions return false and get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    DialogUtils.showLoadingDialog(ChoiceTeacherActivity.this, "加载中...");
                    String str = v.getText().toString().trim();
                    heartToHeartTalkListlimp.setTeacherName(str);
                    heartToHeartTalkListlimp.setFlg(9);
                    iLibPresenter.fetch();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public Context getContext() {
        return null;
    }


    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int flg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String m, String message, List<?> datas) {

        // Only results tagged "studentType" are handled. Each non-empty result builds a new
        // adapter and layout manager from the model's teacher list. A null or empty list just
        // shows the no-data panel.
        if ("studentType".equals(m)) {
            if (heartToHeartTalkListlimp.getTeacherList() != null && heartToHeartTalkListlimp.getTeacherList().size() > 0) {
                teacherBeans = heartToHeartTalkListlimp.getTeacherList();
                heartsAdapter = new HeartTeacherAdapter(this, R.layout.heart_class_item_main, teacherBeans, "teacherinfo");
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                rv_alq_choice_query.setLayoutManager(linearLayoutManager);
                rv_alq_choice_query.setAdapter(heartsAdapter);

                heartsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent();
                        // For sign 0, the week number saved under "weekNumT" must exist, or
                        // nothing opens. It must also be an integer string, because
                        // Integer.valueOf throws NumberFormatException otherwise.
                        if (sign == 0) {
                            String zc = SharePreferenceTools.getStringValue("weekNumT",context);
                            if (!TextUtils.isEmpty(zc)) {
                                int i = Integer.valueOf(zc);
                                intent.setClass(ChoiceTeacherActivity.this, WeekCourseTabActivity.class);
                                // The timetable screen receives the faculty number as "data", the
                                // week as "TYPE" and -1 as "sign".
                                intent.putExtra("data", teacherBeans.get(position).getFacultyNo());
                                intent.putExtra("TYPE", i);
                                intent.putExtra("sign", -1);
                                startActivity(intent);
                            }
                        } else if (sign == 1) {
                            // For sign 1, the bean is returned in "data" with result code 102 and
                            // the screen closes. The cast requires the bean to be Serializable at
                            // runtime.
                            intent.putExtra("data",(Serializable) teacherBeans.get(position));
                            setResult(102,intent);
                            finish();
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                lv_alq_sign_into_nodata.setVisibility(View.GONE);
            } else {
                lv_alq_sign_into_nodata.setVisibility(View.VISIBLE);
            }
        }

    }


}
