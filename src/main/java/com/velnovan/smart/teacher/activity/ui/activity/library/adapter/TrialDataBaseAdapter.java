/*
 * Binds each TextImageEntity to a square cell whose image container is one third of the screen
 * width less 20dp. Every cell shows the same database icon, and only the title changes per item.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.TextImageEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.utils.LKScreenUtil;

public class TrialDataBaseAdapter extends CommonAdapter<TextImageEntity> {

    public TrialDataBaseAdapter(Context context, int layoutId, List<TextImageEntity> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, TextImageEntity entity, int position) throws ParseException {
        ImageView imgView = holder.getView(R.id.iv_llti_image);
        TextView textView = holder.getView(R.id.iv_llti_text);
        LinearLayout ll_img = holder.getView(R.id.ll_llti_img);
        // getLayoutParams can be null before the view has a parent, so the resize is skipped then.
        // The cast requires the container's parent to be a LinearLayout.
        LinearLayout.LayoutParams ll_pams = (LinearLayout.LayoutParams) ll_img.getLayoutParams(); // 取控件当前的布局参数
        if (ll_pams != null) {
            // 宽高都设为屏幕宽度减去边距后的三分之一
            ll_pams.width = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(20f)) / 3;
            ll_pams.height = (LKScreenUtil.getScreenWidth() - LKScreenUtil.dp2px(20f)) / 3;
            ll_img.setLayoutParams(ll_pams);
        }
        imgView.setImageResource(R.mipmap.icon_database);
        textView.setText(entity.getTitle());
    }
}
