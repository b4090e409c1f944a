/*
 * Binds InChapter records to rows of activity_inchapter_list_item. findView caches four text views
 * and two images in a ViewHolder. buildAdapter fills them from the record at a position of the
 * inherited list li: the file name, usage type, user with department, and creation time. The apply
 * status then selects one of four pairs of images, a status icon and a tag.
 */
package com.velnovan.smart.teacher.activity.base.adapter.oa;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.oa.InChapter;
import com.support.core.base.common.LibBaseAdapter;

public class InChapterAdapter  extends LibBaseAdapter<InChapter,InChapterAdapter.ViewHolder> {

    public InChapterAdapter(Context context) {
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
        // position must be a valid index into li, and the holder must already hold its views from
        // findView.
        InChapter inChapter=li.get(position);
        holder.name.setText(inChapter.getFileName());
        holder.type.setText("用章类型："+inChapter.getTypeOfUse());
        // Joins the real name and department with a slash, so name A and department B show as
        // "A/B".
        holder.user.setText(inChapter.getRealName()+"/"+inChapter.getUserDept());
        // The full creation time is shown; unlike the document adapters, it is not cut at the
        // first space.
        holder.time.setText(inChapter.getCreateTime());
        // Each of the four branches sets both images, so no bind leaves either one unchanged. Only
        // 审批完成 counts as passed and only 不通过 as rejected.
        if("审批完成".equals(inChapter.getApplyStatus())){
            holder.status.setBackgroundResource(R.drawable.icon_proc_status_pass);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_ycn);
        }else if("不通过".equals(inChapter.getApplyStatus())){
            holder.status.setBackgroundResource( R.drawable.icon_proc_status_reject);
            holder.iv_lift_stutas.setBackgroundResource(R.mipmap.pic_tag_yjj);
        }else if("审批中".equals(inChapter.getApplyStatus())){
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
    public class ViewHolder{
        public TextView name,user,time,type;
        public ImageView status,iv_lift_stutas;
    }
}
