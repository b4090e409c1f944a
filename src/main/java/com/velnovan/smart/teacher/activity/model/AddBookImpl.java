/*
 * Fetches the faculty address book in one request and regroups it by department for display.
 * absLoadData builds its URL from the stored context, so setcon must run first. On a successful
 * reply it replaces bookList, runs handRes, and only then calls onComplete("ok"), so a listener
 * can read all four collections through the getters right away. A failed reply reports "err" with
 * a message and leaves the previous data untouched.
 */
package com.velnovan.smart.teacher.activity.model;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.velnovan.smart.teacher.activity.db.bean.AddBook;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 通讯录Model
 */
public class AddBookImpl extends BaseicListImple {
    private Context context;
    private String TAG = "AddBookImpl";
    /**
     * One page of up to 10000 records is requested; nothing here asks for a second page.
     */
    int pageSize = 10000;
    int pageNum = 1;
    List<AddBook> bookList = new ArrayList<AddBook>();

    List<String> deptNumList = new ArrayList<String>();
    List<String> deptNameList = new ArrayList<String>();
    /**
     * Maps each department number to every record in that department, in server order.
     */
    Map<String, List<AddBook>> mapList = new HashMap<String, List<AddBook>>();

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {

        GtReqInfo info = new GtReqInfo();
        // Asks only for records whose state equals "有效", sorted by createTime newest first.
        info.getCondition().add(new Condition("state", "EQ", "有效"));

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "facultyAddressBook/list");

        info.getOrder().add(new Order("createTime", "DESC"));

        info.setPage(new Page(pageNum, pageSize));

        LogUtil.i(TAG, "通讯录列表发送请求>>>>>>" + JSON.toJSONString(info));

        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList date) {

                LogUtil.i(TAG, "通讯录列表请求结果>>>>>>" + JSON.toJSONString(date));
                if (date.isFlag()) {
                    String s = JSONArray.toJSONString(date.getDatas());
                    // The datas payload is serialized and parsed again so each element becomes an
                    // AddBook; the old list is replaced, not appended to.
                    bookList = JSONArray.parseArray(s).toJavaList(AddBook.class);
                    handRes();
                    onLoadListener.onComplete("ok", date.getMessage());
                } else {
                    onLoadListener.onComplete("err", date.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                ExceptionHandler exceptionHandler = new ExceptionHandler();
                String errMsg = exceptionHandler.handlerByException(e);
                LogUtil.i(TAG, "通讯录列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });

    }

    /**
     * Rebuilds the department views from bookList. deptNumList and deptNameList are filled from
     * the same key set in one loop, so index i of both names the same department, but their order
     * is HashMap order, not server order. When records share a department number, the name comes
     * from the last one seen. Example: records A(d1), B(d2), C(d1) give mapList {d1:[A, C],
     * d2:[B]} and two entries in each list.
     */
    public void handRes() {
        // Clearing first stops a second load from stacking on the first; it empties the held list
        // objects themselves, including any passed in through the setters.
        deptNumList.clear();
        deptNameList.clear();
        mapList.clear();
        Map<String, AddBook> map = new HashMap<String, AddBook>();
        if (bookList != null && bookList.size() > 0) {
            for (AddBook book : bookList) {
                map.put(book.getDeptNumber(), book);
                List<AddBook> list = null;
                if (mapList.get(book.getDeptNumber()) == null) {
                    list = new ArrayList<AddBook>();
                } else {
                    list = mapList.get(book.getDeptNumber());
                }
                list.add(book);
                mapList.put(book.getDeptNumber(), list);
            }
            for (String s : map.keySet()) {
                deptNumList.add(s);
                deptNameList.add(map.get(s).getDeptName());
            }
        }
    }

    public List<String> getDeptNumList() {
        return deptNumList;
    }

    public void setDeptNumList(List<String> deptNumList) {
        this.deptNumList = deptNumList;
    }

    public List<String> getDeptNameList() {
        return deptNameList;
    }

    public void setDeptNameList(List<String> deptNameList) {
        this.deptNameList = deptNameList;
    }

    public Map<String, List<AddBook>> getMapList() {
        return mapList;
    }

    public void setMapList(Map<String, List<AddBook>> mapList) {
        this.mapList = mapList;
    }

    public List<AddBook> getBookList() {
        return bookList;
    }

    public void setBookList(List<AddBook> bookList) {
        this.bookList = bookList;
    }
}
