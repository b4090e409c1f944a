/*
 * Shows a paged list of sign-in records for the id passed in the launching Intent. SignInTolimp,
 * created in createPresenter and wrapped in the presenter, holds the request state: page number,
 * id, flag 51 and faculty number. Each load sets that state and calls iLibPresenter.fetch. Results
 * come back through responseSuccess, which fills mDataList for the adapter. hideLoading ends the
 * refresh or load-more animation chosen by upAndDown.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.SignPersonBean;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.SignInTolimp;
import com.velnovan.smart.teacher.activity.response.SignPersonResponse;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter.SignPersonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;

public class SignPersonActivity extends GTBaseActivity implements ILibView, ResponseDataInterface, OnSubscriber {

    @BindView(R.id.sl_alq_choose_acourse_refreshLayout)
    SmartRefreshLayout refreshLayout;

    @BindView(R.id.rv_alq_choose_acourse_query)
    RecyclerView rv_alq_query;

    @BindView(R.id.top_right)
    LinearLayout top_right;

    @BindView(R.id.lv_alq_choose_acourse_nodata)
    LinearLayout nodataLay;

    @BindView(R.id.ll_alq_choose_acourse_find_sj)
    LinearLayout ll_alq_find_sj;
    private SignPersonAdapter signPersonAdapter;//recyclerView适配器
    /**
     * Only createPresenter assigns this model, so init and initData depend on createPresenter
     * having already run.
     */
    private SignInTolimp signInTolimp;
    /**
     * The same list object is handed to the adapter in init; responseSuccess mutates it and then
     * calls notifyDataSetChanged.
     */
    private List<SignPersonBean> mDataList;
    private String id;


    private boolean isVisible = false;
    private List<String> smsSel = new ArrayList<>();
    private List<String> smsSelTerm = new ArrayList<>();
    private List<String> smsSelWeek = new ArrayList<>();
    private List<String> smsSelXq = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        signInTolimp = new SignInTolimp(this,this);
        return new ILibPresenter(signInTolimp);
    }

    @Override
    protected void setLayout() {
        this.setContentView(R.layout.sign_person_acourse_main);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("签到人员",1,0);
        // The id must be read before initData, because the first request sends it.
        id = getIntent().getStringExtra("id");

        initData();

        mDataList = new ArrayList<>();
        signPersonAdapter = new SignPersonAdapter(this, R.layout.sign_person_item_main, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(signPersonAdapter);
        signPersonAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {


            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshla) {
                // refreshLay and upAndDown record which gesture started the request, so
                // hideLoading knows which animation to finish.
                refreshLay = refreshla;
                upAndDown = 1;
                // Resetting to page 1 makes responseSuccess clear the old rows before adding the
                // new ones.
                signInTolimp.setPageNum(1);
                signInTolimp.setId(id);
                signInTolimp.setFlg(51);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshla) {
                refreshLay = refreshla;
                // This path leaves the model's page number as it is; only the refresh listener and
                // initData set it.
                upAndDown = 2;
                signInTolimp.setId(id);
                signInTolimp.setFlg(51);
                iLibPresenter.fetch();
            }
        });
        // mDataList is still empty here, so the empty layout shows until data arrives.
        noDataUI(mDataList);
    }

    @OnClick({R.id.btn__choose_acourse_alq})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.btn__choose_acourse_alq:


                break;

        }
    }

    @Override
    public void hideLoading(String responseCode, String message, List<?> list) {

        // A value of 1 finishes the refresh animation and 2 finishes the load-more animation, each
        // after a 500 ms delay.
        if(upAndDown ==1 ){
            refreshLay.finishRefresh(500);
        }else if(upAndDown ==2 ){
            refreshLay.finishLoadMore(500);
        }
    }

    public void noDataUI(List<?> list) {
        // A null or empty list hides the RecyclerView and shows nodataLay; one or more rows
        // reverses that.
        if (list != null && list.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int flag) {
        if (data == null) {
            return;
        }
        // The cast assumes this model always answers with SignPersonResponse; any other subclass
        // throws ClassCastException.
        SignPersonResponse sch = (SignPersonResponse) data;
        if (sch == null) {
            return;
        }
        List<SignPersonBean>  list = sch.getDatas();
        // On page 1 the old rows are dropped, so a refresh replaces the list, while other pages
        // append. For example, page 1 with 10 rows leaves 10 rows, and a following response with
        // the page number at 2 and 5 rows leaves 15.
        if(signInTolimp.getPageNum() == 1){
            mDataList.clear();
        }
        // A null data list updates the empty view and the adapter, then returns here.
        if (list == null) {
            noDataUI(mDataList);
            signPersonAdapter.notifyDataSetChanged();
            return;
        }
        mDataList.addAll(list);
        noDataUI(mDataList);
        signPersonAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    public void initData(){
        isVisible = true;
        // The faculty number is set only when a teacher is logged in; otherwise the model keeps
        // whatever value it had.
        if(GT_Config.sysTeacher != null){
            signInTolimp.setFacultyNo(GT_Config.sysTeacher.getFacultyNo());
        }
        DialogUtils.showLoadingDialog(this, "加载中...");
        // The same three settings as the refresh listener, so the first load and a pull-to-refresh
        // send identical requests.
        signInTolimp.setPageNum(1);
        signInTolimp.setId(id);
        signInTolimp.setFlg(51);
        iLibPresenter.fetch();
        // The search area stays hidden and the top-right area is shown.
        ll_alq_find_sj.setVisibility(View.GONE);
        top_right.setVisibility(View.VISIBLE);
        isVisible = false;
    }


    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onError(String flg, String msg) {

    }

    @Override
    public void onSuccess(Object object, String flg) {

    }
}
