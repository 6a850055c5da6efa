/*
 * Holds typed references to the seven required child views of one inflated layout under a
 * FrameLayout root. inflate creates the view tree and always routes it through bind. bind looks up
 * each child by ID in a fixed order and either builds the instance or throws, naming the first
 * absent ID. Fields are final and set once in the constructor, so a binding stays tied to the tree
 * it was made from.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;

public final class CoinGoodsAdapterBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final LinearLayout layoutUnits;

  @NonNull
  public final YFTextView tvFee;

  @NonNull
  public final YFTextView tvGive;

  @NonNull
  public final YFTextView tvTag;

  @NonNull
  public final YFTextView tvUnits;

  @NonNull
  public final View vDivider;

  public CoinGoodsAdapterBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout layoutContent, @NonNull LinearLayout layoutUnits,
      @NonNull YFTextView tvFee, @NonNull YFTextView tvGive, @NonNull YFTextView tvTag,
      @NonNull YFTextView tvUnits, @NonNull View vDivider) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutUnits = layoutUnits;
    this.tvFee = tvFee;
    this.tvGive = tvGive;
    this.tvTag = tvTag;
    this.tvUnits = tvUnits;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinGoodsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root afterwards keeps parent's layout params on the inflated
    // root; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.coin_goods_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CoinGoodsAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Lookups run in the order of the declared fields, starting with layoutContent; if several
    // views are absent, only the first one checked is reported.
    missingId: {
      id = R.id.layoutContent;
      ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutUnits;
      LinearLayout layoutUnits = ViewBindings.findChildViewById(rootView, id);
      if (layoutUnits == null) {
        break missingId;
      }

      id = R.id.tvFee;
      // Each lookup's generic result is assigned to the declared type, so a view with a matching
      // ID but a different class throws ClassCastException rather than yielding null.
      YFTextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvGive;
      YFTextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tvTag;
      YFTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tvUnits;
      YFTextView tvUnits = ViewBindings.findChildViewById(rootView, id);
      if (tvUnits == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root itself is not looked up but cast,
      // so it must be a FrameLayout.
      return new CoinGoodsAdapterBinding((FrameLayout) rootView, layoutContent, layoutUnits, tvFee,
          tvGive, tvTag, tvUnits, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
