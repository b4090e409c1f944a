/*
 * Runs a staff attendance screen: a month calendar marks flagged days in red, and a menu picks
 * whether the panel below shows the selected day's attendance, leave, business-trip or overtime
 * details, or a schedule list. Each query sets a request code (flg) and its parameters on the
 * shared AttendanceImpl, then calls iLibPresenter.fetch(); results come back through hideLoading,
 * keyed by a flag string. Clock-in starts from one platform location fix. calculateDistance
 * matches that fix against the fetched site list, popup dialogs show the result, and an optional
 * face check and camera photo come before saveData posts the record. The face settings, the face
 * token and the make-up button visibility arrive in onSuccess from AttendanceDataManager; until
 * the first two answer, clock-in stops with a toast.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.hr.ScheduleAdapter;
import com.velnovan.smart.teacher.activity.db.bean.LocationListBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AccessTokenBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendCheckBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendanceFaceBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendanceRecordBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.BusinessBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.LeaveCheckBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.MonthBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.OverTimeBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.ScheduleBean;
import com.velnovan.smart.teacher.activity.manager.QualityConfigManager;
import com.velnovan.smart.teacher.activity.model.hr.AttendanceImpl;
import com.velnovan.smart.teacher.activity.ui.activity.hr.facecollection.FaceDetectExpActivity;
import com.velnovan.smart.teacher.activity.ui.activity.hr.facecollection.FaceLivenessExpActivity;
import com.velnovan.smart.teacher.activity.ui.activity.smartattendance.SmartManager;
import com.velnovan.smart.teacher.activity.utils.WeekUtils;
import com.velnovan.smart.teacher.activity.widget.BottemIOSDialog;
import com.velnovan.smart.teacher.activity.widget.PSTextView;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.lcw.library.imagepicker.provider.ImagePickerProvider;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.QualityConfig;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.utils.BitmapUtil;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ExitDialog;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * The activity is itself the presenter's view, the calendar's select and month listener, the
 * platform LocationListener, the EasyPermissions callback target and the OnSubscriber for
 * AttendanceDataManager and SmartManager calls, so all of their results land in methods of this
 * class.
 */
public class AttendanceActivity extends GTBaseActivity implements ILibView, CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener, LocationListener, EasyPermissions.PermissionCallbacks, OnSubscriber {
    @BindView(R.id.calendarView)
    CalendarView calendarView;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.iv_pre)
    LinearLayout ivPre;
    @BindView(R.id.iv_next)
    LinearLayout ivNext;
    @BindView(R.id.cl_Attendance)
    ConstraintLayout clAttendance;
    @BindView(R.id.lv_schedule)
    ListView lvSchedule;
    @BindView(R.id.cl_schedule)
    ConstraintLayout clSchedule;
    @BindView(R.id.iv_arrow)
    ImageView ivArrow;
    @BindView(R.id.tv_schedule)
    TextView tvSchedule;
    @BindView(R.id.img_am_record)
    ImageView imgAmRecord;
    @BindView(R.id.img_pm_record)
    ImageView imgPmRecord;
    @BindView(R.id.tv_leave_title)
    TextView tvLeaveTitle;
    @BindView(R.id.tv_leave_type)
    TextView tvLeaveType;
    @BindView(R.id.tv_leave_start)
    TextView tvLeaveStart;
    @BindView(R.id.tv_leave_end)
    TextView tvLeaveEnd;
    @BindView(R.id.cl_leave)
    ConstraintLayout clLeave;
    @BindView(R.id.tv_abnormal)
    PSTextView tvAbnormal;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.ll_schedule_open)
    LinearLayout llScheduleOpen;
    @BindView(R.id.tv_power)
    TextView tvPower;
    @BindView(R.id.cl_pm)
    ConstraintLayout clPm;
    @BindView(R.id.tv_am)
    PSTextView tvAm;
    @BindView(R.id.tv_pm)
    PSTextView tvPm;
    @BindView(R.id.cl_am)
    ConstraintLayout clAm;
    @BindView(R.id.tv_am_record)
    TextView tvAmRecord;
    @BindView(R.id.tv_pm_record)
    TextView tvPmRecord;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.tv_abnormal_morning)
    PSTextView tvAbnormalMorning;
    @BindView(R.id.calendarLayout)
    CalendarLayout calendarLayout;


    @BindView(R.id.tv_am_start_check)
    TextView tvAmStartCheck;
    @BindView(R.id.tv_am_start_status)
    TextView tvAmStartStatus;
    @BindView(R.id.tv_am_end_check)
    TextView tvAmEndCheck;
    @BindView(R.id.tv_am_end_status)
    TextView tvAmEndStatus;
    @BindView(R.id.tv_pm_start_check)
    TextView tvPmStartCheck;
    @BindView(R.id.tv_pm_start_status)
    TextView tvPmStartStatus;
    @BindView(R.id.tv_pm_end_check)
    TextView tvPmEndCheck;
    @BindView(R.id.tv_pm_end_status)
    TextView tvPmEndStatus;

    @BindView(R.id.tv_abnormal_clock_in)
    PSTextView tvAbnormalClockIn;
    /**
     * Year and month of the page the calendar shows. onMonthChange keeps them current, and the
     * monthAttend branch of hideLoading uses them to build the red scheme marks.
     */
    private int year;
    private int month;
    /**
     * Which half-day the record dialog shows: 1 for morning, 2 for afternoon. The two record icons
     * set it before getAttendanceRecordByDate fetches.
     */
    private int amecord = 1;
    /**
     * Month key sent with the status and month queries. onMonthChange rebuilds it as the year, a
     * dash and a two-digit month, so month 3 becomes "03".
     */
    private String currMonth;
    /**
     * Selected-day key sent by getAttendanceRecordByDate and shown in the record dialog.
     * onCalendarSelect builds it as year-month-day with a two-digit month and day.
     */
    private String currDate;
    /**
     * Clock-in mode shared by the dialogs: 0 attendance, 1 field, and 2 and 3 the relocate dialog
     * opened from modes 0 and 1. Modes 0 and 2 save clock type 3, modes 1 and 3 save clock type 4,
     * and showSuccDialog and getAddress style their views from it.
     */
    private int currenMode;
    private LocationManager manager;
    /**
     * Clock text in the clock-in dialog. The handler refreshes it every second, and
     * showLegWorkDialog reassigns it from each newly inflated dialog.
     */
    private TextView tvTime;
    /**
     * Last fix delivered to onLocationChanged. showLegWorkDialog builds its popup only while this
     * is non-null.
     */
    private Location currentLocation;
    private AttendanceImpl attendanceImpl;
    private TextView tvLegwork;
    private TextView tvConfirm;
    private ImageView ivLocation;
    /**
     * Nearest in-range site found for the latest dialog, or null when out of range.
     * onActivityResult passes it to saveLocation after a face check.
     */
    private LocationListBean locationListBean;
    /**
     * Site handed on to saveData. When it is null, the record is saved as field work with the
     * reverse-geocoded address.
     */
    private LocationListBean locationListBean1;
    /**
     * Face settings from the faceRecognitionSign lookup. getFaceing() 1 or 3 requires a face check
     * before saving, and 2 or 3 requires a photo, so 3 requires both. While it is null, clock-in
     * taps stop with a toast.
     */
    private AttendanceFaceBean annotations;
    /**
     * Face token from the access_token lookup. startCollect will not open either face activity
     * while this is null.
     */
    private AccessTokenBean bean;
    /**
     * Absolute path of the photo being captured, read back when the camera returns with
     * REQUEST_CODE_CAPTURE.
     */
    private String mFilePath;
    private final static int REQUEST_CODE_CAPTURE = 2;
    /**
     * Photo reference returned by the upimage upload. saveData adds it as photoId when it is
     * non-empty.
     */
    private String imagePath;
    /**
     * Clock type (3 or 4) that saveData sends. saveLocation stores it here so it survives the
     * camera and upload round trip.
     */
    private int locationListstate;
    private static final int RC_CAMERA_AND_LOCATION = 1001;
    private String addressInfo;
    /**
     * Set true or false by the face SDK init callbacks, always on the UI thread.
     */
    boolean mIsInitSuccess;
    /**
     * When non-null, onDestroy stops and destroys this client.
     */
    public AMapLocationClient mlocationClient = null;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;
    /**
     * Message 1 writes the current time into tvTime and reposts itself one second later. A single
     * message therefore starts a clock that runs until removeCallbacksAndMessages(null) clears the
     * queue, which the dialog buttons and onDestroy do.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    if (tvTime != null) {
                        tvTime.setText(WeekUtils.getHms());
                        handler.sendEmptyMessageDelayed(1, 1000);
                    }
                    break;
            }

        }
    };


    /**
     * Static liveness action list handed to the face SDK config. addActionLive refills it before
     * each initLicense.
     */
    public static List<LivenessTypeEnum> livenessList = new ArrayList<>();
    public static boolean isLivenessRandom = true;
    public static boolean isOpenSound = true;
    /**
     * Picks the face activity in startCollect: true opens detection and waits for a result, false
     * opens the liveness activity without one.
     */
    public static boolean isActionLive = false;
    public static int qualityLevel = 0;

    /**
     * Keeps the AttendanceImpl so every request method can set its flg and parameters on the same
     * object the presenter wraps.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        this.attendanceImpl = new AttendanceImpl();
        return new ILibPresenter<ILibView>(attendanceImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_attendance);
    }

    /**
     * Binds the views and asks for permissions, which may start a location fix. It then seeds
     * currMonth and currDate from today, turns the top-right button into the navigation menu and
     * hooks up the calendar listeners. Finally it loads the month and fires three
     * AttendanceDataManager lookups whose answers come back in onSuccess.
     */
    @Override
    //动态请求权限大于23时
    @RequiresApi(api = Build.VERSION_CODES.M)
    protected void init() {
        ButterKnife.bind(this);
        this.initHead("考勤管理", 1, 0);
        requestPermissions();

        //初始化数据
        this.currMonth = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMM);
        this.currDate = DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD);
        this.topRightText.setBackgroundResource(R.mipmap.ic_menu);
        this.topRightText.setText("");
        // Shrinks the top-right text view to a 15dp square so its menu icon background shows as an
        // icon.
        this.topRightText.setLayoutParams(new LinearLayout.LayoutParams(this.dip2px(context, 15), this.dip2px(context, 15)));
        this.topRight.setVisibility(View.VISIBLE);//显示
        this.topRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showRightMenu(view);
            }
        });
        //设置监听
        this.calendarView.setOnCalendarSelectListener(this);
        this.calendarView.setOnMonthChangeListener(this);
        // The initial year and month come from the calendar's current date, matching the currMonth
        // seeded above.
        this.year = calendarView.getCurYear();
        this.month = calendarView.getCurMonth();
        tvDate.setText(String.format("%d年%d月", calendarView.getCurYear(), calendarView.getCurMonth()));
        // initData queues three fetches back to back, each overwriting flg just before its own
        // fetch call. After it come the face-sign, access-token and make-up-button lookups.
        initData();
        //获取人脸识别签到类型
        AttendanceDataManager.getInstance().getNews(context, "faceRecognitionSign", this);
        //获取考勤token
        AttendanceDataManager.getInstance().getBusinessType(context, "access_token", this);
        //获取是否在考勤管理里显示 补打卡按钮
        AttendanceDataManager.getInstance().getDictionList(context, "showDakaBtn", "showDakaBtn", this);
    }


    /**
     * If both the GPS and network providers are off, it offers the location settings and carries
     * on anyway. It then asks for location, phone-state, storage and camera permissions under
     * request code 1001; if all five are already held, it starts locating at once.
     */
    @SuppressLint("MissingPermission")
    private void requestPermissions() {
        manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        if (!manager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                !manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {//未开启定位服务
            askLocationSettings();
        }
        //需要获取的权限
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            // 已经同意过, 开始定位
            startLocation();
        } else {
            // 没有权限, 进行权限请求
            EasyPermissions.requestPermissions(this, "我们的应用需要获取定位权限",
                    RC_CAMERA_AND_LOCATION, perms);
        }
    }

    /**
     * Offers to open the system location settings in a new task. The negative button only closes
     * the dialog.
     */
    void askLocationSettings() {
        android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(this);
        dialog.setTitle("开启位置服务");
        dialog.setMessage("本应用需要开启位置服务，是否去设置界面开启位置服务？");
        dialog.setPositiveButton("是", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        });
        dialog.setNegativeButton("否", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        dialog.show();
    }

    /**
     * With the two location permissions, phone state and camera held, it starts locating directly.
     * Otherwise EasyPermissions routes the result to onPermissionsGranted or onPermissionsDenied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        String[] perms = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA};
        if (EasyPermissions.hasPermissions(context, perms)) {
            startLocation();
        } else {
            EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        }
    }

    /**
     * Shows a loading dialog and requests updates from one enabled provider, preferring network,
     * then GPS, then passive. getAddress cancels the dialog once a fix has been geocoded; this
     * method cancels it itself when both location permissions are missing or no provider is
     * enabled.
     */
    private void startLocation() {
        DialogUtils.showLoadingDialog(context, "定位中。。。");
        @SuppressLint("MissingPermission") String provider = null;
        Criteria criteria = new Criteria();
        criteria.setHorizontalAccuracy(Criteria.ACCURACY_HIGH);
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            DialogUtils.cencelLoadingDialog();
            return;
        }
        // getProviders(true) lists only the enabled providers, so an empty list means location is
        // fully off.
        List<String> providers = manager.getProviders(true);
        Log.d("", "providers: " + providers);
        if (providers.size() != 0) {
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (providers.contains(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (providers.contains(LocationManager.PASSIVE_PROVIDER)) {
                provider = LocationManager.PASSIVE_PROVIDER;
            }
        } else {
            Toast.makeText(context, "没有位置信息内容提供者", Toast.LENGTH_SHORT).show();
            DialogUtils.cencelLoadingDialog();
        }
        if (provider != null) {
            // Zero time and distance thresholds ask for fixes as soon as they come; getAddress
            // removes the listener on the first one.
            manager.requestLocationUpdates(provider, 0, 0, this);
        }
    }

    /**
     * Loads the month marks, the monthly totals and the clock-in site list. calculateDistance can
     * only match a site once that list has arrived.
     */
    private void initData() {
        getMonthAttendanceData();
        getStatusCount();
        this.getLocationList();
    }

    /**
     * Flag 9 loads the clock-in sites that calculateDistance reads through getLocationListBeans().
     */
    private void getLocationList() {
        this.attendanceImpl.setFlg(9);
        this.iLibPresenter.fetch();
    }

    /**
     * Drops a small popup under the top-right button. Each of its four entries opens another HR
     * screen and closes the popup.
     */
    private void showRightMenu(View view) {
        View powerView = LayoutInflater.from(this.context).inflate(R.layout.dialog_attendance_power, null);
        TextView dialogAttend = powerView.findViewById(R.id.tv_dialog_attend);
        TextView dialogLeave = powerView.findViewById(R.id.tv_dialog_leave);
        TextView dialogEvection = powerView.findViewById(R.id.tv_dialog_evection);
        TextView dialogOvertime = powerView.findViewById(R.id.tv_dialog_overtime);

        PopupWindow window = getPopupWindow(powerView, false);
        window.showAsDropDown(view, 0, 15);

        dialogAttend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AttendanceActivity.this.context, KaoqinExceListActivity.class);
                startActivity(intent);
                window.dismiss();
            }
        });

        dialogEvection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AttendanceActivity.this.context, ExectionActivity.class);
                startActivity(intent);
                window.dismiss();
            }
        });

        dialogLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AttendanceActivity.this.context, LeaveManagerActivity.class);
                startActivity(intent);
                window.dismiss();
            }
        });

        dialogOvertime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AttendanceActivity.this.context, OverTimeApplyActivity.class);
                startActivity(intent);
                window.dismiss();
            }
        });
    }

    /**
     * 获取日历标记对象
     */
    private Calendar getSchemeCalendar(int year, int month, int day, int colorScheme, String scheme) {
        // hideLoading uses each result both as the scheme value and, through toString(), as its
        // map key.
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(colorScheme);
        calendar.setScheme(scheme);
        return calendar;
    }

    /**
     * 按当前菜单加载所选日期的记录
     */
    private void getAttendanceRecord(int day) {
        // Picks the request for the selected day from the menu label in tvPower: 考勤 flag 3, 请假 4,
        // 出差 5, 加班 6. The day's id comes from the loaded month beans. With no id, the panel is
        // reset or hidden and nothing is fetched; any other label, such as 排班, returns without
        // changing anything.
        String menu = this.tvPower.getText().toString();
        List<MonthBean> monthBeans = this.attendanceImpl.getMonthBeans();
        String currenAttendId = "";
        if (monthBeans != null && monthBeans.size() > 0) {
            // The loop has no break, so when two beans share a day the last one's id wins.
            for (MonthBean bean : monthBeans) {
                if (bean.getDay() == day) {
                    currenAttendId = bean.getId();
                }
            }
        }
        if ("考勤".equals(menu)) {
            this.attendanceImpl.setFlg(3);
            this.clAttendance.setVisibility(View.VISIBLE);
            this.clLeave.setVisibility(View.GONE);
            this.clSchedule.setVisibility(View.GONE);
            // No record for this day: both anomaly links are greyed out and disabled, and
            // placeholder times replace the previous day's values.
            if (TextUtils.isEmpty(currenAttendId)) {
                this.tvAbnormal.setTextColor(getResources().getColor(R.color.color_999999));
                this.tvAbnormalMorning.setTextColor(getResources().getColor(R.color.color_999999));
                this.tvAbnormal.setClickable(false);
                this.tvAbnormalMorning.setClickable(false);
                this.tvAmStartCheck.setText("上班打卡  --:--");
                this.tvAmStartStatus.setText("");
                this.tvAmEndCheck.setText("下班打卡  --:--");
                this.tvAmEndStatus.setText("");
                this.tvPmStartCheck.setText("上班打卡  --:--");
                this.tvPmStartStatus.setText("");
                this.tvPmEndCheck.setText("下班打卡  --:--");
                this.tvPmEndStatus.setText("");
                return;
            }
        } else if ("请假".equals(menu)) {
            // Leave, trip and overtime share the clLeave card. It shows only when the day has an
            // id, and hideLoading fills it from the matching detail bean.
            this.attendanceImpl.setFlg(4);
            this.clAttendance.setVisibility(View.GONE);
            this.clSchedule.setVisibility(View.GONE);
            if (TextUtils.isEmpty(currenAttendId)) {
                this.clLeave.setVisibility(View.GONE);
                return;
            }else {
                this.clLeave.setVisibility(View.VISIBLE);
            }
        } else if ("出差".equals(menu)) {
            this.attendanceImpl.setFlg(5);
            this.clAttendance.setVisibility(View.GONE);
            this.clSchedule.setVisibility(View.GONE);
            if (TextUtils.isEmpty(currenAttendId)) {
                this.clLeave.setVisibility(View.GONE);
                return;
            }else {
                this.clLeave.setVisibility(View.VISIBLE);
            }
        } else if ("加班".equals(menu)) {
            this.attendanceImpl.setFlg(6);
            this.clAttendance.setVisibility(View.GONE);
            this.clSchedule.setVisibility(View.GONE);
            if (TextUtils.isEmpty(currenAttendId)) {
                this.clLeave.setVisibility(View.GONE);
                return;
            }else {
                this.clLeave.setVisibility(View.VISIBLE);
            }
        } else {
            return;
        }
        // The id is set only after a flg has been chosen above, and the fetch carries both.
        this.attendanceImpl.setCurrenAttendId(currenAttendId);
        this.iLibPresenter.fetch();
    }

    /**
     * Flag 0 fetches the month's totals for currMonth; the answer arrives as flag "status".
     */
    private void getStatusCount() {
        this.attendanceImpl.setFlg(0);
        this.attendanceImpl.setCurrenMonth(currMonth);
        this.iLibPresenter.fetch();
    }

    /**
     * Flag 2 fetches the punch records for currDate. The "record" answer opens showRecordDialog
     * for the half-day held in amecord.
     */
    private void getAttendanceRecordByDate() {
        this.attendanceImpl.setFlg(2);
        this.attendanceImpl.setCurrenDate(currDate);
        this.iLibPresenter.fetch();
    }

    /**
     * Flag 1 loads the month for currMonth under the menu label now in tvPower, so callers must
     * set tvPower first. The answer arrives as "monthAttend".
     */
    private void getMonthAttendanceData() {
        this.attendanceImpl.setFlg(1);
        this.attendanceImpl.setCurrenMonth(currMonth);
        this.attendanceImpl.setMenu(tvPower.getText().toString());
        this.iLibPresenter.fetch();
    }

    /**
     * Flag 8 is the business-trip form of the month query, used when the menu reads 出差.
     */
    private void getMonthBusinessData() {
        this.attendanceImpl.setFlg(8);
        this.attendanceImpl.setCurrenMonth(currMonth);
        this.attendanceImpl.setMenu(tvPower.getText().toString());
        this.iLibPresenter.fetch();
    }

    /**
     * Flag 7 loads the list that the "schedule" branch of hideLoading puts into lvSchedule.
     */
    private void getAttendanceSchedule() {
        this.attendanceImpl.setFlg(7);
        this.iLibPresenter.fetch();
    }


    /**
     * Of the presenter requests, only the two month queries (flags 1 and 8) show a loading dialog.
     * Because flg is shared, this checks whichever request was set last.
     */
    @Override
    public void showLoading() {
        if (this.attendanceImpl.getFlg() == 1 || this.attendanceImpl.getFlg() == 8) {
            DialogUtils.showLoadingDialog(this.context, "加载中...");
        }
    }

    /**
     * Every presenter answer first cancels the loading dialog. The flag string then picks which
     * views to update from the data cached on attendanceImpl.
     */
    @Override
    public void hideLoading(String flag, String msg, List<?> ts) {
        DialogUtils.cencelLoadingDialog();
        if ("status".equals(flag)) {//统计数据
            JSONObject object = this.attendanceImpl.getCountValue();
            if (object != null) {
                // Fills the month summary with the overtime hours, leave days and trip days read
                // from the count object.
                tvTotal.setText(String.format("本月共计：加班时长%s小时，请假%s天，出差%s天", object.get("overtime"), object.get("leave"), object.get("business")));
            }
        } else if ("err".equals(flag)) {//异常
            toast(msg);
        } else if ("record".equals(flag)) {//打卡记录
            AttendanceRecordBean recordBean = this.attendanceImpl.getTodayRecord();
            if (recordBean != null) {
                showRecordDialog(recordBean);
            }
        } else if ("schedule".equals(flag)) {
            this.clLeave.setVisibility(View.GONE);
            this.clAttendance.setVisibility(View.GONE);
            this.clSchedule.setVisibility(View.VISIBLE);
            List<ScheduleBean> lists = this.attendanceImpl.getScheduleBeans();
            ScheduleAdapter adapter = new ScheduleAdapter(this.context);
            adapter.setData(lists);
            this.lvSchedule.setAdapter(adapter);
        } else if ("monthAttend".equals(flag)) {//每月考勤数据
            // Only days whose bean status is true get a red mark, and the calendar's marks are
            // replaced only when the list is non-empty.
            List<MonthBean> monthBeans = this.attendanceImpl.getMonthBeans();
            if (monthBeans != null && monthBeans.size() > 0) {
                Map<String, Calendar> map = new HashMap<>();
                for (MonthBean bean : monthBeans) {
                    if (bean.isStatus()) {
                        map.put(getSchemeCalendar(year, month, bean.getDay(), 0xFFFF3737, "").toString(), getSchemeCalendar(year, month, bean.getDay(), 0xFFFF3737, ""));
                    }
                }
                this.calendarView.setSchemeDate(map);
            }
            // After marking the month, the panel is loaded for the calendar's current day number
            // rather than for a selected date.
            getAttendanceRecord(calendarView.getCurDay());
        } else if ("attendId".equals(flag)) {//考勤详情
            // attendDetail fills the four punch rows and the two anomaly links.
            attendDetail();
        } else if ("leaveId".equals(flag)) {//请假详情
            LeaveCheckBean leaveCheckBean = this.attendanceImpl.getLeaveDetail();
            if (leaveCheckBean != null) {
                tvLeaveTitle.setText(leaveCheckBean.getTitle());
                this.tvLeaveStart.setText(String.format("请假时间   %s", leaveCheckBean.getLeaveStartTime()));
                this.tvLeaveEnd.setText(String.format("收假时间   %s", leaveCheckBean.getLeaveEndTime()));
                this.tvLeaveType.setText(String.format("请假类型：%s", leaveCheckBean.getLeaveType()));
            }
        } else if ("businessId".equals(flag)) {//出差详情
            BusinessBean bean = this.attendanceImpl.getBusinessDetail();
            if (bean != null) {
                tvLeaveTitle.setText(bean.getTitle());
                this.tvLeaveStart.setText(String.format("出发日期   %s", bean.getStartTime()));
                this.tvLeaveEnd.setText(String.format("返回日期   %s", bean.getEndTime()));
                this.tvLeaveType.setText(String.format("目的地：%s", bean.getDestination()));
            }
        } else if ("overtimeId".equals(flag)) {//加班详情
            OverTimeBean bean = this.attendanceImpl.getOverTimeDetail();
            if (bean != null) {
                tvLeaveTitle.setText(bean.getHeading());
                this.tvLeaveStart.setText(String.format("开始时间   %s", bean.getOvertimePlay()));
                this.tvLeaveEnd.setText(String.format("结束时间   %s", bean.getOvertimeEnd()));
                this.tvLeaveType.setText(String.format("补偿类型：%s", bean.getCompensationType()));
            }
        } else if ("loaction".equals(flag)) {//定位打卡列表

        } else if ("saveLocation".equals(flag)) {//定位打卡成功
            // A saved punch opens the success popup centred on the calendar.
            showSuccDialog(calendarView);
        }
    }

    /**
     * 考勤详情
     */
    private void attendDetail() {
        // Fills the four punch rows from the day's detail. Each time is cut to hours and minutes
        // by getHourTime, and each status is blue when it reads 正常 and red otherwise. Each
        // half-day's anomaly link turns orange and clickable when either of its two statuses
        // counts as abnormal under isAbnormal.
        AttendCheckBean attendCheckBean = this.attendanceImpl.getAttendDetail();
        if (attendCheckBean != null) {
            //上午上班
            this.tvAmStartCheck.setText(String.format("上班打卡  %s", getHourTime(attendCheckBean.getMorningBeginTime())));
            if ("正常".equals(attendCheckBean.getMorningBeginStatus())){
                this.tvAmStartStatus.setTextColor(getResources().getColor(R.color.color_2ab1ff));
            }else {
                this.tvAmStartStatus.setTextColor(getResources().getColor(R.color.color_ff3737));
            }
            this.tvAmStartStatus.setText(attendCheckBean.getMorningBeginStatus());
            //上午下班
            this.tvAmEndCheck.setText(String.format("下班打卡  %s", getHourTime(attendCheckBean.getMorningEndTime())));
            if ("正常".equals(attendCheckBean.getMorningEndStatus())){
                this.tvAmEndStatus.setTextColor(getResources().getColor(R.color.color_2ab1ff));
            }else {
                this.tvAmEndStatus.setTextColor(getResources().getColor(R.color.color_ff3737));
            }
            this.tvAmEndStatus.setText(attendCheckBean.getMorningEndStatus());
            //下午上班
            this.tvPmStartCheck.setText(String.format("上班打卡  %s", getHourTime(attendCheckBean.getAfternoonBeginTime())));
            if ("正常".equals(attendCheckBean.getAfternoonBeginStatus())){
                this.tvPmStartStatus.setTextColor(getResources().getColor(R.color.color_2ab1ff));
            }else {
                this.tvPmStartStatus.setTextColor(getResources().getColor(R.color.color_ff3737));
            }
            this.tvPmStartStatus.setText(attendCheckBean.getAfternoonBeginStatus());
            //下午下班
            this.tvPmEndCheck.setText(String.format("下班打卡  %s", getHourTime(attendCheckBean.getAfternoonEndTime())));
            if ("正常".equals(attendCheckBean.getAfternoonEndStatus())){
                this.tvPmEndStatus.setTextColor(getResources().getColor(R.color.color_2ab1ff));
            }else {
                this.tvPmEndStatus.setTextColor(getResources().getColor(R.color.color_ff3737));
            }
            this.tvPmEndStatus.setText(attendCheckBean.getAfternoonEndStatus());

            // The morning link stays grey and disabled only when neither morning status is
            // abnormal. The afternoon link below follows the same rule.
            if (!this.isAbnormal(attendCheckBean.getMorningBeginStatus()) && !this.isAbnormal(attendCheckBean.getMorningEndStatus())) {
                this.tvAbnormalMorning.setTextColor(getResources().getColor(R.color.color_999999));
                this.tvAbnormalMorning.setClickable(false);
            } else {
                this.tvAbnormalMorning.setTextColor(getResources().getColor(R.color.color_ffa239));
                this.tvAbnormalMorning.setClickable(true);
            }

            if (!this.isAbnormal(attendCheckBean.getAfternoonBeginStatus()) && !this.isAbnormal(attendCheckBean.getAfternoonEndStatus())) {
                this.tvAbnormal.setTextColor(getResources().getColor(R.color.color_999999));
                this.tvAbnormal.setClickable(false);
            } else {
                this.tvAbnormal.setTextColor(getResources().getColor(R.color.color_ffa239));
                this.tvAbnormal.setClickable(true);
            }
        }
    }

    /**
     * A status is abnormal when it contains 迟到 or 早退, or is exactly 未打卡. Empty or null is never
     * abnormal.
     */
    private boolean isAbnormal(String status) {
        return !TextUtils.isEmpty(status) && (status.contains("迟到") || status.contains("早退") || "未打卡".equals(status));
    }

    /**
     * Keeps everything before the last colon, so "08:30:15" becomes "08:30". Empty values and
     * values without a colon show "--:--".
     */
    private String getHourTime(String date) {
        if (TextUtils.isEmpty(date) || !date.contains(":")) {
            return "--:--";
        }
        return date.substring(0,date.lastIndexOf(":"));
    }

    @OnClick({R.id.img_am_record, R.id.img_pm_record, R.id.iv_pre, R.id.ll_check, R.id.iv_next, R.id.ll_schedule_open, R.id.tv_power, R.id.tv_abnormal, R.id.tv_abnormal_clock_in, R.id.tv_abnormal_morning})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_am_record://上午打卡记录
                // Selects the morning half of the record dialog before fetching; the dialog itself
                // opens when the "record" answer arrives.
                this.amecord = 1;
                this.getAttendanceRecordByDate();
                break;
            case R.id.img_pm_record://下午打卡记录
                this.amecord = 2;
                this.getAttendanceRecordByDate();
                break;
            case R.id.iv_pre:
                calendarView.scrollToPre(false);
                break;
            case R.id.ll_check:
                this.showCheckDialog(view);
                break;
            case R.id.iv_next:
                calendarView.scrollToNext(false);
                break;
            case R.id.ll_schedule_open:
                // Toggles the schedule list and flips the arrow icon to match.
                if (this.lvSchedule.getVisibility() == View.VISIBLE) {
                    this.lvSchedule.setVisibility(View.GONE);
                    this.ivArrow.setBackgroundResource(R.drawable.arrow_down);
                } else {
                    this.lvSchedule.setVisibility(View.VISIBLE);
                    this.ivArrow.setBackgroundResource(R.drawable.arrow_up);
                }
                break;
            case R.id.tv_power:
                this.showPowerDialog(view);
                break;
            case R.id.tv_abnormal://考勤异常（下午）
                // Both anomaly links pass the same detail bean; the morning link also adds state
                // "morning".
                Intent intent = new Intent(context,AttendExAddActivity.class);
                intent.putExtra("attend",this.attendanceImpl.getAttendDetail());
                this.startActivity(intent);
                break;
            case R.id.tv_abnormal_morning://考勤异常（上午）
                Intent intent1 = new Intent(context, AttendExAddActivity.class);
                intent1.putExtra("attend",this.attendanceImpl.getAttendDetail());
                intent1.putExtra("state","morning");
                this.startActivity(intent1);
                break;
            case R.id.tv_abnormal_clock_in://补打卡
                // The make-up clock-in button always opens the dialog in attendance mode.
                this.currenMode = 0;
                this.showLegWorkDialog();
                break;
        }
    }

    private void showPop(){
        BottemIOSDialog dialog = new BottemIOSDialog(context);
        dialog.setValue1("考勤打卡");
        dialog.setValue2("外勤打卡");
        dialog.showDialog(new BottemIOSDialog.OnBack() {
            @Override
            public void onConfirm(String content) {
                super.onConfirm(content);
                if (TextUtils.equals(content,"考勤打卡")){
                    currenMode = 0;
                }else {
                    currenMode = 1;
                }
                showLegWorkDialog();
            }

            @Override
            public void onCancle() {
                super.onCancle();
            }
        });
    }

    /**
     * Lets the user choose attendance (mode 0) or field (mode 1) clock-in before the clock-in
     * dialog opens.
     */
    private void showCheckDialog(View view) {
        View checkView = LayoutInflater.from(this.context).inflate(R.layout.dialog_attendance_check, null);
        TextView tvAttend = checkView.findViewById(R.id.tv_dialog_attend);
        TextView tvLeave = checkView.findViewById(R.id.tv_dialog_leave);

        PopupWindow popupWindow = getPopupWindow(checkView, false);
        popupWindow.showAsDropDown(view, 0, 25);

        tvAttend.setOnClickListener(v -> {
            popupWindow.dismiss();
            this.currenMode = 0;
            showLegWorkDialog();
        });

        tvLeave.setOnClickListener(v -> {
            popupWindow.dismiss();
            this.currenMode = 1;
            showLegWorkDialog();
        });
    }
    /**
     * 打卡申请
     */
    private void showLegWorkDialog() {
        // Starts the one-second clock. Its first tick lands after tvTime has been assigned below.
        this.handler.sendEmptyMessageDelayed(1, 1000);
        View legWorkView = LayoutInflater.from(this.context).inflate(R.layout.dialog_attend_check, null);
        LinearLayout llClose = legWorkView.findViewById(R.id.ll_close);
        ImageView ivState = legWorkView.findViewById(R.id.iv_state);
        TextView tvTitle = legWorkView.findViewById(R.id.tv_title);
        tvTime = legWorkView.findViewById(R.id.tv_time);
        TextView tvLocation = legWorkView.findViewById(R.id.tv_location);
        TextView tvPosition = legWorkView.findViewById(R.id.tv_position);
        TextView tvReset = legWorkView.findViewById(R.id.tv_reset);
        LinearLayout llBg = legWorkView.findViewById(R.id.ll_attend_bg);
        // The mode sets the starting background and title; the location check below may replace
        // them.
        if (this.currenMode == 0) {//考勤
            llBg.setBackgroundResource(R.mipmap.ic_attend_un_catch);
            tvTitle.setText("考勤打卡");
        } else if (this.currenMode == 1) {//外勤
            llBg.setBackgroundResource(R.mipmap.ic_attend_legwork);
            tvTitle.setText("外勤打卡");
        }

        LocationListBean listBean;
        // Without a fix, no popup is shown at all.
        if (this.currentLocation != null) {
            // The nearest in-range site is also stored in locationListBean so onActivityResult can
            // reuse it after a face check.
            listBean = calculateDistance(this.currentLocation.getLatitude(), this.currentLocation.getLongitude());
            locationListBean = listBean;
            //判断坐标范围，判断是否在。
            tvLocation.setText(addressInfo);
            // Inside a site's range: attendance mode enables the button with the catch background,
            // while field mode only changes the text and icon.
            if (listBean != null) {//考勤范围内
                tvPosition.setText(String.format("已进入考勤范围%s", listBean.getAddrname()));
                ivState.setBackgroundResource(R.mipmap.ic_check_position);
                if (this.currenMode == 0) {
                    llBg.setBackgroundResource(R.mipmap.ic_attend_catch);
                    llBg.setEnabled(true);
                }
            } else {
                // Outside every range: attendance mode disables the button, while field mode still
                // allows clock-in as off-site work.
                ivState.setBackgroundResource(R.mipmap.ic_uncheck_position);
                if(this.currenMode == 0){
                    tvPosition.setText("未进入有效的打卡范围...");
                    llBg.setBackgroundResource(R.mipmap.ic_attend_un_catch);
                    llBg.setEnabled(false);
                }else {
                    ivState.setBackgroundResource(R.mipmap.ic_check_position);
                    tvPosition.setText("校外办公使用外勤打卡...");
                }

            }
            // Full-screen popup centred on the page; tvAm only supplies the window to show it in.
            PopupWindow popRecord = getPopupWindow(legWorkView, true);
            popRecord.showAtLocation(tvAm, Gravity.CENTER, 0, 0);

            llClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handler.removeCallbacksAndMessages(null);
                    popRecord.dismiss();
                }
            });

            tvReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relocating stops the clock and asks for a new fix. It moves mode 0 to 2 and
                    // mode 1 to 3, so the relocate dialog and getAddress know which kind of
                    // clock-in is being retried.
                    handler.removeCallbacksAndMessages(null);
                    popRecord.dismiss();
                    startLocation();
                    if (currenMode == 0){
                        currenMode = 2;
                    } else {
                        currenMode = 3;
                    }
                    showResetDialog(listBean);
                }
            });

            // Clock-in tap. Field mode inside a site range is refused with a notice. Otherwise
            // missing face settings block the tap, and settings that require a face check on the
            // two listed server numbers prepare the SDK and open a face activity with sign 1. In
            // every other case the record is saved directly: type 3 for mode 0, type 4 for mode 1.
            llBg.setOnClickListener(v -> {
                handler.removeCallbacksAndMessages(null);
                popRecord.dismiss();
                if (currenMode == 1 && listBean != null) {
                    ExitDialog dialog = new ExitDialog(this.context);
                    dialog.setContent("您当前位于校内定位打卡区域，不能使用外勤打卡，请选择定位打卡。");
                    dialog.setVisibCc(View.GONE);
                    dialog.setTvConfirm("知道了");
                    dialog.showDialog(new ExitDialog.OnBack() {
                        @Override
                        public void onConfirm() {

                        }
                    });
                } else {
                    if (annotations == null) {
                        LKToastUtil.showToastShort("权限不足");
                        return;
                    }
                    if ((annotations.getFaceing() == 1 || annotations.getFaceing() == 3)
                            && (GT_Config.getSerConfig(context).getNumber().equals("cunjin") || GT_Config.getSerConfig(context).getNumber().equals("ceshi"))) {
                        addActionLive();
                        initLicense();
                        if(GT_Config.sysUser == null){
                            LKToastUtil.showToastShort("权限不足");
                            return;
                        }else {
                            // A user with no registered face gets a prompt. Confirming it opens
                            // the liveness activity, which returns no result, so nothing is saved
                            // on that path.
                            if (TextUtils.isEmpty(GT_Config.sysUser.getUserDisp())) {
                                ExitDialog dialogDisp = new ExitDialog(this.context);
                                dialogDisp.setContent("请先完成人脸注册");
                                dialogDisp.showDialog(new ExitDialog.OnBack() {
                                    @Override
                                    public void onConfirm() {
                                        isActionLive = false;
                                        startCollect(1);
                                    }
                                });
                                return;
                            }else {
                                // Registered users go to detection, and onActivityResult reads
                                // sign 1 back to save with locationListBean.
                                isActionLive = true;
                                startCollect(1);
                            }
                        }
                    } else {
                        saveLocation(currenMode == 0 ? 3 : 4, listBean);
                    }
                }
            });
        }

    }

    /**
     * Relocate dialog. Its location icon, confirm button and site text are kept in fields so
     * getAddress can restyle them when the new fix arrives. Reset re-runs the permission and
     * location flow; confirm recomputes the site from the latest fix and falls back to the site
     * passed in.
     */
    private void showResetDialog(LocationListBean listBean) {
        this.locationListBean = listBean;
        View resetView = LayoutInflater.from(this.context).inflate(R.layout.dialog_attend_reset, null);
        LinearLayout llClose = resetView.findViewById(R.id.ll_close);
        ivLocation = resetView.findViewById(R.id.iv_location);
        TextView tvReset = resetView.findViewById(R.id.tv_reset);
        tvLegwork = resetView.findViewById(R.id.tv_legwork);
        tvConfirm = resetView.findViewById(R.id.tv_confirm);
        // For attendance relocation with a known site, shows the site name pushed 40dp down.
        if (currenMode == 2) {
            if (listBean != null) {
                tvLegwork.setText(listBean.getAddrname());
                ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) tvLegwork.getLayoutParams();
                lp.topMargin = DensityUtils.dp2px(context, 40);
                tvLegwork.setLayoutParams(lp);
            }
        }
        PopupWindow popRecord = getPopupWindow(resetView, true);
        popRecord.showAtLocation(tvAm, Gravity.CENTER, 0, 0);

        llClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popRecord.dismiss();
            }
        });

        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // requestPermissions ends in startLocation when the permissions are held, giving
                // one more fix.
                requestPermissions();
            }
        });

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popRecord.dismiss();
                // The site is recomputed because the fix may have changed since the dialog opened.
                LocationListBean site = currentLocation != null
                        ? calculateDistance(currentLocation.getLatitude(), currentLocation.getLongitude()) : listBean;
                locationListBean = site;

                if (annotations == null) {
                    LKToastUtil.showToastShort("权限不足");
                    return;
                }
                // Same face gate as the clock-in button, but with sign 2, which onActivityResult
                // maps back to this dialog's clock type.
                if ((annotations.getFaceing() == 1 || annotations.getFaceing() == 3) && (GT_Config.getSerConfig(context).getNumber().equals("cunjin") || GT_Config.getSerConfig(context).getNumber().equals("ceshi"))) {
                    addActionLive();
                    initLicense();
                    if(GT_Config.sysUser == null){
                        return;
                    }else {
                        if (TextUtils.isEmpty(GT_Config.sysUser.getUserDisp())) {
                            ExitDialog dialogDisp = new ExitDialog(context);
                            dialogDisp.setContent("请先完成人脸注册");
                            dialogDisp.showDialog(new ExitDialog.OnBack() {
                                @Override
                                public void onConfirm() {
                                    isActionLive = false;
                                    startCollect(2);
                                }
                            });
                            return;
                        }else {
                            isActionLive = true;
                            startCollect(2);
                        }
                    }
                } else {
                    // Mode 2 saves type 3 and mode 3 saves type 4.
                    saveLocation(currenMode == 2 ? 3 : 4, site);
                }
            }
        });

    }

    /**
     * Opens a face activity carrying the face token. Only the detection path waits for a result,
     * under request code 101, and carries sign back.
     */
    public void startCollect(int sign) {
        if (bean == null) {
            LKToastUtil.showToastShort("权限不足");
            return;
        }
        Intent intent = new Intent();
        if (!isActionLive) {
            intent.setClass(this.context, FaceLivenessExpActivity.class);
            intent.putExtra("Access_token", bean.getAccess_token());
            startActivity(intent);
        } else {
            intent.setClass(this.context, FaceDetectExpActivity.class);
            intent.putExtra("sign", sign);
            intent.putExtra("Access_token", bean.getAccess_token());
            startActivityForResult(intent, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Detection result: sign 1 came from the clock-in dialog and uses modes 0 and 1, and sign
        // 2 came from the relocate dialog and uses modes 2 and 3. For example, sign 2 with mode 3
        // saves type 4. A null intent is ignored.
        if (requestCode == 101 && intent != null) {
            int sign = intent.getIntExtra("sign", 0);
            if (sign == 1) {
                saveLocation(currenMode == 0 ? 3 : 4, locationListBean);
            } else if (sign == 2) {
                saveLocation(currenMode == 2 ? 3 : 4, locationListBean);
            }
        }
        // Camera result: the photo file is announced to the media scanner, then compressed and
        // uploaded. The "upimage" success in onSuccess then calls saveData.
        if (requestCode == REQUEST_CODE_CAPTURE && resultCode == RESULT_OK) {
            this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + mFilePath)));
            //上传图片
            DialogUtils.showLoadingDialog(this, "正在加载..");
            SmartManager.getInstance().upFile(this, "upimage", BitmapUtil.compressImage(mFilePath), this);
            return;
        }
    }

    /**
     * Success popup: modes 0 and 2 get the blue attendance style, modes 1 and 3 the orange field
     * style. Its cancel button also reloads the month so the new punch appears.
     */
    private void showSuccDialog(View view) {
        View succView = LayoutInflater.from(this.context).inflate(R.layout.dialog_attend_succ, null);
        ImageView ivClose = succView.findViewById(R.id.iv_close);
        ImageView ivLocation = succView.findViewById(R.id.iv_location);
        TextView tvTime = succView.findViewById(R.id.tv_time);
        TextView tvDes = succView.findViewById(R.id.tv_des);
        TextView tvCancle = succView.findViewById(R.id.tv_cancle);

        tvTime.setText(WeekUtils.getHm());
        if (currenMode == 0 || currenMode == 2) {//考勤打卡
            ivLocation.setBackgroundResource(R.mipmap.ic_attend_succ);
            tvDes.setText("考勤定位打卡成功");
            tvTime.setTextColor(Color.parseColor("#2AB1FF"));
            tvTime.setTextColor(Color.parseColor("#2AB1FF"));
        } else {//外勤打卡
            tvDes.setTextColor(Color.parseColor("#FF810A"));
            tvTime.setTextColor(Color.parseColor("#FF810A"));
            ivLocation.setBackgroundResource(R.mipmap.ic_attend_legwork_succ);
            tvDes.setText("外勤打卡成功");
        }

        PopupWindow popupWindow = getPopupWindow(succView, true);
        popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        ivClose.setOnClickListener(v -> popupWindow.dismiss());

        tvCancle.setOnClickListener(v -> {
            popupWindow.dismiss();
            getMonthAttendanceData();
        });
    }

    /**
     * Stores the site and clock type in fields, then either takes a photo first (face setting 2 or
     * 3 on the two listed server numbers) or saves at once. On the photo path, the upload callback
     * calls saveData once the picture is in.
     */
    private void saveLocation(int mode, LocationListBean locationListBean) {
        this.locationListBean1 = locationListBean;
        this.locationListstate = mode;
        if ((annotations.getFaceing() == 2 || annotations.getFaceing() == 3) && (GT_Config.getSerConfig(context).getNumber().equals("cunjin") || GT_Config.getSerConfig(context).getNumber().equals("ceshi"))) {
            showCamera();
        } else {
            saveData();
        }
    }

    /**
     * Builds the punch JSON: teacher name, id number and department when a teacher is signed in;
     * the site name, or a field marker plus the geocoded address when there is no site; the clock
     * type; the current time from WeekUtils.getYs(); and the uploaded photo when present. Flag 10
     * sends it, and hideLoading answers with "saveLocation".
     */
    private void saveData() {
        this.attendanceImpl.setFlg(10);
        JSONObject object = new JSONObject();
        if (GT_Config.sysTeacher != null) {
            object.put("userName", GT_Config.sysTeacher.getPersonName());
            object.put("idNumber", GT_Config.sysTeacher.getIdentityNo());
            object.put("deptName", GT_Config.sysTeacher.getDeptName());
        }
        if (locationListBean1 != null) {
            object.put("machineName", locationListBean1.getAddrname());
        } else {
            object.put("machineName", "外勤打卡");
            object.put("clockInPlace", addressInfo);//外勤打卡记录地址
        }

        object.put("clockType", locationListstate);
        object.put("clockTime", WeekUtils.getYs());
        if (!TextUtils.isEmpty(imagePath)) {
            object.put("photoId", imagePath);
        }
        this.attendanceImpl.setSaveData(object);
        this.iLibPresenter.fetch();
    }

    private void showCamera() {
        // Creates a Pictures folder on external storage when missing. The photo is named IMG_ plus
        // the current millisecond time.
        File file = new File(Environment.getExternalStorageDirectory(), "Pictures");
        if (!file.exists()) {
            file.mkdir();
        }
        //文件路径
        mFilePath = file.getAbsolutePath() + "/" + "IMG_" + System.currentTimeMillis() + ".jpg";
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);// 启动拍照
        Uri imageUri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            //通过FileProvider创建一个content类型的Uri
            imageUri = FileProvider.getUriForFile(this, ImagePickerProvider.getFileProviderName(this), new File(mFilePath));
        } else {
            imageUri = Uri.fromFile(new File(mFilePath));
        }
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_CAPTURE);
    }

    /**
     * Menu switcher. Each entry sets tvPower before fetching, because the month queries and
     * getAttendanceRecord read the menu from that label. 出差 uses the business month query, 排班 the
     * schedule query, and the rest the general month query.
     */
    private void showPowerDialog(View parent) {
        View powerView = LayoutInflater.from(this.context).inflate(R.layout.dialog_attendance, null);
        TextView dialogAttend = powerView.findViewById(R.id.tv_dialog_attend);
        TextView dialogLeave = powerView.findViewById(R.id.tv_dialog_leave);
        TextView dialogEvection = powerView.findViewById(R.id.tv_dialog_evection);
        TextView dialogOvertime = powerView.findViewById(R.id.tv_dialog_overtime);
        TextView dialogSechdule = powerView.findViewById(R.id.tv_dialog_schedule);
        initMenuColor(dialogAttend, dialogLeave, dialogEvection, dialogOvertime, dialogSechdule, tvPower.getText().toString());
        PopupWindow window = getPopupWindow(powerView, false);
        window.showAsDropDown(parent, 0, 15);

        dialogAttend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPower.setText("考勤");
                getMonthAttendanceData();
                window.dismiss();
            }
        });

        dialogEvection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPower.setText("出差");
                getMonthBusinessData();
                window.dismiss();
            }
        });

        dialogLeave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPower.setText("请假");
                getMonthAttendanceData();
                window.dismiss();
            }
        });

        dialogOvertime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPower.setText("加班");
                getMonthAttendanceData();
                window.dismiss();
            }
        });

        dialogSechdule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tvPower.setText("排班");
                getAttendanceSchedule();
                window.dismiss();
            }
        });
    }

    /**
     * 初始化字体颜色
     */
    private void initMenuColor(TextView dialogAttend, TextView dialogLeave, TextView dialogEvection, TextView dialogOvertime, TextView dialogSchedule, String menu) {
        // Highlights the entry matching the current label and writes the same text back to
        // tvPower. An unknown label leaves every colour unchanged.
        if ("考勤".equals(menu)) {
            tvPower.setText("考勤");
            dialogAttend.setTextColor(getResources().getColor(R.color.color_2ab1ff));
            dialogLeave.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogEvection.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogOvertime.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogSchedule.setTextColor(getResources().getColor(R.color.color_9496A1));
        } else if ("请假".equals(menu)) {
            tvPower.setText("请假");
            dialogAttend.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogLeave.setTextColor(getResources().getColor(R.color.color_2ab1ff));
            dialogEvection.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogOvertime.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogSchedule.setTextColor(getResources().getColor(R.color.color_9496A1));
        } else if ("出差".equals(menu)) {
            tvPower.setText("出差");
            dialogAttend.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogLeave.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogEvection.setTextColor(getResources().getColor(R.color.color_2ab1ff));
            dialogOvertime.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogSchedule.setTextColor(getResources().getColor(R.color.color_9496A1));
        } else if ("加班".equals(menu)) {
            tvPower.setText("加班");
            dialogAttend.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogLeave.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogEvection.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogOvertime.setTextColor(getResources().getColor(R.color.color_2ab1ff));
            dialogSchedule.setTextColor(getResources().getColor(R.color.color_9496A1));
        } else if ("排班".equals(menu)) {
            dialogAttend.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogLeave.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogEvection.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogOvertime.setTextColor(getResources().getColor(R.color.color_9496A1));
            dialogSchedule.setTextColor(getResources().getColor(R.color.color_2ab1ff));
        }
    }

    /**
     * 打卡记录
     */
    private void showRecordDialog(AttendanceRecordBean recordBean) {
        // Record dialog. It shows the morning or the afternoon block according to amecord and
        // never the night block. Each punch becomes two lines: the time from WeekUtils.getHour,
        // then a bracket of state and reason, so state 正常 with reason 无 gives "[正常/无]". A null
        // state leaves the part before the slash empty.
        View recordView = LayoutInflater.from(this.context).inflate(R.layout.dialog_attendance_record, null);
        TextView tvDate = recordView.findViewById(R.id.tv_record_date);
        TextView tvAm = recordView.findViewById(R.id.tv_record_am);
        TextView tvPm = recordView.findViewById(R.id.tv_record_pm);
        TextView tvNight = recordView.findViewById(R.id.tv_record_night);
        TextView tvClose = recordView.findViewById(R.id.tv_record_close);
        LinearLayout llMorning = recordView.findViewById(R.id.ll_morning);
        LinearLayout llAfternoon = recordView.findViewById(R.id.ll_afternoon);
        LinearLayout llNight = recordView.findViewById(R.id.ll_night);
        llNight.setVisibility(View.GONE);

        if (amecord == 1) {
            llMorning.setVisibility(View.VISIBLE);
            llAfternoon.setVisibility(View.GONE);
        } else if (amecord == 2) {
            llMorning.setVisibility(View.GONE);
            llAfternoon.setVisibility(View.VISIBLE);
        }

        // The header shows currDate followed by its weekday from WeekUtils.getWeek.
        tvDate.setText(String.format("%s  %s", this.currDate, WeekUtils.getWeek(currDate)));

        if (recordBean.getMorning() != null && recordBean.getMorning().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (AttendanceRecordBean.NightBean bean : recordBean.getMorning()) {
                sb.append(WeekUtils.getHour(bean.getAttendanceTime()));
                sb.append("\n");
                sb.append("[").append(bean.getReportingState() == null ? "" : bean.getReportingState()).append("/").append(bean.getReason()).append("]");
                sb.append("\n");
            }
            tvAm.setText(sb.toString());
        }

        if (recordBean.getAfternoon() != null && recordBean.getAfternoon().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (AttendanceRecordBean.NightBean bean : recordBean.getAfternoon()) {
                sb.append(WeekUtils.getHour(bean.getAttendanceTime()));
                sb.append("\n");
                sb.append("[").append(bean.getReportingState() == null ? "" : bean.getReportingState()).append("/").append(bean.getReason()).append("]");
                sb.append("\n");
            }
            tvPm.setText(sb.toString());
        }

        if (recordBean.getNight() != null && recordBean.getNight().size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (AttendanceRecordBean.NightBean bean : recordBean.getNight()) {
                sb.append(WeekUtils.getHour(bean.getAttendanceTime()));
                sb.append("\n");
                sb.append("[").append(bean.getReportingState() == null ? "" : bean.getReportingState()).append("/").append(bean.getReason()).append("]");
                sb.append("\n");
            }
            tvNight.setText(sb.toString());
        }

        PopupWindow popRecord = getPopupWindow(recordView, true);
        popRecord.showAtLocation(this.tvAm, Gravity.CENTER, 0, 0);

        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popRecord.dismiss();
            }
        });
    }

    /**
     * 创建PopUpWindow，isFull 为 true 时铺满全屏
     */
    private PopupWindow getPopupWindow(View view, boolean isFull) {
        // Full-screen popups get a half-transparent black background (alpha 0x80) that dims the
        // page; small popups wrap their content on white. Every popup is focusable, with outside
        // touches turned off.
        PopupWindow popupWindow = new PopupWindow(this.context);
        popupWindow.setContentView(view);
        ColorDrawable dw;
        if (isFull) {
            popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
            dw = new ColorDrawable(Color.parseColor("#80000000"));
        } else {
            popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            dw = new ColorDrawable(Color.parseColor("#ffffffff"));
        }
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setOutsideTouchable(false);
        return popupWindow;
    }

    @Override
    public void onCalendarOutOfRange(Calendar calendar) {
    }

    /**
     * Builds currDate with a zero-padded month and day, so month 3 and day 5 become "03" and "05",
     * then reloads the panel for that day.
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        int dayInt = calendar.getDay();
        int yearInt = calendar.getYear();
        int monthInt = calendar.getMonth();
        String day = dayInt < 10 ? "0" + dayInt : dayInt + "";
        String month = monthInt < 10 ? "0" + monthInt : monthInt + "";
        this.currDate = yearInt + "-" + month + "-" + day;
        this.getAttendanceRecord(dayInt);
    }

    /**
     * Keeps year, month and currMonth in step with the shown page and refreshes the totals. It
     * then reloads the marks with the business query when the menu reads 出差, and with the general
     * month query otherwise.
     */
    @SuppressLint("DefaultLocale")
    @Override
    public void onMonthChange(int yearInt, int monthInt) {
        this.year = yearInt;
        this.month = monthInt;
        tvDate.setText(String.format("%d年%d月", yearInt, monthInt));
        String month = monthInt < 10 ? "0" + monthInt : monthInt + "";
        this.currMonth = yearInt + "-" + month;
        getStatusCount();
        if ("出差".equals(tvPower.getText().toString())) {
            this.getMonthBusinessData();
        } else {
            this.getMonthAttendanceData();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Returns the closest in-range site to the given fix, or null when no sites are loaded or none
     * is in range. Each checked site's straight-line distance is stored on it through setDistance.
     * Example: with radii of 100 and distances of 80, 40 and 120, the 40 site is returned, and 120
     * fails the strict less-than check.
     */
    private LocationListBean calculateDistance(double latitude, double longitude) {
        if (this.attendanceImpl.getLocationListBeans() != null && this.attendanceImpl.getLocationListBeans().size() > 0) {
            List<LocationListBean> listBeans = new ArrayList<>();
            for (LocationListBean bean : this.attendanceImpl.getLocationListBeans()) {
                // A site missing either coordinate is skipped, and the search goes on with the
                // remaining sites.
                if (!TextUtils.isEmpty(bean.getLongitude()) && !TextUtils.isEmpty(bean.getLatitude())) {
                    double longitude1 = Double.parseDouble(bean.getLatitude());
                    double latitude1 = Double.parseDouble(bean.getLongitude());
                    // The distance comes from CoordinateConverter.calculateLineDistance between
                    // the site's point and the fix.
                    float distance = CoordinateConverter.calculateLineDistance(new DPoint(longitude1, latitude1), new DPoint(latitude, longitude)); //获取两点距离
                    bean.setDistance(distance);
                    if (distance < Double.parseDouble(bean.getRadius())) {//在考勤范围内
                        if (listBeans.size() == 0) {
                            listBeans.add(bean);
                        } else {
                            // Only a strictly smaller distance replaces the kept site, so on a tie
                            // the earlier site stays.
                            if (listBeans.get(0).getDistance() > distance) {//当前值小，替换
                                listBeans.remove(0);
                                listBeans.add(bean);
                            }
                        }
                    }
                } else {
                    com.support.core.utils.LogUtil.i("未设置考勤信息,无法打卡");
                    continue;
                }
            }
            if (listBeans.size() > 0) {
                return listBeans.get(0);
            } else {
                return null;
            }
        }
        return null;
    }

    /**
     * Called through EasyPermissions once the requested permissions are granted.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        startLocation();
    }

    /**
     * Refused permissions bring up a prompt that cannot be cancelled by back; its 设置 button opens
     * this app's details page in the system settings.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("当前应用缺少必要权限。请点击\"设置\"-\"权限\"-打开所需权限。")
                .setNegativeButton("取消", null)
                .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startAppSettings();
                    }
                })
                .setCancelable(false);
        builder.show();
    }

    // 启动应用的设置
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    /**
     * Stops the clock, detaches the location listener and shuts down the map location client when
     * one exists.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.handler.removeCallbacksAndMessages(null);
        if (manager != null) {
            manager.removeUpdates(this);
        }
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
    }

    /**
     * Failed AttendanceDataManager or upload calls cancel the loading dialog and toast the
     * message.
     */
    @Override
    public void onError(String errorMsg, String action) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(errorMsg);
    }

    /**
     * Receives AttendanceDataManager and upload answers by action name, cancelling the loading
     * dialog first.
     */
    @Override
    public void onSuccess(Object o, String action) {
        DialogUtils.cencelLoadingDialog();
        if ("faceRecognitionSign".equals(action)) {
            annotations = (AttendanceFaceBean) o;
        } else if ("access_token".equals(action)) {
            // The token answer is parsed as AccessTokenBean; a non-null result then sets up the
            // face library, which answers as setupFaceLibrary.
            bean = JSONObject.parseObject(o.toString(), AccessTokenBean.class);
            if (bean != null) {
                AttendanceDataManager.getInstance().setUpFaceLibrary(context, "setupFaceLibrary", this, bean.getAccess_token());
            }
        } else if ("setupFaceLibrary".equals(action)) {
            if (o != null) {
                JSONObject obj = JSONObject.parseObject(o.toString());
                if (obj == null) {
                    return;
                }
                JSONObject jsonObject = obj.getJSONObject("page");
                if (obj.get("error_msg").equals("SUCCESS")) {

                }
            }
        } else if ("upimage".equals(action)) {
            // Only a String upload result is taken as the photo reference, and the save follows at
            // once.
            if (o instanceof String) {
                imagePath = (String) o;
                saveData();
            }
        } else if ("showDakaBtn".equals(action)) {
            // The make-up button is hidden first and shown only when the first dictionary entry's
            // value is "1"; an empty or null list keeps it hidden.
            List<Dictionary> list = (List<Dictionary>) o;
            tvAbnormalClockIn.setVisibility(View.GONE);
            if (list != null && list.size() > 0) {
                //1显示，0不显示
                if ("1".equals(list.get(0).getDataValue())) {
                    tvAbnormalClockIn.setVisibility(View.VISIBLE);
                } else {
                    tvAbnormalClockIn.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Refills the static liveness list with eye, mouth and head-right actions, which setFaceConfig
     * hands to the SDK.
     */
    private void addActionLive() {
        livenessList.clear();
        livenessList.add(LivenessTypeEnum.Eye);
        livenessList.add(LivenessTypeEnum.Mouth);
        livenessList.add(LivenessTypeEnum.HeadRight);
    }

    /**
     * 赋值SDK的Appid等参数，以及算法初始化
     */
    private void initLicense() {
        // The config is applied before initialize, and a config failure stops here with a toast.
        if (!setFaceConfig()) {
            LKToastUtil.showToastShort("初始化失败 = json配置文件解析出错");
            return;
        }
        FaceSDKManager.getInstance().initialize(context, "YOUR_FACE_LICENSE_ID", "idl-license.faceexample-face-android-1", new IInitCallback() {
            @Override
            public void initSuccess() {
                // SDK callbacks are posted to the UI thread before they touch mIsInitSuccess or
                // show a toast.
                runOnUiThread(() -> {
                    com.support.core.utils.LogUtil.i("初始化成功");
                    mIsInitSuccess = true;
                });
            }

            @Override
            public void initFailure(final int errCode, final String errMsg) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        com.support.core.utils.LogUtil.i("初始化失败 = " + errCode + " " + errMsg);
                        LKToastUtil.showToastShort("初始化失败 = " + errCode + ", " + errMsg);
                        mIsInitSuccess = false;
                    }
                });
            }
        });
    }

    /**
     * 配置人脸SDK参数
     * <p>
     * true ： 设置成功
     * false ： 设置失败
     */
    private boolean setFaceConfig() {
        // Copies the quality thresholds read from QualityConfigManager at level 0 into the SDK
        // config, adds fixed detection, crop and timeout values, and writes the config back.
        // Missing quality data returns false so initLicense stops. Both callers run addActionLive
        // first, so the liveness list is already filled here.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();

        QualityConfigManager qualityConfigManager = QualityConfigManager.getInstance();
        qualityConfigManager.readQualityFile(this.context.getApplicationContext(), 0);
        QualityConfig qualityConfig = qualityConfigManager.getConfig();
        if (qualityConfig == null) {
            return false;
        }
        // 模糊度阈值
        config.setBlurnessValue(qualityConfig.getBlur());
        // 最小光照阈值
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 最大光照阈值
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡阈值
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡阈值
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡阈值
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡阈值
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡阈值
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡阈值
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下巴遮挡阈值
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 人脸姿态角阈值 (欧拉角)
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // 可检测的最小人脸大小
        config.setMinFaceSize(200);
        // 非正脸过滤阈值
        config.setNotFaceValue(0.6f);
        // 闭眼过滤阈值
        config.setEyeClosedValue(0.7f);
        // 图片缓存数量
        config.setCacheImageNum(3);
        // 活体检测的动作列表
        config.setLivenessTypeList(livenessList);
        // 是否开启提示音 true : 开启   false : 静音
        config.setSound(isOpenSound);
        // 活体动作是否随机
        config.setLivenessRandom(isLivenessRandom);
        // 人脸过远比例阈值
        config.setFaceFarRatio(0.4f);
        // 人脸过近比例阈值
        config.setFaceClosedRatio(1f);
        // 抠图宽高
        config.setCropWidth(480);
        config.setCropHeight(640);
        // 扩大抠图的比例
        config.setEnlargeRatio(1.5f);
        // 抠图的等比缩放比例
        config.setScale(1);
        // 送检图片类型
        config.setSecType(0);
        // 检测超时时间（毫秒）
        config.setTimeDetectModule(15000);

        // The edited config is written back so the following initialize uses these values.
        FaceSDKManager.getInstance().setFaceConfig(config);
        return true;
    }

    /**
     * 位置监听
     *
     * @param location Location
     */
    @Override
    public void onLocationChanged(Location location) {
        // Each fix is kept and reverse-geocoded. getAddress removes the listener, so this normally
        // runs once per startLocation.
        if (location != null) {
            currentLocation = location;
            getAddress(currentLocation.getLatitude(), currentLocation.getLongitude());
        } else {
            LKToastUtil.showToastLong("请打开位置信息按钮后重新进入！");
        }
    }

    /**
     * Reverse-geocodes one fix into addressInfo, which the dialogs show and saveData sends for
     * field work. It removes location updates first, so each startLocation yields one fix, and
     * geocodes off the UI thread.
     */
    private void getAddress(double lat, double lng) {
        double latitude = lat;
        double longitude = lng;
        LogUtil.i("定位信息" + JSONObject.toJSONString(currentLocation));
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        this.manager.removeUpdates(this);
        // Geocoder.getFromLocation can block on network I/O, so it runs on a new thread. An
        // IOException leaves the result null and addressInfo unchanged.
        new Thread(() -> {
            List<Address> found = null;
            try {
                found = geocoder.getFromLocation(latitude, longitude, 1);
            } catch (IOException e) {
                e.printStackTrace();
            }
            List<Address> addresses = found;
            // Back on the UI thread: stores the first address line, then updates the relocate
            // dialog for modes 2 and 3. The loading dialog is cancelled whether or not an address
            // was found.
            runOnUiThread(() -> {
            if (addresses != null && addresses.size() > 0) {
                addressInfo = addresses.get(0).getAddressLine(0);
                // Attendance relocation shows the inside-map icon when the fix is within a site's
                // range; otherwise it shows the outside-map icon and greys out and disables
                // confirm.
                if (currenMode == 2) {
                    if (calculateDistance(latitude, longitude) != null) {
                        if (ivLocation != null) {
                            ivLocation.setBackgroundResource(R.mipmap.ic_attend_inside_map);
                        }
                    } else {
                        if (ivLocation != null) {
                            ivLocation.setBackgroundResource(R.mipmap.ic_attend_outside_map);
                        }
                        if (tvConfirm != null) {
                            tvConfirm.setTextColor(Color.parseColor("#acacac"));
                            tvConfirm.setEnabled(false);
                        }
                    }
                } else if (currenMode == 3) {
                    // Field relocation shows the address as the location text, with the field-work
                    // map icon.
                    if (tvLegwork != null) {
                        tvLegwork.setText(addressInfo);
                    }
                    if (ivLocation != null) {
                        ivLocation.setBackgroundResource(R.mipmap.ic_attend_legwork_map);
                    }
                }
            }
            DialogUtils.cencelLoadingDialog();
            });
        }).start();
    }

    /**
     * Binds the views again after the base class's onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
