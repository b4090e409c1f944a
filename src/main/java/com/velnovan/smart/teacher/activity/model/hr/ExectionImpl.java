/*
 * Backs the business-trip screens. absLoadData dispatches on flg to one of four requests: fetching
 * one of three paged lists, submitting the form, uploading attachments one by one, or fetching
 * expense items. Each request reports back through the listener's onComplete with a result code
 * such as "ok", "subok", "upOk", "finlist", "upErr" or "err". Results are kept in fields (nList1
 * to nList3, finList, fileIds), which the caller reads through getters after the callback. sub
 * reads fileIds, so an upload run with flg 4 must finish before a submit with flg 3 for the new
 * ids to reach the form's accessory field. buildDetailData separately turns one Exection into a
 * BaseDetailModel for the detail view.
 */
package com.velnovan.smart.teacher.activity.model.hr;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.hr.Exection;
import com.velnovan.smart.teacher.activity.db.bean.hr.ExectionFin;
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

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 出差管理接口实现类
 */
public class ExectionImpl extends BaseicListImple {
    /**
     * Set through setcon and passed to every GtHttpUrlUtils.getHttpReqUrl call, so setcon must run
     * before any request is built.
     */
    private Context context;
    private String TAG = "ExectionImpl";
    //0.待办列表 1.我的申请列表 2.已办列表 3.提交申请 4.文件上传 5.费用项目
    int flg = 0;
    //分页每页记录数
    int[] pageSize = {15, 15, 15};
    //分页页码
    int[] pageNum = {1, 1, 1};
    //待办列表
    List<Exection> nList1 = new ArrayList<>();
    //我的申请列表
    List<Exection> nList2 = new ArrayList<>();
    //已办列表
    List<Exection> nList3 = new ArrayList<>();
    //费用项目
    List<ExectionFin> finList = new ArrayList<>();
    //申请对象：form表单对象
    JSONObject bean = new JSONObject();
    /**
     * Extra attachment ids that sub appends after the freshly uploaded fileIds when it fills the
     * form's accessory field.
     */
    private String filePost;
    /**
     * Comma-joined server ids from the latest upload run, built only when a run reaches the last
     * imgList entry. It is reset to "" whenever a run starts at index 0.
     */
    String fileIds = "";
    //上传的文件列表
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Public and filled by callers. Any imgList entry whose file url is a key here is skipped by
     * upFile, as is any entry whose url is "0".
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * LinkedHashMap so ids are joined in the order files were uploaded. It is keyed by absolute
     * path, so a repeated path replaces its id but keeps its first position.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index into imgList of the file upFile handles next. Every finishing or failing path sets it
     * back to 0.
     */
    int upIndex = 0;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    public String getFilePost() {
        return filePost;
    }

    public void setFilePost(String filePost) {
        this.filePost = filePost;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // flg 0 to 2 share getListData and also index pageNum and pageSize. Any flg outside 0 to 5
        // does nothing, and the listener is never called.
        if (flg == 0 || flg == 1 || flg == 2)
            getListData(onLoadListener);
        else if (flg == 3)
            sub(onLoadListener);
        else if (flg == 4)
            upFile(onLoadListener);
        else if (flg == 5)
            getDicFlg(onLoadListener);
    }

    /**
     * 查询出差列表
     *
     * @param onLoadListener
     */
    private void getListData(final ILibModel.OnLoadListener onLoadListener) {
        //出差管理资源编码
        String flowKey = GT_Config.procResourceIdMap.get("businessTripManage");
        // If the flow's resource id is not configured, the call reports "err" without sending any
        // request.
        if (flowKey == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // Without a logged-in user, the call reports "err" and also broadcasts to
        // BOARD_MAIN_ACTIVITY with arg "init_stu" before returning.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> childMap = new HashMap<>();
            childMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", childMap);
            return;
        }
        //请求base对象
        GtReqInfo req = new GtReqInfo();
        String url = "";
        // flg 0 queries the to-do tasks for this flow's resource id. flg 1 lists the user's own
        // trips, filtered by userNumber. Any other value lists handled history by resource id.
        if (flg == 0) {
            req.getBean().setResourceId(flowKey);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            req.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "businessTrip/list");
        } else {
            req.getBean().setResourceId(flowKey);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
        }
        // Newest first. Together with paging, this means a later page continues the same ordering
        // that page 1 started.
        req.getOrder().add(new Order("createTime", "DESC"));
        //组装分页对象
        req.setPage(new Page(pageNum[flg], pageSize[flg]));
        LogUtil.i(TAG, "出差管理列表发送请求>>>>>>" + JSON.toJSONString(req));
        //设置网络请求
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList retData) {
                flg = reqFlg;
                LogUtil.i(TAG, "出差管理列表请求结果>>>>>>" + JSON.toJSONString(retData));
                // Both a false flag and a null datas payload end in "err" with the server message,
                // and neither touches the lists.
                if (retData.isFlag()) {
                    if (retData.getDatas() != null) {
                        // Round-trips the generic datas through a JSON string to convert it into
                        // typed Exection rows.
                        List<Exection> apList = JSONArray.parseArray(JSONArray.toJSONString(retData.getDatas())).toJavaList(Exection.class);
                        // flg is set back to the request's tab when the response arrives, so the
                        // rows land in that tab's list. Page 1 replaces the list and later pages
                        // append to it.
                        if (pageNum[flg] == 1) {
                            if (flg == 0) {
                                nList1.clear();
                                nList1.addAll(apList);
                            } else if (flg == 1) {
                                nList2.clear();
                                nList2.addAll(apList);
                            } else {
                                nList3.clear();
                                nList3.addAll(apList);
                            }
                        } else {
                            if (flg == 0)
                                nList1.addAll(apList);
                            else if (flg == 1)
                                nList2.addAll(apList);
                            else
                                nList3.addAll(apList);
                        }
                        // "ok" is reported only after the rows have been merged, so the caller can
                        // read the getnList getters inside the callback.
                        onLoadListener.onComplete("ok", retData.getMessage());
                    } else {
                        onLoadListener.onComplete("err", retData.getMessage());
                    }
                } else {
                    onLoadListener.onComplete("err", retData.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Restores the tab here too, so flg matches the failed request when the listener
                // runs.
                flg = reqFlg;
                String errorStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "出差管理列表：失败结果>>>>>>" + errorStr);
                onLoadListener.onComplete("err", errorStr);

            }
        });
    }

    /**
     * 获取费用项目
     *
     * @param onLoadListener
     */
    private void getDicFlg(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> childMap = new HashMap<>();
            childMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", childMap);
            return;
        }
        // The department number is the deptNo query parameter, so an empty value stops the call
        // before any request is sent.
        if (TextUtils.isEmpty(GT_Config.sysUser.getDeptNumber())) {
            onLoadListener.onComplete("err", "用户部门为空,稍候重试!");
            return;
        }
        //设置网络请求
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "finance",
                "deptSchoolBudgetInfo/getDeptFinNo?deptNo=" + GT_Config.sysUser.getDeptNumber()), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList responseInfo) {
                // The call sends no body, because everything it needs is in the URL query.
                LogUtil.i(TAG, "查找费用项请求结果>>>>>>" + JSON.toJSONString(responseInfo));
                if (responseInfo.isFlag()) {
                    String str = JSONArray.toJSONString(responseInfo.getDatas());
                    JSONArray finArr = JSONArray.parseArray(str);
                    // A null array becomes an empty list, so finList is non-null after any
                    // successful reply.
                    finList = finArr == null ? new ArrayList<ExectionFin>() : finArr.toJavaList(ExectionFin.class);
                    onLoadListener.onComplete("finlist", responseInfo.getMessage());
                } else {
                    // On failure this branch uses getShortMessage, unlike the list queries, which
                    // use getMessage.
                    onLoadListener.onComplete("err", responseInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errorStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "查找费用项列表：失败结果>>>>>>" + errorStr);
                onLoadListener.onComplete("err", errorStr);

            }
        });
    }

    /**
     * 提交申请单
     *
     * @param onLoadListener
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        //出差管理资源编码
        String flowKey = GT_Config.procResourceIdMap.get("businessTripManage");
        // Same configuration guard as in getListData. The flow resource id is required to start
        // the process.
        if (flowKey == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "businessTrip/start");
        // bean must already hold the form as a JSONObject under the key "bean"; this object is
        // changed in place.
        JSONObject b = (JSONObject) bean.get("bean");
        // Merges the uploaded ids with filePost. For example, fileIds "11,12" with filePost "5"
        // gives "11,12,5". With no filePost, accessory is just fileIds, which may be "".
        if (Tools.isEmpty(getFilePost())) {
            b.put("accessory", fileIds);
        } else {
            if (Tools.isEmpty(fileIds))
                b.put("accessory", getFilePost());
            else
                b.put("accessory", fileIds + "," + getFilePost());
        }
        // Re-stores the same object, and the next line adds the flow's resource id to it, so the
        // request carries the form, the accessory and resourceId together.
        bean.put("bean", b);
        ((JSONObject) bean.get("bean")).put("resourceId", flowKey);
        LogUtil.i(TAG, "出差申请添加>>>>>>" + JSON.toJSONString(bean));
        //设置网络请求
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList retData) {
                LogUtil.i(TAG, "出差申请添加结果>>>>>>" + JSON.toJSONString(retData));
                if (retData.isFlag()) {
                    // A success reply is reported as "subok", which keeps it apart from the list
                    // loads' "ok".
                    onLoadListener.onComplete("subok", retData.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", retData.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errorStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "出差申请添加:失败结果>>>>>>" + errorStr);
                onLoadListener.onComplete("err", errorStr);

            }
        });
    }

    /**
     * 文件上传
     *
     * @param onLoadListener
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Uploads imgList entries one at a time, starting at upIndex and recursing after each
        // success. imgList must be non-empty and upIndex must be in range. upIndex goes back to 0
        // when a run ends, and upMap and fileIds are cleared when a run starts there.
        if (upIndex == 0) {
            // Clearing happens only at the start of a run, so ids gathered by earlier recursive
            // steps are kept until the last file is reached.
            upMap.clear();
            fileIds = "";
        }
        // new File is built before the skip check, but it is only used if the entry is actually
        // uploaded.
        final SysFile f = imgList.get(upIndex);
        final File file = new File(f.getFileurl());
        // Skipped entries add no id. If the skipped entry is the last one, the run finishes here
        // and joins whatever ids upMap already holds.
        if ("0".equals(f.getFileurl()) || map.get(f.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                if (!upMap.isEmpty()) {
                    for (Map.Entry<String, String> m : upMap.entrySet()) {
                        fileIds = fileIds + m.getValue() + ",";
                    }
                    // Cuts the trailing comma left by the join loop above; the upMap emptiness
                    // check guards this cut.
                    fileIds = fileIds.substring(0, fileIds.length() - 1);
                }
                upIndex = 0;
                onLoadListener.onComplete("upOk", "图片上传成功");
                return;
            }
            // Advances to the next file and recurses at once, so a run of skipped entries is
            // walked through synchronously.
            upIndex++;
            upFile(onLoadListener);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        // The file travels under the form field name "file" in the upload request.
        Map<String, Object> tmpMap = new HashMap<String, Object>();
        tmpMap.put("file", file);
        LibBaseHttp.uploadFile((HashMap) tmpMap, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList retData) {
                // Responses of type "loading" are ignored. upIndex does not move, and only a later
                // non-loading response for this file advances the chain.
                if ("loading".equals(retData.getType())) {

                } else {
                    //解析返回的数据
                    if (retData.isFlag()) {
                        JSONObject obj = JSONObject.parseObject(retData.getData());
                        // The new file id is read from the "id" field of the returned data JSON
                        // and stored under the file's absolute path.
                        upMap.put(file.getAbsolutePath(), obj.get("id").toString());
                        if (upIndex == imgList.size() - 1) {
                            // Ids are appended to fileIds, emptied when the run started, in upload
                            // order. For example, ids 11 and 12
                            // give "11,12,", and the trailing comma is then cut to give "11,12".
                            for (Map.Entry<String, String> m : upMap.entrySet()) {
                                fileIds = fileIds + m.getValue() + ",";
                            }
                            // Trims the trailing comma left by the join loop.
                            if (!Tools.isEmpty(fileIds) && fileIds.length() > 0)
                                fileIds = fileIds.substring(0, fileIds.length() - 1);
                            LogUtil.i(TAG, "上传图片id>>" + fileIds);
                            // The reset comes before the callback, so a listener that starts a new
                            // upload begins a fresh run.
                            upIndex = 0;
                            onLoadListener.onComplete("upOk", "图片上传成功");
                        } else {
                            upIndex++;
                            upFile(onLoadListener);
                        }
                    } else {
                        // A failed file stops the chain, so later files are not tried, and upIndex
                        // goes back to 0.
                        upIndex = 0;
                        onLoadListener.onComplete("upErr", "上传失败");
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + file.getAbsolutePath());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport errors end the run like a failed flag, with "upErr". fileIds keeps its
                // old value until the next run starts.
                String errorStr = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + errorStr);
                upIndex = 0;
                onLoadListener.onComplete("upErr", errorStr);
            }
        });

    }

    /**
     * 构建详情展示内容
     */
    public BaseDetailModel buildDetailData(Exection bussnessData, int isflg) {
        /**
         * 创建基本model
         */
        BaseDetailModel model = new BaseDetailModel();
        /**
         * 是否审批
         */
        model.setIsApproval(isflg);
        /**
         * 设置审请状态
         */
        model.setApplyStatus(bussnessData.getApplyStatus());
        /**
         * 加入一些url、model 方便审批
         */
        model.setModel("finance");
        // Module "finance" and this path are what the shared detail screen uses to send the
        // approval, together with the process id set next.
        model.setUrl("businessTrip/complete");
        model.setProcessId(bussnessData.getProceessId());
        // Converts the whole record to a JSONObject by serializing and re-parsing it, so the
        // approval screen has every field.
        JSONObject tmp = JSONObject.parseObject(JSONObject.toJSONString(bussnessData));
        model.setBean(tmp);

        /**
         * 业务类型
         */
        model.setBusiness("exection");
        /**
         * 组装view item
         * 1、创建一个 基本item
         */
        BaseDetailViewItem baseDetailViewItem = new BaseDetailViewItem();
        /**
         * 因为状态比较特殊，所以不作为基本信息渲染
         * 设置title
         */
        baseDetailViewItem.setLablelStr("申请状态");
        /**
         * 状态值
         */
        baseDetailViewItem.setValStr(bussnessData.getApplyStatus());
        //设置文本的颜色
        baseDetailViewItem.setColor("#2AB1FF");
        /**
         * 是否设置点击
         */
        baseDetailViewItem.setEdit(false);
        // The status row is added directly to the group list, ahead of the "基本信息" group, so it
        // renders first and on its own.
        baseDetailViewItem.setShowLine(false);
        baseDetailViewItem.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(baseDetailViewItem);


        /***
         * 创建一个分组
         */
        BaseDetailViewItem detailViewItemGroup1 = new BaseDetailViewItem();
        /**
         * 设置分组显示的文本
         */
        detailViewItemGroup1.setGroupTitle("基本信息");
        // Each row passes module, label, value and false. The last argument mirrors setEdit(false)
        // on the status row above.
        BaseDetailViewItem baseDetailViewItem1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请编号", bussnessData.getBusinessTripNo(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem1);

        BaseDetailViewItem baseDetailViewItem2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", bussnessData.getTitle(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem2);

        BaseDetailViewItem baseDetailViewItem3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", bussnessData.getRealName(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem3);

        BaseDetailViewItem baseDetailViewItem4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请部门", bussnessData.getDeptName(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem4);

        BaseDetailViewItem baseDetailViewItem5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "出差人员", bussnessData.getTravelPartner(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem5);

        BaseDetailViewItem baseDetailViewItem6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开始时间", bussnessData.getStartTimeStr(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem6);

        BaseDetailViewItem baseDetailViewItem7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "结束时间", bussnessData.getEndTimeStr(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem7);

        BaseDetailViewItem baseDetailViewItem8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "目的地", bussnessData.getDestination(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem8);

        BaseDetailViewItem baseDetailViewItem9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "出差范围", bussnessData.getBusinessTripScope(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem9);

        BaseDetailViewItem baseDetailViewItem10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "途径地点", bussnessData.getApproachSite(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem10);

        BaseDetailViewItem baseDetailViewItem11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "交通工具", bussnessData.getVehicle(), false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem11);
        BaseDetailViewItem baseDetailViewItem12 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "出差事由", bussnessData.getBusinessTripReasons(), false);
        // The last row of the group hides its divider line, like the status row.
        baseDetailViewItem12.setShowLine(false);
        detailViewItemGroup1.getViewList().add(baseDetailViewItem12);
        /**
         * 加入分组基本信息
         */
        model.getGroupList().add(detailViewItemGroup1);

        /**
         * 渲染附件
         */
        if (!TextUtils.isEmpty(bussnessData.getAccessory())) {
            BaseDetailViewItem detailViewItemGroup2 = new BaseDetailViewItem();
            detailViewItemGroup2.setGroupTitle("附件");
            detailViewItemGroup2.setValStr(bussnessData.getAccessory());
            detailViewItemGroup2.setModule(CommonModuleEnum.ImageGridSelPicker);
            /**
             * 加入分组附件信息
             */
            model.getGroupList().add(detailViewItemGroup2);
        }

        // The model holds at most three top-level entries: the status row, the basic-info group
        // and the optional attachment group.
        return model;
    }

    /**
     * Callers set flg before absLoadData. getListData may also change it back when a reply
     * arrives.
     */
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
     * A replacement array needs at least three entries, because getListData indexes it with flg 0
     * to 2.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the array itself, so callers can change a tab's page number in place before loading
     * more.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * A replacement array needs at least three entries too. getListData clears a tab's list only
     * when its entry is 1.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the list that getListData clears and fills, so its contents change after each flg 0
     * load.
     */
    public List<Exection> getnList1() {
        return nList1;
    }

    public void setnList1(List<Exection> nList1) {
        this.nList1 = nList1;
    }

    public List<Exection> getnList2() {
        return nList2;
    }

    public void setnList2(List<Exection> nList2) {
        this.nList2 = nList2;
    }

    public List<Exection> getnList3() {
        return nList3;
    }

    public void setnList3(List<Exection> nList3) {
        this.nList3 = nList3;
    }

    /**
     * Replaced wholesale on each successful expense-item query, so earlier references keep the old
     * list.
     */
    public List<ExectionFin> getFinList() {
        return finList;
    }

    public void setFinList(List<ExectionFin> finList) {
        this.finList = finList;
    }

    public JSONObject getBean() {
        return bean;
    }

    /**
     * The object passed in must hold the form as a JSONObject under "bean" before sub runs.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * upFile walks this list by upIndex and requires it to be non-empty.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }
}
