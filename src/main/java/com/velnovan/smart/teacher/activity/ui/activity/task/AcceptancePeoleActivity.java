/*
 * Shows a paged list of people fetched through TaskManager, lets the user filter it by a typed
 * user number or by a user type chosen in a wheel picker, and keeps a running selection that is
 * sent back through TaskBackDataUtil's registered interface on every pause. The activity passes
 * itself as the callback of each listPeople request, so every page, search, filter and refresh
 * result arrives in onSuccess or onError under the tag "list". currentPage, filterKey and
 * filterValue are shared by all these paths: each new query sets them and restarts at page 1, and
 * load-more reuses them. Selections live on the rows in mList and are merged into choseList before
 * rows are replaced or the screen pauses.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.inter.TaskBackDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.TaskManager;
import com.velnovan.smart.teacher.activity.model.task.AcceptanceEntity;
import com.velnovan.smart.teacher.activity.ui.activity.task.adapter.AcceptancePeopleadpter;
import com.velnovan.smart.teacher.activity.utils.TaskBackDataUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.MyRefreshLayout;

/**
 * 选择接收人
 */
public class AcceptancePeoleActivity extends BaseActivity {

    @BindView(R.id.rv_base_list)
    public RecyclerView rvBase;
    @BindView(R.id.srl_base_list)
    public MyRefreshLayout refreshLayout;
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lv_alq_nodata;
    @BindView(R.id.et_let_edit)
    ContainsEmojiEditText et_let_edit;

    /**
     * Adapter over mList itself, so changes made to mList show once notifyDataSetChanged is
     * called.
     */
    private AcceptancePeopleadpter mAapter;

    /**
     * Rows of every page loaded for the current query; cleared only when a page 1 result arrives.
     */
    private List<AcceptanceEntity> mList;

    /**
     * People chosen so far, across pages and queries; seeded from the "NEWS_DATA" intent extra and
     * matched to rows by real name.
     */
    private ArrayList<AcceptanceEntity> choseList;

    /**
     * 1-based page of the last request; load-more raises it and a failed request lowers it again,
     * never below 1.
     */
    private int currentPage = 1;

    /**
     * Field name of the active filter, "userNumber" or "userType", or null when the list is
     * unfiltered; loadPeople reads it for later pages.
     */
    private String filterKey;

    private String filterValue;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_acceptance_people;
    }

    @Override
    protected void initView() {
        mList = new ArrayList<>();
        choseList = new ArrayList<>();

        if (getIntent() != null) {
            ArrayList newsDate = getIntent().getParcelableArrayListExtra("NEWS_DATA");
            if (newsDate != null) {
                choseList.addAll(newsDate);
            }
        }

        mAapter = new AcceptancePeopleadpter(this, R.layout.adapter_acceptance_people, mList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvBase.setLayoutManager(manager);
        rvBase.setAdapter(mAapter);

        DialogUtils.showLoadingDialog(context, "正在加载...");
        // First load is page 1 with no filter; the loading dialog is closed in onSuccess or
        // onError.
        TaskManager.getInstance().listPeople(this, "list", currentPage, this);

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh drops any search or type filter and reloads page 1 unfiltered,
                // without the loading dialog.
                currentPage = 1;
                filterKey = null;
                TaskManager.getInstance().listPeople(AcceptancePeoleActivity.this, "list", currentPage, AcceptancePeoleActivity.this);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The page is raised before the request; if it fails, onError lowers it back so
                // the same page is asked for next time.
                currentPage++;
                loadPeople();
            }
        });
        // Builds the type picker now so the btn_aap_type click has one to show.
        setDataValue();
    }

    @Override
    protected void addListener() {
        //搜索
        et_let_edit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
                // Only the keyboard's search action starts a query; false is returned in every
                // case, so the event is never reported as consumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String article_Key = et_let_edit.getText().toString().trim();
                    if (TextUtils.isEmpty(article_Key)) {
                        LKToastUtil.showToastShort("请输入需要搜索的内容");
                        return false;
                    }
                    DialogUtils.showLoadingDialog(context, "正在加载...");
                    currentPage = 1;
                    // Search stores its filter so load-more keeps asking for matching pages.
                    filterKey = "userNumber";
                    filterValue = article_Key;
                    TaskManager.getInstance().listPeople(AcceptancePeoleActivity.this, "list", currentPage, "userNumber", article_Key, AcceptancePeoleActivity.this);
                }
                return false;
            }
        });
    }

    private DialogWheelPicker dialogWheelPicker;

    /**
     * 筛选条件
     */
    public void setDataValue() {
        List<String> datas = new ArrayList<>();
        datas.add("教职工");
        datas.add("学生");
        datas.add("不选");
        if (dialogWheelPicker == null) {
            dialogWheelPicker = new DialogWheelPicker(this);
        }
        dialogWheelPicker.setT(new LibBaseCallback() {
            @Override
            public void callback(String str, Object obj) {
                // Selections that are not strings are ignored; any string other than the first two
                // labels, such as the third, clears the filter.
                if (obj != null && obj instanceof String) {
                    String item = (String) obj;
                    if (TextUtils.equals("教职工", item)) {
                        // 请求数据(请求服务器数据)
                        DialogUtils.showLoadingDialog(context, "正在加载...");
                        currentPage = 1;
                        filterKey = "userType";
                        // The first label maps to userType "1" and the second label below to "2".
                        filterValue = "1";
                        TaskManager.getInstance().listPeople(AcceptancePeoleActivity.this, "list", currentPage, "userType", "1", AcceptancePeoleActivity.this);
                    } else if (TextUtils.equals("学生", item)) {
                        DialogUtils.showLoadingDialog(context, "正在加载...");
                        currentPage = 1;
                        filterKey = "userType";
                        filterValue = "2";
                        TaskManager.getInstance().listPeople(AcceptancePeoleActivity.this, "list", currentPage, "userType", "2", AcceptancePeoleActivity.this);
                    } else {
                        DialogUtils.showLoadingDialog(context, "正在加载...");
                        currentPage = 1;
                        filterKey = null;
                        TaskManager.getInstance().listPeople(AcceptancePeoleActivity.this, "list", currentPage, AcceptancePeoleActivity.this);
                    }
                }
            }
        });
        dialogWheelPicker.setData(datas, "");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * On every pause, choseList is updated from the rows in mList marked selected and handed to
     * the registered TaskBackDataInterface. With no listener registered, nothing is sent back.
     */
    @Override
    protected void onPause() {
        super.onPause();
        // Entries matching loaded rows are replaced by the current selection, not added to it.
        syncChoseList();

        TaskBackDataInterface taskInteaface = TaskBackDataUtil.getInstance().getTaskInteaface();
        if (taskInteaface != null) {
            taskInteaface.getData(choseList);
        }
    }

    @Override
    public void onError(String msg, String tag) {
        // 获取数据失败
        if (currentPage > 1) {
            currentPage--;
        }
        // Both are finished because the failed request may have come from either gesture.
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object data, String tag) {
        DialogUtils.cencelLoadingDialog();
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        if (TextUtils.equals("list", tag)) {
            List<AcceptanceEntity> list = null;
            try {
                // A result that is not a List throws here, is caught, and leaves list null, so no
                // rows are added.
                list = (List<AcceptanceEntity>) data;
            } catch (Exception e) {
            }
            // 刷新加载
            if (currentPage == 1) {
                // Before page 1 replaces the rows, their current ticks are saved into choseList so
                // changing the query does not lose them.
                syncChoseList();
                mList.clear();
            }
            if (list != null && list.size() > 0) {
                if (list != null && list.size() > 0) {
                    // Each new row is marked selected when its real name matches any chosen entry.
                    // Example: choseList holds A, the page returns A and B, so A shows ticked and
                    // B does not.
                    for (int i = 0; i < list.size(); i++) {
                        AcceptanceEntity acceptanceEntity = list.get(i);
                        for (int j = 0; j < choseList.size(); j++) {
                            AcceptanceEntity acceptanceEntity1 = choseList.get(j);
                            if (TextUtils.equals(acceptanceEntity.getRealName(), acceptanceEntity1.getRealName())) {
                                acceptanceEntity.setSelect(true);
                            }
                        }
                        mList.add(acceptanceEntity);
                    }
                }

            }
            // The empty state follows all loaded rows, not only this page.
            noDataUI(mList);
            mAapter.notifyDataSetChanged();
        }
    }

    private void loadPeople() {
        // Later pages reuse the stored filter so they match page 1's query.
        if (filterKey == null) {
            TaskManager.getInstance().listPeople(this, "list", currentPage, this);
        } else {
            TaskManager.getInstance().listPeople(this, "list", currentPage, filterKey, filterValue, this);
        }
    }

    /**
     * Makes choseList agree with the loaded rows: every entry whose real name matches a loaded row
     * is removed, walking backwards so removals don't skip indices, then every selected loaded row
     * is added. Entries for people not loaded are kept. Example: choseList {A, C} and mList {A
     * unticked, B ticked} give {C, B}.
     */
    private void syncChoseList() {
        for (int i = 0; i < mList.size(); i++) {
            String name = mList.get(i).getRealName();
            for (int j = choseList.size() - 1; j >= 0; j--) {
                if (TextUtils.equals(name, choseList.get(j).getRealName())) {
                    choseList.remove(j);
                }
            }
        }
        for (int i = 0; i < mList.size(); i++) {
            AcceptanceEntity one = mList.get(i);
            if (one.isSelect()) {
                choseList.add(one);
            }
        }
    }

    public void noDataUI(List<?> list) {
        // Null or empty shows the empty view in place of the list.
        if (list == null || list.size() <= 0) {
            rvBase.setVisibility(View.GONE);
            lv_alq_nodata.setVisibility(View.VISIBLE);
        } else {
            rvBase.setVisibility(View.VISIBLE);
            lv_alq_nodata.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.btn_aap_type})
    public void btn1(View view) {
        switch (view.getId()) {
            case R.id.btn_aap_type:
                // The picker is created by setDataValue during initView.
                if (dialogWheelPicker != null) {
                    dialogWheelPicker.show();
                }
                break;
        }
    }
}
