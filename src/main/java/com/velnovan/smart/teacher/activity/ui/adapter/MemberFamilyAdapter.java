/*
 * Binds one family member record to each list row, and two constructor flags decide what a row
 * shows. In detail mode the member's fields are written into text views, and the hard flag adds a
 * block with occupation, yearly income and health status to name, age, relationship and work unit.
 * Outside detail mode only the extra block's visibility is set and no text is written. Both flags
 * are fixed at construction, so every row of one adapter takes the same branch.
 */
package com.velnovan.smart.teacher.activity.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.raward.support.FundingDetailListEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/*
 * 家庭成员主页adapter*/
public class MemberFamilyAdapter extends CommonAdapter<FundingDetailListEntity> {
    private Context mContext;
    private boolean isDetial;
    /**
     * Chooses between the seven-field and the four-field form of a row; it comes from the isHard
     * constructor argument.
     */
    private boolean ishard;


    public MemberFamilyAdapter(Context context, int layoutId, List<FundingDetailListEntity> datas,boolean isHard,boolean isDetial) {
        super(context, layoutId, datas);
        this.mContext = context;
        this.ishard = isHard;
        this.isDetial = isDetial;
    }

    @Override
    protected void convert(ViewHolder holder, FundingDetailListEntity fundingDetailListEntity, int position) {
        // The extra block is looked up before branching because every branch sets its visibility.
        LinearLayout ll_amf_hard = holder.getView(R.id.ll_amf_hard);
        if(isDetial){
            // Example: isDetial true and isHard true shows the block and fills all seven fields,
            // from name through health status.
            if(ishard){
                ll_amf_hard.setVisibility(View.VISIBLE);
                //姓名、年龄、关系、工作单位、职务、年均收入、健康状况
                TextView tv_amf_name = (TextView) holder.getView(R.id.tv_amf_name);
                TextView tv_amf_age = (TextView) holder.getView(R.id.tv_amf_age);
                TextView tv_amf_relationship = (TextView) holder.getView(R.id.tv_amf_relationship);
                TextView tv_amf_unit = (TextView) holder.getView(R.id.tv_amf_unit);
                TextView tv_amf_occupation = (TextView) holder.getView(R.id.tv_amf_occupation);
                TextView tv_amf_year_income_yuan = (TextView) holder.getView(R.id.tv_amf_year_income_yuan);
                TextView tv_amf_healthy = (TextView) holder.getView(R.id.tv_amf_healthy);
                tv_amf_name.setVisibility(View.VISIBLE);
                tv_amf_age.setVisibility(View.VISIBLE);
                tv_amf_relationship.setVisibility(View.VISIBLE);
                tv_amf_unit.setVisibility(View.VISIBLE);
                tv_amf_occupation.setVisibility(View.VISIBLE);
                tv_amf_year_income_yuan.setVisibility(View.VISIBLE);
                tv_amf_healthy.setVisibility(View.VISIBLE);
                tv_amf_name.setText(fundingDetailListEntity.getPersonName());
                tv_amf_age.setText(fundingDetailListEntity.getAge());
                tv_amf_relationship.setText(fundingDetailListEntity.getRelation());
                tv_amf_unit.setText(fundingDetailListEntity.getWorkUnit());
                tv_amf_occupation.setText(fundingDetailListEntity.getOccupation());
                tv_amf_year_income_yuan.setText(fundingDetailListEntity.getIncome());
                tv_amf_healthy.setText(fundingDetailListEntity.getHealthStatus());
            }else{
                // With isHard false the block is hidden and only the four fields outside it are
                // filled, so a row gets name and work unit but no income.
                ll_amf_hard.setVisibility(View.GONE);
                TextView tv_amf_name = (TextView) holder.getView(R.id.tv_amf_name);
                TextView tv_amf_age = (TextView) holder.getView(R.id.tv_amf_age);
                TextView tv_amf_relationship = (TextView) holder.getView(R.id.tv_amf_relationship);
                TextView tv_amf_unit = (TextView) holder.getView(R.id.tv_amf_unit);
                tv_amf_name.setVisibility(View.VISIBLE);
                tv_amf_age.setVisibility(View.VISIBLE);
                tv_amf_relationship.setVisibility(View.VISIBLE);
                tv_amf_unit.setVisibility(View.VISIBLE);
                tv_amf_name.setText(fundingDetailListEntity.getPersonName());
                tv_amf_age.setText(fundingDetailListEntity.getAge());
                tv_amf_relationship.setText(fundingDetailListEntity.getRelation());
                tv_amf_unit.setText(fundingDetailListEntity.getWorkUnit());
            }

        }else{
            // Outside detail mode no text view is touched, so the row shows only what its layout
            // already holds, with the extra block shown or hidden by the same hard flag.
            if(ishard)
                ll_amf_hard.setVisibility(View.VISIBLE);
            else
                ll_amf_hard.setVisibility(View.GONE);
        }

    }
}
