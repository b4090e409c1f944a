/*
 * Builds and submits a form for an official dispatch document. It prefills the applicant's name,
 * department, phone, department type and current time from global config, fills the fixed-choice
 * pickers locally, and loads the other picker lists asynchronously. Every server reply arrives in
 * onSuccess and is routed by the string tag sent with its request, so each request and its branch
 * must use the same tag. Picking a name fills the year picker, and picking a year fetches the last
 * number used for that name and year, which becomes the proposed next number. On submit the fields
 * are validated, the content and attachment files are uploaded in turn, and the approval process
 * is started.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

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
import com.velnovan.smart.teacher.activity.db.bean.DocNumberBean;
import com.velnovan.smart.teacher.activity.db.bean.TeacherListBean;
import com.velnovan.smart.teacher.activity.db.bean.oa.TemplateBean;
import com.velnovan.smart.teacher.activity.model.data.DocDataManager;
import com.velnovan.smart.teacher.activity.utils.WeekUtils;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.utils.ParseUtils;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class AddDocActivity extends BaseActivity {


    @BindView(R.id.wp_model)
    LableWheelPicker wpModel;
    @BindView(R.id.wp_name)
    LableWheelPicker wpName;
    @BindView(R.id.wp_year)
    LableWheelPicker wpYear;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_dept)
    EditText etDept;
    @BindView(R.id.wp_send_dept)
    LableWheelPicker wpSendDept;
    @BindView(R.id.wp_slow)
    LableWheelPicker wpSlow;
    @BindView(R.id.tv_dept_type)
    TextView tvDeptType;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_info)
    EditText etInfo;
    @BindView(R.id.wp_msg)
    LableWheelPicker wpMsg;
    @BindView(R.id.wp_urgency)
    LableWheelPicker wpUrgency;
    @BindView(R.id.wp_user)
    LableWheelPicker wpUser;
    @BindView(R.id.pick_file)
    FilePicker pickFile;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.pick_content)
    FilePicker pickContent;
    /**
     * Template chosen in the model picker; it stays null until the user picks one, and only then
     * does submit add the template fields.
     */
    private TemplateBean templateBean;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_doc;
    }

    @Override
    protected void initView() {
        // The fixed-choice pickers are set up first; the requests below fill the remaining pickers
        // when their replies reach onSuccess.
        initWp();
        // Prefill happens only when the global teacher profile exists; otherwise these fields keep
        // whatever the layout gives them.
        if (GT_Config.sysTeacher != null) {
            SysTeacher sysTeacher = GT_Config.sysTeacher;
            tvName.setText(sysTeacher.getPersonName());
            tvDept.setText(sysTeacher.getDeptName());
            etTel.setText(sysTeacher.getMobilePhone());
        }

        if (GT_Config.sysUser != null) {
            if (GT_Config.sysUser.getDept() != null) {
                tvDeptType.setText(GT_Config.sysUser.getDept().getDeptType());
            }
        }
        tvTime.setText(DateTimeUtils.getStringDate());
        // The content picker accepts only doc or docx files and at most one of them; submit
        // refuses to continue with none.
        pickContent.setSuffix(new String[]{"doc", "docx"});
        pickContent.setMax(1);
        // These requests are asynchronous. Each tag selects its branch in onSuccess, and each
        // branch handles its own reply without reading the others' results.
        DocDataManager.getInstance().getTemplateList(this, "templateList");
        DocDataManager.getInstance().getDeptList(this, "deptList");
        DocDataManager.getInstance().getNameList(this, "nameList");
        // The first dictionary value in this reply decides whether an approver must be chosen; see
        // the need branch.
        DocDataManager.getInstance().getDictionList(this, "need", "dispatchChoose");
    }

    /**
     * Approver chosen in the user picker; if it is still null at submit, no uids are sent.
     */
    private TeacherListBean user;


    /**
     * Sets up the pickers whose choices are fixed: six urgency levels for wpSlow, and one two-item
     * yes/no list shared by wpMsg and wpUrgency. Each callback copies the chosen item into its
     * picker only when the key is "1"; other keys are ignored.
     */
    private void initWp() {
        List<String> list = new ArrayList<>();
        list.add("平件");
        list.add("平急");
        list.add("急件");
        list.add("加急");
        list.add("特急");
        list.add("特提");
        wpSlow.dialog.setData(list, "");
        wpSlow.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object t) {
                if ("1".equals(key)) {
                    wpSlow.setText((String) t);
                }
            }
        });

        List<String> list1 = new ArrayList<>();
        list1.add("是");
        list1.add("否");
        // Both yes/no pickers start on the second item, so submit has a value for the urgency and
        // sendPhone flags even if they are never opened.
        wpMsg.setText("否");
        wpUrgency.setText("否");
        wpMsg.dialog.setData(list1, "");
        wpUrgency.dialog.setData(list1, "");


        wpMsg.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object t) {
                if ("1".equals(key)) {
                    wpMsg.setText((String) t);
                }
            }
        });
        wpUrgency.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object t) {
                if ("1".equals(key)) {
                    wpUrgency.setText((String) t);
                }
            }
        });
    }


    @Override
    protected void addListener() {

    }

    /**
     * A failed request only shows a toast, and the picker it would have filled gets no data.
     */
    @Override
    public void onError(String errorCode, String errormsg) {
        showToast(errorCode);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        if ("templateList".equals(tag)) {
            List<TemplateBean> beanList = (List<TemplateBean>) result;
            wpModel.dialog.setData(beanList, "templateName");
            wpModel.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String key, Object t) {
                    if ("1".equals(key)) {
                        // Kept in a field because submit reads its id, content and type as well as
                        // the name.
                        templateBean = (TemplateBean) t;
                        wpModel.setText(templateBean.getTemplateName());
                    }
                }
            });
        } else if ("deptList".equals(tag)) {
            List<Dictionary> beanList = (List<Dictionary>) result;
            wpSendDept.dialog.setData(beanList, "dataValue");
            wpSendDept.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String key, Object t) {
                    if ("1".equals(key)) {
                        Dictionary dictionary = (Dictionary) t;
                        wpSendDept.setText(dictionary.getDataValue());
                    }
                }
            });
        } else if ("nameList".equals(tag)) {
            List<Dictionary> beanList = (List<Dictionary>) result;
            wpName.dialog.setData(beanList, "dataValue");
            wpName.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String key, Object t) {
                    if ("1".equals(key)) {
                        Dictionary dictionary = (Dictionary) t;
                        wpName.setText(dictionary.getDataValue());
                        // The year picker gets data only once a name is chosen, and its callback
                        // is replaced on each name pick.
                        List<String> years = WeekUtils.getYearsList();
                        wpYear.dialog.setData(years, "");
                        wpYear.dialog.setT(new LibBaseCallback() {
                            @Override
                            public void callback(String key, Object t) {
                                if ("1".equals(key)) {
                                    wpYear.setText((String) t);
                                    // Asks for the numbers used for this name and year; the number
                                    // branch turns the first entry into the next number.
                                    DocDataManager.getInstance().getNumberrList(AddDocActivity.this, "number", wpName.getText(), wpYear.getText());
                                }
                            }
                        });
                    }
                }
            });
        } else if ("teacherList".equals(tag)) {
            List<TeacherListBean> list = (List<TeacherListBean>) result;
            wpUser.dialog.setData(list, "userName");
            wpUser.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String key, Object t) {
                    if ("1".equals(key)) {
                        user = (TeacherListBean) t;
                        wpUser.setText(user.getUserName());
                    }
                }
            });
        } else if ("need".equals(tag)) {
            List<Dictionary> list = (List<Dictionary>) result;
            // A null or empty reply hides the approver picker, and so does any first value other
            // than "1". Only "1" shows it and loads the teacher list, whose branch then fills the
            // picker.
            if (list != null && list.size() > 0) {
                String sta = list.get(0).getDataValue();
                if ("1".equals(sta)) {
                    wpUser.setVisibility(View.VISIBLE);
                    DocDataManager.getInstance().getTeacherList(this, "teacherList");
                } else {
                    wpUser.setVisibility(View.GONE);
                }
            } else {
                wpUser.setVisibility(View.GONE);
            }
        } else if ("number".equals(tag)) {
            List<DocNumberBean> list = (List<DocNumberBean>) result;
            if (list != null && list.size() > 0) {
                if (list.get(0) != null) {
                    // Proposes the next number: a stored 12 gives 13. If it parses to zero or
                    // less, or the list or its first entry is missing, the field is cleared so the
                    // user can type the number.
                    long s = ParseUtils.parseLong(list.get(0).getDispatchNumber());
                    if (s > 0) {
                        etNumber.setText(String.valueOf(s + 1));
                    } else {
                        etNumber.setText("");
                    }
                } else {
                    etNumber.setText("");
                }
            } else {
                etNumber.setText("");
            }
        } else if ("start".equals(tag)) {
            // The caller gets RESULT_OK, and the global refresh flag is set before the screen
            // closes.
            showToast("申请成功");
            setResult(RESULT_OK);
            GT_Config.IS_REFSH = true;
            finish();
        }
    }


    /**
     * Checks the required fields in a fixed order and stops at the first missing one with a toast;
     * number, info and phone are not checked. It then builds the request bean and hands off to the
     * chained uploads below.
     */
    @OnClick(R.id.btn_sub)
    public void onViewClicked() {
        if (TextUtils.isEmpty(wpModel.getText())) {
            showToast("请选择公文模板");
            return;
        }
        if (TextUtils.isEmpty(wpName.getText())) {
            showToast("请选择发文名称");
            return;
        }
        if (TextUtils.isEmpty(wpYear.getText())) {
            showToast("请选择发文年份");
            return;
        }
        if (TextUtils.isEmpty(getTv(etTitle))) {
            showToast("请输入发文标题");
            return;
        }
        if (TextUtils.isEmpty(getTv(etDept))) {
            showToast("请输入收文部门");
            return;
        }
        if (TextUtils.isEmpty(wpSendDept.getText())) {
            showToast("请选择发文部门");
            return;
        }
        if (TextUtils.isEmpty(wpSlow.getText())) {
            showToast("请选择急缓");
            return;
        }
        // The approver is required only when the need reply has made the picker visible.
        if (wpUser.getVisibility() == View.VISIBLE) {
            if (TextUtils.isEmpty(wpUser.getText())) {
                showToast("请选择审批人");
                return;
            }
        }
        if (pickContent.getData() == null || pickContent.getData().size() == 0) {
            showToast("请选择发文内容");
            return;
        }


        JSONObject bean = new JSONObject();
        bean.put("urgentSlow", wpSlow.getText());
        // Guarded because templateBean is set only through the model picker callback.
        if (templateBean != null) {
            bean.put("templateId", templateBean.getId());
            bean.put("templateName", templateBean.getTemplateName());
            bean.put("templateContent", templateBean.getTemplateContent());
            bean.put("templateType", templateBean.getTemplateType());
        }

        bean.put("dispatchDeptName", wpSendDept.getText());
        bean.put("dispatchYear", wpYear.getText());
        bean.put("dispatchNumber", getTv(etNumber));
        bean.put("dispatchName", wpName.getText());
        bean.put("documentName", getTv(etTitle));
        // Title and info are each sent under two keys, and the displayed time goes under both
        // dispatchDate and applyTime.
        bean.put("bussTitle", getTv(etTitle));
        bean.put("dispatchDate", getTv(tvTime));
        bean.put("applyTime", getTv(tvTime));
        bean.put("remark", getTv(etInfo));
        bean.put("approvalRemark", getTv(etInfo));
        bean.put("applyTelephone", getTv(etTel));
        // True only when the picker text equals the yes item; the default second item gives false.
        bean.put("urgency", "是".equals(wpUrgency.getText()));
        bean.put("deptType", getTv(tvDeptType));
        bean.put("sendTo", getTv(etDept));
        // resourceId is added only when the global process map exists, taking its inProcessRecord
        // entry.
        if (GT_Config.procResourceIdMap != null) {
            bean.put("resourceId", GT_Config.procResourceIdMap.get("inProcessRecord"));
        }
        if (user != null) {
            bean.put("uids", user.getUserId());
        }
        bean.put("applyPerson", getTv(tvName));
        if (GT_Config.sysUser != null) {
            bean.put("userNumber", GT_Config.sysUser.getUserNumber());
            bean.put("deptName", GT_Config.sysUser.getDeptName());
            bean.put("deptNumber", GT_Config.sysUser.getDeptNumber());
        }
        // Upload the document content first, then the attachments, then start the process
        pickContent.upload(new OnSubscriber() {
            @Override
            public void onError(String errorCode, String errorMsg) {
                showToast(errorCode);
            }

            @Override
            public void onSuccess(Object object, String tag) {
                // The content upload result is cast to String and stored as documentContent before
                // the attachments are uploaded.
                String content = (String) object;
                bean.put("documentContent", content);
                pickFile.upload(new OnSubscriber() {
                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        showToast(errorCode);
                    }

                    @Override
                    public void onSuccess(Object object, String tag) {
                        // The process starts only after both uploads succeed; if either fails, a
                        // toast is shown and nothing is sent.
                        String accessory = (String) object;
                        bean.put("accessory", accessory);

                        // The request wraps the bean together with the sendPhone flag, and its
                        // reply returns to onSuccess under the start tag.
                        JSONObject object1 = new JSONObject();
                        object1.put("sendPhone", "是".equals(wpMsg.getText()));
                        object1.put("bean", bean);
                        DocDataManager.getInstance().docStart(AddDocActivity.this, "start", object1);
                    }
                });
            }
        });

    }

}
