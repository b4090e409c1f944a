/*
 * Shows the one-card wallet: the user's name from GT_Config, then the card number and balance
 * loaded through OneCardRechargeImpl. One presenter serves two requests, told apart by the model's
 * flag: 0 loads wallet info and 1 places a recharge order for the typed amount. hideLoading
 * branches on the returned tag, "err", "info" or "order". An order is stored in
 * GT_Config.jsonObject, and then the main activity is told by broadcast to start WeChat pay. A
 * "BOARD_WALLET_INDEX" broadcast whose arg is "init" reloads the wallet. The receiver is
 * registered in init and unregistered in onDestroy.
 */
package lib.goaltall.core.common_moudle.activity.wallet;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.support.core.base.common.BaseApplication;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.R;
import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.common_moudle.model.wallet.OneCardRechargeImpl;
import lib.goaltall.core.conf.GT_Config;

/**
 * 我的钱包：一卡通卡号和余额，微信充值，自助绑卡和付款码入口。
 * 充值单交给主页的 "weixin" 广播去拉起微信支付；支付页关闭时以 "BOARD_WALLET_INDEX" 通知这里重新加载。
 */
public class WalletIndex extends GTBaseActivity implements ILibView {

    TextView tvName;
    TextView tvCardNo;
    TextView tvBalance;
    EditText etAmount;
    OneCardRechargeImpl oneCardRechargeImpl;
    ReceiveBroadCast receiveBroadCast;

    /**
     * Keeps the model in a field so later code can set its flag, client and amount before each
     * fetch.
     */
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        oneCardRechargeImpl = new OneCardRechargeImpl();
        return new ILibPresenter<ILibView>(oneCardRechargeImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.common_wallet_index);
    }

    @Override
    protected void init() {
        initHead("我的钱包", 1, 0);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvCardNo = (TextView) findViewById(R.id.tv_card_no);
        tvBalance = (TextView) findViewById(R.id.tv_balance);
        etAmount = (EditText) findViewById(R.id.et_amount);
        // The optional "client" extra reaches the model only when non-empty; otherwise the model
        // keeps its own value.
        String client = getIntent().getStringExtra("client");
        if (!TextUtils.isEmpty(client)) {
            oneCardRechargeImpl.setClient(client);
        }
        if (GT_Config.sysUser != null) {
            tvName.setText(GT_Config.sysUser.getRealName());
        }
        receiveBroadCast = new ReceiveBroadCast();
        registerReceiver(receiveBroadCast, new IntentFilter("BOARD_WALLET_INDEX"));
        loadWallet();
    }

    /**
     * Flag 0 asks for wallet info; the reply comes back to hideLoading with tag "info".
     */
    private void loadWallet() {
        oneCardRechargeImpl.setFlg(0);
        iLibPresenter.fetch();
    }

    public void btnRecharge(View view) {
        String amount = etAmount.getText().toString().trim();
        // Accepts only digits with at most two decimals and a value above zero. "12.5" and "0.01"
        // pass; "0", "1.234", ".5" and "abc" are rejected. The pattern is checked before
        // parseDouble, so parseDouble never sees text it cannot parse.
        if (TextUtils.isEmpty(amount) || !amount.matches("\\d+(\\.\\d{1,2})?") || Double.parseDouble(amount) <= 0) {
            toast("请输入充值金额");
            return;
        }
        // The amount is set before flag 1 so this fetch orders that amount; the reply arrives with
        // tag "order".
        oneCardRechargeImpl.setAmount(amount);
        oneCardRechargeImpl.setFlg(1);
        iLibPresenter.fetch();
    }

    public void toBind(View view) {
        startActivity(new Intent(context, SelfServiceCardMain.class));
    }

    public void toQrcode(View view) {
        startActivity(new Intent(context, ECardQrcode.class));
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String tag, String msg, List<?> list) {
        // Closes the dialog opened by showLoading for every tag, including unknown ones.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(tag)) {
            toast(msg);
        } else if ("info".equals(tag)) {
            JSONObject wallet = oneCardRechargeImpl.getWallet();
            // A null wallet leaves the card number and balance as they were.
            if (wallet != null) {
                tvCardNo.setText(wallet.getString("cardNo"));
                tvBalance.setText(wallet.getString("balance"));
            }
        } else if ("order".equals(tag)) {
            // The order travels through the shared GT_Config.jsonObject, not the broadcast. It
            // must therefore be stored before "weixin" is sent to the main activity.
            GT_Config.jsonObject = oneCardRechargeImpl.getOrder();
            Map<String, Object> param = new HashMap<>();
            param.put("arg", "weixin");
            BaseApplication.LiAC_SendBroad("BOARD_MAIN_ACTIVITY", param);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiveBroadCast != null) {
            unregisterReceiver(receiveBroadCast);
        }
    }

    /**
     * Only arg "init" triggers a reload; any other arg is ignored.
     */
    class ReceiveBroadCast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("init".equals(intent.getStringExtra("arg"))) {
                loadWallet();
            }
        }
    }
}
