/*
 * Fills each list row from one evaluation JSONObject: course name, date range, title, and a time
 * label whose wording and value depend on evaluationStatus, plus a status badge. CommonAdapter
 * calls convert once per bound row with its holder and item.
 */
package com.velnovan.smart.teacher.activity.ui.activity.onlineLearningEvaluation;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class OnlineLearningEvaluationListAdapter extends CommonAdapter<JSONObject> {

    public OnlineLearningEvaluationListAdapter(Context context, int layoutId, List<JSONObject> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, JSONObject jsonObject, int position) throws ParseException {
        // layout_check_yy is hidden on every row of this list.
        holder.setVisible(R.id.layout_check_yy, false);
        holder.setText(R.id.tv_te_item_type, jsonObject.getString("courseName"));
        // split(" ")[0] keeps the text before the first space, so "D1 08:00" and "D2 17:00" become
        // "D1-D2". If either value is null, the range view keeps whatever text it had before.
        if (jsonObject.getString("startDate") != null && jsonObject.getString("endDate") != null) {
            holder.setText(R.id.tv_te_item_stime, jsonObject.getString("startDate").split(" ")[0] + "-" + jsonObject.getString("endDate").split(" ")[0]);
        }
        // This value is always overwritten by one of the two branches below.
        holder.setText(R.id.tv_te_item_etime, jsonObject.getString("createTime"));
        holder.setText(R.id.tv_wll_item_title, jsonObject.getString("title"));
        holder.setText(R.id.tv_electrcity_seat, "课程名称:");
        holder.setText(R.id.tv_electrcity_stime, "起止时间:");
        // fastjson's getIntValue yields 0 for a missing key, so a row without evaluationStatus
        // takes this first branch.
        if (jsonObject.getIntValue("evaluationStatus")==0){
            holder.setText(R.id.tv_etime, "发布时间:");
            if (!TextUtils.isEmpty(jsonObject.getString("createTime"))){
                // Keeps the first 11 characters, so a non-empty createTime must be at least that
                // long.
                holder.setText(R.id.tv_te_item_etime, jsonObject.getString("createTime").substring(0,11));
            }
        }else {
            holder.setText(R.id.tv_etime, "提交时间:");
            holder.setText(R.id.tv_te_item_etime, jsonObject.getString("modifyTime"));
        }
        // Status 0 shows the to-submit badge and 1 shows the submitted badge; any other value
        // leaves item_status untouched.
        if (jsonObject.getIntValue("evaluationStatus")==0) {
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_to_submit);
        }else if (jsonObject.getIntValue("evaluationStatus")==1){
            holder.setVisible(R.id.item_status, true);
            holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_submited);
        }
    }
}
