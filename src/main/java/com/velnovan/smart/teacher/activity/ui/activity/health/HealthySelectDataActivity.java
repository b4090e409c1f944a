/*
 * Shows a pick list of department, major or class names and hands the tapped name back to the
 * screen that opened it. The int extra "sign" picks the mode: 101 for departments, 102 for majors
 * and 103 for classes. initView reads the extras, sends one HealthyManager query with a tag naming
 * the list, and attaches the matching adapter to the RecyclerView. onSuccess turns the "datas"
 * array into rows keyed "name" and routes them to an adapter by that same tag. A row tap puts the
 * name in the shared result Intent, calls setResult with sign as the result code, and finishes.
 */
package com.velnovan.smart.teacher.activity.ui.activity.health;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.base.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import lib.goaltall.core.widget.TitleView;

/**
 * 查询选择
 */

public class HealthySelectDataActivity extends BaseActivity {

    /**
     * The only list on the screen. Whichever initView branch runs gives it a vertical
     * LinearLayoutManager and that branch's adapter.
     */
    @BindView(R.id.rv_alq_choice_query)
    RecyclerView rvAlqChoiceQuery;

    @BindView(R.id.lv_alq_sign_into_nodata)
    LinearLayout lvAlqSignIntoNodata;

    /**
     * Its title is set per mode in initView.
     */
    @BindView(R.id.tv_title)
    TitleView tvTitle;
    // 列表适配器
    private BaseQuickAdapter<JSONObject, BaseViewHolder> deptAdapter;
    /**
     * Only the adapter for the current sign is created; the other two stay null. onSuccess
     * therefore needs each query's tag to match the branch that sent it.
     */
    private BaseQuickAdapter<JSONObject, BaseViewHolder> majorAdapter;
    private BaseQuickAdapter<JSONObject, BaseViewHolder> classAdapter;
    // 传入参数
    private String healthyId;
    /**
     * This read from the intent decides the mode and is also returned as the result code. When the
     * extra is missing it is 0, which matches no branch, so no query is sent and no adapter is
     * set.
     */
    private int sign;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the three @BindView fields through HealthySelectDataActivity_ViewBinding, which
        // looks them up in the window's decor view.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void addListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.healthy_select_data_main;
    }


    @Override
    public void onSuccess(Object response, String tag) {
        // The cast expects the response to be a fastjson JSONObject with a boolean "flag" and an
        // array "datas".
        JSONObject result = (JSONObject) response;
        List<JSONObject> list = new ArrayList<>();
        // When flag is false the list stays empty, so the matching adapter is given an empty list
        // and clears its rows.
        if (result.getBooleanValue("flag")){
            JSONArray jsonArray = result.getJSONArray("datas");
            // The "全部" (all) row is added only to major and class lists, and only when they have
            // entries. For example, datas ["A","B"] for majors becomes three rows, "全部", "A", "B",
            // and a tap on the first returns "全部" as majorName. Department lists get no such row.
            if ("simpleSearchTodayClass".equals(tag) || "simpleSearchTodayMajor".equals(tag)){
                if (jsonArray != null && jsonArray.size()>0){
                    jsonArray.add(0,"全部");
                }
            }
            for (Object obj : jsonArray){
                // Each raw array element is wrapped under the key "name", so all three adapters
                // read the same item.getString("name").
                JSONObject data = new JSONObject();
                data.put("name", obj);
                list.add(data);
            }
        }
        // The tag routes the rows to an adapter: a department tag goes to deptAdapter, and so on.
        if ("simpleSearchTodayDept".equals(tag)){
            deptAdapter.setNewData(list);
        } else if ("simpleSearchTodayMajor".equals(tag)){
            majorAdapter.setNewData(list);
        } else if ("simpleSearchTodayClass".equals(tag)){
            classAdapter.setNewData(list);
        }
    }

    @Override
    public void onError(String error, String message) {

    }

    @Override
    protected void initView() {
        sign = this.getIntent().getIntExtra("sign", 0);
        healthyId = this.getIntent().getStringExtra("healthyId");

        // One final Intent is captured by the click listener of whichever branch runs. It carries
        // only that branch's extra back to the caller.
        final Intent intent  = new Intent();
        // Mode 101 lists the departments for healthyId. It needs no other extras.
        if (sign == 101){
            // 选择院系
            HealthyManager.getInstance().simpleSearchTodayDept(context, healthyId, "simpleSearchTodayDept", this);
            tvTitle.setTitle("选择院系");
            // 列表适配器
            deptAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.heart_class_item_main) {
                @Override
                protected void convert(BaseViewHolder helper, final JSONObject item) {
                    ImageView view = helper.getView(R.id.iv_wrg_xz);
                    helper.setText(R.id.tv_hclass_name, item.getString("name"));
                }
            };
            // 列表展示
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
            rvAlqChoiceQuery.setLayoutManager(linearLayoutManager);
            rvAlqChoiceQuery.setAdapter(deptAdapter);
            // 列表选择监听
            deptAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                    // The caller gets result code 101 and the tapped name under "deptName".
                    intent.putExtra("deptName", deptAdapter.getItem(position).getString("name"));
                    setResult(sign, intent);
                    HealthySelectDataActivity.this.finish();
                }
            });
        } else if (sign == 102){
            // 选择专业
            String deptName = this.getIntent().getStringExtra("deptName");
            // Mode 102 narrows majors by the "deptName" extra, which the caller must pass.
            HealthyManager.getInstance().simpleSearchTodayMajor(context, healthyId, deptName, "simpleSearchTodayMajor", this);
            tvTitle.setTitle("选择专业");
            // 列表适配器
            majorAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.heart_class_item_main) {
                @Override
                protected void convert(BaseViewHolder helper, final JSONObject item) {
                    helper.setText(R.id.tv_hclass_name, item.getString("name"));
                    ImageView view = helper.getView(R.id.iv_wrg_xz);
                }
            };
            // 列表展示
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
            rvAlqChoiceQuery.setLayoutManager(linearLayoutManager);
            rvAlqChoiceQuery.setAdapter(majorAdapter);
            // 列表选择监听
            majorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                    // Returns result code 102 with "majorName"; this may be the "全部" row.
                    intent.putExtra("majorName", majorAdapter.getItem(position).getString("name"));
                    setResult(sign, intent);
                    HealthySelectDataActivity.this.finish();
                }
            });
        } else if (sign == 103){
            // 选择班级
            String deptName = this.getIntent().getStringExtra("deptName");
            String majorName = this.getIntent().getStringExtra("majorName");
            // Mode 103 narrows classes by both the "deptName" and "majorName" extras.
            HealthyManager.getInstance().simpleSearchTodayClass(context,healthyId,deptName,majorName, "simpleSearchTodayClass", this);
            tvTitle.setTitle("选择班级");
            // 列表适配器
            classAdapter = new BaseQuickAdapter<JSONObject, BaseViewHolder>(R.layout.heart_class_item_main) {
                @Override
                protected void convert(BaseViewHolder helper, final JSONObject item) {
                    helper.setText(R.id.tv_hclass_name, item.getString("name"));
                    ImageView view = helper.getView(R.id.iv_wrg_xz);
                }
            };
            // 列表展示
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
            rvAlqChoiceQuery.setLayoutManager(linearLayoutManager);
            rvAlqChoiceQuery.setAdapter(classAdapter);
            // 列表选择监听
            classAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapte, View view, int position) {
                    // Returns result code 103 with "className"; this may be "全部".
                    intent.putExtra("className", classAdapter.getItem(position).getString("name"));
                    setResult(sign, intent);
                    HealthySelectDataActivity.this.finish();
                }
            });
        }
    }
}
