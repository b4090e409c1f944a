/*
 * Binds JiaQi records into rows of the holiday list layout for either tab. The isDj flag set in
 * the constructor chooses whether the third line shows the record time or the holiday start and
 * end time. The registration status text chooses the badge image, and a teacher status of 1 shows
 * a second icon.
 */
package com.velnovan.smart.teacher.activity.ui.activity.leavemanager.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.JiaQi;
import com.support.core.base.common.LibBaseAdapter;

public class JiaQiAdapter extends LibBaseAdapter<JiaQi, JiaQiAdapter.ViewHolder> {

    /**
     * True for the registration tab, where a row shows its record time instead of the holiday
     * period.
     */
    private boolean isDj;

    public JiaQiAdapter(Context context, boolean isDj) {
        this.context = context;
        this.isDj = isDj;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder vHolder, View view) {
        vHolder.name = (TextView) view.findViewById(R.id.item_name);
        vHolder.desp = (TextView) view.findViewById(R.id.item_desp);
        vHolder.time = (TextView) view.findViewById(R.id.item_time);
        vHolder.status = (ImageView) view.findViewById(R.id.item_status);
        vHolder.item_stu_status = (ImageView) view.findViewById(R.id.item_stu_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder vHolder) {
        JiaQi jiaQi = li.get(position);
        vHolder.name.setText(jiaQi.getHolidayName());
        vHolder.desp.setText("登记截止时间：" + jiaQi.getRegistrationDeadline());

        if (isDj) vHolder.time.setText("登记时间：" + "　　" + jiaQi.getRecordTime());
        else vHolder.time.setText("起止时间：" + "　　" + jiaQi.getHolidayTime());

        // Only the two known status texts get a badge; any other value, including null, hides it,
        // because the String literal is the receiver of equals.
        if ("已过期".equals(jiaQi.getRegistrationStatus())) {
            vHolder.status.setBackgroundResource(R.drawable.icon_arr_yiguoqi);
            vHolder.status.setVisibility(View.VISIBLE);
        } else if ("登记中".equals(jiaQi.getRegistrationStatus())) {
            vHolder.status.setBackgroundResource(R.drawable.icon_arr_dengjizhong);
            vHolder.status.setVisibility(View.VISIBLE);
        } else
            vHolder.status.setVisibility(View.GONE);

        // Any teacher status other than exactly 1 hides this icon.
        if (jiaQi.getTeacherRegistrationStatus() == 1)
            vHolder.item_stu_status.setVisibility(View.VISIBLE);
        else
            vHolder.item_stu_status.setVisibility(View.GONE);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_oa_jiaqi_list_item;
    }

    public class ViewHolder {
        public TextView name, desp, time;
        public ImageView status, item_stu_status;
    }
}
