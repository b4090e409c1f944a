/*
 * Builds a form for creating a task, fills its pickers, collects the user's choices into one
 * AddTaskEntity and submits it through TaskManager. initView starts a department fetch and
 * registers the activity with TaskBackDataUtil and DocumentDataUtil, so the people chosen in
 * AcceptancePeoleActivity and the document chosen in DocumentChoseActivity come back through the
 * two getData overloads. Every network result arrives in onSuccess or onError and is routed by the
 * tag passed with the request: "deptment", "uploadimg" or "creat". On submit, any images in
 * img_pick are uploaded first and the create request is sent from the "uploadimg" branch; without
 * images it is sent at once, and a "creat" success closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.inter.DocumentDataInterface;
import com.velnovan.smart.teacher.activity.inter.TaskBackDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.TaskManager;
import com.velnovan.smart.teacher.activity.model.CreatRewardRequestEntity;
import com.velnovan.smart.teacher.activity.model.task.AcceptanceEntity;
import com.velnovan.smart.teacher.activity.model.task.AddTaskEntity;
import com.velnovan.smart.teacher.activity.model.task.AskEntity;
import com.velnovan.smart.teacher.activity.model.task.DeptEntity;
import com.velnovan.smart.teacher.activity.ui.activity.task.adapter.Acceptanceadpter;
import com.velnovan.smart.teacher.activity.utils.DocumentDataUtil;
import com.velnovan.smart.teacher.activity.utils.TaskBackDataUtil;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.DialogTwoWheelPicker;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableDatePicker;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * Implements both callback interfaces itself, so the two getData overloads are told apart only by
 * their parameter types.
 */
public class CreateTaskActivity extends BaseActivity implements TaskBackDataInterface, DocumentDataInterface {

    @BindView(R.id.et_task_taskname)
    EditTextView et_task_taskname;
    @BindView(R.id.ctv_act_type)
    ChoseTextView ctv_act_type;
    @BindView(R.id.ctv_act_cd)
    ChoseTextView ctv_act_cd;
    @BindView(R.id.ctv_act_dx)
    ChoseTextView ctv_act_dx;
    @BindView(R.id.ctv_act_deptment)
    LabeTextView ctv_act_deptment;
    @BindView(R.id.tv_act_reacouce)
    LabeTextView tv_act_reacouce;
    @BindView(R.id.tv_act_file_name)
    LabeTextView tv_act_file_name;
    @BindView(R.id.ctv_act_starttime)
    LableDatePicker ctv_act_starttime;
    @BindView(R.id.ctv_act_endtime)
    LableDatePicker ctv_act_endtime;
    @BindView(R.id.et_aba_task_desc)
    ContainsEmojiEditText et_aba_task_desc;
    @BindView(R.id.rv_act_list)
    RecyclerView rv_act_list;
    @BindView(R.id.img_pick)
    ImageGridSelPicker img_pick;
    @BindView(R.id.ll_act_file)
    LinearLayout ll_act_file;
    @BindView(R.id.ltv_act_cretuser)
    LabeTextView ltv_act_cretuser;
    @BindView(R.id.ltv_act_dept)
    LabeTextView ltv_act_dept;
    /**
     * Department picker, filled only when the "deptment" request returns a non-empty list; its
     * callback writes both the department name and number into addTaskEntity.
     */
    private DialogTwoWheelPicker twoWheelPicker;
    /**
     * Picker for the related business source shown by tv_act_reacouce; setDataValue creates it
     * only if it is still null.
     */
    private DialogWheelPicker dialogWheelPicker;
    /**
     * Backing list of the acceptance adapter, changed in place so the adapter keeps seeing the
     * same object; rows are removed by showDialogS and the whole content is replaced by getData.
     */
    private ArrayList<AcceptanceEntity> acceptance;
    private Acceptanceadpter acceptanceadpter;
    /**
     * 0 for 请示 and 1 for 公文, as set in setDataValue; the int default of 0 is never read early
     * because tv_act_file_name stays hidden until one of those two is chosen.
     */
    private int type;
    /**
     * Shows the attachments of the chosen 请示 or 公文 inside ll_act_file; it is separate from
     * img_pick, whose list is what gets uploaded.
     */
    private ImageGridSelPicker pick;
    /**
     * Request body built up piece by piece by picker callbacks, getData and the submit handler,
     * then serialised inside CreatRewardRequestEntity.
     */
    private AddTaskEntity addTaskEntity;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_task;
    }

    @Override
    protected void initView() {
        // Must exist before any picker or getData callback can fire, because they all write into
        // it.
        addTaskEntity = new AddTaskEntity();
        // Closed by onSuccess or onError when the department request returns.
        DialogUtils.showLoadingDialog(this, "正在加载..");
        // The "deptment" tag routes the result to the onSuccess branch that fills twoWheelPicker.
        TaskManager.getInstance().deptment(CreateTaskActivity.this, "deptment", this);

        // The document name row appears only after 请示 or 公文 is chosen as the source.
        tv_act_file_name.setVisibility(View.GONE);

        ctv_act_deptment.setRightGoVisible();
        tv_act_reacouce.setRightGoVisible();
        tv_act_file_name.setRightGoVisible();

        acceptance = new ArrayList<>();
        acceptanceadpter = new Acceptanceadpter(this, R.layout.adapter_acceptance, acceptance);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_act_list.setLayoutManager(linearLayoutManager);
        rv_act_list.setAdapter(acceptanceadpter);
        rv_act_list.setHasFixedSize(true);
        rv_act_list.setNestedScrollingEnabled(false);

        // Registering here is what lets the picker activities hand their selections back to the
        // getData methods.
        TaskBackDataUtil.getInstance().setTaskInteaface(this);
        DocumentDataUtil.getInstance().setTaskInteaface(this);
        // Tapping an acceptance row asks whether to delete it; long presses are not consumed.
        acceptanceadpter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int pos) {
                showDialogS(pos);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int pos) {
                return false;
            }
        });
        // The callback set up here uses pick, which is created a few lines below; this order works
        // because the callback runs only on a later user choice.
        setDataValue();
        setTypeValue();
        setCDValue();
        setdxValue();
        pick = new ImageGridSelPicker(this);
        pick.setAdd(false);
        pick.setTextStye();
        ll_act_file.addView(pick);
        // Hidden together with tv_act_file_name until a 请示 or 公文 source is chosen.
        ll_act_file.setVisibility(View.GONE);

        // Only the title is set now; the department list is supplied later in onSuccess.
        twoWheelPicker = new DialogTwoWheelPicker<DeptEntity>(this);
        twoWheelPicker.setTitleText("选择部门");
        twoWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object obj) {
                // Only DeptEntity selections are applied: the name is shown and stored, and the
                // number is stored as executiveDeptNumber.
                if (obj != null) {
                    if (obj instanceof DeptEntity) {
                        DeptEntity deptEntity = (DeptEntity) obj;
                        if (deptEntity != null) {
                            ctv_act_deptment.setRightText(deptEntity.getDeptName());
                            addTaskEntity.setExecutiveDept(deptEntity.getDeptName());
                            addTaskEntity.setExecutiveDeptNumber(deptEntity.getDeptNumber());
                        }
                    }
                }
            }
        });

        // The resource id is read from the global config map under "taskManage" and sent with the
        // task.
        String  str = GT_Config.procResourceIdMap.get("taskManage");
        addTaskEntity.setResourceId(str);
        SysUser user = GT_Config.sysUser;
        // With no logged-in user the creator rows stay blank; the accepter stored here is replaced
        // on submit by the joined acceptance names anyway.
        if (user!=null){
            ltv_act_cretuser.setRightText(user.getRealName());
            ltv_act_dept.setRightText(user.getDeptName());
            addTaskEntity.setAccepter(user.getUserNumber());
            addTaskEntity.setRealName(user.getRealName());
        }

    }

    /**
     * Position is captured when the row is tapped; on confirm that entry is removed from
     * acceptance and the whole list is redrawn.
     */
    public void showDialogS(final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要删除？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                acceptance.remove(position);
                acceptanceadpter.notifyDataSetChanged();
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builder.show();
    }

    @Override
    protected void addListener() {

    }

    /**
     * Three fixed sources. 请示 and 公文 store relevancyBusiness "1" or "2", show the document row and
     * relabel pick; any other value stores the text itself, so choosing 其他 gives relevancyBusiness
     * "其他".
     */
    public void setDataValue() {
        final List<String> data = new ArrayList<>();
        data.add("请示");
        data.add("公文");
        data.add("其他");
        if (dialogWheelPicker == null)
            dialogWheelPicker = new DialogWheelPicker(this);
        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String key, Object obj) {
                if (obj != null) {
                    if (obj instanceof String) {
                        String value = (String) obj;
                        // type 0 means 请示 and 1 means 公文. btn1 uses it to choose what
                        // DocumentChoseActivity lists. relevancyBusiness for these two is set
                        // here and again in getData, as "1" or "2".
                        if (TextUtils.equals("请示", value)) {
                            tv_act_reacouce.setRightText(value);
                            addTaskEntity.setRelevancyBusiness("1");
                            tv_act_file_name.setVisibility(View.VISIBLE);
                            tv_act_file_name.setLeftText("请示名称");
                            tv_act_file_name.setRightText("");
                            pick.setLabelText("请示内容");
                            ll_act_file.setVisibility(View.VISIBLE);
                            type = 0;
                        } else if (TextUtils.equals("公文", value)) {
                            tv_act_reacouce.setRightText(value);
                            addTaskEntity.setRelevancyBusiness("2");
                            tv_act_file_name.setVisibility(View.VISIBLE);
                            ll_act_file.setVisibility(View.VISIBLE);
                            type = 1;
                            tv_act_file_name.setLeftText("公文名称");
                            tv_act_file_name.setRightText("");
                            pick.setLabelText("公文内容");
                        } else {
                            // Clears the document fields so a previously chosen 请示 or 公文 is not
                            // submitted with an unrelated source.
                            tv_act_file_name.setRightText("");
                            tv_act_file_name.setVisibility(View.GONE);
                            ll_act_file.setVisibility(View.GONE);
                            addTaskEntity.setDocumentContent(null);
                            addTaskEntity.setAskName(null);
                            addTaskEntity.setTitle(null);
                            tv_act_reacouce.setRightText(value);
                            addTaskEntity.setRelevancyBusiness(value);
                        }

                    }
                }
            }
        });
        dialogWheelPicker.setData(data, "");
    }

    /**
     * The chosen label is submitted verbatim as taskType.
     */
    public void setTypeValue() {
        List<String> strings = new ArrayList<>();
        strings.add("重点工作");
        strings.add("示例工作");
        strings.add("临时工作");
        strings.add("其他工作");
        ctv_act_type.setDataValue(strings);
    }

    /**
     * The chosen label is submitted verbatim as urgencyDegree.
     */
    public void setCDValue() {
        List<String> strings = new ArrayList<>();
        strings.add("紧急");
        strings.add("常规");
        ctv_act_cd.setDataValue(strings);
    }

    /**
     * Starts at 否; on submit sendPhone is false only when the text is exactly 否, so any other
     * text, including 是, sends true.
     */
    public void setdxValue() {
        List<String> strings = new ArrayList<>();
        strings.add("是");
        strings.add("否");
        ctv_act_dx.setRightText("否");
        ctv_act_dx.setDataValue(strings);
    }

    @Override
    public void onError(String error, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(error);
    }

    @Override
    public void onSuccess(Object entity, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("deptment", tag)) {
            List<DeptEntity> deptEntities = null;
            try {
                // The cast to List cannot check the element type, and an empty or null result
                // leaves the department picker empty.
                deptEntities = (List<DeptEntity>) entity;
            } catch (Exception e) {
            }
            if (deptEntities != null && deptEntities.size() > 0) {
                twoWheelPicker.setData(deptEntities);
            }
        } else if (TextUtils.equals("uploadimg", tag)) {
            // The upload returns the attachment string; an empty result stops submission, and
            // since the dialog is already closed the form stays editable.
            String accessory = (String) entity;
            if (TextUtils.isEmpty(accessory)) {
                LKToastUtil.showToastShort("图片上传失败！");
                return;
            }
            addTaskEntity.setAccessory(accessory);
            // Builds the same request as the no-image branch of btn1, now with the uploaded
            // accessory set.
            DialogUtils.showLoadingDialog(context, "正在提交..");
            CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
            if (TextUtils.equals("否", ctv_act_dx.getRightText())) {
                creatRewardRequestEntity.setSendPhone(false);
            } else {
                creatRewardRequestEntity.setSendPhone(true);
            }
            creatRewardRequestEntity.setBean(addTaskEntity);
            String json = JSON.toJSONString(creatRewardRequestEntity);
            // The "creat" tag sends the success back to the branch that toasts and finishes the
            // activity.
            TaskManager.getInstance().creatTask(CreateTaskActivity.this, json, this, "creat");
        } else if (TextUtils.equals("creat", tag)) {
            LKToastUtil.showToastShort("已提交成功");
            finish();
        }
    }


    /**
     * One handler for five click targets, dispatched by view id.
     */
    @OnClick({R.id.iv_lis_add_award, R.id.tv_act_file_name, R.id.tv_act_reacouce, R.id.ctv_act_deptment, R.id.btn_aba_btn})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.ctv_act_deptment:
                if (null != twoWheelPicker) {
                    twoWheelPicker.show();
                }
                break;
            case R.id.tv_act_reacouce:
                if (null != dialogWheelPicker) {
                    dialogWheelPicker.show();
                }
                break;
            case R.id.tv_act_file_name:
                // Tells DocumentChoseActivity which list to show: 0 for 请示, otherwise 1 for 公文;
                // the choice returns through getData(AskEntity, int).
                if (type == 0) {
                    Intent intent = new Intent(this, DocumentChoseActivity.class);
                    intent.putExtra("TYPE", 0);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, DocumentChoseActivity.class);
                    intent.putExtra("TYPE", 1);
                    startActivity(intent);
                }
                break;
            case R.id.iv_lis_add_award:
                Intent intent = new Intent(this, AcceptancePeoleActivity.class);
                // The current selection is passed so the picker can start from it;
                // onActivityResult does not act on code 100, and the chosen people come back
                // through getData(ArrayList).
                intent.putParcelableArrayListExtra("NEWS_DATA", acceptance);
                startActivityForResult(intent, 100);
                break;
            case R.id.btn_aba_btn:
                String taskname = et_task_taskname.getRightText();
                // This local shadows the type field inside this case; it holds the task type text,
                // not the 0/1 source code.
                String type = ctv_act_type.getRightText();
                String cd = ctv_act_cd.getRightText();
                String deptment = ctv_act_deptment.getRightText();
                String starttime = ctv_act_starttime.getRightText();
                String endtime = ctv_act_endtime.getRightText();
                String taskdesc = et_aba_task_desc.getText().toString().trim();
                // Fields are checked in form order and the first empty one toasts and stops, so
                // only one message is shown per tap.
                if (TextUtils.isEmpty(taskname)) {
                    LKToastUtil.showToastShort("请输入任务名称");
                    return;
                }
                if (TextUtils.isEmpty(type)) {
                    LKToastUtil.showToastShort("请选择任务类型");
                    return;
                }
                if (TextUtils.isEmpty(cd)) {
                    LKToastUtil.showToastShort("请选择紧急程度");
                    return;
                }
                if (TextUtils.isEmpty(deptment)) {
                    LKToastUtil.showToastShort("请选择部门");
                    return;
                }
                if (TextUtils.isEmpty(starttime)) {
                    LKToastUtil.showToastShort("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(endtime)) {
                    LKToastUtil.showToastShort("请选择结束时间");
                    return;
                }
                if (acceptance.size() == 0) {
                    LKToastUtil.showToastShort("请选择验收人员");
                    return;
                }
                addTaskEntity.setTaskName(taskname);
                addTaskEntity.setTaskType(type);
                addTaskEntity.setUrgencyDegree(cd);
                // Overwrites the name the department picker stored with the shown text;
                // executiveDeptNumber from the picker is left as is.
                addTaskEntity.setExecutiveDept(deptment);
                addTaskEntity.setTaskStartTime(starttime);
                addTaskEntity.setTaskEndTime(endtime);
                addTaskEntity.setTaskDescription(taskdesc);
                // Joins acceptance real names with commas and removes the trailing one, e.g. names
                // A and B give "A,B,", trimmed to "A,B".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < acceptance.size(); i++) {
                    stringBuilder.append(acceptance.get(i).getRealName()).append(",");
                }
                if (stringBuilder.length() > 0) {
                    stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                }
                // Replaces the user number set in initView with the joined names.
                addTaskEntity.setAccepter(stringBuilder.toString());
                // With images, the create request waits for the "uploadimg" result in onSuccess;
                // without them accessory stays unset and the request goes out now.
                if (img_pick.getListdata() != null && img_pick.getListdata().size() > 0) {
                    DialogUtils.showLoadingDialog(context, "上传图片中...");
                    TaskManager.getInstance().upFile(CreateTaskActivity.this, img_pick.getListdata(), this, "uploadimg");
                } else {
                    DialogUtils.showLoadingDialog(context, "正在提交..");
                    CreatRewardRequestEntity creatRewardRequestEntity = new CreatRewardRequestEntity();
                    if (TextUtils.equals("否", ctv_act_dx.getRightText())) {
                        creatRewardRequestEntity.setSendPhone(false);
                    } else {
                        creatRewardRequestEntity.setSendPhone(true);
                    }
                    creatRewardRequestEntity.setBean(addTaskEntity);
                    String json = JSON.toJSONString(creatRewardRequestEntity);
                    TaskManager.getInstance().creatTask(CreateTaskActivity.this, json, this, "creat");
                }
                break;
        }

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled: the returned paths replace img_pick's contents and
        // deletion is switched on.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            ArrayList<String> images = data.getStringArrayListExtra("selectItems");
            img_pick.setData(images);
            img_pick.setDel(true);
        }
    }

    @Override
    public void getData(ArrayList<AcceptanceEntity> list) {
        // Both the current list and the returned list are ArrayLists of AcceptanceEntity, so clear
        // plus addAll keeps the adapter's list object.
        if (list != null) {
            // The picker hands back the whole selection, so it replaces the current list. A null
            // list is ignored.
            acceptance.clear();
            acceptance.addAll(list);
            acceptanceadpter.notifyDataSetChanged();
        }

    }

    @Override
    public void getData(AskEntity askEntity, int type) {
        if (type == 0) {
            tv_act_file_name.setRightText(askEntity.getAskName());
            if (!TextUtils.isEmpty(askEntity.getAccessory())) {
                pick.setIds(askEntity.getAccessory());
                addTaskEntity.setDocumentContent(askEntity.getAccessory());
            }
            addTaskEntity.setAskName(askEntity.getAskName());
            addTaskEntity.setRelevancyBusiness("1");
        } else {
            tv_act_file_name.setRightText(askEntity.getTitle());
            if (!TextUtils.isEmpty(askEntity.getDocumentContent())) {
                pick.setIds(askEntity.getDocumentContent());
                addTaskEntity.setDocumentContent(askEntity.getDocumentContent());
            }
            addTaskEntity.setRelevancyBusiness("2");
            addTaskEntity.setTitle(askEntity.getTitle());
        }

    }
}
