/*
 * Holds the views of a status dialog with an icon, title, message, and positive and negative
 * buttons under a LinearLayout root. inflate creates the layout unattached, attaches it to parent
 * only on request, and passes the new root to bind. bind finds the five children in order and
 * fails on the first missing one.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Instances are immutable; all six view references are fixed at construction, and none is null
 * when the instance is created through bind.
 */
public final class StatusDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final YFImageView ivDialogIcon;

  public final YFTextView tvMessage;

  public final YFTextView tvNegativeButton;

  public final YFTextView tvPositiveButton;

  public final YFTextView tvTitle;

  public StatusDialogBinding(LinearLayout rootView, YFImageView ivDialogIcon,
      YFTextView tvMessage, YFTextView tvNegativeButton,
      YFTextView tvPositiveButton, YFTextView tvTitle) {
    this.rootView = rootView;
    this.ivDialogIcon = ivDialogIcon;
    this.tvMessage = tvMessage;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static StatusDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflation from attaching, so attachment happens only through addView
    // below. With attachToParent true, a null parent would throw there.
    View root = inflater.inflate(R.layout.status_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static StatusDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ivDialogIcon;
      YFImageView ivDialogIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivDialogIcon == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      YFTextView tvMessage = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvNegativeButton;
      YFTextView tvNegativeButton = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNegativeButton == null) {
        break missingId;
      }

      id = R.id.tvPositiveButton;
      YFTextView tvPositiveButton = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPositiveButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout fails with ClassCastException if bind receives a root of another
      // type, even when all five children were found.
      return new StatusDialogBinding((LinearLayout) rootView, ivDialogIcon, tvMessage,
          tvNegativeButton, tvPositiveButton, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
