/*
 * Binds the chat content layout to typed references: inflate adds the layout's views into a
 * caller-supplied parent, and bind then looks up the message list and notification text beneath
 * that parent. The parent itself becomes rootView, so getRoot returns the container passed in
 * rather than a new view. bind must find both children or it throws, so a constructed binding
 * never holds a null field.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;
import com.dalnedex.tt.message.chat.ui.message.ChatMessageListView;

import java.util.Objects;

public final class ChatContentViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ChatMessageListView messageView;

  @NonNull
  public final YFTextView tvNotification;

  public ChatContentViewBinding(@NonNull View rootView,
      @NonNull ChatMessageListView messageView, @NonNull YFTextView tvNotification) {
    this.rootView = rootView;
    this.messageView = messageView;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent", before any inflation, since the views
    // need a container to go into.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.chat_content_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatContentViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that, after a break, it still names the view that was
    // missing.
    missingId: {
      id = R.id.messageView;
      ChatMessageListView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      YFTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      return new ChatContentViewBinding((View) rootView, messageView, tvNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
