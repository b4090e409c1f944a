/*
 * Fills in one self-evaluation form from the record stored in GT_Config.jsonObject. One row is
 * inflated for each criterion in the record's evaluateMessage list. Tapping a row's score opens a
 * wheel picker of whole scores, and each choice is stored per criterion id and re-summed into the
 * total field. btnSub requires a score for every criterion, then builds a submission object with
 * lettered item keys and a gross total, and sends it through the model in flag 1. When the reply
 * is "ok", it sets GT_Config.IS_REFSH and closes the screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.rear.fudaoyuan;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.real.ZipingAddImpl;
import com.support.core.base.common.LibBaseCallback;
import com.support.core.mvp.ILibPresenter;
import com.support.core.mvp.ILibView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lib.goaltall.core.base.GTBaseActivity;
import lib.goaltall.core.base.ui.helper.DialogWheelPicker;
import lib.goaltall.core.base.ui.helper.LableEditText;
import lib.goaltall.core.conf.GT_Config;

public class ZipingAdd extends GTBaseActivity implements ILibView {


    //Biz
    ZipingAddImpl zipingAddImpl;

    @Override
    protected ILibPresenter<ILibView> createPresenter() {
        zipingAddImpl = new ZipingAddImpl();
        return new ILibPresenter<>(zipingAddImpl);
    }

    @Override
    protected void setLayout() {
        setContentView(R.layout.fudaoyuan_add_apply);
    }

    @Override
    public Context getContext() {
        return this;
    }

    @BindView(R.id.s_name)
    LableEditText s_name;
    @BindView(R.id.s_yuanxi)
    LableEditText s_yuanxi;
    @BindView(R.id.s_zf)
    LableEditText s_zf;
    @BindView(R.id.daijiao_lay)
    LinearLayout daijiao_lay;
    JSONObject item;

    /**
     * Left empty, so no loading dialog is shown during submission.
     */
    @Override
    public void showLoading() {

    }

    @Override
    protected void init() {
        ButterKnife.bind(this);
        initHead("自评填报", 1, 0);
        // If the record is null, initData does nothing and no rows are built.
        item = GT_Config.jsonObject;

        initData();
    }

    @Override
    public void hideLoading(String type, String msg, List<?> objects) {
        if ("err".equals(type)) {
            toast(msg);
        } else if ("ok".equals(type)) {
            toast(msg);
            // Sets the shared flag before closing, so another screen can check it and refresh.
            GT_Config.IS_REFSH = true;
            finish();
        }
    }

    public void initData() {
        if (item != null) {
            s_name.setText("" + item.getString("instructorName"));
            s_yuanxi.setText("" + item.getString("faculty"));
            // The total starts at 0 and is only rewritten when a score is picked.
            s_zf.setText("0");
            createList();
        }


    }

    List<String> scoreList = new ArrayList<>();
    /**
     * evaList keeps the criteria array so btnSub can check that every entry has a score and read
     * the entries in order.
     */
    JSONArray evaList = new JSONArray();

    public void createList() {
        if (item.getJSONObject("evaluateMessage") != null) {
            JSONObject js = item.getJSONObject("evaluateMessage");
            if (js.getJSONArray("teacherTestInstallList") != null && js.getJSONArray("teacherTestInstallList").size() > 0) {
                // The list is only taken when it is present and not empty; otherwise the form has
                // no rows and evaList stays empty.
                evaList = js.getJSONArray("teacherTestInstallList");
                for (int i = 0; i < js.getJSONArray("teacherTestInstallList").size(); i++) {
                    JSONObject testI = js.getJSONArray("teacherTestInstallList").getJSONObject(i);
                    // Each row keeps its own score view and criterion object in the click listener
                    // below.
                    View view = LayoutInflater.from(context).inflate(R.layout.fudaoyuan_add_eva_item, null);
                    daijiao_lay.addView(view);
                    TextView item_name = view.findViewById(R.id.item_name);
                    TextView item_zhibiao = view.findViewById(R.id.item_zhibiao);
                    TextView item_score = view.findViewById(R.id.item_score);
                    item_name.setText(testI.getString("testItem"));
                    item_zhibiao.setText(testI.getString("checkTarget"));
                    item_score.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogItem(item_score, testI);
                        }
                    });

                }
            }
        }
    }

    /**
     * Scores are keyed by criterion id, so picking a criterion again replaces its score instead of
     * adding a second one.
     */
    Map<String, Integer> selMap = new HashMap<>();

    public void dialogItem(TextView item_score, JSONObject eva) {
        scoreList.clear();
        // The options run from 1 to testScore. For example, a testScore of 5 gives "1" to "5", and
        // a testScore of 0 gives no options.
        for (int i = 1; i <= eva.getInteger("testScore"); i++) {
            scoreList.add("" + i);
        }


        DialogWheelPicker dwp = new DialogWheelPicker(getContext());
        dwp.setTitleText("选择分值");
        dwp.setData(scoreList, "");
        dwp.show();
        dwp.setT(new LibBaseCallback() {
            @Override
            public void callback(String type, Object obj) {
                // Type "1" is the picker's selection callback; the chosen item is the score text.
                if ("1".equals(type)) {
                    String score = (String) obj;
                    item_score.setText(score);
                    selMap.put(eva.getString("id"), Integer.parseInt(score));

                    // The total is summed again from every entry. Changing one score from 3 to 5
                    // therefore raises the total by exactly 2.
                    int tot = 0;
                    for (String s : selMap.keySet()) {
                        tot += selMap.get(s);
                    }
                    s_zf.setText("" + tot);
                }
            }
        }
        );
    }

    public void btnSub(View v) {
        if (selMap != null && selMap.size() > 0) {
            //检查必填
            if (evaList.size() != selMap.size()) {
                toast("请务必填写完整信息!");
                return;
            }
            //doSubmit
            JSONObject subj = new JSONObject();
            subj.put("evaluateNumber", item.getString("evaluateNumber"));
            subj.put("evaluateName", item.getString("evaluateName"));
            subj.put("teacherId", item.getString("instructorId"));
            subj.put("teacherName", item.getString("instructorName"));
            subj.put("identityNo", item.getString("identityNo"));
            subj.put("teacherFaculty", item.getString("faculty"));
            subj.put("type", "个人自评");
            if(GT_Config.sysUser!=null){
                subj.put("needTeacherId", GT_Config.sysUser.getId());
            }
            if(GT_Config.sysTeacher!=null){
                subj.put("gender", GT_Config.sysTeacher.getGender());
            }

            // Keys are built from the criterion order. Indexes 0 to 25 give "itemAa" to "itemAz",
            // and index 26 wraps to az[0], giving "itemAaa".
            String[] az = new String[]{"a", "b", "c", "d", "e", "f", "g", "h", "i", "j", "k", "l", "m", "n", "o", "p", "q", "r", "s", "t", "u", "v", "w", "x", "y", "z"};
            int tot = 0;
            for (int j = 0; j < evaList.size(); j++) {
                JSONObject eva = evaList.getJSONObject(j);
                if (j <= 25) {
                    subj.put("itemA" + az[j], selMap.get(eva.getString("id")));
                } else {
                    subj.put("itemAa" + az[j - az.length], selMap.get(eva.getString("id")));
                }
                // Gross is summed from the stored scores in criterion order and matches the total
                // shown on screen.
                tot += selMap.get(eva.getString("id"));
            }
            subj.put("gross", tot);

            // Flag 1 is the submit request; hideLoading handles its reply.
            zipingAddImpl.setFlg(1);
            zipingAddImpl.setSubObj(subj);
            iLibPresenter.fetch();
        } else {
            toast("请检查填写信息!");
        }


    }

}
