/*
 * Renders salary records held as fastjson JSONObject rows into activity_salary_list_item. On each
 * bind it reads fields by key name for the title, the person's name with department, and the paid
 * amount.
 */
package com.velnovan.smart.teacher.activity.base.adapter.hr;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.utils.Tools;

public class SalaryListAdapter extends LibBaseAdapter<JSONObject, SalaryListAdapter.ViewHolder>  {

    public SalaryListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View parentView) {
        holder.name = (TextView)parentView.findViewById(R.id.item_name);
        holder.salary = (TextView)parentView.findViewById(R.id.item_salary);
        holder.date = (TextView)parentView.findViewById(R.id.item_date);
    }

    @Override
    public void buildAdapter(int pos, ViewHolder holder) {
        JSONObject e =  this.li.get(pos);
        holder.name.setText(e.getString("salaryTitle"));
        // getString returns null for a missing key, so concatenation shows "null" for a missing
        // name or department.
        holder.salary.setText(e.getString("realName")+"/"+ e.getString("deptName"));
        // The amount passes through Tools.enptyStrReplace with "0" as its second argument before
        // the label is prefixed.
        holder.date.setText("实发工资："+ Tools.enptyStrReplace(e.getString("actualMoney"),"0"));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_salary_list_item;
    }

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder {
        public TextView name;
        public TextView date;
        public TextView salary;
    }
}
