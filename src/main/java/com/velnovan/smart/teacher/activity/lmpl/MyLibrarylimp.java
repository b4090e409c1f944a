/*
 * Loads library data for one of four requests chosen by flg, each an asynchronous call through
 * LibBaseHttp whose typed reply goes to the ResponseDataInterface given at construction. A caller
 * first sets flg and the inputs that request reads: pageNum and pageSize, or bookType, searchType,
 * searchContent and page, or creatData, or dataRequest. The caller then triggers absLoadData, the
 * BaseicListImple override that dispatches on flg. Each of the four request methods first checks
 * GT_Config.sysUser, and if it is missing ends the load with an error instead of calling the
 * server. Replies close the loading dialog, report completion to the OnLoadListener, and show
 * failures as toasts.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.response.LibrayQueryResponse;
import com.velnovan.smart.teacher.activity.response.MyLibraryResponseEntity;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.utils.log.LogOperate;

public class MyLibrarylimp extends BaseicListImple {

    private Context mContext;
    private ResponseDataInterface responseDataInterface;
    private String id;
    /**
     * Only getMyLibraryList sends pageNum and pageSize. The search request uses page and a fixed
     * size of 5 in its URL instead.
     */
    int pageSize = 15;
    int pageNum = 1;
    /**
     * Picks the request absLoadData makes: 1 notice list, 2 book search, 3 collect save, 4 book
     * detail. Any other value, including the default 0, makes absLoadData return without a
     * request, so the listener is never called.
     */
    private int flg = 0;
    /**
     * No request in this class reads title, auth or publish; they only carry values for callers
     * through their accessors.
     */
    private String title;
    private String auth;
    private String publish;
    private int bookType;
    /**
     * JSON object text that forms the body of the detail request (flg 4). It must be set before
     * that load runs.
     */
    private String dataRequest;
    private int searchType;
    private String searchContent;
    /**
     * Page number placed in the search URL path for flg 2. It is kept apart from pageNum.
     */
    private  int page;
    /**
     * The context is used to build request URLs. respon may be null, in which case successful
     * results are dropped and only the listener hears about the load.
     */
    public MyLibrarylimp(Context con, ResponseDataInterface respon) {
        mContext = con;
        responseDataInterface = respon;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Replaces the context used for URL building, so later loads use the new one.
     */
    @Override
    public void setcon(Context con) {
        mContext = con;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        if (flg == 1) {
            getMyLibraryList(listener);
        } else if (flg == 2) {
            getLibraryQueryList(listener);
        }else if(flg==3){
            getSData(listener);
        }else if(flg==4){
            getDetialdata(listener);
        }
    }

    /**
     * Fetches notices sent to the current user, newest createTime first, using pageNum and
     * pageSize as the page.
     */
    public void getMyLibraryList(final ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user no request is sent. The listener gets err with a message asking
        // the user to go back and retry, and the main activity is told by broadcast with arg
        // init_stu.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> putMap = new HashMap<String, Object>();
            putMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", putMap);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "libraryNews/showNoticeList");
        GtReqInfo query = new GtReqInfo();
        // Filters on sendObject equal to the current user's id.
        query.getCondition().add(new Condition("sendObject", "EQ", GT_Config.sysUser.getId()));
        query.getOrder().add(new Order("createTime", "desc"));
        query.setPage(new Page(pageNum, pageSize));
        LogOperate.e("请求>>>>>>" + JSON.toJSONString(query));
        // Captures flg at send time, so the result is tagged with the request that was actually
        // sent even if flg changes before the reply.
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(query, url, MyLibraryResponseEntity.class, new IDataListener<MyLibraryResponseEntity>() {
            @Override
            public void onSuccess(MyLibraryResponseEntity entity) {
                LogOperate.e("请求结果" + JSON.toJSONString(entity));
                DialogUtils.cencelLoadingDialog();
                // A reply with flag false is not passed on; its server message is shown as a toast
                // instead. In both branches the listener then gets ok.
                if (entity.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(entity, reqFlg);
                    }
                } else {
                    LKToastUtil.showToastShort(entity.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                // On a network or parse failure the listener gets erro, and ExceptionHandler turns
                // the exception into the toast text.
                onLoadListener.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    public String getPublish() {
        return publish;
    }

    public void setPublish(String publish) {
        this.publish = publish;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public int getSearchType() {
        return searchType;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public String getSearchContent() {
        return searchContent;
    }

    public void setSearchContent(String searchContent) {
        this.searchContent = searchContent;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    /**
     * Searches books with no JSON body (null is passed). Every parameter travels in the URL path
     * and query.
     */
    public void getLibraryQueryList(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> putMap = new HashMap<String, Object>();
            putMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", putMap);
            return;
        }
        // The field keeps the raw text; only the request carries its encoded form.
        String content = searchContent;
        // Example: a b becomes a+b from URLEncoder, then a%20b after the replace. A literal plus
        // was already encoded as %2B, so the replace touches only spaces. Empty or null text skips
        // encoding and is concatenated as it stands.
        if(!TextUtils.isEmpty(searchContent)){
            try {
                content = URLEncoder.encode(searchContent,"utf-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // With bookType 1, searchType 2, content a%20b and page 3, the path is
        // CQBook/searchBook/1/2/a%20b/3?pageSize=5.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource",
                "CQBook/searchBook/"+bookType+"/"+searchType+"/"+content+"/"+page+"?pageSize=5");
        LogOperate.e("请求>>>>>>" + url);
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(null, url, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse entity) {
                LogOperate.e("请求结果" + JSON.toJSONString(entity));
                DialogUtils.cencelLoadingDialog();
                // A flag-false reply shows the server message and is not forwarded. The listener
                // still gets ok afterwards.
                if (entity.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(entity, reqFlg);
                    }
                } else {
                    LKToastUtil.showToastShort(entity.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
    public String getDataRequest() {
        return dataRequest;
    }

    public void setDataRequest(String dataRequest) {
        this.dataRequest = dataRequest;
    }

    public String getCreatData() {
        return creatData;
    }

    public void setCreatData(String creatData) {
        this.creatData = creatData;
    }

    private String creatData;
    /**
     * Posts creatData, parsed by fastjson into a JSON object, to bookCollect/save. setCreatData
     * must be called with object text before a flg 3 load.
     */
    public void getSData(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> putMap = new HashMap<String, Object>();
            putMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", putMap);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa",
                "bookCollect/save");
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("参数>>>>>>" + getCreatData());
        // Captured at send time for the same reason as in the other requests.
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(JSON.parseObject(getCreatData()), url, GTBaseResponDataEntity.class, new IDataListener<GTBaseResponDataEntity>() {
            @Override
            public void onSuccess(GTBaseResponDataEntity entity) {
                LogOperate.e("请求结果" + JSON.toJSONString(entity));
                DialogUtils.cencelLoadingDialog();
                // Only a flag-true reply reaches responseSuccess.
                if (entity.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(entity, reqFlg);
                    }
                } else {
                    // A flag-false reply shows the fixed text 已收藏 rather than the server message.
                    // The loading dialog was already closed at the top of onSuccess.
                    LKToastUtil.showToastShort("已收藏！");
                }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * Posts dataRequest, parsed as a JSON object, to CQBook/searchDetail. The reply is read into
     * the same response type the search uses.
     */
    public void getDetialdata(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> putMap = new HashMap<String, Object>();
            putMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", putMap);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource",
                "CQBook/searchDetail");
        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("参数>>>>>>" + getDataRequest());
        final int reqFlg = flg;
        // setDataRequest must have supplied JSON object text before a flg 4 load.
        LibBaseHttp.sendJsonRequest(JSON.parseObject(getDataRequest()), url, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse entity) {
                LogOperate.e("请求结果" + JSON.toJSONString(entity));
                DialogUtils.cencelLoadingDialog();
                // A flag-false reply shows the server message and is not forwarded. The listener
                // gets ok either way.
                if (entity.isFlag()) {
                    if (responseDataInterface != null) {
                        responseDataInterface.responseSuccess(entity, reqFlg);
                    }
                } else {
                    LKToastUtil.showToastShort(entity.getMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the listener hears erro before the toast and dialog cleanup.
                onLoadListener.onComplete("erro", "1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
}
