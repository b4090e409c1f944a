/*
 * Shows one scholarship record read-only. Construction inflates a fixed layout once and caches its
 * fields, then detialData fills them from a single CreatAwardEntity. Student identity rows come
 * from the entity's SysStudent through setData, and the school name comes from the app's server
 * configuration. Attachments appear in a non-editable image grid and reward rows in a vertical
 * list. detialData relies on initView having run with a non-null context, which each constructor
 * arranges before anything else.
 */
package com.velnovan.smart.teacher.activity.widget.detial;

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
import com.velnovan.smart.teacher.activity.db.bean.raward.CreatAwardEntity;
import com.velnovan.smart.teacher.activity.db.bean.raward.RewardDetailEntity;
import com.velnovan.smart.teacher.activity.ui.adapter.GetAwardInfoAdapter;

import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;

public class ScholarShipDetialView extends RelativeLayout {

    /**
     * Root of the inflated layout. It stays null when initView returned early, and detialData then
     * does nothing.
     */
    private View view;
    private Context mContext;

    private LinearLayout ll_lss_file;
    private TextView tv_lss_intruct;
    private TextView tv_lss_reason;
    private TextView tv_ls_by_zhranking;
    private TextView tv_ls_by_iranking;
    private TextView tv_ls_professionals_num;
    private RecyclerView rv_lsl_award;
    private TextView tv_lbsi_trem;

    /**
     * Every constructor stores the context before calling initView, because initView bails out
     * when the context is null.
     */
    public ScholarShipDetialView(Context context) {
        super(context);
        mContext = context;
        initView();

    }

    public ScholarShipDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public ScholarShipDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }



    public void initView(){
        if(mContext == null){
            return;
        }
        // Inflated with attachToRoot false, so this parent's layout params are applied but the
        // view is not attached yet. The explicit addView then makes the inflated root the single
        // child of this RelativeLayout.
        view =  LayoutInflater.from(mContext).inflate(R.layout.layout_scholarship, this,false);
        this.addView(view);

        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);

        tv_ls_professionals_num = (TextView) view.findViewById(R.id.tv_ls_professionals_num);
        // These detail rows are forced visible here, whatever visibility the layout file gives
        // them.
        tv_ls_professionals_num.setVisibility(View.VISIBLE);

        tv_ls_by_iranking = (TextView) view.findViewById(R.id.tv_ls_by_iranking);
        tv_ls_by_iranking.setVisibility(View.VISIBLE);

        tv_ls_by_zhranking = (TextView) view.findViewById(R.id.tv_ls_by_zhranking);
        tv_ls_by_zhranking.setVisibility(View.VISIBLE);

        tv_lss_reason = (TextView) view.findViewById(R.id.tv_lss_reason);
        tv_lss_reason.setVisibility(View.VISIBLE);

        tv_lss_intruct = (TextView) view.findViewById(R.id.tv_lss_intruct);
        tv_lss_intruct.setVisibility(View.VISIBLE);

        ll_lss_file = (LinearLayout) view.findViewById(R.id.ll_lss_file);
        ll_lss_file.setVisibility(View.VISIBLE);

        rv_lsl_award = (RecyclerView) view.findViewById(R.id.rv_lsl_award);
    }

    /**
     * Requires a non-null entity, since its getters are called unconditionally. A null student
     * leaves the personal rows with the layout's own text, while the remaining rows are always
     * overwritten.
     */
    public void detialData(CreatAwardEntity entity){
        if(view == null){
            return;
        }
        if(entity.getStudent() != null){
            setData(entity.getStudent());
        }
        tv_ls_professionals_num.setText(entity.getClassMember());
        tv_ls_by_iranking.setText(entity.getExaminationRanking());
        tv_ls_by_zhranking.setText(entity.getEvaluationRanking());
        tv_lss_reason.setText(entity.getReason());
        tv_lss_intruct.setText(entity.getRemark());
        tv_lbsi_trem.setText(entity.getSchoolYear());
        // TextUtils.isEmpty treats null and an empty string alike, so either one hides the
        // attachment container. Otherwise a picker with its add action turned off shows the
        // accessory ids and is appended to the container.
        if(!TextUtils.isEmpty(entity.getAccessory())){
            ImageGridSelPicker selPicker = new ImageGridSelPicker(mContext);
            selPicker.setAdd(false);
            selPicker.setIds(entity.getAccessory());
            ll_lss_file.addView(selPicker);
        }else {
            ll_lss_file.setVisibility(View.GONE);
        }
        List<RewardDetailEntity> rewardDetailList =entity.getRewardDetailList();
        // The list is wired up only when it has at least one entry. With a null or empty list the
        // RecyclerView gets no adapter and shows no rows.
        if(rewardDetailList != null && rewardDetailList.size() > 0){
            GetAwardInfoAdapter getAwardInfoAdapter = new GetAwardInfoAdapter(mContext,R.layout.adapter_award_info, rewardDetailList,true);
            LinearLayoutManager llm = new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false);
            llm.setSmoothScrollbarEnabled(true);
            // Auto-measure lets the list size itself to its rows under wrap_content. Turning off
            // nested scrolling keeps it from scrolling on its own inside an enclosing scroll
            // container.
            llm.setAutoMeasureEnabled(true);
            rv_lsl_award.setHasFixedSize(true);
            rv_lsl_award.setNestedScrollingEnabled(false);
            rv_lsl_award.setLayoutManager(llm);
            rv_lsl_award.setAdapter(getAwardInfoAdapter);
        }

    }


    /**
     * Looks the student views up on each call instead of caching them, since they are written only
     * here. Every value is copied straight from the student except the school name, which is read
     * from GT_Config's server configuration for this context.
     */
    private void setData(SysStudent student){
        TextView tv_lbsi_number = (TextView) view.findViewById(R.id.tv_lbsi_number);
        TextView tv_lbsi_name = (TextView) view.findViewById(R.id.tv_lbsi_name);
        TextView tv_lbsi_sex = (TextView) view.findViewById(R.id.tv_lbsi_sex);
        TextView tv_lbsi_brith = (TextView) view.findViewById(R.id.tv_lbsi_brith);
        TextView tv_lbsi_nation = (TextView) view.findViewById(R.id.tv_lbsi_nation);
        TextView tv_lbsi_political = (TextView) view.findViewById(R.id.tv_lbsi_political);
        TextView tv_lbsi_idcard = (TextView) view.findViewById(R.id.tv_lbsi_idcard);
        TextView tv_lbsi_school_name = (TextView) view.findViewById(R.id.tv_lbsi_school_name);
        TextView tv_lbsi_school_major = (TextView) view.findViewById(R.id.tv_lbsi_school_major);
        TextView tv_lbsi_school_class = (TextView) view.findViewById(R.id.tv_lbsi_school_class);
        TextView tv_lbsi_phone = (TextView) view.findViewById(R.id.tv_lbsi_phone);

        TextView tv_ls_reward_trem = (TextView) view.findViewById(R.id.tv_ls_reward_trem);
        TextView tv_ls_reward_educational = (TextView) view.findViewById(R.id.tv_ls_reward_educational);

        SerConf sysSchool = GT_Config.getSerConfig(mContext);
        tv_lbsi_number.setText(student.getStudentNo());
        tv_lbsi_name.setText(student.getStudentName());
        tv_lbsi_sex.setText(student.getGender());
        tv_lbsi_brith.setText(student.getDateOfBirth());
        tv_lbsi_nation.setText(student.getNation());
        tv_lbsi_political.setText(student.getPoliticalStatus());
        tv_lbsi_idcard.setText(student.getIdentityNo());
        tv_lbsi_school_major.setText(student.getMajorName());
        tv_lbsi_school_class.setText(student.getClassName());
        tv_lbsi_phone.setText(student.getMobilePhone());

        tv_lbsi_school_name.setText(sysSchool.getName());
        // The term row receives the student's enrollment year, and the educational row receives
        // the major's educational-system value.
        tv_ls_reward_trem.setText(student.getEnrollmentYear());
        tv_ls_reward_educational.setText(student.getMajorEductionalSystme());

    }
}
