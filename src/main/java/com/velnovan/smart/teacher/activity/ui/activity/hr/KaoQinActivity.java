/*
 * Shows a monthly attendance screen with a header label for the current month, a calendar, a
 * horizontal summary list, an expandable area for one summary item's entries and a vertical detail
 * list. Loading runs as a chain through the handler. Each message sets the month and a query flag
 * on the shared kaoQinImpl model and then calls iLibPresenter.fetch. hideLoading turns each result
 * code into the next step: "ok" requests the summary, "hz" fills the summary list and requests the
 * details, and "list" fills the detail list. The previous and next buttons shift currDate by one
 * month and restart the chain at the summary step.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.hr.KaoQinChatAdapter;
import com.velnovan.smart.teacher.activity.base.adapter.hr.KaoQinChildAdapter;
import com.velnovan.smart.teacher.activity.base.adapter.hr.KaoQinHZChildAdapter;
import com.velnovan.smart.teacher.activity.model.hr.KaoQinImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.calendarview.utils.CalendarUtil;
import lib.goaltall.core.base.ui.calendarview.weiget.CalendarView;

public class KaoQinActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.calendar)
    CalendarView calendarView;
    @BindView(R.id.item_data)
    TextView item_data;
    @BindView(R.id.lay_chatview)
    RecyclerView lay_chatview;
    @BindView(R.id.lay_hzlist)
    LinearLayout lay_hzlist;
    @BindView(R.id.lay_detaillist)
    RecyclerView lay_detaillist;
    @BindView(R.id.view_hzlist)
    RecyclerView view_hzlist;
    /**
     * Adapters for the three lists. chatAdapter and hzChildAdapter are rebuilt each time their
     * data arrives, while childAdapter is created once in initlist and only gets new data.
     */
    KaoQinChatAdapter chatAdapter;
    KaoQinChildAdapter childAdapter;
    KaoQinHZChildAdapter hzChildAdapter;


    KaoQinImpl kaoQinImpl;
    /**
     * Selected month as text. switchM parses it with the pattern "yyyy-MM", and the handler
     * appends "-01" so the query gets the first day of that month.
     */
    String currDate = "";
    /**
     * Read once when the activity object is built, and used only in init to set the calendar's
     * starting month and selected day; the parts are joined with dots to match the range strings.
     */
    private int[] cDate = CalendarUtil.getCurrentDate();
    /**
     * Key of the summary item clicked last. The chatAdapter callback compares against it to tell a
     * repeat click from a click on another item; it is empty until the first click.
     */
    String old = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field as well as wrapped by the presenter, so the handler,
        // showLoading and the list setters can read and set its flag, date and lists.
        kaoQinImpl = new KaoQinImpl();
        return new ILibPresenter<ILibView>(kaoQinImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.hr_kaoqin);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // initlist must run after binding, because it uses lay_detaillist.
        initlist();
        initHead("考勤统计", 1, 0);
        // The label and currDate both start at the current month in DateTimeUtils.yyyyMM form.
        currDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        item_data.setText(currDate);
        topRightText.setBackgroundResource(R.mipmap.ic_menu);
        // Sizes the menu icon to 15 dp square.
        topRightText.setLayoutParams(new LinearLayout.LayoutParams(dip2px(context, 15), dip2px(context, 15)));
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, KaoqinExceListActivity.class);
                // Opens the exception list screen with request code 1.
                startActivityForResult(intent, 1);
            }
        });
        //注意!!!使用之间首先要init，否则不能显示日历
        calendarView.setStartEndDate("2016.1", "2028.12")
                .setDisableStartEndDate("2016.10.10", "2028.10.10")
                .setInitDate(cDate[0] + "." + cDate[1])
                .setSingleDate(cDate[0] + "." + cDate[1] + "." + cDate[2])
                .init();
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Only the flag-1 query opens a loading dialog, and the flag-2 and flag-3 steps run
        // without one. hideLoading still cancels the dialog after every result.
        if (kaoQinImpl.getFlg() == 1) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    /**
     * Created with no Looper argument while the activity is being constructed, so it runs its
     * messages on the main thread. Each case sets the date before calling fetch, so a month chosen
     * with the arrows is the one the query receives.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            // The base dispatch runs first, then the switch. Message codes other than 1, 2 and 3
            // are ignored.
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    //查询考勤统计，明细
                    kaoQinImpl.setCurrDate(currDate + "-01");
                    kaoQinImpl.setFlg(1);
                    iLibPresenter.fetch();
                    break;
                case 2:
                    //查询考勤统计
                    kaoQinImpl.setCurrDate(currDate + "-01");
                    kaoQinImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
                case 3:
                    //查询考勤明细
                    kaoQinImpl.setCurrDate(currDate + "-01");
                    kaoQinImpl.setFlg(3);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    public void hideLoading(String result, String msg, List<?> list) {
        // Cancelled for every result, including results whose showLoading call opened no dialog.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(result)) {
            toast(msg);
        } else if ("ok".equals(result)) {
            //初始加载，再去查询考勤统计
            handler.sendEmptyMessage(2);
        } else if ("hz".equals(result)) {
            //加载考勤统计，再去查询考勤明细
            initRecylerView();
            // Requesting the details here, after the summary list has been built, keeps the two
            // queries in sequence on the shared flag.
            handler.sendEmptyMessage(3);
        } else if ("list".equals(result)) {
            // The "list" result ends the chain, and setList reads the detail rows from the model.
            setList();
        }
    }

    /**
     * Rebuilds the horizontal summary list from kaoQinImpl.getHzList and sets its click callback.
     * The callback receives the clicked item's key as result plus a JSONObject, and shows the
     * entries stored under that key. For example: with the area hidden, clicking A shows it;
     * clicking A again hides it; clicking B while it is open keeps it open and switches to B's
     * entries.
     */
    public void initRecylerView() {
        chatAdapter = new KaoQinChatAdapter(context);
        lay_chatview.setAdapter(chatAdapter);
        chatAdapter.setData(kaoQinImpl.getHzList());
        lay_chatview.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        chatAdapter.setI(new LibBaseCallback() {
            @Override
            public void callback(String result, Object obj) {
                // The callback object is cast to JSONObject, so any other type throws
                // ClassCastException here.
                JSONObject obj1 = (JSONObject) obj;

                if (lay_hzlist.getVisibility() == View.GONE) {  //区域隐藏时显示
                    lay_hzlist.setVisibility(View.VISIBLE);
                } else {
                    if (result.equals(old)) //再次点击同一项，则隐藏区域
                    {
                        lay_hzlist.setVisibility(View.GONE);
                    }
                }
                // Recorded after the comparison, so the next click is compared against this one;
                // addChild runs even when the area has just been hidden.
                old = result;
                //显示所点项的明细数据
                addChild(obj1.getJSONArray(result));
            }
        });
    }

    /**
     * Created once from init. setList later supplies its data and layout manager.
     */
    public void initlist() {
        childAdapter = new KaoQinChildAdapter(context);
        lay_detaillist.setAdapter(childAdapter);
    }


    @OnClick(R.id.item_pre)
    public void item_pre() {
        // switchM changes currDate before the label is updated and the summary query is sent, so
        // both use the new month.
        switchM(1);
        item_data.setText(currDate);
        handler.sendEmptyMessage(2);
    }

    @OnClick(R.id.item_next)
    public void item_next() {
        // Same steps as item_pre, one month forward.
        switchM(2);
        item_data.setText(currDate);
        handler.sendEmptyMessage(2);
    }

    /**
     * 月份切换
     * type 1 上一月
     * type 2 下一月
     */
    public Calendar switchM(int type) {
        // Parses currDate, moves it one month back for type 1 or forward for any other type, and
        // writes the result back to currDate. Calendar.add carries over the year, so moving
        // forward from December gives January of the next year. If currDate does not parse, the
        // stack trace is printed, currDate stays unchanged and a Calendar for the current time is
        // returned.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        Calendar now = Calendar.getInstance();
        Date beginDate;
        try {
            beginDate = sdf.parse(currDate);
            now = Calendar.getInstance();
            now.setTime(beginDate);
            if (type == 1) {
                now.add(Calendar.MONTH, -1);
            } else {
                //月份加1
                now.add(Calendar.MONTH, +1);
            }
            now.getTime();
            // The two buttons ignore the returned Calendar; what matters to them is this write to
            // currDate.
            currDate = DateTimeUtils.converDateToString(now.getTime(), DateTimeUtils.yyyyMM);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return now;
    }

    public void setList() {
        // The layout manager is set again each time the details load.
        childAdapter.setData(kaoQinImpl.getKaoqinList());
        lay_detaillist.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    /**
     * Builds a new adapter on every summary click instead of updating the old one. list is the
     * JSONArray stored under the clicked key.
     */
    public void addChild(JSONArray list) {
        hzChildAdapter = new KaoQinHZChildAdapter(context);
        view_hzlist.setAdapter(hzChildAdapter);
        hzChildAdapter.setData(list);
        view_hzlist.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }
}
