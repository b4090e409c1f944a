/*
 * Binds Annotation news items into item_home_news rows, showing the title, the issuer and
 * department, the creation time and a thumbnail fetched from the file service.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * 首页新闻
 */
public class HomeNewsAdapter extends BaseQuickAdapter<Annotation, BaseViewHolder> {
    public HomeNewsAdapter(@Nullable List<Annotation> data) {
        super(R.layout.item_home_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Annotation item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // Issuer and department are joined with a slash, so A and B show as A/B; a null part
        // prints as null.
        helper.setText(R.id.tv_name, item.getIssuer() + "/" + item.getDepartment());
        helper.setText(R.id.tv_time, item.getCreateTime());
        // The image URL comes from the file_ser service entry plus /download/ and the item's
        // thumbnail name.
        String iconPath = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "/download/" + item.getThumbnail());
        RequestOptions options = new RequestOptions().error(R.mipmap.news_default).centerCrop();
        // The news_default image shows while the image loads and again if the load fails; the
        // options are rebuilt on every bind.
        Glide.with(mContext).load(iconPath).apply(options).placeholder(R.mipmap.news_default).into((ImageView) helper.getView(R.id.iv_news_icon));
    }
}
