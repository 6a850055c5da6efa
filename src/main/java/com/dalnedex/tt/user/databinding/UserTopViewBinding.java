/*
 * Holds typed references to three project layouts in user_top_view: a declaration section, a photo
 * wall and a simple-info section. inflate adds the layout's views to a caller's parent and binds
 * against that parent, so the parent becomes the root. bind finds the three ids in order and
 * throws with the name of the first one absent. Only the containers are referenced here, and their
 * own children are not looked up by this binding.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.info.widget.UserInfoDeclarationLayout;
import com.dalnedex.tt.user.info.widget.UserInfoPhotoWallLayout;
import com.dalnedex.tt.user.info.widget.UserSimpleInfoLayout;

import java.util.Objects;

public final class UserTopViewBinding implements ViewBinding {
  /**
   * The search root for bind; after inflate it is the parent the caller supplied.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final UserInfoDeclarationLayout layoutDeclaration;

  @NonNull
  public final UserInfoPhotoWallLayout layoutPhotoWall;

  @NonNull
  public final UserSimpleInfoLayout layoutSimpleInfo;

  public UserTopViewBinding(@NonNull View rootView,
      @NonNull UserInfoDeclarationLayout layoutDeclaration,
      @NonNull UserInfoPhotoWallLayout layoutPhotoWall,
      @NonNull UserSimpleInfoLayout layoutSimpleInfo) {
    this.rootView = rootView;
    this.layoutDeclaration = layoutDeclaration;
    this.layoutPhotoWall = layoutPhotoWall;
    this.layoutSimpleInfo = layoutSimpleInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent stops here with the message "parent", before the layout is inflated.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.user_top_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserTopViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // The lookup order is declaration, photo wall, simple info. With the last two missing, the
      // error names layoutPhotoWall.
      id = R.id.layoutDeclaration;
      UserInfoDeclarationLayout layoutDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (layoutDeclaration == null) {
        break missingId;
      }

      id = R.id.layoutPhotoWall;
      UserInfoPhotoWallLayout layoutPhotoWall = ViewBindings.findChildViewById(rootView, id);
      if (layoutPhotoWall == null) {
        break missingId;
      }

      id = R.id.layoutSimpleInfo;
      UserSimpleInfoLayout layoutSimpleInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutSimpleInfo == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null views of the declared types.
      return new UserTopViewBinding(rootView, layoutDeclaration, layoutPhotoWall, layoutSimpleInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
