/*
 * Binds finished borrow records to list rows as title, author, borrow time and return time. Each
 * time comes from its uppercase field when that is non-empty, and from the camel-case getter
 * otherwise. The book image is always the default icon.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 描述：借阅记录适配器
 */

public class BorrowRecordAdapter extends CommonAdapter<LibrayQueryEntity> {


    public BorrowRecordAdapter(Context context, int layoutId, List<LibrayQueryEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, LibrayQueryEntity bookEntity, final int position) {
        ImageView iv_book = holder.getView(R.id.iv_alq_book);
        TextView title = holder.getView(R.id.tv_alq_title);
        TextView auth = holder.getView(R.id.tv_alq_auth);
        TextView publish = holder.getView(R.id.tv_alq_pubsh);
        TextView publish_time = holder.getView(R.id.tv_alq_pubsh_time);

        title.setText(bookEntity.getTitle());
        auth.setText("作者：" + bookEntity.getAuther());
        // A null or empty BRROWTIME falls back to getBorrowTime(). If the fallback is null too,
        // string concatenation prints the label followed by "null".
        if (!TextUtils.isEmpty(bookEntity.getBRROWTIME())) {
            publish.setText("借阅时间：" + bookEntity.getBRROWTIME());
        } else {
            publish.setText("借阅时间：" + bookEntity.getBorrowTime());
        }

        // The return time uses the same precedence: RETURNTIME first, then getReturnTime().
        if (!TextUtils.isEmpty(bookEntity.getRETURNTIME())) {
            publish_time.setText("还书时间：" + bookEntity.getRETURNTIME());
        } else {
            publish_time.setText("还书时间：" + bookEntity.getReturnTime());
        }

        iv_book.setImageResource(R.mipmap.icon_book_defout);
    }
}
