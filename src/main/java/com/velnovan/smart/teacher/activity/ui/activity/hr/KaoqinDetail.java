/*
 * Shows one attendance record's morning start and afternoon end times with their statuses. The
 * record is read from the shared GT_Config.jsonObject rather than from the Intent. The screen then
 * starts a flag-4 fetch on a KaoQinExceImpl model, and hideLoading does nothing with the result.
 * The submit button opens KaoqinExceAdd to file an exception for the same record.
 */
package com.velnovan.smart.teacher.activity.ui.activity.hr;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.hr.KaoQinExceImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class KaoqinDetail extends GTBaseActivity implements ILibView {
    /**
     * Holds GT_Config.jsonObject as it was at init. If that static is null when the screen opens,
     * the getString calls in init throw NullPointerException.
     */
    JSONObject itemObj;
    @BindView(R.id.s_name2)
    LableEditText s_name2;
    @BindView(R.id.item_status2)
    TextView item_status2;
    @BindView(R.id.s_desp2)
    LableEditText s_desp2;
    @BindView(R.id.s_name3)
    LableEditText s_name3;
    @BindView(R.id.item_status3)
    TextView item_status3;
    @BindView(R.id.s_desp3)
    LableEditText s_desp3;

    KaoQinExceImpl kaoQinExceImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        kaoQinExceImpl = new KaoQinExceImpl();
        return new ILibPresenter<ILibView>(kaoQinExceImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_kaoqin_chile_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("打卡记录", 1, 0);
        itemObj = GT_Config.jsonObject;
        // Each value passes through Tools.enptyStrReplace with "--" as its second argument. The
        // two description fields are given an empty string, so they show whatever that call
        // returns for empty input.
        s_name2.setText(Tools.enptyStrReplace(itemObj.getString("morningBeginTime"), "--"));
        item_status2.setText(Tools.enptyStrReplace(itemObj.getString("morningBeginStatus"), "--"));
        s_desp2.setText(Tools.enptyStrReplace("", "--"));
        s_name3.setText(Tools.enptyStrReplace(itemObj.getString("afternoonEndTime"), "--"));
        item_status3.setText(Tools.enptyStrReplace(itemObj.getString("afternoonEndStatus"), "--"));
        s_desp3.setText(Tools.enptyStrReplace("", "--"));

        // The flag is set on the model before fetch.
        kaoQinExceImpl.setFlg(4);
        iLibPresenter.fetch();

    }

    @OnClick(R.id.btn_sub)
    public void btnsub() {
        Intent intent = new Intent(context, KaoqinExceAdd.class);
        // Started from context without a request code, so no result comes back here. KaoqinExceAdd
        // reads the same GT_Config.jsonObject.
        context.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Left empty: the result of the flag-4 fetch is ignored, and showLoading opens no dialog.
     */
    @Override
    public void hideLoading(String result, String msg, List<?> list) {
    }

    @Override
    public Context getContext() {
        return this;
    }
}
