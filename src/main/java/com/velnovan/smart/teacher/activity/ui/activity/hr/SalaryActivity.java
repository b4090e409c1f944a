/*
 * Lists the user's salary records and opens a detail screen for one of them. Refresh asks
 * SalaryDataManager for the whole list under flag "list", and there is no paging. Tapping a row
 * requests that record by id under flag "info", and onSuccess then opens BaseActivityInfoDetail.
 * Each request shows a loading dialog first, and both onSuccess and onError close it.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Intent;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListActivity;
import com.velnovan.smart.teacher.activity.db.bean.finance.SalaryListBean;
import com.velnovan.smart.teacher.activity.model.data.SalaryDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;

public class SalaryActivity extends BaseListActivity{

    private BaseQuickAdapter<SalaryListBean, BaseViewHolder> salaryAdapter;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        // The adapter is built here and kept in a field. addListener dereferences salaryAdapter,
        // so this method must have run before it.
        salaryAdapter = new BaseQuickAdapter<SalaryListBean, BaseViewHolder>(R.layout.item_salary_record) {
            @Override
            protected void convert(BaseViewHolder helper, SalaryListBean item) {
                helper.setText(R.id.tv_name,item.getSalaryTitle());
                helper.setText(R.id.tv_dept,item.getRealName()+" / "+item.getDeptName());
                // The amount is shown with two decimals, for example 1234.5 becomes "1234.50".
                // String.format uses the default locale, so the decimal separator may differ.
                helper.setText(R.id.tv_price,"实发薪资："+String.format("%.2f",Double.valueOf(item.getFinalPayingAmount())));
            }
        };
        return salaryAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        // Both the pull-to-refresh and load-more gestures are turned off for this list.
        setRefreshLoadMore(false,false);
        setTitle("薪资查询");
    }

    @Override
    protected void addListener() {
        super.addListener();
        salaryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                SalaryListBean data=salaryAdapter.getItem(position);
                if(data != null){
                    // This dialog is closed in onSuccess or onError when the detail request ends.
                    DialogUtils.showLoadingDialog(context,"加载中...");
                    SalaryDataManager.getInstance().getSalaryListInfo(SalaryActivity.this,"info",data.getId());
                }
            }
        });
    }

    /**
     * Left empty because the whole list arrives in one "list" response.
     */
    @Override
    public void loadMore(RefreshLayout refreshlayout) {

    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        DialogUtils.showLoadingDialog(context,"加载中...");
        SalaryDataManager.getInstance().getSalaryList(SalaryActivity.this, "list");
    }

    @Override
    public void onError(String msg, String flag) {
        super.onError(msg, flag);
        DialogUtils.cencelLoadingDialog();
        showToast(msg);
    }

    @Override
    public void onSuccess(Object dataInfo, String flag) {
        DialogUtils.cencelLoadingDialog();
        if("list".equals(flag)){
            // Each "list" response replaces the adapter's content completely.
            List<SalaryListBean> list= (List<SalaryListBean>) dataInfo;
            salaryAdapter.setNewData(list);
        }else if("info".equals(flag)){
            SalaryListBean salaryListBean= (SalaryListBean) dataInfo;
            // A null detail opens nothing, but the loading dialog has already been closed above.
            if(salaryListBean != null){
                Intent intent=new Intent(context, BaseActivityInfoDetail.class);
                intent.putExtra("pageTitle","薪资详情");
                intent.putExtra("detailModel",SalaryDataManager.buildDetailData(salaryListBean,0));
                startActivity(intent);
            }
        }
    }
}
