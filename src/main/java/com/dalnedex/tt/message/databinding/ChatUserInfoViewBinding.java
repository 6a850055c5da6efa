/*
 * Binds the chat user info layout after adding its views into a given parent, which becomes
 * rootView. bind resolves eight children of mixed types and then constructs the binding with them:
 * an ImageView, a ConstraintLayout, three LinearLayouts, a RecyclerView and two texts. Lookups run
 * in declaration order, and the first miss stops everything with a NullPointerException naming
 * that id, so a partially bound object is never returned.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.message.R;

import java.util.Objects;

public final class ChatUserInfoViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView ivRealPeople;

  @NonNull
  public final ConstraintLayout layoutUserPhotoWall;

  @NonNull
  public final LinearLayout llAuth;

  @NonNull
  public final LinearLayout llCity;

  @NonNull
  public final LinearLayout llPhoto;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final YFTextView tvCity;

  @NonNull
  public final YFTextView tvInfo;

  /**
   * Fields are final and filled only here. Callers may construct a binding directly, but only bind
   * checks that each view was found beneath the given root.
   */
  public ChatUserInfoViewBinding(@NonNull View rootView, @NonNull ImageView ivRealPeople,
      @NonNull ConstraintLayout layoutUserPhotoWall, @NonNull LinearLayout llAuth,
      @NonNull LinearLayout llCity, @NonNull LinearLayout llPhoto, @NonNull RecyclerView rvList,
      @NonNull YFTextView tvCity, @NonNull YFTextView tvInfo) {
    this.rootView = rootView;
    this.ivRealPeople = ivRealPeople;
    this.layoutUserPhotoWall = layoutUserPhotoWall;
    this.llAuth = llAuth;
    this.llCity = llCity;
    this.llPhoto = llPhoto;
    this.rvList = rvList;
    this.tvCity = tvCity;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ChatUserInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" instead of deeper inside inflation or
    // bind.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.chat_user_info_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ChatUserInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup. For example, if llCity and rvList are both missing, the break
    // at llCity leaves id equal to R.id.llCity, and the error names only that entry.
    missingId: {
      id = R.id.ivRealPeople;
      ImageView ivRealPeople = ViewBindings.findChildViewById(rootView, id);
      if (ivRealPeople == null) {
        break missingId;
      }

      id = R.id.layoutUserPhotoWall;
      ConstraintLayout layoutUserPhotoWall = ViewBindings.findChildViewById(rootView, id);
      if (layoutUserPhotoWall == null) {
        break missingId;
      }

      id = R.id.llAuth;
      LinearLayout llAuth = ViewBindings.findChildViewById(rootView, id);
      if (llAuth == null) {
        break missingId;
      }

      id = R.id.llCity;
      LinearLayout llCity = ViewBindings.findChildViewById(rootView, id);
      if (llCity == null) {
        break missingId;
      }

      id = R.id.llPhoto;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      // findChildViewById casts the result to RecyclerView at assignment, so a different view
      // class under this id throws ClassCastException rather than NullPointerException.
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvCity;
      YFTextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      YFTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new ChatUserInfoViewBinding((View) rootView, ivRealPeople, layoutUserPhotoWall, llAuth,
          llCity, llPhoto, rvList, tvCity, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
