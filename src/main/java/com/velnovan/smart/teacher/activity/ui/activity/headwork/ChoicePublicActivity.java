/*
 * Lets the user pick a class or several students, chosen by the integer "sign" extra. With sign 1
 * it fetches classes with flag 10, lists their names, and a tap returns the chosen name with
 * result code 102's sibling 101. With sign 2 it fetches the students of the class named in the
 * "className" extra with flag 7. It pre-checks students whose id appears in the "data" extra, and
 * the header's right text returns the checked students with result code 102. Requests and results
 * both go through the one heartToHeartTalkListlimp instance, which init configures before each
 * fetch and hideLoading reads afterwards.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.ClassInfo;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HeartClassAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HeartStudentAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.HeartToHeartTalkListlimp;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 心与心谈话的选择班级学生
 */

public class ChoicePublicActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rv_alq_choice_query;

    @BindView(R.id.top_right_text)
    TextView topRightText;

    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lv_alq_sign_into_nodata;
   /**
    * Created in createPresenter and shared with the presenter; init sets its flag and class name
    * before fetching, and hideLoading reads the fetched lists from it.
    */
   HeartToHeartTalkListlimp heartToHeartTalkListlimp;

    private HeartClassAdapter heartClassAdapter;
    private HeartStudentAdapter heartsAdapter;
    /**
     * Replaced by the fetched list in the "classType" branch; classNames is built from it in the
     * same order, so adapter positions index both lists alike.
     */
    private List<ClassInfo> classInfos = new ArrayList<>();
    /**
     * Starts empty and is replaced by the fetched student list; the confirm button filters and
     * returns this list, so a tap before students arrive returns an empty list.
     */
    private List<HeartTalkStudentBean> students=new ArrayList<>();
    /**
     * Overwritten in init by the "data" extra, so it is null when the caller passes no previous
     * selection; hideLoading checks for that.
     */
    private List<HeartTalkStudentBean> selectedStudents=new ArrayList<>();
    private List<String> classNames;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The presenter wraps this same instance, so the flag and parameters set on it in init are
        // what iLibPresenter.fetch works with.
        heartToHeartTalkListlimp = new HeartToHeartTalkListlimp(this,this);
        return new ILibPresenter<>(heartToHeartTalkListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.choice_public_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        DialogUtils.showLoadingDialog(this,"加载中...");
        // Defaults to 0 when the extra is absent, which matches neither branch: nothing is fetched
        // and only the click listener below is installed.
        int signTag = getIntent().getIntExtra("sign",0);
        // Unchecked cast of the caller's earlier selection; it is only used to restore check marks
        // by id.
        selectedStudents = (List<HeartTalkStudentBean>) getIntent().getSerializableExtra("data");
        if (signTag==1){
            initHead("选择班级", 1, 0);
            heartToHeartTalkListlimp.setFlg(10);
            iLibPresenter.fetch();
        } else if (signTag==2){
            String className = getIntent().getStringExtra("className");
            initHead("选择学生", 1, 1);
            topRightText.setText("确定");
            // The class name must be set before fetch, since fetch follows straight after.
            heartToHeartTalkListlimp.setClassName(className);
            heartToHeartTalkListlimp.setFlg(7);
            iLibPresenter.fetch();
        }

        // Installed in both modes, though the right text is only set to the confirm label in
        // student mode.
        topRightText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // iterate backwards so removals do not skip elements
                for (int i = students.size() - 1; i >= 0; i--) {
                    // Removes unchecked entries from the shared list in place, e.g. [A checked, B,
                    // C checked] becomes [A, C], so the list handed back holds only checked
                    // students.
                    if (!students.get(i).isChecked()){
                        students.remove(i);
                    }
                }
                Intent intent = new Intent();
                Bundle data = new Bundle();
                // The cast needs the list's runtime class to implement Serializable, otherwise
                // putSerializable cannot accept it.
                data.putSerializable("data", (Serializable) students);
                intent.putExtras(data);
                // Result code 102 marks a student selection, while the class branch answers with
                // 101, so the caller can tell the two apart.
                setResult(102, intent);
                finish();
            }
        });
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String interfaceName, String code, List<?> models) {
        // Class results: a null or empty list only shows the no-data view and leaves the list
        // unchanged.
        if ("classType".equals(interfaceName)) {
            if(this.heartToHeartTalkListlimp.getClassInfoList() != null && this.heartToHeartTalkListlimp.getClassInfoList().size() > 0){
                this.classInfos = heartToHeartTalkListlimp.getClassInfoList();
                // Rebuilt on each class result, so index i in classNames is always the name of
                // classInfos.get(i).
                classNames = new ArrayList<>();
                for (int i = 0; i < classInfos.size(); i++) {
                    classNames.add(classInfos.get(i).getClassName());
                }
                heartClassAdapter = new HeartClassAdapter(this,R.layout.heart_class_item_main,classNames);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
                rv_alq_choice_query.setLayoutManager(linearLayoutManager);
                rv_alq_choice_query.setAdapter(heartClassAdapter);
                heartClassAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        Intent intent = new Intent();
                        // Only the class name string is returned, not the ClassInfo object.
                        intent.putExtra("data",classNames.get(position));
                        setResult(101,intent);
                        finish();
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                lv_alq_sign_into_nodata.setVisibility(View.GONE);
            }else {
                lv_alq_sign_into_nodata.setVisibility(View.VISIBLE);
            }
        }else if ("studentType".equals(interfaceName)) {
            if(this.heartToHeartTalkListlimp.getStudentList() != null && this.heartToHeartTalkListlimp.getStudentList().size() > 0){
                // From here students references the list held by heartToHeartTalkListlimp, so the
                // check flags set below change those same beans.
                this.students = this.heartToHeartTalkListlimp.getStudentList();
                // Each fetched student is first unchecked, then takes the checked flag of any
                // earlier selection with the same id. For example, fetched ids 1, 2, 3 and a
                // selection holding id 2 checked give 1 off, 2 on, 3 off. With no earlier
                // selection the fetched flags are left as they are.
                if (selectedStudents!=null&&selectedStudents.size()>0){
                    for (int i = 0; i < students.size(); i++) {
                        students.get(i).setChecked(false);
                        for (int j = 0; j < selectedStudents.size(); j++) {
                            if (selectedStudents.get(j).getId().equals(students.get(i).getId())){
                                students.get(i).setChecked(selectedStudents.get(j).isChecked());
                            }
                        }
                    }
                }
                heartsAdapter = new HeartStudentAdapter(this,R.layout.heart_student_item_main,students,"");
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
                rv_alq_choice_query.setLayoutManager(linearLayoutManager);
                rv_alq_choice_query.setAdapter(heartsAdapter);
                heartsAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                        // The bean flag is what the confirm button filters on; the checkbox in the
                        // tapped row is set directly so the tick changes at once.
                        CheckBox radioButton = view.findViewById(R.id.radioButton);
                        if (radioButton.isChecked()){
                            students.get(position).setChecked(false);
                            radioButton.setChecked(false);
                        }else{
                            students.get(position).setChecked(true);
                            radioButton.setChecked(true);
                        }
                    }

                    @Override
                    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                        return false;
                    }
                });
                lv_alq_sign_into_nodata.setVisibility(View.GONE);
            }else {
                // An empty student result shows the no-data view and installs no adapter.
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
