/*
 * Searches the signed-in user's borrow records by typed text and lists the results, showing an
 * empty-state layout when nothing comes back. When the keyboard's search action fires, the
 * listener set up in init copies the current student's identity number from GT_Config onto the
 * shared Borrowlimp. It also sets the query text, page 1 and flag 2 there, then calls the
 * presenter's fetch. Results come back through responseSuccess, which refills mDataList in place
 * and refreshes the adapter. Tapping a row opens LibraryDetialActivity with that row's entity
 * under "BOOK_DATA". The search listener relies on the borrowlimp created in createPresenter.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.Borrowlimp;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.response.LibrayQueryResponse;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.BorrowRecordAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 图书借阅 记录 搜索
 */
public class BoorrwoRecordSearchActivity extends GTBaseActivity implements ILibView,ResponseDataInterface {
    /**
     * Result list; noDataUI swaps it with ll_asr_date, the empty-state layout.
     */
    @BindView(R.id.rv_abrs_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.lv_abrs_nodata)
    LinearLayout ll_asr_date;
    /**
     * The adapter receives this same list at construction, so results must be changed in place
     * with clear and addAll; assigning a new list would leave the adapter showing the old one.
     */
    private List<LibrayQueryEntity> mDataList;
    private BorrowRecordAdapter borrowRecordAdapter;
    @BindView(R.id.et_abrs_search)
    ContainsEmojiEditText et_abrs_search;
    /**
     * Bound to ll_abrs, which onViewClicked treats as the back control.
     */
    @BindView(R.id.ll_abrs)
    LinearLayout nodataLay;
    /**
     * Holds the query parameters and serves as the presenter's request source and the response
     * callback target.
     */
    private Borrowlimp borrowlimp;
    /**
     * Copied from GT_Config.sysStudent on each search; left unchanged when no student is set.
     */
    private String identityNo;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // The activity is passed twice, as the context and as the ResponseDataInterface that
        // receives responseSuccess.
        borrowlimp = new Borrowlimp(this,this);
        return new ILibPresenter<>(borrowlimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_borrow_record_search);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void init() {
        // Binding must happen before any bound view is touched below.
        ButterKnife.bind(this);
        mDataList = new ArrayList<>();
        borrowRecordAdapter = new BorrowRecordAdapter(this, R.layout.adapter_libray_query, mDataList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_alq_query.setLayoutManager(linearLayoutManager);
        rv_alq_query.setAdapter(borrowRecordAdapter);
        borrowRecordAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The position indexes mDataList directly because the adapter renders exactly that
                // list.
                LibrayQueryEntity libray = mDataList.get(position);
                Intent intent = new Intent(BoorrwoRecordSearchActivity.this, LibraryDetialActivity.class);
                intent.putExtra("BOOK_DATA", libray);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        et_abrs_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; any other action falls through to return
                // false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchName = et_abrs_search.getText().toString().trim();
                    // Input such as "   " trims to empty, so a toast is shown and the action is
                    // consumed without sending a request.
                    if (TextUtils.isEmpty(searchName)) {
                        LKToastUtil.showToastShort("请输入需要搜索的内容！");
                        return true;
                    }
                    DialogUtils.showLoadingDialog(context,"正在加載...");
                    // With no student set, whatever identity number borrowlimp already holds is
                    // sent.
                    if (GT_Config.sysStudent != null) {
                        SysStudent sysStudent = GT_Config.sysStudent;
                        identityNo = sysStudent.getIdentityNo();
                        borrowlimp.setIdentityNo(identityNo);
                    }
                    // The search text travels in the request's create-day field.
                    borrowlimp.setCreateDay(searchName);
                    // Each new search restarts from the first page.
                    borrowlimp.setPageNum(1);
                    borrowlimp.setFlg(2);/*搜索借阅纪录*/
                    iLibPresenter.fetch();
                }
                return false;
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String code, String msg, List<?> data) {
        // upAndDown picks which refresh-layout animation to end after 500 ms; any other value ends
        // neither.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
    }

    @OnClick(R.id.ll_abrs)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_abrs) {/*返回*/
            finish();
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity baseResponDataEntity, int flag) {
        // Responses of any other type are ignored, so the list stays as it was.
        if (baseResponDataEntity != null && baseResponDataEntity instanceof LibrayQueryResponse) {
            LibrayQueryResponse librayQueryResponse = (LibrayQueryResponse) baseResponDataEntity;
            if (librayQueryResponse == null) {
                return;
            }
            List<LibrayQueryEntity> datas = librayQueryResponse.getDatas();
            // Each response replaces what is already listed; a null or empty page leaves the
            // list empty and still updates the empty-state view.
            mDataList.clear();
            if (datas != null && datas.size() > 0) {
                mDataList.addAll(datas);
            }
            // Visibility is switched before the adapter redraws so that an empty result shows the
            // empty-state layout rather than a blank list.
            noDataUI(mDataList);
            borrowRecordAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Shows the list when data holds at least one item, otherwise hides it and shows ll_asr_date;
     * null counts as empty.
     */
    public void noDataUI(List<?> data) {
        if (data != null && data.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            ll_asr_date.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            ll_asr_date.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

}
