/*
 * Backs the photography-publicity workflow screens with one model whose mode field flg decides
 * what absLoadData does: 0, 1 and 2 fetch the pending, own-application and finished lists page by
 * page into nList1, nList2 and nList3; 3 submits the bean form; 4 uploads imgList one file at a
 * time. Upload and submit share bean: the upload chain ends by writing the collected file ids into
 * the nested "bean" object through putAccessory, so the uploads must end before sub sends the form
 * if the ids are to go with it. Every outcome reaches the caller as a status string on the
 * OnLoadListener, such as "ok", "subok", "upOk", "upErr" or "err". buildDetailData and buildData
 * are separate helpers that turn one record into a detail-view model and fill the form's option
 * lists.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.rear.PhotoPropaganda;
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

public class PhotoPropagandaImpl extends BaseicListImple {
    private String TAG="PhotoPropagandaImpl";
    /**
     * Every request URL here is built from this context, so setcon comes before absLoadData.
     */
    private Context context;
    /**
     * flg=0待审核
     * flg=1我的申请
     * flg=2办结
     * flg=3提交申请
     * flg=4上传图片
     * */
    int flg=0;
    /**
     * Paging state per list, indexed by flg 0 to 2, so both arrays need at least three entries;
     * all lists start at page 1 with 15 rows.
     */
    int[] pageSize={15,15,15};
    int[] pageNum={1,1,1};

    /**
     * nList1 holds the flg 0 pending list, nList2 the flg 1 own-application list and nList3 the
     * flg 2 finished list.
     */
    List<PhotoPropaganda> nList1 = new ArrayList<PhotoPropaganda>();
    List<PhotoPropaganda> nList2 = new ArrayList<PhotoPropaganda>();
    List<PhotoPropaganda> nList3 = new ArrayList<PhotoPropaganda>();

    /**
     * Request body for sub; it must already hold a nested JSONObject under "bean", which sub and
     * putAccessory both cast and write into.
     */
    JSONObject bean =new JSONObject();
    /**
     * Images for the upload chain, walked in list order by upIndex.
     */
    List<SysFile> imgList = new ArrayList<SysFile>();
    /**
     * Keys are file paths that upFile skips without uploading; in this class the map is only read,
     * never filled.
     */
    public Map<String,String> map = new HashMap<String,String>();
    /**
     * A LinkedHashMap keeps upload order, so the joined accessory ids follow the order of imgList.
     */
    Map<String,String> upMap = new LinkedHashMap<String,String>();

    @Override
    public void setcon(Context context) {
        this.context=context;
    }

    /**
     * Values of flg other than 0 to 4 match no branch, and the listener is then never called.
     */
    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if(flg==0||flg==1||flg==2){
            //获取待办列表/我的申请列表/办结列表
            getListData(onLoadListener);
        }else if(flg==3){
            //提交申请
            sub(onLoadListener);
        }else if(flg==4){
            //上传图片
            upFile(onLoadListener);
        }
    }

    private void getListData(ILibModel.OnLoadListener onLoadListener) {
        // The "photoShow" process id is needed by the pending and finished queries; without it the
        // call stops before any request is built.
        String resourceId = GT_Config.procResourceIdMap.get("photoShow");
        if(resourceId==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            // This local map shadows the field map and only carries the argument for the broadcast
            // asking the main activity to reload user data.
            Map<String,Object> map = new HashMap<String,Object>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        GtReqInfo info=new GtReqInfo();
        String url="";
        // Pending and finished lists are filtered by process resource id, while the
        // own-application list is filtered by the user's number in applyName.
        if(flg==0){
            //设置宣传摄影资源ID
            info.getBean().setResourceId(resourceId);
            //获取待审核列表--模块，链接
            url= GtHttpUrlUtils.getHttpReqUrl(context,"oa","taskUserDo/resource/taskDoList");
        }else if(flg==1){
            //我的申请
            info.getCondition().add(new Condition("applyName","EQ",GT_Config.sysUser.getUserNumber()));
            //获取宣传摄影 我的请求列表--模块
            url=GtHttpUrlUtils.getHttpReqUrl(context,"oa","broadcast/list");
        }else{
            //设置宣传摄影资源ID
            info.getBean().setResourceId(resourceId);
            //获取办结列表--模块
            url=GtHttpUrlUtils.getHttpReqUrl(context,"oa","processHandleHistory/resource/taskDoList");
        }
        info.getOrder().add(new Order("createTime","DESC"));
        // pageNum and pageSize are read at index flg, which only holds here because absLoadData
        // calls this for flg 0, 1 or 2.
        info.setPage(new Page(pageNum[flg],pageSize[flg]));
        LogUtil.i(TAG,"宣传摄影列表发送请求>>>>>>"+com.alibaba.fastjson.JSON.toJSONString(info));
        // The mode is captured now because flg can be changed by setFlg before the reply arrives.
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(info,url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                // Restores flg to the requested mode, so the reply fills the list it was asked for
                // and getFlg afterwards reports that mode.
                flg = reqFlg;
                LogUtil.i(TAG,"宣传摄影列表请求结果>>>>>>"+ com.alibaba.fastjson.JSON.toJSONString(result));
                if(result.isFlag()){
                    // Converts the raw datas into PhotoPropaganda objects by serialising them to a
                    // JSON string and parsing them back.
                    List<PhotoPropaganda> list = JSONArray.parseArray(JSONArray.toJSONString(result.getDatas())).toJavaList(PhotoPropaganda.class);
                    // Page 1 replaces the list and later pages append to it; with 15 rows on page
                    // 1 and 7 on page 2 the list ends with 22 entries.
                    if(pageNum[flg]==1){
                        if(flg==0) {
                            nList1.clear();
                            nList1.addAll(list);
                        }else if(flg==1) {
                            nList2.clear();
                            nList2.addAll(list);
                        }else{
                            nList3.clear();
                            nList3.addAll(list);
                        }
                    }else{
                        if(flg==0) {
                            nList1.addAll(list);
                        }else if(flg==1) {
                            nList2.addAll(list);
                        }else{
                            nList3.addAll(list);
                        }
                    }
                    onLoadListener.onComplete("ok",result.getMessage());
                }else{
                    // A failed flag reports the short message, while success passes on the full
                    // message.
                    onLoadListener.onComplete("err",result.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception error) {
                flg = reqFlg;
                // Network and parsing errors are turned into a displayable message by
                // ExceptionHandler and reported as "err".
                String msg = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG,"宣传摄影列表：失败结果>>>>>>"+msg);
                onLoadListener.onComplete("err",msg);
            }
        });
    }

    private void sub(ILibModel.OnLoadListener onLoadListener) {
        String resourceId = GT_Config.procResourceIdMap.get("photoShow");
        if(resourceId==null){
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url= GtHttpUrlUtils.getHttpReqUrl(context,"oa","broadcast/start");
        // If bean has no nested "bean" object, beanJson is null and the put below throws a
        // NullPointerException.
        JSONObject beanJson= (JSONObject) bean.get("bean");
        beanJson.put("resourceId",resourceId);
        LogUtil.i(TAG,"宣传摄影添加>>>>>>"+com.alibaba.fastjson.JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean,url,GtHttpResList.class,new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG,"宣传摄影添加结果>>>>>>"+com.alibaba.fastjson.JSON.toJSONString(result));
                if(result.isFlag()){
                    // "subok" separates a finished submission from the "ok" of a list load sharing
                    // the same listener.
                    onLoadListener.onComplete("subok",result.getMessage());
                }else{
                    onLoadListener.onComplete("err",result.getMessage());
                }
            }
            @Override
            public void onFailure(Exception error) {
                String msg = new ExceptionHandler().handlerByException(error);
                LogUtil.i(TAG,"提交意见内容:失败结果>>>>>>"+msg);
                onLoadListener.onComplete("err",msg);
            }
        });
    }

    /**
     * Position in imgList for the upload chain. It goes back to 0 when a run finishes or fails.
     */
    int upIndex=0;//队列下标
    public void upFile(ILibModel.OnLoadListener onLoadListener){
        // upMap is cleared only when a run starts, so ids gathered by the recursive calls for
        // later entries build up in it.
        if(upIndex==0) upMap.clear();
        // imgList must hold at least one entry, because upIndex 0 is read with no size check.
        SysFile file = imgList.get(upIndex);
        //图片缓存地址
        File f=new File(file.getFileurl());
        // Entries whose fileurl is "0", or whose path is already a key in map, are skipped without
        // uploading. If the last entry is skipped, the ids uploaded in this run are still written
        // into accessory before "upOk" is reported.
        if("0".equals(file.getFileurl())||map.get(file.getFileurl())!=null){
            if(upIndex==imgList.size()-1) {
                if(!upMap.isEmpty()) putAccessory();
                upIndex=0;
                onLoadListener.onComplete("upOk", "图片上传成功");
            }else{
                upIndex+=1;
                // A skipped entry moves on by a direct recursive call, with no network round trip
                // in between.
                upFile(onLoadListener);
            }
        }else{
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            Map<String, Object> params = new HashMap<>();
            params.put("file", f);
            // Uploads are sent one at a time; the next starts only from this callback, which keeps
            // upIndex and the order of upMap in step.
            LibBaseHttp.uploadFile((HashMap) params, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList data) {
                    // Results typed "loading" are ignored, so only a non-loading result moves the
                    // chain on or ends it.
                    if (!"loading".equals(data.getType())) {
                        if (data.isFlag()) {
                            // The upload reply is expected to carry the new file's id under "id".
                            JSONObject json = JSONObject.parseObject(data.getData());
                            // Keyed by absolute path, so uploading the same file again overwrites
                            // its id instead of adding a second one. upMap is cleared when a new
                            // run starts at index 0.
                            upMap.put(f.getAbsolutePath(),json.get("id").toString());
                            //判断上传的图片是否是最后一张
                            if(upIndex==imgList.size()-1) {
                                // Writes the accessory and resets upIndex before reporting "upOk".
                                // With entries p1, "0" and p3, p1 uploads as a1, "0" is skipped
                                // and p3 uploads as c3, so accessory becomes "a1,c3".
                                putAccessory();
                                upIndex=0;
                                onLoadListener.onComplete("upOk", "图片上传成功");
                            }else{
                                upIndex+=1;
                                upFile(onLoadListener);
                            }
                        } else {
                            // Resets upIndex when any upload fails, so the next upFile call starts
                            // a new run from the first image and clears upMap.
                            upIndex=0;
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception error) {
                    String msg = new ExceptionHandler().handlerByException(error);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                    upIndex=0;
                    onLoadListener.onComplete("upErr", msg);
                }
            });
        }
    }

    /**
     * Joins the ids in upMap with commas, in upload order ("a1" and "b2" give "a1,b2"), into the
     * accessory field that sub later sends with the form.
     */
    private void putAccessory(){
        String s = "";
        for (Map.Entry<String, String> e : upMap.entrySet()) {
            s += e.getValue() + ",";
        }
        // Drops the trailing comma; the length check keeps substring from failing when upMap is
        // empty.
        if (s.length() > 0)
            s = s.substring(0, s.length() - 1);
        LogUtil.i(TAG, "上传图片id>>" + s);
        // Needs the same nested "bean" object that sub reads, and writes the ids into it so the
        // next sub sends them.
        JSONObject beanJson= (JSONObject) bean.get("bean");
        beanJson.put("accessory",s);
        bean.put("bean",beanJson);
    }

    /**
     * 转换模型明细
     * */
    public BaseDetailModel buildDetailData(PhotoPropaganda photoPropaganda, int id){
        // Fills the model's header with the record's approval flag, status and process id, plus
        // the fixed module "oa", path "broadcast/complete" and business type "led".
        BaseDetailModel baseModel=new BaseDetailModel();
        baseModel.setIsApproval(id);
        //申请状态
        baseModel.setApplyStatus(photoPropaganda.getApplyStatus());
        //模块
        baseModel.setModel("oa");
        //url
        baseModel.setUrl("broadcast/complete");
        //流程id
        baseModel.setProcessId(photoPropaganda.getProceessId());
        // Copies the record into a JSONObject by serialising it to a string and parsing it back.
        baseModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(photoPropaganda)));
        //业务类型
        baseModel.setBusiness("led");
        // The status row stands alone in the first group, shown in blue without a dividing line.
        BaseDetailViewItem item=new BaseDetailViewItem();
        item.setLablelStr("申请状态");
        item.setValStr(photoPropaganda.getApplyStatus());
        item.setColor("#2AB1FF");
        item.setEdit(false);
        item.setShowLine(false);
        item.setModule(CommonModuleEnum.LableEditText);
        baseModel.getGroupList().add(item);

        // The "基本信息" group collects one read-only label row per record field, in the order added
        // below.
        BaseDetailViewItem item3=new BaseDetailViewItem();
        item3.setGroupTitle("基本信息");
        BaseDetailViewItem item10=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请编号",photoPropaganda.getApplyNo(),false);
        item3.getViewList().add(item10);
        //活动主题:
        BaseDetailViewItem item9=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"活动主题",photoPropaganda.getActivityTheme(),false);
        item3.getViewList().add(item9);
        //申请人姓名:
        BaseDetailViewItem item1=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请人姓名",photoPropaganda.getRealName(),false);
        item3.getViewList().add(item1);
        //申请人部门:
        BaseDetailViewItem item2=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"申请人部门",photoPropaganda.getDeptName(),false);
        item3.getViewList().add(item2);
        //联系方式:
        BaseDetailViewItem item4=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"联系方式",photoPropaganda.getContactWay(),false);
        item3.getViewList().add(item4);
        //摄影类型:
        BaseDetailViewItem item5=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"摄影类型",photoPropaganda.getPhotoWay(),false);
        item3.getViewList().add(item5);
        //图片拍摄格式:
        BaseDetailViewItem item6=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"图片拍摄格式",photoPropaganda.getPhotoForma(),false);
        item3.getViewList().add(item6);
        //图片输出格式:
        BaseDetailViewItem item7=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"图片输出格式",photoPropaganda.getImageOutputFormat(),false);
        item3.getViewList().add(item7);
        //视频输出格式:
        BaseDetailViewItem item8=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"视频输出格式",photoPropaganda.getVideoOutputForma(),false);
        item3.getViewList().add(item8);
        //活动地点:
        BaseDetailViewItem item11=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"活动地点",photoPropaganda.getActivityLocation(),false);
        item3.getViewList().add(item11);
        //活动开始时间
        BaseDetailViewItem item18=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"活动开始时间",photoPropaganda.getActivityStartTime(),false);
        item3.getViewList().add(item18);
        //活动结束时间
        BaseDetailViewItem item19=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"活动结束时间",photoPropaganda.getActivityEndTime(),false);
        item3.getViewList().add(item19);
        //出席部门及领导
        BaseDetailViewItem item20=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"出席部门及领导",photoPropaganda.getActivityLeader(),false);
        item3.getViewList().add(item20);
        //活动主要内容:
        BaseDetailViewItem item12=new BaseDetailViewItem(CommonModuleEnum.LableEditText,"活动主要内容",photoPropaganda.getActivityContent(),false);
        // The last row of the group has no dividing line under it.
        item12.setShowLine(false);
        item3.getViewList().add(item12);
        baseModel.getGroupList().add(item3);
        //附件
        if(!TextUtils.isEmpty(photoPropaganda.getAccessory())){
            // The attachment group is added only when accessory is neither null nor empty, and the
            // whole accessory string goes to the image grid row.
            BaseDetailViewItem attachItem=new BaseDetailViewItem();
            attachItem.setGroupTitle("附件");
            BaseDetailViewItem imageGridSelPicker=new BaseDetailViewItem(CommonModuleEnum.ImageGridSelPicker,"附件",photoPropaganda.getAccessory(),false);
            attachItem.getViewList().add(imageGridSelPicker);
            baseModel.getGroupList().add(attachItem);
        }
        return baseModel;
    }

    private List<String> photoWay=new ArrayList<>();
    private List<String> imgFormat =new ArrayList<>();
    private List<String> imgOUtFormat =new ArrayList<>();
    private List<String> videoOUtFormat =new ArrayList<>();
    private List<String> smsSel =new ArrayList<>();
    /**
     * Each call appends the options again, so calling buildData twice lists every option twice; in
     * smsSel, index 0 is "否" (no) and index 1 is "是" (yes).
     */
    public void buildData(){
        photoWay.add("摄影");
        photoWay.add("摄像");
        photoWay.add("摄影和摄像");

        imgFormat.add("JPEG");
        imgFormat.add("photoshop");
        imgFormat.add("raw");

        imgOUtFormat.add("JPEG");
        imgOUtFormat.add("TIFF");
        imgOUtFormat.add("png");
        imgOUtFormat.add("psd");

        videoOUtFormat.add("MP4");
        videoOUtFormat.add("MPG");
        videoOUtFormat.add("FLV");
        videoOUtFormat.add("AVI");

        smsSel.add("否");
        smsSel.add("是");
    }

    /**
     * absLoadData reads this value at each call, so the mode set here picks the next request.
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

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the array itself, so a caller that raises pageNum[flg] changes the page sent by the
     * next list request.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<PhotoPropaganda> getnList1() {
        return nList1;
    }

    public void setnList1(List<PhotoPropaganda> nList1) {
        this.nList1 = nList1;
    }

    public List<PhotoPropaganda> getnList2() {
        return nList2;
    }

    public void setnList2(List<PhotoPropaganda> nList2) {
        this.nList2 = nList2;
    }

    public List<PhotoPropaganda> getnList3() {
        return nList3;
    }

    public void setnList3(List<PhotoPropaganda> nList3) {
        this.nList3 = nList3;
    }

    public List<String> getPhotoWay() {
        return photoWay;
    }

    public void setPhotoWay(List<String> photoWay) {
        this.photoWay = photoWay;
    }

    public List<String> getImgFormat() {
        return imgFormat;
    }

    public void setImgFormat(List<String> imgFormat) {
        this.imgFormat = imgFormat;
    }

    public List<String> getImgOUtFormat() {
        return imgOUtFormat;
    }

    public void setImgOUtFormat(List<String> imgOUtFormat) {
        this.imgOUtFormat = imgOUtFormat;
    }

    public List<String> getVideoOUtFormat() {
        return videoOUtFormat;
    }

    public void setVideoOUtFormat(List<String> videoOUtFormat) {
        this.videoOUtFormat = videoOUtFormat;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * The new list is the one upFile walks; changing it while upIndex is past 0 changes which
     * entries the running chain reads.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public List<String> getSmsSel() {
        return smsSel;
    }

    public void setSmsSel(List<String> smsSel) {
        this.smsSel = smsSel;
    }

    /**
     * Returns the live request body, the same object sub sends and putAccessory writes the
     * accessory into.
     */
    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }
}
