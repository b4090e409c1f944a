/*
 * Shows a paged list of notices that can be narrowed by title, time range and department. On start
 * it requests the department list under the tag "listDept". The reply lands in onError or
 * onSuccess, where it fills the filter options; the onError branch also sends the first list
 * request. List replies come back under the tag "list" and replace or extend the adapter's data
 * depending on page. isFlag decides how refresh and load-more fetch data: while it is true they
 * use the unfiltered academic-work or news request picked by sign, and once a search is confirmed
 * they use the filtered getData.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseListActivity;
import com.velnovan.smart.teacher.activity.base.adapter.HomeNewsAdapter;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.velnovan.smart.teacher.activity.model.data.MainDataManager;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.base.ui.sonic.BrowserBean;
import lib.goaltall.core.utils.DensityUtils;
import lib.goaltall.core.widget.DividerDecoration;

/**
 * 通知公告列表
 */
public class MoreNewActivity extends BaseListActivity {


    /**
     * One-based page index. Refresh and a confirmed search reset it to 1, loadMore increments it,
     * and a failed "list" request steps it back when it is above 1.
     */
    private int page=1;

    private HomeNewsAdapter homeNewsAdapter;

    private String title;

    private String time;

    private String eTime;

    private String dept;

    /**
     * Toggled by the search button and passed to setfSeach each time; a confirmed search sets it
     * to false.
     */
    private boolean flag=true;




    /**
     * True until the OK button is pressed. After that, refresh and loadMore call getData with the
     * stored criteria, and nothing shown sets it back to true.
     */
    private boolean isFlag;

    @Override
    public BaseQuickAdapter<?, BaseViewHolder> getCouponadapter() {
        // Starts with no data; onSuccess fills it from "list" replies.
        homeNewsAdapter = new HomeNewsAdapter(null);
        return homeNewsAdapter;
    }
    /**
     * Read from the intent, defaulting to 0. A value of 1 selects getAcademicWork, and any other
     * value is forwarded to getNews.
     */
    private int  sign;
    @Override
    protected void initView() {
        super.initView();
        setTitle("通知公告");
        sign = getIntent().getIntExtra("sign",0);
        page = 1;
        // The reply carries the tag "listDept", and both onError and onSuccess handle that tag.
        MainDataManager.getInstance().getDeptList(context,"listDept", this);
        rvBaseList.addItemDecoration(new DividerDecoration(getValuesColor(R.color.color_f8f8f8), DensityUtils.dp2px(context,0)));

        isFlag=true;

        setRSearch(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if(flag){
                    flag=false;
                }else {
                    flag=true;
                }
                setfSeach(flag);
            }
        });
        setqonClick(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {

                setNData();
            }
        });

        setOKonClick(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // Captures the four criteria and restarts at page 1. Clearing isFlag afterwards
                // keeps these filters for later refresh and load-more calls.
                title=getcTitle();
                time=getcTime();
                dept=getcDept();
                eTime=geteTime();
                page=1;
                getData();
                flag=false;
                setfSeach(flag);
                isFlag=false;
            }


        });


    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void getData(){

        // The dialog is closed in onSuccess, or in onError for any tag other than "listDept".
        DialogUtils.showLoadingDialog(context, "加载中...");

        MainDataManager.getInstance().getHomeSeacher(context,"list",page,this,title,time,eTime,dept);

    }


    @Override
    protected void addListener() {
        super.addListener();

        homeNewsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Copies the clicked notice's title, content, attachments, time and issuer into a
                // BrowserBean. BrowserActivity then renders it through a bundled asset page.
                Annotation item = homeNewsAdapter.getItem(position);
                BrowserBean bean = new BrowserBean(item.getTitle(), item.getContent());
                bean.setFilelist(item.getAccessory());
                bean.setDatetimte(item.getCreateTime());
                bean.setAutho(item.getIssuer());
                Intent intent = new Intent(context, BrowserActivity.class);
                intent.putExtra("param_url", "file:///android_asset/detail/index.html");
                intent.putExtra("param_mode", 0);
                intent.putExtra("model", "5");
                intent.putExtra("modelName", "公告详情");
                intent.putExtra("item", bean);
                intent.putExtra("clickTime",System.currentTimeMillis());
                startActivity(intent);
            }
        });
    }

    @Override
    public void refresh(RefreshLayout refreshLayout) {

        // Pull-to-refresh always reloads from page 1 and uses the same source choice as loadMore.
        DialogUtils.showLoadingDialog(context, "加载中...");
        page=1;
        if(isFlag){
            if(sign==1){
                MainDataManager.getInstance().getAcademicWork(context,"list",page,this);
            }else {
                MainDataManager.getInstance().getNews(context,"list",page,this,sign);
            }
        }else {
            getData();
        }
    }

    @Override
    public void loadMore(RefreshLayout refreshLayout) {

        // The page is advanced before the request. If it fails, onError moves it back: for
        // example, a load-more from 2 to 3 that fails returns to 2, so the next load-more retries
        // page 3.
        page++;
        if(isFlag){
            if(sign==1){
                MainDataManager.getInstance().getAcademicWork(context,"list",page,this);
            }else {
                MainDataManager.getInstance().getNews(context,"list",page,this,sign);
            }
        }else {
            getData();
        }


    }

    @Override
    public void onError(String msg, String tag) {
        super.onError(msg, tag);

        if ("listDept".equals(tag)){
            Log.i("请求结果&&&******",msg);
            // Only these two exact messages are treated as failures and shown as a toast. Any
            // other message is parsed as a JSON array and used as the department options.
            if(msg.equals("请求失败")||msg.equals("404:服务器请求异常,请稍候再试!")){

                showToast(msg);

            }else {

                if(tag!=null){
                    List list = (List) JSONArray.parse(msg);

                    initSelectionCriteria(list);


                }
            }
            // Sends the first list request after the department reply has been handled.
            DialogUtils.showLoadingDialog(context, "加载中...");

            // Requests the list chosen by the sign the intent carried.
            if(sign==1){
                MainDataManager.getInstance().getAcademicWork(context,"list",page,this);
            }else {
                MainDataManager.getInstance().getNews(context,"list",page,this,sign);
            }

        }else {
            DialogUtils.cencelLoadingDialog();

            if(page>1){
                page--;
            }
            showToast(msg);
            srlBaseList.finishRefreshAndLoadMore();
        }
    }

    @Override
    public void onSuccess(Object data, String tag) {

        DialogUtils.cencelLoadingDialog();

        //列表获取
        if ("list".equals(tag)){

            List datas = (List) data;


            // Page 1 replaces the adapter contents, for example on refresh or a new search. Later
            // pages are appended.
            if (page == 1) {
                homeNewsAdapter.setNewData(datas);
            } else {
                homeNewsAdapter.addData(datas);
            }
        }else if ("listDept".equals(tag)){

            List list = (List) data;

            initSelectionCriteria(list);
        }

        if (srlBaseList != null){
            srlBaseList.finishRefreshAndLoadMore();
        }

    }
}
