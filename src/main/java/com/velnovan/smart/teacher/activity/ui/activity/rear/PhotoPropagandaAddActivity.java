/*
 * Collects a publicity photography application form, validates it, turns it into a JSON request on
 * the PhotoPropagandaImpl model and submits it through the presenter. init binds the views, has
 * the model build its option lists and then fills the applicant fields and the wheel pickers from
 * the signed-in user and those lists. On submit, btnSub validates and calls buildQuery. With
 * attachments it sets model flag 4 and fetches, and the "upOk" result in hideLoading then calls
 * subApply. Without attachments it goes straight to subApply, which fetches with flag 3. The flag
 * set on the shared model before each fetch also picks the loading text in showLoading.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.real.PhotoPropagandaImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;

public class PhotoPropagandaAddActivity extends GTBaseActivity implements ILibView {

    private String TAG = "PhotoPropagandaActivity";

    /**
     * Each of these views is assigned when ButterKnife.bind runs in init, so none can be used
     * before then.
     */
    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_link)
    LableEditText sLink;
    @BindView(R.id.s_photo_way)
    LableWheelPicker sPhotoWay;
    @BindView(R.id.s_photo_format)
    LableWheelPicker sPhotoFormat;
    @BindView(R.id.s_img_outformat)
    LableWheelPicker sPhotooutFormat;
    @BindView(R.id.s_video_outformat)
    LableWheelPicker sVideoFormat;
    @BindView(R.id.s_activity_local)
    LableEditText sActivityLocal;

    @BindView(R.id.s_start)
    LableDatePicker sStart;
    @BindView(R.id.s_end)
    LableDatePicker sEnd;

    @BindView(R.id.s_outuser)
    LableEditText sOutUser;
    @BindView(R.id.s_content)
    EditText sContent;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;

    //是否发短信
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;


    /**
     * Copied from GT_Config.sysUser in initUsre and left null when there is no global user, in
     * which case buildQuery leaves out applyName, realName and deptName.
     */
    SysUser user;
    /**
     * Built in createPresenter and shared with the presenter; it carries the request bean, the
     * image list and the flag chosen before each fetch.
     */
    PhotoPropagandaImpl photoPropagandaImpl;


    /**
     * Assigns photoPropagandaImpl before handing it to the presenter, so init and the click
     * handlers can use it without a null check.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        photoPropagandaImpl = new PhotoPropagandaImpl();
        return new ILibPresenter<>(photoPropagandaImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.rear_photo_propaganda_add);
    }

    /**
     * The order matters: bind first so the fields are set, then buildData so the option lists
     * exist before initUsre passes them to the picker dialogs.
     */
    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("宣传摄影申请", 1, 0);
        photoPropagandaImpl.buildData();
        initUsre();
    }


    /**
     * Shows a dialog only for flag 3 (submitting) or flag 4 (uploading attachments); any other
     * flag shows nothing.
     */
    @Override
    public void showLoading() {
        if (photoPropagandaImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(PhotoPropagandaAddActivity.this, "提交数据...");
        }
        if (photoPropagandaImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(PhotoPropagandaAddActivity.this, "上传附件...");
        }

    }

    /**
     * "err" and "upErr" close the dialog and show the message. "upOk" leaves the dialog open and
     * moves on to the submit step. "subok" sets the global GT_Config.IS_REFSH flag, shows the
     * message and closes the screen. Any other code is ignored.
     */
    @Override
    public void hideLoading(String i, String s, List<?> list) {

        if ("err".equals(i)) {
            DialogUtils.cencelLoadingDialog();
            toast(s);
        } else if ("upOk".equals(i)) {
            subApply();
        } else if ("upErr".equals(i)) {
            DialogUtils.cencelLoadingDialog();
            toast(s);
        } else if ("subok".equals(i)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast(s);
            finish();
        }

    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * Checks the required fields in order and stops at the first failure with a message.
     * Applicant, department, contact, photo format, both output formats and the outside contact
     * person are not checked here.
     */
    @OnClick(R.id.btn_sub)
    public void btnSub() {

        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入活动主题");
            return;
        }
        if (TextUtils.isEmpty(sPhotoWay.getText())) {
            toast("请选择摄影类型");
            return;
        }
        if (TextUtils.isEmpty(sActivityLocal.getText())) {
            toast("请输入活动地点");
            return;
        }

        if (TextUtils.isEmpty(sStart.getText())) {
            toast("请选择开始时间");
            return;
        }
        if (TextUtils.isEmpty(sEnd.getText())) {
            toast("请选择结束时间");
            return;
        }

        // Rejects picking the same day for start and end. The padding below would otherwise let
        // that day pass, since 00:00:00 is earlier than 23:59:59 on the same day.
        if (sStart.getText().equals(sEnd.getText().toLowerCase()) ) {
            toast("结束时间必须大于开始时间");
            return;
        }

        // Start is padded to the beginning of its day and end to the close of its day, then both
        // are parsed with the yyyyMMDDHHmmss pattern; for example, an end day one day before the
        // start gives an end value 1 second below the start, so the range is rejected.
        String stim = sStart.getText() + " 00:00:00";
        String etim = sEnd.getText() + " 23:59:59";

       if(DateTimeUtils.converStringToLong(stim,DateTimeUtils.yyyyMMDDHHmmss)>=DateTimeUtils.converStringToLong(etim,DateTimeUtils.yyyyMMDDHHmmss))
        {
            toast("结束时间必须大于开始时间");
            return;
        }

        if (TextUtils.isEmpty(sContent.getText().toString())) {
            toast("请输入活动内容");
            return;
        }

        // The bean is built before branching because both the upload path and the direct submit
        // path need it on the model.
        buildQuery();

        // Attachments are uploaded only when the grid holds more than one entry; with zero or one
        // entry the form is submitted directly.
        if (fileList.getListdata() != null && fileList.getListdata().size() > 1) {
            photoPropagandaImpl.setImgList(fileList.getListdata());
            photoPropagandaImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            subApply();
        }

    }


    /**
     * Builds the request body: form values go under "bean", and the SMS choice is a sibling
     * "sendPhone" key; dates get the same day-start and day-end padding used in validation.
     */
    private void buildQuery() {

        JSONObject bean = new JSONObject();
        bean.put("activityTheme", sName.getText());
        if (user != null) {
            bean.put("applyName", user.getUserNumber());
            bean.put("realName", sApplyUser.getText());
            bean.put("deptName", sApplyDept.getText());
        }
        bean.put("contactWay", sLink.getText());
        bean.put("photoWay", sPhotoWay.getText());
        bean.put("photoForma", sPhotoFormat.getText());
        bean.put("imageOutputFormat", sPhotooutFormat.getText());
        bean.put("videoOutputForma", sVideoFormat.getText());
        bean.put("activityLocation", sActivityLocal.getText());
        bean.put("activityStartTime", sStart.getText() + " 00:00:00");
        bean.put("activityEndTime", sEnd.getText() + " 23:59:59");
        bean.put("activityLeader", sOutUser.getText());
        bean.put("activityContent", sContent.getText().toString());

        JSONObject json = new JSONObject();
        json.put("bean", bean);
        // "sendPhone" is the string "true" only when the SMS picker text ends with 是 ("yes");
        // initUsre starts it at 否 ("no").
        json.put("sendPhone", isSms.getText().endsWith("是") ? "true" : "false");
        photoPropagandaImpl.setBean(json);
    }

    /**
     * Reached either directly from btnSub or from hideLoading after "upOk"; it sets the image list
     * again and uses flag 3 so showLoading shows the submit text.
     */
    public void subApply() {
        photoPropagandaImpl.setImgList(fileList.getListdata());
        photoPropagandaImpl.setFlg(3);
        iLibPresenter.fetch();

    }

    /**
     * Handles the image selection result for request code 1: it prints the chosen paths, replaces
     * the grid's data with them and turns on delete mode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //选择结果回调
            List<String> images = data.getStringArrayListExtra("selectItems");

            StringBuffer buffer = new StringBuffer();
            buffer.append("当前选中图片路径：\n\n");
            for (int i = 0; i < images.size(); i++) {
                buffer.append(images.get(i) + "\n\n");
            }

            System.out.println(buffer.toString());
            fileList.setData(images);
            fileList.setDel(true);
        }
    }


    /**
     * Prefills the applicant name, department (only when the user has one) and contact (only when
     * the mobile is non-empty). It then gives each picker dialog its option list from the model
     * and a callback that copies the selection into the picker only when the status is "1".
     */
    public void initUsre() {
        if (GT_Config.sysUser != null) {
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if (user.getDept() != null)
                sApplyDept.setText(user.getDept().getDeptName());
            if (!TextUtils.isEmpty(user.getMobile()))
                sLink.setText(user.getMobile());
        }

        sPhotoWay.dialog.setData(photoPropagandaImpl.getPhotoWay(), "");

        sPhotoWay.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("1".equals(s)) {
                    sPhotoWay.setText((String) o);
                }
            }
        });

        sPhotoFormat.dialog.setData(photoPropagandaImpl.getImgFormat(), "");

        sPhotoFormat.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("1".equals(s)) {
                    sPhotoFormat.setText((String) o);
                }
            }
        });


        sPhotooutFormat.dialog.setData(photoPropagandaImpl.getImgOUtFormat(), "");

        sPhotooutFormat.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("1".equals(s)) {
                    sPhotooutFormat.setText((String) o);
                }
            }
        });


        sVideoFormat.dialog.setData(photoPropagandaImpl.getVideoOUtFormat(), "");

        sVideoFormat.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("1".equals(s)) {
                    sVideoFormat.setText((String) o);
                }
            }
        });

        // Sets the default of 否 so that a form submitted without touching this picker sends
        // "false".
        isSms.setText("否");
        isSms.dialog.setData(photoPropagandaImpl.getSmsSel(), "");

        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if ("1".equals(s)) {
                    isSms.setText((String) o);
                }
            }
        });

    }
}
