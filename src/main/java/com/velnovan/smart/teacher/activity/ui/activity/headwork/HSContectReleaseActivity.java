/*
 * Runs a form for creating or editing a home-school contact entry: a title, school year, semester
 * and time, a table of students with editable parent names and phones, images and a file
 * attachment. init fills defaults from stored preferences and the teacher config, loads the year
 * options and asks the presenter for data with flag 2; a "school" result in hideLoading fills the
 * form from a returned record and turns the screen into an edit. btnSub builds the JSON body and
 * validates it, then either uploads images (flag 4), whose "upOk" result starts the file upload,
 * or uploads the file directly. Both paths end in subApply (flag 3), and a "subok" result closes
 * the screen. Student rows live in smsSelStudent, with parent names in nlsst and parent phones in
 * slsst at the same index.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork;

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
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HSContectListBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp.HSContectListlimp;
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
import lib.goaltall.core.widget.SyncHorizontalScrollView;
import lib.goaltall.core.widget.filepicker.FilePicker;

public class HSContectReleaseActivity extends GTBaseActivity implements ILibView ,ResponseDataInterface {

    /**
     * Extra key under which onActivityResult reads the list of picked files for fp_aet_add_file.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";
    @BindView(R.id.ir_edit_fb_title)
    LableEditText ir_edit_fb_title;

    @BindView(R.id.ir_edit_accepted_object)
    LabeTextView ir_edit_accepted_object;

    @BindView(R.id.ir_edit_accepted_branch)
    LabeTextView ir_edit_accepted_branch;

    @BindView(R.id.ir_edit_accepted_contact_number)
    LabeTextView ir_edit_accepted_contact_number;

    @BindView(R.id.ir_edit_sending_method)
    LableWheelPicker ir_edit_sending_method;

    @BindView(R.id.ir_edit_sending_xq)
    LableWheelPicker ir_edit_sending_xq;

    @BindView(R.id.ir_edit_send_time)
    LableDatePicker ir_edit_send_time;

    @BindView(R.id.title_horsv)
    SyncHorizontalScrollView mTitleHorScv;
    @BindView(R.id.content_horsv)
    SyncHorizontalScrollView mContentHorScv;
    @BindView(R.id.right_container_listview)
    RecyclerView mLeftListView;

    @BindView(R.id.img_bedroom_add)
    ImageView img_bedroom_add;

    /**
     * Shared by the presenter and this screen: the flag, image list and body are set on it before
     * each iLibPresenter.fetch, and init and every callback use it, so createPresenter must run
     * before them.
     */
    HSContectListlimp hsContectListlimp;


    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;

    @BindView(R.id.img_pick1)
    ImageGridSelPicker img_pick1;

    @BindView(R.id.fp_aet_add_file)
    FilePicker fp_aet_add_file;
    private HeartStudentAdapter mTabAdapter;

    /**
     * Id returned by the file upload; it is appended last to the accessory value and may be empty.
     */
    private String pid;
    /**
     * Year options, appended from the dictionary callback in init.
     */
    private List<String> smsSel = new ArrayList<String>();
    /**
     * Semester options; buildQuery maps the first label to 1 and any other text to 2.
     */
    private List<String> smsSelweek = new ArrayList<String>();
    List<Dictionary> ledLocalList = new ArrayList<Dictionary>();

    /**
     * Comma-separated attachment ids of a loaded record; it stays null while creating, and both
     * upload callbacks put these ids before the new file id.
     */
    private String accessory;
    private String signTag;

    /**
     * Rows shown by mTabAdapter, which shares this list, so every add, clear or remove here must
     * be followed by notifyDataSetChanged and by keeping nlsst and slsst the same length.
     */
    private List<HeartTalkStudentBean> smsSelStudent = new ArrayList<>();
    /**
     * Record loaded by the "school" result; when it is non-null, btnSub sends its id and the
     * submit becomes an edit.
     */
    private HSContectListBean wb;

    private String buildName = "";
    private String dormName = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The impl gets this screen twice, once as the context and once as the response receiver.
        hsContectListlimp = new HSContectListlimp(this, this);
        return new ILibPresenter(hsContectListlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.hs_contect_list_release_main);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("新增家校联系", 1, 0);
        // Stored year and semester are only defaults; a pick or a loaded record replaces them.
        String schYear = SharePreferenceTools.getStringValue("SchYear", context);
        String s = SharePreferenceTools.getStringValue("SchSemester", context);
        ir_edit_sending_method.setText(schYear);
        ir_edit_sending_xq.setText(s);
        //网络请求数据
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "chargeYear");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String status, Object data) {
                LogUtil.i("Cordova.Plugin.Wechat", "学年信息>>>" + JSONObject.toJSONString(data));
                // On "ok", each dictionary data value is appended as a year option; any other
                // status leaves the year picker without options.
                if ("ok".equals(status)) {
                    ledLocalList = (List<Dictionary>) data;
                    //初始化查询条件
                    for (int i = 0; i < ledLocalList.size(); i++) {
                        smsSel.add(ledLocalList.get(i).getDataValue());
                    }
                    initSelectionCriteria(ir_edit_sending_method, smsSel);
                }
            }
        });
        // The semester options are fixed, and the loaded record's number is later turned back into
        // one of these labels.
        smsSelweek.add("第1学期");
        smsSelweek.add("第2学期");
        initSelectionCriteria(ir_edit_sending_xq, smsSelweek);

        // initData creates mTabAdapter, which the "school" result and onActivityResult both
        // notify, so it must run before any fetch.
        initData();
        // The teacher's name, department and phone are shown only when a teacher is set;
        // buildQuery sends the same values, or null without one.
        if (GT_Config.sysTeacher != null) {
            ir_edit_accepted_object.setRightText(GT_Config.sysTeacher.getPersonName());
            ir_edit_accepted_branch.setRightText(GT_Config.sysTeacher.getDeptName());
            ir_edit_accepted_contact_number.setRightText(GT_Config.sysTeacher.getMobilePhone());
        }

        hsContectListlimp.setImgList(img_pick.getListdata());
        // Flag 2 starts the initial fetch; showLoading shows no dialog for it.
        hsContectListlimp.setFlg(2);
        iLibPresenter.fetch();

        img_bedroom_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HSContectReleaseActivity.this, ChoiceStudentActivity.class);
                intent.putExtra("sign", 101);
                // Request code 101 marks the student picker, whose result appends one row in
                // onActivityResult.
                startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * 描述：初始化查询条件选择
     */
    private void initSelectionCriteria(final LableWheelPicker lableWheelPicker, List<String> strings) {
        // The callback writes the chosen string back into whichever of the two pickers owns the
        // dialog, chosen by its view id; a picker with any other id gets nothing.
        lableWheelPicker.dialog.setData(strings, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String data, Object t) {

                switch (lableWheelPicker.getId()) {
                    case R.id.ir_edit_sending_method:
                        ir_edit_sending_method.setText((String) t);
                        break;
                    case R.id.ir_edit_sending_xq:
                        ir_edit_sending_xq.setText((String) t);

                        break;

                }
            }

        });
    }


    @Override
    public void showLoading() {
        // Only flags 3 (submit) and 4 (image upload) show a dialog; hideLoading closes it on
        // error, on upload error or on "subok".
        if (hsContectListlimp.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");

        }
        if (hsContectListlimp.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");

        }
    }

    /**
     * Parent names and phones per student row, index-aligned with smsSelStudent; buildQuery reads
     * index i for row i, so both arrays must be at least as long as the list.
     */
    private String[] nlsst = new String[]{};
    private String[] slsst = new String[]{};

    private void initData() {
        HeartStudentAdapter.OnAddClickListener onAddClickListener = new HeartStudentAdapter.OnAddClickListener() {
            @Override
            public void onItemClick(int position, String d, String name) {
                // The adapter reports a column name: the name column writes the parent name, the
                // delete label removes the row, and any other column writes the phone.
                if (name.equals("姓名")) {
                    nlsst[position] = d;
                } else if (name.equals("删除")) {
                    smsSelStudent.remove(position);
                    // Each array is shifted left from the deleted slot, then cut to the new size.
                    // For example, names [A,B,C] with row 1 deleted become [A,C,C] and then [A,C].
                    System.arraycopy(nlsst, position + 1, nlsst, position, nlsst.length - position - 1);
                    System.arraycopy(slsst, position + 1, slsst, position, slsst.length - position - 1);
                    nlsst = Arrays.copyOf(nlsst, smsSelStudent.size());
                    slsst = Arrays.copyOf(slsst, smsSelStudent.size());
                    mTabAdapter.notifyDataSetChanged();

                } else {
                    slsst[position] = d;
                }
            }
        };


        // Each scroll view is linked to the other, so the header and the content scroll sideways
        // together.
        mTitleHorScv.setScrollView(mContentHorScv);
        mContentHorScv.setScrollView(mTitleHorScv);
        mTabAdapter = new HeartStudentAdapter(this, R.layout.layout_hscontect_item_top_title, smsSelStudent, "hsContect");
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mTabAdapter.setOnAddClickListener(onAddClickListener);
        mLeftListView.setLayoutManager(layoutManager2);
        mLeftListView.setAdapter(mTabAdapter);


    }
    @Override
    public void hideLoading(String success, String msg, List<?> data) {

        // The status string picks the step: "err", "upOk", "upErr", "subok" or "school".
        if ("err".equals(success)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(success)) {
            //上传附件
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String success, String msg) {
                    DialogUtils.cencelLoadingDialog();
                    toast(success);
                }

                @Override
                public void onSuccess(Object t, String msg1) {
                    pid = (String) t;
                    String str = "";
                    if (accessory != null) {
                        String[] split = accessory.split(",");
                        for (int i = 0; i < split.length; i++) {
                            str += split[i] + ",";
                        }
                        // Ids are joined as images, then earlier accessory entries, then the file
                        // id. For example, msg "a", accessory "b,c" and pid "d" give "a,b,c,d".
                        // An empty pid adds no comma.
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg + "," + accessory : msg + "," + str + pid);
                    } else {
                        // Without earlier ids, msg "a" and pid "d" give "a,d", and an empty pid
                        // gives just "a".
                        bean.put("accessory", TextUtils.isEmpty(pid) ? msg : msg + "," + pid);
                    }
                    // The bean already holds every other field from btnSub, so only the accessory
                    // value is added before the submit.
                    subApply();
                }
            });
        } else if ("upErr".equals(success)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(success)) {
            DialogUtils.cencelLoadingDialog();
            // Sets the shared refresh flag before closing the screen.
            GT_Config.IS_REFSH = true;
            toast("提交成功");
            finish();


        } else if ("school".equals(success)) {
            // Fills the form from the loaded record. The semester number is turned back into a
            // label, so xq 2 shows "第2学期", which buildQuery maps back to 2.
            if (hsContectListlimp.getHsContectListBean() != null) {
                wb = hsContectListlimp.getHsContectListBean();
                ir_edit_fb_title.setText(wb.getTitle());
                ir_edit_sending_method.setText(wb.getXn());//学年
                ir_edit_sending_xq.setText("第" + wb.getXq() + "学期");
                ir_edit_send_time.setText(wb.getTimeValue());

                if (wb.getStudentDetailList() != null) {
                    // The list is cleared and both arrays are recreated at the record's row count,
                    // so the index alignment holds for the rows copied below.
                    smsSelStudent.clear();
                    nlsst = new String[wb.getStudentDetailList().size()];//家长姓名
                    slsst = new String[wb.getStudentDetailList().size()];//家长电话
                    for (int i = 0; i < wb.getStudentDetailList().size(); i++) {
                        HSContectListBean.StudentDetailListBean studentDetailListBean = wb.getStudentDetailList().get(i);
                        HeartTalkStudentBean heartTalkScore = new HeartTalkStudentBean(studentDetailListBean.getStudentName(), studentDetailListBean.getDeptName(),
                                studentDetailListBean.getMajorName(), studentDetailListBean.getClassName(), studentDetailListBean.getStudentCode(), studentDetailListBean.getBuilding(),
                                studentDetailListBean.getDormitory(), studentDetailListBean.getParentsNames(), studentDetailListBean.getParentsPhone());
                        smsSelStudent.add(heartTalkScore);
                        // The loaded parent names and phones seed the editable arrays, so unedited
                        // rows are sent back unchanged.
                        nlsst[i] = studentDetailListBean.getParentsNames();
                        slsst[i] = studentDetailListBean.getParentsPhone();
                    }

                    mTabAdapter.notifyDataSetChanged();
                }
                if (wb.getAccessory() != null) {
                    // Existing attachment ids go to img_pick1. accessory keeps them so the
                    // upload callbacks include them as earlier entries.
                    accessory = wb.getAccessory();
                    img_pick1.setIds(wb.getAccessory());
                    img_pick1.setAdd(true);
                }
            }


        }


    }




    /**
     * The draft button sends submit 0; any other button sends 1; both send the record id when
     * editing.
     * The body is built before the checks below, and a failed check returns without sending.
     * buildQuery needs GT_Config.sysUser to be non-null; the teacher fields stay null without a
     * teacher, as init also allows.
     */
    public void btnSub(View v) {
        // bean is a field kept across taps, so any key from an earlier attempt, such as accessory,
        // stays until it is overwritten.
        if (wb != null)
            bean.put("id", wb.getId());
        if (v.getId() == R.id.btn_save_draft) {
            buildQuery(0);
        } else {
            buildQuery(1);
        }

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

        // With images picked, the upload runs through the presenter and continues in hideLoading's
        // "upOk"; otherwise the file is uploaded at once.
        if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
            //上传图片
            hsContectListlimp.setImgList(img_pick.getListdata());
            hsContectListlimp.setFlg(4);
            iLibPresenter.fetch();
        } else {
            //上传附件
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String success, String msg) {
                    toast(success);
                }

                @Override
                public void onSuccess(Object t, String msg) {
                    pid = (String) t;
                    String str = "";
                    // Earlier ids come first, then the file id. For example, accessory "b,c" and
                    // pid "d" give "b,c,d"; an empty pid leaves the last id without a comma,
                    // giving "b,c".
                    if (accessory != null) {
                        String[] split = accessory.split(",");
                        for (int i = 0; i < split.length; i++) {
                            if (TextUtils.isEmpty(pid) && i + 1 == split.length)
                                str += split[i]; //最后一项不加逗号
                            else
                                str += split[i] + ",";
                        }
                        bean.put("accessory", str + pid);
                    } else {
                        // With no earlier ids, the file id alone becomes the accessory value.
                        bean.put("accessory", pid);
                    }
                    subApply();
                }
            });
        }

    }

    /**
     * Request body filled by btnSub, buildQuery and the upload callbacks, then given to the impl
     * for the submit.
     */
    JSONObject bean = new JSONObject();

    private void buildQuery(int isSubmit) {
        bean.put("title", ir_edit_fb_title.getText());//非空
        bean.put("xn", ir_edit_sending_method.getText());//学年
        if(ir_edit_sending_xq.getText().equals("第1学期"))
        bean.put("xq", 1);//学期
        else
            bean.put("xq", 2);//学期
        // Seconds are appended to the picked time, so a value ending in "08:30" is sent ending in
        // "08:30:00".
        bean.put("timeValue", (ir_edit_send_time.getText()) + ":00");  //非空
        bean.put("applyUser", GT_Config.sysTeacher != null ? GT_Config.sysTeacher.getPersonName() : null); //申请人
        bean.put("applyUserId", GT_Config.sysUser.getId());
        bean.put("applyUserDept", GT_Config.sysTeacher != null ? GT_Config.sysTeacher.getDeptName() : null); //申请人所在部门
        bean.put("phoneNum", GT_Config.sysTeacher != null ? GT_Config.sysTeacher.getMobilePhone() : null); //电话
        bean.put("submit", isSubmit);
        bean.put("submit", isSubmit); //0:保存 1:提交
        JSONArray array = new JSONArray();//学生
        // Each row sends the student fields from the list and the parent name and phone from the
        // arrays at the same index; an empty list sends an empty array.
        if (smsSelStudent.size() > 0) {
            for (int i = 0; i < smsSelStudent.size(); i++) {
                JSONObject object1 = new JSONObject();
                object1.put("studentName", smsSelStudent.get(i).getStudentName()); //姓名
                object1.put("studentCode", smsSelStudent.get(i).getStudentNo()); //学号
                object1.put("className", smsSelStudent.get(i).getClassName()); //班级
                object1.put("majorName", smsSelStudent.get(i).getMajorName()); //专业
                object1.put("deptName", smsSelStudent.get(i).getDeptName()); //部门
                object1.put("parentsNames", nlsst[i]); //家长姓名
                object1.put("parentsPhone", slsst[i]); //家长电话
                array.add(object1);
            }
        }
        bean.put("studentDetailList", array);
        // The impl gets the body now, but the accessory value is only added later in the upload
        // callbacks, just before subApply.
        hsContectListlimp.setObject(bean);

    }

    /**
     * Sets flag 3 so the fetch submits the body and showLoading shows the submit dialog;
     * hideLoading's "subok" or "err" ends it.
     */
    public void subApply() {
        hsContectListlimp.setImgList(img_pick.getListdata());
        hsContectListlimp.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 is the image picker; the chosen paths fill img_pick and allow removing
        // them.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> selected = data.getStringArrayListExtra("selectItems");
            img_pick.setData(selected);
            img_pick.setDel(true);
        } else if (resultCode == RESULT_OK) {
            // Any other OK result is read as a file pick, and a null list leaves the file picker
            // unchanged.
            ArrayList filebeans = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (filebeans != null) {
                fp_aet_add_file.setData(filebeans);
            }
        }else if (requestCode ==101 && data != null) {
            // The picked student arrives as the serializable "data" extra and is appended after
            // the current rows.
            HeartTalkStudentBean heartTalkStudentBean = (HeartTalkStudentBean) data.getSerializableExtra("data");
            smsSelStudent.add(heartTalkStudentBean);
            // Both arrays are grown to the new list size; earlier rows keep their values and the
            // new slot starts null.
            nlsst = Arrays.copyOf(nlsst, smsSelStudent.size());
            slsst = Arrays.copyOf(slsst, smsSelStudent.size());
            mTabAdapter.notifyDataSetChanged();

        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity responseDataEntity, int requestType) {

    }
    @Override
    public Context getContext() {
        // Gives the presenter this activity as its context.
        return this;
    }


}
