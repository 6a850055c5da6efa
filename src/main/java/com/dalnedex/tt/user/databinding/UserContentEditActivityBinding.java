/*
 * Gives typed access to a RelativeLayout root holding an EditText, etContentInput, and a text
 * view, tvInputIndex. inflate creates the tree and bind looks up the two children, which the
 * constructor keeps in public final fields.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UserContentEditActivityBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final EditText etContentInput;

  @NonNull
  public final YFTextView tvInputIndex;

  public UserContentEditActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etContentInput, @NonNull YFTextView tvInputIndex) {
    this.rootView = rootView;
    this.etContentInput = etContentInput;
    this.tvInputIndex = tvInputIndex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserContentEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only supplies layout params. If attachToParent is true and
    // parent is null, the addView call throws a NullPointerException.
    View root = inflater.inflate(R.layout.user_content_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks etContentInput before tvInputIndex, so when both are absent the error names
   * etContentInput. rootView must be a RelativeLayout or the final cast throws ClassCastException.
   */
  @NonNull
  public static UserContentEditActivityBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.etContentInput;
      EditText etContentInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etContentInput == null) {
        break missingId;
      }

      id = R.id.tvInputIndex;
      YFTextView tvInputIndex = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvInputIndex == null) {
        break missingId;
      }

      return new UserContentEditActivityBinding((RelativeLayout) rootView, etContentInput,
          tvInputIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
