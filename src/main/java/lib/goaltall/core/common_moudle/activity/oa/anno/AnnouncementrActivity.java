/*
 * Lists announcements whose send object is 教工, newest release date first, 15 per page, with pull
 * to refresh and load more. A tapped one opens in the bundled HTML detail page. The page field is
 * shared by both gestures: refresh resets it to 1, load more advances it, and a failed request
 * steps it back so the next load more asks for the same page again. Responses come back through
 * the OnSubscriber callbacks, not the presenter, whose showLoading and hideLoading are left empty.
 */
package lib.goaltall.core.common_moudle.activity.oa.anno;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 公告查看：发给教工的公告，分页列出，点开看详情。
 */
public class AnnouncementrActivity extends GTBaseActivity implements ILibView, OnSubscriber<List<JSONObject>> {

    MyRefreshLayout refreshLayout;
    ListView listView;
    View nodata;
    AnnoAdapter annoAdapter;
    /**
     * Page number of the most recent request, counted from 1. onSuccess uses it to decide whether
     * to replace or append.
     */
    int page = 1;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<ILibView>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_anno_list);
    }

    @Override
    protected void init() {
        initHead("公告查看", 1, 0);
        refreshLayout = (MyRefreshLayout) findViewById(R.id.refreshLayout);
        listView = (ListView) findViewById(R.id.common_list);
        nodata = findViewById(R.id.nodata_lay);
        annoAdapter = new AnnoAdapter(context);
        listView.setAdapter(annoAdapter);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advanced before the request and undone by onError. For example, page 3 failing
                // returns to 2, so another load more retries 3.
                page++;
                getList();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getList();
            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes the adapter's list directly, which works because the
                // ListView has no header rows.
                JSONObject item = annoAdapter.getLi().get(position);
                // Fields are copied from the JSON into a BrowserBean, and "item" carries it to the
                // detail page loaded from the bundled asset with model "5".
                BrowserBean bean = new BrowserBean(item.getString("title"), item.getString("content"));
                bean.setFilelist(item.getString("accessory"));
                bean.setDatetimte(item.getString("releaseDate"));
                bean.setAutho(item.getString("issuer"));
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
        // Only the first load shows the blocking dialog; later loads rely on the refresh control's
        // own indicator.
        DialogUtils.showLoadingDialog(context, "加载中...");
        getList();
    }

    /**
     * Builds the paged query (sendObject EQ 教工, releaseDate DESC, page size 15) and posts it with
     * tag "list". The current page field decides which page is requested.
     */
    private void getList() {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "noticeInfo/showNoticeList");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("sendObject", "EQ", "教工"));
        req.getOrder().add(new Order("releaseDate", "DESC"));
        req.setPage(new Page(page, 15));
        HttpUtils.httpReList(req, url, "list", JSONObject.class, this);
    }

    @Override
    public void onSuccess(List<JSONObject> list, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishRefreshAndLoadMore();
        // Page 1 replaces the list and any later page appends. For example, page 2 returning 15
        // rows makes 30 in all.
        if (page == 1) {
            annoAdapter.getLi().clear();
        }
        if (list != null) {
            annoAdapter.getLi().addAll(list);
        }
        annoAdapter.notifyDataSetChanged();
        // When nothing is held, the no-data view replaces the list. A later page that comes back
        // empty after earlier pages keeps the list visible.
        boolean empty = annoAdapter.getLi().isEmpty();
        nodata.setVisibility(empty ? View.VISIBLE : View.GONE);
        listView.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onError(String msg, String tag) {
        // Page 1 is never decremented, so a failed refresh keeps page at 1.
        if (page > 1) {
            page--;
        }
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishRefreshAndLoadMore();
        toast(msg);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading(String tag, String msg, List<?> list) {
    }

    static class AnnoAdapter extends LibBaseAdapter<JSONObject, AnnoAdapter.ViewHolder> {

        AnnoAdapter(Context context) {
            this.context = context;
        }

        @Override
        public ViewHolder createHolder() {
            return new ViewHolder();
        }

        @Override
        public void findView(ViewHolder holder, View view) {
            holder.title = (TextView) view.findViewById(R.id.item_title);
            holder.type = (TextView) view.findViewById(R.id.item_type);
            holder.user = (TextView) view.findViewById(R.id.item_user);
            holder.time = (TextView) view.findViewById(R.id.item_time);
        }

        @Override
        public void buildAdapter(int i, ViewHolder holder) {
            JSONObject item = li.get(i);
            holder.title.setText(item.getString("title"));
            holder.type.setText("公告");
            // Shows the issuer and department joined by a slash.
            holder.user.setText(item.getString("issuer") + "/" + item.getString("department"));
            holder.time.setText(item.getString("releaseDate"));
        }

        @Override
        public int getLayout() {
            return R.layout.common_notice_item;
        }

        class ViewHolder {
            TextView title;
            TextView type;
            TextView user;
            TextView time;
        }
    }
}
