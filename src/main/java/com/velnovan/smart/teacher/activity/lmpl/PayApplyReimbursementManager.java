/*
 * Wraps the finance and auth back-end requests used by the teacher payment, travel, contract and
 * reimbursement screens, plus a one-at-a-time file uploader. Most request methods check
 * GT_Config.sysUser first; when it is null they show a login-timeout toast and return, and the
 * subscriber gets no callback. Otherwise they build a URL with GtHttpUrlUtils.getHttpReqUrl and,
 * for list queries, a GtReqInfo with conditions, a createTime-descending order and a Page, then
 * hand it to HttpUtils with the bean class the result is parsed into. upFile walks a file list one
 * entry per call and recurses from the upload callback, keeping its index and collected ids in
 * fields of the shared singleton.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.RewardLevelEntity;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.ContractEnttiy;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.KuanXiangDeptBean;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.KuanXiangNameBean;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.PayApplyEntity;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.PayHeTongRecordBean;
import com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry.ContractPayDetaileBean;
import com.velnovan.smart.teacher.activity.model.paymentinquiry.YuSuanNameBean;
import com.velnovan.smart.teacher.activity.model.travel.BankInfoEntity;
import com.velnovan.smart.teacher.activity.model.travel.BasicSettingEntity;
import com.velnovan.smart.teacher.activity.model.travel.BorrowMoneyEntity;
import com.velnovan.smart.teacher.activity.model.travel.BusinessTripEntity;
import com.velnovan.smart.teacher.activity.model.travel.DeptSchoolBudgetInfoEntity;
import com.velnovan.smart.teacher.activity.response.DeleteResponse;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Bean;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;

public class PayApplyReimbursementManager {

    /**
     * Created on the first getInstance call and reused after that, so the upload fields further
     * down are shared by every caller of this manager.
     */
    private static PayApplyReimbursementManager manager;
    public static PayApplyReimbursementManager getInstance() {
        if (manager == null) {
            manager = new PayApplyReimbursementManager();
        }
        return manager;
    }


    //获取基本设置的参数
    public void basicSetting(Context context, final String tag, final OnSubscriber<BasicSettingEntity> subscriber) {
        // When no user is logged in, the method only shows a toast and returns, so the subscriber
        // never receives onSuccess or onError.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Sends a null body, and the literal 2 is concatenated onto the path, giving
        // basicSetting/getData/2.
        HttpUtils.httpRe(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "finance", "basicSetting/getData/" + 2)
                , tag, BasicSettingEntity.class, subscriber);
    }

    //是否是变相差旅
    public void scopeBusiness(Context context, final String tag, final OnSubscriber<List<RewardLevelEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The dictionary key travels in the query string that is part of the path passed to
        // getHttpReqUrl.
        HttpUtils.httpReList(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=scopeBusiness")
                , tag, RewardLevelEntity.class, subscriber);
    }


    //获取当前用户的银行卡号
    public void teacherInfo(Context context, final String tag, final OnSubscriber<BankInfoEntity> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // The user id is safe to read here only because the guard above returned when sysUser was
        // null.
        HttpUtils.httpRe(null,
                GtHttpUrlUtils.getHttpReqUrl(context, "auth", "teacherInfo/form/" + GT_Config.sysUser.getId())
                , tag, BankInfoEntity.class, subscriber);
    }


    //交通工具
    public void mainMeansOfTransport(Context context, final String tag, final OnSubscriber<List<RewardLevelEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        HttpUtils.httpReList(null, GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=mainMeansOfTransport")
                , tag, RewardLevelEntity.class, subscriber);
    }


    //出差申请
    public void businessTrip(Context context, final String tag,final int pageindex, final OnSubscriber<List<BusinessTripEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "businessTrip/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // The two conditions restrict the list to the current user's records whose applyStatus
        // equals the given literal, with the newest first.
        reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        reqInfo.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        // The page index is passed as the caller gives it, with 15 as the second Page argument, as
        // in the other paged lists here.
        reqInfo.setPage(new Page(pageindex, 15));
        HttpUtils.httpReList(reqInfo, url, tag, BusinessTripEntity.class, subscriber);
    }
    //差旅费所属预算
    public void deptSchoolBudgetInfo(Context context, final String tag, final OnSubscriber<List<DeptSchoolBudgetInfoEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deptSchoolBudgetInfo/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("ownerBudgetName", "NE", ""));
        reqInfo.getCondition().add(new Condition("budgetState", "EQ", "0"));
        // Limits budgets to the logged-in user's department number. A fixed Page(1, 30) is used
        // because this method takes no page index.
        reqInfo.getCondition().add(new Condition("deptNo", "EQ", GT_Config.sysUser.getDeptNumber()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(1, 30));
        HttpUtils.httpReList(reqInfo, url, tag, DeptSchoolBudgetInfoEntity.class, subscriber);
    }


    //借款申请
    public void borrowMoney(Context context, final String tag,final int pageindex, final OnSubscriber<List<BorrowMoneyEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "borrowMoney/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        reqInfo.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageindex, 15));
        HttpUtils.httpReList(reqInfo, url, tag, BorrowMoneyEntity.class, subscriber);
    }


    //费用报销列表
    public void reimbursementBusinessTripExpensesList(Context context, final String tag,final int pageindex, final OnSubscriber<List<PayApplyEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // paymentApply/list is also queried by getPayHetongRecord below with the same condition
        // and order, but the rows are parsed into PayApplyEntity here and into PayHeTongRecordBean
        // there.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "paymentApply/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageindex, 15));
        HttpUtils.httpReList(reqInfo, url, tag, PayApplyEntity.class, subscriber);
    }
    //移动版待办数据
    public void taskUserDo(Context context, final String resourceId, final String tag,final int pageindex, final OnSubscriber<List<PayApplyEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // No userNumber condition is added here. The resourceId goes into the request's Bean
        // instead of into a Condition.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        Bean bean = new Bean();
        bean.setResourceId(resourceId);
        reqInfo.setBean(bean);
        reqInfo.setPage(new Page(pageindex, 15));
        HttpUtils.httpReList(reqInfo, url, tag, PayApplyEntity.class, subscriber);
    }
    //获取历史经办人
    public void processHandleHistory(Context context, final String resourceId, final String tag,
                                     final int pageindex, final OnSubscriber<List<PayApplyEntity>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Has the same request shape as taskUserDo and differs only in the endpoint path.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        Bean bean = new Bean();
        bean.setResourceId(resourceId);
        reqInfo.setBean(bean);
        reqInfo.setPage(new Page(pageindex, 15));
        HttpUtils.httpReList(reqInfo, url, tag, PayApplyEntity.class, subscriber);
    }

    /**
     * Needs a logged-in user like the other methods, but takes its body from the caller as a JSON
     * string.
     */
    public void saveInfo(Context context,String json, final String tag, final OnSubscriber<DeleteResponse> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "reimbursementBusinessTripExpenses/start");
        // fastjson parses the string into a JSONObject before the request is sent. Malformed JSON
        // throws a JSONException here, so no request is made.
        HttpUtils.httpRe(JSON.parseObject(json), url, tag, DeleteResponse.class, subscriber);
    }

    /**
     * Lists the contract applications of the current user, newest first, 15 per requested page.
     */
    public void getHetongList(Context context, final String tag,final int pageindex, final OnSubscriber<List<ContractEnttiy>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "contractApply/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageindex, 15));
        HttpUtils.httpReList(reqInfo, url, tag, ContractEnttiy.class, subscriber);
    }

    public void getPayHetongRecord(Context context, final String tag,final int pageindex, final OnSubscriber<List<PayHeTongRecordBean>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "paymentApply/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageindex, 15));
        HttpUtils.httpReList(reqInfo, url, tag, PayHeTongRecordBean.class, subscriber);
    }

    /** The payment applications made against one contract. */
    public void getPayHetongRecord(Context context, final String tag, final int pageindex, String contractId, final OnSubscriber<List<ContractPayDetaileBean>> subscriber) {
        // This overload has no sysUser check, so it sends the request even when no user is logged
        // in. It filters only by contractId, not by user.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "paymentApply/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("contractId", "EQ", contractId));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageindex, 15));
        HttpUtils.httpReList(reqInfo, url, tag, ContractPayDetaileBean.class, subscriber);
    }

    public void getYuSuanName(Context context, final String tag,final int pageindex, final OnSubscriber<List<YuSuanNameBean>> subscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        // Uses the same endpoint as deptSchoolBudgetInfo, but adds no deptNo condition and passes
        // the caller's page index with 100 as the second Page argument.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deptSchoolBudgetInfo/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getCondition().add(new Condition("budgetName", "NE", GT_Config.sysUser.getUserNumber()));
        reqInfo.getCondition().add(new Condition("budgetState", "EQ", "0"));
        reqInfo.getOrder().add(new Order("createTime", "desc"));
        reqInfo.setPage(new Page(pageindex, 100));
        HttpUtils.httpReList(reqInfo, url, tag, YuSuanNameBean.class, subscriber);
    }


    public void getKuanXiangDept(Context context, final String tag,final int pageindex, final OnSubscriber<List<KuanXiangDeptBean>> subscriber ,String ownerBudgetName) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deptSchoolBudgetInfo/deptBudgets");
        // ownerBudgetName is appended URL-encoded, and only when it is non-empty. It is joined with "&"
        // if the URL already has a query string, and with "?" otherwise.
        if(!TextUtils.isEmpty(ownerBudgetName)){
            if(url.contains("?")){
                url+= "&ownerBudgetName="+Uri.encode(ownerBudgetName);
            }else{
                url+= "?ownerBudgetName="+Uri.encode(ownerBudgetName);
            }
        }

        // The body is null, so ownerBudgetName in the query string is the only filter sent. With
        // an empty name the endpoint is called without any filter. For example, "a b" is sent as
        // ownerBudgetName=a%20b.
        HttpUtils.httpReList(null, url, tag, KuanXiangDeptBean.class, subscriber);
    }

    public void getKuanXiangName(Context context, final String tag,final int pageindex, final OnSubscriber<List<KuanXiangNameBean>> subscriber, String ownerBudgetName) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deptSchoolBudgetInfo/deptBudgetDetail");
        // Follows the same pattern as getKuanXiangDept, but the ownerBudgetName argument is sent
        // under the query key id, for example ...deptBudgetDetail?id=x.
        if(!TextUtils.isEmpty(ownerBudgetName)){
            if(url.contains("?")){
                url+= "&id="+Uri.encode(ownerBudgetName);
            }else{
                url+= "?id="+Uri.encode(ownerBudgetName);
            }
        }
        HttpUtils.httpReList(null, url, tag, KuanXiangNameBean.class, subscriber);
    }


    /**
     * Upload state lives on the singleton and is shared by every caller. upIndex carries over
     * between the recursive upFile calls of one run and is reset when the run ends.
     */
    private String imageIds;
    public Map<String, String> map = new HashMap<>();
    /**
     * A LinkedHashMap keeps insertion order, so the joined ids follow upload order. Because it is
     * keyed by absolute path, two entries with the same path keep one slot, and the later id
     * replaces the earlier one.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    int upIndex = 0;

    /**
     * imgList must not be empty, because imgList1.get(upIndex) throws IndexOutOfBoundsException on
     * an empty list. The subscriber's onSuccess and onError take the yxfs value as a second
     * argument.
     */
    public void upFile(Context context, List<SysFile> imgList, OnSubscriber subscriber2, String yxfs) {
        this.map.clear();
        // upMap is cleared only at the start of a run. The recursive calls arrive with upIndex
        // above 0 and must keep the ids collected earlier.
        if (upIndex == 0) {
            this.upMap.clear();
        }
        final List<SysFile> imgList1 = imgList;
        final Context context1 = context;
        final OnSubscriber subscriber = subscriber2;
        final String finalYxfs = yxfs;
        final SysFile sysFile = imgList1.get(upIndex);
        final File file = new File(sysFile.getFileurl());
        // Entries whose fileurl is "0" are not uploaded and go to the skip branch below.
        if (!"0".equals(sysFile.getFileurl()) && map.get(sysFile.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(context1, "file_ser", "upload");
            Map<String, Object> requestMap = new HashMap<>();
            requestMap.put("file", file);
            IDataListener reqList = new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList resultObj) {
                    // Callbacks whose type is "loading" are ignored, so only the final response
                    // moves the run forward.
                    if (!"loading".equals(resultObj.getType())) {
                        GtHttpResList result = resultObj;
                        if (result.isFlag()) {
                            JSONObject jsonObject = JSONObject.parseObject(result.getData());
                            // The response's data is parsed as JSON, and its "id" is stored under
                            // the file's absolute path.
                            upMap.put(file.getAbsolutePath(), jsonObject.get("id").toString());
                            // At the last index the collected ids are reported.
                            if (upIndex == imgList1.size() - 1) {
                                upIndex = 0;
                                subscriber.onSuccess(joinUpIds(), finalYxfs);
                            } else {
                                upIndex++;
                                // The next upload starts from inside this callback, so the files
                                // go up one at a time, in list order. Example with three entries
                                // where the middle one is "0": index 0 stores a1, index 1 is
                                // skipped, index 2 stores b2, and the subscriber gets "a1,b2".
                                upFile(context1, imgList1, subscriber, finalYxfs);
                            }
                        } else {
                            // A response whose flag is false ends the run: the index is reset and
                            // "" is reported through onSuccess, not onError.
                            upIndex = 0;
                            subscriber.onSuccess("", finalYxfs);
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String msg = new ExceptionHandler().handlerByException(e);
                    // The index is reset before onError, so the next upFile call starts again from
                    // the first entry and clears upMap.
                    upIndex = 0;
                    subscriber.onError(msg, finalYxfs);
                }
            };
            // The request map is passed to LibBaseHttp.uploadFile under the key "file", cast to a
            // raw HashMap.
            LibBaseHttp.uploadFile((HashMap) requestMap, url, GtHttpResList.class, reqList);
        } else {
            // When the skipped entry is the last one, the ids collected in upMap are reported.
            if (upIndex == imgList1.size() - 1) {
                upIndex = 0;
                subscriber.onSuccess(joinUpIds(), finalYxfs);
            } else {
                upIndex++;
                upFile(context1, imgList1, subscriber, finalYxfs);
            }
        }
    }

    /**
     * Joins the collected ids with commas. For example, "a1," and "b2," give "a1,b2," and the
     * trailing comma is then cut to give "a1,b2".
     */
    private String joinUpIds() {
        String ids = "";
        for (Map.Entry<String, String> entry : upMap.entrySet()) {
            ids += entry.getValue() + ",";
        }
        // If no id was collected, for example when every entry was "0", the empty string is
        // returned unchanged.
        return ids.length() > 0 ? ids.substring(0, ids.length() - 1) : ids;
    }
}
