/*
 * Adapter over GiftData backed by a list that starts empty. Each row inflates a
 * GiftListAdapterBinding and wraps it in a GiftViewHolder, whose bind method then receives the
 * item.
 */
package gift2;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;
import com.dalnedex.tt.mix.databinding.GiftListAdapterBinding;

import java.util.ArrayList;

import o6.b_2;

import vp.Intrinsics;

public final class GiftListAdapter extends b_2<GiftData, GiftViewHolder> {
   public GiftListAdapter() {
      super(new ArrayList());
   }

   @Override
   public void s(GiftViewHolder holder, GiftData item) {
      // A null holder is skipped rather than bound.
      if (holder != null) {
         holder.bind(item);
      }

   }

   @Override
   public GiftViewHolder Y(ViewGroup parent, int viewType) {
      Intrinsics.f(parent, "parent");
      // Passing false for attachToRoot leaves attaching the row to the list itself.
      final GiftListAdapterBinding binding = GiftListAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.e(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
      return new GiftViewHolder(binding);
   }
}
