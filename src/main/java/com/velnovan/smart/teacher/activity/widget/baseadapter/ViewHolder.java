/*
 * Wraps one inflated row for RecyclerView and caches its child views by id in a SparseArray, so
 * each findViewById happens once per holder. Every setter looks its view up through getView, casts
 * it to the type it needs and returns this, so calls chain.
 */
package com.velnovan.smart.teacher.activity.widget.baseadapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row holder of CommonAdapter: looks each child view up once by id and keeps it.
 */
public class ViewHolder extends RecyclerView.ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private final Context mContext;

    public ViewHolder(Context context, View itemView) {
        super(itemView);
        mContext = context;
        mConvertView = itemView;
    }

    /**
     * Inflates with attachToRoot false so the parent's layout params apply while the RecyclerView
     * does the attaching.
     */
    public static ViewHolder createViewHolder(Context context, ViewGroup parent, int layoutId) {
        View itemView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        return new ViewHolder(context, itemView);
    }

    /**
     * The cast is unchecked: a wrong target type fails with ClassCastException at the caller's
     * assignment, not here. An id not found stores null, which reads as absent, so it is searched
     * for again on the next call.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setTextColor(int viewId, int color) {
        TextView tv = getView(viewId);
        tv.setTextColor(color);
        return this;
    }

    /** Width in dp. */
    public ViewHolder setTextWidth(int viewId, int widthDp) {
        TextView tv = getView(viewId);
        ViewGroup.LayoutParams params = tv.getLayoutParams();
        // Converts dp to pixels, rounded to nearest: 15 dp at density 1.5 gives 22.5 + 0.5 = 23
        // px.
        params.width = (int) (widthDp * mContext.getResources().getDisplayMetrics().density + 0.5f);
        tv.setLayoutParams(params);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        // Hidden uses GONE, so the view also gives up its space.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setBackgroundRes(int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    public ViewHolder setBackgroundDrawable(int viewId, Drawable drawable) {
        getView(viewId).setBackground(drawable);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setChecked(int viewId, boolean checked) {
        CompoundButton view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnCheckedChange(int viewId, CompoundButton.OnCheckedChangeListener listener) {
        CompoundButton view = getView(viewId);
        view.setOnCheckedChangeListener(listener);
        return this;
    }

    /**
     * Adds to any watchers the EditText already has, whereas the click and check setters replace
     * their listener.
     */
    public ViewHolder addTextChangedListener(int viewId, TextWatcher watcher) {
        EditText view = getView(viewId);
        view.addTextChangedListener(watcher);
        return this;
    }
}
