/*
 * Binds each AcceptanceEntity to a list row showing its user code and real name behind Chinese
 * labels, plus a selection icon whose selected state mirrors the entity's flag. Tapping the icon
 * flips that flag and redraws the whole list, so several rows can be selected at once. The
 * selection lives in the entities, not in the views.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.task.AcceptanceEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class AcceptancePeopleadpter extends CommonAdapter<AcceptanceEntity> {

    public AcceptancePeopleadpter(Context context, int layoutId, List<AcceptanceEntity> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, final AcceptanceEntity acceptanceEntity, int position) {
        TextView tv_aap_num = holder.getView(R.id.tv_aap_num);
        TextView tv_aa_people = holder.getView(R.id.tv_aa_people);
        final ImageView iv_aap_select = holder.getView(R.id.iv_aap_select);

        tv_aap_num.setText("用户编号：" + acceptanceEntity.getUserCode());
        tv_aa_people.setText("姓名：" + acceptanceEntity.getRealName());
        if (acceptanceEntity.isSelect()) {
            iv_aap_select.setSelected(true);
        } else {
            iv_aap_select.setSelected(false);
        }
        // A new listener is attached on every bind, so a recycled row always toggles the entity it
        // currently shows.
        iv_aap_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acceptanceEntity.setSelect(!acceptanceEntity.isSelect());
                notifyDataSetChanged();
            }
        });
    }
}
