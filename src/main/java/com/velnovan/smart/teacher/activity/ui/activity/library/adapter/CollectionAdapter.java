/*
 * Binds favourited books to rows with title, author, publisher and publish date. Taps on each
 * row's delete button are reported to a listener that the screen registers. The listener receives
 * the view, the row position and the book id, and the screen decides what to remove.
 */
package com.velnovan.smart.teacher.activity.ui.activity.library.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnovan.smart.teacher.activity.R;
import com.velnovan.smart.teacher.activity.model.LibrayQueryEntity;
import com.velnovan.smart.teacher.activity.widget.baseadapter.CommonAdapter;
import com.velnovan.smart.teacher.activity.widget.baseadapter.ViewHolder;

import java.util.List;

/**
 * 描述：收藏适配器
 */

public class CollectionAdapter extends CommonAdapter<LibrayQueryEntity> {
    /**
     * Null until setOnDeleteClickListener is called; taps before then are ignored.
     */
    private OnDeleteClickLister mDeleteClickListener;

    public CollectionAdapter(Context context, int layoutId, List<LibrayQueryEntity> list) {
        super(context, layoutId, list);
    }

    @Override
    protected void convert(ViewHolder holder, final LibrayQueryEntity bookEntity, final int position) {
        ImageView iv_book = holder.getView(R.id.iv_acl_book);
        TextView title = holder.getView(R.id.tv_acl_title);
        TextView auth = holder.getView(R.id.tv_acl_auth);
        TextView publish = holder.getView(R.id.tv_acl_pubsh);
        TextView publish_time = holder.getView(R.id.tv_acl_pubsh_time);
        TextView delete = holder.getView(R.id.tv_acl_delete);

        title.setText(bookEntity.getTitle());
        auth.setText("作者：" + bookEntity.getAuther());
        publish.setText("出版社：" + bookEntity.getPublish());
        publish_time.setText("出版时间：" + bookEntity.getPublishDay());

        iv_book.setImageResource(R.mipmap.icon_book_defout);
        // 复用的条目需重新绑定当前位置和数据
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read at click time, so one set after binding still receives taps
                // on rows already shown.
                if (mDeleteClickListener != null) {
                    mDeleteClickListener.onDeleteClick(v, position, bookEntity.getId());
                }
            }
        });
    }

    /**
     * Passing null turns delete taps into no-ops.
     */
    public void setOnDeleteClickListener(OnDeleteClickLister listener) {
        mDeleteClickListener = listener;
    }

    public interface OnDeleteClickLister {

        /**
         * position is the one captured when the row was last bound; id comes from the entity's
         * getId().
         */
        void onDeleteClick(View v, int position, String id);

    }
}
