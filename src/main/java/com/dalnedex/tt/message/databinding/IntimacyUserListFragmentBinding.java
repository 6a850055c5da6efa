/*
 * Binds the intimacy_user_list_fragment layout, a FrameLayout root containing a SmartRefreshLayout
 * and a RecyclerViewAtViewPager2. inflate builds the layout detached, adds it to parent when
 * attachToParent is true, and hands the new root to bind. bind requires both children to exist and
 * casts the root to FrameLayout. If a child is missing, it throws a NullPointerException that
 * names the missing id.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalnedex.tt.base.ui.widget.RecyclerViewAtViewPager2;
import com.dalnedex.tt.message.R;

public final class IntimacyUserListFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  public IntimacyUserListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerViewAtViewPager2 recyclerView) {
    this.rootView = rootView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntimacyUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.intimacy_user_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntimacyUserListFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    missingId: {
      // The ids layoutSrl and mRv map to refreshLayout and recyclerView. layoutSrl is checked
      // first, so a layout missing both reports R.id.layoutSrl.
      id = R.id.layoutSrl;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a FrameLayout, matching the return type of getRoot; other root types fail
      // with ClassCastException.
      return new IntimacyUserListFragmentBinding((FrameLayout) rootView, refreshLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
