/*
 * Binds OverTimeApply.ItemInfo rows into item_overtime_detail, giving LibBaseAdapter the layout
 * id, a new ViewHolder, the view lookups and the binding for each position. Each row shows the
 * request's fields with a pass/fail radio pair. A radio tap writes the matching status string into
 * the bound item, so the list's own objects hold the choices. A tap on the record text passes the
 * item to the listener set through setOnClick.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.hr.OverTimeApply;
import com.support.core.base.common.LibBaseAdapter;

public class OverTimeDetailAdapter extends LibBaseAdapter<OverTimeApply.ItemInfo, OverTimeDetailAdapter.ViewHolder> {
    /**
     * Listener for record taps. It stays null until setOnClick is called, and until then taps do
     * nothing.
     */
    private onClick onClick;

    public OverTimeDetailAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View parentView) {
        holder.tvType = (TextView) parentView.findViewById(R.id.tv_type);
        holder.tvCompensationType = (TextView) parentView.findViewById(R.id.tv_compensation_type);
        holder.tvStart = (TextView) parentView.findViewById(R.id.tv_start);
        holder.tvEnd = (TextView) parentView.findViewById(R.id.tv_end);
        holder.tvCount = (TextView) parentView.findViewById(R.id.tv_count);
        holder.tvDes = (TextView) parentView.findViewById(R.id.tv_des);
        holder.rbPass = parentView.findViewById(R.id.rb_pass);
        holder.rbUnpass = parentView.findViewById(R.id.rb_unpass);
        holder.tvCount = (TextView) parentView.findViewById(R.id.tv_count);
        holder.tvRecord = (TextView) parentView.findViewById(R.id.tv_record);
    }

    @Override
    public void buildAdapter(final int pos, ViewHolder holder) {
        // Final so the radio listeners below can capture this same list element and write into it.
        final OverTimeApply.ItemInfo bean = this.li.get(pos);
        holder.tvType.setText(bean.getRequestType());
        holder.tvCompensationType.setText(bean.getCompensationType());
        holder.tvStart.setText(bean.getOvertimePlay());
        holder.tvEnd.setText(bean.getOvertimeEnd());
        // Adds the hours unit to the duration, so a value of 2.5 shows as "2.5小时".
        holder.tvCount.setText(String.format("%s小时", bean.getOvertimeLong()));
        holder.tvDes.setText(bean.getWorkItem());
        // Only the exact string that rbPass writes checks the pass button. Any other value, null
        // included, checks the fail button.
        if ("通过".equals(bean.getAlarmStatus())) {
            holder.rbPass.setChecked(true);
        } else {
            holder.rbUnpass.setChecked(true);
        }
        holder.tvRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (null != onClick) {
                    onClick.click(li.get(pos));
                }
            }
        });

        holder.rbPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status is stored on the item, not the view, so a rebind restores the choice
                // through the check above.
                bean.setAlarmStatus("通过");
            }
        });
        holder.rbUnpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bean.setAlarmStatus("不通过");
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.item_overtime_detail;
    }


    public void setOnClick(OverTimeDetailAdapter.onClick onClick) {
        this.onClick = onClick;
    }

    public static class ViewHolder {
        private TextView tvType;
        private TextView tvCompensationType;
        private TextView tvStart;
        private TextView tvEnd;
        private TextView tvCount;
        private TextView tvDes;
        private RadioButton rbPass;
        private RadioButton rbUnpass;
        private TextView tvRecord;
    }

    /**
     * Callback for record taps. It receives the item at the tapped row's position.
     */
    public interface onClick {
        void click(OverTimeApply.ItemInfo bean);
    }
}
