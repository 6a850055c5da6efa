/*
 * Holder that turns its RecyclerView into a four-column grid of gifts for one GiftCategory. It
 * reuses a single GiftListAdapter across binds and relays item clicks to the GiftClickListener
 * given at construction.
 */
package gift2;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.AttachAwareHolder;

import com.dalnedex.tt.appbase.biz.gift.pojo.GiftData;

import giftcategory.GiftCategory;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCategoryViewHolder extends AttachAwareHolder<GiftCategory> {
   public final GiftListAdapter adapter;

   public GiftCategoryViewHolder(RecyclerView rv, GiftClickListener listener) {
      super(rv);
      Intrinsics.checkNotNullParameter(rv, "rv");
      this.adapter = new GiftListAdapter();
      // Lays the grid out in four columns.
      rv.setLayoutManager(new GridLayoutManager(rv.getContext(), 4));
      rv.setAdapter(this.adapter);
      // 2 is View.OVER_SCROLL_NEVER, which hides the overscroll glow.
      rv.setOverScrollMode(2);
      rv.setVerticalScrollBarEnabled(false);
      // The lambda captures the listener passed in here, so it stays fixed for the holder's whole
      // lifetime.
      this.adapter.setOnItemClickListener((baseAdapter, view, position) -> onGiftItemClick(this, listener, baseAdapter, view, position));
   }

   @Override
   public void bind(GiftCategory item) {
      GiftListAdapter giftAdapter = this.adapter;
      List<GiftData> list;
      // A missing category or gift list shows an empty grid
      if (item == null || (list = item.getGifts()) == null) {
         list = new ArrayList<>();
      }

      giftAdapter.setNewData(list);
   }

   public static final void onGiftItemClick(GiftCategoryViewHolder holder, GiftClickListener listener, BaseQuickAdapter baseAdapter, View view, int position) {
      // If no item is found at position, or no listener was given, the click is ignored.
      GiftData data = holder.adapter.getItem(position);
      if (data == null) {
         return;
      }

      if (listener != null) {
         listener.onGiftClick(data);
      }
   }
}
