/*
 * Checks the shared screen framework under Robolectric, using SelectGroupDept as the sample
 * screen. The screen either lists the departments its presenter loads or shows the failure in a
 * toast. The tests also cover the title bar's back button, the LiAC_SendBroad broadcast helper,
 * and two ServiceUtils requests: dictionary entries and process resource ids. Tests that need the
 * server log in through the TestSchool rule first. Asynchronous answers land in small arrays
 * captured by the callbacks and are polled with waitUntil.
 */
package lib.goaltall.core.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.support.core.base.common.BaseApplication;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.activity.sys.SelectGroupDept;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.service.ServiceUtils;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The screens' framework: a GTBaseActivity screen loads through its presenter and shows the
 * model's answer or its error; the title bar; the broadcasts the main screen listens to; the shared
 * requests the forms' pickers and approvals rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class MvpFrameworkTest {

    /**
     * JUnit applies the rule around each test; it supplies the login, the app context and the
     * server records used below.
     */
    @Rule
    public TestSchool school = new TestSchool();

    @Test
    public void screenLoadsThroughItsPresenter() throws Exception {
        school.login("zhangsan");
        // setup() drives the activity through create, start and resume, so the screen's load
        // request is already sent when it returns.
        ActivityController<SelectGroupDept> c = Robolectric.buildActivity(SelectGroupDept.class).setup();
        SelectGroupDept screen = c.get();
        assertEquals("选择部门", ((TextView) screen.findViewById(R.id.top_title)).getText().toString());
        final ListView list = screen.findViewById(R.id.lv_select);
        TestSchool.waitUntil(() -> list.getAdapter().getCount() > 0, 20000);
        // The list must show exactly one row per record the server holds under oa/newDeptInfo.
        assertEquals(school.server.records("oa/newDeptInfo").size(), list.getAdapter().getCount());

        View back = screen.findViewById(R.id.top_left);
        assertEquals(View.VISIBLE, back.getVisibility());
        back.performClick();
        // The title bar's back area must finish the screen.
        assertTrue(screen.isFinishing());
    }

    @Test
    public void failedLoadShowsTheReason() {
        // not logged in: the server refuses, the model reports "err" and the screen shows why
        Robolectric.buildActivity(SelectGroupDept.class).setup();
        TestSchool.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null, 20000);
        // Any toast text counts, as long as it is non-empty; the wording itself is not checked.
        assertFalse(ShadowToast.getTextOfLatestToast().isEmpty());
    }

    @Test
    public void broadcastCarriesItsArguments() {
        // A one-element array lets the anonymous receiver hand the extra back to the test.
        final String[] arg = new String[1];
        Context app = school.app;
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                arg[0] = intent.getStringExtra("arg");
            }
        }, new IntentFilter("BOARD_MAIN_ACTIVITY"));
        Map<String, Object> map = new HashMap<>();
        map.put("arg", "finish_login");
        // The map's arg entry must arrive as a string extra of the same name on an intent with the
        // BOARD_MAIN_ACTIVITY action.
        BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
        TestSchool.waitUntil(() -> arg[0] != null, 20000);
        assertEquals("finish_login", arg[0]);
    }

    @Test
    public void sharedRequests() throws Exception {
        school.login("zhangsan");
        // Holds the callback's status and data in that order; the status stays null until the
        // answer arrives.
        final Object[] dict = new Object[2];
        ServiceUtils dictionaries = new ServiceUtils();
        dictionaries.setI((code, data) -> {
            dict[0] = code;
            dict[1] = data;
        });
        dictionaries.getDicTionList(school.app, "temperature");
        TestSchool.waitUntil(() -> dict[0] != null, 20000);
        assertEquals("ok", dict[0]);
        List<?> entries = (List<?>) dict[1];
        assertFalse(entries.isEmpty());
        // Every returned Dictionary must carry the key that was asked for.
        for (Object e : entries) {
            assertEquals("temperature", ((Dictionary) e).getDictKey());
        }

        // The shared map is replaced with an empty one, so the leaveManage check below shows that
        // this request filled it.
        GT_Config.procResourceIdMap = new HashMap<>();
        final Object[] ids = new Object[2];
        ServiceUtils resources = new ServiceUtils();
        resources.setI((code, data) -> {
            ids[0] = code;
            ids[1] = data;
        });
        resources.getProcResourceIds(school.app, "askManage");
        TestSchool.waitUntil(() -> ids[0] != null, 20000);
        assertEquals("ok", ids[0]);
        // The callback's data is the resource id for the process asked about, while the shared map
        // also gains entries for other processes.
        assertEquals("RES_askManage", ids[1]);
        assertNotNull(GT_Config.procResourceIdMap.get("leaveManage"));
    }
}
