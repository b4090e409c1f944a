/*
 * Lists payslip entries for the salary number passed in the Intent, with pull-to-refresh and
 * load-more on one page counter. Each request goes through SalaryDataManager with type "list", and
 * the reply comes back to onSuccess or onError. Page 1 replaces the adapter's rows and later pages
 * append to them. A failed load-more lowers the counter, so the same page is asked for next time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.finance.SalaryListBean;
import com.velnovan.smart.teacher.activity.model.data.SalaryDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

import lib.goaltall.core.widget.DividerDecoration;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * <p>描述：工资条列表</p>
 */
public class SalaryListActivity extends BaseActivity {

    @BindView(R.id.rv_salary)
    RecyclerView rvSalary;
    @BindView(R.id.mrl_salary)
    MyRefreshLayout mrlSalary;

    private BaseQuickAdapter<SalaryListBean, BaseViewHolder> salaryAdapter;
    private String salaryNumber;
    /**
     * 页数
     */
    private int page = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_salary_list;
    }

    @Override
    protected void initView() {
        salaryAdapter = new BaseQuickAdapter<SalaryListBean, BaseViewHolder>(R.layout.item_salary) {
            @Override
            protected void convert(BaseViewHolder helper, SalaryListBean item) {
                helper.setText(R.id.tv_name, item.getRealName());
                helper.setText(R.id.tv_department, item.getDeptName());
                // The payable and final amounts are shown with String.valueOf, so a null boxed
                // value would show as "null".
                helper.setText(R.id.tv_should_price, String.valueOf(item.getAmountPayable()));
                helper.setText(R.id.tv_real_price, String.valueOf(item.getFinalPayingAmount()));
            }
        };
        rvSalary.setLayoutManager(new LinearLayoutManager(context));
        rvSalary.setAdapter(salaryAdapter);
        rvSalary.addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_eeeeee), 1));

        salaryNumber = getIntent().getStringExtra("salaryNumber");
        // The first load is made only when a salary number was passed. Refresh and load-more still
        // send requests with whatever value it holds.
        if (!TextUtils.isEmpty(salaryNumber)) {
            SalaryDataManager.getInstance().getSalaryInfo(this, "list", salaryNumber, page);
        }
    }

    @Override
    protected void addListener() {
        mrlSalary.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is raised before the request, so onSuccess sees the new page and
                // appends. For example, going from page 1 to 2 adds page 2's rows below page 1.
                page++;
                SalaryDataManager.getInstance().getSalaryInfo(SalaryListActivity.this, "list", salaryNumber, page);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                SalaryDataManager.getInstance().getSalaryInfo(SalaryListActivity.this, "list", salaryNumber, page);

            }
        });
    }

    @Override
    public void onError(String msg, String type) {
        showToast(msg);
        // Undoes the load-more increment. A failed page 2 sets page back to 1, and page 1 stays at
        // 1.
        if (page > 1) {
            page--;
        }
        // Ends both refresh and load-more animations, since either gesture may have started the
        // call.
        mrlSalary.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object o, String type) {
        // Replies of any other type are ignored, and their refresh animation is not ended here.
        if ("list".equals(type)) {
            List<SalaryListBean> listBeans = (List<SalaryListBean>) o;
            if (page == 1) {
                salaryAdapter.setNewData(listBeans);
            } else {
                salaryAdapter.addData(listBeans);
            }
            mrlSalary.finishRefreshAndLoadMore();
        }
    }
}
