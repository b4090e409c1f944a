/*
 * Loads the lists shown by the pickers from the "oa" service. flg 1 loads directory entries
 * filtered to state "有效" and showStatus "1"; any other flg loads the departments ordered by
 * deptNumber. The reply replaces bookList or deptList whole before the listener receives "users"
 * or "depts". Callers read the list with the getters after that key arrives.
 */
package lib.goaltall.core.common_moudle.model;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.welcome.BookBean;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dept;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Model of the pickers. flg 1 loads the staff directory by department ("users"), flg 2 the
 * departments ("depts").
 */
public class SelectImpl implements ILibModel {

    private Context context;
    /**
     * Only 1 is tested, so 2 and any other value take the department branch.
     */
    int flg = 1;
    List<BookBean> bookList = new ArrayList<>();
    /**
     * Both lists start empty, so the getters never return null before the first load.
     */
    List<Dept> deptList = new ArrayList<>();

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        GtReqInfo req = new GtReqInfo();
        // flg is copied so the callback fills the list for the request that was sent, even if
        // setFlg runs meanwhile.
        final int reqFlg = flg;
        String url;
        if (flg == 1) {
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "newDeptSort/addressBookDeptSort");
            req.getCondition().add(new Condition("state", "EQ", "有效"));
            req.getCondition().add(new Condition("showStatus", "EQ", "1"));
            // Both requests ask for a single page of size 1000; no later page is ever requested.
            req.setPage(new Page(1, 1000));
        } else {
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "newDeptInfo/list");
            req.getOrder().add(new Order("deptNumber", "ASC"));
            req.setPage(new Page(1, 1000));
        }
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                // A reply whose flag is false reports "err" and leaves both lists as they were.
                if (!res.isFlag()) {
                    onLoadListener.onComplete("err", res.getMessage());
                } else if (reqFlg == 1) {
                    // Replaces the list rather than appending to it, so a reload never shows
                    // duplicate entries.
                    bookList = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas()), BookBean.class);
                    onLoadListener.onComplete("users", res.getMessage());
                } else {
                    deptList = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas()), Dept.class);
                    onLoadListener.onComplete("depts", res.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public List<BookBean> getBookList() {
        return bookList;
    }

    public List<Dept> getDeptList() {
        return deptList;
    }
}
