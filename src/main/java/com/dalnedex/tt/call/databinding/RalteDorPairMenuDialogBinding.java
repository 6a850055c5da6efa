/*
 * Binds the fast_call_pair_menu_dialog layout, whose root is a LinearLayout holding a status
 * switch image, a status row, a menu container and an instructions text view. inflate produces the
 * view tree and passes its root to bind. bind resolves four children by ID and throws a
 * NullPointerException naming the first one missing. The root is exposed twice, as rootView and
 * rootSelf.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.call.R;

public final class RalteDorPairMenuDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YFImageView ivRalteDorPairStatusSwitch;

  @NonNull
  public final LinearLayout layoutRalteDorPairStatus;

  @NonNull
  public final LinearLayout layoutMenu;

  /**
   * Same object as rootView, taken from the root by a cast in bind instead of an ID lookup.
   */
  @NonNull
  public final LinearLayout rootSelf;

  @NonNull
  public final YFTextView tvItemViewInstructions;

  public RalteDorPairMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull YFImageView ivRalteDorPairStatusSwitch,
      @NonNull LinearLayout layoutRalteDorPairStatus, @NonNull LinearLayout layoutMenu,
      @NonNull LinearLayout rootSelf, @NonNull YFTextView tvItemViewInstructions) {
    this.rootView = rootView;
    this.ivRalteDorPairStatusSwitch = ivRalteDorPairStatusSwitch;
    this.layoutRalteDorPairStatus = layoutRalteDorPairStatus;
    this.layoutMenu = layoutMenu;
    this.rootSelf = rootSelf;
    this.tvItemViewInstructions = tvItemViewInstructions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalteDorPairMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters during inflation and, when attachToParent is true,
    // as the container the root is added to.
    View root = inflater.inflate(R.layout.fast_call_pair_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalteDorPairMenuDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivRalteDorPairStatusSwitch;
      YFImageView ivRalteDorPairStatusSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivRalteDorPairStatusSwitch == null) {
        break missingId;
      }

      id = R.id.layoutRalteDorPairStatus;
      LinearLayout layoutRalteDorPairStatus = ViewBindings.findChildViewById(rootView, id);
      if (layoutRalteDorPairStatus == null) {
        break missingId;
      }

      id = R.id.layoutMenu;
      LinearLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      // The cast happens between lookups, so a root that is not a LinearLayout raises
      // ClassCastException even if tvItemViewInstructions is also missing.
      LinearLayout rootSelf = (LinearLayout) rootView;

      // id is reassigned before each search, so a break from here leaves
      // R.id.tvItemViewInstructions in id for the message below.
      id = R.id.tvItemViewInstructions;
      YFTextView tvItemViewInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvItemViewInstructions == null) {
        break missingId;
      }

      return new RalteDorPairMenuDialogBinding((LinearLayout) rootView, ivRalteDorPairStatusSwitch,
          layoutRalteDorPairStatus, layoutMenu, rootSelf, tvItemViewInstructions);
    }
    // Turns the missing numeric ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
