/*
 * Binds the chat user avatar layout by inflating it into a required parent and finding its single
 * RoundedImageView beneath that parent, which also becomes rootView. If ivAvatar is absent, bind
 * throws a NullPointerException naming the missing id.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class ChatUserAvatarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  public ChatUserAvatarBinding(@NonNull View rootView, @NonNull RoundedImageView ivAvatar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.chat_user_avatar, parent);
    // parent is passed to bind because the inflater has already placed the avatar views inside it.
    return bind(parent);
  }

  @NonNull
  public static ChatUserAvatarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      return new ChatUserAvatarBinding((View) rootView, ivAvatar);
    }
    // Reached only through the break, so id here is R.id.ivAvatar, the only lookup made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
