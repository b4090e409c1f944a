/*
 * Shows every online repair request in a paged list backed by LineRepairsImpl, which holds the
 * current page number and the list to show. Each load sets the page and flag 0 on the model and
 * asks the presenter to fetch. The result comes back through hideLoading with status "ok" or
 * "err". Tapping a row opens the generic process detail screen with the request's process id and a
 * read-only detail model.
 */
package lib.goaltall.core.common_moudle.activity.oa.baoxiu;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseFragment;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.adapter.oa.LineRepairAdapter;
import lib.goaltall.core.common_moudle.entrty.oa.LineRepair;
import lib.goaltall.core.common_moudle.model.oa.LineRepairsImpl;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 在线报修“全部”页：所有报修单，分页，点开看详情和流程。
 */
public class AllFragment extends GTBaseFragment implements ILibView {

    MyRefreshLayout refreshLayout;
    ListView listView;
    View nodata;
    LineRepairAdapter lineRepairAdapter;
    LineRepairsImpl lineRepairsImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        lineRepairsImpl = new LineRepairsImpl();
        return new ILibPresenter<ILibView>(lineRepairsImpl);
    }

    @Override
    protected View setLayout(LayoutInflater inflater) {
        return getLayoutView(inflater, R.layout.common_refresh_list);
    }

    @Override
    protected void init() {
        refreshLayout = (MyRefreshLayout) view.findViewById(R.id.refreshLayout);
        listView = (ListView) view.findViewById(R.id.common_list);
        nodata = view.findViewById(R.id.nodata_lay);
        lineRepairAdapter = new LineRepairAdapter(context);
        listView.setAdapter(lineRepairAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page is derived from the model's current page; for example, with page 2
                // loaded it asks for 3.
                load(lineRepairsImpl.getPageNum() + 1);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                load(1);
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                LineRepair det = lineRepairAdapter.getLi().get(position);
                Intent intent = new Intent(context, ProcDetailTabs.class);
                intent.putExtra("pageTitle", "申请详情");
                intent.putExtra("procId", det.getProceessId());
                intent.putExtra("procTypeName", "在线报修申请");
                // 0 requests the detail view without approval actions.
                intent.putExtra("detailModel", lineRepairsImpl.buildDetailData(det, 0));
                startActivity(intent);
            }
        });
        // Page 1 is loaded straight away in init, so lazyLoad has nothing left to do.
        load(1);
    }

    @Override
    protected void lazyLoad() {
    }

    /**
     * The page number is written into the model before the fetch, and flag 0 selects the list
     * request.
     */
    private void load(int page) {
        lineRepairsImpl.setPageNum(page);
        lineRepairsImpl.setFlg(0);
        iLibPresenter.fetch();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String status, String msg, List<?> list) {
        refreshLayout.finishRefreshAndLoadMore();
        if ("err".equals(status)) {
            // A failed load more rolls the page back so the next attempt asks for the same page
            // again; page 1 stays 1.
            if (lineRepairsImpl.getPageNum() > 1) {
                lineRepairsImpl.setPageNum(lineRepairsImpl.getPageNum() - 1);
            }
            toast(msg);
        } else if ("ok".equals(status)) {
            // The model's whole list is handed over each time, so the model is what holds the
            // pages loaded so far.
            lineRepairAdapter.setData(lineRepairsImpl.getnList());
            nodata.setVisibility(lineRepairsImpl.getnList().isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
