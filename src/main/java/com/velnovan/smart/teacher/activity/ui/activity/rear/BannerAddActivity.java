/*
 * Collects a new banner request and submits it through the same BannerImpl model that the list
 * screen uses. init binds the views, fills in the applicant from GT_Config.sysUser, and issues a
 * fetch with flg 5. btnSub checks the required fields and the date order, then buildQuery wraps
 * the form in a JSON payload and fetches with flg 3. When hideLoading receives "subok", it sets
 * GT_Config.IS_REFSH and closes the screen, which makes BannerActivity reload a tab on return.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Context;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.real.BannerImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;

public class BannerAddActivity extends GTBaseActivity implements ILibView {
    private String TAG = "BannerAddActivity";

    /**
     * These view fields are filled by the ButterKnife binding in init and must not be used before
     * ButterKnife.bind runs.
     */
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_apply_type)
    LableEditText sApplyType;

    @BindView(R.id.s_link)
    LableEditText sLink;
    @BindView(R.id.s_content)
    LableEditText sContent;
    @BindView(R.id.s_luokuan)
    LableEditText sLuokuan;
    @BindView(R.id.s_local)
    LableEditText sLocal;
    @BindView(R.id.s_start)
    LableDatePicker sStart;

    @BindView(R.id.s_end)
    LableDatePicker sEnd;

    @BindView(R.id.s_desp)
    EditText sDesp;

    @BindView(R.id.s_sms)
    LableWheelPicker isSms;

    @BindView(R.id.s_jinji)
    LableWheelPicker isJinji;


    /**
     * Stays null when no sysUser is set. buildQuery then leaves out the applicant fields.
     */
    SysUser user;
    //列表数据
    private List<String> smsSel = new ArrayList<>();
    private List<String> jinjiSel = new ArrayList<>();

    BannerImpl bannerImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // flg on this model selects the request fetch makes. This screen uses 5 at start and 3 for
        // submit, and showLoading also handles 4.
        bannerImpl = new BannerImpl();
        return new ILibPresenter<ILibView>(bannerImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.rear_banner_add);
    }


    @Override
    protected void init() {
        // Must run before initUsre, which writes into the bound views.
        ButterKnife.bind(this);
        initHead("横幅宣传", 1, 0);
        initUsre();
        bannerImpl.setFlg(5);
        iLibPresenter.fetch();
        smsSel.add("否");
        smsSel.add("是");
        jinjiSel.add("否");
        jinjiSel.add("是");
    }


    @Override
    public void showLoading() {
        // Only flg 3 (submit) and 4 show a dialog. The flg 5 fetch from init runs without one.
        if (bannerImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (bannerImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String status, String message, List<?> list) {
        // "err" and "upErr" both close the dialog and show the message. Any other status than
        // these and "subok" does nothing.
        if ("err".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(message);
        } else if ("upErr".equals(status)) {

            DialogUtils.cencelLoadingDialog();
            toast(message);
        } else if ("subok".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            // Signals BannerActivity.onActivityResult to reload the tab chosen by
            // GT_Config.IS_REFSH_FLG.
            GT_Config.IS_REFSH = true;
            toast(message);
            finish();
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // Checks run in form order, and the first missing field shows its message and stops the
        // submit.
        if (TextUtils.isEmpty(sLink.getText())) {
            toast("请输入联系方式");
            return;
        }
        if (TextUtils.isEmpty(sContent.getText())) {
            toast("请输入横幅内容");
            return;
        }
        if (TextUtils.isEmpty(sLuokuan.getText())) {
            toast("请输入横幅落款");
            return;
        }
        if (TextUtils.isEmpty(sLocal.getText())) {
            toast("请输入横幅地点");
            return;
        }
        if (TextUtils.isEmpty(sStart.getText())) {
            toast("请选择开始时间");
            return;
        }
        // Identical start and end strings are rejected before any parsing.
        if (sStart.getText().equals(sEnd.getText().toLowerCase())) {
            toast("结束时间必须大于开始时间");
            return;
        }
        // The start is widened to the beginning of its day and the end to the last second of its
        // day. A start one day after the end still fails the comparison, because its midnight is
        // later than the end day's 23:59:59.
        String st1 = sStart.getText() + " 00:00:00";
        String ed1 = sEnd.getText() + " 23:59:59";
        if (DateTimeUtils.converStringToLong(st1, DateTimeUtils.yyyyMMDDHHmmss)
                >= DateTimeUtils.converStringToLong(ed1, DateTimeUtils.yyyyMMDDHHmmss)) {
            toast("结束时间必须大于开始时间");
            return;
        }
        if (TextUtils.isEmpty(sEnd.getText())) {
            toast("请选择结束时间");
            return;
        }


        buildQuery();
    }

    private void buildQuery() {
        // The form fields go into "bean". The SMS and urgency choices sit beside it in the outer
        // object.
        JSONObject js = new JSONObject();
        js.put("title", sLuokuan.getText());
        js.put("suspensionLocation", sLocal.getText());
        js.put("content", sContent.getText());
        if (user != null) {
            js.put("userNumber", user.getUserNumber());
            js.put("username", sApplyUser.getText().toCharArray());
            js.put("deptName", sApplyDept.getText());
            js.put("userType", sApplyType.getText());
        }
        js.put("phone", sLink.getText());
        js.put("instructions", sDesp.getText().toString());
        js.put("timeStart", sStart.getText());
        js.put("timeStop", sEnd.getText());
        JSONObject in = new JSONObject();
        in.put("bean", js);
        // Each picker's text is sent as the string "true" when it ends with 是 (yes), otherwise
        // "false".
        in.put("sendPhone", isSms.getText().endsWith("是") ? "true" : "false");
        in.put("urgency", isJinji.getText().endsWith("是") ? "true" : "false");
        // The payload must be stored and flg set to 3 before fetch, so that showLoading shows the
        // submit dialog and the model sends this bean.
        bannerImpl.setBean(in);
        bannerImpl.setFlg(3);
        iLibPresenter.fetch();
    }


    @Override
    public Context getContext() {
        return this;
    }

    public void initUsre() {
        if (GT_Config.sysUser != null) {
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if (user.getDept() != null) {
                sApplyDept.setText(user.getDept().getDeptName());
            }
            // The applicant type is always filled in as the fixed staff label, whatever the user
            // record holds.
            sApplyType.setText("教职工");
            if (!TextUtils.isEmpty(user.getMobile())) {
                sLink.setText(user.getMobile());
            }
        }
        isSms.setText("否");
        // Both yes/no pickers start at 否 (no). Their dialogs report a choice with key "1" and the
        // chosen text as value.
        isSms.dialog.setData(smsSel, "");
        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if ("1".equals(key)) {
                    isSms.setText((String) value);
                }
            }
        });
        isJinji.setText("否");
        isJinji.setShowLine(false);
        isJinji.dialog.setData(jinjiSel, "");
        isJinji.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                if ("1".equals(key)) {
                    isJinji.setText((String) value);
                }
            }
        });

        // Picking an end date only warns when it is not after the start. btnSub repeats the check
        // at submit.
        sEnd.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                String st1 = sStart.getText() + " 00:00:00";
                String ed1 = sEnd.getText() + " 23:59:59";
                if (DateTimeUtils.converStringToLong(st1, DateTimeUtils.yyyyMMDDHHmmss)
                        >= DateTimeUtils.converStringToLong(ed1, DateTimeUtils.yyyyMMDDHHmmss)) {
                    toast("结束时间必须大于开始时间");
                    return;
                }
            }
        });


    }

}
