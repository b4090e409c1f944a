// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): an item whose
// sub-items the adapter shows below it when expanded and hides when collapsed.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
