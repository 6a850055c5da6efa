/*
 * Holds typed references to one welfare task row: the root, a reward image, and text views for the
 * title, reward and go-to-finish action. inflate builds the layout and passes the root to bind.
 * bind looks up each child by ID and either returns a binding or throws an exception that names
 * the first missing view. The container field is not looked up separately.
 */
package com.dalnedex.tt.welfare.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.welfare.R;

public final class WelfareListAdapterWelfareTaskVhBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final YFImageView ivReward;

  @NonNull
  public final YFTextView tvGoToFinish;

  @NonNull
  public final YFTextView tvReward;

  @NonNull
  public final YFTextView tvTitle;

  public WelfareListAdapterWelfareTaskVhBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivReward, @NonNull ConstraintLayout container,
      @NonNull YFTextView tvGoToFinish, @NonNull YFTextView tvReward, @NonNull YFTextView tvTitle) {
    this.rootView = rootView;
    this.container = container;
    this.ivReward = ivReward;
    this.tvGoToFinish = tvGoToFinish;
    this.tvReward = tvReward;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelfareListAdapterWelfareTaskVhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters; the row is
    // added to the parent below only when asked.
    View root = inflater.inflate(R.layout.welfare_list_adapter_welfare_task_vh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelfareListAdapterWelfareTaskVhBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order ivReward, tvGoToFinish, tvReward, tvTitle. id is updated before
    // each lookup, so the exception names the first of these that is absent.
    missingId: {
      id = R.id.ivReward;
      YFImageView ivReward = ViewBindings.findChildViewById(rootView, id);
      if (ivReward == null) {
        break missingId;
      }

      // container is the root view itself cast to ConstraintLayout, so container and rootView
      // refer to the same object.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tvGoToFinish;
      YFTextView tvGoToFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToFinish == null) {
        break missingId;
      }

      id = R.id.tvReward;
      YFTextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The constructor takes ivReward before container, unlike the field order, so arguments must
      // be passed in this order.
      return new WelfareListAdapterWelfareTaskVhBinding((ConstraintLayout) rootView, ivReward,
          container, tvGoToFinish, tvReward, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
