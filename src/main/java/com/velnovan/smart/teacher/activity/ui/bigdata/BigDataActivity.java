/*
 * Management home screen with ten tiles, each gated by a permission list fetched from the server.
 * init binds the views and requests a dictionary entry tagged bigDataManagement, and onSuccess
 * parses its first value into a list of JSON objects with name, in and msg keys. A tile tap looks
 * up entries by name: an in value of 1 opens the matching screen or shows a coming-soon toast, and
 * any other value shows the entry's msg. Until that list arrives, taps do nothing.
 */
package com.velnovan.smart.teacher.activity.ui.bigdata;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oa.StudentWorkerDataActivity;
import com.support.core.mvp.CommonImpl;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.List;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.http.OnSubscriber;
import lib.goaltall.core.common_moudle.activity.oa.baoxiu.RepairDataManager;
import lib.goaltall.core.db.bean.Dictionary;

/**
 * 管理界面的主页
 */
public class BigDataActivity extends GTBaseActivity implements OnSubscriber {


    @BindView(R.id.ll_oa)
    LinearLayout llOa;
    @BindView(R.id.ll_hr)
    LinearLayout llHr;
    @BindView(R.id.ll_finace)
    LinearLayout llFinace;
    @BindView(R.id.ll_budget)
    LinearLayout llBudget;
    @BindView(R.id.ll_asset)
    LinearLayout llAsset;
    @BindView(R.id.ll_student)
    LinearLayout llStudent;
    @BindView(R.id.ll_education)
    LinearLayout llEducation;
    @BindView(R.id.ll_new)
    LinearLayout llNew;
    @BindView(R.id.ll_store)
    LinearLayout llStore;
    @BindView(R.id.ll_code)
    LinearLayout llCode;

    Unbinder unbinder;
    /**
     * Null until onSuccess parses the server value; every click branch checks for null and empty
     * before reading it.
     */
    private List<JSONObject> jsonArray;


    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        return new ILibPresenter<>(new CommonImpl());
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.activity_big_data);
    }

    @Override
    protected void init() {
        // Binding comes first so the tile fields and click handlers exist before anything else
        // runs.
        unbinder = ButterKnife.bind(this);
        initHead("管理大数据", 1, 0);

        // The result comes back asynchronously to this activity's onSuccess or onError with the
        // tag bigDataManagement.
        RepairDataManager.getInstance().getTypeList(context, "bigDataManagement", "bigDataManagement", this);
    }


    @OnClick({R.id.ll_oa, R.id.ll_hr, R.id.ll_finace, R.id.ll_budget, R.id.ll_asset, R.id.ll_student, R.id.ll_education, R.id.ll_new, R.id.ll_store, R.id.ll_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_hr:
                //跳转至人事大数据
                if (jsonArray != null && jsonArray.size() > 0) {
                    // The loop does not stop at the first match, so each entry with this name gets
                    // its own start or toast.
                    for (JSONObject object : jsonArray) {
                        if (TextUtils.equals(object.getString("name"), "人事管理大数据")) {
                            // fastjson's getIntValue yields 0 when the key is absent, so an entry
                            // without in falls through to the msg toast.
                            if (object.getIntValue("in") == 1) {
                                startActivity(new Intent(context, HRActivity.class));
                            } else {
                                toast(object.getString("msg"));
                            }
                        }
                    }
                }

                break;
            case R.id.ll_oa:
                //跳转至oa
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (JSONObject object : jsonArray) {
                        if (TextUtils.equals(object.getString("name"), "协同办公OA大数据")) {
                            if (object.getIntValue("in") == 1) {
                                startActivity(new Intent(context, OAActivity.class));
                            } else {
                                toast(object.getString("msg"));
                            }
                        }
                    }
                }

                break;
            case R.id.ll_student:
                //跳转至学工大数据
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (JSONObject object : jsonArray) {
                        if (TextUtils.equals(object.getString("name"), "学工大数据")) {
                            if (object.getIntValue("in") == 1) {
                                startActivity(new Intent(context, StudentWorkerDataActivity.class));
                            } else {
                                toast(object.getString("msg"));
                            }
                        }
                    }
                }
                break;
            case R.id.ll_education:
                //教学大数据，暂未开放
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (JSONObject object : jsonArray) {
                        // This tile checks only its own entry, so one tap toasts at most once
                        // for each matching entry.
                        if (TextUtils.equals(object.getString("name"), "教务管理大数据")) {
                            if (object.getIntValue("in") == 1) {

                                toast("即将上线");
                            } else {
                                toast(object.getString("msg"));
                            }
                        }
                    }
                }
                break;
            case R.id.ll_asset:
            case R.id.ll_budget:
            case R.id.ll_finace:
                //财务、预算、资产大数据，暂未开放
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (JSONObject object : jsonArray) {
                        // The three tiles share one case and all match against the same four
                        // names, so which tile was tapped does not narrow the check. Example:
                        // entries for 财务 with in 1 and for 预算 with in 0 and msg X make a tap on
                        // any of the three tiles toast 即将上线 and then X.
                        if (TextUtils.equals(object.getString("name"), "财务管理大数据")
                                || TextUtils.equals(object.getString("name"), "预算管理大数据")
                                || TextUtils.equals(object.getString("name"), "资产管理大数据")
                                || TextUtils.equals(object.getString("name"), "学生管理大数据")) {
                            if (object.getIntValue("in") == 1) {
                                toast("即将上线");
                            } else {
                                toast(object.getString("msg"));
                            }
                        }
                    }
                }
                break;
            case R.id.ll_new:
                //跳转至新生接待
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (JSONObject object : jsonArray) {
                        if (TextUtils.equals(object.getString("name"), "智慧迎新大数据")) {
                            if (object.getIntValue("in") == 1) {
                                startActivity(new Intent(context, WelActivity.class));
                            } else {
                                toast(object.getString("msg"));
                            }
                        }
                    }
                }
                break;
            case R.id.ll_store:
            case R.id.ll_code:
                //商户、E码通大数据，暂未开放
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (JSONObject object : jsonArray) {
                        // As with the finance group, both tiles share one check, so a tap on
                        // either reacts to both entries.
                        if (TextUtils.equals(object.getString("name"), "校园商户大数据")
                                || TextUtils.equals(object.getString("name"), "校园E码通大数据")) {
                            if (object.getIntValue("in") == 1) {
                                toast("即将上线");
                            } else {
                                toast(object.getString("msg"));
                            }
                        }
                    }
                }
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // The null check covers an onDestroy that runs without init having bound the views.
        if (unbinder != null)
            unbinder.unbind();
        super.onDestroy();
    }

    @Override
    public void onSuccess(Object obj, String tag) {
        if ("bigDataManagement".equals(tag)) {
            // Unchecked cast; only the tag check above ties this object to the dictionary request.
            List<Dictionary> dictionaryList = (List<Dictionary>) obj;
            if (dictionaryList != null && dictionaryList.size() > 0) {
                // Only the first dictionary entry is read, and an empty value leaves jsonArray as
                // it was.
                String dataValue = dictionaryList.get(0).getDataValue();
                if (!TextUtils.isEmpty(dataValue))
                    jsonArray = JSONArray.parseArray(dataValue, JSONObject.class);
            }

        }
    }

    /**
     * A failed request leaves jsonArray unchanged, so taps keep doing nothing if it was never
     * loaded.
     */
    @Override
    public void onError(String tag, String msg) {

    }

}
