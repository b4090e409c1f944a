/*
 * Binds library news items into a quick-adapter list with a fixed row layout. Each row shows the
 * title, issuer and department, creation time, and a thumbnail from the file server. Tapping a row
 * opens a detail screen with the constructor's type string as its title and the item's content as
 * its body.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.MyLibrayBean;
import com.velnovan.smart.teacher.activity.ui.activity.library.LibraryDynamicDetialActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 *          图书馆动态adapter
 */

public class DynamicAdapter extends BaseQuickAdapter<MyLibrayBean, BaseViewHolder> {
    /**
     * Used only as the detail screen's title extra, so every row passes the same value.
     */
    private String type ;
    public DynamicAdapter(@Nullable List<MyLibrayBean> data, String type) {
        super(R.layout.layout_libray_dt_list, data);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyLibrayBean item) {
        RelativeLayout rootview = helper.getView(R.id.rl_aldl_parent);
        ImageView iv_news_icon = helper.getView(R.id.iv_lldl_news_icon);
        TextView tv_title = helper.getView(R.id.tv_lldl_title);
        TextView tv_name = helper.getView(R.id.tv_lldl_name);
        TextView tv_time = helper.getView(R.id.tv_lldl_time);

        tv_title.setText(item.getTitle());
        // Issuer and department are joined with a slash, and a null part prints as "null".
        tv_name.setText(item.getIssuer() + "/" + item.getDepartment());
        tv_time.setText(item.getCreateTime());

        // The thumbnail path is appended to /download/ and resolved against the file_ser server
        // entry, giving a full image URL.
        String webcite = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "/download/" + item.getThumbnail());
        // news_default shows while loading and when loading fails; centerCrop fills the icon
        // bounds.
        Glide.with(mContext).load(webcite)
                .apply(new RequestOptions().error(R.mipmap.news_default).centerCrop())
                .placeholder(R.mipmap.news_default)
                .into(iv_news_icon);
        rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent pageIntent = new Intent(mContext, LibraryDynamicDetialActivity.class);
                // The whole content string goes in the intent, so the detail screen needs no
                // further lookup to show it.
                pageIntent.putExtra("WEB_TITLE", type);
                pageIntent.putExtra("WEB_CONTENT", item.getContent());
                mContext.startActivity(pageIntent);
            }
        });
    }
}
