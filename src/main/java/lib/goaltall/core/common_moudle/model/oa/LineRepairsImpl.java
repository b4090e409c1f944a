/*
 * Handles online repair reports: it loads the paged list of reports, submits a new report to start
 * its process, uploads the chosen fault photos one at a time, and builds the detail model for a
 * report. absLoadData dispatches on flg (0 list, 3 submit, 4 upload), and any other value does
 * nothing. A submit sends the object given to setBean, after adding the process resource id and
 * the user number to it. An upload walks imgList in order, collects the server file ids in upIds,
 * and reports them joined by commas once the walk reaches the end.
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

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.oa.LineRepair;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 在线报修数据控制：flg 0 全部报修单分页列表，3 提交 bean 发起报修流程，4 依次上传 imgList 的图片。
 */
public class LineRepairsImpl extends BaseicListImple {
    private Context context;
    private String TAG = "LineRepairsImpl";
    int flg = 0;
    /**
     * Single page counter for the one list, set through setPageNum.
     */
    int pageNum = 1;
    List<LineRepair> nList = new ArrayList<>();
    /**
     * Request body for a submit, supplied by setBean. sub writes resourceId and userNumber into
     * this same object, so the caller's object is changed in place.
     */
    JSONObject bean = new JSONObject();
    /**
     * Files to upload. An entry whose url is "0" is skipped rather than uploaded.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Server ids of the uploaded files, in imgList order with skipped entries left out.
     */
    List<String> upIds = new ArrayList<>();
    /**
     * Position in imgList of the next file to upload.
     */
    int upIndex = 0;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        if (flg == 0) {
            getListData(listener);
        } else if (flg == 3) {
            sub(listener);
        } else if (flg == 4) {
            // Resetting the cursor and the id list makes each upload run start from the first
            // image without carrying over ids from an earlier run.
            upIndex = 0;
            upIds.clear();
            upFile(listener);
        }
    }

    private void getListData(final ILibModel.OnLoadListener listener) {
        // The request carries no filter condition, only ordering by creation time and paging.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "guaranteeInfo/list");
        GtReqInfo req = new GtReqInfo();
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(pageNum, 15));
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "在线报修列表结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    List<LineRepair> list = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(LineRepair.class);
                    // Page 1 clears the list before appending, so a refresh replaces the old rows
                    // while later pages extend them.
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
        // The resource id is checked first, so a missing process configuration is reported even
        // when the user is also missing.
        String resourceId = GT_Config.procResourceIdMap.get("guaranteeInfo");
        if (resourceId == null) {
            listener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }
        // put replaces any resourceId or userNumber already in the bean.
        bean.put("resourceId", resourceId);
        bean.put("userNumber", GT_Config.sysUser.getUserNumber());
        JSONObject json = new JSONObject();
        // The fields are sent wrapped under a "bean" key.
        json.put("bean", bean);
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "guaranteeInfo/start");
        LogUtil.i(TAG, "在线报修添加>>>>>>" + JSON.toJSONString(json));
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

    /**
     * 上传 imgList[upIndex]，成功后接着传下一张；url 为 "0" 的是选择器的添加位，跳过。
     * 全部传完后以 "upOk" 报告逗号分隔的文件 id。
     */
    private void upFile(final ILibModel.OnLoadListener listener) {
        // This ends the recursion. With an empty imgList, or one holding only "0" entries, it
        // reports "upOk" with an empty string at once.
        if (upIndex >= imgList.size()) {
            listener.onComplete("upOk", TextUtils.join(",", upIds));
            return;
        }
        SysFile sysFile = imgList.get(upIndex);
        if ("0".equals(sysFile.getFileurl())) {
            upIndex++;
            upFile(listener);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        HashMap<String, Object> param = new HashMap<>();
        param.put("file", new File(sysFile.getFileurl()));
        LibBaseHttp.uploadFile(param, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                // Callbacks of type "loading" are ignored, so only a final result moves the cursor
                // on.
                if ("loading".equals(res.getType())) {
                    return;
                }
                if (res.isFlag()) {
                    // The id is read from the JSON object in the response data. For example, after
                    // two uploads returning ids a and b, the final report is "a,b".
                    upIds.add(JSONObject.parseObject(res.getData()).getString("id"));
                    upIndex++;
                    upFile(listener);
                } else {
                    // A failed upload stops the chain. Ids already collected stay in upIds until
                    // the next run clears them.
                    listener.onComplete("upErr", "上传失败");
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("upErr", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    /**
     * 审批详情
     *
     * @param type 1是申请(可审批)，0：详情
     */
    public BaseDetailModel buildDetailData(LineRepair item, int type) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(type);
        model.setApplyStatus(item.getApplyStatus());
        model.setModel("oa");
        model.setUrl("guaranteeInfo/complete");
        model.setProcessId(item.getProceessId());
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(item)));
        model.setBusiness("line_repair");
        // Unlike the other detail builders here, this one also passes the record's next process
        // node to the model.
        model.setNextNode(item.getNextNode());

        BaseDetailViewItem status = new BaseDetailViewItem();
        status.setLablelStr("申请状态");
        status.setValStr(item.getApplyStatus());
        status.setColor("#2AB1FF");
        status.setEdit(false);
        status.setShowLine(false);
        status.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(status);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        // These eight rows are added in this order even when a value is empty.
        String[][] rows = {{"校区", item.getSchoolType()}, {"报修区域", item.getGuaranteeArea()},
                {"报修类型", item.getGuaranteeType()}, {"报修位置", item.getGuaranteePosition()},
                {"联系人", item.getRealName()}, {"联系电话", item.getTelephone()},
                {"预约修理时间", item.getEstimateTime()}, {"故障描述", item.getFaultContent()}};
        for (String[] row : rows) {
            info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, row[0], row[1], false));
        }
        // Remarks and maintenance notes are appended only when present, so the group holds 8 to 10
        // rows.
        if (!TextUtils.isEmpty(item.getRemark())) {
            info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "备注", item.getRemark(), false));
        }
        if (!TextUtils.isEmpty(item.getMaintainExplain())) {
            info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "维修说明", item.getMaintainExplain(), false));
        }
        ((BaseDetailViewItem) info.getViewList().get(info.getViewList().size() - 1)).setShowLine(false);
        model.getGroupList().add(info);

        // Fault photos, when present, form a separate attachments group shown in the image grid.
        if (!TextUtils.isEmpty(item.getFaultPhotos())) {
            BaseDetailViewItem file = new BaseDetailViewItem();
            file.setGroupTitle("附件");
            file.setValStr(item.getFaultPhotos());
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

    public List<LineRepair> getnList() {
        return nList;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }
}
