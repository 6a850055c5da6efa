/*
 * Wraps the official_message_adapter layout, a ConstraintLayout root holding a card, two rounded
 * images and four text views, and gives callers direct references to them. inflate takes layout
 * parameters from parent, adds the root itself only when asked, then calls bind. bind finds the
 * seven children by id in field order and builds the holder, or throws an exception naming the
 * first child it could not find.
 */
package com.dalnedex.tt.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.message.R;

public final class OfficialMessageAdapterBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated root to ConstraintLayout, so changing the
   * layout's root type breaks binding with ClassCastException.
   */
  public final ConstraintLayout rootView;

  public final CardView cardView;

  /**
   * ivAvatar and ivTip share the RoundedImageView type, so swapping their ids in the layout would
   * still bind without error, only to the wrong views.
   */
  public final RoundedImageView ivAvatar;

  public final RoundedImageView ivTip;

  public final YFTextView tvContent;

  public final YFTextView tvSee;

  public final YFTextView tvTime;

  public final YFTextView tvTitle;

  /**
   * Assigns the arguments without checks; bind is the path that rejects null children before
   * reaching here.
   */
  public OfficialMessageAdapterBinding(ConstraintLayout rootView, CardView cardView,
      RoundedImageView ivAvatar, RoundedImageView ivTip,
      YFTextView tvContent, YFTextView tvSee, YFTextView tvTime,
      YFTextView tvTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivTip = ivTip;
    this.tvContent = tvContent;
    this.tvSee = tvSee;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static OfficialMessageAdapterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.official_message_adapter, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static OfficialMessageAdapterBinding bind(View rootView) {
    // On a missing view, id is left at that view's resource id.
    int id;
    missingId: {
      // Lookups run in field order, and id is updated before each one so the error path knows
      // which view failed.
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivTip;
      RoundedImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.tvContent;
      YFTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvSee;
      YFTextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tvTime;
      YFTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      YFTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new OfficialMessageAdapterBinding((ConstraintLayout) rootView, cardView, ivAvatar, ivTip,
          tvContent, tvSee, tvTime, tvTitle);
    }
    // For example, if tvSee is absent, id still holds R.id.tvSee and the message ends in id/tvSee.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
