/*
 * Binds the beauty_setting_activity layout, holding its ConstraintLayout root, a FaceUnityView and
 * an NERtcVideoView. inflate builds the tree and passes its root to bind, which finds both
 * children by id, or throws naming the first id it could not find.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.dalnedex.faceunity.nama.ui.FaceUnityView;
import com.dalnedex.tt.me.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class BeautySettingActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FaceUnityView faceUnityView;

  /**
   * Filled from the view with id viewLocalUser, not an id matching this field's name, so renaming
   * that id in the layout means changing the lookup in bind.
   */
  @NonNull
  public final NERtcVideoView localUserView;

  public BeautySettingActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull FaceUnityView faceUnityView, @NonNull NERtcVideoView localUserView) {
    this.rootView = rootView;
    this.faceUnityView = faceUnityView;
    this.localUserView = localUserView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautySettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root that bind casts; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.beauty_setting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautySettingActivityBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // faceUnityView is checked first, so when both views are absent the message names
      // faceUnityView.
      id = R.id.faceUnityView;
      FaceUnityView faceUnityView = (FaceUnityView) ViewBindings.findChildViewById(rootView, id);
      if (faceUnityView == null) {
        break missingId;
      }

      id = R.id.viewLocalUser;
      NERtcVideoView localUserView = (NERtcVideoView) ViewBindings.findChildViewById(rootView, id);
      if (localUserView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new BeautySettingActivityBinding((ConstraintLayout) rootView, faceUnityView,
          localUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
