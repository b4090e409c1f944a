/*
 * Loads the user's received notices as separate unread and read lists, and marks one notice as
 * read. absLoadData runs updateRead when flg is 2; with flg 0 it loads unread notices and with flg
 * 1 read ones. Each list has its own page counter in pageNum. Marking a notice read needs
 * setNoticeId to be called first, and success is reported as "updateOk".
 */
package lib.goaltall.core.common_moudle.model.oa.notice;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 通知接收数据控制：flg 0 未读列表，1 已读列表，2 把 noticeId 标为已读。
 */
public class NoticeReceveImpl extends BaseicListImple {
    private Context context;
    private String TAG = "NoticeReceveImpl";
    int flg = 0;
    /**
     * Index 0 is the unread page counter and feeds nList1; index 1 is the read page counter and
     * feeds nList2.
     */
    int[] pageNum = {1, 1};
    int pageSize = 15;
    List<NoticeReceve> nList1 = new ArrayList<>();
    List<NoticeReceve> nList2 = new ArrayList<>();
    String noticeId;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener listener) {
        if (flg == 2) {
            updateRead(listener);
        } else {
            getList(listener);
        }
    }

    private void getList(final ILibModel.OnLoadListener listener) {
        // The user check applies only to list loads, because marking a notice read sends only the
        // notice id.
        if (GT_Config.sysUser == null) {
            listener.onComplete("err", "用户登录信息异常,请稍候再试!");
            return;
        }
        // The tab is captured so the callback fills the list that was asked for, even if flg
        // changes before the reply.
        final int tab = flg;
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "informReception/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("recipientsUserNumber", "EQ", GT_Config.sysUser.getUserNumber()));
        // Tab 0 filters on the unread status text and tab 1 on the read status text.
        req.getCondition().add(new Condition("readStatus", "EQ", tab == 0 ? "未读" : "已读"));
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(pageNum[tab], pageSize));
        LibBaseHttp.sendJsonRequest(req, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "通知列表结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    List<NoticeReceve> list = JSONArray.parseArray(JSONArray.toJSONString(res.getDatas())).toJavaList(NoticeReceve.class);
                    List<NoticeReceve> target = tab == 0 ? nList1 : nList2;
                    // Page 1 clears the tab's list, so a refresh replaces the old rows while later
                    // pages append to them.
                    if (pageNum[tab] == 1) {
                        target.clear();
                    }
                    target.addAll(list);
                    listener.onComplete("ok", res.getMessage());
                } else {
                    listener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    private void updateRead(final ILibModel.OnLoadListener listener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "informReception/update");
        JSONObject bean = new JSONObject();
        // Only the id and the new status are sent, so noticeId must be set before flg 2 is loaded.
        bean.put("id", noticeId);
        bean.put("readStatus", "已读");
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                if (res.isFlag()) {
                    listener.onComplete("updateOk", res.getMessage());
                } else {
                    listener.onComplete("err", res.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                listener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    public List<NoticeReceve> getnList1() {
        return nList1;
    }

    public List<NoticeReceve> getnList2() {
        return nList2;
    }

    public void setNoticeId(String noticeId) {
        this.noticeId = noticeId;
    }
}
