/*
 * Binds the chat_vh_video_chat_guide layout: a ConstraintLayout root with an image view for the
 * tips background (id ivTipsBg) and two text views, button (tvButton) and title (tvTitle). inflate
 * creates the tree and passes it to bind, which finds the three children in order and fails on the
 * first absent one.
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

public final class ChatVhVideoChatGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFTextView button;

  @NonNull
  public final YFImageView tipsBackground;

  @NonNull
  public final YFTextView title;

  /**
   * Parameters come in the order tipsBackground, button, title, which differs from the field
   * order; bind passes them in this order.
   */
  public ChatVhVideoChatGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView tipsBackground, @NonNull YFTextView button, @NonNull YFTextView title) {
    this.rootView = rootView;
    this.button = button;
    this.tipsBackground = tipsBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVhVideoChatGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root. addView then attaches it
    // only on request.
    View root = inflater.inflate(R.layout.chat_vh_video_chat_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhVideoChatGuideBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Lookups run ivTipsBg, then tvButton, then tvTitle. If tvButton and tvTitle are both
      // missing, the exception names tvButton, since the break leaves id at the first failure.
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

      id = R.id.tvTitle;
      YFTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ChatVhVideoChatGuideBinding((ConstraintLayout) rootView, tipsBackground, button,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
