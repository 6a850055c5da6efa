/*
 * Binds the posting status view: a repost button, a close icon and two LinearLayouts for the
 * posting and failed states. inflate puts the layout's views directly into the required parent and
 * binds that parent, so the parent is rootView. bind checks btnRepost, ivClose, layoutPostFailed
 * and layoutPosting in that order and either builds the binding or throws with the first missing
 * id's resource name.
 */
package com.dalnedex.tt.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dalnedex.tt.base.ui.widget.YFImageView;
import com.dalnedex.tt.moment.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MomentPostingViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView btnRepost;

  @NonNull
  public final YFImageView ivClose;

  @NonNull
  public final LinearLayout layoutPostFailed;

  @NonNull
  public final LinearLayout layoutPosting;

  public MomentPostingViewBinding(@NonNull View rootView, @NonNull TextView btnRepost,
      @NonNull YFImageView ivClose, @NonNull LinearLayout layoutPostFailed,
      @NonNull LinearLayout layoutPosting) {
    this.rootView = rootView;
    this.btnRepost = btnRepost;
    this.ivClose = ivClose;
    this.layoutPostFailed = layoutPostFailed;
    this.layoutPosting = layoutPosting;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MomentPostingViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent throws a NullPointerException with the message "parent", since there would be
    // nothing to inflate into or to use as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root attaches the views immediately, which is why bind receives
    // parent rather than a returned child.
    inflater.inflate(R.layout.moment_posting_view, parent);
    return bind(parent);
  }

  @NonNull
  public static MomentPostingViewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    missingId: {
      id = R.id.btnRepost;
      TextView btnRepost = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnRepost == null) {
        break missingId;
      }

      id = R.id.ivClose;
      YFImageView ivClose = (YFImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutPostFailed;
      LinearLayout layoutPostFailed = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPostFailed == null) {
        break missingId;
      }

      id = R.id.layoutPosting;
      LinearLayout layoutPosting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutPosting == null) {
        break missingId;
      }

      // No cast is applied to the root, so any View that contains the four ids is accepted as
      // rootView.
      return new MomentPostingViewBinding(rootView, btnRepost, ivClose, layoutPostFailed,
          layoutPosting);
    }
    // Because the block is left at the first null lookup, a view missing both failure and posting
    // layouts reports only layoutPostFailed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
