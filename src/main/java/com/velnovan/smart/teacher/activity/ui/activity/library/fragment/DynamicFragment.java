/*
 * Shows library news of one type in a paged list built on BaseListFragment, with pull-to-refresh,
 * load-more and a search panel that filters by title and time. The first page is requested from
 * initView with empty filters. After that, isFlag chooses the mode: when true, refresh and
 * load-more request unfiltered pages; when false, they go through getData with the title and time
 * captured from the OK button. currentPage is shared by these requests and the callbacks, which
 * roll it back on failure and clear rows on page 1.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.velnovan.smart.teacher.activity.base.BaseListFragment;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.MyLibrayBean;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.DynamicAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

public class DynamicFragment extends BaseListFragment {

    private DynamicAdapter dynamicAdapter;
    private List<MyLibrayBean> mDataList;
    private String type;
    private int currentPage = 1;
    @Override
    protected void initView() {
        super.initView();
        DialogUtils.showLoadingDialog(getActivity(), "正在加载");
        Bundle bundle = getArguments();
        // getArguments must not be null or this throws; a missing NEWS_DATA key falls back to the
        // default type.
        type = bundle.getString("NEWS_DATA", "新闻");
        LibraryManager.getInstance().listNewsMore(getActivity(), "news", currentPage, type, DynamicFragment.this, "", "");
        mDataList = new ArrayList<>();
        // The adapter receives the same type string that is used in every request.
        dynamicAdapter = new DynamicAdapter(mDataList, type);
        setAdapter(dynamicAdapter);
        setCallback(new LibBaseCallback() {
            @Override
            public void refresh(RefreshLayout refreshLayout) {
                currentPage = 1;
                // isFlag is false until the reset or OK button is pressed, so an early refresh
                // goes through getData with title and time still null, not the empty strings of
                // the first request.
                if(isFlag) {
                    LibraryManager.getInstance().listNewsMore(getActivity(), "news", currentPage, type, DynamicFragment.this, "", "");
                } else {
                    getData();
                }
            }

            @Override
            public void loadMore(RefreshLayout refreshLayout) {
                currentPage++;
                if(isFlag) {
                    LibraryManager.getInstance().listNewsMore(getActivity(), "news", currentPage, type, DynamicFragment.this, "", "");
                } else {
                    getData();
                }
            }

        });

        setFlagSearch();
        // Toggles flag and shows or hides the search panel through setfSeach.
        setRSearch(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(flag) {
                    flag = false;
                } else {
                    flag = true;
                }
                setfSeach(flag);
            }
        });
        setqonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // After setNData, isFlag switches later refresh and load-more requests to
               // unfiltered pages.
               setNData();
               isFlag = true;
            }
        });
        setOKonClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData keeps currentPage as it is, so after two load-mores the filtered search
                // asks for page 3 and onSuccess appends to the existing rows.
                title = getcTitle();
                time = getcTime();
                getData();
                flag = false;
                setfSeach(flag);
                isFlag = false;
                // The soft keyboard is hidden using the window token of getViews(); a null view
                // skips this.
                hideSoftKeyboard(getActivity(), getViews());
            }
        });

    }
    /**
     * True while the search panel is open; only the toggle and OK handlers change it.
     */
    private boolean flag = false;
    private String title, time;
    /**
     * Chooses the request mode in refresh and load-more: true for unfiltered pages, false for
     * getData with the saved filters.
     */
    private boolean isFlag;
    public void getData() {
        LibraryManager.getInstance().listNewsMore(getActivity(), "news", currentPage, type, DynamicFragment.this, title, time);

    }

    @Override
    public void onError(String message, String tag) {
        super.onError(message, tag);
        // Only news requests roll back the page, so a failed load-more from page 3 to 4 leaves the
        // next attempt at page 4.
        if(TextUtils.equals("news", tag) && currentPage > 1)
            currentPage--;
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }
    @Override
    public void onSuccess(Object result, String tag) {
        super.onSuccess(result, tag);
        DialogUtils.cencelLoadingDialog();
        if(TextUtils.equals("news", tag)) {
            List<MyLibrayBean> list = null;
            try {
                list = (List<MyLibrayBean>) result;
            }catch (Exception e) {
            }
            // Page 1 replaces the rows; later pages are appended, and an empty later page adds
            // nothing.
            if(currentPage == 1 )
                mDataList.clear();
            if(list != null && list.size() > 0) {
                mDataList.addAll(list);
            }
            noDataUI(mDataList);
            dynamicAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Returns early for a null view, and HIDE_NOT_ALWAYS leaves a keyboard that was opened
     * explicitly showing.
     */
    public static void hideSoftKeyboard(Context ctx, View view) {
        if(view == null)
            return;
        InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
