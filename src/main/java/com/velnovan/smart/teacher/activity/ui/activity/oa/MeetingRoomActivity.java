/*
 * Lists meeting rooms in a grid, loaded through the presenter and MeetRoomImpl with one request
 * when the screen starts. Tapping a room opens MeetRoomTimeListActivity with that room, and the
 * header's right button opens MeetRoomProcActivity. hideLoading receives the result: on success
 * the grid gets the model's list and the empty view is toggled, and on error a toast is shown.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.MeetRoomAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.meetroom.MeetRoom;
import com.velnovan.smart.teacher.activity.model.oa.MeetRoomImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

public class MeetingRoomActivity extends GTBaseActivity implements ILibView {

    /**
     * Both views are bound by ButterKnife in init, and noDataUI shows only one of them at a time.
     */
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;
    @BindView(R.id.lay_grid)
    GridView listV;
    MeetRoomImpl meetRoomImpl;
    MeetRoomAdapter roomAdapter;

    // 1:获取会议室列表
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    /**
     * The model is kept in a field so hideLoading can read its list after the fetch.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        meetRoomImpl = new MeetRoomImpl();
        return new ILibPresenter<ILibView>(meetRoomImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_meet_room_list);
    }

    @Override
    protected void init() {
        // Views must be bound before the adapter is attached and the load starts.
        ButterKnife.bind(this);
        initHead("会议室选择", 1, 0);
        topRightText.setText("流程审批");
        topRightText.setTextColor(getResources().getColor(R.color.new_blue));
        topRight.setVisibility(View.VISIBLE);
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //跳转到审核页面
                Intent inten = new Intent(context, MeetRoomProcActivity.class);
                startActivity(inten);
            }
        });

        roomAdapter = new MeetRoomAdapter(context);
        listV.setAdapter(roomAdapter);

        // The first load is queued after the adapter is set, so a result always has an adapter to
        // fill.
        handler.sendEmptyMessage(1);
        listV.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's list directly, one grid cell per item, and
                // the room is passed on as extra "item".
                MeetRoom meetRoom = roomAdapter.getLi().get(position);
                Intent inten = new Intent(context, MeetRoomTimeListActivity.class);
                inten.putExtra("item", meetRoom);
                startActivity(inten);
            }
        });
    }

    @Override
    public void showLoading() {
        // upAndDown is never set in this class, so the dialog depends on whatever value the base
        // class holds.
        if (upAndDown == 0) {
            DialogUtils.showLoadingDialog(context, "加载中...");
        }
    }

    @Override
    public void hideLoading(String status, String msg, List<?> dataList) {
        DialogUtils.cencelLoadingDialog();
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        // On error the grid keeps its current contents and only a toast is shown.
        if ("err".equals(status)) {
            toast(msg);
        } else if ("ok".equals(status)) {
            roomAdapter.setData(meetRoomImpl.getwList());
            noDataUI(meetRoomImpl.getwList());
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * A null list and an empty list both show the empty-state layout instead of the grid.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }
}
