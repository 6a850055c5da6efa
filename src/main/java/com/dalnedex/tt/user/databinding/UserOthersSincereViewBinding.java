/*
 * Attaches the user_others_sincere_view content to a given parent and binds its SVGAImageView and
 * duration YFTextView. The parent itself becomes rootView. bind checks svgaSpeak before
 * tvAudioSincereDuration and throws with the first missing ID, so a returned binding always has
 * both fields set.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

public final class UserOthersSincereViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SVGAImageView svgaSpeak;

  @NonNull
  public final YFTextView tvAudioSincereDuration;

  public UserOthersSincereViewBinding(@NonNull View rootView, @NonNull SVGAImageView svgaSpeak,
      @NonNull YFTextView tvAudioSincereDuration) {
    this.rootView = rootView;
    this.svgaSpeak = svgaSpeak;
    this.tvAudioSincereDuration = tvAudioSincereDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserOthersSincereViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here with the message "parent", because the two-argument inflate
    // below needs a container to attach to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are added straight into parent, and bind searches parent, so any earlier
    // children of parent are part of the search as well.
    inflater.inflate(R.layout.user_others_sincere_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserOthersSincereViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.svgaSpeak;
      SVGAImageView svgaSpeak = ViewBindings.findChildViewById(rootView, id);
      if (svgaSpeak == null) {
        break missingId;
      }

      id = R.id.tvAudioSincereDuration;
      YFTextView tvAudioSincereDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSincereDuration == null) {
        break missingId;
      }

      // rootView is stored uncast, so the parent may be any View type.
      return new UserOthersSincereViewBinding(rootView, svgaSpeak, tvAudioSincereDuration);
    }
    // For example, if svgaSpeak is absent, id still holds R.id.svgaSpeak, and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
