/*
 * Wraps requests for dictionary lists, the principal mailbox (the current user's letters and
 * starting a new letter's process) and file uploads. Each reports back to an OnSubscriber with the
 * caller's tag. One shared instance is created on first use. Uploads run one file at a time: each
 * success records the returned id and starts the next file, and only when every file is done are
 * the ids sent back joined by commas.
 */
package lib.goaltall.core.common_moudle.activity.oa.baoxiu;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * 字典、校长信箱和附件上传的请求；每个方法把结果以 tag 交给 subscriber。
 */
public class RepairDataManager {
    /**
     * Created lazily by getInstance and reused for every later call.
     */
    private static RepairDataManager manager;

    public static RepairDataManager getInstance() {
        if (manager == null) {
            manager = new RepairDataManager();
        }
        return manager;
    }

    /**
     * 字典 key 的全部项，结果为 List&lt;Dictionary&gt;
     */
    public void getTypeList(Context context, String tag, String key, OnSubscriber subscriber) {
        // The key is appended to the query string. The request asks for a single page of 100
        // entries.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=" + key);
        GtReqInfo req = new GtReqInfo();
        req.setPage(new Page(1, 100));
        HttpUtils.httpReList(req, url, tag, Dictionary.class, subscriber);
    }

    /**
     * 我写的校长信箱信件，结果为 List&lt;JSONObject&gt;
     */
    public void principalMailboxApplyList(Context context, String tag, int page, OnSubscriber subscriber) {
        // Without a logged-in user the list cannot be filtered by uid, so the error goes to the
        // subscriber and no request is made.
        if (GT_Config.sysUser == null) {
            subscriber.onError("用户登录信息异常,请稍候再试!", tag);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "principalMailbox/list");
        GtReqInfo req = new GtReqInfo();
        req.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
        req.getOrder().add(new Order("createTime", "DESC"));
        req.setPage(new Page(page, 15));
        HttpUtils.httpReList(req, url, tag, JSONObject.class, subscriber);
    }

    /**
     * 提交一封校长信箱信件，发起其流程
     */
    public void principalMailboxApply(Context context, JSONObject bean, OnSubscriber subscriber, String tag) {
        // The process resource id comes from the global map under "principalMailbox". With no
        // entry, the letter is not sent and the subscriber gets an error.
        String resourceId = GT_Config.procResourceIdMap.get("principalMailbox");
        if (resourceId == null) {
            subscriber.onError("流程暂未配置，请根据学校通知进行使用", tag);
            return;
        }
        // The caller's bean is changed in place before it is wrapped.
        bean.put("resourceId", resourceId);
        // The letter is sent wrapped as an object whose "bean" field holds it.
        JSONObject json = new JSONObject();
        json.put("bean", bean);
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "principalMailbox/start");
        HttpUtils.httpRe(json, url, tag, String.class, subscriber);
    }

    /**
     * 依次上传文件，全部成功后以逗号分隔的文件 id 回报
     */
    public void uploadFile(Context context, List<String> paths, OnSubscriber subscriber, String tag) {
        // Works on a copy of the paths. ids grows as uploads succeed, and its size is the index of
        // the next file.
        upload(context, new ArrayList<>(paths), new ArrayList<String>(), subscriber, tag);
    }

    private void upload(final Context context, final List<String> paths, final List<String> ids,
                        final OnSubscriber subscriber, final String tag) {
        // Finished when every path has an id; for example, 3 paths give 3 ids and "id1,id2,id3".
        // An empty path list reports an empty string at once.
        if (ids.size() == paths.size()) {
            subscriber.onSuccess(TextUtils.join(",", ids), tag);
            return;
        }
        HashMap<String, Object> param = new HashMap<>();
        param.put("file", new File(paths.get(ids.size())));
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
        LibBaseHttp.uploadFile(param, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                // Responses of type "loading" are ignored, so only the final response moves the
                // chain on.
                if ("loading".equals(res.getType())) {
                    return;
                }
                if (res.isFlag()) {
                    // The id is read from the JSON in the response data. The recursive call starts
                    // the next file only after this one succeeds.
                    ids.add(JSONObject.parseObject(res.getData()).getString("id"));
                    upload(context, paths, ids, subscriber, tag);
                } else {
                    // A failure stops the chain: later files are not uploaded and no ids are
                    // reported.
                    subscriber.onError(res.getShortMessage(), tag);
                }
            }

            @Override
            public void onFailure(Exception e) {
                subscriber.onError(new ExceptionHandler().handlerByException(e), tag);
            }
        });
    }
}
