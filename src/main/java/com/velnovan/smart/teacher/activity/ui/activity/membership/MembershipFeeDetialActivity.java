/*
 * Shows a single membership-fee entry, which arrives as the serializable "TAB_DATA" extra, and
 * lets the user start paying it. initView first reads the "TYPE" extra to choose the row layout.
 * It then fills the rows from the entry and from its management record, and lets the entry's
 * payment status decide whether the pay button shows. btn1 passes the same entry to
 * LiveDetailActivity with request code 101. onActivityResult closes this page when that screen
 * returns result 101.
 */
package com.velnovan.smart.teacher.activity.ui.activity.membership;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.model.MembershipFeeLEntity;
import com.velnovan.smart.teacher.activity.model.MembershipFeeLManagerEntity;
import com.velnovan.smart.teacher.activity.ui.activity.pay.LiveDetailActivity;
import com.velnovan.smart.teacher.activity.widget.LabeTextView;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;

public class MembershipFeeDetialActivity extends BaseActivity {
    @BindView(R.id.ctv_act_title)
    LabeTextView ctv_act_title;
    @BindView(R.id.ctv_act_time)
    LabeTextView ctv_act_time;
    @BindView(R.id.ctv_act_money)
    LabeTextView ctv_act_money;
    @BindView(R.id.ctv_act_user)
    LabeTextView ctv_act_user;
    @BindView(R.id.ctv_act_deptment)
    LabeTextView ctv_act_deptment;
    @BindView(R.id.ctv_act_pay_time)
    LabeTextView ctv_act_pay_time;
    @BindView(R.id.et_aba_task_desc)
    TextView et_aba_task_desc;
    @BindView(R.id.ll_act_file)
    LinearLayout ll_act_file;
    @BindView(R.id.btn_aba_btn)
    Button btn_aba_btn;
    @BindView(R.id.ctv_act_moneytype)
    LabeTextView ctvActMoneytype;


    /**
     * Set only in initView from the intent extra. It stays null when the extra is absent or is not
     * a MembershipFeeLEntity, and then no row is filled.
     */
    private MembershipFeeLEntity membershipFeeLEntity;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_ship_feel_detial;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Wires the @BindView fields and the @OnClick handler btn1 through
        // MembershipFeeDetialActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        if (this.getIntent() != null) {
            // A missing extra defaults to 0, the mode the fee list uses: payment time hidden, pay
            // button shown.
            int Type = getIntent().getIntExtra("TYPE", 0);
            if (Type == 0) {
                ctv_act_pay_time.setVisibility(View.GONE);
                btn_aba_btn.setVisibility(View.VISIBLE);
            } else {
                ctv_act_pay_time.setVisibility(View.VISIBLE);
                btn_aba_btn.setVisibility(View.GONE);
            }
            try {
                // A failed cast is swallowed here, so the page still opens, just with empty rows.
                membershipFeeLEntity = (MembershipFeeLEntity) getIntent().getSerializableExtra("TAB_DATA");
            }catch (Exception e){

            }
        }

        if(membershipFeeLEntity!=null){
           // This check runs after the TYPE check and overrides its button choice. For example,
           // TYPE 1 with status "未缴纳" still shows the pay button, and TYPE 0 with any other status
           // hides it.
           String  isPay = membershipFeeLEntity.getPaymentStatus();
            if("未缴纳".equals(isPay)){
                btn_aba_btn.setVisibility(View.VISIBLE);
            }else {
                btn_aba_btn.setVisibility(View.GONE);
            }
            MembershipFeeLManagerEntity membershipFeeLManagerEntity = membershipFeeLEntity.getManagement();
            // Filled even in TYPE 0 mode, where the row is hidden.
            ctv_act_pay_time.setRightText(membershipFeeLEntity.getPaymentTime());
            if(membershipFeeLManagerEntity!=null){
                ctv_act_title.setRightText(membershipFeeLManagerEntity.getUnionDuesTitle());
                // Both times are parsed with seconds but shown as dates only, so the row reads
                // "start date至end date".
                long endTime = LKDateTimeUtil.getTimeModel(membershipFeeLManagerEntity.getEndTime(), "yyyy-MM-dd HH:mm:ss");
                long startTime = LKDateTimeUtil.getTimeModel(membershipFeeLManagerEntity.getStartTime(), "yyyy-MM-dd HH:mm:ss");
                String timeRange = LKDateTimeUtil.formatDateTime(startTime, "yyyy-MM-dd") + "至" + LKDateTimeUtil.formatDateTime(endTime, "yyyy-MM-dd");
                ctv_act_time.setRightText(timeRange);
                ctv_act_deptment.setRightText(membershipFeeLManagerEntity.getDeptName());
                ctv_act_user.setRightText(membershipFeeLManagerEntity.getCreateUser());
                et_aba_task_desc.setText(membershipFeeLManagerEntity.getInstructions());
                ctvActMoneytype.setRightText(membershipFeeLManagerEntity.getWayCharge());

                // The attachment ids are handed to the picker as one string. An empty or null
                // string hides the whole attachment area instead of adding an empty picker.
                if (!TextUtils.isEmpty(membershipFeeLManagerEntity.getAccessory())) {
                    ImageGridSelPicker addImge = new ImageGridSelPicker(this);//添加数据的附件。
                    // setAdd(false) is applied before the ids are set and the picker is attached.
                    addImge.setAdd(false);
                    addImge.setIds(membershipFeeLManagerEntity.getAccessory());
                    ll_act_file.addView(addImge);
                }else {
                    ll_act_file.setVisibility(View.GONE);
                }
            }

            // The amount is joined with the unit "元", so an amount of 50 reads "50元". This row is
            // filled even when the management record is null.
            ctv_act_money.setRightText(membershipFeeLEntity.getPaymentAmount()+"元");
        }
    }

    //支付
    @OnClick({R.id.btn_aba_btn})
    public void btn1(View v) {
        if (v.getId() == R.id.btn_aba_btn) {
            Intent intent = new Intent(this, LiveDetailActivity.class);
            intent.putExtra("TAB_DATA", membershipFeeLEntity);
            // Request code 101 is the value onActivityResult checks before looking at the result.
            startActivityForResult(intent, 101);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result from the pay screen, including a cancel, leaves this page open.
        if (requestCode == 101) {
            if (resultCode == 101) {//缴费成功返回后，关闭页面
                finish();
            }
        }
    }

    @Override
    protected void addListener() {

    }

    /**
     * Nothing on this screen starts a request, so this callback and onSuccess are left empty.
     */
    @Override
    public void onError(String msg, String mark) {
    }

    @Override
    public void onSuccess(Object data, String mark) {
    }

}
