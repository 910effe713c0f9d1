// Stand-in for BaseRecyclerViewAdapterHelper 2.9.x (not served by any registry): the row type of a
// BaseMultiItemQuickAdapter item.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
