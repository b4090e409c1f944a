/*
 * Drives a teacher's form for publishing a course message, either released at once or saved as a
 * draft. The Activity gathers title, course, sending method, optional send time, homework flag,
 * release type, content, images and files, then writes them into the InformationRelaeaseImpl model
 * and triggers the presenter's fetch, with the model's flg value choosing which request runs.
 * Submission runs in stages: clickSub validates, images upload first when present (flag 3), the
 * result comes back through hideLoading, files upload next, and subApply fills the model and
 * sends. The course comes either from the course picker (sc and zc) or from a past record
 * (homePageBean), which also prefills the form.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.lmpl.InformationRelaeaseImpl;
import com.velnovan.smart.teacher.activity.model.SignInClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.HomePageBean;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.InformationReleaseBean;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.support.core.base.common.BaseApplication;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.ioc.BindUtils;
import lib.goaltall.core.widget.AttachButton;
import lib.goaltall.core.widget.filepicker.FilePicker;

/**
 * Implements ILibView so the presenter can report progress through showLoading and hideLoading;
 * the status strings passed to hideLoading decide the next step of a submission.
 */
public class InformationReleaseActivity extends GTBaseActivity implements ILibView {
    Button btn_ir;
    Button btn_save_draft;
    EditText ir_edit_if_content;
    LabeTextView ir_edit_accepted_object;
    LableEditText ir_edit_fb_title;
    LableDatePicker ir_edit_send_time;
    LableWheelPicker ir_edit_sending_method;
    LableWheelPicker ir_edit_if_submit_homework;
    LableWheelPicker ir_edit_if_release_type;
    ImageGridSelPicker ir_image_annex;
    TextView ir_edit_fb_kc;
    FilePicker fp_aet_add_file;

    RelativeLayout item_lay;
    LinearLayout top_right;
    TextView top_right_text;

    AttachButton btn_big_data;
    ImageGridSelPicker img_pick1;

   /**
    * Course chosen in the course picker (request 101); when set it takes priority over
    * homePageBean in subApply, and picking a past record clears it.
    */
   private  SignInClassBean sc;

    /**
     * Option lists for the three wheel pickers, filled once by filterCondition; their order
     * matters because subApply and onActivityResult match entries by their text.
     */
    private List<String> smsSelTerm = new ArrayList<>();
    private List<String> smsSelWeek = new ArrayList<>();
    private List<String> smsSelXq = new ArrayList<>();

    private String pid;
    private String accessory;

    /**
     * Which button started the submission: 1 for release, 2 for draft; subApply turns 1 into model
     * flag 2 and anything else into flag 7.
     */
    private int signcg = 0;

    /**
     * Past record picked through request 102; it prefills the form and, when sc is null, is the
     * course source in subApply.
     */
    private HomePageBean homePageBean;

    private InformationReleaseBean wb;

    /**
     * Intent extra key that holds the picked files in a RESULT_OK result.
     */
    public static final String RESULT_PICK_FILE = "ResultPickFILE";

    /**
     * Week value returned together with sc by the course picker; subApply parses it to an int.
     */
    private String zc;
    
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field because the Activity sets its flag and fields directly
        // before each presenter fetch.
        informationRelaeaseImpl = new InformationRelaeaseImpl();
        return new ILibPresenter<>(informationRelaeaseImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.information_release_main);
    }

    @Override
    protected void init() {
        BindUtils.Inject(this);
        initHead("信息发布", 1, 0);

        ir_edit_fb_title = findViewById(R.id.ir_edit_fb_title);
        ir_edit_accepted_object = (com.velnovan.smart.teacher.activity.widget.LabeTextView) findViewById(R.id.ir_edit_accepted_object);
        ir_edit_sending_method = findViewById(R.id.ir_edit_sending_method);
        ir_edit_if_submit_homework = findViewById(R.id.ir_edit_if_submit_homework);
        ir_edit_if_release_type = findViewById(R.id.ir_edit_if_release_type);
        ir_edit_if_content = findViewById(R.id.ir_edit_if_content);
        ir_edit_send_time = findViewById(R.id.ir_edit_send_time);
        ir_image_annex = findViewById(R.id.ir_image_annex);
        btn_ir = findViewById(R.id.btn_ir);
        btn_save_draft = findViewById(R.id.btn_save_draft);
        ir_edit_fb_kc = findViewById(R.id.ir_edit_fb_kc);
        fp_aet_add_file = findViewById(R.id.fp_aet_add_file);
        item_lay = findViewById(R.id.item_lay);
        img_pick1 = findViewById(R.id.img_pick1);
        btn_big_data = findViewById(R.id.btn_big_data);
        top_right = findViewById(R.id.top_right);
        top_right_text = findViewById(R.id.top_right_text);


        // Shows the header's right-hand text button, which opens the history list without waiting
        // for a result.
        top_right_text.setVisibility(View.VISIBLE);
        top_right.setVisibility(View.VISIBLE);
        top_right_text.setText("历史记录");

        top_right_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(InformationReleaseActivity.this, PocketClassActivity.class);
                intent.putExtra("pageSign", "pocket_class");
                intent.putExtra("sign", 2);
                startActivity(intent);
            }
        });

        // Tapping the course row opens the course picker; its result arrives in onActivityResult
        // under request 101 with the chosen course and week.
        item_lay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(InformationReleaseActivity.this,ChooseACourseActivity.class);
                startActivityForResult(intent, 101);
            }
        });

        // Opens the same list Activity as the history button but with the information page sign
        // and request 102, so a chosen past record comes back to prefill the form.
        btn_big_data.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setClass(InformationReleaseActivity.this, PocketClassActivity.class);
                intent.putExtra("pageSign", "information");
                intent.putExtra("sign", 2);
                startActivityForResult(intent, 102);
            }
        });

        // The receiver is fixed; subApply sends the same text whatever this row shows.
        ir_edit_accepted_object.setRightText("上课所有学生");
        
        // Both buttons share clickSub and differ only in signcg, which is set before validation
        // runs.
        btn_ir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signcg=1;
                clickSub();
            }
        });

        btn_save_draft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signcg=2;
                clickSub();
            }
        });
        initAns();
        filterCondition();
    }


    @Override
    public void showLoading() {
        // A loading dialog appears only for submit (flag 2) and image upload (flag 3); drafts
        // (flag 7) and the follow-up request (flag 10) show none.
        if (informationRelaeaseImpl.getFlg() == 2)
            DialogUtils.showLoadingDialog(InformationReleaseActivity.this, "提交数据...");
        if (informationRelaeaseImpl.getFlg() == 3)
            DialogUtils.showLoadingDialog(InformationReleaseActivity.this, "上传附件...");
    }

    @Override
    public void hideLoading(String status, String msg, List<?> entityList) {
        // Status values map to steps: ok posts message 10 so the handler runs the follow-up
        // request; upOk continues with the file upload; err, upErr and suMessage close the dialog
        // and toast, and suMessage also closes the screen.
        if ("ok".equals(status)) {
            handler.sendEmptyMessage(10);
        } else if ("err".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(status)) {
            // 上传附件成功开始上传文件
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String errorMsg, String requestId) {
                    DialogUtils.cencelLoadingDialog();
                    toast(errorMsg);
                }

                @Override
                public void onSuccess(Object pid, String requestId) {
                    // msg carries the image upload's result, which leads the accessory string, and
                    // the file upload id goes last.
                    InformationReleaseActivity.this.pid = (String) pid;
                    if (accessory != null) {
                        String a = "";
                        String ass[] = accessory.split(",");
                        for (int i = 0; i < ass.length; i++) {
                            a = a + ass[i] + ",";
                        }
                        // Example: msg m, accessory a,b and pid p give m,a,b,p.
                        informationRelaeaseImpl.setAccessory(msg + "," + a + pid);
                    } else {
                        informationRelaeaseImpl.setAccessory(msg + "," + pid);
                    }
                    // subApply runs only after both uploads succeed; either error callback ends
                    // the submission with a toast.
                    subApply();
                }
            });
        } else if ("upErr".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("suMessage".equals(status)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
            finish();
        } else if ("okcg".equals(status)) {

        }
    }

    /**
     * 筛选添加的内容
     */
    private void filterCondition() {
        //1.发送方式
        smsSelTerm.add("定时发送");
        smsSelTerm.add("即时发送");
        // The first option added is the timed one, which later code compares by its text, so
        // changing the wording here means changing those comparisons too.
        initSelectionCriteria(ir_edit_sending_method, smsSelTerm);

        //2.是否提交作业
        smsSelWeek.add("需要");
        smsSelWeek.add("不需要");
        // The first option means homework is required and is sent as 1; the other is sent as 0.
        initSelectionCriteria(ir_edit_if_submit_homework, smsSelWeek);

        //3.发布类型
        smsSelXq.add("作业");
        smsSelXq.add("通知");
        smsSelXq.add("其他");
        // Release types map to 1, 2 and 3 in subApply in this order, with an unmatched value also
        // sent as 3.
        initSelectionCriteria(ir_edit_if_release_type, smsSelXq);

    }

    /**
     * 筛选条件下拉框的弹出框内容展现
     */
    private void initSelectionCriteria(LableWheelPicker lableWheelPicker, List<String> list){
        // One callback serves all three pickers and tells them apart by view id, so a picker whose
        // id is not listed ignores its selection.
        lableWheelPicker.dialog.setData(list, "");
        lableWheelPicker.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object obj) {
                switch (lableWheelPicker.getId()) {//选项值
                    case R.id.ir_edit_sending_method:
                        ir_edit_sending_method.setText((String) obj);
                        // Only the timed option shows the send-time picker; other options hide it,
                        // and subApply then stamps the current time.
                        if (obj.toString().equals("定时发送")) {//定时发送状态，发送时间文本框
                            ir_edit_send_time.setVisibility(View.VISIBLE);
                        } else {//即时发送状态，发送时间文本框
                            ir_edit_send_time.setVisibility(View.GONE);
                        }
                        break;
                    case R.id.ir_edit_if_submit_homework:
                        ir_edit_if_submit_homework.setText((String) obj);
                        break;
                    case R.id.ir_edit_if_release_type:
                        ir_edit_if_release_type.setText((String) obj);
                        break;
                }
            }
        });
    }

    /**
     * 提交条件的判断
     */
    private void clickSub() {
        // Checks run in form order and stop at the first failure with a toast; the course check
        // compares against the placeholder text, so it passes once any course name is shown.
        if (TextUtils.isEmpty(ir_edit_fb_title.getText())) {
            toast("请输入发布标题");
            return;
        }
        if (ir_edit_fb_kc.getText().equals("请选择授课课程")) {
            toast("请选择授课课程");
            return;
        }
        // A send time is required only for the timed method.
        if (ir_edit_sending_method.getText().equals("定时发送")) {
            if (TextUtils.isEmpty(ir_edit_send_time.getText())) {
                toast("请选择发送时间");
                return;
            }
        }
        if(TextUtils.isEmpty(ir_edit_if_content.getText())){
            toast("请输入内容描述");
            return;
        }

        // With images, upload them first under flag 3 and let hideLoading continue on upOk;
        // without images, go straight to the file upload.
        if (ir_image_annex.getListdata() != null && ir_image_annex.getListdata().size() > 0) {
            informationRelaeaseImpl.setImgList(ir_image_annex.getListdata());
            informationRelaeaseImpl.setFlg(3);
            iLibPresenter.fetch();
        } else {
            // 上传附件
            fp_aet_add_file.upload(new OnSubscriber() {
                @Override
                public void onError(String errorMsg, String requestId) {
                    // No loading dialog has been opened on this path, so an error only toasts.
                    toast(errorMsg);
                }

                @Override
                public void onSuccess(Object pid, String requestId) {
                    InformationReleaseActivity.this.pid = (String) pid;
                    if (accessory != null) {
                        String a = "";
                        String ass[] = accessory.split(",");
                        for (int i = 0; i < ass.length; i++) {
                            // When the upload returned an empty id, the last accessory entry gets
                            // no trailing comma.
                            if (TextUtils.isEmpty((String) pid) && i + 1 == ass.length) {
                                a = a + ass[i];
                            } else {
                                a = a + ass[i] + ",";
                            }
                        }
                        // Example: accessory a,b with pid p gives a,b,p; with an empty pid it
                        // gives a,b.
                        informationRelaeaseImpl.setAccessory(a + pid);
                    } else {
                        // Without an earlier accessory, the file upload id alone is used.
                        informationRelaeaseImpl.setAccessory(InformationReleaseActivity.this.pid);
                    }
                    subApply();
                }
            });
        }
    }

    private void subApply() {
        // No logged-in user: ask the main Activity to reload user data and stop without sending.
        if (GT_Config.sysUser == null) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", params);
            toast("用户数据异常,请返回重试!");
            return;
        }
        informationRelaeaseImpl.setImgList(ir_image_annex.getListdata());
        informationRelaeaseImpl.setTitle(ir_edit_fb_title.getText());
        informationRelaeaseImpl.setTeacherCode(GT_Config.sysTeacher.getFacultyNo());
        // A course from the picker takes priority; otherwise the past record supplies all course
        // fields.
        if (sc != null) {
            informationRelaeaseImpl.setCourseCode(sc.getKcdm());
            informationRelaeaseImpl.setXn(sc.getXn());
            informationRelaeaseImpl.setXq(sc.getXq());
            informationRelaeaseImpl.setClassName(sc.getSkbj());
            informationRelaeaseImpl.setCourseName(sc.getKcmc());
            informationRelaeaseImpl.setJc(sc.getJc());
            informationRelaeaseImpl.setWhatDay(sc.getZc());
            // zc arrives together with sc from the course picker result.
            informationRelaeaseImpl.setZc(Integer.parseInt(zc));
            // A record picked before the course keeps its id as cgId even though course data comes
            // from sc.
            if(homePageBean!=null){
                informationRelaeaseImpl.setCgId(homePageBean.getId());
            }
        } else {
            informationRelaeaseImpl.setCourseCode(homePageBean.getCourseCode());
            informationRelaeaseImpl.setCourseName(homePageBean.getCourseName());
            informationRelaeaseImpl.setJc(homePageBean.getJc());
            informationRelaeaseImpl.setWhatDay(homePageBean.getWhatDay() + "");
            informationRelaeaseImpl.setClassName(homePageBean.getClassName());
            informationRelaeaseImpl.setXn(homePageBean.getXn());
            informationRelaeaseImpl.setXq(homePageBean.getXq());
            informationRelaeaseImpl.setZc(homePageBean.getZc());
            informationRelaeaseImpl.setCgId(homePageBean.getId());

        }
        informationRelaeaseImpl.setReceiveObject("上课所有学生");
        // Timed sending is sent as 1, anything else as 0.
        informationRelaeaseImpl.setSendType(ir_edit_sending_method.getText().equals("定时发送") ? 1 : 0);
        if (!TextUtils.isEmpty(ir_edit_send_time.getText()) && ir_edit_sending_method.getText().equals("定时发送")) {
            // Seconds are appended to the picker text; otherwise the current time is formatted as
            // yyyy-MM-dd HH:mm:ss.
            informationRelaeaseImpl.setSendTime(ir_edit_send_time.getText().toString() + ":00");
        } else {
            informationRelaeaseImpl.setSendTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        }
        informationRelaeaseImpl.setHomework(ir_edit_if_submit_homework.getText().equals("需要") ? 1 : 0);
        // Example: the second release option gives 2; an empty or unmatched picker gives 3.
        int type = ir_edit_if_release_type.getText().equals("作业")?1:
                ir_edit_if_release_type.getText().equals("通知")?2:3;
        informationRelaeaseImpl.setType(type);
        informationRelaeaseImpl.setSendState(1);
        informationRelaeaseImpl.setContent(ir_edit_if_content.getText().toString());
        informationRelaeaseImpl.setImgList(ir_image_annex.getListdata());
        // Flag 2 submits for release and flag 7 saves a draft; both go through the same fetch.
        if (signcg == 1) {
            informationRelaeaseImpl.setFlg(2);//提交状态
        } else {
            informationRelaeaseImpl.setFlg(7);//保存草稿状态
        }
        iLibPresenter.fetch();
    }

    /**
     * Messages start model requests: 1 sets flag 1 and 10 sets flag 10 before fetching; other
     * codes are ignored.
     */
    public Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1: {
                    informationRelaeaseImpl.setFlg(1);
                    iLibPresenter.fetch();
                }
                break;
                case 10: {
                    informationRelaeaseImpl.setFlg(10);
                    iLibPresenter.fetch();
                }
                break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 returns picked image paths, which replace the grid contents and enable
        // deletion.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> mSelectPath = data.getStringArrayListExtra("selectItems");
            ir_image_annex.setData(mSelectPath);
            ir_image_annex.setDel(true);
        } else if (resultCode == RESULT_OK) {
            ArrayList mFileList = data.getParcelableArrayListExtra(RESULT_PICK_FILE);
            if (mFileList != null) {
                fp_aet_add_file.setData(mFileList);
            }
        } else if (requestCode ==101){
            // The course name replaces the placeholder text, so clickSub's course check passes
            // afterwards.
            if(data!=null){
                sc = (SignInClassBean) data.getSerializableExtra("data");
                zc = data.getStringExtra("zc");
                ir_edit_fb_kc.setText(sc.getKcmc());
                ir_edit_fb_kc.setTextColor(getResources().getColor(R.color.color_000000));
            }
        }else  if (requestCode ==102){
            if(data!=null){
                homePageBean = (HomePageBean) data.getSerializableExtra("data");
                if(homePageBean!=null){
                    // Clearing sc makes subApply take course data from the record.
                    sc = null;

                    ir_edit_fb_title.setText(homePageBean.getTitle());
                    ir_edit_fb_kc.setText(homePageBean.getCourseName());

                    ir_edit_sending_method.setText(homePageBean.getSendType() == 1 ? "定时发送" : "即时发送");
                    ir_edit_if_submit_homework.setText(homePageBean.getHomework() == 1 ? "需要" : "不需要");
                    // The send-time picker is shown and filled only for a timed record; it is not
                    // hidden for an instant one.
                    if (homePageBean.getSendType() == 1){
                        ir_edit_send_time.setVisibility(View.VISIBLE);
                        ir_edit_send_time.setText(homePageBean.getSendTime());
                    }
                    // Types 1 and 2 map to the first two options; any other value shows the third.
                    String lx = homePageBean.getType() == 1 ? "作业" : homePageBean.getType() == 2 ?"通知":"其他";
                    ir_edit_if_release_type.setText(lx);

                    ir_edit_if_content.setText(homePageBean.getContent());

                }
            }
        }
    }

    /**
     * Model created in createPresenter and configured before each fetch.
     */
    InformationRelaeaseImpl informationRelaeaseImpl;


    private void initAns() {

    }

    @Override
    public Context getContext() {
        // Returns the Activity itself as the view's context.
        return this;
    }
}
