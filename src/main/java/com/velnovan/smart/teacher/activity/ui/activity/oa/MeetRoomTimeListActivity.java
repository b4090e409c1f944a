/*
 * Lets the user pick time slots for one meeting room on one day and passes them to the booking
 * screen. The room comes from the item extra and the day starts at today. Opening the screen and
 * each day change call initTimeHold, which clears the selection, asks the model for that room's
 * slots on currDate and installs a fresh adapter. The adapter reports checks and unchecks through
 * a callback that keeps selItem, a list of time-frame strings without duplicates, and the submit
 * button joins them for the next screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.SelectTimeGroupAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.meetroom.MeetRoom;
import com.velnovan.smart.teacher.activity.db.bean.oa.meetroom.MeetTimeFrame;
import com.velnovan.smart.teacher.activity.model.oa.MeetRoomTimeListImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.Tools;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class MeetRoomTimeListActivity extends GTBaseActivity implements ILibView {
    MeetRoom meetRoom;
    @BindView(R.id.btn_pre)
    ImageView btn_pre;
    @BindView(R.id.time_list)
    NoScrollListView timeList;
    @BindView(R.id.title_date)
    TextView titleDate;
    @BindView(R.id.btn_sub)
    Button btnSub;
    List<MeetTimeFrame> datas = new ArrayList<>();
    List<String> selItem = new ArrayList<>();
    SelectTimeGroupAdapter adapter;
    MeetRoomTimeListImpl meetRoomTimeListImpl;
    /**
     * today is fixed at startup and is the earliest date that can be shown; currDate is the date
     * on screen and the one sent to the model.
     */
    String today = "", currDate;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        meetRoomTimeListImpl = new MeetRoomTimeListImpl();
        return new ILibPresenter<>(meetRoomTimeListImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_meet_room_time_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        meetRoom = (MeetRoom) getIntent().getSerializableExtra("item");
        initHead(meetRoom.getMeetingName(), 1, 0);
        currDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        today = currDate;
        titleDate.setText(currDate);
        // The previous-day button starts grey and inert, since the first date shown is today.
        btn_pre.setBackgroundResource(R.drawable.icon_last_gray);
        btn_pre.setOnClickListener(null);

        topRightText.setText("预定");
        topRight.setVisibility(View.GONE);
        btnSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the selection with commas and strips the last one, so A and B become A,B.
                // An empty selection stays empty and stops here with a toast.
                String s = "";
                for (String st : selItem) {
                    s += st + ",";
                }
                if (!Tools.isEmpty(s)) {
                    s = s.substring(0,s.length()-1);
                }
                if ("".equals(s)) {
                    toast("至少选择一个时间段");
                    return;
                }
                Intent intent = new Intent(context, MeetRoomAdd.class);
                intent.putExtra("item", meetRoom);
                intent.putExtra("curr_date", currDate);
                intent.putExtra("hold_time", s);
                startActivity(intent);

                // Closes this screen, so going back from the booking screen skips the slot picker.
                finish();
            }
        });
        initTimeHold();
    }

    public void initTimeHold() {
        // Selections belong to a single date, so they are dropped whenever the date is reloaded.
        selItem.clear();
        // flg 1, the room id and the date make up the request that the presenter's fetch sends to
        // the model.
        meetRoomTimeListImpl.setFlg(1);
        meetRoomTimeListImpl.setMeetId(meetRoom.getMeetingId());
        meetRoomTimeListImpl.setCurrentDate(currDate);
        iLibPresenter.fetch();
        adapter = new SelectTimeGroupAdapter(context);
        adapter.setT(new LibBaseCallback() {
            @Override
            public void callback(String action, Object data) {
                if ("sel".equals(action)) {
                    MeetTimeFrame mtf = (MeetTimeFrame) data;
                    // Copies the check state onto the matching entry in datas, found by indexOf,
                    // so the group's state survives the redraw.
                    int index = datas.indexOf(mtf);
                    datas.get(index).setCheck(mtf.isCheck());
                    adapter.notifyDataSetChanged();
                } else if ("cancle".equals(action)) {
                    MeetTimeFrame.ChildrenBean bean = (MeetTimeFrame.ChildrenBean) data;
                    selItem.remove(bean.getTimeFrame());
                    adapter.notifyDataSetChanged();
                } else if ("select".equals(action)) {
                    MeetTimeFrame.ChildrenBean bean = (MeetTimeFrame.ChildrenBean) data;
                    // The contains check keeps a slot from being added twice if select is reported
                    // again.
                    if (!selItem.contains(bean.getTimeFrame())) {
                        selItem.add(bean.getTimeFrame());
                    }
                    adapter.notifyDataSetChanged();
                }

            }
        });
        timeList.setAdapter(adapter);
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if ("ok".equals(s)) {
            // The model's list replaces datas, so the sel lookup searches the rows now shown.
            datas = meetRoomTimeListImpl.getList();
            adapter.setDatas(datas);
        } else if ("err".equals(s)) {
            toast(s1);
        }
    }

    public void lastDay(View view) {
        String date = DateTimeUtils.preNextDay(titleDate.getText().toString(), "pre");
        currDate = date;
        titleDate.setText(date);
        // Stepping back to today disables the button again, so no date before today can be
        // reached.
        if (today.equals(currDate)) {
            btn_pre.setBackgroundResource(R.drawable.icon_last_gray);
            btn_pre.setOnClickListener(null);
        }
        initTimeHold();
    }

    public void nextDay(View view) {
        String date = DateTimeUtils.preNextDay(titleDate.getText().toString(), "next");
        currDate = date;
        titleDate.setText(date);
        // A later date can always step back, so the button is enabled and routes to lastDay.
        btn_pre.setBackgroundResource(R.drawable.icon_last);
        btn_pre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lastDay(null);
            }
        });
        initTimeHold();
    }

    @Override
    public Context getContext() {
        return this;
    }
}
