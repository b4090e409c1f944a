/*
 * Shows one inspirational-scholarship application as a detail screen inside a RelativeLayout.
 * Construction inflates layout_inspirational_scholarship and keeps the term text, the household
 * register text and the award list. detialData fills the student block, those two texts, the award
 * list and an attachment row from a SupportCreatEntity, and does nothing when the layout was never
 * inflated.
 */
package com.velnovan.smart.teacher.activity.widget.support;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.raward.support.SupportCreatEntity;
import com.velnovan.smart.teacher.activity.ui.adapter.GetAwardInfoAdapter;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;

public class InspirationalScholarshipDetialView extends RelativeLayout {

    private Context mContext;
    private View view;

    private TextView tv_lbsi_trem;
    private TextView tv_ls_reward_apply_type;

    private RecyclerView rv_lis_award;

    /**
     * Each constructor stores the context before initView, which inflates through mContext.
     */
    public InspirationalScholarshipDetialView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public InspirationalScholarshipDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public InspirationalScholarshipDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * 初始化视图
     */
    public void initView() {
        // Without a context, view stays null and detialData returns immediately.
        if (mContext == null) {
            return;
        }
        // Inflated without attaching so the root can be searched and then added by addView below,
        // while still getting RelativeLayout params from this parent.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_inspirational_scholarship, this, false);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        // Bound to the tv_lis_support_residence view and later filled from
        // getHouseholdRegisterType, despite the field name.
        tv_ls_reward_apply_type = (TextView) view.findViewById(R.id.tv_lis_support_residence);
        rv_lis_award = (RecyclerView) view.findViewById(R.id.rv_lis_award);
        addView(view);

    }


    /**
     * mEntity must be non-null since its getters are called unchecked; student text is only
     * written when getStudent is non-null.
     */
    public void detialData(SupportCreatEntity mEntity) {
        if (view == null) {
            return;
        }

        if (mEntity.getStudent() != null) {
            setData(mEntity.getStudent());
        }
        tv_ls_reward_apply_type.setText(mEntity.getHouseholdRegisterType());
        tv_lbsi_trem.setText(mEntity.getSchoolYear());
        // 获奖信息
        if (mEntity.getRewardDetailList() != null && mEntity.getRewardDetailList().size() > 0) {
            GetAwardInfoAdapter awardAdapter = new GetAwardInfoAdapter(mContext,R.layout.adapter_award_info,mEntity.getRewardDetailList(),true);
            LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            manager.setSmoothScrollbarEnabled(true);
            manager.setAutoMeasureEnabled(true);
            rv_lis_award.setLayoutManager(manager);
            rv_lis_award.setHasFixedSize(true);
            rv_lis_award.setNestedScrollingEnabled(false);
            rv_lis_award.setAdapter(awardAdapter);
        }


        // 附件
        LinearLayout ll_lis_file  = (LinearLayout) view.findViewById(R.id.ll_lis_file);
        // A non-empty accessory string adds an ImageGridSelPicker built with setAdd(false) and
        // setIds; a null or empty string hides the attachment row.
        if (!TextUtils.isEmpty(mEntity.getAccessory())) {
            ImageGridSelPicker ids =new ImageGridSelPicker(mContext);
            ids.setAdd(false);
            ids.setIds(mEntity.getAccessory());
            ll_lis_file.addView(ids);
        } else {
            ll_lis_file.setVisibility(View.GONE);
        }

    }

    /**
     * 为视图设置数据
     *
     */
    private void setData(SysStudent mStudent) {
        // Views are looked up on every call from the inflated layout rather than kept in fields.
        TextView tv_lssb_number = (TextView) view.findViewById(R.id.tv_lssb_number);
        TextView tv_lssb_name = (TextView) view.findViewById(R.id.tv_lssb_name);
        TextView tv_lssb_sex = (TextView) view.findViewById(R.id.tv_lssb_sex);
        TextView tv_lssb_brith = (TextView) view.findViewById(R.id.tv_lssb_brith);
        TextView tv_lssb_nation = (TextView) view.findViewById(R.id.tv_lssb_nation);
        TextView tv_lssb_political = (TextView) view.findViewById(R.id.tv_lssb_political);
        TextView tv_lssb_idcard = (TextView) view.findViewById(R.id.tv_lssb_idcard);
        TextView tv_lssb_join_time = (TextView) view.findViewById(R.id.tv_lssb_join_time);
        TextView tv_lssb_school_name = (TextView) view.findViewById(R.id.tv_lssb_school_name);
        TextView tv_lssb_scollege_name = (TextView) view.findViewById(R.id.tv_lssb_scollege_name);
        TextView tv_lssb_school_major = (TextView) view.findViewById(R.id.tv_lssb_school_major);
        TextView tv_lssb_school_class = (TextView) view.findViewById(R.id.tv_lssb_school_class);
        TextView tv_lssb_phone = (TextView) view.findViewById(R.id.tv_lssb_phone);

        // The school name is read from the server configuration for this context, not from the
        // student record.
        SerConf serConf = GT_Config.getSerConfig(mContext);

        tv_lssb_number.setText(mStudent.getStudentNo());
        tv_lssb_name.setText(mStudent.getStudentName());
        tv_lssb_sex.setText(mStudent.getGender());
        tv_lssb_brith.setText(mStudent.getDateOfBirth());
        tv_lssb_nation.setText(mStudent.getNation());
        tv_lssb_political.setText(mStudent.getPoliticalStatus());
        tv_lssb_idcard.setText(mStudent.getIdentityNo());
        tv_lssb_join_time.setText(mStudent.getEnrollmentYear());
        tv_lssb_scollege_name.setText(mStudent.getDeptName());
        tv_lssb_school_major.setText(mStudent.getMajorName());
        tv_lssb_school_class.setText(mStudent.getClassName());
        tv_lssb_phone.setText(mStudent.getMobilePhone());
        tv_lssb_school_name.setText(serConf.getName());
    }
}
