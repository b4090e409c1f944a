/*
 * Fills list rows from evaluation records, each one a JSONObject, with the labels and the title
 * key chosen by the sign passed to the constructor. Modes 1 to 3 all put teacherName, teacherDept
 * and teacherNo into the same three text views. Modes 1 and 2 differ only in their label texts,
 * and mode 3 takes its title from releaseTitle. Within each mode, evaluationStatus 0 or 1 picks
 * the status badge. After that, whatever the mode, the same status picks which date is shown and
 * its label.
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

public class TeacherEvaluationListAdapter extends CommonAdapter<JSONObject> {
    /**
     * Fixed for the adapter's lifetime; only the values 1, 2 and 3 fill in the row texts and the
     * badge.
     */
    private int sign = 0;//代表是哪个item
    public TeacherEvaluationListAdapter(Context context, int layoutId, List<JSONObject> datas, int sign) {
        super(context, layoutId, datas);
        this.sign=sign;
    }

    @Override
    protected void convert(ViewHolder holder, JSONObject jsonObject, int position) throws ParseException {
        // Mode 1 labels the three values as the teaching teacher, the staff number and the
        // college.
        if (sign==1) {
            holder.setText(R.id.tv_te_item_type, jsonObject.getString("teacherName"));
            holder.setText(R.id.tv_te_item_yy,jsonObject.getString("teacherDept"));
            holder.setText(R.id.tv_te_item_stime, jsonObject.getString("teacherNo"));
            holder.setText(R.id.tv_wll_item_title, jsonObject.getString("title"));
            holder.setText(R.id.tv_electrcity_seat, "授课教师:");
            holder.setText(R.id.tv_electrcity_stime, "教工号:");
            holder.setText(R.id.tv_electrcity_yy, "所属学院:");
            // getIntValue gives 0 when the key is missing or null, so a record with no
            // evaluationStatus is shown as pending.
            if (jsonObject.getIntValue("evaluationStatus")==0) {
                holder.setVisible(R.id.item_status, true);
                holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_to_submit);

            }else if (jsonObject.getIntValue("evaluationStatus")==1){
                holder.setVisible(R.id.item_status, true);
                holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_submited);
            }
        }
        else if(sign==2){
            // Mode 2 reads the same keys as mode 1 but labels the name as the evaluator and the
            // department as the evaluator's department.
            holder.setText(R.id.tv_te_item_type, jsonObject.getString("teacherName"));
            holder.setText(R.id.tv_te_item_yy,jsonObject.getString("teacherDept"));
            holder.setText(R.id.tv_te_item_stime, jsonObject.getString("teacherNo"));
            holder.setText(R.id.tv_wll_item_title, jsonObject.getString("title"));
            holder.setText(R.id.tv_electrcity_seat, "评教人:");
            holder.setText(R.id.tv_electrcity_stime, "教工号:");
            holder.setText(R.id.tv_electrcity_yy, "评教人部门:");
            if (jsonObject.getIntValue("evaluationStatus")==0) {
                holder.setVisible(R.id.item_status, true);
                holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_to_submit);

            }else if (jsonObject.getIntValue("evaluationStatus")==1){
                holder.setVisible(R.id.item_status, true);
                holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_submited);
            }
        }
        else if(sign==3){
            // Mode 3 takes its title from releaseTitle instead of title.
            holder.setText(R.id.tv_te_item_type, jsonObject.getString("teacherName"));
            holder.setText(R.id.tv_te_item_yy,jsonObject.getString("teacherDept"));
            holder.setText(R.id.tv_te_item_stime, jsonObject.getString("teacherNo"));
            holder.setText(R.id.tv_wll_item_title, jsonObject.getString("releaseTitle"));
            holder.setText(R.id.tv_electrcity_seat, "教师名称:");
            holder.setText(R.id.tv_electrcity_stime, "教工号:");
            holder.setText(R.id.tv_electrcity_yy, "所属部门:");
            if (jsonObject.getIntValue("evaluationStatus")==0) {
                holder.setVisible(R.id.item_status, true);
                holder.setBackgroundRes(R.id.item_status, R.drawable.icon_proc_status_to_submit);

            }else if (jsonObject.getIntValue("evaluationStatus")==1){
                holder.setVisible(R.id.item_status, true);
                holder.setBackgroundRes(R.id.item_status, R.mipmap.icon_submited);
            }


        }
        // Status 0 shows the first 11 characters of createTime under the publish-time label, or an
        // empty text when createTime is empty or missing. Status 1 shows modifyTime in full under
        // the submit-time label.
        if (jsonObject.getIntValue("evaluationStatus")==0){
            if (!TextUtils.isEmpty(jsonObject.getString("createTime")))
            holder.setText(R.id.tv_te_item_etime, jsonObject.getString("createTime").substring(0,11));
            else
            holder.setText(R.id.tv_te_item_etime, "");
            holder.setText(R.id.tv_etime, "发布时间:");
        }else if (jsonObject.getIntValue("evaluationStatus")==1){
            holder.setText(R.id.tv_te_item_etime, jsonObject.getString("modifyTime"));
            holder.setText(R.id.tv_etime, "提交时间:");
        }
    }
}
