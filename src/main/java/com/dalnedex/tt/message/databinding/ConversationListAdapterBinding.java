/*
 * Binds the conversation_list_adapter layout, a ConstraintLayout row with eleven children: a
 * Barrier, a RoundedImageView avatar, a plain View online tag, and eight YFTextViews for intimacy,
 * message, name, the official and recent chat tags, read, time and unread. inflate builds the row
 * and passes its root to bind, which looks the children up in a fixed order and constructs the
 * binding only if every one exists.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;

public final class ConversationListAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that sits at the extreme edge of the views it references. It is
   * bound like any other child and must be present in the layout.
   */
  @NonNull
  public final Barrier barrierEnd;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final YFTextView intimacy;

  @NonNull
  public final YFTextView message;

  /**
   * Typed as plain View, so only generic view properties such as visibility or background are
   * available through it.
   */
  @NonNull
  public final View onlineTag;

  @NonNull
  public final YFTextView name;

  @NonNull
  public final YFTextView officialChatTag;

  @NonNull
  public final YFTextView read;

  @NonNull
  public final YFTextView recentlyChatTag;

  @NonNull
  public final YFTextView time;

  @NonNull
  public final YFTextView unread;

  /**
   * Parameters follow bind's lookup order, which differs from the field order for onlineTag. With
   * eight YFTextView parameters in a row, a swapped argument still compiles.
   */
  public ConversationListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierEnd, @NonNull RoundedImageView avatar, @NonNull YFTextView intimacy,
      @NonNull YFTextView message, @NonNull YFTextView name, @NonNull YFTextView officialChatTag,
      @NonNull YFTextView read, @NonNull YFTextView recentlyChatTag, @NonNull YFTextView time,
      @NonNull YFTextView unread, @NonNull View onlineTag) {
    this.rootView = rootView;
    this.barrierEnd = barrierEnd;
    this.avatar = avatar;
    this.intimacy = intimacy;
    this.message = message;
    this.name = name;
    this.officialChatTag = officialChatTag;
    this.read = read;
    this.recentlyChatTag = recentlyChatTag;
    this.time = time;
    this.unread = unread;
    this.onlineTag = onlineTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConversationListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so the row root is returned for bind. parent supplies layout
    // params and, when attachToParent is true, must be non-null for addView.
    View root = inflater.inflate(R.layout.conversation_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConversationListAdapterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.barrierEnd;
      Barrier barrierEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierEnd == null) {
        break missingId;
      }

      id = R.id.rivAvatar;
      RoundedImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tvIntimacy;
      YFTextView intimacy = ViewBindings.findChildViewById(rootView, id);
      if (intimacy == null) {
        break missingId;
      }

      // The view with id tvMsg is exposed as message, while the other text fields simply drop the
      // tv prefix.
      id = R.id.tvMsg;
      YFTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tvName;
      YFTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tvOfficialChatTag;
      YFTextView officialChatTag = ViewBindings.findChildViewById(rootView, id);
      if (officialChatTag == null) {
        break missingId;
      }

      id = R.id.tvRead;
      YFTextView read = ViewBindings.findChildViewById(rootView, id);
      if (read == null) {
        break missingId;
      }

      id = R.id.tvRecentlyChatTag;
      YFTextView recentlyChatTag = ViewBindings.findChildViewById(rootView, id);
      if (recentlyChatTag == null) {
        break missingId;
      }

      id = R.id.tvTime;
      YFTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvUnread;
      YFTextView unread = ViewBindings.findChildViewById(rootView, id);
      if (unread == null) {
        break missingId;
      }

      // This is the last of eleven checks, so a missing vOnlineTag is reported only if every
      // earlier view was found. A layout lacking several views therefore shows only the first
      // missing name on each failure.
      id = R.id.vOnlineTag;
      View onlineTag = ViewBindings.findChildViewById(rootView, id);
      if (onlineTag == null) {
        break missingId;
      }

      return new ConversationListAdapterBinding((ConstraintLayout) rootView, barrierEnd, avatar,
          intimacy, message, name, officialChatTag, read, recentlyChatTag, time, unread, onlineTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
