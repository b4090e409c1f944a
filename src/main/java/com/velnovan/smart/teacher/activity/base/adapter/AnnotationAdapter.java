/*
 * Binds announcement rows. Each Annotation fills a title, a creation time, an "issuer/department"
 * line, and a thumbnail. GtHttpUrlUtils builds the thumbnail URL from the "file_ser" service entry
 * plus a "/download/" path ending in the annotation's thumbnail value, and Glide loads it into the
 * row.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.Annotation;
import com.support.core.base.common.LibBaseAdapter;
import com.support.core.utils.Tools;

import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * 公告 ListView
 */

public class AnnotationAdapter extends LibBaseAdapter<Annotation, AnnotationAdapter.ViewHolder> {

    /**
     * A non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder {
        public ImageView img;
        public TextView time;
        public TextView title;
        public TextView con;
    }

    public AnnotationAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder v, View view) {
        v.img = view.findViewById(R.id.item_img);
        v.time = view.findViewById(R.id.item_time);
        v.title = view.findViewById(R.id.item_title);
        v.con = view.findViewById(R.id.item_content);
    }

    @Override
    public void buildAdapter(int i, ViewHolder vh) {
        Annotation a = li.get(i);
        String str = a.getContent();
        if (!Tools.isEmpty(str)) {
            str = Tools.Html2Text(str).replaceAll("&nbsp;", "");
            if (str.length() > 50) {
                str = str.substring(0, 50) + "...";
            }
        }
        vh.title.setText(a.getTitle());
        vh.time.setText(a.getCreateTime());
        // Joins two fields with a slash, so issuer "Admin" and department "Office" show as
        // "Admin/Office".
        vh.con.setText(a.getIssuer() + "/" + a.getDepartment());

        // The thumbnail value is appended without a check. For example, a thumbnail "abc" gives
        // the path "/download/abc" on the file service.
        String url = GtHttpUrlUtils.getHttpReqUrl(context, "file_ser", "/download/" + a.getThumbnail());
        // Glide replaces any earlier load for this ImageView when the row is reused.
        Glide.with(context).load(url).into(vh.img);
    }

    @Override
    public int getLayout() {
        return R.layout.home_anno_list_item;
    }
}
