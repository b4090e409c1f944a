/*
 * Exercises the HTTP classes the app's models call, LibBaseHttp and HttpUtils, against the
 * TestSchool rule's server. It covers filtered, ordered and paged lists, saving then listing, a
 * file round trip, an approval passed between users, and refused logins and tokens. Each request
 * reports to an Answer, which records success, failure or error and is awaited through waitUntil.
 * url builds request addresses from a service name and a path. Calling school.login again switches
 * which user later requests act as, and the approval test relies on that between its steps.
 */
package lib.goaltall.core.base.http;


import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysStudent;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import testsupport.TestSchool;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The app's HTTP layer against the school server's stand-in: lists, saving, files, the approval
 * process and the failure paths, each through the classes the app's models call.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpLayerTest {

    @Rule
    public TestSchool school = new TestSchool();

    /** Collects one answer of an IDataListener or an OnSubscriber. */
    static class Answer<T> implements IDataListener<T>, OnSubscriber<T> {
        T value;
        String error;
        Exception failure;
        boolean done;

        public void onSuccess(T t) {
            value = t;
            done = true;
        }

        public void onFailure(Exception e) {
            failure = e;
            done = true;
        }

        /**
         * The tagged success forwards to the plain one and drops the tag.
         */
        public void onSuccess(T t, String tag) {
            onSuccess(t);
        }

        public void onError(String message, String tag) {
            error = message;
            done = true;
        }

        /**
         * Waits until any callback has run, up to the 20000 timeout, then returns value; after a
         * failure or an error value stays null, so callers check failure or error instead.
         */
        T await() {
            TestSchool.waitUntil(() -> done, 20000);
            return value;
        }
    }

    private String url(String service, String path) {
        return GtHttpUrlUtils.getHttpReqUrl(school.app, service, path);
    }

    @Test
    public void listFiltersOrdersAndPages() throws Exception {
        school.login("zhangsan");
        GtReqInfo req = new GtReqInfo();
        // Major equals one value, name not equal to another, ordered by studentNo descending,
        // first page of size 2. Three students match, so there are 2 pages, and page 1 holds the
        // two highest numbers.
        req.getCondition().add(new Condition("majorName", "EQ", "机电一体化"));
        req.getCondition().add(new Condition("studentName", "NE", "孙三"));
        req.getOrder().add(new Order("studentNo", "DESC"));
        req.setPage(new Page(1, 2));
        Answer<GtHttpResList> a = new Answer<>();
        LibBaseHttp.sendJsonRequest(req, url("oa", "studentInfo/list"), GtHttpResList.class, a);
        GtHttpResList res = a.await();
        assertTrue(res.isFlag());
        assertEquals(3, res.getPage().getTotal());
        assertEquals(2, res.getPage().getTotalPages());
        assertEquals("2023004", ((JSONObject) res.getDatas().get(0)).getString("studentNo"));
        assertEquals("2023002", ((JSONObject) res.getDatas().get(1)).getString("studentNo"));

        req.setPage(new Page(2, 2));
        // The in condition takes a comma-separated list of class names. Added to the earlier
        // filters and moved to page 2, it leaves no rows at all.
        req.getCondition().add(new Condition("className", "in", "机电2301班,机电2399班"));
        Answer<List<SysStudent>> b = new Answer<>();
        HttpUtils.httpReList(req, url("oa", "studentInfo/list"), "page2", SysStudent.class, b);
        assertTrue(b.await().isEmpty());
    }

    @Test
    public void saveThenListShowsTheRecord() throws Exception {
        school.login("zhangsan");
        JSONObject bean = new JSONObject();
        bean.put("title", "教研室例会");
        bean.put("place", "行政楼201");
        JSONObject body = new JSONObject();
        // The record travels under bean; the save answer echoes the stored record, including its
        // new id.
        body.put("bean", bean);
        Answer<JSONObject> saved = new Answer<>();
        HttpUtils.httpRe(body, url("oa", "meetingRecord/save"), "save", JSONObject.class, saved);
        assertEquals("教研室例会", saved.await().getString("title"));

        GtReqInfo req = new GtReqInfo();
        // LIKE matches part of a title; exactly the saved record must come back, carrying the
        // logged-in user's id as createUserId.
        req.getCondition().add(new Condition("title", "LIKE", "例会"));
        Answer<List<JSONObject>> listed = new Answer<>();
        HttpUtils.httpReList(req, url("oa", "meetingRecord/list"), "list", JSONObject.class, listed);
        List<JSONObject> rows = listed.await();
        assertEquals(1, rows.size());
        assertEquals(saved.value.getString("id"), rows.get(0).getString("id"));
        assertEquals(GT_Config.sysUser.getId(), rows.get(0).getString("createUserId"));
    }

    @Test
    public void uploadThenDownloadGivesTheSameBytes() throws Exception {
        school.login("zhangsan");
        File f = File.createTempFile("upload", ".txt");
        // The text mixes Chinese and ASCII, so the round trip checks multi-byte UTF-8, not just
        // single-byte characters.
        byte[] content = "附件内容 attachment".getBytes(StandardCharsets.UTF_8);
        Files.write(f.toPath(), content);
        HashMap<String, Object> params = new HashMap<>();
        params.put("file", f);
        Answer<GtHttpResList> up = new Answer<>();
        LibBaseHttp.uploadFile(params, url("file_ser", "upload"), GtHttpResList.class, up);
        // The upload answer's data is a JSON string whose id field names the stored file.
        String id = JSONObject.parseObject(up.await().getData()).getString("id");

        Answer<String> down = new Answer<>();
        // A GET with no body to download/<id>; the String body is re-encoded as UTF-8 and compared
        // byte for byte.
        LibBaseHttp.sendJsonRequestMethod(null, url("file_ser", "download/" + id), "GET", String.class, down);
        assertArrayEquals(content, down.await().getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void approvalMovesFromApplicantToApproversWithHistory() throws Exception {
        school.login("zhangsan");
        // Expects the shared map to hold an overtime entry once the login is done; the request
        // carries that id as resourceId.
        String resourceId = GT_Config.procResourceIdMap.get("overtimeManage");
        JSONObject bean = new JSONObject();
        bean.put("overtimeSubject", "迎评材料整理");
        bean.put("resourceId", resourceId);
        JSONObject body = new JSONObject();
        body.put("bean", bean);
        Answer<GtHttpResList> started = new Answer<>();
        LibBaseHttp.sendJsonRequest(body, url("oa", "requestOvertime/start"), GtHttpResList.class, started);
        assertTrue(started.await().isFlag());
        // The process instance id comes back in the start answer's data under proceessId and
        // filters the history at the end.
        String procId = JSONObject.parseObject(started.value.getData()).getString("proceessId");

        // A second login switches users, so the to-do list below is the approver's.
        school.login("lisi");
        GtReqInfo todo = new GtReqInfo();
        todo.getBean().setResourceId(resourceId);
        Answer<List<JSONObject>> tasks = new Answer<>();
        HttpUtils.httpReList(todo, url("oa", "taskUserDo/resource/taskDoList"), "todo", JSONObject.class, tasks);
        assertEquals(1, tasks.await().size());
        assertEquals("迎评材料整理", tasks.value.get(0).getString("overtimeSubject"));

        JSONObject approve = new JSONObject();
        approve.put("taskId", tasks.value.get(0).getString("taskId"));
        // pass true approves the task; the status stays 审批中 because a further approver still has
        // the task, as the third login shows.
        approve.put("pass", true);
        approve.put("opinion", "同意加班");
        Answer<JSONObject> done = new Answer<>();
        HttpUtils.httpRe(approve, url("oa", "requestOvertime/complete"), "ok", JSONObject.class, done);
        assertEquals("审批中", done.await().getString("applyStatus"));

        Answer<List<JSONObject>> mine = new Answer<>();
        HttpUtils.httpReList(todo, url("oa", "taskUserDo/resource/taskDoList"), "todo", JSONObject.class, mine);
        // Once completed, the task leaves this approver's to-do list, and their handled history
        // holds exactly that one task.
        assertTrue(mine.await().isEmpty());
        Answer<List<JSONObject>> handled = new Answer<>();
        HttpUtils.httpReList(todo, url("oa", "processHandleHistory/resource/taskDoList"), "done", JSONObject.class, handled);
        assertEquals(1, handled.await().size());

        school.login("wangwu");
        Answer<List<JSONObject>> work = new Answer<>();
        // The third user sees the task in a to-do list served by a different service, with the
        // process name and the applicant's name.
        HttpUtils.httpReList(new GtReqInfo(), url("finance", "taskUserDo/taskDoList"), "work", JSONObject.class, work);
        assertEquals("加班申请", work.await().get(0).getString("processName"));
        assertEquals("张三", work.value.get(0).getJSONObject("applyUser").getString("applyUser"));

        GtReqInfo hist = new GtReqInfo();
        hist.getCondition().add(new Condition("procInstId", "EQ", procId));
        // The history for this instance is sorted by id ascending: two entries, and the second is
        // the approval made above, with its opinion.
        hist.getOrder().add(new Order("id", "ASC"));
        Answer<List<JSONObject>> history = new Answer<>();
        HttpUtils.httpReList(hist, url("oa", "processHandleHistory/list"), "hist", JSONObject.class, history);
        assertEquals(2, history.await().size());
        assertEquals("李四", history.value.get(1).getString("handleUserName"));
        assertEquals("同意加班", history.value.get(1).getString("opinion"));
    }

    @Test
    public void wrongPasswordAndRefusedTokenReachTheFailurePath() throws Exception {
        JSONObject login = new JSONObject();
        login.put("userName", "zhangsan");
        login.put("password", "wrong");
        Answer<JSONObject> denied = new Answer<>();
        HttpUtils.httpRe(login, url("auth", "login"), "login", JSONObject.class, denied);
        // A wrong password reaches onError with the server's message, not onFailure.
        denied.await();
        assertEquals("用户名或密码错误", denied.error);

        Answer<GtHttpResList> noToken = new Answer<>();
        LibBaseHttp.sendJsonRequest(new GtReqInfo(), url("oa", "studentInfo/list"), GtHttpResList.class, noToken);
        noToken.await();
        // Without any login the request fails through onFailure, and ExceptionHandler turns that
        // exception into a message starting with 401:.
        assertTrue(new ExceptionHandler().handlerByException(noToken.failure).startsWith("401:"));

        school.login("zhangsan");
        // Overwriting the stored token after a valid login makes the server refuse it; through
        // HttpUtils the refusal comes to onError, again starting with 401:.
        com.support.core.db.SharePreferenceTools.editStringValue("SERVER_TOKEN", school.app, "forged");
        Answer<List<JSONObject>> refused = new Answer<>();
        HttpUtils.httpReList(new GtReqInfo(), url("oa", "studentInfo/list"), "list", JSONObject.class, refused);
        refused.await();
        assertFalse(refused.error == null);
        assertTrue(refused.error.startsWith("401:"));
    }
}
