/*
 * A form screen for filing a request: it fills in the applicant's name, department, phone and
 * current time, then asynchronously loads two dictionary lists. Every async result returns through
 * onSuccess or onError, routed by the flag string passed with the request ("askType", "askChoose",
 * "teacherList", "start"). The "askChoose" result decides whether an approver picker is shown; if
 * it is, the teacher list is loaded to fill it, and the chosen teacher is kept in the user field.
 * Submitting validates the form, uploads attachments, then posts the JSON request, and the "start"
 * success closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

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
import com.velnovan.smart.teacher.activity.db.bean.TeacherListBean;
import com.velnovan.smart.teacher.activity.model.data.DocDataManager;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddAskActivity extends BaseActivity {
    /**
     * Extra key under which onActivityResult reads the picked file list.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_type)
    TextView etType;
    @BindView(R.id.wp_security)
    LableWheelPicker wpSecurity;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.wp_msg)
    LableWheelPicker wpMsg;
    @BindView(R.id.wp_user)
    LableWheelPicker wpUser;
    @BindView(R.id.pick_file)
    FilePicker pickFile;
    @BindView(R.id.btn_sub)
    Button btnSub;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_ask;
    }

    @Override
    protected void initView() {
        initWp();
        // Name, department and phone are prefilled only when a teacher profile is loaded;
        // otherwise those fields stay empty and are sent as empty text.
        if (GT_Config.sysTeacher != null) {
            SysTeacher teacher = GT_Config.sysTeacher;
            tvName.setText(teacher.getPersonName());
            tvDept.setText(teacher.getDeptName());
            etTel.setText(teacher.getMobilePhone());
        }
        tvTime.setText(DateTimeUtils.getStringDate());
        if (GT_Config.sysUser != null) {
            GT_Config.sysUser.getDept();
        }


        // This activity is the callback for both requests, and each flag comes back unchanged so
        // onSuccess can tell the two results apart.
        DocDataManager.getInstance().getDictionList(this, "askType", "askType");
        DocDataManager.getInstance().getDictionList(this, "askChoose", "askChoose");
    }

    private void initWp() {
        List date = new ArrayList();
        date.add("是");
        date.add("否");
        // The default is "否", so if the user picks nothing, sendPhone is later sent as false.
        wpMsg.setText("否");
        wpMsg.dialog.setData(date, "");
        wpMsg.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String data, Object obj1) {
                // Only a callback whose data is "1" updates the label, and obj1 is then the picked
                // item; all other codes are ignored.
                if ("1".equals(data)) {
                    wpMsg.setText((String) obj1);
                }
            }
        });

    }

    @Override
    public void onError(String error, String flag) {
        // Failures of every flag are handled the same way: the loading dialog closes and the
        // message is shown.
        DialogUtils.cencelLoadingDialog();
        showToast(error);
    }

    @Override
    public void onSuccess(Object data, String flag) {
        DialogUtils.cencelLoadingDialog();
        if ("askType".equals(flag)) {
            List<Dictionary> listData = (List) data;
            // Items are listed by their dataValue field, and the chosen value becomes the label
            // that is later sent as askType.
            wpSecurity.dialog.setData(listData, "dataValue");
            wpSecurity.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String data, Object obj1) {
                    if ("1".equals(data)) {
                        Dictionary dictionary = (Dictionary) obj1;
                        wpSecurity.setText(dictionary.getDataValue());
                    }
                }
            });

        } else if ("askChoose".equals(flag)) {
            /**
             * 字典值为1时显示并加载审批人选择，否则隐藏
             * */
            List<Dictionary> listData = (List) data;
            // Only the first entry is read, and a value of "1" shows the approver picker and loads
            // the teacher list. A null list, an empty list or any other value hides it, which also
            // skips the approver check on submit.
            if (listData != null && listData.size() > 0) {
                String value = listData.get(0).getDataValue();
                if ("1".equals(value)) {
                    wpUser.setVisibility(View.VISIBLE);
                    DocDataManager.getInstance().getTeacherList(this, "teacherList");
                } else {
                    wpUser.setVisibility(View.GONE);
                }

            } else {
                wpUser.setVisibility(View.GONE);
            }

        } else if ("teacherList".equals(flag)) {
            /**
             * 人员列表渲染
             * */
            List<TeacherListBean> listData = (List) data;
            wpUser.dialog.setData(listData, "userName");
            wpUser.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String data, Object obj1) {
                    if ("1".equals(data)) {
                        // The pick is kept in a field so that submit can send its user id as
                        // departmentUid; it stays null until a teacher is chosen.
                        user = (TeacherListBean) obj1;
                        wpUser.setText(user.getUserName());
                    }
                }
            });

        } else if ("start".equals(flag)) {
            showToast("申请成功");
            setResult(RESULT_OK);
            // A global flag that tells other screens to reload their data.
            GT_Config.IS_REFSH = true;
            finish();
        }
    }

    private TeacherListBean user;

    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        /**
         * 提交
         * */
        if (TextUtils.isEmpty(getTv(etTitle))) {
            showToast("请输入请示名称");
            return;
        }
        if (TextUtils.isEmpty(wpSecurity.getText())) {
            showToast("请选择请示类型");
            return;
        }
        if (TextUtils.isEmpty(getTv(etInfo))) {
            showToast("请输入请示内容");
            return;
        }

        // An approver is required only while the picker is visible, which means the "askChoose"
        // value was "1".
        if (wpUser.getVisibility() == View.VISIBLE && TextUtils.isEmpty(wpUser.getText())) {
            showToast("请选择审批人");
            return;
        }
        JSONObject bean = new JSONObject();
        // The title also goes out as askName; applyUser carries the applicant's number, which
        // 我的请示 filters on, and realName the name.
        bean.put("bussTitle", getTv(etTitle));
        bean.put("askName", getTv(etTitle));
        bean.put("applyUser", GT_Config.sysUser.getUserNumber());
        bean.put("realName", getTv(tvName));
        bean.put("applyDept", getTv(tvDept));
        if (GT_Config.sysTeacher != null) {
            bean.put("applyDeptNumber", GT_Config.sysTeacher.getDeptNumber());
        }
        if (user != null) {
            bean.put("departmentUid", user.getUserId());
        }
        bean.put("applyTime", getTv(tvTime));
        bean.put("askType", wpSecurity.getText());
        bean.put("telephone", getTv(etTel));
        bean.put("askContent", getTv(etInfo));
        if (GT_Config.procResourceIdMap!= null) {
            bean.put("resourceId", GT_Config.procResourceIdMap.get("askManage"));
        }


        // The request is posted only after the upload succeeds, and the string the upload returns
        // is stored as accessory. If the upload fails, only a toast is shown and nothing is
        // submitted.
        pickFile.upload(new OnSubscriber() {
            @Override
            public void onError(String error, String flag) {
                showToast(error);
            }

            @Override
            public void onSuccess(Object data, String flag) {
                String str = (String) data;
                bean.put("accessory", str);
                JSONObject obj = new JSONObject();
                // sendPhone is true only when the message picker reads "是".
                obj.put("sendPhone", "是".equals(wpMsg.getText()));
                obj.put("bean", bean);
                DocDataManager.getInstance().askStart(AddAskActivity.this, "start", obj);
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any RESULT_OK that carries the file-list extra replaces the picker's data, whatever the
        // requestCode.
        if (resultCode == RESULT_OK) {
            ArrayList list = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (list != null) {
                /**
                 * 附件或者图片
                 * */
                pickFile.setData(list);

            }

        }
    }
}
