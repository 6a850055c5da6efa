/*
 * Binds the chat_vh_text layout, a FrameLayout root holding one YFTextView under id messageText.
 * inflate builds the tree, optionally adds it to parent, and passes the root to bind, which
 * resolves the child or throws.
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

public final class ChatVhTextBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YFTextView messageText;

  public ChatVhTextBinding(@NonNull FrameLayout rootView, @NonNull YFTextView messageText) {
    this.rootView = rootView;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVhTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the returned view as the layout root, so
    // bind searches the right tree. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.chat_vh_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhTextBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.messageText;
      YFTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      return new ChatVhTextBinding((FrameLayout) rootView, messageText);
    }
    // The NullPointerException carries the resource name, ending in id/messageText, rather than
    // the raw integer, so a log shows which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
