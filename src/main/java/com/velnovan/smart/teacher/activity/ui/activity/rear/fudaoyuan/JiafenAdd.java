/*
 * An activity form that fills in applicant details from the shared GT_Config.jsonObject and the
 * logged-in user, takes a description, a score and optional images, and submits them through
 * JiafenAddImpl. On submit, buildQuery stores the request body in the model. With images, the
 * presenter first runs an upload pass with flag 4, and its "upOk" result calls subApply, which
 * runs the submit pass with flag 3. The view reacts to the result type passed to hideLoading, and
 * a "subok" result sets GT_Config.IS_REFSH before the screen closes.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.real.JiafenAddImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.ImageGridSelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;


public class JiafenAdd extends GTBaseActivity implements ILibView {

    JiafenAddImpl jiafenAddImpl;

    JSONObject item;

    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_year)
    LableEditText s_year;
    @BindView(R.id.s_user)
    LableEditText s_user;
    @BindView(R.id.s_sex)
    LableEditText s_sex;
    @BindView(R.id.s_link)
    LableEditText s_link;
    @BindView(R.id.s_yuanxi)
    LableEditText s_yuanxi;
    @BindView(R.id.s_desp)
    LableEditText s_desp;
    @BindView(R.id.s_score)
    LableEditText s_score;
    @BindView(R.id.lay_imgpack)
    ImageGridSelPicker fileList;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        // Kept as a field so flags, image lists and the request body can be set on the same model
        // the presenter fetches with.
        jiafenAddImpl = new JiafenAddImpl();
        return new ILibPresenter(jiafenAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_fudaoyuan_ziping_add);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("创建加分申请", 1, 0);
        // Read once at start; initData closes the screen when it is null, so later methods rely on
        // item being non-null.
        item = GT_Config.jsonObject;
        initData();
    }

    @Override
    public void showLoading() {
        // The dialog text depends on the model's current flag; any other flag value shows no
        // dialog.
        if (jiafenAddImpl.getFlg() == 3) {
            DialogUtils.showLoadingDialog(this, "提交数据...");
        }
        if (jiafenAddImpl.getFlg() == 4) {
            DialogUtils.showLoadingDialog(this, "上传附件...");
        }
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        // "err" and "upErr" both dismiss the dialog and show the message; any type not listed here
        // is ignored.
        if ("err".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("upOk".equals(type)) {
            // The upload step finished, so the form data is sent next; the loading dialog is left
            // open for that call.
            subApply();
        } else if ("upErr".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            toast(msg);
        } else if ("subok".equals(type)) {
            DialogUtils.cencelLoadingDialog();
            GT_Config.IS_REFSH = true;
            toast(msg);
            finish();
        }
    }


    public void initData() {
        if (item != null) {
            s_name.setText(item.getString("evaluateName"));
            s_user.setText(item.getString("instructorName"));
            s_sex.setText(item.getString("gender"));
            s_yuanxi.setText(item.getString("faculty"));
            // evaluateYear comes from the nested evaluateMessage object and stays empty when that
            // object is missing.
            if (item.getJSONObject("evaluateMessage") != null) {
                JSONObject js = item.getJSONObject("evaluateMessage");
                s_year.setText(js.getString("evaluateYear"));
            }
            if(GT_Config.sysUser!=null){
                s_link.setText(GT_Config.sysUser.getMobile());
            }
        } else {
            toast("数据异常");
            finish();
        }

    }


    public void btnSub(View view) {
        // Both text checks run before any request; an empty field shows a prompt and returns
        // without touching the model.
        if (TextUtils.isEmpty(s_desp.getText())) {
            toast("请输入说明");
            return;
        }
        if (TextUtils.isEmpty(s_score.getText())) {
            toast("请输入加分分数");
            return;
        }

        buildQuery();
        // A null list, or one with one entry or fewer, skips the upload pass and submits directly;
        // two entries set flag 4 and fetch the upload first.
        if (fileList.getListdata() == null || fileList.getListdata().size() <= 1) {
            subApply();
        } else {
            jiafenAddImpl.setImgList(fileList.getListdata());
            jiafenAddImpl.setFlg(4);
            iLibPresenter.fetch();
        }
    }

    private void buildQuery() {
        JSONObject paramJson = new JSONObject();
        if (GT_Config.sysUser != null) {
            // userNumber, and deptNumber when the user has a department, are left out when no user
            // is logged in.
            paramJson.put("userNumber", GT_Config.sysUser.getUserNumber());
            if(GT_Config.sysUser.getDept()!=null){
                paramJson.put("deptNumber", GT_Config.sysUser.getDept().getDeptNumber());
            }
        }
        paramJson.put("evaluateName", s_name.getText());
        paramJson.put("evaluateNumber", item.getString("evaluateNumber"));
        paramJson.put("evaluateYear", s_year.getText());
        paramJson.put("teacherId", item.getString("instructorId"));

        paramJson.put("name", s_user.getText());
        paramJson.put("gender", s_sex.getText());
        paramJson.put("phone", s_link.getText());
        paramJson.put("deptName", s_yuanxi.getText());
        paramJson.put("identityNo", item.getString("identityNo"));
        paramJson.put("remark", s_desp.getText());
        paramJson.put("number", s_score.getText());

        // The request body is the field map nested under the "bean" key.
        JSONObject map = new JSONObject();
        map.put("bean", paramJson);
        jiafenAddImpl.setSubObj(map);
    }

    public void subApply() {
        // Sets the image list again before the submit pass, also on the direct path where no
        // upload ran.
        jiafenAddImpl.setImgList(fileList.getListdata());
        jiafenAddImpl.setFlg(3);
        iLibPresenter.fetch();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 with RESULT_OK is handled; the "selectItems" path list replaces the
        // picker's data and turns on deletion in the grid.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            List<String> mPhotoList = data.getStringArrayListExtra("selectItems");
            StringBuffer sb = new StringBuffer();
            sb.append("当前选中图片路径：\n\n");
            for (int i = 0; i < mPhotoList.size(); i++) {
                sb.append(mPhotoList.get(i) + "\n\n");
            }
            System.out.println(sb.toString());
            fileList.setData(mPhotoList);
            fileList.setDel(true);
        }

    }


}
