/*
 * Shows one course passed in the "course" extra: name, room, teacher, weekday with section info,
 * and week range. All text is set once in `init`, and the loading callbacks do nothing here.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.content.Context;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.CourseTable;
import com.velnovan.smart.teacher.activity.lmpl.CourseTableImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class CourseDetailActivity extends GTBaseActivity implements ILibView {


    CourseTableImpl courseTableImpl;
    private CourseTable course;
    @BindView(R.id.tv_name)
    TextView courseName;
    @BindView(R.id.tv_class_content)
    TextView classContent;
    @BindView(R.id.tv_teacher_name)
    TextView teacherName;
    @BindView(R.id.tv_class_num)
    TextView classNum;
    @BindView(R.id.tv_week_num)
    TextView weekNum;

    /**
     * Indexed by weekday minus one, so 1 gives the Monday label and 7 the Sunday label.
     */
    String[] weeks = new String[]{"周一", "周二", "周三", "周四", "周五", "周六", "周日"};

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        courseTableImpl = new CourseTableImpl();
        return new ILibPresenter<>(courseTableImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.course_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("课程详情",1,0);
        // The extra must be present; without it `course` is null and the first setText call
        // throws.
        course = (CourseTable) this.getIntent().getSerializableExtra("course");
        courseName.setText(course.getKcmc());
        classContent.setText(course.getRoom());
        teacherName.setText(course.getZjjsXm());
        // The weekday is the single character at index 1 of `getJcz()`. For example, a value whose
        // second character is '3' gives type 3 and label `weeks[2]`. The string needs at least two
        // characters, and that character must be a digit from 1 to 7, or substring, parseInt or
        // the array index throws.
        int type = Integer.parseInt(course.getJcz().substring(1, 2));
        classNum.setText(weeks[type-1]+" "+course.getJcinfo()+"节");
        weekNum.setText(course.getStimezc()+"周");
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String m, String message, List<?> datas) {

    }
}
