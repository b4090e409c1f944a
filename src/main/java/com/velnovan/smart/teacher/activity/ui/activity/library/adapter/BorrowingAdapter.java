/*
 * Binds currently borrowed books to rows with title, author, borrow time and return time. It marks
 * each row overdue or normal by comparing its return time with the clock. Text fields prefer the
 * uppercase field and fall back to the camel-case getter, while the status check reads only
 * getReturnTime().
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

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.base.ui.helper.LKDateTimeUtil;

/**
 * 描述：在借图书适配器
 */

public class BorrowingAdapter extends CommonAdapter<LibrayQueryEntity> {


    public BorrowingAdapter(Context context, int layoutId, List<LibrayQueryEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, LibrayQueryEntity bookEntity, final int position) {
        ImageView iv_book = holder.getView(R.id.iv_ab_book);
        TextView title = holder.getView(R.id.tv_ab_title);
        TextView auth = holder.getView(R.id.tv_ab_auth);
        TextView publish = holder.getView(R.id.tv_ab_pubsh);
        TextView publish_time = holder.getView(R.id.tv_ab_pubsh_time);
        ImageView status = holder.getView(R.id.iv_ab_status);
        title.setText(bookEntity.getTitle());
        auth.setText("作者：" + bookEntity.getAuther());
        // A null or empty BRROWTIME falls back to getBorrowTime().
        if (!TextUtils.isEmpty(bookEntity.getBRROWTIME())) {
            publish.setText("借阅时间：" + bookEntity.getBRROWTIME());
        } else {
            publish.setText("借阅时间：" + bookEntity.getBorrowTime());
        }

        if (!TextUtils.isEmpty(bookEntity.getRETURNTIME())) {
            publish_time.setText("还书时间：" + bookEntity.getRETURNTIME());
        } else {
            publish_time.setText("还书时间：" + bookEntity.getReturnTime());
        }
        iv_book.setImageResource(R.mipmap.icon_book_defout);
        // Clearing first means a view bound before for another row does not keep that row's icon.
        status.setBackgroundResource(0);
        // Without a return time, the status background stays cleared on this bind.
        if(!TextUtils.isEmpty(bookEntity.getReturnTime())){
            // Only getReturnTime() is tested and parsed here. A row whose shown date comes from
            // RETURNTIME alone, with getReturnTime() empty, gets no status icon.
            long resTime = 0;
            try {
                // If parsing fails, resTime stays 0, so the current time is always greater and
                // icon_yuqi is shown.
                resTime = LKDateTimeUtil.getTimeMill(bookEntity.getReturnTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A return time already in the past gives icon_yuqi; one still ahead gives
            // icon_zhengchang.
            if(System.currentTimeMillis()> resTime){
                status.setBackgroundResource(R.mipmap.icon_yuqi);
            }else {
                status.setBackgroundResource(R.mipmap.icon_zhengchang);
            }
        }
    }
}
