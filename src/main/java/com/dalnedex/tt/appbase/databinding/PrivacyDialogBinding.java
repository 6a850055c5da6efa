/*
 * Holds the privacy dialog's scrolling content area, its title and text, and its agree and
 * disagree buttons. inflate builds the layout detached, optionally adds it to the parent, and
 * hands the root to bind. bind requires all five children before constructing the holder.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PrivacyDialogBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final NestedScrollView svContent;

  public final YFTextView tvAgree;

  public final YFTextView tvContent;

  public final YFTextView tvDisagree;

  public final YFTextView tvTitle;

  public PrivacyDialogBinding(ConstraintLayout rootView,
      NestedScrollView svContent, YFTextView tvAgree,
      YFTextView tvContent, YFTextView tvDisagree, YFTextView tvTitle) {
    this.rootView = rootView;
    this.svContent = svContent;
    this.tvAgree = tvAgree;
    this.tvContent = tvContent;
    this.tvDisagree = tvDisagree;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent to inflate with attachToRoot false lets it supply layout params without
   * attaching. The later addView does the attaching, so parent must be non-null when
   * attachToParent is true.
   */
  public static PrivacyDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privacy_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static PrivacyDialogBinding bind(View rootView) {
    int id;
    // Lookups run in a fixed order, and the first missing view ends the block with id still set to
    // it. For example, if both tvContent and tvTitle are absent, the message names tvContent.
    missingId: {
      id = R.id.svContent;
      NestedScrollView svContent = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      YFTextView tvAgree = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvContent;
      YFTextView tvContent = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvDisagree;
      YFTextView tvDisagree = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDisagree == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
      return new PrivacyDialogBinding((ConstraintLayout) rootView, svContent, tvAgree, tvContent,
          tvDisagree, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
