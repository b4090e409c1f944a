/*
 * Shows a read-only view of one travel reimbursement record passed in the arguments under
 * TAB_DATA. initView reads the Serializable entity and copies its fields into labelled rows. It
 * also fills a non-deletable list of expense details, shows the borrowing block only for one
 * borrowing value, and adds an attachment grid when there are attachment ids. The fragment sends
 * no requests, so its response callbacks and the delete callback it hands to the detail adapter
 * have no work to do.
 */
package com.velnovan.smart.teacher.activity.ui.activity.travel.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseFragment;
import com.velnovan.smart.teacher.activity.db.bean.AddTravelReimbursementEntity;
import com.velnovan.smart.teacher.activity.inter.DeleteDataInterface;
import com.velnovan.smart.teacher.activity.model.travel.ReimbursementDetailsEntity;
import com.velnovan.smart.teacher.activity.ui.activity.travel.adapter.ReimbursementParticularAdapter;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import java.util.List;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.widget.TitleView;

public class TravelReimbursementDetialFragment extends BaseFragment implements DeleteDataInterface {
    @BindView(R.id.tv_abt_title)
    TitleView tv_abt_title;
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
    @BindView(R.id.tv_atrrd_introduct)
    TextView tv_atrrd_introduct;
    @BindView(R.id.ccv_adtr_sms)
    LabeTextView ccv_adtr_sms;
    @BindView(R.id.ll_atrd_file)
    LinearLayout ll_atrd_file;


    @Override
    protected void addListener() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_travel_reimbursement_detial;
    }

    @Override
    protected void initView() {
        // Hidden so that the layout's own title bar does not appear inside this fragment.
        tv_abt_title.setVisibility(View.GONE);
        if (getArguments() != null) {
            AddTravelReimbursementEntity mAddTravelReimbursementEntity = null;
            // A missing key gives null, and a value of another class is caught here and also
            // leaves null. In both cases every row keeps its layout default.
            try {
                mAddTravelReimbursementEntity = (AddTravelReimbursementEntity) getArguments().getSerializable("TAB_DATA");
            } catch (Exception e) {

            }
            if (mAddTravelReimbursementEntity != null) {
                ctv_adtr_title.setRightText(mAddTravelReimbursementEntity.getBusinessTripTitle());
                ctv_adtr_bank.setRightText(mAddTravelReimbursementEntity.getOpeningBank());
                ctv_adtr_bank_account.setRightText(mAddTravelReimbursementEntity.getBankAccount());
                ctv_adtr_company.setRightText(mAddTravelReimbursementEntity.getPayee());
                ctv_adtr_name.setRightText(mAddTravelReimbursementEntity.getRealName());
                ctv_adtr_deptment.setRightText(mAddTravelReimbursementEntity.getDeptName());
                ctv_adtr_phone.setRightText(mAddTravelReimbursementEntity.getContact());
                cev_adtr_cc_people.setRightText(mAddTravelReimbursementEntity.getBusinessPersonnel());
                // Date and time are joined with a dash, so date D and time T show as D-T. A null
                // part appears as the text null.
                cev_adtr_start_time.setRightText(mAddTravelReimbursementEntity.getBusinessStartDate() + "-" + mAddTravelReimbursementEntity.getBusinessStartTime());
                cev_adtr_end_time.setRightText(mAddTravelReimbursementEntity.getBusinessEndDate() + "-" + mAddTravelReimbursementEntity.getBusinessEndTime());
                cev_adtr_destination.setRightText(mAddTravelReimbursementEntity.getDestination());
                cev_adtr_range.setRightText(mAddTravelReimbursementEntity.getScopeBusiness());
                ccv_adtr_transporting.setRightText(mAddTravelReimbursementEntity.getVehicle());

                List<ReimbursementDetailsEntity> rdmComputeMoney = mAddTravelReimbursementEntity.getReimbursementDetails();
                // The detail list is set up only when there are details; otherwise the
                // RecyclerView gets no adapter and shows nothing.
                if (rdmComputeMoney != null && rdmComputeMoney.size() > 0) {
                    ReimbursementParticularAdapter mReimbursementParticularAdapter = new ReimbursementParticularAdapter(getActivity(),
                            R.layout.adapter_reimbursement_particulars, rdmComputeMoney, this);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(),
                            LinearLayoutManager.VERTICAL, false);
                    linearLayoutManager.setSmoothScrollbarEnabled(true);
                    mReimbursementParticularAdapter.setIsvisibleDelete(false);
                    // Auto-measure lets the list take the height of its rows, and with nested
                    // scrolling off the list does not run a scroll of its own inside the page.
                    linearLayoutManager.setAutoMeasureEnabled(true);
                    rv_aatr_mx.setHasFixedSize(true);
                    rv_aatr_mx.setNestedScrollingEnabled(false);
                    rv_aatr_mx.setLayoutManager(linearLayoutManager);
                    rv_aatr_mx.setAdapter(mReimbursementParticularAdapter);
                }


                ccv_adtr_isboorow.setRightText(mAddTravelReimbursementEntity.getBorrowing());
                // The borrowing block shows only when the value equals the same literal the SMS
                // row uses for true. TextUtils.equals treats null as no match, so a null value
                // hides the block.
                if (TextUtils.equals("是",mAddTravelReimbursementEntity.getBorrowing())){
                    // An empty borrowing time or amount leaves that text view with its layout
                    // text, while the block itself still shows.
                    if (!TextUtils.isEmpty(mAddTravelReimbursementEntity.getBorrowingTime())) {
                        tv_addtr_jk_date.setText("" + mAddTravelReimbursementEntity.getBorrowingTime());
                    }
                    if (!TextUtils.isEmpty(mAddTravelReimbursementEntity.getBorrowingAmount())) {
                        tv_addtr_jk_money.setText("" + mAddTravelReimbursementEntity.getBorrowingAmount());
                    }
                    ll_aarr_borrow.setVisibility(View.VISIBLE);
                }else {
                    ll_aarr_borrow.setVisibility(View.GONE);
                }

                ccv_adtr_bx_money.setRightText(mAddTravelReimbursementEntity.getTotalAmount());
                ctv_adtr_dc_money.setRightText(mAddTravelReimbursementEntity.getCounteractTotalAmount());
                ctv_adtr_sj_money.setRightText(mAddTravelReimbursementEntity.getActualAmount());
                // The boolean is shown with the same two literals that the borrowing value is
                // compared against.
                if (mAddTravelReimbursementEntity.isSendPhone()) {
                    ccv_adtr_sms.setRightText("是");
                } else {
                    ccv_adtr_sms.setRightText("否");
                }
                // An empty remark leaves the layout's text in place.
                if (!TextUtils.isEmpty(mAddTravelReimbursementEntity.getApprovalRemark())) {
                    tv_atrrd_introduct.setText(mAddTravelReimbursementEntity.getApprovalRemark());
                }
                // With attachment ids, a view-only grid with adding switched off is built from
                // them and appended to the container; without them, the whole container is hidden.
                if (!TextUtils.isEmpty(mAddTravelReimbursementEntity.getAccessory())) {
                    ImageGridSelPicker businessTripFiles = new ImageGridSelPicker(getActivity());
                    businessTripFiles.setAdd(false);
                    businessTripFiles.setIds(mAddTravelReimbursementEntity.getAccessory());
                    ll_atrd_file.addView(businessTripFiles);
                } else {
                    ll_atrd_file.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void loadData() {
    }

    /**
     * This fragment sends no request, so there is no response to handle here.
     */
    @Override
    public void onError(String apiName, String error) {
    }

    @Override
    public void onSuccess(Object obj, String sign) {
    }

    /**
     * Left empty; the detail adapter is told to hide its delete control.
     */
    @Override
    public void delete(int postion) {
    }
}
