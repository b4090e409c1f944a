/*
 * Shows, for one chosen registration record, the table of who has not submitted a health
 * registration, filtered by department, major and class. On start it asks HealthyManager for the
 * registration records (tag "healthRegistInfo"). onSuccess takes the first record's id into msgId
 * and chains a "todayNotSubmitList" query built from the three filter labels. Picking a filter
 * opens HealthySelectDataActivity with request code 101, 102 or 103, and onActivityResult resets
 * the narrower filters and queries again. The title's right button fetches the notice count, then
 * a confirm dialog sends the notice, and every response returns through onSuccess or onError keyed
 * by its tag string.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bin.david.form.core.SmartTable;
import com.bin.david.form.data.style.FontStyle;
import com.bin.david.form.utils.DensityUtils;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.entrty.oa.SmartClassBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartDeptBean;
import lib.goaltall.core.common_moudle.entrty.oa.SmartMajorBean;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysRoles;
import lib.goaltall.core.utils.TimeUtils;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.TitleView;

/**
 * Passes itself as the listener to every HealthyManager call, so all request results come back to
 * onSuccess or onError below.
 */
public class HealthyNoDataActivity extends BaseActivity {


    /**
     * Picker whose dialog is filled with the registration records, labelled by "holidayName";
     * choosing one replaces msgId.
     */
    @BindView(R.id.ir_edit_sending_msg)
    LableWheelPicker irEditSendingMsg;
    @BindView(R.id.l_time)
    TextView lTime;
    @BindView(R.id.lay_time)
    LinearLayout layTime;
    @BindView(R.id.l_time_editText)
    TextView lTimeEditText;
    @BindView(R.id.l_time_line)
    View lTimeLine;
    @BindView(R.id.item_dept_time)
    RelativeLayout itemDeptTime;
    @BindView(R.id.l_text)
    TextView lText;
    @BindView(R.id.lay_title)
    LinearLayout layTitle;
    @BindView(R.id.arr_right)
    ImageView arrRight;
    @BindView(R.id.l_dept_editText)
    TextView lDeptEditText;
    @BindView(R.id.l_line)
    View lLine;
    @BindView(R.id.item_dept_name)
    RelativeLayout itemDeptName;
    @BindView(R.id.l_major_text)
    TextView lMajorText;
    @BindView(R.id.lay_major_title)
    LinearLayout layMajorTitle;
    @BindView(R.id.arr_major_right)
    ImageView arrMajorRight;
    @BindView(R.id.l_major_editText)
    TextView lMajorEditText;
    @BindView(R.id.l_major_line)
    View lMajorLine;
    @BindView(R.id.item_major_name)
    RelativeLayout itemMajorName;
    @BindView(R.id.l_class_text)
    TextView lClassText;
    @BindView(R.id.lay_class_title)
    LinearLayout layClassTitle;
    @BindView(R.id.arr_class_right)
    ImageView arrClassRight;
    @BindView(R.id.l_class_editText)
    TextView lClassEditText;
    @BindView(R.id.l_class_line)
    View lClassLine;
    @BindView(R.id.item_class_name)
    RelativeLayout itemClassName;
    @BindView(R.id.table)
    SmartTable table;
    @BindView(R.id.tv_healthy_no)
    TextView tvHealthyNo;
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    /**
     * Current department filter; it starts as the teacher's department and is replaced by the
     * value returned for request code 101. While empty, the major picker will not open.
     */
    String deptName = "";
    String deptId = "";
    /**
     * Gates the class picker, and is set to "全部" whenever the department changes.
     */
    String majorName = "";
    String majorId = "";
    //class
    String className = "";
    String classId = "";
    private List<SmartDeptBean> deptObject;
    private List<SmartMajorBean> majorObject;
    private List<SmartClassBean> classObject = new ArrayList<>();
    /**
     * Id of the selected registration record; it is null until the first "healthRegistInfo"
     * response or a picker choice. It is sent as healthyId to the selectors and with the list and
     * notice requests.
     */
    private String msgId;

    @Override
    protected int getLayoutId() {
        return R.layout.healthy_no_data_main;
    }

    @Override
    protected void initView() {
        // Static default, so it sizes text in tables drawn after this call; 15sp is converted to
        // pixels for this screen's density.
        FontStyle.setDefaultTextSize(DensityUtils.sp2px(this, 15f));
        table = (SmartTable) findViewById(R.id.table);

        // Asynchronous; the reply reaches onSuccess, which then starts the not-submitted query, so
        // the table config set below is in place before data arrives.
        HealthyManager.getInstance().healthRegistInfoList(context, "healthRegistInfo", this);
        // Display only; the date is not sent with any query.
        lTimeEditText.setText(TimeUtils.getStringDate());
        table.getConfig().setShowTableTitle(false);
        table.getConfig().setShowYSequence(false);
        table.getConfig().setFixedXSequence(false);
        table.getConfig().setFixedCountRow(false);
        // Turns on pinch zoom within the given largest and smallest scale factors.
        table.setZoom(true, 2f, 0.2f);
        // GT_Config.sysTeacher must already be set when this screen opens.
        deptName = GT_Config.sysTeacher.getDeptName();
        lDeptEditText.setText(deptName);
        tvTitle.addRightListener("发送提醒", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the department label at click time, so it follows any later department
                // choice.
                HealthyManager.getInstance().healthRegistNoticeFrequency(context, "healthRegistNoticeFrequency", lDeptEditText.getText().toString(), HealthyNoDataActivity.this);
            }
        });


        // The cast assumes the picker hands back a fastjson JSONObject carrying "id" and
        // "holidayName".
        irEditSendingMsg.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object value) {
                JSONObject object = (JSONObject) value;
                msgId = object.getString("id");
                irEditSendingMsg.setText(object.getString("holidayName"));
                initData();
            }
        });
        // Department row is locked by default and unlocked only if some role has code
        // "super-manager" or "JKDJ"; with no user or no roles it stays locked.
        itemDeptName.setClickable(false);
        itemDeptName.setEnabled(false);
        if (GT_Config.sysUser != null && GT_Config.sysUser.getSysRoles() != null) {
            for (SysRoles sysRoles : GT_Config.sysUser.getSysRoles()) {
                if ("super-manager".equals(sysRoles.getCode()) || "JKDJ".equals(sysRoles.getCode())) {
                    itemDeptName.setClickable(true);
                    itemDeptName.setEnabled(true);
                }
            }
        }

    }

    private void initData() {
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each branch sends sign equal to its request code so the selector and onActivityResult agree
     * on which filter is being chosen. Example: majorName starts empty, so tapping class first
     * shows a toast. After a department result majorName becomes "全部", and the class picker then
     * opens with that major.
     */
    @OnClick({R.id.item_dept_name, R.id.item_major_name, R.id.item_class_name})
    public void onClicks(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.item_dept_name:
                intent.setClass(this, HealthySelectDataActivity.class);
                intent.putExtra("sign", 101);
                intent.putExtra("healthyId", msgId);
                startActivityForResult(intent, 101);
                break;
            case R.id.item_major_name:

                if (TextUtils.isEmpty(deptName)) {
                    showToast("请先选择院系");
                    return;
                }


                intent.setClass(this, HealthySelectDataActivity.class);
                intent.putExtra("deptName", deptName);
                intent.putExtra("sign", 102);
                intent.putExtra("healthyId", msgId);
                startActivityForResult(intent, 102);
                break;
            case R.id.item_class_name:

                if (TextUtils.isEmpty(majorName)) {
                    showToast("请先选择专业");
                    return;
                }
                intent.setClass(this, HealthySelectDataActivity.class);
                intent.putExtra("deptName", deptName);
                intent.putExtra("majorName", majorName);
                intent.putExtra("healthyId", msgId);
                intent.putExtra("sign", 103);
                startActivityForResult(intent, 103);
                break;
        }
    }

    /**
     * Any failed request, whatever its tag, closes the loading dialog and shows the message.
     */
    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object result, String tag) {
        DialogUtils.cencelLoadingDialog();
        // The tag string passed with each request decides which branch handles its result.
        if ("healthRegistInfo".equals(tag)) {
            List<JSONObject> info = (List<JSONObject>) result;

            // A null or empty record list leaves msgId unset and makes no list request.
            if (info != null && !info.isEmpty()) {

                irEditSendingMsg.setText(info.get(0).getString("holidayName"));

                irEditSendingMsg.dialog.setData(info, "holidayName");

                msgId = info.get(0).getString("id");

                // The filter values come from whatever the three labels show now, so the initial
                // query uses the teacher's department.
                HealthyManager.getInstance().todayNotSubmitList(context, msgId, lDeptEditText.getText().toString(), lMajorEditText.getText().toString(), lClassEditText.getText().toString(), "todayNotSubmitList", this);
            }

        } else if ("studentDept".equals(tag)) {
            // Both the "studentDept" and "studentClass" results replace the table rows with the
            // returned beans.
            List<SmartDeptBean> info = (List<SmartDeptBean>) result;
            table.setData(info);

        } else if ("studentClass".equals(tag)) {
            List<SmartClassBean> info = (List<SmartClassBean>) result;
            table.setData(info);


        } else if ("todayNotSubmitList".equals(tag)) {
            List<JSONObject> info = (List<JSONObject>) result;

            // The count label is the row count, e.g. 12 rows gives "共计12人/次".
            if (info != null) {
                if (tvHealthyNo != null) {
                    tvHealthyNo.setText("共计" + info.size() + "人/次");
                }
            }
            table.setData(info);
        } else if ("sendNotice".equals(tag)) {

            showToast("短信下发成功！");
        } else if ("healthRegistNoticeFrequency".equals(tag)) {
            List<JSONObject> data = (List<JSONObject>) result;
            // Only the first element's "frequency" is read; a null or empty reply shows a toast
            // and no dialog.
            if (data != null && data.size() > 0) {
                ExitDialog dialog = new ExitDialog(context);
                dialog.setTitle("发送提醒");
                dialog.setContent(lDeptEditText.getText().toString() + "院系已发送" + data.get(0).getString("frequency") + "次，是否发送微信提醒?");

                dialog.showDialog(new ExitDialog.OnBack() {
                    @Override
                    public void onConfirm() {
                        // The payload is built on confirm, so it carries the record id and
                        // department label as they are at that moment.
                        JSONObject object = new JSONObject();
                        object.put("id", msgId);
                        object.put("deptName", lDeptEditText.getText().toString());
                        HealthyManager.getInstance().sendNotice(context, object, "sendNotice", HealthyNoDataActivity.this);
                    }
                });
                dialog.show();

            } else {
                showToast("未查询到未登记学生!");
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and attaches the @OnClick handler for this activity's views.
        ButterKnife.bind(this);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the presence of data is checked, not resultCode, so a selector closed without a
        // result changes nothing.
        if (data != null) {
            if (requestCode == 101) {
                deptName = data.getStringExtra("deptName");
                lDeptEditText.setText(deptName);

                // A new department makes the old major and class meaningless, so both fall back to
                // "全部". Example: choosing a new department sends that department with "全部", "全部".
                majorName = "全部";
                className = "全部";
                lMajorEditText.setText(majorName);
                lClassEditText.setText(className);
                // The query rereads the labels just set, so it uses the new selection.
                HealthyManager.getInstance().todayNotSubmitList(context, msgId, lDeptEditText.getText().toString(), lMajorEditText.getText().toString(), lClassEditText.getText().toString(), "todayNotSubmitList", this);

            } else if (requestCode == 102) {
                majorName = data.getStringExtra("majorName");
                lMajorEditText.setText(majorName);

                // A new major keeps the department and resets only the class.
                className = "全部";
                lClassEditText.setText(className);
                HealthyManager.getInstance().todayNotSubmitList(context, msgId, lDeptEditText.getText().toString(), lMajorEditText.getText().toString(), lClassEditText.getText().toString(), "todayNotSubmitList", this);

            } else if (requestCode == 103) {
                // The class is the narrowest filter, so nothing else is reset before querying.
                className = data.getStringExtra("className");
                lClassEditText.setText(className);
                HealthyManager.getInstance().todayNotSubmitList(context, msgId, lDeptEditText.getText().toString(), lMajorEditText.getText().toString(), lClassEditText.getText().toString(), "todayNotSubmitList", this);
            }
        }
    }
}
