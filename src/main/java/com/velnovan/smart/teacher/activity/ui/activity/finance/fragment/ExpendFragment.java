/*
 * Shows a six-row list drawn with item_budget_dept, plus a month label. Tapping the label opens
 * OADialogUtils' date dialog, which is given tvMonth. The convert method and both network
 * callbacks are empty. The list content therefore stays fixed, and no request is made for any
 * month that is picked.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.utils.OADialogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ExpendFragment extends BaseFragment {

    @BindView(R.id.rv_dept)
    RecyclerView rvDept;
    @BindView(R.id.tv_month)
    TextView tvMonth;

    private BaseQuickAdapter<String, BaseViewHolder> deptAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fm_expend;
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
        // This uses the same row layout as the department page, and convert binds no data into the
        // rows.
        deptAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_budget_dept, list) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {

            }
        };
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

    /**
     * Reached through the binding's debounced click listener on tv_month.
     */
    @OnClick(R.id.tv_month)
    public void onViewClicked() {
        // The callback ignores the chosen value s, so this fragment takes no further step after a
        // pick.
        OADialogUtils.showDateDialog(context, tvMonth, s -> {
        });
    }
}
