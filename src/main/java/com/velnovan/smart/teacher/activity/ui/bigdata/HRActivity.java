/*
 * Personnel big-data screen built on the BasicListTabs tab container with an HrImpl model.
 * buildTabs adds four tab titles and sets the header. buildFragment then adds four fragments in
 * the same order: person info, personnel statistics, salary records and attendance. The remaining
 * hooks are empty overrides.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata;

import com.velnovan.smart.teacher.activity.model.hr.HrImpl;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.AttendFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.PersonInfoFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.PersonnelFragment;
import com.velnovan.smart.teacher.activity.ui.bigdata.fragment.SalaryRecordFragment;

import java.util.List;

import lib.goaltall.core.common_moudle.activity.BasicListTabs;

/** 人事--管理大数据 */
public class HRActivity extends BasicListTabs<HrImpl> {

    /**
     * Kept so the activity holds the same model instance it returned to the base class.
     */
    private HrImpl hrImpl;
    @Override
    public HrImpl createModel() {
        hrImpl = new HrImpl();
        return hrImpl;
    }

    @Override
    public void buildTabs() {
        // The title order matches the fragment order in buildFragment: 人员信息 pairs with
        // PersonInfoFragment first and 考勤统计 with AttendFragment last.
        inList.add("人员信息");
        inList.add("人事统计");
        inList.add("薪资发放");
        inList.add("考勤统计");
        initHead("人事管理",1,0);
    }

    @Override
    public void initChildUI() {}

    @Override
    protected void initData(HrImpl m) {}

    @Override
    public void buildFragment() {
        PersonInfoFragment personInfoFragment = PersonInfoFragment.newInstance();
        PersonnelFragment personnelFragment = PersonnelFragment.newInstance();
        SalaryRecordFragment salaryRecordFragment = SalaryRecordFragment.newInstance();
        AttendFragment attendFragment = AttendFragment.newInstance();
        adapter.addFragment(personInfoFragment);
        adapter.addFragment(personnelFragment);
        adapter.addFragment(salaryRecordFragment);
        adapter.addFragment(attendFragment);
    }

    @Override
    public void childHideLoading(String tag, String msg, List<?> mList) {}

    @Override
    public void childShowLoading() {}
}
