/*
 * Binds NoticeReceve items into item_home_notice rows, showing the type, reception title, creation
 * time, and the sender and department.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.support.annotation.Nullable;

import com.velnovan.smart.teacher.activity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;

public class NoticeAdapter extends BaseQuickAdapter<NoticeReceve, BaseViewHolder> {
    public NoticeAdapter(@Nullable List<NoticeReceve> data) {
        super(R.layout.item_home_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeReceve item) {
        helper.setText(R.id.tv_tz_type1, item.getType());
        helper.setText(R.id.tv_title, item.getReceptionTitle());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Sender and department are formatted as sender/department, so A and B show as A/B; a null
        // part prints as null.
        helper.setText(R.id.tv_content, String.format("%s/%s",item.getSender(), item.getDeptName()));
    }
}
