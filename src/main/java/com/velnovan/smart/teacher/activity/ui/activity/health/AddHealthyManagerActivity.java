/*
 * Runs a daily health registration form for the signed-in teacher. Identity fields come from
 * GT_Config.sysTeacher, an optional JiaQidengji passed as "TAB_DATA" pre-fills earlier answers,
 * and an AMap location fix fills province, city, district and street. Lookup data is requested
 * from HealthyManagerImpl by setting a flag and calling iLibPresenter.fetch(), and results come
 * back through hideLoading under the tags "temperature", "bodyState" or "collegeIntroduce".
 * Pickers reveal dependent fields by changing visibility, and abnormal body-state tags build up
 * text in stringBuilder. Submitting checks the fields in a fixed order, builds a JSONObject, runs
 * flag 3, and on "subok" triggers a refresh, stores today's date and closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.JiaQidengji;
import com.velnovan.smart.teacher.activity.db.bean.ProvierCityArea;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.HealthyManagerImpl;
import com.velnovan.smart.teacher.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.velnovan.smart.teacher.activity.utils.SharedPreferencesUtils;
import com.velnovan.smart.teacher.activity.widget.FlowLayout;
import com.velnovan.smart.teacher.activity.widget.ProvincePicker;
import com.velnovan.smart.teacher.activity.widget.TagAdapter;
import com.velnovan.smart.teacher.activity.widget.TagFlowLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SelectAddressBean;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;
import lib.goaltall.core.widget.ContainsEmojiEditText;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * 健康登记页面
 */
public class AddHealthyManagerActivity extends GTBaseActivity implements ILibView, LibBaseCallback<ProvierCityArea>, AMapLocationListener {

    private String TAG = "JIaQiAddActivity";

    //在校||离校
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;
    //目的地
    @BindView(R.id.et_aojadd_mudidi)
    ContainsEmojiEditText et_aojadd_mudidi;

    //离校时间
    @BindView(R.id.s_start)
    LableDatePicker s_start;
    //体温
    @BindView(R.id.lb_et_wd)
    LableWheelPicker lb_et_wd;
    //测量时间
    @BindView(R.id.s_dj_time)
    LableDatePicker s_dj_time;
    //身体状况
    @BindView(R.id.lb_et_body)
    LableWheelPicker lb_et_body;
    //是否经过中高风险地区
    @BindView(R.id.lb_et_hot_host)
    LableWheelPicker lb_et_hot_host;

    //中高风险地区
    @BindView(R.id.lb_et_hot_area)
    LableWheelPicker lb_et_hot_area;

    //区县
    @BindView(R.id.et_country)
    LableEditText et_country;
    //乡镇街道
    @BindView(R.id.et_town)
    LableEditText et_town;

    //是否确诊病例
    @BindView(R.id.lb_et_jcs1)
    LableWheelPicker lb_et_jcs1;
    //是否接触风险地区
    @BindView(R.id.lb_et_jcs)
    LableWheelPicker lb_et_jcs;
    //疫苗接种情况
    @BindView(R.id.lb_et_vaccination)
    LableWheelPicker lb_et_vaccination;
    //首针注射时间
    @BindView(R.id.s_dj_dyztime)
    LableDatePicker s_dj_dyztime;
    //户籍所在地
    @BindView(R.id.lb_et_census)
    LableWheelPicker lb_et_census;

    @BindView(R.id.s_hot)

    LableEditText s_hot;
    //活动情况
    @BindView(R.id.et_activitis_info)

    ContainsEmojiEditText et_activitis_info;
    @BindView(R.id.et_aojadd_remark)

    ContainsEmojiEditText et_aojadd_remark;
    //号码
    @BindView(R.id.s_num)
    LableEditText s_num;
    //姓名
    @BindView(R.id.s_name)
    LableEditText s_name;
    //性别
    @BindView(R.id.s_sex)
    LableEditText s_sex;
    //部门
    @BindView(R.id.s_deptname)
    LableEditText s_deptname;
    //公寓
    @BindView(R.id.s_dor)
    LableEditText s_dor;
    @BindView(R.id.s_jc)
    LableEditText s_jc;
    //	联系电话
    @BindView(R.id.s_link)
    LableEditText s_link;
    //	时间
    @BindView(R.id.s_time)
    LableEditText s_time;
    @BindView(R.id.s_bed)
    LableEditText s_bed;

    @BindView(R.id.s_class)
    LableEditText s_class;
    //省份
    @BindView(R.id.et_aojadd_province)
    LableTextView et_aojadd_province;
    @BindView(R.id.et_aojadd_city)
    LableEditText et_aojadd_city;
    @BindView(R.id.pp_aoja_provace)
    ProvincePicker pp_aoja_provace;
    @BindView(R.id.ahm_right_text)
    TextView ahm_right_text;

    @BindView(R.id.tv_hdz)
    TextView tv_hdz;
    @BindView(R.id.layout_hdz)
    LinearLayout layout_hdz;
    @BindView(R.id.iv_wrg_xz)
    ImageView iv_wrg_xz;
    @BindView(R.id.s_mudidi)
    LinearLayout s_mudidi;

    SysUser user;


    /**
     * Read from the "hid" intent extra in init and sent unchanged as holidayInfoId. If the extra
     * is absent, getStringExtra leaves this null instead of the empty default.
     */
    String hid = "";
    HealthyManagerImpl healthyManagerImpl;
    /**
     * Earlier record passed as "TAB_DATA". When it is non-null, init copies its answers into the
     * pickers and text fields. It stays null if the extra is missing or the cast throws.
     */
    private JiaQidengji holidayStudent;

    /**
     * Option lists are filled in init only after the pickers are created. intrudct holds the two
     * answers "否" and "是" and is handed to four different yes/no pickers.
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> intrudct = new ArrayList<>();
    private List<String> vaccination = new ArrayList<>();
    private List<String> census = new ArrayList<>();

    /**
     * Abnormal-state tags shown in mFlowLayout. The list is cleared and rebuilt each time "异常" is
     * picked. The select flags on its entries are the only input for the text in stringBuilder.
     */
    private List<Dictionary> bodyStateExip = new ArrayList<>();
    @BindView(R.id.tfl_alq_text)
    TagFlowLayout mFlowLayout;
    /**
     * Holds every selected abnormal item, each followed by "、". For example, selecting 发热 and then
     * 咳嗽 leaves "发热、咳嗽、". btnSub then drops the last character and sends "发热、咳嗽".
     */
    private StringBuilder stringBuilder;
    /**
     * Guide content for the top-right "填写指南" button. It stays null until the "collegeIntroduce"
     * result arrives, and until then a tap only shows a failure toast.
     */
    private String collegeIntroduce;
    private String bodyStatus;

    /**
     * Addresses returned by SelectAddressActivity under request code 101. They are only used to
     * build the text shown on lb_et_hot_area.
     */
    private List<SelectAddressBean> testBean;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // healthyManagerImpl is assigned only here. init, showLoading and the submit path all use it.
        healthyManagerImpl = new HealthyManagerImpl();
        return new ILibPresenter<>(healthyManagerImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_add_health);
    }

    @Override
    protected void init() {
        // This dialog is closed by onLocationChanged when a fix or an error arrives.
        // requestPermissions closes it straight away when it has to ask for permissions instead of
        // starting location.
        DialogUtils.showLoadingDialog(this, "正在定位...");
        // Location is requested before ButterKnife.bind. Only the later onLocationChanged callback
        // writes into the bound fields.
        requestPermissions();//定位权限请求
        stringBuilder = new StringBuilder();
        // Taken before binding because it is a plain field. It is only read again when the form is
        // submitted.
        hid = getIntent().getStringExtra("hid");
        ButterKnife.bind(this);
        initHead("健康登记", 1, 0);
        // holidayStudent is only read from the intent further down, so it is still null while
        // initUsre runs. As a result, initUsre always attaches the in-school/leave picker callback
        // on this path.
        initUsre();
        setRightTextImage(0, "填写指南");
        // The activity is captured once so the lambdas below can start activities and request
        // location again.
        final AddHealthyManagerActivity activity = AddHealthyManagerActivity.this;
        // The guide is shown only once collegeIntroduce has content. It opens
        // LibraryDynamicDetialActivity with the guide text passed as WEB_CONTENT.
        topRight.setOnClickListener((v) -> {
            if (TextUtils.isEmpty(collegeIntroduce)) {
                LKToastUtil.showToastShort("获取指南失败！");
                return;
            }
            Intent intent = new Intent(activity, LibraryDynamicDetialActivity.class);
            intent.putExtra("WEB_TITLE", "填报指南");
            intent.putExtra("WEB_CONTENT", collegeIntroduce);
            activity.startActivity(intent);
        });
        et_aojadd_province.setHint_text("点击此处获取定位位置");
        // Tapping the location label shows the dialog again and restarts the permission check.
        // startLocation destroys any previous client before it creates a new one.
        et_aojadd_province.setOnClickListener((v) -> {
            DialogUtils.showLoadingDialog(activity, "正在定位...");
            activity.requestPermissions();
        });
        if (getIntent() != null) {
            // A wrong type or a failed deserialization is swallowed here, so holidayStudent stays
            // null and the form opens blank.
            try {
                holidayStudent = (JiaQidengji) getIntent().getSerializableExtra("TAB_DATA");
            } catch (Exception mE) {
            }
            if (holidayStudent != null) {
                isSms.setText(holidayStudent.getInSchool());
                //离校
                if ("离校".equals(holidayStudent.getInSchool())) {
                    s_start.setVisibility(View.VISIBLE);
                    s_mudidi.setVisibility(View.VISIBLE);
                    s_start.setText(holidayStudent.getLeaveTime());
                    et_aojadd_mudidi.setText(holidayStudent.getDestination());
                    tv_hdz.setVisibility(View.VISIBLE);
                    layout_hdz.setVisibility(View.VISIBLE);
                } else {
                    s_start.setVisibility(View.GONE);
                    s_mudidi.setVisibility(View.GONE);
                    tv_hdz.setVisibility(View.GONE);
                    layout_hdz.setVisibility(View.GONE);
                }
                lb_et_body.setText(holidayStudent.getBodyState());
                lb_et_wd.setText(holidayStudent.getTemperature());
                lb_et_census.setText(holidayStudent.getPlaceDomicile());
                lb_et_hot_host.setText(holidayStudent.getWhetherRiskArea());
                lb_et_jcs.setText(holidayStudent.getWhetherContactRiskArea());
                lb_et_jcs1.setText(holidayStudent.getWhetherConfirmedCase());
                lb_et_vaccination.setText(holidayStudent.getVaccinationStatus());
                pp_aoja_provace.setText(holidayStudent.getProvince());
                et_aojadd_city.setText(holidayStudent.getCity());
                et_country.setText(holidayStudent.getCounty());
                et_town.setText(holidayStudent.getTownship());
                et_activitis_info.setText(holidayStudent.getRemark());
                // Any vaccination status other than "未接种", including null, shows the completion
                // picker and the first-dose date and fills both from the record.
                if (!TextUtils.equals("未接种", holidayStudent.getVaccinationStatus())) {
                    lb_et_sfjzwc.setVisibility(View.VISIBLE);
                    s_dj_dyztime.setVisibility(View.VISIBLE);
                    lb_et_sfjzwc.setText(holidayStudent.getWhetherVaccinationComplete());
                    s_dj_dyztime.setText(holidayStudent.getTimeFirstDose());
                }
            }
        }
        // Registers this activity as the ProvincePicker callback. The chosen area's text comes
        // back through callback(String, ProvierCityArea).
        pp_aoja_provace.setI(this);
        pp_aoja_provace.setLable_text("居住省份");
        smsSel.add("在校");
        smsSel.add("离校");
        intrudct.add("否");
        intrudct.add("是");
        vaccination.add("未接种");
        vaccination.add("北京生物（2针）");
        vaccination.add("北京科兴（2针）");
        vaccination.add("深圳康泰（2针）");
        vaccination.add("国药生物（2针）");
        vaccination.add("安徽智飞（3针）");
        vaccination.add("科兴中维（2针）");
        vaccination.add("其它");
        census.add("学校所在城市");
        census.add("非学校所在城市");
        // Answering "是" shows the risk-area picker and turns the answer red with color_F61B25.
        // Answering "否" hides the area picker and resets the color by passing 0.
        lb_et_hot_host.dialog.setData(intrudct, "否");
        lb_et_hot_host.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String index, Object o) {
                String text = (String) o;
                lb_et_hot_host.setText(text);
                if (TextUtils.equals("是", text)) {
                    lb_et_hot_area.setVisibility(View.VISIBLE);
                    lb_et_hot_host.setEditTextColor(R.color.color_F61B25);
                } else {
                    lb_et_hot_area.setVisibility(View.GONE);
                    lb_et_hot_host.setEditTextColor(0);
                }
            }
        });
        // Same yes/no handling as above, but only the text color changes and no other view depends
        // on this answer.
        lb_et_jcs.dialog.setData(intrudct, "否");
        lb_et_jcs.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String index, Object o) {
                String text = (String) o;
                lb_et_jcs.setText(text);
                if (TextUtils.equals("是", text)) {
                    lb_et_jcs.setEditTextColor(R.color.color_F61B25);
                } else {
                    lb_et_jcs.setEditTextColor(0);
                }
            }
        });
        lb_et_jcs1.dialog.setData(intrudct, "否");
        lb_et_jcs1.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String index, Object o) {
                String text = (String) o;
                lb_et_jcs1.setText(text);
                if (TextUtils.equals("是", text)) {
                    lb_et_jcs1.setEditTextColor(R.color.color_F61B25);
                } else {
                    lb_et_jcs1.setEditTextColor(0);
                }
            }
        });
        // Picking "未接种" hides the completion picker and the first-dose date, and btnSub then skips
        // both fields. Picking any other option shows them again.
        lb_et_vaccination.dialog.setData(vaccination, "");
        lb_et_vaccination.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String index, Object o) {
                String text = (String) o;
                lb_et_vaccination.setText(text);
                if (TextUtils.equals("未接种", text)) {
                    lb_et_sfjzwc.setVisibility(View.GONE);
                    s_dj_dyztime.setVisibility(View.GONE);
                } else {
                    lb_et_vaccination.setEditTextColor(0);
                    lb_et_sfjzwc.setVisibility(View.VISIBLE);
                    s_dj_dyztime.setVisibility(View.VISIBLE);
                }
            }
        });

        lb_et_sfjzwc.dialog.setData(intrudct, "否");
        lb_et_sfjzwc.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String index, Object o) {
                String text = (String) o;
                lb_et_sfjzwc.setText(text);
            }
        });
        lb_et_census.dialog.setData(census, "学校所在城市");
        lb_et_census.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String index, Object o) {
                String text = (String) o;
                lb_et_census.setText(text);
            }
        });

        // Opens the address list in "select" mode. The picked addresses come back in
        // onActivityResult under request code 101.
        lb_et_hot_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddHealthyManagerActivity.this, SelectAddressActivity.class);
                intent.putExtra("sign", "select");
                startActivityForResult(intent, 101);
            }
        });
        // Opens the same address screen in "look" mode with no result expected, so nothing on this
        // form changes afterwards.
        ahm_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AddHealthyManagerActivity.this, SelectAddressActivity.class);
                intent.putExtra("sign", "look");
                startActivity(intent);
            }
        });

        // Each fetch is preceded by setting its flag, and the three requests share one loading
        // dialog. Every matching branch in hideLoading closes that dialog when its result arrives.
        DialogUtils.showLoadingDialog(this, "正在加载...");
        healthyManagerImpl.setFlg(7);
        iLibPresenter.fetch();
        healthyManagerImpl.setFlg(8);
        iLibPresenter.fetch();
        healthyManagerImpl.setFlg(9);
        iLibPresenter.fetch();
    }

    /**
     * Builds one tag view per Dictionary from layout_indexes_item, showing getDataValue and
     * setting the image's selected state from isSelect. The only shown caller passes bodyStateExip
     * itself, so toggling body.get(position) changes the same objects that are then read to
     * rebuild stringBuilder.
     */
    private void setintroduct(List<Dictionary> body) {
        LayoutInflater mInflater = LayoutInflater.from(this);
        mFlowLayout.setAdapter(new TagAdapter<Dictionary>(body) {
            @Override
            public View getView(FlowLayout parent, int position, Dictionary dictionary) {
                View view = mInflater.inflate(R.layout.layout_indexes_item, mFlowLayout, false);
                ImageView imageview = view.findViewById(R.id.iv_lii_image);
                TextView content = view.findViewById(R.id.tv_lii_content);
                content.setText(dictionary.getDataValue());
                if (dictionary.isSelect()) {
                    imageview.setSelected(true);
                } else {
                    imageview.setSelected(false);
                }
                return view;
            }
        });
        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A tap flips the entry's select flag and redraws the tags. stringBuilder is then
                // emptied and refilled in list order, so the text always matches the current
                // selection and never repeats an item.
                Dictionary dictionary = body.get(position);
                if (dictionary.isSelect()) {
                    dictionary.setSelect(false);
                } else {
                    dictionary.setSelect(true);
                }
                mFlowLayout.getAdapter().notifyDataChanged();
                if (bodyStateExip != null && bodyStateExip.size() > 0) {
                    if (stringBuilder.length() > 0) {
                        stringBuilder.delete(0, stringBuilder.length());
                    }
                    for (int i = 0; i < bodyStateExip.size(); i++) {
                        Dictionary dictionary1 = bodyStateExip.get(i);
                        if (dictionary1.isSelect()) {
                            stringBuilder.append(dictionary1.getDataValue()).append("、");
                        }
                    }
                }
                return true;
            }
        });
        // The limit equals the number of tags, so any combination can be selected, including none.
        mFlowLayout.setMaxSelectCount(body.size());
    }

    /**
     * Only the submit request, flag 3, shows the "提交数据..." dialog here. The lookup fetches rely on
     * the dialog already opened in init.
     */
    @Override
    public void showLoading() {
        if (healthyManagerImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
    }

    /**
     * Sends each result to a branch by its tag. "err" shows str2 as a toast, "subok" finishes the
     * submission, and the other three tags fill picker data or the guide text.
     */
    @Override
    public void hideLoading(String str, String str2, List<?> list) {
        if ("err".equals(str)) {//失败
            DialogUtils.cencelLoadingDialog();
            toast(str2);
        } else if ("subok".equals(str)) {//成功
            DialogUtils.cencelLoadingDialog();
            RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
            if (refreshData != null) {
                refreshData.refreshData();
            }
            // Saves today's date as yyyy-MM-dd under "healthRegistrationTime", for example
            // "2024-03-05" format, through SharedPreferencesUtils before the screen closes.
            SharedPreferencesUtils.put("healthRegistrationTime", new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()));
            LKToastUtil.showToastShort("提交成功!");
            this.finish();
        } else if (TextUtils.equals("temperature", str)) {
            DialogUtils.cencelLoadingDialog();
            // The first temperature entry becomes the preset value. The picker callback only
            // applies a choice when the index string is "1".
            List<Dictionary> temperature = healthyManagerImpl.getTemperature();
            if (temperature != null && temperature.size() > 0) {
                lb_et_wd.setText(temperature.get(0).getDataValue());
                List<String> list1 = new ArrayList<>();
                for (int i = 0; i < temperature.size(); i++) {
                    list1.add(temperature.get(i).getDataValue());
                }
                if (list1.size() > 0) {
                    lb_et_wd.dialog.setData(list1, "");
                    lb_et_wd.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String s, Object o) {
                            if ("1".equals(s)) {
                                lb_et_wd.setText((String) o);
                            }
                        }
                    });
                }
            }
        } else if (TextUtils.equals("bodyState", str)) {
            DialogUtils.cencelLoadingDialog();
            List<Dictionary> bodyState = healthyManagerImpl.getBodyState();
            // The server list only decides whether the picker gets its options. The options
            // themselves are always the two fixed values "健康" and "异常".
            if (bodyState != null && bodyState.size() > 0) {
                List<String> list1 = new ArrayList<>();
                list1.add("健康");
                list1.add("异常");
                if (list1.size() > 0) {
                    lb_et_body.dialog.setData(list1, "");
                    lb_et_body.dialog.setT(new LibBaseCallback() {
                        @Override
                        public void callback(String s, Object o) {
                            if ("1".equals(s)) {
                                String data = (String) o;
                                lb_et_body.setText(data);
                                // Choosing "健康" only hides the tags. stringBuilder keeps its old
                                // text, but btnSub ignores it in that case.
                                if (TextUtils.equals("健康", data)) {
                                    mFlowLayout.setVisibility(View.GONE);
                                } else {
                                    bodyStateExip.clear();
                                    stringBuilder.setLength(0);
                                    bodyStatus = data;
                                    mFlowLayout.setVisibility(View.VISIBLE);
                                    // Every selection is reset, and entries equal to the chosen
                                    // text or to "正常" are left out. For example, a server list of
                                    // 正常, 发热 and 咳嗽 gives the tags 发热 and 咳嗽, none of them
                                    // selected.
                                    for (int i = 0; i < bodyState.size(); i++) {
                                        Dictionary dictionary = bodyState.get(i);
                                        dictionary.setSelect(false);
                                        if (!TextUtils.equals(data, dictionary.getDataValue()) && !(TextUtils.equals("正常", dictionary.getDataValue()))) {
                                            LogOperate.e("选择========" + dictionary.getDataValue());
                                            bodyStateExip.add(dictionary);
                                        }
                                    }
                                    setintroduct(bodyStateExip);
                                }
                            }
                        }
                    });
                }
            }
        } else if (TextUtils.equals("collegeIntroduce", str)) {
            DialogUtils.cencelLoadingDialog();
            // Fills the guide text read by the top-right click handler. Before this branch runs,
            // that handler only shows "获取指南失败！".
            collegeIntroduce = healthyManagerImpl.getCollegeIntroduce();
        }
    }

    /**
     * One handler serves two views. btn_sub submits the form, and iv_wrg_xz toggles the
     * confirmation mark that submission requires.
     */
    @OnClick({R.id.btn_sub, R.id.iv_wrg_xz})
    public void btnSub(View view) {
        if (view.getId() == R.id.btn_sub) {

            // Checks stop at the first failure, in this order: in-school state, leave fields,
            // vaccination, first-dose date, domicile, abnormal items, activity text, confirmation.
            if (TextUtils.isEmpty(isSms.getText())) {
                toast("请选择在校/离校");
                return;
            }
            String s_aoja_provace = et_aojadd_province.getText();
            String s_aoja_city = et_aojadd_city.getText();
            String s_aoja_country = et_country.getText();
            // Leave time and destination are only required when the state is "离校". In every state
            // they are still sent as whatever the fields hold.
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
            String s_aoja_town = et_town.getText();
            String s_dj_bctime = s_dj_time.getText();

            if (TextUtils.isEmpty(lb_et_vaccination.getText())) {
                toast("请选择疫苗接种情况");
                return;
            }
            // Any status other than "未接种" needs a first-dose date. The completion answer itself is
            // not checked.
            if (!lb_et_vaccination.getText().equals("未接种")) {
                if (TextUtils.isEmpty(s_dj_dyztime.getText())) {
                    toast("请选择第一针接种时间");
                    return;
                }
            }
            //户籍所在地
            if (TextUtils.isEmpty(lb_et_census.getText())) {
                toast("请选择户籍所在地");
                return;
            }
            String s_dj_timeW = lb_et_wd.getText();
            String body;
            // When the body state is anything other than "健康", including text pre-filled from
            // holidayStudent, at least one abnormal tag must be selected.
            if (lb_et_body.getText().equals("健康")) {
                body = lb_et_body.getText();
            } else {
                if (stringBuilder.length() <= 0) {
                    toast("请选择异常项");
                    return;
                }
                // Removes the trailing "、" added after the last selected item, so "发热、" is sent as
                // "发热".
                body = stringBuilder.toString().substring(0, stringBuilder.length() - 1);
            }
            String activitis = et_activitis_info.getText().toString().trim();
            if (TextUtils.isEmpty(activitis)) {
                toast("请输入活动情况");
                return;

            }
            // The mark is only ever set by the else branch below, so the user has to tap it at
            // least once before any submission.
            if (!iv_wrg_xz.isSelected()) {
                LKToastUtil.showToastShort("请确认上述填报信息真实无误");
                return;
            }
            et_aojadd_remark.getText().toString().trim();
            JSONObject object = new JSONObject();
            SysTeacher sysTeacher = GT_Config.sysTeacher;
            // Teacher identity keys are added only when sysTeacher is present. Without it the
            // request carries no facultyNo, personName or uid.
            if (sysTeacher != null) {
                object.put("facultyNo", sysTeacher.getFacultyNo());
                object.put("personName", sysTeacher.getPersonName());
                object.put("uid", sysTeacher.getId());
            }
            //高风险地区 否  是
            object.put("whetherRiskArea", lb_et_hot_host.getText());
            if (TextUtils.equals("是", lb_et_hot_host.getText())) {
                lb_et_hot_area.getText();
                List<ProvierCityArea> areaList = new ArrayList<>();// 风险地区
                object.put("riskAreas", areaList);
            }
            //接触风险地区
            object.put("whetherContactRiskArea", lb_et_jcs.getText());
            //确诊病例
            object.put("whetherConfirmedCase", lb_et_jcs1.getText());
            //疫苗接种情况
            object.put("vaccinationStatus", lb_et_vaccination.getText());
            // Dose date and completion are sent only for vaccinated states, the same condition
            // that makes those fields visible.
            if (!lb_et_vaccination.getText().equals("未接种")) {
                object.put("timeFirstDose", s_dj_dyztime.getText());
                object.put("whetherVaccinationComplete", lb_et_sfjzwc.getText());
            }
            //户籍所在地
            object.put("placeDomicile", lb_et_census.getText());
            // May be null when the screen was opened without a "hid" extra.
            object.put("holidayInfoId", hid);
            //在校离校
            object.put("inSchool", isSms.getText());
            //离校时间
            object.put("leaveTime", s_start.getText());
            //目的地
            object.put("destination", et_aojadd_mudidi.getText());
            object.put("recordTime", s_dj_bctime);
            object.put("temperature", s_dj_timeW);
            object.put("bodyState", body);
            object.put("county", s_aoja_country);
            object.put("township", s_aoja_town);
            object.put("remark", activitis);
            object.put("province", s_aoja_provace);
            object.put("city", s_aoja_city);
            LogOperate.e("假期参数===" + object.toString());
            // The order matters. The bean is set first, then flag 3 selects the submit request,
            // which also makes showLoading display the submit dialog before fetch runs. The
            // outcome comes back to hideLoading as "subok" or "err".
            healthyManagerImpl.setBean(object);
            healthyManagerImpl.setFlg(3);
            iLibPresenter.fetch();
        } else {
            if (iv_wrg_xz.isSelected()) {
                iv_wrg_xz.setSelected(false);
            } else {
                iv_wrg_xz.setSelected(true);
            }
        }
    }

    /**
     * Sets the three risk answers to "否" and fills the read-only identity fields from
     * GT_Config.sysTeacher. If no teacher is loaded, it shows a toast and closes the screen
     * instead.
     */
    public void initUsre() {
        s_class.setVisibility(View.GONE);
        s_dj_time.setCurrentEndTime();
        lb_et_hot_host.setText("否");
        lb_et_jcs.setText("否");
        lb_et_jcs1.setText("否");
        SysTeacher sysTeacher = GT_Config.sysTeacher;
        if (sysTeacher != null) {
            s_num.setText(sysTeacher.getFacultyNo());            // 工号
            s_name.setText(sysTeacher.getPersonName());            // 名字
            s_sex.setText(sysTeacher.getGender());                // 性别
            s_deptname.setText(sysTeacher.getDeptName());        // 学院
            s_dor.setText(sysTeacher.getDormName());                // 宿舍
            s_link.setText(sysTeacher.getMobilePhone());            // 电话
            s_time.setText(DateTimeUtils.getStringDate());                    // 时间
            // The in-school picker is only wired when there is no earlier record. The callback
            // applies a choice only for index "1" and shows or hides the same four leave-related
            // views as init does.
            if (holidayStudent == null) {
                isSms.dialog.setData(smsSel, "");
                isSms.dialog.setT(new LibBaseCallback() {
                    @Override
                    public void callback(String index, Object o) {
                        if ("1".equals(index)) {
                            isSms.setText((String) o);
                            if ("离校".equals(o)) {
                                s_start.setVisibility(View.VISIBLE);
                                s_mudidi.setVisibility(View.VISIBLE);
                                tv_hdz.setVisibility(View.VISIBLE);
                                layout_hdz.setVisibility(View.VISIBLE);
                            } else {
                                s_start.setVisibility(View.GONE);
                                s_mudidi.setVisibility(View.GONE);
                                tv_hdz.setVisibility(View.GONE);
                                layout_hdz.setVisibility(View.GONE);
                            }
                        }
                    }
                });
            }
        } else {
            toast("您的教师信息异常，请稍候重试!");
            finish();
        }
    }

    /**
     * Receives the ProvincePicker choice and shows its text on the picker. et_aojadd_province, the
     * field actually sent as "province", is left unchanged.
     */
    @Override
    public void callback(String s, ProvierCityArea provierCityArea) {
        pp_aoja_provace.setText(provierCityArea.getText());
    }

    /**
     * Declared down here but still bound by ButterKnife.bind in init, which runs before any code
     * that reads this field.
     */
    @BindView(R.id.lb_et_sfjzwc)
    LableWheelPicker lb_et_sfjzwc;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the request code and a non-null intent are checked. Each returned address becomes
        // one line of province, city, county and other, separated by spaces.
        if (requestCode == 101 && (data != null)) {
            String txt = "";
            testBean = (List<SelectAddressBean>) data.getSerializableExtra("data");
            for (int i = 0; i < testBean.size(); i++) {
                // For example, one address made of 浙江省, 杭州市, 西湖区 and 某街道 becomes "浙江省 杭州市 西湖区 某街道"
                // followed by a newline.
                txt += testBean.get(i).getProvince() + " " + testBean.get(i).getCity()
                        + " " + testBean.get(i).getCounty() + " " + testBean.get(i).getOther() +"\n";
            }
			lb_et_hot_area.setText(txt);
		}

	}
	//定位
	public AMapLocationClient mlocationClient;
	public AMapLocationClientOption mLocationOption;
	/**
	 * Request code passed to EasyPermissions along with the permission prompt.
	 */
	private static final int RC_CAMERA_AND_LOCATION = 1001;
	/**
	 * Set only after a successful fix. The form fields are filled directly from the same
	 * AMapLocation object.
	 */
	private AMapLocation currentLocation;

	// 请求定位权限
	private void requestPermissions() {
		// 向用户申请定位和电话状态权限
		String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION,
				Manifest.permission.ACCESS_FINE_LOCATION,
				Manifest.permission.READ_PHONE_STATE
		};
        // With all three permissions already granted, location starts right away. Otherwise the
        // system prompt is shown and the loading dialog is closed, because no location request is
        // running.
        if (EasyPermissions.hasPermissions(context, perms)) {
            //已经有了权限去定位
            startLocation();
        } else {
            //需要请求权限
            EasyPermissions.requestPermissions(AddHealthyManagerActivity.this,
                    "我们的应用需要获取定位权限",
                    RC_CAMERA_AND_LOCATION,
                    perms);
            DialogUtils.cencelLoadingDialog();
        }
    }

    /*
     *开始定位
     */
    private void startLocation() {
        try {
            //初始化定位
            if (mlocationClient != null) {
                // The previous client is destroyed first, so repeated taps on the location label
                // do not leave several clients running at once.
                mlocationClient.onDestroy();
            }
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            //启动定位
            mlocationClient.startLocation();
        } catch (Exception mE) {
            // A failure while creating or starting the client is only printed, so the loading
            // dialog from the caller stays open.
            mE.printStackTrace();
        }
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // The dialog is closed before the null check, so it also goes away when the callback
        // delivers no location.
        DialogUtils.cencelLoadingDialog();
        if (amapLocation != null) {
            // Error code 0 means success. Updates are stopped after the first good fix, so later
            // movement does not overwrite fields the user has edited.
            if (amapLocation.getErrorCode() == 0) {
                //定位成功回调信息，设置相关消息
                mlocationClient.stopLocation();
                currentLocation = amapLocation;
                //获取当前位置信息
                amapLocation.getLatitude();
                amapLocation.getLongitude();
                // Province, city, district and street go into the four address fields that btnSub
                // sends as province, city, county and township.
                et_aojadd_province.setText(amapLocation.getProvince());
                et_aojadd_city.setText(amapLocation.getCity());
                et_country.setText(amapLocation.getDistrict());
                et_town.setText(amapLocation.getStreet());
            } else {  //显示错误信息ErrCode是错误码，errInfo是错误信息，详见错误码表。
                LKToastUtil.showToastLong("请打开位置信息按钮及定位权限后重新进入！");
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
                // Stopping on error prevents repeated error toasts while the client keeps trying.
                if (mlocationClient != null) {
                    mlocationClient.stopLocation();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the AMap client before the activity is torn down, so no location callbacks
        // reach views that no longer exist.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public Context getContext() {
        // Gives the ILibView contract this activity as its Context.
        return AddHealthyManagerActivity.this;
    }

}
