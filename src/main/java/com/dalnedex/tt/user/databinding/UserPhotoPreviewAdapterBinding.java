/*
 * Inflates or binds the user_photo_preview_adapter layout: a RelativeLayout root with a
 * YFImageView, a RoundedImageView and a plain View. inflate creates the tree and passes it to
 * bind. bind resolves the three IDs in order and returns the binding, or throws naming the first
 * ID missing. Callers choose with attachToParent whether the new root is also added to the parent.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.user.R;

public final class UserPhotoPreviewAdapterBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final YFImageView ivBtnAdd;

  @NonNull
  public final RoundedImageView ivPhoto;

  @NonNull
  public final View vSelectBg;

  public UserPhotoPreviewAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull YFImageView ivBtnAdd, @NonNull RoundedImageView ivPhoto, @NonNull View vSelectBg) {
    this.rootView = rootView;
    this.ivBtnAdd = ivBtnAdd;
    this.ivPhoto = ivPhoto;
    this.vSelectBg = vSelectBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhotoPreviewAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. Attaching happens manually
    // below, and only then must parent be non-null.
    View root = inflater.inflate(R.layout.user_photo_preview_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserPhotoPreviewAdapterBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.ivBtnAdd;
      YFImageView ivBtnAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnAdd == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      RoundedImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.vSelectBg;
      // vSelectBg is typed as a plain View, so any view type with this ID satisfies the lookup.
      View vSelectBg = ViewBindings.findChildViewById(rootView, id);
      if (vSelectBg == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a different root type throws a ClassCastException
      // here even though every child was found.
      return new UserPhotoPreviewAdapterBinding((RelativeLayout) rootView, ivBtnAdd, ivPhoto,
          vSelectBg);
    }
    // The message is built from the resource name of the ID that failed, for example the one for
    // ivPhoto if ivBtnAdd was found but ivPhoto was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
