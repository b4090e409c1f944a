/*
 * Uploads local files to the file service and reports the ids the server assigns. upFileList shows
 * a loading dialog, starts one upFile per path and gathers the ids that come back. upFile posts a
 * single file and turns the reply into either an id or an error message for its OnSubscriber.
 */
package com.velnovan.smart.teacher.activity.model.data;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.ui.dialog.DialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;

public class UpFileDataManager {
    /**
     * Shared instance, created on the first getInstance call.
     */
    private static UpFileDataManager manager;
    public static UpFileDataManager getInstance(){
        if(manager==null){
            manager = new UpFileDataManager();
        }
        return manager;
    }


    /**
     * 上传文件列表
     * @param context
     * @param filePaths
     * @param tag
     * @param subscriber
     */
    public void upFileList(Context context, List<String> filePaths, String tag, OnSubscriber subscriber){
        DialogUtils.showLoadingDialog(context,"提交中...");

        // stringList counts finished uploads; ids collects their ids joined by commas.
        List<String> stringList = new ArrayList<>();
        StringBuilder ids = new StringBuilder();
        // An empty list starts no upload and reports an empty id string at once.
        if(filePaths.isEmpty()){
            subscriber.onSuccess(ids.toString(),tag);
        }
        if(filePaths.size()>0){
            for (String filePath : filePaths) {
                // All uploads start without waiting for one another, so ids are joined in the
                // order the replies arrive, which need not match the order of filePaths.
                upFile(context, filePath, tag, new OnSubscriber() {
                    @Override
                    public void onError(String msg, String tag) {
                        // Each failed file forwards its own error. After any failure, the count
                        // can no longer reach filePaths.size(), so the joined ids are not
                        // delivered.
                        subscriber.onError(msg,tag);
                    }

                    @Override
                    public void onSuccess(Object entity, String tag) {
                        stringList.add((String) entity);
                        // A comma goes only between ids, e.g. ids 7 then 9 give "7,9".
                        if(ids.length()>0){
                            ids.append(",");
                        }
                        ids.append(entity);
                        // 全部上传完成后回调逗号分隔的文件id
                        if(stringList.size()==filePaths.size()){
                            subscriber.onSuccess(ids.toString(),tag);
                        }
                    }
                });
            }
        }
    }


    /**
     * 上传文件
     * @param context
     * @param filePath
     * @param tag
     * @param subscriber
     */
    public void upFile(Context context, String filePath, String tag, OnSubscriber subscriber){

        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context,"file_ser","upload");

        HashMap<String,Object> paramData = new HashMap<>();
        // The file is sent under the form key file.
        paramData.put("file",new File(filePath));

        LibBaseHttp.uploadFile(paramData, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList entity) {
                // A reply whose type is loading triggers no callback.
                if("loading".equals(entity.getType())){

                }else if(entity.isFlag()){
                    // On success, data holds JSON, and its id field is passed on as the file id.
                    JSONObject jsonObject = JSONObject.parseObject(entity.getData());
                    String id = jsonObject.getString("id");
                    subscriber.onSuccess(id,tag);

                }else{
                    // A reply with flag false is reported with an empty error message.
                    subscriber.onError("",tag);
                }
            }
            @Override
            public void onFailure(Exception error) {
                // Transport failures are turned into a message by ExceptionHandler before they
                // reach onError.
                String s = new ExceptionHandler().handlerByException(error);
                subscriber.onError(s,tag);
            }
        });
    }
}
