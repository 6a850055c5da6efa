package quickadapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;

/** A list row holder (BRVAH) with the id lookups its adapters call: findView and setVisibleById. */
public class RecyclerHolder extends BaseViewHolder {

    public RecyclerHolder(View view) {
        super(view);
    }

    public <T extends View> T findView(int viewId) {
        return getView(viewId);
    }

    /** Shows the view, or hides it without keeping its space. */
    public RecyclerHolder setVisibleById(int viewId, boolean visible) {
        View view = getView(viewId);
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
