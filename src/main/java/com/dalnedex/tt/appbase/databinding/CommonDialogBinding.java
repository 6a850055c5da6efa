/*
 * Inflates or binds the common dialog layout and gathers its title, message and two button text
 * views into one object, so callers reach them as fields instead of looking up ids. inflate always
 * builds the root detached, optionally adds it to the parent, then hands it to bind, which
 * resolves every view and throws if any is absent.
 */
package com.dalnedex.tt.appbase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.dalnedex.tt.appbase.R;
import com.dalnedex.tt.base.ui.widget.YFTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/** View binding of common_dialog (CommonDialog): title, message and the two buttons. */
public final class CommonDialogBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final YFTextView tvMessage;

  public final YFTextView tvNegativeButton;

  public final YFTextView tvPositiveButton;

  public final YFTextView tvTitle;

  public CommonDialogBinding(LinearLayout rootView, YFTextView tvMessage, YFTextView tvNegativeButton,
      YFTextView tvPositiveButton, YFTextView tvTitle) {
    this.rootView = rootView;
    this.tvMessage = tvMessage;
    this.tvNegativeButton = tvNegativeButton;
    this.tvPositiveButton = tvPositiveButton;
    this.tvTitle = tvTitle;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CommonDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the parent only supplies layout params while the root
    // stays detached. The explicit addView then attaches it, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.common_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CommonDialogBinding bind(View rootView) {
    YFTextView tvMessage = ViewBindings.findChildViewById(rootView, R.id.tvMessage);
    YFTextView tvNegativeButton = ViewBindings.findChildViewById(rootView, R.id.tvNegativeButton);
    YFTextView tvPositiveButton = ViewBindings.findChildViewById(rootView, R.id.tvPositiveButton);
    YFTextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tvTitle);
    if (tvMessage == null || tvNegativeButton == null || tvPositiveButton == null || tvTitle == null) {
      throw new NullPointerException("Missing required view in common_dialog");
    }
    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new CommonDialogBinding((LinearLayout) rootView, tvMessage, tvNegativeButton, tvPositiveButton, tvTitle);
  }
}
