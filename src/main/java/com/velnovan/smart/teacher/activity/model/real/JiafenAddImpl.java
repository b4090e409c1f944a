/*
 * Submits a bonus application together with its images, with flg choosing the step: 4 runs the
 * upload chain and 3 sends the submission. The caller supplies subObj and fills imgList. The
 * upload step writes the uploaded file ids into the bean's accessory field, and the submit step
 * adds the process resourceId to the same bean and posts it. Because of this, uploads must end
 * with upOk before submitting, or the ids are not sent. Uploads run one file at a time, and each
 * callback starts the next. upIndex is the shared cursor, and upMap collects each uploaded path's
 * server id.
 */
package com.velnovan.smart.teacher.activity.model.real;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;

public class JiafenAddImpl implements ILibModel {
    private String TAG = "JiafenAddImpl";
    private Context cont;

    /**
     * Request body. It must hold a JSONObject under the key bean, which both steps cast and write
     * into.
     */
    JSONObject subObj;

    //3添加 4 图片上传
    int flg = 0;

    /**
     * Images to send, in order. Entries are read at upIndex, so the list must not be empty when an
     * upload starts.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Any path present as a key here is treated as already uploaded and is skipped by upFile.
     */
    public Map<String, String> map = new HashMap<>();
    /**
     * Maps each uploaded file's absolute path to the id the server returned. A path uploaded twice
     * keeps only the latest id.
     */
    Map<String,String> upMap=new HashMap<>();
    /**
     * Cursor into imgList. It advances only after an entry is skipped or uploaded, so after upErr
     * a new flg 4 load retries the same entry.
     */
    int upIndex = 0;

    @Override
    public void setContext(Context con) {
        this.cont = con;
    }

    @Override
    public void loadData(OnLoadListener onLoadListener) {
        // Any flg other than 3 or 4 does nothing, and the listener is never called.
        if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        }
    }

    private void sub(OnLoadListener onLoadListener) {
        String id1 = GT_Config.procResourceIdMap.get("counselorManagement");
        if (id1 == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }

        String url_add = GtHttpUrlUtils.getHttpReqUrl(cont, "oa", "instructorBonus/start");
        // Writes into the bean held by subObj, so the resource id stays in the caller's object
        // after the call.
        JSONObject sub_mode = (JSONObject) subObj.get("bean");
        sub_mode.put("resourceId",id1);
        LogUtil.i(TAG, "加分申请添加>>>>>>" + JSON.toJSONString(subObj));
        LibBaseHttp.sendJsonRequest(subObj, url_add, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                LogUtil.i(TAG, "加分添加结果>>>>>>" + JSON.toJSONString(gtHttpResList));
                if (gtHttpResList.isFlag()) {
                    // Success is reported as "subok", which keeps it distinct from the "upOk" of
                    // the upload step.
                    onLoadListener.onComplete("subok", gtHttpResList.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtHttpResList.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "加分添加:失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });

    }

    public void upFile(OnLoadListener onLoadListener) {
        // get throws if upIndex is past the end, so imgList needs at least one entry.
        SysFile sysFile = imgList.get(upIndex);
        File f = new File(sysFile.getFileurl());
        // Entries with fileurl "0" or already present in the field map are skipped without
        // uploading. Finishing through this branch writes accessory into subObj only if ids were
        // uploaded.
        if ("0".equals(sysFile.getFileurl()) || map.get(sysFile.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                if (!upMap.isEmpty()) {
                    ((JSONObject) subObj.get("bean")).put("accessory", TextUtils.join(",", upMap.values()));
                }
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                // Recursion moves synchronously through skipped entries until one needs uploading
                // or the list ends.
                upIndex = upIndex + 1;
                upFile(onLoadListener);
            }
            return;
        }
        String upUrl = GtHttpUrlUtils.getHttpReqUrl(cont, "file_ser", "upload");
        Map<String, Object> map = new HashMap<>();
        map.put("file", f);
        // The file is sent as the single part named file.
        LibBaseHttp.uploadFile((HashMap) map, upUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                // Progress callbacks arrive with type "loading" and are ignored, so only the final
                // response moves the chain on.
                if ("loading".equals(gtHttpResList.getType())) {
                    return;
                }
                if (gtHttpResList.isFlag()) {
                    JSONObject jsonObject = JSONObject.parseObject(gtHttpResList.getData());
                    // The response data must be a JSON object with an id field.
                    upMap.put(f.getAbsolutePath(),jsonObject.get("id").toString());
                    if (upIndex == imgList.size() - 1) {
                        String accessory = "";
                        // Joins every id in upMap in HashMap iteration order. Example: ids 11 and
                        // 12 build "11,12,", and the trailing comma is then cut, giving "11,12".
                        Iterator<Map.Entry<String,String>> it = upMap.entrySet().iterator();
                        while (it.hasNext()) {
                            Map.Entry<String,String> entry = it.next();
                            accessory = accessory + entry.getValue() + ",";
                        }
                        if (!Tools.isEmpty(accessory) && accessory.length() > 0) {
                            accessory = accessory.substring(0, accessory.length() - 1);
                        }
                        LogUtil.i(TAG, "上传图片id>>" + accessory);
                        JSONObject sub_mode = (JSONObject) subObj.get("bean");
                        sub_mode.put("accessory", accessory);
                        subObj.put("bean", sub_mode);
                        onLoadListener.onComplete("upOk", "图片上传成功");
                    } else {
                        upIndex = upIndex + 1;
                        // Starts the next upload from inside this callback, so uploads never
                        // overlap.
                        upFile(onLoadListener);
                    }

                } else {
                    // The failing entry stays at upIndex, and no accessory is written.
                    onLoadListener.onComplete("upErr", "上传失败");
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("upErr", errMsg);
            }
        });
    }


    public JSONObject getSubObj() {
        return subObj;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public void setSubObj(JSONObject subObj) {
        this.subObj = subObj;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }
}
