/*
 * Shows one published attendance record in read-only form. initView takes the SmartListBean passed
 * as "data" and copies its fields into the form widgets. It disables or hides every input and
 * action, lists the sign-in time frames in a RecyclerView, and turns the comma-separated
 * attendance days into calendarList. Tapping the attendance-days row opens SmartAttendanceActivity
 * with the start and stop months, sign set to 1 and that list, so the calendar screen shows the
 * days without its Done action. Back just closes the screen.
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

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.haibin.calendarview.Calendar;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;

public class SmartDetailsActivity extends BaseActivity {

    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_consumables_add)
    TextView tvConsumablesAdd;
    @BindView(R.id.tv_consumables_delete)
    TextView tvConsumablesDelete;
    @BindView(R.id.ir_sa_title)
    LableEditText irSaTitle;
    @BindView(R.id.ir_edit_send_stime)
    LableDatePicker irEditSendStime;
    @BindView(R.id.ir_sa_etime)
    LableDatePicker irSaEtime;
    @BindView(R.id.ir_sa_yxetime)
    LableDatePicker irSaYxetime;
    @BindView(R.id.ir_edit_ht_name)
    TextView irEditHtName;
    @BindView(R.id.l_text_attendance_location)
    TextView lTextAttendanceLocation;
    @BindView(R.id.arr_right_attendance_location)
    ImageView arrRightAttendanceLocation;
    @BindView(R.id.l_line_attendance_location)
    View lLineAttendanceLocation;
    @BindView(R.id.ir_edit_sending_xq)
    LableWheelPicker irEditSendingXq;
    @BindView(R.id.l_text_qdcode)
    LableEditText lTextQdcode;
    @BindView(R.id.ir_edit_send_yxstime)
    LableDatePicker irEditSendYxstime;
    @BindView(R.id.ir_edit_attendance_location)
    TextView irEditAttendanceLocation;
    @BindView(R.id.ir_edit_rface)
    LableWheelPicker irEditRface;
    @BindView(R.id.ir_edit_whether_take)
    LableWheelPicker irEditWhetherTake;
    @BindView(R.id.l_text_student_grade)
    TextView lTextStudentGrade;
    @BindView(R.id.ir_edit_student_grade)
    TextView irEditStudentGrade;
    @BindView(R.id.arr_right_student_grade)
    ImageView arrRightStudentGrade;
    @BindView(R.id.l_line_student_grade)
    View lLineStudentGrade;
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
    @BindView(R.id.rv_consumables_into_query)
    RecyclerView rvConsumablesIntoQuery;
    @BindView(R.id.l_text1)
    TextView lText1;
    @BindView(R.id.ir_edit_if_content)
    EditText irEditIfContent;
    @BindView(R.id.arr_right1)
    ImageView arrRight1;
    @BindView(R.id.l_line1)
    View lLine1;
    @BindView(R.id.btn_ir)
    Button btnIr;

    /**
     * 签到时段列表
     */
    private BaseQuickAdapter<SmartListBean.FrameChildrenBean, BaseViewHolder> timeFrameAdapter;
    /**
     * 累计考勤天数数据
     */
    private List<Calendar> calendarList = new ArrayList<>();

    /**
     * Expects a SmartListBean under "data". If it is missing, the first getter call below throws.
     */
    @Override
    protected void initView() {
        topTitle.setText("学生考勤发布详情");
        //获取数据
        Intent intent = getIntent();
        SmartListBean bean = (SmartListBean) intent.getSerializableExtra("data");
        irSaTitle.setText(bean.getTitle());
        irEditSendStime.setText(bean.getStartMonth());
        irSaEtime.setText(bean.getStopMonth());
        irSaEtime.setText(bean.getStopMonth());
        irEditSendingXq.setText(bean.getAttendanceType());
        irEditAttendanceLocation.setText(bean.getBuildNames());
        irEditRface.setText(bean.getWhetherFaceRecognition());
        irEditWhetherTake.setText(bean.getWhetherScenePhotographed());
        irEditStudentGrade.setText(bean.getInGrade());
        irEditStudentFaculty.setText(bean.getDeptName());
        irEditStudentSpecialty.setText(bean.getMajorName());
        irEditStudentClassroom.setText(bean.getClassName());
        irEditIfContent.setText(bean.getInstructions());
        // The QR-code fields are shown only when the attendance type equals this exact text.
        // Otherwise their visibility stays as the layout sets it. The calls below that disable
        // them run in both cases.
        if(TextUtils.equals("二维码签到打卡" ,bean.getAttendanceType())){
            irEditSendYxstime.setVisibility(View.VISIBLE);
            irSaYxetime.setVisibility(View.VISIBLE);
            lTextQdcode.setVisibility(View.VISIBLE);
            irEditSendYxstime.setTextMsg(bean.getQrCodeStartTime());
            irSaYxetime.setTextMsg(bean.getQrCodeStopTime());
            lTextQdcode.setText("查看");
        }
        // From here on, the form becomes view-only. The add and delete links and the submit button
        // are hidden, and each picker, text field and label is made non-editable or non-clickable.
        irSaTitle.setEnable(false);
        irEditSendStime.setEnableds(false);
        irSaEtime.setEnableds(false);
        tvConsumablesAdd.setVisibility(View.GONE);
        tvConsumablesDelete.setVisibility(View.GONE);
        irEditSendingXq.setClick(false);
        lTextAttendanceLocation.setEnabled(false);
        irEditRface.setClick(false);
        irEditWhetherTake.setClick(false);
        irEditStudentGrade.setEnabled(false);
        irEditStudentFaculty.setEnabled(false);
        irEditStudentSpecialty.setEnabled(false);
        irEditStudentClassroom.setEnabled(false);
        irEditIfContent.setEnabled(false);
        btnIr.setVisibility(View.GONE);
        irEditSendYxstime.setEnableds(false);
        irSaYxetime.setEnableds(false);
        lTextQdcode.setEnable(false);

        //签到详情数据回显
        timeFrameAdapter = new BaseQuickAdapter<SmartListBean.FrameChildrenBean, BaseViewHolder>(R.layout.add_consumables_detail_item) {
            @Override
            protected void convert(BaseViewHolder helper, SmartListBean.FrameChildrenBean item) {
                LableDatePicker irEditSendStime = helper.getView(R.id.ir_edit_send_stime);
                LableDatePicker irSaEtime = helper.getView(R.id.ir_sa_etime);
                irEditSendStime.setEnableds(false);
                irSaEtime.setEnableds(false);
                // Passing false hides the view entirely rather than just making it invisible.
                helper.setGone(R.id.img_delete,false);
                irEditSendStime.setTextMsg(item.getStartTime());
                irSaEtime.setTextMsg(item.getStopTime());
            }
        };
        timeFrameAdapter.setNewData(bean.getFrameChildren());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvConsumablesIntoQuery.setLayoutManager(linearLayoutManager);
        rvConsumablesIntoQuery.setAdapter(timeFrameAdapter);

        //初始化累计考勤日历
        String[] arrs = bean.getAttendanceDay().split(",");
        for(String s:arrs){
            if(TextUtils.isEmpty(s)) continue;
            Calendar c = new Calendar();
            c.setYear(Integer.parseInt(s.substring(0,4)));
            c.setMonth(Integer.parseInt(s.substring(5,7)));
            c.setDay(Integer.parseInt(s.substring(8,10)));
            calendarList.add(c);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        initData();
    }

    @Override
    public void onError(String errMsg, String type) {
        DialogUtils.cencelLoadingDialog();
        // Unlike the success path, an error also shows its message to the user.
        showToast(errMsg);
    }

    @Override
    public void onSuccess(Object data, String type) {
        DialogUtils.cencelLoadingDialog();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate because views are looked up under the window's decor
        // view, so the layout must already be in place.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.top_left, R.id.ir_edit_ht_name, R.id.l_text_qdcode})
    public void onViewClicked(View view) {
        // A new intent and bundle are built on every click, but only the attendance-days branch
        // fills and sends them.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
            case R.id.ir_edit_ht_name:
                intent.setClass(SmartDetailsActivity.this, SmartAttendanceActivity.class);
                // Passes the pickers' displayed text as the range. SmartAttendanceActivity reads
                // the year and month from fixed character positions, so this text must keep that
                // layout.
                intent.putExtra("startTime",irEditSendStime.getText());
                intent.putExtra("endTime",irSaEtime.getText());
                // With sign set to 1, the calendar screen hides its Done action, so it opens for
                // viewing the days rather than for returning a changed list.
                intent.putExtra("sign",1);
                bundle.putSerializable("data", (Serializable) calendarList);
                intent.putExtras(bundle);
                startActivityForResult(intent,106);
                break;
            case R.id.l_text_qdcode:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    protected void addListener() {

    }

    private void initData() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.smart_release_main;
    }


}
