/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library.adapter.base), whose 2.x line only JitPack serves:
 * a small working replacement with the members the app calls. */
package com.chad.library.adapter.base;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter over a data list, laid out as: an optional header row (the header views stacked),
 * then either the data rows or, while the list is empty, the empty view, then the load-more row. Positions
 * handed to listeners and to getItem are data positions, without the header.
 * <p>
 * Load more: once a listener is set, binding the load-more row at the end of the list asks for the next page
 * (once, until loadMoreComplete, loadMoreFail or loadMoreEnd reports the outcome); a failed row retries on tap.
 * Up fetch: while enabled and not fetching, binding one of the first two rows asks for older items.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    public static final int HEADER_VIEW = 0x00000111;
    public static final int LOADING_VIEW = 0x00000222;
    public static final int EMPTY_VIEW = 0x00000555;
    private static final int STATUS_DEFAULT = 1;
    private static final int STATUS_LOADING = 2;
    private static final int STATUS_FAIL = 3;
    private static final int STATUS_END = 4;

    private List<T> mData;
    private final int layoutResId;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnable;
    private boolean nextLoadEnable = true;
    private boolean loadMoreEndGone;
    private boolean loading;
    private int loadMoreStatus = STATUS_DEFAULT;
    private UpFetchListener upFetchListener;
    private boolean upFetchEnable;
    private boolean upFetching;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    public interface UpFetchListener {
        void onUpFetch();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    /** Creates the holder of a data row; by default it inflates the layout given to the constructor. */
    @SuppressWarnings("unchecked")
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Unlike the library, which builds K by reflection from the adapter's generic type and
        // falls back to BaseViewHolder only when that fails, this stub always makes a plain
        // BaseViewHolder and casts it. The same happens for the header, empty and load-more rows.
        // An adapter declared with a BaseViewHolder subclass as K therefore fails with
        // ClassCastException once such a holder is handed on as K.
        return (K) new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    public T getItemOrNull(int position) {
        return getItem(position);
    }

    /** Shows this list (the adapter keeps the list object) and starts load more afresh. */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<>() : data;
        resetLoadMore();
        notifyDataSetChanged();
    }

    /** Shows a copy of these items and starts load more afresh. */
    public void setList(Collection<? extends T> list) {
        mData = list == null ? new ArrayList<>() : new ArrayList<>(list);
        resetLoadMore();
        notifyDataSetChanged();
    }

    public void addData(T data) {
        mData.add(data);
        inserted(mData.size() - 1, 1);
    }

    public void addData(int position, T data) {
        mData.add(position, data);
        inserted(position, 1);
    }

    public void addData(Collection<? extends T> newData) {
        mData.addAll(newData);
        inserted(mData.size() - newData.size(), newData.size());
    }

    public void addData(int position, Collection<? extends T> newData) {
        mData.addAll(position, newData);
        inserted(position, newData.size());
    }

    private void inserted(int position, int count) {
        if (mData.size() == count) {
            notifyDataSetChanged(); // the empty view gives way to the rows
        } else {
            notifyItemRangeInserted(position + getHeaderLayoutCount(), count);
        }
    }

    public void remove(int position) {
        // An out-of-range position is ignored here. The library passes it straight to List.remove,
        // which for an ArrayList throws IndexOutOfBoundsException.
        if (position < 0 || position >= mData.size()) {
            return;
        }
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged(); // the empty view (and no load-more row) takes over
            return;
        }
        int row = position + getHeaderLayoutCount();
        notifyItemRemoved(row);
        notifyItemRangeChanged(row, mData.size() - position);
    }

    public void removeAt(int position) {
        remove(position);
    }

    public int getHeaderLayoutCount() {
        return headerLayout == null || headerLayout.getChildCount() == 0 ? 0 : 1;
    }

    public int addHeaderView(View header) {
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        if (headerLayout.getChildCount() == 1) {
            notifyItemInserted(0);
        }
        return headerLayout.getChildCount() - 1;
    }

    public void removeHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) return;
        headerLayout.removeView(header);
        if (headerLayout.getChildCount() == 0) {
            notifyItemRemoved(0);
        }
    }

    /** Puts header first among the header views, in place of the one there. */
    public int setHeaderView(View header) {
        if (getHeaderLayoutCount() == 0) {
            return addHeaderView(header);
        }
        headerLayout.removeViewAt(0);
        headerLayout.addView(header, 0);
        return 0;
    }

    /** The holder of the view given to setEmptyView, null before. */
    public FrameLayout getEmptyView() {
        return emptyLayout;
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        if (emptyView.getParent() instanceof ViewGroup) {
            ((ViewGroup) emptyView.getParent()).removeView(emptyView);
        }
        emptyLayout.addView(emptyView);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public void setEmptyView(int layoutResId, ViewGroup viewGroup) {
        setEmptyView(LayoutInflater.from(viewGroup.getContext()).inflate(layoutResId, viewGroup, false));
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && mData.isEmpty();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public final OnItemLongClickListener getOnItemLongClickListener() {
        return onItemLongClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    void dispatchChildClick(View view, int layoutPosition) {
        if (onItemChildClickListener != null) {
            onItemChildClickListener.onItemChildClick(this, view, layoutPosition - getHeaderLayoutCount());
        }
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        resetLoadMore();
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
    }

    private void resetLoadMore() {
        if (loadMoreListener != null) {
            loadMoreEnable = true;
            nextLoadEnable = true;
            loading = false;
            loadMoreStatus = STATUS_DEFAULT;
        }
    }

    private int getLoadMoreViewCount() {
        if (loadMoreListener == null || !loadMoreEnable || mData.isEmpty()) {
            return 0;
        }
        return !nextLoadEnable && loadMoreEndGone ? 0 : 1;
    }

    private int loadMoreRow() {
        return getHeaderLayoutCount() + mData.size();
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        loadMoreEnable = enable;
        int after = getLoadMoreViewCount();
        if (before == 1 && after == 0) {
            notifyItemRemoved(loadMoreRow());
        } else if (before == 0 && after == 1) {
            loadMoreStatus = STATUS_DEFAULT;
            notifyItemInserted(loadMoreRow());
        }
    }

    public void loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = true;
        loadMoreStatus = STATUS_DEFAULT;
        notifyItemChanged(loadMoreRow());
    }

    public void loadMoreFail() {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        loadMoreStatus = STATUS_FAIL;
        notifyItemChanged(loadMoreRow());
    }

    public void loadMoreEnd() {
        loadMoreEnd(false);
    }

    /** No more pages: the load-more row says so, or goes away when gone is true. */
    public void loadMoreEnd(boolean gone) {
        if (getLoadMoreViewCount() == 0) {
            return;
        }
        loading = false;
        nextLoadEnable = false;
        loadMoreEndGone = gone;
        if (gone) {
            notifyItemRemoved(loadMoreRow());
        } else {
            loadMoreStatus = STATUS_END;
            notifyItemChanged(loadMoreRow());
        }
    }

    private void autoLoadMore(int position) {
        // The trigger is fixed at the last row, the library's default. The library's
        // setPreLoadNumber, which moves it earlier, has no counterpart here.
        if (getLoadMoreViewCount() == 0 || position < getItemCount() - 1 || loadMoreStatus != STATUS_DEFAULT) {
            return;
        }
        loadMoreStatus = STATUS_LOADING;
        if (!loading) {
            loading = true;
            if (recyclerView != null) {
                recyclerView.post(() -> loadMoreListener.onLoadMoreRequested());
            } else {
                loadMoreListener.onLoadMoreRequested();
            }
        }
    }

    // ---- up fetch ----

    public void setUpFetchEnable(boolean enable) {
        upFetchEnable = enable;
    }

    public void setUpFetchListener(UpFetchListener listener) {
        upFetchListener = listener;
    }

    public void setUpFetching(boolean fetching) {
        upFetching = fetching;
    }

    private void autoUpFetch(int position) {
        // The up fetch threshold is fixed at position 1, the library's default;
        // setStartUpFetchPosition has no counterpart here.
        if (upFetchEnable && !upFetching && position <= 1 && upFetchListener != null) {
            upFetchListener.onUpFetch();
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        // While the empty view shows, the header row stays above it here. The library by default
        // hides the header in that case and keeps it only after setHeaderAndEmpty(true), so its
        // count would be 1 where this gives 2.
        return getHeaderLayoutCount() + (showsEmptyView() ? 1 : mData.size() + getLoadMoreViewCount());
    }

    @Override
    public int getItemViewType(int position) {
        int dataPosition = position - getHeaderLayoutCount();
        if (dataPosition < 0) {
            return HEADER_VIEW;
        }
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        return dataPosition < mData.size() ? getDefItemViewType(dataPosition) : LOADING_VIEW;
    }

    private static boolean isFixedViewType(int type) {
        return type == HEADER_VIEW || type == EMPTY_VIEW || type == LOADING_VIEW;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public K onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case HEADER_VIEW:
                return (K) new BaseViewHolder(detached(headerLayout));
            case EMPTY_VIEW:
                return (K) new BaseViewHolder(detached(emptyLayout));
            case LOADING_VIEW:
                return (K) new BaseViewHolder(createLoadMoreView(parent));
            default:
                K holder = onCreateDefViewHolder(parent, viewType);
                holder.adapter = this;
                // Here the click and long-click handlers go on every data row, whatever the
                // listeners are when the holder is created. A row whose layout position is
                // NO_POSITION still reports that value minus the header count. The library sets
                // each handler only if its listener is already set, and it skips NO_POSITION.
                holder.itemView.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount());
                    }
                });
                holder.itemView.setOnLongClickListener(v -> onItemLongClickListener != null
                        && onItemLongClickListener.onItemLongClick(this, v, holder.getLayoutPosition() - getHeaderLayoutCount()));
                return holder;
        }
    }

    private static View detached(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /**
     * The library draws this row from its LoadMoreView, a SimpleLoadMoreView inflated from a
     * layout unless replaced with setLoadMoreView. The stub builds a fixed progress-and-text row
     * in code, with its own English texts set in bindLoadMoreView.
     */
    private View createLoadMoreView(ViewGroup parent) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(Gravity.CENTER);
        int height = (int) (40 * parent.getResources().getDisplayMetrics().density);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar progress = new ProgressBar(parent.getContext(), null, android.R.attr.progressBarStyleSmall);
        TextView text = new TextView(parent.getContext());
        text.setTextColor(0xFF999999);
        row.addView(progress);
        row.addView(text);
        return row;
    }

    @Override
    public void onBindViewHolder(@NonNull K holder, int position) {
        autoUpFetch(position);
        autoLoadMore(position);
        int type = holder.getItemViewType();
        if (type == LOADING_VIEW) {
            bindLoadMoreView((LinearLayout) holder.itemView);
        } else if (!isFixedViewType(type)) {
            holder.adapter = this;
            convert(holder, getItem(position - getHeaderLayoutCount()));
        }
    }

    private void bindLoadMoreView(LinearLayout row) {
        View progress = row.getChildAt(0);
        TextView text = (TextView) row.getChildAt(1);
        boolean failed = loadMoreStatus == STATUS_FAIL;
        progress.setVisibility(failed || loadMoreStatus == STATUS_END ? View.GONE : View.VISIBLE);
        text.setText(failed ? "Load failed, tap to retry" : loadMoreStatus == STATUS_END ? "No more" : "Loading");
        row.setOnClickListener(failed ? v -> {
            loadMoreStatus = STATUS_DEFAULT;
            notifyItemChanged(loadMoreRow());
        } : null);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup rows = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedViewType(getItemViewType(position)) ? grid.getSpanCount() : rows.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onViewAttachedToWindow(@NonNull K holder) {
        super.onViewAttachedToWindow(holder);
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        if (isFixedViewType(holder.getItemViewType()) && lp instanceof StaggeredGridLayoutManager.LayoutParams) {
            ((StaggeredGridLayoutManager.LayoutParams) lp).setFullSpan(true);
        }
    }
}
