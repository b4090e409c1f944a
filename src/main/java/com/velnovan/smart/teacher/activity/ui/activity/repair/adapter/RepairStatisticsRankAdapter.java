/*
 * Fills one row of the repair statistics rank table from a RepairStatisticsRankEntity. Each call
 * first resizes the six cells to fixed fractions of the screen width and then styles the row.
 * Position 0 is drawn as a bold row on white. Later rows use normal text, a blue average-score
 * column and alternating tinted and white backgrounds. Because row views are reused, both branches
 * set the color and typeface of all six text views, so no style carries over from an earlier
 * position.
 */
package com.velnovan.smart.teacher.activity.ui.activity.repair.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.repair.RepairStatisticsRankEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.utils.LKScreenUtil;
import lib.goaltall.core.utils.log.LogOperate;

public class RepairStatisticsRankAdapter extends CommonAdapter<RepairStatisticsRankEntity> {

    public RepairStatisticsRankAdapter(Context context, int layoutId, List<RepairStatisticsRankEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Position 0 is still filled from itemData, so the first entity's values appear in the bold
     * header-style row.
     */
    @Override
    protected void convert(ViewHolder holder, RepairStatisticsRankEntity itemData, int pos) {
        LinearLayout llApm = ((LinearLayout) holder.getView(R.id.ll_apm));
        TextView nameContent = ((TextView) holder.getView(R.id.tv_apm_name_content));
        TextView totalIncomeContent = (TextView) holder.getView(R.id.tv_apm_total_income_content);
        TextView contentCommission = (TextView) holder.getView(R.id.tv_apm_content_commission);
        TextView contentPhone = (TextView) holder.getView(R.id.tv_apm_content_phone);
        TextView contentDate = (TextView) holder.getView(R.id.tv_apm_content_date);
        TextView contentCount = (TextView) holder.getView(R.id.tv_apm_content_count);

        RelativeLayout nameRe = (RelativeLayout) holder.getView(R.id.rl_apm_name);
        RelativeLayout totalIncomeRe = (RelativeLayout) holder.getView(R.id.rl_apm_total_income);
        RelativeLayout commissionRe = (RelativeLayout) holder.getView(R.id.rl_apm_commission);
        RelativeLayout phoneRe = (RelativeLayout) holder.getView(R.id.rl_apm_phone);
        RelativeLayout countRe = (RelativeLayout) holder.getView(R.id.rl_apm_count);
        RelativeLayout dateRe = (RelativeLayout) holder.getView(R.id.rl_apm_date);

        // These log the heights of two cells. On a freshly inflated row they can still be 0,
        // because layout has not run yet.
        LogOperate.e("TextView111 " + nameContent.getHeight() + "");
        LogOperate.e("TextView " + contentPhone.getHeight() + "");

        // The name, income, commission and phone cells each get a sixth of the screen width, and
        // the count and date cells a seventh. On a 1080-pixel screen that is 180 pixels for each
        // of the first four and 154 pixels (integer division of 1080 by 7) for the last two, so
        // the cells total 1028 pixels. Every cell's height wraps its content.
        LinearLayout.LayoutParams layoutNameParams = (LinearLayout.LayoutParams) nameRe.getLayoutParams();
        layoutNameParams.width = LKScreenUtil.getScreenWidth() / 6;
        layoutNameParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        nameRe.setLayoutParams(layoutNameParams);

        LinearLayout.LayoutParams layoutTotalIncomeParams = (LinearLayout.LayoutParams) totalIncomeRe.getLayoutParams();
        layoutTotalIncomeParams.width = LKScreenUtil.getScreenWidth() / 6;
        layoutTotalIncomeParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        totalIncomeRe.setLayoutParams(layoutTotalIncomeParams);

        LinearLayout.LayoutParams layoutCommissionParams = (LinearLayout.LayoutParams) commissionRe.getLayoutParams();
        layoutCommissionParams.width = LKScreenUtil.getScreenWidth() / 6;
        layoutCommissionParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        commissionRe.setLayoutParams(layoutCommissionParams);

        LinearLayout.LayoutParams layoutPhoneParams = (LinearLayout.LayoutParams) phoneRe.getLayoutParams();
        layoutPhoneParams.width = LKScreenUtil.getScreenWidth() / 6;
        layoutPhoneParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        phoneRe.setLayoutParams(layoutPhoneParams);

        LinearLayout.LayoutParams layoutCountParams = (LinearLayout.LayoutParams) countRe.getLayoutParams();
        layoutCountParams.width = LKScreenUtil.getScreenWidth() / 7;
        layoutCountParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        countRe.setLayoutParams(layoutCountParams);

        LinearLayout.LayoutParams layoutDateParams = (LinearLayout.LayoutParams) dateRe.getLayoutParams();
        layoutDateParams.width = LKScreenUtil.getScreenWidth() / 7;
        layoutDateParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dateRe.setLayoutParams(layoutDateParams);

        // This is the header branch: white background and bold dark text in every cell.
        if (pos == 0) {
            llApm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));

            nameContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            nameContent.setTypeface(Typeface.DEFAULT_BOLD);

            totalIncomeContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            totalIncomeContent.setTypeface(Typeface.DEFAULT_BOLD);

            contentCommission.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            contentCommission.setTypeface(Typeface.DEFAULT_BOLD);

            contentPhone.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            contentPhone.setTypeface(Typeface.DEFAULT_BOLD);

            contentCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            contentCount.setTypeface(Typeface.DEFAULT_BOLD);

            contentDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            contentDate.setTypeface(Typeface.DEFAULT_BOLD);

        }else{
            nameContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            nameContent.setTypeface(Typeface.DEFAULT);

            totalIncomeContent.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            totalIncomeContent.setTypeface(Typeface.DEFAULT);

            contentCommission.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            contentCommission.setTypeface(Typeface.DEFAULT);

            contentPhone.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            contentPhone.setTypeface(Typeface.DEFAULT);

            // Outside the header, the date cell, which shows the average score, uses the accent
            // blue instead of the dark text color.
            contentDate.setTextColor(ContextCompat.getColor(mContext, R.color.color_29B1FF));
            contentDate.setTypeface(Typeface.DEFAULT);

            contentCount.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
            contentCount.setTypeface(Typeface.DEFAULT);

            // Even positions such as 2 and 4 get the blue fill at alpha 50 of 255, a light tint.
            // Odd positions get white at alpha 250. setAlpha acts on the background that was just
            // set, so the color must be set first. Position 0 never reaches this branch.
            if (pos % 2 == 0) {
                llApm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_29B1FF));
                llApm.getBackground().setAlpha(50);
            } else {
                llApm.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_FFFFFF));
                llApm.getBackground().setAlpha(250);
            }
        }

        // Whatever the entity prints as its text is logged on every bind.
        LogOperate.e("撒大大===" + itemData);
        // Concatenating "" turns a null person name into the literal text "null" instead of
        // passing null.
        nameContent.setText(itemData.getPersonName() + "");
        // Despite their variable names, the income cell shows the campus, the commission cell the
        // maintenance type, the phone cell the territory and the date cell the average score.
        totalIncomeContent.setText(itemData.getCampus());
        contentCommission.setText(itemData.getMaintainType());
        contentPhone.setText(itemData.getTerritory());
        contentCount.setText(itemData.getCount());
        contentDate.setText(itemData.getAverageScore());
    }
}
