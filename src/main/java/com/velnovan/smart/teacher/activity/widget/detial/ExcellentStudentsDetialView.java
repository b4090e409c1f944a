/*
 * Read-only detail panel for one excellent-student award record. Each constructor keeps the
 * Context and runs initView, which inflates the layout once, caches the term, social-work and
 * situation labels, makes the last two visible, and adds the layout as a child. detialData fills
 * those labels, the student's personal block and an attachment grid from a CreatAwardEntity, and
 * returns early if no layout was inflated. The school name shown comes from the server
 * configuration.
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

public class ExcellentStudentsDetialView extends RelativeLayout {
    private View view;
    private Context mContext;

    private TextView tv_lbsi_trem,tv_less_reward_social ,tv_less_sj_desc;


    public ExcellentStudentsDetialView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public ExcellentStudentsDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public ExcellentStudentsDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    /**
     * The layout is inflated with attachToRoot false and added by the explicit addView. Calling
     * this again after construction would stack a second layout and re-point the cached labels at
     * it.
     */
    public void initView(){
        if (mContext == null) {
            return;
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_excellent_students, this, false);
        tv_lbsi_trem = (TextView)view.findViewById(R.id.tv_lbsi_trem);
        tv_less_reward_social        = (TextView)view.findViewById(R.id.tv_less_reward_social);
        tv_less_sj_desc        = (TextView)view.findViewById(R.id.tv_less_sj_desc);

        tv_less_reward_social.setVisibility(VISIBLE);
        tv_less_sj_desc.setVisibility(VISIBLE);
        addView(view);
    }

    /**
     * The personal block is filled only when the record carries a SysStudent. getWork and
     * getRewardSituation feed the social-work and situation labels regardless of that, and a null
     * argument throws NullPointerException.
     */
    public void detialData(CreatAwardEntity creatAwardEntity){
        if (view == null) {
            return;
        }

        if (creatAwardEntity.getStudent()!=null){
            setData(creatAwardEntity.getStudent());
        }

        LinearLayout ll_img = (LinearLayout)view.findViewById(R.id.ll_less_file);
        tv_less_reward_social.setText(creatAwardEntity.getWork());
        tv_less_sj_desc.setText(creatAwardEntity.getRewardSituation());

        tv_lbsi_trem.setText(creatAwardEntity.getSchoolYear());

        // A non-empty accessory id string shows a non-editable ImageGridSelPicker inside ll_img,
        // while an empty or null one hides ll_img. Repeated calls with attachments keep appending
        // pickers, because none are removed first.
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
     * Labels are found by id on every call and each SysStudent getter maps to one label. The
     * school name is taken from GT_Config's server configuration instead of the student.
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
    }
}
