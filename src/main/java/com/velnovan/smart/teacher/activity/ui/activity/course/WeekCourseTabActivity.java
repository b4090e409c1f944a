/*
 * Shows a teacher's timetable for one teaching week as a grid of five lesson rows by seven
 * weekdays, with arrows that move the shown week between 1 and 20. initView works out the week,
 * the faculty number and the school-year and term keys, then sends the "course" request through
 * TremCourseManager and builds both adapters. Replies arrive in onSuccess or onError. A non-empty
 * reply goes to getValue, which sorts the entries into seven per-day lists of five cells. A
 * failure or an empty reply goes to listData, which fills the same lists with empty cells. Both
 * paths refill shared list fields in place and end in notifyAdapter, which refreshes the row-label
 * column and the grid together.
 */
package com.velnovan.smart.teacher.activity.ui.activity.course;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.CourseContentEntity;
import com.velnovan.smart.teacher.activity.db.bean.CourseContentItemEntity;
import com.velnovan.smart.teacher.activity.lmpl.TremCourseManager;
import com.velnovan.smart.teacher.activity.model.NewTremCourseEntity;
import com.velnovan.smart.teacher.activity.ui.activity.course.adapter.WeekCourseTabAdapter;
import com.support.core.db.SharePreferenceTools;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.SyncHorizontalScrollView;
import lib.goaltall.core.widget.TitleView;

/**
 * Hosts the week grid and passes itself into newlistweekCourse, so each reply comes back through
 * its onSuccess or onError override. The layout comes from getLayoutId, and the setup steps are
 * the initView and addListener overrides.
 */
public class WeekCourseTabActivity extends BaseActivity {

    /**
     * The header strip and the content strip are handed to each other in initData, which links the
     * day header and the grid body for horizontal scrolling.
     */
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView mTitleHorScv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView mContentHorScv;
    /**
     * Left column of period labels. It gets mTabAdapter in notifyAdapter, not in initData, so it
     * stays without an adapter until the first reply or failure.
     */
    @BindView(R.id.left_container_listview)
    RecyclerView mLeftListView;
    /**
     * Grid body of course cells. It gets mTabContentAdapter in notifyAdapter, on the same schedule
     * as the left column.
     */
    @BindView(R.id.right_container_listview)
    RecyclerView mRightListView;
    /**
     * Shows "第N周" for typeWeek. It is set in initView and on each arrow tap before the reply
     * arrives, so it names the week that was asked for, not the week whose data is on screen.
     */
    @BindView(R.id.tv_awct_week)
    TextView tv_awct_week;

    /**
     * Built in initData from the row-label list with the flag 0, and shown in the left column.
     */
    private WeekCourseTabAdapter mTabAdapter;
    /**
     * Built in initData from the seven day lists, the row labels and the flag 1, and shown in the
     * right-hand grid.
     */
    private WeekCourseTabAdapter mTabContentAdapter;
    /**
     * Title bar. addListener gives its right-hand button the action that opens the term timetable.
     */
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
    /**
     * Faculty number sent with every week request and forwarded to the term timetable. It comes
     * from the "data" extra when that is non-empty, otherwise from the logged-in teacher.
     */
    private String facultyNo;
    /**
     * School-year key, read from the preference "xnNumT" in initView. It is sent with each request
     * and forwarded as "xnnum".
     */
    private String xnnum;
    /**
     * Term key, read from the preference "xqNumT" in initView. It is sent with each request and
     * forwarded as "xqnum".
     */
    private String xqnum;
    /**
     * Week being shown, counted from 1. initView sets it once, and each arrow tap then moves it by
     * exactly one. It is sent as text, so week 3 goes out as "3".
     */
    private int typeWeek;
    /**
     * Upper bound for the right arrow: at week 20 a tap changes nothing.
     */
    private int maxWeek = 20;

    /**
     * Layout used for this screen, supplied to BaseActivity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_week_course_tab;
    }

    /**
     * Labels for the five lesson rows, "1~2" through "9~10". It is cleared and refilled rather
     * than reassigned, because both adapters were constructed with this exact object.
     */
    List<String> list = new ArrayList<>();
    /**
     * Monday cells, filled from entries whose day reads "周一". Index k is row k, and after getValue
     * or listData the list holds exactly five entities tagged "1".
     */
    List<CourseContentEntity> courseContentweek1 = new ArrayList<>();
    /**
     * Tuesday cells ("周二"): five entities tagged "2", one per row.
     */
    List<CourseContentEntity> courseContentweek2 = new ArrayList<>();
    /**
     * Wednesday cells ("周三"): five entities tagged "3", one per row.
     */
    List<CourseContentEntity> courseContentweek3 = new ArrayList<>();
    /**
     * Thursday cells ("周四"): five entities tagged "4", one per row.
     */
    List<CourseContentEntity> courseContentweek4 = new ArrayList<>();
    /**
     * Friday cells ("周五"): five entities tagged "5", one per row.
     */
    List<CourseContentEntity> courseContentweek5 = new ArrayList<>();
    /**
     * Saturday cells ("周六"): five entities tagged "6", one per row.
     */
    List<CourseContentEntity> courseContentweek6 = new ArrayList<>();
    /**
     * Sunday cells ("周日"): five entities tagged "7", one per row.
     */
    List<CourseContentEntity> courseContentweek7 = new ArrayList<>();
    /**
     * Resolves the inputs, starts the first request, shows the loading dialog and only then builds
     * the adapters in initData. notifyAdapter dereferences those adapters, so any reply handling
     * depends on initData having run.
     */
    @Override
    protected void initView() {
        // Without a logged-in teacher the screen closes: initData never builds the adapters, so a
        // week arrow tapped once the teacher has loaded would get an answer with no grid to fill.
        SysTeacher sysTeacher = GT_Config.sysTeacher;
        if (sysTeacher==null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            finish();
            return;
        }
        if (getIntent()!=null){
            String notcie = getIntent().getStringExtra("notice");
            // Opened from a notice marked "NoticeSign", the week comes from the stored "weekNumT"
            // string. Otherwise it comes from the int extra "TYPE", which defaults to 1.
            if (TextUtils.equals(notcie,"NoticeSign")) {
                // A stored value such as "5" becomes week 5. A missing or empty value gives week
                // 1, the same default as the "TYPE" path.
                String weekNum = SharePreferenceTools.getStringValue("weekNumT",context);
                if (!TextUtils.isEmpty(weekNum)) {
                    typeWeek = Integer.valueOf(weekNum);
                }else {
                    typeWeek = 1;
                }
            }else {
                typeWeek = getIntent().getIntExtra("TYPE", 1);
            }

            // A non-empty "data" extra replaces the teacher's own faculty number, so that number's
            // timetable is requested instead.
            String data = getIntent().getStringExtra("data");
            if (!TextUtils.isEmpty(data)) {
                facultyNo = getIntent().getStringExtra("data");
            } else {
                facultyNo = sysTeacher.getFacultyNo();
            }
        }
        // Read after the intent handling, from the same keys however the screen was opened. The
        // same values go into every later week request and into the term-timetable launch.
        xnnum = SharePreferenceTools.getStringValue("xnNumT", context);
        xqnum = SharePreferenceTools.getStringValue("xqNumT", context);
        // The tag "course" is what onSuccess checks before parsing. The week goes out as text
        // through "" + typeWeek.
        TremCourseManager.getInstance().newlistweekCourse(this,"course",facultyNo,"" + typeWeek, xnnum
                , xqnum , this);
        // Both onSuccess and onError close this dialog through cencelLoadingDialog, so every
        // reply, good or bad, dismisses it.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        tv_awct_week.setText("第"+typeWeek+"周");
        // Sets up the scroll links, the layout managers and the adapters. The cell lists stay
        // empty here until a reply fills them.
        initData();
    }

    @Override
    protected void addListener() {
        // The right-hand title action, labelled "学期课表", in the theme colour color_29B1FF.
        tv_abt_title.addRightListener("学期课表", ContextCompat.getColor(this, R.color.color_29B1FF), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the same three values, so the term timetable opens for the faculty
                // number, school year and term shown here.
                startActivity(new Intent(WeekCourseTabActivity.this, TremCourseTableActivity.class).putExtra("facultyNo", facultyNo)
                        .putExtra("xnnum",xnnum).putExtra("xqnum",xqnum));
            }
        });
    }

    /**
     * On failure the dialog closes, errorCode rather than message is toasted, and listData resets
     * the grid to five empty rows. Cells from the previous week therefore do not stay under the
     * new label.
     */
    @Override
    public void onError(String errorCode, String message) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(errorCode);
        listData();
    }

    /**
     * Only replies tagged "course" are parsed. Any other tag just closes the dialog and leaves the
     * grid as it was.
     */
    @Override
    public void onSuccess(Object object, String type) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("course", type)) {
            List<NewTremCourseEntity> newTremCourseEntities = null;
            // Generic types are erased, so this cast checks only that object is a List. A non-List
            // throws ClassCastException, which is caught here and leaves the variable null, so
            // getValue shows the empty grid. Element types are not checked at this point.
            try {
                newTremCourseEntities = (List<NewTremCourseEntity>) object;
            } catch (Exception e) {
            }
            // A null or empty list takes getValue's listData branch.
            getValue(newTremCourseEntities);
        }
    }

    /**
     * Builds the grid by scanning every entry once per row. During row i, an entry joins day d's
     * cell when "周" plus getZc() equals that day's name and the first character of getJc() equals
     * the row's starting period (1, 3, 5, 7, 9). For example, zc "三" with jc "5-6" lands in
     * Wednesday, row 2. Entries matching no day or no row are dropped.
     */
    private void getValue(List<NewTremCourseEntity> newTremCourseEntities) {
        // Labels are rebuilt on every reply, in the same order as the five rows produced below.
        list.clear();
        list.add("1~2");
        list.add("3~4");
        list.add("5~6");
        list.add("7~8");
        list.add("9~10");

        // Cleared first, so a new week's reply replaces the old cells instead of appending to
        // them.
        courseContentweek1.clear();
        courseContentweek2.clear();
        courseContentweek3.clear();
        courseContentweek4.clear();
        courseContentweek5.clear();
        courseContentweek6.clear();
        courseContentweek7.clear();
        // A null or empty reply skips the scan and goes to listData, which yields the same 5×7
        // shape with no courses.
        if (newTremCourseEntities != null && newTremCourseEntities.size() > 0) {
            // k walks the five rows, and i is the row number tested in every branch below. Row i
            // starts at period 2i+1, so rows 0 to 4 match leading characters "1", "3", "5", "7"
            // and "9".
            for (int k = 0; k < 5; k++) {
                int i=k;
                // Fresh entities are made for each row and tagged with their day number. A cell
                // that no entry matches keeps no item list set here.
                CourseContentEntity courseContentEntity = new CourseContentEntity("1");
                CourseContentEntity courseContentEntity2 = new CourseContentEntity("2");
                // One list per weekday for this row, holding every course that falls in that cell.
                // Two entries for the same day and period give two items in one cell.
                List<CourseContentItemEntity> courseContentItemEntities = new ArrayList<>();
                List<CourseContentItemEntity> courseContentItemEntities2 = new ArrayList<>();
                List<CourseContentItemEntity> courseContentItemEntities3 = new ArrayList<>();
                List<CourseContentItemEntity> courseContentItemEntities4 = new ArrayList<>();
                List<CourseContentItemEntity> courseContentItemEntities5 = new ArrayList<>();
                List<CourseContentItemEntity> courseContentItemEntities6 = new ArrayList<>();
                List<CourseContentItemEntity> courseContentItemEntities7 = new ArrayList<>();
                CourseContentEntity courseContentEntity3 = new CourseContentEntity("3");
                CourseContentEntity courseContentEntity4 = new CourseContentEntity("4");
                CourseContentEntity courseContentEntity5 = new CourseContentEntity("5");
                CourseContentEntity courseContentEntity6 = new CourseContentEntity("6");
                CourseContentEntity courseContentEntity7 = new CourseContentEntity("7");
                // All entries are checked on each of the five passes, so n entries cost 5n checks.
                // Because the row condition differs per pass, each entry lands in at most one row.
                for (int j = 0; j < newTremCourseEntities.size(); j++) {
                    NewTremCourseEntity tremCourseEntity = newTremCourseEntities.get(j);
                    // Null entries are skipped and never placed.
                    if (tremCourseEntity != null) {
                        // Matches only when getZc returns one of 一, 二, 三, 四, 五, 六 or 日. A null zc
                        // gives "周null", and a value such as "1" gives "周1"; neither matches any
                        // branch.
                        String day = "周" + tremCourseEntity.getZc();
                        String substring = "";
                        // Only the leading character of jc counts, so "3-4" yields "3" and lands
                        // in row 1. A null or empty jc leaves "", and a leading even digit such as
                        // "2" matches no row.
                        if (!TextUtils.isEmpty(tremCourseEntity.getJc())) {
                            substring = tremCourseEntity.getJc().substring(0, 1);
                        }
                        // Logs the character just taken for every entry, on each of the five
                        // passes.
                        LogOperate.e("截取===" + substring);
                        // Monday branch. Every day branch below repeats these five row cases and
                        // differs only in which day's item list and cell entity it fills.
                        if (TextUtils.equals("周一", day)) {
                            // Both the period and the current pass must match, so a "1-2" entry is
                            // skipped on passes 1 to 4 and added only on pass 0.
                            if (TextUtils.equals("1", substring) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                // Copies the semester schedule, and then the course name as kcmc,
                                // the week span as cdbs, the room as skdd and the student count as
                                // skrs.
                                courseContentItemEntity.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(tremCourseEntity.getCourseName());
                                // Week span text, for example qsz 1 and jsz 16 give "{1-16}周".
                                courseContentItemEntity.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities.add(courseContentItemEntity);
                                // The same list object is set again on each match. After a second
                                // entry for this cell the entity points at a list of two items.
                                courseContentEntity.setCourseContentItemEntities(courseContentItemEntities);
                            } else if (TextUtils.equals("3", substring) && i == 1) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities.add(courseContentItemEntity);
                                courseContentEntity.setCourseContentItemEntities(courseContentItemEntities);
                            } else if (TextUtils.equals("5", substring) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities.add(courseContentItemEntity);
                                courseContentEntity.setCourseContentItemEntities(courseContentItemEntities);
                            } else if (TextUtils.equals("7", substring) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities.add(courseContentItemEntity);
                                courseContentEntity.setCourseContentItemEntities(courseContentItemEntities);
                            } else if (TextUtils.equals("9", substring) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity = new CourseContentItemEntity();
                                courseContentItemEntity.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities.add(courseContentItemEntity);
                                courseContentEntity.setCourseContentItemEntities(courseContentItemEntities);
                            }
                        } else if (TextUtils.equals("周二", day)) {
                            // Tuesday cases, writing into courseContentItemEntities2 and
                            // courseContentEntity2 with the same five row tests.
                            if (TextUtils.equals("1", substring) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity2 = new CourseContentItemEntity();
                                courseContentItemEntity2.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity2.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity2.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity2.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity2.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities2.add(courseContentItemEntity2);
                                courseContentEntity2.setCourseContentItemEntities(courseContentItemEntities2);
                            } else if (TextUtils.equals("3", substring) && i == 1) {
                                CourseContentItemEntity courseContentItemEntity2 = new CourseContentItemEntity();
                                courseContentItemEntity2.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity2.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity2.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity2.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity2.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities2.add(courseContentItemEntity2);
                                courseContentEntity2.setCourseContentItemEntities(courseContentItemEntities2);
                            } else if (TextUtils.equals("5", substring) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity2 = new CourseContentItemEntity();
                                courseContentItemEntity2.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity2.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity2.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity2.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity2.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities2.add(courseContentItemEntity2);
                                courseContentEntity2.setCourseContentItemEntities(courseContentItemEntities2);
                            } else if (TextUtils.equals("7", substring) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity2 = new CourseContentItemEntity();
                                courseContentItemEntity2.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity2.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity2.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity2.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity2.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities2.add(courseContentItemEntity2);
                                courseContentEntity2.setCourseContentItemEntities(courseContentItemEntities2);
                            } else if (TextUtils.equals("9", substring) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity2 = new CourseContentItemEntity();
                                courseContentItemEntity2.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity2.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity2.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity2.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity2.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities2.add(courseContentItemEntity2);
                                courseContentEntity2.setCourseContentItemEntities(courseContentItemEntities2);
                            }
                        } else if (TextUtils.equals("周三", day)) {
                            // Logs the course name of each Wednesday entry, once on each of the
                            // five passes, before the row tests.
                            LogOperate.e("文化课===" + tremCourseEntity.getCourseName());
                            // Wednesday cases, writing into courseContentItemEntities3 and
                            // courseContentEntity3.
                            if (TextUtils.equals("1", substring) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity3 = new CourseContentItemEntity();
                                courseContentItemEntity3.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity3.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity3.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity3.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity3.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities3.add(courseContentItemEntity3);
                                courseContentEntity3.setCourseContentItemEntities(courseContentItemEntities3);
                            } else if (TextUtils.equals("3", substring) && i == 1) {
                                CourseContentItemEntity courseContentItemEntity3 = new CourseContentItemEntity();
                                courseContentItemEntity3.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity3.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity3.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity3.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity3.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities3.add(courseContentItemEntity3);
                                courseContentEntity3.setCourseContentItemEntities(courseContentItemEntities3);
                            } else if (TextUtils.equals("5", substring) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity3 = new CourseContentItemEntity();
                                courseContentItemEntity3.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity3.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity3.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity3.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity3.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities3.add(courseContentItemEntity3);
                                courseContentEntity3.setCourseContentItemEntities(courseContentItemEntities3);
                            } else if (TextUtils.equals("7", substring) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity3 = new CourseContentItemEntity();
                                courseContentItemEntity3.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity3.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity3.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity3.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity3.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities3.add(courseContentItemEntity3);
                                courseContentEntity3.setCourseContentItemEntities(courseContentItemEntities3);
                            } else if (TextUtils.equals("9", substring) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity3 = new CourseContentItemEntity();
                                courseContentItemEntity3.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity3.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity3.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity3.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity3.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities3.add(courseContentItemEntity3);
                                courseContentEntity3.setCourseContentItemEntities(courseContentItemEntities3);
                            }
                        } else if (TextUtils.equals("周四", day)) {
                            // Thursday cases, writing into courseContentItemEntities4 and
                            // courseContentEntity4.
                            if (TextUtils.equals("1", substring) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity4 = new CourseContentItemEntity();
                                courseContentItemEntity4.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity4.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity4.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity4.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity4.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities4.add(courseContentItemEntity4);
                                courseContentEntity4.setCourseContentItemEntities(courseContentItemEntities4);
                            } else if (TextUtils.equals("3", substring) && i == 1) {
                                CourseContentItemEntity courseContentItemEntity4 = new CourseContentItemEntity();
                                courseContentItemEntity4.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity4.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity4.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity4.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity4.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities4.add(courseContentItemEntity4);
                                courseContentEntity4.setCourseContentItemEntities(courseContentItemEntities4);
                            } else if (TextUtils.equals("5", substring) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity4 = new CourseContentItemEntity();
                                courseContentItemEntity4.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity4.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity4.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity4.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity4.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities4.add(courseContentItemEntity4);
                                courseContentEntity4.setCourseContentItemEntities(courseContentItemEntities4);
                            } else if (TextUtils.equals("7", substring) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity4 = new CourseContentItemEntity();
                                courseContentItemEntity4.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity4.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity4.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity4.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity4.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities4.add(courseContentItemEntity4);
                                courseContentEntity4.setCourseContentItemEntities(courseContentItemEntities4);
                            } else if (TextUtils.equals("9", substring) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity4 = new CourseContentItemEntity();
                                courseContentItemEntity4.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity4.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity4.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity4.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity4.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities4.add(courseContentItemEntity4);
                                courseContentEntity4.setCourseContentItemEntities(courseContentItemEntities4);
                            }
                        } else if (TextUtils.equals("周五", day)) {
                            // Friday cases, writing into courseContentItemEntities5 and
                            // courseContentEntity5.
                            if (TextUtils.equals("1", substring) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity5 = new CourseContentItemEntity();
                                courseContentItemEntity5.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity5.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity5.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity5.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity5.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities5.add(courseContentItemEntity5);
                                courseContentEntity5.setCourseContentItemEntities(courseContentItemEntities5);
                            } else if (TextUtils.equals("3", substring) && i == 1) {
                                CourseContentItemEntity courseContentItemEntity5 = new CourseContentItemEntity();
                                courseContentItemEntity5.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity5.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity5.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity5.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity5.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities5.add(courseContentItemEntity5);
                                courseContentEntity5.setCourseContentItemEntities(courseContentItemEntities5);
                            } else if (TextUtils.equals("5", substring) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity5 = new CourseContentItemEntity();
                                courseContentItemEntity5.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity5.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity5.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity5.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity5.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities5.add(courseContentItemEntity5);
                                courseContentEntity5.setCourseContentItemEntities(courseContentItemEntities5);
                            } else if (TextUtils.equals("7", substring) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity5 = new CourseContentItemEntity();
                                courseContentItemEntity5.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity5.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity5.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity5.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity5.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities5.add(courseContentItemEntity5);
                                courseContentEntity5.setCourseContentItemEntities(courseContentItemEntities5);
                            } else if (TextUtils.equals("9", substring) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity5 = new CourseContentItemEntity();
                                courseContentItemEntity5.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity5.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity5.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity5.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity5.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities5.add(courseContentItemEntity5);
                                courseContentEntity5.setCourseContentItemEntities(courseContentItemEntities5);
                            }
                        } else if (TextUtils.equals("周六", day)) {
                            // Saturday cases, writing into courseContentItemEntities6 and
                            // courseContentEntity6.
                            if (TextUtils.equals("1", substring) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity6 = new CourseContentItemEntity();
                                courseContentItemEntity6.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity6.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity6.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity6.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity6.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities6.add(courseContentItemEntity6);
                                courseContentEntity6.setCourseContentItemEntities(courseContentItemEntities6);
                            } else if (TextUtils.equals("3", substring) && i == 1) {
                                CourseContentItemEntity courseContentItemEntity6 = new CourseContentItemEntity();
                                courseContentItemEntity6.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity6.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity6.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity6.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity6.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities6.add(courseContentItemEntity6);
                                courseContentEntity6.setCourseContentItemEntities(courseContentItemEntities6);
                            } else if (TextUtils.equals("5", substring) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity6 = new CourseContentItemEntity();
                                courseContentItemEntity6.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity6.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity6.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity6.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity6.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities6.add(courseContentItemEntity6);
                                courseContentEntity6.setCourseContentItemEntities(courseContentItemEntities6);
                            } else if (TextUtils.equals("7", substring) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity6 = new CourseContentItemEntity();
                                courseContentItemEntity6.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity6.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity6.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity6.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity6.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities6.add(courseContentItemEntity6);
                                courseContentEntity6.setCourseContentItemEntities(courseContentItemEntities6);
                            } else if (TextUtils.equals("9", substring) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity6 = new CourseContentItemEntity();
                                courseContentItemEntity6.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity6.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity6.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity6.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity6.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities6.add(courseContentItemEntity6);
                                courseContentEntity6.setCourseContentItemEntities(courseContentItemEntities6);
                            }
                        } else if (TextUtils.equals("周日", day)) {
                            // Sunday is matched as "周日", so getZc must return "日" for Sunday.
                            // These cases write into courseContentItemEntities7 and
                            // courseContentEntity7.
                            if (TextUtils.equals("1", substring) && i == 0) {
                                CourseContentItemEntity courseContentItemEntity7 = new CourseContentItemEntity();
                                courseContentItemEntity7.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity7.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity7.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity7.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity7.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities7.add(courseContentItemEntity7);
                                courseContentEntity7.setCourseContentItemEntities(courseContentItemEntities7);
                            } else if (TextUtils.equals("3", substring) && i == 1) {
                                CourseContentItemEntity courseContentItemEntity7 = new CourseContentItemEntity();
                                courseContentItemEntity7.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity7.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity7.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity7.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity7.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities7.add(courseContentItemEntity7);
                                courseContentEntity7.setCourseContentItemEntities(courseContentItemEntities7);
                            } else if (TextUtils.equals("5", substring) && i == 2) {
                                CourseContentItemEntity courseContentItemEntity7 = new CourseContentItemEntity();
                                courseContentItemEntity7.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity7.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity7.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity7.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity7.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities7.add(courseContentItemEntity7);
                                courseContentEntity7.setCourseContentItemEntities(courseContentItemEntities7);
                            } else if (TextUtils.equals("7", substring) && i == 3) {
                                CourseContentItemEntity courseContentItemEntity7 = new CourseContentItemEntity();
                                courseContentItemEntity7.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity7.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity7.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity7.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity7.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities7.add(courseContentItemEntity7);
                                courseContentEntity7.setCourseContentItemEntities(courseContentItemEntities7);
                            } else if (TextUtils.equals("9", substring) && i == 4) {
                                CourseContentItemEntity courseContentItemEntity7 = new CourseContentItemEntity();
                                courseContentItemEntity7.setSemesterSchedule(tremCourseEntity.getSemesterSchedule());
                                courseContentItemEntity7.setKcmc(tremCourseEntity.getCourseName());
                                courseContentItemEntity7.setCdbs("{" + tremCourseEntity.getQsz()
                                        + "-" + tremCourseEntity.getJsz() + "}周");
                                courseContentItemEntity7.setSkdd(tremCourseEntity.getRoomName());
                                courseContentItemEntity7.setSkrs(tremCourseEntity.getStudentNum());
                                courseContentItemEntities7.add(courseContentItemEntity7);
                                courseContentEntity7.setCourseContentItemEntities(courseContentItemEntities7);
                            }
                        }
                    }
                }
                // Appended once per pass, so index k of each day list is row k, lining up with
                // label k in list and keeping every day list at exactly five entities.
                courseContentweek1.add(courseContentEntity);
                courseContentweek2.add(courseContentEntity2);
                courseContentweek3.add(courseContentEntity3);
                courseContentweek4.add(courseContentEntity4);
                courseContentweek5.add(courseContentEntity5);
                courseContentweek6.add(courseContentEntity6);
                courseContentweek7.add(courseContentEntity7);
            }
        } else {
            // listData clears the lists, fills placeholders and calls notifyAdapter itself.
            listData();
        }
        // Runs after either branch. On the empty path the adapters are therefore notified a second
        // time, right after listData's own call.
        notifyAdapter();
    }

    /**
     * Produces the empty 5×7 grid, with labels and tagged cells but no courses. It is used after a
     * failed request and for a null or empty reply, and it notifies the adapters itself.
     */
    private void listData() {
        // Clearing before adding keeps each day list at five entries even when this runs several
        // times in a row.
        list.clear();
        courseContentweek1.clear();
        courseContentweek2.clear();
        courseContentweek3.clear();
        courseContentweek4.clear();
        courseContentweek5.clear();
        courseContentweek6.clear();
        courseContentweek7.clear();

        // Five placeholders per day, one per label, so the grid keeps the same number of rows as
        // the label column.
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

        // Same five labels, in the same order, as getValue uses.
        list.add("1~2");
        list.add("3~4");
        list.add("5~6");
        list.add("7~8");
        list.add("9~10");
        notifyAdapter();
    }

    /**
     * Links the two horizontal scroll views, builds both adapters over the current list fields and
     * sets the layout managers. The adapters are attached later, in notifyAdapter.
     */
    private void initData() {


        // Each strip is handed the other, in both directions, so the link works whichever strip
        // the user drags.
        mTitleHorScv.setScrollView(mContentHorScv);
        mContentHorScv.setScrollView(mTitleHorScv);

        // Left-column adapter, built from the row labels with the flag 0.
        mTabAdapter = new WeekCourseTabAdapter(this, list, 0);
        // Grid adapter, taking the day lists Monday to Sunday in argument order followed by the
        // labels and the flag 1. Swapping two day arguments would swap those columns' contents.
        mTabContentAdapter = new WeekCourseTabAdapter(this, courseContentweek1,
                courseContentweek2,
                courseContentweek3,
                courseContentweek4,
                courseContentweek5,
                courseContentweek6,
                courseContentweek7, list, 1);
        // Vertical linear layouts: one item per label on the left, and one grid row per item on
        // the right.
        mLeftListView.setLayoutManager(new LinearLayoutManager(this));
        mRightListView.setLayoutManager(new LinearLayoutManager(this));
        //禁止滚动
        mLeftListView.setNestedScrollingEnabled(false);
        mRightListView.setNestedScrollingEnabled(false);

    }

    /**
     * Week arrows. Each accepted tap moves the week by one, updates the label and requests that
     * week again.
     */
    @OnClick({R.id.iv_awct_left, R.id.iv_awct_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_awct_left:
                // The left arrow stops only at exactly week 1. A week above 20 taken from
                // preferences can still step down, while the right arrow stays blocked.
                if (typeWeek == 1) {
                    return;
                }
                typeWeek--;
                tv_awct_week.setText("第"+typeWeek+"周");
                break;
            case R.id.iv_awct_right:
                // The right arrow stops at or above maxWeek: from 19 a tap goes to 20, and at 20
                // it does nothing.
                if (typeWeek >= maxWeek) {
                    return;
                }
                typeWeek++;
                tv_awct_week.setText("第"+typeWeek+"周");
                break;
            // Any other view id returns before the loading dialog and the request.
            default:
                return;
        }
        // The label already shows the new week. If this request fails, onError leaves an empty
        // grid under that label.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        TremCourseManager.getInstance().newlistweekCourse(this,"course",facultyNo,"" + typeWeek, xnnum
                , xqnum , this);
    }

    /**
     * Notifies both adapters and then attaches them again. It is called from getValue and
     * listData, and it needs the adapters that initData created.
     */
    private void notifyAdapter() {
        mTabAdapter.notifyDataSetChanged();
        mTabContentAdapter.notifyDataSetChanged();
        // Attaching here is what first shows the grid on the first reply. setAdapter also makes
        // the views bind again from the current list contents.
        mLeftListView.setAdapter(mTabAdapter);
        mRightListView.setAdapter(mTabContentAdapter);
    }
}
