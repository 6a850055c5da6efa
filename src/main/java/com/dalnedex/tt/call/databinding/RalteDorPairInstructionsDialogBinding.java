/*
 * Binds the fast_call_pair_instructions_dialog layout and exposes its root ConstraintLayout, an
 * icon, a content LinearLayout and three text views for button, message and title. inflate creates
 * the tree and delegates to bind. bind checks the five children by ID in declaration order and
 * stops at the first missing one with a NullPointerException that names its resource.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.call.R;

public final class RalteDorPairInstructionsDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView ivDialogIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final YFTextView tvButton;

  @NonNull
  public final YFTextView tvMessage;

  @NonNull
  public final YFTextView tvTitle;

  public RalteDorPairInstructionsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivDialogIcon, @NonNull LinearLayout layoutContent,
      @NonNull YFTextView tvButton, @NonNull YFTextView tvMessage, @NonNull YFTextView tvTitle) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.layoutContent = layoutContent;
    this.tvButton = tvButton;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RalteDorPairInstructionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the root detached while still using parent for
    // layout parameters; the root is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.fast_call_pair_instructions_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RalteDorPairInstructionsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means a break carries the missing view's ID out of this block;
    // if both tvMessage and tvTitle are absent, only tvMessage is reported because the checks run
    // in order.
    missingId: {
      id = R.id.ivDialogIcon;
      YFImageView ivDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tvButton;
      YFTextView tvButton = ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      YFTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root here ties the binding to layouts whose root is a ConstraintLayout.
      return new RalteDorPairInstructionsDialogBinding((ConstraintLayout) rootView, ivDialogIcon,
          layoutContent, tvButton, tvMessage, tvTitle);
    }
    // getResourceName converts the ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
