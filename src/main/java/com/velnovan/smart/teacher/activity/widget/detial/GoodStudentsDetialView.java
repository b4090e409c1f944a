/*
 * Read-only detail panel for one good-student award record. Each constructor stores the Context
 * and calls initView, which inflates the layout once, caches the social-work, speciality and
 * reason labels, makes all three visible, and adds the layout as a child. detialData copies the
 * award's text, the student's personal fields and any attachments into that layout, and returns
 * early if no layout exists. Unlike the sibling award panels, this one shows no term label but
 * adds the student's instructor.
 */
package com.velnovan.smart.teacher.activity.widget.detial;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.raward.CreatAwardEntity;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.SerConf;
import lib.goaltall.core.db.bean.SysStudent;

public class GoodStudentsDetialView extends RelativeLayout {
    private View view;
    private Context mContext;

    private TextView tv_lgs_by_social,tv_lgs_by_speciality ,tv_lgs_by_reason;


    public GoodStudentsDetialView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public GoodStudentsDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public GoodStudentsDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    /**
     * The layout root is inflated detached and then attached by addView, so it is the layout this
     * method itself adds. A second call would add another copy and move the cached labels to it.
     */
    public void initView(){
        if (mContext == null) {
            return;
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_good_students, this, false);
        tv_lgs_by_social = (TextView)view.findViewById(R.id.tv_lgs_by_social);
        tv_lgs_by_speciality        = (TextView)view.findViewById(R.id.tv_lgs_by_speciality);
        tv_lgs_by_reason        = (TextView)view.findViewById(R.id.tv_lgs_by_reason);

        tv_lgs_by_social.setVisibility(VISIBLE);
        tv_lgs_by_speciality.setVisibility(VISIBLE);
        tv_lgs_by_reason.setVisibility(VISIBLE);
        addView(view);
    }

    /**
     * The student block is written only when getStudent is non-null. Work, specialty and reward
     * situation are written on every call that gets past the view check, and a null record throws
     * NullPointerException.
     */
    public void detialData(CreatAwardEntity creatAwardEntity){
        if (view == null) {
            return;
        }

        if (creatAwardEntity.getStudent()!=null){
            setData(creatAwardEntity.getStudent());
        }

        LinearLayout ll_img = (LinearLayout)view.findViewById(R.id.ll_lgs_file);
        tv_lgs_by_social.setText(creatAwardEntity.getWork());
        tv_lgs_by_speciality.setText(creatAwardEntity.getSpecialty());
        tv_lgs_by_reason.setText(creatAwardEntity.getRewardSituation());

        // Accessory is a string of attachment ids. When it is non-empty, a picker with adding
        // turned off displays them inside ll_lgs_file, and otherwise that container is hidden.
        // Pickers from earlier calls are not removed, so each call with attachments adds one more.
        if (!TextUtils.isEmpty(creatAwardEntity.getAccessory())){

            ImageGridSelPicker fileSelPick = new ImageGridSelPicker(mContext);
            fileSelPick.setAdd(false);
            fileSelPick.setIds(creatAwardEntity.getAccessory());
            ll_img.addView(fileSelPick);
        }else{
            ll_img.setVisibility(GONE);
        }
    }


    /**
     * Uses the tv_lgs ids of this layout rather than the tv_lbsi ids of the other panels. The
     * labels are looked up on each call and filled field by field from SysStudent. The school name
     * comes from GT_Config's server configuration, and the instructor label from getInstructor.
     */
    private void setData(SysStudent student){
        TextView tv_number        = (TextView)view.findViewById(R.id.tv_lgs_number);
        TextView tv_name        = (TextView)view.findViewById(R.id.tv_lgs_name);
        TextView tv_sex        = (TextView)view.findViewById(R.id.tv_lgs_sex);
        TextView tv_brith        = (TextView)view.findViewById(R.id.tv_lgs_brith);
        TextView tv_nation        = (TextView)view.findViewById(R.id.tv_lgs_nation);
        TextView tv_political        = (TextView)view.findViewById(R.id.tv_lgs_political);
        TextView tv_idcard        = (TextView)view.findViewById(R.id.tv_lgs_idcard);
        TextView tv_school_name        = (TextView)view.findViewById(R.id.tv_lgs_school_name);
        TextView tv_major        = (TextView)view.findViewById(R.id.tv_lgs_school_major);
        TextView tv_class        = (TextView)view.findViewById(R.id.tv_lgs_chool_class);
        TextView tv_phone        = (TextView)view.findViewById(R.id.tv_lgs_phone);
        TextView tv_fdy        = (TextView)view.findViewById(R.id.tv_ls_fdy_name);

        SerConf serConf = GT_Config.getSerConfig(mContext);

        tv_number.setText(student.getStudentNo());
        tv_name.setText(student.getStudentName());
        tv_sex.setText(student.getGender());
        tv_brith.setText(student.getDateOfBirth());
        tv_nation.setText(student.getNation());
        tv_political.setText(student.getPoliticalStatus());
        tv_idcard.setText(student.getIdentityNo());
        tv_major.setText(student.getMajorName());
        tv_class.setText(student.getClassName());
        tv_phone.setText(student.getMobilePhone());

        tv_school_name.setText(serConf.getName());

        tv_fdy.setText(student.getInstructor());
    }
}
