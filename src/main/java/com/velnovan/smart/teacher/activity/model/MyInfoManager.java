package com.velnovan.smart.teacher.activity.model;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.util.HashMap;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * @Description: 个人信息管理
 */
public class MyInfoManager {
    private static MyInfoManager manager ;

    public static MyInfoManager getInstance(){
        if (manager == null){
            manager = new MyInfoManager();
        }
        return manager;
    }

    /**平台统一文件上传接口
     * @param context
     * @param token
     * @param path
     * @param subscriber
     */
    public void stuUphead(Context context , String token,  String path, OnSubscriber<String> subscriber){
        if(GT_Config.sysUser == null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");

        HashMap<String, Object> map = new HashMap<>();
        map.put("file", new File(path));
        HttpUtils.upFile(map,url, token, subscriber);
    }

    /*
    * 更新头像
    * */
    public void updateUserImg(Context context,String token,String picUrl, OnSubscriber<GtHttpResList> subscriber){
        if(GT_Config.sysUser == null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "user/updatePic?uid=" + GT_Config.sysUser.getId() + "&picUrl=" + picUrl);
        HttpUtils.httpRe(null,url, token, GtHttpResList.class, subscriber);
    }


    /*
    * 修改用户信息
    * */
    public void updateUserInfo(Context context, String type,String key,String token, OnSubscriber<GtHttpResList> subscriber){
        if(GT_Config.sysUser == null){
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "user/updatemsg/" + GT_Config.sysUser.getId() + "/" + type + "?msg=" + Uri.encode(key));
        HttpUtils.httpRe(null,url, token, GtHttpResList.class, subscriber);
    }
}
