/*
 * Shows one evaluation record passed in through the intent and refreshes it from the
 * FuDaoYuanTeaDetailImpl model. init fills fields from the intent record, then handler message 1
 * sets the model's flag to 1 and its key to the record's evaluation number before fetching; on
 * "ok" hideLoading reruns initData with the model's info. The first button either opens
 * self-evaluation entry or, with flag 2, fetches again and on status "detail" opens a read-only
 * view. The other two buttons open related lists, and every return from a started screen triggers
 * the same reload.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.real.FuDaoYuanTeaDetailImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.utils.Tools;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.common_moudle.fragment.BaseActivityInfoDetail;
import lib.goaltall.core.conf.GT_Config;
import lib.goaltall.core.db.bean.FudaoyuanTea;

/**
 * 考评信息详情
 */
public class FudaoyuanTeaDetail extends GTBaseActivity implements ILibView {

    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_year)
    LableEditText s_year;
    @BindView(R.id.s_user)
    LableEditText s_user;
    @BindView(R.id.s_yaunxi)
    LableEditText s_yaunxi;
    @BindView(R.id.s_zongfen)
    LableEditText s_zongfen;
    @BindView(R.id.s_level)
    LableEditText s_level;
    @BindView(R.id.btn_sub1)
    Button btn1;

    FudaoyuanTea item;

    FuDaoYuanTeaDetailImpl fuDaoYuanTeaDetailImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        fuDaoYuanTeaDetailImpl = new FuDaoYuanTeaDetailImpl();
        return new ILibPresenter<>(fuDaoYuanTeaDetailImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_fudaoyuan_tea_detail);
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("考评信息详情", 1, 0);
        // The record arrives serialized as the "item" extra from FudaoyuanTeaActivity; the handler
        // and btnSub2 dereference it, so this screen expects that extra.
        item = (FudaoyuanTea) getIntent().getSerializableExtra("item");
        // Runs before any fetch so name and year show at once; if the model has no info yet, the
        // user, faculty, score and rank fields fall back to "暂无".
        initData();
        handler.sendEmptyMessage(1);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading(String status, String msg, List<?> li) {
        if ("err".equals(status)) {
            toast(msg);
        } else if ("ok".equals(status)) {
           initData();
        } else if ("detail".equals(status)) {
            Intent intent = new Intent(context, BaseActivityInfoDetail.class);
            intent.putExtra("pageTitle", "自评查看");
            // Builds the read-only view from the info that the flag 2 fetch in btnSub1 just
            // loaded.
            intent.putExtra("detailModel", fuDaoYuanTeaDetailImpl.buildDetailData(fuDaoYuanTeaDetailImpl.getInfo(), 0));
            startActivity(intent);
        }
    }

    public void initData() {
        if (item != null) {
            s_name.setText(item.getEvaluateName());
            s_year.setText(item.getEvaluateYear());
            // Total score and rank are shown only when all six instructor fields read "已填报" and
            // the bonus status is "审批完成" or empty; any other value hides both.
            if ("已填报".equals(item.getTxfpInstructor()) && "已填报".equals(item.getFacultyInstructor())
                    && "已填报".equals(item.getApprenticeInstructor()) && "已填报".equals(item.getCollegeInstructor())
                    && "已填报".equals(item.getDemocracyInstructor()) && "已填报".equals(item.getStudentInstructor())
                    && ("审批完成".equals(item.getBonusStaus()) || Tools.isEmpty(item.getBonusStaus()))) {
                s_zongfen.setVisibility(View.VISIBLE);
                s_level.setVisibility(View.VISIBLE);
            } else {
                s_zongfen.setVisibility(View.GONE);
                s_level.setVisibility(View.GONE);
            }
        }
        if (fuDaoYuanTeaDetailImpl.getInfo()!=null) {
            s_user.setText(fuDaoYuanTeaDetailImpl.getInfo().getString("instructorName"));
            s_yaunxi.setText(fuDaoYuanTeaDetailImpl.getInfo().getString("faculty"));
            s_zongfen.setText(fuDaoYuanTeaDetailImpl.getInfo().getString("synthesisNumber"));
            s_level.setText(fuDaoYuanTeaDetailImpl.getInfo().getString("scoreRank"));
            // The button text records the next action for btnSub1; if txfpInstructor is neither
            // value, the button's text and visibility stay as they were.
            if ("未填报".equals(fuDaoYuanTeaDetailImpl.getInfo().getString("txfpInstructor"))) {
                btn1.setText("自评填报");
                btn1.setVisibility(View.VISIBLE);
            } else if ("已填报".equals(fuDaoYuanTeaDetailImpl.getInfo().getString("txfpInstructor"))) {
                btn1.setText("自评查看");
                btn1.setVisibility(View.VISIBLE);
            }
        }else{
            s_user.setText("暂无");
            s_yaunxi.setText("暂无");
            s_zongfen.setText("暂无");
            s_level.setText("暂无");
        }
        if (fuDaoYuanTeaDetailImpl.getMinzhuList() != null && fuDaoYuanTeaDetailImpl.getMinzhuList().size() > 0) {
            for (JSONObject json : fuDaoYuanTeaDetailImpl.getMinzhuList()) {
                String s = json.getString("instructor");
                if ("已填报".equals(s)) {

                }
            }
        }

    }

    /**
     * 自评查看：拿最新数据跳转
     */
    public void btnSub1(View v) {
        // Chooses by the label set in initData: entry opens ZipingAdd with the model's info handed
        // over in the static GT_Config.jsonObject, otherwise flag 2 fetches fresh data so the view
        // is built from the latest info.
        if ("自评填报".equals(btn1.getText())) {
            Intent intent = new Intent(context, ZipingAdd.class);
            GT_Config.jsonObject = fuDaoYuanTeaDetailImpl.getInfo();
            startActivityForResult(intent, 10);
        } else {
            fuDaoYuanTeaDetailImpl.setFlg(2);
            iLibPresenter.fetch();
        }
    }

    public void btnSub2(View v) {
        Intent intent = new Intent(context, MinzhuListActivity.class);
        // Only the evaluation number is passed, as the "item" extra.
        intent.putExtra("item", item.getEvaluateNumber());
        startActivityForResult(intent, 10);
    }

    public void btnSub3(View v) {
        Intent intent = new Intent(context, JiafenActivity.class);
        // JiafenActivity copies this static value in its init and then clears it, so it must be
        // set right before starting.
        GT_Config.jsonObject = fuDaoYuanTeaDetailImpl.getInfo();
        startActivityForResult(intent, 10);
    }

    Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == 1) {
                fuDaoYuanTeaDetailImpl.setFlg(1);
                // The evaluation number is set on every message, so each reload queries the same
                // record.
                fuDaoYuanTeaDetailImpl.setItem(item.getEvaluateNumber());
                iLibPresenter.fetch();
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request code (always 10 here) or result.
        handler.sendEmptyMessage(1);
    }

    @Override
    public Context getContext() {
        return this;
    }
}
