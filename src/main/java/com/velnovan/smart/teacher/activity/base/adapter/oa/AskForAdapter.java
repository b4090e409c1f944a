/*
 * Binds AskFor records to rows of the activity_inchapter_list_item layout, the same layout id that
 * InChapterAdapter returns. createHolder makes an empty ViewHolder, and findView fills it with the
 * row's views looked up by id. buildAdapter then writes the record at a position of the inherited
 * list li into those views. The record's apply status selects one of four pairs of images: a
 * status icon and a second tag image.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.AskFor;
import com.support.core.base.common.LibBaseAdapter;

public class AskForAdapter extends LibBaseAdapter<AskFor,AskForAdapter.ViewHolder> {

    public AskForAdapter(Context context) {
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
        holder.status=(ImageView) view.findViewById(R.id.item_status);
        holder.iv_lift_stutas = (ImageView) view.findViewById(R.id.iv_lift_stutas);
    }

    @Override
    public void buildAdapter(int position, ViewHolder holder) {
        // li is the inherited data list, so position must be a valid index. The holder must
        // already hold its views from findView, or the setText calls below would fail.
        AskFor askFor=li.get(position);
        holder.name.setText(askFor.getAskName());
        holder.type.setText("申请人：　"+askFor.getRealName());
        holder.user.setText("申请部门："+askFor.getApplyDept());
        holder.time.setText(askFor.getCreateTime());
        // Each comparison calls equals on the literal, so a null status matches no branch and
        // reaches the last one instead of throwing. 审批完成 and 审批结束 share one pair of images, and
        // 不通过 and 驳回申请人 share another.
        if("审批完成".equals(askFor.getApplyStatus())||"审批结束".equals(askFor.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_ycn);
        }else if("不通过".equals(askFor.getApplyStatus())||"驳回申请人".equals(askFor.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_reject);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_yjj);
        }else if("审批中".equals(askFor.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_approval);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_shz);
        }else{
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_wait_approval);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_dsp);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_inchapter_list_item;
    }
    /**
     * Plain view cache; findView assigns every field before buildAdapter reads them.
     */
    public class ViewHolder{
        public TextView name,user,time,type;
        public ImageView status,iv_lift_stutas;
    }
}
