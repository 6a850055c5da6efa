/*
 * Binds the chat action view: six icons (audio call, camera, gift, gift badge, photo, video call)
 * and two call tag texts. Unlike the other bindings here, inflate adds the layout's views straight
 * into a required parent and then binds that parent, so the parent becomes the binding's root.
 * bind checks the eight ids in order and throws a NullPointerException naming the first one not
 * found.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatActionViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever container the caller passed to inflate or bind;
   * no cast to a layout class is made.
   */
  public final View rootView;

  public final YFImageView audioCallIcon;

  public final YFImageView cameraIcon;

  public final YFImageView giftIcon;

  public final YFImageView giftRedIcon;

  public final YFImageView photoIcon;

  public final YFImageView videoCallIcon;

  public final YFTextView audioCallTag;

  public final YFTextView videoCallTag;

  public ChatActionViewBinding(View rootView, YFImageView audioCallIcon,
      YFImageView cameraIcon, YFImageView giftIcon,
      YFImageView giftRedIcon, YFImageView photoIcon,
      YFImageView videoCallIcon, YFTextView audioCallTag,
      YFTextView videoCallTag) {
    this.rootView = rootView;
    this.audioCallIcon = audioCallIcon;
    this.cameraIcon = cameraIcon;
    this.giftIcon = giftIcon;
    this.giftRedIcon = giftRedIcon;
    this.photoIcon = photoIcon;
    this.videoCallIcon = videoCallIcon;
    this.audioCallTag = audioCallTag;
    this.videoCallTag = videoCallTag;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * The two-argument inflate attaches the inflated views to parent and returns parent, so bind
   * runs on parent, not on a separate inflated root. A null parent is rejected up front with a
   * NullPointerException whose message is "parent".
   */
  public static ChatActionViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.chat_action_view, parent);
    return bind(parent);
  }

  /**
   * rootView can be a container the caller already used, so the lookups search everything under
   * it, including views it held before inflation. A view already there that shares one of these
   * ids may be found instead of the inflated one. If such a view has a different type, the cast
   * throws ClassCastException.
   */
  public static ChatActionViewBinding bind(View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.ivAudioCall;
      YFImageView audioCallIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (audioCallIcon == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      YFImageView cameraIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.ivGift;
      YFImageView giftIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      id = R.id.ivGiftRed;
      YFImageView giftRedIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (giftRedIcon == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      YFImageView photoIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (photoIcon == null) {
        break missingId;
      }

      id = R.id.ivVideoCall;
      YFImageView videoCallIcon = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (videoCallIcon == null) {
        break missingId;
      }

      id = R.id.tvAudioCallBtnTag;
      YFTextView audioCallTag = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (audioCallTag == null) {
        break missingId;
      }

      id = R.id.tvVideoCallBtnTag;
      YFTextView videoCallTag = (YFTextView) ViewBindings.findChildViewById(rootView, id);
      if (videoCallTag == null) {
        break missingId;
      }

      return new ChatActionViewBinding(rootView, audioCallIcon, cameraIcon, giftIcon, giftRedIcon,
          photoIcon, videoCallIcon, audioCallTag, videoCallTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
