/*
 * Builds and sends the account requests (SMS code, password reset, password change, phone binding)
 * to the "auth" service and reports the outcome through the listener. loadData reads flg and the
 * fields set beforehand, picks the path, the request fields, the result key and a success message,
 * and hands them to send. send posts the request and turns the reply into either that key with the
 * message or "err". The setters must be called before loadData, because it reads the fields when
 * it is called.
 */
package lib.goaltall.core.common_moudle.model;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;

import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * Model of the account screens. flg: 1 sends an SMS code to mobilePhone ("code"; codeType "reset"
 * checks the phone is the account's, "bind" is for a new phone of the logged-in user), 2 resets
 * the account's password with the code ("reset"), 3 changes the logged-in user's password
 * ("modify"), 4 binds mobilePhone to the logged-in user with the code ("bind").
 */
public class AccountImpl implements ILibModel {

    /**
     * Set by setContext and used only to build the url in send, so it must be set before loadData.
     */
    private Context context;
    int flg = 1;
    /**
     * The request fields start as empty strings, so a field the screen never set is sent as ""
     * rather than left out of the request.
     */
    String userName = "";
    String mobilePhone = "";
    String codeType = "reset";
    String msgCode = "";
    String oldPassWord = "";
    String passWord = "";

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        JSONObject req = new JSONObject();
        String path;
        String key;
        String okMsg;
        // Each branch puts only its own fields into req. For example, flg 3 sends oldPassWord and
        // passWord but no userName or mobilePhone.
        if (flg == 1) {
            path = "user/getSMScode";
            key = "code";
            okMsg = "验证码已发送";
            req.put("userName", userName);
            req.put("mobilePhone", mobilePhone);
            req.put("type", codeType);
        } else if (flg == 2) {
            path = "user/resetPassword";
            key = "reset";
            okMsg = "密码重置成功";
            req.put("userName", userName);
            req.put("mobilePhone", mobilePhone);
            req.put("msgCode", msgCode);
            req.put("passWord", passWord);
        } else if (flg == 3) {
            path = "user/updatePassword";
            key = "modify";
            okMsg = "密码修改成功";
            req.put("oldPassWord", oldPassWord);
            req.put("passWord", passWord);
        } else if (flg == 4) {
            path = "user/bindMobile";
            key = "bind";
            okMsg = "手机绑定成功";
            req.put("mobilePhone", mobilePhone);
            req.put("msgCode", msgCode);
        } else {
            // Any other flg returns without sending anything and without calling the listener.
            return;
        }
        send(path, req, key, okMsg, onLoadListener);
    }

    /**
     * key and okMsg are passed in rather than read from flg in the callback. A setFlg made while
     * the request is in flight therefore does not change what this reply reports.
     */
    private void send(String path, JSONObject req, final String key, final String okMsg, final OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", path);
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                // A reply whose flag is false reports "err" with the server's message. A transport
                // failure also ends as "err", with the text from ExceptionHandler.
                if (res.isFlag()) {
                    onLoadListener.onComplete(key, okMsg);
                } else {
                    onLoadListener.onComplete("err", res.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public void setCodeType(String codeType) {
        this.codeType = codeType;
    }

    public void setMsgCode(String msgCode) {
        this.msgCode = msgCode;
    }

    public void setOldPassWord(String oldPassWord) {
        this.oldPassWord = oldPassWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }
}
