/*
 * Binds the chat_vh_sayhi layout, whose FrameLayout root holds two YFTextViews: messageText (id
 * messageText) and systemContent (id tvSystemContent). inflate produces the root and delegates to
 * bind, which resolves both children in order and builds the binding only when both exist.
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

public final class ChatVhSayhiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final YFTextView messageText;

  @NonNull
  public final YFTextView systemContent;

  public ChatVhSayhiBinding(@NonNull FrameLayout rootView, @NonNull YFTextView messageText,
      @NonNull YFTextView systemContent) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.systemContent = systemContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVhSayhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater use parent for layout params while still
    // returning the layout's own root. Attaching is then done by addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.chat_vh_sayhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhSayhiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.messageText;
      YFTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // id is reassigned before each lookup so it always names the view that failed. If both views
      // are absent, the exception names messageText, because it is checked first.
      id = R.id.tvSystemContent;
      YFTextView systemContent = ViewBindings.findChildViewById(rootView, id);
      if (systemContent == null) {
        break missingId;
      }

      return new ChatVhSayhiBinding((FrameLayout) rootView, messageText, systemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
