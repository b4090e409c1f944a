/*
 * Binds each SignInClassBean to a row with course details, a weekday name and a code. The Sign
 * mode and each item's signState decide whether a release button, a look button or neither is
 * visible. Tapping release opens PostSignInActivity, and tapping look opens LookSignInActivity.
 * Each call passes only the item's id.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.SignInClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.LookSignInActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.PostSignInActivity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class ktSignIntoAdapter extends CommonAdapter<SignInClassBean> {

    /**
     * Mode set by the constructor. Only a value of 1 lets either action button appear.
     */
    int Sign;

    public ktSignIntoAdapter(Context context, int layoutId, List<SignInClassBean> datas, int Sign) {

        super(context, layoutId, datas);
        this.Sign = Sign;
    }

    @Override
    protected void convert(ViewHolder holder, final SignInClassBean item, int position) {
        holder.setText(R.id.tv_signinto_item_title, item.getKcmc());
        holder.setText(R.id.cev_adtr_item_teacher, item.getJsxm());
        holder.setText(R.id.cev_adtr_item_week, item.getZc());
        holder.setText(R.id.cev_adtr_item_classroom, item.getCdbs());
        holder.setText(R.id.cev_adtr_item_session, item.getJc());
        // Starts empty, so an xq value outside 1 to 7 leaves the weekday label blank.
        String weekDay = "";
        // Maps 1 to 7 onto Monday through Sunday. For example, 1 becomes "星期一" and 7 becomes
        // "星期日".
        switch (item.getXq()) {
            case 1:
                weekDay = "星期一";
                break;
            case 2:
                weekDay = "星期二";
                break;
            case 3:
                weekDay = "星期三";
                break;
            case 4:
                weekDay = "星期四";
                break;
            case 5:
                weekDay = "星期五";
                break;
            case 6:
                weekDay = "星期六";
                break;
            case 7:
                weekDay = "星期日";
                break;
        }
        holder.setText(R.id.cev_adtr_item_xq, weekDay);
        holder.setText(R.id.cev_adtr_item_password, item.getMsgCode());

        // In mode 1, a signState of 0 shows only the release button, and any other state shows
        // only the look button. Every other mode hides both buttons.
        if (Sign == 1) {
            if (item.getSignState().intValue() == 0) {
                holder.setVisible(R.id.btn_sign_into_item_release, true);
                holder.setVisible(R.id.btn_sign_into_item_look, false);
            } else {
                holder.setVisible(R.id.btn_sign_into_item_release, false);
                holder.setVisible(R.id.btn_sign_into_item_look, true);
            }
        } else {
            holder.setVisible(R.id.btn_sign_into_item_release, false);
            holder.setVisible(R.id.btn_sign_into_item_look, false);

            holder.setVisible(R.id.btn_sign_into_item_release, false);
            holder.setVisible(R.id.btn_sign_into_item_look, false);
        }


        // Listeners are attached to both buttons on every row. Whichever button is hidden cannot
        // be tapped, so visibility alone decides which action is offered.
        holder.setOnClickListener(R.id.btn_sign_into_item_release, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, PostSignInActivity.class);//发布签到
                // Only the item's id is passed, so PostSignInActivity must look up anything else
                // it needs.
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
        holder.setOnClickListener(R.id.btn_sign_into_item_look, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The look screen receives the same "id" extra as the release screen.
                Intent intent = new Intent(mContext, LookSignInActivity.class);//查看签到
                intent.putExtra("id", item.getId());
                mContext.startActivity(intent);
            }
        });
    }
}
