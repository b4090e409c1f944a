/*
 * Lists library borrowing records for one month. loadData requests the current month, and the date
 * picker requests a chosen year and month, both through LibraryManager.borrowRecord with the tag
 * "record" and this fragment as callback. onSuccess replaces the contents of datas, the adapter's
 * list, and tapping a row opens BorrowDetialActivity with that record. chosetime holds the month
 * most recently picked.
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
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.library.BorrowRecordEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.BorrowDetialActivity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BorrowingRecordAdapter;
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
 * 借阅记录
 */
public class BorrowingRecordFragment extends BaseFragment {
    @BindView(R.id.mrl_base)
    MyRefreshLayout mrlBase;
    @BindView(R.id.rv_base)
    RecyclerView rvBase;
    @BindView(R.id.tv_asr_date)
    TextView tv_asr_date;
    @BindView(R.id.ll_asr_date)
    LinearLayout ll_asr_date;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    private BorrowingRecordAdapter mAapter;
    private String chosetime;

    /**
     * This is the adapter's backing list. It is only cleared and refilled, never reassigned, so
     * the adapter's reference stays current.
     */
    List<BorrowRecordEntity> datas = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_borrowing_record;
    }

    @Override
    protected void initView() {
        // The picker is built before any click, so customDatePicker is set when btn1 runs.
        DatePicker();
        mrlBase.setEnableRefresh(false);
        mrlBase.setEnableLoadMore(false);
        mAapter = new BorrowingRecordAdapter(getActivity(), R.layout.adapter_libray_query, datas);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);
        mAapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes datas, so this relies on the adapter showing datas in the same
                // order.
                BorrowRecordEntity data = datas.get(position);
                Intent intent = new Intent(getActivity(), BorrowDetialActivity.class);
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
        String time = LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM");
        // Shows the current month. Here the month is only passed to the request; chosetime is set
        // by the picker alone.
        tv_asr_date.setText(time);// 显示当前年月
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        LibraryManager.getInstance().borrowRecord(getActivity(), "record", time, this);
    }

    @Override
    public void onError(String type, String errorMsg) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(type);
    }

    @Override
    public void onSuccess(Object baseData, String type) {
        DialogUtils.cencelLoadingDialog();
        // Only the "record" response is handled, but the dialog above is closed for every tag.
        if (TextUtils.equals("record", type)) {
            List<BorrowRecordEntity> data = null;
            try {
                // The cast checks only that baseData is a List, not its element types. A non-list
                // throws here, the exception is swallowed, and data stays null.
                data = (List<BorrowRecordEntity>) baseData;
            } catch (Exception e) {

            }
            // The list is cleared before copying, so a null, failed or empty result empties the
            // list rather than keeping the previous month's rows.
            datas.clear();
            if (data != null && data.size() > 0) {
                datas.addAll(data);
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
        // Sets the picker's end bound in DatePicker to the last day of the current year.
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
                // Whenever the date part is non-empty, this label is overwritten below with
                // chosetime.
                tv_asr_date.setText("" + time.split(" ")[0]);
                String chsoseTimeYearMoth = time.split(" ")[0];
                if (!TextUtils.isEmpty(chsoseTimeYearMoth)) {
                    // The date part is split on '-' and its first two pieces are joined, so
                    // "YYYY-MM-DD hh:mm" becomes "YYYY-MM".
                    String[] dateArray = chsoseTimeYearMoth.split("-");
                    // With fewer than two pieces, chosetime keeps its previous value and the label
                    // then shows that value.
                    if (dateArray.length > 1) {
                        tv_asr_date.setText(dateArray[0] + "-" + dateArray[1]);
                        chosetime=dateArray[0] + "-" + dateArray[1];
                    }
                    tv_asr_date.setText(chosetime);
                }
                DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
                LibraryManager.getInstance().borrowRecord(getActivity(),"record", chosetime, BorrowingRecordFragment.this);
            }
        }, "1900-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false);
        // Year-and-month mode matches the yyyy-MM value sent to borrowRecord.
        customDatePicker.showYearMonth();
        customDatePicker.showSpecificTime(false);
    }
}
