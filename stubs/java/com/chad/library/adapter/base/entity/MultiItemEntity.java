// Stand-in for the BaseRecyclerViewAdapterHelper 2.x library, which no registry here serves:
// an item that tells BaseMultiItemQuickAdapter which row type it is.
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
