/*
 * Shows a single leave request read-only by reusing the leave-application form layout. init binds
 * the views, hides the input-only parts, and flags the date, day-count and choice widgets as
 * detail views. It then passes the record id to Leavelmpl, sets its flag and fetches through the
 * presenter behind a loading dialog. Student fields are prefilled from GT_Config.sysStudent when
 * present. responseSuccess later closes the dialog and overwrites the fields from the fetched
 * LevelDetialEntity, including attachments and the submit button state.
 */
package com.velnovan.smart.teacher.activity.ui.activity.leave.fragment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.LevelDetialEntity;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.Leavelmpl;
import com.velnovan.smart.teacher.activity.response.LeaveDataResponse;
import com.velnovan.smart.teacher.activity.widget.ChoseTypeView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableLeaveDateChoseView;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 基本信息
 */
public class LeaveDetialFragment extends GTBaseFragment implements ILibView, ResponseDataInterface {

    @BindView(R.id.lay_top)
    LinearLayout lay_top;
    @BindView(R.id.tv_ala_name)
    LabeTextView tv_ala_name;//姓名
    @BindView(R.id.tv_ala_sex)
    LabeTextView tv_ala_sex;//性别
    @BindView(R.id.tv_ala_major)
    LabeTextView tv_ala_major;//专业
    @BindView(R.id.tv_ala_class)
    LabeTextView tv_ala_class;//班级
    @BindView(R.id.tv_ala_instructor)
    LabeTextView tv_ala_instructor;//辅导员
    @BindView(R.id.tv_ala_phone)
    LabeTextView tv_ala_phone; //联系方式
    @BindView(R.id.tv_ala_start_date)
    LableLeaveDateChoseView tv_ala_start_date;//请假开始时间
    @BindView(R.id.tv_ala_end_date)
    LableLeaveDateChoseView tv_ala_end_date;//请假结束时间
    @BindView(R.id.et_ala_day_num)
    EditTextView et_ala_day_num;  //请假天数
    @BindView(R.id.tv_ala_leave_type)
    ChoseTypeView tv_ala_leave_type; //请假类型
    @BindView(R.id.tv_ala_leave_school)
    ChoseTypeView tv_ala_leave_school; //是否离校
    @BindView(R.id.et_ala_leave_reason)
    ContainsEmojiEditText et_ala_leave_reason; //离校原因
    @BindView(R.id.tv_ala_leave_reason)
    TextView tv_ala_leave_reason; //离校原因
    @BindView(R.id.btn_ala_add)
    Button btn_ala_add;//提交
    @BindView(R.id.apc_ala_image)
    ImageGridSelPicker apc_ala_image; //附件
    @BindView(R.id.ll_ala_image)
    LinearLayout ll_ala_image; //附件
    @BindView(R.id.relative1)
    RelativeLayout relative1;//开始日期
    @BindView(R.id.relative2)
    RelativeLayout relative2;//结束日期

    /**
     * Set in init and released in onDestroyView; it is null until init runs.
     */
    protected Unbinder unbinder;
    /**
     * Created in createPresenter and configured in init before the fetch, so createPresenter must
     * have run before init.
     */
    private Leavelmpl leavelmpl;
    private String detialId;
    /**
     * Last fetched record; null until a response carrying data arrives.
     */
    private LevelDetialEntity data;


    /**
     * The instance has no arguments, so init sets no id on Leavelmpl before fetching.
     */
    public static LeaveDetialFragment newInstance() {
        return new LeaveDetialFragment();
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Passing this makes the fragment the ResponseDataInterface that receives Leavelmpl's
        // results in responseSuccess.
        leavelmpl = new Leavelmpl(activity,this);

        return new ILibPresenter<>(leavelmpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.activity_leave_add);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    protected void init() {
        // Binding must come first because every following line uses the bound fields.
        unbinder = ButterKnife.bind(this, view);
        lay_top.setVisibility(View.GONE);
        apc_ala_image.setVisibility(View.GONE);
        tv_ala_leave_reason.setVisibility(View.VISIBLE);
        et_ala_leave_reason.setVisibility(View.GONE);
        btn_ala_add.setVisibility(View.GONE);
        tv_ala_start_date.setIsDetial(true);
        tv_ala_end_date.setIsDetial(true);
        et_ala_day_num.setIsDetial(true);
        tv_ala_leave_type.setIsDetial(true);
        tv_ala_leave_school.setIsDetial(true);
        // The date rows are hidden while the date widgets themselves are made visible, so only the
        // widgets show the dates.
        relative1.setVisibility(View.GONE);
        relative2.setVisibility(View.GONE);
        tv_ala_start_date.setVisibility(View.VISIBLE);
        tv_ala_end_date.setVisibility(View.VISIBLE);
        // The id comes from the "AWARDF_ID" argument set by LeaveDetialActivity and must reach
        // Leavelmpl before fetch.
        if (getArguments() != null) {
            detialId = getArguments().getString("AWARDF_ID");
            leavelmpl.setId(detialId);
        }
        // This dialog is closed in responseSuccess.
        DialogUtils.showLoadingDialog(getActivity(), "正在加载..");
        // The flag is set before fetch so that the request issued by fetch sees it.
        leavelmpl.setFlg(2);
        iLibPresenter.fetch();
        // Global student data, if any, fills the personal fields at once; a fetched record with
        // data replaces them later.
        if (GT_Config.sysStudent != null) {
            setData(GT_Config.sysStudent);
        }
    }

    /**
     * Phone comes from getMobilePhone here but from getPhoneNumber in setAddData.
     */
    private void setData(SysStudent data) {
        tv_ala_name.setRightText(data.getStudentName());
        tv_ala_sex.setRightText(data.getGender());
        tv_ala_major.setRightText(data.getMajorName());
        tv_ala_class.setRightText(data.getClassName());
        tv_ala_instructor.setRightText(data.getInstructor());
        tv_ala_phone.setRightText(data.getMobilePhone());
    }


    class SubClick implements View.OnClickListener {
        @Override
        public void onClick(View view) {

        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity entity, int requestId) {
        DialogUtils.cencelLoadingDialog();
        // A null result or one of any other type is ignored once the dialog is closed; requestId
        // is not checked.
        if (entity == null || !(entity instanceof LeaveDataResponse)) return;
        LeaveDataResponse response = (LeaveDataResponse) entity;
        if (response == null) return;
        data = response.getData();
        // A response without data leaves the prefilled student fields as they were.
        if (data != null) {
            setAddData(data);
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }

    private void setAddData(LevelDetialEntity data) {
        tv_ala_name.setRightText(data.getStudentName());
        tv_ala_sex.setRightText(data.getGender());
        tv_ala_major.setRightText(data.getMajorName());
        tv_ala_class.setRightText(data.getClassName());
        tv_ala_instructor.setRightText(data.getInstructor());
        tv_ala_phone.setRightText(data.getPhoneNumber());
        tv_ala_start_date.setRightText(data.getStarttime());
        tv_ala_end_date.setRightText(data.getEndtime());
        et_ala_day_num.setRightText(data.getLeaveDay());
        tv_ala_leave_type.setRightText(data.getLeaveType());
        tv_ala_leave_school.setRightText(data.getIsLeaveschool());
        tv_ala_leave_reason.setText(data.getLeaveReason());
        // A non-empty accessory string builds a picker with adding disabled, loads it with those
        // ids and adds it to ll_ala_image. A null or empty string hides the whole attachment row.
        if (!TextUtils.isEmpty(data.getAccessory())) {
            ImageGridSelPicker picker = new ImageGridSelPicker(getActivity());
            picker.setAdd(false);
            picker.setIds(data.getAccessory());
            ll_ala_image.addView(picker);

        } else {
            ll_ala_image.setVisibility(View.GONE);
        }
        // A finished ("审批完成") or rejected ("不通过") record keeps the submit button hidden. Otherwise
        // the button shows "提交" when the next node contains "申请人反馈", either exactly or as part of
        // a longer name. A null or empty next node leaves it hidden as init set it.
        if ("审批完成".equals(data.getApplyStatus()) || "不通过".equals(data.getApplyStatus())) {
            btn_ala_add.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(data.getNextNode()) && data.getNextNode().contains("申请人反馈")) {
                btn_ala_add.setText("提交");
                btn_ala_add.setVisibility(View.VISIBLE);
            }
            if ("申请人反馈".equals(data.getNextNode())) {
                btn_ala_add.setText("提交");
                btn_ala_add.setVisibility(View.VISIBLE);
            }

        }
    }

}
