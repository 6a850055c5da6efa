/*
 * Binds the chat_vh_image layout to typed fields: a FrameLayout root and one RoundedImageView,
 * found under id ivThumbnail and exposed as thumbnail. inflate builds the view tree and hands its
 * root to bind, which looks up the child and either returns a filled binding or throws.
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

import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;

public final class ChatVhImageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundedImageView thumbnail;

  public ChatVhImageBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView thumbnail) {
    this.rootView = rootView;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatVhImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root rather than parent,
    // and that root is what bind must search. When attachToParent is true, parent must be non-null
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.chat_vh_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatVhImageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.ivThumbnail;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new ChatVhImageBinding((FrameLayout) rootView, thumbnail);
    }
    // This is reached only through the break, so id still holds the lookup that failed. The
    // message then ends with that id's full resource name, in the form package:id/ivThumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
