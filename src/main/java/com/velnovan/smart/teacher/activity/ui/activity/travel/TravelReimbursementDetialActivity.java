/*
 * Read-only detail of one travel reimbursement. initView reads an AddTravelReimbursementEntity
 * from the intent extra "TAB_DATA" and copies its values into the bound rows, the expense-detail
 * list, the loan block, the three amounts, the SMS flag, the remark and the attachment grid. If
 * the extra is absent or of another type, nothing is filled and the layout's own contents stay.
 * The class implements DeleteDataInterface so it can serve as the listener that
 * ReimbursementParticularAdapter requires.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.AddTravelReimbursementEntity;
import com.velnovan.smart.teacher.activity.inter.DeleteDataInterface;
import com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.ReimbursementParticularAdapter;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;

/**
 * 差旅费报销详情
 */
public class TravelReimbursementDetialActivity extends BaseActivity implements DeleteDataInterface {

    @BindView(R.id.ctv_adtr_title)
    LabeTextView ctv_adtr_title;
    @BindView(R.id.ctv_adtr_bank)
    LabeTextView ctv_adtr_bank;
    @BindView(R.id.ctv_adtr_bank_account)
    LabeTextView ctv_adtr_bank_account;
    @BindView(R.id.ctv_adtr_company)
    LabeTextView ctv_adtr_company;
    @BindView(R.id.ctv_adtr_name)
    LabeTextView ctv_adtr_name;
    @BindView(R.id.ctv_adtr_deptment)
    LabeTextView ctv_adtr_deptment;
    @BindView(R.id.ctv_adtr_phone)
    LabeTextView ctv_adtr_phone;
    @BindView(R.id.cev_adtr_cc_people)
    LabeTextView cev_adtr_cc_people;
    @BindView(R.id.cev_adtr_start_time)
    LabeTextView cev_adtr_start_time;
    @BindView(R.id.cev_adtr_end_time)
    LabeTextView cev_adtr_end_time;
    @BindView(R.id.cev_adtr_destination)
    LabeTextView cev_adtr_destination;
    @BindView(R.id.cev_adtr_range)
    LabeTextView cev_adtr_range;
    @BindView(R.id.ccv_adtr_transporting)
    LabeTextView ccv_adtr_transporting;
    @BindView(R.id.rv_aatr_mx)
    RecyclerView rv_aatr_mx;
    @BindView(R.id.ccv_adtr_isboorow)
    LabeTextView ccv_adtr_isboorow;
    @BindView(R.id.ll_aarr_borrow)
    LinearLayout ll_aarr_borrow;
    @BindView(R.id.tv_addtr_jk_date)
    TextView tv_addtr_jk_date;
    @BindView(R.id.tv_addtr_jk_money)
    TextView tv_addtr_jk_money;
    @BindView(R.id.ccv_adtr_bx_money)
    LabeTextView ccv_adtr_bx_money;
    @BindView(R.id.ctv_adtr_dc_money)
    LabeTextView ctv_adtr_dc_money;
    @BindView(R.id.ctv_adtr_sj_money)
    LabeTextView ctv_adtr_sj_money;
    @BindView(R.id.ccv_adtr_sms)
    LabeTextView ccv_adtr_sms;
    @BindView(R.id.tv_atrrd_introduct)
    TextView tv_atrrd_introduct;
    @BindView(R.id.ll_atrd_file)
    LinearLayout ll_atrd_file;

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        // This layout must hold every bound ID, including rv_aatr_mx, ll_aarr_borrow and
        // ll_atrd_file, with the declared types.
        return R.layout.activity_travel_reimbursement_detial;
    }

    @Override
    protected void initView() {
        if (getIntent() != null) {
            AddTravelReimbursementEntity travelReimbursementEntity = null;
            try {
                // The cast is inside a try block, so an extra of another type leaves the entity
                // null and the screen unfilled instead of crashing. A missing extra also yields
                // null.
                travelReimbursementEntity = (AddTravelReimbursementEntity) getIntent().getSerializableExtra("TAB_DATA");
            }catch (Exception e){}
            if (travelReimbursementEntity != null){
                ctv_adtr_title.setRightText(travelReimbursementEntity.getBusinessTripTitle());
                ctv_adtr_bank.setRightText(travelReimbursementEntity.getOpeningBank());
                ctv_adtr_bank_account.setRightText(travelReimbursementEntity.getBankAccount());
                ctv_adtr_company.setRightText(travelReimbursementEntity.getPayee());
                ctv_adtr_name.setRightText(travelReimbursementEntity.getRealName());
                ctv_adtr_deptment.setRightText(travelReimbursementEntity.getDeptName());
                ctv_adtr_phone.setRightText(travelReimbursementEntity.getContact());
                cev_adtr_cc_people.setRightText(travelReimbursementEntity.getBusinessPersonnel());
                // Date and time are joined with "-": date D and time T show as "D-T". A null part
                // appears as the text "null" because string concatenation renders it that way.
                cev_adtr_start_time.setRightText(travelReimbursementEntity.getBusinessStartDate()+"-"+travelReimbursementEntity.getBusinessStartTime());
                cev_adtr_end_time.setRightText(travelReimbursementEntity.getBusinessEndDate()+"-"+travelReimbursementEntity.getBusinessEndTime());
                cev_adtr_destination.setRightText(travelReimbursementEntity.getDestination());
                cev_adtr_range.setRightText(travelReimbursementEntity.getScopeBusiness());
                ccv_adtr_transporting.setRightText(travelReimbursementEntity.getVehicle());
                List<ReimbursementDetailsEntity> detailsEntities = travelReimbursementEntity.getReimbursementDetails();
                // The adapter is created only when there is at least one detail row; with a null
                // or empty list the RecyclerView has no adapter and shows nothing.
                if (detailsEntities != null && detailsEntities.size() >0){
                    ReimbursementParticularAdapter particularAdapter =new ReimbursementParticularAdapter(this,R.layout.adapter_reimbursement_particulars,detailsEntities,this);
                    LinearLayoutManager linearLayoutManager1=new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
                    linearLayoutManager1.setSmoothScrollbarEnabled(true);
                    // Delete controls are hidden because this screen is view-only. This activity
                    // is still passed as the DeleteDataInterface listener the adapter constructor
                    // takes.
                    particularAdapter.setIsvisibleDelete(false);
                    // Auto-measure lets the layout manager measure the rows itself, so the list
                    // can size itself around them when its height wraps its content.
                    linearLayoutManager1.setAutoMeasureEnabled(true);
                    rv_aatr_mx.setHasFixedSize(true);
                    //将RecyclerView设置成不可滑动
                    rv_aatr_mx.setNestedScrollingEnabled(false);
                    rv_aatr_mx.setLayoutManager(linearLayoutManager1);
                    rv_aatr_mx.setAdapter(particularAdapter);
                }
                ccv_adtr_isboorow.setRightText(travelReimbursementEntity.getBorrowing());
                // The loan block appears only when getBorrowing equals "是" ("yes") exactly.
                // TextUtils.equals accepts null, so a null or any other value hides the block.
                if (TextUtils.equals("是",travelReimbursementEntity.getBorrowing())){
                    // The loan date and amount are written only when non-empty; otherwise each
                    // TextView keeps its layout text. Prefixing "" turns the value into the text
                    // passed to setText.
                    if (!TextUtils.isEmpty(travelReimbursementEntity.getBorrowingTime())){
                        tv_addtr_jk_date.setText(""+travelReimbursementEntity.getBorrowingTime());
                    }
                    if (!TextUtils.isEmpty(travelReimbursementEntity.getBorrowingAmount())){
                        tv_addtr_jk_money.setText(""+travelReimbursementEntity.getBorrowingAmount());
                    }
                    ll_aarr_borrow.setVisibility(View.VISIBLE);
                }else {
                    ll_aarr_borrow.setVisibility(View.GONE);
                }
                // The three amounts (total, offset, actual) are shown exactly as the entity
                // returns them, with no calculation here.
                ccv_adtr_bx_money.setRightText(travelReimbursementEntity.getTotalAmount());
                ctv_adtr_dc_money.setRightText(travelReimbursementEntity.getCounteractTotalAmount());
                ctv_adtr_sj_money.setRightText(travelReimbursementEntity.getActualAmount());
                // The boolean isSendPhone is shown as "是" ("yes") or "否" ("no").
                if (travelReimbursementEntity.isSendPhone()){
                    ccv_adtr_sms.setRightText("是");
                }else {
                    ccv_adtr_sms.setRightText("否");
                }
                // The approval remark replaces the TextView's layout text only when it is
                // non-empty.
                if (!TextUtils.isEmpty(travelReimbursementEntity.getApprovalRemark())){
                    tv_atrrd_introduct.setText(travelReimbursementEntity.getApprovalRemark());
                }
                // A non-empty accessory value goes to an ImageGridSelPicker, with setAdd(false) so
                // no images can be added. An empty or null value hides the attachment container
                // entirely.
                if (!TextUtils.isEmpty(travelReimbursementEntity.getAccessory())){
                    ImageGridSelPicker picker=new ImageGridSelPicker(this);
                    picker.setAdd(false);
                    picker.setIds(travelReimbursementEntity.getAccessory());
                    ll_atrd_file.addView(picker);
                }else {
                    ll_atrd_file.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void delete(int position) {

    }

    @Override
    public void onError(String msg, String what) {

    }

    @Override
    public void onSuccess(Object data, String what) {

    }
}
