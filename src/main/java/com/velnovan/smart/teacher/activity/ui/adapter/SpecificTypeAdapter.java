/*
 * Shows a yes/no choice for each option record, using the selected state of two image views as the
 * two answers. In detail mode the stored choice is only displayed. Otherwise a click on either
 * image switches the pair and writes the choice back into the record, as the note inside convert
 * explains.
 */
package com.velnovan.smart.teacher.activity.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.raward.support.SpecificTypeEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/*
 * 自定义选择项adapter*/
public class SpecificTypeAdapter extends CommonAdapter<SpecificTypeEntity> {
    /**
     * Fixed at construction; true makes every row read-only, with no click listeners attached.
     */
    private boolean isDetial;


    public SpecificTypeAdapter(Context context, int layoutId, List<SpecificTypeEntity> datas,boolean isDetial) {
        super(context, layoutId, datas);
        this.isDetial = isDetial;
    }

    @Override
    protected void convert(ViewHolder holder, final SpecificTypeEntity memberFamilyEntity, int position) {
        TextView tv_ast_title = (TextView) holder.getView(R.id.tv_ast_title);
        tv_ast_title.setText(memberFamilyEntity.getTitle());
        // Declared final so the click listeners below can capture both images.
        final ImageView iv_ast_yes = (ImageView) holder.getView(R.id.iv_ast_yes);
        final ImageView iv_ast_no = (ImageView) holder.getView(R.id.iv_ast_no);
        if(isDetial){
            // Exactly one image ends up selected: isSelect true marks yes, false marks no.
            if(memberFamilyEntity.isSelect()){
                iv_ast_yes.setSelected(true);
                iv_ast_no.setSelected(false);
            }else{
                iv_ast_no.setSelected(true);
                iv_ast_yes.setSelected(false);
            }

        }else{
            // Edit mode starts from the entity's stored choice, and a click changes it.
            // Clicks write the choice into the entity, so callers read results from the data list,
            // not from the views.
            iv_ast_yes.setSelected(memberFamilyEntity.isSelect());
            iv_ast_no.setSelected(!memberFamilyEntity.isSelect());
            iv_ast_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each handler clears the other image as it selects its own, which keeps the
                    // pair exclusive.
                    iv_ast_no.setSelected(false);
                    iv_ast_yes.setSelected(true);
                    memberFamilyEntity.setSelect(true);
                }
            });
            iv_ast_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    iv_ast_no.setSelected(true);
                    iv_ast_yes.setSelected(false);
                    memberFamilyEntity.setSelect(false);
                }
            });
        }
    }
}
