/*
 * Maps NoticeReceve items onto the item_home_news row layout, one row per item. BaseQuickAdapter
 * handles inflating the rows and reusing the holders, and convert only copies four text values.
 */
package com.velnovan.smart.teacher.activity.ui.activity.labor.adapter;

import android.support.annotation.Nullable;

import com.velnovan.smart.teacher.activity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.goaltall.core.common_moudle.entrty.oa.NoticeReceve;

public class LaborNoticeAdapter extends BaseQuickAdapter<NoticeReceve, BaseViewHolder> {

    /**
     * The layout id passed to super is used for every row; the list may be null, as the annotation
     * allows.
     */
    public LaborNoticeAdapter(@Nullable List<NoticeReceve> data) {
        super(R.layout.item_home_news, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, NoticeReceve item) {
        helper.setText(R.id.item_home_linear, item.getType());
        helper.setText(R.id.tv_title, item.getReceptionTitle());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // Sender and department are joined with a slash, so sender "A" and department "B" show as
        // "A/B". A null part prints as "null" through String.format.
        helper.setText(R.id.tv_name, String.format("%s/%s", item.getSender(), item.getDeptName()));
    }
}
