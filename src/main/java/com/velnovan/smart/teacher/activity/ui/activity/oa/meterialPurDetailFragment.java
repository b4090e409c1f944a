/*
 * Shows one material purchase record as a detail form plus a list of its purchase line items, with
 * an optional submit button that opens an approval screen. newInstance stores the record in the
 * fragment's arguments. init reads it back, fills the header list from buildDetailData, sizes that
 * list to its rows, then gives the record to the impl and starts a fetch. The fetch result returns
 * through hideLoading, which fills the child list with the line items the impl holds.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.MeterialPurDetailChildAdapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPur;
import com.velnovan.smart.teacher.activity.model.oa.MeterialPurDetailImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.NoScrollListView;

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.common_moudle.adapter.BaseInfoDetailAdapter;

public class meterialPurDetailFragment extends GTBaseFragment implements ILibView {
    /**
     * Each fragment keeps its own record (from its arguments) and impl, so a later newInstance
     * leaves an earlier fragment's record as it was.
     */
    MeterialPur mp;
    MeterialPurDetailImpl meterialPurDetailImpl;
    BaseInfoDetailAdapter baseInfoAdapter;
    ListView listv;
    Button btn_sub;
    NoScrollListView childListV;
    MeterialPurDetailChildAdapter childAdapter;
    String isApproval = "";

    LibBaseCallback call;

    public void setI(LibBaseCallback call) {
        this.call = call;
    }

    /**
     * init reads mp back from these arguments, so the fragment must be created through this
     * factory.
     */
    public static meterialPurDetailFragment newInstance(String flag, MeterialPur mp) {
        meterialPurDetailFragment fragment = new meterialPurDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("mp", mp);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field because init and hideLoading use the impl directly. init depends on this
        // having run first.
        meterialPurDetailImpl = new MeterialPurDetailImpl();
        return new ILibPresenter<ILibView>(meterialPurDetailImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.activity_meterialpur_detail);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String flag, String sign, List<?> list) {
        // Only a flag of ok with a non-empty item list updates the child list. Any other result
        // leaves it as it was.
        if ("ok".equals(flag)) {
            //根据数据封装成详情
            if (meterialPurDetailImpl.getCurrMp() != null && meterialPurDetailImpl.getCurrMp().getMaterialPurchaseInfoList() != null && meterialPurDetailImpl.getCurrMp().getMaterialPurchaseInfoList().size() > 0)  {
                childAdapter.setData(meterialPurDetailImpl.getCurrMp().getMaterialPurchaseInfoList());
            }
        }
    }

    @Override
    protected void init() {
        mp = (MeterialPur) getArguments().getSerializable("mp");
        btn_sub = view.findViewById(R.id.btn_sub);
        listv = view.findViewById(R.id.lay_list);
        baseInfoAdapter = new BaseInfoDetailAdapter(context);
        listv.setAdapter(baseInfoAdapter);
        baseInfoAdapter.setData(meterialPurDetailImpl.buildDetailData(mp, 0).getGroupList());
        // Must follow setData, because the height is measured from the adapter's current rows.
        setListViewHeightBasedOnChildren();
        // isApproval is read only here, so setIsApproval must be called before init to show the
        // button.
        if ("1".equals(isApproval)) {
            btn_sub.setVisibility(View.VISIBLE);
        } else {
            btn_sub.setVisibility(View.GONE);
        }
        btn_sub.setOnClickListener(new SubClick());

        childListV = view.findViewById(R.id.child_list);
        childAdapter = new MeterialPurDetailChildAdapter(context,"detail");
        childListV.setAdapter(childAdapter);

        // The impl gets the record just before fetch, so the fetch works from this fragment's
        // record.
        meterialPurDetailImpl.setMp(mp);
        iLibPresenter.fetch();
    }

    /**
     * Sets the list's height to the sum of its rows' measured heights so every row shows inside a
     * scrolling parent. Example: three rows of 100 with a divider of 2 give 300 + 40 + 2×2 = 344.
     */
    public void setListViewHeightBasedOnChildren() {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listv.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listv);
            // 计算子项View 的宽高
            listItem.measure(
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            // 统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        // A fixed 40 is added on top of rows and dividers. With no rows the height becomes 40
        // minus one divider height.
        totalHeight += 40;
        ViewGroup.LayoutParams params = listv.getLayoutParams();
        params.height = totalHeight + (listv.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listv.setLayoutParams(params);
    }

    public void initData() {

    }

    public void setIsApproval(String isApproval) {
        this.isApproval = isApproval;
    }

    class SubClick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.btn_sub) {
                // The approval screen receives the whole record plus its process id and apply
                // status, with finance as the model and materialPurchase/complete as the path. It
                // is started with request code 10, and the host activity is finished right after.
                Intent it = new Intent(context, ApprovalOption.class);
                it.putExtra("approval_model", "finance");
                it.putExtra("approval_url", "materialPurchase/complete");
                it.putExtra("processId", mp.getProceessId());
                it.putExtra("bean", mp);
                it.putExtra("applyStatus", mp.getApplyStatus());
                startActivityForResult(it, 10);
                getActivity().finish();
            }
        }
    }
}
