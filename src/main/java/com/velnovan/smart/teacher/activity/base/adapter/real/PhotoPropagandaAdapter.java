/*
 * Shows photo-propaganda applications as list rows. findView stores the row's four text views and
 * its status image in a ViewHolder, and buildAdapter fills them from the PhotoPropaganda at the
 * given position in li. The approval status text selects one of four status icons.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.PhotoPropaganda;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * 拍照宣传的Adapter
 */

public class PhotoPropagandaAdapter extends LibBaseAdapter<PhotoPropaganda, PhotoPropagandaAdapter.ViewHolder> {

    public PhotoPropagandaAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_photo_propaganda_list_item;
    }

    public class ViewHolder {
        public TextView name;
        public TextView desp;
        public TextView user;
        public TextView time;
        public ImageView status;

    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder vh, View v) {
        vh.name = (TextView) v.findViewById(R.id.item_name);
        vh.desp = (TextView) v.findViewById(R.id.item_desp);
        vh.user = (TextView) v.findViewById(R.id.item_user);
        vh.time = (TextView) v.findViewById(R.id.item_time);
        vh.status = (ImageView) v.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, final ViewHolder vh) {
        // The theme is set as it is, while the description, applicant and create time get Chinese
        // label prefixes. A null value in a prefixed field shows as the text "null" after its
        // label.
        PhotoPropaganda sm = li.get(position);
        vh.name.setText(sm.getActivityTheme());
        vh.desp.setText("宣传内容：" + sm.getActivityContent());
        vh.user.setText("申请人：" + sm.getRealName());
        vh.time.setText("申请时间：" + sm.getCreateTime());
        // These are exact, null-safe matches on the status text. Anything other than the three
        // literals, null included, gets the wait-approval icon.
        if ("审批完成".equals(sm.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else if ("不通过".equals(sm.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        } else if ("审批中".equals(sm.getApplyStatus())) {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            vh.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }

    /**
     * Opens SalaryActivity through the stored context when the menu code is exactly "xinzi", and
     * does nothing otherwise.
     */
    private void clickSub(SysMenu menu) {
        if ("xinzi".equals(menu.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }
}
