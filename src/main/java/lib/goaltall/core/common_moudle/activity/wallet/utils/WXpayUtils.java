/*
 * Turns a server-made WeChat pay order into a PayReq and sends it through the WeChat open SDK,
 * using the app context held by GT_Config. Each failure path shows a short toast and returns, and
 * nothing is thrown to the caller.
 */
package lib.goaltall.core.common_moudle.activity.wallet.utils;

import com.alibaba.fastjson.JSONObject;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * 微信支付：把服务器下单返回的支付参数(appid, partnerid, prepayid, package, noncestr, timestamp,
 * sign)交给微信；结果由微信回调 wxapi.WXPayEntryActivity。
 */
public class WXpayUtils {

    /**
     * 拉起微信支付；未装微信或参数不全时提示，不发起支付。
     */
    public static void Pay(JSONObject obj) {
        if (obj == null || GT_Config.getContext() == null) {
            LKToastUtil.showToastShort("获取支付信息失败！");
            return;
        }
        String appId = obj.getString("appid");
        // The order's own appid builds the API and is registered with WeChat before the install
        // check.
        IWXAPI api = WXAPIFactory.createWXAPI(GT_Config.getContext(), appId, false);
        api.registerApp(appId);
        if (!api.isWXAppInstalled()) {
            LKToastUtil.showToastShort("未安装微信，无法支付");
            return;
        }
        PayReq req = new PayReq();
        req.appId = appId;
        req.partnerId = obj.getString("partnerid");
        req.prepayId = obj.getString("prepayid");
        req.packageValue = obj.getString("package");
        req.nonceStr = obj.getString("noncestr");
        req.timeStamp = obj.getString("timestamp");
        req.sign = obj.getString("sign");
        // checkArgs runs first, so an incomplete request is never sent; a false from sendReq shows
        // the same toast.
        if (!req.checkArgs() || !api.sendReq(req)) {
            LKToastUtil.showToastShort("启动支付失败");
        }
    }
}
