/*
 * Shows one salary record as two pages: a basic-detail fragment built from a passed
 * BaseDetailModel, and a process-flow page for the process id. buildTitles reads the title,
 * process id, process type name and detail model from the launching Intent's extras. buildFragment
 * and initView then use those fields, so they are null if read before buildTitles has run.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.support.v4.app.Fragment;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BasePageActivity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.fragment.SalaryFragment;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;
import lib.goaltall.core.db.bean.model.BaseDetailModel;

public class SalaryDetailActivity extends BasePageActivity {

    private SalaryFragment fmSalary;
    private ProcFlowChat procFlowChat;
    /**
     * 标题
     */
    private String pageTitle;
    /**
     * 流程id
     */
    private String procId;
    /**
     * 流程审批名
     */
    private String procTypeName;
    /**
     * 传递的对象
     */
    private BaseDetailModel procDetailModel;

    @Override
    protected Fragment buildFragment(int position) {
        if (position == 0) {
            // Position 0 gets the detail fragment built from the passed model. Every other
            // position gets the flow chart with the "oa" module key.
            fmSalary = SalaryFragment.getInstance(procDetailModel);
            return fmSalary;
        } else {
            procFlowChat = ProcFlowChat.newInstance("oa", procId, procTypeName);
            return procFlowChat;
        }
    }

    @Override
    protected List<String> buildTitles() {
        pageTitle = getIntent().getStringExtra("pageTitle");
        procId = getIntent().getStringExtra("procId");
        procTypeName = getIntent().getStringExtra("procTypeName");
        procDetailModel = (BaseDetailModel) getIntent().getSerializableExtra("detailModel");
        List<String> inList = new ArrayList<>();
        inList.add("基本详情");
        inList.add("流程详情");
        return inList;
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle(pageTitle);
        // The pager background is set after super.initView, so vpBase is expected to exist by
        // then.
        vpBase.setBackgroundColor(getValuesColor(R.color.color_f8f8f8));
    }

    @Override
    public void onError(String msg, String type) {

    }

    @Override
    public void onSuccess(Object o, String type) {

    }

}
