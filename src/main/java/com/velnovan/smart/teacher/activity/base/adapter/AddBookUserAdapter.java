/*
 * Fills the second level of the contact list, one row per AddBook person. Each row shows the name,
 * the phone number or a fixed no-phone text, and a circular avatar loaded with Glide. Tapping a
 * row opens AddBookDetail with the whole AddBook in the "item" extra. The department adapters
 * create one instance per department and pass in that department's people through setData.
 */
package com.velnovan.smart.teacher.activity.base.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.db.bean.AddBook;
import com.velnovan.smart.teacher.activity.ui.fragment.AddBookDetail;
import com.support.core.base.common.LibBaseAdapter;

import lib.goaltall.core.conf.GT_Config;

/**
 * 通讯录 << 通讯录 第二层级 人员信息>>
 */
public class AddBookUserAdapter extends LibBaseAdapter<AddBook, AddBookUserAdapter.ViewHolder> {

    public static class ViewHolder {
        public TextView name;
        public TextView mobile;
        public ImageView itemImg;
        public RelativeLayout layRootm;
    }

    public AddBookUserAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder v, View view) {
        v.name = view.findViewById(R.id.item_name);
        v.mobile = view.findViewById(R.id.item_mobile);
        v.itemImg = view.findViewById(R.id.item_img);
        v.layRootm = view.findViewById(R.id.top_lay);
    }

    @Override
    public void buildAdapter(int i, ViewHolder vh) {
        // li is the inherited data list filled by setData.
        final AddBook addBook = li.get(i);

        vh.name.setText(addBook.getStaffName());
        // A null or empty phone shows a fixed placeholder text instead of a blank field.
        if (!TextUtils.isEmpty(addBook.getPhone())) {
            vh.mobile.setText(addBook.getPhone());
        } else {
            vh.mobile.setText("暂无电话");
        }
        // The avatar is a path appended to the image server base. When it is empty, no load is
        // started, any pending load is cleared and the default avatar is shown.
        if (!TextUtils.isEmpty(addBook.getAvatar())) {
            // The avatar value is appended with no separator, so any slash must already be at the
            // end of the base or the start of the avatar path.
            String url = GT_Config.serConf.getImg_ser() + addBook.getAvatar();
            // Circle-cropped. DiskCacheStrategy.ALL caches both the source and the transformed
            // image on disk, and the memory cache stays on.
            RequestOptions options = RequestOptions.circleCropTransform()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .skipMemoryCache(false);
            // Loading into the same ImageView replaces any earlier request made for it on a reused
            // row.
            Glide.with(context).load(url).apply(options).into(vh.itemImg);
        } else {
            // Clearing before setting the resource keeps a late-finishing request from replacing
            // the default image.
            Glide.with(context).clear(vh.itemImg);
            vh.itemImg.setImageResource(R.drawable.ic_home_teacher_default);
        }

        vh.layRootm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, AddBookDetail.class);
                // putExtra accepts the AddBook only because it is Serializable or Parcelable. The
                // detail screen must read it under the key "item".
                intent.putExtra("item", addBook);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_add_book_list_user_item;
    }
}
