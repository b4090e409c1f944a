/*
 * Holds the model state for a panel promotion module: three paged lists (to-do, own applications,
 * handled), the request body of a new application, and the images to upload with it. absLoadData
 * dispatches on flg: 0 to 2 fetch a list page, 3 submits bean, and 4 uploads imgList one image at
 * a time. The upload chain stores server file ids in upMap keyed by file path. At the end it joins
 * them with commas into bean's nested "bean" object as panelAccessory, so for the ids to be part
 * of a submission, flg 4 has to finish before flg 3 runs. buildDetailData separately turns one
 * ZhanBan into a BaseDetailModel of labelled rows and groups.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.rear.ZhanBan;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 展板宣传模块数据处理类
 */
public class ZhanBanImpl extends BaseicListImple {
    private String TAG = ZhanBanImpl.class.getSimpleName();

    /**
     * 列表模块参数
     */
    int flg = 0; // 0:待办   1：我的申请  2：已办   3：提交   4：图片上传
    /**
     * Only list tabs 0 to 2 index these arrays; flg 3 and 4 never read them.
     */
    int[] pageSize = new int[]{15, 15, 15};
    /**
     * A value of 1 for a tab makes its response replace the list rather than append to it.
     */
    int[] pageNum = new int[]{1, 1, 1};
    List<ZhanBan> nList1 = new ArrayList<>(); // 待办列表
    List<ZhanBan> nList2 = new ArrayList<>(); // 我的申请列表
    List<ZhanBan> nList3 = new ArrayList<>(); // 已办列表
    /**
     * 数据提交参数
     */
    List<Dictionary> ledLocalList = new ArrayList<>(); // 屏幕地点
    /**
     * Request body that sub sends as a whole; it has to hold a JSONObject under "bean", which both
     * sub and putUpIds cast and change in place.
     */
    JSONObject bean = new JSONObject();
    List<SysFile> imgList = new ArrayList<>(); // 图片列表
    /**
     * Keyed by image file url; any non-null value makes upFile skip that image. Within this class
     * it is only read.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Insertion order is kept, so the joined ids follow upload order; two images with the same
     * absolute path keep only the later id.
     */
    Map<String, String> upMap = new LinkedHashMap<>(); // 上传对象
    /**
     * Position in imgList of the image being handled; it is shared across the recursive upload
     * chain and reset to 0 whenever a run ends.
     */
    int upIndex = 0;

    private Context context;

    @Override
    public void setcon(Context context) {
        this.context=context;
    }

    /**
     * 异步获取数据
     */
    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // Any other flg value returns without calling the listener.
        if (flg == 0 || flg == 1 || flg == 2) {
            getListData(onLoadListener);
        } else if (flg == 3) {  // 提交申请
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        }
    }

    /**
     * 从后台请求列表数据
     */
    private void getListData(final ILibModel.OnLoadListener onLoadListener) {
        // Without a "panelShow" resource id no list request is sent and the listener gets "err".
        String resId = GT_Config.procResourceIdMap.get("panelShow");
        if (resId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object> map=new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        // Tab 1 filters by department number, but the check stops the request for all three tabs
        // when the user has no department.
        if (GT_Config.sysUser.getDept()==null){
            onLoadListener.onComplete("err", "您暂未分配部门,请稍候重试!");
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        // 封装http参数
        String url = "";
        // Tabs 0 and 2 send the resource id to different endpoints; tab 1 filters by the current
        // user's department and user number instead.
        if (flg == 0) {
            // 待办
            reqInfo.getBean().setResourceId(resId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            reqInfo.getCondition().add(new Condition("deptNumber", "EQ", GT_Config.sysUser.getDept().getDeptNumber()));
            reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "posterInfo/list");
        } else {
            reqInfo.getBean().setResourceId(resId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        }
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // For example, with flg 1 and pageNum {1,3,1}, page 3 of 15 rows is requested and the
        // response is appended to nList2.
        Page page = new Page(pageNum[flg], pageSize[flg]);
        reqInfo.setPage(page);
        LogUtil.i(TAG, "展板宣传列表发送请求>>>>>>" + JSON.toJSONString(reqInfo));
        // flg can change before the response arrives, so its value at send time is kept and
        // restored in both callbacks.
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                flg = reqFlg;
                LogUtil.i(TAG, "展板宣传列表请求结果>>>>>>" + JSON.toJSONString(obj));
                if (obj.isFlag()) {
                    String dataStr = JSONArray.toJSONString(obj.getDatas());
                    List<ZhanBan> nList = JSONArray.parseArray(dataStr).toJavaList(ZhanBan.class);
                    // flg is set back to the request's tab and pageNum is read when the response
                    // arrives, so pageNum must not change while a list request is pending.
                    if (pageNum[flg] == 1) {
                        if (flg == 0) {  // 待办列表
                            nList1.clear();
                            nList1.addAll(nList);
                        } else if (flg == 1) {  // 我的申请列表
                            nList2.clear();
                            nList2.addAll(nList);
                        } else {  // 已办列表
                            nList3.clear();
                            nList3.addAll(nList);
                        }
                    } else {
                        if (flg == 0) {  // 待办列表
                            nList1.addAll(nList);
                        } else if (flg == 1) {  // 我的申请列表
                            nList2.addAll(nList);
                        } else {  // 已办列表
                            nList3.addAll(nList);
                        }
                    }
                    // The listener is called only after the list is updated, so it can read the
                    // list straight away.
                    onLoadListener.onComplete("ok", obj.getMessage());
                } else {
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                // A failed request leaves the lists unchanged but still puts flg back to the
                // requested tab.
                flg = reqFlg;
                String errorMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "展板宣传列表：失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    /**
     * 提交展板申请
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // The resource id is checked again here because it is written into the body that gets
        // submitted.
        String resId = GT_Config.procResourceIdMap.get("panelShow");
        if (resId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "posterInfo/start");
        // If bean has no JSONObject under "bean", this cast or the put below throws before
        // anything is sent.
        JSONObject object = (JSONObject) bean.get("bean");
        object.put("resourceId", resId);
        LogUtil.i(TAG, "展板申请添加>>>>>>" + JSON.toJSONString(bean));
        // The whole bean is sent, including panelAccessory if an upload run wrote it earlier.
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "展板申请添加结果>>>>>>" + JSON.toJSONString(obj));
                if (obj.isFlag()) {
                    // Success is reported as "subok", which lets the listener tell a submission
                    // apart from a list load ("ok").
                    onLoadListener.onComplete("subok", obj.getMessage());
                } else {
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception ex) {
                String errorMsg = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG, "展板申请添加:失败结果>>>>>>" + errorMsg);
                onLoadListener.onComplete("err", errorMsg);
            }
        });
    }

    /**
     * 图片上传
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Uploads one imgList entry per call, starting at upIndex, and recurses until the last
        // index. imgList must not be empty or get throws. upIndex goes back to 0 when a run
        // finishes, and upMap is cleared when a run starts there.
        if (upIndex == 0) upMap.clear();
        SysFile sysFile = imgList.get(upIndex);
        // The File is used only as the upload part and, through its absolute path, as the upMap
        // key.
        final File file = new File(sysFile.getFileurl());
        // An entry whose url is the string "0", or that already has a value in map, is not
        // uploaded and goes straight to the next-index logic in the else branch.
        if (!"0".equals(sysFile.getFileurl()) && map.get(sysFile.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            Map<String, Object> imap = new HashMap<>();
            imap.put("file", file);
            LibBaseHttp.uploadFile((HashMap) imap, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList obj) {
                    // Callbacks of type "loading" are ignored; only the final result moves the
                    // chain forward.
                    if ("loading".equals(obj.getType())) {
                        return;
                    }
                    if (obj.isFlag()) {
                        // The response's data string is parsed and its "id" is stored under the
                        // file's absolute path.
                        JSONObject jsonObject = JSONObject.parseObject(obj.getData());
                        upMap.put(file.getAbsolutePath(), jsonObject.get("id").toString());
                        // For example, with three images, the uploads at index 0 and 1 each
                        // advance and recurse, and index 2 writes the ids into bean and reports
                        // "upOk".
                        if (upIndex == imgList.size() - 1) {
                            putUpIds();
                            upIndex = 0;
                            onLoadListener.onComplete("upOk", "图片上传成功");
                        } else {
                            upIndex++;
                            upFile(onLoadListener);
                        }
                    } else {
                        // The chain stops here and upIndex goes back to 0.
                        upIndex = 0;
                        onLoadListener.onComplete("upErr", "上传失败");
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + file.getAbsolutePath());
                    }
                }

                @Override
                public void onFailure(Exception ex) {
                    String errorMsg = new ExceptionHandler().handlerByException(ex);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + errorMsg);
                    upIndex = 0;
                    onLoadListener.onComplete("upErr", errorMsg);
                }
            });
        } else {
            // At the last index putUpIds runs only if this run uploaded something, so a run where
            // every image is skipped leaves panelAccessory as it was.
            if (upIndex == imgList.size() - 1) {
                if (!upMap.isEmpty()) {
                    putUpIds();
                }
                upIndex = 0;
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
        }
    }

    /**
     * 将已上传的图片id写入panelAccessory
     */
    private void putUpIds() {
        // Ids are joined with commas and the trailing comma is cut off, so "a" and "b" give "a,b";
        // an empty upMap gives an empty string.
        String upId = "";
        for (String id : upMap.values()) {
            upId += id + ",";
        }
        if (upId.length() > 0) {
            upId = upId.substring(0, upId.length() - 1);
        }
        LogUtil.i(TAG, "上传图片id>>" + upId);
        // Overwrites any earlier panelAccessory in the nested object that sub sends.
        JSONObject jobj = (JSONObject) bean.get("bean");
        jobj.put("panelAccessory", upId);
        bean.put("bean", jobj);
    }

    /**
     * 构建详情页数据
     */
    public BaseDetailModel buildDetailData(ZhanBan bean, int isApproval) {
        // The model records isApproval, the status, the "oa" module with the posterInfo/complete
        // path, and the process id next to the display rows.
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval); // 是否审批
        model.setApplyStatus(bean.getApplyStatus()); // 申请状态
        model.setModel("oa");
        model.setUrl("posterInfo/complete");
        model.setProcessId(bean.getProceessId()); // 流程Id
        // The bean is serialized and parsed again, so the model holds a JSONObject copy and not
        // the ZhanBan instance.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setBusiness("zhanban"); // 区分不同业务模块同模板类
        // The status row goes at the top level of the group list, ahead of the "基本信息" group, in a
        // fixed colour and read-only.
        BaseDetailViewItem data1 = new BaseDetailViewItem();
        data1.setLablelStr("申请状态");
        data1.setValStr(bean.getApplyStatus());
        data1.setColor("#2AB1FF");
        data1.setEdit(false);
        data1.setShowLine(false);
        data1.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(data1);

        // 基本信息
        BaseDetailViewItem viewItem = new BaseDetailViewItem();
        viewItem.setGroupTitle("基本信息");
        BaseDetailViewItem data2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "编号", bean.getNumber(), false);
        viewItem.getViewList().add(data2);
        BaseDetailViewItem data3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", bean.getHeading(), false);
        viewItem.getViewList().add(data3);
        BaseDetailViewItem data4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开始时间", bean.getApplyTimeStart(), false);
        viewItem.getViewList().add(data4);
        BaseDetailViewItem data5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "结束时间", bean.getApplyTimeEnd(), false);
        viewItem.getViewList().add(data5);
        BaseDetailViewItem data6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请地点", bean.getApplyPlace(), false);
        viewItem.getViewList().add(data6);
        BaseDetailViewItem data7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "展板规格", bean.getPanelStandard(), false);
        viewItem.getViewList().add(data7);
        BaseDetailViewItem data8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "数量", bean.getAmount(), false);
        viewItem.getViewList().add(data8);
        BaseDetailViewItem data9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "展板内容", bean.getPanelContent(), false);
        viewItem.getViewList().add(data9);
        BaseDetailViewItem data10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", bean.getRealName(), false);
        viewItem.getViewList().add(data10);
        BaseDetailViewItem data11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请部门", bean.getDeptName(), false);
        viewItem.getViewList().add(data11);
        BaseDetailViewItem data12 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getPhone(), false);
        // The last row of the group has no divider line.
        data12.setShowLine(false);
        viewItem.getViewList().add(data12);
        model.getGroupList().add(viewItem);

        // 附件
        if (!TextUtils.isEmpty(bean.getPanelAccessory())) {
            BaseDetailViewItem imgItem = new BaseDetailViewItem();
            imgItem.setGroupTitle("附件");
            imgItem.setValStr(bean.getPanelAccessory());
            imgItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(imgItem);
        }
        return model;
    }

    /**
     * 获取列表类型
     */
    public int getFlg() {
        return flg;
    }

    /**
     * 设置列表类型
     */
    public void setFlg(int flg) {
        // 0 to 2 pick a list tab, 3 submits bean and 4 uploads imgList on the next absLoadData.
        this.flg = flg;
    }

    /**
     * 获取分页大小参数
     */
    public int[] getPageSize() {
        return pageSize;
    }

    /**
     * 设置分页大小参数
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * 获取当前分页码
     */
    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * 设置当前分页码
     */
    public void setPageNum(int[] pageNum) {
        // The array is stored by reference, so later writes to it by the caller change the page of
        // the next request.
        this.pageNum = pageNum;
    }

    public List<ZhanBan> getnList1() {
        return nList1;
    }

    public void setnList1(List<ZhanBan> nList1) {
        this.nList1 = nList1;
    }

    public List<ZhanBan> getnList2() {
        return nList2;
    }

    public void setnList2(List<ZhanBan> nList2) {
        this.nList2 = nList2;
    }

    public List<ZhanBan> getnList3() {
        return nList3;
    }

    public void setnList3(List<ZhanBan> nList3) {
        this.nList3 = nList3;
    }

    public void setLedLocalList(List<Dictionary> ledLocalList) {
        this.ledLocalList = ledLocalList;
    }

    /**
     * Returns the live body object, so the caller's edits to it are what sub later sends.
     */
    public JSONObject getBean() {
        return bean;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        // upFile reads this list by upIndex, so replacing it during an upload run changes which
        // image each later step handles.
        this.imgList = imgList;
    }

    public void setBean(JSONObject bean) {
        // A replacement body still needs a JSONObject under "bean" for sub and putUpIds.
        this.bean = bean;
    }
}
