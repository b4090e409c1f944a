/*
 * Receives the result of a WeChat payment: init and onNewIntent pass the incoming intent to an
 * IWXAPI, which reports back through onReq or onResp on this activity. onResp turns the error code
 * into an outcome. Code 0 refreshes the registered data, sets result 101 and closes. Code -2 and
 * any other code show a toast and close. The "arg" extra controls whether the continue text is
 * shown, btnGoon restarts payment from the "resObj" JSON extra, and every destroy broadcasts an
 * init event to the wallet index.
 */
package com.velnovan.smart.teacher.activity.wxapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.membership.MembershipFeeDetialActivity;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.support.core.base.common.BaseApplication;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;

public class WXPayEntryActivity extends GTBaseActivity<ILibPresenter> implements ILibView, IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";
    /**
     * Both views are assigned by WXPayEntryActivity_ViewBinding when ButterKnife.bind runs in
     * init.
     */
    @BindView(R.id.loading_text)
    TextView loadingText;
    @BindView(R.id.loading_text_goon)
    TextView loading_text_goon;
    private IWXAPI api;
    String arg = "";
    LinearLayout succLay;
    boolean isSucc = false;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.pay_weixin_load);
    }

    @Override
    protected void init() {
        // Read before binding; getStringExtra gives null when the extra is absent.
        arg = getIntent().getStringExtra("arg");
        ButterKnife.bind(this);
        initHead("微信支付", 1, 0);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        api.handleIntent(getIntent(), this);
        // The constant-first equals is null-safe, so a missing "arg" simply leaves the continue
        // text hidden.
        if ("paytuifee".equals(arg)) {
            loading_text_goon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Any exception from parsing "resObj" or from starting the payment hides the continue text
     * instead of propagating.
     */
    public void btnGoon(View v) {

        try {
            WXpayUtils.Pay(JSON.parseObject(getIntent().getStringExtra("resObj")));
        } catch (Exception e) {
            loading_text_goon.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent delivered to this running instance is handled again, so a later payment
        // result still reaches onResp.
        api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID_2");
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Log.d(TAG, "onPayFinish, errCode = ");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "微信支付返回, errCode = " + resp.errCode);
        // Example: errCode 0 is success, -2 is a user cancel, and any other value such as -1 falls
        // to the failure toast.
        switch (resp.errCode) {
            case 0: //支付成功
                // The refresh callback is registered elsewhere through RefreshDataUtil; when none
                // is set, the refresh step is skipped.
                RefreshDataInterface dataUtil = RefreshDataUtil.getInstance().getRefreshData();
                if (dataUtil != null) {
                    dataUtil.refreshData();  // 更新缴费信息
                }
                Intent intent = new Intent(WXPayEntryActivity.this, MembershipFeeDetialActivity.class);
                // Result code 101 is what the calling activity receives on success; the cancel and
                // failure branches close without setting a result.
                setResult(101, intent);
                finish();
                break;

            case -2://取消支付
                Toast.makeText(context, "支付不成功。如需办理本业务，请重新操作！", Toast.LENGTH_SHORT).show();
                this.finish();
                break;
            default://微信支付失败
                Toast.makeText(context, "启动支付失败-可能的原因：签名错误、未注册APPID、项目设置APPID不正确、注册的APPID与设置的不匹配、其他异常等！", Toast.LENGTH_SHORT).show();
                this.finish();
                break;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sent on every destroy, whether the payment succeeded, was cancelled or failed.
        Map<String,Object> map = new HashMap<>();
        map.put("arg","init");
        BaseApplication.LiAC_SendBroad("BOARD_WALLET_INDEX",map);
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Left empty as part of ILibView; this activity shows no loading state of its own.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String type, String errCode, List<?> reg) {

    }

}
