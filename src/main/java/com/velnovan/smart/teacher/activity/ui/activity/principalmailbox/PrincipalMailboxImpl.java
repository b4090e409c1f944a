/*
 * Loads paged mailbox letters for one of three tabs and builds the read-only detail view model for
 * a single letter. absLoadData reads flg and that tab's slot in pageNum and pageSize, then posts a
 * JSON request through LibBaseHttp. On success it writes the rows into nList1, nList2 or nList3,
 * then calls onComplete. Callers set flg and the page index first, then read the matching list
 * through its getter once "ok" arrives. buildDetailData uses none of this state and reads only the
 * bean it is given.
 */
package com.velnovan.smart.teacher.activity.ui.activity.principalmailbox;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.base.MyApp;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;
import lib.goaltall.core.db.bean.request.Condition;
import lib.goaltall.core.db.bean.request.GtReqInfo;
import lib.goaltall.core.db.bean.request.Order;
import lib.goaltall.core.db.bean.request.Page;

public class PrincipalMailboxImpl extends BaseicListImple {
    /**
     * Tag for every log line written by this class.
     */
    private String TAG="PrincipalMailboxImpl";

    /**
     * Used only to build request URLs, so setcon must be called before absLoadData.
     */
    private Context context;
    @Override
    public void setcon(Context context){
        this.context=context;
    }

    /**
     * flg also indexes the three-slot pageSize and pageNum arrays, so it must be 0, 1 or 2; any
     * other value makes pageNum[flg] throw.
     */
    int flg=0;//列表类型 0、1、2 分别对应 nList1、nList2、nList3

    /**
     * Each slot belongs to one tab, so paging one tab leaves the others alone: advancing tab 1 to
     * page 3 gives pageNum {1,3,1}.
     */
    int[] pageSize={15,15,15};  //默认分页大小
    int[] pageNum={1,1,1};      //默认分页索引
    /**
     * The callback fills these lists in place with clear and addAll, so a reference taken from a
     * getter keeps seeing reloads.
     */
    List<PrincipalMailboxBean> nList1 = new ArrayList<>(); //通用列表1
    List<PrincipalMailboxBean> nList2 = new ArrayList<>(); //通用列表2
    List<PrincipalMailboxBean> nList3 = new ArrayList<>(); //已完成

    /**
     * @Title: 加载业务表的数据
     * @param onLoadListener
     */
    @Override
    public void absLoadData(final ILibModel.OnLoadListener onLoadListener) {
        // Checked first because tabs 1 and 2 send this resource id; without it no request is sent
        // and the listener gets "err".
        if(GT_Config.procResourceIdMap.get("principalMailbox")==null) {
            onLoadListener.onComplete("err","流程暂未配置，请根据学校通知进行使用");
            return;
        }

        // Tab 0 filters by the user's id, so a missing user ends the load with "err" after the
        // init_stu broadcast.
        if(GT_Config.sysUser==null){
            onLoadListener.onComplete("err","用户数据异常,请返回重试!");
            Map<String,Object> params=new HashMap<>();
            params.put("arg","init_stu");
            MyApp.LiAC_SendBroad("BOARD_MAIN_ACTIVITY",params);
            return;
        }

        GtReqInfo bean=new GtReqInfo();
        String httpUrl;

        // Tab 0 lists letters whose uid equals the current user; tabs 1 and 2 send the mailbox
        // resource id to two different taskDoList endpoints.
        if(flg==0){
            bean.getCondition().add(new Condition("uid", "EQ",GT_Config.sysUser.getId()));
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa","principalMailbox/list");
        } else if(flg==1){
            bean.getBean().setResourceId(GT_Config.procResourceIdMap.get("principalMailbox"));
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa","taskUserDo/resource/taskDoList");
        }else{
            bean.getBean().setResourceId(GT_Config.procResourceIdMap.get("principalMailbox"));
            httpUrl = GtHttpUrlUtils.getHttpReqUrl(context, "oa","processHandleHistory/resource/taskDoList");
        }
        // Newest first. The page comes from the current tab's slots: flg 2 with pageNum {1,1,3}
        // asks for page 3 of size 15.
        bean.getOrder().add(new Order("createTime", "DESC"));
        bean.setPage(new Page(pageNum[flg], pageSize[flg]));

        LogUtil.i(TAG,"用章列表发送请求>>>>>>"+JSON.toJSONString(bean));
        final int reqFlg = flg;
        LibBaseHttp.sendJsonRequest(bean, httpUrl, GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            // 接收对象为  分页对象
            public void onSuccess(GtHttpResList mdata) {
                LogUtil.i(TAG,"用章列表请求结果>>>>>>"+JSON.toJSONString(mdata));
                // When the flag is false, the server message is passed on as "err" and all three
                // lists stay unchanged.
                if (mdata.isFlag()) {
                    // The raw datas are written to a JSON string and parsed again to turn the
                    // generic rows into PrincipalMailboxBean objects.
                    List<PrincipalMailboxBean> nList = JSONArray.parseArray(JSONArray.toJSONString(mdata.getDatas())).toJavaList(PrincipalMailboxBean.class);
                    // The flg captured when the request was sent picks the list, so a later setFlg
                    // does not redirect these rows. Page 1 replaces the list; later pages
                    // append.
                    if(pageNum[reqFlg]==1){
                        if(reqFlg==0){
                            nList1.clear();
                            nList1.addAll(nList);
                        }else if(reqFlg==1){
                            nList2.clear();
                            nList2.addAll(nList);
                        }else{
                            nList3.clear();
                            nList3.addAll(nList);
                        }
                    }else{
                        if(reqFlg==0){
                            nList1.addAll(nList);
                        }else if(reqFlg==1){
                            nList2.addAll(nList);
                        }else{
                            nList3.addAll(nList);
                        }
                    }
                    // "ok" is reported only after the list is updated, so the listener can read
                    // the list right away.
                    onLoadListener.onComplete("ok",mdata.getMessage());
                } else {
                    onLoadListener.onComplete("err",mdata.getMessage());
                }
            }
            @Override
            public void onFailure(Exception ex) {
                // Network or parse failures become a readable message; the lists are not touched.
                String emsgString = new ExceptionHandler().handlerByException(ex);
                LogUtil.i(TAG,"用章列表：失败结果>>>>>>"+emsgString);
                onLoadListener.onComplete("err",emsgString);
            }
        });
    }

    /**
     * 校长信箱详情视图数据
     * @param bean 信件记录bean
     * @param isAppraval 是否审批详情 0 申请详情 1 审批
     * @return BaseDetailModel
     */
    public BaseDetailModel buildDetailData(PrincipalMailboxBean bean, int isAppraval){
        // isApproval and the apply status travel with the model, together with the oa module, the
        // principalMailbox/complete path, the process id and the business key, for whoever
        // consumes the detail view.
        BaseDetailModel model=new BaseDetailModel();
        model.setIsApproval(isAppraval);
        model.setApplyStatus(bean.getApplyStatus());

        model.setModel("oa");
        model.setUrl("principalMailbox/complete");
        model.setProcessId(bean.getProceessId());

        // The bean is copied into a JSONObject by a fastjson write and re-parse.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(bean)));
        model.setBusiness("principalMailbox");

        // The status row sits alone at the top of the group list, highlighted, read-only and
        // without a divider.
        BaseDetailViewItem view = new BaseDetailViewItem();
        view.setLablelStr("申请状态");
        view.setValStr(bean.getApplyStatus());
        view.setColor("#2AB1FF");
        view.setEdit(false);
        view.setShowLine(false);
        view.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(view);

        // Eight read-only rows in a fixed order; only the last one, the letter content, hides its
        // divider.
        BaseDetailViewItem group = new BaseDetailViewItem();
        group.setGroupTitle("基本信息");

        BaseDetailViewItem item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "标题", bean.getLetterTitle(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "信件类型", bean.getLetterType(), false);
        group.getViewList().add(item);

        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "姓名", bean.getStudentName(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "身份证号", bean.getIdentityNo(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "手机号", bean.getMobilePhone(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "电子邮箱", bean.getEmail(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "流水号", bean.getSerialNumber(), false);
        group.getViewList().add(item);
        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "信箱状态", bean.getMailState(), false);
        group.getViewList().add(item);

        item = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "信件内容", bean.getContent(), false);
        item.setShowLine(false);
        group.getViewList().add(item);

        model.getGroupList().add(group);

        if (!TextUtils.isEmpty(bean.getAttachmentJson())) {
            // The stored JSON may arrive with quotes escaped as &quot;. Example:
            // [&quot;a.jpg&quot;] becomes ["a.jpg"] before it is parsed as a string list. The
            // group is added only when the field is non-empty.
            List<String> imgs = JSONArray.parseArray(bean.getAttachmentJson().replaceAll("&quot;", "\""), String.class);
            group= new BaseDetailViewItem();
            group.setGroupTitle("信箱附件");
            group.setImgList(imgs);
            group.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(group);
        }
        // Unlike attachmentJson, accessory is passed as a raw string and not parsed. When both
        // fields are set, both groups appear.
        if(!TextUtils.isEmpty(bean.getAccessory())) {
            group = new BaseDetailViewItem();
            group.setGroupTitle("附件");
            group.setValStr(bean.getAccessory());
            group.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(group);
        }

        // Group order: status row, basic information, then any of the two attachment groups.
        return model;
    }

    public int getFlg() {
        return flg;
    }

    public void setFlg(int flg) {
        this.flg = flg;
    }

    public int[] getPageSize() {
        return pageSize;
    }

    /**
     * Replaces the whole array, so the new one needs at least three entries, because flg indexes
     * it.
     */
    public void setPageSize(int[] pageSize) {
        this.pageSize = pageSize;
    }

    public int[] getPageNum() {
        return pageNum;
    }

    public void setPageNum(int[] pageNum) {
        this.pageNum = pageNum;
    }

    public List<PrincipalMailboxBean> getnList1() {
        return nList1;
    }

    /**
     * A list set here is what the next load clears and fills. References taken from earlier getter
     * calls stop receiving rows.
     */
    public void setnList1(List<PrincipalMailboxBean> nList1) {
        this.nList1 = nList1;
    }

    public List<PrincipalMailboxBean> getnList2() {
        return nList2;
    }

    /**
     * Same rule as setnList1, for tab 1.
     */
    public void setnList2(List<PrincipalMailboxBean> nList2) {
        this.nList2 = nList2;
    }

    public List<PrincipalMailboxBean> getnList3() {
        return nList3;
    }

    /**
     * Same rule as setnList1, for tab 2.
     */
    public void setnList3(List<PrincipalMailboxBean> nList3) {
        this.nList3 = nList3;
    }
}
