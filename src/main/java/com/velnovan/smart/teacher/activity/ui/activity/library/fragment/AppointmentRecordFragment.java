/*
 * Shows library appointment records for one month. loadData starts with the current month, the
 * date picker switches to another year and month, and refreshData reloads whatever month chosetime
 * holds. Each path opens a loading dialog and calls LibraryManager.subscribeRecord with the tag
 * "subscribe" and this fragment as callback. onSuccess swaps the result into mList, the adapter's
 * list, and tapping a row opens the detail screen with that entry.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.LibraryAppointmentDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.AppoinmentAdapter;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 预约记录
 */
public class AppointmentRecordFragment extends BaseFragment implements RefreshDataInterface {
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.tv_fbr_chose_time)
    TextView tv_fbr_chose_time;
    @BindView(R.id.tv_fbr_status)
    TextView tv_fbr_status;
    @BindView(R.id.tv_asr_date)
    TextView tv_asr_date;
    @BindView(R.id.ll_asr_date)
    LinearLayout ll_asr_date;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    private AppoinmentAdapter mAapter;
    /**
     * This list is cleared and refilled in place and never reassigned after initView, so the
     * adapter keeps the reference that gets updated.
     */
    private List<LibrayQueryEntity> mList;
    /**
     * Holds the month sent with each request, in yyyy-MM form. loadData, the picker and
     * refreshData all share it.
     */
    private String chosetime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_borrowing_record;
    }

    @Override
    protected void initView() {
        // Registers this fragment with RefreshDataUtil so refreshData can be triggered through it.
        RefreshDataUtil.getInstance().setRefreshData(this);
        // The picker is built first, so customDatePicker exists before btn1 can run.
        DatePicker();
        // Pull-to-refresh and load-more are off, so the list changes only when a month is picked
        // or refreshData runs.
        mrlBase.setEnableRefresh(false);
        mrlBase.setEnableLoadMore(false);
        mList = new ArrayList<>();
        mAapter = new AppoinmentAdapter(getActivity(), R.layout.adapter_libray_query, mList);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL,false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mList, so this relies on the adapter listing mList in the same
                // order.
                LibrayQueryEntity data = mList.get(position);
                Intent intent = new Intent(getActivity(), LibraryAppointmentDetialActivity.class);
                intent.putExtra("BOOK_DATA", data);
                getActivity().startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void loadData() {
        // The current month is both shown and stored in chosetime, so a later refreshData asks for
        // the same month.
        String time = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM");
        tv_asr_date.setText(time);// 显示当前年月
        chosetime=time;
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        LibraryManager.getInstance().subscribeRecord(getActivity(), "subscribe", time, this);
    }

    @Override
    public void onError(String type, String errorMsg) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(type);
    }

    @Override
    public void onSuccess(Object baseData, String type) {
        DialogUtils.cencelLoadingDialog();
        // Responses with other tags are ignored, although the dialog above is already closed for
        // them.
        if (TextUtils.equals("subscribe", type)) {
            List<LibrayQueryEntity> data = null;
            try {
                // The cast checks only that baseData is a List, not its element types. A non-list
                // throws here, the exception is swallowed, and data stays null.
                data = (List<LibrayQueryEntity>) baseData;
            } catch (Exception e) {

            }
            // The list is cleared before copying, so a null, failed or empty result empties the
            // list rather than keeping the previous month's rows.
            mList.clear();
            if (data != null && data.size() > 0) {
                mList.addAll(data);
            }
            mAapter.notifyDataSetChanged();

        }
    }

    @OnClick({R.id.ll_asr_date})
    public void btn1(View v) {
        int id = v.getId();
        if (id == R.id.ll_asr_date) {// 选择日期
            customDatePicker.show(endTime);
        }
    }

    private CustomDatePicker customDatePicker;
    String endTime = "";

    //设置最大时间
    public void setStartEndTime() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Sets the end bound passed to the picker in DatePicker, which is the last day of the
        // current year.
        endTime = year + "-12-31 00:00";
    }

    private void DatePicker() {
        setStartEndTime();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }
        customDatePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The part before the first space is the date. It is split on '-' and rebuilt from
                // its first two pieces, so "YYYY-MM-DD hh:mm" becomes "YYYY-MM".
                String chsoseTimeYearMoth = time.split(" ")[0];
                if (!TextUtils.isEmpty(chsoseTimeYearMoth)) {
                    String[] dateArray = chsoseTimeYearMoth.split("-");
                    // With fewer than two pieces, chosetime keeps its previous value and the label
                    // is reset to that value.
                    if (dateArray.length > 1) {
                        tv_asr_date.setText(dateArray[0] + "-" + dateArray[1]);
                        chosetime=dateArray[0] + "-" + dateArray[1];
                    }
                    tv_asr_date.setText(chosetime);
                }
                DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
                LibraryManager.getInstance().subscribeRecord(getActivity(),"subscribe", "" + chosetime, AppointmentRecordFragment.this);
            }
        }, "1900-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false);
        // Year-and-month mode matches the yyyy-MM value the request takes.
        customDatePicker.showYearMonth();
        customDatePicker.showSpecificTime(false);
    }

    @Override
    public void refreshData() {
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        // Repeats the request for the month last loaded or picked, so the view stays on that
        // month.
        LibraryManager.getInstance().subscribeRecord(getActivity(), "subscribe", chosetime, this);
    }
}
