/*
 * Loads and submits the data of the counsellor evaluation screens from the "oa" service.
 * absLoadData needs a logged-in user in GT_Config.sysUser, whose id filters every query. From flg
 * and the fields set beforehand it builds a filtered, ordered and paged query; for flg 4 it sends
 * subObj as it is. The callback stores the rows in the list or bean that flg fills and then
 * reports that flg's key. Paged lists grow page by page, and loading page 1 clears them first.
 */
package lib.goaltall.core.common_moudle.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.DemocraticListBean;
import lib.goaltall.core.db.bean.EvaluateDetailBean;
import lib.goaltall.core.db.bean.EvaluateResultBean;
import lib.goaltall.core.db.bean.FudaoyuanTea;
import lib.goaltall.core.db.bean.TeacherTestInstallListBean;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 辅导员测评数据控制，flg 选择请求：
 * 0 我的测评(state "0" 待我处理，"1" 历史记录)，回报 "ok"；1 测评详情和自评指标，"info"；
 * 2 我要做的民主测评(state "未填报"/"已填报")，"ok"；3 测评指标，"deinfoList"；
 * 4 提交 subObj 评分，"subDemoCratic"；5 我已交的 type 评分，"result"；7 测评结果，"result"。
 */
public class EvaluateImpl extends BaseicListImple {
    private Context context;
    private String TAG = "EvaluateImpl";
    /**
     * Starts at 0, the "my evaluations" list. Only 0 to 5 and 7 send a request.
     */
    int flg = 0;
    /**
     * 1 restarts a paged list; a higher number appends to it. Paged lists use a page size of 15.
     */
    int pageNum = 1;
    /**
     * The same value filters two different columns: "state" for flg 0 and "instructor" for flg 2.
     */
    String state = "";
    String evaluateNumber = "";
    String type = "";
    /**
     * Body of the flg 4 save. It stays null until setSubObj is called.
     */
    JSONObject subObj;
    List<FudaoyuanTea> wList = new ArrayList<>();
    List<DemocraticListBean> deList = new ArrayList<>();
    List<TeacherTestInstallListBean> deinfoList = new ArrayList<>();
    EvaluateDetailBean detailBean;
    EvaluateResultBean resultBean;
    /**
     * First mark row of a flg 5 load, kept as a raw JSONObject rather than a bean.
     */
    JSONObject ziPingDetailInfo;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener listener) {
        // Without a logged-in user no query can be filtered by the user's id, so the method
        // reports "err" and sends nothing.
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        final String me = GT_Config.sysUser.getId();
        // flg is copied so the callback parses the reply for the request actually sent, even if
        // setFlg runs while the request is in flight.
        final int mode = flg;
        Object req;
        String path;
        GtReqInfo info = new GtReqInfo();
        switch (mode) {
            case 0:
                path = "evaluateMessage/list";
                info.getCondition().add(new Condition("instructorId", "EQ", me));
                info.getCondition().add(new Condition("state", "EQ", state));
                info.getOrder().add(new Order("createTime", "DESC"));
                // flg 0 filters by the user as instructor and by state, newest first.
                info.setPage(new Page(pageNum, 15));
                req = info;
                break;
            case 1:
            case 7:
                // 我在这次测评中的记录：1 测评详情和自评指标，7 测评结果
                path = mode == 1 ? "instructorInstall/list" : "evaluateResult/list";
                info.getCondition().add(new Condition("evaluateNumber", "EQ", evaluateNumber));
                info.getCondition().add(new Condition("instructorId", "EQ", me));
                // Asks for page 1 with size 1, because the callback uses only the first row.
                info.setPage(new Page(1, 1));
                req = info;
                break;
            case 2:
                path = "democracyInstructor/list";
                info.getCondition().add(new Condition("evaluateNumber", "EQ", evaluateNumber));
                // flg 2 matches the user in needTeacherId, unlike flg 0, which matches
                // instructorId.
                info.getCondition().add(new Condition("needTeacherId", "EQ", me));
                info.getCondition().add(new Condition("instructor", "EQ", state));
                info.getOrder().add(new Order("createTime", "DESC"));
                info.setPage(new Page(pageNum, 15));
                req = info;
                break;
            case 3:
                path = "teacherTestInstall/list";
                info.getCondition().add(new Condition("evaluateNumber", "EQ", evaluateNumber));
                // One request with a page size of 100; no later page is ever asked for.
                info.setPage(new Page(1, 100));
                req = info;
                break;
            case 4:
                path = "evaluateMark/save";
                // req is typed Object so this raw JSONObject can be sent in place of a GtReqInfo.
                req = subObj;
                break;
            case 5:
                path = "evaluateMark/list";
                info.getCondition().add(new Condition("evaluateNumber", "EQ", evaluateNumber));
                info.getCondition().add(new Condition("type", "EQ", type));
                // flg 5 looks up the mark of the given type that this user submitted for the
                // evaluation.
                info.getCondition().add(new Condition("needTeacherId", "EQ", me));
                info.getOrder().add(new Order("createTime", "DESC"));
                info.setPage(new Page(1, 1));
                req = info;
                break;
            default:
                // Any other flg returns without a request or a callback.
                return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", path);
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "辅导员测评结果>>>>>>" + JSON.toJSONString(res));
                if (!res.isFlag()) {
                    // A failed reply reports getShortMessage, not getMessage.
                    listener.onComplete("err", res.getShortMessage());
                    return;
                }
                // The datas are serialized once, and each branch below parses this text into its
                // own type.
                String rows = JSONArray.toJSONString(res.getDatas());
                switch (mode) {
                    case 0:
                        // Only page 1 clears the list, so a refresh replaces the rows while later
                        // pages append to them.
                        if (pageNum == 1) {
                            wList.clear();
                        }
                        wList.addAll(JSONArray.parseArray(rows, FudaoyuanTea.class));
                        listener.onComplete("ok", res.getMessage());
                        break;
                    case 1:
                        List<EvaluateDetailBean> details = JSONArray.parseArray(rows, EvaluateDetailBean.class);
                        // An empty result reports "err" and leaves the previous detailBean in
                        // place.
                        if (details == null || details.isEmpty()) {
                            listener.onComplete("err", "未查询到测评信息");
                        } else {
                            detailBean = details.get(0);
                            listener.onComplete("info", res.getMessage());
                        }
                        break;
                    case 2:
                        if (pageNum == 1) {
                            deList.clear();
                        }
                        deList.addAll(JSONArray.parseArray(rows, DemocraticListBean.class));
                        listener.onComplete("ok", res.getMessage());
                        break;
                    case 3:
                        // The indicator list is replaced whole, because it is loaded in one
                        // request.
                        deinfoList = JSONArray.parseArray(rows, TeacherTestInstallListBean.class);
                        listener.onComplete("deinfoList", res.getMessage());
                        break;
                    case 4:
                        // Nothing from the save reply's data is read; only the flag matters.
                        listener.onComplete("subDemoCratic", "提交成功");
                        break;
                    case 5:
                        List<JSONObject> marks = JSONArray.parseArray(rows, JSONObject.class);
                        if (marks == null || marks.isEmpty()) {
                            listener.onComplete("err", "未查询到评分");
                        } else {
                            ziPingDetailInfo = marks.get(0);
                            listener.onComplete("result", res.getMessage());
                        }
                        break;
                    // Only mode 7 reaches this branch, because every other value returned before
                    // the request was sent.
                    default:
                        List<EvaluateResultBean> results = JSONArray.parseArray(rows, EvaluateResultBean.class);
                        if (results == null || results.isEmpty()) {
                            listener.onComplete("err", "测评结果暂未公布");
                        } else {
                            resultBean = results.get(0);
                            listener.onComplete("result", res.getMessage());
                        }
                        break;
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setEvaluateNumber(String evaluateNumber) {
        this.evaluateNumber = evaluateNumber;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }

    public List<FudaoyuanTea> getwList() {
        return wList;
    }

    public List<DemocraticListBean> getDeList() {
        return deList;
    }

    public List<TeacherTestInstallListBean> getDeinfoList() {
        return deinfoList;
    }

    public EvaluateDetailBean getDetailBean() {
        return detailBean;
    }

    public EvaluateResultBean getResultBean() {
        return resultBean;
    }

    public JSONObject getZiPingDetailInfo() {
        return ziPingDetailInfo;
    }
}
