/*
 * Holds typed references to the children of the user_self_sincere_view layout: two ImageViews, an
 * SVGAImageView and a text widget. inflate adds the layout's views to a caller's parent and binds
 * against that parent, which then serves as root. bind checks the four ids in a fixed order and
 * throws with the resource name of the first one it cannot find.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import java.util.Objects;

public final class UserSelfSincereViewBinding implements ViewBinding {
  /**
   * The parent passed to inflate, or the view given to bind; getRoot returns it unchanged.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivAudioVolume;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final SVGAImageView svgaSpeak;

  @NonNull
  public final YFTextView tvAudioSincereDuration;

  public UserSelfSincereViewBinding(@NonNull View rootView, @NonNull ImageView ivAudioVolume,
      @NonNull ImageView ivRecord, @NonNull SVGAImageView svgaSpeak,
      @NonNull YFTextView tvAudioSincereDuration) {
    this.rootView = rootView;
    this.ivAudioVolume = ivAudioVolume;
    this.ivRecord = ivRecord;
    this.svgaSpeak = svgaSpeak;
    this.tvAudioSincereDuration = tvAudioSincereDuration;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserSelfSincereViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because bind needs it as the
    // search root.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.user_self_sincere_view, parent);
    // inflate with a non-null root has already attached the layout's views to parent, so binding
    // the parent finds them.
    return bind(parent);
  }

  @NonNull
  public static UserSelfSincereViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // findChildViewById yields null for an absent id, and the block is left at once. For
      // example, if only svgaSpeak is missing, two lookups succeed and the error names svgaSpeak.
      id = R.id.ivAudioVolume;
      ImageView ivAudioVolume = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioVolume == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.svgaSpeak;
      // If svgaSpeak's id sits on a view that is not an SVGAImageView, this assignment throws
      // ClassCastException rather than reaching the null check.
      SVGAImageView svgaSpeak = ViewBindings.findChildViewById(rootView, id);
      if (svgaSpeak == null) {
        break missingId;
      }

      id = R.id.tvAudioSincereDuration;
      YFTextView tvAudioSincereDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioSincereDuration == null) {
        break missingId;
      }

      return new UserSelfSincereViewBinding(rootView, ivAudioVolume, ivRecord, svgaSpeak,
          tvAudioSincereDuration);
    }
    // id still holds the value that failed, so the message names exactly that child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
