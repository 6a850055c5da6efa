/*
 * Attaches the user_photo_preview_edit_view content to a given parent and binds two TextViews,
 * tvBtnDelete and tvBtnUpdateAvatar. The parent becomes rootView. bind checks the two IDs in that
 * order and throws a NullPointerException naming the first one not found, so callers never receive
 * a binding with a missing field.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.user.R;

public final class UserPhotoPreviewEditViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView tvBtnDelete;

  @NonNull
  public final TextView tvBtnUpdateAvatar;

  public UserPhotoPreviewEditViewBinding(@NonNull View rootView, @NonNull TextView tvBtnDelete,
      @NonNull TextView tvBtnUpdateAvatar) {
    this.rootView = rootView;
    this.tvBtnDelete = tvBtnDelete;
    this.tvBtnUpdateAvatar = tvBtnUpdateAvatar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhotoPreviewEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check makes a null parent fail with the message "parent" at run time, even though the
    // parameter is annotated @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's content is added into parent, and bind searches parent, so tvBtnDelete and
    // tvBtnUpdateAvatar are found anywhere under that container.
    inflater.inflate(R.layout.user_photo_preview_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserPhotoPreviewEditViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.tvBtnDelete;
      TextView tvBtnDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnDelete == null) {
        break missingId;
      }

      id = R.id.tvBtnUpdateAvatar;
      TextView tvBtnUpdateAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnUpdateAvatar == null) {
        break missingId;
      }

      // The root is stored as given with no cast, so any container holding both IDs can be bound.
      return new UserPhotoPreviewEditViewBinding(rootView, tvBtnDelete, tvBtnUpdateAvatar);
    }
    // If tvBtnDelete is missing, tvBtnUpdateAvatar is not checked, and the message names
    // tvBtnDelete only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
