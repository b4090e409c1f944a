/*
 * Backs the official reception screens. A single entry point, absLoadData, reads flg and does one
 * of five jobs: load a paged list for one of three tabs, submit an application, upload attachment
 * files one by one, or fetch fee items for a department. Each job reports back only through
 * OnLoadListener.onComplete with a status string ("ok", "err", "subok", "upOk", "upErr",
 * "finlist"). The data itself stays in fields the caller reads through getters. The caller sets
 * flg, plus deptNum, bean or imgList as the job needs, before calling absLoadData. upFile writes
 * the uploaded ids into bean's inner "bean" object, which sub then posts, so attachments must
 * finish uploading before sub runs if they are to be sent. buildDetailData turns one record into a
 * read-only detail model.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.hr.ExectionFin;
import com.velnovan.smart.teacher.activity.db.bean.rear.OfficialReception;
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
 * All state is kept on the instance and lasts across calls: page numbers, tab lists, the submit
 * bean, the fee list and the upload cursor.
 */
public class OfficialReceptionImpl extends BaseicListImple {

    private Context context;

    private String TAG = "OfficialReceptionImpl";
    /**
     * Values 0 to 2 also index pageSize and pageNum. A value above 5 makes absLoadData do nothing
     * and report nothing.
     */
    int flg = 0;//请求标识:0:待办 1:已提交 2:已办 3:提交申请 4:上传附件 5:查找费用项
    /**
     * Rows per request for each list tab, indexed by flg 0 to 2.
     */
    int[] pageSize = new int[]{15,15,15};
    /**
     * Page number for each tab, starting at 1. Page 1 replaces that tab's list and any later page
     * appends to it. Only the caller changes these values.
     */
    int[] pageNum = new int[]{1,1,1};
    /**
     * Rows of tab 0. nList2 holds tab 1 and nList3 holds tab 2, matching the branches in
     * getListData.
     */
    List<OfficialReception> nList1 = new ArrayList<>();
    List<OfficialReception> nList2 = new ArrayList<>();
    List<OfficialReception> nList3 = new ArrayList<>();

    /**
     * Must hold a JSONObject under the key "bean" before sub or putAccessory runs, since both cast
     * that entry and write into it.
     */
    JSONObject bean = new JSONObject();//提交申请参数

    /**
     * Replaced as a whole, never appended, each time getDicFlg succeeds.
     */
    List<ExectionFin> finList = new ArrayList<>();
    /**
     * While this is empty, getDicFlg reports "err" and sends no request. The value goes into the
     * query string unencoded.
     */
    String deptNum = "";

    /**
     * The files upFile walks through in order. It must not be empty when upFile runs, because
     * index 0 is read at once.
     */
    List<SysFile> imgList = new ArrayList<>();

    /**
     * A non-null value for a file url makes upFile skip that entry. This class only reads the map.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Maps an uploaded file's absolute path to the id returned by the server, in upload order.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index of the next imgList entry upFile() handles. It goes back to 0 when a run finishes or
     * fails.
     */
    int upIndex = 0;


    /**
     * The Context is used to build every request url, so it has to be set before absLoadData is
     * called.
     */
    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    /**
     * Dispatches on flg. Every path answers through the listener, either at once or from a network
     * callback.
     */
    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        if (flg == 0 || flg == 1 || flg == 2) {
            getListData(listener);
        } else if (flg == 3) {
            sub(listener);
        } else if (flg == 4) {
            upFile(listener);
        } else if (flg == 5) {
            getDicFlg(listener);
        }
    }

    /**
     * 获取公务接待列表
     *
     * @param onLoadListener flg==0 待办 flg==1 已提交 flg==2 已办
     */
    private void getListData(ILibModel.OnLoadListener onLoadListener) {
        // If no process is configured, the call stops with "err" before any request, for all three
        // tabs.
        String resourceId = GT_Config.procResourceIdMap.get("receptionManage");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        } else if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        GtReqInfo gtReqInfo = new GtReqInfo();
        String url = "";
        // Tabs 0 and 2 filter by the process resource id on two different endpoints. Tab 1 filters
        // instead by the current user's number.
        if (flg == 0) {//待办
            gtReqInfo.getBean().setResourceId(resourceId);//设置流程ID
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {//已提交历史
            gtReqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "reception/list");
        } else {//已办
            gtReqInfo.getBean().setResourceId(resourceId);//设置流程ID
            url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "processHandleHistory/resource/taskDoList");
        }

        // Newest rows come first. The page comes from the arrays at index flg, so flg must be 0, 1
        // or 2 here.
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(pageNum[flg], pageSize[flg]));
        LogUtil.i(TAG, "公务接待列表发送请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        // flg is set back to this request's tab inside the callback, so the rows go to its list.
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result_list) {
                flg = reqFlg;
                LogUtil.i(TAG, "公务接待列表请求结果>>>>>>" + JSON.toJSONString(result_list));

                if (result_list.isFlag()) {
                    List<OfficialReception> list = JSONArray.parseArray(JSONArray.toJSONString(result_list.getDatas())).toJavaList(OfficialReception.class);
                    // Example: with pageNum[1] = 2, the fetched rows are appended to the 15
                    // already in nList2. With pageNum[1] = 1, nList2 is cleared first.
                    if (pageNum[flg] == 1) {
                        if (flg == 0) {
                            nList1.clear();
                            nList1.addAll(list);
                        } else if (flg == 1) {
                            nList2.clear();
                            nList2.addAll(list);
                        } else {
                            nList3.clear();
                            nList3.addAll(list);
                        }
                    } else {
                        if (flg == 0) {
                            nList1.addAll(list);
                        } else if (flg == 1) {
                            nList2.addAll(list);
                        } else {
                            nList3.addAll(list);
                        }
                    }
                    // "ok" is sent only after the list has been updated, so a caller reading
                    // getnList1/2/3 in the callback sees the new rows.
                    onLoadListener.onComplete("ok", result_list.getMessage());
                } else {
                    // When the server flag is false, every list is left as it was.
                    onLoadListener.onComplete("err", result_list.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Restores the tab too, so a caller that checks getFlg in the callback sees the
                // tab this failure belongs to.
                flg = reqFlg;
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "公务接待列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Looks up the fee items for deptNum. On success it reports "finlist" and leaves the rows in
     * finList.
     */
    private void getDicFlg(ILibModel.OnLoadListener onLoadListener) {
        if (TextUtils.isEmpty(deptNum)) {
            onLoadListener.onComplete("err", "请先选择费用归属部门!");
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "deptSchoolBudgetInfo/getDeptFinNo?deptNo=" + deptNum);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result_list) {
                LogUtil.i(TAG, "查找费用项请求结果>>>>>>" + JSON.toJSONString(result_list));

                if (result_list.isFlag()) {
                    String str1 = JSONArray.toJSONString(result_list.getDatas());
                    finList = JSONArray.parseArray(str1).toJavaList(ExectionFin.class);
                    onLoadListener.onComplete("finlist", result_list.getMessage());
                } else {
                    // A server-side failure reports the short message, while the success path
                    // reports the full message.
                    onLoadListener.onComplete("err", result_list.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "查找费用项列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Adds the configured process id to the inner bean and posts the whole outer bean to start the
     * application. Success reports "subok".
     */
    private void sub(ILibModel.OnLoadListener onLoadListener) {
        String resourceId = GT_Config.procResourceIdMap.get("receptionManage");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }


        String url = GtHttpUrlUtils.getHttpReqUrl(context, "finance", "reception/start");

        // The inner object is changed in place, so resourceId stays in bean after this call,
        // whether or not the request succeeds.
        JSONObject obj = (JSONObject) bean.get("bean");
        obj.put("resourceId", resourceId);

        LogUtil.i(TAG, "公务接待申请添加>>>>>>" + JSON.toJSONString(bean));

        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result_list) {
                LogUtil.i(TAG, "公务接待申请添加结果>>>>>>" + JSON.toJSONString(result_list));

                if (result_list.isFlag()) {
                    onLoadListener.onComplete("subok", result_list.getMessage());
                } else {
                    onLoadListener.onComplete("err", result_list.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "公务接待申请添加:失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * Handles imgList[upIndex] and then moves on. A skipped entry recurses at once. An uploaded
     * entry recurses from the success callback, so files are sent strictly one at a time. Example:
     * three entries where the middle url is "0": entry 0 uploads and upIndex becomes 1; entry 1 is
     * skipped and upIndex becomes 2; entry 2 uploads, its id joins upMap, putAccessory runs,
     * upIndex goes back to 0 and "upOk" is reported.
     */
    public void upFile(ILibModel.OnLoadListener onLoadListener) {
        // upMap is cleared only when a run starts, so ids collect across every file of that run.
        if (upIndex == 0) upMap.clear();
        SysFile info = imgList.get(upIndex);

        // The File is built before the skip check, but only the upload branch uses it.
        File f = new File(info.getFileurl());
        // An entry whose file url is "0", or is already a key in map, is skipped without a
        // request. If the skipped entry is the last one, the ids uploaded so far, if any, are
        // written as accessory into bean and "upOk" is reported.
        if ("0".equals(info.getFileurl()) || null != map.get(info.getFileurl())) {
            if (upIndex == imgList.size() - 1) {
                if (!upMap.isEmpty()) {
                    putAccessory();
                }
                upIndex = 0;
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                upIndex++;
                upFile(onLoadListener);
            }

        } else {
            // Each upload sends a single multipart field named "file".
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            Map<String, Object> uploadMap = new HashMap<>();
            uploadMap.put("file", f);
            LibBaseHttp.uploadFile((HashMap) uploadMap, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList result_list) {
                    // Results whose type is "loading" are ignored here. Only another result moves
                    // the run on or stops it.
                    if (!"loading".equals(result_list.getType())) {
                        if (result_list.isFlag()) {
                            // The response data must be a JSON object with an "id" field, which is
                            // read as text.
                            JSONObject object = JSONObject.parseObject(result_list.getData());

                            // Keyed by absolute path, so the same file uploaded twice keeps only
                            // its latest id. upMap is cleared when a new run starts at index 0.
                            upMap.put(f.getAbsolutePath(), object.get("id").toString());

                            // Only the last index writes the ids into bean and reports success.
                            if (upIndex == imgList.size() - 1) {
                                putAccessory();
                                upIndex = 0;
                                onLoadListener.onComplete("upOk", "图片上传成功");
                            } else {
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // A failed upload ends the run. Ids from earlier files in this run are
                            // not written to bean, and the next call starts again at index 0 with
                            // upMap cleared.
                            upIndex = 0;
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String msg = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                    // A network failure resets the run in the same way as a server-side failure.
                    upIndex = 0;
                    onLoadListener.onComplete("upErr", msg);
                }
            });
        }
    }

    /**
     * Joins the ids in upMap with commas and writes them as accessory into the inner bean.
     */
    private void putAccessory() {
        // Ids follow upload order, since upMap is a LinkedHashMap. Example: {a → "11", b → "12"}
        // builds "11,12,", which the trim below turns into "11,12".
        String ids = "";
        for (Map.Entry<String, String> entry : upMap.entrySet()) {
            ids += entry.getValue() + ",";
        }
        // An empty upMap leaves ids as "", and that empty string is still written as accessory.
        if (ids.length() > 0) {
            ids = ids.substring(0, ids.length() - 1);
        }
        LogUtil.i(TAG, "上传图片id>>" + ids);
        JSONObject obj = (JSONObject) bean.get("bean");
        obj.put("accessory", ids);
        bean.put("bean", obj);
    }

    /**
     * 获取详情页相关参数信息
     */
    public BaseDetailModel buildDetailData(OfficialReception prjInfo, int isApp) {
        // The url "reception/complete" and the "finance" model are stored with the process id so
        // an approval can be sent from the detail page.
        BaseDetailModel model = new BaseDetailModel();

        //设置是否显示审批按钮
        model.setIsApproval(isApp);

        //获取单据申请状态
        model.setApplyStatus(prjInfo.getApplyStatus());
        //设置访问接口
        model.setModel("finance");
        model.setUrl("reception/complete");
        model.setProcessId(prjInfo.getProceessId());//设置流程实例
        // The bean is rebuilt from a JSON string, so later edits to the model's bean do not reach
        // prjInfo.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(prjInfo)));
        model.setBusiness("official_reception");

        // The status row is added straight to the group list as a single item, not inside a titled
        // group.
        BaseDetailViewItem bItem = new BaseDetailViewItem();
        bItem.setLablelStr("申请状态");
        bItem.setValStr(prjInfo.getApplyStatus());
        bItem.setColor("#2AB1FF");
        bItem.setEdit(false);
        bItem.setShowLine(false);
        bItem.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(bItem);

        BaseDetailViewItem disItem = new BaseDetailViewItem();
        disItem.setGroupTitle("基本信息");
        //接待基本信息
        BaseDetailViewItem viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "接待编号", prjInfo.getReceptionNum(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "接待名称", prjInfo.getReceptionName(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "接待类型", prjInfo.getApplyType(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", prjInfo.getRealName(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "接待部门", prjInfo.getReceptionDeptName(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "接待人员", prjInfo.getReceptionWorkPerson(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "来访单位", prjInfo.getComeRoundUnits(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "人数", prjInfo.getPeopleNum(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "到达时间", prjInfo.getArriveTime(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "领队姓名", prjInfo.getLeaderName(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "领队职务", prjInfo.getLeaderPosition(), false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "考察内容", prjInfo.getInspectionContent(), false);
        viewItem.setShowLine(false);
        disItem.getViewList().add(viewItem);
        model.getGroupList().add(disItem);

        disItem = new BaseDetailViewItem();
        disItem.setGroupTitle("所需信息");

        // Only the value "1" shows "需要". Any other value, null included, shows "不需要".
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "会议室", "1".equals(prjInfo.getMeetingRoom()) ? "需要" : "不需要", false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "酒店安排", "1".equals(prjInfo.getHotelArrangement()) ? "需要" : "不需要", false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "用餐安排", "1".equals(prjInfo.getDinnerArrangement()) ? "需要" : "不需要", false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "计算机", "1".equals(prjInfo.getComputers()) ? "需要" : "不需要", false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "投影仪", "1".equals(prjInfo.getProjector()) ? "需要" : "不需要", false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "摄影摄像", "1".equals(prjInfo.getCamera()) ? "需要" : "不需要", false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "宣传资料", "1".equals(prjInfo.getPublicityMaterial()) ? "需要" : "不需要", false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "礼品", "1".equals(prjInfo.getGift()) ? "需要" : "不需要", false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "茶水", "1".equals(prjInfo.getTeaWater()) ? "需要" : "不需要", false);
        disItem.getViewList().add(viewItem);
        viewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "水果", "1".equals(prjInfo.getFruits()) ? "需要" : "不需要", false);
        viewItem.setShowLine(false);
        disItem.getViewList().add(viewItem);
        model.getGroupList().add(disItem);


        // The attachment group is added only when accessory is non-empty. Its value is that string
        // as stored on the record.
        if (!TextUtils.isEmpty(prjInfo.getAccessory())) {
            disItem = new BaseDetailViewItem();
            disItem.setGroupTitle("附件");

            disItem.setValStr(prjInfo.getAccessory());
            disItem.setModule(CommonModuleEnum.ImageGridSelPicker);

            model.getGroupList().add(disItem);
        }
        return model;
    }

    /**
     * Tells which job the latest callback belongs to, because the list callbacks set flg back to
     * the request's tab.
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
     * A replacement array needs at least three entries, because flg 0 to 2 index it.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * getListData only reads these values and never advances them, so paging is up to the caller.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<OfficialReception> getnList1() {
        return nList1;
    }

    /**
     * getListData clears and fills whatever list is held here, so a list passed in is changed in
     * place.
     */
    public void setnList1(List<OfficialReception> nList1) {
        this.nList1 = nList1;
    }

    public List<OfficialReception> getnList2() {
        return nList2;
    }

    public void setnList2(List<OfficialReception> nList2) {
        this.nList2 = nList2;
    }

    public List<OfficialReception> getnList3() {
        return nList3;
    }

    public void setnList3(List<OfficialReception> nList3) {
        this.nList3 = nList3;
    }

    /**
     * Returns the live object that sub posts and putAccessory writes into, not a copy.
     */
    public JSONObject getBean() {
        return bean;
    }

    public List<ExectionFin> getFinList() {
        return finList;
    }

    public String getDeptNum() {
        return deptNum;
    }

    /**
     * Must be set before flg 5 is dispatched, or getDicFlg stops with "err".
     */
    public void setDeptNum(String deptNum) {
        this.deptNum = deptNum;
    }

    public void setFinList(List<ExectionFin> finList) {
        this.finList = finList;
    }

    /**
     * The replacement must carry a JSONObject under "bean" for sub and putAccessory to work.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * upIndex is not reset here, so a new list is read from whatever index an unfinished run left.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }
}
