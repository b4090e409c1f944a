/*
 * Fills a labor-union application form from the cached user and teacher profiles, loads the branch
 * list and the teacher's positions, and posts the form through LaborManager.creatLibor under the
 * tag "creat". initView creates the shared CreatLaborENtity and starts both list requests, whose
 * results arrive in onSuccess and are told apart by tag. A file pick in onActivityResult uploads
 * the files at once and stores the returned ids as accessory. The branch picker stores its choice
 * in selectedBranch. btn1 validates the inputs, copies the profile fields and form values into the
 * entity, and submits it. It also downloads an application template.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.model.CreatLaborENtity;
import com.velnovan.smart.teacher.activity.model.LaborManager;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.velnovan.smart.teacher.activity.widget.LabeTeacherTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableEditText;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.service.DownLoadHelper;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.ProDialog;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class CreatLaborActivity extends BaseActivity {
    /**
     * Intent extra key under which the picked files come back in onActivityResult.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.ctv_act_user)
    LabeTextView ctvActUser;
    @BindView(R.id.ctv_act_deptment)
    LabeTextView ctvActDeptment;
    @BindView(R.id.ctv_act_sex)
    LabeTextView ctvActSex;
    @BindView(R.id.ctv_act_mz)
    LabeTextView ctvActMz;
    @BindView(R.id.ctv_act_csrq)
    LabeTextView ctvActCsrq;
    @BindView(R.id.ctv_act_xl)
    LabeTextView ctvActXl;
    @BindView(R.id.ctv_act_zzmm)
    LabeTextView ctvActZzmm;
    @BindView(R.id.ctv_act_jg)
    LableEditText ctvActJg;
    @BindView(R.id.ctv_act_jtdz)
    LableEditText ctvActJtdz;
    @BindView(R.id.ctv_act_zw)
    LabeTeacherTextView ctvActZw;
    @BindView(R.id.ctv_act_gzdw)
    LabeTextView ctvActGzdw;
    @BindView(R.id.ctv_act_time)
    LabeTextView ctvActTime;
    @BindView(R.id.ctv_act_sqsmb)
    LabeTextView ctvActSqsmb;
    @BindView(R.id.ctv_act_gz)
    LableEditText ctvActGz;
    @BindView(R.id.et_aba_task_jtcygz)
    ContainsEmojiEditText etAbaTaskJtcygz;
    @BindView(R.id.et_aba_task_desc)
    ContainsEmojiEditText etAbaTaskDesc;
    @BindView(R.id.img_pick)
    FilePicker imgPick;
    @BindView(R.id.lb_et_sfjzwc)
    LableWheelPicker lbEtSfjzwc;
    @BindView(R.id.btn_aba_btn)
    Button btnAbaBtn;
    /**
     * The user and teacher profiles are read once in initView, and btn1 reads them again at
     * submit.
     */
    private SysUser user;
    private SysTeacher teacher;
    /**
     * Created in initView and filled in three places: initView, the accessory upload callback, and
     * btn1.
     */
    private CreatLaborENtity creatLaborENtity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_creat_labor;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {
        // procResourceIdMap is read here without a null check, so it must be populated before this
        // screen opens.
        String resourceId = GT_Config.procResourceIdMap.get("laborUnionManagement");
        creatLaborENtity = new CreatLaborENtity();
        creatLaborENtity.setResourceId(resourceId);
        user = GT_Config.sysUser;
        teacher = GT_Config.sysTeacher;

        // Nation, birth date, education, politics and gender are shown read-only. Native place and
        // home address go into editable fields, and the values there are what gets submitted.
        if (teacher != null) {
            ctvActMz.setRightText(teacher.getNation());
            ctvActCsrq.setRightText(teacher.getBirthDate());
            ctvActXl.setRightText(teacher.getEducation());
            ctvActZzmm.setRightText(teacher.getPoliticalOutlook());
            ctvActJg.setText(teacher.getNativePlace());
            ctvActJtdz.setText(teacher.getHouseholdAddress());
            //性别
            ctvActSex.setRightText(teacher.getGender());
        }

        if (user != null) {
            ctvActUser.setRightText(user.getRealName());
            // applyUser starts as the real name. btn1 later overwrites it with the user number
            // when a user is present.
            creatLaborENtity.setApplyUser(user.getRealName());
            if (user.getDept() != null) {
                ctvActDeptment.setRightText(user.getDept().getDeptName());
                ctvActGzdw.setRightText(user.getDept().getDeptName());
                creatLaborENtity.setDeptName(user.getDept().getDeptName());
                creatLaborENtity.setDeptNumber(user.getDept().getDeptNumber());
            }
            creatLaborENtity.setUserNumber(user.getUserNumber());
            creatLaborENtity.setUid(user.getId());
        }

        // This label acts as the template download link and is handled in btn1.
        ctvActSqsmb.setRightText("下载");

        // The timestamp is fixed when the screen opens and is later sent as applyDate in the form
        // "yyyy-MM-dd HH:mm:ss".
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String str = formatter.format(curDate);
        ctvActTime.setRightText(str);

        // Both requests report to this activity's onSuccess and onError, and the tags passed here
        // select the branch to run.
        LaborManager.getInstance().laborUnionBranch(this, "laborUnionBranch", 1, this);
        LaborManager.getInstance().teacherTakeOffice(this, "teacherTakeOffice", 1, this);
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // For "uploadimg", only an empty id triggers a toast. A non-empty id changes nothing here.
        if (TextUtils.equals("uploadimg", tag)) {//上传图片
            String id = (String) data;
            if (TextUtils.isEmpty(id)) {
                LKToastUtil.showToastShort("图片上传失败！");
                return;
            }
        } else if (TextUtils.equals("creat", tag)) {//提交
            // After a successful submit, any registered refresh callback is told to reload before
            // the screen closes.
            DialogUtils.cencelLoadingDialog();
            LKToastUtil.showToastShort("已提交成功");
            RefreshDataInterface dataInterface = RefreshDataUtil.getInstance().getRefreshData();
            if (dataInterface != null) {
                dataInterface.refreshData();
            }
            finish();
        } else if ("laborUnionBranch".equals(tag)) {//分工会
            // The picker lists branches by their "branchName". The chosen JSON object is kept
            // whole so btn1 can read its id and head name.
            List<JSONObject> branch = (List<JSONObject>) data;
            lbEtSfjzwc.dialog.setData(branch, "branchName");
            lbEtSfjzwc.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String flag, Object o) {
                    selectedBranch = (JSONObject) o;
                    lbEtSfjzwc.setText(selectedBranch.getString("branchName"));
                }
            });
        } else if ("teacherTakeOffice".equals(tag)) {//教职工任职

            List<JSONObject> branch = (List<JSONObject>) data;
            // A HashSet shows each position name once, in no fixed order: for example, positions
            // ["Head","Teacher","Head"] display as "Head,Teacher" or "Teacher,Head".
            Set<String> branchNames = new HashSet<>();
            if (branch != null && branch.size() > 0) {
                for (JSONObject obj : branch) {
                    branchNames.add(obj.getString("positionName"));
                }
                if (branchNames.size() > 0) {
                    String join = TextUtils.join(",", branchNames);
                    ctvActZw.setRightText(join);
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every RESULT_OK result is treated as a file pick, whatever the request code. The upload
        // starts immediately, and accessory is set only when its callback returns.
        if (resultCode == Activity.RESULT_OK) {
            ArrayList file = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (file != null) {
                imgPick.setData(file);
                imgPick.upload(new OnSubscriber() {
                    @Override
                    public void onError(String msg, String flag) {
                        showToast(msg);
                    }

                    @Override
                    public void onSuccess(Object result, String flag) {
                        String str = (String) result;
                        creatLaborENtity.setAccessory(str);
                    }
                });
            }

        }


    }


    @OnClick({R.id.btn_aba_btn, R.id.ctv_act_sqsmb})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.btn_aba_btn:
                //提交
                if (TextUtils.isEmpty(ctvActGz.getText())) {
                    LKToastUtil.showToastShort("请输入工资");
                    return;
                }
                if (TextUtils.isEmpty(ctvActJg.getText())) {
                    LKToastUtil.showToastShort("请输入籍贯");
                    return;
                }
                if (TextUtils.isEmpty(ctvActJtdz.getText())) {
                    LKToastUtil.showToastShort("请输入家庭地址");
                    return;
                }
                if (TextUtils.isEmpty(etAbaTaskJtcygz.getText())) {
                    LKToastUtil.showToastShort("请输入家庭成员及工作岗位");
                    return;
                }
                if (TextUtils.isEmpty(etAbaTaskDesc.getText())) {
                    LKToastUtil.showToastShort("请输入家庭成员及工作岗位");
                    return;
                }
                if (TextUtils.isEmpty(lbEtSfjzwc.getText())) {
                    LKToastUtil.showToastShort("请选择分工会名称");
                    return;
                }
                // When a user exists, the displayed name placed in applyUser is replaced by the
                // user number.
                creatLaborENtity.setApplyUser(ctvActUser.getRightText());
                if (user != null) {
                    creatLaborENtity.setUid(user.getId());
                    creatLaborENtity.setApplyUser(user.getUserNumber());
                    if (user.getDept() != null) {
                        creatLaborENtity.setDeptNumber(user.getDept().getDeptNumber());
                        creatLaborENtity.setDeptName(user.getDept().getDeptName());
                        //部门
                        creatLaborENtity.setWorkCompany(user.getDept().getDeptName());
                        //部门编号
                        creatLaborENtity.setWorkCompanyNo(user.getDept().getDeptNumber());
                    }
                }
                // Every field from here on, including the branch details, is set only when a
                // teacher profile is cached.
                if (teacher != null) {
                    creatLaborENtity.setGender(teacher.getGender());
                    //工号
                    creatLaborENtity.setFacultyNo(teacher.getFacultyNo());
                    //身份证
                    creatLaborENtity.setIdentityNo(teacher.getIdentityNo());
                    // applyDate is the timestamp shown since the screen opened, not the time of
                    // this click.
                    creatLaborENtity.setApplyDate(ctvActTime.getRightText());
                    //联系电话
                    creatLaborENtity.setContact(teacher.getMobilePhone());
                    //民族
                    creatLaborENtity.setNational(teacher.getNation());
                    //出生日期
                    creatLaborENtity.setDateBirth(teacher.getBirthDate());
                    creatLaborENtity.setNativePlace(ctvActJg.getText());
                    creatLaborENtity.setEducationBackground(teacher.getEducation());
                    //工资
                    creatLaborENtity.setWage(ctvActGz.getText());
                    //政治面貌
                    creatLaborENtity.setPoliticsStatus(teacher.getPoliticalOutlook());
                    //任职
                    creatLaborENtity.setPosition(ctvActZw.getRightText());

                    //家庭住址
                    creatLaborENtity.setHomeAddress(ctvActJtdz.getText());
                    //家庭及工作岗位
                    creatLaborENtity.setFamilyMembersAndTheirJobs(""+etAbaTaskJtcygz.getText());
                    //个人简介
                    creatLaborENtity.setResume(""+etAbaTaskDesc.getText());
                    //分工会
                    creatLaborENtity.setBranchId(selectedBranch.getString("id"));
                    //分工会名称
                    creatLaborENtity.setBranchName(selectedBranch.getString("branchName"));
                    //会长名字
                    creatLaborENtity.setHeadName(selectedBranch.getString("headName"));
                }

                // The dialog is closed in onError or in the "creat" success branch.
                DialogUtils.showLoadingDialog(context, "正在提交..");

                JSONObject obj = new JSONObject();
                // The entity is sent under the "bean" key, the same wrapper the
                // positive-application request uses.
                obj.put("bean", creatLaborENtity);
                LaborManager.getInstance().creatLibor(this, obj, this, "creat");
                break;
            case R.id.ctv_act_sqsmb:
                // The template URL is built for the "oa" module, and the response is saved locally
                // as "super.doc".
                String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "laborUnionApply/downloadTemplate");

                downloadApk(httpReqUrl);

                break;
        }
    }

    /**
     * The progress dialog follows the download listener: onProgress updates the percent, and it is
     * dismissed on finish or failure.
     */
    private void downloadApk(String url) {
        final ProDialog proDialog = new ProDialog(context);
        proDialog.show();
        DownLoadHelper.downLoadFile(context, url, "super.doc", new DownLoadHelper.DownloadListener() {
            @Override
            public void onFinishDownload(String fileName, File file) {
                LogUtil.i(file.getPath());
                proDialog.dismiss();
                showToast("下载成功!");
            }

            @Override
            public void onProgress(String fileName, int percent) {
                proDialog.setProgress(percent);
            }

            @Override
            public void onFail(String fileName, String error) {
                proDialog.dismiss();
                showToast(error);
            }
        });
    }

    /**
     * Null until the user picks a branch in lbEtSfjzwc.
     */
    private JSONObject selectedBranch;

}
