/*
 * Loads one page of bookGuide records from the "oa" module, filtered by a type string, as a
 * BaseicListImple list loader. absLoadData sends the request only while flg is 1. On success the
 * response and flg go to the ResponseDataInterface, and the OnLoadListener is told the request has
 * finished. Callers set type, pageNum and pageSize beforehand, because the request reads them when
 * it is built.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.response.ServiceResponseEntity;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

public class Servicelmp extends BaseicListImple {
    private Context mContext;
    private ResponseDataInterface responseDataInterface;

    /**
     * Gate for absLoadData. It defaults to 0, so nothing loads until setFlg(1), and its value is
     * passed along with each successful response.
     */
    private int flg = 0;
    /**
     * Defaults give the first page of 15 rows until a caller changes them.
     */
    int pageSize = 15;
    int pageNum = 1;
    private String type;

    public Servicelmp(Context context, ResponseDataInterface responseDataInterface) {
        this.mContext = context;
        this.responseDataInterface = responseDataInterface;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
            /**
             * 备注: 请求数据,以及反馈结果
             */
            geDatta(onLoadListener);
        }
    }

    public void geDatta(final ILibModel.OnLoadListener onLoadListener) {
        // With no logged-in user, no request is sent. The loading dialog is closed, the listener
        // gets "err" with a message, and a broadcast with arg "init_stu" goes to the main
        // activity.
        if (null == GT_Config.sysUser) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "\u7528\u6237\u6570\u636e\u5f02\u5e38,\u8bf7\u8fd4\u56de\u91cd\u8bd5!");

            Map<String, Object> borDaCast_objet = new HashMap<>();
            borDaCast_objet.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", borDaCast_objet);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "bookGuide/list");
        GtReqInfo request = new GtReqInfo();

        // The filter uses whatever type was set; if it was never set, the condition carries null.
        Condition c = new Condition("type", "EQ", getType());

        request.getCondition().add(c);

        Order order = new Order("createTime", "desc");//指定排序字段和排序规则
        request.getOrder().add(order);

        request.setPage(new Page(pageNum, pageSize));//分页
        LogOperate.e("\u8bf7\u6c42>>>>>>" + JSON.toJSONString(request));
        LibBaseHttp.sendJsonRequest(request, url, ServiceResponseEntity.class, new IDataListener<ServiceResponseEntity>() {
            @Override
            public void onSuccess(ServiceResponseEntity data) {
                LogOperate.e("\u8bf7\u6c42\u7ed3\u679c" + JSON.toJSONString(data));

                DialogUtils.cencelLoadingDialog();
                // The dialog is closed first. A true flag forwards the data only when an interface
                // was supplied; a false flag shows the server's short message instead. In both
                // cases the listener then gets "ok".
                if (data.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(data, flg);
                    }
                } else {
                    LKToastUtil.showToastShort(data.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                // Any failure reports "erro" to the listener and toasts the text ExceptionHandler
                // derives from the exception.
                onLoadListener.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    @Override
    public void setcon(Context context) {
        this.mContext = context;
    }

}
