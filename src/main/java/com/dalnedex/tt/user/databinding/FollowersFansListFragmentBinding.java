/*
 * Gives typed access to the followers and fans list layout: an empty-state view, a
 * SmartRefreshLayout and a RecyclerViewAtViewPager2 under a ConstraintLayout root. inflate builds
 * the layout and passes it to bind. bind resolves all three children by ID and fails with the
 * missing ID's name if any is absent.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalnedex.tt.appbase.widget.YFunEmptyView;
import com.dalnedex.tt.base.ui.widget.RecyclerViewAtViewPager2;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FollowersFansListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFunEmptyView layoutEmpty;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final RecyclerViewAtViewPager2 rv;

  public FollowersFansListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFunEmptyView layoutEmpty, @NonNull SmartRefreshLayout layoutSrl,
      @NonNull RecyclerViewAtViewPager2 rv) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutSrl = layoutSrl;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowersFansListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated against parent for its layout params but added to parent only when
    // attachToParent is true. In that case parent must be non-null.
    View root = inflater.inflate(R.layout.followers_fans_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowersFansListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each stores its ID first, so the first absent child is the
    // one reported. For example, a layout that lacks rv but has the other two fails with rv's
    // resource name.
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

      id = R.id.rv;
      RecyclerViewAtViewPager2 rv = (RecyclerViewAtViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new FollowersFansListFragmentBinding((ConstraintLayout) rootView, layoutEmpty,
          layoutSrl, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
