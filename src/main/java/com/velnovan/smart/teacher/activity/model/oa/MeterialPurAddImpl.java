/*
 * Drives a material-purchase application form through one loadData call, with flg choosing the
 * action: 1 loads the "type" dictionary, 2 the "materialSource" dictionary, 3 uploads the images
 * in imgList, 4 submits the form. Uploads run one image at a time by recursion on upIndex, collect
 * returned file ids in upMap and, when the last image is done, write the ids comma-joined into
 * meterialPurDetail's accessory before reporting "upOk". Submission puts detailList and the
 * configured process resource id into the object stored under "bean" in bean and posts it to the
 * finance service. Callers set flg and the state the action needs before each loadData and act on
 * the returned status strings.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPurDetail;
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

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 物资申购
 */

public class MeterialPurAddImpl implements ILibModel {
    private Context context;
    private String TAG="MeterialPurAddImpl";

    /**
     * Starts at 1; a value outside 1 to 4 makes loadData do nothing and never call the listener.
     */
    int flg=1;
    List<MeterialPurDetail> detailList=new ArrayList<>();//物品列表
    List<Dictionary> typeList=new ArrayList<>();//申购类型
    MeterialPurDetail meterialPurDetail;//明细实体
    List<SysFile> imgList=new ArrayList<>();//上传图片列表
    /**
     * upFile skips any image whose file URL maps to a non-null value here.
     */
    public Map<String,String> map=new HashMap<>();
    /**
     * Uploaded file id keyed by absolute path, in upload order; a re-uploaded path replaces its
     * earlier id.
     */
    Map<String,String> upMap=new LinkedHashMap<>();
    /**
     * Must hold a JSONObject under the key "bean" before submission, which writes into that inner
     * object.
     */
    JSONObject bean;//模型
     /**
      * Index of the image being uploaded; it goes back to 0 when an upload run ends.
      */
     int upIndex=0;
    @Override
    public void setContext(Context context) {
        this.context=context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        // Values 1 and 2 share one loader, which picks the dictionary from flg.
        if(flg==1){//申购类型、来源
            getDicFlg(onLoadListener);
        }else if(flg==2){//申购类型、来源区分
            getDicFlg(onLoadListener);
        }else if(flg==3){//图片
            upFile(onLoadListener);
        }else if(flg==4){//提交流程
            sub(onLoadListener);
        }
    }
    //申购类型
    private void getDicFlg(final OnLoadListener onLoadListener) {
        ServiceUtils su=new ServiceUtils();
        String t=flg==1?"type":"materialSource";
        su.getDicTionList(context,t);
        su.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                LogUtil.i(TAG,"申购类型/来源>>>"+ JSONObject.toJSONString(o));
                // "dicok" is reported only for an "ok" result with a non-empty list; otherwise the
                // listener is never called. typeList holds whichever dictionary loaded last.
                if("ok".equals(s)){
                    List<Dictionary> l= (List<Dictionary>) o;
                    if(l!=null && l.size()>0){
                        typeList=l;
                        onLoadListener.onComplete("dicok","");
                    }
                }
            }
        });
    }
    //上传图片
    public void upFile( final OnLoadListener onLoadListener) {
        // A run starting at index 0 drops ids kept from an earlier run. imgList must hold at least
        // one entry, since entry upIndex is read next.
        if(upIndex==0) upMap.clear();
        final SysFile sf=imgList.get(upIndex);
        final File f=new File(sf.getFileurl());
        // A "0" URL or one already in map is skipped. If the last entry is skipped, "upOk" is
        // reported after setting the accessory from any uploaded ids.
        if("0".equals(sf.getFileurl()) || map.get(sf.getFileurl())!=null){
            if(upIndex==imgList.size()-1){
                if(!upMap.isEmpty()){
                    String up="";
                    for(Map.Entry<String,String> m:upMap.entrySet()){
                        up+=m.getValue()+",";
                    }
                    // Drops the trailing comma; upMap is non-empty here, so there is at least one.
                    up=up.substring(0,up.length()-1);
                    LogUtil.i(TAG,"上传图片id>>"+up);
                    meterialPurDetail.setAccessory(up);
                }
                // Reset so the next run starts at the first image and clears upMap.
                upIndex=0;
                onLoadListener.onComplete("upOk", "图片上传成功");
                return;
            }
            upIndex++;
            // Skipped entries recurse at once on the same thread, so a long stretch of skips
            // deepens the stack by one call each.
            upFile(onLoadListener);
            return;
        }
        String httpReqUrl= GtHttpUrlUtils.getHttpReqUrl(context,"file_ser","upload");
        // This local map shadows the field and holds only the multipart "file" part.
        Map<String,Object> map=new HashMap<>();
        map.put("file",f);
        LibBaseHttp.uploadFile((HashMap)map, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpRes) {
                //忽略上传进度回调
                if("loading".equals(gtHttpRes.getType()))
                    return;
                if(gtHttpRes.isFlag()){
                    // The reply's data is a JSON object whose "id" is the stored file id.
                    JSONObject res= JSONObject.parseObject(gtHttpRes.getData());
                    upMap.put(f.getAbsolutePath(),res.get("id").toString());
                    if(upIndex==imgList.size()-1){
                        //上传图片回传,拼接附件id
                       String up="";
                       // Ids are joined in upload order, e.g. ids 7 and 9 give "7,9".
                       for(Map.Entry<String,String> m:upMap.entrySet()){
                           up+=m.getValue()+",";
                       }
                       // The current upload has just added an id, so up is non-empty and ends with
                       // a comma.
                       if(!Tools.isEmpty(up) && up.length()>0)
                            up=up.substring(0,up.length()-1);
                        LogUtil.i(TAG,"上传图片id>>"+up);
                        meterialPurDetail.setAccessory(up);
                        upIndex=0;
                        onLoadListener.onComplete("upOk","图片上传成功");
                    }else{
                        upIndex++;
                        // The next upload starts only after this one succeeds, keeping uploads
                        // sequential in list order.
                        upFile(onLoadListener);
                    }
                }else{
                    // A rejected upload ends the run without setting the accessory; ids already
                    // collected stay in upMap until a run starting at index 0 clears them.
                    upIndex=0;
                    onLoadListener.onComplete("upErr","上传失败");
                    LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+f.getAbsolutePath());
                }
            }
            @Override
            public void onFailure(Exception e) {
                String msg =new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"文件上传：失败结果>>>>>>"+msg);
                upIndex=0;
                onLoadListener.onComplete("upErr",msg);
            }
        });
    }
    //提交流程
    private void sub(final OnLoadListener onLoadListener){
        // Without a resource id configured for "materialPurchase" the submit fails with "err" and
        // sends nothing.
        String resourceId= GT_Config.procResourceIdMap.get("materialPurchase");
        if(resourceId==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // The item list is attached only when non-empty; otherwise the inner bean keeps whatever
        // materialPurchaseInfoList it already had.
        if(detailList!=null && detailList.size()>0){
            JSONObject beanJson= (JSONObject) bean.get("bean");
            beanJson.put("materialPurchaseInfoList",detailList);
        }
        String url= GtHttpUrlUtils.getHttpReqUrl(context,"finance","materialPurchase/start");
        // Read again here because the branch above may not run; both reads return the same inner
        // object, which is changed in place and posted as part of bean.
        JSONObject beanJson= (JSONObject) bean.get("bean");
        beanJson.put("resourceId",resourceId);
        LogUtil.i(TAG,"物资申购添加>>>>>>"+ JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean,url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpRes) {
                LogUtil.i(TAG,"物资申购添加结果>>>>>>"+JSON.toJSONString(gtHttpRes));
                if(gtHttpRes.isFlag()){
                    // Success reports "subok"; a rejected reply reports "err" with the server's
                    // full message.
                    onLoadListener.onComplete("subok","添加成功");
                }else{
                    onLoadListener.onComplete("err",gtHttpRes.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg =new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG,"物资申购添加:失败结果>>>>>>"+msg);
                onLoadListener.onComplete("err",msg);
            }
        });
    }


    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public List<Dictionary> getTypeList() {
        return typeList;
    }

    public void setTypeList(List<Dictionary> typeList) {
        this.typeList = typeList;
    }

    public MeterialPurDetail getMeterialPurDetail() {
        return meterialPurDetail;
    }

    public void setMeterialPurDetail(MeterialPurDetail meterialPurDetail) {
        this.meterialPurDetail = meterialPurDetail;
    }

    /**
     * Returns the live list that upFile walks by upIndex, so entries added here are uploaded on
     * the next run.
     */
    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public List<MeterialPurDetail> getDetailList() {
        return detailList;
    }

    /**
     * Replaces the items that submission attaches; an empty or null list attaches nothing.
     */
    public void setDetailList(List<MeterialPurDetail> detailList) {
        this.detailList = detailList;
    }

    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
