/*
 * Binds DocSend records to rows of activity_doc_send_list_item. findView stores the row's views in
 * a ViewHolder. buildAdapter then fills them from the record at a position of the inherited list
 * li: the document name, dispatching department, drafter and date part of the creation time. It
 * also picks a status icon from the apply status and a colored urgency label from the urgency
 * value.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.DocSend;
import com.velnovan.smart.teacher.activity.ui.activity.hr.SalaryActivity;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.db.bean.SysMenu;

public class DocSendAdapter extends LibBaseAdapter<DocSend, DocSendAdapter.ViewHolder> {

    public DocSendAdapter(Context context) {
        this.context = context;
    }
    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder holder, View view) {
        holder.name = (TextView) view.findViewById(R.id.item_name);
        holder.user = (TextView) view.findViewById(R.id.item_user);
        holder.time = (TextView) view.findViewById(R.id.item_time);
        holder.type = (TextView) view.findViewById(R.id.item_type);
        holder.textStatus = (TextView) view.findViewById(R.id.item_text_status);
        holder.status=(ImageView) view.findViewById(R.id.item_status);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // Reads from the inherited list li, so position must be a valid index, and the holder's
        // views must already be set by findView.
        DocSend docSend=li.get(position);
        holder.name.setText(docSend.getDocumentName());
        holder.type.setText("发文部门："+docSend.getDispatchDeptName());
        holder.user.setText("拟稿人："+docSend.getApplyPerson());
        // split(" ")[0] keeps only the text before the first space. For example, "A B" shows "A",
        // and a value with no space is shown whole.
        holder.time.setText(docSend.getCreateTime().split(" ")[0]);
        // The constant is compared first, so a null status reaches the else branch. 审批完成 and 审批结束
        // share the passed icon, and 不通过 and 驳回申请人 share the rejected icon.
        if("审批完成".equals(docSend.getApplyStatus())||"审批结束".equals(docSend.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
        }else if("不通过".equals(docSend.getApplyStatus())||"驳回申请人".equals(docSend.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
        }else if("审批中".equals(docSend.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
        }else{
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
        }
        // Each urgency level pairs a label with its own color. Any other value, including null or
        // empty, clears the label. A new level therefore needs its own branch here to get its own
        // label.
        if("平件".equals(docSend.getUrgentSlow())){
            holder.textStatus.setText("• 平件");
            // Color.parseColor turns the #RRGGBB text into a color int and throws
            // IllegalArgumentException on ill-formed text. These literals must therefore keep that
            // form.
            holder.textStatus.setTextColor(Color.parseColor("#7ED5DD"));
        }else if("平急".equals(docSend.getUrgentSlow())){
            holder.textStatus.setText("• 平急");
            holder.textStatus.setTextColor(Color.parseColor("#2AB1FF"));
        }else if("急件".equals(docSend.getUrgentSlow())){
            holder.textStatus.setText("• 急件");
            holder.textStatus.setTextColor(Color.parseColor("#FFDA0E"));
        }else if("加急".equals(docSend.getUrgentSlow())){
            holder.textStatus.setText("• 加急");
            holder.textStatus.setTextColor(Color.parseColor("#FE7E16"));
        }else if("特急".equals(docSend.getUrgentSlow())){
            holder.textStatus.setText("• 特急");
            holder.textStatus.setTextColor(Color.parseColor("#FF2121"));
        }else if("特提".equals(docSend.getUrgentSlow())){
            holder.textStatus.setText("• 特提");
            holder.textStatus.setTextColor(Color.parseColor("#8A2DFE"));
        }else{
            // Only the text is cleared and the color is left unchanged, which has no visible
            // effect while the text is empty.
            holder.textStatus.setText("");
        }
    }

    private void clickSub(SysMenu item) {
        if ("xinzi".equals(item.getCode())) {
            Intent intent = new Intent(context, SalaryActivity.class);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_doc_send_list_item;
    }
    /**
     * textStatus holds the urgency label, and status is the icon for the apply status.
     */
    public class ViewHolder{
        public TextView textStatus,name,user,time,type;
        public ImageView status;
    }
}
