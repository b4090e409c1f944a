package com.support.core.base.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter of the library: a subclass names its row layout (getLayout), makes its holder
 * (createHolder), finds the row's views once (findView) and fills a row (buildAdapter). The rows
 * are the list given to setData, kept as given, so getLi() returns that same list.
 */
public abstract class LibBaseAdapter<T, H> extends BaseAdapter {

    protected Context context;
    protected List<T> li = new ArrayList<T>();

    public abstract H createHolder();

    public abstract void findView(H vHolder, View view);

    public abstract void buildAdapter(int position, H vHolder);

    public abstract int getLayout();

    public void setData(List<T> li) {
        this.li = li == null ? new ArrayList<T>() : li;
        notifyDataSetChanged();
    }

    public List<T> getLi() {
        return li;
    }

    @Override
    public int getCount() {
        return li == null ? 0 : li.size();
    }

    @Override
    public T getItem(int position) {
        return li.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressWarnings("unchecked")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        H holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context == null ? parent.getContext() : context)
                    .inflate(getLayout(), parent, false);
            holder = createHolder();
            findView(holder, convertView);
            convertView.setTag(holder);
        } else {
            holder = (H) convertView.getTag();
        }
        buildAdapter(position, holder);
        return convertView;
    }
}
