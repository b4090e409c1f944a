/*
 * Lets the user view and toggle attendance days on a month calendar that is limited to a start and
 * end month, and hands the chosen days back to the caller. initView reads "startTime", "endTime",
 * an optional "data" list of days and a "sign" flag from the launching intent. It then limits the
 * calendar to that range and marks every listed day as multi-selected. Each multi-select event
 * toggles the matching day in the shared calendars list, and the month and single-select callbacks
 * keep the header text and the month and date strings in step. Unless sign is 1, a Done action
 * returns that list with result code 106.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * initView registers the activity as its own select, month-change, multi-select and intercept
 * listener, so every calendar event reaches the methods below.
 */
public class SmartAttendanceActivity extends BaseActivity implements CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener, CalendarView.OnCalendarMultiSelectListener,
        CalendarView.OnCalendarInterceptListener {

    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.iv_pre)
    LinearLayout ivPre;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_next)
    LinearLayout ivNext;
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.top_right)
    LinearLayout topRight;

    private Drawable drawable;
    private int  modernYear,modernMonth,modernDay;//选中的年月日
    private int  year,month;//当前显示的年月
    private String  currMonth;//日历时间（月份）
    private String  currDate;//日历时间(日)
    /**
     * Days currently chosen. It starts empty, may be replaced by the intent's list, and is the
     * list the Done action returns.
     */
    List<Calendar> calendars = new ArrayList<>();
    private String  startTime;//开始时间
    private String  endTime;//结束时间
    private JSONObject js;
    @Override
    protected void initView() {
        topTitle.setText("考勤时间");
        // A missing "sign" extra reads as 0, so the Done action is shown unless the caller passes
        // exactly 1.
        if(getIntent().getIntExtra("sign",0) != 1){
            topRight.setVisibility(View.VISIBLE);
            topRightText.setText("完成");
            topRightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Returns the list itself under "data" with result code 106.
                    bundle.putSerializable("data", (Serializable) calendars);
                    intent.putExtras(bundle);
                    setResult(106, intent);
                    finish();
                }
            });
        }
        currMonth = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        currDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarMultiSelectListener(this);
        calendarView.setOnCalendarInterceptListener(this);
        // year and month start at the calendar's current month, and onMonthChange keeps them
        // current after that.
        year = calendarView.getCurYear();
        month = calendarView.getCurMonth();
        tvDate.setText(String.format("%d年%d月", calendarView.getCurYear(), calendarView.getCurMonth()));
        //获取数据
        Intent intent = getIntent();
        startTime = intent.getStringExtra("startTime");
        endTime = intent.getStringExtra("endTime");
        // When the intent carries a list, it replaces the one created at the field. From here on,
        // the intent's list is the one that gets toggled and returned.
        List<Calendar> data = (List<Calendar>) intent.getSerializableExtra("data");
        if (data != null) {
            calendars = data;
        }
        // startTime and endTime must be present and hold at least seven characters: the year in
        // characters 0 to 3 and the month in characters 5 and 6. A missing extra or a non-numeric
        // slice throws here. The range runs from day 1 of the start month to day 31 of the end
        // month.
        calendarView.setRange(Integer.parseInt(startTime.substring(0,4)),Integer.parseInt(startTime.substring(5,7)),1,Integer.parseInt(endTime.substring(0,4)),Integer.parseInt(endTime.substring(5,7)),31);
        //多选
        if(calendars != null && calendars.size() > 0){
            for(Calendar c:calendars){
                calendarView.putMultiSelect(c);
            }

        }
    }


    @Override
    public void onError(String errMsg, String type) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object data, String type) {
        DialogUtils.cencelLoadingDialog();
    }

    /**
     * Builds a day that carries a scheme color and text, the form the calendar uses to mark a date
     * with its own color and label.
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    @OnClick({R.id.top_left, R.id.iv_pre, R.id.iv_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.iv_pre:
                calendarView.scrollToPre(false);
                break;
            case R.id.iv_next:
                calendarView.scrollToNext(false);
                break;
        }
    }

    @Override
    protected void addListener() {

    }
    @Override
    protected int getLayoutId() {
        return R.layout.smart_attendance_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Returning false for every date means the view treats no day as intercepted.
     */
    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        return false;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {

    }

    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {

        modernDay = calendar.getDay();
        modernYear = calendar.getYear();
        modernMonth = calendar.getMonth();
        // Pads month and day to two digits, so month 3 and day 7 give "-03-07" after the year.
        currDate = modernYear + "-" + (modernMonth < 10 ? "0" + modernMonth : modernMonth)  + "-" + (modernDay < 10 ? "0" + modernDay : modernDay) ;
        LogUtil.i(isClick + ">>>" + modernDay);
    }

    @Override
    public void onMonthChange(int year, int month) {
        this.year = year;
        this.month = month;
        tvDate.setText(String.format("%d年%d月", year, month));
        // Pads the month the same way: month 9 gives the year plus "-09", and month 12 gives the
        // year plus "-12".
        currMonth = year + "-" + (month < 10 ? "0" + month : month);
    }

    /**
     * 超出日期范围都选择
     * @param calendar
     */
    @Override
    public void onCalendarMultiSelectOutOfRange(Calendar calendar) {
        Log.e("OutOfRange","OutOfRange" + calendar);
    }

    /**
     * 多选模式下超出设置的最大可选择数时触发
     * @param calendar 要选择的Calendar
     * @param maxSize  设置的最大多选数
     */
    @Override
    public void onMultiSelectOutOfSize(Calendar calendar, int maxSize) {

    }

    /**
     * 多选模式下select的时候触发
     * @param calendar 选中的Calendar
     * @param curSize  当前选中的数量
     * @param maxSize  最大的可选数量
     */
    @Override
    public void onCalendarMultiSelect(Calendar calendar, int curSize, int maxSize) {
        Log.e("onDateSelected", "  -- " + calendar.getYear() +
                "  --  " + calendar.getMonth() +
                "  -- " + calendar.getDay() +
                "  --    --   " + calendar.getScheme());
        // Days match on year, month and day only, so a Calendar with a different scheme still
        // counts as the same day. A match is removed and the method returns at once. Each call
        // therefore toggles one day, and this path never puts the same day in the list twice.
        for (int i = 0; i < calendars.size(); i++) {
            if(calendars.get(i).getYear() == calendar.getYear() && calendars.get(i).getMonth() == calendar.getMonth() && calendars.get(i).getDay() == calendar.getDay()){
                calendars.remove(i);
                return;
            }
        }
        calendars.add(calendar);
    }
}
