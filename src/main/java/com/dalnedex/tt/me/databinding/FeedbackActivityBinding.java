/*
 * Binds the feedback_activity layout, keeping its LinearLayout root, two EditText inputs and a
 * YFTextView. inflate builds the tree and hands its root to bind. bind resolves the three children
 * by id in a fixed order and builds the binding, or throws naming the first id it could not find.
 * The final fields keep pointing at the views from that tree.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContentInput;

  @NonNull
  public final EditText etPhoneInput;

  @NonNull
  public final YFTextView tvBtnSubmit;

  /**
   * Stores the views as given; bind is where they are checked.
   */
  public FeedbackActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText etContentInput,
      @NonNull EditText etPhoneInput, @NonNull YFTextView tvBtnSubmit) {
    this.rootView = rootView;
    this.etContentInput = etContentInput;
    this.etPhoneInput = etPhoneInput;
    this.tvBtnSubmit = tvBtnSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Three lookups run in order: with etPhoneInput absent, etContentInput is found, the block
      // exits at the second check and tvBtnSubmit is never searched.
      id = R.id.etContentInput;
      EditText etContentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContentInput == null) {
        break missingId;
      }

      id = R.id.etPhoneInput;
      EditText etPhoneInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etPhoneInput == null) {
        break missingId;
      }

      id = R.id.tvBtnSubmit;
      // A view under this id that is not a YFTextView throws ClassCastException rather than being
      // reported as missing.
      YFTextView tvBtnSubmit = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new FeedbackActivityBinding((LinearLayout) rootView, etContentInput, etPhoneInput,
          tvBtnSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
