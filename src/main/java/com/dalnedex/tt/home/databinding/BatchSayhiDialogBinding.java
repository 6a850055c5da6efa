/*
 * Wraps the batch say-hi dialog layout and exposes its five required child views as final fields.
 * inflate merges the layout straight into the given parent and then binds that parent, so getRoot
 * returns the caller's ViewGroup rather than a newly created view. bind can also be used alone on
 * any hierarchy that already holds these children. bind returns a binding only once all five
 * children have been found, and throws otherwise.
 */
package com.dalnedex.tt.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import java.util.Objects;

public final class BatchSayhiDialogBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFTextView btnStartGreet;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final YFImageView ivBtnClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final YFTextView tvTag;

  public BatchSayhiDialogBinding(@NonNull View rootView, @NonNull YFTextView btnStartGreet,
      @NonNull ConstraintLayout contentLayout, @NonNull YFImageView ivBtnClose,
      @NonNull RecyclerView rv, @NonNull YFTextView tvTag) {
    this.rootView = rootView;
    this.btnStartGreet = btnStartGreet;
    this.contentLayout = contentLayout;
    this.ivBtnClose = ivBtnClose;
    this.rv = rv;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BatchSayhiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked first because the two-argument inflate attaches the inflated content to parent, and
    // bind then searches parent itself; with a null parent there would be nothing to attach to or
    // to bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.batch_sayhi_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static BatchSayhiDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.btnStartGreet;
      YFTextView btnStartGreet = ViewBindings.findChildViewById(rootView, id);
      if (btnStartGreet == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.ivBtnClose;
      YFImageView ivBtnClose = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tvTag;
      YFTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      return new BatchSayhiDialogBinding(rootView, btnStartGreet, contentLayout, ivBtnClose, rv,
          tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
