/*
 * Fills pop-up menu rows from a PopObj list. LibBaseAdapter inflates pop_list_item and calls
 * findView once for each new row view, then calls buildAdapter for every position shown.
 */
package com.support.core.ui.custom.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.support.core.base.common.LibBaseAdapter;
import com.support.core.db.entrty.PopObj;

import lib.goaltall.core.R;

/**
 * The rows of a pop-up menu: icon and text of each PopObj.
 */
public class PopListAdapter extends LibBaseAdapter<PopObj, PopListAdapter.ViewHolder> {

    /**
     * This context is used for inflating; if it is null, the base falls back to the parent's
     * context.
     */
    public PopListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public ViewHolder createHolder() {
        return new ViewHolder();
    }

    @Override
    public void findView(ViewHolder vHolder, View view) {
        vHolder.icon = (ImageView) view.findViewById(R.id.pop_item_icon);
        vHolder.name = (TextView) view.findViewById(R.id.pop_item_name);
    }

    @Override
    public void buildAdapter(int position, ViewHolder vHolder) {
        PopObj obj = li.get(position);
        vHolder.icon.setImageDrawable(obj.getIcon());
        // An entry without an icon hides the icon view. Visibility is set on every bind because a
        // recycled row keeps the previous entry's setting.
        vHolder.icon.setVisibility(obj.getIcon() == null ? View.GONE : View.VISIBLE);
        vHolder.name.setText(obj.getName());
    }

    @Override
    public int getLayout() {
        return R.layout.pop_list_item;
    }

    /**
     * Stored in the row view's tag so findView runs only once per row.
     */
    public class ViewHolder {
        ImageView icon;
        TextView name;
    }
}
