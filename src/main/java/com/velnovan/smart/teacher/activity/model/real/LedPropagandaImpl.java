/*
 * Model behind an LED-screen publicity application: it loads three paged lists, fetches the
 * screen-location dictionary, uploads images one by one, submits an application and builds a
 * read-only detail view model. The mode field flg picks which of these absLoadData runs, so
 * callers set flg, and for lists the page number at that index, before each load. Results return
 * through the OnLoadListener as a code ("ok", "dicok", "subok", "upOk", "upErr" or "err") plus a
 * message, and fetched data is left in fields read through the getters. Submission sends the
 * caller-filled bean object, and an upload run that ends in "upOk" has already written the
 * uploaded image ids into that object's inner "bean" entry.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.rear.LedPropaganda;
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

public class LedPropagandaImpl extends BaseicListImple{

    private String TAG ="LedPropagandaImpl";
    /**
     * Values outside 0 to 5 make absLoadData return without calling the listener. For 0 to 2 the
     * value also indexes pageSize and pageNum.
     */
    int flg=0; // 0-2 列表    3 提交申请    4 上传图片    5 获取字典
    /**
     * Both arrays are indexed by list mode 0 to 2. A page number of 1 replaces that mode's list
     * and any higher page appends to it; advancing the page is left to the caller.
     */
    int[] pageSize = new int[]{15,15,15};
    int[] pageNum = new int[]{1,1,1};

    private Context context;

    /**
     * Results for list modes 0, 1 and 2 in that order. They are reused across loads rather than
     * replaced.
     */
    List<LedPropaganda> nList1 = new ArrayList<>();
    List<LedPropaganda> nList2 = new ArrayList<>();
    List<LedPropaganda> nList3 = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>(); //led屏幕列表


    /**
     * Request body for sub. It must hold a JSONObject under the key "bean" before sub runs or an
     * upload run finishes, because both read that entry and write into it.
     */
    JSONObject bean = new JSONObject();
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Keyed by file url. Any url with a non-null value here is skipped by upFile as if already
     * uploaded.
     */
    public Map<String,String> map  = new HashMap<>();
    /**
     * Maps a file's absolute path to the id the server returned for it. Entries build up across
     * runs and are never removed here.
     */
    Map<String,String> upMap = new HashMap<>();
    /**
     * Reset to 0 when an upload run ends, whether it succeeds or fails, so the next run starts at
     * the first image.
     */
    int upIndex=0; //正上传的图片索引


    @Override
    public void setcon(Context context) {
            this.context =context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if(flg==0||flg==1||flg==2){
            getListData(onLoadListener);
        }else  if(flg==3){
            sub(onLoadListener);
        }else  if(flg==4){
            upFile(onLoadListener);
        }else  if(flg==5){
            getDicFlg(onLoadListener);
        }
    }



    /*****请求列表***/
    private void getListData(ILibModel.OnLoadListener onLoadListener){
        // Without a configured process resource id the load stops with "err" before any request is
        // sent.
        String ledShow = GT_Config.procResourceIdMap.get("ledShow");
        if(ledShow==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // A missing user also asks the main activity, by broadcast with arg "init_stu", to reload
        // its data.
        if(GT_Config.  sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> map = new HashMap<>();
            map.put("arg","init_stu");
            MyApp.    LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo requestObj = new GtReqInfo();
        String url= "";
        // Mode 0 queries pending tasks for the resource id, mode 1 the current user's own
        // applications filtered on code equal to the user number, and every other mode the handled
        // history for the resource id.
        if(flg==0){
            requestObj.getBean().setResourceId(ledShow);
            url = GtHttpUrlUtils.getHttpReqUrl(context,"oa","taskUserDo/resource/taskDoList");
        }else if(flg==1){
            requestObj.getCondition().add(new Condition("code","EQ",GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context,"oa","ledPropagandaController/list");
        }else {
            requestObj.getBean().setResourceId(ledShow);
            url = GtHttpUrlUtils.getHttpReqUrl(context,"oa","processHandleHistory/resource/taskDoList");
        }
        requestObj.getOrder().add(new Order("createTime","DESC"));
        // Page position and size come from the arrays at index flg, which absLoadData keeps within
        // 0 to 2 for this path.
        requestObj.setPage(new Page(pageNum[flg],pageSize[flg]));

        LogUtil.i(TAG,"led宣传列表发送请求>>>>>>"+JSON.toJSONString(requestObj));
        // The mode is captured because flg may change while the request is in flight. Both
        // callbacks restore it, so getFlg reports the list that actually answered.
        final int reqFlg = flg;

        LibBaseHttp.sendJsonRequest(requestObj, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resObj) {
                flg = reqFlg;
                LogUtil.i(TAG,"led宣传列表请求结果>>>>>>"+JSON.toJSONString(resObj));
                if(resObj.isFlag()){
                    //处理数据
                    List<LedPropaganda> nList = JSONArray.parseArray(JSONArray.toJSONString(resObj.getDatas())).toJavaList(LedPropaganda.class);
                        // The first page replaces the list for the requested tab. Later pages append
                        // to it.
                        if(pageNum[reqFlg]==1){
                            if(reqFlg==0){
                                nList1.clear();
                                nList1.addAll(nList);
                            }else if(reqFlg==1){
                                nList2.clear();
                                nList2.addAll(nList);
                            }else {
                                nList3.clear();
                                nList3.addAll(nList);
                            }
                        }else {
                            if(reqFlg==0){
                                nList1.addAll(nList);
                            }else if(reqFlg==1){
                                nList2.addAll(nList);
                            }else {
                                nList3.addAll(nList);
                            }
                        }
                    // Success is reported as "ok" for both first and later pages; the caller reads
                    // the updated list through its getter.
                    onLoadListener.onComplete("ok",resObj.getMessage());
                }else {
                    onLoadListener.onComplete("err",resObj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                String err= new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"led宣传列表：失败结果>>>>>>"+err);
                onLoadListener.onComplete("err",err);
            }
        });
    }


    /********获取字典*********/
    private void getDicFlg(ILibModel.OnLoadListener onLoadListener){
        ServiceUtils  serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context,"publishlocation");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                LogUtil.i(TAG,"led屏幕地点>>>"+JSONObject.toJSONString(obj));
                // On "ok" the result code is "dicok" so the caller can tell it apart from list loads.
                // On any other code "err" is reported.
                if("ok".equals(code)){
                    // The dictionary result replaces the earlier list object instead of being
                    // copied into it.
                    ledLocalList = (List<Dictionary>)obj;
                    onLoadListener.onComplete("dicok","");
                }else {
                    onLoadListener.onComplete("err","获取LED屏幕地点失败");
                }
            }
        });
    }





    /*****提交申请****/
    private void sub(ILibModel.OnLoadListener onLoadListener){

        String ledShow = GT_Config.procResourceIdMap.get("ledShow");
        if(ledShow==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }

        String url = "";
        url = GtHttpUrlUtils.getHttpReqUrl(context,"oa","ledPropagandaController/start");
        // Only the inner object gets the resource id; the whole wrapper is sent. For example
        // {"bean":{"title":"t"}} goes out as {"bean":{"title":"t","resourceId":<ledShow>}}.
        JSONObject object1 = (JSONObject)bean.get("bean");
        object1.put("resourceId",ledShow);

        LogUtil.i(TAG,"led申请添加>>>>>>"+JSON.toJSONString(bean));

        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resObj) {
                LogUtil.i(TAG,"led申请添加结果>>>>>>"+JSON.toJSONString(resObj));
                if(resObj.isFlag()){
                    //处理数据
                    onLoadListener.onComplete("subok",resObj.getMessage());
                }else {
                    onLoadListener.onComplete("err",resObj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err= new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"led申请添加:失败结果>>>>>>"+err);
                onLoadListener.onComplete("err",err);
            }
        });

    }



    /**********上传图片******/
    public void upFile(ILibModel.OnLoadListener onLoadListener){
        // Uploads imgList one entry at a time, starting at the current upIndex and recursing until
        // the last index. imgList must be non-empty and upIndex must be within range. upIndex goes
        // back to 0 when a run ends.
        SysFile file = imgList.get(upIndex);
        // The File is built before the skip check because the upload callback keys upMap by its
        // absolute path, and the join below looks ids up the same way.
        File f  = new File(file.getFileurl());
        // Entries whose fileurl is "0", or whose url already has a value in map, are skipped
        // without a request. If the skipped entry is the last one, this finishes with "upOk" and
        // writes any collected ids into the "accessory" field.
        if("0".equals(file.getFileurl())||map.get(file.getFileurl())!=null){
            if(upIndex==imgList.size()-1){
                putUpAccessory();
                upIndex=0;
                onLoadListener.onComplete("upOk","图片上传成功");
            }else {
                upIndex++;
                upFile(onLoadListener);
            }
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context,"file_ser","upload");
        Map<String,Object> dataMap = new HashMap<>();
        dataMap.put("file",f);
        LibBaseHttp.uploadFile((HashMap<String, Object>) dataMap,url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList resObj) {
                // Responses of type "loading" are progress updates. They neither advance the index
                // nor call the listener; only the final response does.
                if("loading".equals(resObj.getType())){
                    return;
                }
                if(resObj.isFlag()){
                    //处理数据
                    JSONObject object1 = JSONObject.parseObject(resObj.getData());
                    // The returned data is parsed as JSON and its "id" value is stored. Each image
                    // is sent only after the previous one answers, so uploads never overlap.
                    upMap.put(f.getAbsolutePath(),object1.get("id").toString());
                    if(upIndex==imgList.size()-1){
                        String upurl = "";
                        // Joins the ids of the images still in imgList into one comma-separated
                        // string. For example, ids "a1" and "b2" give "a1,b2". The order follows
                        // imgList.
                        for(SysFile s : imgList){
                            String id = upMap.get(new File(s.getFileurl()).getAbsolutePath());
                            if(id!=null){
                                upurl += id+",";
                            }
                        }
                        // Drops the trailing comma, so "a1,b2," becomes "a1,b2".
                        if(!Tools.isEmpty(upurl)){
                            if(upurl.length()>0){
                                upurl = upurl.substring(0,upurl.length()-1);
                            }
                        }
                        LogUtil.i(TAG,"上传图片id>>"+upurl);
                        // The accessory field is overwritten, not appended to, and the wrapper is
                        // put back under "bean".
                        JSONObject object = (JSONObject)bean.get("bean");
                        object.put("accessory",upurl);
                        bean.put("bean",object);
                        upIndex=0;
                        onLoadListener.onComplete("upOk","图片上传成功");
                    }else {
                        upIndex++;
                        upFile(onLoadListener);
                    }

                }else {
                    // A rejected upload ends the whole run with "upErr". Ids already stored stay
                    // in upMap, but a retry starts again from the first entry.
                    upIndex=0;
                    onLoadListener.onComplete("upErr","上传失败");
                    LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+f.getAbsolutePath());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err= new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+err);
                upIndex=0;
                onLoadListener.onComplete("upErr",err);
            }
        });
    }




    /**
     * Same id join as upFile, used when a run ends on a skipped entry. With no ids collected the
     * accessory field is left unchanged instead of being cleared.
     */
    private void putUpAccessory(){
        String upurl = "";
        for(SysFile s : imgList){
            String id = upMap.get(new File(s.getFileurl()).getAbsolutePath());
            if(id!=null){
                upurl += id+",";
            }
        }
        if(upurl.length()>0){
            JSONObject object = (JSONObject)bean.get("bean");
            object.put("accessory",upurl.substring(0,upurl.length()-1));
            bean.put("bean",object);
        }
    }

    /********构建detail数据 ****/
    public BaseDetailModel buildDetailData(LedPropaganda o, int isApproval){
        BaseDetailModel baseDetailModel = new BaseDetailModel();
        baseDetailModel.setIsApproval(isApproval);
        baseDetailModel.setApplyStatus(o.getApplyStatus());
        baseDetailModel.setModel("oa");
        baseDetailModel.setUrl("ledPropagandaController/complete");
        baseDetailModel.setProcessId(o.getProceessId());
        // The JSON round trip gives the model its own JSONObject, so later edits to it do not
        // touch the LedPropaganda object.
        baseDetailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(o)));
        baseDetailModel.setBusiness("led");


        // The status row is added first and outside any group, shown read-only in a highlight
        // colour with no divider.
        BaseDetailViewItem baseDetailViewItem= new BaseDetailViewItem();
        baseDetailViewItem.setLablelStr("申请状态");
        baseDetailViewItem.setValStr(o.getApplyStatus());
        baseDetailViewItem.setColor("#2AB1FF");
        baseDetailViewItem.setEdit(false);
        baseDetailViewItem.setShowLine(false);
        baseDetailViewItem.setModule(CommonModuleEnum.LableEditText);
        baseDetailModel.getGroupList().add(baseDetailViewItem);


        // Fields are listed in fixed order and all are read-only; only the last row, the playback
        // target, hides its divider line.
        BaseDetailViewItem groupItem1 = new BaseDetailViewItem();
        groupItem1.setGroupTitle("基本信息");

        BaseDetailViewItem detailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请编号",o.getApplyNumber(),false);
        groupItem1.getViewList().add(detailViewItem);
        detailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"标题",o.getTitle(),false);
        groupItem1.getViewList().add(detailViewItem);
        detailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请人",o.getUserName(),false);
        groupItem1.getViewList().add(detailViewItem);
        detailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请部门",o.getApplydepartment(),false);
        groupItem1.getViewList().add(detailViewItem);
        detailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"联系方式",o.getContactway(),false);
        groupItem1.getViewList().add(detailViewItem);
        detailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"LED屏幕地点",o.getPublishlocation(),false);
        groupItem1.getViewList().add(detailViewItem);
        detailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"发布开始时间",o.getStarttime(),false);
        groupItem1.getViewList().add(detailViewItem);
        detailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"发布结束时间",o.getEndtime(),false);
        groupItem1.getViewList().add(detailViewItem);
        detailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"播放内容",o.getBroadcastcontent(),false);
        groupItem1.getViewList().add(detailViewItem);

        detailViewItem = new BaseDetailViewItem(CommonModuleEnum.LableEditText,"播放对象",o.getBroadcastrequest(),false);
        detailViewItem.setShowLine(false);
        groupItem1.getViewList().add(detailViewItem);
        baseDetailModel.getGroupList().add(groupItem1);



        // The attachment group appears only for a non-empty accessory. It holds the
        // comma-separated id string that the image grid shows.
        if(!TextUtils.isEmpty(o.getAccessory())){
            groupItem1 = new BaseDetailViewItem();
            groupItem1.setGroupTitle("附件");
            groupItem1.setValStr(o.getAccessory());
            groupItem1.setModule(CommonModuleEnum.ImageGridSelPicker);
            baseDetailModel.getGroupList().add(groupItem1);
        }
        return  baseDetailModel;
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
     * Any replacement array must have at least three entries, because list loads index it with flg
     * 0 to 2.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * As with pageSize, the array must cover indexes 0 to 2. Setting entry flg back to 1 makes the
     * next load replace that list.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<LedPropaganda> getnList1() {
        return nList1;
    }

    public void setnList1(List<LedPropaganda> nList1) {
        this.nList1 = nList1;
    }

    public List<LedPropaganda> getnList2() {
        return nList2;
    }

    public void setnList2(List<LedPropaganda> nList2) {
        this.nList2 = nList2;
    }

    public List<LedPropaganda> getnList3() {
        return nList3;
    }

    public void setnList3(List<LedPropaganda> nList3) {
        this.nList3 = nList3;
    }

    public List<Dictionary> getLedLocalList() {
        return ledLocalList;
    }

    public void setLedLocalList(List<Dictionary> ledLocalList) {
        this.ledLocalList = ledLocalList;
    }

    /**
     * Returns the live object, so the caller's edits change what sub sends.
     */
    public JSONObject getBean() {
        return bean;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * The upload loop reads this list by index, so it must not be empty and must not shrink while
     * a run is in progress.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
