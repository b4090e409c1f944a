package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The office jobs as their 更多功能 entries start them: a teacher applies through the module's
 * form, the application shows in the approver's 待办 and opens its approval there, the approver
 * approves it and the applicant's own list shows the outcome.
 */
@RunWith(RobolectricTestRunner.class)
public class OaJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /** Opens the picker's wheel and confirms its first entry. */
    static void pickFirst(LableWheelPicker picker) {
        picker.performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.d_ok).performClick();
    }

    static void waitRows(BaseListTabsFragment<?> f, int n) {
        TestSchool.waitUntil(() -> f.getListV() != null && f.getListV().getAdapter() != null && f.getListV().getAdapter().getCount() == n, 5000);
    }

    List<JSONObject> records(String key) {
        return school.server.records(key);
    }

    /** Taps row 0 of the tab and gives the approval screen it starts. */
    static Intent tapFirst(Activity list, BaseListTabsFragment<?> f) {
        ListView lv = f.getListV();
        lv.performItemClick(lv.getChildCount() > 0 ? lv.getChildAt(0) : null, 0, 0);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertNotNull(next);
        return next;
    }

    /** The approver approves the application through its approval screen and the option screen. */
    static void approve(Intent detail) {
        assertEquals(ProcDetailTabs.class.getName(), detail.getComponent().getClassName());
        Activity tabs = Robolectric.buildActivity(ProcDetailTabs.class, detail).setup().get();
        View btn = tabs.findViewById(R.id.btn_sub);
        TestSchool.waitUntil(() -> btn.getVisibility() == View.VISIBLE, 5000);
        btn.performClick();
        Intent started = shadowOf(tabs).getNextStartedActivity();
        Activity option = Robolectric.buildActivity(ApprovalOption.class, started).setup().get();
        option.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(option::isFinishing, 5000);
    }

    @Test
    public void askForIsAppliedApprovedAndSeenInBothLists() throws Exception {
        school.login("zhangsan");
        AskForActivity asks = open(AskForActivity.class);
        asks.findViewById(R.id.top_right).performClick();
        Intent form = shadowOf(asks).getNextStartedActivity();
        assertEquals(AddAskActivity.class.getName(), form.getComponent().getClassName());
        AddAskActivity add = Robolectric.buildActivity(AddAskActivity.class, form).setup().get();
        TestSchool.waitUntil(() -> add.wpUser.getVisibility() == View.VISIBLE, 5000);
        add.etTitle.setText("购置实验设备的请示");
        pickFirst(add.wpSecurity);
        add.etInfo.setText("申请购置数控机床两台");
        add.btnSub.performClick();
        assertEquals("请选择审批人", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        TestSchool.waitUntil(() -> add.wpUser.dialog != null && add.wpUser.getVisibility() == View.VISIBLE, 5000);
        add.wpUser.setText("李四");
        add.btnSub.performClick();
        TestSchool.waitUntil(add::isFinishing, 5000);
        JSONObject ask = records("oa/askApply").get(0);
        assertEquals("工作请示", ask.getString("askType"));
        assertEquals("待审批", ask.getString("applyStatus"));

        school.login("lisi");
        AskForActivity approver = open(AskForActivity.class);
        waitRows(approver.pendingFragment, 1);
        Intent detail = tapFirst(approver, approver.pendingFragment);
        assertEquals("askApply/complete", ((BaseDetailModel) detail.getSerializableExtra("detailModel")).getUrl());
        approve(detail);

        school.login("zhangsan");
        AskForActivity mine = open(AskForActivity.class);
        ((android.support.v4.view.ViewPager) mine.findViewById(R.id.g_viewpager)).setCurrentItem(1);
        waitRows(mine.myRequestFragment, 1);
        assertEquals("审批中", mine.askForImpl.getnList2().get(0).getApplyStatus());
    }
}
