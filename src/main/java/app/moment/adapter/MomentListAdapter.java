/*
 * RecyclerView adapter that shows Moment items, each in a MomentItemLayout wrapped in a MomentVH.
 * The two flags and the item listener are fixed when the adapter is built and applied to every
 * layout it creates. Binding pushes each Moment into its holder, and recycling releases the
 * holder's video.
 */
package app.moment.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment;
import com.dalnedex.tt.moment.api.ui.MomentItemLayout;
import com.dalnedex.tt.moment.api.ui.MomentVH;

import java.util.ArrayList;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public final class MomentListAdapter extends BaseQuickAdapter<Moment, BaseViewHolder> {
    public final boolean clickable;
    public final boolean showActions;
    public final MomentItemLayout.MomentItemListener itemListener;

    public MomentListAdapter(boolean clickable, boolean showActions,
            MomentItemLayout.MomentItemListener itemListener) {
        // Starts with an empty mutable list; the data is supplied later through the base adapter.
        super(new ArrayList<>());
        this.clickable = clickable;
        this.showActions = showActions;
        this.itemListener = itemListener;
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        MomentItemLayout layout = new MomentItemLayout(context, showActions);
        layout.setMListener(itemListener);
        layout.setHideChatButton(clickable);
        return new MomentVH(layout);
    }

    @Override
    public void remove(int position) {
        // Positions at or past the item count are ignored instead of reaching the base removal.
        if (position < getItemCount()) {
            super.remove(position);
        }
    }

    @Override
    public void convert(BaseViewHolder vh, Moment item) {
        if (vh instanceof MomentVH) {
            ((MomentVH) vh).bind(item);
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        // The video is released before the base class handles the recycle.
        if (holder instanceof MomentVH) {
            ((MomentVH) holder).releaseVideo();
        }
        super.onViewRecycled(holder);
    }
}
