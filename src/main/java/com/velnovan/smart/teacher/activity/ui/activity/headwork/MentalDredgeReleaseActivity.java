/*
 * Lets a teacher fill in a mental-guidance record for one student and send it either as a draft or
 * as a submission. init fills the form from cached year and semester, a "chargeYear" dictionary
 * request and the signed-in teacher, then starts two presenter fetches on MentalDredgeListlimp. A
 * flag set on that shared model right before each fetch goes with the request, and results come
 * back to hideLoading as a type string. btnSub checks the fields, builds the shared JSON bean, and
 * uploads images (flag 4) and files before subApply sends the record (flag 3). onActivityResult
 * takes picked images, picked files and the chosen student.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HeartClassAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HeartStudentAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BusinessTypeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.MentalDredgeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.MentalDredgeListlimp;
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

public class MentalDredgeReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object; //被受理对象

    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;   //被受理分支机构

    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number; //被受理对象联系电话

    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;

    @BindView(R.id.ir_edit_sending_method)
    LableWheelPicker ir_edit_sending_method;

    @BindView(R.id.ir_edit_sending_xq)
    LableWheelPicker ir_edit_sending_xq;  //学期

    @BindView(R.id.ir_edit_fb_zyname)
    LabeTextView ir_edit_fb_zyname;    //学生专业

    @BindView(R.id.ir_edit_fb_yxname)
    LabeTextView ir_edit_fb_yxname;   //学生院系

    @BindView(R.id.ir_edit_fb_bjname)
    LabeTextView ir_edit_fb_bjname;  //学生班级

    @BindView(R.id.ir_edit_sending_type)
    LableWheelPicker ir_edit_sending_type;   //沟通方式

    @BindView(R.id.ir_edit_send_stime)
    LableDatePicker ir_edit_send_stime;   //沟通时间

    @BindView(R.id.ir_edit_ht_name)
    TextView ir_edit_ht_name;   //学号

    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;

    @BindView(R.id.ir_edit_heart_content)
    EditText ir_edit_heart_content;

    @BindView(R.id.ir_edit_heart_sfeedback)
    EditText ir_edit_heart_sfeedback;

    @BindView(R.id.ir_edit_heart_contentc)
    EditText ir_edit_heart_contentc;

    @BindView(R.id.fp_aet_add_file)  //选择附件
    FilePicker fp_aet_add_file;

    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;

    MentalDredgeListlimp mentalDredgeListlimp;


    /**
     * Comma-separated attachment ids of a loaded record, set only by the "school" response; while
     * it is null, the upload callbacks build the accessory value without it.
     */
    private String accessory;  //附件上传参数
    /**
     * Id returned by the latest file upload, stored by both upload callbacks before the accessory
     * value is built.
     */
    private String pid;
    private String studentNo;  //学号
    private String studentName; //学生名称
    /**
     * Record loaded by the "school" response; when set, btnSub puts its id into the bean for both
     * draft and submit.
     */
    private MentalDredgeBean wb;
    private HeartTalkClassBean classBean;  //班级选择
    private HeartTalkStudentBean studentBean; //学生选择

    /**
     * School-year options, filled from the chargeYear dictionary values in init.
     */
    private List<String> smsSel = new ArrayList<>();

    /**
     * Communication-type options, filled by the "CommunicateType" response.
     */
    private List<String> type = new ArrayList<>();

    /**
     * Two fixed semester labels; buildQuery maps the first label to xq 1 and any other text to 2.
     */
    private List<String> smsSelweek = new ArrayList<>();

    /**
     * Extra key under which a file-pick result carries its parcelable file list.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    List<Dictionary> ledLocalList = new ArrayList<>();

    /**
     * Request body shared by btnSub, buildQuery and the upload callbacks; it is never recreated,
     * so keys from an earlier attempt stay unless written again.
     */
    JSONObject bean = new JSONObject();

    HeartClassAdapter heartClassAdapter;
    HeartStudentAdapter heartStudentAdapter;
    private String buildName = "", dormName = "";


    @Override
    protected ILibPresenter<ILibView> createPresenter() {

        // init uses mentalDredgeListlimp, so the base class must call this before init.
        mentalDredgeListlimp = new MentalDredgeListlimp(this, this);

        // The same model object is kept in mentalDredgeListlimp, so each later setFlg call changes
        // the model this presenter holds.
        return new ILibPresenter(mentalDredgeListlimp);

    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.mental_dredge_list_release_main);
    }

    @Override
    protected void init() {
        // Views must be bound before any bound field below is used.
        ButterKnife.bind(this);
        initHead("新增心理疏导", 1, 0);

        ir_edit_send_stime.setCurrentEndTime();
        // The model keeps one flag for all requests, so it is set right before each fetch; the
        // second fetch at the end of init sets it to 2.
        mentalDredgeListlimp.setFlg(5);
        iLibPresenter.fetch();

       // 从本地缓存读取学年、学期

        String year = SharePreferenceTools.getStringValue("SchYear",context);
        String week = SharePreferenceTools.getStringValue("SchSemester",context);

        // Cached values show at once; the dictionary callback later replaces only the option list,
        // not this text.
        ir_edit_sending_method.setText(year);
        ir_edit_sending_xq.setText(week);


         //字典请求学年
        ServiceUtils serviceUtils = new ServiceUtils();

        serviceUtils.getDicTionList(context,"chargeYear");

        // The callback is set after the request is started; on "ok" it casts the object to a list
        // of Dictionary.
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {

                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(object));

                if ("ok".equals(type)) {

                    ledLocalList = (List<Dictionary>) object;

                    for (int i = 0; i < ledLocalList.size(); i++) {

                        // Each entry's data value becomes one option; options are appended, and
                        // smsSel is not cleared first.
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }

                    initSelectionCriteria(ir_edit_sending_method, smsSel);
                }
            }

        });

        smsSelweek.add("第1学期");
        smsSelweek.add("第2学期");

        initSelectionCriteria(ir_edit_sending_xq, smsSelweek);


        // Without a loaded sysTeacher the three teacher fields stay empty.
        if(GT_Config.sysTeacher!=null){
            ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName()); //被受理对象赋值
            ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());   //被受理分支机构赋值
            ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone()); //被受理对象联系方式
        }

        mentalDredgeListlimp.setImgList(img_pick.getListdata());
        mentalDredgeListlimp.setFlg(2);
        iLibPresenter.fetch();

    }


    /**
     * Gives a wheel picker its option list and a callback that writes the chosen string back into
     * that picker, chosen by view id. Only the year, semester and communication-type pickers are
     * handled; any other picker id leaves its text unchanged.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> list_id) {
        lableWheelPicker.dialog.setData(list_id, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object object) {
                switch (lableWheelPicker.getId()) {

                    case R.id.ir_edit_sending_method:

                        ir_edit_sending_method.setText((String) object);

                        break;
                    case R.id.ir_edit_sending_type:
                        ir_edit_sending_type.setText((String) object);
                        break;

                    case R.id.ir_edit_sending_xq:
                        ir_edit_sending_xq.setText((String) object);
                        break;
                }
            }

        });
    }

    @Override
    public void showLoading() {

        // Only the submit request (flag 3) and the image upload (flag 4) open a dialog; the flag 2
        // and flag 5 fetches from init open none.
        if (mentalDredgeListlimp.getFlg() == 3)
            DialogUtils.showLoadingDialog(this, "提交数据...");
        if (mentalDredgeListlimp.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }

    }

    /**
     * Dispatches on the result type: "err" and "upErr" close the dialog and show the message,
     * "upOk" goes on to the file upload, "subok" closes the screen, and "school" and
     * "CommunicateType" fill the form and the type picker.
     */
    @Override
    public void hideLoading(String type, String msg, List<?> list) {

        if ("err".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);

        } else if ("upOk".equals(type)) {
            // The message of "upOk" is put first in the accessory value, then the files are
            // uploaded. For example, msg "m", accessory "a,b" and pid "p" give "m,a,b,p". Without
            // accessory, the result is "m,p"; an empty pid adds no comma.
            fp_aet_add_file.upload(new OnSubscriber(){

                @Override
                public void onError (String errorMsg, String errorCode){
                    DialogUtils.cencelLoadingDialog();
                    toast(errorMsg);
                }

                @Override
                public void onSuccess (Object pid, String apath){
                    // The upload id arrives as Object and is cast to String; an empty or null id
                    // is handled by the TextUtils.isEmpty checks below.
                    MentalDredgeReleaseActivity.this.pid = (String) pid;
                    if (accessory != null) {
                        String temp = "";
                        String[] arrList = accessory.split(",");
                        for (int i = 0; i < arrList.length; i++) {
                            temp = temp + arrList[i] + ",";
                        }
                        bean.put("accessory", android.text.TextUtils.isEmpty(MentalDredgeReleaseActivity.this.pid) ? msg + "," + accessory : msg + "," + temp + MentalDredgeReleaseActivity.this.pid);

                    } else
                        bean.put("accessory", android.text.TextUtils.isEmpty(MentalDredgeReleaseActivity.this.pid) ? msg : msg + "," + MentalDredgeReleaseActivity.this.pid);


                    subApply();
                }
            });

        } else if ("upErr".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);

        } else if ("subok".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            // Sets the shared refresh flag before this activity closes.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        } else if ("school".equals(type)) {

            // Only the first record of the temp list fills the form; an empty or null list leaves
            // the form as it is.
            if (mentalDredgeListlimp.getTempList() != null && mentalDredgeListlimp.getTempList().size() > 0) {
                wb = mentalDredgeListlimp.getTempList().get(0);

                ir_edit_fb_title.setText(wb.getTitle());             //标题赋值
                ir_edit_sending_type.setText(wb.getBusinessType());   //沟通方式赋值
                ir_edit_sending_method.setText(wb.getXn());           //学年赋值
                ir_edit_send_stime.setText(wb.getTimeValue());        //设置沟通时间
                // Rebuilt in the picker's label form, so xq 1 gives "第1学期", which buildQuery maps
                // back to 1.
                ir_edit_sending_xq.setText("第"+wb.getXq()+"学期");   //学期赋值
                ir_edit_ht_name.setText(wb.getStudentCode());         //学生学号赋值
                // Number and name are kept in fields because buildQuery reads them from here, not
                // from the views.
                studentNo = wb.getStudentCode();
                studentName = wb.getStudentName();
                ir_edit_fb_zyname.setRightText(wb.getMajorName());    //学生专业赋值
                ir_edit_fb_yxname.setRightText(wb.getDeptName());     //学生院系赋值
                ir_edit_fb_bjname.setRightText(wb.getClassName());    //学生班级赋值
                ir_edit_if_content.setText(wb.getStudentsPersonality()); //学生性格赋值
                ir_edit_heart_content.setText(wb.getStudentsSituation()); //学生现在情况赋值
                ir_edit_heart_contentc.setText(wb.getCommunicateImpression()); //交流印象赋值
                ir_edit_heart_sfeedback.setText(wb.getCountermeasure());  //解决措施赋值

                if (wb.getAccessory() != null) {     //修改附件没有就不赋值
                    // Existing attachment ids go to img_pick1, and accessory keeps them so the
                    // upload callbacks carry them into the submission.
                    accessory = wb.getAccessory();

                    img_pick1.setIds(wb.getAccessory());
                    img_pick1.setAdd(true);
                }
            }

        } else if ("CommunicateType".equals(type)) {

            if (mentalDredgeListlimp.getBusinessList() != null && mentalDredgeListlimp.getBusinessList().size() > 0) {

                List<BusinessTypeBean> listlook = mentalDredgeListlimp.getBusinessList();

                if (listlook.size() > 0) {

                    for (int i = 0; i < listlook.size(); i++) {

                        // Names are appended to this.type, which is not cleared first; the inner
                        // size check repeats the outer one.
                        this.type.add(listlook.get(i).getDataName());
                    }

                    initSelectionCriteria(ir_edit_sending_type, this.type);
                }

            }
        }

    }

    /**
     * Opens the student chooser with sign 102 and request code 102; the choice comes back through
     * onActivityResult.
     */
    @OnClick({R.id.ir_edit_ht_name})
    public void onViewClicked(View view) {

        Intent intent;

        intent = new Intent(this, ChoiceStudentActivity.class);

        switch (view.getId()) {

            case R.id.ir_edit_ht_name:  //选择学生

                intent.putExtra("sign", 102);
                startActivityForResult(intent, 102);

                break;

        }
    }


    /**
     * The checks run in form order and stop at the first empty field with a toast. With images
     * picked, they are uploaded through the model and the flow goes on in hideLoading "upOk";
     * without images, files are uploaded here and the record is sent from this callback.
     */
    public void btnSub(View view) {

        // The bean is built before the checks below, so a failed check still leaves it filled. The
        // same bean object is reused. Draft and submit both send the id of the loaded record.
        if (wb != null)
            bean.put("id", wb.getId());
        // Any view other than the draft button counts as a submit.
        if (view.getId() == R.id.btn_save_draft) {  //草稿

            buildQuery(0);//0:草稿，1:提交

        } else {
            buildQuery(1);//0:草稿，1:提交
        }

        if (android.text.TextUtils.isEmpty(ir_edit_fb_title.getText())) {

            toast("请输入标题名称");
            return;
        }

        if (android.text.TextUtils.isEmpty(ir_edit_sending_method.getText())) {

            toast("请选择学年");
            return;
        }

        if (android.text.TextUtils.isEmpty(ir_edit_sending_xq.getText())) {

            toast("请选择学期");
            return;
        }

        if (android.text.TextUtils.isEmpty(ir_edit_sending_type.getText())) {

            toast("请选择沟通方式");
            return;
        }

        if (android.text.TextUtils.isEmpty(ir_edit_send_stime.getText())) {

            toast("请选择沟通时间");
            return;
        }

        if (android.text.TextUtils.isEmpty(ir_edit_ht_name.getText())) {

            toast("请选择沟通人员学号");
            return;
        }


        if (android.text.TextUtils.isEmpty(ir_edit_if_content.getText())) {

            toast("请输入学生性格");
            return;
        }

        if (android.text.TextUtils.isEmpty(ir_edit_heart_content.getText())) {

            toast("请输入学生现状");
            return;
        }

        if (android.text.TextUtils.isEmpty(ir_edit_heart_contentc.getText())) {

            toast("请输入交流印象");
            return;
        }

        if (android.text.TextUtils.isEmpty(ir_edit_heart_sfeedback.getText())) {

            toast("请输入解决措施");
            return;
        }

        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {

            mentalDredgeListlimp.setImgList(img_pick.getListdata());
            mentalDredgeListlimp.setFlg(4); //上传图片
            iLibPresenter.fetch();

        } else fp_aet_add_file.upload(new OnSubscriber(){

                    @Override
                    public void onError (String errorMsg, String errorCode){
                        // Unlike the "upOk" path, no dialog is cancelled here.
                        toast(errorMsg);
                    }

                    @Override
                    public void onSuccess (Object pid, String apath){

                        MentalDredgeReleaseActivity.this.pid = (String) pid;
                        // There is no model message to put first on this path. Existing ids are
                        // joined with commas and pid is appended; when pid is empty the last id
                        // gets no trailing comma. For example accessory "a,b" with pid "p" gives
                        // "a,b,p", and with pid "" gives "a,b". Without accessory the value is pid
                        // alone.
                        if (accessory != null) {
                            String temp = "";
                            String[] arrList = accessory.split(",");
                            for (int i = 0; i < arrList.length; i++) {
                                if (android.text.TextUtils.isEmpty(MentalDredgeReleaseActivity.this.pid) && (i + 1) == arrList.length) {
                                    temp = temp + arrList[i];
                                } else
                                    temp = temp + arrList[i] + ",";

                            }
                            bean.put("accessory", temp + MentalDredgeReleaseActivity.this.pid);

                        } else
                            bean.put("accessory", MentalDredgeReleaseActivity.this.pid);

                        subApply();
                    }
                });

    }

    //上传参数
    private void buildQuery(int submit) {

        // Every form value is written into the shared bean; submit is 0 for a draft and 1 for a
        // submission. The student number and name come from the fields set by a loaded record or
        // the student chooser.
        bean.put("title", ir_edit_fb_title.getText());                           //标题名称
        bean.put("xn", ir_edit_sending_method.getText());                        //学年
        // Only the exact label "第1学期" gives 1; any other text, an empty one included, gives 2.
        if(ir_edit_sending_xq.getText().equals("第1学期")){
            bean.put("xq", 1);
        }else  bean.put("xq", 2);
        bean.put("timeValue", ir_edit_send_stime.getText());                    //沟通时间
        bean.put("className",ir_edit_fb_bjname.getRightText());                 //班级
        bean.put("studentName", studentName);                                   //学生名称
        bean.put("majorName", ir_edit_fb_zyname.getRightText());                //专业
        bean.put("deptName", ir_edit_fb_yxname.getRightText());                 //院系
        bean.put("studentCode", studentNo);                  //沟通人员学号
        bean.put("studentsPersonality", ir_edit_if_content.getText());          //学生性格
        bean.put("studentsSituation", ir_edit_heart_content.getText());
        bean.put("communicateImpression", ir_edit_heart_contentc.getText());
        bean.put("countermeasure", ir_edit_heart_sfeedback.getText());

        bean.put("businessType", ir_edit_sending_type.getText());                 //沟通方式
        // Needs GT_Config.sysUser to be non-null here. The teacher fields are null when
        // sysTeacher is not loaded, as init also allows.
        bean.put("applyUser", GT_Config.sysTeacher != null ? GT_Config.sysTeacher.getPersonName() : null);             //申请人姓名
        bean.put("applyUserId", GT_Config.sysUser.getId());                      //申请人id
        bean.put("applyUserDept", GT_Config.sysTeacher != null ? GT_Config.sysTeacher.getDeptName() : null);           //申请人分支机构
        bean.put("applyPhone", GT_Config.sysTeacher != null ? GT_Config.sysTeacher.getMobilePhone() : null);           //申请人联系电话
        bean.put("submit", submit);

        // The model receives the same bean object on every call.
        mentalDredgeListlimp.setObject(bean);

    }

    /**
     * Sends the record with flag 3, which shows the "提交数据..." dialog; success arrives in
     * hideLoading as "subok". Both upload callbacks call this once the accessory value is in the
     * bean.
     */
    public void subApply() {

        mentalDredgeListlimp.setImgList(img_pick.getListdata());
        mentalDredgeListlimp.setFlg(3); //提交数据
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Branch order matters: any RESULT_OK result other than request 1 is read as a file pick,
        // so the request-102 branch runs only when the result code is not RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> files = data.getStringArrayListExtra("selectItems");
            // Picked image paths replace the grid's data, and deleting images is turned on.
            img_pick.setData(files);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList files = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            // A missing file list leaves the current files unchanged.
            if (files != null) {
                fp_aet_add_file.setData(files);
            }
        } else if (requestCode == 102) {  //选择学生数据
            // Without result data the current student stays selected.
            if (data != null) {
                studentBean = (HeartTalkStudentBean) data.getSerializableExtra("data");
                ir_edit_ht_name.setTextColor(getResources().getColor(R.color.color_000000));

                // Overwrites any student taken from a loaded record, so editing a record can
                // switch to a different student.
                studentNo = studentBean.getStudentNo();
                studentName = studentBean.getStudentName();

                ir_edit_ht_name.setText(studentBean.getStudentNo());  //返回的学号赋值
                ir_edit_fb_zyname.setRightText(studentBean.getMajorName());  //专业赋值
                ir_edit_fb_yxname.setRightText(studentBean.getDeptName());   //院系赋值
                ir_edit_fb_bjname.setRightText(studentBean.getClassName());  //班级赋值

            }
        }
    }

    /**
     * Left empty; this screen acts on results in hideLoading.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity ret, int r) {

    }

    /**
     * Returns the activity itself as the Context for ILibView.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
