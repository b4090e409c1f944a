/*
 * Opens the shared process detail screen for a green-channel (deferred payment) application. When
 * an "item" extra is present, init writes the page title, process id, type name and a detail model
 * into its own intent before the base init runs. These are the same extras AllFragment passes when
 * it opens ProcDetailTabs. buildDetailData turns the application into a status row, a
 * basic-information group and, when present, an attachment group.
 */
package lib.goaltall.core.common_moudle.activity.oa.green;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import lib.goaltall.core.common_moudle.activity.ProcDetailTabs;
import lib.goaltall.core.common_moudle.entrty.welcome.GreenApply;
import lib.goaltall.core.db.bean.comenum.CommonModuleEnum;
import lib.goaltall.core.db.bean.model.BaseDetailModel;
import lib.goaltall.core.db.bean.model.BaseDetailViewItem;

/**
 * 绿色通道(缓缴)审批详情：把 "item" 的申请单作为详情、其流程作为流程详情交给审批详情页；
 * "isApproval" 为 "1" 时可审批。
 */
public class GreenDetailTabs extends ProcDetailTabs {

    @Override
    protected void init() {
        GreenApply item = (GreenApply) getIntent().getSerializableExtra("item");
        // Without an item, the intent is left as it was given.
        if (item != null) {
            getIntent().putExtra("pageTitle", "绿色通道详情");
            getIntent().putExtra("procId", item.getProceessId());
            getIntent().putExtra("procTypeName", "绿色通道");
            getIntent().putExtra("detailModel", buildDetailData(item, "1".equals(getIntent().getStringExtra("isApproval")) ? 1 : 0));
        }
        super.init();
    }

    /**
     * @param isApproval 1：可审批，0：详情
     */
    public static BaseDetailModel buildDetailData(GreenApply item, int isApproval) {
        BaseDetailModel model = new BaseDetailModel();
        model.setIsApproval(isApproval);
        model.setApplyStatus(item.getApplyStatus());
        // Model, url and business name where the approval is completed: the finance module and
        // deferChargeInfo/complete.
        model.setModel("finance");
        model.setUrl("deferChargeInfo/complete");
        model.setProcessId(item.getProceessId());
        // The item is serialized to JSON and parsed back, giving a JSONObject with the item's
        // fields.
        model.setBean(JSONObject.parseObject(JSONObject.toJSONString(item)));
        model.setBusiness("deferChargeInfo");

        BaseDetailViewItem status = new BaseDetailViewItem();
        status.setLablelStr("申请状态");
        status.setValStr(item.getApplyStatus());
        status.setColor("#2AB1FF");
        status.setEdit(false);
        status.setShowLine(false);
        status.setModule(CommonModuleEnum.LableEditText);
        model.getGroupList().add(status);

        BaseDetailViewItem info = new BaseDetailViewItem();
        info.setGroupTitle("基本信息");
        // Each pair is a label and a value, and every row is read-only.
        String[][] rows = {{"申请人", item.getStudentName()}, {"学号", item.getStudentNo()},
                {"院系", item.getDeptName()}, {"专业", item.getMajorName()}, {"班级", item.getClassName()},
                {"缓交学年", item.getPaySchoolYear()}, {"缓交类型", item.getDeferPaymentType()},
                {"总金额", item.getSumAmount()}, {"申请时间", item.getCreateTime()}, {"申请说明", item.getRemark()}};
        // After the loop, the row at rows.length - 1 (index 9 for these ten rows, the 申请说明 row)
        // has its divider turned off.
        for (String[] row : rows) {
            info.getViewList().add(new BaseDetailViewItem(CommonModuleEnum.LableEditText, row[0], row[1], false));
        }
        ((BaseDetailViewItem) info.getViewList().get(rows.length - 1)).setShowLine(false);
        model.getGroupList().add(info);

        // The attachment group is added only for a non-empty accessory value, which is shown in an
        // image grid.
        if (!TextUtils.isEmpty(item.getAccessory())) {
            BaseDetailViewItem file = new BaseDetailViewItem();
            file.setGroupTitle("附件");
            file.setValStr(item.getAccessory());
            file.setModule(CommonModuleEnum.ImageGridSelPicker);
            model.getGroupList().add(file);
        }
        return model;
    }
}
