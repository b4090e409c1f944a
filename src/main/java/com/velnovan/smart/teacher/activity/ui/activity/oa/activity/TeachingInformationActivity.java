/*
 * Lists notices in a paged pull-to-refresh list and opens a tapped notice in BrowserActivity on a
 * bundled detail page. refresh and loadMore both ask MainDataManager for the current page with the
 * tag "list". onSuccess replaces the rows on page 1 and appends them otherwise. onError rolls the
 * page back and shows a toast. Every reply dismisses the loading dialog and stops both the refresh
 * and the load-more animations.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity;

import android.content.Intent;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListActivity;
import com.velnovan.smart.teacher.activity.base.adapter.HomeNewsAdapter;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.widget.DividerDecoration;

public class TeachingInformationActivity extends BaseListActivity {
    private HomeNewsAdapter homeNewsAdapter;
    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        // The adapter starts with no data and is kept in a field because addListener and onSuccess
        // both use it.
        homeNewsAdapter = new HomeNewsAdapter(null);
        return homeNewsAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("教学信息");
        // Rows are separated with the color_f8f8f8 color at a height of 0 dp.
        rvBaseList.addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_f8f8f8), DensityUtils.dp2px(context, 0)));
    }

    @Override
    protected void addListener() {
        super.addListener();
        homeNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Builds the browser payload from the tapped notice's title, content, attachments,
                // creation time and issuer. It is passed as "item" together with the asset page
                // URL, mode 0, model "5" and the click time.
                Annotation item = homeNewsAdapter.getItem(position);
                BrowserBean bean = new BrowserBean(item.getTitle(), item.getContent());
                bean.setFilelist(item.getAccessory());
                bean.setDatetimte(item.getCreateTime());
                bean.setAutho(item.getIssuer()) ;
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", "file:///android_asset/detail/index.html");
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "5");
                intent.putExtra("modelName", "公告详情");
                intent.putExtra("item", bean);
                intent.putExtra("clickTime", System.currentTimeMillis());
                startActivity(intent);
            }

        });
    }

    /**
     * Page counter shared by refresh, loadMore, onError and onSuccess, starting at 1.
     */
    private int page = 1;
    @Override
    public void refresh(RefreshLayout refreshlayout) {
        DialogUtils.showLoadingDialog(context,"加载中...");
        page = 1;
        MainDataManager.getInstance().getNews(context,"list",page,this,0);
    }

    @Override
    public void loadMore(RefreshLayout refreshlayout) {
        // The page is advanced before the request. If the request fails, onError steps it back, so
        // the next load-more asks for the same page again. For example, a failed page 3 returns
        // the counter to 2, and the next load-more retries 3.
        page ++ ;
        MainDataManager.getInstance().getNews(context,"list",page,this,0);
    }

    @Override
    public void onError(String s, String s1) {
        super.onError(s, s1);
        // The counter never drops below 1, so a failed refresh stays on page 1.
        if (page > 1) {
            page--;
        }
        DialogUtils.cencelLoadingDialog();
        showToast(s);
        srlBaseList.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object o, String s) {
        DialogUtils.cencelLoadingDialog();
        if ("list".equals(s)) {
            List<Annotation> list = (List<Annotation>) o;
            // Page 1 replaces the adapter's data and later pages append to it. Replies with other
            // tags change nothing but still stop the animations.
            if (page == 1) {
                homeNewsAdapter.setNewData(list);
            }else{
                homeNewsAdapter.addData(list);
            }
        }
        srlBaseList.finishRefreshAndLoadMore();
    }

}
