/*
 * Binds the chat_vh_video_chat_invite layout: a ConstraintLayout root holding a background image
 * (id ivTipsBg) and three text views, button, expense and title (ids tvButton, tvExpense,
 * tvTitle). inflate builds the tree and delegates to bind, which resolves all four children in a
 * fixed order and builds the binding only when each one is present.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

public final class ChatVhVideoChatInviteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFTextView button;

  @NonNull
  public final YFTextView expense;

  @NonNull
  public final YFTextView title;

  @NonNull
  public final YFImageView tipsBackground;

  /**
   * Arguments come in the order tipsBackground, button, expense, title, unlike the field
   * declarations, and bind calls this with that order. Three adjacent YFTextView parameters can be
   * swapped without a compile error.
   */
  public ChatVhVideoChatInviteBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView tipsBackground, @NonNull YFTextView button,
      @NonNull YFTextView expense, @NonNull YFTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.expense = expense;
    this.title = title;
    this.tipsBackground = tipsBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVhVideoChatInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The layout root is returned, and attached separately
    // when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.chat_vh_video_chat_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhVideoChatInviteBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivTipsBg;
      YFImageView tipsBackground = ViewBindings.findChildViewById(rootView, id);
      if (tipsBackground == null) {
        break missingId;
      }

      id = R.id.tvButton;
      YFTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      // Checked third, so a layout missing both tvExpense and tvTitle is reported as missing
      // tvExpense.
      id = R.id.tvExpense;
      YFTextView expense = ViewBindings.findChildViewById(rootView, id);
      if (expense == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChatVhVideoChatInviteBinding((ConstraintLayout) rootView, tipsBackground, button,
          expense, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
