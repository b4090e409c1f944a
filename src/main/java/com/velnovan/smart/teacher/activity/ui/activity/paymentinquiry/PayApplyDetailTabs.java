/*
 * Shows a payment application as two tabs, a detail fragment and a process flow chart, with the
 * tab titles added in the same order as the fragments. Intent extras are read in initChildUI, and
 * the detail fragment receives the item and approval flag only when it fires its callback.
 */
package com.velnovan.smart.teacher.activity.ui.activity.paymentinquiry;

import com.support.core.base.common.LibBaseCallback;

import lib.goaltall.core.common_moudle.activity.BasicFragmentTabs;
import lib.goaltall.core.common_moudle.fragment.ProcFlowChat;

public class PayApplyDetailTabs extends BasicFragmentTabs {
    PayApplyDetail detailF;
    ProcFlowChat procFlowChat;
    String item,isRoval="";
    private String  proceessId;


    @Override
    public void initChildUI() {
        item = getIntent().getStringExtra("item");

        // getStringExtra returns null when the extra is absent, so the empty default is replaced
        // by null in that case.
        isRoval = getIntent().getStringExtra("isRoval");

        proceessId = getIntent().getStringExtra("proceessId");

        pageTitle = "付款申请详情";
    }

    @Override
    public void buildTabs() {
        inList.add("基本详情");
        inList.add("流程详情");
    }

    @Override
    public void buildFragment() {
        detailF =new PayApplyDetail();
       adapter.addFragment(detailF);

        procFlowChat = ProcFlowChat.newInstance("finance",proceessId,"付款申请");
        adapter.addFragment(procFlowChat);

        detailF.setI(new LibBaseCallback() {
            @Override
            public void callback(String key, Object obj) {

                detailF.setData(item,isRoval);

            }
        });
    }


}
