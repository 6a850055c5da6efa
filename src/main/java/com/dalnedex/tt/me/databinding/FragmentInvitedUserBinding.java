/*
 * Binds the fragment_invited_user layout, holding its ConstraintLayout root, an empty-state view,
 * a SmartRefreshLayout and a list view. inflate builds the tree and passes its root to bind. bind
 * finds the three children by id, in a fixed order, and builds the binding, or throws naming the
 * first id it could not find.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalnedex.tt.appbase.widget.YFunEmptyView;
import com.dalnedex.tt.base.ui.widget.RecyclerViewAtViewPager2;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentInvitedUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFunEmptyView layoutEmpty;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  /**
   * Filled from the view with id rv, so the field name and the layout id differ.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  public FragmentInvitedUserBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentInvitedUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root that bind casts; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_invited_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvitedUserBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // layoutEmpty is checked first, then layoutSrl, then rv; only the first absent one is named
      // in the exception.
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

      id = R.id.rv;
      // The cast requires the rv view to be a RecyclerViewAtViewPager2 or a subclass; a plain
      // RecyclerView there throws ClassCastException instead of a missing-view error.
      RecyclerViewAtViewPager2 recyclerView = (RecyclerViewAtViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root cast requires the top element to be a ConstraintLayout.
      return new FragmentInvitedUserBinding((ConstraintLayout) rootView, layoutEmpty, layoutSrl,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
