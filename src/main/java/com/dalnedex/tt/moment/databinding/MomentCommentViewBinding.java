/*
 * Binds the comment layout and exposes its avatar, like icon, nickname row, content, like count,
 * nickname, reply labels and time as typed fields. inflate inflates directly into the required
 * parent and binds the parent as the root, while bind can wrap any view that holds these children.
 * bind checks the nine children in a fixed order and throws with the resource name of the first
 * absent ID, so a returned binding never holds a null view.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.moment.R;

import java.util.Objects;

public final class MomentCommentViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final YFImageView ivLike;

  @NonNull
  public final LinearLayout layoutNickname;

  @NonNull
  public final YFTextView tvContent;

  @NonNull
  public final YFTextView tvLikeNum;

  @NonNull
  public final YFTextView tvNickname;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyNickname;

  @NonNull
  public final YFTextView tvTime;

  /**
   * No checks are made here; only bind ensures the views are present.
   */
  public MomentCommentViewBinding(@NonNull View rootView, @NonNull RoundedImageView ivAvatar,
      @NonNull YFImageView ivLike, @NonNull LinearLayout layoutNickname,
      @NonNull YFTextView tvContent, @NonNull YFTextView tvLikeNum, @NonNull YFTextView tvNickname,
      @NonNull TextView tvReply, @NonNull TextView tvReplyNickname, @NonNull YFTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivLike = ivLike;
    this.layoutNickname = layoutNickname;
    this.tvContent = tvContent;
    this.tvLikeNum = tvLikeNum;
    this.tvNickname = tvNickname;
    this.tvReply = tvReply;
    this.tvReplyNickname = tvReplyNickname;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentCommentViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front, because the layout is inflated into it and it becomes the
    // root.
    Objects.requireNonNull(parent, "parent");
    // Attaches the layout's views to parent; the returned view is ignored because bind works on
    // parent directly.
    inflater.inflate(R.layout.moment_comment_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MomentCommentViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so breaking out names the view that failed.
    missingId: {
      id = R.id.ivAvatar;
      // Searches the views below rootView and casts to the field type, so an ID that sits on a
      // view of another class fails with ClassCastException.
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivLike;
      YFImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layoutNickname;
      LinearLayout layoutNickname = ViewBindings.findChildViewById(rootView, id);
      if (layoutNickname == null) {
        break missingId;
      }

      id = R.id.tvContent;
      YFTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      id = R.id.tvReply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tvReplyNickname;
      TextView tvReplyNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNickname == null) {
        break missingId;
      }

      id = R.id.tvTime;
      YFTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new MomentCommentViewBinding(rootView, ivAvatar, ivLike, layoutNickname, tvContent,
          tvLikeNum, tvNickname, tvReply, tvReplyNickname, tvTime);
    }
    // getResourceName converts the ID to a readable name; for example, a missing tvReply gives a
    // message ending in id/tvReply.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
