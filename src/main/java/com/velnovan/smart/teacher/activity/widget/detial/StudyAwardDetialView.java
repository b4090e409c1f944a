/*
 * Shows one study award record read-only in two steps. The constructors inflate the layout and
 * cache the award fields, and detialData then writes one CreatAwardEntity into them. Student
 * identity rows are filled by setData only when the entity carries a student, and any attachments
 * appear in a non-editable image grid. Unlike the award fields, the attachment container is looked
 * up again on every detialData call.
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

public class StudyAwardDetialView extends RelativeLayout {

    /**
     * Stays null if the context was null at construction. detialData checks it before touching any
     * field.
     */
    private View view;
    private Context mContext;

    private TextView tv_lsa_by_school;//毕业学校
    private TextView tv_lsa_by_admission;//升学学校
    private TextView tv_lsa_by_bank;//银行卡号
    private TextView tv_lsa_by_reason;//发放理由
    /**
     * Cached here but written only by setData, which puts the student's enrollment year in it.
     */
    private TextView tv_lsa_time;
    private TextView tv_lbsi_trem;

    public StudyAwardDetialView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public StudyAwardDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();
    }

    public StudyAwardDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
    }

    public void initView() {
        if (mContext == null) {
            return;
        }
        // Inflated without attaching so the fields can be looked up first. The addView at the end
        // of this method then makes the inflated root the only child.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_study_award, this, false);
        tv_lbsi_trem = (TextView) view.findViewById(R.id.tv_lbsi_trem);

        tv_lsa_by_school = (TextView) view.findViewById(R.id.tv_lsa_by_school);
        tv_lsa_by_admission = (TextView) view.findViewById(R.id.tv_lsa_by_admission);
        tv_lsa_by_bank = (TextView) view.findViewById(R.id.tv_lsa_by_bank);
        tv_lsa_by_reason = (TextView) view.findViewById(R.id.tv_lsa_by_reason);

        // The four award rows are made visible whatever the layout file sets, while tv_lsa_time
        // keeps the visibility the layout defines.
        tv_lsa_by_school.setVisibility(View.VISIBLE);
        tv_lsa_by_admission.setVisibility(View.VISIBLE);
        tv_lsa_by_bank.setVisibility(View.VISIBLE);
        tv_lsa_by_reason.setVisibility(View.VISIBLE);

        tv_lsa_time = (TextView) view.findViewById(R.id.tv_lsa_time);
        addView(view);
    }

    /**
     * Called only from detialData, and only with a non-null student. The school name comes from
     * the server configuration rather than from the student record.
     */
    private void setData(SysStudent student) {
        TextView tv_lsa_number = (TextView) view.findViewById(R.id.tv_lsa_number);//学号
        TextView tv_lsa_name = (TextView) view.findViewById(R.id.tv_lsa_name);// 姓名
        TextView tv_lsa_sex = (TextView) view.findViewById(R.id.tv_lsa_sex);//性别
        TextView tv_lsa_brith = (TextView) view.findViewById(R.id.tv_lsa_brith);//出生年月
        TextView tv_lsa_nation = (TextView) view.findViewById(R.id.tv_lsa_nation);// 民族
        TextView tv_lsa_political = (TextView) view.findViewById(R.id.tv_lsa_political);//政治面貌
        TextView tv_lsa_idcard = (TextView) view.findViewById(R.id.tv_lsa_idcard);//身份证号

        TextView tv_lsa_school_name = (TextView) view.findViewById(R.id.tv_lsa_school_name);//就读学校
        TextView tv_lsa_school_major = (TextView) view.findViewById(R.id.tv_lsa_school_major);// 专业
        TextView tv_lsa_phone = (TextView) view.findViewById(R.id.tv_lsa_phone);// 手机号
        TextView tv_lsa_school_class = (TextView) view.findViewById(R.id.tv_lsa_school_class);// 所在班级
        SerConf sysSchool = GT_Config.getSerConfig(mContext);
        tv_lsa_number.setText(student.getStudentNo());
        tv_lsa_name.setText(student.getStudentName());
        tv_lsa_sex.setText(student.getGender());
        tv_lsa_brith.setText(student.getDateOfBirth());
        tv_lsa_nation.setText(student.getNation());
        tv_lsa_political.setText(student.getPoliticalStatus());
        tv_lsa_idcard.setText(student.getIdentityNo());
        tv_lsa_school_major.setText(student.getMajorName());
        tv_lsa_school_class.setText(student.getClassName());
        tv_lsa_phone.setText(student.getMobilePhone());

        // Concatenating with an empty string yields a String even when getName() returns null. In
        // that case the row shows the four letters null.
        tv_lsa_school_name.setText("" + sysSchool.getName());
        tv_lsa_time.setText(student.getEnrollmentYear());
    }

    /**
     * The entity itself must not be null, because its getters run unconditionally. With no
     * student, the personal rows keep the layout's own text.
     */
    public void detialData(CreatAwardEntity entity) {
        if (view == null) {
            return;
        }
        if (entity.getStudent() != null) {
            setData(entity.getStudent());
        }
        LinearLayout ll_lsa_add_file = (LinearLayout) view.findViewById(R.id.ll_lsa_add_file);
        tv_lsa_by_school.setText(entity.getGraduationSchool());
        tv_lsa_by_admission.setText(entity.getAdmissionSchool());
        tv_lsa_by_bank.setText(entity.getBankCardNumber());
        tv_lsa_by_reason.setText(entity.getReason());
        tv_lbsi_trem.setText(entity.getSchoolYear());
        // Null and empty accessory strings both collapse the attachment container to GONE.
        // Otherwise a picker with adding disabled lists the accessory ids inside it.
        if (!TextUtils.isEmpty(entity.getAccessory())) {
            ImageGridSelPicker selPicker = new ImageGridSelPicker(mContext);
            selPicker.setAdd(false);
            selPicker.setIds(entity.getAccessory());
            ll_lsa_add_file.addView(selPicker);
        } else {
            ll_lsa_add_file.setVisibility(View.GONE);
        }
    }
}
