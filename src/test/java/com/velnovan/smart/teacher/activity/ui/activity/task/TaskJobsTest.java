/*
 * Exercises task creation and its approval trail through the app's screens against the school
 * server. Before each test the static ButterKnife flag is switched back on, and the tap, row and
 * tick helpers wrap a click, a laid-out row and a ticked staff member into single calls. One test
 * checks that the acceptor picker keeps its picks across a search and a reopening. Another fills
 * the create form, attaches an acceptor and photos, submits, finds the task under the task
 * manager's second tab and opens it, then checks the approver's detail reached from 工作管理 as lisi.
 * The last checks how a task's source is named from its relevancy code.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.task.TaskManagerEntity;
import com.velnovan.smart.teacher.activity.ui.activity.oa.WorkManagerActivity;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;
import com.velnovan.smart.teacher.activity.widget.LableDatePicker;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;

import butterknife.internal.DebouncingOnClickListener;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.widget.TitleView;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 任务管理: a task created with its department, dates and acceptors picked from the staff list
 * starts its process, is listed under 我的申请 and opens as its detail; its approver's detail, opened
 * from 工作管理, shows the applicant's department.
 */
@RunWith(RobolectricTestRunner.class)
public class TaskJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /** ButterKnife ignores a click until the one before has been let through the main looper. */
    @Before
    public void clicksAreLetThrough() throws Exception {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        // setBoolean takes a null target because the field is static, so the one flag is shared by
        // every test in the run.
        enabled.setBoolean(null, true);
    }

    private static void tap(View v) {
        v.performClick();
        // Idling after the click runs the work the click posted, including ButterKnife's reset of
        // its flag, so the next tap is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 1920 gives the list view holders to look up.
        // It is repeated on every call because the adapter's data may have changed since the last
        // layout.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void tick(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // Rows are matched on their full label text, prefix included, so the name passed in
            // must carry the 姓名： prefix.
            if (name.equals(((TextView) row(list, i).findViewById(R.id.tv_aa_people)).getText().toString())) {
                // Every row whose label matches is ticked, so a name shown on two rows would be
                // ticked twice.
                row(list, i).findViewById(R.id.iv_aap_select).performClick();
            }
        }
    }

    /** An acceptor ticked before a search stays picked, and picking again replaces the form's list. */
    @Test
    public void acceptorsTickedBeforeASearchStayPicked() throws Exception {
        school.login("zhangsan");
        CreateTaskActivity form = Robolectric.buildActivity(CreateTaskActivity.class).setup().get();
        // Round zero ticks two people, one of them reachable only through a search. Round one
        // reopens the picker and ticks nobody. Both rounds expect two acceptors on the form, and
        // getting two rather than four in round one shows that the picks replace the form's list
        // rather than being added to it.
        for (int round = 0; round < 2; round++) {
            tap(form.findViewById(R.id.iv_lis_add_award));
            // The picker is built from the intent the form actually started, so anything the form
            // put into that intent goes with it.
            ActivityController<AcceptancePeoleActivity> picker = Robolectric.buildActivity(AcceptancePeoleActivity.class, shadowOf(form).getNextStartedActivity()).setup();
            RecyclerView staff = picker.get().findViewById(R.id.rv_base_list);
            // Waits for at least three staff rows before ticking, so the names being looked for
            // are loaded.
            TestSchool.waitUntil(() -> TestSchool.rows(staff) >= 3, 20000);
            if (round == 0) {
                tick(staff, "姓名：李四");
                TextView search = picker.get().findViewById(R.id.et_let_edit);
                search.setText("T003");
                // onEditorAction with IME_ACTION_SEARCH triggers the same search as the keyboard's
                // search key.
                search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
                // Searching by T003 narrows the list to one row; the 李四 ticked earlier is no
                // longer shown but must still count.
                TestSchool.waitUntil(() -> TestSchool.rows(staff) == 1, 20000);
                tick(staff, "姓名：王五");
            }
            // The count is read right after pause, without finishing the picker, so the picks must
            // already have reached the form when the picker pauses.
            picker.pause();
            assertEquals(2, ((RecyclerView) form.findViewById(R.id.rv_act_list)).getAdapter().getItemCount());
        }
    }

    @Test
    public void taskIsCreatedWithItsAcceptorsListedAndOpened() throws Exception {
        school.login("zhangsan");
        TaskManagerActivity hub = Robolectric.buildActivity(TaskManagerActivity.class).setup().get();
        ((TitleView) hub.findViewById(R.id.title_top)).getRightView().performClick();
        Intent create = shadowOf(hub).getNextStartedActivity();
        // The title bar's right button must start the create form, and that same intent is reused
        // so the form is built exactly as the hub started it.
        assertEquals(CreateTaskActivity.class.getName(), create.getComponent().getClassName());

        CreateTaskActivity form = Robolectric.buildActivity(CreateTaskActivity.class, create).setup().get();
        ((EditTextView) form.findViewById(R.id.et_task_taskname)).setRightEdtText("迎新场地布置");
        ((ChoseTextView) form.findViewById(R.id.ctv_act_type)).setRightText("临时任务");
        ((ChoseTextView) form.findViewById(R.id.ctv_act_cd)).setRightText("紧急");
        ((ChoseTextView) form.findViewById(R.id.ctv_act_dx)).setRightText("否");
        ((LabeTextView) form.findViewById(R.id.ctv_act_deptment)).setRightText("学校办公室");
        ((LableDatePicker) form.findViewById(R.id.ctv_act_starttime)).setRightText("2026-12-20");
        ((LableDatePicker) form.findViewById(R.id.ctv_act_endtime)).setRightText("2026-12-25");
        ((TextView) form.findViewById(R.id.et_aba_task_desc)).setText("布置报到大厅");
        // Every field except the acceptors is filled, so this first submit stops at the acceptor
        // toast and sends nothing.
        tap(form.findViewById(R.id.btn_aba_btn));
        assertEquals("请选择验收人员", ShadowToast.getTextOfLatestToast());

        tap(form.findViewById(R.id.iv_lis_add_award));
        Intent pick = shadowOf(form).getNextStartedActivity();
        ActivityController<AcceptancePeoleActivity> picker = Robolectric.buildActivity(AcceptancePeoleActivity.class, pick).setup();
        RecyclerView staff = picker.get().findViewById(R.id.rv_base_list);
        TestSchool.waitUntil(() -> TestSchool.rows(staff) >= 3, 20000);
        for (int i = 0; i < staff.getAdapter().getItemCount(); i++) {
            if ("姓名：李四".equals(((TextView) row(staff, i).findViewById(R.id.tv_aa_people)).getText().toString())) {
                row(staff, i).findViewById(R.id.iv_aap_select).performClick();
            }
        }
        picker.pause();
        ArrayList<String> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Two small temporary files with .png names are handed to the form as the chosen
            // photos.
            File photo = File.createTempFile("site", ".png");
            Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            picked.add(photo.getPath());
        }
        // Calls the form's result handler directly with the image picker's request code and a
        // selectItems list, as if the picker had returned both paths.
        form.onActivityResult(ImageGridSelPicker.REQUEST_CODE, Activity.RESULT_OK, new Intent().putStringArrayListExtra("selectItems", picked));
        tap(form.findViewById(R.id.btn_aba_btn));
        // The form finishes once the task is saved, so that is the sign that the record exists.
        TestSchool.waitUntil(form::isFinishing, 20000);
        JSONObject task = school.server.records("oa/taskApply").get(0);
        assertEquals("迎新场地布置", task.getString("taskName"));
        assertEquals("李四", task.getString("accepter"));
        // executiveDept is the department typed into the form, which differs from the sender's
        // department checked on the detail below.
        assertEquals("学校办公室", task.getString("executiveDept"));
        // The two photos come back as one comma-joined accessory string with two parts.
        assertEquals(2, task.getString("accessory").split(",").length);

        TaskManagerActivity again = Robolectric.buildActivity(TaskManagerActivity.class).setup().get();
        ((android.support.v4.view.ViewPager) again.findViewById(R.id.vp_aoc_viewpager)).setCurrentItem(1);
        // Switching to page 1 and idling lets the second tab's fragment attach, so its list can be
        // found; the test takes fragment index 1 to be that tab.
        shadowOf(Looper.getMainLooper()).idle();
        Fragment mine = again.getSupportFragmentManager().getFragments().get(1);
        RecyclerView list = mine.getView().findViewById(R.id.rv_base);
        TestSchool.waitUntil(() -> TestSchool.rows(list) == 1, 20000);
        assertEquals("迎新场地布置", ((TextView) row(list, 0).findViewById(R.id.tv_atl_title)).getText().toString());
        row(list, 0).performClick();
        Intent open = shadowOf(again).getNextStartedActivity();
        assertEquals(TaskDetialActivity.class.getName(), open.getComponent().getClassName());
        View detail = Robolectric.buildActivity(TaskDetialActivity.class, open).setup().get().getSupportFragmentManager().getFragments().get(0).getView();
        // The regex checks the detail's number, sender and sender's department together: RW
        // followed by digits, then 张三, then 机电工程学院. That department belongs to the applicant, not
        // the 学校办公室 entered as the executive department.
        assertTrue(String.join(" ", ((LabeTextView) detail.findViewById(R.id.ctv_act_number)).getRightText(), ((LabeTextView) detail.findViewById(R.id.ctv_act_sned_people)).getRightText(),
                ((LabeTextView) detail.findViewById(R.id.ctv_act_send_dept)).getRightText()).matches("RW\\d+ 张三 机电工程学院"));

        school.login("lisi");
        WorkManagerActivity work = Robolectric.buildActivity(WorkManagerActivity.class).setup().get();
        // The first fragment of 工作管理 is the to-do tab, and getListV gives its ListView.
        ListView todo = ((BaseListTabsFragment<?>) work.getSupportFragmentManager().getFragments().get(0)).getListV();
        // Exactly one item is expected in lisi's to-do list, the task created above.
        TestSchool.waitUntil(() -> todo.getAdapter() != null && todo.getAdapter().getCount() == 1, 20000);
        todo.performItemClick(null, 0, 0);
        // peek leaves the started intent in the queue, so the getNextStartedActivity call below
        // still returns it.
        TestSchool.waitUntil(() -> shadowOf(work).peekNextStartedActivity() != null, 20000);
        BaseDetailModel approval = (BaseDetailModel) shadowOf(work).getNextStartedActivity().getSerializableExtra("detailModel");
        // In the serialized detail model, group 1 and view 8 is the row for the applicant's
        // department. Its label and value are joined with a space so both are compared at once.
        BaseDetailViewItem<?> dept = ((BaseDetailViewItem<?>) approval.getGroupList().get(1)).getViewList().get(8);
        assertEquals("发起人部门 机电工程学院", dept.getLablelStr() + " " + dept.getValStr());
    }

    /** A task raised from an official document (relevancy "2") names 公文 as its source. */
    @Test
    public void taskFromADocumentShowsItsSource() throws Exception {
        school.login("zhangsan");
        TaskManagerEntity task = new TaskManagerEntity();
        // The entity goes in as TAB_DATA without any server round trip, so the source row is
        // worked out from the relevancy code alone.
        task.setRelevancyBusiness("2");
        TaskDetialActivity detail = Robolectric.buildActivity(TaskDetialActivity.class, new Intent().putExtra("TAB_DATA", task)).setup().get();
        // The detail screen shows its content in its first fragment, so the fields are looked up
        // in that fragment's view.
        View shown = detail.getSupportFragmentManager().getFragments().get(0).getView();
        assertEquals("公文", ((LabeTextView) shown.findViewById(R.id.ctv_act_recous)).getRightText());
    }
}
