package app.adapter;

import android.view.View;

public abstract class ItemBinder<T> {

    public abstract void bindViewHolder(int type, app.adapter.ViewHolder viewHolder, T data, int position);

    public abstract void onItemClick(View view, T data, int position);

    public boolean onItemLongClick(View view, T data, int position) {
        return false;
    }
    /**
     * 获得item view type.
     * 如果不同的数据msg类型对应不同的item布局，就需要自己返回对应布局资源的下标，默认返回0
     *
     * @param data     数据
     * @param position 位置
     * @return 如果不同的数据msg类型对应不同的item布局，就需要自己返回对应布局资源的下标，默认返回0
     */
    public int getViewType(T data, int position) {
        return 0;
    }
}
