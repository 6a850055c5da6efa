/*
 * Adapter in which each item is a full-size RecyclerView showing one GiftCategory. The listener is
 * handed to every GiftCategoryViewHolder when it is created, and that holder builds the inner gift
 * grid. setItems replaces the whole items list at once.
 */
package gift2;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.display.DensityUtils;

import app.recycler.AttachAwareHolder;

import giftcategory.GiftCategory;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GiftCategoryAdapter extends RecyclerView.Adapter<AttachAwareHolder<GiftCategory>> {
   public final List<GiftCategory> items = new ArrayList<>();
   /**
    * This field is read only in onCreateViewHolder, so a listener set after holders exist never
    * reaches them; call setListener before the first layout.
    */
   public GiftClickListener listener;

   @Override
   public void onBindViewHolder(AttachAwareHolder<GiftCategory> holder, int position) {
      Intrinsics.checkNotNullParameter(holder, "holder");
      holder.bind(this.items.get(position));
   }

   @Override
   public AttachAwareHolder<GiftCategory> onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      RecyclerView view = new RecyclerView(parent.getContext());
      // Each category fills its parent in both directions.
      RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
      ViewGroup.MarginLayoutParams marginParams = layoutParams;
      // Adds a 5 dp margin on the start and end sides of each category page.
      marginParams.setMarginStart(DensityUtils.dpToPx(5.0F));
      marginParams.setMarginEnd(DensityUtils.dpToPx(5.0F));
      view.setLayoutParams(layoutParams);
      return new GiftCategoryViewHolder(view, this.listener);
   }

   @Override
   public int getItemCount() {
      return this.items.size();
   }

   public final void setListener(GiftClickListener listener) {
      this.listener = listener;
   }

   public final void setItems(List<GiftCategory> listData) {
      Intrinsics.checkNotNullParameter(listData, "listData");
      // The list is cleared and then copied, so later changes to listData don't show up here;
      // notifyDataSetChanged then rebinds every item.
      this.items.clear();
      this.items.addAll(listData);
      this.notifyDataSetChanged();
   }
}
