/*
 * Binds each StudentCountGenderEntity row to a name label and a ProgressBar whose maximum is the
 * shared maxSeek value; a change made through setMaxSeek applies only to rows bound after it.
 */
package com.velnovan.smart.teacher.activity.widget.bigdata.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.StudentCountGenderEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class StatisicsAdapter extends CommonAdapter<StudentCountGenderEntity> {

    /**
     * Upper bound given to every row's bar, 100 unless changed, so a percentage value fills the
     * bar in proportion.
     */
    private int maxSeek = 100;



    public StatisicsAdapter(Context mContext, int mLayoutId, List<StudentCountGenderEntity> mDatas) {
        super(mContext, mLayoutId, mDatas);
    }

    public int getMaxSeek() {
        return maxSeek;
    }

    public void setMaxSeek(int maxSeek) {
        this.maxSeek = maxSeek;
    }

    @Override
    protected void convert(ViewHolder holder, StudentCountGenderEntity entity, int position) {
        TextView tvDeptname = (TextView) holder.getView(R.id.tv_aps_deptname);
        ProgressBar proBar = (ProgressBar) holder.getView(R.id.id_aps_progress);
        //设置百分比百分制最大值
        proBar.setMax(maxSeek);
        String val = entity.getVal();
        // An empty or null value resets the bar's progress to 0.
        if (!TextUtils.isEmpty(val)){
            float valF = Float.valueOf(val) ;
            // Multiplying by 10, rounding, then integer-dividing by 10 gives a whole number:
            // "45.67" becomes 456.7, rounds to 457, and 457/10 is 45. Text that Float.valueOf
            // cannot parse throws NumberFormatException.
            int roundVal = Math.round(valF*10)/10 ;
            proBar.setProgress(roundVal);
        } else {
            proBar.setProgress(0);
        }
        tvDeptname.setText(entity.getName());
    }
}
