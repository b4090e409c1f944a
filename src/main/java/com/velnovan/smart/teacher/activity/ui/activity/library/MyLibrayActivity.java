/*
 * Shows a two-column grid for the library home: four fixed shortcut tiles and a divider entry on
 * top, followed by pages of items loaded through MyLibrarylimp. init sets page 1 and flag 1 on
 * MyLibrarylimp and then calls fetch on the presenter. Pull-to-refresh repeats that, and load-more
 * advances the page before fetching. Results come back through responseSuccess, which rebuilds or
 * extends mDataList and refreshes the adapter. hideLoading ends whichever refresh gesture started
 * the request, as recorded in upAndDown and refreshLay.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.lmpl.MyLibrarylimp;
import com.velnovan.smart.teacher.activity.model.MyLibrayBean;
import com.velnovan.smart.teacher.activity.model.TextImageEntity;
import com.velnovan.smart.teacher.activity.response.MyLibraryResponseEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.MyLibrayAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GTBaseResponDataEntity;

/**
 * 描述: 我的图书馆
 */
public class MyLibrayActivity extends GTBaseActivity implements ILibView, ResponseDataInterface {

    @BindView(R.id.rv_aml_lable)
    RecyclerView rv_aml_lable;

    private MyLibrayAdapter myLibrayAdapter;
    private ArrayList<MyLibrayBean> mDataList;
    private MyLibrarylimp myLibrarylimp;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept in a field because init and the refresh listeners set the page number and flag on
        // it before each fetch; the presenter wraps this same instance.
        myLibrarylimp = new MyLibrarylimp(this, this);
        return new ILibPresenter<ILibView>(myLibrarylimp);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_my_libray);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("我的图书馆", 1, 0);
        // The list must exist before setTopData fills it and before the adapter and the span
        // lookup read it.
        mDataList = new ArrayList<>();
        setTopData();
        myLibrayAdapter = new MyLibrayAdapter(mDataList, this);
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        // Type 1 entries take one of the two columns and every other type spans both. The four
        // shortcut tiles therefore form two rows of two, and the type 2 divider gets a full row.
        // The lookup indexes mDataList by adapter position, so the two must stay in step.
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (mDataList.get(position).getTyep() == 1) {
                    return 1;
                }
                return 2;
            }
        });
        rv_aml_lable.setLayoutManager(manager);
        rv_aml_lable.setAdapter(myLibrayAdapter);
        // The dialog is shown before the first fetch. The page and flag are set first because
        // fetch reads them from myLibrarylimp.
        DialogUtils.showLoadingDialog(context, "加载中...");
        myLibrarylimp.setPageNum(1);
        myLibrarylimp.setFlg(1);
        iLibPresenter.fetch();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // refreshLay and upAndDown record which gesture is running, so hideLoading knows
                // whether to end a refresh (1) or a load-more (2).
                refreshLay = refreshLayout;
                upAndDown = 1;
                myLibrarylimp.setPageNum(1);
                myLibrarylimp.setFlg(1);
                iLibPresenter.fetch();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                refreshLay = refreshLayout;
                upAndDown = 2;
                myLibrarylimp.setFlg(1);
                // The page is advanced before fetching, so responseSuccess sees a page above 1 and
                // appends instead of resetting. For example, after the first page, a load-more
                // requests page 2.
                myLibrarylimp.setPageNum(myLibrarylimp.getPageNum() + 1);
                iLibPresenter.fetch();
            }
        });
    }

    /**
     * Builds the five fixed leading entries: four type 1 tiles, each with an icon and a title,
     * then one type 2 entry with no image data. Called at start and again whenever page 1 reloads,
     * after the list has been cleared.
     */
    private void setTopData() {
        MyLibrayBean myLibrayBean1 = new MyLibrayBean();
        myLibrayBean1.setTyep(1);
        TextImageEntity textImageEntity1 = new TextImageEntity();
        textImageEntity1.setImage(R.mipmap.icon_libray_cy);
        textImageEntity1.setTitle("图书查询");
        myLibrayBean1.setImageData(textImageEntity1);
        MyLibrayBean myLibrayBean2 = new MyLibrayBean();
        myLibrayBean2.setTyep(1);
        TextImageEntity textImageEntity2 = new TextImageEntity();
        textImageEntity2.setImage(R.mipmap.icon_my_lib);
        textImageEntity2.setTitle("我的图书");
        myLibrayBean2.setImageData(textImageEntity2);
        MyLibrayBean myLibrayBean3 = new MyLibrayBean();
        myLibrayBean3.setTyep(1);
        TextImageEntity textImageEntity3 = new TextImageEntity();
        textImageEntity3.setImage(R.mipmap.icon_jy_record);
        textImageEntity3.setTitle("借阅记录");
        myLibrayBean3.setImageData(textImageEntity3);
        MyLibrayBean myLibrayBean4 = new MyLibrayBean();
        myLibrayBean4.setTyep(1);
        TextImageEntity textImageEntity4 = new TextImageEntity();
        textImageEntity4.setImage(R.mipmap.icon_recback);
        textImageEntity4.setTitle("我要还书");
        myLibrayBean4.setImageData(textImageEntity4);
        MyLibrayBean myLibrayBeanline = new MyLibrayBean();
        myLibrayBeanline.setTyep(2);
        mDataList.add(myLibrayBean1);
        mDataList.add(myLibrayBean2);
        mDataList.add(myLibrayBean3);
        mDataList.add(myLibrayBean4);
        mDataList.add(myLibrayBeanline);
    }

    @Override
    public void hideLoading(String title, String type, List<?> list) {
        // Each gesture is finished with a 500 ms delay. When upAndDown is neither 1 nor 2, nothing
        // is finished here.
        if (upAndDown == 1) {
            refreshLay.finishRefresh(500);
        } else if (upAndDown == 2) {
            refreshLay.finishLoadMore(500);
        }
    }

    @Override
    public void responseSuccess(GTBaseResponDataEntity gtBaseResponDataEntity, int flg) {
        // Responses of any other type are ignored.
        if (gtBaseResponDataEntity != null && gtBaseResponDataEntity instanceof MyLibraryResponseEntity) {
            MyLibraryResponseEntity myLibraryResponseEntity = (MyLibraryResponseEntity) gtBaseResponDataEntity;
            List<MyLibrayBean> datass = myLibraryResponseEntity.getDatas();
            // A page 1 response replaces everything below the fixed entries: the list is cleared,
            // then the five top entries are re-added before the new data. For example, page 1 with
            // 10 items leaves 15 entries, and a page 2 with 10 more makes 25.
            if (myLibrarylimp.getPageNum() == 1) {
                mDataList.clear();
                setTopData();
            }
            // A null or empty page adds nothing, but the adapter is still notified.
            if (datass != null && datass.size() > 0) {
                mDataList.addAll(datass);
            }
            myLibrayAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 上下文对象
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {

    }
}
