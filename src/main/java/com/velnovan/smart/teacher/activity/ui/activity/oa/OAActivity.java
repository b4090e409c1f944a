/*
 * Builds a tabbed statistics screen on top of BasicListTabs, with four titled tabs, one fragment
 * per tab and an OAImpl model created in createModel. buildTabs supplies the titles and the
 * header, and buildFragment supplies the fragments. The other hooks are left empty.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import com.velnovan.smart.teacher.activity.model.oa.OAImpl;
import com.velnovan.smart.teacher.activity.ui.activity.oa.fragment.BusinessFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.JobFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.MatterFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.TotalFragment;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;

public class OAActivity extends BasicListTabs<OAImpl> {
    private OAImpl oaImpl;

    @Override
    public OAImpl createModel() {
        // Kept in a field as well as returned, though nothing else in this class reads it.
        oaImpl = new OAImpl();
        return oaImpl;
    }

    @Override
    protected void initData(OAImpl oaImpl) {

    }

    @Override
    public void buildTabs() {
        // Titles are added in the same order buildFragment adds fragments, so reordering one list
        // requires the same reorder in the other.
        inList.add("事项统计");
        inList.add("业务统计");
        inList.add("总量统计");
        inList.add("工作量排名");
        initHead("协同办公", 1, 0);
    }

    @Override
    public void buildFragment() {
        // Each tab gets a fresh fragment. BusinessFragment creates its own OAImpl rather than
        // sharing this activity's model.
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
    public void childShowLoading() {

    }

    @Override
    public void childHideLoading(String type, String msg, List<?> objs) {

    }
}
