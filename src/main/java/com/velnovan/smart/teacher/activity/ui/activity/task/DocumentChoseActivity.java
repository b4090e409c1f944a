/*
 * Lets the user pick one request or document from a server list, with search, pull-to-refresh and
 * paging, and passes the choice back when the screen is paused. The intent's TYPE value sets the
 * wording and is sent with every list request and with the chosen item. Each request goes through
 * TaskManager with the tag "list", and the result comes back in onSuccess or onError. Those
 * callbacks keep currentPage, searchKeywords and mList in step and refresh the shared adapter. On
 * pause, the first selected entry goes to the callback held by DocumentDataUtil, if one is set.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.inter.DocumentDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.TaskManager;
import com.velnovan.smart.teacher.activity.model.task.AskEntity;
import com.velnovan.smart.teacher.activity.ui.activity.task.adapter.DocumentChoseAdapter;
import com.velnovan.smart.teacher.activity.utils.DocumentDataUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * 请示/公文选择
 */
public class DocumentChoseActivity extends BaseActivity {
    @BindView(R.id.rv_base_list)
    public RecyclerView rvBase;
    @BindView(R.id.srl_base_list)
    public MyRefreshLayout refreshLayout;

    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;

    @BindView(R.id.btn_aap_type)
    Button btn_aap_type;

    @BindView(R.id.title)
    TitleView title;
    @BindView(R.id.et_let_edit)
    ContainsEmojiEditText et_let_edit;

    /**
     * The adapter receives this same list instance, so clearing or adding here and then notifying
     * is what updates the rows.
     */
    private List<AskEntity> mList;
    private DocumentChoseAdapter mAapter;

    /**
     * Pages count from 1: a refresh or a new search sets it to 1, load-more raises it before the
     * request, and onError lowers it again.
     */
    private int currentPage = 1;//当前页

    /**
     * Taken from the intent's TYPE extra, default 0. A value of 0 picks the first hint and title,
     * and any other value picks the second.
     */
    private int type;

    /**
     * Keywords of the current search, or null when the list is unfiltered.
     */
    private String searchKeywords;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acceptance_people;
    }

    @Override
    protected void initView() {

        // The shared layout's type button has no use on this screen.
        btn_aap_type.setVisibility(View.GONE);
        mList = new ArrayList<>();
        if (getIntent() != null) {
            type = getIntent().getIntExtra("TYPE", 0);
            if (type == 0) {
                et_let_edit.setHint("请输入请示名称");
                title.setTitle("选择请示");
            } else {
                et_let_edit.setHint("请输入公文名称");
                title.setTitle("选择公文");
            }
        }

        // The adapter receives type too, so the rows can follow the same mode as the title.
        mAapter = new DocumentChoseAdapter(this, R.layout.adapter_acceptance_people, mList, type);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(linearLayoutManager);
        rvBase.setAdapter(mAapter);

        // The loading dialog opened here is closed in both onSuccess and onError.
        DialogUtils.showLoadingDialog(context, "正在加载...");
        // The first load asks for page 1 with no keywords.
        TaskManager.getInstance().listATs(this, "list", currentPage, type,this);


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                currentPage = 1;
                // Refresh sends no keywords, so after a search it lists without the filter.
                searchKeywords = null;
                // Refresh shows no loading dialog; the refresh layout's own indicator is stopped
                // when the callback arrives.
                TaskManager.getInstance().listATs(DocumentChoseActivity.this, "list", currentPage,type, DocumentChoseActivity.this);

            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page advances before the request is sent, and onError steps it back.
                currentPage++;
                // When a search is active, later pages carry the same keywords, so paging stays
                // within the filtered results.
                if (!TextUtils.isEmpty(searchKeywords)) {
                    TaskManager.getInstance().listATs(DocumentChoseActivity.this, "list", currentPage, type, searchKeywords, DocumentChoseActivity.this);
                } else {
                    TaskManager.getInstance().listATs(DocumentChoseActivity.this, "list", currentPage, type,DocumentChoseActivity.this);
                }

            }
        });

    }

    @Override
    protected void addListener() {

        // Only the search action from the keyboard triggers a query; other editor actions fall
        // through unchanged.
        et_let_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = et_let_edit.getText().toString().trim();
                    // Blank or whitespace-only input shows a toast and leaves the page and stored
                    // keywords unchanged.
                    if (!TextUtils.isEmpty(keywords)) {

                        DialogUtils.showLoadingDialog(context, "正在加载...");
                        currentPage = 1;
                        searchKeywords = keywords;

                        TaskManager.getInstance().listATs(DocumentChoseActivity.this, "list", currentPage, type,keywords, DocumentChoseActivity.this);
                    } else {
                        LKToastUtil.showToastShort("请输入需要搜索的内容");
                    }
                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                return false;
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The loop stops at the first selected entry, so at most one item is passed back even if
        // several are marked. This runs on every pause, not only when the screen closes.
        for (int j = 0; j < mList.size(); j++) {
            AskEntity ae = mList.get(j);
            if (ae.isSelect()) {
                DocumentDataInterface taskInteaface = DocumentDataUtil.getInstance().getTaskInteaface();
                if (taskInteaface != null) {
                    taskInteaface.getData(ae, type);
                }
                break;
            }
        }
    }

    @Override
    public void onError(String msg, String tag) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        // Undoes the early increment from load-more. For example, if the request for page 3 fails,
        // currentPage goes back to 2 and the next load-more asks for 3 again. The check keeps the
        // page from going below 1.
        if (TextUtils.equals("list", tag) && currentPage > 1) {
            currentPage--;
        }
        // The toast shows the error message.
        LKToastUtil.showToastShort(msg);

    }

    @Override
    public void onSuccess(Object o, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();

        if (TextUtils.equals("list", tag)) {
            List list = null;
            // A result that is not a List causes a ClassCastException, which is caught here and
            // leaves list null, so nothing is added.
            try {
                list = (List) o;
            } catch (Exception e) {

            }

            // Page 1 replaces the list and later pages append to it. An empty page 1 therefore
            // empties the screen, while an empty page 4 leaves the rows already shown.
            if (currentPage == 1) {
                mList.clear();
            }
            if (list != null && list.size() > 0) {
                mList.addAll(list);
            }
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    /**
     * Shows the empty-state panel when there are no rows and the list otherwise; null counts as
     * empty.
     */
    public void noDataUI(List<?> list) {
        if (list == null || list.size() <= 0) {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        } else {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        }
    }


}
