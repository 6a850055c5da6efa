/*
 * Holds typed references to the audio call menu, three entries each made of an icon, a container
 * and a label, for gift, microphone and speaker. inflate adds the calling_menu_audio_view views
 * into the given parent and binds against the parent, so the parent becomes the root. bind runs
 * nine lookups in fixed order and either returns a binding with every field set or throws, naming
 * the first missing id.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.call.R;

import java.util.Objects;

public final class CallingMenuAudioViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView giftIcon;

  @NonNull
  public final YFImageView micIcon;

  @NonNull
  public final YFImageView speakerIcon;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final LinearLayout micLayout;

  @NonNull
  public final LinearLayout speakerLayout;

  @NonNull
  public final YFTextView giftText;

  @NonNull
  public final YFTextView micText;

  @NonNull
  public final YFTextView speakerText;

  public CallingMenuAudioViewBinding(@NonNull View rootView, @NonNull YFImageView giftIcon,
      @NonNull YFImageView micIcon, @NonNull YFImageView speakerIcon,
      @NonNull LinearLayout giftLayout, @NonNull LinearLayout micLayout,
      @NonNull LinearLayout speakerLayout, @NonNull YFTextView giftText,
      @NonNull YFTextView micText, @NonNull YFTextView speakerText) {
    this.rootView = rootView;
    this.giftIcon = giftIcon;
    this.micIcon = micIcon;
    this.speakerIcon = speakerIcon;
    this.giftLayout = giftLayout;
    this.micLayout = micLayout;
    this.speakerLayout = speakerLayout;
    this.giftText = giftText;
    this.micText = micText;
    this.speakerText = speakerText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingMenuAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // The inflater attaches the views to the non-null parent, so parent is the view that bind
    // searches.
    inflater.inflate(R.layout.calling_menu_audio_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CallingMenuAudioViewBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.ivGift and R.id.tvGift are also looked up by the video menu binding. A lookup returns
      // the first match found under rootView, so this bind must be given a root that holds only
      // the audio menu's views.
      id = R.id.ivGift;
      YFImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.ivMic;
      YFImageView micIcon = ViewBindings.findChildViewById(rootView, id);
      if (micIcon == null) {
        break missingId;
      }

      // The speaker ids carry a Status suffix: ivSpeakerStatus and tvSpeakerStatus fill
      // speakerIcon and speakerText.
      id = R.id.ivSpeakerStatus;
      YFImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      // The containers are looked up separately from their icons and labels, so a layout that
      // nests the icon in its container still needs an id on the container itself.
      id = R.id.layoutGift;
      LinearLayout giftLayout = ViewBindings.findChildViewById(rootView, id);
      if (giftLayout == null) {
        break missingId;
      }

      id = R.id.layoutMic;
      LinearLayout micLayout = ViewBindings.findChildViewById(rootView, id);
      if (micLayout == null) {
        break missingId;
      }

      id = R.id.layoutSpeaker;
      LinearLayout speakerLayout = ViewBindings.findChildViewById(rootView, id);
      if (speakerLayout == null) {
        break missingId;
      }

      id = R.id.tvGift;
      YFTextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.tvMic;
      YFTextView micText = ViewBindings.findChildViewById(rootView, id);
      if (micText == null) {
        break missingId;
      }

      id = R.id.tvSpeakerStatus;
      YFTextView speakerText = ViewBindings.findChildViewById(rootView, id);
      if (speakerText == null) {
        break missingId;
      }

      // The arguments come in three same-typed groups of three: icons, containers, labels. Within
      // a group, any order compiles, so gift, mic and speaker must keep the constructor's order.
      return new CallingMenuAudioViewBinding(rootView, giftIcon, micIcon, speakerIcon, giftLayout,
          micLayout, speakerLayout, giftText, micText, speakerText);
    }
    // Only one id is ever reported. With ivMic and tvSpeakerStatus both absent, the message names
    // ivMic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
