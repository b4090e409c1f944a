/*
 * Binds LetterListEntity items into mail rows of subject, person and time. The isSend flag given
 * at construction switches both the labels and which timestamp getter fills the time. An instance
 * therefore serves either a sent list or a received list, not both.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.library.LetterListEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 我的邮件的适配器
 */

public class MailAdapter extends CommonAdapter<LetterListEntity> {
    /**
     * When true, the labels read as recipient and send time and the date comes from
     * getCreateTime(). When false, they read as sender and receive time and the date comes from
     * getModifyTime().
     */
    private boolean isSend;

    public MailAdapter(Context context, int layoutId, List<LetterListEntity> datas, boolean isSend) {
        super(context, layoutId, datas);
        this.isSend = isSend;
    }

    @Override
    protected void convert(ViewHolder holder, LetterListEntity letterListEntity, int position) {


        TextView tv_am_zt = (TextView) holder.getView(R.id.tv_am_zt);
        TextView tv_am_people = (TextView) holder.getView(R.id.tv_am_people);
        TextView tv_am_send_labe = (TextView) holder.getView(R.id.tv_am_send_labe); //收发件人
        TextView tv_am_date = (TextView) holder.getView(R.id.tv_am_date);           //时间
        TextView tv_am_time_lable = (TextView) holder.getView(R.id.tv_am_time_lable);           //时间Lable

        // Each branch sets both labels and the date together, so the label text and the timestamp
        // source always match.
        if (isSend) {
            tv_am_send_labe.setText("收件人：");
            tv_am_time_lable.setText("发件时间：");
            tv_am_date.setText(letterListEntity.getCreateTime());
        } else {
            tv_am_send_labe.setText("发件人：");
            tv_am_time_lable.setText("收件时间：");
            tv_am_date.setText(letterListEntity.getModifyTime());
        }

        tv_am_zt.setText(letterListEntity.getTitle());
        // getRecipients() fills the person field in both modes, including when the label reads as
        // sender.
        tv_am_people.setText(letterListEntity.getRecipients());

    }
}
