/*
 * Shows a single page of library news for the type given in the arguments, with no paging.
 * initView shows the loading dialog, requests page 1 through listNews, calls
 * setRefreshLoadMore(false, false) and attaches an adapter over mDataList. onSuccess appends the
 * reply to that list and notifies the adapter; onError only closes the dialog and shows the
 * message.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import com.velnovan.smart.teacher.activity.base.BaseListFragment;
import com.velnovan.smart.teacher.activity.lmpl.LibraryManager;
import com.velnovan.smart.teacher.activity.model.MyLibrayBean;
import com.velnovan.smart.teacher.activity.ui.activity.library.adapter.DynamicAdapter;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;

/**
 *图书馆新闻通知
 */
public class LibraryDynamicFragment extends BaseListFragment {

    private DynamicAdapter dynamicAdapter;
    private List<MyLibrayBean> mDataList;

    @Override
    protected void initView() {
        super.initView();
        DialogUtils.showLoadingDialog(getActivity(), "正在加载...");
        Bundle bundle = getArguments();
        String type = bundle.getString("NEWS_DATA", "新闻");
        // The page is fixed at 1 and there is no page counter, so only this one request is made.
        LibraryManager.getInstance().listNews(getActivity(), "news", 1, type, LibraryDynamicFragment.this);
        setRefreshLoadMore(false, false);
        mDataList = new ArrayList<>();
        dynamicAdapter = new DynamicAdapter(mDataList, type);
        setAdapter(dynamicAdapter);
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
            // Rows are appended without clearing, and mDataList is created empty in initView
            // before any rows are added.
            if(list != null && list.size() > 0) {
                mDataList.addAll(list);
            }
            dynamicAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onError(String message, String tag) {
        super.onError(message, tag);
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(message);
    }
}
