/*
 * Base view holder with empty attach and detach hooks, which LifecycleRecyclerAdapter calls, a
 * payload that is null by default, and an abstract bind for the data.
 */
package app.recycler;

import android.view.View;

public abstract class AttachAwareHolder<T> extends com.chad.library.adapter.base.BaseViewHolder {

    public AttachAwareHolder(View itemView) {
        super(itemView);
    }

    public void onAttach() {}

    public void onDetach() {}

    public T getPayload() {
        return null;
    }

    public abstract void bind(T data);
}
