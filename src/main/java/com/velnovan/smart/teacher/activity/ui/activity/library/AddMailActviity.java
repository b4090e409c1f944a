/*
 * Lets the signed-in user write a message with a subject and body, sends it through
 * LibraryManager, and closes the page on success. The send button's click handler checks the input
 * and builds a SendMailEntity from the logged-in user and the trimmed text. It then serializes the
 * entity to JSON and starts the request under the tag "send". The result comes back to onError or
 * onSuccess, and both dismiss the loading dialog shown before the request.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.library.SendMailEntity;
import com.velnovan.smart.teacher.activity.utils.LKJsonUtil;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.support.core.ui.dialog.DialogUtils;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 发起站内信的页面
 */
public class AddMailActviity extends BaseActivity {
    @BindView(R.id.et_aam_zt)
    ContainsEmojiEditText et_aam_zt;
    @BindView(R.id.et_aam_content)
    ContainsEmojiEditText et_aam_content;

    @Override
    protected void initView() {
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_mail;
    }

    @Override
    public void onError(String msg, String errorCode) {
        // Dismisses the loading dialog shown in onViewClicked and shows the failure message; the
        // page stays open, so the user can edit and send again.
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object successDataInfo, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Any screen that registered a refresh callback is told to reload so it can show the new
        // message; with none registered, only the toast and the close happen.
        RefreshDataInterface refreshData = RefreshDataUtil.getInstance().getRefreshData();
        if (refreshData != null)
            refreshData.refreshData();
        LKToastUtil.showToastShort("提交成功！");
        finish();
    }

    @OnClick(R.id.btn_send)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_send) {
            String title = et_aam_zt.getText().toString().trim();
            String content = et_aam_content.getText().toString().trim();
            // Checked before the text fields because the sender name and id below are read from
            // this user object.
            if(GT_Config.sysUser==null) {
                LKToastUtil.showToastShort("登录超时请重新登录");
                return;
            }
            // The input has already been trimmed, so a subject or body of only spaces counts as
            // empty and is rejected.
            if (TextUtils.isEmpty(title)) {
                LKToastUtil.showToastShort("请输入主题");
                return;
            }
            if (TextUtils.isEmpty(content)) {
                LKToastUtil.showToastShort("请输入内容");
                return;
            }
            SendMailEntity sendMailEntity = new SendMailEntity();
            sendMailEntity.setAddresser(GT_Config.sysUser.getRealName());
            sendMailEntity.setAddresserId(GT_Config.sysUser.getId());
            sendMailEntity.setTitle(title);
            sendMailEntity.setConnect(content);
            String queryJson = LKJsonUtil.parseObjTJson(sendMailEntity);
            DialogUtils.showLoadingDialog(this, "正在加载...");
            LibraryManager.getInstance().sendEmail(this, "send", queryJson, this);
        }
    }
}
