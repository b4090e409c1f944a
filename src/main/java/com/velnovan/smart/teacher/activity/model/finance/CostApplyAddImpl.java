/*
 * Serves a funding-application form by running one of four asynchronous server calls, chosen by
 * flg each time absLoadData is called: load cost names for a department, upload the attached
 * files, submit the application, or load the department's current budgets. Each call stores its
 * result in a field on this object and reports through OnLoadListener.onComplete with a tag
 * ("getName", "getCoastName", "upOk", "upErr", "subok" or "err") and a message or id string. The
 * caller sets the needed inputs (selDept, deptNumber, imgList, bean) and flg before calling
 * absLoadData. buildDetailData is separate and only turns an LedPropaganda record into a read-only
 * detail model.
 */
package com.velnovan.smart.teacher.activity.model.finance;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.FinanceDeptEntity;
import com.velnovan.smart.teacher.activity.db.bean.finance.CostName;
import com.velnovan.smart.teacher.activity.db.bean.rear.LedPropaganda;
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
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dept;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * 功能描述：经费申请
 */
public class CostApplyAddImpl extends BaseicListImple {
    private String TAG = "LedPropagandaImpl";
    private Context context;
    /**
     * Selects the request absLoadData runs: 1 cost names, 2 file upload, 3 submit, 4 budget list.
     * Any other value, including the initial 0, makes absLoadData return without calling the
     * listener.
     */
    int flg = 0;
    /**
     * Read only by getListData; it must be set before flg 1 runs, or the getDeptNumber call throws
     * NullPointerException.
     */
    Dept selDept;  //部门
    /**
     * Replaced, not appended to, on each successful flg 1 response.
     */
    List<CostName> coseList = new ArrayList<>();
    /**
     * Replaced on each successful flg 4 response, so callers should read it again after
     * "getCoastName".
     */
    List<FinanceDeptEntity> cosenaeList = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * Request body for sub. It must hold a "bean" entry that is a JSONObject, because sub casts
     * that entry and writes resourceId into it; a missing entry throws NullPointerException.
     */
    JSONObject bean = new JSONObject();
    /**
     * Files for upFile; each entry's fileurl is a local path, or "0" to skip it.
     */
    List<SysFile> imgList = new ArrayList<>();

    public List<FinanceDeptEntity> getCosenaeList() {
        return cosenaeList;
    }

    public void setCosenaeList(List<FinanceDeptEntity> cosenaeList) {
        this.cosenaeList = cosenaeList;
    }

    @Override
    public void setcon(Context v) {
        context = v;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
            getListData(onLoadListener);
        } else if (flg == 2) {
            upFile(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            getysListData(onLoadListener);
        }
    }

    /**
     * Sends no body and puts the department number straight into the query string as it stands. On
     * a true flag the response datas become coseList and the listener gets "getName"; a false flag
     * or a network error gives "err".
     */
    private void getListData(ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deptSchoolBudgetInfo/getDeptFinNo?deptNo=" + selDept.getDeptNumber());
        LogUtil.i(TAG, "根据部门查询费用名称>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resData) {
                LogUtil.i(TAG, "根据部门查询费用名称结果>>>>>>" + JSON.toJSONString(resData));
                if (resData.isFlag()) {
                    // Writing datas back to a JSON string and parsing it again turns the generic
                    // response data into typed CostName objects.
                    String str = JSONArray.toJSONString(resData.getDatas());
                    coseList = JSONArray.parseArray(str).toJavaList(CostName.class);
                    onLoadListener.onComplete("getName", resData.getMessage());
                } else {
                    onLoadListener.onComplete("err", resData.getMessage());

                }


            }

            @Override
            public void onFailure(Exception e) {
                String message = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "根据部门查询费用名称：失败结果>>>>>>" + message);
                onLoadListener.onComplete("err", message);
            }
        });
    }

    /**
     * Without a logged-in user no request is sent: the listener gets "err" and a broadcast with
     * arg "init_stu" goes to the main activity's receiver.
     */
    private void getysListData(ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> maps = new HashMap<>();
            maps.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", maps);
            return;
        }
        GtReqInfo reqInfo = new GtReqInfo();
        // Filters by deptNumber rather than selDept, so setDeptNumber must be called for flg 4.
        // Both time conditions compare against today's date as a "yyyy-MM-dd" string, so only
        // budgets whose period spans the current day are asked for.
        reqInfo.getCondition().add(new Condition("deptNo", "EQ", getDeptNumber()));
        reqInfo.getCondition().add(new Condition("budgetState", "EQ", "0"));
        reqInfo.getCondition().add(new Condition("beginTime", "LT", LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd")));
        reqInfo.getCondition().add(new Condition("endTime", "GT", LKDateTimeUtil.formatDateTime(System.currentTimeMillis(), "yyyy-MM-dd")));

        // Newest budgets come first, and cosenaeList keeps that order.
        reqInfo.getOrder().add(new Order("createTime", "desc"));

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deptSchoolBudgetInfo/list");
        LogUtil.i(TAG, "根据部门查询费用名称>>>>>>" + url);
        String req = JSON.toJSONString(reqInfo);
        LogOperate.e("请求参数" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resData) {
                LogUtil.i(TAG, "根据部门查询费用名称结果>>>>>>" + JSON.toJSONString(resData));
                if (resData.isFlag()) {
                    String str = JSONArray.toJSONString(resData.getDatas());
                    cosenaeList = JSONArray.parseArray(str).toJavaList(FinanceDeptEntity.class);
                    onLoadListener.onComplete("getCoastName", resData.getMessage());
                } else {
                    onLoadListener.onComplete("err", resData.getMessage());

                }


            }

            @Override
            public void onFailure(Exception e) {
                String message = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "根据部门查询费用名称：失败结果>>>>>>" + message);
                onLoadListener.onComplete("err", message);
            }
        });
    }

    /**
     * The process resource id for "costAskFor" comes from the shared config map; if it is missing
     * the listener gets "err" and nothing is sent.
     */
    private void sub(ILibModel.OnLoadListener onLoadListener) {
        String resourceId = GT_Config.procResourceIdMap.get("costAskFor");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // The resource id is written into the nested "bean" object before sending, so each submit
        // carries the current config value even when bean was reused.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "expensesapply/start");
        ((JSONObject) bean.get("bean")).put("resourceId",resourceId);
        LogUtil.i(TAG, "费用申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resData) {
                LogUtil.i(TAG, "费用申请添加结果>>>>>>" + JSON.toJSONString(resData));
                // Only a true flag counts as success; a false flag passes the server message on
                // under "err".
                if (resData.isFlag()) {
                    onLoadListener.onComplete("subok", resData.getMessage());
                } else {
                    onLoadListener.onComplete("err", resData.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String message = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "费用申请添加:失败结果>>>>>>" + message);
                onLoadListener.onComplete("err", message);
            }
        });
    }

    /**
     * Holds the comma-joined file ids from the last finished upload run; it is overwritten on each
     * "upOk".
     */
    private String imgId;

    public String getImgId() {
        return imgId;
    }

    public void setImgId(String imgId) {
        this.imgId = imgId;
    }

    /**
     * Index into imgList of the file being handled; every end of a run, success or failure, sets
     * it back to 0 so the next call starts over.
     */
    int upIndex = 0;
    /**
     * Public so callers can fill it; nothing in this class writes to it. A non-null value for a
     * file url makes upFile skip that entry.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Maps each uploaded file's absolute path to its server id. Insertion order is kept, so
     * joining its values lists ids in the order the uploads finished.
     */
    Map<String, String> upMap = new LinkedHashMap<>();

    /**
     * Uploads imgList one file at a time, starting at upIndex and recursing to the next index
     * after each finish. upIndex goes back to 0 when a run ends, and upMap is cleared when a run
     * starts there. An empty imgList throws on get, because index 0 is read before any size check.
     */
    public void upFile(ILibModel.OnLoadListener onLoadListener) {
        if (upIndex == 0) upMap.clear();
        SysFile sysFile = imgList.get(upIndex);
        File f = new File(sysFile.getFileurl());
        // Entries whose file url is "0", or whose url already has a non-null value in map, are not
        // uploaded; the chain just moves on. If the last entry is skipped, "upOk" carries the ids
        // uploaded so far, which also become imgId.
        if ("0".equals(sysFile.getFileurl()) || map.get(sysFile.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                // Gives the same format as the loop in the upload branch, for example ids "a" and
                // "b" become "a,b"; with nothing uploaded the result is an empty string.
                imgId = TextUtils.join(",", upMap.values());
                upIndex = 0;
                onLoadListener.onComplete("upOk", imgId);
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
        } else {
            // Each file is sent alone under the multipart key "file" to the file service's upload
            // path.
            String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            Map<String, Object> maps = new HashMap<>();
            maps.put("file", f);
            LibBaseHttp.uploadFile((HashMap) maps, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList data) {
                    // The upload callback also fires for progress with type "loading"; those calls
                    // are ignored and only the final response moves the chain on.
                    if (!"loading".equals(data.getType())) {
                        if (data.isFlag()) {
                            // The response data is parsed as a JSON object and its "id" read with
                            // toString, so a reply without an id throws NullPointerException.
                            JSONObject object = JSONObject.parseObject(data.getData());
                            // Ids are keyed by absolute path, so the same file uploaded twice
                            // keeps only the latest id. upMap is cleared when a new run starts at
                            // index 0.
                            upMap.put(f.getAbsolutePath(), object.get("id").toString());
                            if (upIndex == imgList.size() - 1) {
                                String pathIds = "";
                                // Join order follows the upload order. For ids "a"
                                // and "b", the loop builds "a,b," and the trim below gives "a,b".
                                Iterator iter = upMap.entrySet().iterator();
                                while (iter.hasNext()) {
                                    Map.Entry entry = (Map.Entry) iter.next();
                                    String val = (String) entry.getValue();
                                    pathIds += val + ",";
                                }
                                // Drops the trailing comma; an empty string is left as it is.
                                if (!Tools.isEmpty(pathIds) && pathIds.length() > 0) {
                                    pathIds = pathIds.substring(0, pathIds.length() - 1);
                                }
                                LogUtil.i(TAG, "上传图片id>>" + pathIds);
                                imgId = pathIds;
                                upIndex = 0;
                                onLoadListener.onComplete("upOk", pathIds);
                            } else {
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // A failed upload stops the chain and reports "upErr".
                            // Later entries are not tried.
                            upIndex = 0;
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // A network error ends the run in the same way as a false flag, with index
                    // reset and "upErr" reported.
                    String message = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + message);
                    upIndex = 0;
                    onLoadListener.onComplete("upErr", message);
                }
            });
        }
    }

    /**
     * Builds a read-only detail view: a status row at the top of the group list, then a "basic
     * info" group of non-editable label rows, then an attachment group only when the record has
     * one. The model is tagged "oa" and "led" and given the completion url and process id, with
     * isApproval passed through unchanged.
     */
    public BaseDetailModel buildDetailData(LedPropaganda bean, int isApproval) {
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(bean.getApplyStatus());
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("ledPropagandaController/complete");
        baseDetailModel.setProcessId(bean.getProceessId());
        // A JSON round trip turns the typed record into a JSONObject for the model's bean.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        baseDetailModel.setBusiness("led");

        //审核信息
        BaseDetailViewItem sales_state = new BaseDetailViewItem();
        sales_state.setLablelStr("申请状态");
        sales_state.setValStr(bean.getApplyStatus());
        sales_state.setColor("#2AB1FF");
        sales_state.setEdit(false);
        sales_state.setShowLine(false);
        sales_state.setModule(CommonModuleEnum.LableEditText);
        // Added to the group list before the basic info group, so the status shows first.
        baseDetailModel.getGroupList().add(sales_state);


        BaseDetailViewItem gruop = new BaseDetailViewItem();
        gruop.setGroupTitle("基本信息");

        BaseDetailViewItem orderNum = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请编号", bean.getApplyNumber(), false);
        gruop.getViewList().add(orderNum);


        BaseDetailViewItem title = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", bean.getTitle(), false);
        gruop.getViewList().add(title);

        BaseDetailViewItem user_id = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", bean.getUserName(), false);
        gruop.getViewList().add(user_id);

        BaseDetailViewItem dict_c = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请部门", bean.getApplydepartment(), false);
        gruop.getViewList().add(dict_c);

        BaseDetailViewItem summary = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", bean.getContactway(), false);
        gruop.getViewList().add(summary);

        BaseDetailViewItem amount = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "LED屏幕地点", bean.getPublishlocation(), false);
        gruop.getViewList().add(amount);

        BaseDetailViewItem time = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布开始时间", bean.getStarttime(), false);
        gruop.getViewList().add(time);

        BaseDetailViewItem cash_payment = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布结束时间", bean.getEndtime(), false);
        gruop.getViewList().add(cash_payment);


        BaseDetailViewItem payment_order = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "播放内容", bean.getBroadcastcontent(), false);
        gruop.getViewList().add(payment_order);

        BaseDetailViewItem payment_time = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "播放对象", bean.getBroadcastrequest(), false);
        // The last row of the group is drawn without a divider line.
        payment_time.setShowLine(false);
        gruop.getViewList().add(payment_time);

        baseDetailModel.getGroupList().add(gruop);

        // Empty or null accessory text leaves the attachment group out; otherwise the text goes to
        // an image grid picker.
        if (!TextUtils.isEmpty(bean.getAccessory())) {
            BaseDetailViewItem appendix = new BaseDetailViewItem();
            appendix.setGroupTitle("附件");
            appendix.setValStr(bean.getAccessory());
            appendix.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(appendix);
        }

        return baseDetailModel;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Used only by the flg 4 budget query; flg 1 takes its number from selDept instead.
     */
    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    private String deptNumber;


    public Dept getSelDept() {
        return selDept;
    }

    public void setSelDept(Dept selDept) {
        this.selDept = selDept;
    }

    public List<CostName> getCoseList() {
        return coseList;
    }

    public void setCoseList(List<CostName> coseList) {
        this.coseList = coseList;
    }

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

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    /**
     * The replacement must still hold a "bean" JSONObject entry for sub to work.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
