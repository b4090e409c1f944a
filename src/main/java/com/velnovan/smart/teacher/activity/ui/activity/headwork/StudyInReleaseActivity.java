/*
 * Collects a record of one class session and submits it through the presenter. The record holds
 * year, term, course, teacher, week, weekday, periods, expected headcount and four student lists,
 * one per absence type. init fills the pickers and the sender's details, then starts two fetches;
 * a "school" reply loads an existing record into the form for editing. btnSub builds the JSON body
 * in the shared bean and validates the fields. It then uploads any images and the attachment
 * files, and only after that calls subApply. hideLoading is the single entry for presenter replies
 * and chains the image upload into the file upload and the submit, while onActivityResult gathers
 * photos, files and chosen students from other screens.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.StudyInBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.StudyInListlimp;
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
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * Form for creating or editing a study supervision record. Every presenter request goes through
 * studyInListlimp, whose flag picks the request before each fetch.
 */
public class StudyInReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    /**
     * Created in createPresenter and wrapped by iLibPresenter, so it is null before that, and its
     * flag and image list must be set before each iLibPresenter.fetch.
     */
    StudyInListlimp studyInListlimp;

    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;
    @BindView(R.id.ir_edit_sending_method)
    LableWheelPicker ir_edit_sending_method;
    @BindView(R.id.ir_edit_sending_xq)
    LableWheelPicker ir_edit_sending_xq;
    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;
    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;
    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;

    @BindView(R.id.ir_edit_fb_kcname)
    LableEditText ir_edit_fb_kcname;
    @BindView(R.id.ir_edit_fb_jsname)
    LableEditText ir_edit_fb_jsname;
    @BindView(R.id.ir_edit_fb_ynumber)
    LableEditText ir_edit_fb_ynumber;
    @BindView(R.id.ir_edit_sending_jcxz)
    LableWheelPicker ir_edit_sending_jcxz;
    @BindView(R.id.ir_edit_sending_xqxz)
    LableWheelPicker ir_edit_sending_xqxz;
    @BindView(R.id.ir_edit_sending_zc)
    LableWheelPicker ir_edit_sending_zc;

    @BindView(R.id.ir_edit_ht_kc)
    TextView ir_edit_ht_kc;
    @BindView(R.id.ir_edit_ht_qjkc)
    TextView ir_edit_ht_qjkc;
    @BindView(R.id.ir_edit_ht_cdkc)
    TextView ir_edit_ht_cdkc;
    @BindView(R.id.ir_edit_ht_ztkc)
    TextView ir_edit_ht_ztkc;

    /**
     * Year options, filled only by the dictionary callback in init.
     */
    private List<String> smsSel =new ArrayList<>();
    private List<String> type =new ArrayList<>();
    /**
     * Term choices; the name differs from smsSelWeek only in letter case.
     */
    private List<String> smsSelweek =new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * Request body shared by btnSub, buildQuery and both upload callbacks; it lives as long as the
     * activity, so each buildQuery overwrites the same keys and an id once put stays.
     */
    JSONObject bean = new JSONObject();
    private List<String> smsSelXq =new ArrayList<>();
    /**
     * Week numbers "1" to "20".
     */
    private List<String> smsSelWeek =new ArrayList<>();
    private List<String> smsSelJc =new ArrayList<>();
    /**
     * Every student picked on any of the four lists, tagged with its absence type; buildQuery
     * sends them all as studentDetailList, and picking one student twice adds two entries.
     */
    private List<HeartTalkStudentBean> smsSelStudent =new ArrayList<>();
    /**
     * Space-separated names shown for request codes 101 to 104, in that order.
     */
    private String studentName="",studentName1="",studentName2="",studentName3="";
    private String buildName="";
    private String dormName="";
    private HeartTalkStudentBean classBean;
    private StudyInBean studyInBean;
    /**
     * Comma-separated attachment ids of the record being edited; both upload callbacks keep them
     * in front of the new file id.
     */
    private String accessory;
    /**
     * Id returned by the file upload, always placed last in the accessory value.
     */
    private String pid;



    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        studyInListlimp = new StudyInListlimp(this,this);
        return new ILibPresenter<ILibView>(studyInListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.studyin_list_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("新增学风督察",1,0);

        // Year and term start from the values saved in preferences; the pickers can still change
        // them.
        String SchYear = SharePreferenceTools.getStringValue("SchYear",context);
        String SchSemester = SharePreferenceTools.getStringValue("SchSemester",context);
        ir_edit_sending_method.setText(SchYear);
        ir_edit_sending_xq.setText(SchSemester);
        // The year picker receives its options only when the callback reports "ok"; on any other
        // model it keeps no options and the saved default stays shown.
        ServiceUtils serviceUtils =new ServiceUtils();
        serviceUtils.getDicTionList(context,"chargeYear");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String model, Object o) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>"+ JSONObject.toJSONString(o));
                if ("ok".equals(model)) {
                    ledLocalList = (List<Dictionary>) o;
                    for (int i = 0; i <ledLocalList.size(); i++) {
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(ir_edit_sending_method,smsSel);
                }
            }
        });

        // Two requests start here, flag 5 and then flag 2 with the current image list; neither
        // shows a loading dialog, because showLoading reacts only to flags 3 and 4.
        studyInListlimp.setFlg(5);
        iLibPresenter.fetch();

        smsSelweek.add("第1学期");
        smsSelweek.add("第2学期");
        initSelectionCriteria(ir_edit_sending_xq,smsSelweek);

        // i from 0 to 19 gives the strings "1" to "20".
        for (int i=0; i<20;i++){
            smsSelWeek.add((i+1)+"");
        }
        initSelectionCriteria(ir_edit_sending_zc,smsSelWeek);

        smsSelXq.add("周一");
        smsSelXq.add("周二");
        smsSelXq.add("周三");
        smsSelXq.add("周四");
        smsSelXq.add("周五");
        smsSelXq.add("周六");
        smsSelXq.add("周日");
        initSelectionCriteria(ir_edit_sending_xqxz,smsSelXq);

        // Periods are offered in pairs, and the chosen string, for example "3,4", is sent
        // unchanged as section.
        smsSelJc.add("1,2");
        smsSelJc.add("3,4");
        smsSelJc.add("5,6");
        smsSelJc.add("7,8");
        smsSelJc.add("9,10");
        initSelectionCriteria(ir_edit_sending_jcxz,smsSelJc);

        // Without a loaded teacher these three fields stay blank, and buildQuery then leaves out
        // the matching keys.
        if (GT_Config.sysTeacher != null) {
            ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName());
            ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());
            ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone());
        }

        studyInListlimp.setImgList(img_pick.getListdata());
        studyInListlimp.setFlg(2);
        iLibPresenter.fetch();
    }


    /**
     * Puts the options into the picker's dialog, and on a choice writes the chosen string back
     * into whichever of the five pickers matches wheelPicker's id; a picker with any other id
     * shows nothing.
     */
    private void initSelectionCriteria(final LableWheelPicker wheelPicker, List<String> smsType){
        wheelPicker.dialog.setData(smsType,"");
        wheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String model, Object o) {
                switch (wheelPicker.getId()){
                    case R.id.ir_edit_sending_xq:
                        ir_edit_sending_xq.setText((String) o);
                        break;
                    case R.id.ir_edit_sending_method:
                        ir_edit_sending_method.setText((String) o);
                        break;
                    case R.id.ir_edit_sending_jcxz:
                        ir_edit_sending_jcxz.setText((String) o);
                        break;
                    case R.id.ir_edit_sending_xqxz:
                        ir_edit_sending_xqxz.setText((String) o);
                        break;
                    case R.id.ir_edit_sending_zc:
                        ir_edit_sending_zc.setText((String) o);
                        break;
                }
            }
        });
    }

    /**
     * Only the submit (flag 3) and the image upload (flag 4) show a dialog; hideLoading closes it
     * on "err", "upErr", "subok" or a failed file upload.
     */
    @Override
    public void showLoading() {
        if(studyInListlimp.getFlg() == 3){
            DialogUtils.showLoadingDialog(this,"提交数据...");
        }
        if(studyInListlimp.getFlg() == 4){
            DialogUtils.showLoadingDialog(this,"上传附件...");
        }
    }

    /**
     * Routes presenter replies by model string; any other model is ignored.
     */
    @Override
    public void hideLoading(String model, String msg, List<?> list) {
        if("err".equals(model)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if("upOk".equals(model)){
            // The images are uploaded, so the attachment files go next, and the submit runs only
            // after both succeed.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String msg, String ext) {
                    DialogUtils.cencelLoadingDialog();
                    toast(msg);
                }

                @Override
                public void onSuccess(Object obj, String ext) {
                    // msg from the image upload leads the value. Example: msg "m", accessory
                    // "a,b", pid "p" gives "m,a,b,p"; with pid empty it gives "m,a,b", and with no
                    // accessory "m,p".
                    pid = (String) obj;
                    if (accessory != null){
                        String name = "";
                        String[] cs = accessory.split(",");
                        for (int i = 0; i < cs.length; i++) {
                            name += cs[i] + ",";
                        }
                        bean.put("accessory",TextUtils.isEmpty(pid)?msg+","+accessory:msg+","+name+pid);
                    }else {
                        bean.put("accessory",TextUtils.isEmpty(pid)?msg:msg+","+pid);
                    }
                    subApply();
                }
            });
        }else if("upErr".equals(model)){
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if("subok".equals(model)){
            DialogUtils.cencelLoadingDialog();

            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        }else if("school".equals(model)){
            // Edit mode: a non-null record fills every field and is kept in studyInBean, whose id
            // btnSub then puts into the body.
            if (studyInListlimp.getResO() != null){
                studyInBean = studyInListlimp.getResO();
                ir_edit_fb_title.setText(studyInBean.getTitle());
                ir_edit_fb_kcname.setText(studyInBean.getCourseName());
                ir_edit_fb_jsname.setText(studyInBean.getTeacherName());
                ir_edit_sending_zc.setText(studyInBean.getWeekNum());
                ir_edit_sending_xqxz.setText(studyInBean.getCycle());
                ir_edit_sending_jcxz.setText(studyInBean.getSection());
                ir_edit_fb_ynumber.setText(studyInBean.getShouldNumber()+"");
                ir_edit_sending_method.setText(studyInBean.getXn());
                // xq comes back as a number and is wrapped to match the option text, so 2 becomes
                // "第2学期", which buildQuery maps back to 2.
                ir_edit_sending_xq.setText("第"+studyInBean.getXq()+"学期");
                // Existing attachments are shown in img_pick1 and kept in accessory, so both
                // upload paths carry them into the new accessory value.
                if (studyInBean.getAccessory() != null){
                    accessory = studyInBean.getAccessory();
                    img_pick1.setIds(studyInBean.getAccessory());
                    img_pick1.setAdd(true);
                }
            }
        }
    }

    /**
     * Each student list opens ChoiceStudentActivity with the same number as the "sign" extra and
     * the request code, so onActivityResult can tell the lists apart: ir_edit_ht_kc is 101, qjkc
     * 102, cdkc 103 and ztkc 104.
     */
    @OnClick({ R.id.ir_edit_ht_qjkc, R.id.ir_edit_ht_kc,R.id.ir_edit_ht_cdkc,R.id.ir_edit_ht_ztkc})
    public void onViewClicked(View view) {
        Intent intent = new Intent(this,ChoiceStudentActivity.class);
        switch (view.getId()) {
            case R.id.ir_edit_ht_qjkc:
                intent.putExtra("sign", 102);
                startActivityForResult(intent, 102);
                break;
            case R.id.ir_edit_ht_kc:
                intent.putExtra("sign", 101);
                startActivityForResult(intent, 101);
                break;
            case R.id.ir_edit_ht_cdkc:
                intent.putExtra("sign", 103);
                startActivityForResult(intent, 103);
                break;
            case R.id.ir_edit_ht_ztkc:
                intent.putExtra("sign", 104);
                startActivityForResult(intent, 104);
                break;
        }
    }

    /**
     * Serves both buttons: btn_save_draft sends submit 0, any other view sends submit 1.
     */
    public void btnSub(View view) {
        if (studyInBean!=null){
            bean.put("id",studyInBean.getId());
        }
        if (view.getId() == R.id.btn_save_draft){
            // 草稿保存
            buildQuery(0);
        }else {
            buildQuery(1);
        }

        // The body is built before these checks, so a form that fails still leaves its values in
        // bean; each failing check toasts and returns before any upload.
        if (TextUtils.isEmpty(ir_edit_fb_title.getText())){
            toast("请输入标题名称");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_sending_method.getText())){
            toast("请选择学年");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_sending_xq.getText())){
            toast("请选择学期");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_fb_kcname.getText())){
            toast("请输入课程名称");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_fb_jsname.getText())){
            toast("请输入任课教师");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_sending_zc.getText())){
            toast("请选择周次");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_sending_xqxz.getText())){
            toast("请选择星期");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_sending_jcxz.getText())){
            toast("请选择节次");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_fb_ynumber.getText())){
            toast("请输入应到人数");
            return;
        }
        // The student fields are checked by their shown text, so each list needs at least one
        // picked student with a non-empty name.
        if (TextUtils.isEmpty(ir_edit_ht_kc.getText())){
            toast("请选择请假学生");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_ht_qjkc.getText())){
            toast("请选择旷课学生");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_ht_cdkc.getText())){
            toast("请选择迟到学生");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_ht_ztkc.getText())){
            toast("请选择早退学生");
            return;
        }

        // With images picked, flag 4 uploads them and hideLoading's "upOk" branch continues with
        // files and submit; otherwise the files are uploaded right away.
        if(img_pick.getListdata() != null && img_pick.getListdata().size() > 0 ){
            studyInListlimp.setImgList(img_pick.getListdata());
            studyInListlimp.setFlg(4);
            iLibPresenter.fetch();
        }else{
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String msg, String ext) {
                    toast(msg);
                }
                @Override
                public void onSuccess(Object obj, String ext) {
                    // No image msg leads on this path. Example: accessory "a,b", pid "p" gives
                    // "a,b,p"; with pid empty the last comma is skipped, and with no accessory the
                    // value is pid alone.
                    pid = (String) obj;
                    if (accessory != null){
                        String name = "";
                        String[] cs = accessory.split(",");
                        for (int i = 0; i < cs.length; i++) {
                            if (TextUtils.isEmpty(pid) && i+1 == cs.length){
                                name += cs[i];
                            }else {
                                name += cs[i] + ",";
                            }
                        }
                        bean.put("accessory",name+pid);
                    }else {
                        bean.put("accessory",pid);
                    }
                    subApply();
                }
            });
        }

    }

    /**
     * Copies every form field into bean and hands bean to studyInListlimp; i becomes submit, 0 for
     * a draft and 1 otherwise.
     */
    private void buildQuery(int i) {
        bean.put("title",ir_edit_fb_title.getText());
        bean.put("xn",ir_edit_sending_method.getText());
        // Only the exact text "第1学期" maps to 1; anything else, empty text included, maps to 2.
        if (ir_edit_sending_xq.getText().equals("第1学期")){
            bean.put("xq",1);
        }else {
            bean.put("xq",2);
        }
        bean.put("courseName",ir_edit_fb_kcname.getText());
        bean.put("teacherName",ir_edit_fb_jsname.getText());
        bean.put("weekNum",ir_edit_sending_zc.getText());
        // the weekday may still be unselected here; validation happens afterwards
        String cycle = ir_edit_sending_xqxz.getText();
        // Sends only the second character of the weekday, so "周三" becomes "三"; empty or
        // one-character text is sent as is.
        bean.put("cycle",TextUtils.isEmpty(cycle) || cycle.length() < 2 ? cycle : cycle.substring(1,2));
        bean.put("section",ir_edit_sending_jcxz.getText());
        bean.put("shouldNumber",ir_edit_fb_ynumber.getText());
        // All picked students go out in one array, each carrying its own applyType.
        JSONArray student = new JSONArray();
        for (int j=0; j<smsSelStudent.size();j++){
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("applyType",smsSelStudent.get(j).getApplyType());
            jsonObject.put("studentName",smsSelStudent.get(j).getStudentName());
            jsonObject.put("studentCode",smsSelStudent.get(j).getStudentNo());
            jsonObject.put("className",smsSelStudent.get(j).getClassName());
            jsonObject.put("majorName",smsSelStudent.get(j).getMajorName());
            jsonObject.put("deptName",smsSelStudent.get(j).getDeptName());
            student.add(jsonObject);
        }
        bean.put("studentDetailList", student);
        // Requires GT_Config.sysUser to be non-null. The teacher fields are left out when
        // sysTeacher is not loaded, as init also allows.
        if (GT_Config.sysTeacher != null) {
            bean.put("applyUser",GT_Config.sysTeacher.getPersonName());
        }
        bean.put("applyUserId",GT_Config.sysUser.getId());
        if (GT_Config.sysTeacher != null) {
            bean.put("applyUserDept",GT_Config.sysTeacher.getDeptName());
            bean.put("applyPhone",GT_Config.sysTeacher.getMobilePhone());
        }
        bean.put("submit",i);
        studyInListlimp.setObject(bean);
    }

    /**
     * Called only from the upload success callbacks, after accessory is in bean; flag 3 also makes
     * showLoading show the submit dialog.
     */
    public void subApply(){
        studyInListlimp.setImgList(img_pick.getListdata());
        studyInListlimp.setFlg(3);
        iLibPresenter.fetch();
    }

    /**
     * Extra key for file picks; onActivityResult reads the same literal.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode 1 brings photo paths, which replace the image grid and make its items
        // deletable.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> selectedPhotos = data.getStringArrayListExtra("selectItems");
            img_pick.setData(selectedPhotos);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            // Any other OK result is read as a file pick, and a missing list is ignored.
            ArrayList selectedPhotosFiles = data.getParcelableArrayListExtra("ResultPickFILE");
            if (selectedPhotosFiles != null) {
                fp_aet_add_file.setData(selectedPhotosFiles);
            }
        }else if (requestCode == 101){
            //请假学生
            if (data!=null){
                // A null data is ignored; otherwise the student is tagged with this list's absence
                // type, added to smsSelStudent, and the field's text turns black.
                classBean = (HeartTalkStudentBean) data.getSerializableExtra("data");
                classBean.setApplyType("请假");
                smsSelStudent.add(classBean);
                ir_edit_ht_kc.setTextColor(getResources().getColor(R.color.color_000000));
                if (!TextUtils.isEmpty(classBean.getStudentName())){
                    // Names build up with a trailing space, so picks A then B show "A B "; a
                    // student without a name is still sent but not shown.
                    studentName = studentName+classBean.getStudentName()+" ";
                }
                ir_edit_ht_kc.setText(studentName);
            }
        }else if (requestCode == 102){
            //旷课学生
            if (data!=null){
                classBean = (HeartTalkStudentBean) data.getSerializableExtra("data");
                classBean.setApplyType("旷课");
                smsSelStudent.add(classBean);
                ir_edit_ht_qjkc.setTextColor(getResources().getColor(R.color.color_000000));
                if (!TextUtils.isEmpty(classBean.getStudentName())){
                    studentName1 = studentName1+classBean.getStudentName()+" ";
                }
                ir_edit_ht_qjkc.setText(studentName1);
            }
        }else if (requestCode == 103){
            //迟到学生
            if (data!=null){
                classBean = (HeartTalkStudentBean) data.getSerializableExtra("data");
                classBean.setApplyType("迟到");
                smsSelStudent.add(classBean);
                ir_edit_ht_cdkc.setTextColor(getResources().getColor(R.color.color_000000));
                if (!TextUtils.isEmpty(classBean.getStudentName())){
                    studentName2 = studentName2+classBean.getStudentName()+" ";
                }
                ir_edit_ht_cdkc.setText(studentName2);
            }
        }else if (requestCode == 104){
            //早退学生
            if (data!=null){
                classBean = (HeartTalkStudentBean) data.getSerializableExtra("data");
                classBean.setApplyType("早退");
                smsSelStudent.add(classBean);
                ir_edit_ht_ztkc.setTextColor(getResources().getColor(R.color.color_000000));
                if (!TextUtils.isEmpty(classBean.getStudentName())){
                    studentName3 = studentName3+classBean.getStudentName()+" ";
                }
                ir_edit_ht_ztkc.setText(studentName3);
            }
        }
    }



    @Override
    public void responseSuccess(GTBaseResponDataEntity GTBaseResponDataEntity, int requestcode) {

    }



    /**
     * Returns the activity itself for the ILibView contract.
     */
    @Override
    public Context getContext() {
        return this;
    }

}
