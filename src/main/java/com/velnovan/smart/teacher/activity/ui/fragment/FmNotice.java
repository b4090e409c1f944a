package com.velnovan.smart.teacher.activity.ui.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListFragment;
import com.velnovan.smart.teacher.activity.base.BaseTabFragment;
import com.velnovan.smart.teacher.activity.base.adapter.NoticeAdapter;
import com.velnovan.smart.teacher.activity.model.data.NoticeDataManager;
import com.velnovan.smart.teacher.activity.ui.activity.NoticeDetail;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.HyDetailsActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;

public class FmNotice extends BaseTabFragment {

    protected ProcDetailTabsAdapter adapter;
    private BaseListFragment fmRead;
    private BaseListFragment fmWait;
    RefreshLayout refreshLay;
    private int waitPage = 1;
    private int readPage = 1;

    private NoticeAdapter waitAdapter;
    private NoticeAdapter readAdapter;
    private TextView notifyNum;

    @Override
    protected Fragment buildFragment(int position) {
        if (position == 0) {
            return fmWait;
        } else {
            return fmRead;
        }
    }

    @Override
    protected List<String> buildTitles() {

        List<String> lss = new ArrayList<>();
        lss.add("\u672a\u8bfb");
        lss.add("\u5df2\u8bfb");
        setStatusbar(false);
        setTitle("通知接收");
        return lss;
    }

    @Override
    protected void buildAdapter() {
        fmWait = new BaseListFragment();
        fmRead = new BaseListFragment();
        waitAdapter = new NoticeAdapter(null);
        fmWait.setAdapter(waitAdapter);
        fmWait.setEmptyView(R.layout.empty_list);

        readAdapter = new NoticeAdapter(null);
        fmRead.setAdapter(readAdapter);
        fmRead.setEmptyView(R.layout.empty_list);

    }

    @Override
    protected void loadData() {


    }

    @Override
    protected void addListener() {

        fmWait.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void refresh(RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                waitPage = 1;
                NoticeDataManager.getInstance().getNoticeList(context, FmNotice.this, "waitList", "\u672a\u8bfb",waitPage);
            }

            @Override
            public void loadMore(RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                waitPage++;
                NoticeDataManager.getInstance().getNoticeList(context, FmNotice.this, "waitList", "\u672a\u8bfb",waitPage);
            }
        });


        fmRead.setCallback(new BaseListFragment.LibBaseCallback() {
            @Override
            public void refresh(RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                readPage = 1;
                NoticeDataManager.getInstance().getNoticeList(context, FmNotice.this, "readList", "\u5df2\u8bfb",readPage);
            }

            @Override
            public void loadMore(RefreshLayout refreshlayout) {
                refreshLay = refreshlayout;
                readPage++;
                NoticeDataManager.getInstance().getNoticeList(context, FmNotice.this, "readList", "\u5df2\u8bfb",readPage);
            }
        });

        waitAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i)
            {
                NoticeReceve nt= waitAdapter.getItem(i);
                Intent intent=new Intent();
                if(nt.getType().equals("会议"))
                {
                    intent.setClass(context, HyDetailsActivity.class);
                }
                else {
                    intent.setClass(context, NoticeDetail.class);
                }
                intent.putExtra("item",nt);
                startActivity(intent);
            }
        });
        readAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener()
        {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i)
            {
                NoticeReceve nt= readAdapter.getItem(i);
                Intent intent=new Intent();
                if(nt.getType().equals("会议"))
                {
                    intent.setClass(context, HyDetailsActivity.class);
                }
                else {
                    intent.setClass(context, NoticeDetail.class);
                }

                intent.putExtra("item",nt);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onError(String requst, String message) {
        DialogUtils.cencelLoadingDialog();
        if ("waitList".equals(message) && waitPage > 1) {
            waitPage--;
        } else if ("readList".equals(message) && readPage > 1) {
            readPage--;
        }
        showToast(requst);
    }
    @Override
    public void onSuccess(Object requst, String message) {
        DialogUtils.cencelLoadingDialog();

        if (refreshLay != null) {
            refreshLay.finishLoadMore();
            refreshLay.finishRefresh();
        }
        if ("readList".equals(message)) {
            List<NoticeReceve> list = (List<NoticeReceve>)requst;
            if (readPage == 1) {
                readAdapter.setNewData(list);
            } else {
                readAdapter.addData(list);
            }
        }else if ("waitList".equals(message)) {
            List<NoticeReceve> list = (List<NoticeReceve>)requst;
            if (waitPage == 1) {
                waitAdapter.setNewData(list);
            } else {
                waitAdapter.addData(list);
            }
        }else if("noticenum".equals(message))
        {
            com.alibaba.fastjson.JSONObject jsonObject =  (com.alibaba.fastjson.JSONObject)requst;
            if(jsonObject!=null)
            {

                com.alibaba.fastjson.JSONObject page = jsonObject.getJSONObject("page");
                if(page!=null)
                {
                    int total = page.getIntValue("total");
                    if (total>0) {
                        notifyNum.setVisibility(View.VISIBLE);
                        notifyNum.setText(String.format("%d", total));
                    } else {
                        notifyNum.setVisibility(View.GONE);
                    }
                }

            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        notifyNum = (TextView) getActivity().findViewById(R.id.notify_num);
        NoticeDataManager.getInstance().getNoticeList(context, FmNotice.this, "waitList", "\u672a\u8bfb",waitPage);
        NoticeDataManager.getInstance().getNoticeTotalNum(context, "noticenum", FmNotice.this);
    }
}
