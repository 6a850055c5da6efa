/*
 * Binds the views of the moment item layout to typed fields, so callers reach each child without
 * repeated lookups. inflate expands the layout straight into the given parent and then binds the
 * parent itself, so the parent becomes the root; bind can also be called on a view that is already
 * inflated. bind looks up all seventeen children by ID. It either returns a binding that holds
 * every one of them or throws, naming the first ID it could not find.
 */
package com.dalnedex.tt.moment.api.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.appbase.widget.ExpandableTextView;
import com.dalnedex.tt.appbase.widget.UserSexAndAgeView;
import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.moment.api.R;
import com.dalnedex.tt.moment.api.ui.MomentMediaLayout;

import java.util.Objects;

public final class MomentItemViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final YFImageView ivLike;

  @NonNull
  public final YFImageView ivMore;

  @NonNull
  public final UserSexAndAgeView layoutAgeGender;

  @NonNull
  public final ImageView layoutAvatarAuth;

  @NonNull
  public final ExpandableTextView layoutContent;

  @NonNull
  public final MomentMediaLayout layoutImageLayout;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final LinearLayout layoutMomentComment;

  @NonNull
  public final YFImageView tvBtnSayHi;

  @NonNull
  public final YFTextView tvCommentNum;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvExpandCollapse;

  @NonNull
  public final TextView tvLeftTime;

  @NonNull
  public final YFTextView tvLikeNum;

  @NonNull
  public final YFTextView tvNickname;

  @NonNull
  public final YFTextView tvTime;

  /**
   * Stores the views as given and checks none of them, so callers outside bind must supply
   * non-null views themselves.
   */
  public MomentItemViewBinding(@NonNull View rootView, @NonNull RoundedImageView ivAvatar,
      @NonNull YFImageView ivLike, @NonNull YFImageView ivMore,
      @NonNull UserSexAndAgeView layoutAgeGender, @NonNull ImageView layoutAvatarAuth,
      @NonNull ExpandableTextView layoutContent, @NonNull MomentMediaLayout layoutImageLayout,
      @NonNull LinearLayout layoutLike, @NonNull LinearLayout layoutMomentComment,
      @NonNull YFImageView tvBtnSayHi, @NonNull YFTextView tvCommentNum, @NonNull TextView tvContent,
      @NonNull TextView tvExpandCollapse, @NonNull TextView tvLeftTime,
      @NonNull YFTextView tvLikeNum, @NonNull YFTextView tvNickname, @NonNull YFTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.layoutAgeGender = layoutAgeGender;
    this.layoutAvatarAuth = layoutAvatarAuth;
    this.layoutContent = layoutContent;
    this.layoutImageLayout = layoutImageLayout;
    this.layoutLike = layoutLike;
    this.layoutMomentComment = layoutMomentComment;
    this.tvBtnSayHi = tvBtnSayHi;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvExpandCollapse = tvExpandCollapse;
    this.tvLeftTime = tvLeftTime;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is required because the layout is inflated directly into it and the parent then
    // serves as the root; a null parent fails here with a NullPointerException labelled parent.
    Objects.requireNonNull(parent, "parent");
    // With a non-null root, the two-argument inflate attaches the inflated views to parent and
    // returns parent, so its return value is not needed.
    inflater.inflate(R.layout.moment_item_view, parent);
    // Binding from parent searches all of its children, including any it held before inflation.
    return bind(parent);
  }

  @NonNull
  public static MomentItemViewBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up. When a lookup breaks out of the block, the code
    // after it can therefore report exactly which view was missing.
    int id;
    // Each failed lookup breaks out of this labelled block, which skips the return and falls
    // through to the exception.
    missingId: {
      id = R.id.ivAvatar;
      // findChildViewById searches the views below rootView, and assigning the result casts it to
      // the declared field type.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      YFImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ivMore;
      YFImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutAgeGender;
      UserSexAndAgeView layoutAgeGender = ViewBindings.findChildViewById(rootView, id);
      if (layoutAgeGender == null) {
        break missingId;
      }

      id = R.id.layoutAvatarAuth;
      ImageView layoutAvatarAuth = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatarAuth == null) {
        break missingId;
      }

      id = R.id.layoutContent;
      ExpandableTextView layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.layoutImageLayout;
      MomentMediaLayout layoutImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (layoutImageLayout == null) {
        break missingId;
      }

      id = R.id.layoutLike;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.layoutMomentComment;
      LinearLayout layoutMomentComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutMomentComment == null) {
        break missingId;
      }

      id = R.id.tvBtnSayHi;
      YFImageView tvBtnSayHi = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSayHi == null) {
        break missingId;
      }

      id = R.id.tvCommentNum;
      YFTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExpandCollapse;
      TextView tvExpandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (tvExpandCollapse == null) {
        break missingId;
      }

      id = R.id.tvLeftTime;
      TextView tvLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTime == null) {
        break missingId;
      }

      id = R.id.tvLikeNum;
      YFTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      YFTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      YFTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded, so every field of the binding is
      // non-null.
      return new MomentItemViewBinding(rootView, ivAvatar, ivLike, ivMore, layoutAgeGender,
          layoutAvatarAuth, layoutContent, layoutImageLayout, layoutLike, layoutMomentComment,
          tvBtnSayHi, tvCommentNum, tvContent, tvExpandCollapse, tvLeftTime, tvLikeNum, tvNickname,
          tvTime);
    }
    // Turns the numeric ID into its package:type/name resource name for the message; for example,
    // a missing tvTime gives a name ending in id/tvTime.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing a NullPointerException instead of returning null makes a layout that lacks a
    // required view fail at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
