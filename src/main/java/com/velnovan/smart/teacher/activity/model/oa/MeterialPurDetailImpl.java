/*
 * Loads the full form of one purchase record from the finance service and turns a record into a
 * read-only detail model for display. The caller first sets the record with setMp, because
 * absLoadData reads its id to build the request path. When the reply succeeds, the parsed record
 * is kept in currMp and the listener receives "ok". In every case the listener hears "ok" or "err"
 * with a message. The caller can then read getCurrMp and pass it to buildDetailData.
 */
package com.velnovan.smart.teacher.activity.model.oa;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.velnovan.smart.teacher.activity.db.bean.oa.MeterialPur;
import com.support.core.exception.ExceptionHandler;
import com.support.core.http.IDataListener;
import com.support.core.http.LibBaseHttp;
import com.support.core.mvp.ILibModel;
import com.support.core.utils.LogUtil;

import lib.goaltall.core.common_moudle.model.BaseicListImple;
import lib.goaltall.core.conf.GtHttpResList;
import lib.goaltall.core.conf.GtHttpUrlUtils;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;

/**
 * 物资申购流程
 */
public class MeterialPurDetailImpl extends BaseicListImple {

    private String TAG = "MeterialPurDetailImpl";

    private Context context;

    /**
     * Record supplied by the caller whose id selects the form to fetch; it must be set before
     * absLoadData runs.
     */
    MeterialPur mp;

    /**
     * Filled from the reply data only when the server flag is true; an error reply or a failed
     * request leaves it as it was.
     */
    MeterialPur currMp;

    @Override
    public void setcon(Context context) {
        this.context = context;
    }


    @Override
    public void absLoadData(ILibModel.OnLoadListener onLoadListener) {
        // The request body is null, so only the path identifies what to load: it is built under
        // the "finance" service with the record id appended.
        LibBaseHttp.sendJsonRequest(null, GtHttpUrlUtils.getHttpReqUrl(context, "finance", "materialPurchase/form/" + mp.getId()), GtHttpResList.class, new IDataListener<GtHttpResList>() {
            @Override
            public void onSuccess(GtHttpResList s) {
                LogUtil.i(TAG, "物资申购明细列表请求结果>>>>>>" + JSON.toJSONString(s));
                if(s.isFlag()){
                    // getData is parsed as a single object here, whereas the list requests read
                    // getDatas as an array.
                    currMp= JSON.parseObject(s.getData(),MeterialPur.class);
                    onLoadListener.onComplete("ok", s.getMessage());
                }else{
                    // A rejection from the server passes the short message, while a success passes
                    // the full message.
                    onLoadListener.onComplete("err", s.getShortMessage());
                }

            }

            @Override
            public void onFailure(Exception e) {
                // Transport or parsing errors are turned into text by ExceptionHandler and
                // reported through the same "err" result, so the listener sees one shape for both
                // kinds of failure.
                String exception = new ExceptionHandler().handlerByException(e);
                LogUtil.i(TAG, "物资申购明细列表：失败结果>>>>>>" + exception);
                onLoadListener.onComplete("err", exception);
            }
        });
    }


    /**
     * 构造详情数据
     */
    public BaseDetailModel buildDetailData(MeterialPur bean, int type) {
        // type is stored unchanged as the approval flag. The model gets two group entries: a
        // status row, then one titled section of eleven field rows.
        BaseDetailModel ddm = new BaseDetailModel();

        ddm.setIsApproval(type);
        ddm.setApplyStatus(bean.getApplyStatus());

        // The first group entry is a standalone status row with a fixed blue colour, no divider
        // line and editing off.
        BaseDetailViewItem vi=new BaseDetailViewItem();
        vi.setLablelStr("申请状态");
        vi.setValStr(bean.getApplyStatus());
        vi.setColor("#2AB1FF");
        vi.setEdit(false);
        vi.setShowLine(false);
        vi.setModule(CommonModuleEnum.LableEditText);
        ddm.getGroupList().add(vi);

        vi = new BaseDetailViewItem();
        // The second group entry is a container: its title heads the section and its viewList
        // holds the field rows, shown in the order they are added below.
        vi.setGroupTitle("基本信息");

        // Every row is built with edit set to false, so the whole detail is read-only.
        BaseDetailViewItem bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "物资申请编号", bean.getMaterialUid(), false);
        vi.getViewList().add(bi1);
        bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "类型", bean.getType(), false);
        vi.getViewList().add(bi1);
        bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "预计占用金额", bean.getEstimatedOccupancy(), false);
        vi.getViewList().add(bi1);
        bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "部门预算金额", bean.getBudgetMoney(), false);
        vi.getViewList().add(bi1);
        bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "说明", bean.getAccount(), false);
        vi.getViewList().add(bi1);

        bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用人", bean.getUserName(), false);
        vi.getViewList().add(bi1);
        bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用部门", bean.getUserDeptName(), false);
        vi.getViewList().add(bi1);
        bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "使用人联系方式", bean.getUserTelephone(), false);
        vi.getViewList().add(bi1);

        bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人", bean.getApplyName(), false);
        vi.getViewList().add(bi1);
        bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人部门", bean.getApplyDeptName(), false);
        vi.getViewList().add(bi1);
        bi1 = new BaseDetailViewItem(CommonModuleEnum.LableEditText, "申请人联系方式", bean.getApplyTelephone(), false);
        // Only this last row hides its divider, so the section ends without a trailing line.
        bi1.setShowLine(false);
        vi.getViewList().add(bi1);

        ddm.getGroupList().add(vi);

        return ddm;
    }

    public MeterialPur getMp() {
        return mp;
    }

    public void setMp(MeterialPur mp) {
        this.mp = mp;
    }

    public MeterialPur getCurrMp() {
        return currMp;
    }

    public void setCurrMp(MeterialPur currMp) {
        this.currMp = currMp;
    }
}
