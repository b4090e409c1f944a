/*
 * Builds and sends finance-workflow requests for tender, bidding, bid evaluation, bid opening,
 * payment, expense and contract applications. Each list method picks an endpoint and filters from
 * status (0 waiting for my approval, 1 applied by me, 2 handled by me). It then fixes ten rows per
 * page and newest-first order, and passes the request to HttpUtils, which reports back to the
 * OnSubscriber under the caller's type tag. Detail methods put the id in the URL path and send no
 * body. The single shared instance holds no request state, but the branches read
 * GT_Config.procResourceIdMap and GT_Config.sysUser, which must already be filled.
 */
package com.velnovan.smart.teacher.activity.ui.activity.contractmanagement;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.finance.CostApply;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class ContractDataManager {
    /**
     * Created on the first getInstance call and then reused; the class has no other fields, so
     * every caller shares one stateless instance.
     */
    private static ContractDataManager manager;

    public static ContractDataManager getInstance() {
        if (null == manager) {
            manager = new ContractDataManager();
        }
        return manager;
    }

    public void biddingProjectTenderList(Context context, String type, int page, int status, String keyword, OnSubscriber subscriber) {
        // For any status other than 0, 1 or 2 no branch runs, so url stays empty and req carries
        // only the paging and ordering added below.
        String url = "";
        GtReqInfo req = new GtReqInfo();
        if (status == 0) {//待我审批
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "biddingProjectTender/waitMyList");
            // The resource id is set directly on req here, whereas the status 2 branch sets it on
            // req.getBean(); both read the same "projectTenderApplyInfo" key.
            req.setResourceId(GT_Config.procResourceIdMap.get("projectTenderApplyInfo"));
            if (!TextUtils.isEmpty(keyword)) {
                // An empty or null keyword adds no filter; otherwise projectTitle is matched with
                // LIKE against the raw keyword.
                req.getCondition().add(new Condition("projectTitle", "LIKE", keyword));
            }
        } else if (status == 1) {//我申请的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "biddingProjectTender/list");
            // Restricts rows to the logged-in user by id; sysUser must be set before status 1 is
            // requested.
            req.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("projectTitle", "LIKE", keyword));
            }
        }  else if (status == 2) {//我处理的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
            // Status 2 sends only the resource id on the bean, so any keyword is ignored in this
            // branch.
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("projectTenderApplyInfo"));
        }
        // The caller's page number is passed unchanged, with a fixed size of 10; callers advance
        // or reset it themselves.
        req.setPage(new Page(page, 10));
        // Sorts by createTime descending, so newest applications come first on page 1.
        req.getOrder().add(new Order("createTime", "desc"));
        // Each list item is parsed as JSONObject, and the type string is handed back with the
        // result so the subscriber can tell requests apart.
        HttpUtils.httpReList(req, url, type, JSONObject.class, subscriber);
    }

    /**
     * 付款申请列表
     *
     * @param context 上下文
     * @param type    触发类型
     * @param page    页码
     */
    public void paymentApplyList(Context context, String type, int page, int status, String keyword, OnSubscriber subscriber) {
        String url = "";
        GtReqInfo req = new GtReqInfo();
        if (status == 0) {//待我审批
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "paymentApply/waitMyList");
            req.setResourceId(GT_Config.procResourceIdMap.get("paymentManage"));
            if (!TextUtils.isEmpty(keyword)) {
                // The keyword filters paymentUid, not a title field as in the tender lists.
                req.getCondition().add(new Condition("paymentUid", "LIKE", keyword));
            }
        } else if (status == 1) {//我申请的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "paymentApply/list");
            // Payment applications are matched by the user's number rather than the user id used
            // by the tender and expense lists.
            req.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("paymentUid", "LIKE", keyword));
            }
        } else if (status == 2) {//我处理的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("paymentManage"));
        }
        req.setPage(new Page(page, 10));
        req.getOrder().add(new Order("createTime", "desc"));
        HttpUtils.httpReList(req, url, type, JSONObject.class, subscriber);
    }


    /**
     * 费用申请列表
     *
     * @param context 上下文
     * @param type    触发类型
     * @param page    页码
     */
    public void expensesapplyList(Context context, String type, int page, int status, String keyword, OnSubscriber subscriber) {
        String url = "";
        GtReqInfo req = new GtReqInfo();
        if (status == 0) {//待我审批
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "expensesapply/waitMyList");
            // Uses the "costAskFor" resource id; the status 2 branch reuses the same key on the
            // bean.
            req.setResourceId(GT_Config.procResourceIdMap.get("costAskFor"));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("title", "LIKE", keyword));
            }
        } else if (status == 1) {//我申请的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "expensesapply/list");
            req.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("title", "LIKE", keyword));
            }
        } else if (status == 2) {//我处理的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("costAskFor"));
        }
        req.setPage(new Page(page, 10));
        req.getOrder().add(new Order("createTime", "desc"));
        // Unlike the other lists, items are parsed into CostApply objects, so the subscriber
        // receives that type instead of JSONObject.
        HttpUtils.httpReList(req, url, type, CostApply.class, subscriber);
    }

    /**
     * 获取费用申请详情
     *
     * @param context 上下文
     * @param type    触发类型
     * @param id      id
     */
    public void expensesapplyForm(Context context, String type, String id, OnSubscriber subscriber) {
        // The id is concatenated as the last path segment; a null id becomes the text "null" in
        // the URL.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "expensesapply/form/" + id);
        // The body is null because the id in the path is the only input; the response is parsed as
        // a single CostApply.
        HttpUtils.httpRe(null, url, type, CostApply.class, subscriber);
    }


    /**
     * 获取付款申请详情
     *
     * @param context 上下文
     * @param type    触发类型
     * @param id      id
     */
    public void paymentApplyForm(Context context, String type, String id, OnSubscriber subscriber) {
        // Same pattern as expensesapplyForm, but the result is left as a raw JSONObject.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "paymentApply/form/" + id);
        HttpUtils.httpRe(null, url, type, JSONObject.class, subscriber);
    }

    /**
     * 合同申请列表
     *
     * @param context 上下文
     * @param type    触发类型
     * @param page    页码
     */
    public void contractApplyList(Context context, String type, int page, int status, String keyword, OnSubscriber subscriber) {
        String url = "";
        GtReqInfo req = new GtReqInfo();
        if (status == 0) {//待我审批
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "contractApply/waitMyList");
            // Contract lists use the "pactInitiate" resource id in both the status 0 and status 2
            // branches.
            req.setResourceId(GT_Config.procResourceIdMap.get("pactInitiate"));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("contractName", "LIKE", keyword));
            }
        } else if (status == 1) {//我申请的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "contractApply/list");
            // Matched by user number, like the payment list.
            req.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            // Adds a not-equal condition on proceessId against an empty string, so this list alone
            // excludes rows whose proceessId equals that value.
            req.getCondition().add(new Condition("proceessId", "NE",""));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("contractName", "LIKE", keyword));
            }
        } else if (status == 2) {//我处理的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("pactInitiate"));
        }
        req.setPage(new Page(page, 10));
        req.getOrder().add(new Order("createTime", "desc"));
        HttpUtils.httpReList(req, url, type, JSONObject.class, subscriber);
    }

    /**
     * 获取标书招标申请列表
     *
     * @param context    上下文
     * @param type       触发类型
     * @param page       页码
     * @param status     0 待我审批 1 我申请的 2 我处理的
     */
    public void biddingProjectBiddingTenderList(Context context, String type, int page, int status, String keyword, OnSubscriber subscriber) {
        String url = "";
        GtReqInfo req = new GtReqInfo();
        if (status == 0) {//待我审批
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "biddingProjectBidding/waitMyList");
            // Same three-way branching as the tender list, but against the biddingProjectBidding
            // endpoints and the "projectBiddingApplyInfo" resource id.
            req.setResourceId(GT_Config.procResourceIdMap.get("projectBiddingApplyInfo"));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("projectTitle", "LIKE", keyword));
            }
        } else if (status == 1) {//我申请的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "biddingProjectBidding/list");
            req.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("projectTitle", "LIKE", keyword));
            }
        }  else if (status == 2) {//我处理的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("projectBiddingApplyInfo"));
        }
        req.setPage(new Page(page, 10));
        req.getOrder().add(new Order("createTime", "desc"));
        HttpUtils.httpReList(req, url, type, JSONObject.class, subscriber);
    }

    /**
     * 投标评审列表
     *
     * @param context    上下文
     * @param type       触发类型
     * @param page       页码
     * @param status     0 待我审批 1 我申请的 2 我处理的
     */
    public void biddingEvaluationList(Context context, String type, int page, int status, String keyword, OnSubscriber subscriber) {
        String url = "";
        GtReqInfo req = new GtReqInfo();
        if (status == 0) {//待我审批
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "biddingEvaluation/waitMyList");
            // Evaluation lists key on "projectBidEvaluationApplyInfo"; the keyword again filters
            // projectTitle with LIKE.
            req.setResourceId(GT_Config.procResourceIdMap.get("projectBidEvaluationApplyInfo"));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("projectTitle", "LIKE", keyword));
            }
        } else if (status == 1) {//我申请的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "biddingEvaluation/list");
            req.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("projectTitle", "LIKE", keyword));
            }
        }  else if (status == 2) {//我处理的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("projectBidEvaluationApplyInfo"));
        }
        req.setPage(new Page(page, 10));
        req.getOrder().add(new Order("createTime", "desc"));
        HttpUtils.httpReList(req, url, type, JSONObject.class, subscriber);
    }


    /**
     * 开标环节列表
     *
     * @param context    上下文
     * @param type       触发类型
     * @param page       页码
     * @param status     0 待我审批 1 我申请的 2 我处理的
     */
    public void biddingOpenList(Context context, String type, int page, int status, String keyword, OnSubscriber subscriber) {
        String url = "";
        GtReqInfo req = new GtReqInfo();
        if (status == 0) {//待我审批
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "biddingOpening/waitMyList");
            // Opening lists key on "projectBidOpeningApplyInfo"; the paging, ordering and keyword
            // handling match the other bidding lists.
            req.setResourceId(GT_Config.procResourceIdMap.get("projectBidOpeningApplyInfo"));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("projectTitle", "LIKE", keyword));
            }
        } else if (status == 1) {//我申请的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "biddingOpening/list");
            req.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
            if (!TextUtils.isEmpty(keyword)) {
                req.getCondition().add(new Condition("projectTitle", "LIKE", keyword));
            }
        }  else if (status == 2) {//我处理的
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
            req.getBean().setResourceId(GT_Config.procResourceIdMap.get("projectBidOpeningApplyInfo"));
        }
        req.setPage(new Page(page, 10));
        req.getOrder().add(new Order("createTime", "desc"));
        HttpUtils.httpReList(req, url, type, JSONObject.class, subscriber);
    }


    /**
     * 新增招标信息
     *
     * @param context    上下文
     * @param form       参数
     * @param type       触发类型
     */
    public void biddingProjectTenderApply(Context context, JSONObject form, OnSubscriber subscriber, String type) {
        // Unlike every other method here, this one targets the "oa" module and takes subscriber
        // before type in its parameter list.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "biddingProjectTender/saveData");
        // The form object is sent as the request body, and the response is parsed as JSONObject.
        HttpUtils.httpRe(form, url, type, JSONObject.class, subscriber);
    }
}
