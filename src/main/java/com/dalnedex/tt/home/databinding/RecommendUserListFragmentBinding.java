/*
 * Binds the views of R.layout.recommend_user_list_fragment: a ConstraintLayout root holding a
 * SmartRefreshLayout, a list, an empty-state image and text, and a layoutRecommendOff container
 * with a tvOpen text. inflate builds the layout without attaching it, optionally adds the root to
 * parent, and delegates to bind. bind looks up the six children in a fixed order and either builds
 * an instance with all of them or throws, naming the first id it could not find.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalnedex.tt.base.ui.widget.RecyclerViewAtViewPager2;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.home.R;

public final class RecommendUserListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView ivEmpty;

  @NonNull
  public final ConstraintLayout layoutRecommendOff;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  /**
   * bind looks up the recyclerView field under the id mRv, not under an id matching the field
   * name, so the layout must keep that id for binding to succeed.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recyclerView;

  @NonNull
  public final YFTextView tvEmpty;

  @NonNull
  public final YFTextView tvOpen;

  public RecommendUserListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivEmpty, @NonNull ConstraintLayout layoutRecommendOff,
      @NonNull SmartRefreshLayout layoutSrl, @NonNull RecyclerViewAtViewPager2 recyclerView,
      @NonNull YFTextView tvEmpty, @NonNull YFTextView tvOpen) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.layoutRecommendOff = layoutRecommendOff;
    this.layoutSrl = layoutSrl;
    this.recyclerView = recyclerView;
    this.tvEmpty = tvEmpty;
    this.tvOpen = tvOpen;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendUserListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout root. The addView below is the only
    // place the root joins parent, and it throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.recommend_user_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendUserListFragmentBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that the throw after the labeled block reports exactly the
    // missing view. For example, if layoutSrl is absent, the message names layoutSrl and the later
    // mRv, tvEmpty and tvOpen lookups never run.
    int id;
    missingId: {
      id = R.id.ivEmpty;
      YFImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.layoutRecommendOff;
      ConstraintLayout layoutRecommendOff = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommendOff == null) {
        break missingId;
      }

      id = R.id.layoutSrl;
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerViewAtViewPager2 recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmpty;
      YFTextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tvOpen;
      YFTextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast needs the root to be a
      // ConstraintLayout.
      return new RecommendUserListFragmentBinding((ConstraintLayout) rootView, ivEmpty,
          layoutRecommendOff, layoutSrl, recyclerView, tvEmpty, tvOpen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
