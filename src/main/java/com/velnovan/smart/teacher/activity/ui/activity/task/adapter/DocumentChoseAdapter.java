/*
 * Lists AskEntity items for single-choice picking, using one of two label sets chosen by the type
 * given at construction. Type 0 shows a request type, taken from the accessory field, and a
 * request name; any other value shows a document type and title. Each entity carries its own
 * selection flag.
 */
package com.velnovan.smart.teacher.activity.ui.activity.task.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.task.AskEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

public class DocumentChoseAdapter extends CommonAdapter<AskEntity> {
    /**
     * 0 selects the request labels; every other value selects the document labels.
     */
    private int type;

    public DocumentChoseAdapter(Context context, int layoutId, List<AskEntity> datas, int type) {
        super(context, layoutId, datas);
        this.type = type;
    }

    @Override
    protected void convert(ViewHolder holder, final AskEntity askEntity, int position) {
        TextView tv_aap_num = holder.getView(R.id.tv_aap_num);
        TextView tv_aa_people = holder.getView(R.id.tv_aa_people);
        final ImageView iv_aap_select = holder.getView(R.id.iv_aap_select);
        tv_aa_people.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333));
        if (type == 0) {
            tv_aap_num.setText("请示类型：" + askEntity.getAccessory());
            tv_aa_people.setText("请示名称：" + askEntity.getAskName());
        } else {
            tv_aap_num.setText("公文类型：" + askEntity.getDocumentType());
            tv_aa_people.setText("公文名称：" + askEntity.getTitle());
        }
        if (askEntity.isSelect()) {
            iv_aap_select.setSelected(true);
        } else {
            iv_aap_select.setSelected(false);
        }

        // Tapping clears the flag on every item in the adapter's data and then sets it on the
        // tapped one, so at most one stays selected. For example, tapping item 2 while item 0 is
        // selected leaves only item 2 set.
        iv_aap_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //单选
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).setSelect(false);
                }
                askEntity.setSelect(true);
                notifyDataSetChanged();
            }
        });
    }
}
