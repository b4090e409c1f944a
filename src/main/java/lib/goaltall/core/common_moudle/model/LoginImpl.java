package lib.goaltall.core.common_moudle.model;

import android.content.Context;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.db.SharePreferenceTools;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.nio.charset.StandardCharsets;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysUser;

/**
 * Logs in to the chosen school's server (auth/login) with the account, password and login type
 * (1, the teacher app) set by setArgs. On success the login is stored (SCHOOL_NUMBER; LOGIN_USER and LOGIN_PASS in Base64, as
 * the main screen's auto-login reads them; SERVER_TOKEN; the user as GT_USER_INFO) and the user becomes GT_Config.sysUser; the result is "ok" or
 * "err" with the server's message.
 */
public class LoginImpl implements ILibModel {

    private String TAG = "LoginImpl";
    private Context context;
    String userName;
    String passWord;
    int loginType;

    public void setArgs(String userName, String passWord, int loginType) {
        this.userName = userName;
        this.passWord = passWord;
        this.loginType = loginType;
    }

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        final SerConf sc = GT_Config.getSerConfig(context);
        if (sc == null) {
            onLoadListener.onComplete("err", "请先选择学校!");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "login");
        JSONObject req = new JSONObject();
        req.put("userName", userName);
        req.put("password", passWord);
        req.put("loginType", loginType);
        LogUtil.i(TAG, "登录请求>>>>>>" + userName);
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (!res.isFlag()) {
                    onLoadListener.onComplete("err", res.getMessage());
                    return;
                }
                JSONObject data = JSON.parseObject(res.getData());
                SysUser user = data.getObject("user", SysUser.class);
                SharePreferenceTools.editStringValue("SCHOOL_NUMBER", context, sc.getNumber());
                SharePreferenceTools.editStringValue("LOGIN_USER", context, encode(userName));
                SharePreferenceTools.editStringValue("LOGIN_PASS", context, encode(passWord));
                SharePreferenceTools.editStringValue("SERVER_TOKEN", context, data.getString("token"));
                SharePreferenceTools.editStringValue("GT_USER_INFO", context, JSON.toJSONString(user));
                GT_Config.sysUser = user;
                onLoadListener.onComplete("ok", "登录成功");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    /** A stored login value: Base64 of its UTF-8 bytes. */
    public static String encode(String value) {
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The value of a stored login value. */
    public static String decode(String stored) {
        return new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
