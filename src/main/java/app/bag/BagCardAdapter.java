package app.bag;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.me.databinding.BagMsgCardItemBinding;

import java.util.ArrayList;

import model.BagCard;

import o6.b_2;

import vp.i_2;

/**
 * Every holder gets the adapter's single cardType, so one adapter shows one kind of card. The list
 * starts empty.
 */
public final class BagCardAdapter extends b_2<BagCard, BagCardViewHolder> {
    public final int cardType;

    public BagCardAdapter(int cardType) {
        super(new ArrayList());
        this.cardType = cardType;
    }

    @Override
    public void s(BagCardViewHolder baseViewHolder, BagCard bagCard) {
        i_2.f(baseViewHolder, "helper");
        i_2.f(bagCard, "item");
        baseViewHolder.bind(bagCard);
    }

    @Override
    public BagCardViewHolder Y(ViewGroup viewGroup, int viewType) {
        i_2.f(viewGroup, "parent");
        int type = this.cardType;
        // The row is inflated against the parent for layout params but not attached; the list
        // attaches it itself.
        BagMsgCardItemBinding bagMsgCardItemBindingInflate = BagMsgCardItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        i_2.e(bagMsgCardItemBindingInflate, "inflate(LayoutInflater.f\u2026.context), parent, false)");
        return new BagCardViewHolder(type, bagMsgCardItemBindingInflate);
    }
}
