/*
 * Loads paged lists of purchase applications for three tabs, fetches one full application form,
 * and turns a record into the sectioned model a detail screen shows. The caller sets flg, plus
 * item when it wants a form, and then calls absLoadData. The network callback fills the matching
 * list or replaces item, then reports "ok", "detail" or "err" to the listener. Each tab has its
 * own list and its own page counter in pageNum, so paging one tab leaves the others as they were.
 * buildDetailData works only on the record passed to it.
 */
package lib.goaltall.core.common_moudle.model.oa;

import android.content.Context;
import android.text.TextUtils;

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

import lib.goaltall.core.common_moudle.entrty.oa.Caigou;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 采购申请数据控制：flg 0 我的待办，1 我的发起，2 我的审批，6 取 item 的完整申请单(回报 "detail")。
 */
public class CaigouImpl extends BaseicListImple {
    private Context context;
    private String TAG = "CaigouImpl";
    int flg = 0;
    /**
     * Page counters indexed by tab: index 0 feeds nList1, 1 feeds nList2 and 2 feeds nList3.
     * Callers change them through the array that getPageNum returns.
     */
    int[] pageNum = {1, 1, 1};
    List<Caigou> nList1 = new ArrayList<>();
    List<Caigou> nList2 = new ArrayList<>();
    List<Caigou> nList3 = new ArrayList<>();
    /**
     * Record whose form is fetched when flg is 6. A successful fetch replaces it with the full
     * form.
     */
    Caigou item;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        // A missing user ends every mode with an error, including the form fetch.
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        if (flg == 6) {
            getDetail(listener);
            return;
        }
        // Any other flg value returns without calling the listener, so a caller waiting for an
        // answer gets none.
        if (flg < 0 || flg > 2) {
            return;
        }
        // The tab is captured so the callback writes into the list that was asked for, even if flg
        // changes before the response arrives.
        final int tab = flg;
        GtReqInfo req = new GtReqInfo();
        String url;
        // Tab 1 filters the applicant list by the current user's number. Tabs 0 and 2 instead ask
        // the task endpoints for tasks tied to the purchase process resource id.
        if (tab == 1) {
            req.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "purchaseApplicant/list");
        } else {
            String resourceId = GT_Config.procResourceIdMap.get("purchaseApplicant");
            // When no resource id is configured for the process, no request is sent and the user
            // is told the process is not set up.
            if (resourceId == null) {
                listener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
                return;
            }
            req.getBean().setResourceId(resourceId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance",
                    tab == 0 ? "taskUserDo/resource/taskDoList" : "processHandleHistory/resource/taskDoList");
        }
        req.getOrder().add(new Order("createTime", "DESC"));
        // Page size is fixed at 15. For example, pageNum {1, 3, 1} with tab 1 asks for page 3 of
        // the user's own applications.
        req.setPage(new Page(pageNum[tab], 15));
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                // Sets flg back to the tab this result belongs to, so getFlg matches the data just
                // delivered.
                flg = tab;
                LogUtil.i(TAG, "采购列表结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    List<Caigou> list = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(Caigou.class);
                    List<Caigou> target = tab == 0 ? nList1 : tab == 1 ? nList2 : nList3;
                    // Page 1 means a refresh, so the tab's list is emptied before the new rows are
                    // appended. Later pages append to the rows already there.
                    if (pageNum[tab] == 1) {
                        target.clear();
                    }
                    target.addAll(list);
                    listener.onComplete("ok", res.getMessage());
                } else {
                    listener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = tab;
                listener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    private void getDetail(final ILibModel.OnLoadListener listener) {
        // item must be set, with an id, before flg 6 is loaded.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "purchaseApplicant/form/" + item.getId());
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                // A successful response whose data is empty or the literal text "null" is treated
                // as a missing form and is not parsed.
                if (res.isFlag() && !TextUtils.isEmpty(res.getData()) && !"null".equals(res.getData())) {
                    // item is overwritten with the full form, so callers read the details through
                    // getItem after the "detail" tag.
                    item = JSONObject.parseObject(res.getData(), Caigou.class);
                    listener.onComplete("detail", res.getMessage());
                } else {
                    listener.onComplete("err", res.isFlag() ? "申请单不存在" : res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    /**
     * @param isApproval 1是申请(可审批)，0：详情
     */
    public BaseDetailModel buildDetailData(Caigou data, int isApproval) {
        // The model carries the module, completion path, process id and a JSON copy of the record,
        // which lets the detail screen submit an approval against this process.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(data.getApplyStatus());
        model.setModel("finance");
        model.setUrl("purchaseApplicant/complete");
        model.setProcessId(data.getProceessId());
        // A round trip through JSON gives the model its own JSONObject holding the record's
        // fields.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(data)));
        model.setBusiness("purchaseApplicant");

        // The status row is added to the group list as a group of its own, ahead of the basic
        // information group.
        BaseDetailViewItem status = new BaseDetailViewItem();
        status.setLablelStr("申请状态");
        status.setValStr(data.getApplyStatus());
        status.setColor("#2AB1FF");
        status.setEdit(false);
        status.setShowLine(false);
        status.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(status);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        // Each row pairs a label with a value. The loop adds them in this order as read-only text
        // items, even when a value is empty.
        String[][] rows = {{"申购编号", data.getNumber()}, {"求购名称", data.getPurchaseName()},
                {"资产类型", data.getPropertyType()}, {"申请人", data.getApplyPerson()},
                {"申请部门", data.getDeptName()}, {"使用部门", data.getUseDeptName()},
                {"联系电话", data.getPurchaseTel()}, {"预估金额合计", data.getUseAmount()},
                {"申请时间", data.getApplyTime()}, {"备注", data.getRemark()}};
        for (String[] row : rows) {
            info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, row[0], row[1], false));
        }
        ((BaseDetailViewItem) info.getViewList().get(rows.length - 1)).setShowLine(false);
        model.getGroupList().add(info);

        // The attachments group is added only when the record has an accessory string, and it is
        // shown through the image grid module.
        if (!TextUtils.isEmpty(data.getAccessory())) {
            BaseDetailViewItem file = new BaseDetailViewItem();
            file.setGroupTitle("附件");
            file.setValStr(data.getAccessory());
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

    public int[] getPageNum() {
        return pageNum;
    }

    public List<Caigou> getnList1() {
        return nList1;
    }

    public List<Caigou> getnList2() {
        return nList2;
    }

    public List<Caigou> getnList3() {
        return nList3;
    }

    public Caigou getItem() {
        return item;
    }

    public void setItem(Caigou item) {
        this.item = item;
    }
}
