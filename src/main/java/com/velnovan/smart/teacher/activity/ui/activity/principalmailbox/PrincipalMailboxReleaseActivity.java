/*
 * Collects a letter for the principal's mailbox, checks it, and submits it as a JSON object
 * through RepairDataManager. initView asks for the business-type dictionary and pre-fills the
 * anonymity choices, the sender's name and phone, and the current time. Every async result,
 * whether dictionary, upload or save, comes back to onSuccess or onError, which tell them apart by
 * the request tag. Picked images and files arrive through onActivityResult and are uploaded, and
 * the ids returned are kept in imgId and fileId. On submit, btnSub validates the form, buildQuery
 * fills bean with the fields and ids, and subApply sends it with tag "save"; a successful save
 * closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.LeagueAddManager;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.widget.TitleView;
import lib.goaltall.core.widget.filepicker.FilePicker;

//校长信箱-我的发布-》发布
public class PrincipalMailboxReleaseActivity extends BaseActivity {

    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.ir_edit_name)
    LableEditText irEditName; //信件标题

    @BindView(R.id.ir_edit_yw_type)
    LableWheelPicker irEditYwType; //业务类型

    @BindView(R.id.ir_edit_yw_anonymous)
    LableWheelPicker irEditYwAnonymous; //是否匿名

    @BindView(R.id.ir_edit_classroom_no)
    LableEditText irEditClassroomNo; //发起人

    @BindView(R.id.ir_edit_tel)
    LableEditText irEditTel; //联系方式

    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView irEditClassroomSqtime; //申请日期

    @BindView(R.id.ir_edit_classroom)
    LabeTextView irEditClassroom;

    @BindView(R.id.ir_edit_if_content)
    EditText irEditIfContent; //信件内容

    @BindView(R.id.ir_edit_leave_school_ins)
    EditText irEditLeaveSchoolIns; //出校须知

    @BindView(R.id.ll_edit_leave_school_ins)
    LinearLayout llEditLeaveSchoolIns; //出校须知底部线

    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;

    @BindView(R.id.fp_aet_add_file)
    FilePicker fpAetAddFile;

    @BindView(R.id.iv_wrg_xz)
    ImageView ivWrgXz;

    @BindView(R.id.tv_wrg_xz)
    TextView tvWrgXz;

    @BindView(R.id.btn_ir)
    Button btnIr;

    /**
     * Anonymity options offered in the wheel picker; the chosen string itself is sent as the
     * "anonymity" value.
     */
    private List<String> smsSel = new ArrayList<>();

    /**
     * Request body reused across submit attempts; buildQuery overwrites every key on each call.
     */
    private JSONObject bean = new JSONObject();
    /**
     * Id returned by the last successful image upload; null until one succeeds.
     */
    private String imgId;
    /**
     * Id returned by the last successful file upload; null until one succeeds.
     */
    private String fileId;

    @Override
    protected int getLayoutId() {
        return R.layout.principal_mailbox_release_main;
    }

    @Override
    protected void initView() {
        // The result comes back to onSuccess under tag "principalMailboxType", which then loads
        // the business-type picker.
        RepairDataManager.getInstance().getTypeList(context, "principalMailboxType", "principalMailboxType", this);

        smsSel.add("是");
        smsSel.add("否");
        initSelectionCriteria(irEditYwAnonymous, smsSel);
        // With no teacher loaded, name and phone stay blank and btnSub blocks submission until the
        // user types them.
        if (GT_Config.sysTeacher != null) {
            irEditClassroomNo.setText(GT_Config.sysTeacher.getPersonName());
            irEditTel.setText(GT_Config.sysTeacher.getMobilePhone());
        }
        // The apply time is fixed when the screen is built, not when the user submits.
        irEditClassroomSqtime.setRightText(LKDateTimeUtil.getCurrentDateTime());
    }

    public void initData() {

    }


    /**
     * Loads the options into the picker's dialog and registers a callback that writes the chosen
     * string back into the matching picker, chosen by view id; any other id is ignored.
     */
    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> list) {
        lableWheelPicker.dialog.setData(list, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                switch (lableWheelPicker.getId()){
                    case R.id.ir_edit_yw_anonymous:
                        irEditYwAnonymous.setText((String) o);
                        break;
                    case R.id.ir_edit_yw_type:
                        irEditYwType.setText((String) o);
                        break;
                }
            }
        });
    }

    /**
     * Checks the required fields in order and stops at the first empty one with its own toast;
     * attachments are optional; the confirmation image must be selected.
     */
    public void btnSub(View view) {
        if (TextUtils.isEmpty(irEditName.getText())) {
            showToast("请输入信件名称");
            return;
        }
        if (TextUtils.isEmpty(irEditYwType.getText())) {
            showToast("请选择业务类型");
            return;
        }
        if (TextUtils.isEmpty(irEditYwAnonymous.getText())) {
            showToast("请选择是否匿名");
            return;
        }
        if (TextUtils.isEmpty(irEditClassroomNo.getText())) {
            showToast("请输入发起人");
            return;
        }
        if (TextUtils.isEmpty(irEditTel.getText())) {
            showToast("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(irEditIfContent.getText())) {
            showToast("请输入信件内容");
            return;
        }

        // The selected state is toggled by the click listener set in addListener.
        if (!ivWrgXz.isSelected()) {
            showToast("请确认所述信息真实有效");
            return;
        }
        buildQuery();
    }

    private void buildQuery() {
        // Without a logged-in user this returns quietly: no toast and no request.
        if (GT_Config.sysUser == null) {
            return;
        }
        bean.put("letterName", irEditName.getText());
        bean.put("businessType", irEditYwType.getText());
        bean.put("anonymity", irEditYwAnonymous.getText());
        bean.put("uid", GT_Config.sysUser.getId());
        bean.put("realName", irEditClassroomNo.getText());
        bean.put("contact", irEditTel.getText());
        bean.put("applyTime", irEditClassroomSqtime.getRightText());
        bean.put("letterContent", irEditIfContent.getText());
        // Example: imgId "a" and fileId "b" give "a,b"; only imgId "a" gives "a"; only fileId "b"
        // gives "b".
        if (!TextUtils.isEmpty(imgId) && !TextUtils.isEmpty(fileId)) {
            bean.put("accessory", imgId + "," + fileId);
        } else if (TextUtils.isEmpty(fileId)) {
            bean.put("accessory", imgId);
        } else {
            bean.put("accessory", fileId);
        }

        subApply();
    }

    public void subApply() {
        // The loading dialog is closed by onSuccess or onError when the response arrives.
        DialogUtils.showLoadingDialog(context, "加载中...");
        RepairDataManager.getInstance().principalMailboxApply(context, bean, this, "save");
    }


    @Override
    protected void addListener() {
        // Acts as a checkbox by flipping the view's selected state, which btnSub requires before
        // it submits.
        ivWrgXz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ivWrgXz.isSelected()) {
                    ivWrgXz.setSelected(false);
                } else {
                    ivWrgXz.setSelected(true);
                }
            }
        });
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
    }

    @Override
    public void onError(String msg, String resquest) {
        // Closes the loading dialog for any failed request, whatever its tag.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object t, String resquest) {
        DialogUtils.cencelLoadingDialog();
        // These tags match the ones passed to the upload, save and dictionary calls in this class.
        if ("upImg".equals(resquest)) {
            showToast("图片上传成功!");
            // A later image upload replaces this id, so only the latest upload's id is submitted.
            imgId = (String) t;
        } else if ("upFile".equals(resquest)) {
            showToast("文件上传成功!");
            fileId = (String) t;
        } else if ("save".equals(resquest)) {
            showToast("提交成功!");
            finish();
        } else if ("principalMailboxType".equals(resquest)) {
            // Each dictionary entry becomes its data value; a null or empty list leaves the type
            // picker without options.
            List<Dictionary> list = (List<Dictionary>) t;
            if (list != null && list.size() > 0) {
                List<String> strings = new ArrayList<>();
                for (Dictionary dictionary : list) {
                    strings.add(dictionary.getDataValue());
                }
                initSelectionCriteria(irEditYwType, strings);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // No data means nothing was picked, so neither the pickers nor the ids change.
        if (data == null) {
            return;
        }
        // Image results are known by request code; any other request that returns RESULT_OK is
        // handled as a file pick.
        if (requestCode == REQUEST_SELECT_IMAGES_CODE) {
            ArrayList<String> tiles = data.getStringArrayListExtra("selectItems");
            imgPick.setData(tiles);
            imgPick.setDel(true);
            // The whole image grid is uploaded under tag "upImg", and only when it holds at least
            // one image.
            if (imgPick.getListdata() != null && imgPick.getListdata().size() > 0) {
                DialogUtils.showLoadingDialog(context, "加载中...");
                LeagueAddManager.getInstance().upFile(context, imgPick.getListdata(), this, "upImg");
            }

        } else if (resultCode == Activity.RESULT_OK) {
            ArrayList list = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (list != null) {
                fpAetAddFile.setData(list);
                DialogUtils.showLoadingDialog(context, "加载中...");
                RepairDataManager.getInstance().uploadFile(context, fpAetAddFile.getPaths(), this, "upFile");
            }
        }
    }

    /**
     * Intent extra key under which the picked file list is read in onActivityResult.
     */
    public final static String RESULT_PICK_FILE = "ResultPickFILE";
    public final static int REQUEST_SELECT_IMAGES_CODE = 0x01;
}
