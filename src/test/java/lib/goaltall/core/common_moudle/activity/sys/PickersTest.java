/*
 * Opens SelectGroupDept and SelectUserActivity as a logged-in user and checks what their ListViews
 * show and what they hand back in the result intent. The lists fill from server answers after
 * setup, so each test waits until the adapter has rows; rowText builds a row through the adapter
 * to read a TextView by id. Item clicks go straight to performItemClick, and the returned
 * Serializable extras are cast to Dept or to a BookBean list to read the choice.
 */
package lib.goaltall.core.common_moudle.activity.sys;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.activity.oa.SelectUserActivity;
import lib.goaltall.core.common_moudle.entrty.welcome.AddBookBean;
import lib.goaltall.core.common_moudle.entrty.welcome.BookBean;
import lib.goaltall.core.common_moudle.entrty.welcome.BookUserBean;
import lib.goaltall.core.db.bean.Dept;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The pickers as the forms open them: a department for 公务接待, staff for a meeting booking.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersTest {

    @Rule
    public TestSchool school = new TestSchool();

    /**
     * Passes no recycled view, so each call builds a new row and reads exactly what the adapter
     * binds for position i.
     */
    private static String rowText(ListView list, int i, int id) {
        return ((TextView) list.getAdapter().getView(i, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void departmentIsPickedFromTheTreeAndHandedBack() throws Exception {
        school.login("zhangsan");
        Activity a = Robolectric.buildActivity(SelectGroupDept.class).setup().get();
        ListView list = a.findViewById(R.id.lv_select);
        // The seed data gives two top-level groups and one department, flattened to three rows
        // with the department right after its group.
        TestSchool.waitUntil(() -> list.getAdapter().getCount() == 3, 20000);
        assertEquals("机电工程学院", rowText(list, 0, R.id.tv_group));
        assertEquals("机电教研室", rowText(list, 1, R.id.tv_name));
        assertEquals("学校办公室", rowText(list, 2, R.id.tv_group));
        // A null view is enough here; position 1 is the department row, 机电教研室.
        list.performItemClick(null, 1, 1);
        // The screen answers with its own RESULT_DEPT code, not RESULT_OK.
        assertEquals(SelectGroupDept.RESULT_DEPT, shadowOf(a).getResultCode());
        assertEquals("JD01", ((Dept) shadowOf(a).getResultIntent().getSerializableExtra("dept")).getDeptNumber());
    }

    @Test
    public void aThirdLevelDepartmentIsListedUnderItsParentAndCanBePicked() throws Exception {
        school.login("zhangsan");
        // A department whose parent is JD01, itself under a group, makes a third level; it is
        // added to the server's rows before the screen loads them.
        JSONObject group = new JSONObject();
        group.put("id", "D09");
        group.put("deptName", "机电教研一组");
        group.put("deptNumber", "JD0101");
        group.put("parentNumber", "JD01");
        school.server.records("oa/newDeptInfo").add(group);
        Activity a = Robolectric.buildActivity(SelectGroupDept.class).setup().get();
        ListView list = a.findViewById(R.id.lv_select);
        TestSchool.waitUntil(() -> list.getAdapter().getCount() > 0, 20000);
        // Four rows: the new department sits at index 2, right after its parent JD01 and before
        // the second group.
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("机电教研一组", rowText(list, 2, R.id.tv_name));
        list.performItemClick(null, 2, 2);
        assertEquals("JD0101", ((Dept) shadowOf(a).getResultIntent().getSerializableExtra("dept")).getDeptNumber());
    }

    @Test
    public void staffChosenAreHandedBackAndKeptWhenOpenedAgain() throws Exception {
        school.login("zhangsan");
        Activity a = Robolectric.buildActivity(SelectUserActivity.class).setup().get();
        ListView list = a.findViewById(R.id.lv_select);
        TestSchool.waitUntil(() -> list.getAdapter().getCount() > 0, 20000);
        // The list mixes item types, so lisi's position is searched for among the BookUserBean
        // rows rather than assumed from the seed order.
        int lisi = -1;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (list.getAdapter().getItem(i) instanceof BookUserBean
                    && "李四".equals(((BookUserBean) list.getAdapter().getItem(i)).getStaffName())) lisi = i;
        }
        list.performItemClick(null, lisi, lisi);
        // The top-right button confirms; the choice travels back as the whole BookBean tree with
        // select flags, not as a list of names.
        a.findViewById(R.id.top_right).performClick();
        Intent result = shadowOf(a).getResultIntent();
        List<BookBean> books = (List<BookBean>) result.getSerializableExtra("bookBeans");
        List<String> chosen = new ArrayList<>();
        for (BookBean b : books) {
            for (AddBookBean d : b.getDeptSorts()) {
                for (BookUserBean u : d.getAddressBookList()) if (u.isSelect()) chosen.add(u.getStaffName());
            }
        }
        // Exactly one select flag is set across all departments.
        assertEquals(1, chosen.size());
        assertEquals("李四", chosen.get(0));

        // The previous result is passed back as extras, and lisi's row is checked right after
        // setup without waiting, so the selection comes from those extras.
        Intent again = new Intent(school.app, SelectUserActivity.class).putExtras(result);
        Activity b = Robolectric.buildActivity(SelectUserActivity.class, again).setup().get();
        ListView list2 = b.findViewById(R.id.lv_select);
        assertTrue(((BookUserBean) list2.getAdapter().getItem(lisi)).isSelect());
    }
}
