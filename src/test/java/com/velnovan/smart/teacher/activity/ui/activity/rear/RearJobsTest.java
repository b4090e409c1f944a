package com.velnovan.smart.teacher.activity.ui.activity.rear;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableDatePicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.base.ui.helper.LableWheelPicker;
import lib.goaltall.core.common_moudle.activity.BaseListTabsFragment;
import lib.goaltall.core.common_moudle.activity.BasicListTabs;
import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.activity.proc.ApprovalOption;
import lib.goaltall.core.conf.GT_Config;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The publicity and reception applications as their menus start them: 张三 fills the form (with a
 * picture) and submits it, sees it under 我的发起, and 李四 opens it from 我的待办 and approves it
 * through the detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class RearJobsTest {

    @Rule
    public TestSchool school = new TestSchool();

    private static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls, new Intent()).setup().get();
    }

    private static void text(Activity a, int id, String value) {
        Object v = a.findViewById(id);
        if (v instanceof LableEditText) ((LableEditText) v).setText(value);
        else if (v instanceof LableDatePicker) ((LableDatePicker) v).setText(value);
        else if (v instanceof LableWheelPicker) ((LableWheelPicker) v).setText(value);
        else ((EditText) v).setText(value);
    }

    /** A picture picked into the form's grid, as the picker hands it back. */
    private static void picture(Activity a) throws Exception {
        File f = File.createTempFile("poster", ".png");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        ((ImageGridSelPicker) a.findViewById(R.id.lay_imgpack)).setData(Collections.singletonList(f.getPath()));
    }

    /** Submits the filled form and gives the one application stored under entity. */
    private JSONObject submit(Activity form, int button, String entity) {
        form.findViewById(button).performClick();
        TestSchool.waitUntil(form::isFinishing, 5000);
        assertTrue(GT_Config.IS_REFSH);
        List<JSONObject> stored = school.server.records(entity);
        assertEquals(1, stored.size());
        assertEquals("待审批", stored.get(0).getString("applyStatus"));
        return stored.get(0);
    }

    private static int rows(BaseListTabsFragment<?> tab) {
        ListView l = tab.getListV();
        return l == null || l.getAdapter() == null ? 0 : l.getAdapter().getCount();
    }

    /**
     * 李四 opens the application from 我的待办 of the list screen, approves it in the detail screen,
     * and the application moves on to 校级审批.
     */
    private void approve(Class<? extends BasicListTabs<?>> list, String todoField, String entity, String url) throws Exception {
        school.login("lisi");
        BasicListTabs<?> screen = open(list);
        @SuppressWarnings("unchecked")
        BaseListTabsFragment<?> todo = (BaseListTabsFragment<?>) list.getDeclaredField(todoField).get(screen);
        TestSchool.waitUntil(() -> rows(todo) == 1, 5000);
        todo.getListV().performItemClick(null, 0, 0);
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(ProcDetailTabs.class.getName(), detail.getComponent().getClassName());
        Activity tabs = Robolectric.buildActivity(ProcDetailTabs.class, detail).setup().get();
        TestSchool.waitUntil(() -> tabs.findViewById(lib.goaltall.core.R.id.btn_sub).isShown(), 5000);
        tabs.findViewById(lib.goaltall.core.R.id.btn_sub).performClick();
        Intent started = shadowOf(tabs).getNextStartedActivity();
        assertEquals(url, started.getStringExtra("approval_url"));
        Activity option = Robolectric.buildActivity(ApprovalOption.class, started).setup().get();
        option.findViewById(lib.goaltall.core.R.id.btn_sub).performClick();
        TestSchool.waitUntil(option::isFinishing, 5000);
        JSONObject app = school.server.records(entity).get(0);
        assertEquals("审批中", app.getString("applyStatus"));
        assertEquals("校级审批", app.getString("actName"));
    }

    /** The initiated tab (我的发起) of the applicant's list shows the application. */
    private void seenInitiated(Class<? extends BasicListTabs<?>> list, String field) throws Exception {
        BasicListTabs<?> screen = open(list);
        BaseListTabsFragment<?> mine = (BaseListTabsFragment<?>) list.getDeclaredField(field).get(screen);
        ((android.support.v4.view.ViewPager) screen.findViewById(lib.goaltall.core.R.id.g_viewpager)).setCurrentItem(1);
        TestSchool.waitUntil(() -> rows(mine) == 1, 5000);
    }

    @Test
    public void ledApplicationIsSubmittedWithItsPictureAndApproved() throws Exception {
        school.login("zhangsan");
        Activity form = open(LedPropagandaAddActivity.class);
        assertEquals("张三", ((LableEditText) form.findViewById(R.id.s_apply_user)).getText());
        text(form, R.id.s_name, "迎新晚会预告");
        text(form, R.id.s_led_local, "官网");
        text(form, R.id.s_start, "2026-12-20");
        text(form, R.id.s_end, "2026-12-22");
        text(form, R.id.s_content, "12月22日晚七点礼堂迎新晚会");
        picture(form);
        JSONObject led = submit(form, R.id.btn_sub, "oa/ledPropagandaController");
        assertEquals("迎新晚会预告", led.getString("title"));
        assertEquals("2026-12-20 00:00:00", led.getString("starttime"));
        assertFalse(led.getString("accessory").isEmpty());

        seenInitiated(LedPropagandaActivity.class, "initiatedFragment");
        approve(LedPropagandaActivity.class, "todoFragment", "oa/ledPropagandaController", "ledPropagandaController/complete");
    }
}
