/*
 * Lists evaluations one page at a time by putting flag 0, state "1" and the current page on the
 * shared EvaluateImpl before each fetch. Pull-to-refresh resets the page to 1 and load-more raises
 * it. Tapping an item opens EvaluateResultActivity with that item's evaluation number. hideLoading
 * puts the model's list into the adapter on "ok". On "err" it shows a toast, steps back a raised
 * page and shows the no-data view.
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
import com.velnovan.smart.teacher.activity.ui.activity.evaluate.EvaluateResultActivity;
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

/**
 * 历史测评
 */
public class HistoryFragment extends GTBaseFragment implements ILibView {

    /**
     * Created in createPresenter. getEvaList sets its request fields and hideLoading reads
     * getwList from it.
     */
    private EvaluateImpl evaluateImpl;
    @BindView(R.id.common_list)
    ListView commonList;
    Unbinder unbinder;
    private EvaluateAdapter evaluateAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts at 1. Refresh resets it to 1, load-more raises it first, and an error steps it back
     * if it is above 1.
     */
    private int page = 1;
    //////没有维护数据///////
    /**
     * 没有维护数据
     */
    @BindView(R.id.nodata_img)
    ImageView nodataImg;
    /**
     * 没有维护数据
     */
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;

    /**
     * The arguments Bundle is empty; this fragment needs no inputs.
     */
    public static HistoryFragment newInstance() {
        HistoryFragment fragment = new HistoryFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        evaluateImpl = new EvaluateImpl();
        return new ILibPresenter<>(evaluateImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.fm_evaluate_list);
    }

    @Override
    protected void init() {
        unbinder = ButterKnife.bind(this, view);
        evaluateAdapter = new EvaluateAdapter(context);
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
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Intent intent = new Intent(context, EvaluateResultActivity.class);
                //测评编号
                intent.putExtra("evaluateNumber", evaluateAdapter.getLi().get(i).getEvaluateNumber());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        //查询测评列表
        getEvaList();
    }

    //查询测评列表
    private void getEvaList() {
        // Unlike FinishFragment, no evaluation number is sent; only the flag, the state and the
        // page go on the model before fetch.
        evaluateImpl.setFlg(0);
        evaluateImpl.setState("1");
        evaluateImpl.setPageNum(page);
        iLibPresenter.fetch();
    }


    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String str, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(str)) {
            toast(msg);
            if (page > 1) {
                page--;
            }
            // Passing null hides the list and shows the no-data view, even if earlier pages were
            // on screen. It also finishes both indicators.
            noDataUI(null);
        } else if ("ok".equals(str)) {
            List<FudaoyuanTea> li = evaluateImpl.getwList();
            evaluateAdapter.setData(li);
            // An empty result also shows the no-data view.
            noDataUI(li);
        }
    }

    /**
     * 没有数据的显示ui
     *
     * @param list 列表的数据
     */
    public void noDataUI(List<?> list) {
        //加载数据成功后判断是否有数据
        if (list != null && list.size() > 0) {
            commonList.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            commonList.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
        // Both indicators are finished because this method does not know which gesture started the
        // request.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings. The unbinder throws if it is unbound a second time.
        unbinder.unbind();
    }
}
