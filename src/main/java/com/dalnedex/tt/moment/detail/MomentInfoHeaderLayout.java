/*
 * Wraps a moment item view as a header: each constructor inflates it and sets up its expandable
 * text to show the full text, and setData passes a moment on to it.
 */
package com.dalnedex.tt.moment.detail;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.service.repositories.moment.pojo.Moment;
import com.dalnedex.tt.moment.api.ui.MomentItemLayout;
import com.dalnedex.tt.moment.databinding.MomentInfoHeaderViewBinding;

public final class MomentInfoHeaderLayout extends LinearLayout {
   /**
    * Binding inflated into this layout; layoutMoment is the embedded moment view.
    */
   public final MomentInfoHeaderViewBinding vb;

   public MomentInfoHeaderLayout(Context context) {
      super(context);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      MomentInfoHeaderViewBinding binding = MomentInfoHeaderViewBinding.inflate(inflater, this);
      this.vb = binding;
      this.setOrientation(LinearLayout.VERTICAL);
      binding = this.vb;
      // Turns off the expand and collapse animation, starts expanded and hides the toggle view, so
      // the header shows the whole text with no toggle.
      binding.layoutMoment.getExpandableTextView().setSupportExpandCollapseAnim(false);
      binding = this.vb;
      binding.layoutMoment.getExpandableTextView().setCollapsed(false);
      binding = this.vb;
      binding.layoutMoment.getExpandableTextView().setHideToggleView(true);
   }

   /**
    * Same setup as the one-argument constructor, used for XML inflation.
    */
   public MomentInfoHeaderLayout(Context context, AttributeSet attrs) {
      super(context, attrs);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      MomentInfoHeaderViewBinding binding = MomentInfoHeaderViewBinding.inflate(inflater, this);
      this.vb = binding;
      this.setOrientation(LinearLayout.VERTICAL);
      binding = this.vb;
      binding.layoutMoment.getExpandableTextView().setSupportExpandCollapseAnim(false);
      binding = this.vb;
      binding.layoutMoment.getExpandableTextView().setCollapsed(false);
      binding = this.vb;
      binding.layoutMoment.getExpandableTextView().setHideToggleView(true);
   }

   /**
    * Same setup again, with a default style attribute.
    */
   public MomentInfoHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
      super(context, attrs, defStyleAttr);
      LayoutInflater inflater = LayoutInflater.from(this.getContext());
      MomentInfoHeaderViewBinding binding = MomentInfoHeaderViewBinding.inflate(inflater, this);
      this.vb = binding;
      this.setOrientation(LinearLayout.VERTICAL);
      binding = this.vb;
      binding.layoutMoment.getExpandableTextView().setSupportExpandCollapseAnim(false);
      binding = this.vb;
      binding.layoutMoment.getExpandableTextView().setCollapsed(false);
      binding = this.vb;
      binding.layoutMoment.getExpandableTextView().setHideToggleView(true);
   }

   /**
    * Exposes the embedded moment view so callers can work with it directly.
    */
   public final MomentItemLayout getMomentLayout() {
      MomentItemLayout v = this.vb.layoutMoment;
      return v;
   }

   public final void setData(Moment moment) {
      // Passes the moment on to the embedded view; this class keeps no copy of it.
      this.vb.layoutMoment.setData(moment);
   }
}
