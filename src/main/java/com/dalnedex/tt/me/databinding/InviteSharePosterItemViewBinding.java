/*
 * Gives typed access to the invite_share_poster_item_view layout. inflate builds the tree, and
 * bind finds four required children beneath its ConstraintLayout root and then constructs the
 * binding. The first missing child stops bind and raises an exception naming that child's id.
 */
package com.dalnedex.tt.me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.base.ui.widget.YFTextView;
import com.dalnedex.tt.base.ui.widget.rounderimageview.RoundedImageView;
import com.dalnedex.tt.me.R;

public final class InviteSharePosterItemViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final YFImageView ivInviteQRCode;

  /**
   * Declared as RoundedImageView, so the view with id ivPoster must be that class or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundedImageView ivPoster;

  @NonNull
  public final FrameLayout layoutInviteQRCode;

  @NonNull
  public final YFTextView tvInviteCode;

  public InviteSharePosterItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull YFImageView ivInviteQRCode, @NonNull RoundedImageView ivPoster,
      @NonNull FrameLayout layoutInviteQRCode, @NonNull YFTextView tvInviteCode) {
    this.root = rootView;
    this.ivInviteQRCode = ivInviteQRCode;
    this.ivPoster = ivPoster;
    this.layoutInviteQRCode = layoutInviteQRCode;
    this.tvInviteCode = tvInviteCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InviteSharePosterItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters during inflation. When attachToParent is true,
    // parent must be non-null because addView is called without a check.
    View root = inflater.inflate(R.layout.invite_share_poster_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteSharePosterItemViewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // Checks run in the order ivInviteQRCode, ivPoster, layoutInviteQRCode, tvInviteCode, and id
      // always holds the one currently being checked.
      id = R.id.ivInviteQRCode;
      YFImageView ivInviteQRCode = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteQRCode == null) {
        break missingId;
      }

      id = R.id.ivPoster;
      RoundedImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.layoutInviteQRCode;
      FrameLayout layoutInviteQRCode = ViewBindings.findChildViewById(rootView, id);
      if (layoutInviteQRCode == null) {
        break missingId;
      }

      id = R.id.tvInviteCode;
      YFTextView tvInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCode == null) {
        break missingId;
      }

      // The root is cast here only after all four children were found, so a root of the wrong type
      // is reported through ClassCastException after the lookups.
      return new InviteSharePosterItemViewBinding((ConstraintLayout) rootView, ivInviteQRCode,
          ivPoster, layoutInviteQRCode, tvInviteCode);
    }
    // Converts the id of the failed lookup to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
