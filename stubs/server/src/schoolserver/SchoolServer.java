package schoolserver;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

/**
 * Stand-in for the school server that the app talks to (not the real server): plain JDK HTTP with
 * fastjson, listening on 127.0.0.1. Paths are /{service}/{entity}/{action}[/{id}], as the app
 * builds them with GtHttpUrlUtils.getHttpReqUrl. It keeps one record store per service/entity,
 * seeded from data/*.json and held in memory, and does the work generically:
 * <ul>
 * <li>auth/login {userName, password}: checks the password, answers data {token, user}; every
 * other request must carry that token in its "token" header, else HTTP 401;</li>
 * <li>list, listAll, myList, ...List: the store's records filtered by the request's conditions,
 * ordered and paged (GtReqInfo); save/saveData/newly/add, update, delete; form|detail/{id}; a new record
 * carries its creator (createUser: the name; createUserId, createUserNumber), and a multi-select sent as
 * fieldList is also stored under field, comma-joined;</li>
 * <li>the approval process: {entity}/start stores the application and starts the process named by
 * bean.resourceId (steps and approvers from the auth/resource records; the application gets the
 * applicant's deptName (and the field the process's "dept" names) unless it names one, and the number the process's "number" gives), taskUserDo/...taskDoList
 * (and {entity}/waitMyList, with the request's conditions) lists a user's open tasks, {entity}/complete {taskId|procInstId, pass, opinion} approves or
 * rejects, processHandleHistory/list and .../taskDoList give what was handled;</li>
 * <li>processHandleHistory/processDetail|nextUsers|returnUsers/{processId}: a process's steps, its next
 * step's candidates, who can have it returned to them; oa/newDeptSort/addressBookDeptSort: the staff
 * directory; auth/user/getSMScode, resetPassword (these two without login), updatePassword,
 * bindMobile: the account's SMS code, password and phone;</li>
 * <li>oa/evaluateMark/save stores a counsellor evaluation's score sheet and marks the sheet it fills
 * 已填报; {entity}/evaluation and …EvaluationRecord/saveData store a score sheet as evaluated
 * (evaluationStatus 1); courseScheduling/getCourse {teacherNo}: that teacher's courses;
 * deptSchoolBudgetInfo/getDeptFinNo?deptNo=: the funds of the department's budgets;</li>
 * <li>auth/dictionary/all/bykey?key=, auth/resource/list/menu, file_ser/upload and
 * file_ser/download/{id} (also the seed's files, data/files/{id}); statistics counted from records by the rules under "stats".</li>
 * <li>multisource/CQBook/... and library/datasnap/rest/TInterFace/...: the library system (LibraryDesk).</li>
 * <li>finance/borrowMoney/selectBorrowerSumMoney?userName=: what the user still owes on approved loans;
 * finance/deptSchoolBudgetInfo/deptBudgets?ownerBudgetName= and deptBudgetDetail/{id}: a budget's
 * departments and their items; expensesapply and borrowMoney applications carry their applicant's number
 * as createUser (the finance pickers ask by it) and start uncited (isCite 未用), a loan dated (borrowTime)
 * and a reimbursement's expenseApplyList/borrowApplyList cites them, a loan's relevancyBusinessNum its cost
 * application (isCiteBorr);</li>
 * <li>finance/oneCard/recharge stores an unpaid order and answers WeChat pay parameters (no payment is
 * ever made, so the order stays unpaid); finance/oneCard/qrcode gives the card's payment code;
 * zposcardweb/qrcode/qrcode.do and zposcardweb/app/transfer.do are the card's pages, plain HTML;
 * oa/unionDuesPersonPay/placeOrder does the same for the caller's unpaid union dues;
 * oa/laborUnionManagement/appHomeData/{uid}: the union home's 入会 state.</li>
 * </ul>
 * Answers have the app's shape: {flag, message, shortMessage, data | datas, page}.
 */
public class SchoolServer {

    private final Map<String, List<JSONObject>> store = new LinkedHashMap<>();
    private final List<JSONObject> stats = new ArrayList<>();
    private final Map<String, JSONObject> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final List<JSONObject> procs = new ArrayList<>();
    private final List<JSONObject> tasks = new ArrayList<>();
    private final List<JSONObject> history = new ArrayList<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final AtomicLong ids = new AtomicLong(1000);
    private final LibraryDesk library = new LibraryDesk(this);
    private HttpServer http;

    public SchoolServer(File dataDir) throws IOException {
        File[] jsons = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        Arrays.sort(jsons);
        for (File f : jsons) {
            JSONObject o = JSON.parseObject(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
            for (String key : o.keySet()) {
                List<JSONObject> rows = o.getJSONArray(key).toJavaList(JSONObject.class);
                ("stats".equals(key) ? stats : table(key)).addAll(rows);
            }
        }
        // the seed's files (pictures the seed records name by file id), served as uploaded ones
        File[] seeded = new File(dataDir, "files").listFiles();
        for (File f : seeded == null ? new File[0] : seeded) files.put(f.getName(), Files.readAllBytes(f.toPath()));
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File data = new File(args.length > 1 ? args[1] : "stubs/server/data");
        SchoolServer s = new SchoolServer(data);
        s.start(port);
        System.out.println("school server stand-in on http://127.0.0.1:" + s.port() + "/");
    }

    public synchronized void start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The records stored under service/entity (or, when that key has none, entity under any service). */
    public synchronized List<JSONObject> records(String key) {
        return table(resolve(key));
    }

    // ---------------------------------------------------------------- dispatch

    private void handle(HttpExchange ex) throws IOException {
        int code = 200;
        Object answer;
        try {
            synchronized (this) {
                answer = route(ex);
            }
        } catch (Refused r) {
            code = r.code;
            answer = fail(r.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            code = 500;
            answer = fail(String.valueOf(e));
        }
        byte[] out = answer instanceof byte[] ? (byte[]) answer : answer instanceof String ? ((String) answer).getBytes(StandardCharsets.UTF_8)
                : JSON.toJSONString(answer, SerializerFeature.WriteDateUseDateFormat).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", answer instanceof byte[] ? "application/octet-stream"
                : answer instanceof String ? "text/html;charset=UTF-8" : "application/json;charset=UTF-8");
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static class Refused extends RuntimeException {
        final int code;

        Refused(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    private Object route(HttpExchange ex) throws IOException {
        List<String> seg = new ArrayList<>();
        for (String s : ex.getRequestURI().getRawPath().split("/")) {
            if (!s.isEmpty()) seg.add(URLDecoder.decode(s, "UTF-8"));
        }
        Map<String, String> query = query(ex.getRequestURI().getRawQuery());
        byte[] raw = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        JSONObject body = new JSONObject();
        Map<String, byte[]> parts = new HashMap<>();
        if (type != null && type.startsWith("multipart/form-data")) {
            multipart(raw, type.substring(type.indexOf("boundary=") + 9), body, parts);
        } else if (raw.length > 0) {
            Object o = JSON.parse(new String(raw, StandardCharsets.UTF_8));
            if (o instanceof JSONObject) body = (JSONObject) o;
            else if (o instanceof JSONArray) body.put("rows", o);
        }
        if (seg.size() < 2) throw new Refused(404, "没有这个地址");
        String service = seg.get(0), entity = seg.get(1);
        String action = seg.size() > 2 ? seg.get(2) : "";
        String arg = seg.size() > 3 ? String.join("/", seg.subList(3, seg.size())) : null;
        if (arg != null) arg = arg.replace("{", "").replace("}", "");

        if ("auth".equals(service) && "login".equals(entity)) return login(body, query);
        if ("auth".equals(service) && "user".equals(entity) && ("resetPassword".equals(action)
                || "getSMScode".equals(action) && !"bind".equals(body.getString("type")))) return account(action, body, null);
        if ("file_ser".equals(service) && "download".equals(entity) && seg.size() > 2) {
            byte[] f = files.get(seg.get(2));
            if (f == null) throw new Refused(404, "文件不存在");
            return f;
        }
        if ("library".equals(service) && seg.size() > 6) return library.interFace(seg.get(4), seg.get(5), seg.get(6));
        if ("aip".equals(service)) return face(seg, query, body);
        if ("zposcardweb".equals(service)) return cardPage(entity, query);
        JSONObject me = tokens.get(ex.getRequestHeaders().getFirst("token"));
        if (me == null) throw new Refused(401, "登录已过期,请重新登录");
        if ("CQBook".equals(entity)) return library.cqBook(action, arg, query, body);

        String path = service + "/" + entity + (action.isEmpty() ? "" : "/" + action) + (arg == null ? "" : "/" + arg);
        for (JSONObject rule : stats) {
            if (path.equals(rule.getString("path"))) return statistics(rule, me, body);
        }
        Object classroom = classroom(entity + "/" + action, query, body, me);
        if (classroom != null) return classroom;
        if ("file_ser".equals(service) && "upload".equals(entity)) return upload(parts, body);
        if ("dictionary".equals(entity)) {
            String key = query.get("key") == null ? null : query.get("key").trim();
            // all/bykey gives every entry of the key, whatever conditions a caller's body carries
            return list(filter(table(resolve("auth/dictionary")), "dictKey", key), "all".equals(action) ? new JSONObject() : body);
        }
        if ("resource".equals(entity) && "menu".equals(arg)) {
            JSONObject map = new JSONObject();
            for (JSONObject r : table(resolve("auth/resource"))) map.put(r.getString("key"), r.getString("id"));
            return ok(map);
        }
        if ("oneCard".equals(entity) && ("recharge".equals(action) || "qrcode".equals(action))) return oneCard(action, body, me);
        if ("placeOrder".equals(action)) return placeOrder(resolve(service + "/" + entity), body, me);
        if ("appHomeData".equals(action)) return unionHome(arg);
        if ("auth".equals(service) && "user".equals(entity)
                && Arrays.asList("getSMScode", "updatePassword", "bindMobile").contains(action)) return account(action, body, me);
        if ("addressBookDeptSort".equals(action)) return addressBook();
        if ("apkVersion".equals(action) && arg != null) {
            // the newest release (sso/apkVersion, by versionCode) of the app and platform that the path names
            List<JSONObject> releases = filter(filter(table(resolve("sso/apkVersion")), "app", arg.split("/")[0]), "platform", arg.substring(arg.indexOf('/') + 1));
            return releases.isEmpty() ? fail("暂无版本信息") : ok(Collections.max(releases, (a, b) -> compare(a.get("versionCode"), b.get("versionCode"))));
        }
        if ("teacherList".equals(action) && entity.endsWith("Info") || "list".equals(action) && entity.endsWith("Teacher")
                && !table(resolve(service + "/" + entity.replaceAll("Teacher$", "Info"))).isEmpty()) {
            return registrations(service, entity.replaceAll("(Info|Teacher)$", ""), "teacherList".equals(action), body, me);
        }
        if ("OaMemoire".equals(entity) && ("amountOfDataStatus".equals(action) || "dayOfData".equals(action))) return memoires(action, query, me);
        if ("scanAQrCode".equals(entity) && "getUrl".equals(action)) {
            List<JSONObject> code = filter(table(resolve("oa/scanAQrCode")), "qrCode", body.getString("qrCode"));
            return code.isEmpty() ? fail("二维码无效") : ok(code.get(0));
        }
        if ("deptSearch".equals(action)) {
            // The notice screens read the department names from the answer's message, as a JSON array.
            List<String> names = new ArrayList<>();
            for (JSONObject d : table(resolve("oa/newDeptInfo"))) names.add(d.getString("deptName"));
            return fail(JSON.toJSONString(names));
        }
        if ("meetingRoomApply".equals(entity) && "selectMeetingRoom".equals(action)) return list(table(resolve("oa/meetingRoomInfo")), new JSONObject());
        if ("meetingRoomApply".equals(entity) && "selectTimeFrame".equals(action)) return timeFrames(body);
        if (Arrays.asList("attendanceNormalAbnormalCount", "abnormalDeptSearch", "findStatusStatisticsByMonth", "deptTime", "personalTime").contains(action)) return attendanceStats(action, query, body, me);
        if ("personalAttendanceDay".equals(entity) || "personalAttendanceRecord".equals(entity)
                && ("queryAttendanceRecordByDate".equals(action) || "form".equals(action))) return attendance(action, arg, query, body, me);
        if ("workingScheduleRules".equals(action)) return list(table(resolve("oa/attendanceRules")), body);
        if ("user".equals(entity) && Arrays.asList("updatePic", "updatemsg", "updateUserDisp").contains(action)) {
            JSONObject u = find(resolve("auth/user"), query.get("uid") != null ? query.get("uid") : arg.split("/")[0]);
            if (u == null) return fail("用户不存在");
            String field = "updatePic".equals(action) ? "photoUrl" : "updateUserDisp".equals(action) ? "userDisp" : arg.endsWith("/1") ? "mobile" : "email";
            u.put(field, "updatePic".equals(action) ? query.get("picUrl") : query.get("msg"));
            return ok(null, "修改成功");
        }
        if ("teacherInfo".equals(entity) && ("confirmPassWord".equals(action) || "updatePassWord".equals(action))) return secondPassword(action, query);
        if ("personalSalaryRecord".equals(action)) {
            if (arg != null && arg.startsWith("detail/")) return ok(find(resolve(service + "/" + entity), arg.substring(7)));
            return list(filter(table(resolve(service + "/" + entity)), "uid", arg), body);
        }
        if ("taskUserDo".equals(entity)) return taskList(body, resourceId(body), me, false, false);
        if ("waitMyList".equals(action)) return taskList(body, resourceId(body), me, false, true);
        if ("processHandleHistory".equals(entity)) {
            if (path.endsWith("taskDoList")) return taskList(body, resourceId(body), me, true, false);
            if ("statisticsTimes".equals(action)) return completionTimes(query.get("processName"), query.get("times"));
            if (arg != null && Arrays.asList("processDetail", "nextUsers", "returnUsers").contains(action)) return procInfo(action, arg, me);
            return list(history, body);
        }
        if ("stepList".equals(action) && arg != null) return welcomeSteps(arg);
        if ("findGuaranteeInfo".equals(action) && arg != null) return guarantee(arg);
        if ("saveMaterialUseRecord".equals(action) && arg != null) return materialUse(arg, body.getJSONArray("rows"), me);
        if ("deleteMaterialRecord".equals(action)) return delete(resolve("oa/maintainMaterialUseRecord"), body.getString("id"));
        if ("formAndStudent".equals(action) && arg != null) return purchaseWithStudent(service + "/" + entity, arg);
        if ("isApplyGreenAndChargeYear".equals(action)) return ok(table(resolve("oa/reportYear")).isEmpty() ? new JSONObject() : table(resolve("oa/reportYear")).get(0));
        String key = resolve(service + "/" + entity);
        if ("StudentLeave".equals(entity) && action.startsWith("complete")) return studentLeave(key, action, arg, raw, body, me);
        String id = arg != null ? arg : query.get("id") != null ? query.get("id") : query.get("uid");
        JSONObject bean = body.getJSONObject("bean") != null ? body.getJSONObject("bean") : body;
        if ("attendanceRelease".equals(entity) && bean.getJSONArray("dayChildren") != null) {
            // a published attendance lists its days as the detail reads them: yyyy-MM-dd,...
            bean.put("attendanceDay", bean.getJSONArray("dayChildren").stream()
                    .map(d -> ((JSONObject) d).getString("day")).collect(Collectors.joining(",")));
        }
        if ("selectBorrowerSumMoney".equals(action)) return arrears(key, query.get("userName"));
        if ("deptBudgets".equals(action)) return list(filter(table(resolve("finance/deptBudget")), "ownerBudgetName", query.get("ownerBudgetName")), body);
        if ("deptBudgetDetail".equals(action)) return list(filter(table(resolve("finance/deptBudgetItem")), "deptBudgetId", id), body);
        if ("evaluateMark".equals(entity) && "save".equals(action)) return evaluateMark(key, bean, me);
        if ("getDeptFinNo".equals(action)) return deptFunds(query.get("deptNo"));
        if ("getCourse".equals(action)) {
            return list(filter(table(key), "teacherNo", body.getString("teacherNo")), new JSONObject());
        }
        if ("evaluation".equals(action) || "saveData".equals(action) && entity.endsWith("EvaluationRecord")) {
            JSONObject sheet = (JSONObject) ((JSONObject) save(key, bean, me)).get("data");
            sheet.put("evaluationStatus", 1);
            return ok(sheet, "提交成功");
        }
        switch (action) {
            case "start": case "opinion":
                return start(key, bean, me);
            case "complete":
                return complete(bean.isEmpty() ? body : bean, body, me);
            case "save": case "saveData": case "newly": case "add": case "insert": case "update": case "edit": case "teacherSave":
                return save(key, bean, me);
            case "delete": case "remove": case "del":
                return delete(key, id != null ? id : bean.getString("ids") != null ? bean.getString("ids") : bean.getString("id"));
            case "form": case "detail": case "get": case "getData": case "info": case "findById": case "getById":
                JSONObject r = find(key, id);
                if (r == null) return fail("记录不存在");
                if (r.getString("readState") != null && !r.getString("readState").startsWith("已")) {
                    r.put("readState", "已阅");
                    r.put("readTime", now());
                }
                return ok(r);
            case "myList":
                return list(filter(table(key), "createUserId", me.getString("id")), body);
            case "findDetail":
                List<JSONObject> byCode = filter(table(key), "applyCode", query.get("applyCode"));
                return byCode.isEmpty() ? fail("记录不存在") : ok(byCode.get(0));
            case "findDraft":
                List<JSONObject> drafts = filter(filter(table(key), "applyUserId", query.get("applyUserId")), "submit", "0");
                return ok(drafts.isEmpty() ? null : drafts.get(drafts.size() - 1));
            default:
                if (action.toLowerCase().endsWith("list") || action.toLowerCase().endsWith("listall") || "appGetRule".equals(action)) {
                    return list(table(key), body);
                }
                if ("user".equals(entity) && action.startsWith("get") && id != null) {
                    JSONObject u = find(key, id);
                    if (u == null) return fail("用户不存在");
                    JSONObject d = new JSONObject();
                    d.put("idcard", u.getString("idCardNo"));
                    return ok(d);
                }
                throw new Refused(404, "没有这个地址: " + path);
        }
    }

    // ---------------------------------------------------------------- login

    private Object login(JSONObject body, Map<String, String> query) {
        String name = body.getString("userName") != null ? body.getString("userName") : query.get("userName");
        String pass = body.getString("password") != null ? body.getString("password") : query.get("password");
        for (JSONObject u : table(resolve("auth/user"))) {
            if (name != null && (name.equals(u.getString("userName")) || name.equals(u.getString("userNumber")))) {
                if (!String.valueOf(pass).equals(u.getString("password"))) break;
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                JSONObject d = new JSONObject();
                d.put("token", token);
                d.put("user", withoutPassword(u));
                return ok(d, "登录成功");
            }
        }
        return fail("用户名或密码错误");
    }

    /** Logs a user in as auth/login would and gives the token (for tests and tools). */
    public synchronized String tokenFor(String userName) {
        for (JSONObject u : table(resolve("auth/user"))) {
            if (userName.equals(u.getString("userName")) || userName.equals(u.getString("userNumber"))) {
                String token = UUID.randomUUID().toString().replace("-", "");
                tokens.put(token, u);
                return token;
            }
        }
        throw new IllegalArgumentException("no user " + userName);
    }

    private static JSONObject withoutPassword(JSONObject u) {
        JSONObject c = u.clone();
        c.remove("password");
        return c;
    }

    // ---------------------------------------------------------------- records

    List<JSONObject> table(String key) {
        return store.computeIfAbsent(key, k -> new ArrayList<>());
    }

    private String resolve(String key) {
        if (store.containsKey(key) && !store.get(key).isEmpty()) return key;
        String entity = key.substring(key.indexOf('/') + 1);
        for (String k : store.keySet()) {
            if (k.endsWith("/" + entity) && !store.get(k).isEmpty()) return k;
        }
        return key;
    }

    private JSONObject find(String key, String id) {
        if (id == null) return null;
        for (JSONObject r : table(key)) {
            if (id.equals(r.getString("id")) || id.equals(r.getString("userId"))) return r;
        }
        return null;
    }

    private Object save(String key, JSONObject bean, JSONObject me) {
        JSONObject r = find(key, bean.getString("id"));
        String now = now();
        if (r == null) {
            r = new JSONObject(true);
            r.put("id", String.valueOf(ids.incrementAndGet()));
            r.put("createTime", now);
            r.put("createUserId", me.getString("id"));
            r.put("createUserNumber", me.getString("userNumber"));
            r.put("createUserName", me.getString("realName"));
            r.put("createUser", me.getString("realName"));
            r.put("applyCode", "SQ" + r.getString("id"));
            r.put("uid", me.getString("id"));
            table(key).add(r);
        }
        for (Map.Entry<String, Object> e : bean.entrySet()) {
            if (!"id".equals(e.getKey())) r.put(e.getKey(), e.getValue());
            // a multi-select sent as fieldList (plain values) is stored under field too, comma-joined, as the lists read it
            String one = e.getKey().replaceAll("List$", "");
            if (e.getValue() instanceof JSONArray && !one.equals(e.getKey()) && !"id".equals(one) && !bean.containsKey(one)
                    && ((JSONArray) e.getValue()).stream().allMatch(v -> v instanceof String)) {
                r.put(one, ((JSONArray) e.getValue()).stream().map(String::valueOf).collect(Collectors.joining(",")));
            }
        }
        r.put("modifyTime", now);
        return ok(r, "保存成功");
    }

    /**
     * Registration rounds ({x}Info: holidayInfo, healthRegistInfo) and the teachers' registrations
     * for them ({x}Teacher: holidayInfoId the round, uid the teacher's user): {x}Info/teacherList
     * gives the rounds with teacherRegistrationStatus 1 where the caller has registered, else 0;
     * {x}Teacher/list the registrations with their round's fields and their teacher's gender,
     * department and phone (oa/teacherInfo by facultyNo).
     */
    private Object registrations(String service, String x, boolean rounds, JSONObject body, JSONObject me) {
        String roundKey = resolve(service + "/" + x + "Info");
        List<JSONObject> regs = table(resolve(service + "/" + x + "Teacher")), rows = new ArrayList<>();
        for (JSONObject r : rounds ? table(roundKey) : regs) {
            JSONObject row = new JSONObject(true);
            if (rounds) {
                row.putAll(r);
                row.put("teacherRegistrationStatus", regs.stream().anyMatch(g -> r.getString("id").equals(g.getString("holidayInfoId"))
                        && me.getString("id").equals(g.getString("uid"))) ? 1 : 0);
            } else {
                JSONObject round = find(roundKey, r.getString("holidayInfoId"));
                if (round != null) row.putAll(round);
                for (JSONObject t : filter(table(resolve("oa/teacherInfo")), "facultyNo", r.getString("facultyNo"))) {
                    for (String f : new String[]{"gender", "deptName", "mobilePhone"}) row.put(f, t.getString(f));
                }
                row.putAll(r);
                row.put("teacherRegistrationStatus", 1);
            }
            rows.add(row);
        }
        return list(rows, body);
    }

    /** A department's funds (deptSchoolBudgetInfo/getDeptFinNo?deptNo=): the items of its budgets as {finNo, finName}. */
    private Object deptFunds(String deptNo) {
        List<JSONObject> funds = new ArrayList<>();
        for (JSONObject budget : filter(table(resolve("finance/deptBudget")), "deptNo", deptNo)) {
            for (JSONObject item : filter(table(resolve("finance/deptBudgetItem")), "deptBudgetId", budget.getString("id"))) {
                JSONObject f = new JSONObject(true);
                f.put("finNo", item.getString("deptBudgetNo"));
                f.put("finName", item.getString("deptBudgetName"));
                funds.add(f);
            }
        }
        return listOf(funds);
    }

    /**
     * A counsellor evaluation's score sheet {evaluateNumber, type, teacherId, needTeacherId, itemA…,
     * gross}: stored, and the sheet it fills marked 已填报 (个人自评: the counsellor's own
     * instructorInstall; 民主测评: the evaluator's democracyInstructor row for that counsellor).
     */
    private Object evaluateMark(String key, JSONObject bean, JSONObject me) {
        boolean self = "个人自评".equals(bean.getString("type"));
        for (JSONObject r : table(resolve(self ? "oa/instructorInstall" : "oa/democracyInstructor"))) {
            if (!String.valueOf(bean.getString("evaluateNumber")).equals(r.getString("evaluateNumber"))) continue;
            if (self && me.getString("id").equals(r.getString("instructorId"))) r.put("txfpInstructor", "已填报");
            if (!self && me.getString("id").equals(r.getString("needTeacherId"))
                    && String.valueOf(bean.getString("teacherId")).equals(r.getString("teacherId"))) r.put("instructor", "已填报");
        }
        return save(key, bean, me);
    }

    private Object delete(String key, String idList) {
        if (idList == null) return fail("缺少id");
        List<String> gone = Arrays.asList(idList.split(","));
        int before = table(key).size();
        table(key).removeIf(r -> gone.contains(r.getString("id")));
        return table(key).size() < before ? ok(null, "删除成功") : fail("记录不存在");
    }

    /** The rows of a list request: filtered by its conditions, ordered, paged. */
    Object list(List<JSONObject> rows, JSONObject req) {
        List<JSONObject> out = new ArrayList<>(rows);
        JSONArray conds = req.getJSONArray("condition");
        if (conds != null) {
            for (int i = 0; i < conds.size(); i++) {
                JSONObject c = conds.getJSONObject(i);
                out.removeIf(r -> !matches(r.get(c.getString("property")), String.valueOf(c.getString("operator")).toUpperCase(), c.getString("value")));
            }
        }
        JSONArray orders = req.getJSONArray("order");
        if (orders != null && !orders.isEmpty()) {
            Comparator<JSONObject> cmp = null;
            for (int i = 0; i < orders.size(); i++) {
                JSONObject o = orders.getJSONObject(i);
                String p = o.getString("property");
                Comparator<JSONObject> c = (a, b) -> compare(a.get(p), b.get(p));
                if ("DESC".equalsIgnoreCase(o.getString("direction"))) c = c.reversed();
                cmp = cmp == null ? c : cmp.thenComparing(c);
            }
            out.sort(cmp);
        }
        JSONObject page = req.getJSONObject("page");
        int total = out.size();
        int size = page == null || page.getIntValue("pageSize") <= 0 ? Math.max(total, 1) : page.getIntValue("pageSize");
        int curr = page == null ? 1 : Math.max(1, page.getIntValue("currPage"));
        List<JSONObject> slice = out.subList(Math.min(total, (curr - 1) * size), Math.min(total, curr * size));
        JSONObject p = new JSONObject();
        p.put("currPage", curr);
        p.put("pageSize", size);
        p.put("total", total);
        p.put("totalPages", (total + size - 1) / size);
        JSONObject a = ok(null, slice.isEmpty() ? "暂无数据" : "查询成功");
        a.put("datas", new ArrayList<>(slice));
        a.put("page", p);
        return a;
    }

    private static List<JSONObject> filter(List<JSONObject> rows, String field, String value) {
        return rows.stream().filter(r -> value != null && value.equals(r.getString(field))).collect(Collectors.toList());
    }

    private static boolean matches(Object field, String op, String value) {
        String f = field == null ? "" : String.valueOf(field);
        String v = value == null ? "" : value;
        switch (op) {
            case "EQ": return f.equals(v);
            case "NE": return !f.equals(v);
            case "LIKE": return f.contains(v);
            case "IN": return Arrays.asList(v.split(",")).contains(f);
            case "GT": return field != null && compare(field, v) > 0;
            case "GE": return field != null && compare(field, v) >= 0;
            case "LT": return field != null && compare(field, v) < 0;
            case "LE": return field != null && compare(field, v) <= 0;
            default: return true;
        }
    }

    private static int compare(Object a, Object b) {
        if (a == null || b == null) return a == null ? (b == null ? 0 : -1) : 1;
        try {
            return new BigDecimal(String.valueOf(a)).compareTo(new BigDecimal(String.valueOf(b)));
        } catch (NumberFormatException e) {
            return String.valueOf(a).compareTo(String.valueOf(b));
        }
    }

    // ---------------------------------------------------------------- one-card payments

    /**
     * The caller's one-card (finance/oneCard, by uid). recharge {amount}: stores an unpaid order
     * under finance/oneCardRecharge and answers the WeChat pay parameters for it; no payment is
     * made here, so the order stays 未支付. qrcode: a payment code of the card for this minute.
     */
    private Object oneCard(String action, JSONObject body, JSONObject me) {
        JSONObject card = null;
        for (JSONObject r : table(resolve("finance/oneCard"))) {
            if (me.getString("id").equals(r.getString("uid"))) card = r;
        }
        if (card == null) return fail("未绑定一卡通");
        long minute = System.currentTimeMillis() / 60000;
        JSONObject d = new JSONObject(true);
        if ("qrcode".equals(action)) {
            d.put("realName", me.getString("realName"));
            d.put("cardNo", card.getString("cardNo"));
            d.put("code", payCode(card, minute));
            d.put("expireTime", new SimpleDateFormat("HH:mm").format(new Date((minute + 1) * 60000)));
            return ok(d);
        }
        BigDecimal amount;
        try {
            amount = new BigDecimal(body.getString("amount"));
        } catch (Exception e) {
            return fail("充值金额不正确");
        }
        if (amount.signum() <= 0) return fail("充值金额不正确");
        JSONObject order = new JSONObject(true);
        order.put("uid", me.getString("id"));
        order.put("cardNo", card.getString("cardNo"));
        order.put("amount", amount.toPlainString());
        order.put("payWay", body.getString("payWay"));
        order.put("payStatus", "未支付");
        order = (JSONObject) ((JSONObject) save(resolve("finance/oneCardRecharge"), order, me)).get("data");
        return ok(wxPayParams(order, minute), "下单成功");
    }

    /** The card's payment code for that minute. */
    private static String payCode(JSONObject card, long minute) {
        return card.getString("cardNo") + "-" + minute + "-" + Integer.toHexString((card.getString("cardSid") + minute).hashCode());
    }

    /**
     * The one-card's pages that the app opens in a browser (no token): zposcardweb/qrcode/qrcode.do?stu_code=
     * (我的消费码: the card's number and this minute's payment code) and app/transfer.do?studentId= (充值: the
     * card's number and balance; this page takes no payment). The holder by identity number (oa/teacherInfo).
     */
    private String cardPage(String page, Map<String, String> q) {
        JSONObject card = null;
        for (JSONObject t : filter(table(resolve("oa/teacherInfo")), "identityNo", "qrcode".equals(page) ? q.get("stu_code") : q.get("studentId"))) {
            for (JSONObject r : filter(table(resolve("finance/oneCard")), "uid", t.getString("userId"))) card = r;
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>一卡通</title></head><body>");
        if (card == null) html.append("<p>未绑定一卡通</p>");
        else if ("qrcode".equals(page)) html.append("<h3>我的消费码</h3><p>").append(card.getString("realName")).append(" 卡号：").append(card.getString("cardNo"))
                .append("</p><p>消费码：").append(payCode(card, System.currentTimeMillis() / 60000)).append("</p><p>一分钟内有效</p>");
        else html.append("<h3>一卡通充值</h3><p>").append(card.getString("realName")).append(" 卡号：").append(card.getString("cardNo"))
                .append("</p><p>余额：").append(card.getString("balance")).append(" 元</p><p>本页不收款，请到校园卡服务点充值</p>");
        return html.append("</body></html>").toString();
    }

    /** The WeChat pay parameters of an unpaid order (appid, partnerid, prepayid, package, noncestr, timestamp, sign). */
    private static JSONObject wxPayParams(JSONObject order, long minute) {
        JSONObject d = new JSONObject(true);
        d.put("appid", "YOUR_WX_APP_ID");
        d.put("partnerid", "school-stand-in");
        d.put("prepayid", "prepay" + order.getString("id"));
        d.put("package", "Sign=WXPay");
        d.put("noncestr", UUID.randomUUID().toString().replace("-", ""));
        d.put("timestamp", String.valueOf(minute * 60));
        d.put("sign", Integer.toHexString(d.toJSONString().hashCode()));
        return d;
    }

    /**
     * oa/laborUnionManagement/appHomeData/{uid}: whether the user has applied to join the union
     * (joinBranch), whether it may apply again (addData: none yet or turned down), that
     * application's applyStatus and its branch (oa/laborUnionBranch).
     */
    private Object unionHome(String uid) {
        JSONObject apply = null;
        for (JSONObject r : table(resolve("oa/laborUnionApply"))) {
            if (String.valueOf(uid).equals(r.getString("uid"))) apply = r;
        }
        JSONObject d = new JSONObject(true);
        d.put("joinBranch", apply != null);
        d.put("addData", apply == null || Arrays.asList("不通过", "驳回申请人").contains(apply.getString("applyStatus")));
        if (apply != null) {
            d.put("applyStatus", apply.getString("applyStatus"));
            d.put("branch", find(resolve("oa/laborUnionBranch"), apply.getString("branchId")));
        }
        return ok(d);
    }

    /**
     * oa/unionDuesPersonPay/placeOrder {manageId, uid, methodOfPayment, remark}: the caller's unpaid
     * dues of that manageId become an order stored 未支付 under unionDuesPersonPay; the answer is the
     * WeChat pay parameters (WEIXIN) or an Alipay order string (retBody). Nothing here pays it.
     */
    private Object placeOrder(String key, JSONObject body, JSONObject me) {
        JSONObject dues = null;
        for (JSONObject r : table(resolve("oa/unionDuesPerson"))) {
            if (me.getString("id").equals(r.getString("uid")) && String.valueOf(body.getString("manageId")).equals(r.getString("manageId"))) dues = r;
        }
        if (dues == null || !"未缴纳".equals(dues.getString("paymentStatus"))) return fail("没有待缴纳的会费");
        JSONObject order = new JSONObject(true);
        order.put("uid", me.getString("id"));
        order.put("manageId", dues.getString("manageId"));
        order.put("amount", dues.getString("paymentAmount"));
        order.put("methodOfPayment", body.getString("methodOfPayment"));
        order.put("remark", body.getString("remark"));
        order.put("payStatus", "未支付");
        order = (JSONObject) ((JSONObject) save(key, order, me)).get("data");
        JSONObject d = wxPayParams(order, System.currentTimeMillis() / 60000);
        d.put("retBody", "out_trade_no=" + order.getString("id") + "&total_amount=" + order.getString("amount"));
        return ok(d, "下单成功");
    }

    // ---------------------------------------------------------------- approval process

    private Object start(String key, JSONObject bean, JSONObject me) {
        JSONObject def = null;
        for (JSONObject r : table(resolve("auth/resource"))) {
            if (r.getString("id").equals(bean.getString("resourceId")) || r.getString("key").equals(bean.getString("resourceId"))) def = r;
        }
        if (def == null) return fail("流程暂未配置");
        JSONObject rec = (JSONObject) ((JSONObject) save(key, bean, me)).get("data");
        // the applicant's department unless the form names one (also under def.dept where the process names that field);
        // the number the process gives (def.number: field, prefix + day + id)
        rec.putIfAbsent("deptName", me.getString("deptName"));
        if (def.getString("dept") != null) rec.putIfAbsent(def.getString("dept"), me.getString("deptName"));
        JSONObject number = def.getJSONObject("number");
        if (number != null) rec.putIfAbsent(number.getString("field"), number.getString("prefix") + rec.getString("createTime").substring(0, 10).replace("-", "") + rec.getString("id"));
        if (key.endsWith("/expensesapply") || key.endsWith("/borrowMoney")) {
            // a finance application: whose it is (by user number, as the finance pickers ask), not yet cited by a
            // reimbursement, a loan not yet repaid and dated the day it is applied for
            rec.put("createUser", me.getString("userNumber"));
            rec.putIfAbsent("isCite", "未用");
            if (key.endsWith("/borrowMoney")) {
                rec.putIfAbsent("borrowSingleState", "未还清");
                rec.putIfAbsent("borrowTime", rec.getString("createTime").substring(0, 10));
            } else rec.putIfAbsent("isCiteBorr", "未用");
        }
        JSONObject borrowedFor = bean.getString("relevancyBusinessNum") == null ? null : find(resolve("finance/expensesapply"), bean.getString("relevancyBusinessNum"));
        if (key.endsWith("/borrowMoney") && borrowedFor != null) borrowedFor.put("isCiteBorr", "已用");
        cite(bean.getJSONArray("expenseApplyList"), "finance/expensesapply");
        cite(bean.getJSONArray("borrowApplyList"), "finance/borrowMoney");
        JSONObject proc = new JSONObject(true);
        proc.put("id", String.valueOf(ids.incrementAndGet()));
        proc.put("resourceId", def.getString("id"));
        proc.put("processName", def.getString("name"));
        proc.put("recordKey", key);
        proc.put("bussId", rec.getString("id"));
        proc.put("applicantId", me.getString("id"));
        proc.put("applicantName", me.getString("realName"));
        proc.put("step", 0);
        procs.add(proc);
        rec.put("proceessId", proc.getString("id"));
        rec.put("processName", def.getString("name"));
        rec.put("applyUserName", me.getString("realName"));
        handled(proc, me, "提交申请", "提交", bean.getString("opinion"));
        openStep(proc, def, rec, null);
        return ok(rec, "提交成功");
    }

    /** Marks the applications a reimbursement lists ({applyNo}) as cited. */
    private void cite(JSONArray applies, String key) {
        for (int i = 0; applies != null && i < applies.size(); i++) {
            JSONObject r = find(resolve(key), applies.getJSONObject(i).getString("applyNo"));
            if (r != null) r.put("isCite", "已用");
        }
    }

    /** What a user still owes: the approved loans not yet repaid; no data when there are none. */
    private Object arrears(String key, String userNumber) {
        BigDecimal sum = BigDecimal.ZERO;
        int n = 0;
        for (JSONObject r : table(key)) {
            if (r.getString("userNumber") == null || !r.getString("userNumber").equals(userNumber) || !"审批完成".equals(r.getString("applyStatus"))
                    || !"未还清".equals(r.getString("borrowSingleState"))) continue;
            sum = sum.add(new BigDecimal(r.getString("borrowAmount")));
            n++;
        }
        if (n == 0) return ok(null);
        JSONObject d = new JSONObject(true);
        d.put("amountMneyArrearsSum", sum.toPlainString());
        d.put("borrowAmount", sum.toPlainString());
        return ok(d);
    }

    /** Opens the process's current step for its approvers, or only for only when that is one of them. */
    private void openStep(JSONObject proc, JSONObject def, JSONObject rec, String only) {
        JSONObject step = def.getJSONArray("steps").getJSONObject(proc.getIntValue("step"));
        rec.put("applyStatus", proc.getIntValue("step") == 0 ? "待审批" : "审批中");
        rec.put("actName", step.getString("actName"));
        rec.put("nextNode", step.getString("actName"));
        List<Object> approvers = step.getJSONArray("userNumbers");
        if (only != null && approvers.contains(only)) approvers = Arrays.asList(only);
        for (Object userNumber : approvers) {
            JSONObject t = new JSONObject(true);
            t.put("id", String.valueOf(ids.incrementAndGet()));
            t.put("procInstId", proc.getString("id"));
            t.put("actName", step.getString("actName"));
            t.put("userNumber", userNumber);
            t.put("createTime", now());
            t.put("open", true);
            tasks.add(t);
        }
    }

    /**
     * Approves (pass not false, or commentType 通过) or rejects (不通过) the task of taskId, or the
     * caller's open task of procInstId/processId; commentType 驳回 returns the application to the
     * step returnUserId handled, or to the applicant (驳回申请人). The opinion is opinion or
     * message; nextUserId picks the next step's approver among its candidates.
     */
    private Object complete(JSONObject req, JSONObject body, JSONObject me) {
        String taskId = req.getString("taskId") != null ? req.getString("taskId") : body.getString("taskId");
        String procId = req.getString("procInstId") != null ? req.getString("procInstId")
                : req.getString("processId") != null ? req.getString("processId") : req.getString("proceessId");
        JSONObject task = null;
        for (JSONObject t : tasks) {
            boolean mine = me.getString("userNumber").equals(t.getString("userNumber")) && t.getBooleanValue("open");
            if (mine && (t.getString("id").equals(taskId) || t.getString("procInstId").equals(procId))) task = t;
        }
        if (task == null) return fail("没有待您处理的任务");
        JSONObject proc = null;
        for (JSONObject p : procs) if (p.getString("id").equals(task.getString("procInstId"))) proc = p;
        JSONObject def = null;
        for (JSONObject r : table(resolve("auth/resource"))) if (r.getString("id").equals(proc.getString("resourceId"))) def = r;
        JSONObject rec = find(proc.getString("recordKey"), proc.getString("bussId"));
        String commentType = body.getString("commentType");
        boolean back = "驳回".equals(commentType);
        boolean pass = commentType != null ? "通过".equals(commentType)
                : !Boolean.FALSE.equals(req.getBoolean("pass")) && !Boolean.FALSE.equals(body.getBoolean("pass"));
        String opinion = body.getString("message") != null ? body.getString("message") : req.getString("opinion");
        String procIdFinal = proc.getString("id");
        JSONObject returnTo = null;
        for (JSONObject h : history) {
            if (back && h.getString("procInstId").equals(procIdFinal) && !"提交".equals(h.getString("result"))
                    && h.getString("handleUserId").equals(body.getString("returnUserId"))) returnTo = h;
        }
        tasks.stream().filter(t -> t.getString("procInstId").equals(procIdFinal)).forEach(t -> t.put("open", false));
        handled(proc, me, task.getString("actName"), back ? "驳回" : pass ? "同意" : "不同意", opinion);
        int next = proc.getIntValue("step") + 1;
        if (pass && next < def.getJSONArray("steps").size()) {
            proc.put("step", next);
            openStep(proc, def, rec, user(body.getString("nextUserId"), "userNumber"));
        } else if (returnTo != null) {
            proc.put("step", returnTo.getIntValue("step"));
            openStep(proc, def, rec, returnTo.getString("handleUserNumber"));
        } else if (back) {
            proc.put("ended", true);
            rec.put("applyStatus", "驳回申请人");
            rec.put("actName", "驳回");
            rec.put("nextNode", "驳回");
        } else {
            proc.put("ended", true);
            rec.put("applyStatus", pass ? "审批完成" : "不通过");
            if (pass && def.getJSONObject("deliver") != null) deliver(def.getJSONObject("deliver"), rec);
            rec.put("actName", pass ? "结束" : "驳回");
            rec.put("nextNode", pass ? "审批完成" : "驳回");
        }
        return ok(rec, back ? "已驳回" : pass ? "审批通过" : "审批不通过");
    }

    /**
     * A student's leave (oa/StudentLeave, applied for in the students' app) decided by the teacher
     * it waits on (presentUserId): complete {bean: {id, state}} or completeInBatch/{state} with the
     * ids as a JSON array; state 1 agrees, 2 refuses. The teacher joins its historyUserId.
     */
    private Object studentLeave(String key, String action, String state, byte[] raw, JSONObject body, JSONObject me) {
        List<String> leaveIds = new ArrayList<>();
        if ("completeInBatch".equals(action)) {
            for (Object o : JSON.parseArray(new String(raw, StandardCharsets.UTF_8))) leaveIds.add(String.valueOf(o));
        } else {
            JSONObject bean = body.getJSONObject("bean");
            leaveIds.add(bean.getString("id"));
            state = bean.getString("state");
        }
        JSONObject last = null;
        for (String leaveId : leaveIds) {
            JSONObject r = find(key, leaveId);
            if (r == null || !String.valueOf(r.getString("presentUserId")).contains(me.getString("id"))) return fail("没有待您处理的请假");
            r.put("applyStatus", "1".equals(state) ? "审批完成" : "不通过");
            r.put("presentUserId", "");
            r.put("historyUserId", (r.getString("historyUserId") == null ? "" : r.getString("historyUserId") + ",") + me.getString("id"));
            r.put("modifyTime", now());
            last = r;
        }
        return ok(last, "1".equals(state) ? "审批通过" : "审批不通过");
    }

    /**
     * Hands an approved application to its readers: one row in rule.table per user whose
     * department is named in the application's rule.to field (every user when it is empty), with
     * the fields of rule.copy (row field: application field), userNumber and realName under
     * rule.user (default userNumber / addressee), and rule.state set unread.
     */
    private void deliver(JSONObject rule, JSONObject rec) {
        String to = rec.getString(rule.getString("to"));
        List<String> depts = to == null || to.trim().isEmpty() ? null : Arrays.asList(to.split("[,，、\\s]+"));
        JSONObject userField = rule.getJSONObject("user");
        for (JSONObject u : table(resolve("auth/user"))) {
            if (depts != null && !depts.contains(u.getString("deptName"))) continue;
            JSONObject row = new JSONObject(true);
            row.put("id", String.valueOf(ids.incrementAndGet()));
            row.put("createTime", now());
            for (Map.Entry<String, Object> e : rule.getJSONObject("copy").entrySet()) row.put(e.getKey(), rec.get(String.valueOf(e.getValue())));
            row.put(userField.getString("number"), u.getString("userNumber"));
            row.put(userField.getString("name"), u.getString("realName"));
            row.putAll(rule.getJSONObject("state"));
            table(rule.getString("table")).add(row);
        }
    }

    private void handled(JSONObject proc, JSONObject who, String actName, String result, String opinion) {
        JSONObject h = new JSONObject(true);
        h.put("id", String.valueOf(ids.incrementAndGet()));
        h.put("procInstId", proc.getString("id"));
        h.put("proceessId", proc.getString("id"));
        h.put("bussId", proc.getString("bussId"));
        h.put("resourceId", proc.getString("resourceId"));
        h.put("processName", proc.getString("processName"));
        h.put("actName", actName);
        h.put("step", proc.getIntValue("step"));
        h.put("handleUserId", who.getString("id"));
        h.put("handleUserNumber", who.getString("userNumber"));
        h.put("handleUserName", who.getString("realName"));
        h.put("result", result);
        h.put("opinion", opinion);
        h.put("createTime", now());
        history.add(h);
    }

    /**
     * The caller's open tasks (handled=false) or the processes the caller has handled. With
     * bean.resourceId the rows are that process's applications (with taskId, procInstId,
     * actName); without, one work item per task: processName, actName, exigency, procInstId and
     * applyUser {applyUser, bussId, bussTitle}.
     */
    private Object taskList(JSONObject req, String resourceId, JSONObject me, boolean handled, boolean keepConditions) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject p : procs) {
            if (resourceId != null && !resourceId.isEmpty() && !resourceId.equals(p.getString("resourceId"))) continue;
            JSONObject task = null;
            if (handled) {
                for (JSONObject h : history) {
                    if (h.getString("procInstId").equals(p.getString("id")) && me.getString("id").equals(h.getString("handleUserId"))
                            && !"提交".equals(h.getString("result"))) task = h;
                }
            } else {
                for (JSONObject t : tasks) {
                    if (t.getBooleanValue("open") && t.getString("procInstId").equals(p.getString("id"))
                            && me.getString("userNumber").equals(t.getString("userNumber"))) task = t;
                }
            }
            if (task == null) continue;
            JSONObject rec = find(p.getString("recordKey"), p.getString("bussId"));
            JSONObject row;
            if (resourceId != null && !resourceId.isEmpty()) {
                row = rec.clone();
            } else {
                row = new JSONObject(true);
                row.put("processName", p.getString("processName"));
                row.put("exigency", handled ? "已处理" : "待我审批");
                JSONObject au = new JSONObject();
                au.put("applyUser", p.getString("applicantName"));
                au.put("bussId", p.getString("bussId"));
                au.put("bussTitle", p.getString("processName"));
                row.put("applyUser", au);
                row.put("createTime", rec.getString("createTime"));
            }
            row.put("taskId", task.getString("id"));
            row.put("procInstId", p.getString("id"));
            row.put("actName", task.getString("actName"));
            rows.add(row);
        }
        JSONObject listReq = req.clone();
        // A process's own list keeps its conditions out (they name the application's fields); the
        // work list (no process) filters its rows by them (工作管理's search).
        if (!keepConditions && resourceId != null && !resourceId.isEmpty()) listReq.remove("condition");
        return list(rows, listReq);
    }

    /**
     * The slots of a meeting room (oa/meetingRoomInfo, by meetingId) on a day (usedDate), grouped
     * by the room's phases: a slot is 已预定 when an application for that room and day, not
     * refused, holds it in usedTime; else 可预定. A phase is 已约满 when none of its slots is free.
     */
    private Object timeFrames(JSONObject req) {
        String room = null, day = null;
        JSONArray conds = req.getJSONArray("condition");
        for (int i = 0; conds != null && i < conds.size(); i++) {
            JSONObject c = conds.getJSONObject(i);
            if ("meetingId".equals(c.getString("property"))) room = c.getString("value");
            if ("usedDate".equals(c.getString("property"))) day = c.getString("value");
        }
        JSONObject info = null;
        for (JSONObject r : table(resolve("oa/meetingRoomInfo"))) if (r.getString("meetingId").equals(room)) info = r;
        if (info == null) return fail("会议室不存在");
        Set<String> taken = new HashSet<>();
        for (JSONObject a : table(resolve("oa/meetingRoomApply"))) {
            if (room.equals(a.getString("meetingId")) && day != null && day.equals(a.getString("usedDate")) && a.getString("usedTime") != null
                    && !Arrays.asList("不通过", "驳回申请人").contains(a.getString("applyStatus"))) taken.addAll(Arrays.asList(a.getString("usedTime").split(",")));
        }
        List<JSONObject> phases = new ArrayList<>();
        for (Object o : info.getJSONArray("phases")) {
            JSONObject p = (JSONObject) o;
            JSONArray slots = new JSONArray();
            boolean free = false;
            for (Object t : p.getJSONArray("slots")) {
                JSONObject slot = new JSONObject(true);
                slot.put("timeFrame", t);
                slot.put("type", taken.contains(String.valueOf(t)) ? "已预定" : "可预定");
                free |= !taken.contains(String.valueOf(t));
                slots.add(slot);
            }
            JSONObject phase = new JSONObject(true);
            phase.put("phase", p.getString("phase"));
            phase.put("type", free ? "可预定" : "已约满");
            phase.put("children", slots);
            phases.add(phase);
        }
        return list(phases, new JSONObject());
    }

    /**
     * How long the ended processes named processName, submitted in the month times (yyyy-MM) when
     * given, took, in seconds from the submission to the last handling: a bare array of {nname:
     * avg/min/max, times}.
     */
    private Object completionTimes(String processName, String times) {
        List<Long> spans = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JSONObject p : procs) {
            if (!p.getBooleanValue("ended") || processName != null && !processName.equals(p.getString("processName"))) continue;
            long first = Long.MAX_VALUE, last = 0;
            for (JSONObject h : history) {
                if (!h.getString("procInstId").equals(p.getString("id"))) continue;
                try {
                    long t = f.parse(h.getString("createTime")).getTime();
                    first = Math.min(first, t);
                    last = Math.max(last, t);
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
            if (times == null || f.format(new Date(first)).startsWith(times)) spans.add((last - first) / 1000);
        }
        JSONArray out = new JSONArray();
        if (spans.isEmpty()) return out;
        String[] names = {"avg", "min", "max"};
        double[] values = {spans.stream().mapToLong(Long::longValue).average().getAsDouble(), Collections.min(spans), Collections.max(spans)};
        for (int i = 0; i < 3; i++) {
            JSONObject o = new JSONObject(true);
            o.put("nname", names[i]);
            o.put("times", values[i]);
            out.add(o);
        }
        return out;
    }

    /** The process a list request names: bean.resourceId, else resourceId. */
    private static String resourceId(JSONObject req) {
        JSONObject bean = req.getJSONObject("bean");
        String id = bean == null ? null : bean.getString("resourceId");
        return id != null && !id.isEmpty() ? id : req.getString("resourceId");
    }

    /**
     * One process for the detail and approval screens. processDetail: its handled steps
     * (historyList: actName, assignee, commentType 提交/通过/不通过/驳回, message, times), its open
     * steps (taskUserDoList) and their users (sysUserList); nextUsers: the candidates of the step
     * after the current one as {userId, userName}; returnUsers: who handled its earlier steps.
     */
    private Object procInfo(String action, String procId, JSONObject me) {
        JSONObject proc = null;
        for (JSONObject p : procs) if (p.getString("id").equals(procId)) proc = p;
        if (proc == null) return fail("流程不存在");
        JSONObject def = null;
        for (JSONObject r : table(resolve("auth/resource"))) if (r.getString("id").equals(proc.getString("resourceId"))) def = r;
        List<JSONObject> users = new ArrayList<>();
        if ("nextUsers".equals(action)) {
            int next = proc.getIntValue("step") + 1;
            if (!proc.getBooleanValue("ended") && next < def.getJSONArray("steps").size()) {
                for (Object n : def.getJSONArray("steps").getJSONObject(next).getJSONArray("userNumbers")) {
                    JSONObject u = new JSONObject(true);
                    u.put("userId", user(String.valueOf(n), "id"));
                    u.put("userName", user(String.valueOf(n), "realName"));
                    users.add(u);
                }
            }
            return listOf(users);
        }
        if ("returnUsers".equals(action)) {
            for (JSONObject h : history) {
                if (!h.getString("procInstId").equals(procId) || "提交".equals(h.getString("result"))
                        || h.getString("handleUserId").equals(me.getString("id"))) continue;
                users.removeIf(u -> u.getString("id").equals(h.getString("handleUserId")));
                JSONObject u = new JSONObject(true);
                u.put("id", h.getString("handleUserId"));
                u.put("userNumber", h.getString("handleUserNumber"));
                u.put("realName", h.getString("handleUserName"));
                users.add(u);
            }
            return listOf(users);
        }
        List<JSONObject> done = new ArrayList<>();
        for (JSONObject h : history) {
            if (!h.getString("procInstId").equals(procId)) continue;
            String result = h.getString("result");
            JSONObject d = new JSONObject(true);
            d.put("actName", h.getString("actName"));
            d.put("assignee", h.getString("handleUserName"));
            d.put("assigneeId", h.getString("handleUserId"));
            d.put("commentType", "同意".equals(result) ? "通过" : "不同意".equals(result) ? "不通过" : result);
            d.put("message", h.getString("opinion"));
            d.put("startTime", h.getString("createTime"));
            d.put("endTime", h.getString("createTime"));
            done.add(d);
        }
        List<JSONObject> open = new ArrayList<>();
        for (JSONObject t : tasks) {
            if (!t.getBooleanValue("open") || !t.getString("procInstId").equals(procId)) continue;
            JSONObject d = new JSONObject(true);
            d.put("actName", t.getString("actName"));
            d.put("assignee", user(t.getString("userNumber"), "realName"));
            d.put("assigneeId", user(t.getString("userNumber"), "id"));
            d.put("startTime", t.getString("createTime"));
            open.add(d);
            JSONObject u = new JSONObject(true);
            u.put("id", d.getString("assigneeId"));
            u.put("userNumber", t.getString("userNumber"));
            u.put("realName", d.getString("assignee"));
            users.add(u);
        }
        JSONObject rec = find(proc.getString("recordKey"), proc.getString("bussId"));
        JSONObject d = new JSONObject(true);
        d.put("processId", procId);
        d.put("typeName", proc.getString("processName"));
        d.put("applyStatus", rec == null ? null : rec.getString("applyStatus"));
        d.put("historyList", done);
        d.put("taskUserDoList", open);
        d.put("sysUserList", users);
        return ok(d);
    }

    /** A field of the user whose id or user number is key (null when there is none). */
    private String user(String key, String field) {
        for (JSONObject u : table(resolve("auth/user"))) {
            if (key != null && (key.equals(u.getString("id")) || key.equals(u.getString("userNumber")))) return u.getString(field);
        }
        return null;
    }

    private JSONObject listOf(List<JSONObject> rows) {
        JSONObject a = ok(null);
        a.put("datas", rows);
        return a;
    }

    /** The staff directory: per top department, it and the departments under it with their staff. */
    private Object addressBook() {
        List<JSONObject> depts = table(resolve("oa/newDeptInfo"));
        List<JSONObject> books = new ArrayList<>();
        for (JSONObject top : depts) {
            if (top.getString("parentNumber") != null && !top.getString("parentNumber").isEmpty()) continue;
            List<JSONObject> sorts = new ArrayList<>();
            List<JSONObject> under = new ArrayList<>(Collections.singletonList(top));
            for (int i = 0; i < under.size(); i++) {
                for (JSONObject dept : depts) {
                    if (under.get(i).getString("deptNumber").equals(dept.getString("parentNumber")) && !under.contains(dept)) under.add(dept);
                }
            }
            for (JSONObject dept : under) {
                List<JSONObject> staff = new ArrayList<>();
                for (JSONObject u : table(resolve("auth/user"))) {
                    if (!dept.getString("deptNumber").equals(u.getString("deptNumber"))) continue;
                    JSONObject b = new JSONObject(true);
                    b.put("uid", u.getString("id"));
                    b.put("staffName", u.getString("realName"));
                    b.put("mobile", u.getString("mobile"));
                    b.put("phone", u.getString("mobile"));
                    b.put("email", u.getString("email"));
                    b.put("deptName", dept.getString("deptName"));
                    staff.add(b);
                }
                JSONObject sort = new JSONObject(true);
                sort.put("deptName", dept.getString("deptName"));
                sort.put("addressBookList", staff);
                sorts.add(sort);
            }
            JSONObject book = new JSONObject(true);
            book.put("deptName", top.getString("deptName"));
            book.put("deptSorts", sorts);
            books.add(book);
        }
        return listOf(books);
    }

    // ---------------------------------------------------------------- mobile classroom

    /**
     * The mobile classroom's paths that need more than the record store (null for any other):
     * OaSchoolCalendar/findschWeek?date: the term of oa/OaSchoolCalendar holding the date, its week
     * and weekday; OaSchoolCalendar/list: those days of the terms (schDate, schYear, schSemester,
     * schWeek) that the request's conditions keep; courseScheduling/semesterScheduleXn ?facultyNo, xn, xq (term), week (0: all):
     * the teacher's courses of that term (educational/courseScheduling, weekday zc, weeks
     * qsz…jsz) taught in that week, with the class's size; courseScheduling/appPatrolCourse {xn, xq,
     * week, whatDay, jc (3,4), classroomCode}: the lesson held then in that room, with its teacher's
     * name and its class (oa/administraClass: id, grade, department, major) and size;
     * administraClass/appGetInstructor?classIds: those classes' instructors; teacherSigned/getSignIn and teacherSchedules/searchTeacherSchedule ?JGH, xn, xq
     * (term), zc (week), severalWeeks (weekday 一…七): the teacher's lessons of that week
     * (educational/teacherSchedules, weeks qsz…jsz), one row per lesson and week (id lessonId_week)
     * with its sign-in (searchTeacherSchedule's rows, for 选择课程, hold the weekday 一…日 in zc and
     * the term in xq); teacherSigned/issueSign?id, timeDifference (seconds): opens that sign-in
     * with a code (educational/teacherSigned); signedMsg: the opened ones of that week and day;
     * checkSinged?id: the sign-in with its class's students and who signed; studentSigned/save
     * {signId, studentNo, msgCode}: a student signs while the sign-in is open;
     * informationIssue/issue|draft: a release (formal 1; the draft it came from, by id, is gone) or
     * a draft (educational/informationIssueDraft); informationIssue/checkHomework ?JGH, xn, xq, zc,
     * severalWeeks, type: the teacher's releases of that week and type, of lessons of that term
     * and weekday;
     * checkHomeworkDetail?issueCode: the release's class, each student with the work handed in
     * (educational/homeworkSubmit {issueCode, studentCode, homework, accessory});
     * teachersTeaching/appTeachingSearch?xn, xq (term), jgh: the teacher's taught lessons
     * (educational/teachersTeaching), teacherSubmit 1 once evaluated; appTeacherTeachering [{rid,
     * quectionName, proportion, score, suggest}]: a lesson's evaluation, once
     * (educational/teacherTeachingInfoDes); appTeachingDetail?teacherInfoId: that evaluation;
     * processHandleHistory/totalBusiness?times (yyyy-MM): the applications started that month
     * (total), myinitiate: them per process [{processName, total}], most first; workload
     * (conditions times, processName): who handled that process's steps that month, as
     * [{apply_user: {applyUser: name} as text, total}], most first;
     * officialSealApplyFor/synergyStatistical?yearMonth: the seal, dispatch, website news, meeting
     * room and minutes applications started that month ({official|document}MonthNum,
     * {infor|meeting|minutes}MonthCount) and that year (…YearNum, …YearCount);
     * enrollmentPlan/appWelcomeBigData: the new students (oa/studentRecruitPlanStudent, reportStatus
     * 已报到, level 本科/专科) counted per college: planned, reported, not yet, by level, the rate;
     * teacherInfo/getHrTeacherData and attendanceDailyStatement/userInfo1: the staff (oa/teacherInfo)
     * counted by political status, education, degree, age band and title, and by post (postType);
     * teacherInfo/personnelStatistics (condition date): of the staff, those who joined, left, end
     * their probation or have a birthday in that month, whose contract ends within 30 days, signed;
     * GrantSalary/homeList: each salary payment (finance/salaryInfo by month) with its head count.
     */
    private Object classroom(String path, Map<String, String> q, JSONObject body, JSONObject me) {
        switch (path) {
            case "OaSchoolCalendar/findschWeek": {
                List<JSONObject> day = filter(schoolDays(), "schDate", q.get("date") == null ? now().substring(0, 10) : q.get("date"));
                return day.isEmpty() ? fail("不在学期内") : ok(day.get(0));
            }
            case "OaSchoolCalendar/list":
                return list(schoolDays(), body);
            case "courseScheduling/semesterScheduleXn": {
                int week = q.get("week") == null || !q.get("week").matches("\\d+") ? 0 : Integer.parseInt(q.get("week"));
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject c : filter(filter(filter(table(resolve("educational/courseScheduling")), "teacherNo", q.get("facultyNo")), "xn", q.get("xn")), "xq", q.get("xq"))) {
                    if (week > 0 && (week < c.getIntValue("qsz") || week > c.getIntValue("jsz"))) continue;
                    JSONObject row = c.clone();
                    row.put("courseXn", c.getString("xn"));
                    row.put("studentNum", String.valueOf(filter(table(resolve("oa/studentInfo")), "className", c.getString("className")).size()));
                    row.put("semesterSchedule", c.getString("courseName") + ":" + c.getString("qsz") + "-" + c.getString("jsz") + "周:" + c.getString("roomName"));
                    rows.add(row);
                }
                return listOf(rows);
            }
            case "courseScheduling/appPatrolCourse": {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject c : filter(filter(filter(filter(filter(table(resolve("educational/courseScheduling")), "xn", body.getString("xn")), "xq", body.getString("xq")),
                        "zc", body.getString("whatDay")), "roomCode", body.getString("classroomCode")), "jc", String.valueOf(body.getString("jc")).replace(',', '-'))) {
                    if (body.getIntValue("week") < c.getIntValue("qsz") || body.getIntValue("week") > c.getIntValue("jsz")) continue;
                    List<JSONObject> cls = filter(table(resolve("oa/administraClass")), "className", c.getString("className"));
                    JSONObject k = cls.isEmpty() ? new JSONObject() : cls.get(0);
                    JSONObject row = new JSONObject(true);
                    row.put("courseId", c.getString("courseId"));
                    row.put("courseName", c.getString("courseName"));
                    row.put("courseCode", c.getString("courseNum"));
                    row.put("courseTeacherNo", c.getString("teacherNo"));
                    row.put("courseTeacherName", user(c.getString("teacherNo"), "realName"));
                    row.put("className", c.getString("className"));
                    row.put("classIds", k.getString("id"));
                    row.put("inGrade", k.getString("grade"));
                    row.put("belongDeptName", k.getString("deptName"));
                    row.put("belongMajorName", k.getString("majorName"));
                    row.put("classNumber", String.valueOf(filter(table(resolve("oa/studentInfo")), "className", c.getString("className")).size()));
                    rows.add(row);
                }
                return listOf(rows);
            }
            case "administraClass/appGetInstructor": {
                List<String> ids = new ArrayList<>(), names = new ArrayList<>();
                for (String id : String.valueOf(q.get("classIds")).split(",")) {
                    JSONObject k = find(resolve("oa/administraClass"), id);
                    if (k == null) continue;
                    ids.add(k.getString("instructorId"));
                    names.add(k.getString("instructor"));
                }
                JSONObject d = new JSONObject(true);
                d.put("instructorIds", String.join(",", ids));
                d.put("instructor", String.join(",", names));
                return ok(d);
            }
            case "teacherSigned/getSignIn":
                return list(lessons(q, false), body);
            case "teacherSchedules/searchTeacherSchedule": {
                // 选择课程 reads a lesson's zc as its weekday and xq as its term (the release keeps both)
                List<JSONObject> rows = lessons(q, false);
                for (JSONObject r : rows) {
                    r.put("zc", String.valueOf("一二三四五六日".charAt(r.getIntValue("xq") - 1)));
                    r.put("xq", r.getIntValue("term"));
                }
                return list(rows, body);
            }
            case "teacherSigned/signedMsg":
                return list(lessons(q, true), body);
            case "teacherSigned/issueSign": {
                String id = String.valueOf(q.get("id"));
                JSONObject lesson = null;
                for (JSONObject c : table(resolve("educational/teacherSchedules"))) {
                    if (id.startsWith(c.getString("id") + "_")) lesson = c;
                }
                if (lesson == null) return fail("课程不存在");
                if (find("educational/teacherSigned", id) != null) return fail("该课次已发布签到");
                int seconds = q.get("timeDifference") == null ? 0 : Integer.parseInt(q.get("timeDifference"));
                if (seconds <= 0) return fail("请选择签到时长");
                JSONObject sign = lesson(lesson, Integer.parseInt(id.substring(id.lastIndexOf('_') + 1)));
                sign.put("signState", 1);
                sign.put("timeDifference", seconds);
                sign.put("startTime", now());
                sign.put("msgCode", String.format("%04d", new java.util.Random().nextInt(10000)));
                sign.put("createTime", now());
                sign.put("createUserId", me.getString("id"));
                table("educational/teacherSigned").add(sign);
                return ok(sign, "发布成功");
            }
            case "teacherSigned/checkSinged": {
                JSONObject sign = find("educational/teacherSigned", q.get("id"));
                if (sign == null) return fail("签到不存在");
                List<JSONObject> roster = new ArrayList<>();
                int notSign = 0;
                for (JSONObject st : filter(table(resolve("oa/studentInfo")), "className", sign.getString("bjmc"))) {
                    JSONObject signed = null;
                    for (JSONObject r : table("educational/studentSigned")) {
                        if (sign.getString("id").equals(r.getString("signId")) && st.getString("studentNo").equals(r.getString("studentNo"))) signed = r;
                    }
                    JSONObject row = new JSONObject(true);
                    row.put("studentName", st.getString("studentName"));
                    row.put("studentNo", st.getString("studentNo"));
                    row.put("gender", st.getString("gender"));
                    row.put("className", st.getString("className"));
                    row.put("kcmc", sign.getString("kcmc"));
                    row.put("weekNum", sign.getString("weekNum"));
                    row.put("zc", String.valueOf("一二三四五六日".charAt(sign.getIntValue("xq") - 1)));
                    row.put("signState", signed == null ? "0" : "1");
                    row.put("signTime", signed == null ? "" : signed.getString("createTime"));
                    if (signed == null) notSign++;
                    roster.add(row);
                }
                JSONObject d = sign.clone();
                d.put("skrs", roster.size());
                d.put("notSign", notSign);
                d.put("studentSignedList", roster);
                return ok(d);
            }
            case "studentSigned/save": {
                JSONObject sign = find("educational/teacherSigned", body.getString("signId"));
                if (sign == null) return fail("签到不存在");
                long open = java.time.Duration.between(java.time.LocalDateTime.parse(sign.getString("startTime").replace(' ', 'T')), java.time.LocalDateTime.now()).getSeconds();
                if (open > sign.getLongValue("timeDifference")) return fail("签到已结束");
                if (!sign.getString("msgCode").equals(body.getString("msgCode"))) return fail("签到码错误");
                return save("educational/studentSigned", body, me);
            }
            case "informationIssue/issue": case "informationIssue/draft": {
                JSONObject issue = body.clone();
                boolean formal = path.endsWith("issue");
                issue.put("formal", formal ? "1" : "0");
                if (formal && issue.getString("id") != null) table("educational/informationIssueDraft").removeIf(d -> d.getString("id").equals(issue.getString("id")));
                if (formal) issue.remove("id");
                JSONObject r = (JSONObject) ((JSONObject) save(formal ? "educational/informationIssue" : "educational/informationIssueDraft", issue, me)).get("data");
                r.put("issueCode", r.getString("id"));
                return ok(r, path.endsWith("issue") ? "发布成功" : "已存入草稿箱");
            }
            case "informationIssue/checkHomework": {
                List<JSONObject> rows = new ArrayList<>();
                int day = "一二三四五六七".indexOf(String.valueOf(q.get("severalWeeks"))) + 1;
                for (JSONObject r : table("educational/informationIssue")) {
                    if (!String.valueOf(q.get("JGH")).equals(r.getString("teacherCode")) || !String.valueOf(q.get("xn")).equals(r.getString("xn"))
                            || !String.valueOf(q.get("zc")).equals(r.getString("zc")) || !String.valueOf(q.get("type")).equals(r.getString("type"))) continue;
                    JSONObject lesson = null;
                    for (JSONObject c : table(resolve("educational/teacherSchedules"))) {
                        if (c.getString("kcdm").equals(r.getString("courseCode")) && c.getString("bjmc").equals(r.getString("className")) && c.getString("jc").equals(r.getString("jc"))) lesson = c;
                    }
                    if (lesson != null && (!lesson.getString("term").equals(q.get("xq")) || day > 0 && day != lesson.getIntValue("xq"))) continue;
                    rows.add(r);
                }
                return list(rows, body);
            }
            case "informationIssue/checkHomeworkDetail": {
                JSONObject issue = find("educational/informationIssue", q.get("issueCode"));
                if (issue == null) return fail("信息不存在");
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject st : filter(table(resolve("oa/studentInfo")), "className", issue.getString("className"))) {
                    JSONObject work = null;
                    for (JSONObject w : table("educational/homeworkSubmit")) {
                        if (issue.getString("id").equals(w.getString("issueCode")) && st.getString("studentNo").equals(w.getString("studentCode"))) work = w;
                    }
                    JSONObject row = new JSONObject(true);
                    row.put("issueCode", issue.getString("id"));
                    row.put("studentName", st.getString("studentName"));
                    row.put("studentCode", st.getString("studentNo"));
                    row.put("deptName", st.getString("deptName"));
                    row.put("majorName", st.getString("majorName"));
                    row.put("studentClassName", st.getString("className"));
                    row.put("modifyTime", issue.getString("modifyTime"));
                    row.put("submit", work == null ? 0 : 1);
                    if (work != null) {
                        row.put("homework", work.getString("homework"));
                        row.put("accessory", work.getString("accessory"));
                        row.put("submitTime", work.getString("createTime"));
                    }
                    rows.add(row);
                }
                return listOf(rows);
            }
            case "teachersTeaching/appTeachingSearch": {
                List<JSONObject> rows = new ArrayList<>();
                for (JSONObject t : table(resolve("educational/teachersTeaching"))) {
                    if (!t.getString("jszgh").equals(q.get("jgh")) || !t.getString("xn").equals(q.get("xn")) || !t.getString("term").equals(q.get("xq"))) continue;
                    JSONObject row = t.clone();
                    row.put("teacherSubmit", filter(table("educational/teacherTeachingInfoDes"), "rid", t.getString("teacherInfoId")).isEmpty() ? 0 : 1);
                    rows.add(row);
                }
                return list(rows, body);
            }
            case "teachersTeaching/appTeacherTeachering": {
                JSONArray rows = body.getJSONArray("rows");
                if (rows == null || rows.isEmpty()) return fail("没有评价项");
                String rid = rows.getJSONObject(0).getString("rid");
                if (!filter(table("educational/teacherTeachingInfoDes"), "rid", rid).isEmpty()) return fail("该课次已评价");
                for (int i = 0; i < rows.size(); i++) save("educational/teacherTeachingInfoDes", rows.getJSONObject(i), me);
                return ok(null, "提交成功");
            }
            case "teachersTeaching/appTeachingDetail": {
                List<JSONObject> des = filter(table("educational/teacherTeachingInfoDes"), "rid", q.get("teacherInfoId"));
                if (des.isEmpty()) return fail("尚未评价");
                JSONObject d = new JSONObject(true);
                d.put("id", q.get("teacherInfoId"));
                d.put("modifyTime", des.get(0).getString("createTime"));
                d.put("teacherTeachingInfoDes", des);
                return ok(d);
            }
            case "processHandleHistory/totalBusiness": case "processHandleHistory/myinitiate": {
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (JSONObject h : history) {
                    if ("提交".equals(h.getString("result")) && h.getString("createTime").startsWith(String.valueOf(q.get("times")))) counts.merge(h.getString("processName"), 1, Integer::sum);
                }
                if (path.endsWith("myinitiate")) {
                    List<JSONObject> rows = new ArrayList<>();
                    counts.forEach((name, n) -> {
                        JSONObject row = new JSONObject(true);
                        row.put("processName", name);
                        row.put("total", n);
                        rows.add(row);
                    });
                    rows.sort((x, y) -> y.getIntValue("total") - x.getIntValue("total"));
                    return rows;
                }
                JSONObject d = ok(null);
                d.put("total", counts.values().stream().mapToInt(Integer::intValue).sum());
                return d;
            }
            case "processHandleHistory/workload": {
                Map<String, String> c = new HashMap<>();
                JSONArray conds = body.getJSONArray("condition");
                for (int i = 0; conds != null && i < conds.size(); i++) c.put(conds.getJSONObject(i).getString("property"), conds.getJSONObject(i).getString("value"));
                Map<String, Integer> counts = new LinkedHashMap<>();
                for (JSONObject h : history) {
                    if (!"提交".equals(h.getString("result")) && h.getString("processName").equals(c.get("processName"))
                            && h.getString("createTime").startsWith(String.valueOf(c.get("times")))) counts.merge(h.getString("handleUserName"), 1, Integer::sum);
                }
                List<JSONObject> rows = new ArrayList<>();
                counts.forEach((name, n) -> {
                    JSONObject row = new JSONObject(true);
                    row.put("apply_user", JSON.toJSONString(Collections.singletonMap("applyUser", name)));
                    row.put("total", n);
                    rows.add(row);
                });
                rows.sort((x, y) -> y.getIntValue("total") - x.getIntValue("total"));
                return listOf(rows);
            }
            case "officialSealApplyFor/synergyStatistical": {
                String month = String.valueOf(q.get("yearMonth"));
                String[] counted = {"official", "用章申请", "Num", "document", "发文申请", "Num", "infor", "官网新闻发布", "Count", "meeting", "会议室申请", "Count", "minutes", "会议纪要", "Count"};
                JSONObject d = new JSONObject(true);
                for (JSONObject h : history) {
                    for (int i = 0; "提交".equals(h.getString("result")) && i < counted.length; i += 3) {
                        if (!counted[i + 1].equals(h.getString("processName"))) continue;
                        if (h.getString("createTime").startsWith(month)) d.put(counted[i] + "Month" + counted[i + 2], d.getIntValue(counted[i] + "Month" + counted[i + 2]) + 1);
                        if (h.getString("createTime").startsWith(month.substring(0, 4))) d.put(counted[i] + "Year" + counted[i + 2], d.getIntValue(counted[i] + "Year" + counted[i + 2]) + 1);
                    }
                }
                return ok(d);
            }
            case "enrollmentPlan/appWelcomeBigData": {
                Map<String, JSONObject> depts = new LinkedHashMap<>();
                for (JSONObject st : table(resolve("oa/studentRecruitPlanStudent"))) {
                    JSONObject v = depts.computeIfAbsent(st.getString("deptName"), k -> new JSONObject(true));
                    boolean reported = "已报到".equals(st.getString("reportStatus"));
                    String level = "本科".equals(st.getString("level")) ? "Undergraduate" : "Specialty";
                    v.put("planCount", v.getIntValue("planCount") + 1);
                    v.put(reported ? "reportCount" : "noReportCount", v.getIntValue(reported ? "reportCount" : "noReportCount") + 1);
                    v.put(level.toLowerCase() + "Count", v.getIntValue(level.toLowerCase() + "Count") + 1);
                    String key = (reported ? "has" : "not") + level + "ReportCount";
                    v.put(key, v.getIntValue(key) + 1);
                }
                List<JSONObject> deptList = new ArrayList<>(), colleges = new ArrayList<>();
                depts.forEach((name, v) -> {
                    v.put("reportRate", v.getIntValue("reportCount") / (float) v.getIntValue("planCount"));
                    JSONObject d = new JSONObject(true);
                    d.put("name", name);
                    d.put("value", v);
                    deptList.add(d);
                    JSONObject c = new JSONObject(true);
                    c.put("faculty", name);
                    c.put("allUsers", v.getIntValue("planCount"));
                    c.put("reportCount", v.getIntValue("reportCount"));
                    c.put("noReportCount", v.getIntValue("noReportCount"));
                    colleges.add(c);
                });
                JSONObject d = new JSONObject(true);
                d.put("deptList", deptList);
                d.put("bigDataAnalysisCollege", colleges);
                return ok(d);
            }
            case "teacherInfo/getHrTeacherData": {
                JSONObject d = new JSONObject(true);
                d.put("politicalLandscape", counted("politicalOutlook", "name", "value", null));
                d.put("educationCount", counted("education", "education", "count", null));
                d.put("degreeCount", counted("degree", "degree", "count", null));
                d.put("ageList", counted("identityNo", "name", "value", id -> {
                    int age = java.time.LocalDate.now().getYear() - Integer.parseInt(id.substring(6, 10));
                    return age < 30 ? "30岁以下" : age < 40 ? "30-39岁" : age < 50 ? "40-49岁" : "50岁以上";
                }));
                d.put("politicalTitle", counted("positionalTitle", "name", "value", null));
                return ok(d);
            }
            case "attendanceDailyStatement/userInfo1": {
                List<JSONObject> rows = counted("postType", "name", "num", null);
                JSONObject all = new JSONObject(true);
                all.put("name", "在职教工人数");
                all.put("num", table(resolve("oa/teacherInfo")).size());
                rows.add(0, all);
                return listOf(rows);
            }
            case "teacherInfo/personnelStatistics": {
                String date = now().substring(0, 10);
                JSONArray conds = body.getJSONArray("condition");
                for (int i = 0; conds != null && i < conds.size(); i++) if ("date".equals(conds.getJSONObject(i).getString("property"))) date = conds.getJSONObject(i).getString("value");
                String month = date.substring(0, 7), soon = java.time.LocalDate.parse(date).plusDays(30).toString();
                int entry = 0, gone = 0, ending = 0, signed = 0, unsigned = 0, probation = 0, birthday = 0;
                for (JSONObject t : table(resolve("oa/teacherInfo"))) {
                    if (String.valueOf(t.getString("entryDate")).startsWith(month)) entry++;
                    if (String.valueOf(t.getString("dimissionDate")).startsWith(month)) gone++;
                    String end = t.getString("contractEndTime");
                    if (end != null && end.compareTo(date) >= 0 && end.compareTo(soon) <= 0) ending++;
                    if ("是".equals(t.getString("contractSigned"))) signed++; else unsigned++;
                    if (String.valueOf(t.getString("probationEndTime")).startsWith(month)) probation++;
                    String id = t.getString("identityNo");
                    if (id != null && id.length() >= 12 && id.substring(10, 12).equals(month.substring(5, 7))) birthday++;
                }
                JSONObject d = new JSONObject(true);
                d.put("entryTotal", entry);
                d.put("dimissionTotal", gone);
                d.put("contractendtimeNum", ending);
                d.put("contractSignedCaseYesNum", signed);
                d.put("contractSignedCaseNotNum", unsigned);
                d.put("probationOverTimeNum", probation);
                d.put("birthdayTotal", birthday);
                return ok(d);
            }
            case "GrantSalary/homeList": {
                Map<String, Integer> counts = new java.util.TreeMap<>(java.util.Collections.reverseOrder());
                for (JSONObject r : table(resolve("finance/salaryInfo"))) counts.merge(r.getString("salaryMonth") + "\t" + r.getString("salaryTitle"), 1, Integer::sum);
                List<JSONObject> rows = new ArrayList<>();
                counts.forEach((k, n) -> {
                    JSONObject row = new JSONObject(true);
                    row.put("salaryTitle", k.substring(k.indexOf('\t') + 1));
                    row.put("num", n);
                    rows.add(row);
                });
                return listOf(rows);
            }
            default:
                return null;
        }
    }

    /** The school calendar: each day of each term (oa/OaSchoolCalendar) with its school year, semester, week and weekday. */
    private List<JSONObject> schoolDays() {
        List<JSONObject> days = new ArrayList<>();
        for (JSONObject t : table(resolve("oa/OaSchoolCalendar"))) {
            java.time.LocalDate start = java.time.LocalDate.parse(t.getString("startDate"));
            for (int i = 0; i < 7 * t.getIntValue("weeks"); i++) {
                JSONObject d = new JSONObject(true);
                d.put("schDate", start.plusDays(i).toString());
                d.put("schYear", t.getString("schYear"));
                d.put("schSemester", t.getString("schSemester"));
                d.put("schWeek", String.valueOf(i / 7 + 1));
                d.put("schDayOfWeek", "星期" + "一二三四五六日".charAt(i % 7));
                days.add(d);
            }
        }
        return days;
    }

    /** The teacher's lessons of the week and weekday that q names; only those with a sign-in when opened. */
    private List<JSONObject> lessons(Map<String, String> q, boolean opened) {
        List<JSONObject> rows = new ArrayList<>();
        int week = q.get("zc") == null || !q.get("zc").matches("\\d+") ? 0 : Integer.parseInt(q.get("zc"));
        int day = "一二三四五六七".indexOf(String.valueOf(q.get("severalWeeks"))) + 1;
        for (JSONObject c : table(resolve("educational/teacherSchedules"))) {
            if (!c.getString("jszgh").equals(q.get("JGH")) || !c.getString("xn").equals(q.get("xn")) || !c.getString("term").equals(q.get("xq"))
                    || week < c.getIntValue("qsz") || week > c.getIntValue("jsz") || day > 0 && day != c.getIntValue("xq")) continue;
            JSONObject sign = find("educational/teacherSigned", c.getString("id") + "_" + week);
            if (opened && sign == null) continue;
            JSONObject row = sign != null ? sign.clone() : lesson(c, week);
            int signed = 0;
            for (JSONObject r : table("educational/studentSigned")) if (row.getString("id").equals(r.getString("signId"))) signed++;
            row.put("notSign", row.getIntValue("skrs") - signed);
            rows.add(row);
        }
        return rows;
    }

    /** The teachers (oa/teacherInfo) counted per value of field (as label gives it, when given): rows {name: value, count: n}. */
    private List<JSONObject> counted(String field, String name, String count, java.util.function.Function<String, String> label) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (JSONObject t : table(resolve("oa/teacherInfo"))) {
            String v = t.getString(field);
            if (v != null && !v.isEmpty()) counts.merge(label == null ? v : label.apply(v), 1, Integer::sum);
        }
        List<JSONObject> rows = new ArrayList<>();
        counts.forEach((k, n) -> {
            JSONObject row = new JSONObject(true);
            row.put(name, k);
            row.put(count, n);
            rows.add(row);
        });
        return rows;
    }

    /** A lesson (course row) in one week: id lessonId_week, the week, its class's size, not signed yet. */
    private JSONObject lesson(JSONObject course, int week) {
        JSONObject row = course.clone();
        row.put("id", course.getString("id") + "_" + week);
        row.put("zc", String.valueOf(week));
        row.put("weekNum", week);
        row.put("skrs", filter(table(resolve("oa/studentInfo")), "className", course.getString("bjmc")).size());
        row.put("signState", 0);
        return row;
    }

    // ---------------------------------------------------------------- account

    /**
     * getSMScode {userName, mobilePhone, type}: keeps a new code for the phone (type reset: only
     * the account's own phone; bind: the logged-in user's new phone); resetPassword {userName,
     * mobilePhone, msgCode, passWord}; updatePassword {oldPassWord, passWord}; bindMobile
     * {mobilePhone, msgCode}. A code is used once.
     */
    private Object account(String action, JSONObject body, JSONObject me) {
        String mobile = body.getString("mobilePhone");
        JSONObject u = me;
        if (me == null) {
            for (JSONObject r : table(resolve("auth/user"))) {
                String name = body.getString("userName");
                if (name != null && (name.equals(r.getString("userName")) || name.equals(r.getString("userNumber")))) u = r;
            }
            if (u == null) return fail("账号不存在");
            if (mobile == null || !mobile.equals(u.getString("mobile"))) return fail("手机号与账号绑定的手机号不一致");
        }
        switch (action) {
            case "getSMScode":
                if (mobile == null || mobile.isEmpty()) return fail("请输入手机号");
                String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
                smsCodes.put(mobile, code);
                System.out.println("短信验证码 " + mobile + ": " + code);
                return ok(null, "验证码已发送");
            case "updatePassword":
                if (!String.valueOf(body.getString("oldPassWord")).equals(u.getString("password"))) return fail("原密码错误");
                break;
            default:
                String sent = smsCodes.get(mobile);
                if (sent == null || !sent.equals(body.getString("msgCode"))) return fail("验证码错误");
                smsCodes.remove(mobile);
        }
        if ("bindMobile".equals(action)) {
            u.put("mobile", mobile);
            return ok(null, "绑定成功");
        }
        String pass = body.getString("passWord");
        if (pass == null || pass.isEmpty()) return fail("请输入新密码");
        u.put("password", pass);
        return ok(null, "密码修改成功");
    }

    /** The last SMS code sent to mobile (what the phone would show; for tests and tools). */
    public synchronized String smsCode(String mobile) {
        return smsCodes.get(mobile);
    }

    // ---------------------------------------------------------------- attendance and face

    /**
     * The teacher's attendance, worked out from the clock-ins (oa/oaClockRecord, clockTime
     * "yyyy-MM-dd HH:mm:ss"): a punch before 13:00 counts for the morning, later ones for the
     * afternoon; the first punch of a half-day is its start (on time up to the rule's begin time,
     * else 迟到), its last one, when there are two or more, its end (早退 before the rule's end time).
     * queryUserMonthLeaveOrBusinessOrAttendance?teacherId&date=yyyy-MM&status=考勤|请假|出差|加班:
     * the month's days with a record ({day, id, status}); the id of a 考勤 day is its date, which
     * personalAttendanceRecord/form/{date} details; the others are the leave, trip or overtime
     * application. queryUserStatusCount: the month's overtime hours and leave and trip days.
     */
    private Object attendance(String action, String arg, Map<String, String> query, JSONObject body, JSONObject me) {
        String teacher = query.get("teacherId") != null ? query.get("teacherId") : me.getString("id");
        String month = query.get("date");
        JSONArray conds = body.getJSONArray("condition");
        for (int i = 0; conds != null && i < conds.size(); i++) {
            JSONObject c = conds.getJSONObject(i);
            if ("teacherId".equals(c.getString("property"))) teacher = c.getString("value");
            if ("date".equals(c.getString("property"))) month = c.getString("value");
        }
        if ("queryAttendanceRecordByDate".equals(action)) {
            JSONObject d = new JSONObject();
            d.put("morning", new JSONArray());
            d.put("afternoon", new JSONArray());
            d.put("night", new JSONArray());
            for (JSONObject c : punches(teacher, query.get("date"))) {
                JSONObject p = new JSONObject();
                p.put("attendanceTime", c.getString("clockTime"));
                p.put("reportingState", c.getString("machineName"));
                p.put("reason", c.getString("clockInPlace") == null ? "" : c.getString("clockInPlace"));
                d.getJSONArray(c.getString("clockTime").substring(11).compareTo("13:00") < 0 ? "morning" : "afternoon").add(p);
            }
            return ok(d);
        }
        if ("form".equals(action)) return ok(dayOf(teacher, arg));
        List<JSONObject> days = new ArrayList<>();
        double overtime = 0;
        int leave = 0, business = 0;
        String status = String.valueOf(query.get("status"));
        for (int day = 1; month != null && day <= 31; day++) {
            String date = month + String.format("-%02d", day);
            JSONObject d = new JSONObject(true);
            d.put("day", day);
            if ("考勤".equals(status) && !punches(teacher, date).isEmpty()) {
                JSONObject a = dayOf(teacher, date);
                d.put("id", date);
                d.put("status", Arrays.asList(a.getString("morningBeginStatus"), a.getString("morningEndStatus"),
                        a.getString("afternoonBeginStatus"), a.getString("afternoonEndStatus")).stream().anyMatch(x -> !"正常".equals(x)));
            }
            for (JSONObject r : table(resolve("oa/leaveApply"))) {
                if (teacher.equals(r.getString("createUserId")) && covers(r.getString("leaveStartTime"), r.getString("leaveEndTime"), date)) {
                    leave++;
                    if ("请假".equals(status)) d.put("id", r.getString("id"));
                }
            }
            for (JSONObject r : table(resolve("finance/businessTrip"))) {
                if (teacher.equals(r.getString("createUserId")) && covers(r.getString("startTime"), r.getString("endTime"), date)) {
                    business++;
                    if ("出差".equals(status)) d.put("id", r.getString("id"));
                }
            }
            for (JSONObject r : table(resolve("oa/requestOvertime"))) {
                JSONArray items = r.getJSONArray("requestInfoList");
                for (int i = 0; teacher.equals(r.getString("createUserId")) && items != null && i < items.size(); i++) {
                    if (covers(items.getJSONObject(i).getString("overtimePlay"), items.getJSONObject(i).getString("overtimeEnd"), date)) {
                        overtime += items.getJSONObject(i).getDoubleValue("overtimeLong");
                        if ("加班".equals(status)) d.put("id", r.getString("id"));
                    }
                }
            }
            if (d.containsKey("id")) {
                d.putIfAbsent("status", false);
                days.add(d);
            }
        }
        if ("queryUserStatusCount".equals(action)) {
            JSONObject c = new JSONObject();
            c.put("overtime", BigDecimal.valueOf(overtime).stripTrailingZeros().toPlainString());
            c.put("leave", leave);
            c.put("business", business);
            return ok(c);
        }
        return list(days, new JSONObject());
    }

    /**
     * 考勤统计 of the staff (auth/user). personalAttendanceDay/attendanceNormalAbnormalCount and
     * abnormalDeptSearch (the conditions' dates are the span): who clocked in on those days, normal
     * when all their half-days were 正常, as [{name: count|normal|abnormal, value}] and per
     * department {deptName, personalNum, normalNum, abnormalNum, abnormalPercent};
     * findStatusStatisticsByMonth?date=yyyy-MM: who took leave or a trip and for how many days,
     * the overtime hours, the hours from each day's first clock-in to its last (attendance);
     * requestOvertime/deptTime and personalTime?monthTime: the overtime hours per department or
     * person [{deptName|realName, requestTime}], most first.
     */
    private Object attendanceStats(String action, Map<String, String> q, JSONObject body, JSONObject me) {
        String from = null, to = null, month = q.get("date") != null ? q.get("date") : q.get("monthTime");
        JSONArray conds = body.getJSONArray("condition");
        for (int i = 0; conds != null && i < conds.size(); i++) {
            String v = conds.getJSONObject(i).getString("value");
            if (v != null && (from == null || v.compareTo(from) < 0)) from = v;
            if (v != null && (to == null || v.compareTo(to) > 0)) to = v;
        }
        Map<String, JSONObject> depts = new LinkedHashMap<>();
        Map<String, Double> overtimes = new LinkedHashMap<>();
        String who = "deptTime".equals(action) ? "deptName" : "realName";
        JSONObject stat = new JSONObject(true), leave = new JSONObject(true), trip = new JSONObject(true);
        int normal = 0, abnormal = 0;
        long seconds = 0;
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        for (JSONObject u : table(resolve("auth/user"))) {
            String id = u.getString("id");
            Boolean fine = null;
            for (java.time.LocalDate day = from == null ? null : java.time.LocalDate.parse(from); day != null && day.toString().compareTo(to) <= 0; day = day.plusDays(1)) {
                if (punches(id, day.toString()).isEmpty()) continue;
                JSONObject a = dayOf(id, day.toString());
                boolean ok = Arrays.asList("morningBeginStatus", "morningEndStatus", "afternoonBeginStatus", "afternoonEndStatus").stream().allMatch(k -> "正常".equals(a.getString(k)));
                fine = (fine == null || fine) && ok;
            }
            if (fine != null) {
                JSONObject d = depts.computeIfAbsent(u.getString("deptName"), k -> new JSONObject(true));
                d.put("deptName", u.getString("deptName"));
                d.put("personalNum", d.getIntValue("personalNum") + 1);
                d.put(fine ? "normalNum" : "abnormalNum", d.getIntValue(fine ? "normalNum" : "abnormalNum") + 1);
                d.put("abnormalPercent", d.getDoubleValue("abnormalNum") / d.getIntValue("personalNum"));
                if (fine) normal++; else abnormal++;
            }
            if (month == null) continue;
            Map<String, String> mq = new HashMap<>();
            mq.put("teacherId", id);
            mq.put("date", month);
            JSONObject c = ((JSONObject) attendance("queryUserStatusCount", null, mq, new JSONObject(), me)).getJSONObject("data");
            for (String[] k : new String[][]{{"leave", "leaveTime"}, {"business", "sumDays"}}) {
                JSONObject sum = "leave".equals(k[0]) ? leave : trip;
                if (c.getIntValue(k[0]) > 0) sum.put("counts", sum.getIntValue("counts") + 1);
                sum.put(k[1], sum.getIntValue(k[1]) + c.getIntValue(k[0]));
            }
            double hours = c.getDoubleValue("overtime");
            stat.put("overtime", stat.getDoubleValue("overtime") + hours);
            if (hours > 0) overtimes.merge(u.getString(who), hours, Double::sum);
            for (int day = 1; day <= 31; day++) {
                List<JSONObject> p = punches(id, month + String.format("-%02d", day));
                try {
                    if (p.size() > 1) seconds += (f.parse(p.get(p.size() - 1).getString("clockTime")).getTime() - f.parse(p.get(0).getString("clockTime")).getTime()) / 1000;
                } catch (java.text.ParseException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        switch (action) {
            case "attendanceNormalAbnormalCount": {
                List<JSONObject> rows = new ArrayList<>();
                String[] names = {"count", "normal", "abnormal"};
                int[] values = {normal + abnormal, normal, abnormal};
                for (int i = 0; i < 3; i++) {
                    JSONObject r = new JSONObject(true);
                    r.put("name", names[i]);
                    r.put("value", values[i]);
                    rows.add(r);
                }
                return listOf(rows);
            }
            case "abnormalDeptSearch": {
                JSONObject req = body.clone();
                req.remove("condition");
                return list(new ArrayList<>(depts.values()), req);
            }
            case "findStatusStatisticsByMonth":
                stat.put("leave", leave);
                stat.put("business", trip);
                stat.put("attendance", seconds / 3600);
                return ok(stat);
            default: {
                JSONArray rows = new JSONArray();
                overtimes.forEach((k, h) -> {
                    JSONObject r = new JSONObject(true);
                    r.put(who, k);
                    r.put("requestTime", h);
                    rows.add(r);
                });
                rows.sort((x, y) -> Double.compare(((JSONObject) y).getDoubleValue("requestTime"), ((JSONObject) x).getDoubleValue("requestTime")));
                return rows;
            }
        }
    }

    /**
     * A teacher's second password (oa/teacherInfo, secondaryPassword). confirmPassWord?id&secondaryPassword
     * answers shortMessage 2003 when none is set, 2002 when it does not match, else 验证成功;
     * updatePassWord?id&oldPwd&newPwd changes it when oldPwd matches.
     */
    private Object secondPassword(String action, Map<String, String> query) {
        JSONObject t = find(resolve("oa/teacherInfo"), query.get("id"));
        if (t == null) return fail("教工不存在");
        String set = t.getString("secondaryPassword");
        if ("updatePassWord".equals(action)) {
            if (set != null && !set.isEmpty() && !set.equals(query.get("oldPwd"))) return fail("原密码错误");
            t.put("secondaryPassword", query.get("newPwd"));
            return ok(null, "修改成功");
        }
        JSONObject a = ok(null, "验证成功");
        if (set == null || set.isEmpty()) a.put("shortMessage", "2003");
        else if (!set.equals(query.get("secondaryPassword"))) a.put("shortMessage", "2002");
        return a;
    }

    /** The teacher's clock-ins on date (yyyy-MM-dd), in time order. */
    private List<JSONObject> punches(String teacher, String date) {
        return table(resolve("oa/oaClockRecord")).stream()
                .filter(r -> teacher.equals(r.getString("createUserId")) && String.valueOf(r.getString("clockTime")).startsWith(String.valueOf(date)))
                .sorted(Comparator.comparing(r -> r.getString("clockTime"))).collect(Collectors.toList());
    }

    /** A day's attendance from its clock-ins and the first working rule (morning and afternoon hours). */
    private JSONObject dayOf(String teacher, String date) {
        List<JSONObject> rules = table(resolve("oa/attendanceRules"));
        JSONObject rule = rules.isEmpty() ? new JSONObject() : rules.get(0);
        JSONObject d = new JSONObject(true);
        d.put("id", date);
        d.put("date", date);
        d.put("teacherId", teacher);
        JSONObject who = find(resolve("auth/user"), teacher);
        if (who != null) {
            d.put("teacherName", who.getString("realName"));
            d.put("deptName", who.getString("deptName"));
            d.put("deptNumber", who.getString("deptNumber"));
        }
        List<String> times = punches(teacher, date).stream().map(r -> r.getString("clockTime").substring(11)).collect(Collectors.toList());
        String[][] halves = {{"morning", "00:00", "13:00"}, {"afternoon", "13:00", "24:00"}};
        for (String[] h : halves) {
            List<String> t = times.stream().filter(x -> x.compareTo(h[1]) >= 0 && x.compareTo(h[2]) < 0).collect(Collectors.toList());
            String begin = rule.getString(h[0] + "Begin"), end = rule.getString(h[0] + "End");
            d.put(h[0] + "BeginTime", t.isEmpty() ? null : t.get(0));
            d.put(h[0] + "BeginStatus", t.isEmpty() ? "未打卡" : begin == null || t.get(0).compareTo(begin) <= 0 ? "正常" : "迟到");
            d.put(h[0] + "EndTime", t.size() < 2 ? null : t.get(t.size() - 1));
            d.put(h[0] + "EndStatus", t.size() < 2 ? "未打卡" : end == null || t.get(t.size() - 1).compareTo(end) >= 0 ? "正常" : "早退");
        }
        return d;
    }

    /** Whether date (yyyy-MM-dd) lies in the span whose ends start with dates (any time after is ignored). */
    private static boolean covers(String start, String end, String date) {
        if (start == null || start.length() < 10) return false;
        String to = end == null || end.length() < 10 ? start : end;
        return date.compareTo(start.substring(0, 10)) >= 0 && date.compareTo(to.substring(0, 10)) <= 0;
    }

    /**
     * The face service the attendance calls (aip/...): oauth/2.0/token gives an access token;
     * rest/2.0/face/v3/faceset/group/add makes a group; .../faceset/user/add {group_id, user_id,
     * image} stores a user's face image; .../search {group_id_list, image} finds the user whose stored
     * image is the one sent (score 100), else error 222207.
     */
    private Object face(List<String> seg, Map<String, String> query, JSONObject body) {
        String what = seg.get(seg.size() - 1);
        JSONObject a = new JSONObject(true);
        if ("token".equals(what)) {
            a.put("access_token", UUID.randomUUID().toString().replace("-", ""));
            a.put("expires_in", 2592000);
            return a;
        }
        a.put("error_code", 0);
        a.put("error_msg", "SUCCESS");
        List<JSONObject> faces = table("aip/faceset");
        if ("add".equals(what) && seg.contains("user")) {
            faces.removeIf(f -> f.getString("user_id").equals(body.getString("user_id")) && f.getString("group_id").equals(body.getString("group_id")));
            faces.add(body);
        } else if ("search".equals(what)) {
            List<String> groups = Arrays.asList(String.valueOf(body.getString("group_id_list")).split(","));
            JSONObject found = faces.stream().filter(f -> groups.contains(f.getString("group_id"))
                    && String.valueOf(f.getString("image")).equals(body.getString("image"))).findFirst().orElse(null);
            if (found == null) {
                a.put("error_code", 222207);
                a.put("error_msg", "match user is not found");
                return a;
            }
            JSONObject user = new JSONObject(true);
            user.put("group_id", found.getString("group_id"));
            user.put("user_id", found.getString("user_id"));
            user.put("score", 100);
            JSONObject result = new JSONObject();
            result.put("user_list", Arrays.asList(user));
            a.put("result", result);
        }
        return a;
    }

    // ---------------------------------------------------------------- files and statistics

    private Object upload(Map<String, byte[]> parts, JSONObject fields) {
        if (parts.isEmpty()) return fail("没有文件");
        Map.Entry<String, byte[]> first = parts.entrySet().iterator().next();
        String id = String.valueOf(ids.incrementAndGet());
        files.put(id, first.getValue());
        JSONObject d = new JSONObject(true);
        d.put("id", id);
        d.put("fileName", first.getKey());
        d.put("size", first.getValue().length);
        d.put("url", "download/" + id);
        return ok(d, "上传成功");
    }

    /**
     * A rule {path, from, groupBy, key, mine}: the records of from (the approval history when
     * from is processHandleHistory), only the caller's when mine names the user field, counted
     * per value of groupBy as rows {key: value, count: n}; data.total is the sum. where
     * {field: request field} keeps the records whose field holds the request's value (all when it
     * is empty); rank names the request field of a page size: the most counted first, that many.
     * lists {name: field} answers data {name: the field's values} instead, each of the records
     * that where keeps by its other fields.
     */
    private Object statistics(JSONObject rule, JSONObject me, JSONObject body) {
        String from = rule.getString("from");
        List<JSONObject> rows = "processHandleHistory".equals(from) ? history : table(resolve(from));
        String mine = rule.getString("mine");
        JSONObject where = rule.getJSONObject("where") == null ? new JSONObject() : rule.getJSONObject("where");
        if (rule.getJSONObject("lists") != null) {
            JSONObject d = new JSONObject(true);
            rule.getJSONObject("lists").forEach((name, field) -> d.put(name, rows.stream()
                    .filter(r -> kept(r, where, body, (String) field) && r.getString((String) field) != null)
                    .map(r -> r.getString((String) field)).distinct().collect(Collectors.toList())));
            return ok(d);
        }
        Map<String, Integer> counts = new LinkedHashMap<>();
        int total = 0;
        for (JSONObject r : rows) {
            if (mine != null && !me.getString("id").equals(r.getString(mine))) continue;
            if (!kept(r, where, body, null)) continue;
            counts.merge(String.valueOf(r.get(rule.getString("groupBy"))), 1, Integer::sum);
            total++;
        }
        List<JSONObject> datas = new ArrayList<>();
        String keyName = rule.getString("key") == null ? "name" : rule.getString("key");
        String countKey = rule.getString("countKey") == null ? "count" : rule.getString("countKey");
        counts.forEach((k, n) -> {
            JSONObject o = new JSONObject(true);
            o.put(keyName, k);
            o.put(countKey, n);
            datas.add(o);
        });
        if (rule.getString("rank") != null) {
            datas.sort(Comparator.comparing(o -> -o.getIntValue(countKey)));
            int size = body.getIntValue(rule.getString("rank"));
            if (size > 0 && datas.size() > size) datas.subList(size, datas.size()).clear();
        }
        JSONObject d = new JSONObject();
        d.put("total", total);
        JSONObject a = ok(d);
        a.put("datas", datas);
        return a;
    }

    /** Whether r holds, in each field of where but skip, the request's value for it (any value when that is empty). */
    private static boolean kept(JSONObject r, JSONObject where, JSONObject body, String skip) {
        for (String field : where.keySet()) {
            String want = body.getString(where.getString(field));
            if (!field.equals(skip) && want != null && !want.isEmpty() && !want.equals(r.getString(field))) return false;
        }
        return true;
    }

    /** A repair order by its id or its number (guaranteeNo), as typed or scanned. */
    private Object guarantee(String idOrNo) {
        for (JSONObject r : table(resolve("oa/guaranteeInfo"))) {
            if (idOrNo.equals(r.getString("id")) || idOrNo.equals(r.getString("guaranteeNo"))) return ok(r);
        }
        return fail("报修单不存在");
    }

    /** The consumables used on a repair order: one use record each, carrying the order's number, title and people. */
    private Object materialUse(String orderId, JSONArray rows, JSONObject me) {
        JSONObject order = find(resolve("oa/guaranteeInfo"), orderId);
        if (order == null) return fail("报修单不存在");
        for (int i = 0; i < rows.size(); i++) {
            JSONObject use = rows.getJSONObject(i).clone();
            for (String f : new String[]{"guaranteeNo", "heading", "realName", "telephone", "maintainName", "maintainPhoto"}) use.put(f, order.getString(f));
            use.put("guaranteeId", orderId);
            save("oa/maintainMaterialUseRecord", use, me);
        }
        return ok(null, "保存成功");
    }

    /** A new student's check-in steps (oa/reportingStep, in order), each done or not by the records saved for the student. */
    private Object welcomeSteps(String stuId) {
        JSONObject stu = find(resolve("oa/studentInfo"), stuId);
        if (stu == null) return fail("学生不存在");
        List<JSONObject> steps = new ArrayList<>();
        for (JSONObject def : table(resolve("oa/reportingStep"))) {
            JSONObject step = new JSONObject(true);
            step.put("reportingSteps", def.getString("reportingSteps"));
            step.put("transactStatus", "未办理");
            for (JSONObject done : table(resolve("oa/transactStepRecord"))) {
                if (stu.getString("studentNo").equals(done.getString("sno")) && def.getString("reportingSteps").equals(done.getString("stepName"))) {
                    step.put("transactStatus", "已办理");
                    step.put("confirmTeacher", done.getString("confirmTeacher"));
                    step.put("confirmTime", done.getString("confirmTime"));
                }
            }
            steps.add(step);
        }
        return list(steps, new JSONObject());
    }

    /** A purchase record (a welcome gift pack) with its student's name, number, major and class. */
    private Object purchaseWithStudent(String key, String id) {
        JSONObject r = find(resolve(key), id);
        if (r == null) return fail("记录不存在");
        JSONObject out = r.clone();
        JSONObject stu = find(resolve("oa/studentInfo"), r.getString("studentId"));
        if (stu != null) {
            for (String f : new String[]{"studentName", "studentNo", "majorName", "className"}) out.put(f, stu.getString(f));
        }
        return ok(out);
    }

    /**
     * The user's own memos (oa/OaMemoire, by memoireTime): amountOfDataStatus?year&month gives the
     * days of that month holding one (yyyy-MM-dd), dayOfData?day the memos of that day.
     */
    private Object memoires(String action, Map<String, String> query, JSONObject me) {
        List<Object> rows = new ArrayList<>();
        String prefix = "dayOfData".equals(action) ? query.get("day")
                : String.format("%s-%02d", query.get("year"), Integer.parseInt(query.get("month")));
        for (JSONObject m : filter(table(resolve("oa/OaMemoire")), "createUserId", me.getString("id"))) {
            String time = String.valueOf(m.getString("memoireTime"));
            if (!time.startsWith(prefix)) continue;
            Object row = "dayOfData".equals(action) ? m : time.substring(0, Math.min(10, time.length()));
            if (!rows.contains(row)) rows.add(row);
        }
        JSONObject a = ok(null);
        a.put("datas", rows);
        return a;
    }

    // ---------------------------------------------------------------- plumbing

    static JSONObject ok(Object data) {
        return ok(data, "操作成功");
    }

    static JSONObject ok(Object data, String message) {
        JSONObject a = new JSONObject(true);
        a.put("flag", true);
        a.put("message", message);
        a.put("shortMessage", message);
        if (data != null) a.put("data", data);
        return a;
    }

    static JSONObject fail(String message) {
        JSONObject a = new JSONObject(true);
        a.put("flag", false);
        a.put("message", message);
        a.put("shortMessage", message);
        return a;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    /** Splits a multipart/form-data body: files into parts (by file name), fields into fields. */
    private static void multipart(byte[] raw, String boundary, JSONObject fields, Map<String, byte[]> parts) {
        byte[] sep = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(raw, sep, 0);
        while (pos >= 0) {
            int start = pos + sep.length + 2;
            int next = indexOf(raw, sep, start);
            if (next < 0 || start >= raw.length) break;
            int headEnd = indexOf(raw, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            String head = new String(raw, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(raw, headEnd + 4, next - 2);
            String name = attr(head, "name");
            String fileName = attr(head, "filename");
            if (fileName != null) parts.put(fileName, content);
            else if (name != null) fields.put(name, new String(content, StandardCharsets.UTF_8));
            pos = next;
        }
    }

    private static String attr(String head, String name) {
        int i = head.indexOf("; " + name + "=\"");
        if (i < 0) return null;
        int s = i + name.length() + 4;
        return head.substring(s, head.indexOf('"', s));
    }

    private static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = from; i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
