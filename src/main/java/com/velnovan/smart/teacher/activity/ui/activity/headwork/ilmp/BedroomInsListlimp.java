/*
 * Builds and sends the HTTP requests behind a bedroom auditing screen and reports each outcome
 * through the OnLoadListener passed to absLoadData. The caller first sets flg and whatever inputs
 * that request reads (pageNum, object, id, applyCode, className or studentName, imgList and map),
 * then starts a load, and absLoadData picks the request from flg. Each callback calls onComplete
 * with a tag such as "ok", "school", "details", "subok", "CDelete", "upOk", "classType",
 * "studentType", "err" or "upErr". Parsed results land in fields (bedroomInsListBean, classList,
 * studentList) that the caller reads through getters once the tag arrives, while the
 * submitted-record list goes whole to responseDataInterface.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.ilmp;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.inter.ResponseDataInterface;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BedroomInsListBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.BusinessTypeBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkClassBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.bean.HeartTalkStudentBean;
import com.velnovan.smart.teacher.activity.ui.activity.headwork.response.BedroomInsListResponse;
import com.support.core.base.common.BaseApplication;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;
import com.support.core.utils.Tools;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.utils.log.LogOperate;

/**
 * Overrides setcon and absLoadData from BaseicListImple. The other members hold request inputs and
 * parsed results that persist across loads, so a field set for one request is still set for the
 * next one.
 */
public class BedroomInsListlimp extends BaseicListImple {
    private String TAG = "WorkPlanListlimp";
    /**
     * Record id placed as the last path segment of the delete URL built in getCommunicateType.
     */
    private String id;
    private String dataType;
    /**
     * Holds a single record, replaced by getSchool on a "school" result and by getDetails on a
     * "details" result, whichever finished last.
     */
    private BedroomInsListBean bedroomInsListBean;
    private Context mContext;
    /**
     * Request body posted as-is by sub to bedroomAuditing/save; it is logged before sending.
     */
    private JSONObject object;
    int pageSize = 15;
    /**
     * One-based page number sent by getNews; the caller advances it for paging.
     */
    int pageNum = 1;
    private String facultyNo;
    private String week;
    private String title;
    private String releaseDate;
    private String department;
    /**
     * Selects the request in absLoadData: 1 to 9 each map to a method, and any other value,
     * including the default 0, sends nothing and never calls the listener. getStudent reads it
     * again, and getNews passes it to responseDataInterface.
     */
    private int flg = 0;
    /**
     * Files for upFile to upload in list order; upFile reads entries by index, so the list must
     * hold at least one entry before flg 4 is loaded.
     */
    List<SysFile> imgList = new ArrayList<>();
    /**
     * Keys are raw file urls; an entry with a non-null value makes upFile skip that file, so
     * callers can mark files that need no upload.
     */
    public Map<String, String> map = new HashMap<>();
    List<BedroomInsListBean> tempList;
    /**
     * A LinkedHashMap keeps insertion order, which is what makes the joined ids come out in upload
     * order; a repeated path keeps its first position and gets the newer id.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index into imgList of the file being uploaded; it is back at 0 after every finished or
     * failed run.
     */
    int upIndex = 0;
    List<BusinessTypeBean> businessList;
    /**
     * Filled by getTeacherClass before it reports "classType".
     */
    List<HeartTalkClassBean> classList;
    /**
     * Filled by getStudent before it reports "studentType".
     */
    List<HeartTalkStudentBean> studentList;
    /**
     * Exact className filter used when flg is 7.
     */
    private String className;
    /**
     * Pattern for the LIKE studentName filter used when flg is 8.
     */
    private String studentName;
    /**
     * Appended to the findDetail query string by getDetails without encoding.
     */
    private String applyCode;
    /**
     * Gets the raw getNews response; null is allowed and then only the listener is told.
     */
    private ResponseDataInterface responseDataInterface;

    public BedroomInsListlimp(Context mContext, ResponseDataInterface responseDataInterface) {
        this.mContext = mContext;
        this.responseDataInterface = responseDataInterface;
    }

    public BedroomInsListBean getBedroomInsListBean() {
        return bedroomInsListBean;
    }

    public void setBedroomInsListBean(BedroomInsListBean bedroomInsListBean) {
        this.bedroomInsListBean = bedroomInsListBean;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    @Override
    public void setcon(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 1) {
            getNews(onLoadListener);
        } else if (flg == 2) {
            getSchool(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        } else if (flg == 5) {
            getCommunicateType(onLoadListener);
        } else if (flg == 6) {
            getTeacherClass(onLoadListener);
        } else if (flg == 7 || flg == 8) {
            getStudent(onLoadListener);
        } else if (flg == 9) {
            getDetails(onLoadListener);
        }

    }

    public JSONObject getObject() {
        return object;
    }

    public void setObject(JSONObject object) {
        this.object = object;
    }

    public String getFacultyNo() {
        return facultyNo;
    }

    public void setFacultyNo(String facultyNo) {
        this.facultyNo = facultyNo;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getReleaseDate() {
        return releaseDate;
    }

    public void setReleaseDate(String releaseDate) {
        this.releaseDate = releaseDate;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    /**
     * Lists the current user's submitted records: applyUserId equals the user id and submit equals
     * "1", newest createTime first. When sysUser is null it closes the loading dialog, reports
     * "err" and broadcasts "init_stu" to BOARD_MAIN_ACTIVITY without sending anything.
     */
    public void getNews(final ILibModel.OnLoadListener onLoadListener) {
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "bedroomAuditing/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().clear();
        gtReqInfo.getCondition().add(new Condition("applyUserId", "EQ",GT_Config.sysUser.getId()));
        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "1"));
        gtReqInfo.getOrder().add(new Order("createTime","desc"));
        // The page size here is fixed at 10 and does not come from pageSize.
        gtReqInfo.setPage(new Page(pageNum, 10));

        LogOperate.e("请求>>>>>>" + url);
        LogOperate.e("请求参数>>>>>>" + JSONObject.toJSONString(gtReqInfo));
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, BedroomInsListResponse.class, new IDataListener<BedroomInsListResponse>() {
            public void onSuccess(BedroomInsListResponse httpRes) {
                LogOperate.e("请求结果" + JSON.toJSONString(httpRes));
                DialogUtils.cencelLoadingDialog();
                if (httpRes.isFlag()) {
                    if (responseDataInterface != null) {
                        // The response is handed over before "ok" is sent, so a listener reacting
                        // to "ok" can rely on the interface having already received the data.
                        responseDataInterface.responseSuccess(httpRes, flg);
                    }
                    onLoadListener.onComplete("ok", "1");

                } else {
                    DialogUtils.cencelLoadingDialog();
                    onLoadListener.onComplete("err", httpRes.getShortMessage());

                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                onLoadListener.onComplete("err", msg);
                DialogUtils.cencelLoadingDialog();

            }


        });
    }

    /**
     * 获取当前用户的草稿
     *
     * @param onLoadListener
     */
    private void getSchool(final ILibModel.OnLoadListener onLoadListener) {
        // Needs sysUser for the applyUserId query parameter; without it the same error and
        // "init_stu" broadcast as getNews happen.
        if (GT_Config.sysUser == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }

        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "bedroomAuditing/findDraft?applyUserId=" + GT_Config.sysUser.getId());
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("submit", "EQ", "0"));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));
        gtReqInfo.setPage(new Page(0, 10));

        // The body is null, so the user id in the URL is the only filter the server receives.
        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            public void onSuccess(GtHttpResList httpRes) {
                // getData is parsed as one BedroomInsListBean; if the flag is false, no completion
                // is sent and no dialog is closed here.
                if (httpRes.isFlag()) {
                    bedroomInsListBean = JSONObject.parseObject(httpRes.getData(), BedroomInsListBean.class);
                    onLoadListener.onComplete("school", "");
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }


        });
    }

    /**
     * 请求数据详情
     *
     * @param onLoadListener
     */
    private void getDetails(final ILibModel.OnLoadListener onLoadListener) {

        // Looks up one record by applyCode; the applyCode must be set before flg 9 is loaded.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "bedroomAuditing/findDetail?applyCode=" + getApplyCode());

        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            public void onSuccess(GtHttpResList httpRes) {
                // Same handling as getSchool: one bean into bedroomInsListBean, "details" on
                // success, and no completion when the flag is false.
                if (httpRes.isFlag()) {
                    bedroomInsListBean = JSONObject.parseObject(httpRes.getData(), BedroomInsListBean.class);
                    onLoadListener.onComplete("details", "");
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }


        });
    }

    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // The process resource check runs before the user check, so with both missing the caller
        // sees only the configuration message and no broadcast.
        String resourceId = GT_Config.procResourceIdMap.get("guaranteeInfo");
        if (resourceId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "educational", "bedroomAuditing/save");
        LogUtil.i(TAG, "谈心添加>>>>>>" + JSON.toJSONString(object));
        // Posts object under the educational service and reports "subok" or "err", both carrying
        // the server message.
        LibBaseHttp.sendJsonRequest(object, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            public void onSuccess(GtHttpResList httpRes) {
                LogUtil.i(TAG, "谈心结果>>>>>>" + JSON.toJSONString(httpRes));
                if (httpRes.isFlag()) {
                    onLoadListener.onComplete("subok", httpRes.getMessage());
                } else {
                    onLoadListener.onComplete("err", httpRes.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修添加:失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }


        });
    }

    /**
     * 删除记录
     *
     * @param onLoadListener
     */
    private void getCommunicateType(final ILibModel.OnLoadListener onLoadListener) {

        // Unlike the other requests this one goes to the "auth" service, and the body is null; a
        // true flag reports "CDelete" with the server message.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "auth", "bedroomAuditing/delete/" + id);
        new GtReqInfo();

        LibBaseHttp.sendJsonRequest(null, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            public void onSuccess(GtHttpResList httpRes) {
                if (httpRes.isFlag()) {
                    String s = JSONArray.toJSONString(httpRes.getDatas());
                    onLoadListener.onComplete("CDelete", httpRes.getMessage());
                } else {
                    onLoadListener.onComplete("err", httpRes.getMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "在线报修列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }


        });
    }

    /**
     * Uploads run one at a time: the next call starts only from a success callback, and skipped
     * entries recurse straight away, so a long run of skipped entries deepens the call stack.
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {

        // upFile walks imgList one entry per call, starting at upIndex. The list must not be empty
        // and upIndex must be a valid index, because List.get throws otherwise. A run starts at 0
        // with upMap cleared, and upIndex goes back to 0 when it ends.
        if (upIndex == 0) upMap.clear();
        SysFile sysFile = imgList.get(upIndex);
        // The File is built before the skip check because the callback needs its absolute path for
        // the upMap key and the failure log.
        File file = new File(sysFile.getFileurl());
        // Entries whose fileurl is "0", or whose path is already a key in map, are skipped without
        // an upload. If the last entry is skipped, the listener gets "upOk" with the ids joined so
        // far, "" when none.
        if ("0".equals(sysFile.getFileurl()) || map.get(sysFile.getFileurl()) != null) {
            if (upIndex == imgList.size() - 1) {
                upIndex = 0;
                onLoadListener.onComplete("upOk", TextUtils.join(",", upMap.values()));
            } else {
                upIndex++;
                upFile(onLoadListener);
            }

            return;
        }

        // Uploads go to the "file_ser" service, one file per request under the "file" part name.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "upload");

        Map<String, Object> upParams = new HashMap<>();
        upParams.put("file", file);
        // The cast holds because upParams is created as a HashMap.
        LibBaseHttp.uploadFile((HashMap<String, Object>) upParams, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtHttpResList) {
                // A "loading" response returns without touching upIndex or the listener, so only a
                // later non-loading response moves the chain on.
                if ("loading".equals(gtHttpResList.getType())) {
                    return;
                }
                if (gtHttpResList.isFlag()) {
                    JSONObject js = JSONObject.parseObject(gtHttpResList.getData());
                    // The server-assigned id from the response data is recorded under the file's
                    // absolute path.
                    upMap.put(file.getAbsolutePath(), js.get("id").toString());
                    if (upIndex == imgList.size() - 1) {
                        // This joins this run's ids with commas, in upload order.
                        String ids = "";
                        Iterator<Map.Entry<String, String>> iterator = upMap.entrySet().iterator();
                        while (iterator.hasNext()) {
                            ids += iterator.next().getValue() + ",";
                        }
                        // This drops the trailing comma. For two uploads with ids a and b the loop
                        // builds "a,b," and this cuts it to "a,b"; upMap always has at least the
                        // entry just added, so ids is never empty here.
                        if (!Tools.isEmpty(ids) && ids.length() > 0) {
                            ids = ids.substring(0, ids.length() - 1);
                        }
                        LogUtil.i(TAG, "上传图片id>>" + ids);
                        // Resetting before onComplete means a new run started from inside the
                        // listener begins at 0 and clears upMap.
                        upIndex = 0;
                        onLoadListener.onComplete("upOk", ids);
                    } else {
                        upIndex++;
                        upFile(onLoadListener);
                    }
                } else {
                    // A failure ends the chain, and a later call starts again at 0.
                    upIndex = 0;
                    onLoadListener.onComplete("upErr", "上传失败");
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + file.getAbsolutePath());
                }

            }

            @Override
            public void onFailure(Exception e) {
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + msg);
                upIndex = 0;
                onLoadListener.onComplete("upErr", msg);
            }
        });
    }

    /**
     * 获取班级列表
     *
     * @param onLoadListener
     */
    private void getTeacherClass(final ILibModel.OnLoadListener onLoadListener) {
        // Both sysUser and sysTeacher are required, though the condition filters by the sysUser id
        // and sysTeacher is only logged.
        if (GT_Config.sysUser == null || GT_Config.sysTeacher == null) {
            DialogUtils.cencelLoadingDialog();
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "teacherConfig/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        gtReqInfo.getCondition().add(new Condition("teacherId", "EQ", GT_Config.sysUser.getId()));
        // Page 0 of size 100 is requested, sorted by newest createTime.
        gtReqInfo.setPage(new Page(0, 100));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));

        Log.i("班级列表", url + GT_Config.sysTeacher.getId());
        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            public void onSuccess(GtHttpResList httpRes) {
                DialogUtils.cencelLoadingDialog();
                if (httpRes.isFlag()) {
                    // getDatas is turned back into a JSON string so fastjson can bind it to
                    // HeartTalkClassBean; when the flag is false, classList stays as it was and no
                    // completion is sent.
                    String s = JSONArray.toJSONString(httpRes.getDatas());
                    classList = JSONArray.parseArray(s, HeartTalkClassBean.class);
                    onLoadListener.onComplete("classType", "");
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "班级列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }


        });
    }

    /**
     * 获取学生列表
     *
     * @param onLoadListener
     */
    private void getStudent(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "oa", "studentInfo/list");
        GtReqInfo gtReqInfo = new GtReqInfo();
        // Only students whose status equals "在校" are requested; with flg 7 or 8 the class or name
        // filter is added on top.
        gtReqInfo.getCondition().add(new Condition("studentStatus", "EQ", "在校"));
        if (flg == 7) {//班级查询
            gtReqInfo.getCondition().add(new Condition("className", "EQ", getClassName()));
        } else if (flg == 8) {//姓名查询
            gtReqInfo.getCondition().add(new Condition("studentName", "LIKE", getStudentName()));
        }
        // Page 0 of size 10 is requested, so more matches need other page settings.
        gtReqInfo.setPage(new Page(0, 10));
        gtReqInfo.getOrder().add(new Order("createTime", "DESC"));

        LibBaseHttp.sendJsonRequest(gtReqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            public void onSuccess(GtHttpResList httpRes) {
                DialogUtils.cencelLoadingDialog();
                if (httpRes.isFlag()) {
                    // Same rebinding as the class list; when the flag is false, studentList keeps
                    // its old value and no completion is sent.
                    String s = JSONArray.toJSONString(httpRes.getDatas());
                    studentList = JSONArray.parseArray(s, HeartTalkStudentBean.class);
                    onLoadListener.onComplete("studentType", "");
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "学生列表：失败结果>>>>>>" + msg);
                onLoadListener.onComplete("err", msg);
            }


        });
    }

    public List<BedroomInsListBean> getTempList() {
        return tempList;
    }

    public void setTempList(List<BedroomInsListBean> tempList) {
        this.tempList = tempList;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public Map<String, String> getUpMap() {
        return upMap;
    }

    /**
     * A replacement map should keep insertion order, since upFile joins its values in iteration
     * order.
     */
    public void setUpMap(Map<String, String> upMap) {
        this.upMap = upMap;
    }

    public int getUpIndex() {
        return upIndex;
    }

    /**
     * A non-zero value makes the next upFile call skip clearing upMap and start partway through
     * imgList.
     */
    public void setUpIndex(int upIndex) {
        this.upIndex = upIndex;
    }

    public String getDataType() {
        return dataType;
    }

    public void setDataType(String dataType) {
        this.dataType = dataType;
    }

    public List<BusinessTypeBean> getBusinessList() {
        return businessList;
    }

    public void setBusinessList(List<BusinessTypeBean> businessList) {
        this.businessList = businessList;
    }

    public List<HeartTalkClassBean> getClassList() {
        return classList;
    }

    public void setClassList(List<HeartTalkClassBean> classList) {
        this.classList = classList;
    }

    public List<HeartTalkStudentBean> getStudentList() {
        return studentList;
    }

    public void setStudentList(List<HeartTalkStudentBean> studentList) {
        this.studentList = studentList;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getApplyCode() {
        return applyCode;
    }

    public void setApplyCode(String applyCode) {
        this.applyCode = applyCode;
    }
}
