/*
 * Lets a user fill in a seal-use application, attach images and a file, and submit it through
 * InChapterSendImpl. The presenter's fetch runs whatever step the flag on InChapterSendImpl
 * selects, and results come back to hideLoading as a business code. After init, each lookup result
 * sets the next flag and fetches again, so the pickers are filled one after another. On submit,
 * btnSub validates the form and buildQuery stores the request JSON. Images, if any, go through the
 * flag 4 step, then the picked file is uploaded, and subApply sends the request with flag 3.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.InchapterName;
import com.velnovan.smart.teacher.activity.model.oa.InChapterSendImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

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
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class InChapterAddActivity extends GTBaseActivity implements ILibView {
    private String TAG = "CostApplyAddActivity";
    @BindView(R.id.pick_file)
    FilePicker pickFile;

    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_chapter)
    LableWheelPicker sChapter;
    @BindView(R.id.s_type)
    LableWheelPicker sType;
    @BindView(R.id.s_num)
    LableEditText sNum;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_dept_type)
    LableEditText sDeptType;
    @BindView(R.id.s_user)
    LableWheelPicker s_user;
    @BindView(R.id.s_start)
    LableDatePicker sStart;

    @BindView(R.id.s_content)
    EditText sContent;

    /**
     * Seal entry chosen in the seal picker; while it is null, buildQuery leaves out both the seal
     * name and its id.
     */
    InchapterName selChapterName;

    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
    /**
     * Row chosen in the signer picker. It starts as an empty object, so buildQuery's uids gets no
     * user id unless the picker was used.
     */
    JSONObject userObj = new JSONObject();


    /**
     * Signed-in user copied by initUsre; when it is null, the applicant number, name and
     * department fields are left out of the request.
     */
    SysUser user;

    /**
     * Model shared with the presenter. Its flag chooses what the next fetch does, and it holds the
     * request bean, the image list and the lookup lists.
     */
    InChapterSendImpl inChapterSendImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field as well as handed to the presenter, so the activity can set flags and
        // read results directly.
        inChapterSendImpl = new InChapterSendImpl();
        return new ILibPresenter<>(inChapterSendImpl);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.oa_inchapter_add);

    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("新增用章", 1, 0);
        // Fills the applicant fields before any request is built.
        initUsre();
        // Flag 5 starts the lookup chain that hideLoading continues with 6, 7 and, when allowed,
        // 8.
        inChapterSendImpl.setFlg(5);
        iLibPresenter.fetch();


    }


    /**
     * Only flags 3 (submit) and 4 (image upload) show a dialog; the lookup flags 5 to 8 load
     * silently.
     */
    @Override
    public void showLoading() {
        if(inChapterSendImpl.getFlg()==3){
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if(inChapterSendImpl.getFlg()==4){
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String bussCode, String bussMsg, List<?> dataList) {
        if("err".equals(bussCode)){
            DialogUtils.cencelLoadingDialog();
            toast(bussMsg);
        }else if("upOk".equals(bussCode)){
            // Image upload succeeded, so the picked file is uploaded next. The dialog stays up
            // until the error toast or the final submit result.
            pickFile.upload(new OnSubscriber() {
                @Override
                public void onError(String code, String e) {
                    DialogUtils.cencelLoadingDialog();
                    toast(code);
                }

                @Override
                public void onSuccess(Object data, String msg) {
                    // Appends the returned path to the comma-separated useFile list in the bean
                    // from buildQuery: "a," becomes "a,p", "a" becomes "a,p", and empty becomes
                    // "p".
                    String path1 =(String) data;
                    if(inChapterSendImpl.getBean()!=null){
                        JSONObject mainJson = inChapterSendImpl.getBean().getJSONObject("bean");
                        if(mainJson!=null){
                            String oldPathStr =  mainJson.getString("useFile");
                            if(!TextUtils.isEmpty(oldPathStr)&&oldPathStr.length()>0){
                                if(oldPathStr.endsWith(",")){
                                    oldPathStr = oldPathStr+path1;
                                }else{
                                    oldPathStr = oldPathStr+","+path1;
                                }
                            }else{
                                oldPathStr = path1;
                            }
                            mainJson.put("useFile",oldPathStr);
                        }
                    }
                    // Runs whether or not a bean was found to extend.
                    subApply();
                }
            });
        }
        else if("upErr".equals(bussCode)){
            DialogUtils.cencelLoadingDialog();
            toast(bussMsg);
        }else if("subok".equals(bussCode)){
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast(bussMsg);
            finish();
        }else if("dic_name".equals(bussCode)){
            // Seal names load first. The picker shows officialSealName, and on result "1" the
            // chosen entry is kept so its id can be sent.
            sChapter.dialog.setData(inChapterSendImpl.getChapterNameList(),"officialSealName");
            sChapter.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String str, Object object) {
                    if ("1".equals(str)) {
                        selChapterName = (InchapterName) object;
                        sChapter.setText(selChapterName.getOfficialSealName());
                    }
                }
            });
            // The lookup chain continues with the seal types.
            inChapterSendImpl.setFlg(6);
            iLibPresenter.fetch();
        }else if("dic_type".equals(bussCode)){
            sType.dialog.setData(inChapterSendImpl.getChapterTypeList(),"dataValue");
            sType.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String str, Object object) {
                    if ("1".equals(str)) {
                        Dictionary dic  = (Dictionary) object;
                        sType.setText(dic.getDataValue());


                    }
                }
            });
            // Next, the model is asked whether the signer can be chosen.
            inChapterSendImpl.setFlg(7);
            iLibPresenter.fetch();
        }else if("is_sel".equals(bussCode)){
            //是否可选用印人
            if(inChapterSendImpl.getIsSel()!=null&&inChapterSendImpl.getIsSel().getStatus()==1){
                // Reached only when status is exactly 1; otherwise the visibility is not changed
                // and no user list is fetched.
                s_user.setVisibility(View.VISIBLE);
                inChapterSendImpl.setFlg(8);
                iLibPresenter.fetch();
            }

        }else if("user".equals(bussCode)){
            //用印人
            s_user.dialog.setData(inChapterSendImpl.getUsreList(),"userName");
            s_user.setShowLine(false);
            // Choosing a row replaces userObj, whose userId becomes uids in buildQuery.
            s_user.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String str, Object object) {
                    if ("1".equals(str)) {
                        JSONObject bean = (JSONObject)object;
                        userObj = bean;
                        s_user.setText(userObj.getString("userName"));
                    }
                }
            });
        }
    }

    /**
     * Checks required fields in screen order and stops at the first empty one with a toast; the
     * signer and attachments are optional. buildQuery must run before any upload, because the
     * upload callbacks extend the bean it stores.
     */
    @OnClick(R.id.btn_sub)
    public void btnSub(){
        if(TextUtils.isEmpty(sName.getText())){
            toast("请输入用章资料名称");
            return;
        }
        if(TextUtils.isEmpty(sChapter.getText())){
            toast("请选择公章");
            return;
        }
        if(TextUtils.isEmpty(sType.getText())){
            toast("请选择公章类型");
            return;
        }
        if(TextUtils.isEmpty(sNum.getText())){
            toast("请输入用章份数");
            return;
        }
        if(TextUtils.isEmpty(sStart.getText())){
            toast("请选择使用时间");
            return;
        }
        if(TextUtils.isEmpty(sContent.getText().toString())){
            toast("请输入申请说明");
            return;
        }

        buildQuery();

        // With images, flag 4 uploads them and the "upOk" result chains the file upload; without
        // images, the file upload starts directly.
        if(fileList.getListdata()!=null&&fileList.getListdata().size()>0){

            inChapterSendImpl.setImgList(fileList.getListdata());
            inChapterSendImpl.setFlg(4);
            iLibPresenter.fetch();


        }else{
            // Same path merging and submit as the "upOk" branch.
            pickFile.upload(new OnSubscriber() {
                @Override
                public void onError(String code, String e) {
                    DialogUtils.cencelLoadingDialog();
                    toast(code);
                }

                @Override
                public void onSuccess(Object data, String msg) {
                    String path1 =(String) data;
                    if(inChapterSendImpl.getBean()!=null){
                        JSONObject mainJson = inChapterSendImpl.getBean().getJSONObject("bean");
                        if(mainJson!=null){
                            String oldPathStr =  mainJson.getString("useFile");
                            if(!TextUtils.isEmpty(oldPathStr)&&oldPathStr.length()>0){
                                if(oldPathStr.endsWith(",")){
                                    oldPathStr = oldPathStr+path1;
                                }else{
                                    oldPathStr = oldPathStr+","+path1;
                                }
                            }else{
                                oldPathStr = path1;
                            }
                            mainJson.put("useFile",oldPathStr);
                        }
                    }

                    subApply();
                }
            });
        }
    }

    /**
     * Snapshots the form into a JSON object wrapped under "bean" and stores it on the model. The
     * name field fills both fileName and bussTitle.
     */
    private void buildQuery() {
        JSONObject obj = new JSONObject();
        obj.put("fileName",sName.getText());
        obj.put("uids", userObj.getString("userId"));
        obj.put("bussTitle",sName.getText());
        if(user!=null){
            obj.put("userNumber",user.getUserNumber());
            obj.put("realName",sApplyUser.getText());
            obj.put("userDept",sApplyDept.getText());
            obj.put("deptNumber",user.getDeptNumber());
        }
        obj.put("userType",sDeptType.getText());
        if(selChapterName!=null){
            obj.put("officialSealName",sChapter.getText());
            obj.put("officialSealId",selChapterName.getId());
        }
        obj.put("typeOfUse",sType.getText());
        obj.put("useOfficialSealCopies",sNum.getText());
        // A fixed " 00:00:00" time part is appended to the picker text.
        obj.put("useTime",sStart.getText()+" 00:00:00");
        obj.put("applyForReason",sContent.getText().toString());


        JSONObject bean = new JSONObject();
        bean.put("bean", obj);
        inChapterSendImpl.setBean(bean);
    }

    /**
     * Sends the stored bean with flag 3. The image list is set again because this is also reached
     * without the flag 4 step. A "subok" result sets GT_Config.IS_REFSH and closes the screen.
     */
    public void subApply(){


        inChapterSendImpl.setImgList(fileList.getListdata());
        inChapterSendImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the image selection; its "selectItems" list replaces the grid contents
        // and deletion is enabled.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> list =  data.getStringArrayListExtra("selectItems");
            fileList.setData(list);
            fileList.setDel(true);

        }
    }

    /**
     * Copies the global signed-in user into the applicant fields. Department name and type are set
     * only if the user has a department.
     */
    public void initUsre(){
        if(GT_Config.sysUser!=null){
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if(user.getDept()!=null){
                sApplyDept.setText(user.getDept().getDeptName());
                sDeptType.setText(user.getDept().getDeptType());
            }
        }
    }
}
