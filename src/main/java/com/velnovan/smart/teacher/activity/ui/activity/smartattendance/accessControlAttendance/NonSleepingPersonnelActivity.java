/*
 * Shows a paged list of people suspected of not being in their dormitory, filtered by day, class
 * and building. initView builds the row adapter, requests the first page, prepares the date picker
 * and fills the class picker from AccessControlConfig; addListener wires pull-to-refresh,
 * load-more and the three filter labels. Every request goes through initData, which sends the
 * shared page, selectTime, classId and buildName with the tag "noInDormList" and this activity as
 * the callback. onSuccess replaces the rows on page 1 and appends them otherwise, while onError
 * steps page back after a failed load-more.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.datepicker.CustomDatePicker;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * 概述： 非在寝人员
 */
public class NonSleepingPersonnelActivity extends BaseActivity {
    @BindView(R.id.tv_promotion_item_date)
    TextView tvPromotionItemDate;
    @BindView(R.id.tv_promotion_item_cc)
    TextView tvPromotionItemCc;
    @BindView(R.id.tv_promotion_building)
    TextView tvPromotionBuilding;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout slAlqSignIntoRefreshLayout;
    @BindView(R.id.tv_record_quantity)
    TextView tvRecordQuantity;
    @BindView(R.id.title)
    TitleView title;

    /**
     * One-based page sent with each request: refresh and a date pick reset it to 1, load-more adds
     * one, and a failed load-more takes one back.
     */
    private int page = 1;
    /**
     * Day filter, starting as today in DateTimeUtils.yyyyMMDD form and later replaced by the day
     * part of the picker's result.
     */
    private String selectTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
    private CustomDatePicker customDatePicker;
    /**
     * The two wheel pickers are created only when their data arrives, so the label click handlers
     * check for null before showing them.
     */
    private DialogWheelPicker dialogWheelPickerBuild;
    private DialogWheelPicker dialogWheelPickerTrem;

    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    /**
     * Stays null until a class is picked and is passed to the request exactly as it stands.
     */
    private String classId;

    /**
     * Set only by the building picker's callback in setBuildDataValue; until then requests carry
     * null here.
     */
    private String buildName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.entry_and_exit_records_main;
    }

    @Override
    protected void initView() {
        title.setTitle("疑似不在寝人员");
        tvRecordQuantity.setVisibility(View.VISIBLE);
        // Each row uses access_control_list_item_main, hides layout_check_yy, and shows the item's
        // "className" and "dept" values.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.access_control_list_item_main) {
            @Override
            protected void convert(BaseViewHolder helper, final JSONObject item) {
                helper.setGone(R.id.layout_check_yy, false);
                helper.setText(R.id.tv_te_item_type, item.getString("className"));
                helper.setText(R.id.tv_te_item_stime, item.getString("dept"));
                helper.setOnClickListener(R.id.tv_te_item_student_tel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                helper.setOnClickListener(R.id.tv_te_item_teacher_tel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
            }
        };

        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(this.context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        // The empty_list layout is shown whenever the adapter holds no rows, including before the
        // first response.
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));

        // The first request uses today's date, page 1 and whichever class and building filters are
        // set at this point.
        initData();
        DatePicker();

        // The class picker is filled from AccessControlConfig; a null list leaves it uncreated,
        // and the class label then does nothing on click.
        setClassDataValue(AccessControlConfig.getClassList());
    }

    @Override
    protected void addListener() {
        slAlqSignIntoRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Requests the next page; onSuccess appends its rows because page is now above 1.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarts from page 1, so onSuccess replaces the whole list.
                page = 1;
                initData();
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String search = s.toString();
            }
        });

        tvPromotionItemDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != customDatePicker) {
                    // Opens the date picker, passing endTime, the current time set in DatePicker.
                    customDatePicker.show(endTime);
                }
            }
        });

        tvPromotionItemCc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialogWheelPickerTrem) {
                    dialogWheelPickerTrem.show();
                }
            }
        });

        tvPromotionBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != dialogWheelPickerBuild) {
                    dialogWheelPickerBuild.show();
                }
            }
        });
    }

    private void initData() {
        // The response comes back through onSuccess or onError with the tag "noInDormList", which
        // both handlers check.
        AccessControlManager.getInstance().noInDormList(context, "noInDormList", selectTime, classId, buildName, page, this);
    }

    /**
     * Reuses one picker across calls and replaces its callback each time. Picking a class updates
     * the label and classId but does not reload the list; the new filter takes effect on the next
     * refresh, load-more or date pick.
     */
    public void setClassDataValue(List<JSONObject> dataSelectSource1) {
        if (dataSelectSource1 == null) {
            return;
        }
        if (null == dialogWheelPickerTrem) {
            dialogWheelPickerTrem = new DialogWheelPicker(this);
        }
        dialogWheelPickerTrem.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if (null != object) {
                    JSONObject jsonObject = (JSONObject) object;
                    tvPromotionItemCc.setText(jsonObject.getString("className"));
                    classId = jsonObject.getString("classId");
                }
            }
        });
        dialogWheelPickerTrem.setData(dataSelectSource1, "className");
    }

    /**
     * Same lazy setup as the class picker, but the items are plain strings. As with the class
     * filter, a new buildName is only used by the next request.
     */
    public void setBuildDataValue(List<String> dataSelectSource3) {
        if (dataSelectSource3 == null) {
            return;
        }
        if (null == dialogWheelPickerBuild) {
            dialogWheelPickerBuild = new DialogWheelPicker(this);
        }
        dialogWheelPickerBuild.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                // Only String selections update the building label and filter; anything else is ignored.
                if (null != object && object instanceof String) {
                    buildName = (String) object;
                    tvPromotionBuilding.setText(buildName);
                }
            }
        });
        dialogWheelPickerBuild.setData(dataSelectSource3, "");
    }

    /**
     * Current time in DateTimeUtils.yyyyMMDDHHmm form; it is passed as the date picker's end bound
     * and as the time shown when the picker opens.
     */
    String endTime = "";

    /**
     * 设置默认结束时间为当前时间
     */
    public void setStartEndTime() {
        endTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmm);
    }

    private void DatePicker() {
        setStartEndTime();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // If DateTimeUtils returned an empty string, the current time is formatted as "yyyy-MM-dd
        // HH:mm" instead.
        if (TextUtils.isEmpty(endTime)) {
            endTime = simpleDateFormat.format(new Date());
        }
        // The constructor receives the fixed start "2015-01-01 00:00" and endTime as the picker's
        // bounds.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间

                // The picker returns "yyyy-MM-dd HH:mm", and splitting on the space keeps only the
                // day, which becomes the day filter for every later request.
                String yearMonDay = time.split(" ")[0];
                selectTime = yearMonDay;

                // For "yyyy-MM-dd", substring(5, 7) is MM and substring(8) is dd. The label reads
                // "MM月dd日", with leading zeros kept. The list reloads from page 1 for that day.
                tvPromotionItemDate.setText(time.split(" ")[0].substring(5, 7) + "月" + time.split(" ")[0].substring(8) + "日");
                // A new day restarts paging so that the reply replaces the old day's rows instead
                // of being appended to them.
                page = 1;
                initData();
            }
        }, "2015-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false); // 日期选择器不循环滚动
        customDatePicker.showSpecificTime(false); // 不显示时和分

    }


    @Override
    public void onError(String message, String tag) {
        // Only a failed list request past page 1 rolls back, so the next load-more asks for the
        // same page again; a failed first page stays at 1. For any tag, the refresh and load-more
        // indicators stop and the loading dialog closes.
        if ("noInDormList".equals(tag) && page > 1) {
            page--;
        }
        slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object object, String tag) {
        // Indicators stop and the dialog closes before the tag is checked, so every reply ends the
        // waiting state.
        slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("noInDormList".equals(tag)) { // 疑似不在寝人员
            List<JSONObject> dataList = (List<JSONObject>) object;
            // A null list leaves the rows untouched. An empty list on load-more appends nothing,
            // but page keeps its increased value.
            if (null != dataList) {
                if (page == 1) {
                    adapter.setNewData(dataList);
                } else {
                    adapter.addData(dataList);
                }
            }
        }
    }
}
