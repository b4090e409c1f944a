/*
 * Fills each contact search result row with the staff name, the phone or a no-phone label, and a
 * circular avatar. Tapping a row opens AddBookDetail for that contact. Rows use the
 * item_user_search layout.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.BookUserBean;
import com.velnovan.smart.teacher.activity.ui.fragment.AddBookDetail;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import lib.goaltall.core.conf.GT_Config;

public class BookSearchAdapter extends BaseQuickAdapter<BookUserBean, BaseViewHolder> {

    public BookSearchAdapter(@Nullable List<BookUserBean> data) {
        super(R.layout.item_user_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final BookUserBean item) {

        helper.setText(R.id.tv_name, item.getStaffName());
        if (!TextUtils.isEmpty(item.getPhone())) {
            helper.setText(R.id.tv_mobile, item.getPhone());
        } else {
            // Shown when the phone is null or empty.
            helper.setText(R.id.tv_mobile, "暂无电话");
        }

        if (!TextUtils.isEmpty(item.getAvatar())) {
            // The avatar is a path relative to the image server. Rows without one show the default avatar.
            String headUrl = GT_Config.serConf.getImg_ser() + item.getAvatar();
           // Crops the avatar to a circle and keeps both disk and memory caching on.
           RequestOptions options = RequestOptions.circleCropTransform()
                   .diskCacheStrategy(DiskCacheStrategy.ALL).skipMemoryCache(false);
            Glide.with(mContext).load(headUrl).apply(options).into((ImageView) helper.getView(R.id.iv_img));
        } else {
            ImageView ivImg = helper.getView(R.id.iv_img);
            // Clearing first cancels any request still pending from the row's earlier item, so a
            // late avatar load cannot replace the default image set next.
            Glide.with(mContext).clear(ivImg);
            ivImg.setImageResource(R.drawable.ic_home_teacher_default);
        }


        // A new listener is set on every bind, replacing the one from the item this recycled row
        // showed before. The final item ensures a tap opens the contact now on screen.
        helper.getView(R.id.ll_user).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, AddBookDetail.class);
                // Passes the whole bean under "item", so its type must be one that an Intent
                // putExtra overload accepts.
                intent.putExtra("item", item);
                mContext.startActivity(intent);
            }
        });
    }
}
