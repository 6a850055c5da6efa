/*
 * Holds a typed reference to the single moment-list layout in user_tt_view. inflate adds the
 * layout's views under a caller's parent and binds against that parent, which then serves as root.
 * bind either finds that one child or throws with its resource name.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.info.tt.UserInfoMomentListLayout;

import java.util.Objects;

public final class UserTtViewBinding implements ViewBinding {
  /**
   * The parent given to inflate, or the view handed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final UserInfoMomentListLayout layoutMomentList;

  public UserTtViewBinding(@NonNull View rootView,
      @NonNull UserInfoMomentListLayout layoutMomentList) {
    this.rootView = rootView;
    this.layoutMomentList = layoutMomentList;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserTtViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation, because bind searches
    // it.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.user_tt_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserTtViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error below.
    int id;
    missingId: {
      // With only one child, the error below can only ever name layoutMomentList.
      id = R.id.layoutMomentList;
      UserInfoMomentListLayout layoutMomentList = ViewBindings.findChildViewById(rootView, id);
      if (layoutMomentList == null) {
        break missingId;
      }

      return new UserTtViewBinding(rootView, layoutMomentList);
    }
    // id is always layoutMomentList's id at this point, shown in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
