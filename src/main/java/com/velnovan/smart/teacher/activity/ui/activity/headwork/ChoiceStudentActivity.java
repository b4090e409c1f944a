/*
 * Lets the user search students by name and pick one. Pressing the keyboard's search action sets
 * the typed name and flag 8 on heartToHeartTalkListlimp and fetches. The "studentType" result then
 * fills the list with a fresh adapter. Tapping a row returns that student as the "data" extra,
 * using the incoming "sign" extra as the result code.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HeartClassAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HeartStudentAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.HeartToHeartTalkListlimp;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 心与心谈话的选择学生
 */

public class ChoiceStudentActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rv_alq_choice_query;

    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lv_alq_sign_into_nodata;

    @BindView(R.id.et_student_name)
    EditText et_student_name;

    /**
     * Shared with the presenter: the editor listener writes the search name and flag into it, and
     * hideLoading reads the fetched student list back from it.
     */
    HeartToHeartTalkListlimp heartToHeartTalkListlimp;

    private HeartClassAdapter heartClassAdapter;
    private HeartStudentAdapter heartsAdapter;
    private List<HeartTalkClassBean> classBeans = new ArrayList<>();
    private List<HeartTalkStudentBean> students=new ArrayList<>();
    /**
     * Echoed back as the result code, so the caller decides which code marks this selection.
     */
    private int sign;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        heartToHeartTalkListlimp = new HeartToHeartTalkListlimp(this,this);
        return new ILibPresenter<>(heartToHeartTalkListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.choice_student_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Defaults to 0 when absent, which is the same value as Activity.RESULT_CANCELED when used
        // as the result code.
        sign = getIntent().getIntExtra("sign",0);
        initHead("选择学生", 1, 0);

        et_student_name.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // search by student name when the keyboard's search action is pressed
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    DialogUtils.showLoadingDialog(ChoiceStudentActivity.this,"加载中...");
                    // The trimmed field text is the search term; an empty field still sends a
                    // request with an empty name.
                    String className = v.getText().toString().trim();
                    heartToHeartTalkListlimp.setStudentName(className);
                    heartToHeartTalkListlimp.setFlg(8);
                    iLibPresenter.fetch();
                    // Returning true consumes the search action; any other action returns false
                    // and keeps its default handling.
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String interfaceName, String code, List<?> models) {
        if ("studentType".equals(interfaceName)) {
            if(this.heartToHeartTalkListlimp.getStudentList() != null && this.heartToHeartTalkListlimp.getStudentList().size() > 0){
                // Each search replaces the list and builds a new adapter, so earlier results are
                // not merged in.
                this.students = heartToHeartTalkListlimp.getStudentList();
                heartsAdapter = new HeartStudentAdapter(this,R.layout.heart_class_item_main,students,"teacherinfo");
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
                rv_alq_choice_query.setLayoutManager(linearLayoutManager);
                rv_alq_choice_query.setAdapter(heartsAdapter);
                heartsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent();
                        // The whole student bean goes into the result, so its type must be
                        // Serializable or Parcelable for putExtra to accept it.
                        intent.putExtra("data",students.get(position));
                        // The result code comes from sign rather than a fixed value.
                        setResult(sign,intent);
                        finish();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                lv_alq_sign_into_nodata.setVisibility(View.GONE);
            }else {
                // An empty result shows the no-data view but does not replace the adapter set by
                // an earlier search.
                lv_alq_sign_into_nodata.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int i) {

    }
}
