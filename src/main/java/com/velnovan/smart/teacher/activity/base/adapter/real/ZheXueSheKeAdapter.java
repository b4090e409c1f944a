/*
 * Shows ZheXueSheKe applications as list rows. findView stores four text views and a status image
 * in a ViewHolder, and buildAdapter fills them from the record at the given position in li. The
 * content text is cut to at most 40 characters before it is shown, and the approval status text
 * picks one of four icons.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.ZheXueSheKe;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.utils.Tools;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * 哲学社科的Adapter
 */

public class ZheXueSheKeAdapter extends LibBaseAdapter<ZheXueSheKe, ZheXueSheKeAdapter.ViewHolder> {

    public ZheXueSheKeAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_zhexuesheke_list_item;
    }

    public class ViewHolder {
        public TextView name;
        public TextView desp;
        public TextView mudi;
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
        vh.mudi = (TextView) v.findViewById(R.id.item_mudi);
        vh.time = (TextView) v.findViewById(R.id.item_time);
        vh.status = (ImageView) v.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, final ViewHolder vh) {
        ZheXueSheKe sm = li.get(position);
        vh.name.setText(sm.getForumSubject());
        String content = sm.getContent();
        // The content is cut only when Tools.isEmpty reports it as non-empty and it is longer than
        // 40 characters. A 55-character text keeps characters 0 to 39, while a text of 40
        // characters or fewer is shown whole.
        String desc = !Tools.isEmpty(content) && content.length() > 40 ? content.substring(0, 40) : content;
        vh.desp.setText("宣传时间：" + desc);
        vh.mudi.setText("申请人：" + sm.getRealName());
        vh.time.setText("申请时间：" + sm.getCreateTime());
        // These are exact, null-safe matches on the status text. Other values, null included, use
        // the wait-approval icon.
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
     * Starts SalaryActivity from the stored context when the menu code is exactly "xinzi"; other
     * codes do nothing.
     */
    private void clickSub(SysMenu menu) {
        if ("xinzi".equals(menu.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }
}
