/*
 * Exposes the avatar, ID and phone icons with their texts and a title from the user_auth_list_view
 * layout. inflate adds the layout's views straight into the caller's parent and binds that parent
 * as root, so the parent is required. bind searches seven IDs in a fixed order and either returns
 * a binding with every field set or throws naming the first missing ID.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;

import java.util.Objects;

public final class UserAuthListViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView avatarImage;

  @NonNull
  public final YFImageView idIcon;

  @NonNull
  public final YFImageView phoneIcon;

  @NonNull
  public final YFTextView avatarText;

  @NonNull
  public final YFTextView idText;

  @NonNull
  public final YFTextView phoneText;

  @NonNull
  public final YFTextView titleText;

  /**
   * Parameters pair icons and texts by kind: the three YFImageView come first, then the four
   * YFTextView, matching the fields.
   */
  public UserAuthListViewBinding(@NonNull View rootView, @NonNull YFImageView avatarImage,
      @NonNull YFImageView idIcon, @NonNull YFImageView phoneIcon, @NonNull YFTextView avatarText,
      @NonNull YFTextView idText, @NonNull YFTextView phoneText, @NonNull YFTextView titleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.idIcon = idIcon;
    this.phoneIcon = phoneIcon;
    this.avatarText = avatarText;
    this.idText = idText;
    this.phoneText = phoneText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserAuthListViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Parent must be non-null, since the views are attached to it and it becomes the root.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, the inflated views are added to parent as its
    // children.
    inflater.inflate(R.layout.user_auth_list_view, parent);
    // Binding the parent means lookups search everything under it, including views that were
    // already there.
    return bind(parent);
  }

  @NonNull
  public static UserAuthListViewBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup jumps past the return with id naming that view; later IDs are not
    // searched.
    missingId: {
      id = R.id.ivAuthAvatar;
      YFImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ivAuthId;
      YFImageView idIcon = ViewBindings.findChildViewById(rootView, id);
      if (idIcon == null) {
        break missingId;
      }

      id = R.id.ivAuthPhone;
      YFImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.tvAuthAvatar;
      YFTextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.tvAuthId;
      YFTextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.tvAuthPhone;
      YFTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Argument order must match the constructor, since same-typed views would silently swap.
      return new UserAuthListViewBinding(rootView, avatarImage, idIcon, phoneIcon, avatarText,
          idText, phoneText, titleText);
    }
    // For example, a missing ivAuthPhone leaves id at R.id.ivAuthPhone, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
