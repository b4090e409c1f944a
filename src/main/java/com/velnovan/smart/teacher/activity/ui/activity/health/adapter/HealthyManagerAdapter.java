/*
 * Fills rows of a list of JiaQi records using the activity_oa_jiaqi_list_item layout. The base
 * adapter gets a holder from createHolder, lets findView cache the row's views in it, then calls
 * buildAdapter for each position to fill the text and badges. The isDj flag is fixed at
 * construction and decides whether the third line shows the record time or the holiday span.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.JiaQi;
import com.support.core.base.common.LibBaseAdapter;

public class HealthyManagerAdapter extends LibBaseAdapter<JiaQi, HealthyManagerAdapter.ViewHolder> {
    /**
     * Set once in the constructor: true makes every row show getRecordTime, false makes every row
     * show getHolidayTime.
     */
    private boolean isDj ;
    public HealthyManagerAdapter(Context context ,boolean isDj) {
        this.context = context ;
        this.isDj =isDj;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.desp = (TextView) view.findViewById(R.id.item_desp);
        holder.time = view.findViewById(R.id.item_time);
        holder.status = view.findViewById(R.id.item_status);
        holder.item_stu_status = view.findViewById(R.id.item_stu_status);

    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        JiaQi bean = li.get(position);
        holder.name.setText(bean.getHolidayName());
        holder.desp.setText("登记截止时间：" + bean.getRegistrationDeadline());
        if (isDj){
            holder.time.setText("登记时间：\u3000\u3000" + bean.getRecordTime());
        }else{
            holder.time.setText("起止时间：\u3000\u3000" + bean.getHolidayTime());
        }
        //登记状态
        if ("已过期".equals(bean.getRegistrationStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_arr_yiguoqi);
            holder.status.setVisibility(View.VISIBLE);
        } else if ("登记中".equals(bean.getRegistrationStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_arr_dengjizhong);
            holder.status.setVisibility(View.VISIBLE);
        } else {
            // Only the two exact status strings above get a badge; any other value, null included,
            // hides it, so a reused row never keeps the previous row's image.
            holder.status.setVisibility(View.GONE);
        }
//0：老师未登记 1：老师登记
        if (bean.getTeacherRegistrationStatus()==1){
            holder.item_stu_status.setVisibility(View.VISIBLE);
        }else {
            holder.item_stu_status.setVisibility(View.GONE);
        }

    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_jiaqi_list_item;
    }


    public class ViewHolder {

        public TextView name;

        public TextView desp;

        public TextView time;

        public ImageView status;

        public ImageView item_stu_status;
    }
}
