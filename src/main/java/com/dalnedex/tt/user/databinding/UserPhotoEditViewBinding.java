/*
 * Attaches the user_photo_edit_view content to a caller's parent and binds a RecyclerView, a
 * RoundedImageView and a YFTextView as final fields. The parent becomes rootView. Lookups run in
 * the order mRv, rivAvatar2, tvAvatarTips2. The first absent view stops the search and is named in
 * a thrown NullPointerException, so a returned binding always has all three fields set.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.user.R;

public final class UserPhotoEditViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final RoundedImageView rivAvatar2;

  @NonNull
  public final YFTextView tvAvatarTips2;

  public UserPhotoEditViewBinding(@NonNull View rootView, @NonNull RecyclerView mRv,
      @NonNull RoundedImageView rivAvatar2, @NonNull YFTextView tvAvatarTips2) {
    this.rootView = rootView;
    this.mRv = mRv;
    this.rivAvatar2 = rivAvatar2;
    this.tvAvatarTips2 = tvAvatarTips2;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhotoEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with the message "parent" when the @NonNull contract is broken, before any
    // inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Content is attached directly to parent and bind is run on parent, so the search spans every
    // view already under parent as well as the new ones.
    inflater.inflate(R.layout.user_photo_edit_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserPhotoEditViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.rivAvatar2;
      RoundedImageView rivAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar2 == null) {
        break missingId;
      }

      id = R.id.tvAvatarTips2;
      YFTextView tvAvatarTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatarTips2 == null) {
        break missingId;
      }

      // The constructor runs only after all three lookups return non-null, and the root needs no
      // cast.
      return new UserPhotoEditViewBinding(rootView, mRv, rivAvatar2, tvAvatarTips2);
    }
    // If both rivAvatar2 and tvAvatarTips2 are absent, rivAvatar2 is reported because the block
    // exits on the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
