/*
 * Form screen that gathers the details of a received official document, checks them and starts a
 * receipt request through DocDataManager.receiptStart. initView fills in the applicant's name and
 * department from the global GT_Config teacher and user, limits the file picker to pdf, and
 * requests the "need" dictionary. Every asynchronous result comes back to onSuccess and is told
 * apart by its tag. A "need" value of "1" shows the user picker and loads the teacher list.
 * Submitting builds the shared bean, uploads the chosen images first if there are any, then
 * uploads the document file. The "start" result sets RESULT_OK and finishes the screen.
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
import com.velnovan.smart.teacher.activity.model.data.UpFileDataManager;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 公文新增
 */

public class AddReceiptActivity extends BaseActivity {
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_unit)
    EditText etUnit;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.wp_security)
    LableWheelPicker wpSecurity;
    @BindView(R.id.wp_slow)
    LableWheelPicker wpSlow;
    @BindView(R.id.tv_dept_type)
    TextView tvDeptType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.wp_msg)
    LableWheelPicker wpMsg;
    @BindView(R.id.wp_urgency)
    LableWheelPicker wpUrgency;
    @BindView(R.id.pick_img)
    ImageGridSelPicker pickImg;
    @BindView(R.id.pick_file)
    FilePicker pickFile;
    @BindView(R.id.wp_user)
    LableWheelPicker wpUser;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Teacher picked in wpUser; it stays null until the picker confirms a choice, and submit adds
     * "uids" only when it is set.
     */
    private TeacherListBean user;
    /**
     * Image paths from onActivityResult; when the list is non-empty, submit uploads them before
     * the document file.
     */
    private List<String> mImagePaths;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_receipt;
    }

    @Override
    protected void initView() {
        initWp();
        // Without a loaded teacher, the name and department stay blank, so applyPerson is sent as
        // empty text.
        if (GT_Config.sysTeacher != null) {
            SysTeacher teacher = GT_Config.sysTeacher;
            tvName.setText(teacher.getPersonName());
            tvDept.setText(teacher.getDeptName());
        }
        if (GT_Config.sysUser != null && GT_Config.sysUser.getDept() != null) {
            tvDeptType.setText(GT_Config.sysUser.getDept().getDeptType());
        }
        // Only pdf files can be picked, and submit needs at least one of them.
        pickFile.setSuffix(new String[]{"pdf"});
        // This activity is the callback, so the answer arrives in onSuccess with tag "need" and
        // decides whether wpUser is shown.
        DocDataManager.getInstance().getDictionList(this, "need", "receiptChoose");
    }

    /**
     * Fills each wheel picker with fixed choices. Each callback writes the chosen string into its
     * picker only when the status argument is "1"; any other status leaves the text as it is.
     */
    private void initWp() {
        List<String> slows = new ArrayList<>();
        slows.add("平件");
        slows.add("平急");
        slows.add("急件");
        slows.add("加急");
        slows.add("特急");
        slows.add("特提");
        wpSlow.dialog.setData(slows, "");
        wpSlow.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String o, Object o2) {
                if ("1".equals(o)) {
                    wpSlow.setText((String) o2);
                }
            }
        });
        List<String> securitys = new ArrayList<>();
        securitys.add("普通公文");
        securitys.add("秘密公文");
        securitys.add("机密公文");
        securitys.add("绝密公文");
        securitys.add("不予公开");
        securitys.add("内部文件");
        wpSecurity.dialog.setData(securitys, "");
        wpSecurity.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String o, Object o2) {
                if ("1".equals(o)) {
                    wpSecurity.setText((String) o2);
                }
            }
        });
        List<String> rems = new ArrayList<>();
        rems.add("是");
        rems.add("否");
        // Message and urgency start as "否", so they are never empty. Submit maps "是" to true and
        // anything else to false. Security and slow start empty, so submit refuses until both are
        // chosen.
        wpMsg.setText("否");
        wpUrgency.setText("否");
        wpMsg.dialog.setData(rems, "");
        wpUrgency.dialog.setData(rems, "");
        wpMsg.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String o, Object o2) {
                if ("1".equals(o)) {
                    wpMsg.setText((String) o2);
                }
            }
        });
        wpUrgency.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String o, Object o2) {
                if ("1".equals(o)) {
                    wpUrgency.setText((String) o2);
                }
            }
        });
    }

    @Override
    protected void addListener() {
        // The date dialog writes the picked date into tvTime, which submit requires to be
        // non-empty.
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OADialogUtils.showYYMMDDDialog(context, tvTime);
            }
        });
    }

    @Override
    public void onError(String s, String tag) {
        // Every failed request closes the loading dialog and shows its message, whatever the tag.
        DialogUtils.cencelLoadingDialog();
        showToast(s);
    }

    @Override
    public void onSuccess(Object o, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("teacherList".equals(tag)) {
            // The list comes from getTeacherList; picking an entry stores the whole bean in user
            // and shows its user name.
            List<TeacherListBean> users = (List<TeacherListBean>) o;
            wpUser.dialog.setData(users, "userName");
            wpUser.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String o, Object o2) {
                    if ("1".equals(o)) {
                        user = (TeacherListBean) o2;
                        wpUser.setText(user.getUserName());
                    }
                }
            });
        } else if ("need".equals(tag)) {
            List<Dictionary> needEvt = (List<Dictionary>) o;
            // Only the first dictionary entry counts: "1" shows the picker and fetches teachers.
            // Any other value, or a null or empty list, hides it, so "uids" is then never sent.
            if (needEvt != null && needEvt.size() > 0) {
                Dictionary dic = needEvt.get(0);
                if ("1".equals(dic.getDataValue())) {
                    wpUser.setVisibility(View.VISIBLE);
                    DocDataManager.getInstance().getTeacherList(AddReceiptActivity.this, "teacherList");
                } else {
                    wpUser.setVisibility(View.GONE);
                }
            } else {
                wpUser.setVisibility(View.GONE);
            }
        } else if ("start".equals(tag)) {
            showToast("申请成功");
            // Sets the global refresh flag before finishing, after RESULT_OK has been returned to
            // the caller.
            setResult(RESULT_OK);
            GT_Config.IS_REFSH = true;
            finish();
        } else if ("upImg".equals(tag)) {
            // The image upload result is a single string stored as "accessory". The document
            // upload then runs exactly as in the no-image branch, and a failure there only shows a
            // toast.
            String url = (String) o;
            bean.put("accessory", url);
            pickFile.upload(new OnSubscriber() {
                @Override
                public void onError(String s, String s1) {
                    showToast(s);
                }

                @Override
                public void onSuccess(Object o, String s) {
                    String link = (String) o;
                    bean.put("documentContent", link);
                    JSONObject param = new JSONObject();
                    // sendPhone is true only when the message picker reads "是"; the bean is nested
                    // under "bean".
                    param.put("sendPhone", "是".equals(wpMsg.getText()));
                    param.put("bean", bean);
                    DocDataManager.getInstance().receiptStart(AddReceiptActivity.this, "start", param);
                }
            });
        }
    }

    /**
     * Shared between submit and the upload callbacks; each submit replaces it with a new object,
     * and callbacks write into whatever object the field holds when they run.
     */
    private JSONObject bean;

    /**
     * Checks run in order (title, date, security, urgency level, at least one file); the first
     * failure shows a toast and stops the submit.
     */
    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        if (TextUtils.isEmpty(getTv(etTitle))) {
            showToast("请输入公文标题");
            return;
        }
        if (TextUtils.isEmpty(getTv(tvTime))) {
            showToast("请选择来文日期");
            return;
        }
        if (TextUtils.isEmpty(wpSecurity.getText())) {
            showToast("请选择密级");
            return;
        }
        if (TextUtils.isEmpty(wpSlow.getText())) {
            showToast("请选择急缓");
            return;
        }
        if (pickFile.getData() == null || pickFile.getData().size() == 0) {
            showToast("请选择发文内容");
            return;
        }
        bean = new JSONObject();
        bean.put("applyPerson", getTv(tvName));
        bean.put("approvalRemark", getTv(etInfo));
        bean.put("bussTitle", getTv(etTitle));
        // Department number and name are added only when a teacher is loaded; deptType comes from
        // the label filled in initView.
        if (GT_Config.sysTeacher != null) {
            SysTeacher teacher = GT_Config.sysTeacher;
            bean.put("deptNumber", teacher.getDeptNumber());
            bean.put("deptName", teacher.getDeptName());
        }
        if (GT_Config.sysUser != null) {
            bean.put("userNumber", GT_Config.sysUser.getUserNumber());
        }
        bean.put("deptType", getTv(tvDeptType));
        bean.put("dispatchDate", getTv(tvTime));
        bean.put("dispatchDeptName", getTv(etUnit));
        // The title goes in both bussTitle and documentName, and etInfo feeds both approvalRemark
        // and remark.
        bean.put("documentName", getTv(etTitle));
        bean.put("documentReceivedNumber", getTv(etNumber));
        bean.put("remark", getTv(etInfo));
        bean.put("securityClassification", wpSecurity.getText());
        bean.put("urgentSlow", wpSlow.getText());
        if (user != null) {
            bean.put("uids", user.getUserId());
        }
        // resourceId comes from the "receiptApply" entry and is left out only when the whole map
        // is null.
        if (GT_Config.procResourceIdMap != null) {
            bean.put("resourceId", GT_Config.procResourceIdMap.get("receiptApply"));
        }
        bean.put("urgency", "是".equals(wpUrgency.getText()));
        if (mImagePaths != null && mImagePaths.size() > 0) {
            // The result returns to onSuccess with tag "upImg", which adds "accessory" and then
            // uploads the pdf.
            UpFileDataManager.getInstance().upFileList(context, mImagePaths, "upImg", this);
        } else {
            // With no images, the pdf upload starts at once, and its link becomes documentContent
            // for the start request.
            pickFile.upload(new OnSubscriber() {
                @Override
                public void onError(String s, String s1) {
                    showToast(s);
                }

                @Override
                public void onSuccess(Object o, String s) {
                    String link = (String) o;
                    bean.put("documentContent", link);
                    JSONObject param = new JSONObject();
                    param.put("sendPhone", "是".equals(wpMsg.getText()));
                    param.put("bean", bean);
                    DocDataManager.getInstance().receiptStart(AddReceiptActivity.this, "start", param);
                }
            });
        }
    }

    /**
     * 获取图片选择回调
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is used; the "selectItems" list replaces any earlier
        // selection and is shown with delete enabled.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                mImagePaths = data.getStringArrayListExtra("selectItems");
                pickImg.setData(mImagePaths);
                pickImg.setDel(true);
            }
        }
    }
}
