/*
 * Shows paged book search results and lets the user run a new search by title, author and
 * publisher. init reads the search type, book type and search text from the launching intent,
 * stores them with page 1 in myLibrarylimp and asks the presenter to fetch. The same myLibrarylimp
 * object, built in createPresenter, carries every later request and delivers results to
 * responseSuccess. responseSuccess fills mDataList, which the RecyclerView adapter reads, and
 * updates the total count and page label, while the page field and the previous and next buttons
 * choose which page is requested.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.MyLibrarylimp;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.response.LibrayQueryResponse;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.LibrayQueryAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;
import lib.goaltall.core.widget.PSTextView;

public class LibrayQueryActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.et_alq_book_name)
    ContainsEmojiEditText et_alq_book_name;
    @BindView(R.id.et_alq_auth_name)
    ContainsEmojiEditText et_alq_auth_name;
    @BindView(R.id.et_alq_cbs_name)
    ContainsEmojiEditText et_alq_cbs_name;
    @BindView(R.id.iv_alq_chose)
    ImageView iv_alq_chose;
    @BindView(R.id.rv_alq_query)
    RecyclerView rv_alq_query;
    @BindView(R.id.tv_alq_query_num)
    TextView tv_alq_query_num;
    @BindView(R.id.ll_alq_find_sj)
    LinearLayout ll_alq_find_sj;//搜索展示
    @BindView(R.id.lv_alq_nodata)
    LinearLayout nodataLay;
    @BindView(R.id.top_left)
    LinearLayout topLeft;
    @BindView(R.id.top_left_text)
    TextView topLeftText;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.iv_top_image)
    ImageView ivTopImage;
    @BindView(R.id.top_right_text)
    TextView topRightText;
    @BindView(R.id.btn_alq)
    Button btnAlq;
    /**
     * Created in createPresenter, so it must exist before init uses it; it holds the request
     * parameters between fetches.
     */
    private MyLibrarylimp myLibrarylimp;
    private LibrayQueryAdapter librayQueryAdapter;
    /**
     * Backing list handed to librayQueryAdapter; it is assigned once in init, then changed in
     * place and the adapter notified.
     */
    private List<LibrayQueryEntity> mDataList;
    private boolean isVisible=true;
    @BindView(R.id.top_right)
    LinearLayout top_right;
    @BindView(R.id.tv_up)
    PSTextView tvUp;
    @BindView(R.id.tv_down)
    PSTextView tvDown;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_yema)
    TextView tvYema;
    /**
     * Current result page for the paged browse; it starts at 1 and only the previous and next
     * buttons change it.
     */
    int page = 1;
    @BindView(R.id.share_title)
    LinearLayout shareTitle;
    @BindView(R.id.common_head)
    RelativeLayout commonHead;
    private String searchContent;
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Both constructor arguments are this activity, which implements both ILibView and
        // ResponseDataInterface.
        myLibrarylimp = new MyLibrarylimp(this, this);
        return new ILibPresenter<>(myLibrarylimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_libray_query);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("查询结果", 1, 0);

        //请求数据
        if (getIntent()!=null){
            // Missing extras fall back to 1 for the search and book type, and searchContent is
            // null when absent.
            int searchType = getIntent().getIntExtra("searchType", 1);
            int bookType = getIntent().getIntExtra("bookType ", 1);
            searchContent = getIntent().getStringExtra("searchContent");
            myLibrarylimp.setSearchType(searchType);
            myLibrarylimp.setBookType(bookType);
            myLibrarylimp.setSearchContent(searchContent);
            DialogUtils.showLoadingDialog(context, "加载中...");
            myLibrarylimp.setPage(page);
            // Every fetch in this class sets the flag to 2 first, so all requests made here use
            // the same flag.
            myLibrarylimp.setFlg(2);
            iLibPresenter.fetch();
        }
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(LibrayQueryActivity.this, StructureLibraryActivity.class));
            }
        });
        // mDataList is created after the first fetch has been started, and responseSuccess writes
        // into it, so it must be non-null by the time a response is delivered.
        mDataList = new ArrayList<>();
        query();
        librayQueryAdapter = new LibrayQueryAdapter(this, R.layout.adapter_libray_query, mDataList);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_alq_query.setLayoutManager(manager);
        rv_alq_query.setAdapter(librayQueryAdapter);
        //Item的点击和长按事件

        librayQueryAdapter.setOnItemClickListener(new CommonAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // position indexes mDataList, the list that was given to the adapter.
                LibrayQueryEntity libraryEntity = mDataList.get(position);
                Intent intent = new Intent(LibrayQueryActivity.this, LibraryDetialActivity.class);
                // The chosen entry goes to the detail screen under BOOK_DATA, with IS_CY set to
                // true.
                intent.putExtra("BOOK_DATA", libraryEntity);
                intent.putExtra("IS_CY", true);
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        // Shows the count hint with 0 until a response supplies the real total.
        String hint = String.format(getResources().getString(R.string.string_libray_hint_num), 0);
        tv_alq_query_num.setText(hint);


    }

    @OnClick({R.id.btn_alq, R.id.iv_alq_chose, R.id.tv_down, R.id.tv_up})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_alq://搜索
                String book = et_alq_book_name.getText().toString().trim();
                String auth = et_alq_auth_name.getText().toString().trim();
                String publish = et_alq_cbs_name.getText().toString().trim();
                // A search needs at least one non-blank field: only an author filled in passes,
                // while three blank fields show a toast and stop.
                if (TextUtils.isEmpty(book)&&TextUtils.isEmpty(publish)&&TextUtils.isEmpty(auth)){
                    LKToastUtil.showToastShort("请输入需要查询的内容");
                    return;
                }
                isVisible = false;

                query();
                myLibrarylimp.setTitle(book);
                myLibrarylimp.setAuth(auth);
                myLibrarylimp.setPublish(publish);
                DialogUtils.showLoadingDialog(context, "加载中...");
                // A new search restarts at page number 1, which also makes responseSuccess clear
                // the old rows instead of appending.
                myLibrarylimp.setPageNum(1);
                myLibrarylimp.setFlg(2);
                iLibPresenter.fetch();
                break;
            case R.id.iv_alq_chose:
                query();
                break;
            case R.id.tv_up:

                // Previous is ignored on the first page, so page never drops below 1; from page 3
                // it becomes 2 and that page is fetched.
                if (page>1){
                    page--;
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    myLibrarylimp.setSearchContent(searchContent);
                    myLibrarylimp.setPage(page);
                    myLibrarylimp.setFlg(2);
                    iLibPresenter.fetch();
                }

                break;
            case R.id.tv_down:
                // Next fetches only while more than four rows are held: with 5 rows page goes from
                // 1 to 2, with 4 or fewer nothing happens. The stored searchContent is sent again
                // so the paged query matches the first one.
                if (mDataList!=null&&mDataList.size()>4) {
                    page++;
                    DialogUtils.showLoadingDialog(context, "加载中...");
                    myLibrarylimp.setSearchContent(searchContent);
                    myLibrarylimp.setPage(page);
                    myLibrarylimp.setFlg(2);
                    iLibPresenter.fetch();
                }
                break;
        }
    }

    private void query() {}

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String msg, String code, List<?> result) {
        // A value of 1 finishes the refresh and 2 finishes the load-more on refreshLay, each after
        // 500 ms; any other value leaves it untouched.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity data, int requestCode) {
        // Responses of any other type are ignored, so only LibrayQueryResponse data reaches the
        // list.
        if (data == null || !(data instanceof LibrayQueryResponse)) return;
        LibrayQueryResponse response = (LibrayQueryResponse) data;
        if (response == null) return;
        // The total count and the current/total label change only when the response carries a
        // Page; page 2 of 7 shows 2/7.
        Page page = response.getPage();
        if (page!=null){
            String hint = String.format(getResources().getString(R.string.string_libray_hint_num), page.getTotal());
            tv_alq_query_num.setText(hint);
            tvYema.setText(page.getCurrPage() + "/" + page.getTotalPages());

        }
        List<LibrayQueryEntity> datas = response.getDatas();
        // Rows are replaced when the page number held by myLibrarylimp is 1 and appended
        // otherwise; a null or empty result on page number 1 still clears the list, which then
        // shows the empty view.
        if (myLibrarylimp.getPageNum() == 1)
            mDataList.clear();
        if (datas != null && datas.size() > 0) {
            mDataList.addAll(datas);

        }
        noDataUI(mDataList);
        librayQueryAdapter.notifyDataSetChanged();


    }

    /**
     * A null or empty list hides the RecyclerView and shows nodataLay; any rows reverse that.
     */
    public void noDataUI(List<?> datas) {
        if (datas != null && datas.size() > 0) {
            rv_alq_query.setVisibility(View.VISIBLE);
            nodataLay.setVisibility(View.GONE);
        } else {
            rv_alq_query.setVisibility(View.GONE);
            nodataLay.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
