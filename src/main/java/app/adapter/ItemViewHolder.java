package app.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * A list adapter (BRVAH base) whose rows are bound by onBind; submitList replaces the rows and add
 * appends a page.
 */
public abstract class ItemViewHolder<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {

    public ItemViewHolder(List<T> data) {
        super(data);
    }

    public ItemViewHolder(int layoutResId) {
        super(layoutResId);
    }

    public void onBind(VH holder, T item) {
    }

    @Override
    protected void convert(VH holder, T item) {
        onBind(holder, item);
    }

    public void submitList(List<T> list) {
        setList(list);
    }

    public void add(List<T> list) {
        addData(list);
    }
}
