/*
 * Shows a day's entry and exit records as a paged list, narrowed by a chosen date, class and
 * building. initView builds the row adapter and sends the first request. It then builds the date
 * picker and fills the class picker from AccessControlConfig. addListener wires pull-to-refresh,
 * load-more and the three filter labels to their pickers. The fields page, selectTime, classId and
 * buildName hold the current query, and each request sends them to AccessControlManager with this
 * activity as callback. Results come back through onSuccess or onError, matched by the method
 * string "comeOutRecordList".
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

public class EntryAndExitRecordsActivity extends BaseActivity {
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
    /**
     * Rows are fastjson JSONObjects exactly as the server returned them. setNewData replaces them
     * and addData appends to them.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    private DialogWheelPicker dialogWheelPickerTrem;//注：需要初始化
    private DialogWheelPicker dialogWheelPickerBuild;//注：需要初始化
    /**
     * 1-based page number. Load-more raises it before sending the request, and onError lowers it
     * again if that request fails.
     */
    private int page = 1;
    /**
     * Null until a class is picked in the class picker, so the first request has no class filter.
     */
    private String classId;
    private String buildName;
    /**
     * Starts as today in DateTimeUtils.yyyyMMDD format. The date picker replaces it with the date
     * part of the time it returns.
     */
    private String selectTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);

    @Override
    protected void initView() {
        // Binds one record per row: class name, department, time and the entry/exit label.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.entry_exit_list_item_main) {
            @Override
            protected void convert(BaseViewHolder holder, final JSONObject object) {
                holder.setText(R.id.tv_te_item_type, object.getString("className"));
                holder.setText(R.id.tv_te_item_stime, object.getString("classDept"));
                holder.setText(R.id.tv_electrcity_yy, object.getString("comeOutTime"));
                holder.setText(R.id.tv_te_item_yy, object.getString("comeOutName"));
                // getIntValue gives 0 for a missing key, so a record without comeOutType takes the
                // color_ff3737 branch. Values other than 0 and 1 leave the label's color as it is.
                if (object.getIntValue("comeOutType") == 0) {
                    holder.setTextColor(R.id.tv_te_item_yy,getResources().getColor(R.color.color_ff3737));
                } else if (object.getIntValue("comeOutType") == 1) {
                    holder.setTextColor(R.id.tv_te_item_yy,getResources().getColor(R.color.color_1AD49F));
                }
                holder.setOnClickListener(R.id.tv_te_item_student_tel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is built from the context alone; this row's record is not
                        // passed to it.
                        new AccessControlDialog(context);
                    }
                });
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        // The empty-list layout shows whenever the adapter holds no rows, including before the
        // first response arrives.
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
        // This first request runs before the date picker exists. It uses today, page 1, and no
        // class or building.
        initData();
        DatePicker();
        // If getClassList returns null, dialogWheelPickerTrem stays null and taps on the class
        // label do nothing.
        setClassDataValue(AccessControlConfig.getClassList());
    }

    @Override
    protected void addListener() {
        slAlqSignIntoRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list rather than append to it.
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
                s.toString();
            }
        });
        tvPromotionItemDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker is opened at endTime, the time captured when DatePicker() built it.
                if (customDatePicker != null) {
                    customDatePicker.show(endTime);
                }
            }
        });
        tvPromotionItemCc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until setClassDataValue receives a non-null list.
                if (dialogWheelPickerTrem != null) {
                    dialogWheelPickerTrem.show();
                }
            }
        });
        tvPromotionBuilding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null until setBuildDataValue receives a non-null list, so until then taps on the
                // building label do nothing.
                if (dialogWheelPickerBuild != null) {
                    dialogWheelPickerBuild.show();
                }
            }
        });
    }

    private void initData() {
        // The method key passed here must match the string checked in onSuccess and onError, or
        // the response is ignored.
        AccessControlManager.getInstance().comeOutRecordList(context, "comeOutRecordList",  selectTime, classId, buildName, page, this);
    }


    /**
     * 设置班次数据
     */
    public void setClassDataValue(List<JSONObject> list) {
        if (list == null)
            return;
        // The picker is created once and reused. Each call replaces its callback and its items,
        // which are labelled by the "className" key.
        if (dialogWheelPickerTrem == null)
            dialogWheelPickerTrem = new DialogWheelPicker(this);
        dialogWheelPickerTrem.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if (value != null) {
                    // Choosing a class changes only the label and classId. The list reloads with
                    // it on the next refresh, load-more or date pick.
                    JSONObject value1 = (JSONObject) value;
                    tvPromotionItemCc.setText(value1.getString("className"));
                    classId = value1.getString("classId");
                }

            }
        });
        dialogWheelPickerTrem.setData(list, "className");
    }

    /**
     * 设置楼栋数据
     */
    public void setBuildDataValue(List<String> list) {
        if (list == null)
            return;
        if (dialogWheelPickerBuild == null)
            dialogWheelPickerBuild = new DialogWheelPicker(this);
        // Picking a building also sends no request. buildName takes effect on the next load.
        dialogWheelPickerBuild.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                // Only String values are accepted; they set the label and the building filter.
                if (value != null && value instanceof String) {
                    String value1 = (String) value;
                    tvPromotionBuilding.setText(value1);
                    buildName = value1;
                }

            }
        });
        // The items are plain strings, so no label key is given.
        dialogWheelPickerBuild.setData(list,"");
    }


    /**
     * Built by DatePicker() during initView; it stays null before that.
     */
    CustomDatePicker customDatePicker;
    /**
     * The latest time the picker allows. It is empty until setStartEndTime fills it.
     */
    String endTime = "";

    public void setStartEndTime() {
        endTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmm);
    }

    private void DatePicker() {
        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Fallback to the current time as "yyyy-MM-dd HH:mm" in case DateTimeUtils returned an
        // empty string.
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }
        // The picker's range runs from a fixed literal start to endTime, so dates after the moment
        // the screen opened cannot be chosen.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // time is "yyyy-MM-dd HH:mm". The part before the space becomes selectTime.
                // Characters 5–6 (month) and 8 onward (day) form the label "MM月dd日", keeping
                // leading zeros. The list reloads from page 1 for that day.
                selectTime = time.split(" ")[0];
                tvPromotionItemDate.setText(time.split(" ")[0].substring(5, 7) + "月" + time.split(" ")[0].substring(8) + "日");
                page = 1;
                initData();
            }
        }, "2015-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false);
        customDatePicker.showSpecificTime(false);
    }

    @Override
    public void onError(String error, String method) {
        // Stops whichever indicator is running, refresh or load-more.
        this.slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        // Stepping back means the next load-more asks for the same page again. For example, page 3
        // fails, page becomes 2, and the next load-more requests 3.
        if ("comeOutRecordList".equals(method) && page > 1) {
            page--;
        }
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    public void onSuccess(Object obj, String method) {
        this.slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("comeOutRecordList".equals(method)) {
            // A null result leaves the list unchanged.
            List<JSONObject> data = (List<JSONObject>) obj;
            if (data != null) {
                // Page 1 replaces the rows; any later page is appended, and an empty later page
                // adds nothing.
                if (page == 1) {
                    adapter.setNewData(data);
                } else {
                    adapter.addData(data);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through EntryAndExitRecordsActivity_ViewBinding, looking them
        // up from the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // FocusOnListActivity uses this same layout.
        return R.layout.entry_and_exit_records_main;
    }
}
