/*
 * Backs the home screen: each loadData call runs one of six requests, chosen by flg, and reports
 * back through the same listener. The caller sets context and flg before calling loadData. The
 * completion code names the step that finished ("login", "news", "card", "resId", "menu_status",
 * "work") or an error code. Results land in fields read through the getters: aList, mstatusList,
 * statusMap, isRedPoint, and the ID card number on GT_Config.sysUser. setMenu builds a fixed menu
 * locally without any request.
 */
package com.velnovan.smart.teacher.activity.model;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.velnovan.smart.teacher.activity.utils.TeacherServiceUtils;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.db.SharePreferenceTools;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysMenu;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

public class HomeFragmentImpl implements ILibModel {

    private String TAG = "HomeFragmentImpl";
    /**
     * Chooses the request loadData runs; 0, the default, or any value outside 1 to 6 runs nothing
     * and never calls the listener.
     */
    int flg = 0;
    Context context;
    List<Annotation> aList = new ArrayList<Annotation>();
    List<Dictionary> mstatusList = new ArrayList<Dictionary>();
    /**
     * Menu status dictionary entries keyed by their data value; filled by getMenuStatus.
     */
    Map<String, Dictionary> statusMap = new HashMap<String, Dictionary>();
    /**
     * The notice list is fetched five items per page; pageNum 1 replaces aList, any other page
     * appends to it.
     */
    int pageSize = 5;
    int pageNum = 1;

    /**
     * True only after the work request returns a non-null, non-empty list; reset to false on
     * error.
     */
    boolean isRedPoint = false;


    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Runs exactly one request per call, so loading several sections means setting flg and calling
     * again for each.
     */
    @Override
    public void loadData(OnLoadListener onLoadListener) {
        if (flg == 1) {
            autoLogin(onLoadListener);
        } else if (flg == 2) {
            getSchNews(onLoadListener);
        } else if (flg == 3) {
            getUserIdCard(onLoadListener);
        } else if (flg == 4) {
            getResourceId(onLoadListener);
        } else if (flg == 5) {
            getMenuStatus(onLoadListener);
        } else if (flg == 6) {
            getWorkManager(onLoadListener);
        }
    }


    /**
     * Reads the stored login name and password, Base64-decodes both with NO_WRAP, and loads the
     * server configuration before starting the login. A success code "ok" is reported as "login"
     * so the caller can tell this step apart. Any other code passes through unchanged.
     */
    public void autoLogin(final OnLoadListener onLoadListener) {

        SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context);
        String user = SharePreferenceTools.getStringValue("LOGIN_USER", context);
        String pass = SharePreferenceTools.getStringValue("LOGIN_PASS", context);
        SharePreferenceTools.getStringValue("SERVER_TOKEN", context);
        String auk = new String(Base64.decode(user.getBytes(), Base64.NO_WRAP));
        String apk = new String(Base64.decode(pass.getBytes(), Base64.NO_WRAP));

        // 加载系统配置信息
        GT_Config.getSerConfig(context);

        ServiceUtils serviceUtils = new ServiceUtils();

        serviceUtils.autoLogin(context, auk, apk, 1);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                if ("ok".equals(code))
                {
                    onLoadListener.onComplete("login", (String) obj);
                } else
                {
                    onLoadListener.onComplete(code, (String) obj);
                }
            }
        });
    }

    /**
     * Needs a logged-in GT_Config.sysUser, since the user id forms the last segment of the request
     * path; without one it reports "err" and sends nothing.
     */
    private void getUserIdCard(final OnLoadListener onLoadListener) {
        SysUser user = GT_Config.sysUser;
        if (user == null) {
            onLoadListener.onComplete("err", "用户登录信息异常,请稍候再试!");
            return;
        }
        // The request carries no body.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "user/getIdCard/" + user.getId());
        LogUtil.i(TAG, "用户身份证请求>>>>>>" + url);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class,
                new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList date) {

                        LogUtil.i(TAG, "用户身份证结果>>>>>>" + JSON.toJSONString(date));
                        if (date.isFlag()) {
                            JSONArray.toJSONString(date.getData());
                            // data is parsed as a single JSON object. The stored ID card number is
                            // overwritten only when "idcard" is non-empty, so a blank value keeps
                            // the old one.
                            JSONObject obj = JSONObject.parseObject(date.getData());
                            if (!TextUtils.isEmpty(obj.getString("idcard"))) {
                                GT_Config.sysUser.setIdCardNo(obj.getString("idcard"));

                            }
                            // Reported as "card" even when no ID card number was present.
                            onLoadListener.onComplete("card", date.getMessage());

                        } else {
                            // Server-side refusals and transport failures both use "idcard_err",
                            // which lets the caller tell them apart from the generic "err" used
                            // elsewhere.
                            onLoadListener.onComplete("idcard_err", date.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        ExceptionHandler exceptionHandler = new ExceptionHandler();
                        String errMsg = exceptionHandler.handlerByException(e);
                        LogUtil.i(TAG, "用户身份证:失败结果>>>>>>" + errMsg);
                        onLoadListener.onComplete("idcard_err", errMsg);
                    }
                });
    }

    /**
     * Loads the newest notices for teaching staff, adding the user's department name as a second
     * sendObject condition when the user has one.
     */
    private void getSchNews(final OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            // Besides reporting the error, it broadcasts arg "init_stu" to the main activity.
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }


        SysUser user = GT_Config.sysUser;

        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "noticeInfo/showNoticeList");
        GtReqInfo info = new GtReqInfo();
        info.getCondition().clear();
        if (user.getDept() != null && !TextUtils.isEmpty(user.getDept().getDeptName()))
            info.getCondition().add(new Condition("sendObject", "EQ", user.getDept().getDeptName()));
        info.getCondition().add(new Condition("sendObject", "EQ", "教工"));
        info.getOrder().clear();
        // Sorting by id descending puts the newest notices first, and each page holds pageSize
        // items.
        info.getOrder().add(new Order("id", "desc"));
        info.setPage(new Page(pageNum, pageSize));

        LibBaseHttp.sendJsonRequest(info, url, GtHttpResList.class,
                new IDataListener<GtHttpResList>() {
                    @Override
                    public void onSuccess(GtHttpResList date) {

                        LogUtil.i(TAG, "校园头条请求结果>>>>>>" + JSON.toJSONString(date));
                        if (date.isFlag()) {
                            String s = JSONArray.toJSONString(date.getDatas());
                            List<Annotation> tlist = JSONArray.parseArray(s).toJavaList(Annotation.class);
                            if (pageNum == 1) {
                                aList = tlist;
                            } else {
                                aList.addAll(tlist);
                            }
                            onLoadListener.onComplete("news", date.getMessage());
                        } else {
                            onLoadListener.onComplete("err", date.getShortMessage());
                        }
                    }

                    @Override
                    public void onFailure(Exception e) {
                        LogUtil.i(TAG, "失败结果>>>>>>");
                        ExceptionHandler exceptionHandler = new ExceptionHandler();
                        String errMsg = exceptionHandler.handlerByException(e);
                        onLoadListener.onComplete("err", errMsg);
                    }
                });

    }


    /**
     * Fetches the "menu_status" dictionary and indexes it by data value.
     */
    private void getMenuStatus(final OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getDicTionList(context, "menu_status");
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                if ("ok".equals(code)) {
                    mstatusList = (List<Dictionary>) obj;
                    // statusMap is not cleared, so entries from earlier loads stay, and a later
                    // entry with the same data value replaces the earlier one.
                    for (Dictionary d : mstatusList) {
                        statusMap.put(d.getDataValue(), d);
                    }
                    onLoadListener.onComplete("menu_status", "");
                } else {
                    onLoadListener.onComplete("err", (String) obj);
                }
            }
        });
    }


    /**
     * Only the size of the returned list is used; it sets the red-dot flag and the list itself is
     * discarded.
     */
    private void getWorkManager(final OnLoadListener onLoadListener) {
        TeacherServiceUtils serviceUtils = new TeacherServiceUtils();
        serviceUtils.getDicTionList(context, 1,10);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                if ("ok".equals(code)) {
                    List jobs = (List) obj;
                    isRedPoint = (jobs != null && jobs.size() > 0) ? true : false;
                    onLoadListener.onComplete("work", "");
                } else {
                    isRedPoint = false;
                    onLoadListener.onComplete("err", (String) obj);
                }
            }
        });
    }

    /**
     * Returns a new list on each call with eight entries in fixed order, ending with "more". Each
     * entry holds a title, an empty string, an icon resource and a key string.
     */
    public List<SysMenu> setMenu() {

        List<SysMenu> mList = new ArrayList<SysMenu>();
        mList.add(new SysMenu("工作管理", "", R.drawable.menu_icon_workmana, "work"));
        mList.add(new SysMenu("公文管理", "", R.drawable.menu_icon_gongwenjieshou, "doc_mana"));
        mList.add(new SysMenu("请示管理", "", R.drawable.menu_icon_qingshi, "ask_for"));
        mList.add(new SysMenu("出差管理", "", R.drawable.menu_icon_chuchai, "exection"));
        mList.add(new SysMenu("通知管理", "",R.drawable.menu_icon_notice_send, "notice_send"));
        mList.add(new SysMenu("会议纪要", "", R.drawable.menu_icon_huiyijiyao, "meet_summary"));
        mList.add(new SysMenu("薪资", "", R.drawable.menu_icon_xinzi, "salary"));
        mList.add(new SysMenu("更多", "", R.drawable.menu_icon_more, "more"));

        return mList;
    }

    /**
     * Only success or failure is relayed, as "resId" or "err"; this class keeps no data from the
     * reply.
     */
    private void getResourceId(final OnLoadListener onLoadListener) {
        ServiceUtils serviceUtils = new ServiceUtils();
        serviceUtils.getProcAllResourceIds(context);
        serviceUtils.setI(new LibBaseCallback() {
            @Override
            public void callback(String code, Object obj) {
                if ("ok".equals(code)) {
                    onLoadListener.onComplete("resId", "");
                } else {
                    onLoadListener.onComplete("err", (String) obj);
                }
            }
        });
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public List<Annotation> getaList() {
        return aList;
    }

    public void setaList(List<Annotation> aList) {
        this.aList = aList;
    }

    public List<Dictionary> getMstatusList() {
        return mstatusList;
    }

    public void setMstatusList(List<Dictionary> mstatusList) {
        this.mstatusList = mstatusList;
    }

    public Map<String, Dictionary> getStatusMap() {
        return statusMap;
    }

    public void setStatusMap(Map<String, Dictionary> statusMap) {
        this.statusMap = statusMap;
    }


    public boolean isRedPoint() {
        return isRedPoint;
    }

    public void setRedPoint(boolean redPoint) {
        isRedPoint = redPoint;
    }

}
