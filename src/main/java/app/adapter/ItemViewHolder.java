package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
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

    /** Rows of the holder class the adapter declares as VH (e.g. quickadapter.RecyclerHolder), built from the row view as BRVAH does. */
    @Override
    @SuppressWarnings("unchecked")
    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        VH row = super.onCreateDefViewHolder(parent, viewType);
        Type declared = getClass().getGenericSuperclass();
        Type vh = declared instanceof ParameterizedType ? ((ParameterizedType) declared).getActualTypeArguments()[1] : null;
        if (!(vh instanceof Class) || vh == BaseViewHolder.class) {
            return row;
        }
        try {
            return (VH) ((Class<?>) vh).getConstructor(View.class).newInstance(row.itemView);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(vh + " needs a public (View) constructor", e);
        }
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
