package lib.goaltall.core.common_moudle.model;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import lib.goaltall.core.common_moudle.entrty.proc.ProcDetail;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * Loads the state of one approval process (its history, open steps and the users who may act on
 * them) for the detail tabs and the flow chart. Without a process id there is nothing to load and
 * the load ends at once with "none".
 */
public class ProcDetailTabsImpl implements ILibModel {

    private String TAG = "ProcDetailTabsImpl";
    private Context context;
    String model = "oa";
    String processId = "";
    ProcDetail procDetail;

    @Override
    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public void loadData(final OnLoadListener onLoadListener) {
        if (TextUtils.isEmpty(processId)) {
            onLoadListener.onComplete("none", "");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, model, "processHandleHistory/processDetail/" + processId);
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList res) {
                LogUtil.i(TAG, "流程详情结果>>>>>>" + JSON.toJSONString(res));
                if (res.isFlag()) {
                    procDetail = JSON.parseObject(res.getData(), ProcDetail.class);
                    onLoadListener.onComplete("ok", res.getMessage());
                } else {
                    onLoadListener.onComplete("err", res.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                onLoadListener.onComplete("err", new ExceptionHandler().handlerByException(e));
            }
        });
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    public ProcDetail getProcDetail() {
        return procDetail;
    }
}
