/*
 * Backs a list screen whose action is picked by flg: three paged lists of repair records, a list
 * of unsubmitted work logs or monthly summaries, a dictionary of repair areas, building info, a
 * JSON submit, or a sequence of image uploads. Callers set flg and the state it needs (page
 * arrays, signTag, object, imgList) and then call absLoadData. Each request stores its result in a
 * field and reports a type string ("ok", "school", "area", "build", "subok", "upOk", "upErr",
 * "err") to the listener, after which the caller reads the field. buildDetailData separately turns
 * one LineRepair into a BaseDetailModel for the detail screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkLogListBean;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.oa.LineRepair;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.Dromstory;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.utils.log.LogOperate;

public class workRepairsImpl extends BaseicListImple {
    /**
     * Set through setcon and used to build every request URL, so setcon must run before the first
     * load.
     */
    private Context context;
    /**
     * Holds the first row returned by getBuildingInfo; it stays unchanged when that call returns
     * no rows.
     */
    Dromstory dromstory;
    private String TAG = "LineRepairsImpl";
    /**
     * Mode read by absLoadData. Values 0 to 2 also index pageSize and pageNum and choose nList1,
     * nList2 or nList3.
     */
    int flg = 0;
    //分页
    int[] pageSize = {15, 15,15};
    /**
     * Current page for each tab, indexed by flg. The caller advances it before loading more. A
     * value of 1 makes the response replace the tab's list instead of adding to it.
     */
    int[] pageNum = {1, 1,1};

    /**
     * Rows for flg 0, 1 and 2 in that order. getListData clears and refills these same list
     * objects rather than replacing them.
     */
    List<LineRepair> nList1 = new ArrayList<>();
    List<LineRepair> nList2 = new ArrayList<>();
    List<LineRepair> nList3 = new ArrayList<>();
    /**
     * Replaced as a whole by each successful getArea call.
     */
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * Null until the first successful getSchool call, then replaced on each success.
     */
    List<WorkLogListBean> tempList;

    JSONObject bean = new JSONObject();
    /**
     * Files read in order by upFile. Each entry's file url is both the path uploaded and the skip
     * key.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Keys are file urls that upFile skips. Its values are not read in this class.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * A LinkedHashMap, so the joined ids keep their upload order. Its key is the file's absolute
     * path, so two entries with the same path leave one id.
     */
    Map<String, String> upMap = new LinkedHashMap<>();

    public String getSignTag() {
        return signTag;
    }

    public void setSignTag(String signTag) {
        this.signTag = signTag;
    }

    /**
     * "monthSummary" selects the monthlySummary endpoints in getSchool and sub. Any other value
     * selects businessOther. It must be set before flg 6 or 3 runs, because it is compared with
     * equals.
     */
    private String signTag;

    public List<WorkLogListBean> getTempList() {
        return tempList;
    }

    /**
     * Index into imgList of the entry upFile is handling. It is reset to 0 at the end of every
     * run.
     */
    int upIndex = 0;

    /**
     * Request body that sub posts unchanged.
     */
    private JSONObject object;

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }


    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // Dispatches on flg. The three list modes share one method, which reads flg itself to
        // choose the endpoint, filters and target list.
        switch (flg) {
            //在线报修列表
            case 0:
            case 1:
            case 2:
                getListData(onLoadListener);
                break;
            case 3:
                //提交
                sub(onLoadListener);
                break;
            case 4:
                upFile(onLoadListener);
                break;
            case 5:
                break;
            case 6:
                getSchool(onLoadListener);
                break;
            case 7:
                getArea(onLoadListener);
                break;
            case 8:
                getBuildingInfo(onLoadListener);
                break;
        }

    }

    public Dromstory getDromstory() {
        return dromstory;
    }

    public void setDromstory(Dromstory dromstory) {
        this.dromstory = dromstory;
    }

    /**
     * Queries Building/list for the row whose buildname equals the logged-in student's building
     * and keeps the first match. The listener is told "build" only when at least one row comes
     * back.
     */
    private void getBuildingInfo(ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "Building/list");

        GtReqInfo req = new GtReqInfo();
        // Reads GT_Config.sysStudent directly, so a student record must already be loaded.
        req.getCondition().add(new Condition("buildname", "EQ",GT_Config.sysStudent.getBuildingName()));

        LogUtil.i(TAG, "获取学生信息请求请求>>>>>>" + JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList object) {
                LogUtil.i(TAG, "获取学生信息结果>>>>>>" + JSON.toJSONString(object));
                if (object.isFlag()) {
                    String tmpDice = JSON.toJSONString(object.getDatas());
                    List<Dromstory> dromstorieslist = JSONArray.parseArray(tmpDice).toJavaList(Dromstory.class);
                    if (dromstorieslist != null && dromstorieslist.size() > 0) {
                        dromstory = dromstorieslist.get(0);
                        onLoadListener.onComplete("build", object.getMessage());
                    }

                } else {
                    onLoadListener.onComplete("err", object.getMessage());
                }
            }

            @Override
            public void onFailure(Exception error) {
                String msg = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "订单详情：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }




    /**
     * Builds the query for the current tab from the user type and flg, then stores the returned
     * page in that tab's list. The result is reported as "ok" or "err".
     */
    private void getListData(ILibModel.OnLoadListener onLoadListener) {
        String url = "";
        // Both list loading and submit depend on a configured process resource for guaranteeInfo.
        // Without it, the method reports "err" and sends nothing.
        String resourceId = GT_Config.procResourceIdMap.get("guaranteeInfo");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // With no logged-in user, the method reports "err" and broadcasts "init_stu" to the main
        // activity so the user data can be set up again.
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> maps = new HashMap<>();
            maps.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", maps);
            return;
        }

        GtReqInfo req = new GtReqInfo();
        // For user type "1", the tabs use three endpoints. Tab 0 lists tasks to handle for the
        // resource, tab 1 lists the user's own records, and tab 2 lists handled history.
        if (GT_Config.sysUser.getUserType().equals("1")) {
            if (flg == 0) {
                req.getBean().setResourceId(resourceId);
                url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
            } else if (flg == 1) {
                req.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
                url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "guaranteeInfo/list");
            } else {
                req.getBean().setResourceId(resourceId);
                url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
            }
        } else if (GT_Config.sysUser.getUserType().equals("2")) {
            if(flg==0){
                req.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
                req.getCondition().add(new Condition("applyStatus", "IN", "审批中,待审批"));
            }else if(flg==1){
                req.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            }else{
                req.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
                req.getCondition().add(new Condition("applyStatus", "IN", "审批完成,审批结束,不通过"));
            }
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "guaranteeInfo/list");

        }
        // Newest first. The page comes from the tab's arrays. For example, pageNum[1] = 3 and
        // pageSize[1] = 15 send Page(3, 15).
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(pageNum[flg], pageSize[flg]));


        LogUtil.i(TAG, "在线报修列表请求>>>>>>" + JSON.toJSONString(req));
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener() {
            @Override
            public void onSuccess(Object object) {
                LogUtil.i(TAG, "在线报修列表结果>>>>>>" + JSON.toJSONString(object));
                GtHttpResList result = (GtHttpResList) object;
                if (result.isFlag()) {
                    String querys = JSONArray.toJSONString(result.getDatas());
                    List<LineRepair> aList = JSONArray.parseArray(querys).toJavaList(LineRepair.class);
                    // The page 1 response replaces what the tab's list held, so reloading page 1
                    // does not duplicate rows. Later pages are appended to the list.
                    if (pageNum[flg] == 1) {
                        if (flg == 0) {
                            nList1.clear();
                            nList1.addAll(aList);
                        } else if (flg == 1) {
                            nList2.clear();
                            nList2.addAll(aList);
                        } else {
                            nList3.clear();
                            nList3.addAll(aList);
                        }
                    } else {
                        (flg == 0 ? nList1 : flg == 1 ? nList2 : nList3).addAll(aList);
                    }
                    onLoadListener.onComplete("ok", result.getMessage());
                } else {
                    // On a failed flag, this branch reports the short message, unlike the other
                    // requests, which report the full one.
                    onLoadListener.onComplete("err", result.getShortMessage());
                    return;
                }
            }

            @Override
            public void onFailure(Exception error) {
                String msg = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });

    }

    /**
     * Loads the current user's entries whose submit flag is "0", 10 at a time and newest first,
     * into tempList, then reports "school".
     */
    private void getSchool(ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            return;
        }

        String url=signTag.equals("monthSummary")?GtHttpUrlUtils.getHttpReqUrl(context, "educational", "monthlySummary/list"):GtHttpUrlUtils.getHttpReqUrl(context, "educational", "businessOther/list");

        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("applyUserId", "EQ", GT_Config.sysUser.getId()));
        req.getCondition().add(new Condition("submit", "EQ", "0"));
        req.getOrder().add(new Order("createTime", "DESC"));
        // Requests page 0 with size 10, independent of the pageNum and pageSize arrays.
        req.setPage(new Page(0, 10));

        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener() {
            @Override
            public void onSuccess(Object object) {
                GtHttpResList result = (GtHttpResList) object;
                if (result.isFlag()) {
                    String querys = JSONArray.toJSONString(result.getDatas());
                    tempList = JSONArray.parseArray(querys, WorkLogListBean.class);
                    onLoadListener.onComplete("school", "");

                } else {
                    onLoadListener.onComplete("err", result.getMessage());
                }
            }

            @Override
            public void onFailure(Exception error) {
                String msg = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });

    }

    /**
     * Asks ServiceUtils for the "guaranteeArea" dictionary and stores the result in ledLocalList.
     * The listener gets "area" only when the callback type is "ok".
     */
    private void getArea(ILibModel.OnLoadListener onLoadListener) {
        ServiceUtils server = new ServiceUtils();
        server.getDicTionList(context, "guaranteeArea");
        server.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                LogUtil.i(TAG, "报修区域>>>" + JSONObject.toJSONString(object));
                if ("ok".equals(type)) {
                    ledLocalList = (List<Dictionary>) object;
                    onLoadListener.onComplete("area", "");
                }
            }
        });
    }

    /**
     * Posts the field object to the save endpoint chosen by signTag, after the same resource and
     * user checks as getListData. Success is reported as "subok".
     */
    private void sub(ILibModel.OnLoadListener onLoadListener) {
        String resourceId = GT_Config.procResourceIdMap.get("guaranteeInfo");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> maps = new HashMap<>();
            maps.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", maps);
            return;
        }
        String url=signTag.equals("monthSummary")?GtHttpUrlUtils.getHttpReqUrl(context, "educational", "monthlySummary/save"):GtHttpUrlUtils.getHttpReqUrl(context, "educational", "businessOther/save");

        LogUtil.i(TAG, "工作日志添加>>>>>>" + JSON.toJSONString(object));
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener() {
            @Override
            public void onSuccess(Object object) {
                LogUtil.i(TAG, "工作日志结果>>>>>>" + JSON.toJSONString(object));
                GtHttpResList result = (GtHttpResList) object;

                if (result.isFlag()) {

                    onLoadListener.onComplete("subok", result.getMessage());
                } else {

                    onLoadListener.onComplete("err", result.getMessage());
                    return;
                }
            }

            @Override
            public void onFailure(Exception error) {
                String msg = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Uploads imgList one entry at a time. Each success or skip calls this method again with
     * upIndex + 1. imgList must not be empty. A run starts at upIndex 0 with upMap cleared, and
     * upIndex goes back to 0 when it ends, also on a failure.
     */
    public void upFile(ILibModel.OnLoadListener onLoadListener) {
        // Only a fresh run clears upMap. Later recursive calls add to it, so a run's ids build up
        // across all of its entries.
        if (upIndex == 0) upMap.clear();
        SysFile sysFile = imgList.get(upIndex);
        // The File is built before the skip check. Its absolute path later becomes the upMap key
        // for this entry.
        final File f = new File(sysFile.getFileurl());
        // Entries whose url is "0", or whose url is already a key in map, are not uploaded. If the
        // last entry is skipped, "upOk" carries the collected ids, "" when none were collected.
        if ("0".equals(sysFile.getFileurl()) || map.get(sysFile.getFileurl()) != null) {//不进行上传
            if (upIndex == imgList.size() - 1) {//上传结束
                upIndex = 0;
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
        } else {
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            Map<String, Object> param = new HashMap<>();
            param.put("file", f);
            // The upload is asynchronous. Each entry's success callback starts the next entry, so
            // at most one file is in flight at a time.
            LibBaseHttp.uploadFile((HashMap<String, Object>) param, url, GtHttpResList.class, new IDataListener() {
                @Override
                public void onSuccess(Object object) {
                    GtHttpResList result = (GtHttpResList) object;
                    // Results of type "loading" are passed over, and only a final result moves the
                    // run on or ends it.
                    if ("loading".equals(result.getType())) {

                    } else {
                        if (result.isFlag()) {
                            JSONObject json = JSONObject.parseObject(result.getData());
                            // The uploaded file's id is read from the "id" field of the response
                            // data's JSON.
                            upMap.put(f.getAbsolutePath(), json.get("id").toString());
                            if (upIndex == imgList.size() - 1) {//上传结束

                                // Joins the ids collected in this run. For
                                // example, ids "a1" and "b2" build "a1,b2," and the trailing comma
                                // is then cut to give "a1,b2". The ids keep their upload order.
                                String ids = "";
                                for (Map.Entry<String, String> item : upMap.entrySet()) {
                                    ids += item.getValue() + ",";
                                }
                                if (!Tools.isEmpty(ids) && ids.length() > 0) {
                                    ids = ids.substring(0, ids.length() - 1);
                                }
                                LogUtil.i(TAG, "上传图片id>>" + ids);
                                upIndex = 0;
                                onLoadListener.onComplete("upOk", ids);

                            } else {
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // A rejected upload ends the whole run with "upErr". Ids already
                            // collected are not reported, and upMap is cleared when the next run
                            // starts.
                            upIndex = 0;
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception error) {
                    String msg = new ExceptionHandler().handlerByException(error);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                    upIndex = 0;
                    onLoadListener.onComplete("upErr", msg);
                }
            });
        }
    }


    /**
     * 审批 详情
     */
    public BaseDetailModel buildDetailData(LineRepair item, int type) {
        // Builds the detail model as groups: a status row, a basic-info group, attachments when
        // present, and a rating group once the node is "审批完成". getNextNode must not be null
        // whenever the expense type or the money is empty, and in every case for the rating check.
        BaseDetailModel model = new BaseDetailModel();
        // The type argument is stored as the approval mode of the model.
        model.setIsApproval(type);
        model.setApplyStatus(item.getApplyStatus());
        model.setModel("oa");
        model.setUrl("guaranteeInfo/complete");
        model.setProcessId(item.getProceessId());
        // The bean is a JSON copy made by serializing the item and parsing it back, so later edits
        // to the model bean do not touch the item.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(item)));
        model.setBusiness("line_repair");
        model.setNextNode(item.getNextNode());
        // The status row is added straight to groupList ahead of the groups, shown in a fixed
        // colour and not editable.
        BaseDetailViewItem statusItem = new BaseDetailViewItem();
        statusItem.setLablelStr("申请状态");
        statusItem.setValStr(item.getApplyStatus());
        statusItem.setColor("#2AB1FF");
        statusItem.setEdit(false);
        statusItem.setShowLine(false);
        statusItem.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(statusItem);

        // The basic-info group always holds the eight rows from 449 to 470. The remark, expense
        // type, amount and explanation rows that follow are conditional.
        BaseDetailViewItem dm = new BaseDetailViewItem();
        dm.setGroupTitle("基本信息");
        BaseDetailViewItem dt = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "校区", item.getSchoolType(), false);
        dm.getViewList().add(dt);

        BaseDetailViewItem dt1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报修区域", item.getGuaranteeArea(), false);
        dm.getViewList().add(dt1);

        BaseDetailViewItem dt2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报修类型", item.getGuaranteeType(), false);
        dm.getViewList().add(dt2);

        BaseDetailViewItem dt3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报修位置", item.getGuaranteePosition(), false);
        dm.getViewList().add(dt3);

        BaseDetailViewItem dt4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系人", item.getRealName(), false);
        dm.getViewList().add(dt4);

        BaseDetailViewItem dt5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系电话", item.getTelephone(), false);
        dm.getViewList().add(dt5);

        BaseDetailViewItem dt6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预约修理时间 ", item.getEstimateTime(), false);
        dm.getViewList().add(dt6);

        BaseDetailViewItem dt7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "故障描述", item.getFaultContent(), false);
        dm.getViewList().add(dt7);
        // The remark row appears only when the remark is neither null nor empty.
        if (item.getRemark() != null && !item.getRemark().equals("")) {
            BaseDetailViewItem dt8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "备注", item.getRemark(), false);
            dt8.setShowLine(true);
            dm.getViewList().add(dt8);
        }
            // A stored expense type is shown as a label. When none is stored and the next node
            // contains "维修处理", a wheel-picker row is added so one can be chosen. Otherwise the row
            // is left out.
            if (item.getGuaranteeExpenseType() != null&&!TextUtils.isEmpty(item.getGuaranteeExpenseType())) {
                BaseDetailViewItem dt11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报修费用类型", item.getGuaranteeExpenseType(), false);
                dt11.setShowLine(true);
                dm.getViewList().add(dt11);
            }else{
                if(item.getNextNode().contains("维修处理")){
                    BaseDetailViewItem dt11 = new BaseDetailViewItem(CommonModuleEnum.LableWheelPicker, "报修费用类型", item.getGuaranteeExpenseType(), false);
                    dt11.setShowLine(true);
                    dm.getViewList().add(dt11);
                }
            }

            // A stored amount is shown with false as the last argument. When none is stored at the
            // "维修处理" node, the amount and repair-explanation rows are added with true instead,
            // where filled values pass false.
            if (item.getGuaranteeMoney() != null&&!TextUtils.isEmpty(item.getGuaranteeMoney())) {
                BaseDetailViewItem dt10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "金额", item.getGuaranteeMoney(), false);
                dt10.setShowLine(true);
                dm.getViewList().add(dt10);
            }else{
                if(item.getNextNode().contains("维修处理")){
                    BaseDetailViewItem dt10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "金额", item.getGuaranteeMoney(), true);
                    dt10.setShowLine(true);
                    dm.getViewList().add(dt10);

                    BaseDetailViewItem dt12 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "维修说明", item.getMaintainExplain(), true);
                    dt12.setShowLine(false);
                    dm.getViewList().add(dt12);

                }
            }
        // The explanation row is added whenever the text is non-empty. Its last argument,
        // getMaintainExplain()==null, is therefore false here.
        if(!TextUtils.isEmpty(item.getMaintainExplain())){
                BaseDetailViewItem dt9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "维修说明", item.getMaintainExplain(), item.getMaintainExplain()==null);
                dt9.setShowLine(false);
                dm.getViewList().add(dt9);
        }
        model.getGroupList().add(dm);

        // The attachment group holds the whole photo string as its value and uses the image-grid
        // module. It is skipped when that string is empty.
        if (!TextUtils.isEmpty(item.getFaultPhotos())) {
            BaseDetailViewItem fileGroup = new BaseDetailViewItem();
            fileGroup.setGroupTitle("附件");

            fileGroup.setValStr(item.getFaultPhotos());
            fileGroup.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(fileGroup);
        }
        LogOperate.e("节点数据===" + item.getNextNode());

        // The rating group appears only when the next node equals "审批完成" exactly. Each score
        // passes true as its last argument when that score is null, so unrated and rated scores
        // differ.
        if (item.getNextNode().equals("审批完成")) {
            //添加评价部分
            BaseDetailViewItem pj = new BaseDetailViewItem();
            pj.setGroupTitle("报修评价");
            BaseDetailViewItem score = new BaseDetailViewItem(CommonModuleEnum.LableRatingBar, "技术评分", item.getSkillScore(), item.getSkillScore() == null);
            pj.getViewList().add(score);
            BaseDetailViewItem score1 = new BaseDetailViewItem(CommonModuleEnum.LableRatingBar, "速度评分", item.getSpeedScore(), item.getSpeedScore() == null);
            pj.getViewList().add(score1);
            BaseDetailViewItem score2 = new BaseDetailViewItem(CommonModuleEnum.LableRatingBar, "态度评分", item.getAttitudeScore(), item.getAttitudeScore() == null?true:false);
            pj.getViewList().add(score2);
            // The review text row is added only when a review exists.
            if (!TextUtils.isEmpty(item.getIdeaReview())) {
                BaseDetailViewItem bemark2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "报修评价", item.getIdeaReview(), false);
                bemark2.setShowLine(false);
                pj.getViewList().add(bemark2);
            }
            model.getGroupList().add(pj);
        }
        return model;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    /**
     * The replacement array must have at least three entries, because flg 0 to 2 index it.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * Same rule as setPageSize: at least three entries, indexed by flg.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the live list that getListData clears and refills in place, so a holder of this
     * reference sees each new page.
     */
    public List<LineRepair> getnList1() {
        return nList1;
    }

    /**
     * A list set here becomes the one that later tab-0 loads clear and fill.
     */
    public void setnList1(List<LineRepair> nList1) {
        this.nList1 = nList1;
    }

    public List<LineRepair> getnList2() {
        return nList2;
    }

    public void setnList2(List<LineRepair> nList2) {
        this.nList2 = nList2;
    }

    public List<LineRepair> getnList3() {
        return nList3;
    }

    public void setnList3(List<LineRepair> nList3) {
        this.nList3 = nList3;
    }

    /**
     * The reference changes after each "area" result, so callers should read it again after that
     * callback.
     */
    public List<Dictionary> getLedLocalList() {
        return ledLocalList;
    }

    public void setLedLocalList(List<Dictionary> ledLocalList) {
        this.ledLocalList = ledLocalList;
    }

    public JSONObject getBean() {
        return bean;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * Replace or fill this before calling upFile with flg 4, because upFile reads entry upIndex
     * from whichever list is set.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
