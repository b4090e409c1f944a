/*
 * Supplies a list of items to a RecyclerView using a single row layout, and leaves subclasses to
 * fill each row in convert. Holders come from ViewHolder.createViewHolder. setListener attaches
 * click and long-click handlers to each row, and these pass the row's position to an
 * OnItemClickListener. The adapter works on the caller's list itself, so removeItem and any
 * outside change act on the same list.
 */
package com.velnovan.smart.teacher.activity.widget.baseadapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.text.ParseException;
import java.util.List;

import lib.goaltall.core.utils.log.LogOperate;

public abstract class CommonAdapter<T> extends RecyclerView.Adapter<ViewHolder> {

    protected Context mContext;
    protected int mLayoutId;
    protected List<T> mDatas;
    protected LayoutInflater mInflater;
    protected OnItemClickListener mOnItemClickListener;

    public CommonAdapter(Context context, int layoutId, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mLayoutId = layoutId;
        // Stored by reference, so items added or removed elsewhere must be followed by a notify
        // call on this adapter.
        mDatas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder viewHolder = ViewHolder.createViewHolder(mContext, parent, mLayoutId);

        setListener(parent, viewHolder, viewType);

        return viewHolder;
    }

    protected boolean isEnabled(int viewType) {
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is only reused at the same
        // position. It also means isEnabled receives the position as its argument.
        return position;
    }

    protected void setListener(final ViewGroup parent, final ViewHolder viewHolder, int viewType) {

        // When isEnabled returns false, the row gets no click or long-click handler.
        if (!isEnabled(viewType)) return;

        viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    // The position is looked up at click time rather than captured when the holder
                    // is created, so it follows later insertions and removals. It can be
                    // RecyclerView.NO_POSITION while an update is pending.
                    int position = viewHolder.getAdapterPosition();
                    LogOperate.e("子条目点击事件================="+ position);
                    mOnItemClickListener.onItemClick(v, viewHolder, position);
                }
            }
        });

        viewHolder.getConvertView().setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (mOnItemClickListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    return mOnItemClickListener.onItemLongClick(v, viewHolder, position);
                }
                // Returning false tells the framework the long click was not consumed.
                return false;
            }
        });
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A ParseException from convert is only printed, and the row keeps whatever convert set
        // before it threw.
        try {
            convert(holder, mDatas.get(position), position);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }



    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    protected abstract void convert(ViewHolder holder, T datas, int position) throws ParseException;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    //删除数据
    public void removeItem(int position) {
        // For a list of 5, removing position 2 leaves 4 items and rebinds positions 2 and 3, whose
        // indices shifted down. Removing the last position, 4, leaves a size of 4 equal to it, so
        // nothing needs rebinding.
        mDatas.remove(position);

        //删除动画
        notifyItemRemoved(position);

        //刷新被删除位置之后的条目
        if (position != mDatas.size()) {
            notifyItemRangeChanged(position, mDatas.size() - position);
        }
    }
}
