/*
 * Shows the signed-in teacher's name, department and probation end date, and collects a date, an
 * explanation, an SMS yes/no choice and attachments, then submits them through
 * PositiveDataManager.startLabor under the tag "start". Clicking submit validates the form and
 * builds the request body in the shared field obj. If images were picked, UpFileDataManager
 * uploads them first and its result comes back to onSuccess with the tag "upImg". The FilePicker
 * files are then uploaded, their ids are merged into bean.accessory, and the request is sent.
 * Success on "start" closes the screen with RESULT_OK.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.app.Activity;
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
import com.velnovan.smart.teacher.activity.model.data.PositiveDataManager;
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
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 转正页面
 * **/
public class AddPositiveActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_postman)
    EditText etPostman;
    @BindView(R.id.wp_msg)
    LableWheelPicker wpMsg;
    @BindView(R.id.pick_file)
    ImageGridSelPicker pickFile;
    @BindView(R.id.btn_sub)
    Button btnSub;
    @BindView(R.id.pk_file)
    FilePicker pkFile;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_positive;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {

        // The header fields stay blank when no teacher profile is cached in GT_Config.
        if (GT_Config.sysTeacher != null) {//获取个人信息
            SysTeacher teache = GT_Config.sysTeacher;
            tvName.setText(teache.getPersonName());
            tvDept.setText(teache.getDeptName());
            tvEndTime.setText(teache.getProbationOverTime());
        }

        //短信提醒
        List<String> msgDa = new ArrayList<>();
        msgDa.add("是");
        msgDa.add("否");
        // Defaults to "否" (no), so sendPhone is sent as false unless the user picks "是".
        wpMsg.setText("否");
        wpMsg.dialog.setData(msgDa, "");
        wpMsg.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flag, Object o) {
                // Only flag "1" counts as a selection; any other flag leaves the label unchanged.
                if ("1".equals(flag)) {
                    String ms = (String) o;
                    wpMsg.setText(ms);
                }

            }
        });

    }

    @Override
    public void onError(String msg, String tag) {
        // Both the image upload and the final submit report failures here, so the loading dialog
        // is cleared and the message is shown whichever request failed.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        // The "start" tag comes from startLabor. RESULT_OK lets the calling screen know an
        // application was created.
        if ("start".equals(tag)) {//申请
            showToast("申请成功");
            setResult(Activity.RESULT_OK);
            finish();
        } else if ("upImg".equals(tag)) {//上传图片
            // Holds the comma-separated ids of the uploaded images, which are merged below with
            // the FilePicker result.
            String ids = (String) data;

            pkFile.upload(new OnSubscriber() {
                @Override
                public void onError(String msg, String flag) {
                    showToast(msg);
                }

                @Override
                public void onSuccess(Object result, String flag) {
                    String s = (String) result;
                    String accessory;
                    // Keeps exactly one separator between the two id lists: ids "a,b" with s "c"
                    // gives "a,b,c", and ids "a," with s "c" gives "a,c".
                    if (ids.endsWith(",")) {
                        accessory = ids + s;
                    } else {
                        accessory = ids + "," + s;
                    }
                    // obj is built in onViewClicked before any upload starts, so this sees the
                    // body from the latest submit click.
                    if (obj != null) {
                        JSONObject bean = obj.getJSONObject("bean");
                        if (bean != null) {
                            bean.put("accessory", accessory);
                        }
                    }
                    PositiveDataManager.getInstance().startLabor(AddPositiveActivity.this, "start", obj);

                }
            });
        }
    }

    /**
     * The request body shared between the submit handler and the asynchronous upload callbacks. It
     * is replaced on each submit click.
     */
    private JSONObject obj;

    @OnClick({R.id.tv_time, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                // The chosen date is written into tvTime, and the submit handler reads it back
                // from there.
                OADialogUtils.showYYMMDDDialog(context, tvTime);
                break;
            case R.id.btn_sub:
                //提交
                String time = getTv(tvTime);
                // Fields are checked in order and the first empty one stops the submit with a
                // toast.
                if (TextUtils.isEmpty(time)) {
                    showToast("请选择转正时间");
                    return;
                }

                String alter = getTv(etPostman);
                if (TextUtils.isEmpty(alter)) {
                    showToast("请输入转正说明");
                    return;
                }


                JSONObject formalStaffTime = new JSONObject();
                formalStaffTime.put("formalStaffTime", getTv(tvTime));
                formalStaffTime.put("explains", getTv(etPostman));
                // The probation end date is taken from the displayed text, so it is empty when no
                // teacher profile was loaded.
                formalStaffTime.put("probationOverTime", getTv(tvEndTime));
                if (GT_Config.sysTeacher != null) {
                    SysTeacher teacher = GT_Config.sysTeacher;
                    formalStaffTime.put("personName", teacher.getPersonName());
                    formalStaffTime.put("deptName", teacher.getDeptName());
                    formalStaffTime.put("teacherId", teacher.getId());
                }

                //resourceId
                if (GT_Config.procResourceIdMap != null) {
                    formalStaffTime.put("resourceId", GT_Config.procResourceIdMap.get("teacherFormalStaffApplyRecord"));
                }

                obj = new JSONObject();
                obj.put("bean", formalStaffTime);
                // sendPhone is true only when the picker label reads exactly "是".
                obj.put("sendPhone", "是".equals(wpMsg.getText()));

                // With picked images, the chain continues in onSuccess under "upImg". Otherwise
                // only the FilePicker files are uploaded, and accessory gets their result alone.
                if (mImagePaths != null && mImagePaths.size() > 0) {
                    //其他图片
                    UpFileDataManager.getInstance().upFileList(context, mImagePaths, "upImg", this);
                } else {
                    pkFile.upload(new OnSubscriber() {
                        @Override
                        public void onError(String msg, String flag) {
                            showToast(msg);
                        }

                        @Override
                        public void onSuccess(Object result, String flag) {
                            String s = (String) result;
                            if (obj != null) {
                                JSONObject bean = obj.getJSONObject("bean");
                                if (bean != null) {
                                    bean.put("accessory", s);
                                }
                            }
                            PositiveDataManager.getInstance().startLabor(AddPositiveActivity.this, "start", obj);
                        }
                    });
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 delivers selected image paths under "selectItems". They replace
            // mImagePaths and are shown in the grid with deletion enabled.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    mImagePaths = data.getStringArrayListExtra("selectItems");
                    pickFile.setData(mImagePaths);
                    pickFile.setDel(true);
                }
                break;
        }
    }

    /**
     * Null until a request-code-1 result arrives. The submit handler then skips the image upload
     * step.
     */
    private List<String> mImagePaths; //文件路径

}
