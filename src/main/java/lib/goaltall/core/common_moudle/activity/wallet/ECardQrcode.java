/*
 * Fetches the signed-in user's one-card code from the finance service and draws it as a square QR
 * image, with the holder's name, card number and expiry shown beside it. init binds the views and
 * sends one request, and each tap on the image sends another. Each reply replaces everything on
 * screen. The request goes straight through HttpUtils with this activity as the subscriber.
 * Because of that, onSuccess and onError receive the result instead of the presenter's
 * hideLoading, and they close the loading dialog that getCode opened.
 */
package lib.goaltall.core.common_moudle.activity.wallet;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * 校园e码通：向服务器取我的一卡通动态码并显示为二维码，点二维码刷新。
 */
public class ECardQrcode extends GTBaseActivity implements ILibView, OnSubscriber<JSONObject> {

    ImageView imgQrcode;
    TextView tvName;
    TextView tvCardNo;
    TextView tvExpire;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_ecard_qrcode);
    }

    @Override
    protected void init() {
        initHead("校园e码通", 1, 0);
        imgQrcode = (ImageView) findViewById(R.id.img_qrcode);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvCardNo = (TextView) findViewById(R.id.tv_card_no);
        tvExpire = (TextView) findViewById(R.id.tv_expire);
        imgQrcode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getCode();
            }
        });
        getCode();
    }

    /**
     * Shows a toast and stops when GT_Config.sysUser is null, because the request body needs the
     * user id. Otherwise it opens the loading dialog before sending, and tags the reply "code".
     */
    private void getCode() {
        if (GT_Config.sysUser == null) {
            toast("用户数据异常,请返回重试!");
            return;
        }
        JSONObject req = new JSONObject();
        req.put("uid", GT_Config.sysUser.getId());
        DialogUtils.showLoadingDialog(context, "加载中...");
        HttpUtils.httpRe(req, GtHttpUrlUtils.getHttpReqUrl(context, "finance", "oneCard/qrcode"), "code", JSONObject.class, this);
    }

    @Override
    public void onSuccess(JSONObject data, String tag) {
        DialogUtils.cencelLoadingDialog();
        // A null body still closes the dialog above, but leaves the previous name, card and image
        // on screen.
        if (data == null) {
            return;
        }
        tvName.setText(data.getString("realName"));
        tvCardNo.setText("卡号：" + data.getString("cardNo"));
        tvExpire.setText("有效至 " + data.getString("expireTime") + "，点击二维码刷新");
        try {
            // The side is two thirds of the screen width, e.g. 1080 * 2 / 3 = 720 px; integer
            // division drops any remainder.
            int size = getResources().getDisplayMetrics().widthPixels * 2 / 3;
            Bitmap bitmap = new BarcodeEncoder().encodeBitmap(data.getString("code"), BarcodeFormat.QR_CODE, size, size);
            imgQrcode.setImageBitmap(bitmap);
        } catch (Exception e) {
            toast("二维码生成失败");
        }
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        toast(msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty because getCode and the two callbacks open and close the dialog themselves.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String tag, String msg, List<?> list) {
    }
}
