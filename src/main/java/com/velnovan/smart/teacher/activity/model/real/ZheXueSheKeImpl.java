/*
 * Serves one activity-approval workflow as a model. absLoadData reads the shared flg mode and does
 * one of three things: pages one of three task lists, submits the form held in bean, or uploads
 * the files in imgList one after another. Callers set flg, the page arrays, bean and imgList
 * through the setters before a load, then read the filled lists or bean back. Every request
 * reports to the caller as a status string plus message through OnLoadListener.onComplete.
 * buildDetailData separately turns one record into read-only display groups for a detail page.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.rear.ZheXueSheKe;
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

public class ZheXueSheKeImpl extends BaseicListImple {
    private String TAG = "ZheXueSheKeImpl";
    private Context context;

    @Override
    public void setcon(Context context) {
        // Every GtHttpUrlUtils call uses this context, so it must be set before any load.
        this.context = context;
    }

    /**
     * absLoadData dispatches on this value, and anything outside 0 to 4 matches no branch, so the
     * listener is never called. List modes 0 to 2 also index pageNum and pageSize.
     */
    int flg = 0; // 0 待处理流程列表        1 我的流程列表        2 已处理流程列表   3 流程提交        4 上传附件
    /**
     * One page size and page number per list mode. Nothing in this class advances pageNum, so the
     * caller raises it to load more and sets it back to 1 to refresh.
     */
    int[] pageSize = new int[]{15, 15, 15};
    int[] pageNum = new int[]{1, 1, 1};

    List<ZheXueSheKe> nList1 = new ArrayList<ZheXueSheKe>();    // 待处理流程列表nList
    List<ZheXueSheKe> nList2 = new ArrayList<ZheXueSheKe>();    // 我的流程列表nList
    List<ZheXueSheKe> nList3 = new ArrayList<ZheXueSheKe>();    // 已处理流程列表nList

    /**
     * Submit body for mode 3. Both sub and putAccessory cast its "bean" entry to JSONObject, so
     * the caller must store a nested JSONObject under that key first.
     */
    JSONObject bean = new JSONObject();

    /**
     * Files to upload in mode 4, walked in order by upIndex.
     */
    List<SysFile> imgList = new ArrayList<SysFile>();
    /**
     * Only read here: upFile skips an entry whose file url is already a key.
     */
    public Map<String, String> map = new HashMap<String, String>(); // 存储上传文件
    /**
     * Maps each uploaded file's absolute path to the id the server returned; putAccessory joins
     * its values.
     */
    Map<String, String> upMap = new HashMap<String, String>();
    /**
     * Index in imgList of the next upload. It is a field and is not reset here, so an upload chain
     * continues from where it last stopped.
     */
    int upIndex = 0;

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 0 || flg == 1 || flg == 2) {
            getListData(onLoadListener);
        } else if (flg == 3) {    // 提交数据
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        }
    }

    private void getListData(final ILibModel.OnLoadListener onLoadListener) {

        String resId = GT_Config.procResourceIdMap.get("philosophyActivity");
        // The missing-config and missing-user checks both answer "err" and return before any
        // request is built.
        if (resId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if(GT_Config.sysUser == null){
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> obj = new HashMap<String, Object>();
            obj.put("arg","init_stu");
            // Besides reporting the error, broadcasts to the main activity with arg init_stu.
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", obj);
            return;
        }
        final GtReqInfo gtReqInfo = new GtReqInfo();
        String url;
        // Modes 0 and 2 filter by the workflow resource id on two different endpoints. Mode 1
        // instead filters by the logged-in user's number.
        if (flg == 0) {
            gtReqInfo.getBean().setResourceId(resId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            gtReqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "philosophyActivity/list");
        } else {
            gtReqInfo.getBean().setResourceId(resId);
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/buss/taskDoList");
        }

        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        // flg indexes the three-entry arrays, which is in range because absLoadData only calls
        // here for modes 0 to 2.
        gtReqInfo.setPage(new Page(pageNum[flg], pageSize[flg]));

        LogUtil.i(TAG, "哲学社科列表发送请求>>>>>>" + JSON.toJSONString(gtReqInfo));
        // Both callbacks write reqFlg back into flg, so after a response flg names the list just
        // loaded even if the caller changed it meanwhile.
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                flg = reqFlg;
                LogUtil.i(TAG, "哲学社科列表请求结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                // On success the list is filled and "ok" is sent with the full message. On a
                // server refusal the lists are left untouched and "err" is sent with the short
                // message.
                if (gtHttpResList.isFlag()) {
                    // Round-trips datas through JSON text to get typed ZheXueSheKe objects.
                    List<ZheXueSheKe> list = JSONArray.parseArray(JSONArray.toJSONString(gtHttpResList.getDatas())).toJavaList(ZheXueSheKe.class);
                    // flg is taken when the request is sent, not when the response arrives. Page 1
                    // replaces the tab's list, as on a refresh, and later pages append to it.
                    if (pageNum[reqFlg] == 1) {
                        if (reqFlg == 0) {
                            nList1.clear();
                            nList1.addAll(list);
                        } else if (reqFlg == 1) {
                            nList2.clear();
                            nList2.addAll(list);
                        } else {
                            nList3.clear();
                            nList3.addAll(list);
                        }

                    } else {
                        if (reqFlg == 0) {
                            nList1.addAll(list);
                        } else if (reqFlg == 1) {
                            nList2.addAll(list);
                        } else {
                            nList3.addAll(list);
                        }

                    }
                    onLoadListener.onComplete("ok", gtHttpResList.getMessage());

                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                // Exceptions become a readable message via ExceptionHandler, and the lists keep
                // their previous contents.
                String rs = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "哲学社科列表：失败结果>>>>>>" + rs);
                onLoadListener.onComplete("err", rs);
            }
        });

    }

    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        String resId = GT_Config.procResourceIdMap.get("philosophyActivity");
        if (resId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // Stamps the resource id into the nested bean just before sending, overwriting any
        // resourceId already there.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "philosophyActivity/start");
        ((JSONObject) bean.get("bean")).put("resourceId", resId);

        LogUtil.i(TAG, "哲学社科添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "哲学社科添加结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    // "subok" rather than "ok" lets the caller tell a submit result from a list
                    // result.
                    onLoadListener.onComplete("subok", gtHttpResList.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String rs = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "哲学社科添加:失败结果>>>>>>" + rs);
                onLoadListener.onComplete("err", rs);
            }
        });
    }

    public void upFile(final ILibModel.OnLoadListener onLoadListener) {

        // Precondition: imgList is non-empty and upIndex is inside it, otherwise get throws.
        final SysFile sysFile = imgList.get(upIndex);
        final File f = new File(sysFile.getFileurl());
        // An entry is skipped when its url is the string "0" or is already a key in map; otherwise
        // it is uploaded.
        if (!"0".equals(sysFile.getFileurl()) && map.get(sysFile.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            HashMap<String, Object> fileMap = new HashMap<String, Object>();
            fileMap.put("file", f);
            LibBaseHttp.uploadFile(fileMap, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList result) {
                    // Results whose type is "loading" are ignored; only other results end this
                    // step.
                    if (!"loading".equals(result.getType())) {
                        if (result.isFlag()) {
                            JSONObject object = JSONObject.parseObject(result.getData());
                            // The response data is parsed as JSON and its id field is stored under
                            // the file's absolute path.
                            upMap.put(f.getAbsolutePath(), object.get("id").toString());
                            // Example with three entries where the second has url "0": index 0
                            // uploads and stores id A, and upIndex becomes 1. Entry 1 is skipped
                            // and upIndex becomes 2. Entry 2 uploads id B and, being last, calls
                            // putAccessory, so accessory holds A and B joined by a comma.
                            if (upIndex == imgList.size() - 1){
                                putAccessory();
                                onLoadListener.onComplete("upOk", "图片上传成功");
                            }else{
                                upIndex++;
                                // Recursing from inside the callback keeps uploads one at a time,
                                // each starting only after the previous reply.
                                upFile(onLoadListener);
                            }
                        } else {
                            // The chain stops here and upIndex stays on the failed entry, so a new
                            // mode-4 load starts with it again.
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String rs = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + rs);
                    // A transport failure also stops the chain with "upErr"; upMap keeps the ids
                    // gathered so far.
                    onLoadListener.onComplete("upErr", rs);
                }
            });
        }else {
            // When the last entry is skipped, ids already uploaded are written into accessory
            // before "upOk" is reported.
            if (upIndex == imgList.size() - 1){
                // With upMap empty, the bean's accessory is left as it was rather than set to an
                // empty string.
                if (!upMap.isEmpty()) {
                    putAccessory();
                }
                onLoadListener.onComplete("upOk", "图片上传成功");
            }else{
                upIndex++;
                upFile(onLoadListener);
            }
        }

    }


    private void putAccessory() {
        // Values come out in HashMap iteration order, not imgList order, so the order of the ids
        // is not guaranteed.
        String ids = TextUtils.join(",", upMap.values());
        LogUtil.i(TAG, "上传图片id>>" + ids);
        // Writes into the same nested object that sub sends; putting it back under "bean" stores
        // the same object again.
        JSONObject o2 = (JSONObject) bean.get("bean");
        o2.put("accessory", ids);
        bean.put("bean", o2);
    }

    public BaseDetailModel buildDetailData(ZheXueSheKe com, int status) {
        BaseDetailModel model = new BaseDetailModel();
        // status is passed through as the approval flag; the record's own fields fill the rest.
        model.setIsApproval(status); // 区分审批信息
        model.setApplyStatus(com.getApplyStatus());
        model.setModel("oa");
        model.setUrl("philosophyActivity/complete");
        model.setProcessId(com.getProceessId());
        // A JSON round trip gives the detail page a JSONObject built from the record's serialized
        // fields.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(com)));
        model.setBusiness("zhexuesheke");

        BaseDetailViewItem itemZt1 = new BaseDetailViewItem();
        itemZt1.setLablelStr("申请状态");
        itemZt1.setValStr(com.getApplyStatus());
        itemZt1.setColor("#2AB1FF");
        itemZt1.setEdit(false);
        itemZt1.setShowLine(false);
        itemZt1.setModule(CommonModuleEnum.LableEditText);
        // The status row sits alone at the top of groupList, ahead of the titled groups.
        model.getGroupList().add(itemZt1);

        BaseDetailViewItem itemGroup1 = new BaseDetailViewItem();
        itemGroup1.setGroupTitle("基本信息");
        // 申请编号
        BaseDetailViewItem bdv = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请编号", com.getNumber(), false);
        itemGroup1.getViewList().add(bdv);
        // 活动主题
        BaseDetailViewItem bdv1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动主题", com.getForumSubject(), false);
        itemGroup1.getViewList().add(bdv1);
        // 举办时间
        BaseDetailViewItem bdv2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "举办时间", com.getHoldTime(), false);
        itemGroup1.getViewList().add(bdv2);
        // 举办地点
        BaseDetailViewItem bdv3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "举办地点", com.getHoldPlace(), false);
        itemGroup1.getViewList().add(bdv3);
        // 讲座类别
        BaseDetailViewItem bdv4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "讲座类别", com.getForumType(), false);
        itemGroup1.getViewList().add(bdv4);
        // 内容摘要
        BaseDetailViewItem bdv5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "内容摘要", com.getContent(), false);
        itemGroup1.getViewList().add(bdv5);
        // 参加对象
        BaseDetailViewItem bdv6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "参加对象", com.getJoinObject(), false);
        itemGroup1.getViewList().add(bdv6);
        // 参加人数
        BaseDetailViewItem bdv7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "参加人数", com.getAttendPerson(), false);
        itemGroup1.getViewList().add(bdv7);
        // 主办单位
        BaseDetailViewItem bdv8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "主办单位", com.getSponsor(), false);
        itemGroup1.getViewList().add(bdv8);
        // 主办负责人
        BaseDetailViewItem bdv9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "主办负责人", com.getSponsorPerson(), false);
        itemGroup1.getViewList().add(bdv9);
        // 主办联系方式
        BaseDetailViewItem bdv91 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "主办联系方式", com.getSponsorPhone(), false);
        itemGroup1.getViewList().add(bdv91);
        // 承办单位
        BaseDetailViewItem bdv10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "承办单位", com.getOrganizer(), false);
        itemGroup1.getViewList().add(bdv10);
        // 承办负责人
        BaseDetailViewItem bdv11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "承办负责人", com.getOrganizerPerson(), false);
        itemGroup1.getViewList().add(bdv11);
        // 承办联系方式
        BaseDetailViewItem bdv111 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "承办联系方式", com.getOrganizerPhone(), false);
        itemGroup1.getViewList().add(bdv111);

        BaseDetailViewItem bdv13 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", com.getRealName(), false);
        itemGroup1.getViewList().add(bdv13);
        // 申请人部门
        BaseDetailViewItem bdv14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", com.getDeptName(), false);
        // The last row of each group has its divider line turned off.
        bdv14.setShowLine(false);
        itemGroup1.getViewList().add(bdv14);
        model.getGroupList().add(itemGroup1);


        BaseDetailViewItem itemGroup2 = new BaseDetailViewItem();
        itemGroup2.setGroupTitle("主讲人信息");
        // 姓名
        BaseDetailViewItem bdv15 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", com.getName(), false);
        itemGroup2.getViewList().add(bdv15);
        // 性别
        BaseDetailViewItem bdv17 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", com.getGender(), false);
        itemGroup2.getViewList().add(bdv17);
        // 政治面貌
        BaseDetailViewItem bdv18 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "政治面貌", com.getPoliticalStatus(), false);
        itemGroup2.getViewList().add(bdv18);
        // 职称
        BaseDetailViewItem bdv19 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "职称", com.getJobTitle(), false);
        itemGroup2.getViewList().add(bdv19);
        // 职务
        BaseDetailViewItem bdv20 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "职务", com.getJob(), false);
        itemGroup2.getViewList().add(bdv20);
        // 研究领域
        BaseDetailViewItem bdv21 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "研究领域", com.getResearchField(), false);
        itemGroup2.getViewList().add(bdv21);
        // 所在单位
        BaseDetailViewItem bdv22 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在单位", com.getPlaceUnit(), false);
        itemGroup2.getViewList().add(bdv22);
        // 是否涉外
        BaseDetailViewItem bdv23 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "是否涉外", com.getForeignRelated(), false);
        bdv23.setShowLine(false);
        itemGroup2.getViewList().add(bdv23);
        model.getGroupList().add(itemGroup2);

        // 文件
        if (!TextUtils.isEmpty(com.getAccessory())) {
            // The attachment group is added only when accessory is non-empty, and it passes the
            // raw accessory string to the image grid module.
            BaseDetailViewItem bdv100 = new BaseDetailViewItem();
            bdv100.setGroupTitle("附件");
            bdv100.setValStr(com.getAccessory());
            bdv100.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(bdv100);
        }

        return model;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Set the mode before the next load, since absLoadData reads it when called.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * A replacement array needs at least three entries, since list modes index it 0 to 2.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<ZheXueSheKe> getnList1() {
        return nList1;
    }

    /**
     * Callbacks read this field when the response arrives, so a list set here receives the results
     * of requests already pending.
     */
    public void setnList1(List<ZheXueSheKe> nList1) {
        this.nList1 = nList1;
    }

    public List<ZheXueSheKe> getnList2() {
        return nList2;
    }

    public void setnList2(List<ZheXueSheKe> nList2) {
        this.nList2 = nList2;
    }

    public List<ZheXueSheKe> getnList3() {
        return nList3;
    }

    public void setnList3(List<ZheXueSheKe> nList3) {
        this.nList3 = nList3;
    }

    public JSONObject getBean() {
        return bean;
    }

    /**
     * A new bean must still hold a JSONObject under "bean" for sub and putAccessory to work.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    /**
     * Returns the live list, so edits by the caller change what upFile walks.
     */
    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }
}
