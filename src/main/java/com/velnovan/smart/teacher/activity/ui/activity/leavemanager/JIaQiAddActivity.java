/*
 * Holiday registration form for a teacher: it fills in the teacher's own details from
 * GT_Config.sysTeacher, loads temperature and body-state choices and a guide text, checks the
 * entered fields and submits them as one JSON object. Every request goes through
 * iLibPresenter.fetch() after jiaqiImpl.setFlg has picked the request. Results come back in
 * hideLoading, keyed by a code string. A stay/leave picker shows or hides the leave-time and
 * destination rows. An optional serialized JiaQidengji from the intent pre-fills that picker.
 */
package com.velnovan.smart.teacher.activity.ui.activity.leavemanager;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.JiaQidengji;
import com.velnovan.smart.teacher.activity.db.bean.ProvierCityArea;
import com.velnovan.smart.teacher.activity.lmpl.JiaqiImpl;
import com.velnovan.smart.teacher.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.velnovan.smart.teacher.activity.widget.ProvincePicker;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 假期申请
 */
public class JIaQiAddActivity extends GTBaseActivity implements ILibView, LibBaseCallback<ProvierCityArea> {
    private String TAG = "JIaQiAddActivity";

    @BindView(R.id.s_num)
    LableEditText s_num;
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_sex)
    LableEditText s_sex;
    @BindView(R.id.s_class)
    LableEditText s_class;
    @BindView(R.id.s_dor)
    LableEditText s_dor;
    @BindView(R.id.s_bed)
    LableEditText s_bed;
    @BindView(R.id.s_link)
    LableEditText s_link;
    @BindView(R.id.s_time)
    LableEditText s_time;
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;
    @BindView(R.id.s_start)
    LableDatePicker s_start;
    @BindView(R.id.s_mudidi)
    LinearLayout s_mudidi;

    @BindView(R.id.et_aojadd_mudidi)
    ContainsEmojiEditText et_aojadd_mudidi;
    @BindView(R.id.pp_aoja_provace)
    ProvincePicker pp_aoja_provace;
    @BindView(R.id.et_aojadd_city)
    ContainsEmojiEditText et_aojadd_city;
    @BindView(R.id.et_aojadd_remark)
    ContainsEmojiEditText et_aojadd_remark;
    @BindView(R.id.et_activitis_info)
    ContainsEmojiEditText et_activitis_info;
    @BindView(R.id.et_country)
    LableEditText et_country;
    @BindView(R.id.et_town)
    LableEditText et_town;

    @BindView(R.id.s_dj_time)
    LableDatePicker s_dj_time;

    @BindView(R.id.lb_et_wd)
    LableWheelPicker lb_et_wd;
    @BindView(R.id.lb_et_body)
    LableWheelPicker lb_et_body;

    SysUser user;
    JiaqiImpl jiaqiImpl;
    /**
     * Sent as holidayInfoId on submit; read from the "hid" intent extra in init, and it stays null
     * if that extra is absent.
     */
    String hid = "";
    /**
     * Options for the stay/leave picker, filled in init with the two values that btnSub and the
     * picker callback compare against.
     */
    private List<String> smsSel = new ArrayList<>();
    private JiaQidengji holidayStudent;//假期更新

    /**
     * Creates the one JiaqiImpl that every request on this screen shares, wrapped in the presenter
     * that fetch() is called on.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        jiaqiImpl = new JiaqiImpl();
        return new ILibPresenter<ILibView>(jiaqiImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_oa_jiaqi_add);
    }

    /**
     * Views are bound first so that initUsre and the intent handling below can use them. The three
     * lookups then start back to back, and each setFlg must come right before its fetch because
     * all three share the same jiaqiImpl.
     */
    @Override
    protected void init() {
        hid = getIntent().getStringExtra("hid");
        ButterKnife.bind(this);
        initHead("假期登记", 1, 0);
        initUsre();
        setRightTextImage(0, "填写指南");
        // Opens the guide only once collegeIntroduce has been filled by hideLoading; a tap before
        // that, or after an empty reply, shows a toast instead.
        topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(collegeIntroduce)) {
                    LKToastUtil.showToastShort("获取指南失败！");
                    return;
                }
                Intent intent = new Intent(JIaQiAddActivity.this, LibraryDynamicDetialActivity.class);
                intent.putExtra("WEB_TITLE", "填报指南");
                intent.putExtra("WEB_CONTENT", collegeIntroduce);
                startActivity(intent);
            }
        });

        // A missing or wrongly typed TAB_DATA extra leaves holidayStudent null, because any
        // exception from the cast is swallowed.
        try {
            if (getIntent() != null) {
                holidayStudent = (JiaQidengji) getIntent().getSerializableExtra("TAB_DATA");
            }
        } catch (Exception e) {
        }
        // For an existing record the picker shows its stay/leave value, and the leave-time and
        // destination rows are shown and filled only for the leave value, matching the picker
        // callback in initUsre.
        if (holidayStudent != null) {

            isSms.setText(holidayStudent.getInSchool());
            if ("离校".equals(holidayStudent.getInSchool())) {
                s_start.setVisibility(View.VISIBLE);
                s_mudidi.setVisibility(View.VISIBLE);
                s_start.setText(holidayStudent.getLeaveTime());
                et_aojadd_mudidi.setText(holidayStudent.getDestination());
            } else {
                s_start.setVisibility(View.GONE);
                s_mudidi.setVisibility(View.GONE);
            }
        }


        // Registers this activity as the province picker's callback, so a chosen province arrives
        // in callback(String, ProvierCityArea).
        pp_aoja_provace.setI(this);
        pp_aoja_provace.setLable_text("去向省份");


        smsSel.add("留校");
        smsSel.add("离校");


        // The dialog opened here is closed in hideLoading only by the err and subok codes.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        jiaqiImpl.setFlg(7);
        iLibPresenter.fetch();

        jiaqiImpl.setFlg(8);
        iLibPresenter.fetch();

        jiaqiImpl.setFlg(9);
        iLibPresenter.fetch();
    }

    /**
     * Shows the submit dialog only while the flag is 3, the value btnSub sets; the lookups with
     * flags 7 to 9 use the dialog opened in init instead.
     */
    @Override
    public void showLoading() {
        if (jiaqiImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
    }

    /**
     * Guide text for the top-right button; null until the collegeIntroduce result arrives.
     */
    private String collegeIntroduce;

    /**
     * Dispatches on the result code. err shows the message, and subok sets GT_Config's refresh
     * flags, toasts and closes the screen. The other three codes read their data back from
     * jiaqiImpl, not from result.
     */
    @Override
    public void hideLoading(String code, String msg, List<?> result) {
        if ("err".equals(code)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);

        } else if ("subok".equals(code)) {
            DialogUtils.cencelLoadingDialog();

            GT_Config.IS_REFSH = true;
            GT_Config.IS_REFSH_FLG = 1;
            LKToastUtil.showToastShort("提交成功!");
            toast(msg);
            finish();
        } else if (TextUtils.equals("temperature", code)) {
            List<Dictionary> temperature = jiaqiImpl.getTemperature();
            // The first dictionary value becomes the default text, and all values feed the wheel
            // dialog, whose callback with flag "1" writes the chosen text back.
            if (temperature != null && temperature.size() > 0) {

                lb_et_wd.setText(temperature.get(0).getDataValue());

                List<String> tmp = new ArrayList<>();
                for (int i = 0; i < temperature.size(); i++) {
                    tmp.add(temperature.get(i).getDataValue());
                }

                if (tmp.size() > 0) {
                    lb_et_wd.dialog.setData(tmp, "");
                    lb_et_wd.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String flg, Object obj) {
                            if ("1".equals(flg)) {
                                //回调数据
                                lb_et_wd.setText((String) obj);
                            }
                        }
                    });
                }
            }


        } else if (TextUtils.equals("bodyState", code)) {
            List<Dictionary> bodyState = jiaqiImpl.getBodyState();
            // Same handling as temperature: the first value is the default and all values are the
            // picker options.
            if (bodyState != null && bodyState.size() > 0) {
                lb_et_body.setText(bodyState.get(0).getDataValue());
                List<String> tmp = new ArrayList<>();
                for (int i = 0; i < bodyState.size(); i++) {
                    tmp.add(bodyState.get(i).getDataValue());
                }

                if (tmp.size() > 0) {
                    lb_et_body.dialog.setData(tmp, "");
                    lb_et_body.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String flg, Object obj) {
                            if ("1".equals(flg)) {
                                //回调数据
                                lb_et_body.setText((String) obj);
                            }
                        }
                    });
                }
            }


        } else if (TextUtils.equals("collegeIntroduce", code)) {
            collegeIntroduce = jiaqiImpl.getCollegeIntroduce();
        }
    }

    /**
     * Checks fields in screen order and stops with a toast at the first empty required one:
     * stay/leave, then leave time and destination for the leave value only, then province, city,
     * county, registration time and activity text. Town, temperature and body state are sent even
     * when empty. For example, with the stay value chosen, the checks go straight from the picker
     * to province.
     */
    @OnClick(R.id.btn_sub)
    public void btnSub() {
        if (TextUtils.isEmpty(isSms.getText())) {
            toast("请选择留校/离校");
            return;
        }
        if ("离校".equals(isSms.getText())) {
            if (TextUtils.isEmpty(s_start.getText())) {
                toast("请选择离校时间");
                return;
            }
            if (TextUtils.isEmpty(et_aojadd_mudidi.getText())) {
                toast("请输入目的地");
                return;
            }

        }

        String text_pro = pp_aoja_provace.getText().toString().trim();
        if (TextUtils.isEmpty(text_pro)) {
            toast("请选择去向省份");
            return;
        }

        String text_city = et_aojadd_city.getText().toString().trim();
        if (TextUtils.isEmpty(text_city)) {
            toast("请选择去向城市");
            return;
        }

        String country = et_country.getText();
        if (TextUtils.isEmpty(country)) {
            toast("请输入所在县(区)");
            return;
        }
        String town = et_town.getText();

        String djTime = s_dj_time.getText();

        if (TextUtils.isEmpty(djTime)) {
            toast("请选择登记时间");
            return;
        }

        String wdStr = lb_et_wd.getText();
        String tzStr = lb_et_body.getText();

        String activitis_info = et_activitis_info.getText().toString().trim();
        if (TextUtils.isEmpty(activitis_info)) {
            toast("请输入活动情况");
            return;
        }

        String remark = et_aojadd_remark.getText().toString().trim();


        // facultyNo and personName are added only when GT_Config.sysTeacher is set. leaveTime and
        // destination are sent whatever the stay/leave choice, and the key remark carries the
        // activity text.
        JSONObject object = new JSONObject();
        SysTeacher user = GT_Config.sysTeacher;
        if (user != null) {
            object.put("facultyNo", user.getFacultyNo());
            object.put("personName", user.getPersonName());
        }

        object.put("holidayInfoId", hid);
        object.put("inSchool", isSms.getText());
        object.put("leaveTime", s_start.getText());
        object.put("destination", et_aojadd_mudidi.getText());
        object.put("recordTime", djTime);
        object.put("temperature", wdStr);
        object.put("bodyState", tzStr);
        object.put("county", country);
        object.put("township", town);
        object.put("remark", activitis_info);
        object.put("province", text_pro);
        object.put("city", text_city);

        LogOperate.e("假期参数===" + object.toString());

        // The body is stored on jiaqiImpl before flag 3 is set, so showLoading sees flag 3 when
        // fetch runs.
        jiaqiImpl.setBean(object);
        jiaqiImpl.setFlg(3);
        iLibPresenter.fetch();
    }


    /**
     * Hides the class row, sets the registration time to now and copies the teacher's number,
     * name, gender, dorm and phone into the form. With no teacher in GT_Config it toasts and
     * finishes. The stay/leave picker is wired only when holidayStudent is null at the time of the
     * call.
     */
    public void initUsre() {

        s_class.setVisibility(View.GONE);
        s_dj_time.setCurrentEndTime();//当前时间

        SysTeacher sysTeacher = GT_Config.sysTeacher;
        if (null == sysTeacher) {
            toast("您的教师信息异常，请稍候重试!");
            finish();
            return;
        }

        s_num.setText(sysTeacher.getFacultyNo());
        s_name.setText(sysTeacher.getPersonName());
        s_sex.setText(sysTeacher.getGender());
        s_dor.setText(sysTeacher.getDormName());
        s_link.setText(sysTeacher.getMobilePhone());
        s_time.setText(DateTimeUtils.getStringDate());


        if (holidayStudent == null) {
            isSms.dialog.setData(smsSel, "");
            isSms.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flg, Object obj) {
                    if ("1".equals(flg)) {
                        //回调数据
                        isSms.setText((String) obj);
                        // The leave value shows the leave-time and destination rows and any other
                        // value hides them, which decides whether btnSub checks those fields.
                        if ("离校".equals((String) obj)) {
                            s_start.setVisibility(View.VISIBLE);
                            s_mudidi.setVisibility(View.VISIBLE);
                        } else {
                            s_start.setVisibility(View.GONE);
                            s_mudidi.setVisibility(View.GONE);
                        }
                    }

                }
            });
        }
    }

    /**
     * Called by the province picker; only the province text is kept, in the picker's own field,
     * which btnSub later reads.
     */
    @Override
    public void callback(String flg, ProvierCityArea obj) {
        pp_aoja_provace.setText(obj.getText());
    }

    /**
     * Supplies this activity as the Context required by the ILibView contract.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
