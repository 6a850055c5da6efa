/*
 * Gives typed access to the four text items of the bottom menu dialog layout. inflate builds the
 * view tree and passes its root to bind. bind looks up each item by id and hands them, with the
 * LinearLayout root, to the constructor. Callers then reach the items through the public final
 * fields and the whole tree through getRoot.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserBottomMenuDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YFTextView tvItemBlack;

  @NonNull
  public final YFTextView tvItemCancel;

  @NonNull
  public final YFTextView tvItemRemarks;

  @NonNull
  public final YFTextView tvItemReport;

  public UserBottomMenuDialogBinding(@NonNull LinearLayout rootView, @NonNull YFTextView tvItemBlack,
      @NonNull YFTextView tvItemCancel, @NonNull YFTextView tvItemRemarks,
      @NonNull YFTextView tvItemReport) {
    this.rootView = rootView;
    this.tvItemBlack = tvItemBlack;
    this.tvItemCancel = tvItemCancel;
    this.tvItemRemarks = tvItemRemarks;
    this.tvItemReport = tvItemReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so parent only supplies layout params and attaching is left
   * to the addView call below. When attachToParent is true, parent must not be null.
   */
  @NonNull
  public static UserBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_bottom_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Casts rootView to LinearLayout at the end, so a root of another type fails with
   * ClassCastException. Each child found under an id is cast to its field's type the same way.
   */
  @NonNull
  public static UserBottomMenuDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.tvItemBlack;
      YFTextView tvItemBlack = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemBlack == null) {
        break missingId;
      }

      id = R.id.tvItemCancel;
      YFTextView tvItemCancel = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tvItemRemarks;
      YFTextView tvItemRemarks = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemRemarks == null) {
        break missingId;
      }

      id = R.id.tvItemReport;
      YFTextView tvItemReport = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemReport == null) {
        break missingId;
      }

      return new UserBottomMenuDialogBinding((LinearLayout) rootView, tvItemBlack, tvItemCancel,
          tvItemRemarks, tvItemReport);
    }
    // id holds the last value assigned, which is the first lookup that came back null. If both
    // tvItemCancel and tvItemReport are absent, only tvItemCancel is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
