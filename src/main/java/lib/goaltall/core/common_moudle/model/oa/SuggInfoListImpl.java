/*
 * Drives the suggestion box: it loads the current user's suggestions page by page, submits a new
 * suggestion to start its process, fetches the dictionary of box names, and builds the detail
 * model for one suggestion. absLoadData first checks for a logged-in user, then dispatches on flg
 * (0 list, 1 submit, 2 box dictionary); any other value gets no callback. Results land in nList or
 * boxList, and the listener receives "ok", "subok", "box" or "err".
 */
package lib.goaltall.core.common_moudle.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.oa.SuggInfo;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 意见箱数据控制：flg 0 我的意见列表，1 提交 bean 发起意见流程，2 意见箱名称字典。
 */
public class SuggInfoListImpl extends BaseicListImple {
    private Context context;
    private String TAG = "SuggInfoListImpl";
    int flg = 0;
    /**
     * Page counter for nList. Page 1 means a refresh.
     */
    int pageNum = 1;
    List<SuggInfo> nList = new ArrayList<>();
    /**
     * Box dictionary entries, replaced by the list that ServiceUtils delivers before the "box" tag
     * is reported.
     */
    List<Dictionary> boxList = new ArrayList<>();
    /**
     * Submit body from setBean. sub adds resourceId, uid and realName to it in place.
     */
    JSONObject bean = new JSONObject();

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        // This check guards all three modes, which is why getList and sub read sysUser without
        // checking it again.
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        if (flg == 0) {
            getList(listener);
        } else if (flg == 1) {
            sub(listener);
        } else if (flg == 2) {
            getBoxList(listener);
        }
    }

    private void getList(final ILibModel.OnLoadListener listener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "IdeaFlow/list");
        GtReqInfo req = new GtReqInfo();
        // Filters by the user's id under the "uid" field, not by user number.
        req.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(pageNum, 15));
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "意见列表结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    List<SuggInfo> list = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(SuggInfo.class);
                    // Page 1 clears the list before the new rows are appended, so a refresh
                    // replaces the old rows while later pages add to them.
                    if (pageNum == 1) {
                        nList.clear();
                    }
                    nList.addAll(list);
                    listener.onComplete("ok", res.getMessage());
                } else {
                    listener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    private void sub(final ILibModel.OnLoadListener listener) {
        String resourceId = GT_Config.procResourceIdMap.get("IdeaFlow");
        // When the process has no configured resource id, the user is told and no request is sent.
        if (resourceId == null) {
            listener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        bean.put("resourceId", resourceId);
        // Overwrites any uid or realName the caller put in the bean with the logged-in user's
        // values.
        bean.put("uid", GT_Config.sysUser.getId());
        bean.put("realName", GT_Config.sysUser.getRealName());
        JSONObject json = new JSONObject();
        // The server receives the fields wrapped under a "bean" key.
        json.put("bean", bean);
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "IdeaFlow/start");
        LogUtil.i(TAG, "意见提交>>>>>>" + JSON.toJSONString(json));
        LibBaseHttp.sendJsonRequest(json, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    listener.onComplete("subok", res.getMessage());
                } else {
                    listener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    private void getBoxList(final ILibModel.OnLoadListener listener) {
        ServiceUtils server = new ServiceUtils();
        // The callback replaces boxList rather than merging into it. Any type other than "ok" is
        // reported as an error, with the callback object as its text.
        server.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                if ("ok".equals(type)) {
                    // The object is cast unchecked to a list of Dictionary entries.
                    boxList = (List<Dictionary>) object;
                    listener.onComplete("box", "");
                } else {
                    listener.onComplete("err", String.valueOf(object));
                }
            }
        });
        // The callback is registered before the request starts, so the result has a receiver.
        server.getDicTionList(context, "ideaBox");
    }

    /**
     * @param isApproval 1是申请，0：详情
     */
    public BaseDetailModel buildDetailData(SuggInfo bean, int isApproval) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setModel("oa");
        model.setBusiness("IdeaFlow");
        model.setUrl("IdeaFlow/complete");
        model.setProcessId(bean.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setApplyStatus(bean.getApplyStatus());

        BaseDetailViewItem item = new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(bean.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(item);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        // The box name, suggestion name and content rows are always present.
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "意见箱名称", bean.getIdeaboxname(), false));
        info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "意见名称", bean.getIdeaName(), false));
        BaseDetailViewItem content = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "意见内容", bean.getIdeacontent(), false);
        info.getViewList().add(content);
        // The rating and reply rows appear only when both satisfaction and review are present.
        // Otherwise the content row is last and loses its divider, so a rating of "5" with no
        // review shows only three rows.
        if (TextUtils.isEmpty(bean.getSatisficing()) || TextUtils.isEmpty(bean.getIdeaReview())) {
            content.setShowLine(false);
        } else {
            info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableRatingBar, "评分", bean.getSatisficing(), false));
            BaseDetailViewItem review = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "意见回复", bean.getIdeaReview(), false);
            // The reply row is the last row in the group, so its divider is hidden.
            review.setShowLine(false);
            info.getViewList().add(review);
        }
        model.getGroupList().add(info);

        // Attachments form their own image grid group, added only when the accessory string is not
        // empty.
        if (!TextUtils.isEmpty(bean.getAccessory())) {
            BaseDetailViewItem file = new BaseDetailViewItem();
            file.setGroupTitle("附件");
            file.setValStr(bean.getAccessory());
            file.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(file);
        }
        return model;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<SuggInfo> getnList() {
        return nList;
    }

    public List<Dictionary> getBoxList() {
        return boxList;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
