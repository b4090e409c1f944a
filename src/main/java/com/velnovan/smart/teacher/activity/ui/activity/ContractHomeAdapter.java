/*
 * Shows each JSON news record as one item_home_news row in a list: the title, the author and
 * department joined by a slash, the creation time, and a thumbnail loaded through Glide from the
 * file service.
 */
package com.velnovan.smart.teacher.activity.ui.activity;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;

public class ContractHomeAdapter extends BaseQuickAdapter<JSONObject, BaseViewHolder> {
    public ContractHomeAdapter(@Nullable List<JSONObject> data) {
        super(R.layout.item_home_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JSONObject item) {
        helper.setText(R.id.tv_title, item.getString("title"));
        helper.setText(R.id.tv_name, item.getString("realName") + "/" + item.getString("department"));
        helper.setText(R.id.tv_time, item.getString("createTime"));
        // The thumbnail key is placed after "/download/" and resolved against the "file_ser"
        // service. The default news image is shown while the thumbnail loads and when loading
        // fails.
        String imgUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", "/download/" + item.getString("thumbnail"));
        ImageView img = helper.getView(R.id.iv_news_icon);
        Glide.with(mContext).load(imgUrl)
                .apply(new RequestOptions().error(R.mipmap.news_default).centerCrop())
                .placeholder(R.mipmap.news_default)
                .into(img);
    }
}
