/*
 * Holds typed references to four required text views under a ConstraintLayout root, inflated from
 * R.layout.cash_log_list_adapter. inflate builds the tree detached, optionally attaches it and
 * passes the root to bind; bind alone works on an existing tree. Lookups run in a fixed order, and
 * the first missing ID ends the search with an exception naming it.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;

public final class DordaNorListAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFTextView tvBalance;

  @NonNull
  public final YFTextView tvTime;

  @NonNull
  public final YFTextView tvTitle;

  @NonNull
  public final YFTextView tvValue;

  public DordaNorListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFTextView tvBalance, @NonNull YFTextView tvTime, @NonNull YFTextView tvTitle,
      @NonNull YFTextView tvValue) {
    this.rootView = rootView;
    this.tvBalance = tvBalance;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DordaNorListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets parent supply layout params without attaching; attachment happens
    // only through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.cash_log_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DordaNorListAdapterBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // Checks run tvBalance, tvTime, tvTitle, tvValue; with tvTime and tvValue both missing, the
    // error names only tvTime.
    missingId: {
      id = R.id.tvBalance;
      YFTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvTime;
      YFTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvValue;
      YFTextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast and must be a
      // ConstraintLayout.
      return new DordaNorListAdapterBinding((ConstraintLayout) rootView, tvBalance, tvTime, tvTitle,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
