/*
 * Builds paged list queries and form submissions for the office-task screens and sends them
 * through HttpUtils. It also uploads files one at a time and returns their server ids. Every
 * method except upFile and creatTask first checks GT_Config.sysUser. When no user is logged in it
 * shows a toast and returns without calling the subscriber. Queries are GtReqInfo objects that
 * carry conditions, a createTime ordering and a Page. Each endpoint is chosen by a service name
 * and a path. The single shared instance keeps upload progress in upIndex, map and upMap, so every
 * upFile chain run through it uses the same index and id maps.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.model.task.AcceptanceEntity;
import com.velnovan.smart.teacher.activity.model.task.AskEntity;
import com.velnovan.smart.teacher.activity.model.task.DeptEntity;
import com.velnovan.smart.teacher.activity.model.task.TaskManagerEntity;
import com.velnovan.smart.teacher.activity.response.DeleteResponse;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.LKToastUtil;

/**
 * One shared object. Its fields carry upload progress from one recursive upFile step to the next.
 */
public class TaskManager {

    /**
     * Created lazily by getInstance and returned to every caller afterwards.
     */
    private static TaskManager manager;
    /**
     * Reported by upFile in place of joined ids when no upload was recorded in upMap for the
     * chain.
     */
    private String imageIds;
    /**
     * File URLs found here are not uploaded by upFile. It is cleared when a chain starts at index
     * 0.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Maps a file's absolute path to the id the server returned. LinkedHashMap keeps insertion
     * order, so the joined ids follow the order of the list.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index into imgList of the current upFile step. The value 0 makes the next call start a new
     * chain.
     */
    int upIndex = 0;

    /**
     * The first call creates the instance. Later calls return the same one, so the upload fields
     * are shared by every caller.
     */
    public static TaskManager getInstance() {
        if (manager == null) {
            manager = new TaskManager();
        }
        return manager;
    }

    /**
     * Fetches one page of 15 task rows, newest createTime first. The rows are scoped to the
     * resource id registered under "taskManage" in GT_Config.procResourceIdMap. tonken is passed
     * to HttpUtils as the token.
     */
    public void listTask(Context context, String tonken, int type, int page, OnSubscriber<List<TaskManagerEntity>> onSubscriber) {
        // On this early return onSubscriber is never called, so a caller waiting for a callback
        // gets none.
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String key = "taskManage";
        // If "taskManage" has no entry, Map.get returns null and the request bean carries a null
        // resourceId.
        String resourceId = GT_Config.procResourceIdMap.get(key);
        String url = "";
        if (type == 0) {//待办
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        } else if (type == 1) {//申请
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskApply/list");
        } else if (type == 2) {//已办
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        //设置排序
        gtReqInfo.getOrder().add(new Order("createTime", "desc"));
        gtReqInfo.getBean().setResourceId(resourceId);
        // Uses 15 rows per page, the same size as listPeople and listATs.
        gtReqInfo.setPage(new Page(page, 15));

        HttpUtils.httpReList(gtReqInfo, url, tonken, TaskManagerEntity.class, onSubscriber);
    }

    /**
     * Lists users from the auth service with no filter, 15 per page.
     */
    public void listPeople(Context context, String token, int page, OnSubscriber<List<AcceptanceEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "user/listAll");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, token, AcceptanceEntity.class, onSubscriber);
    }

    /**
     * Same as the unfiltered overload, plus one LIKE condition that uses key as the field name and
     * value as the pattern.
     */
    public void listPeople(Context context, String token, int page, String key, String value, OnSubscriber<List<AcceptanceEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "user/listAll");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition(key, "LIKE", value));

        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, token, AcceptanceEntity.class, onSubscriber);
    }

    /**
     * type 0 reads askApply/list. Any other value reads myDocument/list. Results come 15 per page
     * with no extra filter.
     */
    public void listATs(Context context, String token, int page, int type, OnSubscriber<List<AskEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = "";
        if (type == 0) {
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "askApply/list");
        } else {
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "myDocument/list");
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, token, AskEntity.class, onSubscriber);
    }

    /**
     * Same endpoint choice as the overload without a title, plus a LIKE condition on the title
     * field.
     */
    public void listATs(Context context, String token, int page, int type, String title, OnSubscriber<List<AskEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = "";
        if (type == 0) {
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "askApply/list");
        } else {
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "myDocument/list");
        }
        GtReqInfo gtReqInfo = new GtReqInfo();

        gtReqInfo.getCondition().add(new Condition("title", "LIKE", title));

        gtReqInfo.setPage(new Page(page, 15));
        HttpUtils.httpReList(gtReqInfo, url, token, AskEntity.class, onSubscriber);
    }

    /**
     * Requests a single page of up to 100 departments. The page number is fixed at 1, so rows past
     * the hundredth are not fetched.
     */
    public void deptment(Context context, String token, OnSubscriber<List<DeptEntity>> onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "newDeptInfo/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.setPage(new Page(1, 100));
        HttpUtils.httpReList(gtReqInfo, url, token, DeptEntity.class, onSubscriber);
    }

    /**
     * Posts the caller's JSONObject unchanged to the start endpoint. The reply is delivered as a
     * plain JSONObject.
     */
    public void teacherInfoCollection(Context context, String token, JSONObject jsonObject, OnSubscriber onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherInfoCollection/start");
        HttpUtils.httpRe(jsonObject, url, token, JSONObject.class, onSubscriber);
    }

    /**
     * Returns at most the latest record of the current user. The query filters uid EQ the user's
     * id, sorts by createTime DESC and uses Page(1, 1).
     */
    public void teacherInfoCollectionList(Context context, String token, OnSubscriber onSubscriber) {
        if (GT_Config.sysUser == null) {
            LKToastUtil.showToastShort("登录超时请重新登录！");
            return;
        }
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));

        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));

        gtReqInfo.setPage(new Page(1, 1));
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherInfoCollection/list");
        HttpUtils.httpReList(gtReqInfo, url, token, JSONObject.class, onSubscriber);
    }

    /**
     * Uploads imgList one file at a time, starting at upIndex. The next file starts only after the
     * previous step finishes. imgList must be non-empty and upIndex within it, or get throws
     * IndexOutOfBoundsException. The last index ends the chain with onSuccess(ids, flag) and sets
     * upIndex back to 0 for the next upload.
     */
    public void upFile(final Context context, final List<SysFile> imgList, final OnSubscriber onSubscriber, final String flag) {
        // Both maps are cleared when a chain starts at upIndex 0.
        if (upIndex == 0) {
            map.clear();
            upMap.clear();
        }
        // Fetches the entry for the current step. An empty list or an out-of-range upIndex throws
        // here.
        final SysFile img = imgList.get(upIndex);

        final File file = new File(img.getFileurl());
        // Entries whose URL is "0" are skipped without a request. They still count in the
        // last-index test, so a trailing "0" ends the chain.
        if (("0").equals(img.getFileurl())) {
            if (upIndex == imgList.size() - 1) {
                upIndex = 0;
                // Example: after uploads that leave upMap as {p1: "11", p2: "12"}, the caller gets
                // "11,12".
                onSubscriber.onSuccess(upMap.isEmpty() ? imageIds : TextUtils.join(",", upMap.values()), flag);
            } else {
                upIndex++;
                upFile(context, imgList, onSubscriber, flag);
            }
        } else if (map.get(img.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            HashMap params = new HashMap<>();
            params.put("file", file);
            // Runs after the upload responds. The chain continues from inside this callback, so
            // steps never overlap.
            IDataListener<GtHttpResList> iDataListener = new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList lkResInfo) {
                    // Progress events leave upIndex as it is, so the chain waits for the final
                    // response.
                    if ("loading".equals(lkResInfo.getType())) {
                        //上传进度回调，不处理
                    } else if (lkResInfo.isFlag()) {
                        JSONObject jsonObject = JSONObject.parseObject(lkResInfo.getData());
                        // Keyed by absolute path, so a file that appears twice keeps one entry
                        // holding the later id.
                        upMap.put(file.getAbsolutePath(), jsonObject.get("id").toString());

                        if (upIndex == imgList.size() - 1) {
                            upIndex = 0;
                            String ids = "";
                            // Appends each id plus a comma, then the substring drops the last
                            // comma. Example: "11,12," becomes "11,12".
                            for (Map.Entry<String, String> entry : upMap.entrySet()) {
                                ids += entry.getValue() + ",";
                            }
                            if (!Tools.isEmpty(ids) && ids.length() > 0) {
                                ids = ids.substring(0, ids.length() - 1);
                            }
                            onSubscriber.onSuccess(ids, flag);
                        } else {
                            // Advancing inside the callback means the next upload starts only
                            // after this one's response.
                            upIndex++;
                            upFile(context, imgList, onSubscriber, flag);
                        }
                    } else {
                        // A response without flag stops the chain and passes its short message to
                        // onError. upIndex is set back to 0 for the next upload.
                        upIndex = 0;
                        onSubscriber.onError(lkResInfo.getShortMessage(), flag);
                    }
                }

                @Override
                public void onFailure(Exception e) {
                    // ExceptionHandler turns the exception into the message text passed to
                    // onError.
                    ExceptionHandler mExceptionHandler = new ExceptionHandler();
                    String errorMessage = mExceptionHandler.handlerByException(e);
                    // The reset makes the next upFile call start a new chain and clear both maps.
                    upIndex = 0;
                    onSubscriber.onError(errorMessage, flag);
                }
            };
            LibBaseHttp.uploadFile(params, url, GtHttpResList.class, iDataListener);
        } else {
            // The URL is already in map, so nothing is uploaded. At the last index imageIds is
            // reported whatever upMap holds.
            if (upIndex == imgList.size() - 1) {
                upIndex = 0;
                onSubscriber.onSuccess(imageIds, flag);
            } else {
                upIndex++;
                upFile(context, imgList, onSubscriber, flag);
            }
        }
    }

    /**
     * Has no login check. fastjson parses the json string into a JSONObject, which is posted to
     * taskApply/start, and the reply is read as DeleteResponse.
     */
    public void creatTask(Context context, String json, OnSubscriber onSubscriber, String token) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskApply/start");
        HttpUtils.httpRe(JSON.parseObject(json), url, token, DeleteResponse.class, onSubscriber);
    }
}
