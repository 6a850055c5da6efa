/*
 * Wraps the revoked-message layout, whose root must be a LinearLayout, with direct fields for its
 * message text and action text. inflate creates the layout, optionally attaches it, and hands the
 * new root to bind. bind finds both children and either builds the binding or throws with the name
 * of the first one that is missing.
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

public final class ChatMessageRevokedViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final YFTextView messageText;

  @NonNull
  public final YFTextView tvAction;

  public ChatMessageRevokedViewBinding(@NonNull LinearLayout rootView,
      @NonNull YFTextView messageText, @NonNull YFTextView tvAction) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.tvAction = tvAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatMessageRevokedViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters,
    // while attaching is left to the flag below; parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.chat_message_revoked_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatMessageRevokedViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.messageText;
      YFTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // Lookups run in a fixed order: if messageText and tv_action are both absent, the message
      // names messageText because the first break wins.
      id = R.id.tv_action;
      YFTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      return new ChatMessageRevokedViewBinding((LinearLayout) rootView, messageText, tvAction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
