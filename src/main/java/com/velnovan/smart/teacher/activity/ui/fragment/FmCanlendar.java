/*
 * Shows a month calendar with marked days and lists the school-calendar items for the chosen day.
 * `initView` stores the current date in `cDate`, adds the title action and builds the calendar
 * with no marks, then attaches the list adapter. `loadData` sends the "today" and "markDay"
 * requests through `CalendarDataManager`, with this fragment as the callback, and `onSuccess`
 * routes each reply by its tag. The "markDay" reply rebuilds the calendar with marks, attaches its
 * listeners and then asks for the "chooseDay" items of `cDate`. Tapping a day or a list row starts
 * further requests or screens.
 */
package com.velnovan.smart.teacher.activity.ui.fragment;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.base.adapter.oa.SchoolCalendarChooseDayAdapter;
import com.velnovan.smart.teacher.activity.db.bean.CanlendarTodayBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.ScholCalendarItem;
import com.velnovan.smart.teacher.activity.model.data.CalendarDataManager;
import com.velnovan.smart.teacher.activity.ui.activity.oa.AddOrEditSchoolCalendar;
import com.velnovan.smart.teacher.activity.ui.activity.oa.SchoolCalendarDetailActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.SomethingManager;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.ui.calendarview.bean.DateBean;
import lib.goaltall.core.base.ui.calendarview.listener.OnPagerChangeListener;
import lib.goaltall.core.base.ui.calendarview.listener.OnSingleChooseListener;
import lib.goaltall.core.base.ui.calendarview.utils.CalendarUtil;
import lib.goaltall.core.base.ui.calendarview.weiget.CalendarView;
import lib.goaltall.core.widget.TitleView;

public class FmCanlendar extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_next_month)
    ImageView ivNextMonth;
    @BindView(R.id.iv_last_month)
    ImageView ivLastMonth;
    @BindView(R.id.calendar)
    CalendarView calendar;
    @BindView(R.id.activity_main)
    LinearLayout activityMain;
    @BindView(R.id.top_fcm)
    TitleView top_fcm;
    @BindView(R.id.tv_choose_date)
    TextView tvChooseDate;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    @BindView(R.id.lv_common)
    NoScrollListView lvCommon;
    @BindView(R.id.ll_nodata)
    LinearLayout llNodata;
    @BindView(R.id.iv_add_richeng)
    ImageView ivAddRicheng;


    /**
     * Null until a non-empty "today" reply arrives. While it is null, the intents to
     * `SomethingManager` go out without the year, semester and week extras.
     */
    private CanlendarTodayBean todayBean;

    /**
     * Filled in `initView`. Indices 0, 1 and 2 are used as year, month and day by the format
     * strings below. It must be set before `initData` or the "markDay" branch runs, since both
     * index it.
     */
    private int[] cDate;

    /**
     * Created in `initView`. Its `getLi()` list backs both the rows shown in `lvCommon` and the
     * item-click lookup, so a clicked position maps to the row the user saw.
     */
    private SchoolCalendarChooseDayAdapter chooseDayAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_calendar;
    }

    @Override
    protected void initView() {
        cDate = CalendarUtil.getCurrentDate();

        // The title bar's right action builds the same intent and extras as the `ll_right` click
        // in `onViewClicked`.
        top_fcm.addRightListener("事项安排", ContextCompat.getColor(getActivity(), R.color.color_2ab1ff),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(getActivity(), SomethingManager.class);
                        if (todayBean != null) {
                            intent.putExtra("schYear", todayBean.getSchYear());
                            intent.putExtra("schSemester", todayBean.getSchSemester());
                            intent.putExtra("schWeek", todayBean.getSchWeek());
                        }
                        startActivity(intent);
                    }
                });

        // This first build uses an empty marker map so the calendar shows before any reply.
        // `initData` later repeats the same range and selection settings, with the marked days
        // added.
        calendar.setSpecifyMap(new HashMap<String, String>())
                .setStartEndDate("2016.1", "2028.12")
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();
        chooseDayAdapter = new SchoolCalendarChooseDayAdapter(context);
        // Only the "item_click" key is handled. The value is cast to `int`, which needs an
        // `Integer`. It is then used as an index into the adapter's own list.
        chooseDayAdapter.setI((key, value) -> {
            if ("item_click".equals(key)) {
                int position = (int) value;
                ScholCalendarItem item = chooseDayAdapter.getLi().get(position);
                Intent intent = new Intent(getContext(), SchoolCalendarDetailActivity.class);
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
        lvCommon.setAdapter(chooseDayAdapter);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        // Both requests report to this fragment. The tag strings are how `onSuccess` and `onError`
        // tell the replies apart.
        CalendarDataManager.getInstance().getToday(context, this, "today");
        CalendarDataManager.getInstance().getMarkDay(context, this, "markDay");
    }

    @Override
    public void onError(String msg, String what) {
        // Every reply, whether it succeeds or fails, dismisses the loading dialog. A failed
        // "markDay" reply means "chooseDay" is never requested for today.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String what) {
        DialogUtils.cencelLoadingDialog();
        if ("today".equals(what)) {
            // Each cast is unchecked. If the reply holds another element type, the error only
            // appears when an element is read as `CanlendarTodayBean`.
            List<CanlendarTodayBean> list = (List<CanlendarTodayBean>) data;
            if (list != null && list.size() > 0) {
                // Only the first element is used. A null or empty list leaves `todayBean` and the
                // header text unchanged. The week is formatted with `%d`, so `getSchWeek` must
                // return an integer type.
                todayBean = list.get(0);
                // 设置学年学期周
                tvChooseDate.setText(String.format("%s学年%s第%d周", todayBean.getSchYear(), todayBean.getSchSemester(), todayBean.getSchWeek()));
            }

        } else if ("markDay".equals(what)) {
            List<String> list = (List<String>) data;
            // Every date string becomes a key mapped to "1", and repeated strings collapse into
            // one key. A null or empty list still leads to a rebuild, with no marks.
            HashMap<String, String> lh = new HashMap<>();
            if (list != null && list.size() > 0) {
                for (int i = 0; i < list.size(); i++) {
                    lh.put(list.get(i), "1");
                }
            }
            initData(lh);
            // The day's items are requested only after "markDay" succeeds. Month and day are
            // zero-padded, so month 3 and day 5 become "-03-05" after the year.
            CalendarDataManager.getInstance().getChooseDay(context, this, "chooseDay", String.format("%d-%02d-%02d", cDate[0], cDate[1], cDate[2]));
        } else if ("chooseDay".equals(what)) {
            List<ScholCalendarItem> list = (List<ScholCalendarItem>) data;
            // Replaces the shown rows with the items of whichever day this reply was for.
            chooseDayAdapter.setData(list);
        }
    }


    /**
     * Sets the title from `cDate`, rebuilds the calendar with the marks and attaches both
     * listeners. Because this runs from the "markDay" reply, none of these listeners exist before
     * that reply arrives.
     */
    public void initData(HashMap<String, String> lh) {
        tvTitle.setText(String.format("%d年%d月", cDate[0], cDate[1]));

        calendar.setSpecifyMap(lh)
                .setStartEndDate("2016.1", "2028.12")
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();
        //翻页监听
        calendar.setOnPagerChangeListener(new OnPagerChangeListener() {
            @Override
            public void onPagerChanged(int[] date) {
                // Keeps `tvTitle` in step with the month being shown. `date[0]` is the year and
                // `date[1]` is the month.
                tvTitle.setText(String.format("%d年%d月", date[0], date[1]));
            }
        });

        //点击事件
        calendar.setOnSingleChooseListener(new OnSingleChooseListener() {
            @Override
            public void onSingleChoose(View view, DateBean date) {
                tvTitle.setText(String.format("%d年%d月", date.getSolar()[0], date.getSolar()[1]));
                // Every tap updates the title, but only dates of type 1 start a "chooseDay"
                // request. The request uses the same zero-padded date format as the "markDay"
                // branch.
                if (date.getType() == 1) {
                    CalendarDataManager.getInstance().getChooseDay(context, FmCanlendar.this, "chooseDay", String.format("%d-%02d-%02d", date.getSolar()[0], date.getSolar()[1], date.getSolar()[2]));
                }
            }
        });

    }

    @OnClick({R.id.ll_right, R.id.iv_add_richeng, R.id.iv_last_month, R.id.iv_next_month})
    public void onViewClicked(View view) {
        // Switches on the id of the clicked view. The four cases match the ids in `@OnClick`,
        // which the binding class wires to this method.
        switch (view.getId()) {
            case R.id.iv_last_month:
                // These cases only page the calendar. `tvTitle` changes through the page-change
                // listener set in `initData`, not here.
                calendar.lastMonth();
                break;
            case R.id.iv_next_month:
                calendar.nextMonth();
                break;
            case R.id.ll_right:
                // Carries the same extras as the title bar's right action, and omits them while
                // `todayBean` is null.
                Intent intent = new Intent(getActivity(), SomethingManager.class);
                if (todayBean != null) {
                    intent.putExtra("schYear", todayBean.getSchYear());
                    intent.putExtra("schSemester", todayBean.getSchSemester());
                    intent.putExtra("schWeek", todayBean.getSchWeek());
                }
                startActivity(intent);
                break;
            case R.id.iv_add_richeng:
                Intent intent2 = new Intent(context, AddOrEditSchoolCalendar.class);
                // Passes `type` as "add" and no item, unlike the detail screen, which receives the
                // tapped item.
                intent2.putExtra("type", "add");
                startActivity(intent2);
                break;
        }
    }

}
