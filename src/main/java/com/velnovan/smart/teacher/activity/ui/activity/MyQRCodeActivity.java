/*
 * QR code screen that only supplies its layout; view setup, listeners and both result callbacks
 * are empty, so nothing happens on success or error.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;

/**
 * 我的二维码
 */

public class MyQRCodeActivity extends BaseActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.my_qr_code_main;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void addListener() {

    }

    @Override
    public void onSuccess(Object o, String method) {

    }

    @Override
    public void onError(String method, String errMsg) {

    }
}
