/*
 * Shows the read-only detail of a national grant application inside a RelativeLayout. On
 * construction it inflates layout_national_grants and caches the TextViews for the application
 * fields. detialData then fills those fields from a SupportCreatEntity, binds the family member
 * list to a RecyclerView, and either shows the attached images or hides the attachment row. The
 * student block is filled by setData only when the entity carries a student. initView must have
 * run first; if the context was null no layout exists and detialData returns without doing
 * anything.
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
import com.velnovan.smart.teacher.activity.ui.adapter.MemberFamilyAdapter;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;

/**
 * @description: 国家助学金详情
 */

public class NationalGrantsDetialView extends RelativeLayout {

    /**
     * Used for inflation, for creating the adapter and picker, and for reading the server config;
     * each constructor sets it before calling initView.
     */
    private Context mContext;

    /**
     * Root of the inflated layout; it stays null when initView returns early, and detialData
     * checks for that.
     */
    private View view;

    /**
     * Looked up once in initView so that detialData can set text without searching the view tree
     * again.
     */
    private TextView tv_lng_support_residence,tv_lbsi_trem,tv_lng_family_num,tv_lng_family_income,tv_lng_family_rjincome,tv_lng_family_family_address,tv_lng_family_income_source,tv_lng_support_reason;
    public NationalGrantsDetialView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public NationalGrantsDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public NationalGrantsDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * Inflates with attachToRoot false and adds the root with addView only after every lookup has
     * run, so the layout ends up as this view's single child.
     */
    public void initView(){
        if(mContext == null){return;}
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_national_grants, this, false);

        tv_lng_support_residence = (TextView) view.findViewById(R.id.tv_lng_support_residence);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);
        tv_lng_family_num = (TextView) view.findViewById(R.id.tv_lng_family_num);
        // These fields are forced visible here, whatever visibility the layout gives them.
        tv_lng_family_num.setVisibility(VISIBLE);
        tv_lng_family_income = (TextView) view.findViewById(R.id.tv_lng_family_income);
        tv_lng_family_income.setVisibility(VISIBLE);
        tv_lng_family_rjincome = (TextView) view.findViewById(R.id.tv_lng_family_rjincome);
        tv_lng_family_rjincome.setVisibility(VISIBLE);
        tv_lng_family_income_source = (TextView) view.findViewById(R.id.tv_lng_family_income_source);
        tv_lng_family_income_source.setVisibility(VISIBLE);
        tv_lng_family_family_address = (TextView) view.findViewById(R.id.tv_lng_family_family_address);
        tv_lng_family_family_address.setVisibility(VISIBLE);
        tv_lng_support_reason = (TextView) view.findViewById(R.id.tv_lng_support_reason);
        tv_lng_support_reason.setVisibility(VISIBLE);

        addView(view);
    }

    /**
     * Precondition: entity must not be null, because only its student is null-checked. Each call
     * builds a new adapter for the family list.
     */
    public void detialData(SupportCreatEntity entity) {
        if(view == null) return;

        if(entity.getStudent() != null){
            setData(entity.getStudent());
        }

        // Looked up on every call rather than cached like the text fields.
        RecyclerView rv_lng_family = (RecyclerView) view.findViewById(R.id.rv_lng_family);

        tv_lbsi_trem.setText(entity.getSchoolYear());
        tv_lng_family_num.setText(entity.getTotalPerson());
        tv_lng_support_residence.setText(entity.getHouseholdRegisterType());
        tv_lng_family_income.setText(entity.getMonthlyIncomeTotal());
        tv_lng_family_rjincome.setText(entity.getMonthlyIncomeAvg());
        tv_lng_family_family_address.setText(entity.getAddress());
        tv_lng_family_income_source.setText(entity.getIncomeSource());
        tv_lng_support_reason.setText(entity.getReason());
        //家庭成员信息
        MemberFamilyAdapter memberFamilyAdapter = new MemberFamilyAdapter(mContext, R.layout.adapter_member_family, entity.getFundingDetailList(), false, true);
        // A vertical list that is not reversed; auto-measure together with disabled nested
        // scrolling lets the list size itself to its rows instead of scrolling on its own.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        rv_lng_family.setLayoutManager(linearLayoutManager);
        rv_lng_family.setAdapter(memberFamilyAdapter);
        rv_lng_family.setHasFixedSize(true);
        rv_lng_family.setNestedScrollingEnabled(false);
        rv_lng_family.setAdapter(memberFamilyAdapter);
        //图片
        LinearLayout ll_lng_file = (LinearLayout)view.findViewById(R.id.ll_lng_file);
        // TextUtils.isEmpty treats both null and "" as empty, so with no accessory ids the whole
        // attachment row is hidden; otherwise a picker built from those ids with setAdd(false) is
        // added to the row.
        if(!TextUtils.isEmpty(entity.getAccessory())){
            ImageGridSelPicker imageGridSelPicker = new ImageGridSelPicker(mContext);
            imageGridSelPicker.setAdd(false);
            imageGridSelPicker.setIds(entity.getAccessory());
            ll_lng_file.addView(imageGridSelPicker);
        }else{
            ll_lng_file.setVisibility(GONE);
        }
    }


    /**
     * Looks up the student TextViews on each call instead of caching them; every value comes from
     * the student record except the school name.
     */
    private void setData(SysStudent data) {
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

        // The school name comes from the server config for this context, not from the SysStudent
        // record.
        SerConf serConf = GT_Config.getSerConfig(mContext);

        tv_lssb_number.setText(data.getStudentNo());
        tv_lssb_name.setText(data.getStudentName());
        tv_lssb_sex.setText(data.getGender());
        tv_lssb_brith.setText(data.getDateOfBirth());
        tv_lssb_nation.setText(data.getNation());
        tv_lssb_political.setText(data.getPoliticalStatus());
        tv_lssb_idcard.setText(data.getIdentityNo());
        tv_lssb_join_time.setText(data.getEnrollmentYear());
        tv_lssb_scollege_name.setText(data.getDeptName());
        tv_lssb_school_major.setText(data.getMajorName());
        tv_lssb_school_class.setText(data.getClassName());
        tv_lssb_phone.setText(data.getMobilePhone());
        tv_lssb_school_name.setText(serConf.getName());

    }
}
