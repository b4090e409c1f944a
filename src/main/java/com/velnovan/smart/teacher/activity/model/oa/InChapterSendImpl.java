/*
 * Backs the official seal application screens: it loads three paged lists of applications, loads
 * the seal names, usage types, physical-choice entry and candidate users for the form, uploads
 * attached images, and submits the form. The caller sets flg and then calls absLoadData, which
 * runs the request that flg selects. Each request reports back through OnLoadListener.onComplete
 * with a result string such as "ok", "dic_name", "dic_type", "upOk" or "err". Results are stored
 * in fields that the screen reads through the getters. The submit body bean must hold a JSONObject
 * under "bean"; the upload and submit steps write into it.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.oa.InChapter;
import com.velnovan.smart.teacher.activity.db.bean.oa.InchapterName;
import com.support.core.base.common.LibBaseCallback;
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
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.SysFile;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;
import lib.goaltall.core.db.service.ServiceUtils;

/**
 * Keeps the state of a single screen: lists, the form JSON and the upload progress live in fields
 * between calls, so one instance should serve one screen.
 */
public class InChapterSendImpl extends BaseicListImple {
    /**
     * Set through setcon before any load. Every request URL is built from it by
     * GtHttpUrlUtils.getHttpReqUrl.
     */
    private Context context;
    /**
     * Log tag for every LogUtil call in this class.
     */
    private String TAG = "InChapterSendImpl";
    //0.待办 1.我的  2.已办
    int flg = 0;
    //1待办 2. 我的 3.已办
    int[] pageSize = new int[]{15, 15, 15};
    /**
     * Page counters for the three list tabs, indexed by flg 0 to 2 like pageSize. The caller
     * raises an entry to load more; setting it back to 1 makes the next response replace that
     * tab's list.
     */
    int[] pageNum = new int[]{1, 1, 1};
    /**
     * Result lists for the list tabs: nList1 is flg 0, nList2 is flg 1 and nList3 is flg 2.
     */
    List<InChapter> nList1 = new ArrayList<>();
    List<InChapter> nList2 = new ArrayList<>();
    List<InChapter> nList3 = new ArrayList<>();

    //用章申请json
    JSONObject bean = new JSONObject();
    ///用途
    List<Dictionary> chapterTypeList = new ArrayList<>();
    //公章名称
    List<InchapterName> chapterNameList = new ArrayList<>();
    //是否实体
    Dictionary isSel;

    ///用章人
    List<JSONObject> usreList = new ArrayList<>();

    /**
     * Files chosen for the application. upFile walks them by upIndex; an entry whose fileurl is
     * "0" or already a key in map is skipped, not uploaded.
     */
    List<SysFile> imgList = new ArrayList<>();

    //上传完成后的id
    public Map<String, String> map = new HashMap<>();
    /**
     * Uploaded file ids keyed by absolute path. LinkedHashMap keeps insertion order, so putUseFile
     * joins the ids in upload order. A repeated path overwrites its id but keeps its first
     * position.
     */
    Map<String, String> upMap = new LinkedHashMap<>();
    /**
     * Index in imgList of the file being processed. It is reset to 0 after a run finishes or
     * fails.
     */
    int upIndex = 0;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        if (flg == 0 || flg == 1 || flg == 2) {
            getListData(onLoadListener);
        } else if (flg == 3) {
            sub(onLoadListener);
        } else if (flg == 4) {
            upFile(onLoadListener);
        } else if (flg == 5) {
            getChpterName(onLoadListener);
        } else if (flg == 6) {
            getChpterType(onLoadListener);
        } else if (flg == 7) {
            getStatus(onLoadListener);
        } else if (flg == 8) {
            getUser(onLoadListener);
        }
    }

    /**
     * @Description 用章列表
     */
    private void getListData(final ILibModel.OnLoadListener onLoadListener) {
        // Without the "chapterManagement" process resource id, none of the list endpoints can be
        // queried, so the load stops with an error.
        if (GT_Config.procResourceIdMap.get("chapterManagement") == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        // With no logged-in user, this reports an error and broadcasts "init_stu" to the main
        // activity so it can reload user data.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = "";
        GtReqInfo reqInfo = new GtReqInfo();
        // flg 0 queries pending tasks for the process resource. flg 1 queries the user's own
        // applications by user number. flg 2 queries handled history for the resource.
        if (flg == 0) {
            reqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("chapterManagement"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "taskUserDo/resource/taskDoList");
        } else if (flg == 1) {
            reqInfo.getCondition().add(new Condition("userNumber", "EQ", GT_Config.sysUser.getUserNumber()));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "officialSealApplyFor/list");
        } else {
            reqInfo.getBean().setResourceId(GT_Config.procResourceIdMap.get("chapterManagement"));
            url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "processHandleHistory/resource/taskDoList");
        }
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        // pageNum and pageSize are read at index flg. The dispatch in absLoadData only routes flg
        // 0 to 2 here, so the index is in range.
        reqInfo.setPage(new Page(pageNum[flg], pageSize[flg]));
        LogUtil.i(TAG, "用章列表发送请求>>>>>>" + JSON.toJSONString(reqInfo));
        // flg is copied because the caller may change it, for example by switching tabs, before
        // the response arrives. The result is filed under the tab that was requested, and flg is
        // set back to that tab so getFlg matches the data just delivered.
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                flg = reqFlg;
                LogUtil.i(TAG, "用章列表请求结果>>>>>>" + JSON.toJSONString(obj));
                if (obj.isFlag()) {
                    // getDatas is serialized back to JSON and parsed again so that each generic
                    // element becomes an InChapter.
                    List<InChapter> list = JSONArray.parseArray(JSONArray.toJSONString(obj.getDatas())).toJavaList(InChapter.class);
                    // Page 1 replaces the tab's list; any later page appends to it. The target
                    // list is chosen by flg when the request was sent.
                    if (pageNum[reqFlg] == 1) {
                        if (reqFlg == 0) {
                            nList1.clear();
                            nList1.addAll(list);
                        } else if (reqFlg == 1) {
                            nList2.clear();
                            nList2.addAll(list);
                        } else {
                            nList3.clear();
                            nList3.addAll(list);
                        }
                    } else {
                        if (reqFlg == 0) {
                            nList1.addAll(list);
                        } else if (reqFlg == 1) {
                            nList2.addAll(list);
                        } else {
                            nList3.addAll(list);
                        }
                    }
                    // "ok" is sent only after the tab list has been updated, so the listener can
                    // read it at once.
                    onLoadListener.onComplete("ok", obj.getMessage());
                } else {
                    // A response with flag false leaves the tab list as it was.
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "用章列表：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }

    /**
     * @Description 获取公章名称
     */
    private void getChpterName(final ILibModel.OnLoadListener onLoadListener) {
        // Loads seal names for the form. Only the first page of 100 is requested, newest first.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "officialSealInfo/list");
        GtReqInfo reqInfo = new GtReqInfo();
        reqInfo.getOrder().add(new Order("createTime", "DESC"));
        reqInfo.setPage(new Page(1, 100));
        LogUtil.i(TAG, "公章名称请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "公章名称请求结果>>>>>>" + JSON.toJSONString(obj));
                if (obj.isFlag()) {
                    String dic_str = JSONArray.toJSONString(obj.getDatas());
                    // Replaces the list object instead of filling it, so a list fetched earlier
                    // through the getter keeps its old contents.
                    chapterNameList = JSONArray.parseArray(dic_str).toJavaList(InchapterName.class);
                    onLoadListener.onComplete("dic_name", obj.getMessage());
                } else {
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
                // Usage types load after names whether or not names loaded. One flg 5 load
                // therefore calls the listener twice: first "dic_name" or "err", then "dic_type"
                // or "err".
                getChpterType(onLoadListener);
            }

            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "公章名称列表：失败结果>>>>>>" + err_msg);
                // A failure loading names is reported as "err", then the usage types load.
                onLoadListener.onComplete("err", err_msg);
                getChpterType(onLoadListener);
            }
        });
    }

    /**
     * Loads the "offTypeOfUse" dictionary into chapterTypeList and reports "dic_type". It runs
     * alone for flg 6 and after getChpterName for flg 5.
     */
    private void getChpterType(final ILibModel.OnLoadListener onLoadListener) {
        ServiceUtils su = new ServiceUtils();
        su.getDicTionList(context, "offTypeOfUse");
        su.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                LogUtil.i(TAG, "led屏幕地点>>>" + JSONObject.toJSONString(obj));
                // Results other than "ok" are reported as "err".
                if ("ok".equals(type)) {
                    // The "ok" payload is cast straight to a Dictionary list, and the field is
                    // replaced with it.
                    chapterTypeList = (List<Dictionary>) obj;
                    onLoadListener.onComplete("dic_type", "");
                } else {
                    onLoadListener.onComplete("err", "用途数据获取失败");
                }
            }
        });
    }

    /**
     * Loads the "officialChoose" dictionary and keeps only its first entry as isSel.
     */
    private void getStatus(final ILibModel.OnLoadListener onLoadListener) {
        ServiceUtils su = new ServiceUtils();
        su.getDicTionList(context, "officialChoose");
        su.setI(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                LogUtil.i(TAG, "实收选择>>>" + JSONObject.toJSONString(obj));
                if ("ok".equals(type)) {
                    List<Dictionary> diList = (List<Dictionary>) obj;
                    // An empty or null list leaves isSel as it was, but "is_sel" is still
                    // reported. A result type other than "ok" sends no callback.
                    if (diList != null && diList.size() > 0)
                        isSel = diList.get(0);
                    onLoadListener.onComplete("is_sel", "");
                }
            }
        });
    }

    /**
     * @Description 获取使用人
     */
    private void getUser(final ILibModel.OnLoadListener onLoadListener) {
        // Same guard as getListData, because the query below needs the user's department number.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "teacherTakeOffice/list");
        GtReqInfo reqInfo = new GtReqInfo();
        // Candidates are the staff whose position is in the logged-in user's department, in one
        // page of up to 1000 rows.
        reqInfo.getCondition().add(new Condition("positionDeptNumber", "EQ", GT_Config.sysUser.getDeptNumber()));
        reqInfo.setPage(new Page(1, 1000));
        LogUtil.i(TAG, "getUser发送请求>>>>>>" + JSON.toJSONString(reqInfo));
        LibBaseHttp.sendJsonRequest(reqInfo, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "getUser请求结果>>>>>>" + JSON.toJSONString(obj));
                if (obj.isFlag()) {
                    String dic_str = JSONArray.toJSONString(obj.getDatas());
                    // Rows stay raw JSONObjects, so the screen reads whatever keys the server
                    // returns.
                    usreList = JSONArray.parseArray(dic_str).toJavaList(JSONObject.class);
                    onLoadListener.onComplete("user", obj.getMessage());
                } else {
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "getUser：失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }

    /**
     * @Description 发布用章申请
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        // Submitting also needs the process resource id, which is written into the form before
        // sending.
        final String reId = GT_Config.procResourceIdMap.get("chapterManagement");
        if (reId == null) {
            onLoadListener.onComplete("err", "流程暂未配置，请根据学校通知进行使用");
            return;
        }
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "officialSealApplyFor/start");
        // bean must already hold a JSONObject under "bean", set by the caller through setBean. The
        // resource id is added to that inner object in place, and the outer bean is the body that
        // is posted.
        JSONObject subJson = (JSONObject) bean.get("bean");
        subJson.put("resourceId", reId);
        LogUtil.i(TAG, "用章申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList obj) {
                LogUtil.i(TAG, "用章申请添加结果>>>>>>" + JSON.toJSONString(obj));
                if (obj.isFlag()) {
                    // "subok" is distinct from "ok" so the listener can tell a submission apart
                    // from a list load.
                    onLoadListener.onComplete("subok", obj.getShortMessage());
                } else {
                    onLoadListener.onComplete("err", obj.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String err_msg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "用章申请添加:失败结果>>>>>>" + err_msg);
                onLoadListener.onComplete("err", err_msg);
            }
        });
    }

    /**
     * @Description 上传
     */
    public void upFile(final ILibModel.OnLoadListener onLoadListener) {
        // Uploads run one file at a time: each success advances upIndex and calls this method
        // again, so only one request is in flight. imgList must not be empty and upIndex must be a
        // valid index into it. upIndex goes back to 0 when a run ends, and upMap is cleared when a
        // run starts there.
        if (upIndex == 0) upMap.clear();
        // Throws if imgList is empty or upIndex is past its end, so callers only start a run when
        // there are files.
        SysFile sfi = imgList.get(upIndex);
        File f = new File(sfi.getFileurl());
        // Example: with three files where the second has fileurl "0", the first uploads, the
        // second is skipped and the third uploads. The third is the last index, so its success
        // writes both ids and reports "upOk".
        if (!"0".equals(sfi.getFileurl()) && map.get(sfi.getFileurl()) == null) {
            String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "upload");
            HashMap<String, Object> dataMap = new HashMap<String, Object>();
            // The upload is sent with the File under the "file" key. The server returns the stored
            // file's id in data.
            dataMap.put("file", f);
            LibBaseHttp.uploadFile(dataMap, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
                @Override
                public void onSuccess(GtHttpResList response) {
                    // Responses of type "loading" are progress updates and are ignored. Only the
                    // final response moves the run on.
                    if (!"loading".equals(response.getType())) {
                        if (response.isFlag()) {
                            // data is parsed as a JSON object, and its "id" is the value that ends
                            // up in useFile.
                            JSONObject obj = JSONObject.parseObject(response.getData());
                            upMap.put(f.getAbsolutePath(), obj.get("id").toString());
                            // The id list is written into the bean when the last entry was
                            // uploaded. If the last entry is skipped, the else branch below
                            // writes the ids collected so far before reporting "upOk".
                            if (upIndex == imgList.size() - 1) {
                                putUseFile();
                                upIndex = 0;
                                onLoadListener.onComplete("upOk", "图片上传成功");
                            } else {
                                upIndex++;
                                upFile(onLoadListener);
                            }
                        } else {
                            // A rejected upload ends the run. Ids in upMap are not written to
                            // bean, and the next run starting at index 0 clears them.
                            upIndex = 0;
                            onLoadListener.onComplete("upErr", "上传失败");
                            LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + f.getAbsolutePath());
                        }
                    }
                }

                @Override
                public void onFailure(Exception error) {
                    String err_msg = new ExceptionHandler().handlerByException(error);
                    LogUtil.i(TAG, "文件上传：失败结果>>>>>>" + err_msg);
                    // Transport failure ends the run the same way as a rejected upload.
                    upIndex = 0;
                    onLoadListener.onComplete("upErr", err_msg);
                }
            });

        } else {
            // Skipped entries still advance the run. When the last entry is skipped, the run
            // finishes here and reports "upOk" without a request.
            if (upIndex == imgList.size() - 1) {
                putUseFile();
                upIndex = 0;
                onLoadListener.onComplete("upOk", "图片上传成功");
            } else {
                upIndex++;
                upFile(onLoadListener);
            }
        }
    }

    /**
     * Every id gets a trailing comma, and the last one is cut off. For example, ids 12 and 34 give
     * "12,34," and then "12,34", in upload order.
     */
    private void putUseFile() {
        // When no file was uploaded, for example when every entry was skipped, useFile in bean is
        // left unchanged.
        if (upMap.isEmpty()) {
            return;
        }
        String upId = "";
        for (String id : upMap.values()) {
            upId += id + ",";
        }
        upId = upId.substring(0, upId.length() - 1);
        LogUtil.i(TAG, "上传图片id>>" + upId);
        // Writes into the inner "bean" object that sub later sends. The form must already exist,
        // as in sub.
        JSONObject jobNew = (JSONObject) bean.get("bean");
        jobNew.put("useFile", upId);
        bean.put("bean", jobNew);
    }

    /**
     * @Description 生成用章申请详情数据
     */
    public BaseDetailModel buildDetailData(InChapter sr, int isFlgAppr) {
        BaseDetailModel ddm = new BaseDetailModel();
        BaseDetailViewItem bdi = null;
        ddm.setIsApproval(isFlgAppr);
        ddm.setApplyStatus(sr.getApplyStatus());
        ddm.setModel("oa");
        ddm.setUrl("officialSealApplyFor/complete");
        ddm.setProcessId(sr.getProceessId());
        // The record is copied into a JSONObject by serializing and parsing it, so the detail page
        // gets every field, not only the ones shown.
        JSONObject processBean = JSONObject.parseObject(JSONObject.toJSONString(sr));
        ddm.setBean(processBean);
        ddm.setBusiness("inchapter");
        bdi = new BaseDetailViewItem();
        bdi.setLablelStr("申请状态");
        bdi.setValStr(sr.getApplyStatus());
        // The status row stands alone above the groups, in a highlight colour and without a
        // divider.
        bdi.setColor("#2AB1FF");
        bdi.setEdit(false);
        bdi.setShowLine(false);
        bdi.setModule(CommonModuleEnum.LableEditText);
        ddm.getGroupList().add(bdi);


        bdi = new BaseDetailViewItem();
        bdi.setGroupTitle("基本信息");
        // Every child in the basic information group is built with false as its last argument, so
        // each row is read-only.
        BaseDetailViewItem bdiChild = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "用章资料名称", sr.getFileName(), false);
        bdi.getViewList().add(bdiChild);
        bdiChild = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "公章名称", sr.getOfficialSealName(), false);
        bdi.getViewList().add(bdiChild);
        bdiChild = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "用章类型", sr.getTypeOfUse(), false);
        bdi.getViewList().add(bdiChild);
        bdiChild = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "用章份数", sr.getUseOfficialSealCopies(), false);
        bdi.getViewList().add(bdiChild);

        bdiChild = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用人姓名", sr.getRealName(), false);
        bdi.getViewList().add(bdiChild);
        bdiChild = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用人部门", sr.getUserDept(), false);
        bdi.getViewList().add(bdiChild);
        bdiChild = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用人类型", sr.getUserType(), false);
        bdi.getViewList().add(bdiChild);
        bdiChild = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用时间", sr.getUseTime(), false);
        bdi.getViewList().add(bdiChild);
        bdiChild = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请说明", sr.getApplyForReason(), false);
        // The last row of the group has its divider turned off.
        bdiChild.setShowLine(false);
        bdi.getViewList().add(bdiChild);
        ddm.getGroupList().add(bdi);

        // The attachment group is added only when useFile holds ids. Its value is the
        // comma-separated id string that the image grid module receives.
        if (!TextUtils.isEmpty(sr.getUseFile())) {

            bdi = new BaseDetailViewItem();
            bdi.setGroupTitle("用章材料");
            bdi.setValStr(sr.getUseFile());
            bdi.setModule(CommonModuleEnum.ImageGridSelPicker);
            ddm.getGroupList().add(bdi);
        }
        return ddm;
    }


    //0.待办 1.我的  2.已办
    public int getFlg() {
        return flg;
    }

    /**
     * Chooses the action for the next absLoadData call. List callbacks also set it back to the tab
     * they loaded.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    /**
     * Replacing the array must keep at least three entries, since pageSize is read at index flg 0
     * to 2.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * Same length rule as pageSize. Entry value 1 means the next load replaces that tab's list.
     */
    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<InChapter> getnList1() {
        return nList1;
    }

    public void setnList1(List<InChapter> nList1) {
        this.nList1 = nList1;
    }

    public List<InChapter> getnList2() {
        return nList2;
    }

    public void setnList2(List<InChapter> nList2) {
        this.nList2 = nList2;
    }

    public List<InChapter> getnList3() {
        return nList3;
    }

    public void setnList3(List<InChapter> nList3) {
        this.nList3 = nList3;
    }

    public List<SysFile> getImgList() {
        return imgList;
    }

    public void setImgList(List<SysFile> imgList) {
        this.imgList = imgList;
    }

    public JSONObject getBean() {
        return bean;
    }

    /**
     * The object passed here must hold the form as a JSONObject under "bean" before upFile
     * finishes or sub runs.
     */
    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<Dictionary> getChapterTypeList() {
        return chapterTypeList;
    }

    public void setChapterTypeList(List<Dictionary> chapterTypeList) {
        this.chapterTypeList = chapterTypeList;
    }

    public List<InchapterName> getChapterNameList() {
        return chapterNameList;
    }

    public void setChapterNameList(List<InchapterName> chapterNameList) {
        this.chapterNameList = chapterNameList;
    }

    public Dictionary getIsSel() {
        return isSel;
    }

    /**
     * Normally filled by the flg 7 load; a caller may also set it directly.
     */
    public void setIsSel(Dictionary isSel) {
        this.isSel = isSel;
    }

    public List<JSONObject> getUsreList() {
        return usreList;
    }

    public void setUsreList(List<JSONObject> usreList) {
        this.usreList = usreList;
    }
}
