/*
 * Lists resignation applications with applicant, department and time, using the item_positive row
 * layout, and picks a status icon from the application's status text.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.DimissionBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 离职
 */
public class DimissionAdapter extends BaseQuickAdapter<DimissionBean, BaseViewHolder> {

    public DimissionAdapter(@Nullable List<DimissionBean> data) {
        super(R.layout.item_positive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DimissionBean item) {
        helper.setText(R.id.tv_name, "申请人：" + item.getPersonName());
        helper.setText(R.id.tv_year, "申请部门：" + item.getDeptName());
        helper.setText(R.id.tv_time, "申请时间：" + item.getCreateTime());

        ImageView img = helper.getView(R.id.item_ip_status);
        // Calling equals on the literal keeps a null status from throwing. Only an exact match
        // counts: "审批完成" gives the pass icon, "不通过" the reject icon and "审批中" the in-approval
        // icon. A null or any other status falls to the last branch and shows the
        // waiting-for-approval icon.
        if ("审批完成".equals(item.getApplyStatus())) {
            img.setBackgroundResource(R.drawable.icon_proc_status_pass);
        } else if ("不通过".equals(item.getApplyStatus())) {
            img.setBackgroundResource(R.drawable.icon_proc_status_reject);
        } else if ("审批中".equals(item.getApplyStatus())) {
            img.setBackgroundResource(R.drawable.icon_proc_status_approval);
        } else {
            img.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }
}
