/*
 * Shows a weekly course grid. Once the presenter's fetch finishes, hideLoading receives a status
 * tag. bindWeek then puts the teaching week, year and semester in the title and hands the week's
 * dates to the grid header adapter, and buildCourseLay fills seven day columns. init builds the
 * period-number column as 11 equal rows, and buildDay splits each day column into the same 11
 * weighted slots so courses line up with those numbers. CourseTableImpl is both the presenter's
 * model and the data both build methods read, so they can only run after fetch has filled it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.CourseTable;
import com.velnovan.smart.teacher.activity.lmpl.CourseTableImpl;
import com.velnovan.smart.teacher.activity.ui.activity.course.adapter.CourseTimtTableWeekAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollGridView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;

public class CourseTimeTableActivity extends GTBaseActivity implements ILibView {
    /**
     * Header grid that shows the dates of the current week; bindWeek fills it through the adapter.
     */
    @BindView(R.id.lib_gridview)
    NoScrollGridView gv1;
    /**
     * Background shapes handed to course cells in turn; colorIndex walks this array and wraps to 0
     * after the sixth, so neighbouring courses get different colours.
     */
    int[] shapeStyle = new int[] {R.drawable.shape_cormer_gray,R.drawable.shape_cormer_green,R.drawable.shape_cormer_red,R.drawable.shape_cormer_orange,
            R.drawable.shape_cormer_purple,R.drawable.shape_cormer_blue_2};
    CourseTimtTableWeekAdapter vp1;
    CourseTableImpl courseTableImpl;
    /**
     * Never reset between days, so the colour sequence runs on across columns: the first course of
     * one day takes the shape after the previous day's last course.
     */
    int colorIndex=0;
    @BindView(R.id.lay_num)
    LinearLayout layNum;
    @BindView(R.id.lay_con)
    LinearLayout layCon;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        courseTableImpl = new CourseTableImpl();
        return new ILibPresenter<>(courseTableImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_course_timetable);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);

        initHead("课表", 1, 0);
        vp1 = new CourseTimtTableWeekAdapter(context);
        gv1.setAdapter(vp1);

        // One number row per period, 1 to 11; this count must match the 11 slots in buildDay or
        // course cells drift out of line with these labels.
        for (int j = 0; j < 11; j++) {
            View view = LayoutInflater.from(context).inflate(R.layout.study_course_timetable_date_item, null);
            TextView j1NumItem = view.findViewById(R.id.item_num);
            j1NumItem.setText((j + 1 + ""));
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    0, 17);
            // Replaces the weight 17 given to the constructor, so every row gets the same share of
            // the column's height.
            layoutParams.weight = 1;
            view.setLayoutParams(layoutParams);
            layNum.addView(view);
        }

        // Started only after the adapter and the number column exist, because the result path
        // writes into both.
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String tag, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // err only shows the message; noCourse also shows the week header and dates but adds no
        // course columns; any other tag just closes the dialog.
        if ("err".equals(tag)) {
            toast(msg);
        } else if ("noCourse".equals(tag)) {
            toast(msg);
            bindWeek();
        } else if ("ok".equals(tag)) {
            bindWeek();
            buildCourseLay();
        }
    }

    public void bindWeek() {
        // Null until a fetch has delivered week data; in that case the title and the grid header
        // are left as they were.
        if (courseTableImpl.getCourseTableDate() != null) {
            String week="第" + courseTableImpl.getCourseTableDate().getSchWeek() + "周<br>"
                    + "<font size=\"12px\">" +courseTableImpl.getCourseTableDate().getSchYear()+" "+  courseTableImpl.getCourseTableDate().getSchSemester()+"</font>";
            topTitle.setText(Html.fromHtml(week));
            vp1.setData(courseTableImpl.getCourseTableDate().getWeekDate());
        }
    }


    public void buildCourseLay(){
        // One column per weekday, keyed K1 to K7 in the course map; a day without courses still
        // gets an empty weighted column so later days keep their position.
        for(int i=0;i<7;i++){
            LinearLayout layout=new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.MATCH_PARENT,1);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setLayoutParams(layoutParams);
            List<CourseTable> list=courseTableImpl.getCourseMap().get("K"+(i+1));
            if(list!=null&&list.size()>0){
                layout=buildDay(list,layout);
            }
            layCon.addView(layout);
        }

    }

    /**
     * Returns the same layout it was given, with up to 11 period slots added to it.
     */
    public LinearLayout buildDay(List<CourseTable> list,LinearLayout lay){
        Map<String,CourseTable> map=new HashMap<>();
        for(CourseTable c:list){
            // Indexes courses by start period, the text before the first dash, so "3-4" is stored
            // under "3". Courses without period info are dropped, and a later course with the same
            // start replaces the earlier one.
            if(!TextUtils.isEmpty(c.getJcinfo())){
                map.put(c.getJcinfo().split("-")[0],c);
            }
        }
        // index counts the period rows already used (the sum of weights so far), so index+1 is the
        // period the next slot stands for.
        int index=0;
        for(int i=0;i<11;i++){
            LinearLayout layout=new LinearLayout(context);
            LinearLayout.LayoutParams layoutParams2;
            layout.setOrientation(LinearLayout.VERTICAL);
            if(map.get((i+1)+"")==null){
                layoutParams2=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0,1);
                index++;
            }else {
                CourseTable c=map.get((i+1)+"");
                String[] strArr=c.getJcinfo().split("-");
                // A course is drawn only if it starts exactly at the next free period; otherwise
                // the slot stays a blank single period. Example: "3-4" with periods 1 and 2 empty
                // gives index 2, and "3" equals 3. So a weight-2 slot is added, index becomes 4, i
                // jumps to 3, and the loop resumes at period 5.
                if(strArr[0].equals((index+1)+"")){
                    layoutParams2=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0,strArr.length);
                    index+=strArr.length;
                    i+=strArr.length-1;

                    View view = LayoutInflater.from(context).inflate(R.layout.activity_course_timetable_child_item, null);

                    LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT,1);
                    layoutParams.setMargins(3,3,3,3);
                    view.setLayoutParams(layoutParams);
                    TextView kcnameView=view.findViewById(R.id.item_jdname);
                    kcnameView.setText(c.getKcmc());
                    kcnameView.setBackgroundResource(shapeStyle[colorIndex]);
                    colorIndex++;
                    if(colorIndex==shapeStyle.length){
                        colorIndex=0;
                    }
                    TextView roomView=view.findViewById(R.id.item_room);
                    roomView.setText(c.getRoom());

                    layout.addView(view);
                    // Opens the detail screen with this course under the "course" extra; each cell
                    // captures its own c, so each cell opens its own course.
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent=new Intent(CourseTimeTableActivity.this,CourseDetailActivity.class);
                            intent.putExtra("course",c);
                            startActivity(intent);
                        }
                    });

                }else {
                    layoutParams2=new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,0,1);
                    index++;
                }


            }


            layout.setLayoutParams(layoutParams2);
            lay.addView(layout);

            // Stops once the weights reach 11, so no slot is added past the last period row.
            if(index==11){
                break;
            }
        }
        return lay;
    }
    /**
     * Returns the activity itself as the context for the view contract.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
