/*
 * Lets the signed-in teacher review personal details, edit the phone number, attach a photo and
 * submit an information-collection record. initView fills the fields from GT_Config.sysTeacher and
 * requests any earlier record with the tag "list". Picking an image leads to onActivityResult,
 * which checks the format and size and uploads the image with the tag "upImg". The submit button
 * sends the collected fields with the tag "save". Every server reply comes back to onSuccess or
 * onError, and the replies are told apart by their tag.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.content.Intent;
import android.os.Bundle;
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

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.dialog.GatherDemoDialog;
import com.velnovan.smart.teacher.activity.lmpl.TaskManager;
import com.velnovan.smart.teacher.activity.utils.FileSizeUtil;
import com.lcw.library.imagepicker.ImagePicker;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lib.goaltall.core.base.ui.image.GlideLoader;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.SysTeacher;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.BitmapUtil;

/*
 * 教师信息采集
 */
public class GatherTeacherActivity extends BaseActivity {

 @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_student_no)
    TextView tvStudentNo;
    @BindView(R.id.tv_dept)
    TextView tvDept;
    @BindView(R.id.et_tel)
    EditText etTel;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_demo)
    TextView tvDemo;
    @BindView(R.id.iv_add_img)
    ImageView ivAddImg;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_edit_info)
    TextView tvEditInfo;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Compressed copy of the picked image; this is the file that is size-checked and uploaded.
     */
    private String path; //本地路径
    /**
     * Path returned by the image picker; it is shown in the image view once the upload succeeds.
     */
    private String localImgPath; //本地路径
    /**
     * File id returned by the upload, which is also stored in objectGather as "imgId".
     */
    private String imgPath; //服务器路径

    @Override
    protected void initView() {
        topTitle.setText("信息采集");
        // May be null. In that case the fields stay empty and the submitted record carries no
        // teacher details.
        teacher = GT_Config.sysTeacher;
        if (null != teacher) {
            tvName.setText(teacher.getPersonName());
            tvStudentNo.setText(teacher.getFacultyNo());
            tvDept.setText(teacher.getDeptName());
            etTel.setText(teacher.getMobilePhone());
            tvIdCard.setText(teacher.getIdentityNo());
        }
        TaskManager.getInstance().teacherInfoCollectionList(context, "list", this);
    }

    @Override
    protected void addListener() {
    }

    @OnClick({R.id.btn_sub, R.id.iv_add_img, R.id.tv_demo, R.id.top_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sub:
                // Only the phone number is checked here; the other values come from the teacher
                // record.
                if (TextUtils.isEmpty(getTv(etTel))) {
                    showToast("请输入联系方式");
                    return;
                }
                // Looked up under "informationAcquisition" and sent as "resourceId" even when the
                // teacher is null.
                String resourceId = GT_Config.procResourceIdMap.get("informationAcquisition");
                if (null != teacher) {
                    objectGather.put("uid", teacher.getId());
                    objectGather.put("realName", teacher.getPersonName());
                    objectGather.put("teacherNo", teacher.getFacultyNo());
                    objectGather.put("deptName", teacher.getDeptName());
                    objectGather.put("identityNo", teacher.getIdentityNo());
                    objectGather.put("mobilePhone", getTv(etTel));
                }
                objectGather.put("resourceId", resourceId);
                SysUser sysUser = GT_Config.sysUser;
                if (null != sysUser) {
                    objectGather.put("userNumber", sysUser.getUserNumber());
                }
                // The server receives the collected fields wrapped under the key "bean".
                JSONObject object = new JSONObject();
                object.put("bean", objectGather);
                // The loading dialog is closed again in onSuccess or onError.
                DialogUtils.showLoadingDialog(context, "加载中...");
                TaskManager.getInstance().teacherInfoCollection(context, "save", object, this);
                break;
            case R.id.tv_demo:
                new GatherDemoDialog(context).show();
                break;
            case R.id.iv_add_img:
                // Request code 100 here must match the check in onActivityResult. At most one
                // image can be picked.
                ImagePicker.getInstance()
                        .setTitle("选择图片")//设置标题
                        .showCamera(true)//设置是否显示拍照按钮
                        .showImage(true)//设置是否展示图片
                        .showVideo(false)//设置是否展示视频
                        .setMaxCount(1)//设置最大选择图片数目
                        .setImageLoader(new GlideLoader())//设置自定义图片加载器
                        .start(this, 100);//REQUEST_CODE 请求码

                break;
            case R.id.top_left:
                finish();
                break;
        }


    }


    private SysTeacher teacher;
    /**
     * Accumulates the fields to submit. "imgId" is added when an upload reply arrives and the rest
     * when submit is pressed, so a photo uploaded earlier stays in the record.
     */
    JSONObject objectGather = new JSONObject();


    @Override
    public void onError(String msg, String tag) {
        // Closes the dialog shown for an upload or submit. The reply to the initial list request
        // also arrives here, even though that request opens no dialog.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("upImg".equals(tag)) {
            // The upload result is cast to a String id. The preview then shows the local file
            // rather than the server copy.
            imgPath = (String) data;
            objectGather.put("imgId", imgPath);
            Glide.with(context)
                    .load(localImgPath)
                    .apply(new RequestOptions().centerCrop())
                    .into(ivAddImg);

        } else if ("save".equals(tag)) {
            showToast("提交成功!");
            finish();
        } else if ("list".equals(tag)) {
            // Only the first record is used. Its phone number replaces the one from the teacher
            // record, and its image, if any, is loaded from the "file_ser" service.
            List<JSONObject> list = (List<JSONObject>) data;
            if (null != list && list.size() > 0) {
                etTel.setText(list.get(0).getString("mobilePhone"));
                if (!TextUtils.isEmpty(list.get(0).getString("imgId"))) {
                    String resourceUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "download/" + list.get(0).getString("imgId"));
                    Glide.with(context)
                            .load(resourceUrl)
                            .apply(new RequestOptions().centerCrop())
                            .into(ivAddImg);
                }
            }

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teacher_gather;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick handler to the views through
        // GatherTeacherActivity_ViewBinding.
        ButterKnife.bind(this);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Other request codes and cancelled picks are ignored.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            List<String> strings = data.getStringArrayListExtra("selectItems");
            if (null != strings && strings.size() > 0) {
                localImgPath = strings.get(0);
                if (!TextUtils.isEmpty(localImgPath)) {
                    // The extension is compared without regard to case; only ".jpg" and ".jpeg"
                    // are accepted.
                    String lowerPath = localImgPath.toLowerCase(Locale.ROOT);
                    if (!lowerPath.endsWith(".jpg") && !lowerPath.endsWith(".jpeg")) {
                        showToast("上传图片格式必须为：jpg格式");
                        return;
                    } else {
                        // The picked image is compressed first. The compressed file is what must
                        // stay within the limit of 500, which the user is told is 500KB.
                        path = BitmapUtil.compressImage(localImgPath);
                        if (FileSizeUtil.getFileOrFilesSize(path, 2) > 500) {
                            showToast("上传图片不能大于500KB");
                            return;
                        }
                    }
                }
                // When the picked path is empty, the checks above are skipped and the upload uses
                // whatever value path already holds.
                DialogUtils.showLoadingDialog(context, "加载中...");
                List<SysFile> fileList = new ArrayList<>();
                SysFile file = new SysFile();
                file.setFileurl(path);
                fileList.add(file);
                // The reply comes back to onSuccess with the tag "upImg".
                TaskManager.getInstance().upFile(context, fileList, this, "upImg");

            }
        }
    }
}
