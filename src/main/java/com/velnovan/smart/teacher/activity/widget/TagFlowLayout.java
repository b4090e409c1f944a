/*
 * Rebuilds its children from the adapter on setAdapter and on the adapter's notifyDataChanged,
 * wiring each tag's click to toggle and then to the listener. Selection is kept as positions in a
 * set, so it survives a rebuild and is cleared only when a new adapter is set.
 */
package com.velnovan.smart.teacher.activity.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * FlowLayout of tags from a TagAdapter. A tap toggles the tag's selection, keeping at most
 * maxSelectCount selected (with a maximum of 1 a tap moves the selection), and is reported to
 * the OnTagClickListener.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter adapter;
    private OnTagClickListener onTagClickListener;
    private int maxSelectCount = -1;
    private final Set<Integer> selected = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

    /** -1 means no limit. */
    public void setMaxSelectCount(int count) {
        maxSelectCount = count;
    }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        // attach lets the adapter's notifyDataChanged call back into changeAdapter.
        adapter.attach(this);
        selected.clear();
        changeAdapter();
    }

    public TagAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    void changeAdapter() {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            final View tag = adapter.getView(this, i, adapter.getItem(i));
            tag.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggle(position);
                    if (onTagClickListener != null) {
                        onTagClickListener.onTagClick(v, position, TagFlowLayout.this);
                    }
                }
            });
            addView(tag);
        }
    }

    private void toggle(int position) {
        // On a Set, remove takes the boxed Integer, so this drops that position, not an index; a
        // tap on a selected tag only deselects it.
        if (selected.remove(position)) {
            return;
        }
        // A maximum of 1 replaces the selection; a full set under any other non-negative maximum
        // ignores the tap, so 0 allows none and -1 has no limit. Example: maximum 2 with {0, 3}
        // and a tap on 5 leaves {0, 3}.
        if (maxSelectCount == 1) {
            selected.clear();
        } else if (maxSelectCount >= 0 && selected.size() >= maxSelectCount) {
            return;
        }
        selected.add(position);
    }
}
