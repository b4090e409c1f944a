/*
 * Provides an activity base for searchable, refreshable lists laid out from base_ac_base_list.
 * BaseActivity's onCreate inflates that layout and binds the fields. initView then installs the
 * adapter from getCouponadapter and makes a first refresh call, and addListener routes
 * pull-to-refresh and load-more gestures to the abstract refresh and loadMore. A collapsible
 * filter panel holds a name, start and end dates and a term picker. Subclasses read the panel
 * through the getters, clear it with setNData, and attach their own reset and search click
 * handlers.
 */
package com.velnovan.smart.teacher.activity.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LableDateChoseView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.support.core.base.common.LibBaseCallback;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.widget.MyRefreshLayout;
import lib.goaltall.core.widget.TitleView;

public abstract class BaseListActivity extends BaseActivity {
    @BindView(R.id.title)
    public TitleView title;
    @BindView(R.id.rv_base_list)
    public RecyclerView rvBaseList;
    @BindView(R.id.srl_base_list)
    public MyRefreshLayout srlBaseList;

    @BindView(R.id.ll_alq_sign_into_find_sj)
    public LinearLayout ll_alq_sign_into_find_sj;      // 整个查询的布局
    @BindView(R.id.cev_aarp_title)
    public EditTextView cev_aarp_title;        // 名称
    @BindView(R.id.cev_adtr_start_time)
    public LableDateChoseView cev_adtr_start_time;     // 开始时间
    @BindView(R.id.cev_adtr_end_time)
    public LableDateChoseView cev_adtr_end_time;       // 结束时间
    @BindView(R.id.cev_adtr_school_term)
    public LableWheelPicker cev_adtr_school_term;        // 学期（单选）
    @BindView(R.id.btn_cz)
    public Button btn_cz;         // 重置
    @BindView(R.id.btn_alq)
    public Button btn_alq;            // 搜索
    @BindView(R.id.cev_adtr_c_time)
    public LableDateChoseView cev_adtr_c_time;     // 更新时间
    @BindView(R.id.lv_alq_nodata)
    LinearLayout lvAlqNodata;                  // 无数据布局

    /**
     * Keeps only the decoration most recently passed to addItemDecoration.
     */
    private RecyclerView.ItemDecoration decoration;


    @Override
    public void onSuccess(Object data, String lable) {

    }

    @Override
    public void onError(String lable, String error) {

    }

    @Override
    protected void initView() {
        // Runs inside BaseActivity.onCreate after binding. The first refresh is passed the layout
        // itself with no gesture, so a subclass's refresh must also handle being called directly.
        setAdapter(getCouponadapter());
        refresh(srlBaseList);
        rvBaseList.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
    }

    @Override
    protected void addListener() {
        // Both gestures go straight to the abstract methods, which own the loading and the
        // layout's finish state.
        srlBaseList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                loadMore(refreshLayout);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                refresh(refreshLayout);
            }
        });
    }


    // 设置标题
    public void setTitle(@NonNull String newTitle) {
        // Guarded so it is harmless to call when the title view is not bound.
        if (title != null) {
            title.setTitle(newTitle);
        }
    }

    // 无数据显示
    public void setEmptyData(boolean isEmpty) {
        if (isEmpty) {
            // VISIBLE versus GONE, so the empty-data block takes no space when hidden.
            lvAlqNodata.setVisibility(View.VISIBLE);
        } else {
            lvAlqNodata.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.base_ac_base_list;
    }

    // 右上搜索
    public void setRSearch(View.OnClickListener t) {
        // Unlike setTitle, this does not check title for null, so the view must already be bound.
        title.addRightListener(R.mipmap.icon_graly_search, t);
    }

    // 查询布局的显示
    public void setfSeach(boolean isShow) {
        if (isShow) {
            ll_alq_sign_into_find_sj.setVisibility(View.VISIBLE);

        } else {
            ll_alq_sign_into_find_sj.setVisibility(View.GONE);
        }
    }

    // 准备弹框中的数据
    public void initSelectionCriteria(List<String> list) {
        // Replaces the picker dialog's items. The callback casts the chosen item to String and
        // writes it into the picker, which is where getcDept reads it back.
        cev_adtr_school_term.dialog.setData(list, "");
        cev_adtr_school_term.dialog.setT(new LibBaseCallback() {
            @Override
            public void callback(String lable, Object data) {
                // 处理数据
                cev_adtr_school_term.setText((String) data);
            }
        });
    }

    // 筛选条件一
    public String getcTitle() {
        return cev_aarp_title.getRightText();
    }

    // 筛选条件二
    public String getcTime() {
        return cev_adtr_start_time.getRightText();
    }

    // 筛选条件三
    public String geteTime() {
        return cev_adtr_end_time.getRightText();
    }

    // 筛选条件四
    public String getcDept() {
        return cev_adtr_school_term.getText();
    }

    // 重置资源请求数据
    public void setqonClick(View.OnClickListener t) {
        btn_cz.setOnClickListener(t);
    }

    // 重置资源请求数据
    public void setNData() {
        // Clears the four filters the getters read. The update-time field cev_adtr_c_time is left
        // as it is.
        cev_aarp_title.setRightEdtText("");// 名称
        cev_adtr_start_time.setRightText(""); // 开始时间
        cev_adtr_end_time.setRightText(""); // 结束时间
        cev_adtr_school_term.setText(""); // 学期（单选）
    }

    // 确认查询数据
    public void setOKonClick(View.OnClickListener t) {
        btn_alq.setOnClickListener(t);
    }

    /**
     * 设置刷新和加载更多
     */
    public void setRefreshLoadMore(boolean isRefresh, boolean isLoadMore) {
        if (srlBaseList != null) {
            // Guarded, so calling it before binding does nothing.
            srlBaseList.setEnableRefresh(isRefresh);
            srlBaseList.setEnableLoadMore(isLoadMore);
        }
    }

    /**
     * 设置Adapter
     */
    protected void setAdapter(@NonNull BaseQuickAdapter<?, BaseViewHolder> adapter) {
        if (rvBaseList != null) {
            // Each call installs a new vertical LinearLayoutManager before the adapter is
            // attached.
            rvBaseList.setLayoutManager(new LinearLayoutManager(context));
            rvBaseList.setAdapter(adapter);
            // Gives BaseQuickAdapter a reference to this list, which its view lookups rely on.
            adapter.bindToRecyclerView(rvBaseList);
        }
    }

    /**
     * 添加分割线
     */
    public void addItemDecoration(RecyclerView.ItemDecoration decoration) {
        this.decoration = decoration;
        // Decorations accumulate on the list with each call, while the field remembers only the
        // latest one.
        rvBaseList.addItemDecoration(decoration);
    }

    /**
     * 获取列表
     *
     * @return 列表
     */
    public RecyclerView getRecyclerView() {
        return rvBaseList;
    }


    /**
     * 下拉刷新
     *
     * @param refreshLayout 刷新标识
     */
    public abstract void refresh(RefreshLayout refreshLayout);

    /**
     * 加载更多
     *
     * @param refreshLayout 刷新标识
     */
    public abstract void loadMore(RefreshLayout refreshLayout);

    /**
     * 获取Adapter
     */
    public abstract BaseQuickAdapter<?, BaseViewHolder> getCouponadapter();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already bound the fields and run initView. This call binds the same
        // views a second time.
        ButterKnife.bind(this);
    }
}
