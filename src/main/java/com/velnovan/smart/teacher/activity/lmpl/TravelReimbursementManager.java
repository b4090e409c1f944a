/*
 * Loads what a travel-expense reimbursement form needs from the finance and auth services. It
 * submits the filled form and uploads attachments one at a time to collect their server ids. Most
 * methods check GT_Config.sysUser first and, with no user, show a toast and return without calling
 * the subscriber. upFile, getdeptBudgets and getdeptBudgetDetail skip that check. List queries
 * build a GtReqInfo with conditions, newest-createTime ordering and a Page. Lookups send a null
 * body and carry any key in the URL. The shared instance keeps upload progress in upIndex, upMap
 * and imageIds between recursive upFile steps.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.AddTravelReimbursementEntity;
import com.velnovan.smart.teacher.activity.db.bean.RewardLevelEntity;
import com.velnovan.smart.teacher.activity.model.travel.BankInfoEntity;
import com.velnovan.smart.teacher.activity.model.travel.BasicSettingEntity;
import com.velnovan.smart.teacher.activity.model.travel.BorrowMoneyEntity;
import com.velnovan.smart.teacher.activity.model.travel.BudgetDepartmentBean;
import com.velnovan.smart.teacher.activity.model.travel.BusinessTripEntity;
import com.velnovan.smart.teacher.activity.model.travel.DeptSchoolBudgetInfoEntity;
import com.velnovan.smart.teacher.activity.model.travel.PaymentInformationBean;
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

/**
 * One shared object. Its fields hold the upload chain's state between recursive upFile steps.
 */
public class TravelReimbursementManager {

    /**
     * Created lazily by getInstance and returned to every caller afterwards.
     */
    private static TravelReimbursementManager manager;
    /**
     * Comma-joined ids uploaded in the current chain. upFile resets it to "" when a chain starts
     * at index 0.
     */
    private String imageIds;
    /**
     * upFile clears this at the start of every call, not only at index 0.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Maps a file's absolute path to its server id in upload order. Its values form the id string
     * reported at the end of a chain.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index into imgList of the current upFile step. The value 0 marks the start of a new chain.
     */
    int upIndex = 0;

    /**
     * The first call creates the instance, and later calls return the same one.
     */
    public static TravelReimbursementManager getInstance() {
        if (manager == null) {
            manager = new TravelReimbursementManager();
        }
        return manager;
    }

    /**
     * Reads a single settings entity from the fixed path basicSetting/getData/2 with no request
     * body.
     */
    public void basicSetting(Context context, String token, OnSubscriber<BasicSettingEntity> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "basicSetting/getData/2");
        HttpUtils.httpRe(null, url, token, BasicSettingEntity.class, onSubscriber);
    }

    /**
     * Reads every dictionary entry stored under the key scopeBusiness, as a list of
     * RewardLevelEntity.
     */
    public void scopeBusiness(Context context, String token, OnSubscriber<List<RewardLevelEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=scopeBusiness");
        HttpUtils.httpReList(null, url, token, RewardLevelEntity.class, onSubscriber);
    }

    /**
     * The login check must come first because the path reads GT_Config.sysUser.getId(). The reply
     * is the current user's record as BankInfoEntity.
     */
    public void teacherInfo(Context context, String token, OnSubscriber<BankInfoEntity> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "teacherInfo/form/" + GT_Config.sysUser.getId());
        HttpUtils.httpRe(null, url, token, BankInfoEntity.class, onSubscriber);
    }

    /**
     * Reads every dictionary entry stored under the key mainMeansOfTransport, as a list of
     * RewardLevelEntity.
     */
    public void mainMeansOfTransport(Context context, String token, OnSubscriber<List<RewardLevelEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=mainMeansOfTransport");
        HttpUtils.httpReList(null, url, token, RewardLevelEntity.class, onSubscriber);
    }

    /**
     * Lists the current user's trips whose applyStatus equals "审批完成", 15 per page, newest first.
     */
    public void businessTrip(Context context, String token, int page, OnSubscriber<List<BusinessTripEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "businessTrip/list");
        GtReqInfo gtReqInfo = new GtReqInfo();

        // Matches on the logged-in user's number, so each user sees only their own trips.
        gtReqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        gtReqInfo.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));

        gtReqInfo.getOrder().add(new Order("createTime", "desc"));

        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, token, BusinessTripEntity.class, onSubscriber);
    }

    /**
     * Keeps budgets whose budgetName is not the empty string and whose budgetState equals "0".
     * Only the first 30 rows, newest first, are requested.
     */
    public void deptSchoolBudgetInfo(Context context, String token, OnSubscriber<List<DeptSchoolBudgetInfoEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deptSchoolBudgetInfo/list");
        GtReqInfo gtReqInfo = new GtReqInfo();

        gtReqInfo.getCondition().add(new Condition("budgetName", "NE", ""));
        gtReqInfo.getCondition().add(new Condition("budgetState", "EQ", "0"));

        gtReqInfo.getOrder().add(new Order("createTime", "desc"));

        gtReqInfo.setPage(new Page(1, 30));
        HttpUtils.httpReList(gtReqInfo, url, token, DeptSchoolBudgetInfoEntity.class, onSubscriber);
    }

    /**
     * Uses the same filters as businessTrip: the current user's number and applyStatus "审批完成".
     * Results come 15 per page, newest first.
     */
    public void borrowMoney(Context context, String token, int page, OnSubscriber<List<BorrowMoneyEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "borrowMoney/list");
        GtReqInfo gtReqInfo = new GtReqInfo();

        gtReqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        gtReqInfo.getCondition().add(new Condition("applyStatus", "EQ", "审批完成"));

        gtReqInfo.getOrder().add(new Order("createTime", "desc"));

        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, token, BorrowMoneyEntity.class, onSubscriber);
    }

    /**
     * Filters only on the current user's number with no status condition, so records in every
     * applyStatus are listed.
     */
    public void reimbursementBusinessTripExpensesList(Context context, String token, int page, OnSubscriber<List<AddTravelReimbursementEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "reimbursementBusinessTripExpenses/list");
        GtReqInfo gtReqInfo = new GtReqInfo();

        gtReqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));

        gtReqInfo.getOrder().add(new Order("createTime", "desc"));

        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, token, AddTravelReimbursementEntity.class, onSubscriber);
    }

    /**
     * Uses the caller's resourceId, which a new Bean puts in place of the request's own. Results
     * come 15 per page, newest first.
     */
    public void taskUserDo(Context context, String resourceId, String token, int page, OnSubscriber<List<AddTravelReimbursementEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        Bean bean = new Bean();
        bean.setResourceId(resourceId);
        gtReqInfo.setBean(bean);
        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, token, AddTravelReimbursementEntity.class, onSubscriber);
    }

    /**
     * Builds the same request as taskUserDo but sends it to processHandleHistory.
     */
    public void processHandleHistory(Context context, String resourceId, String token, int page, OnSubscriber<List<AddTravelReimbursementEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        Bean bean = new Bean();
        bean.setResourceId(resourceId);
        gtReqInfo.setBean(bean);
        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, token, AddTravelReimbursementEntity.class, onSubscriber);
    }

    /**
     * fastjson parses the json string before it is posted to
     * reimbursementBusinessTripExpenses/start. The reply is read as DeleteResponse.
     */
    public void saveInfo(Context context, String json, String token, OnSubscriber<DeleteResponse> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "reimbursementBusinessTripExpenses/start");
        HttpUtils.httpRe(JSON.parseObject(json), url, token, DeleteResponse.class, onSubscriber);
    }

    /**
     * Uploads imgList one file at a time, starting at upIndex. The next file starts only after the
     * previous step finishes. imgList must be non-empty and upIndex within it, or get throws
     * IndexOutOfBoundsException. The last index ends the chain with onSuccess(ids, flag) and sets
     * upIndex back to 0 for the next list; a skipped "0" entry last (the picker's "+") reports the
     * ids uploaded before it, joined by ",".
     */
    public void upFile(final Context context, final List<SysFile> imgList, final OnSubscriber onSubscriber, final String flag) {
        // map is cleared on every call; upMap only when a new list starts.
        map.clear();
        if (upIndex == 0) {
            upMap.clear();
            // The reset limits imageIds to ids uploaded in this chain.
            imageIds = "";
        }
        // Fetches the entry for the current step. An empty list or an out-of-range upIndex throws
        // here.
        final SysFile img = imgList.get(upIndex);

        final File file = new File(img.getFileurl());
        // A "0" entry makes no request. If the list holds only "0", imageIds is still "" from the
        // reset, so the caller gets onSuccess("", flag).
        if (("0").equals(img.getFileurl())) {
            if (upIndex == imgList.size() - 1) {
                upIndex = 0;
                onSubscriber.onSuccess(imageIds, flag);
            } else {
                upIndex++;
                upFile(context, imgList, onSubscriber, flag);
            }
        } else if (map.get(img.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            HashMap params = new HashMap<>();
            params.put("file", file);
            // Runs after the upload responds. The chain continues from inside this callback, so
            // steps never overlap.
            IDataListener<GtHttpResList> iDataListener = new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList lkResInfo) {
                    // Progress events leave upIndex as it is, so the chain waits for the final
                    // response.
                    if ("loading".equals(lkResInfo.getType())) {
                        //上传进度回调，不处理
                    } else if (lkResInfo.isFlag()) {
                        JSONObject jsonObject = JSONObject.parseObject(lkResInfo.getData());
                        // Keyed by absolute path, so a repeated file keeps one entry holding the
                        // later id.
                        upMap.put(file.getAbsolutePath(), jsonObject.get("id").toString());
                        // Appends with a comma only when imageIds is non-empty. Example: "" then
                        // id 7 gives "7", and id 9 then gives "7,9".
                        imageIds = (TextUtils.isEmpty(imageIds) ? "" : imageIds + ",") + jsonObject.get("id");
                        if (upIndex == imgList.size() - 1) {
                            upIndex = 0;
                            // The final id string comes from upMap, not imageIds. They differ when
                            // a path repeats. Example: the same path uploaded as 7 then 8 leaves
                            // upMap with just 8, so "8" is reported, while imageIds holds "7,8".
                            String ids = "";
                            for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                ids += entry.getValue() + ",";
                            }
                            // Drops the trailing comma. Example: "7,9," becomes "7,9".
                            if (!Tools.isEmpty(ids) && ids.length() > 0) {
                                ids = ids.substring(0, ids.length() - 1);
                            }
                            onSubscriber.onSuccess(ids, flag);
                        } else {
                            // Advancing inside the callback means the next upload starts only
                            // after this one's response.
                            upIndex++;
                            upFile(context, imgList, onSubscriber, flag);
                        }
                    } else {
                        // A response without flag ends the chain through onSuccess with an empty
                        // id string, not through onError. Its short message is not passed on.
                        upIndex = 0;
                        onSubscriber.onSuccess("", flag);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // ExceptionHandler turns the exception into the message text passed to
                    // onError.
                    ExceptionHandler mExceptionHandler = new ExceptionHandler();
                    String errorMessage = mExceptionHandler.handlerByException(e);
                    // The reset makes the next upFile call start a new chain and clear upMap and
                    // imageIds.
                    upIndex = 0;
                    onSubscriber.onError(errorMessage, flag);
                }
            };
            LibBaseHttp.uploadFile(params, url, GtHttpResList.class, iDataListener);
        } else {
            if (upIndex == imgList.size() - 1) {
                onSubscriber.onSuccess(imageIds, flag);
            } else {
                upIndex++;
                upFile(context, imgList, onSubscriber, flag);
            }
        }
    }

    public void getdeptBudgets(Context context, String token, OnSubscriber onSubscriber, String budgetName) {
        // budgetName is URL-encoded into the query string. There is no login check here.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deptSchoolBudgetInfo/deptBudgets?ownerBudgetName=" + Uri.encode(budgetName));
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Sends a null body. The budget filter travels only in the URL query, and the reply is a
        // list of BudgetDepartmentBean.
        HttpUtils.httpReList(null, url, token, BudgetDepartmentBean.class, onSubscriber);
    }

    public void getdeptBudgetDetail(Context context, String token, OnSubscriber onSubscriber, String budgetId) {
        // Has no login check. budgetId is appended to the path as given.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deptSchoolBudgetInfo/deptBudgetDetail/" + budgetId);
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Sends a null body and reads the reply as a list of PaymentInformationBean.
        HttpUtils.httpReList(null, url, token, PaymentInformationBean.class, onSubscriber);
    }
}
