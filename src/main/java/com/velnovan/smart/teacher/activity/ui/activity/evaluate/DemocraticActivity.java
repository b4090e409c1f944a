/*
 * Shows a two-tab screen for one democratic evaluation. The activity hands a fresh EvaluateImpl to
 * BasicListTabs as its model, registers the tab labels, and builds one fragment per tab from the
 * evaluateNumber and evYear intent extras.
 */
package com.velnovan.smart.teacher.activity.ui.activity.evaluate;

import com.velnovan.smart.teacher.activity.ui.activity.evaluate.fragment.FinishFragment;
import com.velnovan.smart.teacher.activity.ui.activity.evaluate.fragment.UnFinishFragment;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.model.EvaluateImpl;

public class DemocraticActivity extends BasicListTabs<EvaluateImpl> {
    private EvaluateImpl evaluateImpl;

    private UnFinishFragment unFinishFragment;
    private FinishFragment finishFragment;

    @Override
    public EvaluateImpl createModel() {
        evaluateImpl = new EvaluateImpl();
        return evaluateImpl;
    }

    @Override
    public void buildTabs() {
        // The label at each index sits beside the fragment added at the same index in
        // buildFragment: unfinished first, then finished.
        inList.add("未完成");
        inList.add("已完成");
        initHead("民主测评", 1, 0);
    }

    @Override
    public void buildFragment() {
        // Either extra may be absent; getStringExtra then gives null, and that null is passed
        // unchanged to both fragments.
        String evaluateNumber = getIntent().getStringExtra("evaluateNumber");
        String evYear = getIntent().getStringExtra("evYear");
        unFinishFragment = UnFinishFragment.newInstance(evaluateNumber, evYear);
        finishFragment = FinishFragment.newInstance(evaluateNumber, evYear);

        adapter.addFragment(unFinishFragment);
        adapter.addFragment(finishFragment);
    }

    /**
     * These hooks are no-ops, so the activity keeps no loading or data state of its own beyond the
     * tabs.
     */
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
