/*
 * Exercises ApprovalOption by first starting a leave as zhangsan through oa/leaveApply/start, then
 * opening the screen as an approver with the extras a detail screen passes, built from the
 * server's stored row. Each test picks a decision radio button, types an opinion and submits
 * through decide, then checks the stored applyStatus and actName and the process history the
 * server returns. The leave field is set by applyForLeave, so every test calls it before open,
 * stored or history. Each login switches the app's session, which is why history logs zhangsan
 * back in for its own request.
 */
package lib.goaltall.core.common_moudle.activity.proc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The approval rules of ApprovalOption, opened as a detail screen opens it for a leave that 张三
 * applied for (部门审批 by 李四, then 校级审批 by 王五): approving hands the leave to the next
 * approver, refusing ends it, returning gives it back to an earlier approver, and refusing or
 * returning needs an opinion.
 */
@RunWith(RobolectricTestRunner.class)
public class ApprovalOptionTest {

    /**
     * A new server per test, so every test starts with one fresh leave and no earlier decisions.
     */
    @Rule
    public TestSchool school = new TestSchool();

    /**
     * The data of the start answer; its id finds the stored row and its proceessId key names the
     * process.
     */
    private JSONObject leave;

    /**
     * Starts the leave with the leaveManage resource id that login loaded into procResourceIdMap,
     * so login must run before the map is read.
     */
    private void applyForLeave() throws Exception {
        String token = school.login("zhangsan");
        JSONObject bean = new JSONObject();
        bean.put("title", "病假两天");
        bean.put("leaveType", "病假");
        bean.put("leaveReason", "发烧");
        bean.put("resourceId", GT_Config.procResourceIdMap.get("leaveManage"));
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        leave = school.post("oa/leaveApply/start", req, token).getJSONObject("data");
    }

    /**
     * Logs the approver in before building the activity; bean is a clone of the stored row, so
     * nothing the screen does to its extra reaches the server's own record.
     */
    private ActivityController<ApprovalOption> open(String approver) throws Exception {
        school.login(approver);
        Intent it = new Intent(school.app, ApprovalOption.class);
        it.putExtra("approval_model", "oa");
        it.putExtra("approval_url", "leaveApply/complete");
        it.putExtra("processId", leave.getString("proceessId"));
        it.putExtra("bean", stored().clone());
        it.putExtra("businews", "tealeave");
        it.putExtra("applyStatus", stored().getString("applyStatus"));
        return Robolectric.buildActivity(ApprovalOption.class, it).setup();
    }

    /**
     * Reads the leave as the server holds it now, failing rather than returning null if the id is
     * absent.
     */
    private JSONObject stored() {
        for (JSONObject r : school.server.records("oa/leaveApply")) {
            if (r.getString("id").equals(leave.getString("id"))) return r;
        }
        throw new AssertionError("leave not stored");
    }

    /**
     * One entry exists before any decision, so the first decision is at index 1 and the second at
     * index 2.
     */
    private List<JSONObject> history() throws Exception {
        JSONObject d = school.post("oa/processHandleHistory/processDetail/" + leave.getString("proceessId"), null,
                school.login("zhangsan")).getJSONObject("data");
        return d.getJSONArray("historyList").toJavaList(JSONObject.class);
    }

    /**
     * Validation happens inside the click, so its toast can be asserted right away, while a valid
     * submit goes to the server and ends with the activity finishing.
     */
    private static void decide(Activity a, int radio, String opinion) {
        ((RadioButton) a.findViewById(radio)).setChecked(true);
        ((EditText) a.findViewById(R.id.et_opinion)).setText(opinion);
        a.findViewById(R.id.btn_sub).performClick();
    }

    @Test
    public void refusingOrReturningWithoutAnOpinionSendsNothing() throws Exception {
        applyForLeave();
        Activity a = open("lisi").get();
        // An opinion of only spaces counts as none when refusing.
        decide(a, R.id.rb_nopass, "  ");
        assertEquals("请输入审批意见!", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.findViewById(R.id.rb_back).getVisibility());
        decide(a, R.id.rb_back, "");
        assertEquals("请输入审批意见!", ShadowToast.getTextOfLatestToast());
        // Choosing return shows the row for the earlier approver even though the submit is
        // refused.
        assertEquals(View.VISIBLE, a.findViewById(R.id.lay_back).getVisibility());
        // Leaves time for any request the clicks might have started to be answered and delivered
        // on the main looper, so the checks below would see its effect.
        Thread.sleep(300);
        TestSchool.waitUntil(() -> true, 100);
        assertFalse(a.isFinishing());
        assertEquals("待审批", stored().getString("applyStatus"));
        // Only the application entry remains, so no decision was recorded.
        assertEquals(1, history().size());
    }

    @Test
    public void approvingHandsTheLeaveToTheNextApprover() throws Exception {
        applyForLeave();
        Activity a = open("lisi").get();
        TextView next = a.findViewById(R.id.tv_next_user);
        // The next approver's name arrives after setup, so the test waits for it before deciding.
        TestSchool.waitUntil(() -> "王五".equals(next.getText().toString()), 20000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.lay_next).getVisibility());
        // An empty opinion is accepted when approving; the stored message then reads 同意, as
        // checked below.
        decide(a, R.id.rb_pass, "");
        TestSchool.waitUntil(a::isFinishing, 20000);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        // TestSchool resets these flags to false and 0, so these values can only come from this
        // approval.
        assertTrue(GT_Config.IS_REFSH);
        assertEquals(1, GT_Config.IS_REFSH_FLG);
        // After the first step the leave is in progress and waits at the second step, 校级审批.
        assertEquals("审批中", stored().getString("applyStatus"));
        assertEquals("校级审批", stored().getString("actName"));
        JSONObject step = history().get(1);
        assertEquals("李四", step.getString("assignee"));
        assertEquals("通过", step.getString("commentType"));
        assertEquals("同意", step.getString("message"));
    }

    @Test
    public void refusingEndsTheLeaveWithTheOpinion() throws Exception {
        applyForLeave();
        Activity a = open("lisi").get();
        decide(a, R.id.rb_nopass, "请假理由不充分");
        TestSchool.waitUntil(a::isFinishing, 20000);
        // The refusal's status and the opinion are both stored, the opinion as the step's message.
        assertEquals("不通过", stored().getString("applyStatus"));
        assertEquals("请假理由不充分", history().get(1).getString("message"));
        assertEquals("不通过", history().get(1).getString("commentType"));
    }

    @Test
    public void returningGivesTheLeaveBackToTheChosenEarlierApprover() throws Exception {
        applyForLeave();
        // The first approver approves, so the leave sits with wangwu, whose only earlier approver
        // is lisi.
        Activity first = open("lisi").get();
        TestSchool.waitUntil(() -> "王五".equals(((TextView) first.findViewById(R.id.tv_next_user)).getText().toString()), 20000);
        decide(first, R.id.rb_pass, "同意");
        TestSchool.waitUntil(first::isFinishing, 20000);

        ActivityController<ApprovalOption> c = open("wangwu");
        Activity a = c.get();
        ((RadioButton) a.findViewById(R.id.rb_back)).setChecked(true);
        a.findViewById(R.id.lay_back).performClick();
        // The picker may start only after an answer arrives, so the started-activity queue is
        // polled for up to 5 seconds, idling the main looper on each pass.
        Intent pick = null;
        long deadline = System.currentTimeMillis() + 5000;
        while (pick == null && System.currentTimeMillis() < deadline) {
            TestSchool.waitUntil(() -> true, 100);
            pick = shadowOf(a).getNextStartedActivity();
        }
        assertEquals(ApprovalRadioActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is built from the very intent the screen started, so it sees the same extras.
        Activity radio = Robolectric.buildActivity(ApprovalRadioActivity.class, pick).setup().get();
        ListView users = radio.findViewById(R.id.lv_dialog);
        // Only lisi comes before wangwu, so exactly one candidate is listed.
        assertEquals(1, users.getAdapter().getCount());
        // The row view is built through the adapter; the tap sets the picker's result with the
        // chosen user under info.
        users.performItemClick(users.getAdapter().getView(0, null, users), 0, 0);
        Intent chosen = shadowOf(radio).getResultIntent();
        assertEquals("李四", ((SysUser) chosen.getSerializableExtra("info")).getRealName());
        // Robolectric does not deliver results by itself; receiveResult hands the picker's answer
        // to the approval screen's onActivityResult.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, chosen);
        assertEquals("李四", ((TextView) a.findViewById(R.id.tv_back_user)).getText().toString());

        decide(a, R.id.rb_back, "附件缺少医院证明");
        TestSchool.waitUntil(a::isFinishing, 20000);
        // Returning moves the leave back to the first step, pending again.
        assertEquals("部门审批", stored().getString("actName"));
        assertEquals("待审批", stored().getString("applyStatus"));
        // Asked as lisi, the detail lists lisi first among its users.
        JSONObject detail = school.post("oa/processHandleHistory/processDetail/" + leave.getString("proceessId"), null,
                school.login("lisi")).getJSONObject("data");
        assertEquals("李四", detail.getJSONArray("sysUserList").getJSONObject(0).getString("realName"));
        // Index 2 follows the application and lisi's approval, so it is this return.
        JSONObject returned = history().get(2);
        assertEquals("驳回", returned.getString("commentType"));
        assertEquals("附件缺少医院证明", returned.getString("message"));
    }
}
