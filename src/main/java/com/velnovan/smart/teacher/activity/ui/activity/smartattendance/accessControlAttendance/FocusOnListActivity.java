/*
 * Shows a paged list of students picked out by attendance, with one of three titles chosen by the
 * intent extra "sign". The screen mirrors EntryAndExitRecordsActivity: it uses the same layout,
 * the same date, class and building pickers, and the same page, selectTime, classId and buildName
 * query fields. Only sign 1 sends a request, to focusOnPeopleList. Signs 2 and 3 set the title and
 * stop the refresh indicator without loading anything. Responses come back through onSuccess or
 * onError under the key "focusOnPeopleList". Page 1 replaces the rows and later pages append.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance.accessControlAttendance;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.Html;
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
 * 重点关注人群
 */
public class FocusOnListActivity extends BaseActivity {
    @BindView(R.id.tv_promotion_item_date)
    TextView tvPromotionItemDate;
    @BindView(R.id.tv_promotion_item_cc)
    TextView tvPromotionItemCc;
    @BindView(R.id.tv_promotion_building)
    TextView tvPromotionBuilding;
    @BindView(R.id.tv_record_quantity)
    TextView tvRecordQuantity;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.sl_alq_sign_into_refreshLayout)
    MyRefreshLayout slAlqSignIntoRefreshLayout;
    @BindView(R.id.title)
    TitleView title;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    private DialogWheelPicker dialogWheelPickerTrem;//注：需要初始化
    private DialogWheelPicker dialogWheelPickerBuild;//注：需要初始化
    private int page = 1;
    private String classId;
    private String buildName;
    private String selectTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
    /**
     * Read once in initView with default 0. Any value other than 1, 2 or 3 leaves the layout's
     * title and makes initData do nothing.
     */
    private int sign;

    @Override
    protected void initView() {
        sign = getIntent().getIntExtra("sign", 0);
        if (sign == 1) {
            title.setTitle("重点关注人群");
        } else if (sign == 2) {
            title.setTitle("疑似孤僻人群");
        } else if (sign == 3) {
            title.setTitle("疑似长期离校人群");
        }
        // The shared layout starts with this view hidden; this screen shows it.
        tvRecordQuantity.setVisibility(View.VISIBLE);
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.access_control_list_item_main) {
            @Override
            protected void convert(BaseViewHolder holder, final JSONObject object) {
                // For sign 2 or 3, each row that is bound sets the title again to the same text
                // initView chose.
                if (sign==1){

                } else if (sign == 2) {
                    title.setTitle("疑似孤僻人群");
                } else if (sign == 3) {
                    title.setTitle("疑似长期离校人群");
                }
                holder.setText(R.id.tv_te_item_type, object.getString("className"));
                holder.setText(R.id.tv_te_item_stime, object.getString("deptName"));
                TextView view = (TextView) holder.getView(R.id.tv_electrcity_yy);
                // Builds one styled line: grey text, then the count in #FF1B1B, then grey "次". For
                // example, entryExitNumber 4 reads "考勤规则内进出4次" with the 4 in red. A missing key
                // shows 0.
                view.setText(Html.fromHtml("<font color=#333333>考勤规则内进出</font><font color=#FF1B1B>" + object.getIntValue("entryExitNumber") + "</font><font color=#333333>次</font>"));
                holder.setOnClickListener(R.id.tv_te_item_student_tel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.setOnClickListener(R.id.tv_te_item_teacher_tel, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
                holder.setOnClickListener(R.id.iv_te_item_yy, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
        adapter.bindToRecyclerView(rvAlqSignIntoQuery);
        // The empty-list layout stays visible for signs 2 and 3, because those never receive data.
        adapter.setEmptyView(getViewByRes(R.layout.empty_list));
        // As in EntryAndExitRecordsActivity, the first request uses today and page 1.
        initData();
        DatePicker();
        // A null class list leaves dialogWheelPickerTrem null, so tapping the class label does
        // nothing.
        setClassDataValue(AccessControlConfig.getClassList());
    }

    @Override
    protected void addListener() {
        slAlqSignIntoRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page moves forward before the request; a failed sign 1 request moves it back
                // in onError.
                page++;
                initData();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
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
                // The date picker is built in initView and opens at endTime.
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
                // Null until setBuildDataValue receives a non-null list.
                if (dialogWheelPickerBuild != null) {
                    dialogWheelPickerBuild.show();
                }
            }
        });
    }

    /**
     * Every load goes through here: date picks, refresh, load-more and the first call from
     * initView.
     */
    private void initData() {
        if (sign == 1) {
            // The method key must match the strings checked in onSuccess and onError.
            AccessControlManager.getInstance().focusOnPeopleList(context, "focusOnPeopleList",  selectTime, classId, buildName,page, this);
        } else if (sign == 2) {
            title.setTitle("疑似孤僻人群");
            // No request is sent, so neither callback runs; the indicator has to be stopped here.
            slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        } else if (sign == 3) {
            title.setTitle("疑似长期离校人群");
            slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        }
    }


    /**
     * 设置班次数据
     */
    public void setClassDataValue(List<JSONObject> list) {
        if (list == null)
            return;
        // The picker is created once. Later calls replace its callback and items, labelled by
        // "className".
        if (dialogWheelPickerTrem == null)
            dialogWheelPickerTrem = new DialogWheelPicker(this);
        dialogWheelPickerTrem.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if (value != null) {
                    // The chosen item is cast to JSONObject and its "classId" becomes the filter
                    // for the next load. No reload happens here.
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
        dialogWheelPickerBuild.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                // Only String values are accepted; they set the label and the building filter.
                if (value != null && value instanceof String) {
                    String value1 = (String) value;
                    tvPromotionBuilding.setText(value1);
                    // The building filter applies from the next refresh, load-more or date pick.
                    buildName = value1;
                }
            }
        });
        // The items are plain strings, so the label key is empty.
        dialogWheelPickerBuild.setData(list, "");
    }

    CustomDatePicker customDatePicker;
    /**
     * Upper bound of the picker's range, set by setStartEndTime to the time the screen was built.
     */
    String endTime = "";

    public void setStartEndTime() {
        endTime = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmm);

    }

    private void DatePicker() {
        setStartEndTime();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        // Falls back to the current time as "yyyy-MM-dd HH:mm" if DateTimeUtils gave an empty
        // string.
        if (TextUtils.isEmpty(endTime)) {
            endTime = sdf.format(new Date());
        }
        // The range runs from the fixed literal start to endTime; later days cannot be chosen.
        customDatePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) { // 回调接口，获得选中的时间
                // The part of "yyyy-MM-dd HH:mm" before the space becomes selectTime. The month
                // (characters 5–6) and day (from 8) form the label "MM月dd日". The list reloads
                // from page 1 for that day.
                selectTime = time.split(" ")[0];
                tvPromotionItemDate.setText(time.split(" ")[0].substring(5, 7) + "月" + time.split(" ")[0].substring(8) + "日");
                page = 1;
                initData();
            }
        }, "2015-01-01 00:00", endTime);
        customDatePicker.setIsLoop(false); // 不允许循环滚动
        customDatePicker.showSpecificTime(false); // 是否显示时间,秒
    }

    @Override
    public void onError(String error, String method) {
        // Same handling as EntryAndExitRecordsActivity. The dialog is closed before the rollback,
        // and the result is the same.
        this.slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        // Page 1 never steps back. A failed later page is requested again on the next load-more.
        if ("focusOnPeopleList".equals(method) && page > 1) {
            page--;
        }
    }

    @Override
    public void onSuccess(Object obj, String method) {
        this.slAlqSignIntoRefreshLayout.finishRefreshAndLoadMore();
        DialogUtils.cencelLoadingDialog();
        if ("focusOnPeopleList".equals(method)) {
            // A null result leaves the rows and the page unchanged.
            List<JSONObject> data = (List<JSONObject>) obj;
            if (data != null) {
                // Page 1 replaces the rows; later pages append.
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
        // Fills the @BindView fields, including title and tvRecordQuantity, which initView uses.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        // This is the same layout as EntryAndExitRecordsActivity, so this screen's views come from
        // that file.
        return R.layout.entry_and_exit_records_main;
    }
}
