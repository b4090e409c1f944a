/*
 * Renders a ranked list of StudentCountGenderEntity rows. Each row gets a progress bar scaled
 * against maxSeek, the entity's name, its raw value as text, and a rank marker chosen only from
 * the row's position. Positions 0 to 2 show a medal image over one bar drawable, and later
 * positions show a 1-based number over a blue bar drawable. The order of the list given to the
 * adapter decides the ranking, since the adapter does not sort.
 */
package com.velnovan.smart.teacher.activity.widget.bigdata.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.StudentCountGenderEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class StudentOrginAdapter extends CommonAdapter<StudentCountGenderEntity> {

    /**
     * Bar maximum, set by the constructor; rows bound after a setMaxSeek call use the new value.
     */
    private int maxSeek;

    public int getMaxSeek() {
        return maxSeek;
    }

    public void setMaxSeek(int maxSeek) {
        this.maxSeek = maxSeek;
    }


    public StudentOrginAdapter(Context mContext, int mLayoutId, List<StudentCountGenderEntity> mDatas, int maxSeek) {
        super(mContext, mLayoutId, mDatas);
        this.maxSeek = maxSeek;
    }

    @Override
    protected void convert(ViewHolder holder, StudentCountGenderEntity entity, int position) {
        ImageView ivNum = (ImageView) holder.getView(R.id.iv_aos_num);
        TextView tvNum = (TextView) holder.getView(R.id.tv_aos_num);
        TextView tvAddress = (TextView) holder.getView(R.id.tv_aos_address);
        TextView tvPeoNum = (TextView) holder.getView(R.id.tv_aos_people_num);
        ProgressBar proBar = (ProgressBar) holder.getView(R.id.id_aos_progress);
        proBar.setMax(maxSeek);
        // getVal must hold an integer string, because null or non-integer text makes
        // Integer.valueOf throw. setProgress clamps a value above maxSeek to the maximum.
        proBar.setProgress(Integer.valueOf(entity.getVal()));


        // the first three ranks show a medal icon, the rest show their number
        if (0 == position) {
            // Every branch sets both the drawable and the visibility of both rank views, because a
            // recycled row view keeps whatever an earlier position left on it.
            proBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.progressbar_bg));
            tvNum.setVisibility(View.GONE);
            ivNum.setVisibility(View.VISIBLE);
            ivNum.setImageResource(R.mipmap.icon_rank1);

        } else if (1 == position) {
            proBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.progressbar_bg));
            tvNum.setVisibility(View.GONE);
            ivNum.setVisibility(View.VISIBLE);
            ivNum.setImageResource(R.mipmap.icon_rank2);
        } else if (2 == position) {
            proBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.progressbar_bg));
            tvNum.setVisibility(View.GONE);
            ivNum.setVisibility(View.VISIBLE);
            ivNum.setImageResource(R.mipmap.icon_rank3);
        } else {
            // This branch has to restore the text rank and the blue drawable, or a view reused
            // from a top-three row would still show its medal.
            proBar.setProgressDrawable(ContextCompat.getDrawable(mContext, R.drawable.progressbar_bg_blue));
            tvNum.setVisibility(View.VISIBLE);
            ivNum.setVisibility(View.GONE);
            // Evaluation runs left to right, so position + 1 is integer addition before string
            // concatenation: position 3 shows "4".
            tvNum.setText(position + 1 + "");
        }

        tvAddress.setText(entity.getName());
        tvPeoNum.setText(entity.getVal());
    }
}
