/*
 * Binds the next-unread layout, whose views are inflated straight into a given parent, and exposes
 * its single TextView. The parent doubles as rootView, so bind searches beneath it for
 * tvNextUnreadUser and throws if that view is absent.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class ChatNextUnreadViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvNextUnreadUser;

  public ChatNextUnreadViewBinding(@NonNull View rootView,
      @NonNull TextView tvNextUnreadUser) {
    this.rootView = rootView;
    this.tvNextUnreadUser = tvNextUnreadUser;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatNextUnreadViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated views to
    // parent and returns parent, which is why bind receives parent rather than the return value.
    inflater.inflate(R.layout.chat_next_unread_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatNextUnreadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvNextUnreadUser;
      TextView tvNextUnreadUser = ViewBindings.findChildViewById(rootView, id);
      if (tvNextUnreadUser == null) {
        break missingId;
      }

      return new ChatNextUnreadViewBinding((View) rootView, tvNextUnreadUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
