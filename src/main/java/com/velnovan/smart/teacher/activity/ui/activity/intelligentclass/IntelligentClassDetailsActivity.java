/*
 * Shows one patrol record of a class's lesson, loaded by the id passed in the starting intent, and
 * lets the user send a warning about it to the lesson's teacher. initView requests the record and
 * prepares the rule list. The record comes back through onSuccess under the "details" tag, which
 * fills the labels, the rule rows and the attachment grid and keeps the object for later. btnSub
 * then sends that same object after confirmation, and its reply returns under the
 * "patrolCourseWarning" tag.
 */
package com.velnovan.smart.teacher.activity.ui.activity.intelligentclass;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.ExitDialog;
import lib.goaltall.core.widget.TitleView;

public class IntelligentClassDetailsActivity extends BaseActivity {

    @BindView(R.id.title_ss)
    TitleView titleSs;
    @BindView(R.id.ir_edit_classroom_name)
    LabeTextView irEditClassroomName;
    @BindView(R.id.ir_edit_classroom_no)
    LabeTextView irEditClassroomNo;
    @BindView(R.id.ir_edit_classroom_szjg)
    LabeTextView irEditClassroomSzjg;
    @BindView(R.id.ir_edit_classroom_sqtime)
    LabeTextView irEditClassroomSqtime;
    @BindView(R.id.ir_edit_classroom)
    LabeTextView irEditClassroom;
    @BindView(R.id.ir_edit_skteacher)
    LabeTextView irEditSkteacher;
    @BindView(R.id.ir_edit_leave_school_ins)
    EditText irEditLeaveSchoolIns;
    @BindView(R.id.ll_edit_leave_school_ins)
    LinearLayout llEditLeaveSchoolIns;
    @BindView(R.id.img_pick)
    ImageGridSelPicker imgPick;
    @BindView(R.id.rv_alq_sign_into_query)
    RecyclerView rvAlqSignIntoQuery;
    @BindView(R.id.ir_edit_classroom_order)
    LabeTextView irEditClassroomOrder;
    @BindView(R.id.btn_fsyj)
    Button btnFsyj;
    /**
     * The last record from the details reply; btnSub sends it as the warning body, so it is null
     * until that reply has arrived.
     */
    private JSONObject jsonObject;
    /**
     * Rule rows shown in the list; each details reply appends its children here without clearing
     * earlier entries.
     */
    List<JSONObject> lssts = new ArrayList<>();
    private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
    private String imgId;

    public void initData() {

    }
    @Override
    protected void initView() {
        // The manager replies through this activity's onSuccess or onError; onSuccess fills the
        // adapter, so that reply is expected after the adapter below has been assigned.
        IntelligentClassManager.getInstance().patrolCourseInfo(context, getIntent().getStringExtra("id"), this, "details");
        // Every branch in convert sets the visibility of both rows, which matters because recycled
        // item views would otherwise keep the rows shown or hidden by a previous item.
        adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.intelligent_pj_dateils_item) {

            @Override
            protected void convert(BaseViewHolder helper, JSONObject item) {
                LabeTextView irEditFbYy1 = helper.getView(R.id.ir_edit_fb_yy1);
                LabeTextView irEditFbYy2 = helper.getView(R.id.ir_edit_fb_yy2);
                // Yes/no rules show the answer and, if configured for that answer, a follow-up input row
                if (TextUtils.equals(item.getString("ruleType"), "判断型")) {
                    irEditFbYy1.setVisibility(View.VISIBLE);
                    irEditFbYy1.setLeftText(item.getString("ruleName"));
                    irEditFbYy1.setRightText(item.getString("whether"));
                    // Example: whether is the yes value and yesOperationType is the yes value, so
                    // both rows show, the second with yesOperationLabel and inputValue; with
                    // yesOperationType anything else, only the first row remains.
                    if (TextUtils.equals(item.getString("whether"), "是")) {
                        if (TextUtils.equals(item.getString("yesOperationType"), "是")) {
                            irEditFbYy2.setVisibility(View.VISIBLE);
                            irEditFbYy2.setLeftText(item.getString("yesOperationLabel"));
                            irEditFbYy2.setRightText(item.getString("inputValue"));
                        } else {
                            irEditFbYy2.setVisibility(View.GONE);
                        }
                    } else {
                        // Any whether value other than the yes value, including null, takes the
                        // no-side settings.
                        if (TextUtils.equals(item.getString("noOperationType"), "是")) {
                            irEditFbYy2.setVisibility(View.VISIBLE);
                            irEditFbYy2.setLeftText(item.getString("noOperationLabel"));
                            irEditFbYy2.setRightText(item.getString("inputValue"));
                        } else {
                            irEditFbYy2.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // Other rule types skip the answer row and show only the rule name with its
                    // input value.
                    irEditFbYy1.setVisibility(View.GONE);
                    irEditFbYy2.setVisibility(View.VISIBLE);
                    irEditFbYy2.setLeftText(item.getString("ruleName"));
                    irEditFbYy2.setRightText(item.getString("inputValue"));
                }
            }
        };
        rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
        rvAlqSignIntoQuery.setAdapter(adapter);
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.intelligent_class_details_main;
    }

    @Override
    public void onSuccess(Object data, String tag) {
        // The loading dialog is closed for every tag, including the warning reply started from
        // btnSub.
        DialogUtils.cencelLoadingDialog();
        if("details".equals(tag)){
            jsonObject = (JSONObject) data;
            if (jsonObject!=null){
                irEditClassroomName.setRightText(jsonObject.getString("className"));
                irEditClassroomNo.setRightText(jsonObject.getString("inGrade"));
                irEditClassroomSzjg.setRightText(jsonObject.getString("belongDeptName"));
                irEditClassroomSqtime.setRightText(jsonObject.getString("belongMajorName"));
                irEditClassroom.setRightText(jsonObject.getString("instructor"));
                irEditSkteacher.setRightText(jsonObject.getString("courseTeacherName"));
                irEditClassroomOrder.setRightText(jsonObject.getString("classroomDiscipline"));
                // The warning button is shown only when scoreValue matches the label tested here;
                // any other or missing score hides it.
                if (TextUtils.equals(jsonObject.getString("scoreValue"),"差")){
                    btnFsyj.setVisibility(View.VISIBLE);
                }else {
                    btnFsyj.setVisibility(View.GONE);
                }
                JSONArray jsonArraChildren = jsonObject.getJSONArray("children");
                // A missing or empty children array adds nothing, but setNewData still runs so the
                // list shows lssts; each element must be a JSON object or the cast throws.
                if (!(jsonArraChildren == null || jsonArraChildren.size() <= 0)) {
                    for (Object jb : jsonArraChildren) {
                        JSONObject m = (JSONObject) jb;
                        lssts.add(m);
                    }
                }adapter.setNewData(lssts);
                // The attachment ids are passed on only when present, leaving the picker as it was
                // for a record without attachments.
                if (!TextUtils.isEmpty(jsonObject.getString("attachment")))imgPick.setIds(jsonObject.getString("attachment"));
            }
        }else if ("patrolCourseWarning".equals(tag)){
            showToast("预警发送成功!");
        }
    }

    @Override
    public void onError(String msg, String tag) {
        // Any failure, for either tag, closes the loading dialog and shows the message as a toast.
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes a View so it can act as a click handler; it asks for confirmation first, and only
     * onConfirm shows the loading dialog and sends the stored record.
     */
    public void btnSub(View view) {
        ExitDialog exitDialog=new ExitDialog(context);
        exitDialog.tvTitle("提示");
        exitDialog.setContent("请确认是否发送该预警到此任课教师？");
        exitDialog.showDialog(new ExitDialog.OnBack() {
            @Override
            public void onConfirm() {
                DialogUtils.showLoadingDialog(context,"加载中...");
                IntelligentClassManager.getInstance().patrolCourseWarning(context,jsonObject,IntelligentClassDetailsActivity.this,"patrolCourseWarning");
            }
        });
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
