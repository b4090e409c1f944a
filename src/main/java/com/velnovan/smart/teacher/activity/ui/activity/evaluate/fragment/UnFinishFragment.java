/*
 * Shows a paged, pull-to-refresh list of DemocraticListBean items for one evaluateNumber, and
 * opens the detail screen for a tapped row. Refresh and load-more change page, then getEvaList
 * writes the query settings into the shared evaluateImpl and calls the presenter's fetch. The
 * presenter reports back through showLoading and hideLoading, which read the result from that same
 * evaluateImpl. Returning from the detail screen always reloads from page 1.
 */
package com.velnovan.smart.teacher.activity.ui.activity.evaluate.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.evaluate.EvaluateInfoActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.io.Serializable;
import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.adapter.DemocraticAdapter;
import lib.goaltall.core.common_moudle.model.EvaluateImpl;
import lib.goaltall.core.db.bean.DemocraticListBean;

public class UnFinishFragment extends GTBaseFragment implements ILibView {

    Unbinder unbinder;
    @BindView(R.id.common_list)
    ListView commonList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current page, starting at 1: load-more adds one, refresh and return from the detail screen
     * set it to 1, and a failed request takes it back by one.
     */
    private int page=1;
    @BindView(R.id.nodata_img)
    ImageView nodataImg;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;

    private DemocraticAdapter democraticAdapter;

    /**
     * The presenter is built over this same instance, so getEvaList sets query values on it before
     * fetch and hideLoading reads the loaded list from it.
     */
    private EvaluateImpl evaluateImpl;

    /**
     * Read from the arguments in init and sent both with the query and to the detail screen; it
     * stays null if no arguments were set.
     */
    private String evaluateNumber;

    private String evYear;
    /**
     * The values go into the arguments Bundle rather than fields, because Android restores a
     * fragment's arguments when it recreates the fragment.
     */
    public static UnFinishFragment newInstance(String evaluateNumber,String evYear) {
        UnFinishFragment fragment = new UnFinishFragment();
        Bundle bundle = new Bundle();
        bundle.putString("evaluateNumber", evaluateNumber);
        bundle.putString("evYear", evYear);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // getEvaList uses this field directly, so it must be assigned before the first fetch.
        evaluateImpl=new EvaluateImpl();
        return new ILibPresenter<>(evaluateImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater,R.layout.fm_democratic_list);
    }

    @Override
    protected void init() {
        // The returned Unbinder is released in onDestroyView, which clears the bound view fields.
        unbinder = ButterKnife.bind(this, view);
        if (getArguments() != null) {
            evaluateNumber=getArguments().getString("evaluateNumber");
            evYear=getArguments().getString("evYear");
        }
        democraticAdapter=new DemocraticAdapter(context);
        commonList.setAdapter(democraticAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // For example, page 1 becomes 2 here; if that request fails, hideLoading sets it
                // back to 1.
                page++;
                getEvaList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getEvaList();
            }
        });
        commonList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent=new Intent(context,EvaluateInfoActivity.class);
                intent.putExtra("evaluateNumber",evaluateNumber);
                intent.putExtra("state",1);
                // The position indexes the adapter's own list, and the item must implement
                // Serializable for this cast to succeed.
                intent.putExtra("bean", (Serializable)democraticAdapter.getLi().get(position));
                intent.putExtra("evYear",evYear);
                // onActivityResult does not check this request code or the result code; any return
                // reloads page 1.
                startActivityForResult(intent,103);
            }
        });
       // First load, with page still at 1.
       getEvaList();
    }


    /**
     * Empty because init already starts the first load.
     */
    @Override
    protected void lazyLoad() {

    }
    /**
     * Flag 2 and a fixed state string select this list; evYear is not part of the query and only
     * goes to the detail screen.
     */
    private void getEvaList() {
        evaluateImpl.setFlg(2);
        evaluateImpl.setPageNum(page);
        evaluateImpl.setState("未填报");
        evaluateImpl.setEvaluateNumber(evaluateNumber);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String flg, String msg, List<?> list) {
        // The dialog is closed before either branch, so a flag other than "err" or "ok" only
        // closes the dialog.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(flg)) {
            toast(msg);
            // Rolling back lets the next load-more ask for the same page again; for example, a
            // failed page 3 returns page to 2, and page 1 stays at 1.
            if (page > 1) {
                page--;
            }
            // Both indicators are finished because either a refresh or a load-more may have
            // started this request.
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else if ("ok".equals(flg)) {
            // The list parameter is not used; the data comes from the model.
            List<DemocraticListBean> deList=evaluateImpl.getDeList();
            democraticAdapter.setData(deList);
            noDataUI(deList);
        }
    }

    /**
     * A null or empty list hides the ListView and shows the no-data layout. Both indicators are
     * finished in every case.
     */
    public void noDataUI(List<?> list) {
        if (list != null && list.size() > 0) {
            commonList.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            commonList.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are cleared with the view hierarchy; a second unbind on the same Unbinder
        // throws.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Resets to the first page before reloading.
        page = 1;
        this.getEvaList();
    }


}
