/*
 * Campus card screen with two actions, both built from the server base URL and the current
 * teacher's identity number. The consumption-code action opens the in-app BrowserActivity with
 * that URL as an extra. The recharge action parses the URL into an intent and starts it like a
 * browser link. The presenter wraps a CommonImpl, and the loading callbacks do nothing.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa;

import android.content.Context;
import android.content.Intent;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velnovan.smart.teacher.activity.R;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.sonic.BrowserActivity;
import lib.goaltall.core.conf.GT_Config;

/**
 * @Description: 一卡通
 */
public class AllInOneCardAvtivity extends GTBaseActivity implements ILibView{
    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Presenter backed by CommonImpl; this screen never reads its results.
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_allin_one_card);
    }

    @Override
    protected void init() {
        // Binding has to run after setLayout so the click handlers can find their views.
        ButterKnife.bind(this);
        initHead("一卡通", 1, 0);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String s, String s1, List<?> list) {

    }

    @OnClick(R.id.tv_my_client_view)
    public void clientView(){
        Intent intent = new Intent(context, BrowserActivity.class);
        // Without a loaded teacher, no param_url is added, but the browser screen is still opened.
        if (GT_Config.sysTeacher != null){
            // The URL is the configured server base plus the QR code path, with the teacher's
            // identity number as stu_code.
            intent.putExtra("param_url", GT_Config.serConf.getSer() + "zposcardweb/qrcode/qrcode.do?stu_code="+GT_Config.sysTeacher.getIdentityNo());
        }
        intent.putExtra("param_mode", 0);
        intent.putExtra("model", "0");
        intent.putExtra("modelName", "我的消费码");
        startActivity(intent);
    }


    /**
     * 获取App充值码
     */
    @OnClick(R.id.tv_rechargeable_card)
    public void appRovalView(){
        if (GT_Config.sysTeacher != null) {
            // Nothing happens when no teacher is loaded.
            String url = GT_Config.serConf.getSer() + "zposcardweb/app/transfer.do?studentId=" + GT_Config.sysTeacher.getIdentityNo();
            try {
                // The URL is parsed as an intent URI. The browsable category is added and the
                // component cleared, so the intent is resolved like a browser link and not sent to
                // a component named in the URI. Any parse or start failure is silently ignored.
                Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                intent.addCategory("android.intent.category.BROWSABLE");
                intent.setComponent(null);
                startActivity(intent);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the view's context.
        return this;
    }
}
