/*
 * Gives typed access to the check-in result dialog views: a ConstraintLayout root, a flex
 * container, a title text and a confirm button. inflate builds the layout and hands the new root
 * to bind. bind can also be called on a view inflated elsewhere. bind does every child lookup and
 * throws if any required child is missing.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.flexbox.FlexboxLayout;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CheckInResultDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FlexboxLayout flexContent;

  @NonNull
  public final TextView ivTitle;

  @NonNull
  public final YFTextView tvBtnConfirm;

  public CheckInResultDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlexboxLayout flexContent, @NonNull TextView ivTitle,
      @NonNull YFTextView tvBtnConfirm) {
    this.rootView = rootView;
    this.flexContent = flexContent;
    this.ivTitle = ivTitle;
    this.tvBtnConfirm = tvBtnConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckInResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets parent supply layout params without
    // adding the view to it. The view is added only when attachToParent is true, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.check_in_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckInResultDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves id on the first missing child. For example,
    // if tvBtnConfirm is absent, the exception carries its resource name.
    missingId: {
      id = R.id.flexContent;
      FlexboxLayout flexContent = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (flexContent == null) {
        break missingId;
      }

      id = R.id.ivTitle;
      TextView ivTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.tvBtnConfirm;
      YFTextView tvBtnConfirm = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      return new CheckInResultDialogBinding((ConstraintLayout) rootView, flexContent, ivTitle,
          tvBtnConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
