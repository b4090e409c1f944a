/*
 * A form screen where a teacher creates or edits a themed-education record, then saves it as a
 * draft or submits it. init fills in the school year, semester and teacher details, and asks the
 * presenter for dropdown data and an existing record. Each request is chosen with a numbered flag
 * followed by a fetch, and its result comes back through hideLoading, keyed by an action string.
 * Submitting fills one shared JSONObject. Picked images are uploaded first when there are any,
 * then the file attachments; the returned ids are merged into the accessory field, the record is
 * sent, and the screen closes on success. Class names are chosen in a separate screen and
 * collected as a space-separated string.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.app.Activity;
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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BusinessTypeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.TEducationBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.TEducationListlimp;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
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

public class TEducationReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {
    /**
     * Intent extra key under which onActivityResult reads back a picked file list.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.ir_edit_sending_type)
    LableWheelPicker ir_edit_sending_type;
    @BindView(R.id.ir_edit_ht_kc)
    TextView ir_edit_ht_kc;
    @BindView(R.id.ir_edit_sending_method)//学年
            LableWheelPicker ir_edit_sending_method;
    @BindView(R.id.ir_edit_sending_xq)//学期
            LableWheelPicker ir_edit_sending_xq;
    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;//主题
    @BindView(R.id.ir_edit_send_stime)
    LableDatePicker ir_edit_send_stime;//开展时间
    @BindView(R.id.ir_edit_fb_location)
    LableEditText ir_edit_fb_location;//地址
    @BindView(R.id.ir_edit_fb_person)
    LableEditText ir_edit_fb_person;//主讲人
    @BindView(R.id.ir_edit_fb_jperson)
    LableEditText ir_edit_fb_jperson;//记录人
    @BindView(R.id.ir_edit_if_content)
    EditText ir_edit_if_content;
    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;//被受理对象
    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;//被受理部门
    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number; //被受理   联系电话
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    //学年
    private List<String> smsSel = new ArrayList<>();
    //开展方式
    private List<String> type = new ArrayList<>();
    //学期
    private List<String> smsSelweek = new ArrayList<>();
    /**
     * Kept in a field because every request is chosen by calling setFlg on it and then
     * iLibPresenter.fetch(); showLoading reads the same flag to pick its message.
     */
    TEducationListlimp tEducationListlimp;
    List<Dictionary> ledLocalList = new ArrayList();
    /**
     * Request body built by buildQuery and completed with accessory ids. There is one instance for
     * the activity's life, so keys such as id carry over between submits.
     */
    JSONObject bean = new JSONObject();
    /**
     * Id string returned by the file picker's upload; it is appended to the accessory list.
     */
    private  String pid;
    /**
     * The record loaded under the "school" action. When it is set, btnSub adds its id to the
     * request body.
     */
    private TEducationBean wb;
    /**
     * The chosen class names, each followed by one space, for example "A B ". It is seeded from
     * the loaded record and grown in onActivityResult.
     */
    String classBean ="";//课堂
    /**
     * Comma-separated. It is set only when the loaded record has attachments, and is merged with
     * the new upload ids on submit.
     */
    private     String accessory;//服务器附件的id集合
    private String  buildName="";
    private String  dormName="";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        tEducationListlimp = new TEducationListlimp(TEducationReleaseActivity.this, this);
        return new ILibPresenter(tEducationListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.t_education_list_release_main);
    }

    @Override
    public Context getContext() {
        return TEducationReleaseActivity.this;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);


        // The current school year and semester saved in shared preferences are shown first; the
        // pickers can replace them.
        String SchYear = SharePreferenceTools.getStringValue("SchYear", context);
        String SchSemester = SharePreferenceTools.getStringValue("SchSemester", context);
        ir_edit_sending_method.setText(SchYear);
        ir_edit_sending_xq.setText(SchSemester);
        initHead("新增主题教育", 1, 0);

        ir_edit_send_stime.setCurrentEndTime();

        // Loads the "chargeYear" dictionary. On "ok", each entry's data value becomes an option of
        // the school-year picker; any other status leaves the picker without options.
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "chargeYear");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String s, Object o) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + com.alibaba.fastjson.JSONObject.toJSONString(o));
                if ("ok".equals(s)) {
                    ledLocalList = (List<Dictionary>) o;
                    for (int i = 0; i < ledLocalList.size(); i++) {
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(ir_edit_sending_method, smsSel);
                }
            }
        });




        // Flags 5 and 2 start two separate requests. hideLoading later tells their results apart
        // by the action string it receives.
        tEducationListlimp.setFlg(5);
        iLibPresenter.fetch();
        // The semester options are fixed at two. buildQuery maps the first to 1 and anything else
        // to 2.
        smsSelweek.add("第1学期");
        smsSelweek.add("第2学期");
        initSelectionCriteria(ir_edit_sending_xq, smsSelweek);

        // The teacher details are display-only and stay empty when no teacher profile is loaded.
        if (GT_Config.sysTeacher != null) {
            ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName());
            /**
             * 部门名称
             */
            ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());
            ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone());
        }
        tEducationListlimp.setImgList(img_pick.getListdata());
        tEducationListlimp.setFlg(2);
        iLibPresenter.fetch();
    }


    /**
     * Loads the options into a picker's dialog. On selection, the callback writes the chosen
     * string back to the matching field by checking the picker's view id; a picker whose id is not
     * in the switch ignores the choice.
     */
    private void initSelectionCriteria(LableWheelPicker ir_edit_sending_ls, List<String> sex) {

        ir_edit_sending_ls.dialog.setData(sex, "");

        ir_edit_sending_ls.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String action, Object obj) {
                switch (ir_edit_sending_ls.getId()) {
                    case R.id.ir_edit_sending_method:
                        ir_edit_sending_method.setText((String) obj);
                        break;
                    case R.id.ir_edit_sending_type:
                        ir_edit_sending_type.setText((String) obj);
                        break;
                    case R.id.ir_edit_sending_xq:

                        ir_edit_sending_xq.setText((String) obj);
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Only flag 3 (sending the record) and flag 4 (uploading images) open a loading dialog;
        // other fetches show none.
        if (tEducationListlimp.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (tEducationListlimp.getFlg()==4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String action, String msg, List<?> list) {
        // Dispatches on the action string from the presenter. Errors close the dialog and toast
        // msg, "upOk" continues the submit chain, "subok" ends it, and "school" and "businessType"
        // fill the form.
        if ("err".equals(action)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if ("upOk".equals(action)) {
            // The images are uploaded and msg holds their ids. Next the file picker uploads its
            // files, then the merged ids are stored and subApply sends the record, so the dialog
            // stays open across all three steps.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String val, String code) {
                    DialogUtils.cencelLoadingDialog();
                    toast(val);
                }
                @Override
                public void onSuccess(Object o, String flag) {
                    pid = (String) o;
                    if(accessory!=null) {
                        String  ids = "";
                        String[] split = accessory.split(",");
                        for (int i = 0; i < split.length; i++) {
                            ids +=  split[i] + ",";
                        }
                        // Example: msg "m", accessory "a,b" and pid "p" give "m,a,b,p"; with an
                        // empty pid the result is "m,a,b".
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg + "," + accessory : msg + "," + ids + pid);
                    }else{
                        bean.put("accessory",  TextUtils.isEmpty(pid) ? msg : msg + "," + pid);
                    }
                    subApply();
                }
            });
        }else if ("upErr".equals(action)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        }else if ("subok".equals(action)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        } else if ("school".equals(action)) {
            // Fills every field from the first loaded record and keeps that record in wb for later
            // submits.
            if (tEducationListlimp.getTempList() != null && tEducationListlimp.getTempList().size() > 0) {
                 wb = tEducationListlimp.getTempList().get(0);
                ir_edit_fb_title.setText(wb.getTitle());
                ir_edit_sending_type.setText(wb.getBusinessType());
                ir_edit_sending_method.setText(wb.getXn());
                ir_edit_send_stime.setText(wb.getTimeValue());
                ir_edit_ht_kc.setText(wb.getParticipationClass());
                // classBean gets the trimmed list plus one trailing space, so later picks can be
                // appended.
                if (!TextUtils.isEmpty(wb.getParticipationClass())) {
                    classBean = wb.getParticipationClass().trim() + " ";
                }
                ir_edit_fb_location.setText(wb.getPlace());
                ir_edit_fb_person.setText(wb.getKeynoteSpeaker());
                ir_edit_fb_jperson.setText(wb.getNotekeeper());
                // Rebuilds the semester label from the stored number, the reverse of buildQuery's
                // mapping.
                ir_edit_sending_xq.setText("第"+wb.getXq()+"学期");
                ir_edit_if_content.setText(wb.getEducationalContent());
                // Existing attachments are shown in the second image grid and kept in accessory,
                // so a resubmit still includes them.
                if (wb.getAccessory() != null) {
                    accessory = wb.getAccessory();
                    img_pick1.setIds(wb.getAccessory());
                    img_pick1.setAdd(true);
                }
            }
        } else if("businessType".equals(action)) {
            // Each business type's name becomes an option of the delivery-method picker. The list
            // is appended to, not replaced, on each result.
            if (tEducationListlimp.getBusinessList() != null && tEducationListlimp.getBusinessList().size() > 0) {
                List<BusinessTypeBean> businessList = tEducationListlimp.getBusinessList();

                if (businessList.size() > 0) {
                    for (int i = 0; i < businessList.size(); i++) {
                        type.add(businessList.get(i).getDataName());
                    }
                    initSelectionCriteria(ir_edit_sending_type, type);
                }
            }
        }
    }



//选择参与班级
    @OnClick({R.id.ir_edit_ht_kc})
    public void onViewClicked(View view) {
        // Opens the class chooser with sign 1. The chosen class comes back to onActivityResult
        // under request code 101.
        Intent intent = new Intent(this, ChoicePublicActivity.class);
        switch (view.getId()) {
            case R.id.ir_edit_ht_kc:
                intent.putExtra("sign", 1);
                startActivityForResult(intent,101);

                break;
        }

    }
//添加点击
    public void btnSub(View view) {
            // The draft button sends submit=0. Any other button sends submit=1. Both send the
            // loaded record's id when there is one.
            if(wb!=null){
                bean.put("id", wb.getId());
            }
            if(view.getId()==R.id.btn_save_draft){
                buildQuery(0);
            }else{
                buildQuery(1);
            }

        // Fields are checked in form order, and the first empty one stops the submit with a toast.
        // bean has already been filled by this point.
        if (TextUtils.isEmpty(ir_edit_fb_title.getText())) {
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
            toast("请选择开展方式");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_send_stime.getText())) {
            toast("请选择开展时间");
            return;
        }

        if (TextUtils.isEmpty(ir_edit_fb_location.getText())) {
            toast("请输入地点");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_fb_person.getText())) {
            toast("请输入主讲人");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_fb_jperson.getText())) {
            toast("请输入记录人");
            return;
        }
        if (TextUtils.isEmpty(ir_edit_if_content.getText())) {
            toast("请输入教育内容");
            return;
        }

        // With picked images, flag 4 uploads them first and the "upOk" branch of hideLoading
        // carries on. Without images, the files are uploaded straight away.
        if (img_pick.getListdata() !=null&& img_pick.getListdata().size()>0) {
            tEducationListlimp.setImgList(img_pick.getListdata());
            tEducationListlimp.setFlg(4);
            iLibPresenter.fetch();
        }else{
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String val, String code) {
                    toast(val);
                }
                @Override
                public void onSuccess(Object o, String flag) {
                    pid = (String) o;
                    // Example: accessory "a,b" and pid "p" give "a,b,p"; with an empty pid the
                    // last comma is dropped, giving "a,b".
                    if(accessory!=null) {
                        String  ids = "";
                        String[] split = accessory.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if(TextUtils.isEmpty(pid)&&i+1==split.length){
                                ids +=  split[i] ;
                            }else{
                                ids +=  split[i] + ",";
                            }
                        }
                        bean.put("accessory",  ids + pid);
                    }else{
                        bean.put("accessory",  pid);
                    }
                    subApply();
                }
            });
        }
    }
    /**
     *   组装提交数据
     */
    private void buildQuery(int i) {
        // Needs GT_Config.sysUser to be non-null. The teacher fields are left out when
        // sysTeacher is not loaded, as init also allows.
        bean.put("title",ir_edit_fb_title.getText());
        bean.put("xn",ir_edit_sending_method.getText());
        // Any text other than the first-semester label is sent as 2, including empty text.
        if(ir_edit_sending_xq.getText().equals("第1学期")){
            bean.put("xq",1);
        }else{
            bean.put("xq",2);
        }
        bean.put("timeValue",ir_edit_send_stime.getText());
        bean.put("participationClass", ir_edit_ht_kc.getText());
      bean.put("place",ir_edit_fb_location.getText());
        bean.put("keynoteSpeaker",ir_edit_fb_person.getText());
        bean.put("notekeeper",ir_edit_fb_jperson.getText());
        bean.put("educationalContent",ir_edit_if_content.getText());
        bean.put("businessType",ir_edit_sending_type.getText());
        if (GT_Config.sysTeacher != null) {
            bean.put("applyUser",GT_Config.sysTeacher.getPersonName());
        }
        bean.put("applyUserId",GT_Config.sysUser.getId());
        if (GT_Config.sysTeacher != null) {
            bean.put("applyUserDept",GT_Config.sysTeacher.getDeptName());
            bean.put("applyPhone",GT_Config.sysTeacher.getMobilePhone());
        }
        bean.put("submit", i);
        // Hands the same bean object to the presenter. The accessory key is added to this object
        // later, before flag 3 sends it.
        tEducationListlimp.setObject(bean);
    }

    /**
     * Sends the record with flag 3 and the current image list. It is called after the uploads
     * finish, and success comes back as "subok".
     */
    public void subApply() {
        tEducationListlimp.setImgList(img_pick.getListdata());
        tEducationListlimp.setFlg(3);
        iLibPresenter.fetch();
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 with RESULT_OK returns picked image paths. They replace the first grid's
        // data, and deleting is turned on.
        if(requestCode == 1 && resultCode == Activity.RESULT_OK){
            ArrayList<String> listSelected = data.getStringArrayListExtra("selectItems");
            img_pick.setData(listSelected);
            img_pick.setDel(true);
        }else if(resultCode == Activity.RESULT_OK){
            ArrayList listSelected = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if(listSelected!=null)
                fp_aet_add_file.setData(listSelected);
        } else if (requestCode == 101 && data != null) {
            // Adds the returned class unless it is already listed. Example: classBean "A " and
            // result "B" give "A B "; a second "B" changes nothing.
            if (!Arrays.asList(classBean.trim().split("\\s+")).contains(data.getStringExtra("data"))) {
                classBean = classBean + data.getStringExtra("data") + " ";
            }
            ir_edit_ht_kc.setTextColor(getResources().getColor(R.color.color_000000));
            ir_edit_ht_kc.setText(classBean);
        }

    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity response, int requestCode) {

    }
}
