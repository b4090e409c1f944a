/*
 * Collects one overtime detail entry: the overtime type, the compensation type, a start time, an
 * end time and a description. It checks the entry and hands it back to the screen that opened it
 * through the shared GT_Config.jsonObject and result code 12, not through the Intent. init fills
 * the two option lists before initUsre passes them to the wheel pickers. Hours are worked out in
 * two places: the end-time callback shows them as soon as a later end is picked, and btnSub works
 * them out again before buildQuery copies the number into the JSON.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.Tools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;

public class OverTimeAddDetailActivity extends GTBaseActivity implements ILibView {

    private String                    TAG  = "OverTimeAddDetailActivity";
    @BindView(R.id.s_type1) LableWheelPicker    s_type1;
    @BindView(R.id.s_type2) LableWheelPicker    s_type2;
    @BindView(R.id.s_start) LableDatePicker     sStart;
    @BindView(R.id.s_time) LableEditText s_time;
    @BindView(R.id.s_end) LableDatePicker     sEnd;
    @BindView(R.id.s_content) EditText          sContent;
    /**
     * Options for the overtime-type and compensation-type pickers; they are filled in init and
     * handed to the pickers in initUsre.
     */
    private List<String>                type1Sel = new ArrayList<>();
    private List<String>                type2Sel = new ArrayList<>();
    SysUser user;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.oa_overtime_child_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("添加加班明细", 1, 0);
        type1Sel.add("日常加班");
        type1Sel.add("法定节假日加班");
        type2Sel.add("工资");
        type2Sel.add("补休");
        // Must run after the four add calls above, because initUsre passes these same lists to the
        // pickers.
        initUsre();
        s_type1.setLabelStyle();
        s_type2.setLabelStyle();
        sStart.setLabelStyle();
        s_time.setLabelStyle();
        sEnd.setLabelStyle();
    }


    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // Checks follow the form order and stop at the first empty field, with one toast per
        // failed check.
        if (TextUtils.isEmpty(s_type1.getText())) {
            toast("请选择加班类型");
            return;
        }
        if (TextUtils.isEmpty(s_type2.getText())) {
            toast("请选择补偿类型");
            return;
        }
        if (TextUtils.isEmpty(sStart.getText())) {
            toast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(sEnd.getText())) {
            toast("请选择结束时间");
            return;
        }
        if(sStart.getText().equals(sEnd.getText().toLowerCase())){
            toast("结束时间必须大于开始时间");
            return;
        }
        // Picker text has no seconds, so ":00" is added before parsing with
        // DateTimeUtils.yyyyMMDDHHmmss; buildQuery sends the same suffixed strings.
        String start = sStart.getText()+":00";
        String end = sEnd.getText()+":00";
        long s =  DateTimeUtils.converStringToLong(start,DateTimeUtils.yyyyMMDDHHmmss);
        long e =  DateTimeUtils.converStringToLong(end,DateTimeUtils.yyyyMMDDHHmmss);
        // Equal or reversed times are rejected here, so the difference used below is always
        // positive.
        if(s>=e){
            toast("结束时间必须大于开始时间");
            return;
        }
        // Milliseconds are divided by 3,600,000 to two decimals with rounding mode 0, which is
        // BigDecimal.ROUND_UP, so any remainder raises the last digit. For example, 90 minutes
        // gives 5,400,000 / 3,600,000 = 1.50, while one minute gives 0.0166… and shows as 0.02.
        BigDecimal hours = (new BigDecimal(e-s)).divide(new BigDecimal(1000*60*60),2,0);
        // Written before the description check, so the hours field is updated even when submission
        // then stops for an empty description.
        s_time.setText(hours.toString()+"小时");
        if (TextUtils.isEmpty(sContent.getText().toString() + "")) {
            toast("请输入说明内容");
            return;
        }
        buildQuery();
    }

    /**
     * Builds the detail record from the form and the logged-in user in GT_Config.sysUser; the user
     * fields are left out when the user is null, and the department fields when the department is
     * null. The record goes into the static GT_Config.jsonObject, result 12 is set with an empty
     * Intent and the screen closes, so the opener has to read the static field.
     */
    private void buildQuery() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("requestType", s_type1.getText());
        jsonObject.put("compensationType", s_type2.getText());
        if (GT_Config.sysUser != null) {
            jsonObject.put("userName", GT_Config.sysUser.getRealName());
            jsonObject.put("userNumber", GT_Config.sysUser.getUserNumber());
            if (GT_Config.sysUser.getDept() != null) {// 部门编号
                jsonObject.put("deptName", GT_Config.sysUser.getDept().getDeptName());
                jsonObject.put("deptNumber", GT_Config.sysUser.getDept().getDeptNumber());
            }
        }
        jsonObject.put("overtimePlay", sStart.getText()+":00");
        jsonObject.put("overtimeEnd", sEnd.getText()+":00");
        // The hours suffix is removed, leaving the number. btnSub computes the hours from the
        // submitted start and end times.
        jsonObject.put("overtimeLong", s_time.getText().replace("小时",""));
        // Fixed starting values for every new detail: not yet reported, passed, manual accounting,
        // unchecked.
        jsonObject.put("reportStatus", "未上报");
        jsonObject.put("alarmStatus", "通过");
        jsonObject.put("accountingWay", "手动核算");
        jsonObject.put("checked", false);
        jsonObject.put("workItem", sContent.getText().toString());
        GT_Config.jsonObject = jsonObject;
        this.setResult(12,new Intent());
        finish();
    }

    /**
     * Sets the hours field to "0" and wires the pickers: each wheel picker gets its option list
     * and writes the chosen string into its label only when the callback type is "1".
     */
    public void initUsre() {
        s_time.setText("0");
        s_type1.dialog.setData(type1Sel, "");
        s_type1.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("1".equals(type)) {
                    s_type1.setText((String) object);
                }
            }
        });
        s_type2.dialog.setData(type2Sel, "");
        s_type2.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("1".equals(type)) {
                    s_type2.setText((String) object);
                }
            }
        });
        // When an end is picked and a start exists, hours are shown only if the end is later;
        // otherwise the field keeps its previous value. With no start set, a toast asks for one
        // first, whatever the callback type.
        sEnd.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("1".equals(type) && !Tools.isEmpty(sStart.getText())) {
                    String start = sStart.getText()+":00";
                    String end = sEnd.getText()+":00";
                    long s = DateTimeUtils.converStringToLong(start,DateTimeUtils.yyyyMMDDHHmmss);
                    long e =  DateTimeUtils.converStringToLong(end,DateTimeUtils.yyyyMMDDHHmmss);
                    if(s<e){
                        BigDecimal t = (new BigDecimal(e-s)).divide(new BigDecimal(1000*60*60),2,0);
                        s_time.setText(t.toString()+"小时");
                    }
                } else if (Tools.isEmpty(sStart.getText())) {
                    toast("请先选择开始时间");
                }
            }
        });
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty, because nothing in this screen calls the presenter.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
    }
}
