/*
 * Binds borrow history records to rows with title, author, borrow time and due time, then maps the
 * record's state text to a status icon. The times prefer the uppercase fields and fall back to the
 * camel-case getters. The state is logged on every bind before the mapping.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.library.BorrowRecordEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

import lib.goaltall.core.utils.log.LogOperate;

/**
 * 描述：借阅记录适配器
 */

public class BorrowingRecordAdapter extends CommonAdapter<BorrowRecordEntity> {


    public BorrowingRecordAdapter(Context context, int layoutId, List<BorrowRecordEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, BorrowRecordEntity bookEntity, final int position) {
        ImageView iv_book = holder.getView(R.id.iv_alq_book);
        TextView title = holder.getView(R.id.tv_alq_title);
        TextView auth = holder.getView(R.id.tv_alq_auth);
        TextView publish = holder.getView(R.id.tv_alq_pubsh);
        TextView publish_time = holder.getView(R.id.tv_alq_pubsh_time);
        ImageView status = holder.getView(R.id.iv_alq_status);

        title.setText(bookEntity.getTitle());
        auth.setText("作者：" + bookEntity.getAuther());
        if (!TextUtils.isEmpty(bookEntity.getBRROWTIME())) {
            publish.setText("借阅时间：" + bookEntity.getBRROWTIME());
        } else {
            publish.setText("借阅时间：" + bookEntity.getBorrowTime());
        }
        // The due-time label reads RETURNTIME first, and getReturnTime() when RETURNTIME is null
        // or empty.
        if (!TextUtils.isEmpty(bookEntity.getRETURNTIME())) {
            publish_time.setText("应还时间：" + bookEntity.getRETURNTIME());
        } else {
            publish_time.setText("应还时间：" + bookEntity.getReturnTime());
        }
        iv_book.setImageResource(R.mipmap.icon_book_defout);
        String state = bookEntity.getBookState();
        LogOperate.e("状态===" + state);
        // Set to visible on each bind because the last branch below can leave it invisible, and a
        // view bound again must not carry that over.
        status.setVisibility(View.VISIBLE);
        // The state must equal one of three exact strings. Any other value, null included, hides
        // the icon.
        if(TextUtils.equals("在借",state)){
            // TextUtils.equals compares content and accepts null, so a null state reaches the last
            // branch without throwing.
            status.setImageResource(R.mipmap.icon_zai_jie);
        }else if(TextUtils.equals("已还",state)){
            status.setImageResource(R.mipmap.icon_yihuan);
        }else if(TextUtils.equals("预期",state)){
            status.setImageResource(R.mipmap.icon_yuqistatus);
        }else{
            status.setVisibility(View.INVISIBLE);
        }

    }
}
