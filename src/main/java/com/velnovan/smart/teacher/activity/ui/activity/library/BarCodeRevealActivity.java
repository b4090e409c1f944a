/*
 * Draws the current teacher's identity number as a barcode image when the page opens; the page
 * sends no requests, so both result callbacks are empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.graphics.Bitmap;
import android.widget.ImageView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.QrcodeUtils;

/**条码显示
 */
public class BarCodeRevealActivity extends BaseActivity {
    @BindView(R.id.img_bar_code)
    ImageView img_bar_code;
    @Override
    protected void initView() {
        // If no teacher is loaded or the teacher has no identity number, the image view stays
        // blank.
        if (GT_Config.sysTeacher != null && GT_Config.sysTeacher.getIdentityNo() != null) {
            // The bitmap is requested at 500 by 150 pixels.
            Bitmap bitmap = QrcodeUtils.creatBarcode( GT_Config.sysTeacher.getIdentityNo(), 500, 150);
            img_bar_code.setImageBitmap(bitmap);
        }
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.bar_code_main;
    }

    @Override
    public void onError(String msg, String errorCode) {

    }

    @Override
    public void onSuccess(Object successDataInfo, String tag) {

    }
}
