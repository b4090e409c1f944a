/*
 * Loads, submits and displays vehicle-use requests for an approval workflow, with one instance
 * holding all state between calls. A caller picks an action with setFlg and then calls
 * absLoadData. The action is one of: fetch a page of to-do, own or handled requests; upload
 * attached images one by one; start a new request from the JSON in bean; fetch the dispatch
 * records of currCar; or list the members of the user's department. Each network callback reports
 * through the listener with a short result key ("ok", "user", "subok", "upOk", "carlist", "err",
 * "upErr"). buildDetailData turns one UserCar, plus any dispatch records already fetched, into
 * grouped rows for a detail screen.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.UserCar;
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
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class UserCarImpl extends BaseicListImple {
    private String TAG = "UserCarImpl";
    private Context context;
    /**
     * Beyond the values noted, absLoadData also routes 4 to the image upload, 5 to the
     * dispatch-record fetch and 6 to the department member list. Only 0 to 2 may index pageSize,
     * pageNum and the three lists.
     */
    int flg = 0;                        //标志 0:待办 1:申请 2:已办  3:添加
    /**
     * Indexed by tab flg 0 to 2, so each tab keeps its own page size and page number.
     */
    int[] pageSize = {15, 15, 15};       //每页数据条数
    int[] pageNum = {1, 1, 1};           //请求页码
    List<UserCar> nList1 = new ArrayList<UserCar>();    //待办列表
    List<UserCar> nList2 = new ArrayList<UserCar>();    //申请列表
    List<UserCar> nList3 = new ArrayList<UserCar>();    //已办列表

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if ((flg == 0) || (flg == 1) || (flg == 2)) {
            getListData(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        } else if (flg == 5) {
            getCarList(onLoadListener);
        } else if (flg == 6) {
            getUser(onLoadListener);
        }
    }

    /**
     * Must hold a "bean" JSONObject before sub or the final step of upFile runs, because both cast
     * and write into that inner object.
     */
    JSONObject bean = new JSONObject();//添加参数
    List<JSONObject> usreList = new ArrayList<>();//成员信息
    List<SysFile> imgList = new ArrayList<>();//待上传图片
    /**
     * Keyed by local file path; an image whose path has any entry here is skipped by upFile rather
     * than uploaded.
     */
    public Map<String, String> map = new HashMap<>();//在此有记录的文件不再上传
    /**
     * Insertion-ordered map from absolute path to the server id returned for that upload; its
     * values are joined in order into fileUrl.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Position in imgList of the image being uploaded; upFile advances it and resets it to 0 at
     * the end of each round or on failure.
     */
    int upIndex = 0;
    /**
     * Filled by getCarList and read by buildDetailData to add dispatch rows, so the detail view
     * shows them only after that fetch has succeeded.
     */
    List<JSONObject> carDriverList;//车辆司机信息
    UserCar currCar;//当前选中

    public List<JSONObject> getUsreList() {
        return usreList;
    }

    public void setUsreList(List<JSONObject> usreList) {
        this.usreList = usreList;
    }

    /***
     * 部门成员
     * @param onLoadListener
     */
    private void getUser(final ILibModel.OnLoadListener onLoadListener) {
        // Without a logged-in user the request can't be scoped to a department. The listener gets
        // "err" first, then the main screen is asked to reload user data, and the caller must
        // retry.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> intenMap = new HashMap<>();
            intenMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intenMap);//告知主页面初始化用户数据
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherTakeOffice/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Only staff whose position department number equals the current user's are returned.
        gtReqInfo.getCondition().add(new Condition("positionDeptNumber", "EQ", GT_Config.sysUser.getDeptNumber()));
        // One page of up to 1000 rows is fetched, so there is no paging for this list.
        gtReqInfo.setPage(new Page(1, 1000));

        LogUtil.i(TAG, "getUser发送请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList s) {
                LogUtil.i(TAG, "getUser请求结果>>>>>>" + JSON.toJSONString(s));
                if (s.isFlag()) {
                    String tmpStr = JSONArray.toJSONString(s.getDatas());
                    // Replaces usreList with a new list rather than filling the old one, so a list
                    // obtained earlier from getUsreList is not updated.
                    usreList = JSONArray.parseArray(tmpStr).toJavaList(JSONObject.class);
                    onLoadListener.onComplete("user", s.getMessage());
                } else {
                    onLoadListener.onComplete("err", s.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String err = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "getUser：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });

    }

    /****************
     * 用车列表
     * @param onLoadListener
     */
    public void getListData(final ILibModel.OnLoadListener onLoadListener) {
        // The resource id configured for the vehicle process is needed for tabs 0 and 2. Its
        // absence is checked before the user, so a missing process configuration is reported even
        // when user data is also missing.
        if (GT_Config.procResourceIdMap.get("carServe") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> intenMap = new HashMap<>();
            intenMap.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", intenMap);//告知主页面初始化用户数据
            return;
        }
        String url = "";
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Tab 0 asks for pending tasks of the vehicle process, tab 1 for requests whose user
        // number is the current user's, and any other flg for already handled tasks of the
        // process.
        if (flg == 0) {
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("carServe"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            gtReqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "vehicleApply/list");
        } else {
            gtReqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("carServe"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        }
        // Newest first, so page 1 always starts with the most recent request.
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // Example: pageNum {1, 3, 1} with flg 1 requests page 3 of 15 rows from the applications
        // endpoint.
        gtReqInfo.setPage(new Page(pageNum[flg], pageSize[flg]));
        // Captured now because flg may be changed by setFlg or getCarList before the response
        // arrives.
        final int reqFlg = flg;

        LogUtil.i(TAG, "用车列表发送请求>>>>>>" + JSON.toJSONString(gtReqInfo));

        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList s) {
                // Puts flg back to the tab this response belongs to, so after any reply flg names
                // the tab that was just loaded.
                flg = reqFlg;
                LogUtil.i(TAG, "用车列表请求结果>>>>>>" + JSON.toJSONString(s));
                if (s.isFlag()) {
                    String tmpStr = JSONArray.toJSONString(s.getDatas());
                    List<UserCar> tmpList = JSONArray.parseArray(tmpStr).toJavaList(UserCar.class);
                    // The tab is the one captured when the request was sent. Page 1 replaces the
                    // list and later pages append.
                    if (pageNum[reqFlg] == 1) {
                        if (reqFlg == 0) {
                            nList1.clear();
                            nList1.addAll(tmpList);
                        } else if (reqFlg == 1) {
                            nList2.clear();
                            nList2.addAll(tmpList);
                        } else {
                            nList3.clear();
                            nList3.addAll(tmpList);
                        }
                    } else {
                        if (reqFlg == 0) {
                            nList1.addAll(tmpList);
                        } else if (reqFlg == 1) {
                            nList2.addAll(tmpList);
                        } else {
                            nList3.addAll(tmpList);
                        }
                    }
                    onLoadListener.onComplete("ok", s.getMessage());
                } else {
                    onLoadListener.onComplete("err", s.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Restored on failure as well, so an error also leaves flg on the tab that was
                // requested.
                flg = reqFlg;
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String err = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "用车列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });

    }


    /****************
     * 用车申请添加
     * @param onLoadListener
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // The process resource id is stamped into the request body, so submitting without a
        // configured process stops here with "err".
        String resourceId = GT_Config.procResourceIdMap.get("carServe");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "vehicleApply/start");
        // Writes into the inner object in place, so bean itself now carries resourceId; a missing
        // "bean" key makes this cast return null and the put throw.
        JSONObject tmpJsonBean = (JSONObject) bean.get("bean");
        tmpJsonBean.put("resourceId", resourceId);

        LogUtil.i(TAG, "用车申请添加>>>>>>" + JSON.toJSONString(bean));

        // The whole wrapper is posted. It also carries any fileUrl that upFile wrote into the same
        // inner object, if the upload ran first.
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList s) {
                LogUtil.i(TAG, "用车申请添加结果>>>>>>" + JSON.toJSONString(s));
                if (s.isFlag()) {
                    // Success reports "subok" so the caller can tell a submission apart from a
                    // list load that reports "ok".
                    onLoadListener.onComplete("subok", s.getMessage());
                } else {
                    onLoadListener.onComplete("err", s.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String err = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "用车申请添加:失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });
    }

    /***
     * 上传文件
     * @param onLoadListener
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Uploads run one at a time, and each success calls this method again for the next index.
        // upIndex goes back to 0 when a round ends, and upMap is cleared when a round starts there.
        // imgList must be non-empty and upIndex must be below its size, or get throws.
        if (upIndex == 0) upMap.clear();
        // Example: three images where the second path is already in map. Index 0 uploads, index 1
        // is skipped by recursion, index 2 uploads and, as the last index, writes the two new ids
        // into fileUrl.
        SysFile sysFile = imgList.get(upIndex);
        final File f = new File(sysFile.getFileurl());
        // An image is skipped when its path is the string "0" or has an entry in map. The skipped
        // last image ends the round here with "upOk".
        if ("0".equals(sysFile.getFileurl()) || (map.get(sysFile.getFileurl()) != null)) {
            if (upIndex == (imgList.size() - 1)) {
                upIndex = 0;
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        HashMap<String, Object> mp = new HashMap<String, Object>();
        // The request sends the file under the part name "file"; the server reply carries the new
        // id in its data.
        mp.put("file", f);
        LibBaseHttp.uploadFile(mp, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList s) {
                // Responses of type "loading" are passed over, so only a final response advances
                // upIndex or ends the round.
                if (!"loading".equals(s.getType())) {
                    if (s.isFlag()) {
                        // The data string is parsed as JSON and its "id" is read; a reply without
                        // "id" throws at toString.
                        JSONObject obj = JSONObject.parseObject(s.getData());
                        // Ids are keyed by absolute path, so uploading the same file twice leaves
                        // one id. upMap is cleared when a new round starts at index 0.
                        upMap.put(f.getAbsolutePath(), obj.get("id").toString());
                        // Only the last index builds the id list; earlier indexes recurse to the
                        // next image instead.
                        if (upIndex == (imgList.size() - 1)) {
                            String ids = "";
                            // The ids come out in upload order.
                            Iterator iter = upMap.entrySet().iterator();
                            while (iter.hasNext()) {
                                Map.Entry entry = (Map.Entry) iter.next();
                                String val = (String) entry.getValue();
                                ids += val + ",";
                            }
                            if (!Tools.isEmpty(ids)) {
                                if (ids.length() > 0) {
                                    // Drops the trailing comma added by the loop, for example
                                    // "12,34," becomes "12,34".
                                    ids = ids.substring(0, ids.length() - 1);
                                }
                            }
                            LogUtil.i(TAG, "上传图片id>>" + ids);
                            JSONObject tmpJsonBean = (JSONObject) bean.get("bean");
                            tmpJsonBean.put("fileUrl", ids);
                            // Putting the same object back is harmless because tmpJsonBean was
                            // already changed in place.
                            bean.put("bean", tmpJsonBean);
                            upIndex = 0;
                            onLoadListener.onComplete("upOk", "图片上传成功");
                        } else {
                            upIndex++;
                            upFile(onLoadListener);
                        }
                    } else {
                        // Any failed upload ends the whole round with "upErr" and resets upIndex,
                        // so a retry starts again from the first image and clears upMap.
                        upIndex = 0;
                        onLoadListener.onComplete("upErr", "上传失败");
                        LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String err = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + err);
                // Transport failures reset upIndex too, so the next call starts a fresh round.
                upIndex = 0;
                onLoadListener.onComplete("upErr", err);
            }
        });

    }

    /***
     * 判断是否已派车
     * @param onLoadListener
     */
    public void getCarList(final ILibModel.OnLoadListener onLoadListener) {
        // currCar must be set through setCurrCar before this action; otherwise only "err" is
        // reported and no request is sent.
        if (currCar == null) {
            onLoadListener.onComplete("err", "操作异常,请稍候重试!");
            return;
        }
        // The request id goes into the path, and the body is null.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "carDispatchingRecord/getByApplyId/" + currCar.getId());
        // Set before the request is sent, so a later absLoadData without a new setFlg loads
        // department members, not dispatch records again.
        flg = 6;

        LogUtil.i(TAG, "用车明细列表发送请求>>>>>>" + JSON.toJSONString(url));

        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList s) {
                LogUtil.i(TAG, "用车列表请求结果>>>>>>" + JSON.toJSONString(s));
                if (s.isFlag()) {
                    String tmpStr = JSONArray.toJSONString(s.getDatas());
                    // Replaces carDriverList with this request's records; buildDetailData reads it
                    // on its next call.
                    carDriverList = JSONArray.parseArray(tmpStr).toJavaList(JSONObject.class);
                    onLoadListener.onComplete("carlist", s.getMessage());
                } else {
                    onLoadListener.onComplete("err", s.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String err = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "用车列表：失败结果>>>>>>" + err);
                onLoadListener.onComplete("err", err);
            }
        });

    }

    /*************************
     * 单项内容详情
     * @param userCar
     */
    public BaseDetailModel buildDetailData(UserCar userCar, int isApproval) {//isApproval:判断是否是审批页面
        // isApproval, status, module, endpoint and process id are copied onto the model unchanged
        // for whatever screen consumes it.
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(userCar.getApplyStatus());
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("vehicleApply/complete");
        baseDetailModel.setProcessId(userCar.getProceessId());
        // Serialising and reparsing gives the model its own JSON copy of the request, separate
        // from the UserCar object.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(userCar)));
        baseDetailModel.setBusiness("usecar");
        // A single header row shows the status in a highlighted colour; it is read-only and has no
        // divider.
        BaseDetailViewItem baseDetailViewItem = new BaseDetailViewItem();
        baseDetailViewItem.setLablelStr("申请状态");
        baseDetailViewItem.setValStr(userCar.getApplyStatus());
        baseDetailViewItem.setColor("#2AB1FF");
        baseDetailViewItem.setEdit(false);
        baseDetailViewItem.setShowLine(false);
        baseDetailViewItem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(baseDetailViewItem);
        // The variable is reused for the next group; the header item is already in the group list,
        // so reassigning it loses nothing.
        baseDetailViewItem = new BaseDetailViewItem();
        baseDetailViewItem.setGroupTitle("基本信息");

        BaseDetailViewItem itemCheckPro = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请编号", userCar.getApplyNumber(), false);
        baseDetailViewItem.getViewList().add(itemCheckPro);
        BaseDetailViewItem itemCheckUnit = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", userCar.getTitle(), false);
        baseDetailViewItem.getViewList().add(itemCheckUnit);

        BaseDetailViewItem itemCheckClass = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", userCar.getProposer(), false);
        baseDetailViewItem.getViewList().add(itemCheckClass);

        BaseDetailViewItem itemCheckTeacher = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请部门", userCar.getApplyDepartment(), false);
        baseDetailViewItem.getViewList().add(itemCheckTeacher);

        BaseDetailViewItem itemCheckTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "车辆类型", userCar.getVehicleType(), false);
        baseDetailViewItem.getViewList().add(itemCheckTime);

        BaseDetailViewItem itemCheckTime2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登车地点", userCar.getWaitLocation(), false);
        baseDetailViewItem.getViewList().add(itemCheckTime2);

        BaseDetailViewItem itemCheckTime3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "目的地", userCar.getDestination(), false);
        baseDetailViewItem.getViewList().add(itemCheckTime3);

        BaseDetailViewItem itemCheckTime315 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "用车区域", userCar.getArea(), false);
        baseDetailViewItem.getViewList().add(itemCheckTime315);

        BaseDetailViewItem itemCheckTime4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用人", userCar.getUseUser(), false);
        baseDetailViewItem.getViewList().add(itemCheckTime4);

        BaseDetailViewItem itemCheckTime5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "乘车人数", userCar.getRidingNumber(), false);
        baseDetailViewItem.getViewList().add(itemCheckTime5);

        BaseDetailViewItem itemCheckTime6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用人电话", userCar.getUseTel(), false);
        baseDetailViewItem.getViewList().add(itemCheckTime6);

        BaseDetailViewItem itemCheckTime7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "开始时间", userCar.getDateFrom(), false);
        baseDetailViewItem.getViewList().add(itemCheckTime7);

        BaseDetailViewItem itemCheckTime8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "结束时间", userCar.getExpiryDate(), false);
        baseDetailViewItem.getViewList().add(itemCheckTime8);

        BaseDetailViewItem itemCheckTime9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用原因", userCar.getUsageReason(), false);
        // The last row of the group turns its divider off, as the header row does.
        itemCheckTime9.setShowLine(false);
        baseDetailViewItem.getViewList().add(itemCheckTime9);

        baseDetailModel.getGroupList().add(baseDetailViewItem);

        // The dispatch group is added only when the status text equals the completed-approval
        // string exactly; any other status shows no dispatch group.
        if ("审批完成".equals(userCar.getApplyStatus())) {//审批完成增加调度信息
            baseDetailViewItem = new BaseDetailViewItem();
            baseDetailViewItem.setGroupTitle("用车信息");
            // With no records fetched, the group is still added but holds only its title.
            if (carDriverList != null && carDriverList.size() > 0) {
                for (int i = 0; i < carDriverList.size(); i++) {
                    JSONObject obj = carDriverList.get(i);
                    // Only the first record contributes the departure-time row. Example: two
                    // records give three rows: time, first vehicle with driver, second vehicle
                    // with driver.
                    if (i == 0) {//第一条用车时间
                        BaseDetailViewItem itemTime = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "出车时间", obj.getString("dispatchingTime"), false);
                        baseDetailViewItem.getViewList().add(itemTime);
                    }
                    BaseDetailViewItem item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "车辆：" + obj.getString("plateNumbers"), "司机：" + obj.getString("driverName") + "(" + obj.getString("driverTel") + ")", false);
                    baseDetailViewItem.getViewList().add(item);
                }
            }
            baseDetailModel.getGroupList().add(baseDetailViewItem);
        }

        // The attachment group gets the raw comma-joined id string and is added only when fileUrl
        // is non-empty.
        if (!TextUtils.isEmpty(userCar.getFileUrl())) {
            baseDetailViewItem = new BaseDetailViewItem();
            baseDetailViewItem.setGroupTitle("附件");
            baseDetailViewItem.setValStr(userCar.getFileUrl());
            baseDetailViewItem.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(baseDetailViewItem);
        }
        return baseDetailModel;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Selects what the next absLoadData call does; the values are those routed in absLoadData.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    /**
     * Returns the live array, so a caller that changes an entry changes the page requested by the
     * next getListData for that tab.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    /**
     * Returns the list that getListData clears and refills in place, so an adapter holding it sees
     * new data without a new getter call.
     */
    public List<UserCar> getnList1() {
        return nList1;
    }

    /**
     * Replacing the list here makes getListData fill the new list, leaving any earlier reference
     * unchanged.
     */
    public void setnList1(List<UserCar> nList1) {
        this.nList1 = nList1;
    }

    public List<UserCar> getnList2() {
        return nList2;
    }

    public void setnList2(List<UserCar> nList2) {
        this.nList2 = nList2;
    }

    public List<UserCar> getnList3() {
        return nList3;
    }

    public void setnList3(List<UserCar> nList3) {
        this.nList3 = nList3;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * The list given here is the one upFile walks by upIndex, so it should not change size during
     * an upload round.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public JSONObject getBean() {
        return bean;
    }

    /**
     * Whatever is set must contain a "bean" JSONObject for sub and upFile to write into.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public UserCar getCurrCar() {
        return currCar;
    }

    /**
     * Required before the dispatch-record action; its id selects the records fetched.
     */
    public void setCurrCar(UserCar currCar) {
        this.currCar = currCar;
    }

    public List<JSONObject> getCarDriverList() {
        return carDriverList;
    }

    /**
     * Lets a caller clear or preset the dispatch rows that buildDetailData shows for a completed
     * request.
     */
    public void setCarDriverList(List<JSONObject> carDriverList) {
        this.carDriverList = carDriverList;
    }
}
