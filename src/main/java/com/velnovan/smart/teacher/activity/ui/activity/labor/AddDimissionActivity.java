/*
 * Shows a resignation request form for the signed-in teacher, with name and department taken from
 * GT_Config.sysTeacher, and sends it through DimissionDataManager. initView also requests the
 * office list, and that reply fills the position label that later goes into the request.
 * Submitting checks the time and explanation and stores the request in the shared obj field. It
 * then uploads the attachments: selected images first through UpFileDataManager when there are
 * any, then the FilePicker files. startLabor is called only after the last upload succeeds, and
 * each reply reaches onSuccess or onError tagged "office", "upImg" or "start".
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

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
import com.velnovan.smart.teacher.activity.db.bean.OfficeBean;
import com.velnovan.smart.teacher.activity.model.data.DimissionDataManager;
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

public class AddDimissionActivity extends BaseActivity {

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
    /**
     * Request payload built on each submit, holding a "bean" object and a "sendPhone" flag. The
     * upload callbacks read it back to add "accessory" before sending, so it must be set before
     * any upload starts.
     */
    private JSONObject obj;

    /**
     * Image paths delivered to onActivityResult; when the list is non-empty, submit uploads these
     * before the FilePicker files.
     */
    private List<String> mImagePaths;


    @Override
    protected int getLayoutId() {
        return R.layout.ac_add_dimission;
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void initView() {

        // Name and department are filled in only when a teacher profile is loaded; otherwise these
        // labels are left untouched.
        if(GT_Config.sysTeacher != null){
            SysTeacher teacherBean = GT_Config.sysTeacher;
            tvName.setText(teacherBean.getPersonName());
            tvDept.setText(teacherBean.getDeptName());
        }
        List<String> lists = new ArrayList<>();
        lists.add("是");
        lists.add("否");

        // Defaults the SMS choice to no, so sendPhone stays false unless the user picks yes.
        wpMsg.setText("否");

        wpMsg.dialog.setData(lists, "");
        wpMsg.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                // Only a callback of type "1" carries the chosen string; other types are ignored.
                if ("1".equals(type)) {
                    wpMsg.setText((String) object);

                }
            }
        });

        // The reply comes back to onSuccess with type "office".
        DimissionDataManager.getInstance().getOfficeList(this, "office");
    }

    @Override
    public void onError(String msg, String type) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object object, String type) {
        DialogUtils.cencelLoadingDialog();
        // A successful "start" returns RESULT_OK to the calling screen, then closes this one.
        if ("start".equals(type)) {
            showToast("申请成功");
            setResult(RESULT_OK);
            finish();
        } else if("upImg".equals(type)){//上传图片
            // The image upload returned its paths as one string; the FilePicker files are uploaded
            // next and their result is appended to it.
            String path = (String) object;
            pkFile.upload(new OnSubscriber() {
                @Override
                public void onError(String message, String type) {
                    showToast(message);
                }

                @Override
                public void onSuccess(Object object, String type) {
                    String s = (String) object;
                    String accessory;
                    // Joins the two results with exactly one comma: "a.jpg," plus "c.doc" gives
                    // "a.jpg,c.doc", and "a.jpg" plus "c.doc" gives the same.
                    if (path.endsWith(",")) {
                        accessory = path + s;
                    } else {
                        accessory = path + "," + s;
                    }
                    if (obj != null) {
                        JSONObject bean = obj.getJSONObject("bean");
                        if (bean != null) {
                            bean.put("accessory", accessory);
                        }
                    }
                    DimissionDataManager.getInstance().startLabor(AddDimissionActivity.this, "start", obj);
                }
            });
        }else if("office".equals(type)){
           // Only the first office entry is checked, and its position is shown only when its state
           // is "任职中". A null or empty list leaves the label unchanged.
           List<OfficeBean> list = (List<OfficeBean>) object;
            if(list!= null && list.size() > 0){
                OfficeBean bean = list.get(0);
                if(bean!= null && "任职中".equals( bean.getState())){
                    tvEndTime.setText( list.get(0).getPositionName());
                }
            }
        }
    }

    @OnClick({R.id.tv_time,  R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_time:
                OADialogUtils.showYYMMDDDialog(context, tvTime);
                break;

            case R.id.btn_sub:
                // Time and explanation are required; the first missing one stops submit with a
                // toast before any payload is built.
                if (TextUtils.isEmpty(getTv(tvTime))) {
                    showToast("请选择离职时间");
                    return;
                }

                if (TextUtils.isEmpty(getTv(etPostman))) {
                    showToast("请输入离职说明");
                    return;
                }

                JSONObject bean = new JSONObject();
                bean.put("dimissionTime", getTv(tvTime));
                bean.put("explains", getTv(etPostman));
                // The position comes from the label filled by the office reply, so it is empty if
                // that reply failed or did not match.
                bean.put("positionName", getTv(tvEndTime));
                if(GT_Config.sysTeacher != null){
                    SysTeacher teacherBean = GT_Config.sysTeacher;
                    bean.put("personName", teacherBean.getPersonName());
                    bean.put("deptName", teacherBean.getDeptName() );
                    bean.put("teacherId",teacherBean.getId() );
                }

                // resourceId is looked up under "teacherDimissionApplyRecord"; without the map the
                // field is left out.
                if(GT_Config.procResourceIdMap != null){
                    bean.put("resourceId", GT_Config.procResourceIdMap.get("teacherDimissionApplyRecord"));
                }
                // A fresh payload on each submit replaces the earlier one, so a retry starts
                // without an old accessory value.
                obj = new JSONObject();
                obj.put("bean", bean);
                obj.put("sendPhone", "是".equals(wpMsg.getText()));
                // 文件上传
                if (mImagePaths != null && mImagePaths.size() > 0) {
                    // Images go first; their reply arrives in onSuccess as "upImg", which then
                    // runs the FilePicker upload.
                    UpFileDataManager.getInstance().upFileList(context, mImagePaths, "upImg", this);
                } else {
                    // Without images, the FilePicker result alone becomes the accessory value.
                    pkFile.upload(new OnSubscriber() {
                        @Override
                        public void onError(String message, String type) {
                            showToast(message);
                        }

                        @Override
                        public void onSuccess(Object object, String type) {
                            String s = (String) object;

                            if (obj != null) {
                                JSONObject bean = obj.getJSONObject("bean");
                                if (bean != null) {
                                    bean.put("accessory", s);
                                }
                            }
                            DimissionDataManager.getInstance().startLabor(AddDimissionActivity.this, "start", obj);
                        }
                    });
                }

                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1 with RESULT_OK delivers the chosen images under "selectItems". They are
        // kept for submit and shown in the grid with deletion enabled.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 获取返回的图片列表
            mImagePaths = data.getStringArrayListExtra("selectItems");
            pickFile.setData(mImagePaths);
            pickFile.setDel(true);
        }
    }


}
