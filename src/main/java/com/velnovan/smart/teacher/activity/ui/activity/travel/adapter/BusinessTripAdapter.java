/*
 * Lists business trips, one row per BusinessTripEntity, showing each trip's title and a date range
 * built from its start and end strings.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.travel.BusinessTripEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class BusinessTripAdapter extends CommonAdapter<BusinessTripEntity>  {

    public BusinessTripAdapter(Context context, int layoutId, List<BusinessTripEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * The date line joins the start and end strings around a Chinese separator, for example a
     * start of 2-1 and an end of 2-3 give one line with the separator between them.
     */
    @Override
    protected void convert(ViewHolder holder,final BusinessTripEntity entity, final int position) throws ParseException {
        TextView tv_abt_title= (TextView) holder.getView(R.id.tv_abt_title);
        TextView tv_abt_date= (TextView) holder.getView(R.id.tv_abt_date);
        tv_abt_date.setText(entity.getStartTimeStr()+"至"+entity.getEndTimeStr());
        tv_abt_title.setText(entity.getTitle());
    }


}
