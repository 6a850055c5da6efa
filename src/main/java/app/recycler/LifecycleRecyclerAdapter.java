/*
 * Extends the multi-item quick adapter so that holders deriving from AttachAwareHolder get
 * onAttach and onDetach after the base adapter has handled each event. Other holders are
 * unaffected.
 */
package app.recycler;

import java.util.List;

/**
 * Adapter that forwards attach and detach events to holders that want them.
 */
public abstract class LifecycleRecyclerAdapter<T extends com.chad.library.adapter.base.entity.MultiItemEntity, K extends com.chad.library.adapter.base.BaseViewHolder>
        extends com.chad.library.adapter.base.BaseMultiItemQuickAdapter<T, K> {

    public LifecycleRecyclerAdapter(List<T> data) {
        super(data);
    }

    @Override
    public void onViewAttachedToWindow(K holder) {
        // The base adapter handles the attach first, then the holder hook runs.
        super.onViewAttachedToWindow(holder);
        if (holder instanceof AttachAwareHolder) {
            ((AttachAwareHolder<?>) holder).onAttach();
        }
    }

    @Override
    public void onViewDetachedFromWindow(K holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof AttachAwareHolder) {
            ((AttachAwareHolder<?>) holder).onDetach();
        }
    }
}
