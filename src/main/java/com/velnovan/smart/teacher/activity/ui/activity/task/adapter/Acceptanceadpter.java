/*
 * Shows each AcceptanceEntity as a row holding only its real name, with no label and no selection
 * control, using the row layout passed to the constructor.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.task.AcceptanceEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class Acceptanceadpter extends CommonAdapter<AcceptanceEntity> {

    public Acceptanceadpter(Context context, int layoutId, List<AcceptanceEntity> datas) {
        super(context, layoutId, datas);

    }

    @Override
    protected void convert(ViewHolder holder, AcceptanceEntity acceptanceEntity, int position) {
        TextView tv_aa_people = holder.getView(R.id.tv_aa_people);
        // The name is set as it is, so a null name shows as empty text.
        tv_aa_people.setText(acceptanceEntity.getRealName());

    }
}
