/*
 * Builds and submits a student attendance release: the teacher picks a month range, one or more
 * daily time frames, an attendance type, locations, grade, department, major and class, and the
 * form goes out through SmartManager under the flag attendanceRelease. The month pickers fill
 * calendarList with every day of the months they cover, and SmartAttendanceActivity (request 106)
 * may replace that list. The time-frame rows live in the adapter, and each row is a JSONObject
 * that its own pickers write into. The location, grade, department, major and class screens leave
 * their choices in GT_Config lists flagged by isWhether, and onActivityResult turns those lists
 * into comma-joined name and id strings. A successful release closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.smartattendance;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.entrty.oa.SmartBuildingBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartClassBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartDeptBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartGradeBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartMajorBean;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.TimeUtils;

/**
 * Form state is split in two: picker texts are read straight from the bound views at release time,
 * while choices made on other screens are kept in the string and list fields below.
 */
public class SmartReleaseActivity extends BaseActivity {
    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.l_text_attendance_location)
    TextView lTextAttendanceLocation;
    @BindView(R.id.ir_edit_attendance_location)
    TextView irEditAttendanceLocation;
    @BindView(R.id.arr_right_attendance_location)
    ImageView arrRightAttendanceLocation;
    @BindView(R.id.l_line_attendance_location)
    View lLineAttendanceLocation;
    @BindView(R.id.ir_edit_send_stime)
    LableDatePicker irEditSendStime;
    @BindView(R.id.ir_edit_send_yxstime)
    LableDatePicker irEditSendYxstime;
    @BindView(R.id.ir_sa_etime)
    LableDatePicker irSaEtime;
    @BindView(R.id.ir_sa_yxetime)
    LableDatePicker irSaYxetime;
    @BindView(R.id.l_text_student_faculty)
    TextView lTextStudentFaculty;
    @BindView(R.id.ir_edit_student_faculty)
    TextView irEditStudentFaculty;
    @BindView(R.id.arr_right_student_faculty)
    ImageView arrRightStudentFaculty;
    @BindView(R.id.l_line_student_faculty)
    View lLineStudentFaculty;
    @BindView(R.id.l_text_student_specialty)
    TextView lTextStudentSpecialty;
    @BindView(R.id.ir_edit_student_specialty)
    TextView irEditStudentSpecialty;
    @BindView(R.id.arr_right_student_specialty)
    ImageView arrRightStudentSpecialty;
    @BindView(R.id.l_line_student_specialty)
    View lLineStudentSpecialty;
    @BindView(R.id.l_text_student_classroom)
    TextView lTextStudentClassroom;
    @BindView(R.id.ir_edit_student_classroom)
    TextView irEditStudentClassroom;
    @BindView(R.id.arr_right_student_classroom)
    ImageView arrRightStudentClassroom;
    @BindView(R.id.l_line_student_classroom)
    View lLineStudentClassroom;
    @BindView(R.id.l_text1)
    TextView lText1;
    @BindView(R.id.ir_edit_ht_name)
    TextView irEditHtName;
    @BindView(R.id.arr_right1)
    ImageView arrRight1;
    @BindView(R.id.l_line1)
    View lLine1;
    @BindView(R.id.ir_sa_title)
    LableEditText irSaTitle;
    @BindView(R.id.l_text_student_grade)
    TextView lTextStudentGrade;
    @BindView(R.id.ir_edit_student_grade)
    TextView irEditStudentGrade;
    @BindView(R.id.arr_right_student_grade)
    ImageView arrRightStudentGrade;
    @BindView(R.id.l_line_student_grade)
    View lLineStudentGrade;
    @BindView(R.id.ir_edit_sending_xq)
    LableWheelPicker irEditSendingXq;
    @BindView(R.id.ir_edit_if_content)
    EditText irEditIfContent;
    @BindView(R.id.btn_ir)
    Button btnIr;
    @BindView(R.id.ir_edit_rface)
    LableWheelPicker irEditRface;
    @BindView(R.id.ir_edit_whether_take)
    LableWheelPicker irEditWhetherTake;
    @BindView(R.id.tv_consumables_add)
    TextView tvConsumablesAdd;
    @BindView(R.id.tv_consumables_delete)
    TextView tvConsumablesDelete;
    @BindView(R.id.rv_consumables_into_query)
    RecyclerView rvConsumablesIntoQuery;
    @BindView(R.id.l_text_qdcode)
    LableEditText lTextQdcode;
    /**
     * Shows one row per daily time frame; its data list is what is sent as frameChildren, so
     * adding or deleting rows here changes the payload directly.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> timeFrameAdapter;
    /**
     * Holds the single empty row added in initView, which the adapter takes as its data list.
     */
    private List<JSONObject> jsonObjects = new ArrayList<>();
    /**
     * Options for the attendance type picker; the third entry is the QR-code type, which the
     * visibility toggle, the release checks and the payload all compare against by its literal
     * text.
     */
    private List<String> typeSel = new ArrayList<>();
    /**
     * Options for the face-recognition picker; the chosen text itself is sent as
     * whetherFaceRecognition.
     */
    private List<String> whetherToPay = new ArrayList<>();
    /**
     * Options for the photo picker; the chosen text itself is sent as whetherScenePhotographed.
     */
    private List<String> jiekuanSel = new ArrayList<>();
    private List<String> jiekuanSelMoney = new ArrayList<>();
    /**
     * Selected names and ids are comma-joined strings built in onActivityResult; an empty name
     * means nothing was chosen, which the release checks and the major and class pickers test for.
     */
    String buildingName = "";
    String buildingId = "";
    String gradeName = "";
    String gradeId = "";
    String deptName = "";
    String deptId = "";
    String majorName = "";
    String majorId = "";
    String className = "";
    String classId = "";
    /**
     * Last selection lists read from GT_Config after each picker screen returns; only entries
     * whose isWhether is true count as chosen.
     */
    private List<SmartBuildingBean> blObject;
    private List<SmartGradeBean> gradeObject;
    private List<SmartDeptBean> deptObject;
    private List<SmartMajorBean> majorObject;
    /**
     * Starts empty so the department and major branches have a list to test and clear before any
     * class has been picked.
     */
    private List<SmartClassBean> classObject = new ArrayList<>();

    @Override
    protected void onResume() {
        // Requests the building and grade lists again each time the screen returns to the
        // foreground, which includes after every picker screen closes.
        super.onResume();
        initData();
    }

    @Override
    protected void initView() {
        topTitle.setText("学生考勤发布");
        // Seeds one empty time-frame row so the list does not start out empty.
        JSONObject jsonObject = new JSONObject();
        jsonObjects.add(jsonObject);
        typeSel.add("查寝打卡");
        typeSel.add("定位签到打卡");
        typeSel.add("二维码签到打卡");
        whetherToPay.add("关联人脸识别");
        whetherToPay.add("不关联人脸识别");
        jiekuanSel.add("需拍照");
        jiekuanSel.add("不需拍照");

        // Each picker copies the chosen option text into its own field; those texts are later
        // validated and sent exactly as shown.
        irEditRface.dialog.setData(whetherToPay, "");
        irEditRface.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                irEditRface.setText((String) value);
            }
        });
        irEditSendingXq.dialog.setData(typeSel, "");
        irEditSendingXq.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                irEditSendingXq.setText((String) value);
                // The QR-code type reveals the code field and its validity start and end pickers;
                // any other type hides them again, and the release then skips their checks and
                // leaves them out of the payload.
                if (TextUtils.equals("二维码签到打卡", (String) value)) {
                    lTextQdcode.setVisibility(View.VISIBLE);
                    irEditSendYxstime.setVisibility(View.VISIBLE);
                    irSaYxetime.setVisibility(View.VISIBLE);

                } else {
                    lTextQdcode.setVisibility(View.GONE);
                    irEditSendYxstime.setVisibility(View.GONE);
                    irSaYxetime.setVisibility(View.GONE);
                }
            }
        });
        irEditWhetherTake.dialog.setData(jiekuanSel, "");
        irEditWhetherTake.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                irEditWhetherTake.setText((String) value);
            }
        });
        // Each row wires its own start and stop pickers to its own JSONObject, so a picked value
        // lands in that row's entry of the adapter data.
        timeFrameAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.add_smart_release_item) {
            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                LableDatePicker irEditSendStime = helper.getView(R.id.ir_edit_send_stime);
                LableDatePicker irSaEtime = helper.getView(R.id.ir_sa_etime);
                // keep only the HH:mm part of the picked date-time
                irEditSendStime.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String key, Object value) {
                        // The picked text is taken to be in yyyy-MM-dd HH:mm layout with at least
                        // 16 characters; characters 11 to 15 are hour and minute, so a pick of
                        // 08:30 is stored as 08:30:00.
                        if (!TextUtils.isEmpty(value + "")) {
                            item.put("startTime", value.toString().substring(11, 16) + ":00");
                        }
                    }
                });

                irSaEtime.setI(new LibBaseCallback() {
                    @Override
                    public void callback(String key, Object value) {
                        if (!TextUtils.isEmpty(value + "")) {
                            // Same trimming for the stop time, stored under stopTime in the same
                            // row.
                            item.put("stopTime", value.toString().substring(11, 16) + ":00");
                        }
                    }
                });
                // Position 0 passes false, so the first row hides its delete icon and cannot be
                // removed; after a delete, notifyDataSetChanged rebinds the rows, so whichever row
                // moves to position 0 loses its icon.
                if (helper.getAdapterPosition() == 0) {
                    helper.setGone(R.id.img_delete, false);
                } else {
                    helper.setGone(R.id.img_delete, true);
                }
                // Registers the delete icon as the child view whose clicks reach the listener set
                // in addListener.
                helper.addOnClickListener(R.id.img_delete);
            }
        };
        timeFrameAdapter.setNewData(jsonObjects);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvConsumablesIntoQuery.setLayoutManager(linearLayoutManager);
        rvConsumablesIntoQuery.setAdapter(timeFrameAdapter);

        // Each month choice rebuilds calendarList from scratch, so a reversed range or a missing
        // other end leaves it empty, and the release check for attendance time fails until both
        // ends are valid.
        irEditSendStime.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                startTime = (String) value;
                calendarList = new ArrayList<>();
                if (!TextUtils.isEmpty(endTime)) {
                    // startTime and endTime are the raw picker texts compared with
                    // String.compareTo, which matches date order only while both share the same
                    // zero-padded layout.
                    int compareTo1 = endTime.compareTo(startTime);
                    if (compareTo1 < 0) {
                        showToast("开始时间不得大于结束时间，请重新选择");
                    } else {
                        if (calendarList != null && calendarList.size() > 0) {
                            calendarList.clear();
                        }
                        // Each string from TimeUtils.getDate is read with its year in characters 0
                        // to 3 and its month in 5 to 6, and every day up to getMonthLastDay is
                        // added; strings for a 31-day and a 30-day month give 61 entries.
                        List<String> month = TimeUtils.getDate(irEditSendStime.getText(), irSaEtime.getText());
                        for (String s : month) {
                            int monthLastDay = TimeUtils.getMonthLastDay(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(5, 7)));
                            for (int i = 1; i <= monthLastDay; i++) {
                                Calendar calendar = new Calendar();
                                calendar.setYear(Integer.parseInt(s.substring(0, 4)));
                                calendar.setMonth(Integer.parseInt(s.substring(5, 7)));
                                calendar.setDay(i);
                                calendarList.add(calendar);
                            }
                        }
                    }
                }
            }
        });
        // Mirrors the start picker with the roles swapped; the comparison runs only once a start
        // is known, and the days come from the texts of both pickers rather than from the callback
        // value.
        irSaEtime.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                endTime = (String) value;
                calendarList = new ArrayList<>();
                if (!TextUtils.isEmpty(startTime)) {
                    int compareTo1 = endTime.compareTo(startTime);
                    if (compareTo1 < 0) {
                        showToast("结束时间不得小于开始时间，请重新选择");
                    } else {
                        if (calendarList != null && calendarList.size() > 0) {
                            calendarList.clear();
                        }
                        List<String> month = TimeUtils.getDate(irEditSendStime.getText(), irSaEtime.getText());
                        for (String s : month) {
                            int monthLastDay = TimeUtils.getMonthLastDay(Integer.parseInt(s.substring(0, 4)), Integer.parseInt(s.substring(5, 7)));
                            for (int i = 1; i <= monthLastDay; i++) {
                                Calendar calendar = new Calendar();
                                calendar.setYear(Integer.parseInt(s.substring(0, 4)));
                                calendar.setMonth(Integer.parseInt(s.substring(5, 7)));
                                calendar.setDay(i);
                                calendarList.add(calendar);
                            }
                        }
                    }
                }
            }
        });
    }

    private void initData() {
        // Both requests report back through onSuccess or onError with these flags; onSuccess acts
        // only on the release flag, so for these results it just dismisses the loading dialog.
        SmartManager.getInstance().attendanceBuildingSetupList(context, "buildingList", this);
        SmartManager.getInstance().getGradeList(context, "gradeList", this);
    }


    @Override
    protected void addListener() {
        timeFrameAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the delete icon is registered as a clickable child, so any child click
                // removes the row at that position; setNewData with the same list then redraws the
                // rows.
                List<JSONObject> data = timeFrameAdapter.getData();
                data.remove(position);
                timeFrameAdapter.setNewData(data);
                timeFrameAdapter.notifyDataSetChanged();
            }
        });

    }

    @Override
    public void onError(String code, String e) {
        // The toast shows the code argument, not the message text.
        DialogUtils.cencelLoadingDialog();
        showToast(code);
    }

    @Override
    public void onSuccess(Object o, String flag) {
        DialogUtils.cencelLoadingDialog();
        // Only the attendanceRelease result shows the success toast and closes the screen; results
        // from the list requests in initData are otherwise ignored.
        if (!"access_token".equals(flag) && "attendanceRelease".equals(flag)) {
            showToast("发布成功！");
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injects the @BindView fields and the @OnClick handler into this instance after
        // super.onCreate.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.smart_release_main;
    }


    @OnClick({R.id.top_left, R.id.ir_edit_attendance_location, R.id.ir_edit_ht_name, R.id.btn_ir, R.id.ir_edit_student_faculty, R.id.ir_edit_student_specialty, R.id.ir_edit_student_classroom, R.id.ir_edit_student_grade, R.id.tv_consumables_add})
    public void onViewClicked(View view) {
        // One handler serves every clickable in the form; the intent and bundle are created up
        // front but used only by the branches that open another screen.
        Intent i = new Intent();
        Bundle b = new Bundle();
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.tv_consumables_add:
                // Appends one empty row; the field is replaced by a fresh one-element list, so
                // addData receives only the new row while the adapter keeps the list it already
                // holds.
                JSONObject jsonObject = new JSONObject();
                jsonObjects = new ArrayList<>();
                jsonObjects.add(jsonObject);
                timeFrameAdapter.addData(jsonObjects);
                break;
            case R.id.ir_edit_ht_name:
                // The day picker needs both months; it receives both month texts and the current
                // calendarList, which is null if no month callback has run yet, and the list it
                // returns under request 106 replaces calendarList.
                if (TextUtils.isEmpty(irEditSendStime.getText())) {
                    showToast("请选择考勤开始月份");
                    return;
                }
                if (TextUtils.isEmpty(irSaEtime.getText())) {
                    showToast("请选择考勤结束月份");
                    return;
                }
                i.setClass(this, SmartAttendanceActivity.class);
                i.putExtra("startTime", irEditSendStime.getText());
                i.putExtra("endTime", irSaEtime.getText());
                b.putSerializable("data", (Serializable) calendarList);
                i.putExtras(b);
                startActivityForResult(i, 106);
                break;
            case R.id.ir_edit_attendance_location:
                // All five pickers share one selection screen; sign equals the request code (101
                // location, 102 grade, 103 department, 104 major, 105 class), and onActivityResult
                // dispatches on that code.
                i.setClass(this, SmartablesActivity.class);
                i.putExtra("sign", 101);
                startActivityForResult(i, 101);
                break;
            case R.id.ir_edit_student_grade:
                i.setClass(this, SmartablesActivity.class);
                i.putExtra("sign", 102);
                startActivityForResult(i, 102);
                break;
            case R.id.ir_edit_student_faculty:
                i.setClass(this, SmartablesActivity.class);
                i.putExtra("sign", 103);
                startActivityForResult(i, 103);
                break;
            case R.id.ir_edit_student_specialty:

                // Majors follow the chosen departments, so a department must be picked first;
                // deptId may hold several comma-joined ids.
                if (TextUtils.isEmpty(deptName)) {
                    showToast("请先选择院系");
                    return;
                }
                i.setClass(this, SmartablesActivity.class);
                i.putExtra("deptId", deptId);
                i.putExtra("sign", 104);
                startActivityForResult(i, 104);
                break;
            case R.id.ir_edit_student_classroom:
                // Classes likewise need a chosen major, whose comma-joined ids are passed as
                // majorId.
                if (TextUtils.isEmpty(majorName)) {
                    showToast("请先选择专业");
                    return;
                }
                i.setClass(this, SmartablesActivity.class);
                i.putExtra("majorId", majorId);
                i.putExtra("sign", 105);
                startActivityForResult(i, 105);
                break;
            case R.id.btn_ir:
                // Checks run in a fixed order and stop at the first missing item with its own
                // toast; class is the one choice not required, so className and classId may be
                // sent empty, and row contents are not checked.
                if (TextUtils.isEmpty(irSaTitle.getText())) {
                    showToast("请输入标题");
                    return;
                }
                if (calendarList == null || calendarList.isEmpty()) {
                    showToast("请选择考勤时间");
                    return;
                }
                if (timeFrameAdapter.getData() == null || timeFrameAdapter.getData().isEmpty()) {
                    showToast("请选择考勤时间段");
                    return;
                }
                if (TextUtils.isEmpty(irEditSendingXq.getText())) {
                    showToast("请选择考勤类型");
                    return;
                }
                // The QR fields are required only for the QR-code type, matching the visibility
                // toggle in initView.
                if (TextUtils.equals("二维码签到打卡", irEditSendingXq.getText())) {
                    if (TextUtils.isEmpty(lTextQdcode.getText())) {
                        showToast("请输入签到二维码");
                        return;
                    }
                    if (TextUtils.isEmpty(irEditSendYxstime.getText())) {
                        showToast("请选择二维码有效开始时间");
                        return;
                    }
                    if (TextUtils.isEmpty(irSaYxetime.getText())) {
                        showToast("请选择二维码有效结束时间");
                        return;
                    }
                }
                if (TextUtils.isEmpty(buildingName)) {
                    showToast("请选择考勤位置");
                    return;
                }
                if (TextUtils.isEmpty(irEditRface.getText())) {
                    showToast("请选择是否人脸识别");
                    return;
                }
                if (TextUtils.isEmpty(irEditWhetherTake.getText())) {
                    showToast("请选择是否拍照");
                    return;
                }
                if (TextUtils.isEmpty(gradeName)) {
                    showToast("请选择考勤年级");
                    return;
                }
                if (TextUtils.isEmpty(deptName)) {
                    showToast("请选择考勤院系");
                    return;
                }
                if (TextUtils.isEmpty(majorName)) {
                    showToast("请选择考勤专业");
                    return;
                }
                if (TextUtils.isEmpty(irEditIfContent.getText())) {
                    showToast("请输入说明");
                    return;
                }
                // Ids and names go as the comma-joined strings built in onActivityResult; grade is
                // sent only by its names as inGrade, since no grade id is collected.
                JSONObject data = new JSONObject();
                data.put("inGrade", gradeName);
                data.put("whetherFaceRecognition", irEditRface.getText());
                data.put("title", irSaTitle.getText());
                data.put("majorId", majorId);
                data.put("buildIds", buildingId);
                data.put("classId", classId);
                data.put("deptId", deptId);
                data.put("instructions", irEditIfContent.getText());
                if (TextUtils.equals("二维码签到打卡", irEditSendingXq.getText())){
                    data.put("qrCode", lTextQdcode.getText());
                    data.put("qrCodeStartTime", irEditSendYxstime.getText());
                    data.put("qrCodeStopTime", irSaYxetime.getText());
                }
                data.put("majorName", majorName);
                // dayChildren is built from calendarList: every day of the picked months, or the
                // request-106 result.
                cdLsst.clear();
                // Month and day are zero-padded to two digits, so month 3 and day 7 become 03 and
                // 07 in the yyyy-MM-dd text; cdLsst is a shared field, cleared just above, so a
                // repeated tap does not send days twice.
                for (Calendar calendarList1 : calendarList) {
                    JSONObject cdLs = new JSONObject();
                    cdLs.put("day", calendarList1.getYear() + "-" + (calendarList1.getMonth() < 10 ? "0" + calendarList1.getMonth() : calendarList1.getMonth()) + "-" + (calendarList1.getDay() < 10 ? "0" + calendarList1.getDay() : calendarList1.getDay()));
                    cdLsst.add(cdLs);
                }
                data.put("dayChildren", cdLsst);
                data.put("deptName", deptName);
                data.put("buildNames", buildingName);
                data.put("attendanceType", irEditSendingXq.getText());
                data.put("className", className);
                data.put("stopMonth", irSaEtime.getText());
                // Each time-frame row goes as it is, with startTime and stopTime present only if
                // that row's pickers were used.
                data.put("frameChildren", timeFrameAdapter.getData());
                data.put("startMonth", irEditSendStime.getText());
                data.put("whetherScenePhotographed", irEditWhetherTake.getText());
                // Publisher details come from the logged-in user and teacher held in GT_Config;
                // realName is filled with the user number.
                data.put("uid", GT_Config.sysUser.getId());
                data.put("realName", GT_Config.sysUser.getUserNumber());
                data.put("releaseDept", GT_Config.sysTeacher.getDeptName());
                data.put("releaseDeptNumber", GT_Config.sysUser.getDeptNumber());
                // The result arrives in onSuccess under the attendanceRelease flag, which shows
                // the success toast and closes the screen.
                SmartManager.getInstance().attendanceRelease(context, "attendanceRelease", data, this);
                break;
        }
    }

    /**
     * Reused holder for the dayChildren array, cleared and refilled on each release tap.
     */
    JSONArray cdLsst = new JSONArray();
    /**
     * Days to release; null until a month picker fires or request 106 returns, and reset to empty
     * whenever a month choice is invalid or the other end is not yet picked.
     */
    private List<Calendar> calendarList;
    /**
     * Raw month picker texts, kept so the range can be compared when the other end is picked.
     */
    private String startTime;
    private String endTime;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Acts only when an intent comes back. For 101 to 105 the choices are not carried in the
        // intent; each branch reads the matching GT_Config list and keeps the entries whose
        // isWhether is true.
        if (data != null) {
            // Names and ids are joined with a trailing comma that is then cut, so buildings A and
            // B give A,B; the shown text is updated only when at least one entry is flagged.
            if (requestCode == 101) {
                buildingName = "";
                buildingId = "";
                blObject = GT_Config.smartBuildingList;
                if (blObject != null && blObject.size() > 0) {
                    for (SmartBuildingBean buildingLists : blObject) {
                        if (buildingLists.isWhether()) {
                            buildingName = buildingName + buildingLists.getBuildName() + ",";
                            buildingId = buildingId + buildingLists.getBuildId() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(buildingName) && buildingName.length() > 0) {
                        buildingName = buildingName.substring(0, buildingName.length() - 1);
                        buildingId = buildingId.substring(0, buildingId.length() - 1);
                        irEditAttendanceLocation.setText(buildingName);
                    }
                }
            } else if (requestCode == 102) {
                // Grades contribute only their data values; no id is kept.
                gradeName = "";
                gradeObject = GT_Config.smartGradeList;
                if (gradeObject != null && gradeObject.size() > 0) {
                    for (SmartGradeBean gradeLists : gradeObject) {
                        if (gradeLists.isWhether()) {
                            gradeName = gradeName + gradeLists.getDataValue() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(gradeName) && gradeName.length() > 0) {
                        gradeName = gradeName.substring(0, gradeName.length() - 1);
                        irEditStudentGrade.setText(gradeName);
                    }
                }
            } else if (requestCode == 103) {
                // A new department choice drops the major and class picks, their shown texts and
                // their cached lists, because those picks belong to the earlier departments; this
                // clearing runs only when the department list is not empty.
                deptName = "";
                deptId = "";
                deptObject = GT_Config.smartDeptList;
                if (deptObject != null && deptObject.size() > 0) {
                    irEditStudentSpecialty.setText("");
                    majorName = "";
                    majorId = "";
                    if (majorObject != null && majorObject.size() > 0) {
                        majorObject.clear();
                    }
                    className = "";
                    classId = "";
                    irEditStudentClassroom.setText("");
                    if (classObject != null && classObject.size() > 0) {
                        classObject.clear();
                    }
                    for (SmartDeptBean deptLists : deptObject) {
                        if (deptLists.isWhether()) {
                            deptName = deptName + deptLists.getDeptName() + ",";
                            deptId = deptId + deptLists.getId() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(deptName) && deptName.length() > 0) {
                        deptName = deptName.substring(0, deptName.length() - 1);
                        deptId = deptId.substring(0, deptId.length() - 1);
                        irEditStudentFaculty.setText(deptName);
                    }
                }
            } else if (requestCode == 104) {
                // As with departments, a new major choice clears the class pick and its cached
                // list before joining the majors by full name and id.
                majorName = "";
                majorId = "";
                LogUtil.i("<><><><<><><><>" + GT_Config.smartMajorList.size());
                majorObject = GT_Config.smartMajorList;
                if (majorObject != null && majorObject.size() > 0) {
                    className = "";
                    classId = "";
                    irEditStudentClassroom.setText("");
                    if (classObject != null && classObject.size() > 0) {
                        classObject.clear();
                    }
                    for (SmartMajorBean majorLists : majorObject) {
                        if (majorLists.isWhether()) {
                            majorName = majorName + majorLists.getMajorFullName() + ",";
                            majorId = majorId + majorLists.getId() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(majorName) && majorName.length() > 0) {
                        majorName = majorName.substring(0, majorName.length() - 1);
                        majorId = majorId.substring(0, majorId.length() - 1);
                        irEditStudentSpecialty.setText(majorName);
                    }
                }
            } else if (requestCode == 105) {
                // Classes are joined by name and id in the same way; no other pick depends on
                // them, so nothing further is cleared.
                className = "";
                classId = "";
                classObject = GT_Config.smartClassList;
                if (classObject != null && classObject.size() > 0) {
                    for (SmartClassBean classLists : classObject) {
                        if (classLists.isWhether()) {
                            className = className + classLists.getClassName() + ",";
                            classId = classId + classLists.getId() + ",";
                        }
                    }
                    if (!TextUtils.isEmpty(className) && className.length() > 0) {
                        className = className.substring(0, className.length() - 1);
                        classId = classId.substring(0, classId.length() - 1);
                        irEditStudentClassroom.setText(className);
                    }
                }
            } else if (requestCode == 106) {
                // The day picker's list comes back under data; if that extra is absent,
                // calendarList becomes null, and the release check reports that no attendance time
                // was chosen.
                calendarList = (List<Calendar>) data.getSerializableExtra("data");
            }
        }
    }
}
