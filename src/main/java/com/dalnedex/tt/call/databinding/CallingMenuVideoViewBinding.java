/*
 * Holds typed references to the video call menu: a FaceUnityView plus five icons, five containers
 * and five labels. inflate adds the calling_menu_video_view views into the given parent and binds
 * against it, so the parent acts as root. bind looks ids up in a fixed order, the FaceUnityView
 * first and then the iv, layout and tv ids in alphabetical order. It returns only when all
 * seventeen views are present; otherwise it throws with the first missing id's resource name.
 */
package com.dalnedex.tt.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.faceunity.nama.ui.FaceUnityView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.call.R;

import java.util.Objects;

public final class CallingMenuVideoViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FaceUnityView faceUnityView;

  @NonNull
  public final YFImageView cameraIcon;

  @NonNull
  public final YFImageView faceSettingIcon;

  @NonNull
  public final YFImageView giftIcon;

  @NonNull
  public final YFImageView micStatusIcon;

  @NonNull
  public final YFImageView openCameraIcon;

  @NonNull
  public final LinearLayout layoutCameraStatus;

  @NonNull
  public final LinearLayout layoutCameraSwitch;

  @NonNull
  public final LinearLayout layoutFaceSetting;

  @NonNull
  public final LinearLayout layoutGift;

  @NonNull
  public final LinearLayout layoutMic;

  @NonNull
  public final YFTextView cameraText;

  @NonNull
  public final YFTextView faceSettingText;

  @NonNull
  public final YFTextView giftText;

  @NonNull
  public final YFTextView micStatusText;

  @NonNull
  public final YFTextView openCameraText;

  public CallingMenuVideoViewBinding(@NonNull View rootView, @NonNull FaceUnityView faceUnity,
      @NonNull YFImageView cameraIcon, @NonNull YFImageView faceSettingIcon,
      @NonNull YFImageView giftIcon, @NonNull YFImageView micStatusIcon,
      @NonNull YFImageView openCameraIcon, @NonNull LinearLayout cameraStatusLayout,
      @NonNull LinearLayout cameraSwitchLayout, @NonNull LinearLayout faceSettingLayout,
      @NonNull LinearLayout giftLayout, @NonNull LinearLayout micLayout,
      @NonNull YFTextView cameraText, @NonNull YFTextView faceSettingText,
      @NonNull YFTextView giftText, @NonNull YFTextView micStatusText,
      @NonNull YFTextView openCameraText) {
    this.rootView = rootView;
    this.faceUnityView = faceUnity;
    this.cameraIcon = cameraIcon;
    this.faceSettingIcon = faceSettingIcon;
    this.giftIcon = giftIcon;
    this.micStatusIcon = micStatusIcon;
    this.openCameraIcon = openCameraIcon;
    this.layoutCameraStatus = cameraStatusLayout;
    this.layoutCameraSwitch = cameraSwitchLayout;
    this.layoutFaceSetting = faceSettingLayout;
    this.layoutGift = giftLayout;
    this.layoutMic = micLayout;
    this.cameraText = cameraText;
    this.faceSettingText = faceSettingText;
    this.giftText = giftText;
    this.micStatusText = micStatusText;
    this.openCameraText = openCameraText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CallingMenuVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null parent, this call attaches the new views to parent, which is then passed to
    // bind as the root to search.
    inflater.inflate(R.layout.calling_menu_video_view, parent);
    return bind(parent);
  }

  @NonNull
  public static CallingMenuVideoViewBinding bind(@NonNull View rootView) {
    // The id of the lookup in progress is kept so a missing view can be reported by name.
    int id;
    missingId: {
      // The FaceUnityView is the first lookup, so a layout that lacks it reports faceUnityView
      // even if other views are also missing.
      id = R.id.faceUnityView;
      FaceUnityView faceUnity = ViewBindings.findChildViewById(rootView, id);
      if (faceUnity == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      YFImageView cameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.ivFaceSetting;
      YFImageView faceSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (faceSettingIcon == null) {
        break missingId;
      }

      // R.id.ivGift, R.id.layoutGift and R.id.tvGift are shared with the audio menu binding.
      // Lookups return the first match under rootView, so the root passed in must not contain the
      // audio menu as well.
      id = R.id.ivGift;
      YFImageView giftIcon = ViewBindings.findChildViewById(rootView, id);
      if (giftIcon == null) {
        break missingId;
      }

      // Field names add Icon or Text to the id's stem: ivMicStatus becomes micStatusIcon, and
      // ivOpenCamera below becomes openCameraIcon.
      id = R.id.ivMicStatus;
      YFImageView micStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (micStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivOpenCamera;
      YFImageView openCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (openCameraIcon == null) {
        break missingId;
      }

      // Two camera containers are required, layoutCameraStatus and layoutCameraSwitch, and neither
      // has an icon or label lookup with a matching stem. ivCamera and ivOpenCamera are paired
      // only with the tvCamera and tvOpenCamera labels.
      id = R.id.layoutCameraStatus;
      LinearLayout cameraStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraStatusLayout == null) {
        break missingId;
      }

      id = R.id.layoutCameraSwitch;
      LinearLayout cameraSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraSwitchLayout == null) {
        break missingId;
      }

      id = R.id.layoutFaceSetting;
      LinearLayout faceSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (faceSettingLayout == null) {
        break missingId;
      }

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

      id = R.id.tvCamera;
      YFTextView cameraText = ViewBindings.findChildViewById(rootView, id);
      if (cameraText == null) {
        break missingId;
      }

      id = R.id.tvFaceSetting;
      YFTextView faceSettingText = ViewBindings.findChildViewById(rootView, id);
      if (faceSettingText == null) {
        break missingId;
      }

      id = R.id.tvGift;
      YFTextView giftText = ViewBindings.findChildViewById(rootView, id);
      if (giftText == null) {
        break missingId;
      }

      id = R.id.tvMicStatus;
      YFTextView micStatusText = ViewBindings.findChildViewById(rootView, id);
      if (micStatusText == null) {
        break missingId;
      }

      id = R.id.tvOpenCamera;
      YFTextView openCameraText = ViewBindings.findChildViewById(rootView, id);
      if (openCameraText == null) {
        break missingId;
      }

      // Five YFImageViews, five LinearLayouts and five YFTextViews are passed by position.
      // Swapping two of the same type still compiles but binds them to the wrong fields, so this
      // order must track the constructor's.
      return new CallingMenuVideoViewBinding(rootView, faceUnity, cameraIcon, faceSettingIcon,
          giftIcon, micStatusIcon, openCameraIcon, cameraStatusLayout, cameraSwitchLayout,
          faceSettingLayout, giftLayout, micLayout, cameraText, faceSettingText, giftText,
          micStatusText, openCameraText);
    }
    // Lookups stop at the first miss. If both ivCamera and tvGift are absent, the message names
    // ivCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
