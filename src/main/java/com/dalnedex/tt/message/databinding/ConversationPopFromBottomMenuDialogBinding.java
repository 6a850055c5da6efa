/*
 * Holds typed references to the views of the conversation_pop_from_bottom_menu_dialog layout,
 * which has a LinearLayout root, three YFTextView entries and a divider View. Callers can use
 * inflate, which inflates the layout without attaching it and then passes the new root to bind, or
 * they can call bind directly on a root that is already inflated. bind looks up each child by
 * resource id and builds the instance only when all four are present. Otherwise it throws a
 * NullPointerException that names the first missing id. The fields are final, so each binding
 * stays tied to one inflated view tree.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

public final class ConversationPopFromBottomMenuDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YFTextView tvItemCancel;

  @NonNull
  public final YFTextView tvMenuDelete;

  @NonNull
  public final YFTextView tvMenuStick;

  @NonNull
  public final View vDividerDelete;

  public ConversationPopFromBottomMenuDialogBinding(@NonNull LinearLayout rootView,
      @NonNull YFTextView tvItemCancel, @NonNull YFTextView tvMenuDelete,
      @NonNull YFTextView tvMenuStick, @NonNull View vDividerDelete) {
    this.rootView = rootView;
    this.tvItemCancel = tvItemCancel;
    this.tvMenuDelete = tvMenuDelete;
    this.tvMenuStick = tvMenuStick;
    this.vDividerDelete = vDividerDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationPopFromBottomMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets parent supply layout params, but attaching is left to the explicit
    // addView below, so the returned view is the layout's own root and not parent.
    View root = inflater.inflate(R.layout.conversation_pop_from_bottom_menu_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationPopFromBottomMenuDialogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // Children are checked in a fixed order. For example, if tvMenuDelete is absent, the block
    // exits with id equal to R.id.tvMenuDelete, and tvMenuStick and vDividerDelete are never
    // looked up.
    missingId: {
      id = R.id.tvItemCancel;
      YFTextView tvItemCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCancel == null) {
        break missingId;
      }

      id = R.id.tvMenuDelete;
      YFTextView tvMenuDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuDelete == null) {
        break missingId;
      }

      id = R.id.tvMenuStick;
      YFTextView tvMenuStick = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuStick == null) {
        break missingId;
      }

      id = R.id.vDividerDelete;
      View vDividerDelete = ViewBindings.findChildViewById(rootView, id);
      if (vDividerDelete == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's LinearLayout root; a root of any other type
      // fails with ClassCastException.
      return new ConversationPopFromBottomMenuDialogBinding((LinearLayout) rootView, tvItemCancel,
          tvMenuDelete, tvMenuStick, vDividerDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
