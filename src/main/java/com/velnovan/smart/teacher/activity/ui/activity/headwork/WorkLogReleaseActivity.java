/*
 * Provides the form for adding or editing a work log entry of the category given by the signTag
 * extra, and sends it through a presenter around workRepairsImpl. init pre-fills the school year
 * and semester, fills the picker options and fetches with flag 6 to load any existing entry.
 * hideLoading shows that entry on the "school" status. btnSub fills the shared JSON bean, checks
 * the fields on submit, then uploads selected images with flag 4 or goes straight to the file
 * upload. Both paths write upload results into bean's accessory and call subApply, which fetches
 * with flag 3; status "subok" closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.WorkLogListBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.workRepairsImpl;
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
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * 新增/编辑日志
 */

public class WorkLogReleaseActivity extends GTBaseActivity implements ILibView {
    /**
     * Intent extra key under which onActivityResult reads the picked file list.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.ir_edit_fb_title) //日志标题
            LableEditText ir_edit_fb_title;
    @BindView(R.id.ir_edit_if_content) //请输入内容
            EditText ir_edit_if_content;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.ir_edit_send_time) //时间
            LableDatePicker ir_edit_send_time;
    @BindView(R.id.ir_edit_sending_method) //学年
            LableWheelPicker ir_edit_sending_method;
    @BindView(R.id.ir_edit_sending_xq) //学期
            LableWheelPicker ir_edit_sending_xq;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;
    @BindView(R.id.ir_edit_accepted_object) //发布人
    LabeTextView ir_edit_accepted_object;
    @BindView(R.id.ir_edit_accepted_branch) //系部
    LabeTextView ir_edit_accepted_branch;
    @BindView(R.id.ir_edit_accepted_contact_number) //联系电话
    LabeTextView ir_edit_accepted_contact_number;

    workRepairsImpl workRepairsImpl;
    private String signTag;
    /**
     * Year options filled by the chargeYear dictionary callback; smsSelweek holds the two fixed
     * semester labels.
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> smsSelweek = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * Upload id from the latest file upload.
     */
    private String pid;
    /**
     * Comma-separated attachment ids of the loaded entry; it stays null for a new entry or an
     * entry without attachments.
     */
    private String accessory;
    /**
     * Request body shared by btnSub, buildQuery and the upload callbacks; it is never cleared, so
     * keys from an earlier attempt stay for a retry.
     */
    JSONObject bean = new JSONObject();
    private String buildName = "";
    private String dormName = "";
    /**
     * Entry loaded on the "school" status; when set, btnSub puts its id into bean.
     */
    private WorkLogListBean wb;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        workRepairsImpl = new workRepairsImpl();
        return new ILibPresenter(workRepairsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.work_log_list_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        // Saved year and semester are shown first; a loaded entry later overwrites them in
        // hideLoading.
        String schYear = SharePreferenceTools.getStringValue("SchYear",this.context);
        String schSemester = SharePreferenceTools.getStringValue("SchSemester",this.context);
        ir_edit_sending_method.setText(schYear);
        ir_edit_sending_xq.setText(schSemester);

        signTag = getIntent().getStringExtra("signTag");
        workRepairsImpl.setSignTag(signTag);
        if(signTag.equals("monthSummary")){
            initHead("新增月度总结", 1, 0);
        }else{
            initHead("新增其他事项", 1, 0);
        }
        ir_edit_send_time.setCurrentEndTime();
        /*------获取系统配置中的学年学期----*/
        ServiceUtils sv = new ServiceUtils();
        sv.getDicTionList(context, "chargeYear");
        // The dictionary values become year options only when the flag is "ok"; each one is
        // appended to smsSel, and the year picker is then rebuilt from that list.
        sv.setI(new LibBaseCallback() {
            @Override
            public void callback(String flag, Object data) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(data));
                if ("ok".equals(flag)) {
                    ledLocalList = (List<Dictionary>) data;
                    for (int i = 0; i < ledLocalList.size(); i++) {
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(ir_edit_sending_method, smsSel);
                }
            }
        });
        /*------- 构建学期信息----*/
        smsSelweek.add("第1学期");
        smsSelweek.add("第2学期");
        // These labels match the "第1学期" check in buildQuery and the label that hideLoading builds
        // from xq.
        initSelectionCriteria(ir_edit_sending_xq, smsSelweek);
        /*------- 显示发布人信息----*/
        if (GT_Config.sysTeacher != null) {
            ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName());
            ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());
            ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone());
        }
        /*-----加载已有数据---*/
        workRepairsImpl.setImgList(img_pick.getListdata());
        // The flag 6 fetch loads existing data, which the "school" branch of hideLoading reads
        // from getTempList.
        workRepairsImpl.setFlg(6);
        iLibPresenter.fetch();
    }

    /*------构建学年/学期选择器-----*/
    private void initSelectionCriteria(final LableWheelPicker tv, final List<String> ss) {
        // One callback serves both pickers; the switch on the picker's id writes the chosen string
        // back to that picker.
        tv.dialog.setData(ss, "");
        tv.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String flag, Object data) {
                switch (tv.getId()) {
                    case R.id.ir_edit_sending_method:
                        ir_edit_sending_method.setText((String) data);
                        break;
                    case R.id.ir_edit_sending_xq:
                        ir_edit_sending_xq.setText((String) data);
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // The message follows the flag set before the fetch: 3 for submit, 4 for image upload;
        // other flags, such as 6, show no dialog here.
        if (workRepairsImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(WorkLogReleaseActivity.this, "提交数据...");
        }
        if (workRepairsImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(WorkLogReleaseActivity.this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String status, String msg, List<?> list) {
        if ("err".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(status)) {
            // The attached files are uploaded after the images. msg from the image step becomes
            // the first part of accessory, followed by the loaded ids and the new pid.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String result, String resultMsg) {
                    DialogUtils.cencelLoadingDialog();
                    toast(result);
                }

                @Override
                public void onSuccess(Object o, String msg1) {
                    pid = (String) o;
                    // For example, msg "a", accessory "b,c" and pid "p" give "a,b,c,p". With
                    // accessory null the result is "a,p". An empty pid adds no comma.
                    if(accessory != null){
                        String pics = "";
                        String[] split = accessory.split(",");
                        for(int i = 0;i<split.length;i++){
                            pics += split[i] + ",";
                        }
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg + "," + accessory : msg +"," + pics + pid);
                    }else{
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg : msg + "," + pid);
                    }
                    subApply();
                }
            });
        } else if ("upErr".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        } else if ("school".equals(status)) {
            // Only the first entry in the temp list is shown; an empty or null list leaves the
            // form as pre-filled.
            if (workRepairsImpl.getTempList() != null && workRepairsImpl.getTempList().size() > 0) {
                wb = workRepairsImpl.getTempList().get(0);
                //回显已有日志数据

                ir_edit_fb_title.setText(wb.getTitle());//标题
                ir_edit_sending_method.setText(wb.getXn());//学年
                // xq 1 or 2 becomes "第1学期" or "第2学期", which buildQuery maps back to the number.
                ir_edit_sending_xq.setText("第" + wb.getXq() + "学期");//学期
                // monthSummary entries keep their text in conclusionContent and others in remark;
                // buildQuery writes to the same key.
                if(signTag.equals("monthSummary")){
                    ir_edit_if_content.setText(wb.getConclusionContent());//内容
                }else{
                    ir_edit_if_content.setText(wb.getRemark());//内容
                }

                if(wb.getAccessory() != null){
                  // Existing attachment ids are shown in img_pick1 and kept in accessory.
                  accessory = wb.getAccessory();
                  img_pick1.setIds(wb.getAccessory());
                  img_pick1.setAdd(true);
                }
            }
        }
    }

    public void btnSub(View view) {

        // A draft skips every field check. A submit fills the bean before validating, so the bean
        // is populated even when a check fails.
        // The loaded entry's id is added on draft and submit alike.
        if (wb != null) {
            bean.put("id", wb.getId());
        }
        if (view.getId() == R.id.btn_save_draft) { // 保存草稿0  提交1
            buildQuery(0);
        } else {
            buildQuery(1);
            if (TextUtils.isEmpty(ir_edit_fb_title.getText())) {
                toast("请输入标题名称");
                return;
            } else if (TextUtils.isEmpty(ir_edit_sending_method.getText())) {
                toast("请选择学年");
                return;
            } else if (TextUtils.isEmpty(ir_edit_sending_xq.getText())) {
                toast("请选择学期");
                return;
            } else if (TextUtils.isEmpty(ir_edit_send_time.getText())) {
                toast("请选择时间");
                return;
            } else if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
                toast("请输入内容");
                return;
            }
        }
        // With images selected, flag 4 uploads them first and hideLoading goes on to the files on
        // "upOk". Without images the files are uploaded directly, so accessory holds only file
        // ids.
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            //执行图片上传
            workRepairsImpl.setImgList(img_pick.getListdata());
            workRepairsImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            //进行附件上传
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String result, String resultMsg) {
                    toast(result);
                }

                @Override
                public void onSuccess(Object o, String msg) {
                    pid = (String) o;
                    // For example, accessory "b,c" and pid "p" give "b,c,p"; with an empty pid the
                    // trailing comma is dropped, giving "b,c"; with no loaded accessory, pid is
                    // used alone.
                    if(accessory != null){
                        String pics = "";
                        String[] split = accessory.split(",");
                        for(int i = 0;i<split.length;i++){
                            if(TextUtils.isEmpty(pid)){
                                if(i+1==split.length){
                                    pics += split[i];
                                }else{
                                    pics += split[i] + ",";
                                }
                            }else{
                                pics += split[i] + ",";
                            }
                        }
                        bean.put("accessory", pics + pid);
                    }else{
                        bean.put("accessory", pid);
                    }
                    subApply();
                }
            });
        }
    }

    /**
     * Requires GT_Config.sysUser to be non-null. The teacher fields are left out when sysTeacher
     * is not loaded, as init also allows.
     */
    private void buildQuery(int submit) {
        bean.put("title", ir_edit_fb_title.getText());//标题
        bean.put("xn", ir_edit_sending_method.getText());//学年
        // Any label other than "第1学期", including an empty one from a draft, is sent as semester 2.
        if(ir_edit_sending_xq.getText().equals("第1学期")){
            bean.put("xq", 1);//学期
        }else{
            bean.put("xq", 2);//学期
        }
        if(signTag.equals("monthSummary")){
            bean.put("conclusionContent", ir_edit_if_content.getText());//内容
        }else{
            bean.put("remark", ir_edit_if_content.getText());//内容
        }
        bean.put("timeValue", ir_edit_send_time.getText());
        if (GT_Config.sysTeacher != null) {
            bean.put("applyUser", GT_Config.sysTeacher.getPersonName());
        }
        bean.put("applyUserId", GT_Config.sysUser.getId());
        if (GT_Config.sysTeacher != null) {
            bean.put("applyUserDept", GT_Config.sysTeacher.getDeptName());
            bean.put("phoneNum", GT_Config.sysTeacher.getMobilePhone());
        }
        // 0 for a draft and 1 for a submit, as passed by btnSub.
        bean.put("submit", submit);
        workRepairsImpl.setObject(bean);
    }

    public void subApply() {
        // The image list is set again so the flag 3 submit fetch gets the current selection.
        workRepairsImpl.setImgList(img_pick.getListdata());
        workRepairsImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 carries the selected image paths; any other successful result is read as
        // a picked file list under RESULT_PICK_FILE.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> selItems = data.getStringArrayListExtra("selectItems");//接收intent传递的值
            img_pick.setData(selItems);
            img_pick.setDel(true);//修改图片选择器的属性
        } else {
            if (resultCode == RESULT_OK) {
                ArrayList fls = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
                if (fls != null) {
                    fp_aet_add_file.setData(fls);
                }
            }
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
