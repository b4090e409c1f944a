/*
 * Supports a teacher confirming one welcome step for a student in three stages: load the student,
 * load that student's step list, then record the chosen step as handled. loadData chooses the
 * stage by flg (1 student, 2 steps, 3 record), and any other value does nothing. The stages share
 * state: flg 2 reads stu.getId(), so stu has to be filled by flg 1 or setStu, and flg 3 reads
 * stepInfo, which the caller sets. Lookups go through a ServiceUtils callback, and results reach
 * the listener tagged stu, step, save or err.
 */
package com.velnovan.smart.teacher.activity.model.welcome;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.DateTimeUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.entrty.welcome.StepInfo;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * 功能描述：待办办理人信息
 */

public class QrcodeShowStuInfoImpl implements ILibModel {
    private String TAG = "QrcodeShowStuInfoImpl";
    Context context ;
    /**
     * Step list from the most recent successful flg 2 load; it starts as an empty list, not null.
     */
    List<StepInfo> sList = new ArrayList<>();
    private String stuId = "";
    /**
     * Starts as a blank SysStudent, so reads made before flg 1 succeeds find an empty object
     * rather than null.
     */
    SysStudent stu = new SysStudent();
    /**
     * Step to record; it must be set before flg 3 because saveStepRecord reads its reporting step
     * name.
     */
    StepInfo stepInfo;
    int flg =0;
    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if(this.flg==1){
            getStudentInf(onLoadListener);
        }else if(this.flg==2){
            getStepList(onLoadListener);
        }else if(this.flg==3){
            getBaodaoYear(onLoadListener);
        }

    }

    /**
     * Gets the report year first and saves the step record only after that, so a failed or empty
     * year lookup stops the save.
     */
    private void getBaodaoYear(OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getIsApplyGreenAndChargeYear(context);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object msg) {
                // On a non-ok status msg holds an error string, hence the String cast; on ok it
                // holds a JSONObject.
                if("ok".equals(status)){
                    JSONObject jo = (JSONObject) msg;
                    // An empty or missing schoolYear ends in an err instead of posting a record
                    // without a year.
                    if(!TextUtils.isEmpty(jo.getString("schoolYear"))){
                        saveStepRecord(jo.getString("schoolYear"),onLoadListener);
                    }else{
                        onLoadListener.onComplete("err","未获取到报到年份!");
                    }
                }else{
                    onLoadListener.onComplete("err",(String) msg);
                }
            }
        });
    }

    /**
     * Builds the step record from stu, stepInfo and the signed-in user and posts it to the oa
     * service.
     */
    private void saveStepRecord(String year,OnLoadListener onLoadListener) {
        // With no signed-in user, the listener gets an err and an init_stu broadcast goes out;
        // nothing is posted.
        if(GT_Config.sysUser ==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String, Object> postMap2 = new HashMap();
            postMap2.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", postMap2);
            return;
        }
        final String httpReqUrl ;
        httpReqUrl= GtHttpUrlUtils.getHttpReqUrl(context, "oa","transactStepRecord/save");
        JSONObject jo = new JSONObject();
        jo.put("reportYear",year);
        // Student fields are copied from stu as it stands when the save runs.
        jo.put("studentName",stu.getStudentName());
        jo.put("sno",stu.getStudentNo());
        jo.put("identityNo",stu.getIdentityNo());
        jo.put("enrolYear",stu.getEnrollmentYear());
        jo.put("disciplineName",stu.getMajorName());
        jo.put("className",stu.getClassName());
        jo.put("stepName",stepInfo.getReportingSteps());
        // The signed-in user is recorded as the confirming teacher, and the confirm time is taken
        // while the request is being built.
        jo.put("confirmTeacherId", GT_Config.sysUser.getId());
        jo.put("confirmTeacher", GT_Config.sysUser.getRealName());
        jo.put("confirmTime", DateTimeUtils.getStringDate());
        LogUtil.i(TAG, "步骤办理请求>>>>>>" + JSON.toJSONString(jo));
        LibBaseHttp.sendJsonRequest(jo, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList response) {
                LogUtil.i(TAG, "步骤办理请求结果>>>>>>" + JSON.toJSONString(response));
                if(response.isFlag()){
                    onLoadListener.onComplete("save","个人信息保存成功!");
                }else{
                    onLoadListener.onComplete("err",response.getShortMessage());
                }
            }
            @Override
            public void onFailure(Exception e) {
                ExceptionHandler handler=new ExceptionHandler();
                String errMsg=handler.handlerByException(e);
                LogUtil.i(TAG, "用户个人信息更新：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err",errMsg);
            }
        });

    }

    /**
     * Looks up the student by stuId and stores it in stu, which the later stages read.
     */
    private void getStudentInf(OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getStudentInfo(context,stuId);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object msg) {
                if("ok".equals(status)){
                    // stu is replaced only on ok; on an error the earlier object stays.
                    stu = (SysStudent) msg;
                    onLoadListener.onComplete("stu","");
                }else{
                    onLoadListener.onComplete("err",(String) msg);
                }
            }
        });
    }
    private void getStepList(OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        // Uses the id of the loaded student rather than stuId, so stu has to be filled first.
        serviceUtils.getWelStepList(context,stu.getId());
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object msg) {
                if("ok".equals(status)){
                    // The ok payload is cast to a StepInfo list without a check; the step tag
                    // tells the caller the list is ready.
                    sList = (List<StepInfo>) msg;
                    onLoadListener.onComplete("step","");
                }else{
                    onLoadListener.onComplete("err",(String) msg);
                }
            }
        });

    }


    public List<StepInfo> getsList() {
        return sList;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public SysStudent getStu() {
        return stu;
    }

    public void setStu(SysStudent stu) {
        this.stu = stu;
    }

    public StepInfo getStepInfo() {
        return stepInfo;
    }

    public void setStepInfo(StepInfo stepInfo) {
        this.stepInfo = stepInfo;
    }
}
