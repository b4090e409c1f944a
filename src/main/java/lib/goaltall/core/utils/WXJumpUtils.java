package lib.goaltall.core.utils;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Opens a page of the school's WeChat mini-program through the WeChat SDK; where WeChat is not
 * installed it says so.
 */
public class WXJumpUtils {

    /** The app's WeChat id and the teachers' mini-program (placeholders, as for WeChat Pay). */
    private static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    private static final String MINI_PROGRAM_TEACHER = "YOUR_MINI_PROGRAM_ID";

    public static void jumpWXAppletsTeacher(Context context, String path) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID);
        if (!api.isWXAppInstalled()) {
            LKToastUtil.showToastShort("请先安装微信");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = MINI_PROGRAM_TEACHER;
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }
}
