/*
 * Attaches the user_photo_wall_view content to a caller's parent and binds seven descendants,
 * among them a Banner, a RecyclerView, a SelfSincereLayout and two LinearLayouts. The parent
 * becomes rootView. bind looks up each ID in declaration order, and the first one absent stops the
 * search and is named in a thrown NullPointerException. A returned binding therefore always has
 * all seven fields set, each pointing into the view tree under that parent.
 */
package com.dalnedex.tt.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.user.R;
import com.dalnedex.tt.user.info.widget.SelfSincereLayout;
import com.youth.banner.Banner;

public final class UserPhotoWallViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or the view given to bind, with no type restriction beyond
   * View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final YFImageView ivWeChat;

  @NonNull
  public final LinearLayout layoutIndex;

  @NonNull
  public final SelfSincereLayout layoutSelfSincere;

  @NonNull
  public final LinearLayout llWechat;

  @NonNull
  public final RecyclerView mRv;

  @NonNull
  public final YFTextView tvWeChat;

  @NonNull
  public final Banner vBanner;

  public UserPhotoWallViewBinding(@NonNull View rootView, @NonNull YFImageView ivWeChat,
      @NonNull LinearLayout layoutIndex, @NonNull SelfSincereLayout layoutSelfSincere,
      @NonNull LinearLayout llWechat, @NonNull RecyclerView mRv, @NonNull YFTextView tvWeChat,
      @NonNull Banner vBanner) {
    this.rootView = rootView;
    this.ivWeChat = ivWeChat;
    this.layoutIndex = layoutIndex;
    this.layoutSelfSincere = layoutSelfSincere;
    this.llWechat = llWechat;
    this.mRv = mRv;
    this.tvWeChat = tvWeChat;
    this.vBanner = vBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UserPhotoWallViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected with the message "parent" before inflation, because the layout
    // must be attached to a container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the content to parent, and bind searches parent, so views
    // already under parent with matching IDs are also reachable by the lookups.
    inflater.inflate(R.layout.user_photo_wall_view, parent);
    return bind(parent);
  }

  @NonNull
  public static UserPhotoWallViewBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first child view that is missing.
    int id;
    missingId: {
      // Seven lookups follow in a fixed order: ivWeChat, layoutIndex, layoutSelfSincere, llWechat,
      // mRv, tvWeChat, vBanner. A later ID is reported only if every earlier one was found.
      id = R.id.ivWeChat;
      YFImageView ivWeChat = ViewBindings.findChildViewById(rootView, id);
      if (ivWeChat == null) {
        break missingId;
      }

      id = R.id.layoutIndex;
      LinearLayout layoutIndex = ViewBindings.findChildViewById(rootView, id);
      if (layoutIndex == null) {
        break missingId;
      }

      id = R.id.layoutSelfSincere;
      SelfSincereLayout layoutSelfSincere = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelfSincere == null) {
        break missingId;
      }

      id = R.id.llWechat;
      LinearLayout llWechat = ViewBindings.findChildViewById(rootView, id);
      if (llWechat == null) {
        break missingId;
      }

      id = R.id.mRv;
      RecyclerView mRv = ViewBindings.findChildViewById(rootView, id);
      if (mRv == null) {
        break missingId;
      }

      id = R.id.tvWeChat;
      YFTextView tvWeChat = ViewBindings.findChildViewById(rootView, id);
      if (tvWeChat == null) {
        break missingId;
      }

      id = R.id.vBanner;
      // vBanner must match the Banner type from the banner library, because findChildViewById
      // returns the view cast to the declared variable type.
      Banner vBanner = ViewBindings.findChildViewById(rootView, id);
      if (vBanner == null) {
        break missingId;
      }

      // The constructor runs only after all seven lookups succeed. rootView needs no cast because
      // it is a plain View.
      return new UserPhotoWallViewBinding(rootView, ivWeChat, layoutIndex, layoutSelfSincere,
          llWechat, mRv, tvWeChat, vBanner);
    }
    // For example, if only llWechat is absent, id holds R.id.llWechat, and its full resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
