/*
 * Shows a union membership application for the signed-in teacher, with personal details from
 * GT_Config.sysTeacher, today's date, and free-text fields the user must fill. initView also
 * requests the teacher list, and its "list" reply becomes the approver choices in wpUser. On
 * submit the form is validated and a bean is built from the displayed labels, the inputs and the
 * chosen approver. The attached files are then uploaded through the FilePicker. Only the upload's
 * success callback wraps the bean with the SMS flag and calls LaborDataManager.startLabor, whose
 * "start" reply closes the screen with RESULT_OK.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.TeacherListBean;
import com.velnovan.smart.teacher.activity.model.data.LaborDataManager;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * @类 名 AddLaborActivity
 * @描述 工会会员申请
 */
public class AddLaborActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_tel)
    TextView tvTel;
    @BindView(R.id.tv_national)
    TextView tvNational;
    @BindView(R.id.tv_birth)
    TextView tvBirth;
    @BindView(R.id.tv_education)
    TextView tvEducation;
    @BindView(R.id.et_wage)
    EditText etWage;
    @BindView(R.id.tv_politicsStatus)
    TextView tvPoliticsStatus;
    @BindView(R.id.tv_nativePlace)
    TextView tvNativePlace;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_postman)
    EditText etPostman;
    @BindView(R.id.et_family)
    EditText etFamily;
    @BindView(R.id.et_self)
    EditText etSelf;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.wp_msg)
    LableWheelPicker wpMsg;
    @BindView(R.id.wp_urgency)
    LableWheelPicker wpUrgency;
    @BindView(R.id.wp_user)
    LableWheelPicker wpUser;
    @BindView(R.id.pick_file)
    FilePicker pickFile;


    /**
     * Approver picked in wpUser. It stays null until the user chooses one, and submit refuses to
     * go on while it is null.
     */
    private TeacherListBean user;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_labor;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // Profile labels are filled only when a teacher profile is loaded. Submit later reads them
        // back from the labels, so what is shown is what is sent.
        if(GT_Config.sysTeacher!= null){
            SysTeacher bean = GT_Config.sysTeacher;
            tvName.setText(bean.getPersonName());
            tvSex.setText(bean.getGender());
            tvDept.setText(bean.getDeptName());
            // The application date is today's date at screen open, set only together with the
            // profile.
            tvTime.setText(DateTimeUtils.getStringDate());
            tvTel.setText(bean.getMobilePhone());
            tvNational.setText(bean.getNation());
            tvBirth.setText(bean.getBirthDate());
            tvEducation.setText(bean.getEducation());
            tvPoliticsStatus.setText( bean.getPoliticalOutlook());
            tvNativePlace.setText(bean.getNativePlace());
            tvAddress.setText(bean.getPresentAddress());
        }

        List<String> lists = new ArrayList<>();
        lists.add("是");
        lists.add("否");

        // Both yes/no pickers default to "否", so the SMS and urgency flags are false unless the
        // user changes them.
        wpMsg.setText("否");
        wpUrgency.setText("否");

        wpMsg.dialog.setData(lists, "");
        wpUrgency.dialog.setData(lists, "");
        wpMsg.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("1".equals(type)) {
                    wpMsg.setText((String) object);

                }
            }
        });
        wpUrgency.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("1".equals(type)) {
                    wpUrgency.setText((String) object);

                }
            }
        });

        // The reply arrives in onSuccess as type "list" and fills the approver picker.
        LaborDataManager.getInstance().getTeacherList(this, "list");

    }

    @Override
    public void onError(String msg, String type) {
        // Errors from the list request or the submit request only show a toast.
        showToast(msg);
    }

    @Override
    public void onSuccess(Object object, String type) {
        if ("list".equals(type)) {
            List<TeacherListBean> lists = (List<TeacherListBean>) object;
            // The picker labels each entry by its "userName" field; choosing one stores the whole
            // bean so its userId can be sent.
            wpUser.dialog.setData(lists, "userName");
            wpUser.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String type, Object object) {
                    if ("1".equals(type)) {
                        user = (TeacherListBean) object;
                        wpUser.setText(user.getUserName());

                    }
                }
            });


        } else if ("start".equals(type)) {
            showToast("申请成功");
            setResult(RESULT_OK);
            finish();
        }
    }


    @OnClick({R.id.btn_sub})
    public void onViewClicked() {
        // Checks run in order and stop at the first failure: an attached application file, wage,
        // work unit and post, family members, resume, then an approver.
        if (pickFile.getData() == null || pickFile.getData().size() == 0) {
            showToast("请上传入会申请书");
            return;
        }

        if (TextUtils.isEmpty(getTv(etWage))) {
            showToast("请输入工资");
            return;
        }

        if (TextUtils.isEmpty(getTv(etPostman))) {
            showToast("请输入工作单位及职务");
            return;
        }

        if (TextUtils.isEmpty(getTv(etFamily))) {
            showToast("请输入家庭主要成员及其工作岗位");
            return;
        }

        if (TextUtils.isEmpty(getTv(etSelf))) {
            showToast("请输入个人简历");
            return;
        }

        // Requires both a chosen bean and non-empty picker text.
        if (user == null || TextUtils.isEmpty(wpUser.getText())) {
            showToast("请选择审批人");
            return;
        }

        JSONObject bean = new JSONObject();
        // The approver's userId goes under "uids"; the rest of the bean copies the visible labels
        // and inputs.
        bean.put("uids", user.getUserId());
        bean.put("applyUser", getTv(tvName));
        bean.put("gender", getTv(tvSex));
        bean.put("applyDate", getTv(tvTime));
        bean.put("contact", getTv(tvTel));
        bean.put("national", getTv(tvNational));
        bean.put("dateBirth", getTv(tvBirth));
        bean.put("nativePlace", getTv(tvNativePlace));
        bean.put("educationBackground", getTv(tvEducation));
        bean.put("politicsStatus", getTv(tvPoliticsStatus));
        bean.put("homeAddress", getTv(tvAddress));
        bean.put("deptName", getTv(tvDept));
        bean.put("wage", getTv(etWage));
        bean.put("ocupertino", getTv(etPostman));
        bean.put("familyMembersAndTheirJobs", getTv(etFamily));
        bean.put("resume", getTv(etSelf));
        // urgency is true only when the urgency picker reads "是".
        bean.put("urgency", "是".equals(wpUrgency.getText()));
        // Account ids come from GT_Config.sysUser and are left out when it is null. resourceId
        // likewise needs the process map and is looked up under "laborUnionManagement".
        if(GT_Config.sysUser != null){
            bean.put("uid", GT_Config.sysUser.getId() );
            bean.put("userNumber", GT_Config.sysUser.getUserNumber() );
            bean.put("deptNumber", GT_Config.sysUser.getDeptNumber() );
        }

        if(GT_Config.procResourceIdMap != null){
            bean.put("resourceId", GT_Config.procResourceIdMap.get("laborUnionManagement"));
        }
        // Nothing is sent until the files upload; on an upload error only a toast appears and the
        // bean is not submitted.
        pickFile.upload(new OnSubscriber() {
            @Override
            public void onError(String message, String type) {
                showToast(message);
            }

            @Override
            public void onSuccess(Object object, String type) {
                String s = (String) object;
                // The upload result string becomes "accessory", then the bean is wrapped with the
                // SMS flag as the request body.
                bean.put("accessory", s);
                JSONObject object1 = new JSONObject();
                object1.put("bean", bean);
                object1.put("sendPhone", "是".equals(wpMsg.getText()));
                LaborDataManager.getInstance().startLabor(AddLaborActivity.this, "start", object1);
            }
        });
    }
}
