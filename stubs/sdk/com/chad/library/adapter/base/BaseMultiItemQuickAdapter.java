/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), whose 2.x line only JitPack serves:
 * a small working replacement with the members the app calls. */
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/** An adapter whose items name their own view types; subclasses create the holder for each type. */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {
    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    @Override
    protected int getDefItemViewType(int position) {
        T item = getItem(position);
        return item == null ? 0 : item.getItemType();
    }
}
