/*
 * Runs the form for releasing a work plan, or editing one the server echoes back, and submits it
 * in two steps. init fills in the logged-in teacher's details and the stored school year and
 * semester, and loads the pick lists. It then makes two presenter fetches, one with flag 5 and one
 * with flag 2. Replies come back through hideLoading as string tags that fill the form or the
 * business-type list. btnSub copies the form into the shared JSONObject bean and checks it. It
 * then uploads the picked images (flag 4, answered by "upOk") or goes straight to the file
 * picker's upload. Both paths end in subApply (flag 3, answered by "subok").
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BusinessTypeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkPlanBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.WorkPlanListlimp;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class WorkPlanReleaseActivity extends GTBaseActivity implements ILibView ,ResponseDataInterface{
    /**
     * Keeps the implementation in a field as well as handing it to the presenter, because the
     * activity sets its flag and lists directly before each fetch.
     */
    protected ILibPresenter<ILibView> createPresenter() {
        workPlanListlimp = new WorkPlanListlimp(this, this);
        return new ILibPresenter<>(workPlanListlimp);
    }
    WorkPlanListlimp workPlanListlimp;
    /**
     * Year values from the "chargeYear" dictionary; the list is filled when the dictionary
     * callback returns.
     */
    private List<String> smsSel =new ArrayList<>();
    private List<String> type =new ArrayList<>();
    private List<String> smsSelweek =new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * One request body shared by every submit, so keys put on an earlier press stay in it, such as
     * "id" and "accessory".
     */
    JSONObject bean=new JSONObject();
    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;//标题

    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;//申请人

    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;//申请部门

    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;//申请电话

    @BindView(R.id.ir_edit_sending_method)
    LableWheelPicker ir_edit_sending_method;//学年

    @BindView(R.id.ir_edit_sending_type)
    LableWheelPicker ir_edit_sending_type;//业务类型

    @BindView(R.id.ir_edit_sending_xq)
    LableWheelPicker ir_edit_sending_xq;//学期


    @BindView(R.id.ir_edit_send_stime)
    LableDatePicker ir_edit_send_stime;//开始时间

    @BindView(R.id.ir_edit_send_etime)
    LableDatePicker ir_edit_send_etime;//结束时间

    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;//内容

    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;//附件

    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;//上传附件

    private WorkPlanBean wb;
    @Override
    protected void setLayout() {
        setContentView(R.layout.work_plan_list_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("工作计划",1, 0);
        // Preselects the school year and semester saved in shared preferences; the user can still
        // change them through the wheel pickers.
        final String smsTime=SharePreferenceTools.getStringValue("SchYear", context);
        String smsTime1=SharePreferenceTools.getStringValue("SchSemester", context);
        ir_edit_sending_method.setText(smsTime);
        ir_edit_sending_xq.setText(smsTime1);
        ir_edit_send_stime.setCurrentEndTime();
        ServiceUtils mtils = new ServiceUtils();
        mtils.getDicTionList(context,"chargeYear");
        // The callback only fills the year picker on tag "ok"; on any other tag the picker keeps
        // no choices and shows just the stored year.
        mtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                LogUtil.i("Cordova.Plugin.Wechat","学年信息>>>"+JSONObject.toJSONString(obj));
                if ("ok".equals(tag)){
                    ledLocalList = (List<Dictionary>) obj;
                    for (int i=0;i<ledLocalList.size();i++){
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(ir_edit_sending_method,smsSel);
                }
            }
        });
        // The presenter decides what to load from the flag, so setFlg must come before each fetch.
        workPlanListlimp.setFlg(5);
        iLibPresenter.fetch();
        smsSelweek.add("第1学期");
        smsSelweek.add("第2学期");
        initSelectionCriteria(ir_edit_sending_xq,smsSelweek);
        // If no teacher is logged in, the applicant name, department and phone rows stay blank.
        if (GT_Config.sysTeacher!=null){
            ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName());
            ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());
            ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone());
        }
        workPlanListlimp.setImgList(img_pick.getListdata());
        workPlanListlimp.setFlg(2);
        iLibPresenter.fetch();
    }
    /**
     * Gives the picker its choices and routes the chosen string back by view id. A picker whose id
     * is not one of the three cases updates nothing.
     */
    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> smsSel){
        lableWheelPicker.dialog.setData(smsSel,"");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object obj) {
                switch (lableWheelPicker.getId()){
                    case R.id.ir_edit_sending_method:
                        ir_edit_sending_method.setText((String) obj);
                        break;
                    case R.id.ir_edit_sending_type:
                        ir_edit_sending_type.setText((String) obj);
                        break;
                    case R.id.ir_edit_sending_xq:
                        ir_edit_sending_xq.setText((String) obj);
                        break;
                    default:
                        break;
                }
            }
        });

    }
    @Override
    public void showLoading() {
        // A dialog opens only for flag 3 (submit) and flag 4 (image upload), so the startup
        // fetches with flags 5 and 2 show no dialog.
        if (workPlanListlimp.getFlg() == 3)
            DialogUtils.showLoadingDialog(this, "提交数据...");
        if (workPlanListlimp.getFlg() == 4)
            DialogUtils.showLoadingDialog(this, "上传附件...");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity respons, int i) {

    }

    private String pid;
    @Override
    public void hideLoading(String tag, String msg, List<?> list) {
        if ("err".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(tag)) {
            // After the images upload, files go up as well. The msg of the "upOk" reply comes
            // first in accessory. For example, msg "m", accessory "a,b" and pid "p" give
            // "m,a,b,p", and with an empty pid "m,a,b".
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String msg, String isClose) {
                    DialogUtils.cencelLoadingDialog();
                    toast(msg);
                }
                @Override
                public void onSuccess(Object respons, String desc) {
                    pid = (String) respons;
                    if (accessory!=null){
                        String ids="";
                        String[] ss=accessory.split(",");
                        for(int i=0;i<ss.length;i++){
                            ids+=ss[i]+",";
                        }
                        bean.put("accessory",android.text.TextUtils.isEmpty(pid)?msg+","+accessory:msg+","+ids+pid);
                    }else{
                        bean.put("accessory",android.text.TextUtils.isEmpty(pid)?msg:msg+","+pid);
                    }
                    subApply();
                }
            });
        }  else if ("upErr".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            // Sets the global refresh flag before closing, so another screen can see that a plan
            // was saved.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        }else if ("school".equals(tag)){//回显已有计划
            // Only the first plan in the returned list is echoed, and keeping it in wb turns later
            // submits into updates.
            if(workPlanListlimp.getTempList()!=null&&workPlanListlimp.getTempList().size()>0){
                wb=workPlanListlimp.getTempList().get(0);
                ir_edit_fb_title.setText(wb.getTitle());
                ir_edit_sending_type.setText(wb.getBusinessType());
                ir_edit_sending_method.setText(wb.getXn());
                ir_edit_send_stime.setText(wb.getTimeValue());
                ir_edit_send_etime.setText(wb.getEndValue());
                // The semester number is shown in the same wording the picker uses, e.g. 2 becomes
                // "第2学期", so buildQuery can map it back.
                ir_edit_sending_xq.setText("第"+wb.getXq()+"学期");
                ir_edit_if_content.setText(wb.getRemark());
                if(wb.getAccessory()!=null) {
                    // Existing attachment ids go to img_pick1 and are kept in the accessory
                    // string.
                    accessory=wb.getAccessory();
                    img_pick1.setIds(wb.getAccessory());
                    img_pick1.setAdd(true);
                }
            }
        } else if ("businessType".equals(tag)){//业务类型
            // Each business type's dataName is appended to type, and the list then becomes the
            // choices of the business-type picker.
            if(workPlanListlimp.getBusinessList()!=null&&workPlanListlimp.getBusinessList().size()>0){
                List<BusinessTypeBean> lists=workPlanListlimp.getBusinessList();
                if(lists.size()>0){
                    for(int i=0;i<lists.size();i++){
                        type.add(lists.get(i).getDataName());
                    }
                    initSelectionCriteria(ir_edit_sending_type,type);
                }
            }
        }
    }
    public void btnSub(View v) {
        // Draft sends submit 0, any other button sends 1. Both attach the echoed plan's id, so it
        // is updated, not saved again as a new plan.
        if (v.getId()==R.id.btn_save_draft) {
            buildQuery(0);
        }else {
            buildQuery(1);
        }
        if(wb!=null){
            bean.put("id",wb.getId());
        }
        // buildQuery has already run, so bean is filled even when a check fails. The first empty
        // field stops the submit with its own message.
        if (android.text.TextUtils.isEmpty(ir_edit_fb_title.getText())) {
            toast("请输入标题名称");
        } else if (android.text.TextUtils.isEmpty(ir_edit_sending_type.getText())) {
            toast("请选择业务类型");
        } else if (android.text.TextUtils.isEmpty(ir_edit_sending_method.getText())) {
            toast("请选择学年");
        } else if (android.text.TextUtils.isEmpty(ir_edit_sending_xq.getText())) {
            toast("请选择学期");
        } else if (android.text.TextUtils.isEmpty(ir_edit_send_stime.getText())) {
            toast("请选择开始时间");
        } else if (android.text.TextUtils.isEmpty(ir_edit_send_etime.getText())) {
            toast("请选择结束时间");
        } else if (android.text.TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入内容");
        }else{
            // With images picked, the upload runs first and hideLoading carries on at "upOk".
            // Without images, only the file picker uploads.
            if(img_pick.getListdata()!=null&&img_pick.getListdata().size()>0) {
                workPlanListlimp.setImgList(img_pick.getListdata());
                workPlanListlimp.setFlg(4);
                iLibPresenter.fetch();
            }else{
                fp_aet_add_file.upload(new OnSubscriber() {
                    @Override
                    public void onError(String msg, String isClose) {
                        toast(msg);
                    }
                    @Override
                    public void onSuccess(Object respons, String msg) {
                        // Keeps the echoed attachment ids and appends the new file id. With
                        // accessory "a,b" and pid "p", ids becomes "a,b," and the result is
                        // "a,b,p". With an empty pid the last comma is dropped, giving "a,b".
                        pid = (String) respons;
                        if (accessory!=null){
                            String ids="";
                            String[] ss=accessory.split(",");
                            for (int i=0;i<ss.length;i++){
                                if(android.text.TextUtils.isEmpty(pid)){
                                    if(i+1==ss.length){
                                        ids+=ss[i];
                                    }else{
                                        ids+=ss[i]+",";
                                    }
                                }else{
                                    ids+=ss[i]+",";
                                }
                            }
                            bean.put("accessory",ids+pid);
                        }else{
                            // For a new plan, accessory holds only the uploaded file id.
                            bean.put("accessory",pid);
                        }
                        subApply();
                    }
                });
            }
        }
    }
    
    private String buildName = "", dormName = "";
    /**
     * Comma-separated attachment ids of the echoed plan; it stays null when no plan was echoed or
     * the plan had none.
     */
    private String accessory;
    /**
     * Writes every form field into the shared bean and hands that bean to workPlanListlimp. type is
     * the submit value: 0 or 1.
     */
    private void buildQuery(int type) {
        bean.put("title",ir_edit_fb_title.getText());
        bean.put("xn",ir_edit_sending_method.getText());
        // Only the exact text "第1学期" maps to 1; any other text, even an empty one, is sent as 2.
        if(ir_edit_sending_xq.getText().equals("第1学期")){
            bean.put("xq",1);
        }else{
            bean.put("xq",2);
        }
        bean.put("timeValue",ir_edit_send_stime.getText());
        bean.put("endValue",ir_edit_send_etime.getText());
        bean.put("remark",ir_edit_if_content.getText());
        bean.put("businessType",ir_edit_sending_type.getText());
        if (GT_Config.sysTeacher!=null){
            bean.put("applyUser",GT_Config.sysTeacher.getPersonName());
        }
        // sysUser is read without the null check used for sysTeacher.
        bean.put("applyUserId", GT_Config.sysUser.getId());
        if (GT_Config.sysTeacher!=null){
            bean.put("applyUserDept",GT_Config.sysTeacher.getDeptName());
            bean.put("applyPhone",GT_Config.sysTeacher.getMobilePhone());
        }
        bean.put("submit",type); //0草稿  1提交
        workPlanListlimp.setObject(bean);
    }

    /**
     * Passes the current image list again and sends the bean with flag 3; the reply is "subok" or
     * "err".
     */
    public void subApply() {
        workPlanListlimp.setImgList(img_pick.getListdata());
        workPlanListlimp.setFlg(3);
        iLibPresenter.fetch();
    }


    /**
     * Intent extra key under which the file chooser returns its selected files.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 选择文件或图片回调
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> picPathList = data.getStringArrayListExtra("selectItems");
            img_pick.setData(picPathList);
            // Marks the image grid as deletable once it holds picked images.
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList picPathList = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (picPathList != null) {
                fp_aet_add_file.setData(picPathList);
            }
        }
    }
}
