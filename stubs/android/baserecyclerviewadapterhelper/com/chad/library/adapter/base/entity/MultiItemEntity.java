// Stand-in for BaseRecyclerViewAdapterHelper (com.chad.library.adapter.base): an item that says
// which of the adapter's layouts shows it.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
