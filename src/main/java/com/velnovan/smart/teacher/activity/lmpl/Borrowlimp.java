/*
 * Loads a reader's library data for one of five request kinds, chosen by flg when the list base
 * class calls absLoadData: recent borrow records, a title search of them, books still on loan, the
 * saved-book list, or deleting one saved book. Callers set flg and the fields that request reads
 * (identityNo, createDay, pageNum, pageSize or id) before the load, since each method reads them
 * only while building its URL or body. A reply with the success flag goes, with flg, to the
 * ResponseDataInterface from the constructor. In every answered case the loading dialog is closed
 * and the OnLoadListener completed.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.net.Uri;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.response.DeleteResponse;
import com.velnovan.smart.teacher.activity.response.LibrayQueryResponse;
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

public class Borrowlimp extends BaseicListImple {

    /**
     * Context every request URL is built with through GtHttpUrlUtils; setcon replaces it.
     */
    private Context mContext;
    /**
     * Raw-typed, so it accepts both LibrayQueryResponse and DeleteResponse; when null, successful
     * replies are only logged and the load still completes.
     */
    private ResponseDataInterface responseDataInterface;
    /**
     * 学号
     */
    private String identityNo;
    /**
     * 日期
     */
    private String createDay;
    /**
     * 分页
     */
    int pageSize= 15;
    /**
     * Sent as currPage for flg 1 and inside the Page object for flg 4; pageSize, default 15, is
     * sent only for flg 4.
     */
    int pageNum = 1;
    /**
     * id
     */
    private String id;
    /**
     * Read when a reply arrives, not when the request is sent, and passed back with it so one
     * listener can tell which request answered; any value outside 1 to 5 makes absLoadData send
     * nothing and never complete the listener.
     */
    private int flg=0;//1借阅记录 2检索借阅记录 3借阅中 4收藏列表 5删除收藏

    public Borrowlimp(Context mContext, ResponseDataInterface responseDataInterface) {
        super();
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }

    public String getIdentityNo() {
        return identityNo;
    }

    /**
     * Reader number placed in the identityNo query parameter for flg 1, 2 and 3.
     */
    public void setIdentityNo(String identityNo) {
        this.identityNo = identityNo;
    }

    public String getCreateDay() {
        return createDay;
    }

    /**
     * Sent as the date parameter for flg 1, and for flg 2 it is used as the search title instead.
     */
    public void setCreateDay(String createDay) {
        this.createDay = createDay;
    }

    public String getId() {
        return id;
    }

    /**
     * Saved-book record id, used only as the last path segment of the flg 5 delete URL.
     */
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

    @Override
    public void setcon(Context context) {
        // Swaps the context that later requests build their URLs with.
        this.mContext = context;
    }

    //重写获取数据
    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Each branch sends one request and leaves completing the listener to that request's
        // callbacks.
        if (flg == 1) {
            getList(onLoadListener);
        } else if (flg == 2) {
         getSearchList(onLoadListener);
        }else if (flg == 3) {
            getJYList(onLoadListener);
        }else if (flg == 4) {
            geSCList(onLoadListener);
        }else if (flg == 5) {
            deleteList(onLoadListener);
        }
    }

    /**
     * 查询最近读者借阅信息
     *
     * @param onLoadListener
     */
    public void getList(ILibModel.OnLoadListener onLoadListener) {
        // With no signed-in user nothing is sent: the dialog is closed, the load ends with err and
        // a message, and a BOARD_MAIN_ACTIVITY broadcast with arg init_stu goes out; each request
        // method here opens with the same guard.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Parameters are joined as plain text, e.g. identityNo S01 and pageNum 2 give
        // borrowRecord?identityNo=S01&date=<createDay>&currPage=2; a null field is written as the
        // text null.
        String id = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource", "CQBook/borrowRecord?identityNo=" + getIdentityNo()+"&date="+getCreateDay()+"&currPage="+pageNum);
        String INUrl = id;
        LogOperate.e("请求>>>>>>" + INUrl);
        // Sent with a null first argument, the slot where geSCList passes its query object; the
        // reply is parsed into LibrayQueryResponse.
        LibBaseHttp.sendJsonRequest(null, INUrl, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse response) {
                //打印调试
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                // Only a reply with the success flag reaches the listener; otherwise its short
                // message is shown as a toast.
                if (response.isFlag()) {
                    if (responseDataInterface!=null){
                        responseDataInterface.responseSuccess(response,flg );
                    }
                } else {
                    LKToastUtil.showToastShort(response.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                // Runs after both flag outcomes, so the listener sees ok with 1 even when the
                // server reported failure.
                onLoadListener.onComplete("ok","1");
            }

            @Override
            public void onFailure(Exception e) {
                // A failed request completes with erro and toasts a message that ExceptionHandler
                // builds from the exception.
                onLoadListener.onComplete("erro","1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
    /**
     * 查询借阅中图书
     *
     * @param onLoadListener
     */
    public void getJYList(ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Lists books still on loan; only identityNo is sent, with no date or paging.
        String id = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource", "CQBook/borrowing?identityNo=" + getIdentityNo());
        String INUrl = id;
        LogOperate.e("请求>>>>>>" + INUrl);
        LibBaseHttp.sendJsonRequest(null, INUrl, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse response) {
                //打印调试
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {

                    if (responseDataInterface!=null){
                        responseDataInterface.responseSuccess(response,flg );
                    }

                } else {
                    LKToastUtil.showToastShort(response.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok","1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro","1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
    /**
     * 检索借阅记录
     *
     * @param onLoadListener
     */
    public void getSearchList(ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // The title comes from createDay and is percent-encoded by Uri.encode, so a title "a b" is
        // sent as a%20b.
        String id = GtHttpUrlUtils.getHttpReqUrl(mContext, "multisource", "CQBook/searchBorrowRecord?identityNo=" + getIdentityNo()+"&title="+Uri.encode(getCreateDay()));
        String INUrl = id;
        LogOperate.e("请求>>>>>>" + INUrl);
        LibBaseHttp.sendJsonRequest(null, INUrl, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse response) {
                //打印调试
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface!=null){
                        responseDataInterface.responseSuccess(response,flg );
                    }

                } else {
                    LKToastUtil.showToastShort(response.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok","1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro","1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
    /**
     * 查询收藏图书列表
     *
     * @param onLoadListener
     */
    public void geSCList(ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Uses the oa service rather than multisource, and sends a structured query object instead
        // of URL parameters.
        String INUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "bookCollect/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Filters by the signed-in user's id, not by identityNo, and orders by createTime newest
        // first.
        reqInfo.getCondition().add(new Condition("stuId", "EQ", GT_Config.sysUser.getId()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        // E.g. pageNum 2 with pageSize 15 asks for the second page of 15 saved books.
        reqInfo.setPage(new Page(pageNum, pageSize));
        LogOperate.e("请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, INUrl, LibrayQueryResponse.class, new IDataListener<LibrayQueryResponse>() {
            @Override
            public void onSuccess(LibrayQueryResponse response) {
                //打印调试
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {
                    if (responseDataInterface!=null){
                        responseDataInterface.responseSuccess(response,flg );
                    }
                } else {
                    LKToastUtil.showToastShort(response.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok","1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro","1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });

    }

    /**
     * 删除收藏
     *
     * @param onLoadListener
     */
    public void deleteList(ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Deletes one saved book by id in the path, e.g. id 42 gives bookCollect/delete/42; a null
        // id is written as null.
        String id = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "bookCollect/delete/" + getId());
        String INUrl = id;
        LogOperate.e("请求>>>>>>" + INUrl);
        // The reply is a DeleteResponse and goes to the same listener with the current flg.
        LibBaseHttp.sendJsonRequest(null, INUrl, DeleteResponse.class, new IDataListener<DeleteResponse>() {
            @Override
            public void onSuccess(DeleteResponse response) {
                //打印调试
                LogOperate.e("请求结果" + JSON.toJSONString(response));
                DialogUtils.cencelLoadingDialog();
                if (response.isFlag()) {


                    if (responseDataInterface!=null){
                        responseDataInterface.responseSuccess(response,flg );
                    }
                } else {
                    LKToastUtil.showToastShort(response.getShortMessage());
                    DialogUtils.cencelLoadingDialog();
                }
                onLoadListener.onComplete("ok","1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro","1");
                LKToastUtil.showToastShort(new ExceptionHandler().handlerByException(e));
                DialogUtils.cencelLoadingDialog();
            }
        });
    }
}
