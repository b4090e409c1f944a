/*
 * Shows a pull-to-refresh list of school calendar entries under a header built from the school
 * year, semester and week in the Intent. SchoolCalendarImpl, created in createPresenter, holds the
 * flag and page number. init and the two listeners set these values and call iLibPresenter.fetch.
 * hideLoading closes the dialog and the animation. On "ok" it passes the model's getTempList to
 * the adapter and switches the empty view; on "err" it shows a toast. The Intent values appear
 * only in the header and are not given to the model.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.adapter.oa.SchoolCalendarTimeAdapter;
import com.velnovan.smart.teacher.activity.model.oa.SchoolCalendarImpl;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;

/**
 * 描述:学校日历
 *
 */
public class SomethingManager extends GTBaseActivity implements ILibView {


    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.choose_date)
    TextView chooseDate;
    @BindView(R.id.common_list)
    ListView listV;
    @BindView(R.id.nodata_lay)
    LinearLayout nodataLay;
    SchoolCalendarImpl schoolCalendarImpl;
    SchoolCalendarTimeAdapter vp;

    @Override

    protected ILibPresenter<ILibView> createPresenter() {
        schoolCalendarImpl = new SchoolCalendarImpl();
        return new ILibPresenter<ILibView>(schoolCalendarImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_updown_list);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("事项安排", 1, 0);
        Intent intent = getIntent();
        String schYear = intent.getStringExtra("schYear");
        String schSemester = intent.getStringExtra("schSemester");
        // A missing week defaults to 0, and missing strings print as "null". For example, "A", "B"
        // and 3 give "A学年 B 第3周".
        Integer schWeek = intent.getIntExtra("schWeek", 0);
        chooseDate.setText(schYear + "学年" + " " + schSemester + " " + "第" + schWeek + "周");
        schoolCalendarImpl.setFlg(1);
        schoolCalendarImpl.setPageNum(1);
        iLibPresenter.fetch();
        vp = new SchoolCalendarTimeAdapter(context);
        listV.setAdapter(vp);

        //上下拉刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshla) {
                refreshLay = refreshla;
                upAndDown = 1;
                schoolCalendarImpl.setFlg(1);
                // A refresh always restarts at page 1.
                schoolCalendarImpl.setPageNum(1);
                iLibPresenter.fetch();

            }
        });


        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshla) {
                refreshLay = refreshla;
                upAndDown = 2;
                schoolCalendarImpl.setFlg(1);
                // Load-more advances one page from the model's current value; for example, page 1
                // becomes 2.
                schoolCalendarImpl.setPageNum(schoolCalendarImpl.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });

    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String responseCode, String message, List<?> list) {
        DialogUtils.cencelLoadingDialog();
        // In this class refreshLay is set only by the two listeners, so this check covers a
        // response that arrives before any gesture.
        if (refreshLay != null) {
            if (upAndDown == 1) {
                refreshLay.finishRefresh(500);
            } else if (upAndDown == 2) {
                refreshLay.finishLoadMore(500);
            }
        }
        if ("err".equals(responseCode)) {
            toast(message);
        }
        else if ("ok".equals(responseCode)) {
            // The adapter gets the model's whole list on each "ok"; this class neither merges nor
            // clears rows.
            vp.setData(schoolCalendarImpl.getTempList());
            noDataUI(schoolCalendarImpl.getTempList());
        }
    }

    public void noDataUI(List<?> list) {
        // A null or empty list shows nodataLay instead of the ListView.
        if (list != null && list.size() > 0) {
            listV.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            listV.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
