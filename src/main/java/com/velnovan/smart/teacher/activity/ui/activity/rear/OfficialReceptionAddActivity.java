/*
 * Collects an official reception application, checks its required fields, builds a JSON request
 * and hands it to OfficialReceptionImpl through the presenter. Control runs from btnSub through
 * buildQuery, then either uploads attachments first (flag 4) or submits at once (flag 3).
 * hideLoading receives each outcome and turns an upload success into subApply, so the bean set by
 * buildQuery must already exist before either fetch. Department picks come back through
 * onActivityResult, where deptIndex decides which department is filled. A new fee department
 * clears the chosen fund and asks the model again with flag 5, and hideLoading loads the fund
 * picker when a "finlist" reply arrives.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear;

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
import com.velnovan.smart.teacher.activity.db.bean.hr.ExectionFin;
import com.velnovan.smart.teacher.activity.model.real.OfficialReceptionImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableCheckBox;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.sys.SelectGroupDept;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dept;
import lib.goaltall.core.db.bean.SysUser;

/**
 * 功能描述: 公务接待 新增
 */
public class OfficialReceptionAddActivity extends GTBaseActivity implements ILibView {

    private String TAG = "OfficialReceptionAddActivity";


    @BindView(R.id.s_name)
    LableEditText sName;
    @BindView(R.id.s_leixing)
    LableWheelPicker s_leixing;
    @BindView(R.id.s_apply_user)
    LableEditText sApplyUser;
    @BindView(R.id.s_apply_dept)
    LableTextView sApplyDept;

    @BindView(R.id.s_renyuan)
    LableEditText s_renyuan;
    @BindView(R.id.s_danwei)
    LableEditText s_danwei;
    @BindView(R.id.s_num)
    LableEditText s_num;
    @BindView(R.id.s_start)
    LableDatePicker sStart;
    @BindView(R.id.s_lingdui)
    LableEditText s_lingdui;
    @BindView(R.id.s_zhiwu)
    LableEditText s_zhiwu;
    @BindView(R.id.s_content)
    EditText sContent;


    @BindView(R.id.s_jingfei)
    LableWheelPicker s_jingfei;
    @BindView(R.id.s_feiyong_dept)
    LableTextView s_feiyong_dept;
    @BindView(R.id.s_jingfei_name)
    LableWheelPicker s_jingfei_name;
    @BindView(R.id.s_jine)
    LableEditText s_jine;
    @BindView(R.id.s_huiyishi)
    LableCheckBox s_huiyishi;
    @BindView(R.id.s_jiudian)
    LableCheckBox s_jiudian;
    @BindView(R.id.s_yongcan)
    LableCheckBox s_yongcan;
    @BindView(R.id.s_jisuanji)
    LableCheckBox s_jisuanji;
    @BindView(R.id.s_touying)
    LableCheckBox s_touying;
    @BindView(R.id.s_camera)
    LableCheckBox s_camera;
    @BindView(R.id.s_ziliao)
    LableCheckBox s_ziliao;
    @BindView(R.id.s_lipin)
    LableCheckBox s_lipin;
    @BindView(R.id.s_chashui)
    LableCheckBox s_chashui;
    @BindView(R.id.s_shuiguo)
    LableCheckBox s_shuiguo;
    @BindView(R.id.s_remark)
    EditText s_remark;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;

    /**
     * Copied from GT_Config.sysUser in initUsre; if no user was set it stays null and buildQuery
     * leaves out userNumber and realName.
     */
    SysUser user;
    /**
     * Created in createPresenter and kept so the activity can set the flag, bean, image list and
     * department number that the next iLibPresenter.fetch works with.
     */
    OfficialReceptionImpl officialReceptionImpl ;

    /**
     * Reception department returned while deptIndex is 1; its number is sent only when it is not
     * null.
     */
    Dept currDept1;
    /**
     * Fee department returned while deptIndex is 2; it is used only when fee application is "是".
     */
    Dept currDept2;
    /**
     * Fund picked from the fund list; reset to null whenever the fee department changes, so a fund
     * from the earlier department is not sent.
     */
    ExectionFin currFin;

    /**
     * Both department rows open the selector with the same request code 10, so this records which
     * row opened it last: 1 is the reception department and 2 is the fee department. While it is
     * 0, returned departments are ignored.
     */
    int deptIndex =0;

    /**
     * Filled by initSelItem with "否" first. init calls initSelItem after initUsre has already
     * passed these lists to the picker dialogs.
     */
    private List<String> smsSel =new ArrayList();
    private List<String> leixingSel =new ArrayList();
    private List<String> isFeiyongSel =new ArrayList();


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The same instance is passed to the presenter, so flags set on this field change what
        // fetch does.
        officialReceptionImpl =new OfficialReceptionImpl();
        return new ILibPresenter(officialReceptionImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.rear_official_reception_add);
    }

    @Override
    protected void init() {
        // Views must be bound before initUsre and the hint calls below touch them.
        ButterKnife.bind(this);
        initHead("公务接待申请",1,0);
        initUsre();
        initSelItem();
        s_leixing.setHint_text("请选择接待类型");
        sApplyDept.setHint_text("请选择接待部门");
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Picks the dialog text from the model's current flag: 3 means submit and 4 means upload. Any
     * other flag, such as 5 for the fund list, shows no dialog.
     */
    @Override
    public void showLoading() {
        //提交表单
        if(officialReceptionImpl.getFlg()==3){
            DialogUtils.showLoadingDialog(OfficialReceptionAddActivity.this,"提交数据...");
        }
        //上传表单附件
        if(officialReceptionImpl.getFlg()==4){
            DialogUtils.showLoadingDialog(OfficialReceptionAddActivity.this,"上传附件...");
        }
    }

    @Override
    public void hideLoading(String type,String msg,List<?> list) {
        if ("err".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(type)) {
            subApply();
        }else if ("upErr".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if ("subok".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH =true;
            toast(msg);
            finish();
        }else if ("finlist".equals(type)) {
            s_jingfei_name.dialog.setData(officialReceptionImpl.getFinList(), "finName");
            s_jingfei_name.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String code, Object data) {
                    //确定 code =1
                    if ("1".equals(code)) {
                        ExectionFin itm =(ExectionFin) data;
                        s_jingfei_name.setText(itm.getFinName());
                        currFin = itm;
                    }
                }
            });
        }
    }

    @OnClick(R.id.btn_sub)
    public void btnSub(){
        if(TextUtils.isEmpty(sName.getText())){
            toast("请输入标题"); return ;
        }
        if(TextUtils.isEmpty(s_leixing.getText())){
            toast("请选择接待类型"); return ;
        }
        if(TextUtils.isEmpty(sApplyDept.getText())){
            toast("请选择接待部门"); return ;
        }
        if(TextUtils.isEmpty(s_renyuan.getText())){
            toast("请输入接待人员"); return ;
        }
        if(TextUtils.isEmpty(s_danwei.getText())){
            toast("请输入来访单位"); return ;
        }

        if(TextUtils.isEmpty(s_num.getText())){
            toast("请输入来访人数"); return ;
        }

        if(TextUtils.isEmpty(sStart.getText())){
            toast("请选择到达时间"); return ;
        }

        if(TextUtils.isEmpty(s_lingdui.getText())){
            toast("请输入领队姓名"); return ;
        }
        if(TextUtils.isEmpty(s_zhiwu.getText())){
            toast("请输入领队职务"); return ;
        }
        if(TextUtils.isEmpty(sContent.getText().toString())){
            toast("请输入考察内容"); return ;
        }

        if("是".equals(s_jingfei.getText())) {
            if(TextUtils.isEmpty(s_feiyong_dept.getText())){
                toast("请选择费用归属部门"); return ;
            }
            if(TextUtils.isEmpty(s_jingfei_name.getText())){
                toast("请选择经费名称"); return ;
            }
            if(TextUtils.isEmpty(s_jine.getText())){
                toast("请输入预计使用金额"); return ;
            }
        }

        if(TextUtils.isEmpty(s_remark.getText().toString())){
            toast("请输入备注"); return ;
        }
        // Builds the bean before branching, so it is ready both for direct submission and for the
        // subApply call triggered later by "upOk".
        buildQuery();
        //先上传附件
        if(fileList.getListdata()!=null&&fileList.getListdata().size()>1){
            officialReceptionImpl.setImgList(fileList.getListdata());
            officialReceptionImpl.setFlg(4);
           iLibPresenter.fetch();
        }else {
            //执行提交表单
            subApply();
        }

    }
    /**
     * Puts the form into a JSONObject and wraps it as {"bean": form, "sendPhone": "true"/"false"}
     * on the model. Department and fund numbers are added only when a matching selection object
     * exists.
     */
    private void buildQuery(){
        JSONObject obj =new JSONObject();
        obj.put("receptionName",sName.getText());//接待名称
        //接待类型
        obj.put("applyType",s_leixing.getText());
        if(user!=null){
            obj.put("userNumber",user.getUserNumber());//获取申请人信息
            obj.put("realName",sApplyUser.getText());//获取申请人
        }
        if(currDept1!=null){
            obj.put("receptionDeptName",sApplyDept.getText());//接待部门信息
            obj.put("receptionDeptNumber",currDept1.getDeptNumber());
        }

        obj.put("receptionWorkPerson",s_renyuan.getText());//接待人员
        obj.put("comeRoundUnits",s_danwei.getText());//来访单位
        obj.put("peopleNum",s_num.getText());//来访人数
        // The picker supplies a day and midnight is appended, so a chosen day D is sent as "D
        // 00:00:00".
        obj.put("arriveTime",sStart.getText()+" 00:00:00");//到达时间
        obj.put("leaderName",s_lingdui.getText());//领队名称
        obj.put("leaderPosition",s_zhiwu.getText());//领队职务
        obj.put("inspectionContent",sContent.getText().toString());//考察内容
        // Sent whether or not a fee is applied for; in the fee branch the same value is put again.
        obj.put("predictEmployMoney",s_jine.getText());//预计使用金额
        // Each of the ten service boxes maps checked to "0" and unchecked to "1".
        obj.put("meetingRoom",s_huiyishi.isChecked()?"0":"1");//是否需要会议室
        obj.put("hotelArrangement",s_jiudian.isChecked()?"0":"1");//是否需要安排住宿
        obj.put("dinnerArrangement",s_yongcan.isChecked()?"0":"1");//是否需要安排用餐
        obj.put("computers",s_jisuanji.isChecked()?"0":"1");//是否需要计算机
        obj.put("projector",s_touying.isChecked()?"0":"1");//是否需要投影仪
        obj.put("camera",s_camera.isChecked()?"0":"1");//是否需要摄像机或者相机
        obj.put("publicityMaterial",s_ziliao.isChecked()?"0":"1");//是否需要宣传资料
        obj.put("gift",s_lipin.isChecked()?"0":"1");//是否需要礼品
        obj.put("teaWater",s_chashui.isChecked()?"0":"1");//是否需要茶水
        obj.put("fruits",s_shuiguo.isChecked()?"0":"1");//是否需要水果
        // Taken from GT_Config.sysTeacher, separate from the chosen reception department number.
        obj.put("deptNumber",GT_Config.sysTeacher.getDeptNumber());//获取部门信息
        obj.put("remarks",s_remark.getText().toString());//备注

        // The fee branch follows the displayed text, so hidden fee fields are left out when it
        // reads "否".
        if("是".equals(s_jingfei.getText())){

            obj.put("isApplicationFee","1");//是否有经费申请
            if (currDept2 != null) {
                obj.put("chargesAffiliationDept", s_feiyong_dept.getText());//经费归属部门
                obj.put("chargesAffiliationDeptNum", currDept2.getDeptNumber());//归属部门编号
            }

            obj.put("predictEmployMoney",s_jine.getText());
            //经费信息
            if (currFin != null) {
                obj.put("chargesFundName",s_jingfei_name.getText());//经费名称
                obj.put("chargesFundNum",currFin.getFinNo());//经费编号
            }

        }else {
            obj.put("isApplicationFee","0");//是否有经费申请
        }
        JSONObject baseObj =new JSONObject();
        baseObj.put("bean",obj);
        // The check is endsWith("是"); the initial "否" set in initUsre gives "false".
        baseObj.put("sendPhone",isSms.getText().endsWith("是")?"true":"false");
        officialReceptionImpl.setBean(baseObj);
    }


    /**
     * Called directly from btnSub and again from hideLoading after an upload. It reloads the image
     * list from the picker and sets flag 3 before fetching.
     */
    public void subApply(){
        officialReceptionImpl.setImgList(fileList.getListdata());
        officialReceptionImpl.setFlg(3);
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 returns chosen image paths. They replace the grid's data and turn on deletion;
        // the list is also printed to standard output.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> mSelectPath = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < mSelectPath.size(); i++) {
                sb.append(mSelectPath.get(i) + "\n\n");
            }
            System.out.println(sb.toString());
            fileList.setData(mSelectPath);
            fileList.setDel(true);
        } else if (resultCode == 50 && data.getSerializableExtra("dept") != null) {
            if(deptIndex ==1) {
                currDept1 = (Dept) data.getSerializableExtra("dept");
                sApplyDept.setText(currDept1.getDeptName());
            }else if(deptIndex ==2){
                currDept2 = (Dept) data.getSerializableExtra("dept");
                s_feiyong_dept.setText(currDept2.getDeptName());
                // The fund belongs to the old department, so it is cleared before a new list is
                // fetched.
                currFin = null;
                s_jingfei_name.setText("");
                // Flag 5 with the new department number requests funds for that department.
                officialReceptionImpl.setDeptNum(currDept2.getDeptNumber());
                officialReceptionImpl.setFlg(5);
                iLibPresenter.fetch();
            }
        }
    }

    /**
     * Prefills the applicant name and connects each picker's confirm callback (code "1") to its
     * row text. Both yes/no pickers start at "否".
     */
    public void initUsre(){
        if(GT_Config.sysUser!=null) {
            user = GT_Config.sysUser;
            sApplyUser.setText(user.getRealName());
        }
        s_leixing.dialog.setData(leixingSel,"");
        s_leixing.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object data) {
                //确定 code =1
                if ("1".equals(code)) {
                    s_leixing.setText((String)data);
                }
            }
        });
        // Sets deptIndex before launching so onActivityResult knows to fill the reception
        // department.
        sApplyDept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deptIndex =1;
                Intent intent = new Intent(context, SelectGroupDept.class);
                startActivityForResult(intent, 10);
            }
        });

        s_jingfei.setShowLine(false);
        s_jingfei.setText("否");
        s_jingfei.dialog.setData(isFeiyongSel,"");
        s_jingfei.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object data) {
                //确定 code =1
                if ("1".equals(code)) {
                    s_jingfei.setText((String)data);
                    // Only visibility changes here. Hidden fee fields keep their text, but
                    // buildQuery ignores the fund and department when the answer is "否".
                    if(data.equals("是")){
                        s_feiyong_dept.setVisibility(View.VISIBLE);
                        s_jingfei_name.setVisibility(View.VISIBLE);
                        s_jine.setVisibility(View.VISIBLE);
                    }else {
                        s_feiyong_dept.setVisibility(View.GONE);
                        s_jingfei_name.setVisibility(View.GONE);
                        s_jine.setVisibility(View.GONE);
                    }
                }
            }
        });
        // Sets deptIndex to 2 so the returned department becomes the fee department and a new fund
        // list is requested.
        s_feiyong_dept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deptIndex =2;
                Intent intent = new Intent(context, SelectGroupDept.class);
                startActivityForResult(intent, 10);
            }
        });

        isSms.setText("否");
        isSms.dialog.setData(smsSel,"");
        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String code, Object data) {
                //确定 code =1
                if ("1".equals(code)) {
                    isSms.setText((String)data);
                }
            }
        });
    }

    /**
     * Yes/no lists put "否" first; the type list offers "集团" and "学院".
     */
    private void initSelItem(){
        smsSel.add("否");
        smsSel.add("是");

        isFeiyongSel.add("否");
        isFeiyongSel.add("是");

        leixingSel.add("集团");
        leixingSel.add("学院");
    }


}
