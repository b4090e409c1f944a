/*
 * Binds each LibrayQueryEntity into a row of title, author, publisher and publication date, with
 * the last three prefixed by their labels, and always shows the same bundled book image.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 图书馆查询的适配器
 */

public class LibrayQueryAdapter extends CommonAdapter<LibrayQueryEntity> {


    public LibrayQueryAdapter(Context context, int layoutId, List<LibrayQueryEntity> datas) {
        super(context, layoutId, datas);
    }

    /**
     * The labels are joined to the getter values by string concatenation, so a null value shows as
     * the text null after its label, for example 作者：null.
     */
    @Override
    protected void convert(ViewHolder holder, LibrayQueryEntity librayQueryEntity, int position) {

        ImageView iv_alq_book = (ImageView) holder.getView(R.id.iv_alq_book);
        TextView tv_alq_title = (TextView) holder.getView(R.id.tv_alq_title);
        TextView tv_alq_auth = (TextView) holder.getView(R.id.tv_alq_auth);
        TextView tv_alq_pubsh = (TextView) holder.getView(R.id.tv_alq_pubsh);
        TextView tv_alq_pubsh_time = (TextView) holder.getView(R.id.tv_alq_pubsh_time);

        tv_alq_title.setText(librayQueryEntity.getTitle());


        tv_alq_auth.setText("作者：" + librayQueryEntity.getAuther());

        tv_alq_pubsh.setText("出版社：" + librayQueryEntity.getPublish());

        tv_alq_pubsh_time.setText("出版时间："  + librayQueryEntity.getPublishday());

        // The cover is never read from the entity; every row gets the bundled default book image.
        iv_alq_book.setImageResource(R.mipmap.icon_book_defout);

    }
}
