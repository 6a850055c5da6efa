/*
 * Binds the top buttons, bottom containers, a content ViewStub and the edit text views of the
 * user_activity layout beside its ConstraintLayout root. inflate inflates detached, attaches only
 * on request and passes the root to bind. bind checks eight IDs in a fixed order and returns a
 * complete binding or throws naming the first one not found.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.info.widget.UserInfoBottomOperateLayout;

public final class UserActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final YFImageView postButton;

  @NonNull
  public final YFImageView backButton;

  @NonNull
  public final YFImageView menuButton;

  @NonNull
  public final FrameLayout bottomLayout;

  @NonNull
  public final UserInfoBottomOperateLayout bottomOperateLayout;

  /**
   * Holds the stub itself; once the stub is inflated the platform replaces it in the hierarchy, so
   * this field then no longer points at the shown content.
   */
  @NonNull
  public final ViewStub contentStub;

  @NonNull
  public final YFTextView editButton;

  @NonNull
  public final YFTextView editText;

  public UserActivityBinding(@NonNull ConstraintLayout rootView, @NonNull YFImageView postButton,
      @NonNull YFImageView backButton, @NonNull YFImageView menuButton,
      @NonNull FrameLayout bottomLayout,
      @NonNull UserInfoBottomOperateLayout bottomOperateLayout, @NonNull ViewStub contentStub,
      @NonNull YFTextView editButton, @NonNull YFTextView editText) {
    this.rootView = rootView;
    this.postButton = postButton;
    this.backButton = backButton;
    this.menuButton = menuButton;
    this.bottomLayout = bottomLayout;
    this.bottomOperateLayout = bottomOperateLayout;
    this.contentStub = contentStub;
    this.editButton = editButton;
    this.editText = editText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out with id still set to that view's ID, and the remaining IDs are
    // skipped.
    missingId: {
      id = R.id.btnPost;
      YFImageView postButton = ViewBindings.findChildViewById(rootView, id);
      if (postButton == null) {
        break missingId;
      }

      id = R.id.ivBtnBack;
      YFImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.ivBtnMenu;
      YFImageView menuButton = ViewBindings.findChildViewById(rootView, id);
      if (menuButton == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      FrameLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottomOperate;
      UserInfoBottomOperateLayout bottomOperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperateLayout == null) {
        break missingId;
      }

      // The stub is looked up like any other view, so bind expects it still in place under
      // layoutContent.
      id = R.id.layoutContent;
      ViewStub contentStub = ViewBindings.findChildViewById(rootView, id);
      if (contentStub == null) {
        break missingId;
      }

      id = R.id.tvBtnEdit;
      YFTextView editButton = ViewBindings.findChildViewById(rootView, id);
      if (editButton == null) {
        break missingId;
      }

      id = R.id.tvEdit;
      YFTextView editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      // Arguments must keep the constructor's order; the three YFImageView and two YFTextView
      // slots would accept each other without error.
      return new UserActivityBinding((ConstraintLayout) rootView, postButton, backButton,
          menuButton, bottomLayout, bottomOperateLayout, contentStub, editButton, editText);
    }
    // For example, a missing tvBtnEdit leaves id at R.id.tvBtnEdit, and its resource name ends the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
