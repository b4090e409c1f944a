/*
 * Shows an activity application form made of labelled text fields, three wheel pickers and an
 * image grid, and sends it through the ZheXueSheKeImpl model behind the presenter. Tapping submit
 * checks the required fields in screen order. buildQuery then copies the form into a JSON object
 * and stores it on the model. Next it fetches either an upload (flag 4) or a submit (flag 3). The
 * model's flag is shared state: showLoading reads it to pick a message, and hideLoading turns an
 * "upOk" result into the submit step, so attachments go up before the form. A successful submit
 * sets GT_Config.IS_REFSH and closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.real.ZheXueSheKeImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;

/**
 * Acts as its own ILibView, so the presenter built in createPresenter reports loading and results
 * back through showLoading and hideLoading.
 */
public class ZhexueshekeAddActivity extends GTBaseActivity implements ILibView {
    private String TAG = "ZhexueshekeAddActivity";
    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_start)
    LableDatePicker s_start;
    @BindView(R.id.s_local)
    LableEditText s_local;
    @BindView(R.id.s_leibie)
    LableWheelPicker s_leibie;
    @BindView(R.id.s_duixiang)
    LableEditText s_duixiang;
    @BindView(R.id.s_num)
    LableEditText s_num;
    @BindView(R.id.s_zhubandanwei)
    LableEditText s_zhubandanwei;
    @BindView(R.id.s_zhubanfuzeren)
    LableEditText s_zhubanfuzeren;
    @BindView(R.id.s_zhubanlink)
    LableEditText s_zhubanlink;
    @BindView(R.id.s_chengbandanwei)
    LableEditText s_chengbandanwei;
    @BindView(R.id.s_chegnbanfuzeren)
    LableEditText s_chegnbanfuzeren;
    @BindView(R.id.s_chegnbanlink)
    LableEditText s_chegnbanlink;
    @BindView(R.id.s_apply_user)
    LableEditText s_apply_user;
    @BindView(R.id.s_apply_dept)
    LableEditText s_apply_dept;
    @BindView(R.id.s_content)
    EditText s_content;
    @BindView(R.id.s_xingming)
    LableEditText s_xingming;
    @BindView(R.id.s_sex)
    LableWheelPicker s_sex;
    @BindView(R.id.s_mianmao)
    LableEditText s_mianmao;
    @BindView(R.id.s_zhicheng)
    LableEditText s_zhicheng;
    @BindView(R.id.s_zhiwu)
    LableEditText s_zhiwu;
    @BindView(R.id.s_lingyu)
    LableEditText s_lingyu;
    @BindView(R.id.s_danwei)
    LableEditText s_danwei;
    @BindView(R.id.s_shewai)
    LableWheelPicker s_shewai;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
    /**
     * Option lists for the type, gender and yes/no pickers; init fills them and initUsre hands
     * them to the picker dialogs.
     */
    private List<String> xingshiSel = new ArrayList<>();
    private List<String> sexSel = new ArrayList<>();
    private List<String> shewaiSel = new ArrayList<>();

    /**
     * Set only when GT_Config.sysUser is non-null; when it stays null, buildQuery leaves out all
     * applicant fields.
     */
    SysUser user;
    /**
     * Created in createPresenter, so it must exist before showLoading, btnSub or subApply touch
     * it.
     */
    ZheXueSheKeImpl zheXueSheKeImpl;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field so the activity sets flag, bean and images on the same instance the
        // presenter fetches with.
        zheXueSheKeImpl = new ZheXueSheKeImpl();
        return new ILibPresenter<>(zheXueSheKeImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.rear_zhexuesheke_add);
    }

    @Override
    protected void init() {
        // Binding has to come first because initUsre writes into the bound views.
        ButterKnife.bind(this);
        initHead("哲学社科活动",1,0);
        initUsre();
        xingshiSel.add("报告会");
        xingshiSel.add("研讨会");
        xingshiSel.add("论坛");
        xingshiSel.add("讲座");
        xingshiSel.add("其他");
        sexSel.add("男");
        sexSel.add("女");
        shewaiSel.add("是");
        shewaiSel.add("否");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        // Flag 3 means submit and 4 means upload; any other flag shows no dialog.
        if(zheXueSheKeImpl.getFlg()==3){
            DialogUtils.showLoadingDialog(this,"提交数据...");
        }
        if(zheXueSheKeImpl.getFlg()==4){
            DialogUtils.showLoadingDialog(this,"上传附件...");
        }
    }

    @Override
    public void hideLoading(String state, String s, List<?> list) {
        // Unknown states are ignored, and "err" and "upErr" are handled the same way: the dialog
        // closes and the message is shown.
        if("err".equals(state)){
            DialogUtils.cencelLoadingDialog();
            toast(s);
        }else if("upOk".equals(state)){
            // The upload dialog is left open here; subApply's fetch follows straight on, so the
            // spinner covers both steps.
            subApply();
        }else if("upErr".equals(state)){
            DialogUtils.cencelLoadingDialog();
            toast(s);
        }else if("subok".equals(state)){
            DialogUtils.cencelLoadingDialog();
            // Set before finish so the shared flag is already true when this screen closes.
            GT_Config.IS_REFSH=true;
            toast(s);
            finish();
        }
    }
    @OnClick({R.id.btn_sub})
    public void btnSub(){
        // Checks stop at the first empty field, so only one toast appears per tap. The
        // foreign-related picker and the attachments are not checked; initUsre preselects the
        // picker.
        if(TextUtils.isEmpty(s_name.getText())){
            toast("请输入活动主题");
            return;
        }
        if(TextUtils.isEmpty(s_start.getText())){
            toast("请选择活动时间");
            return;
        }
        if(TextUtils.isEmpty(s_local.getText())){
            toast("请输入活动地点");
            return;
        }
        if(TextUtils.isEmpty(s_leibie.getText())){
            toast("请选择活动类型");
            return;
        }
        if(TextUtils.isEmpty(s_duixiang.getText())){
            toast("请输入参加对象");
            return;
        }
        if(TextUtils.isEmpty(s_num.getText())){
            toast("请输入参加人数");
            return;
        }
        if(TextUtils.isEmpty(s_zhubandanwei.getText())){
            toast("请输入主办单位");
            return;
        }
        if(TextUtils.isEmpty(s_zhubanfuzeren.getText())){
            toast("请输入主办负责人");
            return;
        }
        if(TextUtils.isEmpty(s_zhubanlink.getText())){
            toast("请输入主办联系方式");
            return;
        }
        if(TextUtils.isEmpty(s_chengbandanwei.getText())){
            toast("请输入承办单位");
            return;
        }
        if(TextUtils.isEmpty(s_chegnbanfuzeren.getText())){
            toast("请输入承办负责人");
            return;
        }
        if(TextUtils.isEmpty(s_chegnbanlink.getText())){
            toast("请输入承办联系方式");
            return;
        }
        // s_content is a plain EditText, so its Editable is turned into a String before the test.
        if(TextUtils.isEmpty(s_content.getText().toString())){
            toast("请输入活动内容");
            return;
        }
        if(TextUtils.isEmpty(s_xingming.getText())){
            toast("请输入讲师姓名");
            return;
        }
        if(TextUtils.isEmpty(s_sex.getText())){
            toast("请选择讲师性别");
            return;
        }
        if(TextUtils.isEmpty(s_mianmao.getText())){
            toast("请输入政治面貌");
            return;
        }
        if(TextUtils.isEmpty(s_zhicheng.getText())){
            toast("请输入职称");
            return;
        }
        if(TextUtils.isEmpty(s_zhiwu.getText())){
            toast("请输入职务");
            return;
        }
        if(TextUtils.isEmpty(s_lingyu.getText())){
            toast("请输入研究领域");
            return;
        }
        if(TextUtils.isEmpty(s_danwei.getText())){
            toast("请输入所在单位");
            return;
        }
        // Runs before the branch so the bean is on the model whichever path follows.
        buildQuery();
        // upload the picked attachments first, then submit once the upload reports back
        if(fileList.getListdata()!=null  && fileList.getListdata().size()>1){
            zheXueSheKeImpl.setImgList(fileList.getListdata());
            zheXueSheKeImpl.setFlg(4);
            iLibPresenter.fetch();
        }else{
            subApply();
        }
    }
    /**
     * Picker and field values go in as their displayed text. deptName comes from the s_apply_dept
     * text that initUsre filled, and it is sent only when the user has a department.
     */
    private void buildQuery(){
        JSONObject json = new JSONObject();
        json.put("forumSubject",s_name.getText());
        json.put("holdTime",s_start.getText());
        json.put("holdPlace",s_local.getText());
        json.put("forumType",s_leibie.getText());
        json.put("content",s_content.getText().toString());
        json.put("joinObject",s_duixiang.getText());
        json.put("attendPerson",s_num.getText());
        json.put("sponsor",s_zhubandanwei.getText());
        json.put("sponsorPerson",s_zhubanfuzeren.getText());
        json.put("sponsorPhone",s_zhubanlink.getText());
        json.put("organizer",s_chengbandanwei.getText());
        json.put("organizerPerson",s_chegnbanfuzeren.getText());
        json.put("organizerPhone",s_chegnbanlink.getText());
        if(user!=null){
            json.put("applyUid",user.getId());
            json.put("realName",user.getRealName());
            json.put("userNumber",user.getUserNumber());
            if(user.getDept()!=null){
                json.put("deptName",s_apply_dept.getText());
                json.put("deptNumber",user.getDept().getDeptNumber());
            }
        }
        json.put("name",s_xingming.getText());
        json.put("gender",s_sex.getText());
        json.put("politicalStatus",s_mianmao.getText());
        json.put("jobTitle",s_zhicheng.getText());
        json.put("job",s_zhiwu.getText());
        json.put("researchField",s_lingyu.getText());
        json.put("placeUnit",s_danwei.getText());
        json.put("foreignRelated",s_shewai.getText());
        // Wraps the fields under "bean", giving e.g. {"bean":{"forumSubject":...,"holdTime":...}}.
        JSONObject jo = new JSONObject();
        jo.put("bean",json);
        zheXueSheKeImpl.setBean(jo);
    }
    /**
     * Called directly from btnSub or after an "upOk" result. It reloads the image list from the
     * grid and sets flag 3, so the next fetch is the submit.
     */
    public void subApply(){
        zheXueSheKeImpl.setImgList(fileList.getListdata());
        zheXueSheKeImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; any other result leaves the grid as it
        // was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> photoPaths = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < photoPaths.size(); i++) {
                sb.append(photoPaths.get(i) + "\n\n");
            }
            // Writes the picked paths to standard output before they replace the grid's data.
            System.out.println(sb.toString());
            fileList.setData(photoPaths);
            fileList.setDel(true);
        }
    }
    /**
     * Fills the read-only applicant name and department from the global user, then wires each
     * picker's dialog to its option list.
     */
    public void initUsre(){
        if  (GT_Config.sysUser != null) {
            user=GT_Config.sysUser;
            s_apply_user.setText(user.getRealName());
            if(user.getDept()!=null){
                s_apply_dept.setText(user.getDept().getDeptName());
            }

        }
        s_leibie.dialog.setData(xingshiSel,"");
        s_leibie.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                // Only callback code "1" writes the chosen value into the field; other codes leave
                // it unchanged.
                if("1".equals(s)){
                    s_leibie.setText((String) o);
                }
            }
        });
        s_sex.dialog.setData(sexSel,"");
        s_sex.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if("1".equals(s)){
                    s_sex.setText((String) o);
                }
            }
        });
        // Starts with the second option, so the form carries a value even if the picker is never
        // opened.
        s_shewai.setText("否");
        s_shewai.dialog.setData(shewaiSel,"");
        s_shewai.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                if("1".equals(s)){
                    s_shewai.setText((String) o);
                }
            }
        });
    }
}
