/*
 * Adapter for the intimacy user list. It starts with an empty list and, for each new row, inflates
 * an IntimacyListAdapterBinding and wraps it in an IntimacyUserViewHolder that shares this
 * adapter's click callback. When a row is bound, the adapter passes the item to holder.bind.
 * refreshItem lets callers redraw a single row after they change an item in place.
 */
package app.intimacy.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.recycler.AttachAwareHolder;
import app.recycler.LifecycleRecyclerAdapter;

import com.dalnedex.tt.message.databinding.IntimacyListAdapterBinding;
import com.dalnedex.tt.message.intimacy.protocol.IntimacyUserListData;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class IntimacyUserListAdapter extends LifecycleRecyclerAdapter<IntimacyUserListData, AttachAwareHolder<IntimacyUserListData>> {

    /**
     * The same callback instance is given to every holder, so a click on any row reports that
     * row's item here.
     */
    public final Function1<IntimacyUserListData, Unit> onItemClick;

    public IntimacyUserListAdapter(Function1<? super IntimacyUserListData, Unit> onItemClick) {
        super(new ArrayList<>());
        Intrinsics.checkNotNullParameter(onItemClick, "onItemClick");
        this.onItemClick = (Function1<IntimacyUserListData, Unit>)onItemClick;
    }

    public final void refreshItem(IntimacyUserListData item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // indexOf compares with equals, so only the first matching entry is redrawn. If the item
        // is absent, indexOf returns -1 and nothing is notified.
        int index = getData().indexOf(item);
        if (index >= 0) {
            notifyItemChanged(index);
        }
    }

    @Override
    public void convert(AttachAwareHolder<IntimacyUserListData> holder, IntimacyUserListData item) {
        // Null holders or items are skipped silently instead of throwing.
        if (holder == null || item == null) {
            return;
        }
        holder.bind(item);
    }

    @Override
    public AttachAwareHolder<IntimacyUserListData> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        IntimacyListAdapterBinding binding = IntimacyListAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f….context), parent, false)");
        return new IntimacyUserViewHolder(binding, this.onItemClick);
    }
}
