/*
 * Lists the copies of one book, one row per copy with its barcode and state, and lets each row
 * start a reservation. The book record given to the constructor is shared by every row. A tap
 * sends it, together with that row's copy, to the reservation detail screen.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.model.library.MainBookLocalsEntity;
import com.velnovan.smart.teacher.activity.ui.activity.library.AppointmentDetialActivity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.text.ParseException;
import java.util.List;

public class BookAppointmentAdapter extends CommonAdapter<MainBookLocalsEntity> {
    /**
     * The book-level record for all rows; it is not an element of the list.
     */
    private LibrayQueryEntity data;

    public BookAppointmentAdapter(Context context, int layoutId, List<MainBookLocalsEntity> list,LibrayQueryEntity data) {
        super(context, layoutId, list);
        this.data = data;
    }

    @Override
    protected void convert(ViewHolder holder, final MainBookLocalsEntity bookEntity, int position) throws ParseException {
        RelativeLayout rl_title = holder.getView(R.id.rl_aba_title);
        // Only the first row shows the title header, as a heading for the list. Every other row
        // sets it to GONE, so a view bound earlier at position 0 does not keep it visible.
        if (position == 0) {
            rl_title.setVisibility(View.VISIBLE);
        } else {
            rl_title.setVisibility(View.GONE);
        }
        TextView code = holder.getView(R.id.tv_aba_code);
        TextView status = holder.getView(R.id.tv_aba_status);
        code.setText(bookEntity.getBarcode());
        status.setText(bookEntity.getBookState());
        TextView tv_aba_yy_btn = holder.getView(R.id.tv_aba_yy_btn);
        tv_aba_yy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both extras are objects, so both entity classes must be Serializable or
                // Parcelable.
                Intent intent = new Intent(mContext, AppointmentDetialActivity.class);
                intent.putExtra("BOOK_DATA", data);
                intent.putExtra("MAIN_BOOK", bookEntity);
                mContext.startActivity(intent);
            }
        });
    }
}
