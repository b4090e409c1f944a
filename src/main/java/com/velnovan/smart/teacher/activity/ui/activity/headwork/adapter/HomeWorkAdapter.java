/*
 * Binds Annotation items into the fixed item_home_news row layout. Each row shows the title, the
 * submitter with department, the creation time, and a thumbnail that Glide loads from the file
 * service.
 */
package com.velnovan.smart.teacher.activity.ui.activity.headwork.adapter;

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

public class HomeWorkAdapter extends BaseQuickAdapter<Annotation, BaseViewHolder> {

    public HomeWorkAdapter(@Nullable List<Annotation> data) {
        super(R.layout.item_home_news, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Annotation item) {
        helper.setText(R.id.tv_title,item.getTitle());
        // Shows user and department separated by a slash, as in "U/D"; either value, if null,
        // prints as "null".
        helper.setText(R.id.tv_name,item.getApplyUser()+"/"+item.getApplyUserDept());
        helper.setText(R.id.tv_time,item.getCreateTime());

        // The thumbnail value is appended to a download path on the host that GtHttpUrlUtils
        // resolves for "file_ser". A null thumbnail still gives a URL ending in "/download/null".
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext ,"file_ser","/download/" + item.getThumbnail());
        // The same default image serves as placeholder while loading and as the error image if the
        // load fails.
        RequestOptions options = new RequestOptions().error(R.mipmap.news_default);
        Glide.with(mContext)
                .load(url) // 图片位置
                .apply(options.centerCrop())
                .placeholder(R.mipmap.news_default)
                .into((ImageView) helper.getView(R.id.iv_news_icon));
    }
}
