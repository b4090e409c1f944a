/*
 * Shows one package record looked up by the intent's gid and lets the user submit it through a
 * second request. init binds views, clears the header styling and posts message 1, whose handler
 * sets gid and flag 1 on the model before the presenter's fetch. Results return through
 * hideLoading: ok fills the screen from the model's JSON, and save hides the button and redraws
 * the status.
 */
package com.velnovan.smart.teacher.activity.ui.activity.welcome;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.welcome.QrcodeGifePackImpl;
import com.support.core.db.SharePreferenceTools;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.conf.GT_Config;

public class QrcodeGiftPackInfo extends GTBaseActivity implements ILibView {
    LinearLayout actionBarLay;
    @BindView(R.id.img_logo)
    ImageView imgLogo;
    @BindView(R.id.stu_name)
    TextView stuName;
    @BindView(R.id.stu_no)
    TextView stuNo;
    @BindView(R.id.stu_major)
    TextView stuMajor;
    @BindView(R.id.stu_class)
    TextView stuClass;
    @BindView(R.id.item_name)
    TextView itemName;
    @BindView(R.id.item_money)
    TextView itemMoney;
    @BindView(R.id.item_datetime)
    TextView itemDatetime;
    @BindView(R.id.item_status)
    TextView itemStatus;
    @BindView(R.id.btn_sub)
    Button btnSub;

    /**
     * The same instance given to the presenter in createPresenter, so gid and flag set on it here
     * are what the next fetch works with.
     */
    QrcodeGifePackImpl qrcodeGifePackImpl;

    /**
     * Replaced in init by the intent extra, which is null when absent; the handler rejects null
     * and empty alike.
     */
    String gid = "";

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        qrcodeGifePackImpl = new QrcodeGifePackImpl();
        return new ILibPresenter<>(qrcodeGifePackImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.wel_qrcode_giftpack_infno);
    }

    @SuppressLint("WrongViewCast")
    @Override
    protected void init() {
        // Must run first: getLogo and every later view update use these bound fields, which stay
        // null until now.
        ButterKnife.bind(this);
        initHead("领取套餐详情", 1, 0);
        gid = getIntent().getStringExtra("gid");

        actionBarLay = (LinearLayout) findViewById(R.id.lay_top);
        if (actionBarLay != null) {
            actionBarLay.setBackgroundColor(Color.TRANSPARENT);
        }
        if (commonHeadLay != null) {
            commonHeadLay.setBackgroundColor(Color.TRANSPARENT);
        }
        if (topLeft != null) {
            topLeft.setBackground(null);
        }
        getLogo();

        // Queued rather than run inline, so the first fetch starts only after init returns.
        handler.sendEmptyMessage(1);
    }


    /**
     * Built when the activity is constructed, so it runs on that thread's looper;
     * super.dispatchMessage runs the empty default handleMessage, then the switch acts on what,
     * and message 1 shows a toast instead of fetching when gid is missing.
     */
    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            switch (msg.what) {
                case 1:
                    if (!TextUtils.isEmpty(gid)) {
                        qrcodeGifePackImpl.setGid(gid);
                        qrcodeGifePackImpl.setFlg(1);
                        iLibPresenter.fetch();
                    } else {
                        toast("查询二维码信息异常,请稍候重试!");
                    }
                    break;
                case 2:
                    qrcodeGifePackImpl.setFlg(2);
                    iLibPresenter.fetch();
                    break;
            }
        }
    };

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> data) {
        // Closed before branching, so every result type clears the dialog, including one no branch
        // matches.
        DialogUtils.cencelLoadingDialog();
        if (type.equals("err")) {
            toast(msg);
        } else if ("ok".equals(type)) {
            initStuInfo(qrcodeGifePackImpl.getGifInfo());
        } else if ("save".equals(type)) {
            // Redraws the status in the same blue style initStuInfo uses for a non-matching state,
            // so the screen agrees with what a reload would show.
            toast(msg);
            btnSub.setVisibility(View.GONE);
            itemStatus.setText(Html.fromHtml("<font color=\"#404040\">领取状态：</font><font color=\"#71C0FF\">已领取</font>"));
        }
    }

    /**
     * Student lines are written only when their value is non-empty, keeping the layout's text
     * otherwise, while package lines are always written. A null object changes nothing.
     */
    private void initStuInfo(JSONObject obj) {
        if (obj != null) {
            if (!TextUtils.isEmpty(obj.getString("studentName"))) {
                stuName.setText(obj.getString("studentName"));
            }
            if (!TextUtils.isEmpty(obj.getString("studentNo"))) {
                stuNo.setText("学号：" + obj.getString("studentNo"));
            }
            if (!TextUtils.isEmpty(obj.getString("majorName"))) {
                stuMajor.setText("专业：" + obj.getString("majorName"));
            }
            if (!TextUtils.isEmpty(obj.getString("className"))) {
                stuClass.setText("班级：" + obj.getString("className"));
            }

            itemName.setText("套餐名称：" + obj.getString("finName"));
            itemMoney.setText("套餐金额：" + obj.getString("price"));
            itemDatetime.setText("购买时间：" + obj.getString("buyTime"));
            // Only an exact match of this state string shows the red status and the submit button;
            // any other state shows the blue status and hides the button.
            if (obj.getString("getState").equals("未领取")) {
                itemStatus.setText(Html.fromHtml("<font color=\"#404040\">领取状态：</font><font color=\"#FD5858\">未领取</font>"));
                btnSub.setVisibility(View.VISIBLE);
            } else {
                itemStatus.setText(Html.fromHtml("<font color=\"#404040\">领取状态：</font><font color=\"#71C0FF\">已领取</font>"));
                btnSub.setVisibility(View.GONE);
            }
        }
    }


    private void getLogo() {
        // The school number saved in shared preferences selects the logo; resource id 0 is never
        // valid, so on 0 the layout's own image stays.
        int logo = GT_Config.getSchLogo(SharePreferenceTools.getStringValue("SCHOOL_NUMBER", context));
        if (logo != 0) {
            imgLogo.setImageResource(logo);
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @OnClick({R.id.btn_sub})
    public void clickSub() {
        qrcodeGifePackImpl.setFlg(2);
        iLibPresenter.fetch();
    }
}
