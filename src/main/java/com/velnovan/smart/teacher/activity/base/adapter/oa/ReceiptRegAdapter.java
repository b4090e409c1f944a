/*
 * Shows incoming-document registrations from ReceiptReg in activity_recepiter_reg_list_item.
 * findView caches six text views and a status image in a ViewHolder. buildAdapter writes title,
 * sending unit, date, applicant and department. It then sets two independent indicators: an icon
 * from the approval status and a colored text tag from the urgency level. buildAdapter depends on
 * findView having filled the same holder.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.ReceiptReg;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

/**
 * @Description: 收文登记适配器
 */
public class ReceiptRegAdapter extends LibBaseAdapter<ReceiptReg, ReceiptRegAdapter.ViewHolder> {

    public ReceiptRegAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View v) {
        holder.name = (TextView) v.findViewById(R.id.item_name);
        holder.unit = (TextView) v.findViewById(R.id.item_unit);
        holder.date = (TextView) v.findViewById(R.id.item_date);
        holder.user = (TextView) v.findViewById(R.id.item_user);
        holder.dept = (TextView) v.findViewById(R.id.item_dept);
        holder.textStatus = (TextView) v.findViewById(R.id.item_text_status);
        holder.status = (ImageView) v.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(final int pos, final ViewHolder holder) {
        ReceiptReg model = li.get(pos);
        // Each text is a fixed label plus the raw getter value, so a null field shows as "null"
        // after its label.
        holder.name.setText("标题：" + model.getDocumentName());
        holder.unit.setText("来文单位：" + model.getDispatchDeptName());
        holder.date.setText("来文日期：" + model.getDispatchDate());
        holder.user.setText("申请人：" + model.getApplyPerson());
        holder.dept.setText("申请人部门：" + model.getDeptName());
        // Four icon cases: 审批完成 passes, 不通过 rejects and 审批中 is in progress. Every other status,
        // null included, gets the waiting icon. Calling equals on the literal keeps a null status
        // from throwing.
        if ("审批完成".equals(model.getApplyStatus())) {
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else {
            if ("不通过".equals(model.getApplyStatus())) {
                holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
            } else {
                if ("审批中".equals(model.getApplyStatus())) {
                    holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
                } else {
                    holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
                }
            }
        }
        // Each of the six urgency levels, from 平件 to 特提, gets a bullet-prefixed label and a fixed
        // color. For example, 急件 shows "• 急件" in #FFDA0E. The colors are parsed from hex strings
        // in code rather than read from color resources.
        if ("平件".equals(model.getUrgentSlow())) {
            holder.textStatus.setText("• 平件");
            holder.textStatus.setTextColor(Color.parseColor("#7ED5DD"));
        } else if ("平急".equals(model.getUrgentSlow())) {
            holder.textStatus.setText("• 平急");
            holder.textStatus.setTextColor(Color.parseColor("#2AB1FF"));
        } else if ("急件".equals(model.getUrgentSlow())) {
            holder.textStatus.setText("• 急件");
            holder.textStatus.setTextColor(Color.parseColor("#FFDA0E"));
        } else if ("加急".equals(model.getUrgentSlow())) {
            holder.textStatus.setText("• 加急");
            holder.textStatus.setTextColor(Color.parseColor("#FE7E16"));
        } else if ("特急".equals(model.getUrgentSlow())) {
            holder.textStatus.setText("• 特急");
            holder.textStatus.setTextColor(Color.parseColor("#FF2121"));
        } else if ("特提".equals(model.getUrgentSlow())) {
            holder.textStatus.setText("• 特提");
            holder.textStatus.setTextColor(Color.parseColor("#8A2DFE"));
        } else {
            // For a null or unknown level the text is cleared, which removes a tag written when
            // the holder was bound before. The text color stays as last set and is invisible while
            // the text is empty.
            holder.textStatus.setText("");
        }

    }

    private void clickSub(SysMenu sub) {
        if ("xinzi".equals(sub.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    public class ViewHolder {
        public TextView name, user, date, dept, textStatus, unit;
        public ImageView status;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_recepiter_reg_list_item;
    }
}
