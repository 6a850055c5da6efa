/*
 * Holds typed references to the views of the moment_list_fragment layout: an empty-state view, a
 * refresh layout and a list, all under a ConstraintLayout root. inflate builds the view tree
 * without attaching it, adds it to the parent only on request, then passes it to bind. bind looks
 * up each required id in a fixed order and either builds the binding or throws, naming the first
 * id it could not resolve. All fields are final, so a binding stays tied to the views it was built
 * with.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalnedex.tt.appbase.widget.YFunEmptyView;
import com.dalnedex.tt.base.ui.widget.RecyclerViewAtViewPager2;
import com.dalnedex.tt.moment.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFunEmptyView layoutEmpty;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  public MomentListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFunEmptyView layoutEmpty, @NonNull SmartRefreshLayout layoutSrl,
      @NonNull RecyclerViewAtViewPager2 recyclerView) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutSrl = layoutSrl;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters here; attaching happens below and
    // only when asked, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.moment_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.layoutEmpty;
      YFunEmptyView layoutEmpty = (YFunEmptyView) ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSrl;
      SmartRefreshLayout layoutSrl = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      // The layout id rv fills the recyclerView field, so the field name and the id differ.
      id = R.id.rv;
      RecyclerViewAtViewPager2 recyclerView = (RecyclerViewAtViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root passed in must itself be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new MomentListFragmentBinding((ConstraintLayout) rootView, layoutEmpty, layoutSrl,
          recyclerView);
    }
    // The lookup order decides the message: if both layoutSrl and rv are absent, the block is left
    // at layoutSrl and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
