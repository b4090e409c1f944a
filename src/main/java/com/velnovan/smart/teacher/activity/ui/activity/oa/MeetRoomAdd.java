/*
 * Builds and submits a booking for one meeting room, on a date and time slot passed in through the
 * launching intent. init fills the fixed choice lists, the applicant fields and the room fields,
 * then listens for participant picks. btnSub checks the required fields, and buildQuery packs the
 * form into the model's bean. The presenter's fetch then runs with the model flag set to 4 for an
 * attachment upload or 3 for the submission. Results come back to hideLoading by tag: "upOk" moves
 * on to subApply, and "subok" sets the global refresh flag and closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.meetroom.MeetRoom;
import com.velnovan.smart.teacher.activity.model.oa.MeetRoomAddImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.Tools;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableSelect;
import lib.goaltall.core.base.ui.helper.LableTextView;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.oa.SelectUserActivity;
import lib.goaltall.core.common_moudle.entrty.welcome.AddBookBean;
import lib.goaltall.core.common_moudle.entrty.welcome.BookBean;
import lib.goaltall.core.common_moudle.entrty.welcome.BookUserBean;
import lib.goaltall.core.conf.GT_Config;

/**
 * Serves as the ILibView whose showLoading and hideLoading the presenter calls around each fetch.
 */
public class MeetRoomAdd extends GTBaseActivity implements ILibView {

    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;    //附件地址
    @BindView(R.id.item_apply_user)
    LableEditText item_apply_user;  //申请人
    @BindView(R.id.item_apply_dept)
    LableEditText item_apply_dept;  //申请部门
    @BindView(R.id.item_apply_link)
    LableEditText item_apply_link;  //联系方式
    @BindView(R.id.s_mname)
    LableEditText s_mname;  //会议室名称
    @BindView(R.id.s_time)
    LableEditText s_time;  //使用日期及时间段
    @BindView(R.id.s_remark)
    EditText s_remark;    //会议主题
    @BindView(R.id.s_starttime)
    LableDatePicker s_starttime;  //召开时间
    @BindView(R.id.s_selUser)
    LableTextView s_selUser;  //参会人员
    @BindView(R.id.s_peitao)
    LableSelect s_peitao;   //会议配套
    @BindView(R.id.s_sms)
    LableWheelPicker isSms;  //手机短信
    @BindView(R.id.s_hy_type)
    LableWheelPicker s_hy_type;  //是否紧急
    @BindView(R.id.s_desp)
    EditText s_desp;  //会议内容

    /**
     * Time slot from the "hold_time" extra, shown after the date in s_time and sent as usedTime.
     */
    String hold_time = "";   //会议时间
    /**
     * Date from the "curr_date" extra, sent as usedDate.
     */
    String curr_date = "";

    /**
     * Options "否" then "是", shared by the SMS picker and the urgency picker.
     */
    private List<String> smsSel = new ArrayList<>();
    private List<String> peitaoSel = new ArrayList<>();

    /**
     * Room taken from the "item" extra; initData and buildQuery dereference it, so the activity
     * needs this extra.
     */
    MeetRoom meetRoom;

    /**
     * Comma-joined participant names and ids. Both selection paths overwrite them together, and
     * buildQuery sends them as keyParticipantsName and keyParticipantsNum.
     */
    String sel_name = "";
    String sel_number = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The model is kept in a field because showLoading, btnSub and subApply read and set its
        // flag through it.
        meetRoomAddImpl = new MeetRoomAddImpl();
        return new ILibPresenter<ILibView>(meetRoomAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_meet_room_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("会议室选择", 1, 0);
        meetRoom = (MeetRoom) getIntent().getSerializableExtra("item");
        hold_time = getIntent().getStringExtra("hold_time");
        curr_date = getIntent().getStringExtra("curr_date");
        // The lists are filled before initData because it hands them to the picker dialogs.
        smsSel.add("否");
        smsSel.add("是");
        //会议配套
        peitaoSel.add("麦克风");
        peitaoSel.add("投影仪");
        peitaoSel.add("音响");
        peitaoSel.add("电脑");

        initData();

        //接收广播，获取参会人员
        try {
            // Registered after the views are set up. A failure is only printed, which leaves the
            // SelectUserActivity result as the other source of participants.
            receiveBroadCast = new ReceiveBroadCast();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("BOARD_SELECT_TEACHER");//添加广播事件
            registerReceiver(receiveBroadCast, intentFilter);//注册广播
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    MeetRoomAddImpl meetRoomAddImpl;

    @Override
    public void showLoading() {
        //提交 3 ； 上传附件 4；
        if (meetRoomAddImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (meetRoomAddImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String tag, String msg, List<?> list) {
        // "err" and "upErr" close the dialog and show the message, leaving the form open for
        // another try.
        if ("err".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(tag)) {
            // "upOk" keeps the dialog open and goes straight to submission, so the upload and the
            // submit run as one wait.
            subApply();
        } else if ("upErr".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            // The global refresh flag is set before finish.
            GT_Config.IS_REFSH = true;
            toast(msg);
            finish();
        }
    }

    /**
     * Applicant fields come from GT_Config.sysUser when it exists, and department and mobile only
     * when they are present.
     */
    public void initData() {
        //申请人信息
        if (GT_Config.sysUser != null) {
            item_apply_user.setText(GT_Config.sysUser.getRealName());
            if(GT_Config.sysUser.getDept()!=null){
                item_apply_dept.setText(GT_Config.sysUser.getDept().getDeptName());
            }

            if(!TextUtils.isEmpty(GT_Config.sysUser.getMobile())){
                item_apply_link.setText(GT_Config.sysUser.getMobile());
            }
        }

        s_mname.setText(meetRoom.getMeetingName());
        s_time.setText(curr_date+" "+hold_time);

        s_peitao.dialog.setData(peitaoSel, "");
        s_peitao.dialog.selChkbox();
        // The selected text is written back only when the callback tag is "1".
        s_peitao.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object msg) {
                if ("1".equals(tag))
                    s_peitao.setText((String) msg);
            }
        });

        // The default "否" makes buildQuery send "false" unless the user picks "是".
        isSms.setText("否");
        isSms.setShowLine(false);
        isSms.dialog.setData(smsSel, "");
        isSms.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object msg) {
                if ("1".equals(tag))
                    isSms.setText((String) msg);
            }
        });
        s_hy_type.setText("否");
        s_hy_type.setShowLine(false);
        s_hy_type.dialog.setData(smsSel, "");
        s_hy_type.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String tag, Object msg) {
                if ("1".equals(tag))
                    s_hy_type.setText((String) msg);
            }
        });
        s_selUser.setGravityLeft();
        s_selUser.ltextView.setHint("请选择参会人员");
        s_selUser.ltextView.setTextSize(12);
        s_selUser.ltextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SelectUserActivity.class);
                Bundle bundle = new Bundle();
                // Passes the previous selection tree back, so the picker reopens with it; before
                // the first result, bookBeanList is null.
                bundle.putSerializable("bookBeans", (Serializable) bookBeanList);
                intent.putExtras(bundle);
                startActivityForResult(intent, 10);
            }
        });
    }

    @OnClick(R.id.btn_sub)
    public void btnSub() {
        // Room name, theme, start time and participants are checked in that order, stopping at the
        // first empty one with a toast. Description, equipment and attachments are optional.
        if (TextUtils.isEmpty(s_mname.getText())) {
            toast("请输入会议室名称");
            return;
        }
        if (TextUtils.isEmpty(s_remark.getText().toString())) {
            toast("请选择会议主题");
            return;
        }
        if (TextUtils.isEmpty(s_starttime.getText())) {
            toast("请选择召开时间");
            return;
        }

        if (TextUtils.isEmpty(s_selUser.getText())) {
            toast("请选择参会人员");
            return;
        }
        // The bean is built before any upload, so subApply, reached later through "upOk", submits
        // these same values.
        buildQuery();
        // More than one entry in the attachment grid sends flag 4 first; otherwise the form goes
        // straight to submission.
        if (fileList.getListdata() != null && fileList.getListdata().size() > 1) {
            meetRoomAddImpl.setImgList(fileList.getListdata());
            meetRoomAddImpl.setFlg(4);
            iLibPresenter.fetch();
        } else {
            subApply();
        }
    }

    /**
     * 组合参数
     */
    private void buildQuery() {
        // Form fields go under "bean", with sendPhone placed beside it at the top level.
        JSONObject data_query = new JSONObject();
        data_query.put("conveneMeeting", "是");
        data_query.put("meetingName", s_mname.getText().toCharArray());
        data_query.put("usedDate", curr_date);//会议日期
        data_query.put("meetingContent", s_desp.getText());
        data_query.put("meetingTheme", s_remark.getText());
        // Appends seconds to the picker text, so text ending in 09:30 becomes 09:30:00.
        data_query.put("meetingConveneTime", s_starttime.getText()+":00");
        data_query.put("pushMode", "系统通知");
        if (GT_Config.sysUser != null) {
            data_query.put("userNumber", GT_Config.sysUser.getUserNumber());
            data_query.put("userName", item_apply_user.getText());
            data_query.put("deptNumber", GT_Config.sysUser.getDeptNumber());
            data_query.put("deptName", item_apply_dept.getText());
        }
        data_query.put("contactWay", item_apply_link.getText());

        data_query.put("keyParticipantsName", sel_name);//参会人员姓名
        data_query.put("keyParticipantsNum", sel_number);//参会人员编号
        // Text ending in "是" sends "true"; anything else, such as "否", sends "false".
        data_query.put("urgency",s_hy_type.getText().endsWith("是")?"true":"false");
        //传入选中的meetRoom
        data_query.put("meetingId", meetRoom.getId());
        data_query.put("floor", meetRoom.getFloor());
        data_query.put("usedTime", hold_time); //使用时间段
        //会议设备
        data_query.put("equipment", s_peitao.getText().toCharArray());
        // This second put replaces the meetRoom.getId() value stored under meetingId above, so
        // getMeetingId is the value sent.
        data_query.put("meetingId", meetRoom.getMeetingId());

        JSONObject data = new JSONObject();
        data.put("bean", data_query);
        data.put("sendPhone", isSms.getText().endsWith("是")?"true":"false");
        meetRoomAddImpl.setBean(data);
    }

    /**
     * 提交申请请求
     **/
    public void subApply() {
        // Sets the image list and flag 3 itself, because it is also called directly from btnSub
        // when no upload runs.
        meetRoomAddImpl.setImgList(fileList.getListdata());
        meetRoomAddImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    private List<BookBean> bookBeanList;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1 shows the returned image paths in the grid, prints them, and enables deletion.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            List<String> list = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i) + "\n\n");
            }
            System.out.println(sb.toString());
            fileList.setData(list);
            fileList.setDel(true);
        } else if (requestCode == 10 && data != null) {
            StringBuilder stringBuilder = new StringBuilder();
            StringBuilder stringBuilder1 = new StringBuilder();
            // The returned tree is kept so the next picker launch starts from it.
            bookBeanList = (List<BookBean>) data.getSerializableExtra("bookBeans");
            // Walks the department groups and their people, joining selected staff names and uids
            // with commas in the same order; two picked people give "A,B" and their two uids.
            for (BookBean bookBean : bookBeanList) {
                if (bookBean.getDeptSorts() != null && bookBean.getDeptSorts().size() > 0) {
                    for (AddBookBean addBookBean : bookBean.getDeptSorts()) {
                        if (addBookBean.getAddressBookList() != null && addBookBean.getAddressBookList().size() > 0) {
                            for (BookUserBean bookUserBean : addBookBean.getAddressBookList()) {
                                if (bookUserBean.isSelect()) {
                                    if (stringBuilder.length() > 0) {
                                        stringBuilder.append(",");
                                    }
                                    if (stringBuilder1.length() > 0) {
                                        stringBuilder1.append(",");
                                    }
                                    stringBuilder.append(bookUserBean.getStaffName());
                                    stringBuilder1.append(bookUserBean.getUid());
                                }
                            }
                        }
                    }
                }
            }
            sel_name = stringBuilder.toString();
            sel_number = stringBuilder1.toString();
            String stext = sel_name;
            // Display is capped at 18 characters plus "...", so a 25-character list shows its
            // first 18 and "..."; sel_name itself keeps the full string.
            if (!Tools.isEmpty(stext) && stext.length() > 18) {
                stext = stext.substring(0, 18) + "...";
            }
            s_selUser.setText(stext);
        }
    }

    private ReceiveBroadCast receiveBroadCast;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in init.
        unregisterReceiver(receiveBroadCast);
    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Accepts only intents whose "arg" extra is "sel_tea", and applies the same 18-character
     * display cap as the picker result.
     */
    public class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context ctx, Intent intent) {
            if ("sel_tea".equals(intent.getStringExtra("arg"))) {
                sel_name = intent.getStringExtra("sel_name");
                sel_number = intent.getStringExtra("sel_number");
                String stext = sel_name;
                if (!Tools.isEmpty(stext) && stext.length() > 18) {
                    stext = stext.substring(0, 18) + "...";
                }
                s_selUser.setText(stext);
            }
        }
    }
}
