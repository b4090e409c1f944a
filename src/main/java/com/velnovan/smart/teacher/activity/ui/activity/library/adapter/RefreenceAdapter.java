/*
 * Binds MyLibrayBean items into reference rows of title, creator and creation time. Glide loads
 * each row's cover from the file service and falls back to the default book image.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.MyLibrayBean;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.conf.GtHttpUrlUtils;

/**
 * 参考资源
 */

public class RefreenceAdapter extends CommonAdapter<MyLibrayBean> {

    public RefreenceAdapter(Context context, int layoutId, List<MyLibrayBean> datas) {
        super(context, layoutId, datas);
    }

    /**
     * Each label is prefixed to the raw getter value, so an empty creator or time still shows its
     * label.
     */
    @Override
    protected void convert(ViewHolder holder, MyLibrayBean myLibrayBean, int position) {
        TextView tv_alq_title = (TextView) holder.getView(R.id.tv_alq_title);
        TextView tv_alq_send_people = (TextView) holder.getView(R.id.tv_alq_send_people);
        TextView tv_alq_pubsh_time = (TextView) holder.getView(R.id.tv_alq_pubsh_time);
        ImageView iv_alq_book = (ImageView) holder.getView(R.id.iv_alq_book);

        tv_alq_title.setText(myLibrayBean.getTitle());


        tv_alq_send_people.setText("发布人：" + myLibrayBean.getCreateUser());

        tv_alq_pubsh_time.setText("发布时间：" + myLibrayBean.getCreateTime());
        //书本封面地址
        String asst_url = "/download/" + myLibrayBean.getImg();
        // The cover path is /download/ plus getImg(), so cover.png gives /download/cover.png,
        // which is resolved against the file_ser entry.
        String imgUrl = GtHttpUrlUtils.getHttpReqUrl(mContext, "file_ser", asst_url);
        // icon_book_defout shows while the cover loads and if the load fails, and the cover is
        // center-cropped.
        Glide.with(mContext)
                .load(imgUrl)
                .apply(new RequestOptions().error(R.mipmap.icon_book_defout).centerCrop())
                .placeholder(R.mipmap.icon_book_defout)//加载成功之前占位图
                .into(iv_alq_book);
    }
}
