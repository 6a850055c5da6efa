/*
 * Binds the history_orders_activity layout, holding its ConstraintLayout root, a
 * SmartRefreshLayout, a RecyclerView and a YFTextView. inflate builds the tree and passes its root
 * to bind. bind resolves the three children by id in a fixed order and either builds the binding
 * or throws naming the first id it could not find.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HistoryOrdersActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Filled from the view with id rv rather than an id matching this field name.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final YFTextView tvTips;

  public HistoryOrdersActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView,
      @NonNull YFTextView tvTips) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryOrdersActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind needs; a true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.history_orders_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryOrdersActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // refreshLayout is looked up first, so when several views are missing the exception names
      // refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      // Typed as RecyclerView, so the rv view may be any RecyclerView subclass; a view of another
      // type throws ClassCastException.
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvTips;
      YFTextView tvTips = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new HistoryOrdersActivityBinding((ConstraintLayout) rootView, refreshLayout,
          recyclerView, tvTips);
    }
    // id holds the id from the check that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
