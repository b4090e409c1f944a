/*
 * Binds PositiveBean items into item_positive rows, showing labelled applicant, department and
 * time text, and choosing a status icon from the apply status.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.PositiveBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 转正 adapter
 */

public class PositiveAdapter extends BaseQuickAdapter<PositiveBean, BaseViewHolder> {
    public PositiveAdapter(@Nullable List<PositiveBean> data) {
        super(R.layout.item_positive, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PositiveBean item) {
        helper.setText(R.id.tv_name, "申请人："+item.getPersonName());
        helper.setText(R.id.tv_year, "申请部门："+item.getDeptName());
        helper.setText(R.id.tv_time, "申请时间："+item.getCreateTime());

        ImageView img = helper.getView(R.id.item_ip_status);
        // Putting the constant first means a null status does not throw. A null, or any status
        // other than the three matched ones, falls through to the waiting-for-approval icon.
        if("审批完成".equals(item.getApplyStatus())){
            img.setBackgroundResource(R.drawable.icon_proc_status_pass);
        }else if("不通过".equals(item.getApplyStatus())){
            img.setBackgroundResource(R.drawable.icon_proc_status_reject);
        }else if("审批中".equals(item.getApplyStatus())){
            img.setBackgroundResource(R.drawable.icon_proc_status_approval);
        }else{
            img.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
    }
}
