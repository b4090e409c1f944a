/*
 * Shows one material purchase record in two tabs: its basic details and its process flow. The
 * MeterialPur record, page title, process type name and approval flag all come from the starting
 * intent. init reads those extras, takes the process id from the record, builds the tabs, makes
 * the top bar transparent and calls fetch; the reply only closes the loading dialog. When the flow
 * tab reports a rejection, a dialog shows the rejection message until its button is tapped.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPur;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.custom.indicatorview.IndicatorView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogConfrim;
import lib.goaltall.core.common_moudle.adapter.ProcDetailTabsAdapter;
import lib.goaltall.core.common_moudle.entrty.proc.HistoryList;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;
import lib.goaltall.core.common_moudle.model.ProcDetailTabsImpl;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

public class MeterialPurDetailTabs extends GTBaseActivity implements ILibView {
    /**
     * Passed unchanged from the intent to the detail fragment; it is null if the extra is missing.
     */
    private String isApproval;
    IndicatorView tabLayout;
    ViewPager viewpager;
    String pageTitle = "";
    String procTypeName = "";
    String procId = "";
    meterialPurDetailFragment detailInfo;
    ProcFlowChat procFlowChat;

    BaseDetailModel procDetailModel;

    //导航栏以及状态栏布局
    LinearLayout actionBarLay;

    MeterialPur meterialPur;

    ProcDetailTabsImpl procDetailTabsImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        procDetailTabsImpl = new ProcDetailTabsImpl();
        return new ILibPresenter<ILibView>(procDetailTabsImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_activity_proc_detailtabs);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        isApproval = getIntent().getStringExtra("isApproval");
        pageTitle = getIntent().getStringExtra("pageTitle");
        procTypeName = getIntent().getStringExtra("procTypeName");
        // The "MeterialPur" extra is required, because the next line calls getProceessId on it
        // directly.
        meterialPur = (MeterialPur) getIntent().getSerializableExtra("MeterialPur");
        procId = meterialPur.getProceessId();

        initHead(pageTitle, 1, 0);
        tabLayout = findViewById(R.id.g_tab);
        viewpager = findViewById(R.id.g_viewpager);
        // initContent uses tabLayout and viewpager, so it must follow the two lookups above.
        initContent();

        // The layout may not contain lay_top, hence the null check before changing its background.
        actionBarLay = findViewById(R.id.lay_top);
        //导航栏背景设为透明
        if (actionBarLay != null) {
            actionBarLay.setBackgroundColor(Color.TRANSPARENT);
        }
        iLibPresenter.fetch();
    }

    @Override
    public void hideLoading(String key, String msg, List<?> obj) {
        DialogUtils.cencelLoadingDialog();
    }

    private void initContent() {
        List<String> titleList = new ArrayList<>();
        titleList.add("基本详情");
        titleList.add("流程详情");
        // The title order must match the order in which fragments are added below: index 0 is the
        // detail fragment and index 1 the flow fragment.
        tabLayout.setIndicatorTextArray(titleList);
        //viewpage的适配器
        ProcDetailTabsAdapter adapter = new ProcDetailTabsAdapter(getSupportFragmentManager(), titleList);
        //设置基本详情
        detailInfo = meterialPurDetailFragment.newInstance("基本详情", meterialPur);
        detailInfo.setIsApproval(isApproval);
        //流程详情
        procFlowChat = ProcFlowChat.newInstance("oa", procId, procTypeName);
        //添加fragment
        adapter.addFragment(detailInfo);
        adapter.addFragment(procFlowChat);
        viewpager.setAdapter(adapter);
        // Linked after the adapter is set, so the indicator has the pager's pages to follow.
        tabLayout.setViewPager(viewpager);
        //回调
        procFlowChat.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object obj) {
                // Only the "nopass" key is handled; its object is then a HistoryList, whose
                // message is shown as the rejection reason.
                if ("nopass".equals(key)) {
                    HistoryList historyList = (HistoryList) obj;
                    Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.wel_icon_msg);
                    String content = "拒绝理由：\n        " + historyList.getMessage();
                    DialogConfrim d = new DialogConfrim(context, content, bitmap);
                    d.setVisibale(0, 1);
                    d.setOkText("我知道了");
                    d.buildShow();
                    // Any callback from the dialog dismisses it, whatever its key.
                    d.setI(new LibBaseCallback() {
                        @Override
                        public void callback(String key, Object obj) {
                            d.dismiss();
                        }
                    });
                }
            }
        });
        detailInfo.setIsApproval(isApproval);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public Context getContext() {
        return this;
    }
}
