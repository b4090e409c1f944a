/*
 * Binds each reservation record to a list row. The row gets the title, author, reservation time
 * and end date as text, and a fixed book icon. A status icon is chosen by comparing the
 * reservation day with the current time.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;

/**
 * 描述：预约适配器
 */

public class AppoinmentAdapter extends CommonAdapter<LibrayQueryEntity> {


    public AppoinmentAdapter(Context context, int layoutId, List<LibrayQueryEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, LibrayQueryEntity bookEntity, final int position) {
        ImageView iv_book = holder.getView(R.id.iv_alq_book);
        TextView title = holder.getView(R.id.tv_alq_title);
        TextView auth = holder.getView(R.id.tv_alq_auth);
        TextView publish = holder.getView(R.id.tv_alq_pubsh);
        TextView publish_time = holder.getView(R.id.tv_alq_pubsh_time);
        ImageView status = holder.getView(R.id.iv_alq_status);

        title.setText(bookEntity.getTitle());
        auth.setText("作者：" + bookEntity.getAuther());
        publish.setText("预约时间：" + bookEntity.getSubscribeTime());
        publish_time.setVisibility(View.GONE);
        // A non-empty uppercase RETURNTIME field wins. A null or empty one falls back to
        // getReturnTime(). The row is set to GONE just above, so this text is filled in but not
        // shown.
        if (!TextUtils.isEmpty(bookEntity.getRETURNTIME())) {
            publish_time.setText("预约结束日期：" + bookEntity.getRETURNTIME());
        } else {
            publish_time.setText("预约结束日期：" + bookEntity.getReturnTime());
        }
        iv_book.setImageResource(R.mipmap.icon_book_defout);
        // Parses the reservation time with the pattern yyyy-MM-dd into milliseconds, so it can be
        // compared with System.currentTimeMillis() below.
        long resTime =LKDateTimeUtil.getTimeModel(bookEntity.getSubscribeTime(),"yyyy-MM-dd");
        status.setVisibility(View.VISIBLE);
        // A reservation day at or before now shows icon_zhengchang, and a later one shows icon_gq.
        // For example, a reservation dated tomorrow parses past the current time and gets icon_gq.
        if(resTime<=System.currentTimeMillis()){
            status.setImageResource(R.mipmap.icon_zhengchang);
        }else {
            status.setImageResource(R.mipmap.icon_gq);
        }
    }
}
