/*
 * Checks the two aid screens a staff member opens from the work list. apply posts an application
 * to oa/<entity>/start with the applicant's token and returns the stored record. open logs in as
 * the approver, starts a detail screen with the record's id and process id, and waits until its
 * status text is filled. approve taps the approve button, checks that it opens ApprovalOption
 * aimed at <entity>/complete, submits there, and checks that the stored record has moved to 审批中.
 */
package com.velnovan.smart.teacher.activity.ui.activity.award;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 学生资助 and 个人奖励 as 工作管理 opens them (the record's id and process id): the approver sees the
 * application and approves it through ApprovalOption.
 */
@RunWith(RobolectricTestRunner.class)
public class AwardJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /** An application of the process named, stored under oa/entity as the students' side sends it. */
    private JSONObject apply(String entity, String process, JSONObject bean) throws Exception {
        // login gives the session token, which post needs for the server to accept the
        // application.
        String token = school.login("zhangsan");
        bean.put("resourceId", process);
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        return school.post("oa/" + entity + "/start", req, token).getJSONObject("data");
    }

    private Activity open(Class<? extends Activity> screen, JSONObject record, int status) throws Exception {
        school.login("lisi");
        Intent it = new Intent(school.app, screen);
        it.putExtra("AWARDF_ID", record.getString("id"));
        // The record's process id field is spelled proceessId as the server stores it; reading any
        // other key would give null.
        it.putExtra("PROCESS_ID", record.getString("proceessId"));
        Activity a = Robolectric.buildActivity(screen, it).setup().get();
        TextView shown = a.findViewById(status);
        // The status text stays empty until the detail request answers, so it marks the screen as
        // loaded.
        TestSchool.waitUntil(() -> shown.getText().length() > 0, 20000);
        return a;
    }

    private void approve(Activity a, String entity) {
        a.findViewById(R.id.btn_lfh).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ApprovalOption.class.getName(), started.getComponent().getClassName());
        assertEquals(entity + "/complete", started.getStringExtra("approval_url"));
        Activity option = Robolectric.buildActivity(ApprovalOption.class, started).setup().get();
        option.findViewById(R.id.btn_sub).performClick();
        // The option screen finishes only once its submit has been answered, so the stored status
        // can be read afterwards.
        TestSchool.waitUntil(option::isFinishing, 20000);
        // Each test stores a single application, so the first record of the entity is the one just
        // approved.
        assertEquals("审批中", school.server.records("oa/" + entity).get(0).getString("applyStatus"));
    }

    @Test
    public void studentAidIsShownAndApproved() throws Exception {
        JSONObject bean = new JSONObject();
        bean.put("tag", "14");
        bean.put("fundingName", "家庭经济困难认定");
        bean.put("schoolYear", "2026-2027");
        bean.put("reason", "家庭收入低");
        JSONObject record = apply("studentFundingBasic", "RES_studentFunding", bean);
        Activity a = open(SupportDetialActivity.class, record, R.id.tv_fsd_status);
        assertEquals("待审批", ((TextView) a.findViewById(R.id.tv_fsd_status)).getText().toString());
        assertEquals("家庭经济困难认定", ((TextView) a.findViewById(R.id.tv_asd_type)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.stv_ass_fhv).getVisibility());
        approve(a, "studentFundingBasic");
    }

    @Test
    public void personalRewardIsShownAndApproved() throws Exception {
        JSONObject bean = new JSONObject();
        bean.put("tag", "5");
        bean.put("rewardName", "新生奖学金");
        bean.put("schoolYear", "2026-2027");
        JSONObject record = apply("studentRewardBasic", "RES_studentReward", bean);
        Activity a = open(RawardDetialActivity.class, record, R.id.tv_frd_status);
        assertEquals("新生奖学金", ((TextView) a.findViewById(R.id.tv_frd_type)).getText().toString());
        assertEquals(View.VISIBLE, a.findViewById(R.id.stv_acr_chose_nsdv).getVisibility());
        approve(a, "studentRewardBasic");
    }
}
