/*
 * Shows a payment amount and creation time passed in with the TAB_DATA extra, lets the user pick
 * one of two payment methods, and submits an order request through LaborManager. The chosen method
 * lives in payWay: the toggle rows set it, and it is read twice more, when the request body is
 * built and when the order reply reaches onSuccess. A WEIXIN reply is handed to WXPayEntryActivity
 * and WXpayUtils. An ALIPAY reply is paid on a background thread with PayTask, and the result
 * comes back through mHandler on the main thread. There a success status refreshes any registered
 * callback and closes the screen with result code 101.
 */
package com.velnovan.smart.teacher.activity.ui.activity.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.velnovan.smart.teacher.activity.db.bean.Payentity;
import com.velnovan.smart.teacher.activity.inter.RefreshDataInterface;
import com.velnovan.smart.teacher.activity.model.LaborManager;
import com.velnovan.smart.teacher.activity.model.MembershipFeeLEntity;
import com.velnovan.smart.teacher.activity.ui.activity.membership.MembershipFeeDetialActivity;
import com.velnovan.smart.teacher.activity.utils.PayResult;
import com.velnovan.smart.teacher.activity.utils.RefreshDataUtil;
import com.velnovan.smart.teacher.activity.wxapi.WXPayEntryActivity;
import com.support.core.ui.dialog.DialogUtils;

import java.util.Map;

import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.common_moudle.activity.wallet.utils.PayConact;
import lib.goaltall.core.common_moudle.activity.wallet.utils.WXpayUtils;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.SysUser;
import lib.goaltall.core.utils.LKToastUtil;
import lib.goaltall.core.widget.ContainsEmojiEditText;

/**
 * 缴费明细
 */
public class LiveDetailActivity extends BaseActivity {
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_person)
    TextView tvPerson;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.tv_des)
    ContainsEmojiEditText tvDes;
    @BindView(R.id.pick_img)
    ImageGridSelPicker pickImg;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.iv_wx_state)
    ImageView ivWxState;
    @BindView(R.id.ll_wx)
    ConstraintLayout llWx;
    @BindView(R.id.iv_zfb)
    ImageView ivZfb;
    @BindView(R.id.iv_zfb_state)
    ImageView ivZfbState;
    @BindView(R.id.ll_zfb)
    ConstraintLayout llZfb;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.btn_sub)
    Button btnSub;
    /**
     * Fee record from the intent. It stays null if the extra is absent or not a
     * MembershipFeeLEntity; then the price and time keep their layout text and the order request
     * goes out without manageId.
     */
    private MembershipFeeLEntity bean;
    /**
     * 0 selects WEIXIN and any other value is treated as ALIPAY, both in the request body and in
     * onSuccess; it starts at 1.
     */
    private int payWay;

    @Override
    protected int getLayoutId() {
        return R.layout.ac_live_detail;
    }

    @Override
    protected void initView() {
        try {
            // A wrong extra type throws on the cast and is swallowed here, leaving bean null.
            bean = (MembershipFeeLEntity) getIntent().getSerializableExtra("TAB_DATA");
        } catch (Exception e) {

        }
        if (bean != null) {
            // The amount's string form is prefixed as is, with no rounding or fixed decimals, so
            // 25.5 shows as ¥25.5.
            tvPrice.setText(String.format("¥%s", bean.getPaymentAmount()));
            tvTime.setText(bean.getCreateTime());
        }
        // 默认支付宝
        payWay = 1;
        // These marks have to agree with payWay = 1, so Alipay appears selected on first display.
        ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
        ivZfbState.setBackgroundResource(R.mipmap.ic_pay_select);
    }

    @Override
    protected void addListener() {

    }

    private void paySucc() {
        setResult(PayConact.PAY_SUCCESS);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    /**
     * Reached for any failed request, including getOrder; it closes the loading dialog opened on
     * submit before showing the message.
     */
    @Override
    public void onError(String message, String tag) {
        DialogUtils.cencelLoadingDialog();
        showToast(message);
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        DialogUtils.cencelLoadingDialog();
        // Only the order reply is acted on; replies with other tags just close the dialog.
        if ("getOrder".equals(tag)) {
            if (obj == null || !(obj instanceof Payentity)) {
                LKToastUtil.showToastShort("获取支付信息失败！");
            } else {
                Payentity paybean = (Payentity) obj;
                // Round-trips the entity through a JSON string to get a JSONObject of its getter
                // properties, which is the form both the WXPayEntryActivity extra and
                // WXpayUtils.Pay take.
                JSONObject jsonObject = JSON.parseObject(JSON.toJSONString(paybean));
                if (payWay == 0) {
                    // The entry screen is started before the payment call, with arg set to
                    // paytuifee and the order JSON as resObj.
                    Intent intent = new Intent(context, WXPayEntryActivity.class);
                    intent.putExtra("arg", "paytuifee");
                    intent.putExtra("resObj", jsonObject);
                    startActivity(intent);
                    // 去微信支付
                    WXpayUtils.Pay(jsonObject);
                } else {
                    // 支付宝
                    final String retBody = paybean.getRetBody();
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own
                    // thread and posts the result map to mHandler as message 1 instead of touching
                    // the UI.
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(LiveDetailActivity.this);
                            Map<String, String> result = alipay.payV2(retBody, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }

            }
        }
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();// 同步返回需要验证的信息
                    // The status string alone decides between the success and failure branches
                    // below.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showToast("支付成功");
                        // The registered refresh callback, if there is one, is called before this
                        // screen closes; when none is registered this step is skipped.
                        RefreshDataInterface refreshDataInterface = RefreshDataUtil.getInstance().getRefreshData();
                        if (refreshDataInterface != null) {
                            refreshDataInterface.refreshData();
                        }
                        Intent intent = new Intent(LiveDetailActivity.this, MembershipFeeDetialActivity.class);
                        // The caller receives result code 101 here, not PayConact.PAY_SUCCESS.
                        setResult(101, intent);
                        finish();
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        showToast("支付失败");
                    }
                    break;
                }

                default:
                    break;
            }
        }

        ;
    };


    /**
     * The two rows only move payWay and swap the select and normal marks; nothing is sent until
     * the submit button is pressed.
     */
    @OnClick({R.id.ll_wx, R.id.ll_zfb, R.id.btn_sub})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                payWay = 0;
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_select);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_normal);
                break;
            case R.id.ll_zfb:
                payWay = 1;
                ivWxState.setBackgroundResource(R.mipmap.ic_pay_normal);
                ivZfbState.setBackgroundResource(R.mipmap.ic_pay_select);
                break;
            case R.id.btn_sub: {
                SysUser sysUser = GT_Config.sysUser;
                JSONObject object = new JSONObject();
                // payWay 0 maps to WEIXIN and any other value to ALIPAY.
                object.put("methodOfPayment", payWay == 0 ? "WEIXIN" : "ALIPAY");
                // uid is left out of the body when GT_Config.sysUser is null.
                if (sysUser != null) {
                    object.put("uid", sysUser.getId());
                }
                // Blank or whitespace-only notes fall back to the default remark, so a note of two
                // spaces sends 生活缴费.
                String des = tvDes.getText().toString().trim();
                if (TextUtils.isEmpty(des)) {
                    object.put("remark", "生活缴费");
                } else {
                    object.put("remark", des);
                }
                if (bean != null) {
                    object.put("manageId", bean.getManageId());
                }
                // The dialog opened here is closed in onSuccess or onError, whichever receives the
                // getOrder reply.
                DialogUtils.showLoadingDialog(context, "加载中...");
                LaborManager.getInstance().createLivePayOrder(this, "getOrder", object, this);
                break;
            }
            default:
        }
    }
}
