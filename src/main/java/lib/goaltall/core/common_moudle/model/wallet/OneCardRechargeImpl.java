/*
 * Talks to the finance service about the user's campus card: it reads the card record, creates a
 * recharge order, and binds or changes the card. loadData builds a request body and path for the
 * current flg, sends it, and stores the result in card, order or userCardInfo before reporting a
 * tag. Modes 0 and 4 send the same query and differ only in the tag and in whether the record is
 * copied into userCardInfo. Mode 5 takes the id from the last loaded card, so the saved body
 * carries an existing record's id only if the record was loaded first.
 */
package lib.goaltall.core.common_moudle.model.wallet;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 一卡通数据控制。flg 0 钱包(我的一卡通记录：卡号、余额)，回报 "info"；1 按 amount 下充值单，
 * 回报 "order"(微信支付参数)；4 查我绑定的卡，回报 "cardInfo"(未绑定为 null)；5 以 userCardInfo
 * 绑卡或换卡，回报 "okCard"；失败都回报 "err"。
 */
public class OneCardRechargeImpl implements ILibModel {
    private Context context;
    private String TAG = "OneCardRechargeImpl";
    int flg = 0;
    /**
     * Client type sent with recharge orders. It defaults to "teacher" and setClient can change it.
     */
    String client = "teacher";
    /**
     * Recharge amount as text, passed to the server unchanged.
     */
    String amount;
    /** 我的一卡通记录(卡号、余额、绑定的卡) */
    JSONObject card;
    JSONObject order;
    /**
     * Input for mode 5 and output of mode 4.
     */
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
        // The mode is captured so the callback handles the reply according to the request that was
        // sent, even if flg changes meanwhile.
        final int mode = flg;
        Object req;
        String path;
        if (mode == 0 || mode == 4) {
            // 钱包和绑卡信息都是我的一卡通记录
            GtReqInfo info = new GtReqInfo();
            info.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
            // A page of size 1 asks for at most one record, the first match.
            info.setPage(new Page(1, 1));
            req = info;
            path = "oneCard/list";
        } else if (mode == 1) {
            JSONObject order = new JSONObject();
            order.put("uid", GT_Config.sysUser.getId());
            order.put("client", client);
            order.put("amount", amount);
            order.put("payWay", "weixin");
            req = order;
            path = "oneCard/recharge";
        } else if (mode == 5) {
            JSONObject bind = new JSONObject();
            // userCardInfo must be set before mode 5. All of its fields are copied into the body.
            bind.putAll(userCardInfo);
            // When a card has been loaded, its id replaces any id copied from userCardInfo.
            if (card != null) {
                bind.put("id", card.getString("id"));
            }
            // The uid is always the current user's, whatever userCardInfo held.
            bind.put("uid", GT_Config.sysUser.getId());
            req = bind;
            path = "oneCard/save";
        } else {
            // Any other flg sends nothing and gets no callback.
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
                if (mode == 0 || mode == 4) {
                    List<JSONObject> rows = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas()), JSONObject.class);
                    // Missing or empty rows leave card null. In mode 4 that null is copied into
                    // userCardInfo, which means no card is bound.
                    card = rows == null || rows.isEmpty() ? null : rows.get(0);
                    if (mode == 0) {
                        listener.onComplete("info", res.getMessage());
                    } else {
                        // userCardInfo becomes the same object as card, so later edits to it also
                        // change what getWallet returns.
                        userCardInfo = card;
                        listener.onComplete("cardInfo", res.getMessage());
                    }
                } else if (mode == 1) {
                    // The order is parsed from the response data and read through getOrder after
                    // the "order" tag.
                    order = JSONObject.parseObject(res.getData());
                    listener.onComplete("order", res.getMessage());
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
        return card;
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
