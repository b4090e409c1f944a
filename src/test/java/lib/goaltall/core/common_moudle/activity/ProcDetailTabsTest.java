/*
 * Tests the approval detail screens using leave applications started directly on the test server.
 * Helpers start a leave as one user, read the to-do list as another, and build the BaseDetailModel
 * and intent the detail screen expects. texts and rows flatten a view tree into its visible
 * strings, so assertions can find a value anywhere in a row. The first test follows an approval
 * from the approver's detail through ApprovalOption and back, then reopens the leave as the
 * applicant. The second shows a refusal's reason, and the third covers the holiday detail's
 * register button.
 */
package lib.goaltall.core.common_moudle.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * An application's approval through ProcDetailTabs, opened as 教工请假 opens it from 我的待办 (its
 * detail model built as the leave model builds it): the approver sees the details and the history
 * and approves, the applicant then sees the outcome, a refusal with its reason.
 */
@RunWith(RobolectricTestRunner.class)
public class ProcDetailTabsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Logs in as the applicant, who stays the current user after the call. Returns the server's
     * data object for the started leave, including its status and process id.
     */
    private JSONObject applyForLeave() throws Exception {
        String token = school.login("zhangsan");
        JSONObject bean = new JSONObject();
        bean.put("title", "事假一天");
        bean.put("leaveType", "事假");
        bean.put("leaveReason", "家中有事");
        bean.put("resourceId", GT_Config.procResourceIdMap.get("leaveManage"));
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        return school.post("oa/leaveApply/start", req, token).getJSONObject("data");
    }

    /** The leave as 我的待办 (isApproval 1) or 我的发起 (0) hands it to the detail screen. */
    private Intent detail(JSONObject leave, int isApproval) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(leave.getString("applyStatus"));
        model.setModel("oa");
        model.setUrl("leaveApply/complete");
        // The server data uses the key proceessId, and the same value is passed as the procId
        // extra.
        model.setProcessId(leave.getString("proceessId"));
        model.setBean(leave);
        model.setBusiness("tealeave");
        BaseDetailViewItem sta = new BaseDetailViewItem();
        sta.setLablelStr("申请状态");
        sta.setValStr(leave.getString("applyStatus"));
        sta.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(sta);
        BaseDetailViewItem baseInfo = new BaseDetailViewItem();
        baseInfo.setGroupTitle("基本信息");
        baseInfo.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", leave.getString("title"), false));
        baseInfo.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "请假事由", leave.getString("leaveReason"), false));
        model.getGroupList().add(baseInfo);
        Intent intent = new Intent(school.app, ProcDetailTabs.class);
        intent.putExtra("pageTitle", "请假详情");
        intent.putExtra("procId", leave.getString("proceessId"));
        intent.putExtra("procTypeName", "请假申请");
        intent.putExtra("detailModel", model);
        return intent;
    }

    /** The leave in the logged-in user's 我的待办, as the leave list loads it. */
    private JSONObject pending(String token) throws Exception {
        GtReqInfo req = new GtReqInfo();
        req.getBean().setResourceId(GT_Config.procResourceIdMap.get("leaveManage"));
        // Takes the first to-do row; with a single leave started, that row is the leave.
        return school.post("oa/taskUserDo/resource/taskDoList", req, token).getJSONArray("datas").getJSONObject(0);
    }

    private static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        // Any TextView subclass, such as a Button or an EditText, counts as text. Other views are
        // searched depth first, so the order follows the layout.
        if (v instanceof TextView) {
            out.add(((TextView) v).getText().toString());
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // Each row is built with a null convertView and flattened, so assertions match a value
        // whichever child holds it.
        for (int i = 0; i < list.getAdapter().getCount(); i++) out.addAll(texts(list.getAdapter().getView(i, null, list)));
        return out;
    }

    @Test
    public void approverApprovesFromTheDetailAndTheApplicantSeesTheOutcome() throws Exception {
        applyForLeave();
        // The login switches to the approver, whose token reads the to-do row that becomes the
        // detail's bean.
        JSONObject leave = pending(school.login("lisi"));
        Activity tabs = Robolectric.buildActivity(ProcDetailTabs.class, detail(leave, 1)).setup().get();
        assertEquals("请假详情", ((TextView) tabs.findViewById(R.id.top_title)).getText().toString());
        assertTrue(rows(tabs.findViewById(R.id.lay_list)).contains("家中有事"));
        ListView flow = tabs.findViewById(R.id.proc_list);
        // Two history rows: the submission and the department step waiting for the approver.
        TestSchool.waitUntil(() -> flow.getAdapter().getCount() == 2, 20000);
        assertTrue(rows(flow).containsAll(java.util.Arrays.asList("提交申请", "提交", "部门审批", "李四", "待审批")));
        View approve = tabs.findViewById(R.id.btn_sub);
        // The approve button appears only after the screen has loaded the task, so it is waited
        // for rather than checked at once.
        TestSchool.waitUntil(() -> approve.getVisibility() == View.VISIBLE, 20000);

        approve.performClick();
        Intent started = shadowOf(tabs).getNextStartedActivity();
        assertEquals(ApprovalOption.class.getName(), started.getComponent().getClassName());
        assertEquals("leaveApply/complete", started.getStringExtra("approval_url"));
        Activity option = Robolectric.buildActivity(ApprovalOption.class, started).setup().get();
        option.findViewById(R.id.btn_sub).performClick();
        TestSchool.waitUntil(option::isFinishing, 20000);
        // The option screen's result is passed back to the detail by hand; the detail then has to
        // finish with RESULT_OK.
        shadowOf(tabs).receiveResult(started, shadowOf(option).getResultCode(), shadowOf(option).getResultIntent());
        assertTrue(tabs.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tabs).getResultCode());

        String token = school.login("zhangsan");
        // The applicant's own list now shows the leave as 审批中.
        JSONObject mine = school.post("oa/leaveApply/list", new GtReqInfo(), token).getJSONArray("datas").getJSONObject(0);
        assertEquals("审批中", mine.getString("applyStatus"));
        Activity own = Robolectric.buildActivity(ProcDetailTabs.class, detail(mine, 0)).setup().get();
        ListView ownFlow = own.findViewById(R.id.proc_list);
        // Three rows now: the submission, the approval with its comment, and the next step waiting
        // for its approver.
        TestSchool.waitUntil(() -> ownFlow.getAdapter().getCount() == 3, 20000);
        assertTrue(rows(ownFlow).containsAll(java.util.Arrays.asList("李四", "通过", "同意", "校级审批", "王五", "待审批")));
        assertTrue(rows(own.findViewById(R.id.lay_list)).contains("审批中"));
        // Opened with isApproval 0, the screen offers no approve button.
        assertEquals(View.GONE, own.findViewById(R.id.btn_sub).getVisibility());
    }

    @Test
    public void applicantSeesWhyTheApplicationWasRefused() throws Exception {
        JSONObject leave = applyForLeave();
        JSONObject decision = new JSONObject();
        // The refusal posts straight to the completion endpoint with the started leave as bean,
        // without going through a screen.
        decision.put("bean", leave);
        decision.put("commentType", "不通过");
        decision.put("message", "本周课程无法调整");
        assertTrue(school.post("oa/leaveApply/complete", decision, school.login("lisi")).getBooleanValue("flag"));

        school.login("zhangsan");
        // Only the local copy's status is changed to 不通过, and this value is what the screen reads.
        leave.put("applyStatus", "不通过");
        // isApproval is 1 here, yet the button is expected to stay hidden because the status is a
        // refusal.
        Activity own = Robolectric.buildActivity(ProcDetailTabs.class, detail(leave, 1)).setup().get();
        TestSchool.waitUntil(() -> ShadowDialog.getLatestDialog() != null, 20000);
        Dialog reason = ShadowDialog.getLatestDialog();
        // The dialog text has to match exactly, including the line break and the eight spaces
        // before the reason.
        assertTrue(texts(reason.getWindow().getDecorView()).contains("拒绝理由：\n        本周课程无法调整"));
        assertEquals(View.GONE, own.findViewById(R.id.btn_sub).getVisibility());
    }

    @Test
    public void holidayDetailHandsBackRegistrationWhileItIsOpen() {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(1);
        // Status "0" together with business "jiaqi" is the case in which the button reads 登记.
        model.setApplyStatus("0");
        model.setModel("oa");
        model.setBusiness("jiaqi");
        BaseDetailViewItem group = new BaseDetailViewItem();
        group.setGroupTitle("假期信息");
        group.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, "假期名称", "国庆节", false));
        model.getGroupList().add(group);
        Intent intent = new Intent(school.app, BaseActivityInfoDetail.class);
        intent.putExtra("pageTitle", "假期管理");
        intent.putExtra("detailModel", model);
        Activity a = Robolectric.buildActivity(BaseActivityInfoDetail.class, intent).setup().get();
        assertTrue(rows(a.findViewById(R.id.lay_list)).contains("国庆节"));
        TextView register = a.findViewById(R.id.btn_sub);
        assertEquals("登记", register.getText().toString());
        // Clicking finishes the screen at once and hands back opt "add" in the result intent.
        register.performClick();
        assertTrue(a.isFinishing());
        assertEquals("add", shadowOf(a).getResultIntent().getStringExtra("opt"));
    }
}
