/*
 * An activity that loads a list of scoring items for the record in GT_Config.jsonObject, shows one
 * row per item, lets the user pick a score for each in a wheel dialog, and submits all scores with
 * their total. Startup sets flag 1 on MinzhuAddImpl and fetches, and an "ok" result builds the
 * rows from getwList. Picked scores live in selMap, keyed by item id, which drives both the
 * running total in s_zf and the submit check. btnSub sends flag 2 with a payload that keys each
 * score by its item's position.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.rear.fudaoyuan.FuDaoYuanList;
import com.velnovan.smart.teacher.activity.model.real.MinzhuAddImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;
import com.support.core.ui.dialog.DialogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class MinzhuAdd extends GTBaseActivity implements ILibView {
    @BindView(R.id.daijiao_lay)
    LinearLayout daijiao_lay;

    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_yuanxi)
    LableEditText s_yuanxi;
    @BindView(R.id.s_zf)
    LableEditText s_zf;

    JSONObject itemObj;
    MinzhuAddImpl minzhuAddImpl;

    /**
     * Reused by every dialog; cleared and refilled each time one opens.
     */
    List<String> scoreList = new ArrayList<>();

    /**
     * One entry per item id; picking again for the same item replaces its score instead of adding
     * another entry.
     */
    Map<String, Integer> selMap = new HashMap<>();

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        minzhuAddImpl = new MinzhuAddImpl();
        return new ILibPresenter(minzhuAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.fudaoyuan_add_apply);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void init() {

        ButterKnife.bind(this);
        initHead("民主测评填报", 1, 0);

        // initData runs before the fetch, so its createList call only adds rows if the model
        // already holds a list.
        itemObj = GT_Config.jsonObject;
        initData();

        minzhuAddImpl.setItem(itemObj);
        minzhuAddImpl.setFlg(1);
        iLibPresenter.fetch();

    }

    @Override
    public void showLoading() {
        DialogUtils.showLoadingDialog(context, "加载中...");
    }

    @Override
    public void hideLoading(String type, String msg, List<?> list) {
        // Every result closes the dialog first; a type other than the three listed does nothing
        // more.
        DialogUtils.cencelLoadingDialog();
        if ("err".equals(type)) {
            toast(msg);
        } else if ("ok".equals(type)) {
            createList();
        } else if ("subok".equals(type)) {
            toast(msg);
            finish();
        }
    }

    public void initData() {
        if (itemObj != null) {
            s_name.setText("" + itemObj.getString("teacherName"));
            s_yuanxi.setText("" + itemObj.getString("teacherFaculty"));
            // The total starts at 0 and is rewritten on each score pick.
            s_zf.setText("0");

            createList();
        }
    }

    public void createList() {
        if (minzhuAddImpl.getwList() != null && minzhuAddImpl.getwList().size() > 0) {
            for (FuDaoYuanList eva : minzhuAddImpl.getwList()) {
                // Rows are appended to daijiao_lay, which is not cleared first, so each call adds
                // one row per item.
                View ve = LayoutInflater.from(context).inflate(R.layout.fudaoyuan_add_eva_item, null);
                daijiao_lay.addView(ve);

                TextView item_score, item_name, item_zhibiao;

                item_name = (TextView) ve.findViewById(R.id.item_name);
                item_zhibiao = (TextView) ve.findViewById(R.id.item_zhibiao);
                item_score = (TextView) ve.findViewById(R.id.item_score);

                item_name.setText(eva.getTestItem());
                item_zhibiao.setText(eva.getCheckTarget());

                // The listener captures this row's TextView and item, so each row opens a dialog
                // for its own item.
                item_score.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialogItem(item_score, eva);
                    }
                });

            }
        }
    }

    public void dialogItem(TextView item_score, FuDaoYuanList eva) {

        scoreList.clear();
        // Choices run from 1 to the item's testScore: a maximum of 5 gives "1" to "5", and a
        // maximum below 1 gives an empty list.
        for (int i = 1; i <= eva.getTestScore(); i++) {
            scoreList.add("" + i);
        }
        DialogWheelPicker pic = new DialogWheelPicker(getContext());
        pic.setTitleText("选择分值");
        pic.setData(scoreList, "");
        pic.show();

        pic.setT(new LibBaseCallback() {
            @Override
            public void callback(String flg, Object infoObj) {
                // Only flag "1" updates the row; the total is summed again over all picks, so
                // picks of 3 and 5 show 8, and picking 4 for the first item afterwards shows 9.
                if ("1".equals(flg)) {
                    String score = (String) infoObj;
                    item_score.setText(score);
                    selMap.put(eva.getId(), Integer.parseInt(score));

                    int ttscore = 0;
                    for (String key : selMap.keySet()) {
                        ttscore += selMap.get(key);
                    }
                    s_zf.setText("" + ttscore);
                }
            }
        });
    }

    public void btnSub(View view) {

        if (selMap == null || selMap.size() <= 0) {
            toast("请检查填写信息!");
            return;
        }
        // Submission needs one pick per listed item: with 4 items and 3 picks the size check
        // fails.
        if (minzhuAddImpl.getwList().size() != selMap.size()) {
            toast("请务必填写完整信息!");
            return;
        }

        JSONObject paramJson = new JSONObject();
        paramJson.put("evaluateNumber", itemObj.getString("evaluateNumber"));
        paramJson.put("evaluateName", itemObj.getString("evaluateName"));

        paramJson.put("teacherId", itemObj.getString("teacherId"));
        paramJson.put("teacherName", itemObj.getString("teacherName"));
        paramJson.put("identityNo", itemObj.getString("identityNo"));
        paramJson.put("teacherFaculty", itemObj.getString("teacherFaculty"));
        paramJson.put("gender", itemObj.getString("gender"));
        if (GT_Config.sysUser != null) {
            paramJson.put("needTeacherId", GT_Config.sysUser.getId());
        }
        paramJson.put("type", "民主测评");

        String[] tinya = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
        String key = "";

        int zfnum = 0;
        for (int i = 0; i < minzhuAddImpl.getwList().size(); i++) {
            FuDaoYuanList evalist = minzhuAddImpl.getwList().get(i);
            // Keys follow list order: index 0 gives "itemAa", 25 gives "itemAz", and 26 gives
            // "itemAaa".
            if (i < tinya.length) {
                key = "itemA" + tinya[i];
            } else {
                // items past "z" continue with a second letter series
                key = "itemAa" + tinya[i - tinya.length];
            }
            int score = selMap.get(evalist.getId());
            paramJson.put(key, selMap.get(evalist.getId()));
            zfnum += score;
        }
        // gross is the sum of the listed items' picks, computed here rather than read from s_zf.
        paramJson.put("gross", zfnum);
        minzhuAddImpl.setFlg(2);
        minzhuAddImpl.setSubObj(paramJson);
        iLibPresenter.fetch();
    }


}
