/*
 * Binds one news row for the home screen list. It shows the title, class name, week and weekday
 * labels, author and date, plus a tag whose text and background are chosen by the item type.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.activity.adapter;

import android.content.Context;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.ui.activity.oa.activity.bean.HomePageBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 首页
 */
public class HomePageAdapter extends CommonAdapter<HomePageBean> {
    /**
     * Kept so that convert can look up the tag drawables.
     */
    Context context;

    public HomePageAdapter(Context context, int layoutId, List<HomePageBean> datas) {
        super(context, layoutId, datas);
        this.context = context;

    }


    @Override
    protected void convert(ViewHolder holder, HomePageBean item, int position) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_tname, item.getClassName());
        // For example, zc 5 gives 第5周, and whatDay 3 gives 星期3 below.
        holder.setText(R.id.tv_zc, "第" + item.getZc() + "周");
        holder.setText(R.id.tv_name, "星期" + item.getWhatDay());
        holder.setText(R.id.tv_sname, item.getCreateUser());
        // Only the first ten characters are kept. A modifyTime shorter than ten characters throws
        // StringIndexOutOfBoundsException, and a null one throws NullPointerException.
        holder.setText(R.id.tv_time, item.getModifyTime().substring(0, 10));

        // Type 1 is tagged 作业, 2 is 通知 and 3 is 其他. Any other value leaves the tag view as a
        // recycled holder last set it.
        switch (item.getType()) {

            case 1:
                holder.setBackgroundDrawable(R.id.item_home_linear, context.getResources().getDrawable(R.drawable.shape_new_tips2));
                holder.setText(R.id.item_home_linear, "作业");
                break;
            case 2:
                holder.setBackgroundDrawable(R.id.item_home_linear, context.getResources().getDrawable(R.drawable.shape_new_tips1));
                holder.setText(R.id.item_home_linear, "通知");
                break;
            case 3:
                holder.setBackgroundDrawable(R.id.item_home_linear, context.getResources().getDrawable(R.drawable.shape_new_tips3));
                holder.setText(R.id.item_home_linear, "其他");
                break;


        }


    }

}
