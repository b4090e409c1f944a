/*
 * Lists mailbox letters in a pull-to-refresh, paged RecyclerView, and the sign extra chooses both
 * the title and which LeagueAddManager list request is made. Every load goes through initData,
 * which shows a loading dialog and passes this activity as the callback. onSuccess then replaces
 * the rows for page 1 or appends them for later pages. Both onSuccess and onError close the dialog
 * and stop the refresh animation. Resume, refresh, load-more and the search dialog each set the
 * shared page counter before calling initData.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.base.adapter.dialog.DialogMailboxSearch;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.LeagueAddManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

/**
 * 信件信息
 */
public class MailboxMessageActivity extends BaseActivity {
  @BindView(R.id.rv_alq_sign_into_query)
  RecyclerView rvAlqSignIntoQuery;
  @BindView(R.id.sl_alq_sign_into_refreshLayout)
  MyRefreshLayout mrlStore;
  @BindView(R.id.lv_alq_sign_into_nodata)
  LinearLayout lvAlqSignIntoNodata;
  @BindView(R.id.title_ss)
  TitleView titleSs;

  /**
   * Row adapter over the raw JSON objects returned by the list request.
   */
  private BaseQuickAdapter<JSONObject, BaseViewHolder> adapter;
  /**
   * 1-based page number sent with each request; it also tells onSuccess whether to replace or
   * append.
   */
  private int page = 1;
  /**
   * Current search conditions; null means unfiltered, and they persist across refresh and paging.
   */
  JSONObject searchObj = null;
  private String sign;

  @Override
  protected int getLayoutId() {
    return R.layout.suspension_and_transfer_main;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Reset on every resume, so returning from the detail screen reloads the first page.
    page = 1;
    initData();
  }

  @Override
  protected void initView() {
    sign = getIntent().getStringExtra("sign");
    // Only the exact value "message" selects the message view; any other value, including null,
    // shows all letters.
    if (TextUtils.equals("message", sign)) {
      titleSs.setTitle("信件信息");
    } else {
      titleSs.setTitle("全部信件");
    }

    titleSs.addRightListener(R.drawable.icon_search, v -> serachDialog());
    adapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.activity_mailbox_list_item) {

      @Override
      protected void convert(BaseViewHolder holder, JSONObject item) {
        holder.setText(R.id.item_name, item.getString("letterTitle"));
        holder.setText(R.id.item_type3, "信箱状态：" + item.getString("mailState"));
        holder.setText(R.id.item_type, "信件类型：" + item.getString("letterType"));
        holder.setText(R.id.item_user, "姓名：" + item.getString("studentName"));
        holder.setText(R.id.item_time, item.getString("creatTime"));

        // Three groups of applyStatus values pick three icon pairs. An empty or missing status
        // falls in the second group, and any value outside all groups sets no icon.
        if ("审批完成".equals(item.getString("applyStatus")) || "通过".equals(item.getString("applyStatus"))) {
          holder.setVisible(R.id.item_status, true);
          holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_new_status_tongguo);
          holder.setBackgroundRes(R.id.item_lift_status, R.mipmap.pic_tag_bhsqr);
        } else if ("待审批".equals(item.getString("applyStatus"))||TextUtils.isEmpty(item.getString("applyStatus"))|| "审批结束".equals(item.getString("applyStatus"))) {
          holder.setVisible(R.id.item_status, true);
          holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_approval);
          holder.setBackgroundRes(R.id.item_lift_status, R.mipmap.pic_tag_shz);
        } else if ("不通过".equals(item.getString("applyStatus")) || "驳回申请人".equals(item.getString("applyStatus"))){
          holder.setVisible(R.id.item_status, true);
          holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_jujue);
          holder.setBackgroundRes(R.id.item_lift_status, R.mipmap.pic_tag_wkf);
        }
      }
    };

    rvAlqSignIntoQuery.setLayoutManager(new LinearLayoutManager(context));
    rvAlqSignIntoQuery.setAdapter(adapter);
    adapter.bindToRecyclerView(rvAlqSignIntoQuery);
    // The adapter shows this empty-list layout while it holds no rows.
    adapter.setEmptyView(getViewByRes(R.layout.empty_list));
  }

  @Override
  protected void addListener() {
    mrlStore.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        initData();
      }

      @Override
      public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; for example, after page 2 the next load asks for page 3
        // and its rows are appended.
        page++;
        initData();
      }
    });

    adapter.setOnItemClickListener((quickAdapter, view, position) -> {
      JSONObject item = adapter.getItem(position);
      Intent intent = new Intent(context, PrincipalMailboxDetailsActivity.class);
      // The whole row is passed as a JSON string under detailModel.
      intent.putExtra("detailModel", JSONObject.toJSONString(item));
      startActivity(intent);
    });
  }

  public void initData() {
    DialogUtils.showLoadingDialog(context, "加载中...");
    if (TextUtils.equals("message", sign)) {
      // Both requests use the tag rollList, which onSuccess checks before casting the result.
      LeagueAddManager.getInstance().letterManageList(context, "rollList", searchObj, page, this);
    } else {
      LeagueAddManager.getInstance().letterAllList(context, "rollList", searchObj, page, this);
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public void onError(String tag, String error) {
    // Stops whichever of refresh or load-more is running; the page counter is left as it was.
    mrlStore.finishRefreshAndLoadMore();
    DialogUtils.cencelLoadingDialog();
  }

  @Override
  public void onSuccess(Object obj, String tag) {
    mrlStore.finishRefreshAndLoadMore();
    DialogUtils.cencelLoadingDialog();
    if ("rollList".equals(tag)) {
      // Unchecked cast: the result for rollList is taken to be a list of JSONObject, and a null
      // list leaves the rows unchanged.
      List<JSONObject> list = (List<JSONObject>) obj;
      if (list != null) {
        if (page == 1) {
          adapter.setNewData(list);
        } else {
          adapter.addData(list);
        }
      }
    }
  }

  /**
   * 高级搜索
   */
  private void serachDialog() {
    DialogMailboxSearch searchDialog = new DialogMailboxSearch(context);
    // Prefills the dialog with the last conditions so a new search edits them.
    if (searchObj != null) {
      searchDialog.setItemObj(searchObj);
    }
    searchDialog.show();
    searchDialog.setT(new LibBaseCallback() {
      @Override
      public void callback(String tag, Object obj) {
        // Only an ok result applies. The returned conditions, null included, replace the old ones,
        // and the list restarts at page 1.
        if ("ok".equals(tag)) {
          if (obj == null) {
            searchObj = null;//搜索条件置为空
          }
          searchObj = (JSONObject) obj;
          page = 1;
          initData();
        }
      }
    });
  }
}
