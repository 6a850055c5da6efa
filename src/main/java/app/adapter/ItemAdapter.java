/*
 * Generic RecyclerView adapter that hands item-specific work to an ItemBinder. For each position
 * the binder picks a view type, which is used as an index into layoutIds to choose the layout to
 * inflate. onBindViewHolder lets the binder fill the holder, then wires click and long-click
 * events back to the binder with that position's item. A position-to-holder map, updated on every
 * bind, lets callers find the holder last bound to a position.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import listener.ViewClickListener;

public class ItemAdapter<T> extends RecyclerView.Adapter<app.adapter.ViewHolder> {


    public int[] layoutIds;
    public ArrayList<T> dataList;
    /**
     * Each holder appears under at most one key, the position it was most recently bound to.
     */
    public HashMap<Integer, app.adapter.ViewHolder> viewHolders = new HashMap<>();

    /**
     * The list is stored by reference, so later edits to the caller's list are seen by the
     * adapter.
     */
    public ItemAdapter(ArrayList<T> dataList, ItemBinder<T> itemBinder, int... layoutIds) {
        this.layoutIds = layoutIds;
        this.dataList = dataList;
        this.itemBinder = itemBinder;
    }



    public ItemBinder<T> itemBinder;

    @Override
    public app.adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(viewType), parent, false);
        return new app.adapter.ViewHolder(view);
    }


    /**
     * 获得item view type.
     * 如果不同的数据msg类型对应不同的item布局，就需要自己在{@link ItemBinder#getViewType(Object, int)}中返回对应布局资源的下标，默认返回0
     *
     * @param position
     * @return 如果不同的数据msg类型对应不同的item布局，就需要自己在{@link ItemBinder#getViewType(Object, int)}中返回对应布局资源的下标，默认返回0
     */
    @Override
    public int getItemViewType(int position) {
        return itemBinder.getViewType(dataList.get(position), position);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Drops any entry that still maps this recycled holder to its previous position; e.g. a
        // holder bound at 3 and then rebound at 10 leaves only key 10.
        viewHolders.values().remove(holder);
        viewHolders.put(position, holder);

        int viewType = getItemViewType(position);
        itemBinder.bindViewHolder(viewType, holder, dataList.get(position), position);

        bindClickListeners(holder, position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * The listeners capture the position given here and read dataList when the click happens.
     */
    public final void bindClickListeners(final ViewHolder holder, final int position) {
        final View itemView = holder.itemView;
        itemView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View view) {
                itemBinder.onItemClick(itemView, dataList.get(position), position);
            }
        });
        itemView.setOnLongClickListener(view -> handleLongClick(itemView, position, view));
    }

    private boolean handleLongClick(View itemView, int position, View view) {
        return itemBinder.onItemLongClick(itemView, dataList.get(position), position);
    }

    public void replaceData(ArrayList<T> dataList) {
        // Copies first so that passing this adapter's own list still works; otherwise clear()
        // would empty the source before addAll runs.
        ArrayList<T> newData = new ArrayList<>(dataList);
        this.dataList.clear();
        this.dataList.addAll(newData);
        notifyDataSetChanged();
    }

    public T getData(int pos) {
        return dataList.get(pos);
    }

    public View getItemView(int position) {
        // Null when no holder has been bound at this position.
        if (viewHolders.get(position) == null) {
            return null;
        }
        return viewHolders.get(position).itemView;
    }

    public ViewHolder getViewHolder(int pos) {
        if (!viewHolders.containsKey(pos)) {
            return null;
        }
        return viewHolders.get(pos);
    }

    /**
     * The view type must be a valid index into layoutIds; the binder's default type 0 selects the
     * first layout.
     */
    public final int getLayoutId(int i) {
        return layoutIds[i];
    }





}
