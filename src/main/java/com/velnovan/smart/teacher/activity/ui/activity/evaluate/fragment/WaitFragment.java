/*
 * Shows a paged, pull-to-refresh list of FudaoyuanTea items, and opens the detail screen for a
 * tapped row with its evaluateNumber and end time. Refresh and load-more change page, then
 * getEvaList writes the query into this fragment's own evaluateImpl and calls the presenter's
 * fetch. hideLoading reads the loaded list back from the model, and returning from the detail
 * screen reloads from page 1.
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

import java.util.List;

import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.adapter.EvaluateAdapter;
import lib.goaltall.core.common_moudle.model.EvaluateImpl;
import lib.goaltall.core.db.bean.FudaoyuanTea;

public class WaitFragment extends GTBaseFragment implements ILibView {

    Unbinder unbinder;
    @BindView(R.id.common_list)
    ListView commonList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Current page, starting at 1: load-more adds one, refresh and return from detail set it to 1,
     * and an error takes it back by one.
     */
    private int page=1;
    @BindView(R.id.nodata_img)
    ImageView nodataImg;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;

    private EvaluateAdapter  evaluateAdapter;

    /**
     * Created in createPresenter and shared with the presenter, so query values set here are the
     * ones fetch uses.
     */
    private  EvaluateImpl evaluateImpl;

    /**
     * No arguments are put in the Bundle; the fragment needs none.
     */
    public static WaitFragment newInstance() {
        WaitFragment fragment = new WaitFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        evaluateImpl=new EvaluateImpl();
        return new ILibPresenter<>(evaluateImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        // Uses a different layout from the other list fragment, but the same view ids are bound.
        return getLayoutView(inflater,R.layout.fm_evaluate_list);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);

        evaluateAdapter=new EvaluateAdapter(context);
        commonList.setAdapter(evaluateAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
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
                // The row's item is looked up by position in the adapter's own list.
                FudaoyuanTea tea=evaluateAdapter.getLi().get(position);
                Intent intent=new Intent(context,EvaluateInfoActivity.class);
                intent.putExtra("evaluateNumber",tea.getEvaluateNumber());
                // The item's expiration date is sent under the key "endTime".
                intent.putExtra("endTime",tea.getExpairationDate());
                startActivityForResult(intent,101);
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
     * Flag 0 and state "0" select this list; no evaluateNumber is set on this model instance.
     */
    private void getEvaList() {
        evaluateImpl.setFlg(0);
        evaluateImpl.setState("0");
        evaluateImpl.setPageNum(page);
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
            // For example, a failed page 2 returns page to 1, so the next load-more asks for page
            // 2 again; page 1 is never lowered.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else if ("ok".equals(flg)) {
            // The list parameter is not used; the data comes from getwList on the model.
            List<FudaoyuanTea> list1=evaluateImpl.getwList();
            evaluateAdapter.setData(list1);
            noDataUI(list1);
        }
    }

    /**
     * A null or empty list hides the ListView and shows the no-data layout; both indicators are
     * finished either way.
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
        // Clears the bound view fields; a second call on the same Unbinder throws.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any return, whatever the request or result code, reloads the first page.
        super.onActivityResult(requestCode, resultCode, data);
        page = 1;
        this.getEvaList();
    }
}
