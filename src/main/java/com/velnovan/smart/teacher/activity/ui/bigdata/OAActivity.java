/*
 * Presents the office-statistics screen as four tabs on the shared tab-list base class. buildTabs
 * supplies the titles and the header, buildFragment supplies one fragment per title, and
 * createModel gives the base class its model.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata;

import com.velnovan.smart.teacher.activity.model.oa.OAImpl;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.BusinessFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.JobFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.MatterFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.TotalFragment;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;

/**
 * 办公统计
 */
public class OAActivity extends BasicListTabs<OAImpl> {

    /**
     * Holds the same model instance that createModel returns to the base class; nothing else in
     * this class reads it.
     */
    private OAImpl oaImpl;


    @Override
    public OAImpl createModel() {
        oaImpl = new OAImpl();
        return oaImpl;
    }

    @Override
    public void buildTabs() {
        // The four titles are added in the same order as the four fragments in buildFragment, so
        // keep both lists in step when adding or reordering tabs.
        inList.add("事项统计");
        inList.add("业务统计");
        inList.add("总量统计");
        inList.add("工作量排名");
        initHead("协同办公", 1, 0);
    }

    @Override
    public void buildFragment() {
        MatterFragment matterFragment = MatterFragment.newInstance();
        BusinessFragment businessFragment = BusinessFragment.newInstance();
        TotalFragment totalFragment = TotalFragment.newInstance();
        JobFragment jobFragment = JobFragment.newInstance();

        adapter.addFragment(matterFragment);
        adapter.addFragment(businessFragment);
        adapter.addFragment(totalFragment);
        adapter.addFragment(jobFragment);
    }

    @Override
    public void initChildUI() {

    }

    @Override
    protected void initData(OAImpl model) {

    }

    @Override
    public void childShowLoading() {

    }

    @Override
    public void childHideLoading(String flag, String msg, List<?> model) {

    }
}
