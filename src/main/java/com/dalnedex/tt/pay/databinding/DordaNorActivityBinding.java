/*
 * Holds typed references to the six required children of one inflated layout whose root is a
 * ConstraintLayout, among them a DordaNorTypeLayout and a RecyclerView. inflate builds the tree
 * from R.layout.cash_log_activity, optionally attaches it and passes the root to bind. bind finds
 * each child by ID in a fixed order and returns a filled instance or throws, naming the first
 * absent ID.
 */
package com.dalnedex.tt.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.pay.R;
import com.dalnedex.tt.pay.dordanor.DordaNorTypeLayout;

public final class DordaNorActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final DordaNorTypeLayout dordaNorTypeLayout;

  @NonNull
  public final YFImageView ivBack;

  /**
   * Stored as a plain View, so bind accepts a view of any class under R.id.line.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final YFTextView tvEndTitle;

  @NonNull
  public final YFTextView tvTitle;

  public DordaNorActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull DordaNorTypeLayout dordaNorTypeLayout, @NonNull YFImageView ivBack, @NonNull View line,
      @NonNull RecyclerView mRv, @NonNull YFTextView tvEndTitle, @NonNull YFTextView tvTitle) {
    this.rootView = rootView;
    this.dordaNorTypeLayout = dordaNorTypeLayout;
    this.ivBack = ivBack;
    this.line = line;
    this.mRv = mRv;
    this.tvEndTitle = tvEndTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DordaNorActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is cash_log_activity; any layout used here must contain all six IDs with
    // matching view classes and have a ConstraintLayout root, or bind throws.
    View root = inflater.inflate(R.layout.cash_log_activity, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DordaNorActivityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    missingId: {
      id = R.id.dordaNorTypeLayout;
      // A view with this ID but another class throws ClassCastException on this assignment, not
      // the missing-view exception below.
      DordaNorTypeLayout dordaNorTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (dordaNorTypeLayout == null) {
        break missingId;
      }

      id = R.id.ivBack;
      YFImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.tvEndTitle;
      YFTextView tvEndTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must itself be a ConstraintLayout.
      return new DordaNorActivityBinding((ConstraintLayout) rootView, dordaNorTypeLayout, ivBack,
          line, mRv, tvEndTitle, tvTitle);
    }
    // id still holds the ID that failed, e.g. R.id.line when dordaNorTypeLayout and ivBack were
    // both found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
