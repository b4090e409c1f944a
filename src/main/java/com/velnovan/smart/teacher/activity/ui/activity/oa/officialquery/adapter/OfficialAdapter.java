/*
 * Fills each list row from an Annotation with its title, an issuer/department line, the creation
 * time and a thumbnail that Glide loads from the file_ser service under /download/. CommonAdapter
 * receives the context, layout id and data through the constructor, and convert fills one
 * ViewHolder per call with the bean for that position.
 */
package com.velnovan.smart.teacher.activity.ui.activity.oa.officialquery.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;

public class OfficialAdapter extends CommonAdapter<Annotation> {
    public OfficialAdapter(Context context, int layoutId, List<Annotation> datas) {
        super(context, layoutId, datas);
    }

    @Override
    protected void convert(ViewHolder holder, final Annotation bean, int position) {
        holder.setText(R.id.tv_title, bean.getTitle());
        // Plain string concatenation, so a null issuer or department shows as the text null, e.g.
        // "null/Math".
        holder.setText(R.id.tv_name, bean.getIssuer() + "/" + bean.getDepartment());
        holder.setText(R.id.tv_time, bean.getCreateTime());
        // item_home_linear is hidden on every row, whatever the bean holds.
        holder.setVisible(R.id.item_home_linear, false);
        // The same news_default image is the error image here and the placeholder below, so a
        // missing or failed thumbnail still fills the icon, center-cropped.
        RequestOptions options = new RequestOptions().error(R.mipmap.news_default).centerCrop();
        // The thumbnail value is appended after /download/; a null thumbnail gives a path ending
        // in download/null.
        String url = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser"
                , "/download/" + bean.getThumbnail());
        Glide.with(mContext).load(url).apply(options).placeholder(R.mipmap.news_default)
                .into(((ImageView) holder.getView(R.id.iv_news_icon)));

    }
}
