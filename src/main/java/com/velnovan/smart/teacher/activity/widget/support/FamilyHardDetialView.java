/*
 * Shows one family-hardship support application as a detail screen built inside a RelativeLayout.
 * Construction inflates layout_family_hard, looks up and keeps the text and list views, forces the
 * fields visible and adds a divider to the category list. detialData then fills the screen from a
 * SupportCreatEntity: student block, seven category flags, text fields, family members and
 * attachments. It must run after construction, and it can run again for another entity because it
 * rebuilds the category list, resets the family adapter and removes earlier attachment pickers.
 */
package com.velnovan.smart.teacher.activity.widget.support;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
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
import com.velnovan.smart.teacher.activity.db.bean.raward.support.SpecificTypeEntity;
import com.velnovan.smart.teacher.activity.db.bean.raward.support.SupportCreatEntity;
import com.velnovan.smart.teacher.activity.ui.adapter.MemberFamilyAdapter;
import com.velnovan.smart.teacher.activity.ui.adapter.SpecificTypeAdapter;
import com.velnovan.smart.teacher.activity.widget.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;

/**
 * Most child views are found once in initView on the single inflated layout, and a non-null view
 * field is the only signal detialData uses to decide whether the layout exists.
 */
public class FamilyHardDetialView extends RelativeLayout {

    private Context mContext;
    private View view;

    /**
     * Rebuilt by initTypeData on each detialData call, so selections from a previous entity never
     * carry over; positions 0 to 6 are addressed by index.
     */
    private List<SpecificTypeEntity> mDataType;
    private TextView tv_lbsi_trem;
    private TextView tv_lfh_family_num;
    private TextView tv_lfh_native_place;
    private TextView tv_lfh_postcode;
    private TextView tv_lfh_postcode_address;
    private TextView tv_lfh_parents_phone;
    private TextView tv_lfh_promise;
    private TextView tv_lfii_family_year_income;
    private TextView tv_lfii_family_year_expenditure;
    private TextView tv_lfii_living_expenses;
    private TextView tv_lfii_disaster;
    private TextView tv_lfii_accident;
    private TextView tv_lfii_disability;
    private TextView tv_lfii_unemployed;
    private TextView tv_lfii_liabilities;

    private RecyclerView rv_lfh_family;
    private RecyclerView rv_lfh_pecific_type;

    /**
     * Each constructor stores the context before calling initView, because initView inflates
     * through mContext and returns early when it is null.
     */
    public FamilyHardDetialView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public FamilyHardDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public FamilyHardDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    /**
     * 初始化视图
     */
    public void initView() {
        // With no context, view stays null and every later detialData call returns without
        // touching any widget.
        if (mContext == null) {
            return;
        }
        // Inflating with attachToRoot false returns the layout root itself, so the lookups below
        // run on it; passing this as parent still gives it RelativeLayout params, and addView
        // attaches it afterwards.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_family_hard, this, false);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);

        rv_lfh_family = (RecyclerView) view.findViewById(R.id.rv_lfh_family);
        rv_lfh_pecific_type = (RecyclerView) view.findViewById(R.id.rv_lfh_pecific_type);
        tv_lfh_native_place = (TextView) view.findViewById(R.id.tv_lfh_native_place);
        // Each field is set VISIBLE here whatever visibility the layout resource gives it.
        tv_lfh_native_place.setVisibility(View.VISIBLE);
        tv_lfh_family_num = (TextView) view.findViewById(R.id.tv_lfh_family_num);
        tv_lfh_family_num.setVisibility(View.VISIBLE);
        tv_lfh_postcode = (TextView) view.findViewById(R.id.tv_lfh_postcode);
        tv_lfh_postcode.setVisibility(View.VISIBLE);
        tv_lfh_postcode_address = (TextView) view.findViewById(R.id.tv_lfh_postcode_address);
        tv_lfh_postcode_address.setVisibility(View.VISIBLE);
        tv_lfh_parents_phone = (TextView) view.findViewById(R.id.tv_lfh_parents_phone);
        tv_lfh_parents_phone.setVisibility(View.VISIBLE);
        tv_lfh_promise = (TextView) view.findViewById(R.id.tv_lfh_promise);
        tv_lfh_promise.setVisibility(View.VISIBLE);

        tv_lfii_family_year_income = (TextView) view.findViewById(R.id.tv_lfii_family_year_income);
        tv_lfii_family_year_income.setVisibility(View.VISIBLE);
        tv_lfii_family_year_expenditure = (TextView) view.findViewById(R.id.tv_lfii_family_year_expenditure);
        tv_lfii_family_year_expenditure.setVisibility(View.VISIBLE);
        tv_lfii_living_expenses = (TextView) view.findViewById(R.id.tv_lfii_living_expenses);
        tv_lfii_living_expenses.setVisibility(View.VISIBLE);
        tv_lfii_disaster = (TextView) view.findViewById(R.id.tv_lfii_disaster);
        tv_lfii_disaster.setVisibility(View.VISIBLE);
        tv_lfii_accident = (TextView) view.findViewById(R.id.tv_lfii_accident);
        tv_lfii_accident.setVisibility(View.VISIBLE);
        tv_lfii_disability = (TextView) view.findViewById(R.id.tv_lfii_disability);
        tv_lfii_disability.setVisibility(View.VISIBLE);
        tv_lfii_unemployed = (TextView) view.findViewById(R.id.tv_lfii_unemployed);
        tv_lfii_unemployed.setVisibility(View.VISIBLE);
        tv_lfii_liabilities = (TextView) view.findViewById(R.id.tv_lfii_liabilities);
        tv_lfii_liabilities.setVisibility(View.VISIBLE);
        addView(view);

        // 增加分割线
        rv_lfh_pecific_type.addItemDecoration(new RecycleViewDivider(mContext, LinearLayoutManager.VERTICAL, 10, ContextCompat.getColor(mContext, R.color.color_AEAEAE)));
    }


    /**
     * Fills every section from mEntity, which must be non-null because its getters are called with
     * no null check; the student block is only overwritten when getStudent is non-null, otherwise
     * earlier student text stays.
     */
    public void detialData(SupportCreatEntity mEntity) {
        if (view == null) {
            return;
        }

        // Must run before the index-based setSelect calls below, which would otherwise hit a null
        // list or the previous entity's flags.
        initTypeData();
        if (mEntity.getStudent() != null) {
            setData(mEntity.getStudent());
        }
        // Each flag maps to a fixed index from initTypeData; for example getMinimumLiving
        // returning "是" selects index 1, "最低生活保障家庭学生". TextUtils.equals makes null or any other
        // string leave the entry unselected.
        if (TextUtils.equals("是", mEntity.getFiling())) {
            mDataType.get(0).setSelect(true);
        }
        if (TextUtils.equals("是", mEntity.getMinimumLiving())) {
            mDataType.get(1).setSelect(true);
        }
        if (TextUtils.equals("是", mEntity.getExtremelyPoor())) {
            mDataType.get(2).setSelect(true);
        }
        if (TextUtils.equals("是", mEntity.getOnlySon())) {
            mDataType.get(3).setSelect(true);
        }
        if (TextUtils.equals("是", mEntity.getMartyrSon())) {
            mDataType.get(4).setSelect(true);
        }
        if (TextUtils.equals("是", mEntity.getDisabledMilitarySon())) {
            mDataType.get(5).setSelect(true);
        }
        if (TextUtils.equals("是", mEntity.getDisabledOther())) {
            mDataType.get(6).setSelect(true);
        }
        // Built after all flags are set, so the adapter receives the final selection state; a new
        // adapter and layout manager replace the previous ones on every call.
        SpecificTypeAdapter mSpecificTypeAdapter = new SpecificTypeAdapter(mContext, R.layout.adapter_specific_type, mDataType, true);
        LinearLayoutManager manager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        manager.setSmoothScrollbarEnabled(true);
        manager.setAutoMeasureEnabled(true);
        rv_lfh_pecific_type.setLayoutManager(manager);
        rv_lfh_pecific_type.setHasFixedSize(true);
        rv_lfh_pecific_type.setNestedScrollingEnabled(false);
        rv_lfh_pecific_type.setAdapter(mSpecificTypeAdapter);


        // These fields are set unconditionally, so a null getter result replaces text left from an
        // earlier entity.
        tv_lbsi_trem.setText(mEntity.getSchoolYear());
        tv_lfh_native_place.setText(mEntity.getNativePlace());
        tv_lfh_family_num.setText(mEntity.getTotalPerson());
        tv_lfh_postcode.setText(mEntity.getPostcode());
        tv_lfh_postcode_address.setText(mEntity.getAddress());
        tv_lfh_parents_phone.setText(mEntity.getHomePhone());
        tv_lfh_promise.setText(mEntity.getRemark());
        tv_lfii_family_year_income.setText(mEntity.getIncomeAvg());
        tv_lfii_family_year_expenditure.setText(mEntity.getOutAvg());
        tv_lfii_living_expenses.setText(mEntity.getStudentMoneySource());
        tv_lfii_disaster.setText(mEntity.getNaturalDisaster());
        tv_lfii_accident.setText(mEntity.getAccident());
        tv_lfii_disability.setText(mEntity.getUnableWork());
        tv_lfii_unemployed.setText(mEntity.getUnemployment());
        tv_lfii_liabilities.setText(mEntity.getDebtDue());

        // 家庭成员
        if (mEntity.getFundingDetailList() != null && mEntity.getFundingDetailList().size() > 0) {
            MemberFamilyAdapter memberFamilyAdapter = new MemberFamilyAdapter(mContext, R.layout.adapter_member_family, mEntity.getFundingDetailList(), true, true);
            LinearLayoutManager managerFamily = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
            managerFamily.setSmoothScrollbarEnabled(true);
            managerFamily.setAutoMeasureEnabled(true);
            rv_lfh_family.setLayoutManager(managerFamily);
            rv_lfh_family.setAdapter(memberFamilyAdapter);
            rv_lfh_family.setHasFixedSize(true);
            rv_lfh_family.setNestedScrollingEnabled(false);
            rv_lfh_family.setAdapter(memberFamilyAdapter);
        } else {
            rv_lfh_family.setAdapter(null);
        }

        // 附件
        LinearLayout ll_lfh_file  = (LinearLayout) view.findViewById(R.id.ll_lfh_file);
        // Walking from the last child down means removeViewAt never shifts a child still to be
        // checked; only ImageGridSelPicker children are removed, other children of the row stay.
        for (int i = ll_lfh_file.getChildCount() - 1; i >= 0; i--) {
            if (ll_lfh_file.getChildAt(i) instanceof ImageGridSelPicker) {
                ll_lfh_file.removeViewAt(i);
            }
        }
        // A non-empty accessory string adds a picker with setAdd(false), replacing any picker from
        // an earlier call. A null or empty string hides the whole attachment row.
        if (!TextUtils.isEmpty(mEntity.getAccessory())) {
            ll_lfh_file.setVisibility(View.VISIBLE);
            ImageGridSelPicker ids =new ImageGridSelPicker(mContext);
            ids.setAdd(false);
            ids.setIds(mEntity.getAccessory());
            ll_lfh_file.addView(ids);
        } else {
            ll_lfh_file.setVisibility(View.GONE);
        }

    }

    /**
     * 初始化初始数据
     */
    private List<SpecificTypeEntity> initTypeData() {
        // Creates seven entries in a fixed order that is the contract for the index-based
        // selections in detialData; appending or reordering here changes which flag selects which
        // title.
        mDataType = new ArrayList<SpecificTypeEntity>();
        SpecificTypeEntity type_one = new SpecificTypeEntity();
        type_one.setTitle("建档立卡贫困家庭学生");
        SpecificTypeEntity type_two = new SpecificTypeEntity();
        type_two.setTitle("最低生活保障家庭学生");
        SpecificTypeEntity type_three = new SpecificTypeEntity();
        type_three.setTitle("特困供养学生");
        SpecificTypeEntity type_four = new SpecificTypeEntity();
        type_four.setTitle("孤儿学生");
        SpecificTypeEntity type_five = new SpecificTypeEntity();
        type_five.setTitle("烈士子女");
        SpecificTypeEntity type_six = new SpecificTypeEntity();
        type_six.setTitle("残疾军人子女");
        SpecificTypeEntity type_sevem = new SpecificTypeEntity();
        type_sevem.setTitle("家庭经济困难残疾学生 及残疾人子女");
        mDataType.add(type_one);
        mDataType.add(type_two);
        mDataType.add(type_three);
        mDataType.add(type_four);
        mDataType.add(type_five);
        mDataType.add(type_six);
        mDataType.add(type_sevem);
        return mDataType;
    }

    /**
     * 为视图设置数据
     *
     */
    private void setData(SysStudent mStudent) {
        // Looked up on every call from the inflated layout instead of being cached in fields like
        // the views in initView.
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

        // The school name comes from the server configuration for this context, not from the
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
