/*
 * Fills rows of activity_led_propaganda_list_item from raw fastjson JSONObject records instead of
 * a typed bean. Each value is read by key: evaluateName, evaluateYear, number, name, deptName and
 * applyStatus. findView caches the views in a ViewHolder, and buildAdapter fills them for position
 * i of li, so findView must run on the holder first.
 */
package com.velnovan.smart.teacher.activity.base.adapter.real;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class JiafenAdapter extends LibBaseAdapter<JSONObject, JiafenAdapter.ViewHolder> {

    public JiafenAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.item_desp = (TextView) view.findViewById(R.id.item_desp);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.status = (ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int i, ViewHolder holder) {
        JSONObject item = li.get(i);
        holder.name.setText(item.getString("evaluateName"));
        holder.item_desp.setText("考评学年："+item.getString("evaluateYear"));
        // The user view shows the score from the number key. The time view joins name and deptName
        // on one line, separated by two spaces.
        holder.user.setText("加分分数："+item.getString("number"));
        holder.time.setText("姓名："+item.getString("name")+"  所属院系："+item.getString("deptName"));

        // This mapping differs from the other status chains. 审批完成 picks tongguo, and three labels
        // (待审批, 审批中, 驳回申请人) share the approval icon. Everything else, including a null
        // applyStatus, gets butongguo instead of a wait icon.
        if ("审批完成".equals(item.getString("applyStatus"))) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_new_status_tongguo);
        }else if ("待审批".equals(item.getString("applyStatus"))||
                "审批中".equals(item.getString("applyStatus"))||
                "驳回申请人".equals(item.getString("applyStatus"))){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            holder.status.setBackgroundResource(R.drawable.icon_proc_new_status_butongguo);
        }
    }

    /**
     * Starts SalaryActivity from the stored context only when the menu code is exactly xinzi.
     */
    private void clickSub(SysMenu click) {
        if ("xinzi".equals(click.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        // Reuses the same row layout as the other list adapters, so the view ids found in findView
        // must exist there.
        return R.layout.activity_led_propaganda_list_item;
    }


    public class ViewHolder {
        public TextView name;
        public TextView item_desp;
        public TextView user;
        public TextView time;
        public ImageView status;
    }
}
