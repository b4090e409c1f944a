/*
 * Lets a teacher file an exception request for one half-day of an attendance record. The record
 * and a "state" extra come in through the Intent: a non-empty state selects the morning statuses,
 * and an empty or missing one selects the afternoon statuses. All network work goes through one
 * KaoQinExceImpl, whose flag selects the request before each iLibPresenter.fetch. Replies reach
 * hideLoading by tag, and each tag drives the next step: an approval lookup and then the approver
 * list on load, and on submit an optional image upload before the application is sent.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.ApprovalBean;
import com.velnovan.smart.teacher.activity.db.bean.hr.AttendCheckBean;
import com.velnovan.smart.teacher.activity.model.hr.KaoQinExceImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;

public class AttendExAddActivity extends GTBaseActivity implements ILibView {
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.tv_apply_dept)
    TextView tvApplyDept;
    @BindView(R.id.tv_apply_time)
    TextView tvApplyTime;
    @BindView(R.id.tv_ex_time)
    TextView tvExTime;
    @BindView(R.id.tv_start_status)
    TextView tvStartStatus;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_end_status)
    TextView tvEndStatus;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker layImgpack;
    @BindView(R.id.lp_approval)
    LableWheelPicker lpApproval;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Shared with the presenter from createPresenter. Every fetch reads its flag, bean and image
     * list, so each setter must run before the fetch that needs it.
     */
    private KaoQinExceImpl kaoQinExceImpl;
    private AttendCheckBean attendBean;
    /**
     * User id of the approver picked in the wheel dialog; it stays null until a pick and is sent
     * as it is.
     */
    private String uids;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        kaoQinExceImpl = new KaoQinExceImpl();
        return new ILibPresenter<>(kaoQinExceImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_attend_ex_add);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("异常申请", 1, 0);

        // Without the "attend" extra nothing is filled in and no lookup starts.
        attendBean = (AttendCheckBean) getIntent().getSerializableExtra("attend");
        String state = getIntent().getStringExtra("state");
        if (null != attendBean) {
            tvApplyName.setText(attendBean.getTeacherName());
            tvApplyDept.setText(attendBean.getDeptName());
            tvApplyTime.setText(DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDDHHmm));

            // Only statuses other than "正常" are shown. For example, a morning begin status other
            // than "正常" with an end of "正常" gives time the date plus the morning label, start the
            // begin status, and an empty end.
            StringBuilder time = new StringBuilder();
            StringBuilder start = new StringBuilder();
            StringBuilder end = new StringBuilder();
            if (!TextUtils.isEmpty(state)) {
                if (!"正常".equals(attendBean.getMorningBeginStatus()) || !"正常".equals(attendBean.getMorningEndStatus())) {
                    time.append(attendBean.getDate()).append("    上午");
                    tvExTime.setText(String.format("%s    上午", attendBean.getDate()));
                }
                if (!"正常".equals(attendBean.getMorningBeginStatus())) {
                    start.append(attendBean.getMorningBeginStatus());
                }
                if (!"正常".equals(attendBean.getMorningEndStatus())) {
                    end.append(attendBean.getMorningEndStatus());
                }
            } else {
                if (!"正常".equals(attendBean.getAfternoonBeginStatus()) || !"正常".equals(attendBean.getAfternoonEndStatus())) {
                    time.append(attendBean.getDate()).append("    下午");
                }
                if (!"正常".equals(attendBean.getAfternoonBeginStatus())) {
                    start.append(attendBean.getAfternoonBeginStatus());
                }
                if (!"正常".equals(attendBean.getAfternoonEndStatus())) {
                    end.append(attendBean.getAfternoonEndStatus());
                }
            }
            // The field ends up with whatever time holds, which is empty when both statuses of the
            // chosen half are "正常".
            tvExTime.setText(time.toString());
            tvStartStatus.setText(start.toString());
            tvEndStatus.setText(end.toString());

            // Starts the chain: the needApproval reply calls getAbnormalList, and its approvalList
            // reply fills the approver dialog.
            getAbnormalChoose();
        }
    }

    private void getAbnormalChoose() {
        kaoQinExceImpl.setFlg(10);
        iLibPresenter.fetch();
    }

    private void getAbnormalList() {
        kaoQinExceImpl.setFlg(11);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        // Only flags 3 and 5 show a loading dialog. The approval lookups run without one.
        if (kaoQinExceImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(AttendExAddActivity.this, "提交数据...");
        }
        if (kaoQinExceImpl.getFlg() == 5) {
            DialogUtils.showLoadingDialog(AttendExAddActivity.this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(final String tag, String msg, List<?> data) {
        // Each tag ends one step: err and upErr stop with a toast, upOk goes on to send the
        // application, and subok marks a refresh and closes.
        if ("err".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(tag)) {
            // The loading dialog is not closed here; the later subok or err reply closes it.
            subApply();
        } else if ("upErr".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(tag)) {
            DialogUtils.cencelLoadingDialog();
            // Raised just before finish; this class only sets it.
            GT_Config.IS_REFSH = true;
            toast(msg);
            finish();
        } else if ("needApproval".equals(tag)) {
            boolean needApproval = kaoQinExceImpl.isNeedApproval();
            // The approver picker is hidden when no approval is needed, and the submit check asks
            // for an approver only while the picker is visible.
            lpApproval.setVisibility(needApproval ? View.VISIBLE : View.GONE);
            getAbnormalList();
        } else if ("approvalList".equals(tag)) {
            List<ApprovalBean> approvalList = kaoQinExceImpl.getApprovalList();
            lpApproval.dialog.setData(approvalList, "userName");
            // Index "1" carries the picked ApprovalBean, whose user id goes into uids and whose
            // name goes into the picker text; any other index is ignored.
            lpApproval.dialog.setT(new LibBaseCallback() {
                @Override
                public void callback(String index, Object obj) {
                    if ("1".equals(index)) {
                        ApprovalBean bean = (ApprovalBean) obj;
                        uids = bean.getUserId();
                        lpApproval.setText(bean.getUserName());
                    }
                }
            });
        }
    }

    @OnClick({R.id.btn_sub})
    public void onViewClicked() {
        // Checked in order: the approver, only while its picker is shown, then a non-empty reason.
        // Nothing is sent if either check fails.
        if (lpApproval.getVisibility() == View.VISIBLE && TextUtils.isEmpty(lpApproval.getText())) {
            toast("请选择审批人");
            return;
        } else if (TextUtils.isEmpty(etContent.getText().toString())) {
            toast("请输入异常原因");
            return;
        }
        // Built before any upload, so the bean is complete when upOk leads to subApply.
        buildQuery();
        // The upload runs only when the grid reports two or more entries; with one or none the
        // application is sent at once.
        if (layImgpack.getListdata() != null && layImgpack.getListdata().size() > 1) {
            kaoQinExceImpl.setImgList(layImgpack.getListdata());
            kaoQinExceImpl.setFlg(5);
            iLibPresenter.fetch();
        } else {
            subApply();
        }
    }

    private void buildQuery() {
        JSONObject obj = kaoQinExceImpl.getBean();
        String content = etContent.getText().toString();
        obj.put("applyPerson", attendBean.getTeacherName());
        obj.put("deptName", attendBean.getDeptName());
        obj.put("deptNo", attendBean.getDeptNumber());
        obj.put("dailyReportId", attendBean.getId());

        // 异常状态
        StringBuilder exTime = new StringBuilder();
        if (null != attendBean) {
            String state = getIntent().getStringExtra("state");
            if (!TextUtils.isEmpty(state)) {
                if (!"正常".equals(attendBean.getMorningBeginStatus())) {
                    exTime.append(attendBean.getMorningBeginStatus());
                }
                if (!"正常".equals(attendBean.getMorningEndStatus())) {
                    if (exTime.length() > 0) {
                        exTime.append(",");
                    }
                    exTime.append(attendBean.getMorningEndStatus());
                }
            } else {
                if (!"正常".equals(attendBean.getAfternoonBeginStatus())) {
                    exTime.append(attendBean.getAfternoonBeginStatus());
                }
                if (!"正常".equals(attendBean.getAfternoonEndStatus())) {
                    if (exTime.length() > 0) {
                        exTime.append(",");
                    }
                    exTime.append(attendBean.getAfternoonEndStatus());
                }
            }
        }
        obj.put("reason", exTime.toString());

        obj.put("remark", content);
        // Null when no approver was picked, for example when the picker is hidden.
        obj.put("uids", uids);
        obj.put("userNumber", attendBean.getTeacherId());
        obj.put("resourceId", GT_Config.procResourceIdMap.get("checkingInManage"));
        obj.put("applyDate", DateTimeUtils.getStringDate(DateTimeUtils.yyyyMMDD));

        // Stored back so that the upload and submit fetches read the finished form.
        kaoQinExceImpl.setBean(obj);
    }

    public void subApply() {
        kaoQinExceImpl.setFlg(3);
        iLibPresenter.fetch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the image picker result is handled here; the grid shows the returned paths with
        // deletion enabled.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            //获取选择器返回的数据
            ArrayList<String> mImagePaths = data.getStringArrayListExtra("selectItems");
            layImgpack.setData(mImagePaths);
            layImgpack.setDel(true);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
