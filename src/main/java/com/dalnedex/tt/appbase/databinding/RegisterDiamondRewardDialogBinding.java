/*
 * Holds a reward dialog's title, diamond count text and button inside a ConstraintLayout root.
 * inflate creates the layout without attaching and adds it to parent only when asked. bind builds
 * the holder only after finding all three text views.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RegisterDiamondRewardDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final YFTextView tvButton;

  public final YFTextView tvDiamondNum;

  public final YFTextView tvTitle;

  public RegisterDiamondRewardDialogBinding(ConstraintLayout rootView,
      YFTextView tvButton, YFTextView tvDiamondNum, YFTextView tvTitle) {
    this.rootView = rootView;
    this.tvButton = tvButton;
    this.tvDiamondNum = tvDiamondNum;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * parent is used both for layout params during inflation and as the target of addView, so it may
   * be null only when attachToParent is false.
   */
  public static RegisterDiamondRewardDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.register_diamond_reward_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static RegisterDiamondRewardDialogBinding bind(View rootView) {
    int id;
    // Each lookup first records its ID in id, and a null result breaks out with that ID.
    // getResourceName then turns it into the resource name for the exception message, so a missing
    // tvDiamondNum reports its name rather than a raw number.
    missingId: {
      id = R.id.tvButton;
      YFTextView tvButton = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvButton == null) {
        break missingId;
      }

      id = R.id.tvDiamondNum;
      YFTextView tvDiamondNum = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiamondNum == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new RegisterDiamondRewardDialogBinding((ConstraintLayout) rootView, tvButton,
          tvDiamondNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
