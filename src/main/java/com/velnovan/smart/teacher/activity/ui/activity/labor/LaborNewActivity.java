/*
 * Shows a paged list of notices fetched through NoticeDataManager with the request key "getNews",
 * filtered by the "title" extra from the launching intent. initView loads page 1. refresh resets
 * to page 1 behind a loading dialog, and loadMore advances the page before requesting. Results and
 * failures come back to onSuccess and onError on this activity, and both recognise this request by
 * the "getNews" url key. The shared page field decides whether a result replaces or extends the
 * adapter's data, and onError steps it back after a failed later page. Tapping a row opens a
 * meeting detail screen or the general notice detail, chosen by the row's type.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor;

import android.content.Intent;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListActivity;
import com.velnovan.smart.teacher.activity.model.data.NoticeDataManager;
import com.velnovan.smart.teacher.activity.ui.activity.NoticeDetail;
import com.velnovan.smart.teacher.activity.ui.activity.labor.adapter.LaborNoticeAdapter;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.HyDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.widget.DividerDecoration;

public class LaborNewActivity extends BaseListActivity {
    private LaborNoticeAdapter laborNoticeAdapter;
    /**
     * Number of the most recently requested page; while it is 1, the next successful result
     * replaces the list instead of appending to it.
     */
    private int page = 1;
    private int sign;
    private String title;

    /**
     * The adapter starts with no data and is filled by onSuccess. addListener uses
     * laborNoticeAdapter, so this must have run before it.
     */
    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        laborNoticeAdapter = new LaborNoticeAdapter(null);
        return laborNoticeAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("通知公告");
        sign = getIntent().getIntExtra("sign", 0);
        // The same title value is sent with every getNoticeList1 call in this class, so refresh
        // and load-more keep the filter the screen was opened with.
        title = getIntent().getStringExtra("title");
        page = 1;
        rvBaseList.addItemDecoration(new DividerDecoration(this.getValuesColor(R.color.color_f8f8f8),
                DensityUtils.dp2px(context, 0.0f)));
        // First load of page 1; unlike refresh, no loading dialog is shown for it.
        NoticeDataManager.getInstance().getNoticeList1(context, this, "getNews", "", page, title);
    }

    @Override
    protected void addListener() {
        super.addListener();
        laborNoticeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                final NoticeReceve item = laborNoticeAdapter.getItem(position);
                Intent intent = new Intent();
                // A type of "会议" routes to HyDetailsActivity and every other type routes to
                // NoticeDetail; both screens receive the whole NoticeReceve under the "item"
                // extra.
                if (item.getType().equals("会议")) {
                    intent.setClass(context, HyDetailsActivity.class);
                } else {
                    intent.setClass(context, NoticeDetail.class);
                }
                intent.putExtra("item", item);
                startActivity(intent);
            }
        });
    }

    @Override
    public void refresh(RefreshLayout refreshlayout) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        // Resetting to 1 before the request makes onSuccess replace the list rather than append
        // the first page to stale rows.
        page = 1;
        NoticeDataManager.getInstance().getNoticeList1(context, this, "getNews", "", page, title);
    }
    @Override
    public void loadMore(RefreshLayout layout) {
        // Incremented before the request so onSuccess sees page > 1 and appends; for example,
        // after page 2 has loaded, this sets 3, and if that request fails, onError returns it to 2
        // so the next loadMore asks for page 3 again.
        page++;
        NoticeDataManager.getInstance().getNoticeList1(context, this, "getNews", "", page, title);
    }

    @Override
    public void onError(String errorMsg, String url) {
        super.onError(errorMsg, url);
        DialogUtils.cencelLoadingDialog();
        showToast(errorMsg);
        // Only steps back above 1, so a failed initial load or refresh leaves page at 1.
        if ("getNews".equals(url) && page > 1) {
            page--;
        }
        srlBaseList.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object t, String url) {
        DialogUtils.cencelLoadingDialog();
        if ("getNews".equals(url)) {
            List<NoticeReceve> list = (List<NoticeReceve>) t;
            // Page 1 comes from initView or refresh and replaces the rows; any later page is
            // appended to what is already shown.
            if (page == 1) {
                laborNoticeAdapter.setNewData(list);
            } else {
                laborNoticeAdapter.addData(list);
            }
            // The empty view follows the size of the adapter's whole list after this result is
            // applied.
            if (laborNoticeAdapter.getData() != null && laborNoticeAdapter.getData().size() > 0) {
                setEmptyData(false);
            } else {
                setEmptyData(true);
            }
        }
        // Stops both the refresh and load-more indicators whichever one started the request, and
        // also for url keys other than "getNews".
        srlBaseList.finishRefreshAndLoadMore();
    }
}
