/*
 * Binds the call feedback dialog layout: an input field, a list, a star rating bar and title,
 * cancel and confirm text views under a FrameLayout root. inflate hands the inflated root to bind.
 * bind resolves each child by id in a fixed order and throws a NullPointerException naming the
 * first one it cannot find.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dalnedex.tt.base.ui.widget.StarRatingBar;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallFeedbackDialogBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final EditText contentInput;

  /**
   * This is the same object as rootView. bind fills it by casting the root instead of looking up a
   * child id, so it has no missing-view check of its own.
   */
  public final FrameLayout container;

  public final RecyclerView recyclerView;

  public final StarRatingBar ratingBar;

  public final YFTextView cancelButton;

  public final YFTextView sureButton;

  public final YFTextView titleView;

  public CallFeedbackDialogBinding(FrameLayout rootView, EditText contentInput,
      FrameLayout container, RecyclerView recyclerView,
      StarRatingBar ratingBar, YFTextView cancelButton,
      YFTextView sureButton, YFTextView titleView) {
    this.rootView = rootView;
    this.contentInput = contentInput;
    this.container = container;
    this.recyclerView = recyclerView;
    this.ratingBar = ratingBar;
    this.cancelButton = cancelButton;
    this.sureButton = sureButton;
    this.titleView = titleView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With attachToParent true, parent must be non-null because it receives the root through
   * addView. The root is inflated unattached first so that bind always gets the layout's own root.
   */
  public static CallFeedbackDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.call_feedback_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static CallFeedbackDialogBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.etContent;
      EditText contentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (contentInput == null) {
        break missingId;
      }

      // This cast runs after the etContent lookup. A root that is not a FrameLayout therefore
      // throws ClassCastException only once etContent has been found, and before any later id is
      // checked.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.mRv;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.srScore;
      StarRatingBar ratingBar = (StarRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      YFTextView cancelButton = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.tvSure;
      YFTextView sureButton = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (sureButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView titleView = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      return new CallFeedbackDialogBinding((FrameLayout) rootView, contentInput, container,
          recyclerView, ratingBar, cancelButton, sureButton, titleView);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // only srScore is absent, the message names srScore rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
