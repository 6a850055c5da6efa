package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.lava.nertc.sdk.video.NERtcVideoView;
import com.dalnedex.faceunity.nama.ui.FaceUnityView;
import com.dalnedex.tt.me.R$id;
import com.dalnedex.tt.me.R$layout;

import e2.a_2;
import e2.b_2;

/**
 * Holds the beauty_setting_activity tree with two required children, a FaceUnityView and an
 * NERtcVideoView.
 */
public final class BeautySettingActivityBinding implements a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FaceUnityView faceUnityView;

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
    // A null parent is accepted only when attachToParent is false, since addView is called on it
    // otherwise.
    View root = inflater.inflate(R$layout.beauty_setting_activity, parent, false);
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
      id = R$id.faceUnityView;
      FaceUnityView faceUnityView = (FaceUnityView) b_2.a(rootView, id);
      if (faceUnityView == null) {
        break missingId;
      }

      // The id is viewLocalUser while the field is localUserView, so a failure message names
      // viewLocalUser.
      id = R$id.viewLocalUser;
      NERtcVideoView localUserView = (NERtcVideoView) b_2.a(rootView, id);
      if (localUserView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout.
      return new BeautySettingActivityBinding((ConstraintLayout) rootView, faceUnityView,
          localUserView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
