/*
 * Answers the library paths by reading and changing the lists that SchoolServer.table hands out
 * for the book, readerCard, loan and subscribe keys, so every change lands in the server's shared
 * in-memory store. List answers go through SchoolServer.list for filtering and paging, and the
 * answer shape comes from its ok and fail. It keeps no state beyond the server it is given, and
 * both cqBook and interFace run from the server's route inside its lock.
 */
package schoolserver;

import com.alibaba.fastjson.JSONObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

/**
 * The library system's part of the school server's stand-in: its catalogue (multisource/book),
 * readers' cards (multisource/readerCard), loans (multisource/loan) and reservations
 * (multisource/subscribe) as the app's CQBook paths and the library's own TInterFace paths (under
 * the library address setting) read and change them.
 */
class LibraryDesk {

    /** Search fields by the app's searchType: 题名, 责任者, 出版者, 标准编码, 索书号 (6: any of them). */
    private static final String[] FIELDS = {"title", "auther", "publish", "isbn", "callno"};
    /** Book kinds by the app's bookType: 1 every kind, 2 图书, 3 期刊. */
    private static final String[] KINDS = {null, null, "图书", "期刊"};

    private final SchoolServer server;

    LibraryDesk(SchoolServer server) {
        this.server = server;
    }

    /** multisource/CQBook/{action}/{arg}. */
    Object cqBook(String action, String arg, Map<String, String> query, JSONObject body) {
        String[] a = arg == null ? new String[0] : arg.split("/");
        switch (action) {
            case "getCardNo":
                JSONObject card = one("multisource/readerCard", "identityNo", a[0]);
                return card == null ? SchoolServer.fail("未办理读者证") : SchoolServer.ok(card);
            case "searchBook":
                return search(Integer.parseInt(a[0]), Integer.parseInt(a[1]), a[2], Integer.parseInt(a[3]), query.get("pageSize"));
            case "searchDetail":
                JSONObject book = one("multisource/book", "mainkay", body.getString("mainkay"));
                return book == null ? SchoolServer.fail("图书不存在") : SchoolServer.ok(book);
            case "borrow": case "borrowRecord":
                return loans(query.get("identityNo"), query.get("date"), null, false, query.get("currPage"));
            case "borrowing":
                return loans(query.get("identityNo"), null, null, true, null);
            case "searchBorrowRecord":
                return loans(query.get("identityNo"), null, query.get("title"), false, null);
            case "borrowDetail":
                JSONObject detail = one("multisource/book", "mainkay", a[0]);
                if (detail == null) return SchoolServer.fail("图书不存在");
                detail = detail.clone();
                JSONObject loan = loan(a[1], a[2]);
                detail.put("isBrow", loan == null ? "0" : loan.getString("isBrow"));
                return SchoolServer.ok(detail);
            case "subscribeRecode":
                return server.list(match("multisource/subscribe", "identityNo", a[0], "subscribeTime", a.length > 1 ? a[1] : null), new JSONObject());
            case "subscribe":
                JSONObject sub = new JSONObject(true);
                sub.putAll(body);
                sub.put("barcode", a[0]);
                sub.put("subscribeTime", new SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));
                server.table("multisource/subscribe").add(sub);
                return SchoolServer.ok(sub);
            case "deleteRecode":
                server.table("multisource/subscribe").removeIf(r -> a[0].equals(r.getString("barcode")));
                return SchoolServer.ok(null, "取消成功");
            default:
                return SchoolServer.fail("没有这个地址: CQBook/" + action);
        }
    }

    /** library/datasnap/rest/TInterFace/{action}/{first}/{second}: the library system's own answers {ReturnValue, Msg}. */
    Object interFace(String action, String first, String second) {
        JSONObject r = new JSONObject(true);
        if ("prenewbook".equals(action)) {
            JSONObject loan = loan(first, second);
            if (loan == null || !"1".equals(loan.getString("isBrow"))) {
                r.put("ReturnValue", 1);
                r.put("Msg", loan == null ? "没有这条借阅" : "该书已续借过，不能再续借");
                return r;
            }
            loan.put("renewTime", loan.getString("returnTime"));
            loan.put("returnTime", monthAfter(loan.getString("returnTime")));
            loan.put("isBrow", "0");
            r.put("ReturnValue", 0);
            r.put("Msg", "续借成功");
            return r;
        }
        if ("pbespeakbook".equals(action) || "cancelbesk".equals(action)) {
            JSONObject book = one("multisource/book", "barcode", first);
            boolean reserve = "pbespeakbook".equals(action);
            r.put("ReturnValue", book == null ? 1 : 0);
            r.put("Msg", book == null ? "图书不存在" : reserve ? "预约成功" : "取消成功");
            return r;
        }
        r.put("ReturnValue", 1);
        r.put("Msg", "没有这个接口");
        return r;
    }

    private Object search(int bookType, int searchType, String content, int page, String pageSize) {
        List<JSONObject> hits = new ArrayList<>();
        for (JSONObject b : server.table("multisource/book")) {
            String kind = bookType < KINDS.length ? KINDS[bookType] : null;
            if (kind != null && !kind.equals(b.getString("bookType"))) continue;
            boolean hit = false;
            for (int i = 0; i < FIELDS.length; i++) {
                if ((searchType == i + 1 || searchType == 6) && String.valueOf(b.getString(FIELDS[i])).contains(content)) hit = true;
            }
            if (hit) hits.add(b);
        }
        JSONObject req = new JSONObject();
        JSONObject p = new JSONObject();
        p.put("currPage", page);
        p.put("pageSize", pageSize == null ? 5 : Integer.parseInt(pageSize));
        req.put("page", p);
        return server.list(hits, req);
    }

    private Object loans(String identityNo, String month, String title, boolean onLoan, String currPage) {
        List<JSONObject> rows = match("multisource/loan", "identityNo", identityNo, "borrowTime", month);
        rows.removeIf(r -> title != null && !r.getString("title").contains(title) || onLoan && "已还".equals(r.getString("bookState")));
        JSONObject req = new JSONObject();
        if (currPage != null) {
            JSONObject p = new JSONObject();
            p.put("currPage", Integer.parseInt(currPage));
            p.put("pageSize", 15);
            req.put("page", p);
        }
        return server.list(rows, req);
    }

    private JSONObject loan(String barcode, String cardNo) {
        for (JSONObject r : server.table("multisource/loan")) {
            if (r.getString("barcode").equals(barcode) && r.getString("cardNo").equals(cardNo)) return r;
        }
        return null;
    }

    private List<JSONObject> match(String key, String field, String value, String prefixField, String prefix) {
        List<JSONObject> rows = new ArrayList<>();
        for (JSONObject r : server.table(key)) {
            if (value != null && !value.equals(r.getString(field))) continue;
            if (prefix != null && !prefix.isEmpty() && !String.valueOf(r.getString(prefixField)).startsWith(prefix)) continue;
            rows.add(r);
        }
        return rows;
    }

    private JSONObject one(String key, String field, String value) {
        List<JSONObject> rows = match(key, field, value, null, null);
        return rows.isEmpty() || value == null ? null : rows.get(0);
    }

    private static String monthAfter(String day) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(f.parse(day));
            c.add(Calendar.MONTH, 1);
            return f.format(c.getTime());
        } catch (ParseException e) {
            return day;
        }
    }
}
