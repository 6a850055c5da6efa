/*
 * Binds the moment activity layout, whose root is a FrameLayout, to typed fields for its back
 * button, comment input, refresh layout, list and underline view. inflate creates the layout
 * detached, adds it to a parent if asked, and hands the new root to bind. bind looks up each child
 * and throws, naming the first missing ID.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.moment.R;
import com.dalnedex.tt.moment.detail.MomentCommentInputLayout;

public final class MomentActivityBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YFImageView ivBtnBack;

  @NonNull
  public final MomentCommentInputLayout layoutCommentInput;

  @NonNull
  public final SmartRefreshLayout layoutSrl;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final View vUnderLine;

  public MomentActivityBinding(@NonNull FrameLayout rootView, @NonNull YFImageView ivBtnBack,
      @NonNull MomentCommentInputLayout layoutCommentInput, @NonNull SmartRefreshLayout layoutSrl,
      @NonNull RecyclerView rv, @NonNull View vUnderLine) {
    this.rootView = rootView;
    this.ivBtnBack = ivBtnBack;
    this.layoutCommentInput = layoutCommentInput;
    this.layoutSrl = layoutSrl;
    this.rv = rv;
    this.vUnderLine = vUnderLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, parent still supplies layout parameters, but adding the view is
    // left to the code below and happens only when asked.
    View root = inflater.inflate(R.layout.moment_activity, parent, false);
    // parent may be null only when attachToParent is false; otherwise addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MomentActivityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declared order and id is set before each one, so a break reports the first
    // missing view.
    missingId: {
      id = R.id.ivBtnBack;
      YFImageView ivBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnBack == null) {
        break missingId;
      }

      id = R.id.layoutCommentInput;
      MomentCommentInputLayout layoutCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentInput == null) {
        break missingId;
      }

      id = R.id.layoutSrl;
      SmartRefreshLayout layoutSrl = ViewBindings.findChildViewById(rootView, id);
      if (layoutSrl == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.v_under_line;
      View vUnderLine = ViewBindings.findChildViewById(rootView, id);
      if (vUnderLine == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; binding a view of another type throws
      // ClassCastException here.
      return new MomentActivityBinding((FrameLayout) rootView, ivBtnBack, layoutCommentInput,
          layoutSrl, rv, vUnderLine);
    }
    // Turns the numeric ID into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
