/*
 * Shows a vertical RecyclerView of six identical string entries, each drawn with item_budget_debt.
 * The adapter's convert binds nothing, so every row shows that layout unchanged. loadData and both
 * network callbacks are empty, so nothing here updates the list or tvTotal after initView.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DebtFragment extends BaseFragment {

    @BindView(R.id.rv_dept)
    RecyclerView rvDept;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    /**
     * Created in initView and owns the in-memory list, which is never changed afterwards.
     */
    private BaseQuickAdapter<String, BaseViewHolder> deptAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_debt;
    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void initView() {
        List<String> list = new ArrayList<>();
        list.add("1111");
        list.add("1111");
        list.add("1111");
        list.add("1111");
        list.add("1111");
        list.add("1111");
        // convert leaves the holder untouched, so the item strings never reach the row views.
        deptAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_budget_debt, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
        // The layout manager is set before the adapter so the list can be laid out once items are
        // present.
        rvDept.setLayoutManager(new LinearLayoutManager(context));
        rvDept.setAdapter(deptAdapter);
    }

    @Override
    protected void addListener() {

    }


    @Override
    public void onSuccess(Object data, String method) {

    }

    @Override
    public void onError(String errorCode, String msg) {

    }
}
