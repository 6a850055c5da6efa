/*
 * Binds the chat_vh_system_tips layout: a FrameLayout root with one YFTextView, systemContent,
 * looked up by id tvSystemContent. bind is the single place the lookup happens; inflate only
 * creates the tree and forwards its root there.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

public final class ChatVhSystemTipsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YFTextView systemContent;

  public ChatVhSystemTipsBinding(@NonNull FrameLayout rootView,
      @NonNull YFTextView systemContent) {
    this.rootView = rootView;
    this.systemContent = systemContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVhSystemTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated layout's root. parent is used only for layout params unless
    // attachToParent asks for addView.
    View root = inflater.inflate(R.layout.chat_vh_system_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhSystemTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.tvSystemContent;
      YFTextView systemContent = ViewBindings.findChildViewById(rootView, id);
      if (systemContent == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type fails here with
      // ClassCastException rather than with the missing-view error.
      return new ChatVhSystemTipsBinding((FrameLayout) rootView, systemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
