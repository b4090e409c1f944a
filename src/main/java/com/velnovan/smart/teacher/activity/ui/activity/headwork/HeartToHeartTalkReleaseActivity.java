/*
 * Builds the teacher's form for recording a heart-to-heart talk with a student and sends it
 * through HeartToHeartTalkListlimp as a draft or a final submission. The presenter is driven by a
 * shared flag: the code sets a value with setFlg, calls iLibPresenter.fetch, and the results come
 * back as keyed callbacks in hideLoading. Year and semester pickers are filled from a dictionary
 * lookup and a fixed list. Class and students are chosen in ChoicePublicActivity and returned
 * through onActivityResult. Submitting builds the shared JSON bean, checks the fields, uploads
 * images and files, joins their ids into "accessory", and then calls subApply.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartToHeartTalkDetailsBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.HeartToHeartTalkListlimp;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.io.Serializable;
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

public class HeartToHeartTalkReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    /**
     * Extra key under which a returned intent carries the picked file list that onActivityResult
     * passes to fp_aet_add_file.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    HeartToHeartTalkListlimp heartToHeartTalkListlimp;
    HeartClassAdapter heartClassAdapter;
    HeartStudentAdapter heartStudentAdapter;
    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;
    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;
    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;
    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;

    @BindView(R.id.ir_edit_sending_type)
    LableWheelPicker ir_edit_sending_type;
    @BindView(R.id.ir_edit_sending_method)
    LableWheelPicker ir_edit_sending_method;
    @BindView(R.id.ir_edit_sending_xq)
    LableWheelPicker ir_edit_sending_xq;
    @BindView(R.id.ir_edit_send_stime)
    LableDatePicker ir_edit_send_stime;
    @BindView(R.id.ir_edit_ht_kc)
    TextView ir_edit_ht_kc;
    @BindView(R.id.ir_edit_ht_name)
    TextView ir_edit_ht_name;
    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.ir_edit_heart_content)
    EditText ir_edit_heart_content;
    @BindView(R.id.ir_edit_heart_contentc)
    EditText ir_edit_heart_contentc;
    @BindView(R.id.ir_edit_heart_sfeedback)
    EditText ir_edit_heart_sfeedback;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;
    /**
     * Comma-separated attachment ids of a loaded record, set in the "school" branch; it stays null
     * for a new record, which makes the upload callbacks use only the new ids.
     */
    private String accessory;
    /**
     * Id string that the most recent fp_aet_add_file upload returned; it is appended last to
     * "accessory".
     */
    private String pid;
    /**
     * Values for the year picker, filled from the "chargeYear" dictionary callback.
     */
    private List<String> smsSel = new ArrayList<>();
    /**
     * Names for the communication-type picker; the "CommunicateType" branch appends to it.
     */
    private List<String> type = new ArrayList<>();
    private List<String> smsSelweek = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    private HeartToHeartTalkDetailsBean wb;
    /**
     * Request body shared by buildQuery, btnSub and both upload callbacks; the presenter receives
     * it through setObject.
     */
    JSONObject bean = new JSONObject();
    /**
     * Student list last returned by the chooser, checked flags included; it goes back out to the
     * chooser on the next student pick and is null until then.
     */
    private List<HeartTalkStudentBean> sbLsst;
    String className = "";//班级名称
    private String classBean;
    /**
     * Comma-joined numbers of the checked students, sent as "studentCode"; studentName holds the
     * names in the same order.
     */
    private String studentNo = "";//学号
    private String studentName = "";//学生名称
    private String buildName = "";
    private String dormName = "";

    /**
     * Keeps the HeartToHeartTalkListlimp instance in a field so later code can set its flag,
     * images and body before each fetch.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        heartToHeartTalkListlimp = new HeartToHeartTalkListlimp(this, this);
        return new ILibPresenter<ILibView>(heartToHeartTalkListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.heart_talk_list_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("谈心谈话", 1, 0);
        // Saved school year and semester give the default picker text before the user chooses.
        String sYear = SharePreferenceTools.getStringValue("SchYear", context);
        String sSemester = SharePreferenceTools.getStringValue("SchSemester", context);
        ir_edit_sending_method.setText(sYear);
        ir_edit_sending_xq.setText(sSemester);
        ir_edit_send_stime.setCurrentEndTime();
        // Flag 5 asks the presenter for one request. Flag 2 then asks for a second one further
        // down. Each fetch reads the flag as it is at the moment of the call.
        heartToHeartTalkListlimp.setFlg(5);
        iLibPresenter.fetch();

        // The year list arrives asynchronously; only an "ok" key fills smsSel and attaches it to
        // the year picker.
        ServiceUtils utils = new ServiceUtils();
        utils.getDicTionList(context, "chargeYear");
        utils.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object o) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(o));
                if ("ok".equals(key)) {
                    ledLocalList = (List) o;
                    for (int i = 0; i < ledLocalList.size(); i++) {
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(ir_edit_sending_method, smsSel);
                }
            }
        });
        // The semester labels must match what buildQuery compares against: only "第1学期" maps to xq
        // 1.
        smsSelweek.add("第1学期");
        smsSelweek.add("第2学期");
        initSelectionCriteria(ir_edit_sending_xq, smsSelweek);
        // The header rows show the logged-in teacher's name, department and phone when a teacher
        // record exists.
        if (GT_Config.sysTeacher != null) {
            ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName());
            ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());
            ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone());
        }
        // The presenter gets the current image list before the flag-2 fetch.
        heartToHeartTalkListlimp.setImgList(img_pick.getListdata());
        heartToHeartTalkListlimp.setFlg(2);
        iLibPresenter.fetch();
    }

    /**
     * Sets the given list as the picker's choices and installs a callback. The callback writes the
     * chosen string back to whichever of the three pickers owns this dialog; selections from any
     * other picker id are ignored.
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> isSeparateCollegelist) {
        lableWheelPicker.dialog.setData(isSeparateCollegelist, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object o) {
                switch (lableWheelPicker.getId()) {
                    case R.id.ir_edit_sending_method://学年
                        ir_edit_sending_method.setText((String) o);
                        break;
                    case R.id.ir_edit_sending_xq://学期
                        ir_edit_sending_xq.setText((String) o);
                        break;
                    case R.id.ir_edit_sending_type://沟通方式
                        ir_edit_sending_type.setText((String) o);
                        break;
                }
            }
        });
    }

    /**
     * Only flag 3 (submit) and flag 4 (image upload) show a blocking dialog. The result branches
     * in hideLoading that cancel it are the ones reached after these steps.
     */
    @Override
    public void showLoading() {
        if (heartToHeartTalkListlimp.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (heartToHeartTalkListlimp.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    /**
     * Opens the chooser with sign 1 for a class (request 101) or sign 2 for students (request
     * 102).
     */
    @OnClick({
            R.id.ir_edit_ht_kc,
            R.id.ir_edit_ht_name,
    })
    public void onViewClicked(View view) {
        Intent intent = new Intent(this, ChoicePublicActivity.class);
        switch (view.getId()) {
            case R.id.ir_edit_ht_kc://选择班级
                intent.putExtra("sign", 1);
                startActivityForResult(intent, 101);
                break;
            case R.id.ir_edit_ht_name://选择学生
                intent.putExtra("sign", 2);
                // Students can only be picked after a class is shown, because the chooser receives
                // the class name.
                if (TextUtils.isEmpty(ir_edit_ht_kc.getText())) {
                    toast("请选择班级");
                    return;
                }
                intent.putExtra("className", ir_edit_ht_kc.getText());
                Bundle bundle = new Bundle();
                // The previous result list is sent back, so a second pick starts from the last
                // checked state; it is null on the first pick.
                bundle.putSerializable("data", (Serializable) sbLsst);
                intent.putExtras(bundle);
                startActivityForResult(intent, 102);
                break;

        }

    }

    /**
     * Presenter results are told apart by key. "err" and "upErr" end the dialog with a message.
     * "upOk" continues with the file upload. "subok" closes the screen. "school" fills the form
     * from a saved record. "CommunicateType" loads the type picker.
     */
    @Override
    public void hideLoading(String key, String obj, List<?> entity) {
        if ("err".equals(key)) {
            DialogUtils.cencelLoadingDialog();
            toast(obj);
        } else if ("upOk".equals(key)) {
            // Here obj holds the uploaded image ids and is put first. For example, obj "a1",
            // accessory "x,y" and pid "p" give "a1,x,y,p". With accessory null, the result is
            // "a1,p". An empty pid adds no comma.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onSuccess(Object body, String msg) {
                    // The file upload's id replaces any earlier pid before the two id strings are
                    // joined.
                    pid = (String) body;
                    String accs = "";

                    if (accessory != null) {
                        String[] order = accessory.split(",");
                        for (int i = 0; i < order.length; i++) {
                            accs = accs + order[i] + ",";
                        }
                        bean.put("accessory", TextUtils.isEmpty(pid) ? obj + "," + accessory : obj + "," + accs + pid);
                    } else {
                        bean.put("accessory", TextUtils.isEmpty(pid) ? obj : obj + "," + pid);
                    }
                    // The submission only starts after both the image and the file uploads have
                    // succeeded.
                    subApply();
                }

                @Override
                public void onError(String msg, String err) {
                    // A failed file upload cancels the dialog shown for the image upload and
                    // leaves the bean without a new "accessory".
                    DialogUtils.cencelLoadingDialog();
                    toast(msg);
                }
            });

        } else if ("upErr".equals(key)) {
            DialogUtils.cencelLoadingDialog();
            toast(obj);

        } else if ("subok".equals(key)) {
            DialogUtils.cencelLoadingDialog();
            // The refresh flag is set before finish so that a list shown earlier can reload.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();

        } else if ("school".equals(key)) {
            // Only the first record of the temp list is used; an empty or null list leaves the
            // form as init set it.
            if (heartToHeartTalkListlimp.getTempList() != null && heartToHeartTalkListlimp.getTempList().size() > 0) {
                wb = heartToHeartTalkListlimp.getTempList().get(0);
                ir_edit_fb_title.setText(wb.getTitle());
                ir_edit_sending_type.setText(wb.getBusinessType());
                ir_edit_sending_method.setText(wb.getXn());
                ir_edit_send_stime.setText(wb.getTimeValue());
                // The numeric xq is shown as "第N学期"; for example, 2 gives "第2学期", which buildQuery
                // turns back into 2.
                ir_edit_sending_xq.setText("第" + wb.getXq() + "学期");
                ir_edit_if_content.setText(wb.getProblemSummary());
                ir_edit_ht_kc.setText(wb.getClassName());
                ir_edit_ht_name.setText(wb.getStudentName());
                ir_edit_heart_content.setText(wb.getStudentSituation());
                ir_edit_heart_contentc.setText(wb.getContentsMeasures());
                ir_edit_heart_sfeedback.setText(wb.getStudentsFeedback());
                // The saved name and code strings are kept as they are, so submitting without a
                // new student pick sends the same values back.
                studentName = wb.getStudentName();
                studentNo = wb.getStudentCode();
                if (wb.getAccessory() != null) {
                    // The loaded attachments go to img_pick1. accessory keeps their ids so the
                    // accessory branches in btnSub and "upOk" carry them into the submission.
                    accessory = wb.getAccessory();
                    img_pick1.setIds(wb.getAccessory());
                    img_pick1.setAdd(true);
                }
            }
        } else if ("CommunicateType".equals(key)) {//查询字典类型

            // Each dictionary entry's display name becomes one picker choice, and the stored
            // businessType is this display text.
            if (heartToHeartTalkListlimp.getBusinessList() != null && heartToHeartTalkListlimp.getBusinessList().size() > 0) {
                List<BusinessTypeBean> lst = heartToHeartTalkListlimp.getBusinessList();
                if (lst.size() > 0) {
                    for (int i = 0; i < lst.size(); i++) {
                        type.add(lst.get(i).getDataName());
                    }
                    initSelectionCriteria(ir_edit_sending_type, type);
                }
            }
        }
    }

    /**
     * Left empty; this screen takes presenter results through hideLoading.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity eventData, int flag) {

    }
    /**
     * 提交数据
     */
    public void btnSub(View view) {

        // Draft and submit both add the loaded record's id. Because bean is a field, any key put
        // by an earlier tap stays until it is overwritten.
        if (wb != null) {
            // With a loaded record, the id makes the request refer to that record rather than a
            // new one.
            bean.put("id", wb.getId());
        }
        // The tapped view picks the status: btn_save_draft gives 0, and any other view gives 1.
        if (view.getId() == R.id.btn_save_draft) {
            buildQuery(0);
        } else {
            buildQuery(1);//提交
        }

        /*'检查空'*/
        if (TextUtils.isEmpty(ir_edit_fb_title.getText())) {
            // The checks run in screen order and stop at the first empty field, so only one
            // message shows per tap.
            toast("请输入标题名称");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_sending_method.getText())) {
            toast("请选择学年");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_sending_xq.getText())) {
            toast("请选择学期");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_sending_type.getText())) {
            toast("请选择沟通方式");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_send_stime.getText())) {
            toast("请选择沟通时间");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_ht_kc.getText())) {
            toast("请选择所在班级");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_ht_name.getText())) {
            toast("请选择学生");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入问题概要");
            return;
        }

        if (TextUtils.isEmpty(ir_edit_heart_content.getText())) {
            toast("请输入学生情况");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_heart_contentc.getText())) {
            toast("请输入内容及措施");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_heart_sfeedback.getText())) {
            toast("请输入学生收效反馈");
            return;
        }

        // With images picked, flag 4 uploads them first and the flow continues in hideLoading
        // "upOk". Otherwise only files are uploaded here.
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            heartToHeartTalkListlimp.setImgList(img_pick.getListdata());
            heartToHeartTalkListlimp.setFlg(4);
            iLibPresenter.fetch();
        } else {
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onSuccess(Object body, String msg) {
                    // This path has no image ids, so accessory comes only from the existing ids
                    // and the new file ids.
                    pid = (String) body;
                    if (accessory != null) {
                        String accs = "";
                        String[] order = accessory.split(",");
                        for (int i = 0; i < order.length; i++) {
                            // The last existing id gets a trailing comma only when a pid follows.
                            // For example, accessory "x,y" with pid "p" gives "x,y,p", and with an
                            // empty pid it gives "x,y".
                            if (TextUtils.isEmpty(pid) && i + 1 == order.length) {
                                accs = accs + order[i];
                            } else {
                                accs = accs + order[i] + ",";
                            }
                        }
                        bean.put("accessory", accs + pid);
                    } else {
                        // For a new record, "accessory" is exactly what the file upload returned.
                        bean.put("accessory", pid);
                    }
                    subApply();
                }

                @Override
                public void onError(String msg, String err) {
                    toast(msg);
                }
            });

        }

    }

    /**
     * 构建 bean
     */
    private void buildQuery(int status) {
        // Values are read straight from the widgets. studentName and studentCode come from fields
        // that the chooser result or the loaded record set.
        bean.put("title", ir_edit_fb_title.getText());//标题名称
        bean.put("xn", ir_edit_sending_method.getText());//学年
        // Any text other than "第1学期", including an empty picker, is sent as semester 2.
        if (ir_edit_sending_xq.getText().equals("第1学期")) {
            bean.put("xq", 1);//学期
        } else {
            bean.put("xq", 2);//学期
        }
        bean.put("timeValue", ir_edit_send_stime.getText());//沟通时间
        bean.put("className", ir_edit_ht_kc.getText());//班级
        bean.put("studentName", this.studentName);//学生名称
        bean.put("studentCode", this.studentNo);//学生学号

        bean.put("problemSummary", ir_edit_if_content.getText());//问题概要

        bean.put("studentSituation", ir_edit_heart_content.getText());//学生情况
        bean.put("contentsMeasures", ir_edit_heart_contentc.getText());//内容及措施

        bean.put("studentsFeedback", ir_edit_heart_sfeedback.getText());//学生收效反馈

        bean.put("businessType", ir_edit_sending_type.getText());//沟通方式 (字典类型)

        // This requires GT_Config.sysUser to be set. The teacher fields are skipped when no
        // teacher is loaded.
        if (GT_Config.sysTeacher != null) {
            bean.put("applyUser", GT_Config.sysTeacher.getPersonName());//申请人
        }
        bean.put("applyUserId", GT_Config.sysUser.getId());//申请人ID
        if (GT_Config.sysTeacher != null) {
            bean.put("applyUserDept", GT_Config.sysTeacher.getDeptName());//部门
            bean.put("applyPhone", GT_Config.sysTeacher.getMobilePhone());//联系电话
        }

        // The "submit" value is 0 for a draft and 1 for a final submission, as chosen in btnSub.
        bean.put("submit", status);
        // The presenter keeps this bean; the flag-3 fetch in subApply is the one that sends it.
        heartToHeartTalkListlimp.setObject(bean);
    }

    /**
     * 提交数据
     */
    public void subApply() {
        // The image list is handed over again so that the submit request has the current pictures
        // along with the bean.
        heartToHeartTalkListlimp.setImgList(img_pick.getListdata());
        heartToHeartTalkListlimp.setFlg(3);
        iLibPresenter.fetch();

    }

    /**
     * Request 1 returns image paths and request 101 returns a class name. Request 102 returns the
     * student list. Any other request that comes back with RESULT_OK is read as a file pick.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Setting the picked paths turns on delete mode for the grid.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> arrayList = data.getStringArrayListExtra("selectItems");
            img_pick.setData(arrayList);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            // A null list leaves the file picker unchanged.
            ArrayList files = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (files != null) {
                fp_aet_add_file.setData(files);
            }
        } else if (requestCode == 101) {//选择班级
            // A cancelled chooser can return null data, which keeps the previous class.
            if (data != null) {
                className = data.getStringExtra("data");
                ir_edit_ht_kc.setTextColor(getResources().getColor(R.color.color_000000));
                ir_edit_ht_kc.setText(className);
            }
        } else if (requestCode == 102) {//选择学生
            if (data != null) {
                // The returned list replaces sbLsst even when no student is checked, so the next
                // pick starts from it.
                sbLsst = (List<HeartTalkStudentBean>) data.getSerializableExtra("data");
                // The name and number strings are rebuilt only when the list has entries. For
                // example, checked students A (001) and C (003) give "A,C" and "001,003", and
                // unchecked ones are skipped.
                if (sbLsst != null && sbLsst.size() > 0) {
                    this.studentName = "";
                    this.studentNo = "";
                    for (int i = 0; i < sbLsst.size(); i++) {

                        // A comma is added only when the string is not empty, so the first checked
                        // student has no leading comma.
                        if (sbLsst.get(i).isChecked()) {
                            HeartTalkStudentBean bean = sbLsst.get(i);
                            if (!TextUtils.isEmpty(studentName)) {
                                studentName = studentName + "," + bean.getStudentName();
                            } else {
                                studentName = bean.getStudentName();
                            }
                            if (!TextUtils.isEmpty(studentNo)) {
                                studentNo = studentNo + "," + bean.getStudentNo();
                            } else {
                                studentNo = bean.getStudentNo();
                            }
                        }
                    }
                }
                // The name view always shows the current studentName, even when the returned list
                // was empty and the old value was kept.
                ir_edit_ht_name.setTextColor(getResources().getColor(R.color.color_000000));
                ir_edit_ht_name.setText(studentName);
            }
        }

    }


    /**
     * Gives the presenter this activity as its context.
     */
    @Override
    public Context getContext() {
        return this;
    }
}
