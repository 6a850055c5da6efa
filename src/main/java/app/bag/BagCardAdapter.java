/*
 * Feeds BagCard items into a BaseQuickAdapter whose rows are BagCardViewHolder instances. Every
 * holder it creates gets the one card type fixed at construction, and convert hands each item to
 * that holder's bind, so all rows of one adapter share one visual style.
 */
package app.bag;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.me.databinding.BagMsgCardItemBinding;

import java.util.ArrayList;

import model.BagCard;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class BagCardAdapter extends BaseQuickAdapter<BagCard, BagCardViewHolder> {
    public final int cardType;

    public BagCardAdapter(int cardType) {
        // The list is empty until data is supplied to the base adapter.
        super(new ArrayList());
        this.cardType = cardType;
    }

    @Override
    public void convert(BagCardViewHolder baseViewHolder, BagCard bagCard) {
        Intrinsics.checkNotNullParameter(baseViewHolder, "helper");
        Intrinsics.checkNotNullParameter(bagCard, "item");
        baseViewHolder.bind(bagCard);
    }

    @Override
    public BagCardViewHolder onCreateDefViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        int type = this.cardType;
        // Inflates with attachToParent false because the RecyclerView attaches the row itself; the
        // adapter-wide cardType goes to every holder whatever the viewType.
        BagMsgCardItemBinding bagMsgCardItemBindingInflate = BagMsgCardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(bagMsgCardItemBindingInflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BagCardViewHolder(type, bagMsgCardItemBindingInflate);
    }
}
