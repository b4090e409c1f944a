/*
 * Builds a two-tab list screen on BasicListTabs, with a pending tab and a history tab. Each tab is
 * a fragment created without arguments. Activity results are routed back to the pending tab.
 */
package com.velnovan.smart.teacher.activity.ui.activity.evaluate;

import android.content.Intent;

import com.velnovan.smart.teacher.activity.ui.activity.evaluate.fragment.HistoryFragment;
import com.velnovan.smart.teacher.activity.ui.activity.evaluate.fragment.WaitFragment;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.model.EvaluateImpl;

/**
 * 辅导员待评
 */
public class EvaluateActivity extends BasicListTabs<EvaluateImpl> {
    private WaitFragment waitFragment;
    private HistoryFragment historyFragment;

    private EvaluateImpl evaluateImpl;

    @Override
    public EvaluateImpl createModel() {
        evaluateImpl = new EvaluateImpl();
        return evaluateImpl;
    }

    @Override
    public void buildTabs() {
        // Label order must match the order of adapter.addFragment calls in buildFragment, so index
        // 0 is the pending list and index 1 is history.
        inList.add("待我处理");
        inList.add("历史记录");
        initHead("辅导员测评", 1, 0);
    }

    @Override
    public void buildFragment() {
        waitFragment = WaitFragment.newInstance();
        historyFragment = HistoryFragment.newInstance();

        adapter.addFragment(waitFragment);
        adapter.addFragment(historyFragment);
    }

    /**
     * After the default handling, the result goes only to the pending fragment, so the history tab
     * never sees it. The null check covers a result that arrives before buildFragment has created
     * that fragment.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (waitFragment != null) {
            waitFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void childShowLoading() {

    }

    @Override
    public void childHideLoading(String type, String msg, List<?> beans) {

    }

    @Override
    public void initChildUI() {

    }

    @Override
    protected void initData(EvaluateImpl evaluateImpl) {

    }
}
