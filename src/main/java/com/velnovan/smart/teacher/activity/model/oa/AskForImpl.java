/*
 * Loads, pages and submits ask-for records and seal applications. The caller sets flg and calls
 * absLoadData, which sends the request for that mode and reports back through
 * onLoadListener.onComplete with a code string such as "ok", "subok", "upOk", "dic_name",
 * "dic_type", "upErr" or "err". Tabs 0 to 2 share the pageNum and pageSize arrays and fill nList1
 * to nList3. The image upload (mode 4) writes the uploaded ids into the shared bean, which the
 * submit (mode 3) then sends, so the upload has to finish before the submit if the ids are to be
 * included. buildDetailData turns one record into the detail-screen model.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.AskFor;
import com.velnovan.smart.teacher.activity.db.bean.oa.InchapterName;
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
import java.util.Iterator;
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
import lib.goaltall.core.db.service.ServiceUtils;

public class AskForImpl extends BaseicListImple {

    private String TAG="AskForImpl";
    private Context con;
    // 0表示待办事项  1表示申请事项  2表示已办事项
    int flg=0;
    /**
     * Both arrays are indexed by tab (flg 0 to 2). getListData reads only these values, so the
     * caller must advance pageNum[tab] for the next page and set it back to 1 to refresh that tab.
     */
    int [] pageSize = {15,15,15};
    int [] pageNum = {1,1,1};
    /**
     * nList1, nList2 and nList3 hold the rows for tabs 0, 1 and 2.
     */
    List<AskFor> nList1 = new ArrayList<>();
    List<AskFor> nList2 = new ArrayList<>();
    List<AskFor> nList3 = new ArrayList<>();
    /**
     * These are the files for upFile, walked in order by upIndex. An entry whose fileurl is "0" is
     * skipped and not uploaded.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Request body for sub. Both sub and upFile cast bean.get("bean") to JSONObject and call put
     * on it, so the caller must store a nested JSONObject under "bean" first, or those calls throw
     * NullPointerException.
     */
    JSONObject bean = new JSONObject();

    public AskForImpl() {
    }

    @Override
    public void setcon(Context con) {
        this.con = con;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        if(flg==0 || flg==1 || flg==2){
            getListData(onLoadListener);
        }else if(flg==3){
            sub(onLoadListener);
        }else if(flg==4){
            upFile(onLoadListener);
        }else if(flg==5){
            getChpterName(onLoadListener);
        }else if(flg==6){
            getChpterType(onLoadListener);
        }
    }

//    请示申请列表
    private void getListData(final ILibModel.OnLoadListener onLoadListener){
        // Both guards report "err" and return before any request is sent. The missing-user case
        // also broadcasts "init_stu" to the main activity.
        if(GT_Config.procResourceIdMap.get("askManage")==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> map = new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String httpUrl = "";
        GtReqInfo reqInfo = new GtReqInfo();
        // Tab 0 asks for pending tasks of the askManage resource, tab 1 for the current user's own
        // applications filtered by applyUser, and tab 2 for the handled history of the same
        // resource.
        if(flg==0){
            reqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("askManage"));
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(con, "oa", "taskUserDo/resource/taskDoList");
        }else if(flg==1){
            //申请部分按申请人过滤
            reqInfo.getCondition().add(new Condition("applyUser","EQ", GT_Config.sysUser.getUserNumber()));
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(con, "oa", "askApply/list");
        }else{
            reqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("askManage"));
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(con, "oa", "processHandleHistory/resource/taskDoList");
        }
        reqInfo.getOrder().add(new Order("createTime","DESC"));
        // The page comes from the arrays for this tab. For example, flg 1 with pageNum {1,3,1} and
        // pageSize 15 asks for page 3, rows 31 to 45 by the server's paging.
        reqInfo.setPage(new Page(pageNum[flg],pageSize[flg]));
        // The tab is captured here because the caller may change flg before the response arrives.
        // Both callbacks write it back, so getFlg reports the tab of the latest finished list
        // response.
        final int reqFlg = flg;
        LogUtil.i(TAG, "请示列表发送请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                flg = reqFlg;
                LogUtil.i(TAG, "请示列表请求结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    // datas is serialised to a JSON string and parsed again to convert the generic
                    // results into AskFor objects.
                    String json = JSONArray.toJSONString(res.getDatas());
                    List<AskFor> list = JSONArray.parseArray(json).toJavaList(AskFor.class);
                    // Page 1 replaces the list for the requested tab, and later pages append to
                    // it. The tab is the one captured when the request was sent.
                    if(pageNum[reqFlg]==1){
                        if(reqFlg==0){
                            nList1.clear();
                            nList1.addAll(list);
                        }else if(reqFlg==1){
                            nList2.clear();
                            nList2.addAll(list);
                        }else{
                            nList3.clear();
                            nList3.addAll(list);
                        }
                    }else{
                        if(reqFlg==0){
                            nList1.addAll(list);
                        }else if(reqFlg==1){
                            nList2.addAll(list);
                        }else{
                            nList3.addAll(list);
                        }
                    }
                    // "ok" is sent for any page, including an empty one. An empty later page just
                    // appends nothing.
                    onLoadListener.onComplete("ok", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                ExceptionHandler ex = new ExceptionHandler();
                String alertMsg = ex.handlerByException(e);
                LogUtil.i(TAG, "请示列表：失败结果>>>>>>" + alertMsg);
                onLoadListener.onComplete("err", alertMsg);
            }
        });
    }
//   提交申请
    private void sub(final ILibModel.OnLoadListener onLoadListener){
        // Submission uses the chapterManagement process resource, not askManage.
        String resourId = GT_Config.procResourceIdMap.get("chapterManagement");
        if(resourId==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(con, "oa", "officialSealApplyFor/start");
        ((JSONObject)bean.get("bean")).put("resourceId",resourId);
        LogUtil.i(TAG, "led申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "led申请添加结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    // Success is reported as "subok", so the screen can tell a submit apart from a
                    // list load ("ok").
                    onLoadListener.onComplete("subok", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler ex = new ExceptionHandler();
                String alertMsg = ex.handlerByException(e);
                LogUtil.i(TAG, "led申请添加:失败结果>>>>>>" + alertMsg);
                onLoadListener.onComplete("err", alertMsg);
            }
        });
    }

    //    文件服务上传图片
    public Map<String, String> map = new HashMap<>();
    /**
     * upMap maps a file's absolute path to the id returned by the server. It is cleared only when
     * a pass starts at upIndex 0, and upIndex is the position in imgList for the current step.
     */
    Map<String, String> upMap = new HashMap<>();
    int upIndex=0;
    /**
     * Uploads imgList one entry at a time. Each successful step increments upIndex and calls
     * itself again, and the last index joins the ids into useFile and reports "upOk". For example,
     * with three images where the second has fileurl "0", item 0 is uploaded, item 1 is skipped,
     * and item 2 is uploaded, so useFile gets two ids. imgList must not be empty, because
     * get(upIndex) on an empty list throws.
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        if(upIndex==0){
            upMap.clear();
        }
        SysFile sysFile = imgList.get(upIndex);
        File f = new File(sysFile.getFileurl());
        // A file is sent only when its url is not "0" and its path is not already a key in map.
        // Otherwise the step moves on with no request.
        if(!"0".equals(sysFile.getFileurl()) && map.get(sysFile.getFileurl())==null){
            String url = GtHttpUrlUtils.getHttpReqUrl(con, "file_ser", "upload");
            Map<String, Object> mp = new HashMap<>();
            mp.put("file", f);
            LibBaseHttp.uploadFile((HashMap) mp, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList res) {
                    // Responses whose type is "loading" are ignored, and only the final result
                    // moves the chain on.
                    if(!"loading".equals(res.getType())){
                        if (res.isFlag()) {
                            JSONObject json = JSONObject.parseObject(res.getData());
                            // The id is read from the "id" field of the response data. Keying by
                            // absolute path means a path listed twice keeps only one id.
                            upMap.put(f.getAbsolutePath(), json.get("id").toString());
                            if(upIndex==imgList.size()-1){
                                String ids = joinUpIds();
                                LogUtil.i(TAG,"上传图片id>>"+ids);
                                JSONObject bean1 = ((JSONObject)bean.get("bean"));
                                bean1.put("useFile",ids);
                                // bean1 is the same nested object read from bean, so putting it
                                // back leaves the structure unchanged.
                                bean.put("bean",bean1);
                                onLoadListener.onComplete("upOk","图片上传成功");
                            }else{
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // A failed upload stops the chain and leaves upIndex on the failing
                            // item, so calling upFile again resumes from that item. upMap is not
                            // cleared unless upIndex is 0.
                            onLoadListener.onComplete("upErr","上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }
                @Override
                public void onFailure(Exception e) {
                    ExceptionHandler ex = new ExceptionHandler();
                    String alertMsg = ex.handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + alertMsg);
                    onLoadListener.onComplete("upErr",alertMsg);
                }
            });
        }else{
            // A skipped item at the last index still finishes the batch, so useFile holds only the
            // ids gathered so far, or "" if none were uploaded.
            if(upIndex==imgList.size()-1){
                ((JSONObject)bean.get("bean")).put("useFile",joinUpIds());
                onLoadListener.onComplete("upOk","图片上传成功");
            }else{
                upIndex++;
                upFile(onLoadListener);
            }
        }
    }

    /**
     * The ids are joined in HashMap iteration order, not imgList order. For example, ids 7 and 9
     * become "7,9," before trimming, or "9,7,". Drops the trailing comma. If nothing was
     * uploaded, the result is "".
     */
    private String joinUpIds(){
        String ids = "";
        for (String id : upMap.values()){
            ids += id+",";
        }
        if(ids.length()>0){
            ids=ids.substring(0,ids.length()-1);
        }
        return ids;
    }

    /**
     * This list is replaced by the "offTypeOfUse" dictionary result each time getChpterType
     * succeeds.
     */
    List<Dictionary> chapterTypeList = new ArrayList<>();
    /**
     * 查询详情页需要的下拉数据字典
     */
    private void getChpterType(final ILibModel.OnLoadListener onLoadListener){
        // The dictionary request and its callback come from ServiceUtils. Success is reported as
        // "dic_type" and failure as a fixed "err" message.
        ServiceUtils s = new ServiceUtils();
        s.getDicTionList(con,"offTypeOfUse");
        s.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object object) {
                LogUtil.i(TAG, "led屏幕地点>>>" + JSONObject.toJSONString(object));
                if("ok".equals(code)){
                    chapterTypeList = (List<Dictionary>) object;
                    onLoadListener.onComplete("dic_type", "");
                }else{
                    onLoadListener.onComplete("err", "数据字典查询失败");
                }
            }
        });
    }
    //    公章名称，完成后继续查询用途类型字典
    List<InchapterName> chapterNameList = new ArrayList<>();
    private void getChpterName(final ILibModel.OnLoadListener onLoadListener){

        // Fetches at most 100 seal records, newest first, in a single page with no further paging.
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(con, "oa", "officialSealInfo/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime","DESC"));
        reqInfo.setPage(new Page(1,100));
        LogUtil.i(TAG, "公章名称请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "公章名称请求结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    String json = JSONArray.toJSONString(res.getDatas());
                    // chapterNameList is replaced only on success. After a failure it keeps its
                    // previous contents.
                    chapterNameList = JSONArray.parseArray(json).toJavaList(InchapterName.class);
                    onLoadListener.onComplete("dic_name", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getShortMessage());
                }
                // getChpterType runs after both outcomes. The listener is therefore called twice
                // per mode-5 load: first with "dic_name" or "err", then with "dic_type" or "err".
                getChpterType(onLoadListener);
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler ex = new ExceptionHandler();
                String alertMsg = ex.handlerByException(e);
                LogUtil.i(TAG, "公章名称列表：失败结果>>>>>>" + alertMsg);
                // A network failure for seal names is reported as "err", and the dictionary step
                // still runs afterwards.
                onLoadListener.onComplete("err", alertMsg);
                getChpterType(onLoadListener);
            }
        });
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

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<AskFor> getnList1() {
        return nList1;
    }

    public void setnList1(List<AskFor> nList1) {
        this.nList1 = nList1;
    }

    public List<AskFor> getnList2() {
        return nList2;
    }

    public void setnList2(List<AskFor> nList2) {
        this.nList2 = nList2;
    }

    public List<AskFor> getnList3() {
        return nList3;
    }

    public void setnList3(List<AskFor> nList3) {
        this.nList3 = nList3;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<Dictionary> getChapterTypeList() {
        return chapterTypeList;
    }

    public void setChapterTypeList(List<Dictionary> chapterTypeList) {
        this.chapterTypeList = chapterTypeList;
    }

    public List<InchapterName> getChapterNameList() {
        return chapterNameList;
    }

    public void setChapterNameList(List<InchapterName> chapterNameList) {
        this.chapterNameList = chapterNameList;
    }
    /**
     * is is passed straight through as the approval flag. The model points at the oa
     * askApply/complete endpoint with the record's process id. It has a status row, a basic-info
     * group of six read-only rows, and an attachment group only when accessory is not null.
     */
    public BaseDetailModel buildDetailData(AskFor s,int is){
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(is);
        baseDetailModel.setApplyStatus(s.getApplyStatus());
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("askApply/complete");
        baseDetailModel.setProcessId(s.getProceessId());
        // Round-tripping through a JSON string gives the model its own JSONObject built from the
        // record's fields, rather than the AskFor instance itself.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(s)));
        baseDetailModel.setBusiness("askfor");
        //        申请状态
        BaseDetailViewItem typeView = new BaseDetailViewItem();
        typeView.setLablelStr("申请状态");
        typeView.setValStr(s.getApplyStatus());
        typeView.setColor("#2AB1FF");
        typeView.setEdit(false);
        typeView.setShowLine(false);
        typeView.setModule(lib.goaltall.core.db.bean.comenum.CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(typeView);
        //        基本信息
        BaseDetailViewItem baseInfo = new BaseDetailViewItem();
        baseInfo.setGroupTitle("基本信息");
        BaseDetailViewItem infoSeal = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"请示编号",s.getAskNo(),false);
        baseInfo.getViewList().add(infoSeal);
        BaseDetailViewItem infoSealType = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"请示名称",s.getAskName(),false);
        baseInfo.getViewList().add(infoSealType);
        BaseDetailViewItem tel = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请人",s.getRealName(),false);
        baseInfo.getViewList().add(tel);
        BaseDetailViewItem email = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请时间",s.getCreateTime(),false);
        baseInfo.getViewList().add(email);
        BaseDetailViewItem school = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"请示类别",s.getAskType(),false);
        baseInfo.getViewList().add(school);
        String askContent = s.getAskContent();
        BaseDetailViewItem askContentView = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"请示内容",askContent,false);
        askContentView.setShowLine(false);
        baseInfo.getViewList().add(askContentView);
        baseDetailModel.getGroupList().add(baseInfo);
        // Only a null accessory omits the group. An empty string still adds an attachment group
        // with no images.
        if(s.getAccessory()!=null){
            //        附件
            BaseDetailViewItem fileView = new BaseDetailViewItem();
            fileView.setGroupTitle("附件");
            fileView.setValStr(s.getAccessory());
            fileView.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(fileView);
        }
        return baseDetailModel;
    }

}
