/*
 * Loads one student award or funding record by its id for a detail view. The caller sets the id
 * and flg (1 for award, 2 for funding), then loadData picks the matching endpoint. A successful
 * result goes to ResponseDataInterface together with flg, and the outcome goes to the
 * OnLoadListener as "ok" or "err". The loading dialog is cancelled on each path a request method
 * takes, while any other flg makes no request at all.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.response.RewardDetialResponseEntity;
import com.velnovan.smart.teacher.activity.response.SupportCreatResponseEntity;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

public class RawardDetiallmpl implements ILibModel {
    private Context mContext;
    private ResponseDataInterface responseDataInterface;
    private String id;
    /**
     * Starts at 0, so loadData does nothing until setFlg is called with 1 or 2.
     */
    private int flg=0;//请求数据种类1表示 奖励  2表示资助

    public RawardDetiallmpl(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    @Override
    public void setContext(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Any flg other than 1 or 2 makes no request and calls no listener, so a loading dialog
        // opened by the caller stays open.
        if (flg == 1) {
            //奖励
            getAwardMentDetial(onLoadListener);
        } else if (flg == 2) {
            //资助
            getSupportMentDetial(onLoadListener);
        }
    }

    /**
     * 获取资助的信息
     */
    private void getSupportMentDetial(OnLoadListener onLoadListener) {
        // With no Context the method returns after closing the dialog, without calling
        // onLoadListener.
        if (mContext == null) {
            DialogUtils.cencelLoadingDialog();
            return;
        }
        // With no logged-in user, the method reports "err" and then broadcasts arg init_stu to
        // BOARD_MAIN_ACTIVITY through MyApp.LiAC_SendBroad.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> broadMap = new HashMap<String, Object>();
            broadMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", broadMap);
            return;
        }
        String url = "";

        // The id is concatenated into the path unencoded. A null id produces the segment "null".
        url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentFundingBasic/form/" + getId());
        LogOperate.e("请求参数>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(null, url, SupportCreatResponseEntity.class, new IDataListener<SupportCreatResponseEntity>() {
            @Override
            public void onSuccess(SupportCreatResponseEntity resultObj) {
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("选择类型请求结果>>>>>>" + JSON.toJSONString(resultObj));
                // When flag is false, the response's short message is both shown as a toast and
                // passed to onLoadListener with "err".
                if (resultObj.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(resultObj, flg);
                    }
                    onLoadListener.onComplete("ok", resultObj.getMessage());
                } else {
                    DialogUtils.cencelLoadingDialog();
                    LKToastUtil.showToastShort(resultObj.getShortMessage());
                    onLoadListener.onComplete("err", resultObj.getShortMessage());
                }
            }

            // A transport failure shows a toast and closes the dialog, but onLoadListener receives
            // no onComplete call.
            @Override
            public void onFailure(Exception e) {
                String error = new ExceptionHandler().handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + error);
                LKToastUtil.showToastShort(error);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 获取奖励的信息
     */
    private void getAwardMentDetial(OnLoadListener onLoadListener) {
        if (mContext == null) {
            DialogUtils.cencelLoadingDialog();
            return;
        }
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> broadMap = new HashMap<String, Object>();
            broadMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", broadMap);
            return;
        }
        String url = "";

        // Follows the same flow as getSupportMentDetial, but requests studentRewardBasic/form and
        // parses a RewardDetialResponseEntity.
        url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentRewardBasic/form/" + getId());
        LogOperate.e("请求参数>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(null, url, RewardDetialResponseEntity.class, new IDataListener<RewardDetialResponseEntity>() {
            @Override
            public void onSuccess(RewardDetialResponseEntity resultObj) {
                DialogUtils.cencelLoadingDialog();
                LogOperate.e("选择类型请求结果>>>>>>" + JSON.toJSONString(resultObj));
                if (resultObj.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(resultObj, flg);
                    }
                    onLoadListener.onComplete("ok", resultObj.getMessage());
                } else {
                    DialogUtils.cencelLoadingDialog();
                    LKToastUtil.showToastShort(resultObj.getShortMessage());
                    onLoadListener.onComplete("err", resultObj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String error = new ExceptionHandler().handlerByException(e);
                LogOperate.e("失败结果>>>>>>" + error);
                LKToastUtil.showToastShort(error);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
}
