/*
 * Shows two tabs for one reimbursement record taken from the "item" extra: the detail fragment and
 * a process flow chart built from the record's process id. The detail fragment receives its data
 * through a callback, so setData runs only when that fragment's init fires.
 */
package com.velnovan.smart.teacher.activity.ui.activity.finance;

import com.velnovan.smart.teacher.activity.db.bean.finance.ExpenseReimb;
import com.support.core.base.common.LibBaseCallback;

import lib.goaltall.core.common_moudle.activity.BasicFragmentTabs;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

public class ExpenseReimbDetailTabs extends BasicFragmentTabs {

    ExpenseReimbDetail detailF;
    ExpenseReimb item;
    String isRoval = "";

    @Override
    public void initChildUI() {
        item = (ExpenseReimb) getIntent().getSerializableExtra("item");
        isRoval = getIntent().getStringExtra("isRoval");
        pageTitle = "报销详情";
    }

    @Override
    public void buildTabs() {
        inList.add("基本详情");
        inList.add("流程详情");
    }

    ProcFlowChat procFlowChat;

    @Override
    public void buildFragment() {
        detailF = new ExpenseReimbDetail();
        adapter.addFragment(detailF);

        // item must be non-null here, because getProceessId is called on it directly.
        procFlowChat = ProcFlowChat.newInstance("finance", item.getProceessId(), "费用报销");
        adapter.addFragment(procFlowChat);

        detailF.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object msg) {
                detailF.setData(item, isRoval);
            }
        });
    }
}
