package lib.goaltall.core.common_moudle.model.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * 一卡通数据控制。flg 0 钱包(卡号、余额)，回报 "info"；1 按 amount 下充值单，回报 "order"；
 * 4 查我绑定的卡，回报 "cardInfo"；5 提交 userCardInfo 绑卡，回报 "okCard"；失败都回报 "err"。
 */
public class OneCardRechargeImpl implements ILibModel {
    private Context context;
    private String TAG = "OneCardRechargeImpl";
    int flg = 0;
    String client = "teacher";
    String amount;
    JSONObject wallet;
    JSONObject order;
    JSONObject userCardInfo;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener listener) {
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        final int mode = flg;
        JSONObject req = new JSONObject();
        req.put("uid", GT_Config.sysUser.getId());
        req.put("client", client);
        String path;
        if (mode == 0) {
            path = "oneCard/wallet";
        } else if (mode == 1) {
            path = "oneCard/recharge";
            req.put("amount", amount);
            req.put("payWay", "weixin");
        } else if (mode == 4) {
            path = "oneCard/cardInfo";
        } else if (mode == 5) {
            path = "oneCard/bindCard";
            req.putAll(userCardInfo);
        } else {
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", path);
        LogUtil.i(TAG, "一卡通请求>>>>>>" + url + " " + JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "一卡通结果>>>>>>" + JSON.toJSONString(res));
                if (!res.isFlag()) {
                    listener.onComplete("err", res.getShortMessage());
                    return;
                }
                JSONObject data = res.getData() == null ? null : JSONObject.parseObject(res.getData());
                if (mode == 0) {
                    wallet = data;
                    listener.onComplete("info", res.getMessage());
                } else if (mode == 1) {
                    order = data;
                    listener.onComplete("order", res.getMessage());
                } else if (mode == 4) {
                    userCardInfo = data;
                    listener.onComplete("cardInfo", res.getMessage());
                } else {
                    listener.onComplete("okCard", res.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public JSONObject getWallet() {
        return wallet;
    }

    public JSONObject getOrder() {
        return order;
    }

    public JSONObject getUserCardInfo() {
        return userCardInfo;
    }

    public void setUserCardInfo(JSONObject userCardInfo) {
        this.userCardInfo = userCardInfo;
    }
}
