package app.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * A list adapter (BRVAH base) whose rows are bound by onBind; submitList replaces the rows and add
 * appends a page. An adapter may build its rows itself by overriding onCreateViewHolder: its rows
 * still get the item click and long click, and the load-more row is still the base's own.
 */
public abstract class ItemViewHolder<T, VH extends BaseViewHolder> extends BaseQuickAdapter<T, VH> {
    /** Builds the base's load-more row, which an overriding onCreateViewHolder would not. */
    private final BaseQuickAdapter<Object, BaseViewHolder> loadMoreRows = new BaseQuickAdapter<Object, BaseViewHolder>(0) {
        @Override
        protected void convert(BaseViewHolder holder, Object item) {
        }
    };
    private RecyclerView recyclerView;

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

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /**
     * The list asks for a row's type just before it looks in its pool for a holder of that type: a
     * load-more row is put there first, so that the list never asks onCreateViewHolder for one.
     */
    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        if (type == LOADING_VIEW && recyclerView != null && recyclerView.getRecycledViewPool().getRecycledViewCount(type) == 0) {
            recyclerView.getRecycledViewPool().putRecycledView(loadMoreRows.createViewHolder(recyclerView, type));
        }
        return type;
    }

    /** A data row that onCreateViewHolder built without the item clicks gets them here. */
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        super.onBindViewHolder(holder, position);
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW || holder.itemView.hasOnClickListeners()) {
            return;
        }
        holder.itemView.setOnClickListener(v -> {
            if (getOnItemClickListener() != null) {
                getOnItemClickListener().onItemClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
            }
        });
        holder.itemView.setOnLongClickListener(v -> getOnItemLongClickListener() != null
                && getOnItemLongClickListener().onItemLongClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount()));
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
