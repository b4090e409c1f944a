/*
 * Read-only detail panel for one new-student scholarship award record. Each constructor keeps the
 * Context and calls initView, which inflates the layout once, caches the term, apply-type and
 * bank-card labels, and attaches the layout as a child. detialData fills those labels, the
 * student's personal block and an attachment grid from a CreatAwardEntity, and does nothing if the
 * layout was never inflated. The school name comes from the server configuration, not the award.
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

public class NewjoinScholarDetialView extends RelativeLayout {
    private View view;
    private Context mContext;

    private TextView tv_lbsi_trem,tv_lnjs_bank_code ,tv_ls_reward_apply_type;


    public NewjoinScholarDetialView(Context context) {
        super(context);
        this.mContext = context;
        initView();
    }

    public NewjoinScholarDetialView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        initView();
    }

    public NewjoinScholarDetialView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }


    /**
     * Inflation with attachToRoot false followed by addView keeps exactly one layout child after
     * construction. Calling this method again would add a duplicate layout and rebind the cached
     * labels to it.
     */
    public void initView(){
        if (mContext == null) {
            return;
        }
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_new_join_scholar, this, false);
        tv_lbsi_trem = (TextView)view.findViewById(R.id.tv_lbsi_trem);
        tv_ls_reward_apply_type        = (TextView)view.findViewById(R.id.tv_ls_reward_apply_type);
        tv_lnjs_bank_code        = (TextView)view.findViewById(R.id.tv_lnjs_bank_code);

        tv_lnjs_bank_code.setVisibility(VISIBLE);
        addView(view);
    }

    /**
     * Writes the student block only when the record has a SysStudent. The bank card, apply type,
     * term and attachment area are set whenever the layout exists, and a null record throws
     * NullPointerException.
     */
    public void detialData(CreatAwardEntity creatAwardEntity){
        if (view == null) {
            return;
        }

        if (creatAwardEntity.getStudent()!=null){
            setData(creatAwardEntity.getStudent());
        }

        LinearLayout ll_img = (LinearLayout)view.findViewById(R.id.ll_lnjs_file);
        tv_lnjs_bank_code.setText(creatAwardEntity.getBankCardNumber());
        tv_ls_reward_apply_type.setText(creatAwardEntity.getApplyType());

        tv_lbsi_trem.setText(creatAwardEntity.getSchoolYear());

        // A non-empty accessory id list shows a non-editable ImageGridSelPicker in ll_lnjs_file,
        // and an empty or null list hides that container. Each call with attachments appends a new
        // picker without clearing earlier ones.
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
     * Finds each student label by id on every call and copies the matching SysStudent getter into
     * it. The school name is read from GT_Config's server configuration rather than from the
     * student.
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
