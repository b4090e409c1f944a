/*
 * Collects a document submission form, uploads its files and starts an approval process through
 * MeetDataManager. initView fills the requester fields from the signed-in teacher, stamps the
 * current date and requests the template list and the department dictionary. Those answers reach
 * onSuccess under the flags "modelList" and "deptList" and fill the matching wheel pickers. On
 * submit, onViewClicked checks the required fields and builds a JSON bean. It then uploads the
 * body document and the attachment one after the other, and only after both succeed calls
 * docStart, whose answer returns under "start" and closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.app.Activity;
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
import com.velnovan.smart.teacher.activity.db.bean.MeetModelBean;
import com.velnovan.smart.teacher.activity.model.data.MeetDataManager;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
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

/**
 * MeetDataManager receives this activity together with a flag string for each request, and
 * onSuccess and onError branch on that same flag to tell which request answered.
 */
public class AddMeetActivity extends BaseActivity {

    @BindView(R.id.wp_model)
    LableWheelPicker wpModel;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.wp_name)
    LableWheelPicker wpName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.wp_msg)
    LableWheelPicker wpMsg;
    @BindView(R.id.wp_urgency)
    LableWheelPicker wpUrgency;

    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.pick_content)
    FilePicker pickContent;
    @BindView(R.id.pick_file)
    FilePicker pickFile;

    /**
     * The template picked in the template picker, set only by the callback registered in
     * onSuccess. Submit reads it for templateId and templateName and leaves both out of the
     * request while it is null.
     */
    MeetModelBean modelBean;

    @Override
    protected void initView() {
        initWp();
        // The body document picker accepts only doc and docx files, and at most one; submit
        // refuses to go on while it holds none.
        pickContent.setSuffix(new String[]{"doc", "docx"});
        pickContent.setMax(1);

        // Name, department and phone are prefilled only when a signed-in teacher is cached in
        // GT_Config, and otherwise stay empty; the phone stays editable and is sent as contactWay.
        if (GT_Config.sysTeacher != null) {
            SysTeacher sysTeacher = GT_Config.sysTeacher;
            tvName.setText(sysTeacher.getPersonName());
            tvDept.setText(sysTeacher.getDeptName());
            etTel.setText(sysTeacher.getMobilePhone());
        }

        // Defaults the issue date to today; tapping the field opens a date dialog, and whatever
        // text the field holds is sent as suedTime.
        tvTime.setText(DateTimeUtils.getStringDate());

        // One loading dialog covers both requests below, and every response handler dismisses it.
        DialogUtils.showLoadingDialog(context, "加载中...");
        MeetDataManager.getInstance().getModelList(this, "modelList");
        // The dictionary request is tagged "deptList" and passes the key "suedDeptName", the same
        // field name under which the chosen department is later sent.
        MeetDataManager.getInstance().getDictionList(this, "deptList", "suedDeptName");
    }

    /**
     * Both yes/no pickers share one two-item list and start at "否". At submit, wpUrgency becomes
     * the boolean urgency and wpMsg the boolean sendPhone, each true only when its text equals
     * "是".
     */
    private void initWp() {
        List<String> list = new ArrayList<>();
        list.add("是");
        list.add("否");
        wpMsg.setText("否");
        wpUrgency.setText("否");
        wpMsg.dialog.setData(list, "");
        wpUrgency.dialog.setData(list, "");
        wpMsg.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String b, Object msg) {
                // The picker reports "1" for a confirmed choice; any other code leaves the current
                // text unchanged.
                if ("1".equals(b)) {
                    wpMsg.setText((String) msg);
                }
            }
        });
        wpUrgency.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String b, Object msg) {
                if ("1".equals(b)) {
                    wpUrgency.setText((String) msg);
                }
            }
        });
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_meeting;
    }

    @Override
    public void onError(String data, String flg) {
        DialogUtils.cencelLoadingDialog();
        showToast(data);
    }

    @Override
    public void onSuccess(Object data, String flg) {
        DialogUtils.cencelLoadingDialog();
        // Departments are listed by each Dictionary's dataValue, and the picked value becomes the
        // picker text that submit sends as suedDeptName.
        if ("deptList".equals(flg)) {
            List<Dictionary> list = (List<Dictionary>) data;
            wpName.dialog.setData(list, "dataValue");
            wpName.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String b, Object msg) {
                    if ("1".equals(b)) {
                        Dictionary dictionary = (Dictionary) msg;
                        wpName.setText(dictionary.getDataValue());
                    }
                }
            });
        } else if ("modelList".equals(flg)) {
            // Templates are listed by templateName, and the whole picked bean is kept in modelBean
            // because submit also needs its id.
            List<MeetModelBean> list = (List<MeetModelBean>) data;
            wpModel.dialog.setData(list, "templateName");
            wpModel.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String b, Object msg) {
                    if ("1".equals(b)) {
                        modelBean = (MeetModelBean) msg;
                        wpModel.setText(modelBean.getTemplateName());
                    }
                }
            });
        } else if ("start".equals(flg)) {
            // A successful docStart returns RESULT_OK to the caller and sets the shared
            // GT_Config.IS_REFSH flag before closing.
            showToast("申请成功");
            setResult(Activity.RESULT_OK);
            GT_Config.IS_REFSH = true;
            finish();
        }
    }

    @OnClick({R.id.tv_time, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                OADialogUtils.showYYMMDDDialog(context, tvTime);
                break;
            case R.id.btn_sub:
                // Checks run in the order template, title, issuing department, body document, and
                // stop at the first failure with a toast, so an incomplete form uploads nothing.
                if (TextUtils.isEmpty(wpModel.getText())) {
                    showToast("请选择模板");
                    return;
                }
                if (TextUtils.isEmpty(getTv(etTitle))) {
                    showToast("请输入标题");
                    return;
                }
                if (TextUtils.isEmpty(wpName.getText())) {
                    showToast("请选择发文部门");
                    return;
                }
                if (pickContent.getData() == null || pickContent.getData().size() == 0) {
                    showToast("请选择发文内容");
                    return;
                }
                // The title is sent twice, as bussTitle and title. The user and department fields
                // come from GT_Config.sysUser and are omitted when no user is cached; deptType
                // also needs the user's dept.
                JSONObject bean = new JSONObject();
                bean.put("bussTitle", getTv(etTitle));
                bean.put("title", getTv(etTitle));
                bean.put("contactWay", getTv(etTel));
                if (GT_Config.sysUser != null) {
                    bean.put("userName", GT_Config.sysUser.getUserName());
                    bean.put("userNumber", GT_Config.sysUser.getUserNumber());
                    bean.put("deptName", GT_Config.sysUser.getDeptName());
                    bean.put("deptNumber", GT_Config.sysUser.getDeptNumber());
                }
                if (GT_Config.sysUser != null && GT_Config.sysUser.getDept() != null) {
                    bean.put("deptType", GT_Config.sysUser.getDept().getDeptType());
                }
                bean.put("postCode", getTv(etNumber));
                // resourceId is read from the shared process map under "minutesInProcessRecord"
                // and is omitted when the map is null.
                if (GT_Config.procResourceIdMap != null) {
                    bean.put("resourceId", GT_Config.procResourceIdMap.get("minutesInProcessRecord"));
                }
                bean.put("submitStatus", "已提交");
                bean.put("suedDeptName", wpName.getText());
                bean.put("suedTime", getTv(tvTime));
                if (modelBean != null) {
                    bean.put("templateId", modelBean.getId());
                    bean.put("templateName", modelBean.getTemplateName());
                }
                // For example, an urgency picker showing "是" puts true, and one showing "否" puts
                // false.
                bean.put("urgency", "是".equals(wpUrgency.getText()));
                // The uploads are chained: the body document goes first and its returned path is
                // stored as bodyContent, then the attachment upload starts, so the request is
                // built only once both paths exist.
                pickContent.upload(new OnSubscriber() {
                    @Override
                    public void onSuccess(Object o, String s) {
                        String path = (String) o;
                        bean.put("bodyContent", path);
                        // pickFile is not checked during validation, so submit goes ahead however
                        // many attachments it holds; its returned path is stored as accessory.
                        pickFile.upload(new OnSubscriber() {
                            @Override
                            public void onSuccess(Object o, String s) {
                                String path2 = (String) o;
                                bean.put("accessory", path2);
                                // The outer object wraps the form bean together with the sendPhone
                                // flag, and docStart answers under the flag "start".
                                JSONObject object = new JSONObject();
                                object.put("sendPhone", "是".equals(wpMsg.getText()));
                                object.put("bean", bean);
                                MeetDataManager.getInstance().docStart(AddMeetActivity.this, "start", object);
                            }

                            @Override
                            public void onError(String s, String s1) {
                                // A failed attachment upload only shows its message and nothing is
                                // submitted; pressing submit again repeats both uploads from the
                                // start.
                                showToast(s);
                            }
                        });
                    }

                    @Override
                    public void onError(String s, String s1) {
                        showToast(s);
                    }
                });

                break;
        }
    }

}
