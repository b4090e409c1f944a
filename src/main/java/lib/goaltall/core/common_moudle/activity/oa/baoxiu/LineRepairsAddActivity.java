/*
 * Collects a repair request: three pickers filled from dictionary keys, text fields for position,
 * contact and phone, an optional appointment time, a fault description and images. On submit the
 * required fields are checked in order, written into one JSONObject and passed to LineRepairsImpl.
 * With flag 4 the model uploads the images first and reports "upOk" with their ids, after which
 * the same bean is submitted with flag 3. Otherwise flag 3 submits directly. A successful submit
 * sets the global refresh flag and closes the screen.
 */
package lib.goaltall.core.common_moudle.activity.oa.baoxiu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.model.oa.LineRepairsImpl;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 发起报修：校区、区域、类型取自字典，填位置、联系人、预约时间和故障描述，可附图片，提交即发起报修流程。
 */
public class LineRepairsAddActivity extends GTBaseActivity implements ILibView {

    LableWheelPicker sSchool;
    LableWheelPicker sArea;
    LableWheelPicker sType;
    LableEditText sPosition;
    LableEditText sUser;
    LableEditText sTel;
    LableDatePicker sTime;
    EditText sContent;
    ImageGridSelPicker imgPick;
    LineRepairsImpl lineRepairsImpl;
    /**
     * Request body kept across the two-step submit, so the photo ids from the upload can be added
     * before the second fetch.
     */
    JSONObject bean = new JSONObject();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        lineRepairsImpl = new LineRepairsImpl();
        return new ILibPresenter<ILibView>(lineRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_line_repair_add);
    }

    @Override
    protected void init() {
        initHead("发起报修", 1, 0);
        sSchool = (LableWheelPicker) findViewById(R.id.s_school);
        sArea = (LableWheelPicker) findViewById(R.id.s_area);
        sType = (LableWheelPicker) findViewById(R.id.s_type);
        sPosition = (LableEditText) findViewById(R.id.s_position);
        sUser = (LableEditText) findViewById(R.id.s_user);
        sTel = (LableEditText) findViewById(R.id.s_tel);
        sTime = (LableDatePicker) findViewById(R.id.s_time);
        sContent = (EditText) findViewById(R.id.s_content);
        imgPick = (ImageGridSelPicker) findViewById(R.id.img_pick);
        // Contact and phone default to the logged-in user when one is set; both stay editable.
        if (GT_Config.sysUser != null) {
            sUser.setText(GT_Config.sysUser.getRealName());
            sTel.setText(GT_Config.sysUser.getMobile());
        }
        dictionary(sSchool, "schoolType");
        dictionary(sArea, "guaranteeArea");
        dictionary(sType, "guaranteeType");
    }

    /**
     * 用字典 key 的各项填一个选择器
     */
    private void dictionary(final LableWheelPicker picker, String key) {
        // The picker's dialog reports a choice with action "1" and a Dictionary. Its dataValue
        // becomes the field text, and that text is what is later submitted.
        picker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String action, Object i) {
                if ("1".equals(action)) {
                    picker.setText(((Dictionary) i).getDataValue());
                }
            }
        });
        // Each picker gets its own ServiceUtils. Items arrive asynchronously, so until "ok" the
        // dialog has nothing to offer.
        ServiceUtils server = new ServiceUtils();
        server.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("ok".equals(type)) {
                    // "dataValue" names the field shown for each entry.
                    picker.dialog.setData((List<Dictionary>) object, "dataValue");
                }
            }
        });
        server.getDicTionList(context, key);
    }

    public void btnSub(View view) {
        // Fields are checked in this order and only the first empty one is reported; for example,
        // with school and area both empty only 请选择校区 is shown. The appointment time is not in the
        // list, so it may be empty.
        String[][] required = {{sSchool.getText(), "请选择校区"}, {sArea.getText(), "请选择报修区域"},
                {sType.getText(), "请选择报修类型"}, {sPosition.getText(), "请输入报修位置"},
                {sUser.getText(), "请输入联系人"}, {sTel.getText(), "请输入联系电话"},
                {sContent.getText().toString(), "请输入故障描述"}};
        for (String[] field : required) {
            if (TextUtils.isEmpty(field[0])) {
                toast(field[1]);
                return;
            }
        }
        bean.put("schoolType", sSchool.getText());
        bean.put("guaranteeArea", sArea.getText());
        bean.put("guaranteeType", sType.getText());
        bean.put("guaranteePosition", sPosition.getText());
        bean.put("realName", sUser.getText());
        bean.put("telephone", sTel.getText());
        bean.put("estimateTime", sTime.getText());
        bean.put("faultContent", sContent.getText().toString());
        lineRepairsImpl.setBean(bean);
        // The picker's list is handed to the model as the upload source.
        lineRepairsImpl.setImgList(imgPick.getListdata());
        // 有图片先上传，上传完成后再提交
        lineRepairsImpl.setFlg(imgPick.getListdata() != null && imgPick.getListdata().size() > 1 ? 4 : 3);
        // The fetch then either uploads (flag 4) or submits (flag 3). After an upload, hideLoading
        // repeats this call with flag 3.
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the image picker's result is handled: the chosen paths replace the grid's data and
        // deleting is turned on.
        if (requestCode == ImageGridSelPicker.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            imgPick.setData(images);
            imgPick.setDel(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // The current flag picks the dialog text, so an upload followed by a submit shows 上传附件...
        // and then 提交数据....
        DialogUtils.showLoadingDialog(context, lineRepairsImpl.getFlg() == 4 ? "上传附件..." : "提交数据...");
    }

    @Override
    public void hideLoading(String status, String msg, List<?> list) {
        // After an upload, msg carries the photo ids. The dialog stays open and the bean is
        // submitted with flag 3 in the same chain.
        if ("upOk".equals(status)) {
            bean.put("faultPhotos", msg);
            lineRepairsImpl.setFlg(3);
            iLibPresenter.fetch();
            return;
        }
        DialogUtils.cencelLoadingDialog();
        if ("subok".equals(status)) {
            // Global flag, set only on success, for other screens that check it to reload.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        } else {
            toast(msg);
        }
    }
}
