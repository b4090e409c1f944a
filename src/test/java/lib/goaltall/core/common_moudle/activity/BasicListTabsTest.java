/*
 * Exercises BasicListTabs through a small two-tab subclass. A fragment's callback tells the
 * activity which tab to load. The activity writes that choice into the shared model's flg and
 * calls the presenter. The model then requests that tab's page and stores the titles, and
 * childHideLoading puts them into the fragment that flg names. The test checks loading on show,
 * reloading on pull, mapping a tapped row to its title, and the empty-tab view.
 */
package lib.goaltall.core.common_moudle.activity;

import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.R;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import testsupport.TestSchool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The tabbed list machinery as 教工请假 uses it (the module screen is outside the build, so the
 * least subclass making its calls stands for it): a tab loads when it comes on screen, reloads on
 * a pull, and reports the row tapped.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicListTabsTest {

    @Rule
    public TestSchool school = new TestSchool();

    /** 我的待办 (flg 0) and 我的发起 (flg 1) of the leave process, one page each. */
    public static class Model extends BaseicListImple {
        Context context;
        int flg;
        List<String> titles = new ArrayList<>();
        /**
         * Counts successful answers, so the test can wait for one particular reload.
         */
        int loads;

        @Override
        public void setcon(Context context) {
            this.context = context;
        }

        @Override
        public void absLoadData(final OnLoadListener onLoadListener) {
            GtReqInfo req = new GtReqInfo();
            String path = "leaveApply/list";
            // Both tabs are filtered to rows created by the logged-in user, so GT_Config.sysUser
            // has to be set by a login first.
            req.getCondition().add(new Condition("createUserId", "EQ", GT_Config.sysUser.getId()));
            // flg 0 switches to the task list of the leave process, found by its resource id; any
            // other flg keeps leaveApply/list.
            if (flg == 0) {
                req.getBean().setResourceId(GT_Config.procResourceIdMap.get("leaveManage"));
                path = "taskUserDo/resource/taskDoList";
            }
            LibBaseHttp.sendJsonRequest(req, GtHttpUrlUtils.getHttpReqUrl(context, "oa", path), GtHttpResList.class, new IDataListener<GtHttpResList>() {
                public void onSuccess(GtHttpResList res) {
                    // Each answer gets a new list, so a reload replaces the rows instead of adding
                    // to them.
                    titles = new ArrayList<>();
                    for (Object r : res.getDatas()) titles.add(((JSONObject) r).getString("title"));
                    loads++;
                    onLoadListener.onComplete("ok", res.getMessage());
                }

                public void onFailure(Exception e) {
                    // A failure reports "err" with the handler's message; titles and loads keep
                    // their previous values.
                    onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
                }
            });
        }
    }

    public static class Leaves extends BasicListTabs<Model> {
        BaseListTabsFragment<String> pending;
        BaseListTabsFragment<String> mine;
        String clicked;

        @Override
        public Model createModel() {
            return new Model();
        }

        @Override
        public void initChildUI() {
            pageTitle = "教工请假";
        }

        @Override
        public void buildTabs() {
            inList.add("我的待办");
            inList.add("我的发起");
        }

        @Override
        public void buildFragment() {
            pending = BaseListTabsFragment.newInstance("1");
            mine = BaseListTabsFragment.newInstance("2");
            adapter.addFragment(pending);
            adapter.addFragment(mine);
        }

        @Override
        protected void initData(Model m) {
            // Tab order sets the flags: the first fragment loads with flg 0 and the second with
            // flg 1.
            pending.setI(new Listen(0));
            mine.setI(new Listen(1));
        }

        class Listen implements LibBaseCallback {
            final int flg;

            Listen(int flg) {
                this.flg = flg;
            }

            @Override
            public void callback(String action, Object data) {
                if ("show".equals(action) || "down".equals(action)) {
                    // A pull passes its RefreshLayout as data and sets upAndDown to 1; showing the
                    // tab passes nothing and sets it to 0.
                    upAndDown = "down".equals(action) ? 1 : 0;
                    refreshLay = (RefreshLayout) ("down".equals(action) ? data : null);
                    // Written into the shared model just before the fetch, because both the
                    // model's request and childHideLoading read it.
                    model.flg = flg;
                    iLibPresenter.fetch();
                } else if ("item_click".equals(action)) {
                    // The fragment reports the tapped position as a String, which indexes the last
                    // loaded titles; "0" gives the first title.
                    clicked = model.titles.get(Integer.parseInt((String) data));
                }
            }
        }

        @Override
        public void childShowLoading() {
        }

        @Override
        public void childHideLoading(String type, String msg, List<?> list) {
            // Picks the fragment from the flg of the load that just finished. noDataUI then shows
            // either the list or the no-data layout, depending on whether titles is empty.
            BaseListTabsFragment<String> f = model.flg == 0 ? pending : mine;
            f.getListV().setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, model.titles));
            f.noDataUI(model.titles);
        }
    }

    @Test
    public void tabLoadsWhenShownReloadsOnPullAndReportsTheRowTapped() throws Exception {
        String token = school.login("zhangsan");
        JSONObject bean = new JSONObject();
        bean.put("title", "年假三天");
        bean.put("resourceId", GT_Config.procResourceIdMap.get("leaveManage"));
        JSONObject req = new JSONObject();
        req.put("bean", bean);
        // One user starts the application so that another user, the approver, finds it in 我的待办.
        school.post("oa/leaveApply/start", req, token);

        school.login("lisi");
        Leaves a = Robolectric.buildActivity(Leaves.class).setup().get();
        ListView pending = a.pending.getListV();
        TestSchool.waitUntil(() -> pending.getAdapter() != null && pending.getAdapter().getCount() == 1, 20000);
        // Exactly one load: showing the first tab must not also load the second.
        assertEquals(1, a.model.loads);
        assertEquals(View.VISIBLE, pending.getVisibility());

        // refresh() takes the pull path, which raises loads to 2.
        a.pending.refresh();
        TestSchool.waitUntil(() -> a.model.loads == 2, 20000);
        // A null view is enough, because the click path uses only the position.
        pending.performItemClick(null, 0, 0);
        assertEquals("年假三天", a.clicked);

        // Moving to the second tab triggers its show load, the third in total. The approver
        // started no leave, so the tab is empty: its list is hidden and the no-data layout shows.
        a.viewpager.setCurrentItem(1);
        TestSchool.waitUntil(() -> a.model.loads == 3, 20000);
        assertEquals(View.GONE, a.mine.getListV().getVisibility());
        assertEquals(View.VISIBLE, a.mine.getView().findViewById(R.id.nodata_lay).getVisibility());
        assertTrue(a.adapter.getCurrIndex() == 1);
    }
}
