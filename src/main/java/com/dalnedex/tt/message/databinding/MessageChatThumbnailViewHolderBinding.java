/*
 * Binds the message_chat_thumbnail_view_holder layout. The layout is a ConstraintLayout with a
 * RoundedImageView thumbnail, a duration text, a play icon, a CircularProgressIndicator and a
 * second YFImageView. inflate builds the layout without attaching it, adds it to parent only when
 * attachToParent is true, and binds the new root. bind resolves five children by id in order and
 * returns a binding only when every one is present. The first absent id ends the search and is
 * named in a NullPointerException.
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

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;

public final class MessageChatThumbnailViewHolderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFTextView duration;

  @NonNull
  public final YFImageView playIcon;

  @NonNull
  public final CircularProgressIndicator progressBar;

  @NonNull
  public final YFImageView progressBarInsideIcon;

  @NonNull
  public final RoundedImageView thumbnail;

  public MessageChatThumbnailViewHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFTextView duration, @NonNull YFImageView playIcon,
      @NonNull CircularProgressIndicator progressBar, @NonNull YFImageView progressBarInsideIcon,
      @NonNull RoundedImageView thumbnail) {
    this.rootView = rootView;
    this.duration = duration;
    this.playIcon = playIcon;
    this.progressBar = progressBar;
    this.progressBarInsideIcon = progressBarInsideIcon;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MessageChatThumbnailViewHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate from attaching, so parent only supplies layout params.
    // Attaching, when asked, happens through addView, so the returned root is still the inflated
    // layout.
    View root = inflater.inflate(R.layout.message_chat_thumbnail_view_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MessageChatThumbnailViewHolderBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds its resource id.
    int id;
    // The ids mix naming styles: duration, progressBar and thumbnail are camel case, while
    // play_icon and progress_bar_inside_icon use underscores and bind to playIcon and
    // progressBarInsideIcon.
    missingId: {
      id = R.id.duration;
      YFTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.play_icon;
      YFImageView playIcon = ViewBindings.findChildViewById(rootView, id);
      if (playIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      CircularProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // If this lookup fails, duration, playIcon and progressBar were already found, but id now
      // holds R.id.progress_bar_inside_icon, and that is the name the exception reports.
      id = R.id.progress_bar_inside_icon;
      YFImageView progressBarInsideIcon = ViewBindings.findChildViewById(rootView, id);
      if (progressBarInsideIcon == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      RoundedImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      // The cast ties bind to a ConstraintLayout root; a root of a different type throws
      // ClassCastException even after all five lookups succeed.
      return new MessageChatThumbnailViewHolderBinding((ConstraintLayout) rootView, duration,
          playIcon, progressBar, progressBarInsideIcon, thumbnail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
