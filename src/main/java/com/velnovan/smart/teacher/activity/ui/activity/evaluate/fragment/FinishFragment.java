/*
 * Lists the filled-in ("已填报") entries for one evaluation number, one page at a time. newInstance
 * stores the number and year as arguments. init reads them back and wires up the adapter,
 * pull-to-refresh, load-more and item taps. A tap opens EvaluateInfoActivity with the tapped bean,
 * state 1 and the year. Each load puts flag 2, the number, the page and the state on the shared
 * EvaluateImpl and calls fetch, and hideLoading then handles the "err" or "ok" outcome. Refresh,
 * load-more and the error path all change the same page counter.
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

/**
 * 已完成
 */
public class FinishFragment extends GTBaseFragment implements ILibView {
    /**
     * Created in createPresenter. getEvaList sets its request fields and hideLoading reads
     * getDeList from it.
     */
    private EvaluateImpl evaluateImpl;
    @BindView(R.id.common_list)
    ListView commonList;
    /**
     * Kept so that onDestroyView can release the bindings made in init.
     */
    Unbinder unbinder;
    private DemocraticAdapter democraticAdapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Starts at 1. Refresh resets it to 1, load-more raises it before the request, and an error
     * steps it back.
     */
    private int page = 1;
    //测评编号
    private String evaluateNumber;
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
     * Not used in the request; it is only passed on to the detail screen.
     */
    private String evYear;

    /**
     * Both values go into the arguments Bundle, so they come back in init after the fragment is
     * recreated.
     */
    public static FinishFragment newInstance(String evaluateNumber, String evYear) {
        FinishFragment fragment = new FinishFragment();
        Bundle args = new Bundle();
        args.putString("evaluateNumber", evaluateNumber);
        args.putString("evYear", evYear);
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
        return getLayoutView(inflater, R.layout.fm_democratic_list);
    }

    @Override
    protected void init() {
        // Binds against the inflated layout view, so it must run before any bound field is used
        // below.
        unbinder = ButterKnife.bind(this, view);
        // Guards against a fragment created without newInstance. In that case the number and year
        // stay null.
        if (getArguments() != null) {
            evaluateNumber = getArguments().getString("evaluateNumber");
            evYear = getArguments().getString("evYear");
        }
        democraticAdapter = new DemocraticAdapter(context);
        commonList.setAdapter(democraticAdapter);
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
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(context, EvaluateInfoActivity.class);
                //测评编号
                intent.putExtra("evaluateNumber", evaluateNumber);
                //状态 1=已填报
                intent.putExtra("state", 1);
                //带过去的实体类
                intent.putExtra("bean", (Serializable) democraticAdapter.getLi().get(position));
                //查询内容的学年
                intent.putExtra("evYear", evYear);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        getEvaList();
    }

    //查询测评列表
    private void getEvaList() {
        // All four settings must be on the model before fetch is called. Their order among
        // themselves does not matter.
        evaluateImpl.setFlg(2);
        evaluateImpl.setEvaluateNumber(evaluateNumber);
        evaluateImpl.setPageNum(page);
        // The state here is the literal text, while HistoryFragment sends "1".
        evaluateImpl.setState("已填报");
        iLibPresenter.fetch();
    }


    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String str, String msg, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // On "err" a toast is shown, the indicators are finished and a raised page is stepped
        // back, and the list and the no-data view are left as they are.
        if ("err".equals(str)) {
            toast(msg);
            // Stepping back only above 1 keeps the page at 1 or more. For example, if loading page
            // 3 fails, the counter returns to 2, so the next load-more asks for page 3 again.
            if (page > 1) {
                page--;
            }
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
        } else if ("ok".equals(str)) {
            // The model's current list is handed to the adapter, and noDataUI then decides which
            // view is visible.
            List<DemocraticListBean> li = evaluateImpl.getDeList();
            democraticAdapter.setData(li);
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
            // A non-empty list shows the list and hides the no-data layout. A null or empty list
            // does the opposite.
            commonList.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            commonList.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
        // Both indicators are finished because this method does not know whether a refresh or a
        // load-more started the request.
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
