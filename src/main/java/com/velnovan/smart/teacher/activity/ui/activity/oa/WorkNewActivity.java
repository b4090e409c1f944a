/*
 * Shows a paged list of notices from MainDataManager and opens a tapped notice in an in-app
 * browser page. initView and refresh request page 1 and loadMore requests the next page. The
 * shared page counter decides in onSuccess whether the results replace or extend the adapter's
 * data. onError shows the message, steps the counter back after a failed later page, and ends both
 * the refresh and load-more indicators.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.view.View;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListActivity;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter.HomeWorkAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.widget.DividerDecoration;

/**
 * 功能：教务工作列表
 */
public class WorkNewActivity extends BaseListActivity {
    /**
     * Created in getCouponadapter. addListener and the callbacks dereference it directly.
     */
    private HomeWorkAdapter homeWorkAdapter;
    /**
     * One-based page last requested. onSuccess treats 1 as a full reload.
     */
    private int page = 1;
    private int sign;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        homeWorkAdapter = new HomeWorkAdapter(null);
        return homeWorkAdapter;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("通知公告");
        sign = getIntent().getIntExtra("sign", 0);
        page = 1;
        DividerDecoration itemDecoration = new DividerDecoration(getValuesColor(R.color.color_f8f8f8), DensityUtils.dp2px(context, 0.0F));
        rvBaseList.addItemDecoration(itemDecoration);
        // The first load runs without the loading dialog, unlike refresh. Its result still arrives
        // in onSuccess with the tag list.
        MainDataManager.getInstance().getAcademicWork(context, "list", page, this);
    }

    @Override
    protected void addListener() {
        super.addListener();
        homeWorkAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies the notice's title, content, attachments, creation time and issuer into a
                // BrowserBean. The bean is passed under the key item to a bundled asset page
                // opened in mode 0.
                Annotation item = homeWorkAdapter.getItem(position);
                BrowserBean bean = new BrowserBean(item.getTitle(), item.getContent());
                bean.setFilelist(item.getAccessory());
                bean.setDatetimte(item.getCreateTime());
                bean.setAutho(item.getIssuer());
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", "file:///android_asset/detail/index.html");
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "5");
                intent.putExtra("modelName", "公告详情");
                intent.putExtra("item",bean);
                intent.putExtra("clickTime", System.currentTimeMillis());
                startActivity(intent);
            }
        });
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {
        DialogUtils.showLoadingDialog(context, "加载中...");
        page = 1;
        MainDataManager.getInstance().getAcademicWork(context, "list", page, this);
    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {
        // The counter moves before the request, so onError must undo it. A failure at page 3 sets
        // it back to 2, and the next loadMore asks for 3 again.
        page = page + 1;
        MainDataManager.getInstance().getAcademicWork(context, "list", page, this);
    }

    @Override
    public void onError(String message, String flag) {
        super.onError(message, flag);
        DialogUtils.cencelLoadingDialog();
        showToast(message);
        // On page 1 the counter stays put, so the next success after a failed refresh still
        // replaces the list.
        if (page > 1) {
            page = page - 1;
        }
        srlBaseList.finishRefreshAndLoadMore();
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        if ("list".equals(tag)) {
            // Unchecked cast: generics are erased, so a wrong element type surfaces only where
            // items are read.
            List<Annotation> list = (List<Annotation>) object;
            if (page == 1) {
                homeWorkAdapter.setNewData(list);
            } else {
                homeWorkAdapter.addData(list);
            }
        }
        srlBaseList.finishRefreshAndLoadMore();
    }
}
