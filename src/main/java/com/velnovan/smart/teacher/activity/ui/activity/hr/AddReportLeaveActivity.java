/*
 * Collects a leave cancellation form that is tied to an earlier leave and submits it. The leave is
 * picked in LeaveFinishActivity and comes back through onActivityResult; picked images arrive
 * there as well. On submit, onViewClicked checks the fields and then either uploads the images
 * first, with onSuccess carrying the returned attachment string into startLeave, or calls
 * startLeave at once. A "start" success sets RESULT_OK and closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.hr.TeaLeave;
import com.velnovan.smart.teacher.activity.model.data.LeaveDataManager;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysTeacher;

public class AddReportLeaveActivity extends BaseActivity {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_leave)
    TextView tvLeave;
    @BindView(R.id.tv_start_date)
    TextView tvStartDate;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.img_pack)
    ImageGridSelPicker imgPack;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Paths from the last request code 1 result; a non-empty list makes submit upload them before
     * sending.
     */
    private ArrayList<String> mImagePaths;
    /**
     * Set only from the request code 100 result. Submit refuses to go on while it is null, so
     * startLeave can call getId on it.
     */
    private TeaLeave leave;
    private List<String> timeList;
    /**
     * Holds the upload result string; it stays null when no images were uploaded and is then sent
     * as null.
     */
    private String accessory;

    @Override
    protected void initView() {
        // The two half-day labels offered by the time dialog; the chosen one is appended to the
        // date in offsetLeaveTime.
        timeList = new ArrayList<>();
        timeList.add("上午");
        timeList.add("下午");
        if (GT_Config.sysTeacher != null) {
            SysTeacher sysTeacher = GT_Config.sysTeacher;
            tvName.setText(sysTeacher.getPersonName());
            tvDept.setText(sysTeacher.getDeptName());
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onError(String tag, String msg) {
        DialogUtils.cencelLoadingDialog();
        showToast(tag);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Upload reply: the result is cast to String and kept as the attachment value, then the
        // request is sent with the form as it stands at that moment.
        if ("upImg".equals(tag)) {
            accessory = (String) result ;
            startLeave();
        } else if ("start".equals(tag)) {
            showToast("提交成功");
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_report_leave;
    }

    @OnClick({R.id.tv_start_date, R.id.tv_start_time, R.id.btn_sub, R.id.tv_leave})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_start_date:
                OADialogUtils.showYYMMDDDialog(context, tvStartDate, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String data) {
                        // Picking a new date clears the half-day, so the user must choose it again
                        // and the submit check catches a missing one.
                        tvStartTime.setText("");
                    }
                });
                break;
            case R.id.tv_start_time:
                OADialogUtils.showDeptDialog(context, tvStartTime, timeList, new OADialogUtils.OnCallBack() {
                    @Override
                    public void onBack(String data) {

                    }
                });



                break;
            case R.id.btn_sub:

                // Checks run in order and stop at the first gap: title, date, half-day, then
                // linked leave. The reason field is not required.
                if (TextUtils.isEmpty(getTv(etTitle))) {
                    showToast("请输入标题");
                    return;

                } else if (TextUtils.isEmpty(getTv(tvStartDate))) {
                    showToast("请输入销假时间");
                    return;

                } else if (TextUtils.isEmpty(getTv(tvStartTime))) {
                    showToast("请输入销假时间");
                    return;
                } else if (leave == null) {
                    showToast("请选择关联请假");
                    return;

                }else if (mImagePaths!=null&&mImagePaths.size()>0){
                    LeaveDataManager.getInstance().upFileList(context,mImagePaths,"upImg",this);
                }else {
                    startLeave () ;
                }




                break;
            case R.id.tv_leave:
                startActivityForResult(new Intent(context, LeaveFinishActivity.class), 100);


                break;


        }
    }

    private void startLeave() {

        JSONObject obj = new JSONObject();
        obj.put("title",getTv(etTitle));
        obj.put("reason",getTv(etInfo));
        obj.put("leaveId",leave.getId());
        obj.put("accessory",accessory);
        // The date text is followed directly by the half-day label, with no separator between
        // them.
        obj.put("offsetLeaveTime",(getTv(tvStartDate)+getTv(tvStartTime)));

        if (GT_Config.sysUser != null) {
            obj.put("uid",GT_Config.sysUser.getId());
            obj.put("realName",GT_Config.sysUser.getRealName());
            obj.put("deptName",GT_Config.sysUser.getDeptName());

        }
        // The resourceId is looked up under offsetLeaveApply and is left out entirely when the map
        // is null.
        if (GT_Config.procResourceIdMap != null) {
            obj.put("resourceId",GT_Config.procResourceIdMap.get("offsetLeaveApply"));
        }

        JSONObject object = new JSONObject();
        // The form goes to the server wrapped under a single "bean" key.
        object.put("bean",obj);
        LeaveDataManager.getInstance().startLabor(this,"start",object);


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //获取选择器返回的数据
            mImagePaths = data.getStringArrayListExtra("selectItems");

            imgPack.setData(mImagePaths);
            imgPack.setDel(true);


        } else if (100 == requestCode && resultCode == RESULT_OK && data != null) {

            // The picked leave comes back as a Serializable extra named "leave", and its title
            // fills tvLeave.
            leave = (TeaLeave) data.getSerializableExtra("leave");
            if (leave != null) {
                tvLeave.setText(leave.getTitle());
            }
        }
    }
}
