/*
 * Holds the inputs and results for a teacher's information-release screen and turns them into
 * server requests. A caller sets fields and flg, then calls loadData, which runs one request
 * chosen by flg. Results come back through OnLoadListener.onComplete with a state string such as
 * "ok", "okcg", "err", "upOk" or "upErr". The publish and draft-save methods build the same JSON
 * body from whichever fields are filled. The list queries store parsed rows in sList or smList for
 * the caller to read after the callback. An upload run over imgList writes the joined file ids
 * into accessory, so it has to finish before a publish or draft-save that should carry them.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.InformationReleaseBean;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.StudentSignMessage;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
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
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Every request builds its URL from context, so setContext has to be called before loadData. All
 * results arrive in asynchronous callbacks that read and write the fields of this shared instance.
 */
public class InformationRelaeaseImpl implements ILibModel {

    private String TAG  = "SuggBoxListImpl";
    Context context;
    /**
     * Filled by the work-list query (flg 1) and the draft-list query (flg 6). Each successful
     * query assigns a new list instead of appending, so earlier pages are not kept here.
     */
    List<InformationReleaseBean> sList = new ArrayList<>();
    /**
     * Replaced with the parsed rows of a successful detail query (flg 5).
     */
    List<StudentSignMessage>smList=new ArrayList<>();
    /**
     * upFile stores the joined upload ids here as well as in accessory.
     */
    InformationReleaseBean sugginfo=new InformationReleaseBean();
    /**
     * Written only by getResourceId, from the text its callback returns when the state is "ok".
     */
    String resourceId="";
    int pageSize=15;
    /**
     * Page number sent by the draft-list query. It starts at 1, and the caller changes it through
     * setPageNum to page through results.
     */
    int pageNum=1;
    //10.资源ID,1.作业列表,2.发布信息,3.文件上传,4.作业完成情况,5.作业完成详情,6.草稿箱列表,7.保存草稿
    int flg=0;
    /**
     * Input to upFile, which walks it by index. An entry is skipped when its fileurl is "0" or is
     * already a key in map.
     */
    List<SysFile> imgList=new ArrayList<>();
    /**
     * {题目标题}
     */
    private String title;
    /**
     * {教工号}
     */
    private String  teacherCode;
    /**
     * {课程名}
     */
    private String  courseName;
    /**
     * {周次}
     */
    private int zc;
    /**
     * {节次}
     */
    private String jc;
    /**
     * {上课星期}
     */
    private String whatDay;
    /**
     * {课程编号}
     */
    private String  courseCode;
    /**
     * {接收对象}
     */
    private String  receiveObject;
    /**
     * {发送方式}
     */
    private int sendType;
    /**
     * {发送时间}
     */
    private String  sendTime;
    /**
     * {作业}
     */
    private int homework;
    /**
     * {答题文档逗号分隔}
     */
    private String  accessory;
    private String  ataccessory;
    /**
     * {发布}
     */
    private int type;
    /**
     * {发送状态}
     */
    private int sendState;

    /**
     * {内容}
     */
    private String  content;
    /**
     * {学年}
     */
    private String  xn;
    /**
     * {学期}
     */
    private int xq;

    /**草稿箱数据**/
    private String cgId;

    public String getSignTag() {
        return signTag;
    }

    public void setSignTag(String signTag) {
        this.signTag = signTag;
    }

    private String signTag;


    @Override
    public void setContext(Context context) {
        this.context=context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if(flg==10){
            getResourceId(onLoadListener);
        }else {
            if(flg==1){
                getWorkList(onLoadListener);
            }else if(flg==2){
                getMessagesb(onLoadListener);

            }else if(flg==3){
                upFile(onLoadListener);
            }else if(flg==4){
                getsWorkMessageList(onLoadListener);
            }else if(flg==5){
                getsWorkDetailsList(onLoadListener);
            }else if(flg==6){
                getCgList(onLoadListener);
            }else if(flg==7){
                getMessagecg(onLoadListener);
            }
        }
    }

    /**
     * Looks up the resource id for the process code "ideaManage". On "ok", the id is stored in
     * resourceId and the listener gets "resourceId" with an empty message. Any other state sends
     * "err" with the returned text. Both branches cast the returned object to String.
     */
    private void getResourceId(OnLoadListener onLoadListener) {
        // 通过流程编号查询资源ID
        final ServiceUtils serviceUtils = new ServiceUtils();
        // The callback is attached before the lookup starts, so the result has a receiver when it
        // comes back.
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String state, Object o) {
                if("ok".equals(state)){
                    resourceId=(String) o;
                    onLoadListener.onComplete("resourceId","");
                }else{
                    onLoadListener.onComplete("err",(String) o);
                }
            }
        });
        serviceUtils.getProcResourceIds(context,"ideaManage");
    }

    public String getCgId() {
        return cgId;
    }

    public void setCgId(String cgId) {
        this.cgId = cgId;
    }

    /**
     * Saves the filled fields as a draft through informationIssue/draft. The body and the result
     * states match getMessagesb, which publishes instead. When cgId is set, it goes into the body
     * as "id", so the request names that draft record.
     */
    public void getMessagecg(OnLoadListener onLoadListener) {
        // Without a logged-in user, no request is sent. The loading dialog is closed, the listener
        // gets "err", and an "init_stu" broadcast goes to BOARD_MAIN_ACTIVITY before returning.
        if(GT_Config.sysUser==null){
            //提示重新登
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object>map=new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String httpUrl= GtHttpUrlUtils.getHttpReqUrl(context,"educational","informationIssue/draft");
        JSONObject requestInfo=new JSONObject();
        // createUser is the teacher's person name, and it is left out when no teacher record is
        // loaded.
        if( GT_Config.sysTeacher!=null)
        {
            requestInfo.put("createUser", GT_Config.sysTeacher.getPersonName());
        }
        if(!TextUtils.isEmpty(getCgId())){
            requestInfo.put("id",getCgId());
        }
        if(!TextUtils.isEmpty(getTitle())){
            requestInfo.put("title",getTitle());
        }
        if(!TextUtils.isEmpty(getTitle())){
            requestInfo.put("title",getTitle());
        }
        if(!TextUtils.isEmpty(getTeacherCode())){
            requestInfo.put("teacherCode",getTeacherCode());
        }
        if(!TextUtils.isEmpty(getCourseName())){
            requestInfo.put("courseName",getCourseName());
        }
        // zc is sent as text, and only when it is positive. For example, 3 is sent as "3", while
        // the default 0 is omitted.
        if(getZc()>0){
            requestInfo.put("zc",getZc()+"");
        }
        if(!TextUtils.isEmpty(getJc())){
            requestInfo.put("jc",getJc());
        }
        if(!TextUtils.isEmpty(getWhatDay())){
            requestInfo.put("whatDay",getWhatDay());
        }
        if(!TextUtils.isEmpty(getCourseCode())){
            requestInfo.put("courseCode",getCourseCode());
        }
        if(!TextUtils.isEmpty(getReceiveObject())){
            requestInfo.put("receiveObject",getReceiveObject());
        }
        // An int joined with "" is never empty, so this check always passes. A sendType of 0 is
        // sent as 0, and the same holds below for homework, type, sendState and xq.
        if(!TextUtils.isEmpty(getSendType()+"")){
            requestInfo.put("sendType",getSendType());
        }
        // sendTime goes in without any check, so it is added whatever value it holds.
        requestInfo.put("sendTime",getSendTime());
        if(!TextUtils.isEmpty(getHomework()+"")){
            requestInfo.put("homework",getHomework());
        }
        // After an upload run, accessory holds the comma-joined ids. If the run produced "", the
        // key is left out.
        if(!TextUtils.isEmpty(getAccessory())){
            requestInfo.put("accessory",getAccessory());
        }
        if(!TextUtils.isEmpty(getType()+"")){
            requestInfo.put("type",getType());
        }
        if(!TextUtils.isEmpty(getSendState()+"")){
            requestInfo.put("sendState",getSendState());
        }
        if(!TextUtils.isEmpty(getClassName())){
            requestInfo.put("className",getClassName());
        }

        if(!TextUtils.isEmpty(getContent())){
            requestInfo.put("content",getContent());
        }
        if(!TextUtils.isEmpty(getXn())){
            requestInfo.put("xn",getXn());
        }
        if(!TextUtils.isEmpty(getXq()+"")){
            requestInfo.put("xq",getXq());
        }
        LogUtil.i(TAG,"发布信息请求>>>>>>"+JSON.toJSONString(requestInfo));
        LogOperate.e("请求>>>>>>"+httpUrl);
        LibBaseHttp.sendJsonRequest(requestInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogOperate.e("请求结果"+JSON.toJSONString(result));
                DialogUtils.cencelLoadingDialog();
                // A refusal reaches the listener as "err" with the server text. Otherwise the
                // listener sees "suMessage" with the server text first, then "ok".
                if (!result.isFlag()) {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", result.getShortMessage());
                    return;
                }
                onLoadListener.onComplete("suMessage", result.getShortMessage());
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String msg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * Publishes the filled fields through informationIssue/issue. It uses the same user check,
     * body rules and callback states as getMessagecg.
     */
    public void getMessagesb(OnLoadListener onLoadListener){
        if(GT_Config.sysUser==null){
            //提示重新登
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String,Object>map=new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }


        String httpUrl= GtHttpUrlUtils.getHttpReqUrl(context,"educational","informationIssue/issue");
        JSONObject requestInfo=new JSONObject();
        // A set cgId is sent as "id", so publishing refers to that stored draft.
        if(!TextUtils.isEmpty(getCgId())){
            requestInfo.put("id",getCgId());
        }
        if( GT_Config.sysTeacher!=null)
        {
            requestInfo.put("createUser", GT_Config.sysTeacher.getPersonName());
        }
        if(!TextUtils.isEmpty(getTitle())){
            requestInfo.put("title",getTitle());
        }
        if(!TextUtils.isEmpty(getTeacherCode())){
            requestInfo.put("teacherCode",getTeacherCode());
        }
        if(!TextUtils.isEmpty(getCourseName())){
            requestInfo.put("courseName",getCourseName());
        }
        if(getZc()>0){
            requestInfo.put("zc",getZc()+"");
        }
        if(!TextUtils.isEmpty(getJc())){
            requestInfo.put("jc",getJc());
        }
        if(!TextUtils.isEmpty(getWhatDay())){
            requestInfo.put("whatDay",getWhatDay());
        }
        if(!TextUtils.isEmpty(getCourseCode())){
            requestInfo.put("courseCode",getCourseCode());
        }
        if(!TextUtils.isEmpty(getReceiveObject())){
            requestInfo.put("receiveObject",getReceiveObject());
        }
        if(!TextUtils.isEmpty(getSendType()+"")){
            requestInfo.put("sendType",getSendType());
        }
        requestInfo.put("sendTime",getSendTime());
        if(!TextUtils.isEmpty(getHomework()+"")){
            requestInfo.put("homework",getHomework());
        }
        if(!TextUtils.isEmpty(getAccessory())){
            requestInfo.put("accessory",getAccessory());
        }
        if(!TextUtils.isEmpty(getType()+"")){
            requestInfo.put("type",getType());
        }
        if(!TextUtils.isEmpty(getSendState()+"")){
            requestInfo.put("sendState",getSendState());
        }
        if(!TextUtils.isEmpty(getClassName())){
            requestInfo.put("className",getClassName());
        }

        if(!TextUtils.isEmpty(getContent())){
            requestInfo.put("content",getContent());
        }
        if(!TextUtils.isEmpty(getXn())){
            requestInfo.put("xn",getXn());
        }
        if(!TextUtils.isEmpty(getXq()+"")){
            requestInfo.put("xq",getXq());
        }
        LogUtil.i(TAG,"发布信息请求>>>>>>"+JSON.toJSONString(requestInfo));
        LogOperate.e("请求>>>>>>"+httpUrl);
        LibBaseHttp.sendJsonRequest(requestInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogOperate.e("请求结果"+JSON.toJSONString(result));
                DialogUtils.cencelLoadingDialog();
                if (!result.isFlag()) {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", result.getShortMessage());
                    return;
                }
                // A successful publish makes two listener calls, "suMessage" with the server text
                // and then "ok", in that order.
                onLoadListener.onComplete("suMessage", result.getShortMessage());
                onLoadListener.onComplete("ok", "1");
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("erro", "1");
                String msg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();
            }
        });
    }

    /**
     * 查询作业列表
     *
     */
    private void getWorkList(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context,"educational", "informationIssue/checkHomework?JGH="+getTeacherCode()+"&xn="+getTitle()+"&xq="+getXq()+"&zc="+getZc()+"&severalWeeks="+getJc()+"&type="+getType());
        GtReqInfo requestInfo = new GtReqInfo();
        LogOperate.e("请求>>>>>>"+httpUrl);
        LibBaseHttp.sendJsonRequest(requestInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "作业列表请求结果>>>>>>" + JSON.toJSONString(result));
                // On success, datas is written back to JSON text and parsed into
                // InformationReleaseBean rows. Those rows replace sList before "ok" is sent with
                // the full message.
                if (result.isFlag()) {
                    String reStr = JSONArray.toJSONString(result.getDatas());
                    sList = JSONArray.parseArray(reStr).toJavaList(InformationReleaseBean.class);
                    onLoadListener.onComplete("ok", result.getMessage());
                } else {
                    //错误
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "意见箱请求:失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }

    /**
     * 查询草稿箱列表
     *
     */
    private void getCgList(final OnLoadListener onLoadListener) {
        if(GT_Config.sysTeacher==null){
            onLoadListener.onComplete("err", "教工数据异常,请返回重试!");
            Map<String,Object>map=new HashMap<>();
            map.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",map);
            return;
        }
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context,"educational", "informationIssue/list");
        GtReqInfo requestInfo = new GtReqInfo();
        // Removes any default conditions, then adds three EQ filters: the teacher's person name as
        // createUser, the faculty number as teacherCode, and formal "0".
        requestInfo.getCondition().clear();
        requestInfo.getCondition().add(new Condition("createUser",  "EQ",GT_Config.sysTeacher.getPersonName()));
        requestInfo.getCondition().add(new Condition("teacherCode",  "EQ", GT_Config.sysTeacher.getFacultyNo()));
        requestInfo.getCondition().add(new Condition("formal",  "EQ", "0"));
        // Asks for page pageNum with 10 rows per page.
        requestInfo.setPage(new Page(pageNum, 10));
        LogOperate.e("请求>>>>>>"+httpUrl+JSON.toJSONString(requestInfo));
        LibBaseHttp.sendJsonRequest(requestInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "作业列表请求结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    String reStr = JSONArray.toJSONString(result.getDatas());
                    sList = JSONArray.parseArray(reStr).toJavaList(InformationReleaseBean.class);
                    // "okcg" lets the listener tell draft rows apart from the work list, since
                    // both land in sList.
                    onLoadListener.onComplete("okcg", result.getMessage());
                } else {
                    //错误
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "意见箱请求:失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }
    /**
     * 查询作业完成情况
     *
     */
    private void getsWorkMessageList(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context,"educational", "informationIssue/checkHomeworkDetail?issueCode="+getTitle()+"&type="+getType());
        GtReqInfo requestInfo = new GtReqInfo();
        LogOperate.e("请求>>>>>>"+httpUrl);
        LibBaseHttp.sendJsonRequest(requestInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "请求结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    String reStr = JSONArray.toJSONString(result.getDatas());
                    onLoadListener.onComplete("ok", result.getMessage());
                } else {
                    //错误
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "意见箱请求:失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }
    /**
     * Uses the same URL as getsWorkMessageList, but stores the returned rows as StudentSignMessage
     * entries in smList before reporting "ok".
     */
    private void getsWorkDetailsList(final OnLoadListener onLoadListener) {
        String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context,"educational", "informationIssue/checkHomeworkDetail?issueCode="+getTitle()+"&type="+getType());
        GtReqInfo requestInfo = new GtReqInfo();
        LogOperate.e("请求>>>>>>"+httpUrl);
        LibBaseHttp.sendJsonRequest(requestInfo, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList result) {
                LogUtil.i(TAG, "请求结果>>>>>>" + JSON.toJSONString(result));
                if (result.isFlag()) {
                    String reStr = JSONArray.toJSONString(result.getDatas());
                    smList = JSONArray.parseArray(reStr).toJavaList(StudentSignMessage.class);
                    onLoadListener.onComplete("ok", result.getMessage());
                } else {
                    //错误
                    onLoadListener.onComplete("err", result.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "意见箱请求:失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }
        });
    }


    /**
     * 上传文件
     */
    int upIndex=0;
    /**
     * Keyed by file url. A url already present here makes upFile skip that entry without uploading
     * it.
     */
    public Map<String,String>map=new HashMap<>();
    /**
     * Maps absolute path to returned id, in insertion order, so the joined string keeps upload
     * order. Two entries with the same path keep one position, and the later id replaces the
     * earlier one.
     */
    Map<String,String> upMap=new LinkedHashMap<>();
    /**
     * Uploads imgList one entry per call and chains to the next entry from the success callback,
     * so uploads run one after another, never in parallel. imgList must not be empty, because
     * get(upIndex) runs before any size check. upIndex goes back to 0 when a run ends, and upMap
     * is cleared when a run starts there.
     */
    public void upFile(final OnLoadListener onLoadListener){
        // Clearing only at index 0 keeps the ids collected earlier in the same run.
        if(upIndex==0) upMap.clear();
        final SysFile file=this.imgList.get(upIndex);
        // The File is built even for entries that end up skipped, and its absolute path becomes
        // the upMap key.
        final File f = new File(file.getFileurl());
        if(!"0".equals(file.getFileurl())&&map.get(file.getFileurl())==null) {
            String httpUrl = GtHttpUrlUtils.getHttpReqUrl(context,"file_ser", "upload");
            Map<String, Object> upMap_X = new HashMap<>();
            upMap_X.put("file", f);
            // Each upload sends a single file under the field name "file".
            LibBaseHttp.uploadFile((HashMap) upMap_X, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList result) {
                    // Results whose type is "loading" are ignored. Only other results can advance
                    // the chain or end the run.
                    if(!"loading".equals(result.getType())) {
                        if (result.isFlag()) {
                            // The id is read from the "id" field of the JSON in the result data.
                            JSONObject json = JSONObject.parseObject(result.getData());
                            upMap.put(f.getAbsolutePath(),json.get("id").toString());
                            if(upIndex==(InformationRelaeaseImpl.this.imgList.size()-1)){
                                String sta="";
                                // The joined order follows the upload order.
                                // For example, ids a and b build "a,b," and the trailing comma is
                                // then cut to give "a,b".
                                for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                    sta=sta+entry.getValue()+",";
                                }
                                if(!Tools.isEmpty(sta)&&sta.length()>0){
                                    sta=sta.substring(0,sta.length()-1);
                                }
                                LogUtil.i(TAG, "上传图片id>>" + sta);
                                // Writing accessory on this model lets a later publish or
                                // draft-save put the ids in its body.
                                sugginfo.setAccessory(sta);
                                InformationRelaeaseImpl.this.setAccessory(sta);
                                // The index is reset before "upOk" is sent, so the listener can
                                // start a new run at once.
                                upIndex=0;
                                onLoadListener.onComplete("upOk", sta);
                            }else{
                                upIndex++;
                                // The next upload starts from this success callback, so each file
                                // starts only after the previous one has finished.
                                upFile(onLoadListener);
                            }

                        } else {
                            //错误
                            upIndex=0;
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    String msg = new ExceptionHandler().handlerByException(e);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                    // A failed transfer also ends the run, reporting "upErr" with the handled
                    // message.
                    upIndex=0;
                    onLoadListener.onComplete("upErr", msg);
                }
            });
        }else{
            // When the last entry was skipped, the ids uploaded before it are joined and set as
            // accessory the same way, and "upOk" carries them.
            if(upIndex==(InformationRelaeaseImpl.this.imgList.size()-1)){
                // If every entry was skipped, upMap is empty and the join gives "". accessory then
                // becomes "", and publish leaves it out.
                String sta=TextUtils.join(",", upMap.values());
                sugginfo.setAccessory(sta);
                setAccessory(sta);
                upIndex=0;
                onLoadListener.onComplete("upOk", sta);
            }else{
                upIndex++;
                // A skipped entry moves on by calling upFile again straight away, in the same call
                // stack, without waiting for any callback.
                upFile(onLoadListener);
            }
        }
    }

    public String getAtaccessory() {
        return ataccessory;
    }

    public void setAtaccessory(String ataccessory) {
        this.ataccessory = ataccessory;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTeacherCode() {
        return teacherCode;
    }

    public void setTeacherCode(String teacherCode) {
        this.teacherCode = teacherCode;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public int getZc() {
        return zc;
    }

    public void setZc(int zc) {
        this.zc = zc;
    }

    public String getJc() {
        return jc;
    }

    public void setJc(String jc) {
        this.jc = jc;
    }

    public String getWhatDay() {
        return whatDay;
    }

    public void setWhatDay(String whatDay) {
        this.whatDay = whatDay;
    }

    public String getCourseCode() {
        return courseCode;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public String getReceiveObject() {
        return receiveObject;
    }

    public void setReceiveObject(String receiveObject) {
        this.receiveObject = receiveObject;
    }

    public int getSendType() {
        return sendType;
    }

    public void setSendType(int sendType) {
        this.sendType = sendType;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public int getHomework() {
        return homework;
    }

    public void setHomework(int homework) {
        this.homework = homework;
    }

    /**
     * Comma-joined file ids. The caller can set them directly, or upFile writes them at the end of
     * a run.
     */
    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getSendState() {
        return sendState;
    }

    public void setSendState(int sendState) {
        this.sendState = sendState;
    }

    /**
     * Sent as "className" by publish and draft-save when it is not empty.
     */
    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getXn() {
        return xn;
    }

    public void setXn(String xn) {
        this.xn = xn;
    }

    public int getXq() {
        return xq;
    }

    public void setXq(int xq) {
        this.xq = xq;
    }

    private String className;
    public List<InformationReleaseBean> getsList() {
        return sList;
    }

    public void setsList(List<InformationReleaseBean> sList) {
        this.sList = sList;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Chooses which request the next loadData call runs.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public InformationReleaseBean getSugginfo() {
        return sugginfo;
    }

    public void setSugginfo(InformationReleaseBean sugginfo) {
        this.sugginfo = sugginfo;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    /**
     * Replacing the list during an upload run shifts what upIndex points to, because each step
     * reads an entry and the size again.
     */
    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    /**
     * Takes effect on the next draft-list request, which sends it as the page number.
     */
    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public List<StudentSignMessage> getSmList() {
        return smList;
    }

    public void setSmList(List<StudentSignMessage> smList) {
        this.smList = smList;
    }
}
