/*
 * Sets up the HR management screen as a four-tab page on top of BasicListTabs. buildTabs adds the
 * four tab titles and the header. buildFragment adds one fragment per tab, in the same order:
 * personnel info, HR statistics, salary payments and attendance statistics. The data, UI and
 * loading hooks are left empty, so the activity itself loads nothing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import com.velnovan.smart.teacher.activity.model.hr.HrImpl;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.AttendFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.PersonInfoFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.PersonnelFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.SalaryRecordFragment;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;

/**
 * 人事
 * */

public class HRActivity extends BasicListTabs<HrImpl> {
    private HrImpl hrImpl;

    @Override
    public HrImpl createModel() {
        // Creates the model, keeps it in the field and returns it to the base class.
        hrImpl = new HrImpl();
        return hrImpl;
    }

    @Override
    protected void initData(HrImpl hrImpl) {

    }

    @Override
    public void buildTabs() {
        // Four titles are added here and four fragments in buildFragment, in the same order. When
        // adding or moving a tab, keep the two sequences aligned.
        inList.add("人员信息");
        inList.add("人事统计");
        inList.add("薪资发放");
        inList.add("考勤统计");
        initHead("人事管理", 1, 0);
    }

    @Override
    public void buildFragment() {
        PersonInfoFragment personInfoFragment = PersonInfoFragment.newInstance();
        PersonnelFragment personnelFragment = PersonnelFragment.newInstance();
        SalaryRecordFragment salaryRecordFragment = SalaryRecordFragment.newInstance();
        AttendFragment attendFragment = AttendFragment.newInstance();

        // The order of these four calls must match the title order in buildTabs.
        adapter.addFragment(personInfoFragment);
        adapter.addFragment(personnelFragment);
        adapter.addFragment(salaryRecordFragment);
        adapter.addFragment(attendFragment);
    }

    @Override
    public void initChildUI() {

    }

    @Override
    public void childHideLoading(String b, String o, List<?> list) {

    }

    @Override
    public void childShowLoading() {

    }
}
