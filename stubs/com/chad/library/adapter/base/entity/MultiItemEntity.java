// Stand-in for BaseRecyclerViewAdapterHelper (BRVAH 3.x): an item that tells its row type.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
