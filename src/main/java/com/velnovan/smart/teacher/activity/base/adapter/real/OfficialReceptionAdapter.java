/*
 * Shows official-reception applications as list rows. findView looks up the row layout's views
 * once and stores them in a ViewHolder, and buildAdapter then writes the OfficialReception at the
 * given position in li into those views. The text fields get a Chinese label prefix, and the
 * approval status text picks a pair of images: a status icon and a tag. The holder from
 * createHolder must go through findView before buildAdapter reads its fields, or those fields are
 * still null.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.OfficialReception;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * 公务接待的Adapter
 */

public class OfficialReceptionAdapter extends LibBaseAdapter<OfficialReception, OfficialReceptionAdapter.ViewHolder> {

    /**
     * The context is kept in the inherited field, and clickSub starts activities from it.
     */
    public OfficialReceptionAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_official_reception_list_item;
    }

    public class ViewHolder {
        public TextView name;
        public TextView datetime;
        public TextView desp;
        public TextView mudi;
        public TextView time;
        public ImageView status;
        public ImageView iv_lift_stutas;

    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder vh, View v) {
        vh.name = (TextView) v.findViewById(R.id.item_name);
        vh.datetime = (TextView) v.findViewById(R.id.item_datetime);
        vh.desp = (TextView) v.findViewById(R.id.item_desp);
        vh.mudi = (TextView) v.findViewById(R.id.item_mudi);
        vh.time = (TextView) v.findViewById(R.id.item_time);
        vh.status = (ImageView) v.findViewById(R.id.item_status);
        vh.iv_lift_stutas = (ImageView) v.findViewById(R.id.iv_lift_stutas);
    }

    @Override
    public void buildAdapter(int position, final ViewHolder vh) {
        // getReceptionName() + "" turns a null name into the text "null". The labelled fields
        // below do the same through concatenation, so a null arrive time shows as 到达时间：null.
        OfficialReception sm = li.get(position);
        vh.name.setText(sm.getReceptionName() + "");
        vh.datetime.setText("到达时间：" + sm.getArriveTime());
        vh.desp.setText("来访单位：" + sm.getComeRoundUnits());
        vh.mudi.setText("申请人：" + sm.getRealName());
        vh.time.setText("申请时间：" + sm.getCreateTime());
        // The status is matched exactly against three literals, with the literal on the left, so a
        // null status does not throw. A null status, like any other unmatched text, falls through
        // to the wait-approval images. Every branch sets both images, so the icon and the tag
        // always match.
        if ("审批完成".equals(sm.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
            vh.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_ycn);
        } else if ("不通过".equals(sm.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
            vh.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_yjj);
        } else if ("审批中".equals(sm.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            vh.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_shz);
        } else {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
            vh.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_dsp);
        }
    }

    /**
     * Starts SalaryActivity from the stored context only when the menu code equals "xinzi". Any
     * other code, including null, does nothing.
     */
    private void clickSub(SysMenu menu) {
        if ("xinzi".equals(menu.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }
}
