/*
 * Submits a meeting room application, uploading its attached files first, and also builds a
 * read-only detail view model from an LedPropaganda record. absLoadData dispatches on flg: 4 runs
 * upFile, 3 runs sub, and any other value does nothing. upFile walks imgList one entry per
 * callback, collecting server ids and writing them as accessory into the nested "bean" object. sub
 * then adds resourceId to that same nested object and posts the whole request. Callers therefore
 * set bean (holding a JSONObject under "bean") and a non-empty imgList, run flg 4 until "upOk",
 * then run flg 3.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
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

public class MeetRoomAddImpl extends BaseicListImple {

    /**
     * Set through setcon and needed to build both request URLs, so setcon must run before
     * absLoadData.
     */
    private Context context;

    private String TAG = "LedPropagandaImpl";

    /**
     * Selects the action in absLoadData: 3 submits, 4 uploads, anything else makes absLoadData
     * return without calling the listener.
     */
    int flg = 0;
    /**
     * Request body for sub; its "bean" key must hold a JSONObject, because both sub and upFile
     * cast it and write fields into it.
     */
    JSONObject bean = new JSONObject();
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Keyed by file path. An entry whose path maps to a non-null value here is skipped by upFile
     * instead of uploaded.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Absolute path to server file id for files uploaded in the current run. Its values, joined
     * with commas in upload order, become accessory.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Position in imgList of the file being handled. upFile starts from its current value, and it
     * goes back to 0 when a run ends.
     */
    int upIndex = 0;

    @Override
    public void setcon(Context context) {
        this.context =context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if(flg==3){
            sub(onLoadListener);
        }else if(flg==4){
            upFile(onLoadListener);
        }
    }

    /**
     * 提交申请信息
     * @param onLoadListener
     */
    private void sub(ILibModel.OnLoadListener onLoadListener) {
        // Without a configured process resource id the listener gets "err" and no request is sent.
        String resId  = GT_Config.procResourceIdMap.get("meetingInProcessRecord");
        if(resId==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "meetingRoomApply/start");
        ((JSONObject)bean.get("bean")).put("resourceId",resId);
        LogUtil.i(TAG,"会议室申请添加>>>>>>"+JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpReqList) {
                LogUtil.i(TAG,"会议室申请添加结果>>>>>>"+JSON.toJSONString(gtHttpReqList));
                // The server flag, not the HTTP result, decides between "subok" and "err"; both
                // pass the server message through.
                if (gtHttpReqList.isFlag()) {
                    onLoadListener.onComplete("subok", gtHttpReqList.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpReqList.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                // Transport errors become a readable tip, which is reported as "err" just like a
                // false flag.
                String tip = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"会议室申请添加:失败结果>>>>>>"+tip);
                onLoadListener.onComplete("err", tip);
            }
        });
    }

    /**
     * 上传图片
     * @param onLoadListener
     */
    public  void upFile(ILibModel.OnLoadListener onLoadListener){
       // upMap is cleared only when a run starts at index 0, so the recursive calls for later
       // entries keep adding to it.
       if (upIndex == 0) upMap.clear();
       // imgList must be non-empty; upIndex 0 is read before any size check.
       SysFile f = imgList.get(upIndex);
        File file = new File(f.getFileurl());
        // Entries whose url is the literal "0" or already present in map are skipped and
        // contribute no id to upMap.
        if ( !"0".equals(f.getFileurl()) && map.get(f.getFileurl()) == null) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        Map<String, Object> param = new HashMap<>();
        param.put("file", file);
        LibBaseHttp.uploadFile((HashMap)param, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpReqList) {
                String type = gtHttpReqList.getType();
                // Responses typed "loading" are ignored; only a later non-loading response
                // advances or ends the chain.
                if ("loading".equals(type)) {
                } else {
                    if (gtHttpReqList.isFlag()) {
                        JSONObject result = JSONObject.parseObject(gtHttpReqList.getData());
                        // The key is the absolute path, so a file listed twice keeps one slot in
                        // its first position, holding the latest id.
                        upMap.put(file.getAbsolutePath(),result.get("id").toString());
                        // With three files, index 2 is last: it finishes the run, while indexes 0
                        // and 1 recurse with the next index.
                        if(upIndex==imgList.size()-1){
                            String imgIds = "";
                            Iterator<Map.Entry<String, String>> it = upMap.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry<String, String> entry = it.next();
                                imgIds += entry.getValue() + ",";
                            }
                            // Drops the trailing comma, for example ids 11 and 12 give "11,12,"
                            // and then "11,12".
                            if (!Tools.isEmpty(imgIds) && imgIds.length() > 0)
                                imgIds = imgIds.substring(0, imgIds.length() - 1);
                            LogUtil.i(TAG,"上传图片id>>"+imgIds);
                            JSONObject jb = (JSONObject) bean.get("bean");
                            jb.put("accessory",imgIds);
                            // The nested object was changed in place; putting it back keeps the
                            // same reference under "bean".
                            bean.put("bean",jb);
                            upIndex = 0;
                            onLoadListener.onComplete("upOk","图片上传成功");
                        }else{
                            upIndex++;
                            upFile(onLoadListener);
                        }
                    } else {
                        // A failed upload stops the chain. Later files are not tried, and the next
                        // run starts again from the first entry.
                        upIndex = 0;
                        onLoadListener.onComplete("upErr","上传失败");
                        LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+file.getAbsolutePath());
                    }
                }
            }

            @Override
            public void onFailure(Exception e) {
                String tip = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+tip);
                // Transport errors end the run the same way as a false flag, reporting the
                // handler's tip instead of a fixed message.
                upIndex = 0;
                onLoadListener.onComplete("upErr",tip);
            }
        });

        }else{
            // When the last entry is skipped, the ids uploaded in this run are written as
            // accessory before "upOk". If every entry is skipped, accessory is never set.
            if(upIndex==imgList.size()-1){
                if (!upMap.isEmpty()) {
                    JSONObject jb = (JSONObject) bean.get("bean");
                    jb.put("accessory", TextUtils.join(",", upMap.values()));
                    bean.put("bean", jb);
                }
                upIndex = 0;
                onLoadListener.onComplete("upOk","图片上传成功");
            }else{
                upIndex++;
                upFile(onLoadListener);
            }
        }
    }




    /**
     * Builds a detail model with three groups: a status row, a basic-information group of ten
     * read-only rows, and an attachment grid. flg is stored as the approval flag. Model, url and
     * business name point the detail page at the LED propaganda completion endpoint. Example: a
     * record with an empty accessory yields only the first two groups.
     */
    public BaseDetailModel buildDetailData(LedPropaganda bean,int flg){
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(flg);
        model.setApplyStatus(bean.getApplyStatus());
        model.setModel("oa");
        model.setUrl("ledPropagandaController/complete");
        model.setProcessId(bean.getProceessId());
        // A JSON round trip turns the record into a JSONObject copy for the model's bean.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setBusiness("led");

        BaseDetailViewItem vm0 = new BaseDetailViewItem();
        vm0.setLablelStr("申请状态");
        vm0.setValStr(bean.getApplyStatus());
        vm0.setColor("#2AB1FF");
        vm0.setEdit(false);
        vm0.setShowLine(false);
        vm0.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(vm0);

        BaseDetailViewItem vm1 = new BaseDetailViewItem();
        vm1.setGroupTitle("基本信息");
        BaseDetailViewItem vm11 = new BaseDetailViewItem<String>(CommonModuleEnum.LableEditText,"申请编号",bean.getApplyNumber(),false);
        vm1.getViewList().add(vm11);
        BaseDetailViewItem vm12  =  new BaseDetailViewItem<String>(CommonModuleEnum.LableEditText,"标题",bean.getTitle(),false);
        vm1.getViewList().add(vm12);
        BaseDetailViewItem vm13  =  new BaseDetailViewItem<String>(CommonModuleEnum.LableEditText,"申请人",bean.getUserName(),false);
        vm1.getViewList().add(vm13);
        BaseDetailViewItem vm14  =  new BaseDetailViewItem<String>(CommonModuleEnum.LableEditText,"申请部门",bean.getApplydepartment(),false);
        vm1.getViewList().add(vm14);
        BaseDetailViewItem vm15  =  new BaseDetailViewItem<String>(CommonModuleEnum.LableEditText,"联系方式",bean.getContactway(),false);
        vm1.getViewList().add(vm15);
        BaseDetailViewItem vm16  =  new BaseDetailViewItem<String>(CommonModuleEnum.LableEditText,"LED屏幕地点",bean.getPublishlocation(),false);
        vm1.getViewList().add(vm16);
        BaseDetailViewItem vm17  =  new BaseDetailViewItem<String>(CommonModuleEnum.LableEditText,"发布开始时间",bean.getStarttime(),false);
        vm1.getViewList().add(vm17);
        BaseDetailViewItem vm18  =  new BaseDetailViewItem<String>(CommonModuleEnum.LableEditText,"发布结束时间",bean.getEndtime(),false);
        vm1.getViewList().add(vm18);
        BaseDetailViewItem vm10  =  new BaseDetailViewItem<String>(CommonModuleEnum.LableEditText,"播放内容",bean.getBroadcastcontent(),false);
        vm1.getViewList().add(vm10);
        BaseDetailViewItem vm19  =  new BaseDetailViewItem<String>(CommonModuleEnum.LableEditText,"播放对象",bean.getBroadcastrequest(),false);
        // The last row of the group hides its separator line.
        vm19.setShowLine(false);
        vm1.getViewList().add(vm19);
        model.getGroupList().add(vm1);


        // The attachment grid is added only when accessory is non-empty; it receives the raw
        // accessory string.
        if(!TextUtils.isEmpty(bean.getAccessory())){
            BaseDetailViewItem vm2 = new BaseDetailViewItem();
            vm2.setGroupTitle("附件");
            vm2.setValStr(bean.getAccessory());
            vm2.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(vm2);
        }

        return model;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public JSONObject getBean() {
        return bean;
    }

    /**
     * A replacement body must also carry a JSONObject under "bean" before sub or upFile runs.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }
}
