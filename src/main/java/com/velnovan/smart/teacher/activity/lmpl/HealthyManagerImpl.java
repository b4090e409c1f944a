/*
 * Loads and caches data for teachers' health registration screens, and turns one record into a
 * grouped detail view model. A caller gives the context with setcon and picks a request kind with
 * setFlg. For a submission it also fills the JSON body through getBean or setBean. It then calls
 * absLoadData, which routes on flg to the list query, the submission, the two dictionary lookups
 * or the guide text. Each request answers through a listener callback, which stores its result in
 * this object's fields and then reports a tag to the OnLoadListener, with "err" on any failure.
 * Callers read those fields through the getters, and buildDetailData lays out one chosen record as
 * label/value rows.
 */
package com.velnovan.smart.teacher.activity.lmpl;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.velnovan.smart.teacher.activity.db.bean.JiaQi;
import com.velnovan.smart.teacher.activity.db.bean.LeaveNewsBean;
import com.velnovan.smart.teacher.activity.model.library.BannerBean;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.ui.dialog.DialogUtils;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.http.HttpUtils;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.Dictionary;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

/**
 * Overrides setcon and absLoadData from BaseicListImple; all state sits in instance fields shared
 * between the load methods and their callbacks.
 */
public class HealthyManagerImpl extends BaseicListImple {
    /**
     * Every request URL except getBannerImg's is built from this field, so setcon has to run
     * before absLoadData.
     */
    private Context context;
    private String TAG = "HealthyManagerImpl";
    // 当前请求类型：0为全体登记列表，1为本人登记列表，3为提交登记，7~9为字典及指南数据
    int flg = 0;
    /**
     * Both arrays are indexed by flg inside getListData, so only list kinds 0 to 2 have a slot;
     * with the defaults, a first load of kind 0 sends Page(1, 15).
     */
    int[] pageSize = {15, 15, 15};// 每页显示条数
    int[] pageNum = {1, 1, 1};// 当前页
    /**
     * Cached rows per list kind: nList1 for flg 0, nList2 for flg 1, nList3 for any other kind
     * that reaches getListData; the callback clears and refills them in place, so a list reference
     * taken earlier through a getter sees the new rows.
     */
    List<JiaQi> nList1 = new ArrayList<>();
    List<JiaQi> nList2 = new ArrayList<>();
    List<JiaQi> nList3 = new ArrayList<>();
    List<Dictionary> ledLocalList = new ArrayList<>();
    // 模型提交接口数据
    JSONObject bean = new JSONObject();
    private String id;
    private List<Dictionary> temperature;//体温检测状态内容
    private List<Dictionary> bodyState;//教师身体状态内容
    private String collegeIntroduce;//院校介绍
    JiaQi jiaqi;//当前详情数据

    @Override
    public void setcon(Context context) {
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // flg is read here when the load starts. The list callback uses the flg captured when
        // its request was sent.
        if (flg == 0 || flg == 1 || flg == 2) {
            getListData(onLoadListener);
        } else if (flg == 3) {
            //假期登记安排的方法
            sub(onLoadListener);
        } else if (flg == 4 || flg == 5 || flg == 6) {

        }else if (flg == 7) {
            //获取体温检测状态内容的方法
            getTemperature(onLoadListener);
        }else if (flg == 8) {
            //获取教师身体状态内容的方法
            getBodyState(onLoadListener);
        }else if (flg == 9) {
            //获取院校介绍内容的方法
            collegeIntroduce(onLoadListener);
        }

    }

    /**
     * 健康登记列表
     *
     * @param onLoadListener flg 0为全体登记列表 1为本人登记列表
     *                       registrationStatus : 登记状态
     *                       releaseObject : 发布对象
     */
    private void getListData(ILibModel.OnLoadListener onLoadListener) {
        // The own-list condition reads GT_Config.sysUser; without it the method reports "err",
        // sends a broadcast with arg "init_stu" to BOARD_MAIN_ACTIVITY via MyApp.LiAC_SendBroad,
        // and returns before any request is built.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");
            Map<String, Object> maps = new HashMap<String, Object>();
            maps.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", maps);
            return;
        }
        String httpReqUrl = "";
        // request信息组装
        GtReqInfo p = new GtReqInfo();

        // Kind 0 asks teacherList for registrations still 登记中 whose release object is 全体 or 教工;
        // kind 1 asks healthRegistTeacher/list for the current user's own entries by uid.
        if (flg == 0) {
            p.getCondition().add(new Condition("registrationStatus", "in", "登记中"));
            p.getCondition().add(new Condition("releaseObject", "in", "全体,教工"));
            httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistInfo/teacherList");
        } else if (flg == 1) {
            p.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));
            httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistTeacher/list");
        }
        // Rows come newest first by createTime; the page is taken from the flg slot, e.g.
        // pageNum[1] = 3 with pageSize[1] = 15 sends Page(3, 15).
        p.getOrder().add(new Order("createTime", "DESC"));
        p.setPage(new Page(pageNum[flg], pageSize[flg]));
        final int reqFlg = flg;
        LogUtil.i(TAG, "假期列表发送请求>>>>>>" + JSON.toJSONString(p));
        // 发起请求
        LibBaseHttp.sendJsonRequest(p, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtReqInfo) {
                // On success and on failure alike the callback writes reqFlg back into flg, so
                // after a list response getFlg reports the kind that answered, even if setFlg
                // changed flg while the request was pending.
                flg = reqFlg;
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(gtReqInfo));
                if (gtReqInfo.isFlag()) {
                    // The raw datas are serialised back to JSON text and parsed again as JiaQi
                    // objects with fastjson.
                    List<JiaQi> list = JSONArray.parseArray(JSONArray.toJSONString(gtReqInfo.getDatas())).toJavaList(JiaQi.class);
                    // Page 1 replaces the cached list, so a refresh drops stale rows. Later pages
                    // append to it. Both pageNum[flg] and the list chosen depend on flg at
                    // request time.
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
                    // The listener receives "ok" with the server message; on the "err" paths below
                    // the cached lists are left as they were.
                    onLoadListener.onComplete("ok", gtReqInfo.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtReqInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                // ExceptionHandler turns the exception into the message text that goes out with
                // "err".
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    /**
     * 获取首页广告图
     *
     * @param context  上下文
     * @param type     数据类型
     * @param observer 反馈
     * @param path     接口路径
     */
    public void getBannerImg(Context context, String type, OnSubscriber<List<BannerBean>> observer, String path) {
        // Independent of flg and of the load listener: it uses the context passed in rather than
        // the setcon one, sends an empty GtReqInfo to the given oa path, and hands type and the
        // BannerBean class to HttpUtils.httpReList, which delivers the result to observer.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", path);
        GtReqInfo p = new GtReqInfo();

        HttpUtils.httpReList(p, httpReqUrl, type, BannerBean.class, observer);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    private void sub(ILibModel.OnLoadListener onLoadListener) {
        // Posts bean exactly as it stands, so the caller fills it through getBean or setBean
        // before setting flg 3.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "healthRegistTeacher/newly");
        // 发起请求
        LogUtil.i(TAG, "假期登记申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtReqInfo) {
                LogUtil.i(TAG, "假期登记添加结果>>>>>>" + JSON.toJSONString(gtReqInfo));
                if (gtReqInfo.isFlag()) {
                    // Success is tagged "subok" rather than "ok", so the listener can tell a
                    // submission from a list load; nothing is cached and no list is refreshed
                    // here.
                    onLoadListener.onComplete("subok", gtReqInfo.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtReqInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "假期登记添加:失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    public List<Dictionary> getTemperature() {
        return temperature;
    }

    public void setTemperature(List<Dictionary> temperature) {
        this.temperature = temperature;
    }

    public List<Dictionary> getBodyState() {
        return bodyState;
    }

    public void setBodyState(List<Dictionary> bodyState) {
        this.bodyState = bodyState;
    }

    /**
     * 获取体温检测状态内容
     *
     * @param onLoadListener
     */
    public void getTemperature(ILibModel.OnLoadListener onLoadListener) {
        // The dictionary key travels in the query string and the body is null; a success replaces
        // temperature and reports "temperature", while an "err" leaves the earlier value in place
        // (null before the first success).
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=temperature");
        LibBaseHttp.sendJsonRequest(null, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtReqInfo) {
                // cencelLoadingDialog is called first in both callbacks, before the listener runs,
                // whichever way the request ends.
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(gtReqInfo));
                if (gtReqInfo.isFlag()) {
                    List<Dictionary> list = JSONArray.parseArray(JSONArray.toJSONString(gtReqInfo.getDatas())).toJavaList(Dictionary.class);
                    setTemperature(list);
                    onLoadListener.onComplete("temperature", gtReqInfo.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtReqInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }
    /**
     * 获取教师身体状态内容
     *
     * @param onLoadListener
     */
    public void getBodyState(ILibModel.OnLoadListener onLoadListener) {
        // Same shape as getTemperature, with the key bodyState: a success stores the entries
        // through setBodyState and reports the tag "bodyState".
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=bodyState");
        LibBaseHttp.sendJsonRequest(null, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtReqInfo) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(gtReqInfo));
                if (gtReqInfo.isFlag()) {
                    List<Dictionary> list = JSONArray.parseArray(JSONArray.toJSONString(gtReqInfo.getDatas())).toJavaList(Dictionary.class);
                    setBodyState(list);
                    onLoadListener.onComplete("bodyState", gtReqInfo.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtReqInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }


    public String getCollegeIntroduce() {
        return collegeIntroduce;
    }

    public void setCollegeIntroduce(String collegeIntroduce) {
        this.collegeIntroduce = collegeIntroduce;
    }

    /**
     * 获取院校介绍内容
     *
     * @param onLoadListener
     */
    public void collegeIntroduce(ILibModel.OnLoadListener onLoadListener) {
        // Requests collegeIntroduce entries of type 健康登记填报指南 and keeps only the content of the
        // first one returned.
        String httpReqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "collegeIntroduce/list");
        GtReqInfo p = new GtReqInfo();
        p.getCondition().add(new Condition("type", "EQ", "健康登记填报指南"));
        LibBaseHttp.sendJsonRequest(p, httpReqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList gtReqInfo) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(gtReqInfo));
                if (gtReqInfo.isFlag()) {
                    List<LeaveNewsBean> list = JSONArray.parseArray(JSONArray.toJSONString(gtReqInfo.getDatas())).toJavaList(LeaveNewsBean.class);
                    // An empty result leaves collegeIntroduce unchanged but still reports
                    // "collegeIntroduce", so a reader may then get null or the earlier text.
                    if (list != null && list.size() > 0) {
                        String content = list.get(0).getContent();
                        setCollegeIntroduce(content);
                    }
                    onLoadListener.onComplete("collegeIntroduce", gtReqInfo.getMessage());
                } else {
                    onLoadListener.onComplete("err", gtReqInfo.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String errMsg = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + errMsg);
                onLoadListener.onComplete("err", errMsg);
            }
        });
    }

    /**
     * 构建详情内容
     */
    public BaseDetailModel buildDetailData(JiaQi jiaQi, int type) {
        // Keeps the record in jiaqi, so it stays reachable through getJiaqi after the model is
        // built.
        this.jiaqi = jiaQi;
        BaseDetailModel dt = new BaseDetailModel();
        // Example: status 登记中 with teacherRegistrationStatus 0 gives isApproval 1; 已过期 with 0, or
        // 登记中 with 1, gives 0.
        if ("已过期".equals(jiaQi.getRegistrationStatus()) || jiaQi.getTeacherRegistrationStatus() == 1) {
            // 已过期或已登记，不允许编辑
            dt.setIsApproval(0);
        } else {
            dt.setIsApproval(1);
        }
        // applyStatus is the numeric teacher status as text, e.g. "0"; bean is a fresh JSONObject
        // made by serialising and reparsing the record, so edits to it do not touch jiaQi.
        dt.setApplyStatus("" + jiaQi.getTeacherRegistrationStatus());
        dt.setModel("oa");
        dt.setBean(JSONObject.parseObject(JSONObject.toJSONString(jiaQi)));
        dt.setBusiness("jiaqi");
        dt.setRegistrationStatus(jiaQi.getRegistrationStatus());
        // 状态
        BaseDetailViewItem w1_1 = new BaseDetailViewItem();
        w1_1.setLablelStr("状态");
        w1_1.setColor("#2AB1FF");
        w1_1.setEdit(false);
        w1_1.setShowLine(false);
        w1_1.setModule(CommonModuleEnum.LableEditText);
        dt.getGroupList().add(w1_1);
        // w1_2 is created before the branch because both branches fill it: type 1 gets 登记信息
        // followed by a separate 基本信息 group, every other type only 基本信息.
        BaseDetailViewItem w1_2 = new BaseDetailViewItem();
        if (type == 1) {
            //已提交
            w1_1.setValStr("已登记");
            w1_2.setGroupTitle("登记信息");
            BaseDetailViewItem itemA = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "教工号", jiaQi.getFacultyNo(), false);
            w1_2.getViewList().add(itemA);
            BaseDetailViewItem itemB = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", jiaQi.getPersonName(), false);
            w1_2.getViewList().add(itemB);
            BaseDetailViewItem itemC = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", jiaQi.getGender(), false);
            w1_2.getViewList().add(itemC);
            BaseDetailViewItem itemD = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门", jiaQi.getDeptName(), false);
            w1_2.getViewList().add(itemD);
            BaseDetailViewItem itemF = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", jiaQi.getMobilePhone(), false);
            w1_2.getViewList().add(itemF);
            BaseDetailViewItem itemE = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "户籍所在地", jiaQi.getPlaceDomicile(), false);
            w1_2.getViewList().add(itemE);
            BaseDetailViewItem itemG = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记时间", jiaQi.getRecordTime(), false);
            w1_2.getViewList().add(itemG);
            BaseDetailViewItem itemH = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "体温检测", jiaQi.getTemperature(), false);
            w1_2.getViewList().add(itemH);
            BaseDetailViewItem itemI = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "身体状况", jiaQi.getBodyState(), false);
            w1_2.getViewList().add(itemI);
            BaseDetailViewItem itemJ = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "在校/离校", jiaQi.getInSchool(), false);
            w1_2.getViewList().add(itemJ);
            BaseDetailViewItem itemK = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "近14天是否到过中高风险区", jiaQi.getWhetherRiskArea(), false);
            w1_2.getViewList().add(itemK);
            // The areas row appears only for answer 是 with at least one area; each area adds one
            // line, e.g. province A, city B, county C, other D gives "A B C D\n", and two areas
            // give two such lines in list order.
            if (TextUtils.equals("是", jiaQi.getWhetherRiskArea()) && jiaQi.getAreas() != null && jiaQi.getAreas().size() > 0) {
                String Districts = "", number = "";//区域
                for (JiaQi.AreasBean a : jiaQi.getAreas()) {
                    number = a.getProvince() + " " + a.getCity() + " " + a.getCounty() + " " + a.getOther() + "\n";
                    Districts += number;
                }
                BaseDetailViewItem itemPP = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "去过的中高风险地区", Districts, false);
                w1_2.getViewList().add(itemPP);
            }
            BaseDetailViewItem itemL = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "近14天是否接触过旅居中高风险区人员", jiaQi.getWhetherContactRiskArea(), false);
            w1_2.getViewList().add(itemL);
            BaseDetailViewItem itemM = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "近14天是否接触过确诊或疑似新冠患者", jiaQi.getWhetherConfirmedCase(), false);
            w1_2.getViewList().add(itemM);
            BaseDetailViewItem itemN = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "疫苗接种情况", jiaQi.getVaccinationStatus(), false);
            w1_2.getViewList().add(itemN);
            // The follow-up vaccination rows show for every status other than exactly 未接种, a null
            // status included, since TextUtils.equals with null is false.
            if (!TextUtils.equals("未接种", jiaQi.getVaccinationStatus())) {
                BaseDetailViewItem itemO = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "是否接种完成", jiaQi.getWhetherVaccinationComplete(), false);
                w1_2.getViewList().add(itemO);
                BaseDetailViewItem itemP = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "第一针接种时间", jiaQi.getTimeFirstDose(), false);
                w1_2.getViewList().add(itemP);
            }
            // The departure rows (date, destination, province, city, county, township) are added
            // only when inSchool is exactly 离校.
            if (TextUtils.equals("离校", jiaQi.getInSchool())) {
                BaseDetailViewItem itemQ = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "离校日期", "" + jiaQi.getLeaveTime(), false);
                w1_2.getViewList().add(itemQ);
                BaseDetailViewItem itemR = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "目的地", "" + jiaQi.getDestination(), false);
                w1_2.getViewList().add(itemR);
                BaseDetailViewItem itemS = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "居住省份", "" + jiaQi.getProvince(), false);
                w1_2.getViewList().add(itemS);
                BaseDetailViewItem itemT = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "居住城市", "" + jiaQi.getCity(), false);
                w1_2.getViewList().add(itemT);
                BaseDetailViewItem itemU = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在县/区", "" + jiaQi.getCounty(), false);
                w1_2.getViewList().add(itemU);
                BaseDetailViewItem itemV = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在乡镇", "" + jiaQi.getTownship(), false);
                w1_2.getViewList().add(itemV);
            }
            // The last row of each group turns off its divider line; the same is done for itemP
            // and itemE below.
            BaseDetailViewItem itemO = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "活动情况", "" + jiaQi.getRemark(), false);
            itemO.setShowLine(false);
            w1_2.getViewList().add(itemO);
            dt.getGroupList().add(w1_2);
            //基本信息
            BaseDetailViewItem w1_3 = new BaseDetailViewItem();
            w1_3.setGroupTitle("基本信息");
            BaseDetailViewItem itemX = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "健康登记名称", jiaQi.getHolidayName(), false);
            w1_3.getViewList().add(itemX);
            BaseDetailViewItem itemW = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记截止时间", jiaQi.getRegistrationDeadline(), false);
            w1_3.getViewList().add(itemW);
            BaseDetailViewItem itemP = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记时间", jiaQi.getHolidayTime(), false);
            itemP.setShowLine(false);
            w1_3.getViewList().add(itemP);
            dt.getGroupList().add(w1_3);
        } else {
            // The status here comes from teacherRegistrationStatus: 1 gives 已登记, any other value,
            // e.g. 0, gives 未登记.
            w1_1.setValStr("1".equals("" + jiaQi.getTeacherRegistrationStatus()) ? "已登记" : "未登记");
            w1_2.setGroupTitle("基本信息");
            BaseDetailViewItem itemA = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "健康登记名称", jiaQi.getHolidayName(), false);
            w1_2.getViewList().add(itemA);
            // Only this branch shows holidayType, instructions and releaseTime.
            BaseDetailViewItem itemB = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记类型", jiaQi.getHolidayType(), false);
            w1_2.getViewList().add(itemB);
            BaseDetailViewItem itemC = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记截止时间", jiaQi.getRegistrationDeadline(), false);
            w1_2.getViewList().add(itemC);
            BaseDetailViewItem itemD = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记时间", jiaQi.getHolidayTime(), false);
            w1_2.getViewList().add(itemD);
            BaseDetailViewItem itemF = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", "" + jiaQi.getInstructions(), false);
            w1_2.getViewList().add(itemF);
            BaseDetailViewItem itemE = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布时间", "" + jiaQi.getReleaseTime(), false);
            itemE.setShowLine(false);
            w1_2.getViewList().add(itemE);
            dt.getGroupList().add(w1_2);
        }

        return dt;
    }

    public int getFlg() {
        return flg;
    }

    /**
     * Chooses what the next absLoadData does; a later list callback may overwrite it with the kind
     * that answered.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Returns the live array, so writing an element, e.g. getPageNum()[0] = 2, changes the page
     * the next kind 0 load sends and switches its callback from replacing nList1 to appending.
     */
    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<Dictionary> getLedLocalList() {
        return ledLocalList;
    }

    public void setLedLocalList(List<Dictionary> ledLocalList) {
        this.ledLocalList = ledLocalList;
    }

    /**
     * Returns the live JSONObject, so whatever is put into it is what sub posts.
     */
    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    public List<JiaQi> getnList1() {
        return nList1;
    }

    public void setnList1(List<JiaQi> nList1) {
        this.nList1 = nList1;
    }

    public List<JiaQi> getnList2() {
        return nList2;
    }

    public void setnList2(List<JiaQi> nList2) {
        this.nList2 = nList2;
    }

    public List<JiaQi> getnList3() {
        return nList3;
    }

    public void setnList3(List<JiaQi> nList3) {
        this.nList3 = nList3;
    }

    public JiaQi getJiaqi() {
        return jiaqi;
    }

    public void setJiaqi(JiaQi jiaqi) {
        this.jiaqi = jiaqi;
    }
}
