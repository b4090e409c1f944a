/*
 * Read-only detail panel for one academic-scholarship award record. Each constructor stores the
 * Context and calls initView, which inflates the layout once, caches the term, bank-card and
 * reason labels, and attaches the layout to this view. detialData then fills those labels, the
 * student's personal fields and an attachment grid from a CreatAwardEntity. detialData does
 * nothing until initView has inflated the layout. The school name comes from the server
 * configuration, not from the award record.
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

public class AcademicScholarDetialShipView extends RelativeLayout {
    private View view;
    private Context mContext;

    private TextView tv_lbsi_trem,tv_lass_bank_code ,tv_lass_reason;


    public AcademicScholarDetialShipView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public AcademicScholarDetialShipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public AcademicScholarDetialShipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    /**
     * Inflates with attachToRoot false and then calls addView, so the layout root becomes a child
     * of this RelativeLayout. Every constructor calls this method. A further call would add a
     * second copy of the layout and point the cached labels at that copy.
     */
    public void initView(){
        if (mContext == null) {
            return;
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_academic_scholarship, this, false);
        tv_lbsi_trem = (TextView)view.findViewById(R.id.tv_lbsi_trem);
        tv_lass_bank_code        = (TextView)view.findViewById(R.id.tv_lass_bank_code);
        tv_lass_reason        = (TextView)view.findViewById(R.id.tv_lass_reason);

        tv_lass_bank_code.setVisibility(VISIBLE);
        addView(view);
    }

    /**
     * Fills the panel from one award record. The student block stays unchanged when getStudent
     * returns null, while the term, bank card, reason and attachment area are written once the
     * layout exists. A null creatAwardEntity throws NullPointerException.
     */
    public void detialData(CreatAwardEntity creatAwardEntity){
        if (view == null) {
            return;
        }

        if (creatAwardEntity.getStudent()!=null){
            setData(creatAwardEntity.getStudent());
        }

        LinearLayout ll_img = (LinearLayout)view.findViewById(R.id.ll_less_file);

        tv_lass_bank_code.setText(creatAwardEntity.getBankCardNumber());
        tv_lass_reason.setText(creatAwardEntity.getReason());

        tv_lbsi_trem.setText(creatAwardEntity.getSchoolYear());

        // Accessory holds the attachment ids. A non-empty string adds a display-only
        // ImageGridSelPicker (setAdd(false)), and an empty or null one hides the container. Each
        // call with attachments appends another picker to ll_img without removing earlier ones.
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
     * Looks the student labels up on each call instead of caching them, and copies the SysStudent
     * fields into them one to one. The school name is read from GT_Config's server configuration,
     * and this panel also shows the major's educational-system field.
     */
    private void setData(SysStudent student){
        TextView tv_number        = (TextView)view.findViewById(R.id.tv_lbsi_number);
        TextView tv_name        = (TextView)view.findViewById(R.id.tv_lbsi_name);
        TextView tv_sex        = (TextView)view.findViewById(R.id.tv_lbsi_sex);
        TextView tv_brith        = (TextView)view.findViewById(R.id.tv_lbsi_brith);
        TextView tv_nation        = (TextView)view.findViewById(R.id.tv_lbsi_nation);
        TextView tv_political        = (TextView)view.findViewById(R.id.tv_lbsi_political);
        TextView tv_idcard        = (TextView)view.findViewById(R.id.tv_lbsi_idcard);
        TextView tv_school_name        = (TextView)view.findViewById(R.id.tv_lbsi_school_name);
        TextView tv_major        = (TextView)view.findViewById(R.id.tv_lbsi_school_major);
        TextView tv_class        = (TextView)view.findViewById(R.id.tv_lbsi_school_class);
        TextView tv_phone        = (TextView)view.findViewById(R.id.tv_lbsi_phone);
        TextView tv_educational        = (TextView)view.findViewById(R.id.tv_lass_reward_educational);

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

        tv_educational.setText(student.getMajorEductionalSystme());
    }
}
