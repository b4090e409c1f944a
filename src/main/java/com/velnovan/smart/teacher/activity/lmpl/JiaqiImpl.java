/*
 * Loads and submits teacher holiday registration data over HTTP and turns one record into a
 * detail-screen model. The caller sets flg and calls absLoadData. That method dispatches to one of
 * several requests: paged lists for tabs 0–2, posting the bean for 3, dictionary lookups for 7 and
 * 8, and the guide text for 9. Each request stores its result in a field exposed through a getter.
 * It then reports to the OnLoadListener with a tag ("ok", "subok", "temperature", "bodyState",
 * "collegeIntroduce" or "err") so the caller knows which field changed. Paging state for each tab
 * lives in the pageNum and pageSize arrays, indexed by flg.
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

public class JiaqiImpl extends BaseicListImple {
    /**
     * Log tag passed to every LogUtil call in this class.
     */
    private String TAG = "JiaqiImpl";
    /**
     * Passed to GtHttpUrlUtils by every request builder, so setcon must run before the first
     * absLoadData call.
     */
    private Context context;
    /**
     * Chooses what absLoadData does and, for values 0–2, which entry of pageNum/pageSize and which
     * list is used; values other than 0–3 and 7–9 make absLoadData do nothing.
     */
    int flg = 0;
    /**
     * Page size per list tab, indexed by flg 0–2; all three tabs start at 15 rows.
     */
    int[] pageSize = {15, 15, 15};
    /**
     * Current 1-based page per list tab; page 1 replaces that tab's list and any higher page
     * appends to it, and the caller is the one that advances these numbers.
     */
    int[] pageNum = {1, 1, 1};
    /**
     * nList1, nList2 and nList3 hold the rows for tabs 0, 1 and 2 in that order.
     */
    List<JiaQi> nList1 = new ArrayList<>();
    List<JiaQi> nList2 = new ArrayList<>();
    List<JiaQi> nList3 = new ArrayList<>();
    /**
     * Set by buildDetailData to the item it last turned into a detail model.
     */
    JiaQi jiaqi;
    List<Dictionary> ledLocalList = new ArrayList<>();
    /**
     * JSON body posted by sub; the caller fills it through getBean/setBean before setting flg to
     * 3.
     */
    JSONObject bean = new JSONObject();
    private String id;

    @Override
    public void setcon(Context context) {
        // Stored for later URL building only; nothing is requested here.
        this.context = context;
    }

    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // The switch has no default branch, so an unlisted flg leaves the listener uncalled.
        switch (flg) {
            case 0://全部
            case 1://我的登记
            case 2:
                // The three list tabs share one request builder, which tells them apart by flg.
                getListData(onLoadListener);
                break;
            case 3:
                sub(onLoadListener);
                break;

            case 7:
                getTemperature(onLoadListener);
                break;
            case 8:
                getBodyState(onLoadListener);
                break;
            case 9:
                collegeIntroduce(onLoadListener);
                break;
        }
    }

    private void getListData(final ILibModel.OnLoadListener onLoadListener) {
        // With no logged-in user, the error is reported and an "init_stu" broadcast goes to the
        // main activity, and no request is sent.
        if (GT_Config.sysUser == null) {
            onLoadListener.onComplete("err", "用户数据异常,请返回重试!");

            Map<String, Object> map = new HashMap<>();
            map.put("arg", "init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", map);
            return;
        }
        GtReqInfo info = new GtReqInfo();
        String reqUrl = "";
        // Tab 0 asks the teacher list endpoint for records whose registrationStatus is in the two
        // listed states.
        if (flg == 0) {//全部列表
            info.getCondition().add(new Condition("registrationStatus", "in", "登记中,已过期"));

            reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "holidayInfo/teacherList");
        } else if (flg == 1) {//我的登记
            // Tab 1 asks the holidayTeacher endpoint for records whose uid equals the current
            // user's id.
            info.getCondition().add(new Condition("uid", "EQ", GT_Config.sysUser.getId()));

            reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "holidayTeacher/list");
        }
        // Rows come back newest first by createTime.
        info.getOrder().add(new Order("createTime", "DESC"));
        // The page comes from the current tab's entries; e.g. flg 1 with pageNum {1, 3, 1} and
        // pageSize {15, 15, 15} requests page 3 of 15 rows.
        Page page = new Page(pageNum[flg], pageSize[flg]);
        info.setPage(page);
        // The tab is captured now because the caller may change flg before the callback arrives.
        final int reqFlg = flg;
        LogUtil.i(TAG, "假期列表发送请求>>>>>>" + JSON.toJSONString(info));

        LibBaseHttp.sendJsonRequest(info, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList bean) {
                // flg is set back to the requesting tab, so after the callback getFlg reports the
                // tab whose data just arrived, even if another tab was selected meanwhile.
                flg = reqFlg;
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(bean));
                if (bean.isFlag()) {

                    // The raw datas are serialised and parsed again to convert the generic result
                    // into JiaQi objects.
                    List<JiaQi> nList = JSONArray.parseArray(JSONArray.toJSONString(bean.getDatas())).toJavaList(JiaQi.class);

                    // The tab is the one captured when the request was sent, so the page lands
                    // in the list of the tab that asked for it.
                    if (pageNum[reqFlg] == 1) {
                        if (reqFlg == 0) {
                            nList1.clear();
                            nList1.addAll(nList);

                        } else if (reqFlg == 1) {
                            nList2.clear();
                            nList2.addAll(nList);

                        } else {
                            nList3.clear();
                            nList3.addAll(nList);

                        }
                    } else {
                        // pageNum is read at callback time, so with pageNum[0] at 2 the new rows
                        // are appended after the 15 already in nList1.
                        if (reqFlg == 0) {
                            nList1.addAll(nList);
                        } else if (reqFlg == 1) {
                            nList2.addAll(nList);
                        } else {
                            nList3.addAll(nList);
                        }
                    }
                    // Success hands the server's message to the listener with the "ok" tag, after
                    // the list has been updated.
                    onLoadListener.onComplete("ok", bean.getMessage());
                } else {
                    // A response whose flag is false leaves all three lists as they were.
                    onLoadListener.onComplete("err", bean.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                flg = reqFlg;
                // ExceptionHandler turns the failure into a displayable message, and the lists
                // stay unchanged.
                String exception = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + exception);

                onLoadListener.onComplete("err", exception);
            }
        });
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Posts the current bean to holidayTeacher/newly and reports "subok" on success; it does not
     * clear bean or reload any list.
     */
    private void sub(final ILibModel.OnLoadListener onLoadListener) {
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "holidayTeacher/newly");
        LogUtil.i(TAG, "假期登记申请添加>>>>>>" + JSON.toJSONString(bean));
        LibBaseHttp.sendJsonRequest(bean, url, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList arg0) {
                LogUtil.i(TAG, "假期登记添加结果>>>>>>" + JSON.toJSONString(arg0));
                if (arg0.isFlag()) {
                    onLoadListener.onComplete("subok", arg0.getMessage());
                } else {
                    onLoadListener.onComplete("err", arg0.getShortMessage());
                }
            }

            @Override
            public void onFailure(Exception arg0) {
                String exception = new ExceptionHandler().handlerByException(arg0);
                LogUtil.i(TAG, "假期登记添加:失败结果>>>>>>" + exception);
                onLoadListener.onComplete("err", exception);
            }
        });
    }

    /**
     * Temperature options filled by getTemperature; null until its first successful response.
     */
    private List<Dictionary> temperature;

    public List<Dictionary> getTemperature() {
        return temperature;
    }

    public void setTemperature(List<Dictionary> temperature) {
        this.temperature = temperature;
    }

    /**
     * Body-state options filled by getBodyState; null until its first successful response.
     */
    private List<Dictionary> bodyState;

    public List<Dictionary> getBodyState() {
        return bodyState;
    }

    public void setBodyState(List<Dictionary> bodyState) {
        this.bodyState = bodyState;
    }

    //体温检测
    public void getTemperature(final ILibModel.OnLoadListener onLoadListener) {
        // Sends a request with no body for the dictionary entries under the temperature key.
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=temperature");
        LibBaseHttp.sendJsonRequest(null, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList bean) {
                // The loading dialog is dismissed first in both callbacks, so it closes whether
                // the request succeeds or fails.
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(bean));
                if (bean.isFlag()) {

                    List<Dictionary> nList = JSONArray.parseArray(JSONArray.toJSONString(bean.getDatas())).toJavaList(Dictionary.class);
                    // The stored list is replaced before the "temperature" tag is sent, so the
                    // listener can read it through getTemperature.
                    setTemperature(nList);

                    onLoadListener.onComplete("temperature", bean.getMessage());
                } else {
                    onLoadListener.onComplete("err", bean.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String exception = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + exception);

                onLoadListener.onComplete("err", exception);
            }
        });
    }

    //身体状况
    public void getBodyState(final ILibModel.OnLoadListener onLoadListener) {
        // Same flow as getTemperature but for the bodyState dictionary, reported with the
        // "bodyState" tag.
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "auth", "dictionary/all/bykey?key=bodyState ");
        LibBaseHttp.sendJsonRequest(null, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList bean) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(bean));
                if (bean.isFlag()) {
                    List<Dictionary> nList = JSONArray.parseArray(JSONArray.toJSONString(bean.getDatas())).toJavaList(Dictionary.class);
                    // Stored before the listener is told, so getBodyState already returns the new
                    // list inside onComplete.
                    setBodyState(nList);

                    onLoadListener.onComplete("bodyState", bean.getMessage());
                } else {
                    onLoadListener.onComplete("err", bean.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String exception = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + exception);

                onLoadListener.onComplete("err", exception);
            }
        });
    }

    /**
     * Guide text filled by collegeIntroduce from the first matching record's content.
     */
    private String collegeIntroduce;

    public String getCollegeIntroduce() {
        return collegeIntroduce;
    }

    public void setCollegeIntroduce(String collegeIntroduce) {
        this.collegeIntroduce = collegeIntroduce;
    }

    //说明
    public void collegeIntroduce(final ILibModel.OnLoadListener onLoadListener) {
        GtReqInfo info = new GtReqInfo();
        // Only records whose type equals the holiday guide name are requested.
        info.getCondition().add(new Condition("type", "EQ", "假期管理填报指南"));
        String reqUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa", "collegeIntroduce/list");
        LibBaseHttp.sendJsonRequest(info, reqUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList bean) {
                DialogUtils.cencelLoadingDialog();
                LogUtil.i(TAG, "假期列表请求结果>>>>>>" + JSON.toJSONString(bean));
                if (bean.isFlag()) {
                    List<LeaveNewsBean> nList = JSONArray.parseArray(JSONArray.toJSONString(bean.getDatas())).toJavaList(LeaveNewsBean.class);

                    // Only the first record's content is kept; with an empty result the earlier
                    // text stays and "collegeIntroduce" is still reported.
                    if (nList != null && nList.size() > 0) {
                        String collegeIntroduce = nList.get(0).getContent();
                        setCollegeIntroduce(collegeIntroduce);
                    }
                    onLoadListener.onComplete("collegeIntroduce", bean.getMessage());
                } else {
                    onLoadListener.onComplete("err", bean.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                DialogUtils.cencelLoadingDialog();
                String exception = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "假期列表：失败结果>>>>>>" + exception);

                onLoadListener.onComplete("err", exception);
            }
        });
    }

    /**
     * Builds the detail model for one record; type 1 gives a registration group plus a holiday
     * group, and any other type gives one basic-info group.
     */
    public BaseDetailModel buildDetailData(JiaQi item, int type) {
        jiaqi = item;
        BaseDetailModel detailModel = new BaseDetailModel();
        // isApproval is 0 when the holiday has expired or the teacher status is 1, and 1
        // otherwise; e.g. a status 0 record still in registration gets 1.
        if ("已过期".equals(item.getRegistrationStatus()) || item.getTeacherRegistrationStatus() == 1) {
            detailModel.setIsApproval(0);
        } else {
            detailModel.setIsApproval(1);
        }

        // The teacher status is stored as text, e.g. 1 becomes "1".
        detailModel.setApplyStatus("" + item.getTeacherRegistrationStatus());
        detailModel.setModel("oa");//标记模块
        // The item is copied into a JSONObject through a JSON round trip for the generic detail
        // screen.
        detailModel.setBean(JSONObject.parseObject(JSONObject.toJSONString(item)));//数据bean
        detailModel.setBusiness("jiaqi");//标记业务
        detailModel.setRegistrationStatus(item.getRegistrationStatus());
        // The status row is always the first entry of the group list, is not editable and shows no
        // divider; its text is set in the branches below.
        BaseDetailViewItem baseItem = new BaseDetailViewItem();
        baseItem.setLablelStr("状态");
        baseItem.setColor("#2AB1FF");
        baseItem.setEdit(false);
        baseItem.setShowLine(false);
        baseItem.setModule(CommonModuleEnum.LableEditText);
        detailModel.getGroupList().add(baseItem);
        BaseDetailViewItem detailViewItem = new BaseDetailViewItem();
        // Type 1 always labels the status as registered, whatever the record's own status.
        if (type == 1) {//已登记
            baseItem.setValStr("已登记");
            detailViewItem.setGroupTitle("登记信息");
            BaseDetailViewItem item1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "教工号", item.getFacultyNo(), false);
            detailViewItem.getViewList().add(item1);
            BaseDetailViewItem item2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", item.getPersonName(), false);
            detailViewItem.getViewList().add(item2);
            BaseDetailViewItem item3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "性别", item.getGender(), false);
            detailViewItem.getViewList().add(item3);
            BaseDetailViewItem item4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门", item.getDeptName(), false);
            detailViewItem.getViewList().add(item4);
            BaseDetailViewItem item5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "联系方式", item.getMobilePhone(), false);
            detailViewItem.getViewList().add(item5);

            BaseDetailViewItem item6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记时间", item.getRecordTime(), false);
            detailViewItem.getViewList().add(item6);
            BaseDetailViewItem item7 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "体温检测", item.getTemperature(), false);
            detailViewItem.getViewList().add(item7);
            BaseDetailViewItem item8 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "身体状况", item.getBodyState(), false);
            detailViewItem.getViewList().add(item8);
            BaseDetailViewItem item9 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "留校/离校", item.getInSchool(), false);
            detailViewItem.getViewList().add(item9);
            // Leave date and destination rows appear only when inSchool equals the leave-school
            // value; the + "" turns a null field into the text "null".
            if (TextUtils.equals("离校", item.getInSchool())) {
                BaseDetailViewItem item10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "离校日期", item.getLeaveTime() + "", false);
                detailViewItem.getViewList().add(item10);
                BaseDetailViewItem item11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "目的地", item.getDestination() + "", false);
                detailViewItem.getViewList().add(item11);
            }

            // The four location rows are added for every registered record, whether the teacher
            // stays or leaves.
            BaseDetailViewItem item10 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在省份", item.getProvince() + "", false);
            detailViewItem.getViewList().add(item10);
            BaseDetailViewItem item11 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在城市", item.getCity() + "", false);
            detailViewItem.getViewList().add(item11);
            BaseDetailViewItem item12 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在县/区", item.getCounty() + "", false);
            detailViewItem.getViewList().add(item12);
            BaseDetailViewItem item13 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "所在乡镇", item.getTownship() + "", false);
            detailViewItem.getViewList().add(item13);

            // The remark row is the last row of the group and hides its divider line.
            BaseDetailViewItem item14 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "备注", item.getRemark() + "", false);
            item14.setShowLine(false);
            detailViewItem.getViewList().add(item14);

            detailModel.getGroupList().add(detailViewItem);//正文信息

            // Second group with the holiday's name, deadline and dates, added after the
            // registration group.
            BaseDetailViewItem vv = new BaseDetailViewItem();
            vv.setGroupTitle("假期信息");
            BaseDetailViewItem b1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记名称", item.getHolidayName(), false);
            vv.getViewList().add(b1);
            BaseDetailViewItem b2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记截止时间", item.getRegistrationDeadline(), false);
            b2.setShowLine(false);
            vv.getViewList().add(b2);
            BaseDetailViewItem b5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "放假时间", item.getHolidayTime(), false);
            b5.setShowLine(false);
            vv.getViewList().add(b5);

            detailModel.getGroupList().add(vv);

        } else {//未登记

            // The status text follows the record: teacher status 1 shows registered, and any other
            // value, e.g. 0, shows not registered.
            baseItem.setValStr(!"1".equals(item.getTeacherRegistrationStatus() + "") ? "未登记" : "已登记");
            detailViewItem.setGroupTitle("基础信息");
            BaseDetailViewItem b1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "名称", item.getHolidayName(), false);
            detailViewItem.getViewList().add(b1);
            BaseDetailViewItem b2 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "类型", item.getHolidayType(), false);
            detailViewItem.getViewList().add(b2);
            BaseDetailViewItem b3 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "登记截止时间", item.getRegistrationDeadline(), false);
            detailViewItem.getViewList().add(b3);
            BaseDetailViewItem b4 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "放假时间", item.getHolidayTime(), false);
            detailViewItem.getViewList().add(b4);
            BaseDetailViewItem b5 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", item.getInstructions() + "", false);
            detailViewItem.getViewList().add(b5);

            BaseDetailViewItem b6 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "发布时间", item.getReleaseTime() + "", false);
            b6.setShowLine(false);
            detailViewItem.getViewList().add(b6);


            // In this branch the group list holds only the status row and the basic-info group.
            detailModel.getGroupList().add(detailViewItem);
        }
        return detailModel;
    }

    /**
     * Reports the tab whose list callback ran last, or the value the caller set.
     */
    public int getFlg() {
        return flg;
    }

    /**
     * Must be set before absLoadData, since it picks the request and the paging slot.
     */
    public void setFlg(int flg) {
        this.flg = flg;
    }

    /**
     * Returns the live array, so a write such as getPageNum()[flg]++ changes the paging of the
     * next request.
     */
    public int[] getPageSize() {
        return pageSize;
    }

    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    /**
     * A replacement array needs at least three entries, because getListData indexes it by flg 0–2.
     */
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
     * Returns the same object sub posts, so fields put into it are sent on the next flg 3 load.
     */
    public JSONObject getBean() {
        return bean;
    }

    public void setBean(JSONObject bean) {
        this.bean = bean;
    }

    /**
     * The list getters return the live lists that getListData clears and refills, so an adapter
     * holding them sees new pages in place.
     */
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

    /**
     * Holds the item from the latest buildDetailData call, or whatever setJiaqi stored.
     */
    public JiaQi getJiaqi() {
        return jiaqi;
    }

    public void setJiaqi(JiaQi jiaqi) {
        this.jiaqi = jiaqi;
    }
}
