/*
 * Collects one business trip typed in by hand and hands it back to the reimbursement form as an
 * activity result. On start it asks TravelReimbursementManager for two option lists, tagged
 * "scope" and "transport". onSuccess routes each reply by its tag into the matching ChoseTextView
 * and preselects the first entry. The save handler reads every field and stops at the first
 * required one that is empty. It then packs the values into a BusinessTripEntity, returned under
 * result code 103 and the REQUEST_FRIST_DATA key.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.RewardLevelEntity;
import com.velnovan.smart.teacher.activity.lmpl.TravelReimbursementManager;
import com.velnovan.smart.teacher.activity.model.travel.BusinessTripEntity;
import com.velnovan.smart.teacher.activity.widget.ChoseTextView;
import com.velnovan.smart.teacher.activity.widget.EditTextView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.LableDateTimeChoseView;

public class AssociatedBusinessTripActivity extends BaseActivity {
    @BindView(R.id.ctv_adtr_cc_people)
    EditTextView ctv_adtr_cc_people;
    @BindView(R.id.ctv_adtr_cc_start_time)
    LableDateTimeChoseView ctv_adtr_cc_start_time;
    @BindView(R.id.ctv_adtr_cc_end_time)
    LableDateTimeChoseView ctv_adtr_cc_end_time;
    @BindView(R.id.ctv_adtr_destination)
    EditTextView ctv_adtr_destination;
    @BindView(R.id.ctv_adtr_range)
    ChoseTextView ctv_adtr_range;
    @BindView(R.id.ctv_adtr_transporting)
    ChoseTextView ctv_adtr_transporting;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_associated_business_trip;
    }
    @Override
    protected void initView() {
        //出差范围
        DialogUtils.showLoadingDialog(AssociatedBusinessTripActivity.this, "正在加载..");
        // The tag passed here is the one onSuccess and onError receive, so it must match the
        // literals compared there.
        TravelReimbursementManager.getInstance().scopeBusiness(AssociatedBusinessTripActivity.this, "scope", this);
        //交通工具
        TravelReimbursementManager.getInstance().mainMeansOfTransport(AssociatedBusinessTripActivity.this, "transport", this);
    }
    @Override
    protected void addListener() {
    }

    @Override
    public void onError(String msg, String tag) {
        DialogUtils.cencelLoadingDialog();
        LKToastUtil.showToastShort(msg);
    }

    @Override
    public void onSuccess(Object object, String tag) {
        DialogUtils.cencelLoadingDialog();
        if (TextUtils.equals("scope", tag)) {
            List data = null;
            // The generic cast is unchecked, so this try only catches an object that is not a List
            // at all. That case, like a null object, leaves data null and the widget unchanged.
            try{
                data = (List<RewardLevelEntity>)object;
            }catch (Exception e){}
            if(data!=null&&data.size()>0) {
                List<String> s = new ArrayList<>();
                // The first option's text becomes the shown value, so save has a scope even if the
                // picker is never opened. An empty list leaves the field's text as it was.
                ctv_adtr_range.setRightText(((RewardLevelEntity) data.get(0)).getDataValue());
                for (int i = 0; i < data.size(); i++) {
                    s.add(((RewardLevelEntity) data.get(i)).getDataValue());
                }
                ctv_adtr_range.setDataValue(s);
            }
        }else if(TextUtils.equals("transport", tag)) {
            List data = null;
            try{
                data = (List<RewardLevelEntity>)object;
            }catch (Exception e){}
            if(data!=null&&data.size()>0) {
                List<String> s = new ArrayList<>();
                ctv_adtr_transporting.setRightText(((RewardLevelEntity) data.get(0)).getDataValue());
                for (int i = 0; i < data.size(); i++) {
                    s.add(((RewardLevelEntity) data.get(i)).getDataValue());
                }
                ctv_adtr_transporting.setDataValue(s);
            }
        }

    }

    @OnClick({R.id.btn_aaii_save})
    public void btn1(View view) {
        switch (view.getId()) {
            // Checks run in screen order and return at the first empty field, so each tap shows at
            // most one toast. Scope and vehicle are not checked, because they are prefilled once
            // the lists load.
            case R.id.btn_aaii_save:
                String name = ctv_adtr_cc_people.getRightText();
                String time1 = ctv_adtr_cc_start_time.getRightText();
                String time2 = ctv_adtr_cc_end_time.getRightText();
                String plone = ctv_adtr_destination.getRightText();
                String scope = ctv_adtr_range.getRightText();
                String cause = ctv_adtr_transporting.getRightText();
                if (TextUtils.isEmpty(name)) {
                    LKToastUtil.showToastShort("请输入出差人员");
                    return;
                }
                if (TextUtils.isEmpty(time1)) {
                    LKToastUtil.showToastShort("请选择开始时间");
                    return;
                }
                if (TextUtils.isEmpty(time2)) {
                    LKToastUtil.showToastShort("请选择结束时间");
                    return;
                }
                if (TextUtils.isEmpty(plone)) {
                    LKToastUtil.showToastShort("请输入目的地");
                    return;
                }
                BusinessTripEntity businessTripEntity = new BusinessTripEntity();
                businessTripEntity.setTravelPartner(name);
                // Like a listed trip: the start and end dates, and the shown texts with the half day.
                businessTripEntity.setStartTime(ctv_adtr_cc_start_time.getDateText());
                businessTripEntity.setStartTimeStr(time1);
                businessTripEntity.setEndTime(ctv_adtr_cc_end_time.getDateText());
                businessTripEntity.setEndTimeStr(time2);
                businessTripEntity.setDestination(plone);
                businessTripEntity.setBusinessTripScope(scope);
                businessTripEntity.setVehicle(cause);
                // BusinessTripActivity uses the same result code 103 and REQUEST_FRIST_DATA key
                // for a picked trip, so the caller handles a typed trip and a listed one alike.
                Intent intent = new Intent(AssociatedBusinessTripActivity.this, AddTravelReimbursementActivity.class);
                intent.putExtra("REQUEST_FRIST_DATA", businessTripEntity);
                setResult(103,intent);
                finish();
                break;
        }
    }
}
