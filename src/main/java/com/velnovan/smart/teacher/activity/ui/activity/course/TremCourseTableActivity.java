/*
 * Shows a teacher's term timetable as a grid with five two-period rows and seven weekday columns.
 * initView reads two stored values, shows a loading dialog and starts an asynchronous request
 * tagged "course", passing this activity as the callback. onSuccess hands the returned list to
 * getValue, which buckets each course by its weekday and the first character of its period field.
 * onError and an empty or unreadable result both go through listData, which builds the same 5×7
 * grid with no courses. Both paths end in initData, which binds one adapter to the left row-label
 * list and one to the right course grid, and keeps the two horizontal scrollers in step.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.CourseContentEntity;
import com.velnovan.smart.teacher.activity.db.bean.CourseContentItemEntity;
import com.velnovan.smart.teacher.activity.lmpl.TremCourseManager;
import com.velnovan.smart.teacher.activity.model.NewTremCourseEntity;
import com.velnovan.smart.teacher.activity.ui.activity.course.adapter.CoursePanelAdapter;
import com.velnovan.smart.teacher.activity.widget.TitleView;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.SyncHorizontalScrollView;

/**
 * Overrides the layout and view hooks of BaseActivity and the onError/onSuccess pair, which
 * receive the result of the request started in initView.
 */
public class TremCourseTableActivity extends BaseActivity {

    /**
     * Its main title is set from the first returned course in getValue, or to the generic
     * term-timetable text when there is no data. Its second title shows the course year.
     */
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    /**
     * Header scroller for the weekday columns. initData registers it and mContentHorScv as each
     * other's scroll partner.
     */
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView mTitleHorScv;
    // 填充数据的listview
    @BindView(R.id.right_container_listview)
    RecyclerView mRightListView;
    //右滑动的scroll
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView mContentHorScv;
    //左列表
    @BindView(R.id.left_container_listview)
    RecyclerView mLeftListView;

    /**
     * Left-column adapter built in mode 0 from the row labels in list. It is replaced with a new
     * instance on every initData call.
     */
    private CoursePanelAdapter mTabAdapter;
    /**
     * Right-side grid adapter built in mode 1 from the seven column lists plus the row labels.
     * Like mTabAdapter, it is rebuilt on every initData call.
     */
    private CoursePanelAdapter mTabContentAdapter;
    /**
     * Read from the "xnNumT" preference in initView and passed as-is to the request, together with
     * xqnum from "xqNumT".
     */
    private String xnnum;
    private String xqnum;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_trem_course_table;
    }

    /**
     * Row labels "1~2" through "9~10", shared by both adapters. It is refilled in getValue and in
     * listData, so it always holds exactly five entries once initData runs.
     */
    List<String> list = new ArrayList<>();
    /**
     * Column for courses whose weekday is 周一. courseContentweek2 to courseContentweek7 follow 周二
     * to 周日 in order. After getValue or listData, each list holds five CourseContentEntity
     * objects, where index i is row i.
     */
    List<CourseContentEntity> courseContentweek1 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek2 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek3 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek4 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek5 = new ArrayList<>();
    List<CourseContentEntity> courseContentweek6 = new ArrayList<>();
    /**
     * The seven column lists are fields so that getValue and listData can clear and refill them in
     * place before initData passes them to the grid adapter.
     */
    List<CourseContentEntity> courseContentweek7 = new ArrayList<>();
    /**
     * Starts the only network load. The grid is not drawn until onSuccess or onError calls back,
     * so nothing is bound to the RecyclerViews before then.
     */
    @Override
    protected void initView() {

        xnnum = SharePreferenceTools.getStringValue("xnNumT", context);
        xqnum = SharePreferenceTools.getStringValue("xqNumT", context);
        // The dialog stays up until one of the callbacks calls cencelLoadingDialog. Both onError
        // and onSuccess do this as their first step.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        // The arguments go in order: the tag "course", the "facultyNo" intent extra, the literal
        // "0", then xnnum and xqnum, with this activity as the listener. The same tag is checked
        // in onSuccess to recognise the reply.
        TremCourseManager.getInstance().newlistweekCourse(this, "course", getIntent().getStringExtra("facultyNo"),"0",xnnum, xqnum,this);
    }

    /**
     * A failed request still leaves a usable screen. After the dialog is closed and a toast is
     * shown, listData draws an empty 5×7 grid and the title falls back to the generic
     * term-timetable text.
     */
    @Override
    public void onError(String code, String message) {
        DialogUtils.cencelLoadingDialog();
        // The toast shows the code argument, not message.
        LKToastUtil.showToastShort(code);
        // listData runs before setTitle, so the fallback title is applied after the grid is
        // rebuilt.
        listData();
        tv_abt_title.setTitle("学期课表");

    }
    /**
     * Only replies tagged "course" are handled. Any other tag just closes the loading dialog and
     * leaves the grid as it was.
     */
    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("course",tag)){
            List temp = null;
            // If data is not a List, the exception is swallowed and temp stays null. getValue then
            // takes its empty branch, and the placeholder grid is shown as on error.
            try {
                temp = (List) data;
            }catch (Exception e){
            }
            // The raw List goes into a List<NewTremCourseEntity> parameter, so each element must
            // really be a NewTremCourseEntity. Otherwise the read inside getValue's loop throws
            // ClassCastException.
            getValue(temp);
        }
    }
    /**
     * Turns the flat course list into seven column lists of five row cells each. For every row
     * index i, it scans all courses and keeps those whose weekday and starting period fall in that
     * row, so each course is looked at five times. A null or empty list sends control to listData
     * instead.
     */
    private void getValue(List<NewTremCourseEntity> list1){
        // The labels and columns are cleared first, so a second reply replaces the grid instead of
        // adding five more rows to each column.
        list.clear();
        list.add("1~2");
        list.add("3~4");
        list.add("5~6");
        list.add("7~8");
        list.add("9~10");
        // Each column must end with exactly five entries to line up with the five labels. Clearing
        // here keeps that true across repeated calls.
        courseContentweek1.clear();
        courseContentweek2.clear();
        courseContentweek3.clear();
        courseContentweek4.clear();
        courseContentweek5.clear();
        courseContentweek6.clear();
        courseContentweek7.clear();
        // The null check also covers the case where the cast in onSuccess failed.
        if(list1!=null&&list1.size()>0){
        // each of the five rows covers two periods; a course goes into the row of its starting period
        for (int i=0;i<5;i++){
            // Seven new cells are made on every pass of i, one per weekday column, each tagged
            // with its column number "1" to "7". Cells whose day has no course in this row are
            // still added, so the column keeps its row positions.
            CourseContentEntity weekContent1=new CourseContentEntity("1");
            CourseContentEntity weekContent2=new CourseContentEntity("2");
            // Each item list is used by only one weekContent cell in the current row, so courses
            // never leak into another row or column.
            List<CourseContentItemEntity> itemList1=new ArrayList<>();
            List<CourseContentItemEntity> itemList2=new ArrayList<>();
            List<CourseContentItemEntity> itemList3=new ArrayList<>();
            List<CourseContentItemEntity> itemList4=new ArrayList<>();
            List<CourseContentItemEntity> itemList5=new ArrayList<>();
            List<CourseContentItemEntity> itemList6=new ArrayList<>();
            List<CourseContentItemEntity> itemList7=new ArrayList<>();
            CourseContentEntity weekContent3=new CourseContentEntity("3");
            CourseContentEntity weekContent4=new CourseContentEntity("4");
            CourseContentEntity weekContent5=new CourseContentEntity("5");
            CourseContentEntity weekContent6=new CourseContentEntity("6");
            CourseContentEntity weekContent7=new CourseContentEntity("7");
                // The inner loop visits every course for the current row. A course whose weekday
                // or period matches no branch is skipped without any error.
                for (int j=0;j<list1.size();j++){
                    NewTremCourseEntity newTremCourseEntity = list1.get(j);
                    // The title is taken from the first course only. Because this sits inside the
                    // row loop, it is set five times with the same values. An xq of "1" gives
                    // 第一学期, and any other value, null included, gives 第二学期.
                    if (j==0){
                        if (TextUtils.equals("1",newTremCourseEntity.getXq())){
                            tv_abt_title.setTitle("第一学期");
                        }else {
                            tv_abt_title.setTitle("第二学期");
                        }
                        // The text is the course year followed by 学年. If getCourseXn returns null,
                        // string concatenation shows the word "null".
                        tv_abt_title.setSecondTitle(newTremCourseEntity.getCourseXn()+"学年");
                    }
                    // The first element is read in the title block above before this check runs,
                    // so only later elements are protected by it.
                    if (newTremCourseEntity!=null) {
                        // The weekday is made by prefixing 周. A zc of 三 gives 周三 and picks column
                        // 3. A value such as 3 gives 周3, which matches no branch, so the course is
                        // dropped.
                        String zc = "周" + newTremCourseEntity.getZc();
                        String jc="";
                        // Only the first character of jc decides the row. A jc starting with 5
                        // gives "5", which matches only when i==2, the "5~6" row. An empty or null
                        // jc leaves "" and the course is placed nowhere.
                        if (!TextUtils.isEmpty(newTremCourseEntity.getJc())){
                            jc=newTremCourseEntity.getJc().substring(0,1);
                        }
                        String substring = jc;
                        // 周一 courses go to itemList1/weekContent1, which end up in
                        // courseContentweek1. Each later else-if branch follows the same pattern
                        // for the next weekday and list number.
                        if (TextUtils.equals("周一",zc)){
                            // The pairs "1"/0, "3"/1, "5"/2, "7"/3 and "9"/4 tie a starting period
                            // to a row index. A course only matches on the pass whose i equals its
                            // row, so it is added exactly once.
                            if (TextUtils.equals("1",substring)&&i==0){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                // Every branch copies the same fields: the semester schedule,
                                // courseName into kcmc, an empty cdbs, roomName into skdd, and
                                // studentNum into skrs.
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList1.add(item);
                                // The same list instance is set again after every add. Two 周一
                                // courses that both start at period 1 therefore end up together in
                                // one cell with two items. A cell that gets no course is never
                                // given a list by this code.
                                weekContent1.setCourseContentItemEntities(itemList1);
                            }else if (TextUtils.equals("3",substring)&&i==1){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList1.add(item);
                                weekContent1.setCourseContentItemEntities(itemList1);
                            }else if (TextUtils.equals("5",substring)&&i==2){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList1.add(item);
                                weekContent1.setCourseContentItemEntities(itemList1);
                            }else if (TextUtils.equals("7",substring)&&i==3){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList1.add(item);
                                weekContent1.setCourseContentItemEntities(itemList1);
                            }else if (TextUtils.equals("9",substring)&&i==4){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList1.add(item);
                                weekContent1.setCourseContentItemEntities(itemList1);
                            }
                        }else if (TextUtils.equals("周二",zc)){
                            if (TextUtils.equals("1",substring)&&i==0){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList2.add(item);
                                weekContent2.setCourseContentItemEntities(itemList2);
                            }else if (TextUtils.equals("3",substring)&&i==1){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList2.add(item);
                                weekContent2.setCourseContentItemEntities(itemList2);
                            }else if (TextUtils.equals("5",substring)&&i==2){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList2.add(item);
                                weekContent2.setCourseContentItemEntities(itemList2);
                            }else if (TextUtils.equals("7",substring)&&i==3){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList2.add(item);
                                weekContent2.setCourseContentItemEntities(itemList2);
                            }else if (TextUtils.equals("9",substring)&&i==4){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList2.add(item);
                                weekContent2.setCourseContentItemEntities(itemList2);
                            }
                        }else if (TextUtils.equals("周三",zc)){
                            if (TextUtils.equals("1",substring)&&i==0){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList3.add(item);
                                weekContent3.setCourseContentItemEntities(itemList3);
                            }else if (TextUtils.equals("3",substring)&&i==1){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList3.add(item);
                                weekContent3.setCourseContentItemEntities(itemList3);
                            }else if (TextUtils.equals("5",substring)&&i==2){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList3.add(item);
                                weekContent3.setCourseContentItemEntities(itemList3);
                            }else if (TextUtils.equals("7",substring)&&i==3){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList3.add(item);
                                weekContent3.setCourseContentItemEntities(itemList3);
                            }else if (TextUtils.equals("9",substring)&&i==4){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList3.add(item);
                                weekContent3.setCourseContentItemEntities(itemList3);
                            }
                        }else if (TextUtils.equals("周四",zc)){
                            if (TextUtils.equals("1",substring)&&i==0){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList4.add(item);
                                weekContent4.setCourseContentItemEntities(itemList4);
                            }else if (TextUtils.equals("3",substring)&&i==1){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList4.add(item);
                                weekContent4.setCourseContentItemEntities(itemList4);
                            }else if (TextUtils.equals("5",substring)&&i==2){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList4.add(item);
                                weekContent4.setCourseContentItemEntities(itemList4);
                            }else if (TextUtils.equals("7",substring)&&i==3){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList4.add(item);
                                weekContent4.setCourseContentItemEntities(itemList4);
                            }else if (TextUtils.equals("9",substring)&&i==4){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList4.add(item);
                                weekContent4.setCourseContentItemEntities(itemList4);
                            }
                        }else if (TextUtils.equals("周五",zc)){
                            if (TextUtils.equals("1",substring)&&i==0){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList5.add(item);
                                weekContent5.setCourseContentItemEntities(itemList5);
                            }else if (TextUtils.equals("3",substring)&&i==1){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList5.add(item);
                                weekContent5.setCourseContentItemEntities(itemList5);
                            }else if (TextUtils.equals("5",substring)&&i==2){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList5.add(item);
                                weekContent5.setCourseContentItemEntities(itemList5);
                            }else if (TextUtils.equals("7",substring)&&i==3){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList5.add(item);
                                weekContent5.setCourseContentItemEntities(itemList5);
                            }else if (TextUtils.equals("9",substring)&&i==4){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList5.add(item);
                                weekContent5.setCourseContentItemEntities(itemList5);
                            }
                        }else if (TextUtils.equals("周六",zc)){
                            if (TextUtils.equals("1",substring)&&i==0){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList6.add(item);
                                weekContent6.setCourseContentItemEntities(itemList6);
                            }else if (TextUtils.equals("3",substring)&&i==1){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList6.add(item);
                                weekContent6.setCourseContentItemEntities(itemList6);
                            }else if (TextUtils.equals("5",substring)&&i==2){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList6.add(item);
                                weekContent6.setCourseContentItemEntities(itemList6);
                            }else if (TextUtils.equals("7",substring)&&i==3){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList6.add(item);
                                weekContent6.setCourseContentItemEntities(itemList6);
                            }else if (TextUtils.equals("9",substring)&&i==4){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList6.add(item);
                                weekContent6.setCourseContentItemEntities(itemList6);
                            }
                        }else if (TextUtils.equals("周日",zc)){
                            if (TextUtils.equals("1",substring)&&i==0){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList7.add(item);
                                weekContent7.setCourseContentItemEntities(itemList7);
                            }else if (TextUtils.equals("3",substring)&&i==1){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList7.add(item);
                                weekContent7.setCourseContentItemEntities(itemList7);
                            }else if (TextUtils.equals("5",substring)&&i==2){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList7.add(item);
                                weekContent7.setCourseContentItemEntities(itemList7);
                            }else if (TextUtils.equals("7",substring)&&i==3){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList7.add(item);
                                weekContent7.setCourseContentItemEntities(itemList7);
                            }else if (TextUtils.equals("9",substring)&&i==4){
                                CourseContentItemEntity item =new CourseContentItemEntity();
                                item.setSemesterSchedule(newTremCourseEntity.getSemesterSchedule());
                                item.setKcmc(newTremCourseEntity.getCourseName());
                                item.setCdbs("");
                                item.setSkdd(newTremCourseEntity.getRoomName());
                                item.setSkrs(newTremCourseEntity.getStudentNum());
                                itemList7.add(item);
                                weekContent7.setCourseContentItemEntities(itemList7);
                            }
                        }
                    }
                }
            // Each column gains exactly one cell per pass of i, so after five passes
            // courseContentweekN.get(i) is the cell for row i.
            courseContentweek1.add(weekContent1);
            courseContentweek2.add(weekContent2);
            courseContentweek3.add(weekContent3);
            courseContentweek4.add(weekContent4);
            courseContentweek5.add(weekContent5);
            courseContentweek6.add(weekContent6);
            courseContentweek7.add(weekContent7);
        }
            // This runs once, after all five rows are built. The adapters therefore see complete
            // five-entry columns.
            initData();
        } else {
            // With no data, the generic title is set before listData, which is the reverse of the
            // order used in onError.
            tv_abt_title.setTitle("学期课表");
            listData();
        }
    }
    /**
     * Builds a course-free grid with the same shape as a loaded one: five empty cells per column,
     * tagged with the column number, and the same five row labels. It then binds everything
     * through initData.
     */
    private void listData(){
        list.clear();
        courseContentweek1.clear();
        courseContentweek2.clear();
        courseContentweek3.clear();
        courseContentweek4.clear();
        courseContentweek5.clear();
        courseContentweek6.clear();
        courseContentweek7.clear();
        // No item list is attached to these cells, so they are left as CourseContentEntity's
        // constructor leaves them.
        courseContentweek1.add(new CourseContentEntity("1"));
        courseContentweek1.add(new CourseContentEntity("1"));
        courseContentweek1.add(new CourseContentEntity("1"));
        courseContentweek1.add(new CourseContentEntity("1"));
        courseContentweek1.add(new CourseContentEntity("1"));


        courseContentweek2.add(new CourseContentEntity("2"));
        courseContentweek2.add(new CourseContentEntity("2"));
        courseContentweek2.add(new CourseContentEntity("2"));
        courseContentweek2.add(new CourseContentEntity("2"));
        courseContentweek2.add(new CourseContentEntity("2"));

        courseContentweek3.add(new CourseContentEntity("3"));
        courseContentweek3.add(new CourseContentEntity("3"));
        courseContentweek3.add(new CourseContentEntity("3"));
        courseContentweek3.add(new CourseContentEntity("3"));
        courseContentweek3.add(new CourseContentEntity("3"));

        courseContentweek4.add(new CourseContentEntity("4"));
        courseContentweek4.add(new CourseContentEntity("4"));
        courseContentweek4.add(new CourseContentEntity("4"));
        courseContentweek4.add(new CourseContentEntity("4"));
        courseContentweek4.add(new CourseContentEntity("4"));

        courseContentweek5.add(new CourseContentEntity("5"));
        courseContentweek5.add(new CourseContentEntity("5"));
        courseContentweek5.add(new CourseContentEntity("5"));
        courseContentweek5.add(new CourseContentEntity("5"));
        courseContentweek5.add(new CourseContentEntity("5"));

        courseContentweek6.add(new CourseContentEntity("6"));
        courseContentweek6.add(new CourseContentEntity("6"));
        courseContentweek6.add(new CourseContentEntity("6"));
        courseContentweek6.add(new CourseContentEntity("6"));
        courseContentweek6.add(new CourseContentEntity("6"));

        courseContentweek7.add(new CourseContentEntity("7"));
        courseContentweek7.add(new CourseContentEntity("7"));
        courseContentweek7.add(new CourseContentEntity("7"));
        courseContentweek7.add(new CourseContentEntity("7"));
        courseContentweek7.add(new CourseContentEntity("7"));

        // The labels are added after the columns, but both are complete before initData reads
        // them.
        list.add("1~2");
        list.add("3~4");
        list.add("5~6");
        list.add("7~8");
        list.add("9~10");
        // Reached from onError and from getValue's empty branch, so every outcome of the request
        // ends in initData.
        initData();
    }
    /**
     * Binds the shared lists to new adapters and attaches them. The left list shows row labels,
     * and the right list shows one row of seven weekday cells per label. The fields must already
     * be filled, because the adapters receive these very list objects.
     */
    private void initData() {

        // Each scroller is given the other, so scrolling either the weekday header or the grid
        // horizontally can move its partner.
        mTitleHorScv.setScrollView(mContentHorScv);
        mContentHorScv.setScrollView(mTitleHorScv);

        // Mode 0 with only the label list builds the narrow left column.
        mTabAdapter = new CoursePanelAdapter(this,list,0);
        // Mode 1 takes the seven columns in weekday order plus the labels. Changing this argument
        // order would move courses into the wrong weekday.
        mTabContentAdapter = new CoursePanelAdapter(this, courseContentweek1,
                courseContentweek2, courseContentweek3,
                courseContentweek4,courseContentweek5,
                courseContentweek6,courseContentweek7,list,
                1);

        // Each RecyclerView gets its adapter first and its layout manager on the next lines. Both
        // are set before the next layout pass, so the lists still render.
        mLeftListView.setAdapter(mTabAdapter);
        mRightListView.setAdapter(mTabContentAdapter);
        // Both lists use vertical LinearLayoutManagers, so left label i and right row i appear at
        // the same vertical position.
        mLeftListView.setLayoutManager(new LinearLayoutManager(this));
        mRightListView.setLayoutManager(new LinearLayoutManager(this));
        // Neither RecyclerView takes part in nested scrolling, so vertical scrolling is left to
        // the enclosing layout and the two lists do not scroll apart.
        mLeftListView.setNestedScrollingEnabled(false);
        mRightListView.setNestedScrollingEnabled(false);

    }

    /**
     * No listeners are registered. All interaction comes from the synced scrollers set up in
     * initData.
     */
    @Override
    protected void addListener() {
    }
}
