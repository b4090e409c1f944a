/*
 * Collects an LED publicity request form and submits it through the presenter. init fills the
 * applicant fields from GT_Config.sysUser and loads the screen-location list with flag 5. btnSub
 * validates the form, packs it into a JSON bean, and then either uploads images first with flag 4
 * or submits straight away with flag 3. hideLoading routes the presenter's result strings: "upOk"
 * chains into submission, "subok" raises the global refresh flag and closes the screen, and
 * "dicok" fills the location picker.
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
import com.velnovan.smart.teacher.activity.model.real.LedPropagandaImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysUser;

public class LedPropagandaAddActivity extends GTBaseActivity implements ILibView {

    private String TAG = LedPropagandaAddActivity.class.getSimpleName();

    /**
     * The model is kept as a field so its flag, bean and image list can be set before each fetch.
     */
    LedPropagandaImpl ledPropagandaImpl;

    @BindView(R.id.s_name)
    LableEditText sName;

    @BindView(R.id.s_desp)
    EditText sDesp;

    @BindView(R.id.s_link)
    LableEditText sLink;

    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;

    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;

    @BindView(R.id.s_led_local)
    LableWheelPicker sLedLocal;

    @BindView(R.id.s_start)
    LableDatePicker sStart;

    @BindView(R.id.s_end)
    LableDatePicker sEnd;

    @BindView(R.id.s_sms)
    LableWheelPicker isSms;

    @BindView(R.id.s_content)
    EditText sContent;


    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;


    // 用户数据
    SysUser user;

    /**
     * Options for the SMS picker. buildQuery only checks whether the chosen text ends with 是, so 否
     * sends "false".
     */
    private List<String> smsSel = new ArrayList<>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        ledPropagandaImpl = new LedPropagandaImpl();
        return new ILibPresenter<ILibView>(ledPropagandaImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.rear_led_propaganda_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("LED申请", 1, 0);

        // 默认数据
        initUsre();

        // 加载屏幕地点字典
        ledPropagandaImpl.setFlg(5);
        // The dictionary load uses flag 5, for which showLoading opens no dialog. Its result
        // arrives as "dicok".
        iLibPresenter.fetch();

        smsSel.add("否");
        smsSel.add("是");
    }

    @Override
    public void showLoading() {
        // Only submit (flag 3) and upload (flag 4) open a dialog.
        if (ledPropagandaImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }

        if (ledPropagandaImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    /**
     * "upOk" leaves the dialog open and calls subApply, so the submit that follows is cancelled by
     * its own "err" or "subok" branch. Any result string not listed here is ignored.
     */
    @Override
    public void hideLoading(String result, String msg, List<?> t) {
        if ("err".equals(result)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(result)) {
            // 开启流程
            subApply();
        } else if ("upErr".equals(result)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(result)) {
            DialogUtils.cencelLoadingDialog();
            // LedPropagandaActivity.onActivityResult reads and clears this flag to reload a list
            // after this screen finishes.
            GT_Config.IS_REFSH = true;
            toast(msg);
            finish();
        } else if ("dicok".equals(result)) {
            // Picker entries show each Dictionary's dataValue. Choice action "1" copies that value
            // into the field, and buildQuery sends it as publishlocation.
            sLedLocal.dialog.setData(ledPropagandaImpl.getLedLocalList(), "dataValue");
            sLedLocal.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String action, Object i) {
                    if ("1".equals(action)) {
                        sLedLocal.setText(((Dictionary)i).getDataValue());
                    }
                }
            });
        }
    }


    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // The checks run in order (title, location, start, end, date order, content) and stop at
        // the first failure with a toast.
        if (TextUtils.isEmpty(sName.getText())) {
            toast("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(sLedLocal.getText())) {
            toast("请选择屏幕地点");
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

        // Identical start and end text is rejected at once. Otherwise the start gets 00:00:00 and
        // the end 23:59:59, both are compared as longs, and a start not earlier than the end is
        // rejected. An end day before the start day therefore fails.
        if (sStart.getText().equals(sEnd.getText().toLowerCase())) {
            toast("结束时间必须大于开始时间");
            return;
        } else {
            String startTime = sStart.getText() + " 00:00:00";
            String endTime = sEnd.getText() + " 23:59:59";
            // 判断结束时间必须大于开始时间
            if (DateTimeUtils.converStringToLong(startTime, DateTimeUtils.yyyyMMDDHHmmss) >= DateTimeUtils.converStringToLong(endTime, DateTimeUtils.yyyyMMDDHHmmss)) {
                toast("结束时间必须大于开始时间");
                return;
            }
        }
        if (TextUtils.isEmpty(sContent.getText().toString())) {
            toast("请输入播放内容");
            return;
        }

        // 收集数据
        buildQuery();

        // 上传图片
        if (fileList.getListdata() !=null && fileList.getListdata().size() > 1) {
            // 上传图片
            ledPropagandaImpl.setImgList(fileList.getListdata());

            // The upload step runs only when the grid's list holds more than one entry. On "upOk"
            // the flow continues in subApply.
            ledPropagandaImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            // 提交申请
            subApply();
        }
    }

    /**
     * 构建提交参数
     */
    private void buildQuery() {
        // Code, user name and department are added only when initUsre found a user. Content,
        // request, contact, times and location are always added, even if empty.
        JSONObject map = new JSONObject();
        map.put("title", sName.getText());
        if (user != null) {
            map.put("code", user.getUserNumber());
            map.put("userName", sApplyUser.getText());

            map.put("applydepartment", sApplyDept.getText());
        }

        map.put("broadcastcontent", sContent.getText().toString());
        map.put("broadcastrequest", sDesp.getText().toString());
        map.put("contactway", sLink.getText());
        map.put("starttime", sStart.getText() + " 00:00:00");
        map.put("endtime", sEnd.getText() + " 23:59:59");
        map.put("publishlocation", sLedLocal.getText());

        JSONObject json = new JSONObject();
        json.put("bean", map);

        // sendPhone sits next to "bean", not inside it, as the string "true" or "false".
        json.put("sendPhone", isSms.getText().endsWith("是") ? "true" : "false");

        ledPropagandaImpl.setBean(json);
    }

    /**
     * 提交申请
     */
    public void subApply() {
        // The image list is set again here because this path is also reached directly from btnSub,
        // without the upload step.
        ledPropagandaImpl.setImgList(fileList.getListdata());
        ledPropagandaImpl.setFlg(3); // 设置发起流程
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On RESULT_OK the selected paths replace the grid's data and turn on
        // deletion.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //获取选择器返回的数据
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            // Builds a text listing of the chosen paths for console output only; the grid receives
            // the list itself.
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < images.size(); i++) {
                sb.append(images.get(i) + "\n\n");
            }
            //可以在控制台中查看选取以图片的路径
            System.out.println(sb.toString());
            fileList.setData(images);
            fileList.setDel(true);
        }
    }

    /**
     * When GT_Config.sysUser is null, user stays null and the applicant fields stay blank. Contact
     * is prefilled only from a non-empty mobile number.
     */
    public void initUsre() {
        if (GT_Config.sysUser != null) {
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if (user.getDept() != null) {
                sApplyDept.setText(user.getDept().getDeptName());
            }

            // 手机号
            if (!TextUtils.isEmpty(user.getMobile())) {
                sLink.setText(user.getMobile());
            }
        }

        // The SMS picker starts at 否, and choice action "1" writes the selected string into the
        // field.
        isSms.setText("否");
        isSms.setShowLine(false);
        isSms.dialog.setData(smsSel, "");
        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String action, Object i) {
                if ("1".equals(action)) {
                    isSms.setText((String)i);
                }
            }
        });
    }

    /**
     * Returns this activity as the ILibView context.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
