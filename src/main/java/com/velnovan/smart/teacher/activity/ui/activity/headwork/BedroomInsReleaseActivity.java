/*
 * Creates or edits a dormitory inspection record, with a title, school year, semester, time, a
 * table of students, photos and attached files. The activity and BedroomInsListlimp share state
 * through the model: before each iLibPresenter.fetch() the activity sets a flag, 2 at start-up, 4
 * to upload images and 3 to submit. Results come back to hideLoading as message codes. On submit,
 * btnSub fills the shared JSON bean through buildQuery. It then uploads images and then files,
 * joins their ids into "accessory" and ends in subApply.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HeartStudentAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BedroomInsListBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.BedroomInsListlimp;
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
import lib.goaltall.core.widget.SyncHorizontalScrollView;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * <p>
 * 新增寝室检查页面
 * </p>
 */
public class BedroomInsReleaseActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    /**
     * Intent extra key under which onActivityResult reads the list of picked files for the file
     * picker.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    /**
     * Model used by the presenter. It holds the flag, the image list and the JSON object each
     * fetch works on, and it gives back the loaded record for hideLoading.
     */
    BedroomInsListlimp bedroomInsListlimp;

    @BindView(R.id.img_bedroom_add)
    ImageView img_bedroom_add;

    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;// 发布标题
    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;// 申请人姓名
    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;// 申请人部门
    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;// 申请人联系电话
    @BindView(R.id.ir_edit_sending_method)
    LableWheelPicker ir_edit_sending_method;// 学年
    @BindView(R.id.ir_edit_sending_xq)
    LableWheelPicker ir_edit_sending_xq;// 学期
    @BindView(R.id.ir_edit_send_time)
    LableDatePicker ir_edit_send_time;// 检查时间
    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView mTitleHorScv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView mContentHorScv;

    /**
     * 检查学生列表
     */
    @BindView(R.id.right_container_listview)
    RecyclerView mLeftListView;

    private HeartStudentAdapter mTabAdapter;

    /**
     * Year options filled from the "chargeYear" dictionary. The year picker gets them only once
     * that callback reports "ok".
     */
    private List<String> smsSel = new ArrayList<>();
    /**
     * Fixed semester options. buildQuery maps exactly "第1学期" to 1 and any other text to 2.
     */
    private List<String> smsSelweek = new ArrayList<>();

    List<Dictionary> ledLocalList = new ArrayList<>();

    /**
     * 照片
     */
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;

    /**
     * 附件信息
     */
    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;//附件


    /**
     * Record loaded from the model. When it is set, btnSub puts its id into the request bean.
     */
    private BedroomInsListBean wb;
    /**
     * pid is the id string from the latest file upload. accessory keeps the attachment ids of a
     * loaded record so they can be joined with new ids before submit.
     */
    private String pid, accessory;
    /**
     * Handed to the adapter in initData. The code here changes it and then calls
     * notifyDataSetChanged.
     */
    private List<HeartTalkStudentBean> smsSelStudent = new ArrayList<>();
    /**
     * Request body reused across submit attempts, so fields set by an earlier attempt, such as id
     * or accessory, remain until they are overwritten.
     */
    JSONObject bean = new JSONObject();

    private String signTag;

    private   String buildName="",dormName="";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The activity is passed as both view and response callback of the model, and the
        // presenter wraps the model.
        bedroomInsListlimp = new BedroomInsListlimp(this, this);
        return new ILibPresenter<>(bedroomInsListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.bedroom_ins_list_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("新增寝室检查", 1, 0);

        // The form starts with the year and semester stored in shared preferences, and the pickers
        // can change them.
        String SchYear = SharePreferenceTools.getStringValue("SchYear", BedroomInsReleaseActivity.this.context);
        String SchSemester = SharePreferenceTools.getStringValue("SchSemester", BedroomInsReleaseActivity.this.context);
        ir_edit_sending_method.setText(SchYear);
        ir_edit_sending_xq.setText(SchSemester);

        ServiceUtils sevice = new ServiceUtils();
        // The year options arrive only through the callback set below. Until it reports "ok" the
        // year picker gets no data.
        sevice.getDicTionList(BedroomInsReleaseActivity.this.context, "chargeYear");
        sevice.setI(new LibBaseCallback() {
            @Override
            public void callback(String index, Object object) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>"+ JSONObject.toJSONString(object));
                if("ok".equals(index)){
                    BedroomInsReleaseActivity.this.ledLocalList=(List<Dictionary>) object;
                    // Each dictionary entry's data value becomes one year option, in dictionary
                    // order.
                    for (int i = 0; i < BedroomInsReleaseActivity.this.ledLocalList.size(); i++) {
                        BedroomInsReleaseActivity.this.smsSel.add(BedroomInsReleaseActivity.this.ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(ir_edit_sending_method, smsSel);
                }
            }
        });
        smsSelweek.add("第1学期");
        smsSelweek.add("第2学期");
        initSelectionCriteria(ir_edit_sending_xq, smsSelweek);

        initData();

        // The applicant fields stay blank when no teacher is loaded.
        if (GT_Config.sysTeacher != null) {
            ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName());
            ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());
            ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone());
        }

        bedroomInsListlimp.setImgList(img_pick.getListdata());
        // Flag 2 is set for the start-up fetch, whose outcome reaches hideLoading as a message
        // code.
        bedroomInsListlimp.setFlg(2);
        iLibPresenter.fetch();

        img_bedroom_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BedroomInsReleaseActivity.this, ChoiceStudentActivity.class);
                // Request code 101 sends the returned student to the student branch of
                // onActivityResult.
                intent.putExtra("sign", 101);
                startActivityForResult(intent, 101);
            }
        });
    }

    //初始化 弹出下拉选择.
    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> newdata) {
        // Gives the picker its options. The callback finds the picker by view id and writes the
        // chosen text back into it.
        lableWheelPicker.dialog.setData(newdata, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String index, Object object) {
                switch (lableWheelPicker.getId()) {
                    case R.id.ir_edit_sending_method://学年
                        BedroomInsReleaseActivity.this.ir_edit_sending_method.setText((String) object);
                        break;
                    case R.id.ir_edit_sending_xq://学期
                        BedroomInsReleaseActivity.this.ir_edit_sending_xq.setText((String) object);
                        break;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Only submit (flag 3) and image upload (flag 4) show a dialog, so the start-up fetch runs
        // without one. The two checks are separate ifs, but one flag value can match only one of
        // them.
        if (bedroomInsListlimp.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }if (bedroomInsListlimp.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    private void initData() {
        // Each scroll view is given the other, which links the horizontal scrolling of the title
        // row and the table.
        this.mTitleHorScv.setScrollView(this.mContentHorScv);
        this.mContentHorScv.setScrollView(this.mTitleHorScv);
        mTabAdapter = new HeartStudentAdapter(this, R.layout.layout_studenttable_top_title, smsSelStudent,"bedroom");
        LinearLayoutManager lLinearLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        mLeftListView.setLayoutManager(lLinearLayoutManager);
        mLeftListView.setAdapter(mTabAdapter);
    }

    @Override
    public void hideLoading(String msg, String content, List<?> tData) {
        // Failure codes dismiss the loading dialog before the toast, because showLoading opened it
        // for flags 3 and 4.
        if ("err".equals(msg)) {
            DialogUtils.cencelLoadingDialog();
            toast(content);
        } else if ("upOk".equals(msg)) {//上传图片
            // Here content is the id string from the image upload. With accessory "a" and upload
            // id "p" it becomes "c,a,p" for content "c". An empty upload id adds no comma.
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String errCode, String errMsg) {
                    DialogUtils.cencelLoadingDialog();
                    toast(errCode);
                }

                @Override
                public void onSuccess(Object object, String message) {
                    // The file upload follows the image upload. Its id string is appended after
                    // the image ids and any kept ids, and then the record is submitted.
                    pid = (String) object;
                    if (accessory != null) {
                        String name = "";
                        String[] sp = accessory.split(",");
                        // Every kept id gets a trailing comma, so pid can follow directly.
                        for (int j = 0; j < sp.length; j++) {
                            name += sp[j] + ",";
                        }
                        bean.put("accessory", TextUtils.isEmpty(pid) ? content + "," + accessory : content + "," + name + pid);
                    } else {
                        bean.put("accessory", TextUtils.isEmpty(pid) ? content : content + "," + pid);
                    }
                    subApply();
                }
            });
        } else if ("upErr".equals(msg)) {
            DialogUtils.cencelLoadingDialog();
            toast(content);
        } else if ("subok".equals(msg)) {
            DialogUtils.cencelLoadingDialog();
            // Sets the global refresh flag before this screen closes.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();
        } else if ("school".equals(msg)) {
            // Fills the form from the record the model loaded. Semester number n is turned back
            // into "第n学期" so buildQuery can map it again.
            if (bedroomInsListlimp.getBedroomInsListBean() != null) {
                wb = bedroomInsListlimp.getBedroomInsListBean(); ;
                ir_edit_fb_title.setText(wb.getTitle());
                ir_edit_sending_method.setText(wb.getXn());
                ir_edit_sending_xq.setText("第"+wb.getXq()+"学期");;
                ir_edit_send_time.setText(wb.getTimeValue());

                if (wb.getStudentDetailList()!=null){
                    // Loaded students replace any rows already in the table.
                    smsSelStudent.clear();
                    for (int i = 0; i < wb.getStudentDetailList().size(); i++) {
                        BedroomInsListBean.StudentDetailListBean stu=wb.getStudentDetailList().get(i);
                        HeartTalkStudentBean hs=new HeartTalkStudentBean(stu.getStudentName(),stu.getDeptName(),
                                stu.getMajorName(),stu.getClassName(),stu.getStudentCode(),
                                stu.getBuilding(),stu.getDormitory());
                        smsSelStudent.add(hs);
                    }
                  mTabAdapter.notifyDataSetChanged();
                }

                if (wb.getAccessory() != null) {
                    // Keeping the existing ids makes a later upload store them along with the new file ids.
                    accessory = wb.getAccessory();
                    // The loaded ids are set on the second image grid, not on the one whose images
                    // are uploaded.
                    img_pick1.setIds(wb.getAccessory());
                    img_pick1.setAdd(true);
                }
            }
        }
    }

    /**
     * Handles both the draft and the publish buttons, and the button id picks submit 0 or 1. The
     * bean is built before the checks, so a failed check still leaves it filled. With images
     * selected, flag 4 uploads them and hideLoading("upOk") continues the chain. Without images,
     * only files are uploaded here and subApply follows.
     */
    public void btnSub(View view) {
        if (null != wb) {
            bean.put("id", wb.getId());
        }
        if (view.getId() == R.id.btn_save_draft) {//草稿
            buildQuery(0);
        } else {//发布
            buildQuery(1);
        }
        // Checks run in form order and stop at the first empty field, showing its message.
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
        if (TextUtils.isEmpty(ir_edit_send_time.getText())) {
            toast("请选择时间");
            return;
        }
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            bedroomInsListlimp.setImgList(img_pick.getListdata());
            bedroomInsListlimp.setFlg(4);
            iLibPresenter.fetch();
        }else{
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String errCode, String errMsg) {
                    toast(errCode);
                }

                @Override
                public void onSuccess(Object object, String message) {
                    pid = (String) object;
                    if (accessory != null) {
                        String name = "";
                        String[] sp = accessory.split(",");
                        for (int j = 0; j < sp.length; j++) {
                            // Only without a new id does the last kept id lose its trailing comma.
                            // Kept "a,b" with pid "p" gives "a,b,p", and kept "a,b" with pid ""
                            // gives "a,b".
                            if (TextUtils.isEmpty(pid) && (j + 1) == sp.length) {
                                name += sp[j];
                            } else {
                                name += sp[j] + ",";
                            }
                        }
                        bean.put("accessory", name + pid);
                    } else {
                        bean.put("accessory", pid);
                    }
                    subApply();
                }
            });

        }
    }


    /**
     * 根据标识提交表单
     * @param is 是否提交
     */
    private void buildQuery(int is) {

        // Copies the form into the shared bean and hands the bean to the model. Because this runs
        // before validation, blank semester text also yields xq 2.
        bean.put("title",ir_edit_fb_title.getText());//标题
        bean.put("xn",ir_edit_sending_method.getText());//学年
        if(ir_edit_sending_xq.getText().equals("第1学期")){
            bean.put("xq",1);//第多少学期
        }else{
            bean.put("xq",2);//第多少学期
        }
        // ":00" is appended to the text from the date picker.
        bean.put("timeValue",ir_edit_send_time.getText()+":00");//检查时间
        // Needs GT_Config.sysUser to be set. The teacher fields are null when no teacher is
        // loaded, as init also allows.
        bean.put("applyUser",GT_Config.sysTeacher != null ? GT_Config.sysTeacher.getPersonName() : null);//申请人
        bean.put("applyUserId", GT_Config.sysUser.getId());//申请人id
        bean.put("applyUserDept", GT_Config.sysTeacher != null ? GT_Config.sysTeacher.getDeptName() : null);//申请人部门
        bean.put("phoneNum", GT_Config.sysTeacher != null ? GT_Config.sysTeacher.getMobilePhone() : null);//电话
        bean.put("submit",is);//草稿0 ，提交1

        JSONArray studentArray=new JSONArray();
           // Each table row becomes one student object, using the same keys the loaded record's
           // students are read from.
           for (int i = 0; i <smsSelStudent.size(); i++) {
               JSONObject studentBean=new JSONObject();
               studentBean.put("studentName",smsSelStudent.get(i).getStudentName());//学生姓名
               studentBean.put("studentCode",smsSelStudent.get(i).getStudentNo());//学工号
               studentBean.put("className",smsSelStudent.get(i).getClassName());//班级
               studentBean.put("majorName",smsSelStudent.get(i).getMajorName());//专业
               studentBean.put("deptName",smsSelStudent.get(i).getDeptName());//部门
               studentBean.put("building",smsSelStudent.get(i).getBuildingName());//楼栋的名称
               studentBean.put("dormitory",smsSelStudent.get(i).getDormName());//寝室号

               studentArray.add(studentBean);
           }

        bean.put("studentDetailList",studentArray);//学生列表

        // The model keeps the bean for the later flag 3 fetch.
        bedroomInsListlimp.setObject(bean);

    }

    /**
     * 申报
     */
    public void subApply() {
        // Flag 3 makes the next fetch submit the bean set by buildQuery. Success comes back as
        // "subok" and failure as "err".
        bedroomInsListlimp.setImgList(img_pick.getListdata());
        bedroomInsListlimp.setFlg(3);
        iLibPresenter.fetch();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The branches are tested in order. Request 1 with RESULT_OK fills the uploadable image
        // grid with the chosen paths.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            ArrayList<String> listup = data.getStringArrayListExtra("selectItems");
            img_pick.setData(listup);
            img_pick.setDel(true);

        } else if (resultCode == Activity.RESULT_OK) {
            // Any other RESULT_OK result, whatever its request code, is read as a file pick.
            ArrayList list = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (list != null) {
                fp_aet_add_file.setData(list);
            }
        } else if (requestCode==101 && data!=null) {
            HeartTalkStudentBean stuList= (HeartTalkStudentBean) data.getSerializableExtra("data");
            smsSelStudent.add(stuList);
            mTabAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context this view provides.
        return this;
    }

    /**
     * Does nothing. This screen reacts to model results through hideLoading.
     */
    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int task_id) {

    }



}
