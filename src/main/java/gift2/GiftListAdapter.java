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

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class GiftListAdapter extends BaseQuickAdapter<GiftData, GiftViewHolder> {
   public GiftListAdapter() {
      super(new ArrayList());
   }

   @Override
   public void convert(GiftViewHolder holder, GiftData item) {
      // A null holder is skipped rather than bound.
      if (holder != null) {
         holder.bind(item);
      }

   }

   @Override
   public GiftViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Passing false for attachToRoot leaves attaching the row to the list itself.
      final GiftListAdapterBinding binding = GiftListAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(LayoutInflater.f\u2026.context), parent, false)");
      return new GiftViewHolder(binding);
   }
}
