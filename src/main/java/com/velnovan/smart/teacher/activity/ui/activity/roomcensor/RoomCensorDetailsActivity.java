/*
 * Shows one dormitory inspection record and lets the user submit the time they left. initView asks
 * LeagueAddManager for the record named by the "dorId" extra under call id "details", and the
 * shared onSuccess and onError callbacks tell replies apart by that id. The returned JSONObject is
 * kept in jsonObject and serves both to fill the read-only fields and, with leaveTime added, as
 * the body of the "Leave" submission that btnSub sends. A successful leave submission closes the
 * screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.roomcensor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.LeagueAddManager;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.TimeUtils;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class RoomCensorDetailsActivity extends BaseActivity {

    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.ir_edit_title)
    LabeTextView irEditTitle;
    @BindView(R.id.ir_edit_year)
    LabeTextView irEditYear;
    @BindView(R.id.ir_edit_semester)
    LabeTextView irEditSemester;
    @BindView(R.id.ir_edit_visit_class)
    LabeTextView irEditVisitClass;
    @BindView(R.id.ir_edit_visit_ht_kc)
    LabeTextView irEditVisitHtKc;
    @BindView(R.id.ir_edit_dormitory_number)
    LabeTextView irEditDormitoryNumber;
    @BindView(R.id.ir_edit_entry_time)
    LabeTextView irEditEntryTime;
    @BindView(R.id.ir_edit_departure_time)
    LabeTextView irEditDepartureTime;
    @BindView(R.id.ir_edit_sanitation_status)
    LabeTextView irEditSanitationStatus;
    @BindView(R.id.ir_edit_learn_status)
    LabeTextView irEditLearnStatus;
    @BindView(R.id.ir_edit_culture_status)
    LabeTextView irEditCultureStatus;
    @BindView(R.id.ir_edit_device_status)
    LabeTextView irEditDeviceStatus;
    @BindView(R.id.ir_edit_other_status)
    LabeTextView irEditOtherStatus;
    @BindView(R.id.ir_edit_informant)
    LabeTextView irEditInformant;
    @BindView(R.id.ir_edit_infor_dept)
    LabeTextView irEditInforDept;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fpAetAddFile;
    @BindView(R.id.btn_ir)
    Button btnIr;
    /**
     * Record from the "details" reply. It stays null until that reply arrives, and btnSub sends
     * nothing while it is null.
     */
    private JSONObject jsonObject;

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // The dialog is closed in onSuccess or onError, whichever answers the request.
        DialogUtils.showLoadingDialog(context, "加载中...");
        // Passing this routes the reply to onSuccess or onError, and "details" is the call id they
        // match on.
        LeagueAddManager.getInstance().dormitoryInspectionDetails(context, getIntent().getStringExtra("dorId"), this, "details");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.room_censor_details_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Attaches the BindView fields, which are null before this call.
        ButterKnife.bind(this);
    }

    /**
     * Stamps the departure field with the current time at once. Then, if a record is loaded, it
     * writes the current time into the record's leaveTime and submits the whole record under call
     * id "Leave".
     */
    public void btnSub(View view) {
        irEditDepartureTime.setRightText(TimeUtils.getStringDates());
        if (jsonObject != null) {
            jsonObject.put("leaveTime", TimeUtils.getStringDates());
            DialogUtils.showLoadingDialog(context, "加载中...");
            LeagueAddManager.getInstance().dormitoryInspectionLeave(context, jsonObject, this, "Leave");
        }
    }

    @Override
    public void onError(String msg, String callId) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
        // Only a failed leave submission clears the departure time that btnSub showed early. A
        // failed details load leaves the fields as they are.
        if ("Leave".equals(callId)) {
            irEditDepartureTime.setRightText("");
        }
    }

    @Override
    public void onSuccess(Object obj, String id) {
        DialogUtils.cencelLoadingDialog();
        if ("details".equals(id)) {
            // For the "details" call obj must be a JSONObject, or this cast throws. The object is
            // kept so that btnSub can send it back.
            jsonObject = (JSONObject) obj;
            if (jsonObject != null) {
                irEditTitle.setRightText(jsonObject.getString("title"));
                irEditYear.setRightText(jsonObject.getString("schoolYear"));
                irEditSemester.setRightText(jsonObject.getString("semester"));
                irEditVisitClass.setRightText(jsonObject.getString("className"));
                irEditVisitHtKc.setRightText(jsonObject.getString("buildName"));
                irEditDormitoryNumber.setRightText(jsonObject.getString("dormName"));
                irEditEntryTime.setRightText(jsonObject.getString("entryTime"));
                irEditSanitationStatus.setRightText(jsonObject.getString("sanitaryConditions"));
                irEditLearnStatus.setRightText(jsonObject.getString("learningAtmosphere"));
                irEditCultureStatus.setRightText(jsonObject.getString("culturalConstruction"));
                irEditDeviceStatus.setRightText(jsonObject.getString("violationsElectrical"));
                irEditOtherStatus.setRightText(jsonObject.getString("otherInfo"));
                // Attachment ids are passed to the picker only when the record has a non-empty
                // accessory value.
                if (!TextUtils.isEmpty(jsonObject.getString("accessory")))
                    imgPick.setIds(jsonObject.getString("accessory"));
                imgPick.setAdd(false);

                // A stored leaveTime means departure was already recorded, so it is shown and the
                // submit button is hidden. Otherwise the button is shown and the departure field
                // keeps whatever it already held.
                if (!TextUtils.isEmpty(jsonObject.getString("leaveTime"))) {
                    irEditDepartureTime.setRightText(jsonObject.getString("leaveTime"));
                    btnIr.setVisibility(View.GONE);
                } else {
                    btnIr.setVisibility(View.VISIBLE);
                }
                // Informant and department come from the teacher held in GT_Config.sysTeacher, not
                // from the record. They stay blank when it is null.
                if (GT_Config.sysTeacher != null) {
                    irEditInformant.setRightText(GT_Config.sysTeacher.getPersonName());
                    irEditInforDept.setRightText(GT_Config.sysTeacher.getDeptName());
                }
            }
        } else if ("Leave".equals(id)) {
            // On a successful leave submission the screen finishes, and the list screen's onResume
            // then reloads page 1.
            showToast("提交成功");
            finish();
        }
    }

}
