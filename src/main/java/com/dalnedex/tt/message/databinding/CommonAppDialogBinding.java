/*
 * Binds the common_app_dialog layout, whose views are inflated straight into a caller-supplied
 * parent rather than under a root of their own. The binding's root is that parent. bind finds six
 * children under it: a content LinearLayout, four YFTextViews (message, negative button, positive
 * button and title) and a plain divider View. Unlike the other bindings, inflate has no attach
 * flag and always attaches.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class CommonAppDialogBinding implements ViewBinding {
  /**
   * Typed as plain View because bind accepts whatever view the layout was inflated into and does
   * no cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View buttonDivider;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final YFTextView message;

  @NonNull
  public final YFTextView negativeButton;

  @NonNull
  public final YFTextView positiveButton;

  @NonNull
  public final YFTextView title;

  public CommonAppDialogBinding(@NonNull View rootView, @NonNull LinearLayout content,
      @NonNull YFTextView message, @NonNull YFTextView negativeButton,
      @NonNull YFTextView positiveButton, @NonNull YFTextView title,
      @NonNull View buttonDivider) {
    this.rootView = rootView;
    this.buttonDivider = buttonDivider;
    this.content = content;
    this.message = message;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonAppDialogBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException whose message is parent, before inflation, since a
    // null parent would leave nothing to attach to or search.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the views to parent, so bind runs on parent itself and the
    // value inflate returns is not needed.
    inflater.inflate(R.layout.common_app_dialog, parent);
    return bind(parent);
  }

  @NonNull
  public static CommonAppDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.layoutContent;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      YFTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvNegativeButton;
      YFTextView negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.tvPositiveButton;
      YFTextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The divider is the last lookup, so it is reported only when the five views checked before
      // it were all found.
      id = R.id.vBtnDivider;
      View buttonDivider = ViewBindings.findChildViewById(rootView, id);
      if (buttonDivider == null) {
        break missingId;
      }

      return new CommonAppDialogBinding(rootView, content, message, negativeButton, positiveButton,
          title, buttonDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
