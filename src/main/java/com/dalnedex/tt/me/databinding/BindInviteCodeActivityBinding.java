/*
 * Binds the bind_invite_code_activity layout, keeping its LinearLayout root and one EditText.
 * inflate builds the tree and passes the root to bind, which returns the binding or throws if the
 * EditText is missing.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BindInviteCodeActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText etContentInput;

  public BindInviteCodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContentInput) {
    this.rootView = rootView;
    this.etContentInput = etContentInput;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BindInviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root for bind; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.bind_invite_code_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BindInviteCodeActivityBinding bind(@NonNull View rootView) {
    // With only one child to find, no labeled block is needed: the single check throws directly,
    // naming etContentInput.
    int id = R.id.etContentInput;
    EditText etContentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
    if (etContentInput == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root must be a LinearLayout, or this cast throws ClassCastException.
    return new BindInviteCodeActivityBinding((LinearLayout) rootView, etContentInput);
  }
}
