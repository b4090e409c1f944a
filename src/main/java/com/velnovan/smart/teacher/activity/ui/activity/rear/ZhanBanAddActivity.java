/*
 * Collects and submits one ZhanBan application. init binds the views, prefills the applicant
 * fields from GT_Config.sysUser, issues a fetch with flg 5 and fills the pickers. btnSub checks
 * the fields in a fixed order and stores the JSON payload on the model with setBean. It then
 * either uploads attachments (flg 4) and submits after the upOk result, or submits directly (flg
 * 3). hideLoading drives that chain from the result codes; on subok it sets GT_Config.IS_REFSH and
 * finishes, so the list screen reloads.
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
import com.velnovan.smart.teacher.activity.model.real.ZhanBanImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;

public class ZhanBanAddActivity extends GTBaseActivity implements ILibView {

    private String TAG="ZhanBanAddActivity";

    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableEditText sApplyDept;
    @BindView(R.id.s_link)
    LableEditText sLink;
    @BindView(R.id.s_local)
    LableWheelPicker sLocal;
    @BindView(R.id.s_guige)
    LableWheelPicker sGuige;
    @BindView(R.id.s_start)
    LableDatePicker sStart;
    @BindView(R.id.s_end)
    LableDatePicker sEnd;
    @BindView(R.id.s_number)
    LableEditText sNum;
    @BindView(R.id.s_content)
    EditText sContent;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;


    /**
     * Kept so that showLoading and the submit steps set and read flg on the same model the
     * presenter was built with.
     */
    ZhanBanImpl zhanBanImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        zhanBanImpl=new ZhanBanImpl();
        return new ILibPresenter(zhanBanImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.rear_zhanban_add);
    }

    @Override
    protected void init() {
        // Views must be bound before initUsre and initData write to them.
        ButterKnife.bind(this);
        initHead("展板申请",1,0);

        initUsre();

        // The flg 5 fetch shows no dialog, because showLoading reacts only to flg 3 and 4.
        zhanBanImpl.setFlg(5);
        iLibPresenter.fetch();
        initData();

    }

    @Override
    public void showLoading() {
        if(zhanBanImpl.getFlg()==3){
            DialogUtils.showLoadingDialog(this,"提交数据...");
        }
        if(zhanBanImpl.getFlg()==4){
            DialogUtils.showLoadingDialog(this,"上传附件...");
        }
    }

    @Override
    public void hideLoading(String code, String msg, List<?> objs) {
        // upOk leaves the upload dialog open and goes straight on to submission. Only err, upErr
        // and subok close it.
        if("err".equals(code)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if("upOk".equals(code)){
            subApply();
        }else if("upErr".equals(code)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if("subok".equals(code)){
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH=true;
            toast(msg);
            finish();
        }
    }

    //提交
    @OnClick(R.id.btn_sub)
    public void btnSub(){
        if(TextUtils.isEmpty(sName.getText())){
            toast("请输入标题");
            return;
        }

        if(TextUtils.isEmpty(sStart.getText())){
            toast("请选择开始时间");
            return;
        }
        if(TextUtils.isEmpty(sEnd.getText())){
            toast("请选择结束时间");
            return;
        }
        // Identical start and end text is rejected here. The time comparison below would let a
        // one-day range through, since 00:00:00 comes before 23:59:59 on the same day.
        if(sStart.getText().equals(sEnd.getText().toLowerCase())){
            toast("结束时间必须大于开始时间");
            return;
        }
        // The start is taken at the first second of its day and the end at the last second of its
        // day. An end day earlier than the start day therefore fails, because its 23:59:59 still
        // precedes the start's 00:00:00.
        String sst = sStart.getText()+" 00:00:00";
        String set = sEnd.getText()+" 23:59:59";
        long startT = DateTimeUtils.converStringToLong(sst, DateTimeUtils.yyyyMMDDHHmmss);
        long endT = DateTimeUtils.converStringToLong(set, DateTimeUtils.yyyyMMDDHHmmss);
        if(startT>=endT){
            toast("结束时间必须大于开始时间");
            return;
        }

        if(TextUtils.isEmpty(sLocal.getText())){
            toast("请选择申请地点");
            return;
        }
        if(TextUtils.isEmpty(sGuige.getText())){
            toast("请选择展板规格");
            return;
        }
        if(TextUtils.isEmpty(sNum.getText())){
            toast("请输入数量");
            return;
        }

        if(TextUtils.isEmpty(sContent.getText().toString())){
            toast("请输入展板内容");
            return;
        }

        buildQuery();

        // Attachments are uploaded first (flg 4) only when the picker holds more than one entry,
        // and hideLoading then calls subApply on upOk. With one entry or none, submission starts
        // at once.
        if(fileList.getListdata()!=null&&fileList.getListdata().size()>1) {
            zhanBanImpl.setImgList(fileList.getListdata());
            zhanBanImpl.setFlg(4);
            iLibPresenter.fetch();
        }else{
            subApply();
        }
    }

    private void buildQuery(){
        // The payload has the shape {bean, sendPhone}. Applicant fields are added only when a user
        // was loaded. userNumber and deptNumber come from that user, while name, department name
        // and phone come from the editable fields, so any edits made there are sent.
        JSONObject bean=new JSONObject();
        bean.put("heading",sName.getText());
        if(user!=null){
            bean.put("userNumber",user.getUserNumber());
            bean.put("realName",sApplyUser.getText());
            bean.put("deptName",sApplyDept.getText());
            bean.put("deptNumber",user.getDeptNumber());

            bean.put("phone",sLink.getText());
        }
        bean.put("applyPlace",sLocal.getText());
        bean.put("panelStandard",sGuige.getText());
        bean.put("applyTimeStart",sStart.getText()+"");
        bean.put("applyTimeEnd",sEnd.getText()+"");
        bean.put("amount",sNum.getText());
        bean.put("panelContent",sContent.getText().toString());

        JSONObject q=new JSONObject();
        q.put("bean",bean);
        // sendPhone is the string true when the picker text ends with 是, the second of the two
        // options set in initData, and false otherwise.
        q.put("sendPhone",isSms.getText().endsWith("是")?"true":"false");//sms

        zhanBanImpl.setBean(q);
    }
    public void subApply(){
        // The image list is set again here because the direct path in btnSub skips the flg 4 step
        // that sets it.
        zhanBanImpl.setImgList(fileList.getListdata());
        zhanBanImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK delivers the picked image paths under selectItems. They
        // replace the grid's data and enable deletion, and are also printed to standard output.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            // 获取返回的图片列表
            List<String> paths = data.getStringArrayListExtra("selectItems");
            StringBuffer buffer = new StringBuffer();
            buffer.append("当前选中图片路径：\n\n");
            for (int i = 0; i < paths.size(); i++) {
                buffer.append(paths.get(i) + "\n" + "\n");
            }
            System.out.println(buffer.toString());
            fileList.setData(paths);
            fileList.setDel(true);
        }

    }

    SysUser user;
    public void initUsre(){

        // With no logged-in user nothing is prefilled and user stays null, so buildQuery leaves
        // out every applicant field. Department name and phone are filled only when the user has
        // them.
        if(GT_Config.sysUser!=null){
            user=GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
            if(user.getDept()!=null){
                sApplyDept.setText(user.getDept().getDeptName());
            }
            if(!TextUtils.isEmpty(user.getMobile())){
                sLink.setText(user.getMobile());
            }
        }

    }

    private List<String> smsSel=new ArrayList<>();
    private List<String> localSel=new ArrayList<>();
    private List<String> guigeSel = new ArrayList<>();
    private void initData(){
        // Option order matters: the SMS picker starts on the first option, and sendPhone depends
        // on the chosen text. Each picker callback updates its label only for code 1, whose obj is
        // the chosen string.
        smsSel.add("否");
        smsSel.add("是");
        isSms.setText("否");
        isSms.setShowLine(false);
        isSms.dialog.setData(smsSel,"");
        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                if("1".equals(code)){
                    isSms.setText((String) obj);
                }
            }
        });
    localSel.add("国旗杆下");
        localSel.add("教学楼钟楼LED屏下");
        localSel.add("龙园正门");
        localSel.add("凤园侧门");
        localSel.add("翰林园正门");
        localSel.add("新湖校区教学楼");
        localSel.add("新湖校区饭堂");

        // Location and size start blank, so btnSub blocks submission until both are picked.
        sLocal.setText("");
        sLocal.dialog.setData(localSel,"");
        sLocal.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                if("1".equals(code)){
                    sLocal.setText((String) obj);
                }
            }
        });
        guigeSel.add("门型架80*180cm");
        guigeSel.add("移动展板122*160cm");
        guigeSel.add("大型展板490*162cm");
        sGuige.setText("");
        sGuige.dialog.setData(guigeSel, "");
        sGuige.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                if("1".equals(code)){
                    sGuige.setText((String) obj);
                }
            }
        });
        // Runs on each end-date pick and only warns when the range is invalid. The picked value is
        // kept, and btnSub repeats the check before anything is sent.
        sEnd.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                String sst = sStart.getText()+" 00:00:00";
                String set = sEnd.getText()+" 23:59:59";
                long startT = DateTimeUtils.converStringToLong(sst, DateTimeUtils.yyyyMMDDHHmmss);
                long endT = DateTimeUtils.converStringToLong(set, DateTimeUtils.yyyyMMDDHHmmss);
                if(startT>=endT){
                    toast("结束时间必须大于开始时间");
                    return;
                }

            }
        });
    }

    @Override
    public Context getContext() {
        return ZhanBanAddActivity.this;
    }
}
