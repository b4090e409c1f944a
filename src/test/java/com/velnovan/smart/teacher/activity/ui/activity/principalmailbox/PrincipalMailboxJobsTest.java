/*
 * Robolectric tests for the principal mailbox. The first test writes a letter from the list's
 * title button and steps through the form's checks one missing item at a time. It then submits the
 * letter and finds it in a freshly built list and in its detail screen. The second test seeds
 * sixteen letters and pages through them. It then checks that a pause and resume reloads the list
 * to the first page instead of adding to what was shown.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;

import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.widget.TitleView;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * 校长信箱: a letter written from my letters' list is checked, sent into its approval process,
 * listed among my letters and opened as its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class PrincipalMailboxJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Clicks send and then idles the main looper, so any toast or callback the click posted has
     * run before the caller reads ShadowToast.
     */
    private static void submit(PrincipalMailboxReleaseActivity form) {
        form.findViewById(R.id.btn_ir).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void letterIsWrittenListedAndOpened() throws Exception {
        school.login("zhangsan");
        PrincipalMailboxActivity mine = Robolectric.buildActivity(PrincipalMailboxActivity.class).setup().get();
        ((TitleView) mine.findViewById(R.id.title_ss)).getRightView().performClick();
        Intent write = shadowOf(mine).getNextStartedActivity();
        assertEquals(PrincipalMailboxReleaseActivity.class.getName(), write.getComponent().getClassName());

        PrincipalMailboxReleaseActivity form = Robolectric.buildActivity(PrincipalMailboxReleaseActivity.class, write).setup().get();
        // The field with id ir_edit_classroom_no is expected to come filled with the signed-in
        // account's name.
        assertEquals("张三", ((LableEditText) form.findViewById(R.id.ir_edit_classroom_no)).getText());
        ((LableEditText) form.findViewById(R.id.ir_edit_name)).setText("食堂延长供餐时间");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_yw_type)).setText("后勤服务");
        ((LableWheelPicker) form.findViewById(R.id.ir_edit_yw_anonymous)).setText("是");
        // With the content still empty, the first check to fail names the content.
        submit(form);
        assertEquals("请输入信件内容", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.ir_edit_if_content)).setText("晚自习后希望有夜宵窗口");
        submit(form);
        // With the content now set, the next failing check is the truthfulness confirmation, which
        // iv_wrg_xz ticks below.
        assertEquals("请确认所述信息真实有效", ShadowToast.getTextOfLatestToast());
        form.findViewById(R.id.iv_wrg_xz).performClick();
        submit(form);
        // A finishing form marks a successful send, so the stored record is read only after it.
        TestSchool.waitUntil(form::isFinishing, 20000);
        JSONObject letter = school.server.records("oa/principalMailbox").get(0);
        assertEquals("是", letter.getString("anonymity"));
        assertEquals("待审批", letter.getString("applyStatus"));

        PrincipalMailboxActivity again = Robolectric.buildActivity(PrincipalMailboxActivity.class).setup().get();
        RecyclerView list = again.findViewById(R.id.rv_alq_sign_into_query);
        // Waits on the adapter's data, not on rendered rows, because the list has not been laid
        // out yet.
        TestSchool.waitUntil(() -> ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() == 1, 20000);
        // Measuring and laying out the list binds its rows; without this,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("食堂延长供餐时间", ((TextView) row.findViewById(R.id.tv_wll_item_title)).getText().toString());
        // Anonymity was set to 是, so the row shows 匿名 in this field.
        assertEquals("匿名", ((TextView) row.findViewById(R.id.tv_te_item_stime)).getText().toString());
        row.performClick();
        Intent open = shadowOf(again).getNextStartedActivity();
        PrincipalMailboxDetailsActivity detail = Robolectric.buildActivity(PrincipalMailboxDetailsActivity.class, open).setup().get();
        assertEquals("后勤服务", ((LabeTextView) detail.findViewById(R.id.ir_edit_yw_type)).getRightText());
        assertEquals("晚自习后希望有夜宵窗口", ((EditText) detail.findViewById(R.id.ir_edit_if_content)).getText().toString());
    }

    @Test
    public void lettersListedAgainOnReturnShowOnce() throws Exception {
        school.login("zhangsan");
        // i runs from 10 to 25, giving sixteen letters with distinct ids and creation times, each
        // carrying the signed-in user's id as uid.
        for (int i = 10; i < 26; i++) {
            JSONObject letter = new JSONObject();
            letter.put("id", "L" + i);
            letter.put("uid", GT_Config.sysUser.getId());
            letter.put("createTime", "2026-11-" + i + " 09:00:00");
            school.server.records("oa/principalMailbox").add(letter);
        }
        ActivityController<PrincipalMailboxActivity> mine = Robolectric.buildActivity(PrincipalMailboxActivity.class).setup();
        RecyclerView list = mine.get().findViewById(R.id.rv_alq_sign_into_query);
        // Fifteen rows on the first load is the page size; the sixteenth letter is left for the
        // next page.
        TestSchool.waitUntil(() -> TestSchool.rows(list) == 15, 20000);
        // startLoadMore is not public on SmartRefreshLayout, so it is reached by reflection with
        // setAccessible, loading the next page without a drag.
        Method more = SmartRefreshLayout.class.getDeclaredMethod("startLoadMore");
        more.setAccessible(true);
        more.invoke(mine.get().findViewById(R.id.sl_alq_sign_into_refreshLayout));
        TestSchool.waitUntil(() -> TestSchool.rows(list) == 16, 20000);
        // A pause and resume is expected to reload the list. The wait ends once the count leaves
        // 16, and it must then be 15, the first page alone.
        mine.pause().resume();
        TestSchool.waitUntil(() -> TestSchool.rows(list) != 16, 20000);
        assertEquals(15, TestSchool.rows(list));
    }
}
